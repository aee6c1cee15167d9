/*
 * Declares the binding for the activity_diary layout. Its final fields hold the ten views that
 * have ids, among them a SmartRefreshLayout and a RecyclerView, and it has one bindable click
 * listener. setViewClick is abstract, so a concrete subclass decides how a listener reaches the
 * views, while getViewClick returns the stored value. The static inflate and bind overloads all
 * lead to ViewDataBinding with R.layout.activity_diary, and the shorter forms pass
 * DataBindingUtil's default component.
 */
package com.zaldadex.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zaldadex.mine.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class ActivityDiaryBinding extends ViewDataBinding {
  @NonNull
  public final TextView editDiary;

  @NonNull
  public final TextView longTiem;

  @NonNull
  public final TextView name;

  @NonNull
  public final LinearLayout newMessage;

  @NonNull
  public final TextView newMessageTv;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout srlTest;

  @NonNull
  public final TextView toolbarBack;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final ImageView userImg;

  /**
   * Written only through the subclass's setter; the getter returns the last value set, or null
   * before any call.
   */
  @Bindable
  protected View.OnClickListener mViewClick;

  /**
   * The views arrive already looked up, in the alphabetical order of the field names, and are
   * stored unchanged; _localFieldCount goes straight to ViewDataBinding.
   */
  protected ActivityDiaryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView editDiary, TextView longTiem, TextView name, LinearLayout newMessage,
      TextView newMessageTv, RecyclerView recyclerView, SmartRefreshLayout srlTest,
      TextView toolbarBack, TextView toolbarTitle, ImageView userImg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editDiary = editDiary;
    this.longTiem = longTiem;
    this.name = name;
    this.newMessage = newMessage;
    this.newMessageTv = newMessageTv;
    this.recyclerView = recyclerView;
    this.srlTest = srlTest;
    this.toolbarBack = toolbarBack;
    this.toolbarTitle = toolbarTitle;
    this.userImg = userImg;
  }

  public abstract void setViewClick(@Nullable View.OnClickListener viewClick);

  @Nullable
  public View.OnClickListener getViewClick() {
    return mViewClick;
  }

  @NonNull
  public static ActivityDiaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated view to root; false uses root only for layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, com.zaldadex.mine.R.layout.activity_diary, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityDiaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityDiaryBinding>inflateInternal(inflater, R.layout.activity_diary, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDiaryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, through the two-argument form.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, com.zaldadex.mine.R.layout.activity_diary, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityDiaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityDiaryBinding>inflateInternal(inflater, R.layout.activity_diary, null, false, component);
  }

  public static ActivityDiaryBinding bind(@NonNull View view) {
    // For a view already inflated from activity_diary; the default component is supplied here.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivityDiaryBinding bind(@NonNull View view, @Nullable Object component) {
    // bind is given the layout id and returns the base binding type, so this cast relies on the
    // view having come from activity_diary.
    return (ActivityDiaryBinding)bind(component, view, R.layout.activity_diary);
  }
}
