/*
 * Abstract binding for the pop_share_mydata_dialog layout, holding ten views: two images, three
 * text views (including allTime), three buttons and two LinearLayout containers. Every field is
 * final and set once by the constructor from views a concrete subclass supplies. The inflate
 * overloads pass R.layout.pop_share_mydata_dialog to inflateInternal, and bind casts the generic
 * ViewDataBinding bind result to this type. Each overload without a component argument fills in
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

public abstract class PopShareMydataDialogBinding extends ViewDataBinding {
  @NonNull
  public final ImageView allPraiseCount;

  @NonNull
  public final TextView allTime;

  @NonNull
  public final TextView dismiss;

  @NonNull
  public final ImageView img;

  @NonNull
  public final Button localButton;

  @NonNull
  public final LinearLayout lyImg;

  @NonNull
  public final LinearLayout lySharePopBg;

  @NonNull
  public final TextView txtName;

  @NonNull
  public final Button wxchatButton;

  @NonNull
  public final Button wxfriendButton;

  /**
   * The ten views arrive by position; same-typed neighbours such as allTime and dismiss, or the
   * three Buttons, would compile if swapped yet bind the wrong views.
   */
  protected PopShareMydataDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView allPraiseCount, TextView allTime, TextView dismiss, ImageView img,
      Button localButton, LinearLayout lyImg, LinearLayout lySharePopBg, TextView txtName,
      Button wxchatButton, Button wxfriendButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.allPraiseCount = allPraiseCount;
    this.allTime = allTime;
    this.dismiss = dismiss;
    this.img = img;
    this.localButton = localButton;
    this.lyImg = lyImg;
    this.lySharePopBg = lySharePopBg;
    this.txtName = txtName;
    this.wxchatButton = wxchatButton;
    this.wxfriendButton = wxfriendButton;
  }

  @NonNull
  public static PopShareMydataDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopShareMydataDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates under root, attaching only when attachToRoot is true; the Object component is
    // forwarded unchanged.
    return ViewDataBinding.<PopShareMydataDialogBinding>inflateInternal(inflater, R.layout.pop_share_mydata_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static PopShareMydataDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopShareMydataDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attachToRoot false, the caller must add the returned root view to a
    // parent.
    return ViewDataBinding.<PopShareMydataDialogBinding>inflateInternal(inflater, R.layout.pop_share_mydata_dialog, null, false, component);
  }

  @NonNull
  public static PopShareMydataDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PopShareMydataDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from pop_share_mydata_dialog.
    return (PopShareMydataDialogBinding)bind(component, view, R.layout.pop_share_mydata_dialog);
  }
}
