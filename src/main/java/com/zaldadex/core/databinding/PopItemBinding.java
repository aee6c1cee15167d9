/*
 * Abstract binding for the pop_item layout that exposes one TextView, name. Instances come from
 * the ViewDataBinding machinery: the inflate overloads go through inflateInternal with the
 * pop_item layout id, and bind goes through the generic ViewDataBinding bind. Each overload
 * without a component argument fills in DataBindingUtil.getDefaultComponent().
 */
package com.zaldadex.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaldadex.core.R;

public abstract class PopItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView name;

  /**
   * _localFieldCount is handed to ViewDataBinding to size its observed-field tracking; the name
   * view is stored as given.
   */
  protected PopItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView name) {
    super(_bindingComponent, _root, _localFieldCount);
    this.name = name;
  }

  @NonNull
  public static PopItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PopItemBinding>inflateInternal(inflater, R.layout.pop_item, root, attachToRoot, component);
  }

  @NonNull
  public static PopItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The root is null and attachToRoot is false, so the caller must add the returned root view to
    // a parent itself.
    return ViewDataBinding.<PopItemBinding>inflateInternal(inflater, R.layout.pop_item, null, false, component);
  }

  @NonNull
  public static PopItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PopItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The generic bind result is cast to this type, so the view must come from the pop_item
    // layout.
    return (PopItemBinding)bind(component, view, R.layout.pop_item);
  }
}
