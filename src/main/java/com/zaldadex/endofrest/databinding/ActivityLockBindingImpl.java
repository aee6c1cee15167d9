/*
 * Applies the lock screen's two variables to its views. Each setter, and each LiveData change,
 * sets one bit in mDirtyFlags and requests a rebind. executeBindings then takes and clears the
 * bits and runs only the blocks whose masks they hit. The view model's integral and allEnergy
 * LiveData are observed as local fields 0 and 1 and shown in mboundView4 and mboundView5.
 * viewClick goes to three clickable views.
 */
package com.zaldadex.endofrest.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zaldadex.endofrest.BR;
import com.zaldadex.endofrest.R;

public class ActivityLockBindingImpl extends ActivityLockBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Ids of views with no binding expression, at slots 6 to 15. Slots 0 to 5 hold views found
        // by their tags, which the constructor then clears, giving the 16 slots passed to
        // mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.music_img, 6);
        sViewsWithIds.put(R.id.seek_bar, 7);
        sViewsWithIds.put(R.id.edit_spinner, 8);
        sViewsWithIds.put(R.id.time_tv, 9);
        sViewsWithIds.put(R.id.progressbar, 10);
        sViewsWithIds.put(R.id.integral_total, 11);
        sViewsWithIds.put(R.id.img, 12);
        sViewsWithIds.put(R.id.fire, 13);
        sViewsWithIds.put(R.id.tip, 14);
        sViewsWithIds.put(R.id.slide_rail, 15);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView4;
    /**
     * mboundView4 and mboundView5 have no id, so they are reachable only here; they show integral
     * and allEnergy.
     */
    @NonNull
    private final android.widget.TextView mboundView5;

    public ActivityLockBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActivityLockBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observed local fields, integral and allEnergy.
        super(bindingComponent, root, 2
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[11]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.FrameLayout) bindings[1]
            , (com.zaldadex.endofrest.view.ProgressBarView) bindings[10]
            , (android.widget.SeekBar) bindings[7]
            , (com.zaldadex.endofrest.view.SlideLockView) bindings[15]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[14]
            );
        // Views found by tag have their tags cleared once they are mapped.
        this.downLabel.setTag(null);
        this.imgMore.setTag(null);
        this.lyLuckBg.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.musicPlay.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 4 lies in every mask that executeBindings tests (0x1b, 0x19, 0x1a, 0x14), so
                // this one bit forces a full pass.
                mDirtyFlags = 0x10L;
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
        // Unknown variable ids return false, which tells the caller that the variable is not part
        // of this layout.
        if (BR.viewClick == variableId) {
            setViewClick((android.view.View.OnClickListener) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.zaldadex.endofrest.viewModel.LockViewModel) variable);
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
            // Bit 2 matches only the 0x14 mask, so a new listener rewires the three clickable
            // views without re-reading the LiveData.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewClick);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.zaldadex.endofrest.viewModel.LockViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 3 hits 0x1b, 0x19 and 0x1a but not 0x14. A new view model therefore re-reads
            // both LiveData and updates both texts, while the listeners stay as they are.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index given to updateLiveDataRegistration: 0 for integral, 1 for
        // allEnergy.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIntegral((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelAllEnergy((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIntegral(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelIntegral, int fieldId) {
        // LiveData changes arrive with BR._all; any other field id is ignored and reports no
        // change.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAllEnergy(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelAllEnergy, int fieldId) {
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
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a change that arrives during this
        // pass sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener viewClick = mViewClick;
        com.zaldadex.endofrest.viewModel.LockViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelIntegral = null;
        java.lang.String viewModelIntegralGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelAllEnergy = null;
        java.lang.String viewModelAllEnergyGetValue = null;

        // 0x1b covers integral, allEnergy, viewModel and the full-pass bit; only when one of these
        // is set is the view model read.
        if ((dirtyFlags & 0x1bL) != 0) {

            if ((dirtyFlags & 0x19L) != 0) {

                    // A null view model leaves both value strings null, so both texts are cleared
                    // below.
                    if (viewModel != null) {
                        // read viewModel.integral
                        viewModelIntegral = viewModel.getIntegral();
                    }
                    // Registering points slot 0 at the current LiveData, so the LiveData of a
                    // replaced view model stops triggering onFieldChange.
                    updateLiveDataRegistration(0, viewModelIntegral);


                    if (viewModelIntegral != null) {
                        // read viewModel.integral.getValue()
                        viewModelIntegralGetValue = viewModelIntegral.getValue();
                    }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.allEnergy
                        viewModelAllEnergy = viewModel.getAllEnergy();
                    }
                    updateLiveDataRegistration(1, viewModelAllEnergy);


                    if (viewModelAllEnergy != null) {
                        // read viewModel.allEnergy.getValue()
                        viewModelAllEnergyGetValue = viewModelAllEnergy.getValue();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x14L) != 0) {

            // The same listener goes to all three views; a null viewClick clears their listeners.
            this.downLabel.setOnClickListener(viewClick);
            this.imgMore.setOnClickListener(viewClick);
            this.musicPlay.setOnClickListener(viewClick);
        }
        // Example: integral changes, onFieldChange(0) sets 0x1, which hits 0x19 but not 0x1a, so
        // only this text is updated.
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelIntegralGetValue);
        }
        // Example: allEnergy gets a new value, onFieldChange(1) sets 0x2, and only its read above
        // and this block run, leaving mboundView4 untouched.
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModelAllEnergyGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.integral
        flag 1 (0x2L): viewModel.allEnergy
        flag 2 (0x4L): viewClick
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
