/*
 * Binds the pay-friend layout in two directions. The edit field shows viewModel.payCount and
 * writes user input back into it through an inverse listener. A tagged TextView (slot 4) shows
 * viewModel.integral, and one click listener goes to the pay button and the toolbar back view.
 * Both LiveData values are observed through slots 0 and 1; their changes arrive in onFieldChange,
 * which sets dirty bits 0 or 1. Setters set bits 2 and 3, and invalidateAll sets bit 4.
 * executeBindings takes the bits under the lock and refreshes only the views whose masks match.
 * LiveData updates reach the views only while a lifecycle owner is set on the binding.
 */
package com.zaldadex.mine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zaldadex.mine.BR;
import com.zaldadex.mine.R;

public class ActivityPayFriendBindingImpl extends ActivityPayFriendBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views located by ID fill slots 5 to 11. Slots 0 to 4 are the root and the tagged views,
        // including the integral TextView at slot 4, which has no ID.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar_title, 5);
        sViewsWithIds.put(R.id.img, 6);
        sViewsWithIds.put(R.id.nickName, 7);
        sViewsWithIds.put(R.id.totalPrice, 8);
        sViewsWithIds.put(R.id.desc, 9);
        sViewsWithIds.put(R.id.recyclerView, 10);
        sViewsWithIds.put(R.id.layoutEdit, 11);
    }
    // views
    @Nullable
    private final android.widget.LinearLayout mboundView0;
    /**
     * Holds the integral text; no public field exposes it.
     */
    @Nullable
    private final android.widget.TextView mboundView4;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener editandroidTextAttrChanged;

    public ActivityPayFriendBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 slots cover indices 0 through 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityPayFriendBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields: slot 0 observes payCount and slot 1 observes integral, matching the
        // indices passed to updateLiveDataRegistration.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[9]
            , (android.widget.EditText) bindings[2]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            );
        this.edit.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.payBt.setTag(null);
        this.toolbarBack.setTag(null);
        setRootTag(root);
        // listeners
            editandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
                @Override
                public void onChange() {
                    // Inverse of viewModel.payCount.setValue((java.lang.String) callbackArg_0)
                    //         is viewModel.payCount.setValue((java.lang.String) androidx.databinding.adapters.TextViewBindingAdapter.getTextString(edit))
                    java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(edit);
                    // localize variables for thread safety
                    // viewModel
                    com.zaldadex.mine.model.PayFriendViewModel viewModel = mViewModel;
                    // viewModel != null
                    boolean viewModelJavaLangObjectNull = false;
                    // viewModel.payCount.setValue((java.lang.String) callbackArg_0)
                    boolean viewModelPayCountJavaLangObjectNull = false;
                    // viewModel.payCount
                    androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPayCount = null;



                    // mViewModel is read into a local once, so a concurrent setViewModel cannot
                    // swap it between the null check and the use.
                    viewModelJavaLangObjectNull = (viewModel) != (null);
                    if (viewModelJavaLangObjectNull) {



                        viewModelPayCount = viewModel.getPayCount();

                        viewModelPayCountJavaLangObjectNull = (viewModelPayCount) != (null);
                        if (viewModelPayCountJavaLangObjectNull) {




                            viewModelPayCount.setValue(((java.lang.String) (callbackArg_0)));
                        }
                    }
                }
            };
        // Forces the first bind, which also attaches the text watcher above.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 4, the full refresh, is set; it lies inside every mask in
                // executeBindings.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewClick == variableId) {
            setViewClick((android.view.View.OnClickListener) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.zaldadex.mine.model.PayFriendViewModel) variable);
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
            // Bit 2 is inside only the 0x14 listener mask, so changing the click listener reads no
            // LiveData.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewClick);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.zaldadex.mine.model.PayFriendViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 3 is inside both 0x19 and 0x1a, so a new view model re-reads payCount and
            // integral and moves both observations to the new LiveData objects.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot index used in updateLiveDataRegistration; any other slot is
        // ignored and returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPayCount((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelIntegral((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelPayCount(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelPayCount, int fieldId) {
        // LiveData changes arrive with BR._all. Any other field id returns false, so no rebind is
        // requested.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIntegral(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelIntegral, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The bits are snapshotted and cleared together under the lock, so a change made during
        // this pass schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelPayCountGetValue = null;
        android.view.View.OnClickListener viewClick = mViewClick;
        com.zaldadex.mine.model.PayFriendViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPayCount = null;
        java.lang.String viewModelIntegralGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelIntegral = null;

        // 0x1b covers bits 0, 1, 3 and 4. For example, setViewClick alone leaves 0x4, and 0x4 &
        // 0x1b is 0, so neither LiveData is read.
        if ((dirtyFlags & 0x1bL) != 0) {


            // 0x19 covers bit 0 (payCount), bit 3 (viewModel) and bit 4 (full refresh).
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.payCount
                        viewModelPayCount = viewModel.getPayCount();
                    }
                    // Points slot 0 at the current payCount, or at null when there is none, so the
                    // observer follows a replaced view model.
                    updateLiveDataRegistration(0, viewModelPayCount);


                    if (viewModelPayCount != null) {
                        // read viewModel.payCount.getValue()
                        viewModelPayCountGetValue = viewModelPayCount.getValue();
                    }
            }
            // 0x1a covers bit 1 (integral), bit 3 (viewModel) and bit 4 (full refresh).
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.integral
                        viewModelIntegral = viewModel.getIntegral();
                    }
                    updateLiveDataRegistration(1, viewModelIntegral);


                    if (viewModelIntegral != null) {
                        // read viewModel.integral.getValue()
                        viewModelIntegralGetValue = viewModelIntegral.getValue();
                    }
            }
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // A change to integral alone gives 0x2, and 0x2 & 0x19 is 0, so the edit field is not
            // touched while the user types.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edit, viewModelPayCountGetValue);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // Runs only on a full refresh (bit 4), so the inverse listener is attached once per
            // invalidateAll rather than on every rebind.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edit, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, editandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelIntegralGetValue);
        }
        // 0x14 covers bit 2 (viewClick) and bit 4 (full refresh); both views share the same
        // listener.
        if ((dirtyFlags & 0x14L) != 0) {

            this.payBt.setOnClickListener(viewClick);
            this.toolbarBack.setOnClickListener(viewClick);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.payCount
        flag 1 (0x2L): viewModel.integral
        flag 2 (0x4L): viewClick
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
