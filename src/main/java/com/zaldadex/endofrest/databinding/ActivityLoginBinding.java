/*
 * Gives typed access to the activity_login layout: four text views as final fields plus one
 * bindable click listener. The static inflate methods build the hierarchy from
 * R.layout.activity_login, and bind attaches to a hierarchy that already exists. Each overload
 * without a component argument forwards to its sibling, passing DataBindingUtil's default
 * component. A concrete subclass finds the views, hands them to the protected constructor and
 * implements setViewClick.
 */
package com.zaldadex.endofrest.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;

import com.zaldadex.endofrest.R;

public abstract class ActivityLoginBinding extends androidx.databinding.ViewDataBinding {

    /**
     * Listener shared by the layout's clickable views; getViewClick reads it, and the subclass
     * writes it in setViewClick, which also schedules a rebind.
     */
    @Bindable
    protected android.view.View.OnClickListener mViewClick;
    @NonNull
    public final android.widget.TextView loginBtPhone;
    @NonNull
    public final android.widget.TextView loginBtWechat;
    @NonNull
    public final android.widget.TextView toolbarBack;
    @NonNull
    public final android.widget.TextView toolbarTitle;
    /**
     * Stores the views the subclass found, unchanged; _localFieldCount tells the parent how many
     * observable fields to track.
     */
    protected ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView loginBtPhone
        , android.widget.TextView loginBtWechat
        , android.widget.TextView toolbarBack
        , android.widget.TextView toolbarTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.loginBtPhone = loginBtPhone;
        this.loginBtWechat = loginBtWechat;
        this.toolbarBack = toolbarBack;
        this.toolbarTitle = toolbarTitle;
    }

    /**
     * Left abstract so the implementation can record the change and request a rebind as well as
     * store the value.
     */
    public abstract void setViewClick(@Nullable android.view.View.OnClickListener ViewClick);
    @Nullable
    public android.view.View.OnClickListener getViewClick() {
        return mViewClick;
    }

    @NonNull
    public static ActivityLoginBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * With attachToRoot false, root only supplies layout parameters and the new hierarchy is not
     * added to it.
     */
    @NonNull
    @Deprecated
    public static ActivityLoginBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityLoginBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityLoginBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, null, false, component);
    }
    public static ActivityLoginBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The cast holds only when view was inflated from activity_login, so that the library returns
     * this layout's binding type.
     */
    @Deprecated
    public static ActivityLoginBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        return (ActivityLoginBinding)bind(component, view, R.layout.activity_login);
    }
}
