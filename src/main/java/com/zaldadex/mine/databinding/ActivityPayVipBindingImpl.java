/*
 * Binds the VIP pay layout: the constructor locates seven views, fills the ActivityPayVipBinding
 * fields, and schedules a first bind. One click listener is applied to four views whenever bit 1
 * (viewClick) or bit 2 (full refresh) is dirty. Bits are set under the object lock and taken and
 * cleared by executeBindings. The view model is only stored, so it changes nothing on screen.
 */
package com.zaldadex.mine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zaldadex.mine.BR;
import com.zaldadex.mine.R;

public class ActivityPayVipBindingImpl extends ActivityPayVipBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views found by ID take slots 5 and 6. Slots 0 to 4 are the root and the tagged clickable
        // views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar_title, 5);
        sViewsWithIds.put(R.id.totalMoney, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityPayVipBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the array size, covering indices 0 through 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityPayVipBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observables are watched (count 0). The order of slots must match the base
        // constructor's parameters.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[3]
            );
        // Clearing the tags used to find these views frees them for other code.
        this.aliPay.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.pay.setTag(null);
        this.toolbarBack.setTag(null);
        this.wxPay.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 2 is the full-refresh bit; it falls inside the 0x6 mask, so the first bind
                // assigns the listeners.
                mDirtyFlags = 0x4L;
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
        // Returns false for an id this layout does not declare.
        if (BR.viewModel == variableId) {
            setViewModel((com.zaldadex.mine.model.PayVipViewModel) variable);
        }
        else if (BR.viewClick == variableId) {
            setViewClick((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.zaldadex.mine.model.PayVipViewModel ViewModel) {
        // Sets no bit and requests no rebind; bit 0 is never set anywhere here.
        this.mViewModel = ViewModel;
    }
    @Override
    public void setViewClick(@Nullable android.view.View.OnClickListener ViewClick) {
        this.mViewClick = ViewClick;
        synchronized(this) {
            // Unlike the pay screen, viewClick here is bit 1, so the mask in executeBindings is
            // 0x6, not 0x5.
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
        // The snapshot and clear happen together under the lock, so a later setter's bit lands in
        // the fresh mask.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener viewClick = mViewClick;

        // 0x6 is bit 1 plus bit 2. After setViewClick the flags are 0x2, and 0x2 & 0x6 is nonzero,
        // so all four views get the listener.
        if ((dirtyFlags & 0x6L) != 0) {

            this.aliPay.setOnClickListener(viewClick);
            this.pay.setOnClickListener(viewClick);
            this.toolbarBack.setOnClickListener(viewClick);
            this.wxPay.setOnClickListener(viewClick);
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
