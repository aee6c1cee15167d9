/*
 * Declares the view handles of the activity_pay layout, covering the payment-method images, the
 * amount entry, the price texts, a RecyclerView and the toolbar, along with two bindable
 * variables: a PayViewModel and a click listener. Static factories either inflate activity_pay or
 * wrap a view already inflated from it; each one ends in inflateInternal or the base bind with
 * that layout id. A concrete subclass locates the views, passes them to the constructor in
 * parameter order and implements both setters and the rebinding. The view fields are final and are
 * assigned only once.
 */
package com.zaldadex.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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
import com.zaldadex.mine.model.PayViewModel;

public abstract class ActivityPayBinding extends ViewDataBinding {
  @NonNull
  public final ImageView aliPay;

  @NonNull
  public final ImageView cornPay;

  @NonNull
  public final EditText editPay;

  @NonNull
  public final TextView editPayHint;

  @NonNull
  public final LinearLayout layoutCorn;

  @NonNull
  public final LinearLayout layoutEditPay;

  @NonNull
  public final TextView oldPay;

  @NonNull
  public final TextView pay;

  @NonNull
  public final TextView payMessage;

  @NonNull
  public final TextView realPay;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView textOther;

  @NonNull
  public final TextView toolbarBack;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final ImageView typeImg;

  @NonNull
  public final ImageView wxPay;

  /**
   * Read back by getViewModel; whether a new model updates any view is decided by the subclass's
   * setViewModel.
   */
  @Bindable
  protected PayViewModel mViewModel;

  /**
   * Registered as the viewClick property; the subclass decides which of these views receive it.
   */
  @Bindable
  protected android.view.View.OnClickListener mViewClick;

  /**
   * Only stores views that the subclass has already found; a caller must pass them in exactly this
   * order, because several neighbouring parameters share a type and a swap would still compile.
   */
  protected ActivityPayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView aliPay, ImageView cornPay, EditText editPay, TextView editPayHint,
      LinearLayout layoutCorn, LinearLayout layoutEditPay, TextView oldPay, TextView pay,
      TextView payMessage, TextView realPay, RecyclerView recyclerView, TextView textOther,
      TextView toolbarBack, TextView toolbarTitle, ImageView typeImg, ImageView wxPay) {
    // _localFieldCount is passed straight to ViewDataBinding before any field is stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.aliPay = aliPay;
    this.cornPay = cornPay;
    this.editPay = editPay;
    this.editPayHint = editPayHint;
    this.layoutCorn = layoutCorn;
    this.layoutEditPay = layoutEditPay;
    this.oldPay = oldPay;
    this.pay = pay;
    this.payMessage = payMessage;
    this.realPay = realPay;
    this.recyclerView = recyclerView;
    this.textOther = textOther;
    this.toolbarBack = toolbarBack;
    this.toolbarTitle = toolbarTitle;
    this.typeImg = typeImg;
    this.wxPay = wxPay;
  }

  /**
   * Abstract, so the implementation decides whether a new model marks bindings dirty and requests
   * a rebind.
   */
  public abstract void setViewModel(@Nullable PayViewModel viewModel);

  @Nullable
  public PayViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Abstract setter; the implementation records the listener and schedules the views to be
   * rebound.
   */
  public abstract void setViewClick(@Nullable android.view.View.OnClickListener viewClick);

  @Nullable
  public android.view.View.OnClickListener getViewClick() {
    return mViewClick;
  }

  /**
   * Uses the default component from DataBindingUtil; attachToRoot true adds the inflated hierarchy
   * to root.
   */
  @NonNull
  public static ActivityPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Overload for a chosen component; the other three-argument form delegates here.
   */
  @NonNull
  @Deprecated
  public static ActivityPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPayBinding>inflateInternal(inflater, R.layout.activity_pay, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the returned hierarchy is detached and has no container layout
   * params.
   */
  @NonNull
  public static ActivityPayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityPayBinding>inflateInternal(inflater, R.layout.activity_pay, null, false, component);
  }

  /**
   * Wraps a view already inflated from activity_pay, using the default component.
   */
  public static ActivityPayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPayBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind looks up the binding by layout id and returns a general ViewDataBinding, hence
    // the cast.
    return (ActivityPayBinding)bind(component, view, R.layout.activity_pay);
  }
}
