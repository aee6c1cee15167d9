/*
 * Typed access to the activity_state_assessment layout, which holds a banner, two RecyclerViews, a
 * SmartRefreshLayout, a title bar container and three text views, plus one bindable click
 * listener. Static inflate methods build the hierarchy from R.layout.activity_state_assessment;
 * bind wraps a view inflated earlier. Each overload that omits a component forwards
 * DataBindingUtil's default component to its sibling. The subclass fills the eight view fields
 * through the protected constructor and implements setViewClick.
 */
package com.zaldadex.endofrest.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;

import com.zaldadex.endofrest.R;

public abstract class ActivityStateAssessmentBinding extends androidx.databinding.ViewDataBinding {

    /**
     * Current click listener; the subclass updates it in setViewClick, and getViewClick returns
     * whatever was last stored, or null before any set.
     */
    @Bindable
    protected android.view.View.OnClickListener mViewClick;
    /**
     * The banner, both lists and the refresh layout are exposed only for direct use by callers;
     * nothing in this binding writes to them.
     */
    @NonNull
    public final com.youth.banner.Banner banner;
    @NonNull
    public final android.widget.TextView historyAssessment;
    @NonNull
    public final android.widget.LinearLayout layoutTitleBar;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerViewOne;
    @NonNull
    public final com.scwang.smartrefresh.layout.SmartRefreshLayout srlTest;
    @NonNull
    public final android.widget.TextView toolbarBack;
    @NonNull
    public final android.widget.TextView toolbarTitle;
    /**
     * The eight view arguments are stored in the same order as declared; the subclass must pass
     * them in this order.
     */
    protected ActivityStateAssessmentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.youth.banner.Banner banner
        , android.widget.TextView historyAssessment
        , android.widget.LinearLayout layoutTitleBar
        , androidx.recyclerview.widget.RecyclerView recyclerView
        , androidx.recyclerview.widget.RecyclerView recyclerViewOne
        , com.scwang.smartrefresh.layout.SmartRefreshLayout srlTest
        , android.widget.TextView toolbarBack
        , android.widget.TextView toolbarTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.banner = banner;
        this.historyAssessment = historyAssessment;
        this.layoutTitleBar = layoutTitleBar;
        this.recyclerView = recyclerView;
        this.recyclerViewOne = recyclerViewOne;
        this.srlTest = srlTest;
        this.toolbarBack = toolbarBack;
        this.toolbarTitle = toolbarTitle;
    }

    /**
     * The implementation stores the value, marks it dirty and asks for a rebind.
     */
    public abstract void setViewClick(@Nullable android.view.View.OnClickListener ViewClick);
    @Nullable
    public android.view.View.OnClickListener getViewClick() {
        return mViewClick;
    }

    @NonNull
    public static ActivityStateAssessmentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityStateAssessmentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout resource is fixed to activity_state_assessment; root, when given and not
        // attached, only supplies layout parameters.
        return androidx.databinding.ViewDataBinding.<ActivityStateAssessmentBinding>inflateInternal(inflater, R.layout.activity_state_assessment, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityStateAssessmentBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityStateAssessmentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and returns the unattached root.
        return androidx.databinding.ViewDataBinding.<ActivityStateAssessmentBinding>inflateInternal(inflater, R.layout.activity_state_assessment, null, false, component);
    }
    public static ActivityStateAssessmentBinding bind(@NonNull android.view.View view) {
        // Uses the default component, which may be null if none was set.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityStateAssessmentBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The cast depends on view coming from activity_state_assessment; a view from another
        // layout gives a different binding type.
        return (ActivityStateAssessmentBinding)bind(component, view, R.layout.activity_state_assessment);
    }
}
