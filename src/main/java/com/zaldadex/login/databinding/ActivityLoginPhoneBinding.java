/*
 * Base binding for activity_login_phone. It holds twelve views handed in by its subclass, among
 * them three EditTexts and six click targets, plus two bindable variables: a click listener and a
 * LoginPhoneViewModel. Every static inflate and bind overload goes to
 * ViewDataBinding.inflateInternal or bind with this layout's id, and through the module's mapper
 * those produce ActivityLoginPhoneBindingImpl. Both variables are set through abstract setters, so
 * the subclass can mark the right dirty bits and schedule a rebind. The getters return only what
 * was last set, so they are null until the activity supplies values.
 */
package com.zaldadex.login.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;

import com.zaldadex.login.R;

public abstract class ActivityLoginPhoneBinding extends androidx.databinding.ViewDataBinding {

    /**
     * Set only by the subclass's setViewClick; null until the caller supplies one.
     */
    @Bindable
    protected android.view.View.OnClickListener mViewClick;
    /**
     * Its phone, code and inviteCode fields are what the subclass binds two-way to the EditTexts.
     */
    @Bindable
    protected com.zaldadex.login.ui.viewModel.LoginPhoneViewModel mViewModel;
    @NonNull
    public final android.widget.ImageView checkBtn;
    @NonNull
    public final android.widget.EditText codeEt;
    @NonNull
    public final android.widget.EditText inviteCodeEt;
    @NonNull
    public final android.widget.LinearLayout inviteLy;
    @NonNull
    public final android.view.View inviteLyLine;
    @NonNull
    public final android.widget.TextView loginPhoneBtAgree;
    @NonNull
    public final android.widget.TextView loginPhoneTvCode;
    @NonNull
    public final android.widget.EditText phoneEt;
    @NonNull
    public final android.widget.TextView privacyAgreement;
    @NonNull
    public final android.widget.TextView serviceAgreement;
    @NonNull
    public final android.widget.TextView toolbarBack;
    @NonNull
    public final android.widget.TextView toolbarTitle;
    /**
     * The subclass pulls each view from its bindings array and passes it here; _localFieldCount is
     * the number of observable fields it watches.
     */
    protected ActivityLoginPhoneBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView checkBtn
        , android.widget.EditText codeEt
        , android.widget.EditText inviteCodeEt
        , android.widget.LinearLayout inviteLy
        , android.view.View inviteLyLine
        , android.widget.TextView loginPhoneBtAgree
        , android.widget.TextView loginPhoneTvCode
        , android.widget.EditText phoneEt
        , android.widget.TextView privacyAgreement
        , android.widget.TextView serviceAgreement
        , android.widget.TextView toolbarBack
        , android.widget.TextView toolbarTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.checkBtn = checkBtn;
        this.codeEt = codeEt;
        this.inviteCodeEt = inviteCodeEt;
        this.inviteLy = inviteLy;
        this.inviteLyLine = inviteLyLine;
        this.loginPhoneBtAgree = loginPhoneBtAgree;
        this.loginPhoneTvCode = loginPhoneTvCode;
        this.phoneEt = phoneEt;
        this.privacyAgreement = privacyAgreement;
        this.serviceAgreement = serviceAgreement;
        this.toolbarBack = toolbarBack;
        this.toolbarTitle = toolbarTitle;
    }

    /**
     * Abstract so the implementation flags only the click bit and requests a rebind.
     */
    public abstract void setViewClick(@Nullable android.view.View.OnClickListener ViewClick);
    /**
     * Replacing the view model makes the implementation re-read and re-register all three of its
     * text fields.
     */
    public abstract void setViewModel(@Nullable com.zaldadex.login.ui.viewModel.LoginPhoneViewModel ViewModel);
    /**
     * Gives back the stored listener unchanged.
     */
    @Nullable
    public android.view.View.OnClickListener getViewClick() {
        return mViewClick;
    }
    /**
     * Gives back the stored view model unchanged, possibly null.
     */
    @Nullable
    public com.zaldadex.login.ui.viewModel.LoginPhoneViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Non-deprecated overloads supply the default component and delegate.
     */
    @NonNull
    public static ActivityLoginPhoneBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityLoginPhoneBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id is fixed, so the returned binding always belongs to activity_login_phone.
        return androidx.databinding.ViewDataBinding.<ActivityLoginPhoneBinding>inflateInternal(inflater, R.layout.activity_login_phone, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityLoginPhoneBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityLoginPhoneBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // No parent and attachToRoot false: the caller must attach the returned root itself.
        return androidx.databinding.ViewDataBinding.<ActivityLoginPhoneBinding>inflateInternal(inflater, R.layout.activity_login_phone, null, false, component);
    }
    /**
     * Binds a view that is already inflated; its tag must equal this layout's tag, or the mapper
     * throws.
     */
    public static ActivityLoginPhoneBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityLoginPhoneBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The cast holds because the mapper builds ActivityLoginPhoneBindingImpl for this layout
        // id.
        return (ActivityLoginPhoneBinding)bind(component, view, R.layout.activity_login_phone);
    }
}
