/*
 * Declares the typed view handles and a bindable click listener for the more-apply screen's
 * layout, which has a list inside a SmartRefreshLayout. A subclass implements setViewClick and
 * pushes the listener to views. The static inflate and bind overloads all resolve to
 * R.layout.activity_more_apply. The overloads without a component pass DataBindingUtil's default
 * component to the deprecated forms.
 */
package com.zaldadex.mine.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;

import com.zaldadex.mine.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class ActivityMoreApplyBinding extends androidx.databinding.ViewDataBinding {

    /**
     * Holds the last listener given to setViewClick; it is null until then and returned as is by
     * getViewClick.
     */
    @Bindable
    protected View.OnClickListener mViewClick;
    /**
     * All view handles are final and assigned once, in the order the subclass passes them to the
     * constructor.
     */
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    public final SmartRefreshLayout srlTest;
    public final TextView toolbarBack;
    public final TextView toolbarTitle;
    protected ActivityMoreApplyBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView recyclerView
        , SmartRefreshLayout srlTest
        , TextView toolbarBack
        , TextView toolbarTitle
    ) {
        // The base class receives the local field count, which says how many observable fields
        // this binding may track.
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.srlTest = srlTest;
        this.toolbarBack = toolbarBack;
        this.toolbarTitle = toolbarTitle;
    }
    public abstract void setViewClick(@Nullable android.view.View.OnClickListener ViewClick);
    @Nullable
    public android.view.View.OnClickListener getViewClick() {
        return mViewClick;
    }

    @NonNull
    public static ActivityMoreApplyBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Passing attachToRoot as true makes the inflated tree a child of root; passing false uses
        // root only for layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityMoreApplyBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates activity_more_apply through the base class and casts the resulting binding to
        // this type.
        return (ActivityMoreApplyBinding)androidx.databinding.ViewDataBinding.<ActivityMoreApplyBinding>inflateInternal(inflater, R.layout.activity_more_apply, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityMoreApplyBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Inflates without a parent, so the caller attaches the returned root.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityMoreApplyBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return (ActivityMoreApplyBinding)androidx.databinding.ViewDataBinding.<ActivityMoreApplyBinding>inflateInternal(inflater, R.layout.activity_more_apply, null, false, component);
    }
    public static ActivityMoreApplyBinding bind(@NonNull android.view.View view) {
        // Wraps a view tree already inflated from activity_more_apply instead of inflating a new
        // one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityMoreApplyBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // Binds against the activity_more_apply layout id, so the view must come from that layout.
        return (ActivityMoreApplyBinding)bind(component, view, R.layout.activity_more_apply);
    }
}
