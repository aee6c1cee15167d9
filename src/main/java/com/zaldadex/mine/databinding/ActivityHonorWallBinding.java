/*
 * Declares the typed view handles and a bindable click listener for the honor wall screen's
 * layout. The abstract setViewClick leaves it to a subclass to store the listener and push it to
 * views. The static inflate and bind overloads all target R.layout.activity_honor_wall. The
 * overloads without a component pass DataBindingUtil's default component to the deprecated forms.
 */
package com.zaldadex.mine.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;

import com.zaldadex.mine.R;

public abstract class ActivityHonorWallBinding extends androidx.databinding.ViewDataBinding {

    /**
     * Holds the listener set through the subclass's setViewClick and returned by getViewClick; it
     * stays null until that setter runs.
     */
    @Bindable
    protected View.OnClickListener mViewClick;
    /**
     * Each view field is final and assigned once from the constructor arguments, in the order the
     * subclass passes them.
     */
    public final ImageView img;
    public final TextView name;
    public final TextView owenCount;
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    public final androidx.recyclerview.widget.RecyclerView recyclerViewNo;
    public final TextView toolbarBack;
    public final TextView toolbarTitle;
    protected ActivityHonorWallBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView img
        , TextView name
        , TextView owenCount
        , androidx.recyclerview.widget.RecyclerView recyclerView
        , androidx.recyclerview.widget.RecyclerView recyclerViewNo
        , TextView toolbarBack
        , TextView toolbarTitle
    ) {
        // The base class receives the local field count, which is how many observable fields this
        // binding may track.
        super(_bindingComponent, _root, _localFieldCount);
        this.img = img;
        this.name = name;
        this.owenCount = owenCount;
        this.recyclerView = recyclerView;
        this.recyclerViewNo = recyclerViewNo;
        this.toolbarBack = toolbarBack;
        this.toolbarTitle = toolbarTitle;
    }
    /**
     * Implementations are expected to mark the change and schedule a rebind so the listener
     * reaches the views.
     */
    public abstract void setViewClick(@Nullable android.view.View.OnClickListener ViewClick);
    @Nullable
    public android.view.View.OnClickListener getViewClick() {
        return mViewClick;
    }

    @NonNull
    public static ActivityHonorWallBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // If attachToRoot is true, the inflated tree becomes a child of root; if false, root only
        // supplies layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityHonorWallBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates activity_honor_wall through the base class and casts the resulting binding to
        // this type.
        return (ActivityHonorWallBinding)androidx.databinding.ViewDataBinding.<ActivityHonorWallBinding>inflateInternal(inflater, R.layout.activity_honor_wall, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityHonorWallBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Inflates without a parent, so the caller must attach the returned root itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityHonorWallBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return (ActivityHonorWallBinding)androidx.databinding.ViewDataBinding.<ActivityHonorWallBinding>inflateInternal(inflater, R.layout.activity_honor_wall, null, false, component);
    }
    public static ActivityHonorWallBinding bind(@NonNull android.view.View view) {
        // Reuses a view tree already inflated from activity_honor_wall instead of creating a new
        // one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityHonorWallBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // Passes the activity_honor_wall layout id, so the given view must come from that layout.
        return (ActivityHonorWallBinding)bind(component, view, R.layout.activity_honor_wall);
    }
}
