/*
 * Abstract binding for the pop_share_dialog layout, holding eleven views: two images, four text
 * views, three buttons and two LinearLayout containers. Every field is final and set once by the
 * constructor, which receives the views from a concrete subclass; PopShareDialogBindingImpl
 * supplies them from its bindings array. The inflate overloads pass R.layout.pop_share_dialog to
 * inflateInternal, and bind casts the generic ViewDataBinding bind result to this type.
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

public abstract class PopShareDialogBinding extends ViewDataBinding {
  @NonNull
  public final ImageView allPraiseCount;

  @NonNull
  public final TextView dismiss;

  @NonNull
  public final ImageView img;

  @NonNull
  public final TextView lable;

  @NonNull
  public final Button localButton;

  @NonNull
  public final LinearLayout lyImg;

  @NonNull
  public final LinearLayout lySharePopBg;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView txtName;

  @NonNull
  public final Button wxchatButton;

  @NonNull
  public final Button wxfriendButton;

  /**
   * The eleven views arrive by position, and several neighbours share a type (three Buttons, four
   * TextViews, two ImageViews, two LinearLayouts), so a swapped pair would compile yet bind the
   * wrong views.
   */
  protected PopShareDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView allPraiseCount, TextView dismiss, ImageView img, TextView lable, Button localButton,
      LinearLayout lyImg, LinearLayout lySharePopBg, TextView time, TextView txtName,
      Button wxchatButton, Button wxfriendButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.allPraiseCount = allPraiseCount;
    this.dismiss = dismiss;
    this.img = img;
    this.lable = lable;
    this.localButton = localButton;
    this.lyImg = lyImg;
    this.lySharePopBg = lySharePopBg;
    this.time = time;
    this.txtName = txtName;
    this.wxchatButton = wxchatButton;
    this.wxfriendButton = wxfriendButton;
  }

  @NonNull
  public static PopShareDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil.getDefaultComponent() as the component, then inflates through the
    // overload below.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopShareDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component is typed Object and forwarded unchanged to inflateInternal along with the
    // layout id and attach settings.
    return ViewDataBinding.<PopShareDialogBinding>inflateInternal(inflater, R.layout.pop_share_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static PopShareDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopShareDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root with attachToRoot false, so the returned root view is unattached and the
    // caller must add it to a parent.
    return ViewDataBinding.<PopShareDialogBinding>inflateInternal(inflater, R.layout.pop_share_dialog, null, false, component);
  }

  @NonNull
  public static PopShareDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PopShareDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from pop_share_dialog.
    return (PopShareDialogBinding)bind(component, view, R.layout.pop_share_dialog);
  }
}
