/*
 * Holds the views of activity_wx_chat_phone, two editable fields and several clickable text views,
 * plus a bindable click listener and a WxchatPhoneViewModel. The Impl subclass turns those
 * variables into view state. The static inflate and bind overloads pass
 * R.layout.activity_wx_chat_phone to the data binding library and use the default binding
 * component when none is given. Callers then set both variables through the abstract setters,
 * which schedule a rebind.
 */
package com.zaldadex.login.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;

import com.zaldadex.login.R;

public abstract class ActivityWxChatPhoneBinding extends androidx.databinding.ViewDataBinding {

    /**
     * One listener serves the agree, reject, code and back views, so a handler tells them apart by
     * the clicked view.
     */
    @Bindable
    protected android.view.View.OnClickListener mViewClick;
    /**
     * Supplies the phone and code LiveData shown in phoneEt and codeEt; edits in those two fields
     * are written back to it.
     */
    @Bindable
    protected com.zaldadex.login.ui.viewModel.WxchatPhoneViewModel mViewModel;
    @NonNull
    public final android.widget.EditText codeEt;
    @NonNull
    public final android.widget.TextView loginPhoneBtAgree;
    @NonNull
    public final android.widget.TextView loginPhoneBtReject;
    @NonNull
    public final android.widget.TextView loginPhoneTvCode;
    @NonNull
    public final android.widget.EditText phoneEt;
    @NonNull
    public final android.widget.TextView toolbarBack;
    @NonNull
    public final android.widget.TextView toolbarTitle;
    /**
     * Fields are assigned from views the subclass has located; _localFieldCount reserves slots for
     * observing the phone and code LiveData.
     */
    protected ActivityWxChatPhoneBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.EditText codeEt
        , android.widget.TextView loginPhoneBtAgree
        , android.widget.TextView loginPhoneBtReject
        , android.widget.TextView loginPhoneTvCode
        , android.widget.EditText phoneEt
        , android.widget.TextView toolbarBack
        , android.widget.TextView toolbarTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.codeEt = codeEt;
        this.loginPhoneBtAgree = loginPhoneBtAgree;
        this.loginPhoneBtReject = loginPhoneBtReject;
        this.loginPhoneTvCode = loginPhoneTvCode;
        this.phoneEt = phoneEt;
        this.toolbarBack = toolbarBack;
        this.toolbarTitle = toolbarTitle;
    }

    public abstract void setViewClick(@Nullable android.view.View.OnClickListener ViewClick);
    /**
     * The implementation records the change and requests a rebind, which re-reads both LiveData
     * values.
     */
    public abstract void setViewModel(@Nullable com.zaldadex.login.ui.viewModel.WxchatPhoneViewModel ViewModel);
    @Nullable
    public android.view.View.OnClickListener getViewClick() {
        return mViewClick;
    }
    @Nullable
    public com.zaldadex.login.ui.viewModel.WxchatPhoneViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityWxChatPhoneBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityWxChatPhoneBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<ActivityWxChatPhoneBinding>inflateInternal(inflater, R.layout.activity_wx_chat_phone, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityWxChatPhoneBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityWxChatPhoneBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<ActivityWxChatPhoneBinding>inflateInternal(inflater, R.layout.activity_wx_chat_phone, null, false, component);
    }
    /**
     * Wraps a view that was already inflated from activity_wx_chat_phone.
     */
    public static ActivityWxChatPhoneBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityWxChatPhoneBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        return (ActivityWxChatPhoneBinding)bind(component, view, R.layout.activity_wx_chat_phone);
    }
}
