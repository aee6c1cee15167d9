/*
 * Declares the view handles and two bindable variables, an EnergyViewModel and a click listener,
 * for the activity_new_diary_meaasge layout. Every static inflate and bind factory ends in
 * inflateInternal or the base bind with that layout id, so the layout and this type stay paired. A
 * concrete subclass locates the four views, passes them to the constructor and implements both
 * setters and the rebinding.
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
import androidx.recyclerview.widget.RecyclerView;

import com.zaldadex.mine.R;
import com.zaldadex.mine.model.EnergyViewModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class ActivityNewDiaryMeaasgeBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView energyRecycle;

  @NonNull
  public final SmartRefreshLayout srlTest;

  @NonNull
  public final TextView toolbarBack;

  @NonNull
  public final TextView toolbarTitle;

  /**
   * Read back by getViewModel; whether setting it changes any view depends on the subclass's
   * setViewModel.
   */
  @Bindable
  protected EnergyViewModel mViewModel;

  /**
   * Registered as the viewClick property; the subclass decides which views receive it.
   */
  @Bindable
  protected android.view.View.OnClickListener mViewClick;

  /**
   * Stores views that the subclass has already located, in parameter order.
   */
  protected ActivityNewDiaryMeaasgeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView energyRecycle, SmartRefreshLayout srlTest,
      TextView toolbarBack, TextView toolbarTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.energyRecycle = energyRecycle;
    this.srlTest = srlTest;
    this.toolbarBack = toolbarBack;
    this.toolbarTitle = toolbarTitle;
  }

  /**
   * Abstract, so the implementation decides whether a new model marks anything dirty.
   */
  public abstract void setViewModel(@Nullable EnergyViewModel viewModel);

  @Nullable
  public EnergyViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setViewClick(@Nullable android.view.View.OnClickListener viewClick);

  @Nullable
  public android.view.View.OnClickListener getViewClick() {
    return mViewClick;
  }

  /**
   * Uses the default component; attachToRoot controls whether the result is added to root.
   */
  @NonNull
  public static ActivityNewDiaryMeaasgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Overload for a specific component; the other three-argument form delegates here.
   */
  @NonNull
  @Deprecated
  public static ActivityNewDiaryMeaasgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityNewDiaryMeaasgeBinding>inflateInternal(inflater, R.layout.activity_new_diary_meaasge, root, attachToRoot, component);
  }

  /**
   * Inflates with a null parent and attachToRoot false, so the returned hierarchy is detached.
   */
  @NonNull
  public static ActivityNewDiaryMeaasgeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNewDiaryMeaasgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityNewDiaryMeaasgeBinding>inflateInternal(inflater, R.layout.activity_new_diary_meaasge, null, false, component);
  }

  /**
   * Wraps a view already inflated from activity_new_diary_meaasge, using the default component.
   */
  public static ActivityNewDiaryMeaasgeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNewDiaryMeaasgeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind returns a general ViewDataBinding for the layout id, so it is cast back to
    // this type.
    return (ActivityNewDiaryMeaasgeBinding)bind(component, view, R.layout.activity_new_diary_meaasge);
  }
}
