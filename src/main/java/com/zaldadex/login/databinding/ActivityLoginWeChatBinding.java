/*
 * Exposes the toolbar back and title views of activity_login_we_chat and a single bindable click
 * listener. The static inflate and bind methods hand the layout id to the data binding library and
 * return the Impl subclass, which does the actual binding.
 */
package com.zaldadex.login.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;

import com.zaldadex.login.R;

public abstract class ActivityLoginWeChatBinding extends androidx.databinding.ViewDataBinding {

    /**
     * Read only during a rebind; the subclass applies it to toolbarBack alone.
     */
    @Bindable
    protected android.view.View.OnClickListener mViewClick;
    @NonNull
    public final android.widget.TextView toolbarBack;
    @NonNull
    public final android.widget.TextView toolbarTitle;
    /**
     * This layout has no view model, and the subclass passes 0 for _localFieldCount because
     * nothing is observed.
     */
    protected ActivityLoginWeChatBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView toolbarBack
        , android.widget.TextView toolbarTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbarBack = toolbarBack;
        this.toolbarTitle = toolbarTitle;
    }

    /**
     * The implementation marks the listener dirty and requests a rebind.
     */
    public abstract void setViewClick(@Nullable android.view.View.OnClickListener ViewClick);
    @Nullable
    public android.view.View.OnClickListener getViewClick() {
        return mViewClick;
    }

    @NonNull
    public static ActivityLoginWeChatBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityLoginWeChatBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<ActivityLoginWeChatBinding>inflateInternal(inflater, R.layout.activity_login_we_chat, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityLoginWeChatBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityLoginWeChatBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<ActivityLoginWeChatBinding>inflateInternal(inflater, R.layout.activity_login_we_chat, null, false, component);
    }
    /**
     * Wraps an existing view that was inflated from activity_login_we_chat.
     */
    public static ActivityLoginWeChatBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityLoginWeChatBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        return (ActivityLoginWeChatBinding)bind(component, view, R.layout.activity_login_we_chat);
    }
}
