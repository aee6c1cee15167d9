/*
 * Turns the LoginSUView and click listener into view state for the success layout, and writes
 * edits in specEt back to the view model. Setters and LiveData callbacks only OR bits into
 * mDirtyFlags and request a rebind. executeBindings later takes and clears those bits under the
 * lock and updates only the views whose masks match. The spec LiveData is observed through slot 0
 * and is re-registered whenever the view model or the LiveData itself changes. The inverse
 * listener on specEt pushes typed text back into that same LiveData.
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

public class ActivityLoginSuccessBindingImpl extends ActivityLoginSuccessBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression get fixed array slots, 7 for the title
        // and 8 for the list, after the tagged views in slots 0 to 6.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar_title, 7);
        sViewsWithIds.put(R.id.recyclerView, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityLoginSuccessBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the array size, covering indices 0 through 8 and matching the highest slot in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityLoginSuccessBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 1 local field, the single LiveData slot used for spec; each cast depends on the
        // slot number assigned to that view when the bindings were mapped.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.EditText) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[7]
            );
        // Clears the tags mapBindings used to find each bound view; toolbarTitle and recyclerView
        // are found by id and are not listed.
        this.changeOne.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.payBt.setTag(null);
        this.randomBt.setTag(null);
        this.search.setTag(null);
        this.specEt.setTag(null);
        this.toolbarBack.setTag(null);
        setRootTag(root);
        // Runs after every field, the inverse listener included, has been initialised, so the
        // first executeBindings finds specEtandroidTextAttrChanged non-null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the initial-pass flag and matches all three masks in executeBindings
                // (0xd, 0xa, 0x8), so the next pass sets text, click listeners and the text
                // watcher.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for any id other than viewClick and viewModel, so the caller can tell the
        // variable does not belong to this layout.
        if (BR.viewClick == variableId) {
            setViewClick((android.view.View.OnClickListener) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.zaldadex.login.ui.viewModel.LoginSUView) variable);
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
            // Bit 0x2 matches only mask 0xa, so a new listener rebinds the five click targets
            // without re-reading spec.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewClick);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.zaldadex.login.ui.viewModel.LoginSUView ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 matches mask 0xd, so the next pass calls getSpec() again, moves the slot-0
            // observation to the new LiveData and refreshes specEt.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the spec LiveData registered in executeBindings; no other slot exists
                // in this binding.
                return onChangeViewModelSpec((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSpec(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelSpec, int fieldId) {
        // A LiveData change arrives as BR._all; returning true after setting bit 0x1 lets the base
        // class schedule a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the flags under the lock means a setter that runs during the
            // pass leaves its bit for the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener viewClick = mViewClick;
        com.zaldadex.login.ui.viewModel.LoginSUView viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelSpec = null;
        java.lang.String viewModelSpecGetValue = null;

        if ((dirtyFlags & 0xdL) != 0) {

            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.spec
                        viewModelSpec = viewModel.getSpec();
                    }
                    // Runs even when viewModel or spec is null, which drops any earlier
                    // observation; LiveData is only watched once the binding has a lifecycle
                    // owner.
                    updateLiveDataRegistration(0, viewModelSpec);


                    if (viewModelSpec != null) {
                        // read viewModel.spec.getValue()
                        viewModelSpecGetValue = viewModelSpec.getValue();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0xaL) != 0) {

            // Example: setViewClick alone leaves dirtyFlags at 0x2; 0x2 & 0xa is nonzero while 0x2
            // & 0xd is zero, so only these five listeners are reassigned.
            this.changeOne.setOnClickListener(viewClick);
            this.payBt.setOnClickListener(viewClick);
            this.randomBt.setOnClickListener(viewClick);
            this.search.setOnClickListener(viewClick);
            this.toolbarBack.setOnClickListener(viewClick);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // TextViewBindingAdapter.setText returns early when the text already matches, so the
            // echo of the user's own typing does not rewrite the field.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.specEt, viewModelSpecGetValue);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Installed only on the initial pass (bit 0x8), so the watcher is attached once rather
            // than on every spec change.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.specEt, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, specEtandroidTextAttrChanged);
        }
    }
    // Listener Stub Implementations
    private androidx.databinding.InverseBindingListener specEtandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Reads specEt's current text and stores it in viewModel.spec; when the view model or its
        // LiveData is null, the edit is dropped.
        @Override
        public void onChange() {
            // Inverse of viewModel.spec.getValue()
            //         is viewModel.spec.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(specEt);
            // localize variables for thread safety
            com.zaldadex.login.ui.viewModel.LoginSUView viewModel = mViewModel;
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelSpec = null;

            if (viewModel != null) {
                viewModelSpec = viewModel.getSpec();

                if (viewModelSpec != null) {
                    // LiveData.setValue must run on the main thread, which is where the text
                    // watcher delivers this callback.
                    viewModelSpec.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.spec
        flag 1 (0x2L): viewClick
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
