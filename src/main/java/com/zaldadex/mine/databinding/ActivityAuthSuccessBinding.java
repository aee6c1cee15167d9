/*
 * Base binding for the auth-success layout that holds its three text views and a click listener.
 * Its static inflate and bind factories all resolve to activity_auth_success through
 * ViewDataBinding. The concrete subclass supplies setViewClick, which applies the listener to
 * views.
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

public abstract class ActivityAuthSuccessBinding extends ViewDataBinding {
  @NonNull
  public final TextView backButton;

  @NonNull
  public final TextView toolbarBack;

  @NonNull
  public final TextView toolbarTitle;

  @Bindable
  protected View.OnClickListener mViewClick;

  /**
   * The local field count tells ViewDataBinding how many observable fields the subclass tracks.
   * The view references are final and set once here.
   */
  protected ActivityAuthSuccessBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView backButton, TextView toolbarBack, TextView toolbarTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.toolbarBack = toolbarBack;
    this.toolbarTitle = toolbarTitle;
  }

  /**
   * Abstract because only the concrete binding knows which dirty bit to set and which views take
   * the listener.
   */
  public abstract void setViewClick(@Nullable View.OnClickListener viewClick);

  @Nullable
  public View.OnClickListener getViewClick() {
    return mViewClick;
  }

  @NonNull
  public static ActivityAuthSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to DataBindingUtil's default component, which is null unless one was registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, com.zaldadex.mine.R.layout.activity_auth_success, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityAuthSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns its binding. attachToRoot has the usual
    // LayoutInflater meaning.
    return ViewDataBinding.<ActivityAuthSuccessBinding>inflateInternal(inflater, R.layout.activity_auth_success, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAuthSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, com.zaldadex.mine.R.layout.activity_auth_success, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityAuthSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must place getRoot() itself.
    return ViewDataBinding.<ActivityAuthSuccessBinding>inflateInternal(inflater, R.layout.activity_auth_success, null, false, component);
  }

  public static ActivityAuthSuccessBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivityAuthSuccessBinding bind(@NonNull View view, @Nullable Object component) {
    // Finds or creates the binding for an already inflated view. The cast assumes the view is the
    // root of activity_auth_success.
    return (ActivityAuthSuccessBinding)bind(component, view, R.layout.activity_auth_success);
  }
}
