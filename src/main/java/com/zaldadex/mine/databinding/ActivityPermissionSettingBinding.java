/*
 * Typed access to the permission-setting layout: five view references, one bindable click
 * listener, and static factories that inflate the layout or bind to an existing view. There is no
 * view model here. A subclass supplies the views and implements setViewClick, which callers use
 * after inflating.
 */
package com.zaldadex.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaldadex.mine.R;

public abstract class ActivityPermissionSettingBinding extends ViewDataBinding {

    @Bindable
    protected View.OnClickListener mViewClick;

    /**
     * The subclass passes the views it located, in this parameter order, along with its count of
     * observable slots.
     */
    protected ActivityPermissionSettingBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView alert, ImageView publicly, TextView toolbarBack, TextView toolbarTitle
        , ImageView work) {
        super(_bindingComponent, _root, _localFieldCount);
        this.alert = alert;
        this.publicly = publicly;
        this.toolbarBack = toolbarBack;
        this.toolbarTitle = toolbarTitle;
        this.work = work;
    }

    /**
     * Whether setting the listener triggers a rebind is up to the implementation.
     */
    public abstract void setViewClick(@Nullable View.OnClickListener ViewClick);

    @Nullable
    public View.OnClickListener getViewClick() {
        return mViewClick;
    }

    @NonNull
    public static ActivityPermissionSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityPermissionSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only provides layout parameters.
        return ViewDataBinding.<ActivityPermissionSettingBinding>inflateInternal(inflater, R.layout.activity_permission_setting, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityPermissionSettingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityPermissionSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so no container layout parameters are applied.
        return ViewDataBinding.<ActivityPermissionSettingBinding>inflateInternal(inflater, R.layout.activity_permission_setting, null, false, component);
    }
    public static ActivityPermissionSettingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityPermissionSettingBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must come from this same layout resource.
        return (ActivityPermissionSettingBinding)bind(component, view, R.layout.activity_permission_setting);
    }

    /**
     * Each view field may be null; check before use.
     */
    @Nullable
    public final ImageView alert;
    @Nullable
    public final ImageView publicly;
    @Nullable
    public final TextView toolbarBack;
    @Nullable
    public final TextView toolbarTitle;
    @Nullable
    public final ImageView work;
}
