/*
 * Abstract binding for the pop_share_honor_second_dialog layout, holding eleven views: three
 * images (one named honorImg), three text views, three buttons and two LinearLayout containers.
 * Every field is final and set once by the constructor from views supplied by a subclass;
 * PopShareHonorSecondDialogBindingImpl supplies them from its bindings array. The inflate
 * overloads pass the layout id to inflateInternal, bind casts the generic ViewDataBinding bind
 * result to this type, and each overload without a component argument uses
 * DataBindingUtil.getDefaultComponent().
 */
package com.zaldadex.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaldadex.core.R;

public abstract class PopShareHonorSecondDialogBinding extends ViewDataBinding {
  @NonNull
  public final ImageView allPraiseCount;

  @NonNull
  public final TextView dismiss;

  @NonNull
  public final ImageView honorImg;

  @NonNull
  public final ImageView img;

  @NonNull
  public final Button localButton;

  @NonNull
  public final LinearLayout lyImg;

  @NonNull
  public final LinearLayout lySharePopBg;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView txtName;

  @NonNull
  public final Button wxchatButton;

  @NonNull
  public final Button wxfriendButton;

  /**
   * The views arrive by position, and same-typed neighbours (honorImg and img, three Buttons,
   * three TextViews) mean a swapped pair compiles yet binds the wrong views.
   */
  protected PopShareHonorSecondDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView allPraiseCount, TextView dismiss, ImageView honorImg,
      ImageView img, Button localButton, LinearLayout lyImg, LinearLayout lySharePopBg,
      TextView text, TextView txtName, Button wxchatButton, Button wxfriendButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.allPraiseCount = allPraiseCount;
    this.dismiss = dismiss;
    this.honorImg = honorImg;
    this.img = img;
    this.localButton = localButton;
    this.lyImg = lyImg;
    this.lySharePopBg = lySharePopBg;
    this.text = text;
    this.txtName = txtName;
    this.wxchatButton = wxchatButton;
    this.wxfriendButton = wxfriendButton;
  }

  @NonNull
  public static PopShareHonorSecondDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and delegates, so both inflate routes build the same layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopShareHonorSecondDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.pop_share_honor_second_dialog under root, attaching only when attachToRoot
    // is true.
    return ViewDataBinding.<PopShareHonorSecondDialogBinding>inflateInternal(inflater, R.layout.pop_share_honor_second_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static PopShareHonorSecondDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopShareHonorSecondDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Root is null and attachToRoot false, so the caller must add the returned root view to a
    // parent.
    return ViewDataBinding.<PopShareHonorSecondDialogBinding>inflateInternal(inflater, R.layout.pop_share_honor_second_dialog, null, false, component);
  }

  @NonNull
  public static PopShareHonorSecondDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PopShareHonorSecondDialogBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast succeeds only for a view inflated from pop_share_honor_second_dialog.
    return (PopShareHonorSecondDialogBinding)bind(component, view, R.layout.pop_share_honor_second_dialog);
  }
}
