/*
 * Base binding for activity_buy_vip_success. It holds the four TextViews handed in by its subclass
 * and the click listener as a bindable variable. Every static inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or bind with this layout's id, which go through the module's
 * mapper, and the mapper returns the Impl subclass. Callers set the listener through the abstract
 * setViewClick, so the subclass can mark it dirty and schedule a rebind.
 */
package com.zaldadex.login.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;

import com.zaldadex.login.R;

public abstract class ActivityBuyVipSuccessBinding extends androidx.databinding.ViewDataBinding {

    /**
     * Written only by the subclass's setViewClick; getViewClick returns whatever was last set,
     * null at first.
     */
    @Bindable
    protected android.view.View.OnClickListener mViewClick;
    @NonNull
    public final android.widget.TextView payBt;
    @NonNull
    public final android.widget.TextView spec;
    @NonNull
    public final android.widget.TextView toolbarBack;
    @NonNull
    public final android.widget.TextView toolbarTitle;
    /**
     * The subclass pulls each view out of its bindings array and passes it here; _localFieldCount
     * is the number of observable fields it tracks.
     */
    protected ActivityBuyVipSuccessBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView payBt
        , android.widget.TextView spec
        , android.widget.TextView toolbarBack
        , android.widget.TextView toolbarTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.payBt = payBt;
        this.spec = spec;
        this.toolbarBack = toolbarBack;
        this.toolbarTitle = toolbarTitle;
    }

    /**
     * Abstract so the implementation can flag the change and request a rebind along with storing
     * the value.
     */
    public abstract void setViewClick(@Nullable android.view.View.OnClickListener ViewClick);
    @Nullable
    public android.view.View.OnClickListener getViewClick() {
        return mViewClick;
    }

    /**
     * The non-deprecated overloads fill in the default component and delegate to the deprecated
     * ones.
     */
    @NonNull
    public static ActivityBuyVipSuccessBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityBuyVipSuccessBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id is fixed here, so the result is always this layout's binding.
        return androidx.databinding.ViewDataBinding.<ActivityBuyVipSuccessBinding>inflateInternal(inflater, R.layout.activity_buy_vip_success, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityBuyVipSuccessBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityBuyVipSuccessBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and attachToRoot false, so the caller must add the returned root
        // to a view tree itself.
        return androidx.databinding.ViewDataBinding.<ActivityBuyVipSuccessBinding>inflateInternal(inflater, R.layout.activity_buy_vip_success, null, false, component);
    }
    /**
     * Binds a view that is already inflated; its tag must be this layout's tag, or the mapper
     * throws.
     */
    public static ActivityBuyVipSuccessBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityBuyVipSuccessBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The cast relies on the mapper returning ActivityBuyVipSuccessBindingImpl for this layout
        // id.
        return (ActivityBuyVipSuccessBinding)bind(component, view, R.layout.activity_buy_vip_success);
    }
}
