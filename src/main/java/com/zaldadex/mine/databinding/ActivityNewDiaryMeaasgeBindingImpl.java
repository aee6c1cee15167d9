/*
 * Implements the activity_new_diary_meaasge binding with three dirty bits: 0x1 for the view model,
 * 0x2 for the click listener and 0x4 for invalidate all. The constructor locates the root,
 * toolbarBack, the title, the refresh layout and energyRecycle, then invalidates so that a first
 * pass runs. Only the listener reaches a view: executeBindings applies it to toolbarBack when bit
 * 0x2 or 0x4 is set, while setViewModel only stores the model.
 */
package com.zaldadex.mine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zaldadex.mine.BR;
import com.zaldadex.mine.R;

public class ActivityNewDiaryMeaasgeBindingImpl extends ActivityNewDiaryMeaasgeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 2 to 4 come from ids; slot 0 (the root LinearLayout) and slot 1 (toolbarBack) are
        // located through their binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar_title, 2);
        sViewsWithIds.put(R.id.srl_test, 3);
        sViewsWithIds.put(R.id.energy_recycle, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityNewDiaryMeaasgeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindings, @NonNull View root) {
        this(bindings, root, mapBindings(bindings, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityNewDiaryMeaasgeBindingImpl(androidx.databinding.DataBindingComponent bindings, View root, Object[] bindingComponents) {
        // Arguments follow the superclass order, so energyRecycle takes slot 4 and toolbarBack
        // slot 1.
        super(bindings, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindingComponents[4]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindingComponents[3]
            , (android.widget.TextView) bindingComponents[1]
            , (android.widget.TextView) bindingComponents[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindingComponents[0];
        this.mboundView0.setTag(null);
        this.toolbarBack.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The invalidate bit is 0x4 here because bits 0x1 and 0x2 belong to the two
                // variables.
                mDirtyFlags = 0x4L;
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
        if (BR.viewModel == variableId) {
            // A non-null value of another type under BR.viewModel throws ClassCastException at
            // this cast; null passes through.
            setViewModel((com.zaldadex.mine.model.EnergyViewModel) variable);
        }
        else if (BR.viewClick == variableId) {
            setViewClick((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
            }
        return variableSet;
    }

    /**
     * Only stores the reference: it sets no dirty bit, sends no property notification and requests
     * no rebind, so this call does not refresh any view.
     */
    public void setViewModel(@Nullable com.zaldadex.mine.model.EnergyViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }
    public void setViewClick(@Nullable android.view.View.OnClickListener ViewClick) {
        this.mViewClick = ViewClick;
        synchronized(this) {
            // Bit 0x2 is the listener's bit in this class, unlike the 0x1 used by the
            // single-variable layouts.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewClick);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Reading and clearing the flags together under the lock means a bit set during this
            // pass survives until the next one.
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        android.view.View.OnClickListener viewClick = mViewClick;
        // Mask 0x6 tests the listener bit and the invalidate bit but not 0x1: flags of 0x2 or 0x4
        // apply the listener, while 0x1 alone would leave toolbarBack untouched.
        if ((dirtyFlags & 0x6L) != 0) {

            this.toolbarBack.setOnClickListener(viewClick);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewClick
        flag 2 (0x4L): null
    flag mapping end*/
}
