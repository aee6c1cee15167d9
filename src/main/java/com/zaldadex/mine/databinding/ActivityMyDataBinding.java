/*
 * Declares the view handles and a click-listener variable for the activity_my_data layout, plus
 * static factories that either inflate that layout or wrap a view that is already inflated. Every
 * factory ends in inflateInternal or the base bind with R.layout.activity_my_data, which keeps the
 * layout paired with this binding type. A concrete subclass locates the views, passes them to the
 * constructor and implements setViewClick together with the rebinding. The view fields are final
 * and are set only once.
 */
package com.zaldadex.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zaldadex.mine.R;
import com.github.mikephil.charting.charts.BarChart;

public abstract class ActivityMyDataBinding extends ViewDataBinding {
  @NonNull
  public final TextView allLongTime;

  @NonNull
  public final BarChart barChart;

  @NonNull
  public final TextView date;

  @NonNull
  public final LinearLayout lyCard;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView shared;

  @NonNull
  public final TextView takeUpTimes;

  @NonNull
  public final TextView todayDate;

  @NonNull
  public final TextView todayLongTime;

  @NonNull
  public final TextView toolbarBack;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final TextView totalScreenTime;

  @NonNull
  public final RelativeLayout wordAndShare;

  @NonNull
  public final TextView words;

  @Bindable
  protected android.view.View.OnClickListener mViewClick;

  /**
   * Only stores views that the subclass has already located; no view lookup happens here.
   */
  protected ActivityMyDataBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView allLongTime, BarChart barChart, TextView date, LinearLayout lyCard,
      RecyclerView recyclerView, TextView shared, TextView takeUpTimes, TextView todayDate,
      TextView todayLongTime, TextView toolbarBack, TextView toolbarTitle, TextView totalScreenTime,
      RelativeLayout wordAndShare, TextView words) {
    super(_bindingComponent, _root, _localFieldCount);
    this.allLongTime = allLongTime;
    this.barChart = barChart;
    this.date = date;
    this.lyCard = lyCard;
    this.recyclerView = recyclerView;
    this.shared = shared;
    this.takeUpTimes = takeUpTimes;
    this.todayDate = todayDate;
    this.todayLongTime = todayLongTime;
    this.toolbarBack = toolbarBack;
    this.toolbarTitle = toolbarTitle;
    this.totalScreenTime = totalScreenTime;
    this.wordAndShare = wordAndShare;
    this.words = words;
  }

  /**
   * Abstract, so the implementation can mark its bindings dirty and request a rebind when the
   * listener changes.
   */
  public abstract void setViewClick(@Nullable android.view.View.OnClickListener viewClick);

  @Nullable
  public android.view.View.OnClickListener getViewClick() {
    return mViewClick;
  }

  /**
   * Uses the default DataBindingComponent from DataBindingUtil; when attachToRoot is true, the
   * inflated hierarchy is added to root.
   */
  @NonNull
  public static ActivityMyDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Overload that lets a caller choose the component; the three-argument form delegates here.
   */
  @NonNull
  @Deprecated
  public static ActivityMyDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMyDataBinding>inflateInternal(inflater, R.layout.activity_my_data, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the result is detached and gets no layout params from a container.
   */
  @NonNull
  public static ActivityMyDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMyDataBinding>inflateInternal(inflater, R.layout.activity_my_data, null, false, component);
  }

  /**
   * Wraps a view that was inflated from activity_my_data somewhere else, using the default
   * component.
   */
  public static ActivityMyDataBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMyDataBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind is keyed by the layout id and returns a general ViewDataBinding, hence the
    // cast to this type.
    return (ActivityMyDataBinding)bind(component, view, R.layout.activity_my_data);
  }
}
