/*
 * Wraps the views of the activity_record layout, a TabLayout, a back view, a title and a
 * MyViewPager, together with one bindable click listener. The factories without a component supply
 * DataBindingUtil.getDefaultComponent(). They then forward to the deprecated overloads, which pass
 * R.layout.activity_record to inflateInternal or bind. A subclass supplies the views through the
 * protected constructor and implements setViewClick. getViewClick returns the field that setter
 * writes.
 */
package com.zaldadex.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaldadex.mine.R;
import com.zaldadex.mine.fragment.MyViewPager;
import com.google.android.material.tabs.TabLayout;

public abstract class ActivityRecordBinding extends ViewDataBinding {
  /**
   * The four view fields are final and assigned only in the constructor, so they never point to
   * other views later.
   */
  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView toolbarBack;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final MyViewPager viewPager;

  @Bindable
  protected View.OnClickListener mViewClick;

  protected ActivityRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TabLayout tabLayout, TextView toolbarBack, TextView toolbarTitle, MyViewPager viewPager) {
    // _localFieldCount reaches ViewDataBinding unchanged, and each view is stored in its matching
    // field.
    super(_bindingComponent, _root, _localFieldCount);
    this.tabLayout = tabLayout;
    this.toolbarBack = toolbarBack;
    this.toolbarTitle = toolbarTitle;
    this.viewPager = viewPager;
  }

  /**
   * The subclass decides which views receive the listener.
   */
  public abstract void setViewClick(@Nullable View.OnClickListener viewClick);

  @Nullable
  public View.OnClickListener getViewClick() {
    return mViewClick;
  }

  @NonNull
  public static ActivityRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only provides layout parameters. With true, the layout is also
    // added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, com.zaldadex.mine.R.layout.activity_record, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityRecordBinding>inflateInternal(inflater, R.layout.activity_record, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no parent layout parameters are applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, com.zaldadex.mine.R.layout.activity_record, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityRecordBinding>inflateInternal(inflater, R.layout.activity_record, null, false, component);
  }

  public static ActivityRecordBinding bind(@NonNull View view) {
    // Binds an existing activity_record view, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivityRecordBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects the binding for R.layout.activity_record to be of this type.
    return (ActivityRecordBinding)bind(component, view, R.layout.activity_record);
  }
}
