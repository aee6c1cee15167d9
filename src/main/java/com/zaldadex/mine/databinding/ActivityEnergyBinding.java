/*
 * Declares the binding for the activity_energy layout. It keeps the six views that have ids, among
 * them a Button, a SmartRefreshLayout holding a RecyclerView, and the toolbar and total text
 * views, plus one bindable click listener. setViewClick is abstract and left to a concrete
 * subclass, and getViewClick returns the stored field. The static inflate and bind overloads build
 * the binding from R.layout.activity_energy through ViewDataBinding, using DataBindingUtil's
 * default component when none is given.
 */
package com.zaldadex.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zaldadex.mine.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class ActivityEnergyBinding extends ViewDataBinding {
  @NonNull
  public final Button energyPayBt;

  @NonNull
  public final RecyclerView energyRecycle;

  @NonNull
  public final SmartRefreshLayout srlTest;

  @NonNull
  public final TextView toolbarBack;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final TextView totalEnergy;

  @Bindable
  protected View.OnClickListener mViewClick;

  /**
   * The views are stored as given, in the alphabetical order of the field names; _localFieldCount
   * is passed straight to ViewDataBinding.
   */
  protected ActivityEnergyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button energyPayBt, RecyclerView energyRecycle, SmartRefreshLayout srlTest,
      TextView toolbarBack, TextView toolbarTitle, TextView totalEnergy) {
    super(_bindingComponent, _root, _localFieldCount);
    this.energyPayBt = energyPayBt;
    this.energyRecycle = energyRecycle;
    this.srlTest = srlTest;
    this.toolbarBack = toolbarBack;
    this.toolbarTitle = toolbarTitle;
    this.totalEnergy = totalEnergy;
  }

  public abstract void setViewClick(@Nullable View.OnClickListener viewClick);

  @Nullable
  public View.OnClickListener getViewClick() {
    // Null until setViewClick has been called.
    return mViewClick;
  }

  @NonNull
  public static ActivityEnergyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component so callers need not pass one; the four-argument overload
    // below does the inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, com.zaldadex.mine.R.layout.activity_energy, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityEnergyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityEnergyBinding>inflateInternal(inflater, R.layout.activity_energy, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityEnergyBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null root and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, com.zaldadex.mine.R.layout.activity_energy, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityEnergyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityEnergyBinding>inflateInternal(inflater, R.layout.activity_energy, null, false, component);
  }

  public static ActivityEnergyBinding bind(@NonNull View view) {
    // For a view already inflated from activity_energy; the two-argument form casts the result to
    // this type, so the view has to come from that layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivityEnergyBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityEnergyBinding)bind(component, view, R.layout.activity_energy);
  }
}
