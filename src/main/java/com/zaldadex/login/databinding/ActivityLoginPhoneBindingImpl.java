/*
 * Binds the phone-login layout two ways: viewClick goes to six clickable views, the view model's
 * phone, code and inviteCode LiveData fill the three EditTexts, and text watchers write edits back
 * into the same LiveData. All pending work sits in mDirtyFlags: bits 0x1, 0x2 and 0x4 for the
 * three LiveData values, 0x8 for viewClick, 0x10 for viewModel and 0x20 for a full refresh.
 * Setters and the LiveData change callbacks, which reach onFieldChange under local field ids 0 to
 * 2, set bits and request a rebind. executeBindings takes and clears the bits under the lock and
 * reruns only the blocks whose mask overlaps them.
 */
package com.zaldadex.login.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zaldadex.login.BR;
import com.zaldadex.login.R;

public class ActivityLoginPhoneBindingImpl extends ActivityLoginPhoneBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Layout-only views found by id go to slots 10 to 12; the lower slots are the root and the
        // views with expressions.
        sViewsWithIds.put(R.id.toolbar_title, 10);
        sViewsWithIds.put(R.id.invite_ly, 11);
        sViewsWithIds.put(R.id.invite_ly_line, 12);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityLoginPhoneBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the size of the bindings array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityLoginPhoneBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observed fields, one per LiveData slot used by
        // updateLiveDataRegistration.
        super(bindingComponent, root, 3
            , (android.widget.ImageView) bindings[6]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[5]
            , (android.widget.LinearLayout) bindings[11]
            , (android.view.View) bindings[12]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (android.widget.EditText) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[10]
            );
        // Clears the binding tags mapBindings consumed; setRootTag then ties the root to this
        // binding.
        this.checkBtn.setTag(null);
        this.codeEt.setTag(null);
        this.inviteCodeEt.setTag(null);
        this.loginPhoneBtAgree.setTag(null);
        this.loginPhoneTvCode.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.phoneEt.setTag(null);
        this.privacyAgreement.setTag(null);
        this.serviceAgreement.setTag(null);
        this.toolbarBack.setTag(null);
        setRootTag(root);
        // Schedules a first pass that reads every value and attaches the text watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is part of every mask in executeBindings (0x37, 0x31, 0x32, 0x34, 0x28,
                // 0x20), so one pass redoes every block.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A non-zero value means a rebind is still pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Accepts only viewClick and viewModel; any other id returns false.
        if (BR.viewClick == variableId) {
            setViewClick((android.view.View.OnClickListener) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.zaldadex.login.ui.viewModel.LoginPhoneViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewClick(@Nullable android.view.View.OnClickListener ViewClick) {
        this.mViewClick = ViewClick;
        synchronized(this) {
            // 0x8 falls only in the 0x28 mask, so the next pass touches just the six click
            // listeners.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewClick);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.zaldadex.login.ui.viewModel.LoginPhoneViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x10 falls in the 0x31, 0x32 and 0x34 masks, so all three LiveData are read and
            // registered again from the new view model.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index given to updateLiveDataRegistration: 0 phone, 1 code, 2
        // inviteCode.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPhone((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelCode((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelInviteCode((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelPhone(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelPhone, int fieldId) {
        // LiveData changes arrive as BR._all; any other fieldId is ignored and returns false, so
        // nothing is marked dirty.
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Example: a new phone value sets 0x1; only the 0x31 blocks then run, reading
                    // phone again and setting phoneEt's text.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCode(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelCode, int fieldId) {
        // Same pattern for the code field, with bit 0x2 and the 0x32 blocks.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelInviteCode(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelInviteCode, int fieldId) {
        // Same pattern for the invite code, with bit 0x4 and the 0x34 blocks.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking and clearing under the lock keeps bits set during this pass for the next one.
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener viewClick = mViewClick;
        // Snapshots of the fields, so one pass works with one listener and one view model.
        com.zaldadex.login.ui.viewModel.LoginPhoneViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPhone = null;
        java.lang.String viewModelPhoneGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelCode = null;
        java.lang.String viewModelCodeGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelInviteCode = null;
        java.lang.String viewModelInviteCodeGetValue = null;

        // 0x37 is the union of the three per-field masks and skips all reads when none of them is
        // dirty.
        if ((dirtyFlags & 0x37L) != 0) {

            if ((dirtyFlags & 0x31L) != 0) {

                    // A null view model leaves the LiveData null, so a null value is pushed to the
                    // EditText.
                    if (viewModel != null) {
                        // read viewModel.phone
                        viewModelPhone = viewModel.getPhone();
                    }
                    // Registers even when the value is null, which drops the observer on a
                    // LiveData from an earlier view model.
                    updateLiveDataRegistration(0, viewModelPhone);


                    if (viewModelPhone != null) {
                        // read viewModel.phone.getValue()
                        viewModelPhoneGetValue = viewModelPhone.getValue();
                    }
            }
            if ((dirtyFlags & 0x32L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.code
                        viewModelCode = viewModel.getCode();
                    }
                    // Slot 1 keeps code changes flowing into onChangeViewModelCode.
                    updateLiveDataRegistration(1, viewModelCode);


                    if (viewModelCode != null) {
                        // read viewModel.code.getValue()
                        viewModelCodeGetValue = viewModelCode.getValue();
                    }
            }
            if ((dirtyFlags & 0x34L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.inviteCode
                        viewModelInviteCode = viewModel.getInviteCode();
                    }
                    // Slot 2 keeps inviteCode changes flowing into onChangeViewModelInviteCode.
                    updateLiveDataRegistration(2, viewModelInviteCode);


                    if (viewModelInviteCode != null) {
                        // read viewModel.inviteCode.getValue()
                        viewModelInviteCodeGetValue = viewModelInviteCode.getValue();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x28L) != 0) {

            // All six views share one listener, which must tell them apart by the view passed to
            // onClick.
            this.checkBtn.setOnClickListener(viewClick);
            this.loginPhoneBtAgree.setOnClickListener(viewClick);
            this.loginPhoneTvCode.setOnClickListener(viewClick);
            this.privacyAgreement.setOnClickListener(viewClick);
            this.serviceAgreement.setOnClickListener(viewClick);
            this.toolbarBack.setOnClickListener(viewClick);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // TextViewBindingAdapter.setText leaves the field alone when the content is unchanged,
            // so text that came from the watcher does not reset the cursor or loop.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.phoneEt, viewModelPhoneGetValue);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.codeEt, viewModelCodeGetValue);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.inviteCodeEt, viewModelInviteCodeGetValue);
        }
        // Only a full refresh sets 0x20, so the watchers are attached once rather than on every
        // change.
        if ((dirtyFlags & 0x20L) != 0) {

            // Only the final argument is set: the inverse listener that copies edits back into the
            // view model.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.phoneEt, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, phoneEtandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.codeEt, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, codeEtandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.inviteCodeEt, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, inviteCodeEtandroidTextAttrChanged);
        }
    }
    // Listener Stub Implementations
    private androidx.databinding.InverseBindingListener phoneEtandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs on each edit of phoneEt and writes its text into viewModel.phone.
        @Override
        public void onChange() {
            // Inverse of viewModel.phone.getValue()
            //         is viewModel.phone.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(phoneEt);
            // localize variables for thread safety
            com.zaldadex.login.ui.viewModel.LoginPhoneViewModel viewModel = mViewModel;
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPhone = null;

            // With no view model or no phone LiveData the edit is dropped.
            if (viewModel != null) {
                viewModelPhone = viewModel.getPhone();

                if (viewModelPhone != null) {
                    // The resulting LiveData change sets 0x1 and triggers a rebind, where setText
                    // sees equal content and leaves the field as it is.
                    viewModelPhone.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same write-back for codeEt into viewModel.code.
     */
    private androidx.databinding.InverseBindingListener codeEtandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.code.getValue()
            //         is viewModel.code.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(codeEt);
            // localize variables for thread safety
            com.zaldadex.login.ui.viewModel.LoginPhoneViewModel viewModel = mViewModel;
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelCode = null;

            if (viewModel != null) {
                viewModelCode = viewModel.getCode();

                if (viewModelCode != null) {
                    // Feeds onChangeViewModelCode, which sets 0x2 for the next pass.
                    viewModelCode.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same write-back for inviteCodeEt into viewModel.inviteCode.
     */
    private androidx.databinding.InverseBindingListener inviteCodeEtandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.inviteCode.getValue()
            //         is viewModel.inviteCode.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(inviteCodeEt);
            // localize variables for thread safety
            com.zaldadex.login.ui.viewModel.LoginPhoneViewModel viewModel = mViewModel;
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelInviteCode = null;

            if (viewModel != null) {
                viewModelInviteCode = viewModel.getInviteCode();

                if (viewModelInviteCode != null) {
                    // Feeds onChangeViewModelInviteCode, which sets 0x4 for the next pass.
                    viewModelInviteCode.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.phone
        flag 1 (0x2L): viewModel.code
        flag 2 (0x4L): viewModel.inviteCode
        flag 3 (0x8L): viewClick
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
