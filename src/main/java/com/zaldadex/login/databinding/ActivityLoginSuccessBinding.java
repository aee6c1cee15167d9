/*
 * Holds typed references to the views of the activity_login_success layout and declares two
 * bindable variables, a click listener and a LoginSUView. The Impl subclass turns those variables
 * into view state. Callers get an instance through one of the static inflate or bind methods, all
 * of which hand R.layout.activity_login_success to the data binding library. Callers then set the
 * variables through the abstract setters, where the subclass records what changed and schedules a
 * rebind.
 */
package com.zaldadex.login.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;

import com.zaldadex.login.R;

public abstract class ActivityLoginSuccessBinding extends androidx.databinding.ViewDataBinding {

    /**
     * Shared by every clickable view in the layout and read only during a rebind, so assigning the
     * field directly skips the rebind that setViewClick schedules.
     */
    @Bindable
    protected android.view.View.OnClickListener mViewClick;
    /**
     * Source of the spec text shown in specEt; a null view model leaves specEt with no text on the
     * next rebind.
     */
    @Bindable
    protected com.zaldadex.login.ui.viewModel.LoginSUView mViewModel;
    @NonNull
    public final android.widget.TextView changeOne;
    @NonNull
    public final android.widget.TextView payBt;
    @NonNull
    public final android.widget.TextView randomBt;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    public final android.widget.TextView search;
    @NonNull
    public final android.widget.EditText specEt;
    @NonNull
    public final android.widget.TextView toolbarBack;
    @NonNull
    public final android.widget.TextView toolbarTitle;
    /**
     * Receives views the subclass has already located; _localFieldCount is how many observable
     * slots the base class reserves for LiveData tracking.
     */
    protected ActivityLoginSuccessBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView changeOne
        , android.widget.TextView payBt
        , android.widget.TextView randomBt
        , androidx.recyclerview.widget.RecyclerView recyclerView
        , android.widget.TextView search
        , android.widget.EditText specEt
        , android.widget.TextView toolbarBack
        , android.widget.TextView toolbarTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.changeOne = changeOne;
        this.payBt = payBt;
        this.randomBt = randomBt;
        this.recyclerView = recyclerView;
        this.search = search;
        this.specEt = specEt;
        this.toolbarBack = toolbarBack;
        this.toolbarTitle = toolbarTitle;
    }

    /**
     * Implementations store the listener, mark it dirty and request a rebind rather than touching
     * the views at once.
     */
    public abstract void setViewClick(@Nullable android.view.View.OnClickListener ViewClick);
    public abstract void setViewModel(@Nullable com.zaldadex.login.ui.viewModel.LoginSUView ViewModel);
    @Nullable
    public android.view.View.OnClickListener getViewClick() {
        return mViewClick;
    }
    @Nullable
    public com.zaldadex.login.ui.viewModel.LoginSUView getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityLoginSuccessBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityLoginSuccessBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<ActivityLoginSuccessBinding>inflateInternal(inflater, R.layout.activity_login_success, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityLoginSuccessBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityLoginSuccessBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<ActivityLoginSuccessBinding>inflateInternal(inflater, R.layout.activity_login_success, null, false, component);
    }
    /**
     * Wraps a view already inflated from activity_login_success instead of inflating a new one.
     */
    public static ActivityLoginSuccessBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityLoginSuccessBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        return (ActivityLoginSuccessBinding)bind(component, view, R.layout.activity_login_success);
    }
}
