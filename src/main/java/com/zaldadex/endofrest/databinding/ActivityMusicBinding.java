/*
 * Typed handle for the activity_music layout: a RecyclerView, a SmartRefreshLayout and two toolbar
 * text views, plus one bindable click listener. The inflate overloads create the hierarchy from
 * R.layout.activity_music, and bind wraps a hierarchy that already exists. Overloads without a
 * component pass DataBindingUtil's default component to the version that takes one. The subclass
 * supplies the views and decides which of them receive the listener.
 */
package com.zaldadex.endofrest.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;

import com.zaldadex.endofrest.R;

public abstract class ActivityMusicBinding extends androidx.databinding.ViewDataBinding {

    /**
     * Held here for getViewClick; the implementation's setViewClick writes it and schedules the
     * views to be updated.
     */
    @Bindable
    protected android.view.View.OnClickListener mViewClick;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    public final com.scwang.smartrefresh.layout.SmartRefreshLayout srlTest;
    @NonNull
    public final android.widget.TextView toolbarBack;
    @NonNull
    public final android.widget.TextView toolbarTitle;
    /**
     * Assigns the views that the subclass pulled from its slot array; the argument order must
     * match the field order declared above.
     */
    protected ActivityMusicBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView recyclerView
        , com.scwang.smartrefresh.layout.SmartRefreshLayout srlTest
        , android.widget.TextView toolbarBack
        , android.widget.TextView toolbarTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.srlTest = srlTest;
        this.toolbarBack = toolbarBack;
        this.toolbarTitle = toolbarTitle;
    }

    /**
     * Implemented by the subclass so that a new value marks the binding dirty before the views are
     * touched.
     */
    public abstract void setViewClick(@Nullable android.view.View.OnClickListener ViewClick);
    @Nullable
    public android.view.View.OnClickListener getViewClick() {
        return mViewClick;
    }

    @NonNull
    public static ActivityMusicBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityMusicBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Passing false for attachToRoot returns the inflated root itself, with root used only for
        // layout parameters.
        return androidx.databinding.ViewDataBinding.<ActivityMusicBinding>inflateInternal(inflater, R.layout.activity_music, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityMusicBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityMusicBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent container, so the hierarchy is created detached.
        return androidx.databinding.ViewDataBinding.<ActivityMusicBinding>inflateInternal(inflater, R.layout.activity_music, null, false, component);
    }
    public static ActivityMusicBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityMusicBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // Casting is valid only for a view inflated from activity_music; the library picks the
        // binding class from that layout id.
        return (ActivityMusicBinding)bind(component, view, R.layout.activity_music);
    }
}
