/*
 * Abstract binding for the pop_label layout, exposing confirm and dismiss text views, a clear
 * icon, an edit field and a RecyclerView. Each field is final and is set once by the constructor
 * from views a concrete subclass supplies. The inflate overloads pass R.layout.pop_label to
 * inflateInternal, bind goes through the generic ViewDataBinding bind, and each overload without a
 * component argument uses DataBindingUtil.getDefaultComponent().
 */
package com.zaldadex.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zaldadex.core.R;

public abstract class PopLabelBinding extends ViewDataBinding {
  @NonNull
  public final TextView confirm;

  @NonNull
  public final TextView dismiss;

  @NonNull
  public final ImageView editClear;

  @NonNull
  public final EditText editSpinner;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Subclasses pass the five views by position, so argument order must match this list; swapping
   * confirm and dismiss, both TextViews, would still compile yet bind the wrong views.
   */
  protected PopLabelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView confirm, TextView dismiss, ImageView editClear, EditText editSpinner,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.confirm = confirm;
    this.dismiss = dismiss;
    this.editClear = editClear;
    this.editSpinner = editSpinner;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static PopLabelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component, so both routes inflate
    // the same layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopLabelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PopLabelBinding>inflateInternal(inflater, R.layout.pop_label, root, attachToRoot, component);
  }

  @NonNull
  public static PopLabelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attachToRoot false, the returned root is unattached and the caller must
    // add it to a parent.
    return ViewDataBinding.<PopLabelBinding>inflateInternal(inflater, R.layout.pop_label, null, false, component);
  }

  @NonNull
  public static PopLabelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PopLabelBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so the view must have been inflated from pop_label.
    return (PopLabelBinding)bind(component, view, R.layout.pop_label);
  }
}
