/*
 * Typed access to the VIP pay layout: six view references, a PayVipViewModel and a click listener
 * as bindable variables, and static factories that inflate the layout or bind to an existing view.
 * A subclass supplies the located views through the constructor and implements the two setters.
 * Callers get an instance from inflate or bind and then assign the variables.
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
import com.zaldadex.mine.model.PayVipViewModel;

public abstract class ActivityPayVipBinding extends ViewDataBinding {

    @Bindable
    protected PayVipViewModel mViewModel;
    @Bindable
    protected View.OnClickListener mViewClick;

    /**
     * The views must arrive in this parameter order from the subclass, which has already located
     * them in the inflated layout.
     */
    protected ActivityPayVipBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView aliPay, TextView pay, TextView toolbarBack, TextView toolbarTitle, TextView totalMoney
        , ImageView wxPay) {
        super(_bindingComponent, _root, _localFieldCount);
        this.aliPay = aliPay;
        this.pay = pay;
        this.toolbarBack = toolbarBack;
        this.toolbarTitle = toolbarTitle;
        this.totalMoney = totalMoney;
        this.wxPay = wxPay;
    }

    /**
     * Whether either setter triggers a rebind is decided by the implementation.
     */
    public abstract void setViewModel(@Nullable PayVipViewModel ViewModel);

    public abstract void setViewClick(@Nullable View.OnClickListener ViewClick);

    @Nullable
    public PayVipViewModel getViewModel() {
        return mViewModel;
    }

    @Nullable
    public View.OnClickListener getViewClick() {
        return mViewClick;
    }

    @NonNull
    public static ActivityPayVipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Falls back to the default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityPayVipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only supplies layout parameters and the new view stays
        // detached.
        return ViewDataBinding.<ActivityPayVipBinding>inflateInternal(inflater, R.layout.activity_pay_vip, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityPayVipBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityPayVipBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent container, the root view gets no layout parameters from one.
        return ViewDataBinding.<ActivityPayVipBinding>inflateInternal(inflater, R.layout.activity_pay_vip, null, false, component);
    }
    public static ActivityPayVipBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityPayVipBinding bind(@NonNull View view, @Nullable Object component) {
        // Expects a view inflated from this same layout resource.
        return (ActivityPayVipBinding)bind(component, view, R.layout.activity_pay_vip);
    }

    /**
     * Each view field may be null, so check before use.
     */
    @Nullable
    public final ImageView aliPay;
    @Nullable
    public final TextView pay;
    @Nullable
    public final TextView toolbarBack;
    @Nullable
    public final TextView toolbarTitle;
    @Nullable
    public final TextView totalMoney;
    @Nullable
    public final ImageView wxPay;
}
