/*
 * Exposes the views of the activity_personal layout as public final fields and keeps a bindable
 * click listener in mViewClick. The inflate and bind factories without a component supply
 * DataBindingUtil.getDefaultComponent(). They then forward to the deprecated overloads, which pass
 * R.layout.activity_personal to inflateInternal or bind. A subclass supplies the views through the
 * protected constructor and implements setViewClick. getViewClick returns whatever that setter
 * last stored.
 */
package com.zaldadex.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zaldadex.mine.R;

public abstract class ActivityPersonalBinding extends ViewDataBinding {
  /**
   * The seven view fields are assigned only in the constructor, and each is final, so the
   * references never change after construction.
   */
  @NonNull
  public final TextView count;

  @NonNull
  public final TextView diary;

  @NonNull
  public final ImageView img;

  @NonNull
  public final TextView name;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView toolbarBack;

  @NonNull
  public final TextView toolbarTitle;

  @Bindable
  protected View.OnClickListener mViewClick;

  protected ActivityPersonalBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView count, TextView diary, ImageView img, TextView name, RecyclerView recyclerView,
      TextView toolbarBack, TextView toolbarTitle) {
    // _localFieldCount goes straight to ViewDataBinding. Each view argument is stored in the field
    // of the same name.
    super(_bindingComponent, _root, _localFieldCount);
    this.count = count;
    this.diary = diary;
    this.img = img;
    this.name = name;
    this.recyclerView = recyclerView;
    this.toolbarBack = toolbarBack;
    this.toolbarTitle = toolbarTitle;
  }

  /**
   * This class defines only the signature. The subclass chooses which views receive the listener.
   */
  public abstract void setViewClick(@Nullable View.OnClickListener viewClick);

  @Nullable
  public View.OnClickListener getViewClick() {
    return mViewClick;
  }

  @NonNull
  public static ActivityPersonalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the layout is not added to
    // it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, com.zaldadex.mine.R.layout.activity_personal, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityPersonalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPersonalBinding>inflateInternal(inflater, R.layout.activity_personal, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPersonalBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and attachToRoot false, so no parent layout parameters apply to
    // the root view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, com.zaldadex.mine.R.layout.activity_personal, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityPersonalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityPersonalBinding>inflateInternal(inflater, R.layout.activity_personal, null, false, component);
  }

  public static ActivityPersonalBinding bind(@NonNull View view) {
    // Binds an already inflated activity_personal view, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivityPersonalBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the binding for R.layout.activity_personal being of this type.
    return (ActivityPersonalBinding)bind(component, view, R.layout.activity_personal);
  }
}
