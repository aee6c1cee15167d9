/*
 * Declares the typed view handles and two bindable variables, a click listener and a
 * GoldViewModel, for the gold screen's layout. The static inflate and bind overloads all resolve
 * to R.layout.activity_gold. The overloads without a component fill in DataBindingUtil's default
 * component and delegate to the deprecated forms. A concrete subclass supplies the setters and
 * decides how changes reach the views.
 */
package com.zaldadex.mine.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;

import com.zaldadex.mine.R;
import com.zaldadex.mine.model.GoldViewModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class ActivityGoldBinding extends androidx.databinding.ViewDataBinding {

    /**
     * Holds the listener the subclass puts on its clickable views; it is read back by
     * getViewClick.
     */
    @Bindable
    protected View.OnClickListener mViewClick;
    /**
     * Holds the model given to setViewModel; it is exposed through getViewModel.
     */
    @Bindable
    protected GoldViewModel mViewModel;
    /**
     * Every view field is final and set once in the constructor, so each one points at the same
     * view for the life of the binding.
     */
    public final androidx.recyclerview.widget.RecyclerView energyRecycle;
    public final Button goldPayBt;
    public final SmartRefreshLayout srlTest;
    public final TextView toolbarBack;
    public final TextView toolbarTitle;
    public final TextView totalChange;
    public final TextView totalGold;
    protected ActivityGoldBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView energyRecycle
        , Button goldPayBt
        , SmartRefreshLayout srlTest
        , TextView toolbarBack
        , TextView toolbarTitle
        , TextView totalChange
        , TextView totalGold
    ) {
        // The local field count tells the base class how many observable fields it may track for
        // this layout.
        super(_bindingComponent, _root, _localFieldCount);
        this.energyRecycle = energyRecycle;
        this.goldPayBt = goldPayBt;
        this.srlTest = srlTest;
        this.toolbarBack = toolbarBack;
        this.toolbarTitle = toolbarTitle;
        this.totalChange = totalChange;
        this.totalGold = totalGold;
    }
    public abstract void setViewClick(@Nullable android.view.View.OnClickListener ViewClick);
    /**
     * The implementation decides whether storing a model marks anything dirty.
     */
    public abstract void setViewModel(@Nullable GoldViewModel ViewModel);
    @Nullable
    public android.view.View.OnClickListener getViewClick() {
        return mViewClick;
    }
    @Nullable
    public GoldViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityGoldBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Passing attachToRoot as true adds the inflated tree to root; passing false uses root
        // only for layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityGoldBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates activity_gold and returns the binding built for it, cast to this type.
        return (ActivityGoldBinding)androidx.databinding.ViewDataBinding.<ActivityGoldBinding>inflateInternal(inflater, R.layout.activity_gold, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityGoldBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // With no parent, the inflated tree is left detached, as in the call with root null and
        // attachToRoot false.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityGoldBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return (ActivityGoldBinding)androidx.databinding.ViewDataBinding.<ActivityGoldBinding>inflateInternal(inflater, R.layout.activity_gold, null, false, component);
    }
    public static ActivityGoldBinding bind(@NonNull android.view.View view) {
        // Use this for a view tree that has already been inflated from activity_gold instead of
        // inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityGoldBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // Binds against the layout id for activity_gold, so the view passed in must come from that
        // layout.
        return (ActivityGoldBinding)bind(component, view, R.layout.activity_gold);
    }
}
