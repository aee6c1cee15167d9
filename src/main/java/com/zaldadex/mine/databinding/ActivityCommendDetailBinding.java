/*
 * Base binding for the commend-detail layout with typed references to its sixteen views, including
 * two RecyclerViews and a SmartRefreshLayout. It also holds three bindable variables: a
 * GoodFriendDetailModelView, a MinToHourUtil and a click listener. The setters are abstract, so
 * the concrete binding decides how each value reaches the views, while the getters return the
 * protected fields. All the static inflate and bind factories resolve to the
 * activity_commend_detail layout through ViewDataBinding.
 */
package com.zaldadex.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zaldadex.core.base.utils.MinToHourUtil;
import com.zaldadex.mine.R;
import com.zaldadex.mine.model.GoodFriendDetailModelView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class ActivityCommendDetailBinding extends ViewDataBinding {
  @NonNull
  public final TextView allEncourageCount;

  @NonNull
  public final TextView allPay;

  @NonNull
  public final ImageView allPraise;

  @NonNull
  public final TextView allPraiseCount;

  @NonNull
  public final ImageView img;

  @NonNull
  public final LinearLayout lyCard;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView recyclerViewHonor;

  @NonNull
  public final SmartRefreshLayout srlTest;

  @NonNull
  public final TextView todayTime;

  @NonNull
  public final TextView toolbarBack;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final TextView totalTime;

  @NonNull
  public final TextView vipName;

  @NonNull
  public final ImageView vipTip;

  @NonNull
  public final ImageView vipTipTop;

  @Bindable
  protected GoodFriendDetailModelView mViewModel;

  @Bindable
  protected MinToHourUtil mMinToHourUtil;

  @Bindable
  protected View.OnClickListener mViewClick;

  /**
   * The parameter order is alphabetical by field name, so a caller must match positions exactly.
   * The fields are final and assigned once here.
   */
  protected ActivityCommendDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView allEncourageCount, TextView allPay, ImageView allPraise,
      TextView allPraiseCount, ImageView img, LinearLayout lyCard, RecyclerView recyclerView,
      RecyclerView recyclerViewHonor, SmartRefreshLayout srlTest, TextView todayTime,
      TextView toolbarBack, TextView toolbarTitle, TextView totalTime, TextView vipName,
      ImageView vipTip, ImageView vipTipTop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.allEncourageCount = allEncourageCount;
    this.allPay = allPay;
    this.allPraise = allPraise;
    this.allPraiseCount = allPraiseCount;
    this.img = img;
    this.lyCard = lyCard;
    this.recyclerView = recyclerView;
    this.recyclerViewHonor = recyclerViewHonor;
    this.srlTest = srlTest;
    this.todayTime = todayTime;
    this.toolbarBack = toolbarBack;
    this.toolbarTitle = toolbarTitle;
    this.totalTime = totalTime;
    this.vipName = vipName;
    this.vipTip = vipTip;
    this.vipTipTop = vipTipTop;
  }

  /**
   * Abstract, so the effect of each setter on the views is defined by the concrete binding. Null
   * is accepted.
   */
  public abstract void setViewModel(@Nullable GoodFriendDetailModelView viewModel);

  @Nullable
  public GoodFriendDetailModelView getViewModel() {
    return mViewModel;
  }

  public abstract void setMinToHourUtil(@Nullable MinToHourUtil minToHourUtil);

  public abstract void setViewClick(@Nullable View.OnClickListener viewClick);

  /**
   * Each getter returns its protected field directly and can return null before the matching
   * setter has run.
   */
  @Nullable
  public MinToHourUtil getMinToHourUtil() {
    return mMinToHourUtil;
  }

  @Nullable
  public View.OnClickListener getViewClick() {
    return mViewClick;
  }

  @NonNull
  public static ActivityCommendDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, so any binding adapters registered there apply.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, com.zaldadex.mine.R.layout.activity_commend_detail, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityCommendDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates activity_commend_detail into the optional parent and returns its
    // binding, typed as ActivityCommendDetailBinding.
    return ViewDataBinding.<ActivityCommendDetailBinding>inflateInternal(inflater, R.layout.activity_commend_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCommendDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, com.zaldadex.mine.R.layout.activity_commend_detail, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityCommendDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with no parent and attachToRoot false, so the caller must add
    // getRoot() to a hierarchy itself.
    return ViewDataBinding.<ActivityCommendDetailBinding>inflateInternal(inflater, R.layout.activity_commend_detail, null, false, component);
  }

  public static ActivityCommendDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivityCommendDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding already attached to the view or creates one. The cast assumes the view
    // is the root of activity_commend_detail.
    return (ActivityCommendDetailBinding)bind(component, view, R.layout.activity_commend_detail);
  }
}
