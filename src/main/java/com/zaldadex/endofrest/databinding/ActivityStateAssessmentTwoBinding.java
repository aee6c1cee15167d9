/*
 * Typed access to the activity_state_assessment_two layout: a title bar container, a RecyclerView,
 * a SmartRefreshLayout and two toolbar text views, plus one bindable click listener. inflate
 * builds the hierarchy from R.layout.activity_state_assessment_two, and bind wraps an existing
 * one. Overloads lacking a component argument pass DataBindingUtil's default component on. The
 * subclass supplies the view instances and implements setViewClick to update them.
 */
package com.zaldadex.endofrest.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;

import com.zaldadex.endofrest.R;

public abstract class ActivityStateAssessmentTwoBinding extends androidx.databinding.ViewDataBinding {

    /**
     * Holds the listener last set through setViewClick; null until one is assigned.
     */
    @Bindable
    protected android.view.View.OnClickListener mViewClick;
    /**
     * The container, list, refresh layout and title are for the activity's direct use; no bound
     * value targets them.
     */
    @NonNull
    public final android.widget.LinearLayout layoutTitleBar;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    public final com.scwang.smartrefresh.layout.SmartRefreshLayout srlTest;
    @NonNull
    public final android.widget.TextView toolbarBack;
    @NonNull
    public final android.widget.TextView toolbarTitle;
    /**
     * The views are stored exactly as passed; matching each slot to its parameter is left to the
     * subclass.
     */
    protected ActivityStateAssessmentTwoBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout layoutTitleBar
        , androidx.recyclerview.widget.RecyclerView recyclerView
        , com.scwang.smartrefresh.layout.SmartRefreshLayout srlTest
        , android.widget.TextView toolbarBack
        , android.widget.TextView toolbarTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutTitleBar = layoutTitleBar;
        this.recyclerView = recyclerView;
        this.srlTest = srlTest;
        this.toolbarBack = toolbarBack;
        this.toolbarTitle = toolbarTitle;
    }

    /**
     * Implementations must schedule a rebind so the new listener reaches the views.
     */
    public abstract void setViewClick(@Nullable android.view.View.OnClickListener ViewClick);
    @Nullable
    public android.view.View.OnClickListener getViewClick() {
        return mViewClick;
    }

    @NonNull
    public static ActivityStateAssessmentTwoBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityStateAssessmentTwoBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is false, root only guides layout parameters; when true, the hierarchy
        // is added to root.
        return androidx.databinding.ViewDataBinding.<ActivityStateAssessmentTwoBinding>inflateInternal(inflater, R.layout.activity_state_assessment_two, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityStateAssessmentTwoBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityStateAssessmentTwoBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Inflates detached, with no parent and attachToRoot false.
        return androidx.databinding.ViewDataBinding.<ActivityStateAssessmentTwoBinding>inflateInternal(inflater, R.layout.activity_state_assessment_two, null, false, component);
    }
    public static ActivityStateAssessmentTwoBinding bind(@NonNull android.view.View view) {
        // Forwards the default component, which may be null.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityStateAssessmentTwoBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // Valid only for a view whose layout is activity_state_assessment_two; any other layout
        // yields a different binding class and the cast fails.
        return (ActivityStateAssessmentTwoBinding)bind(component, view, R.layout.activity_state_assessment_two);
    }
}
