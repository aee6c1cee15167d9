/*
 * Connects the pay screen's layout to its bound variables through Android data binding. The
 * constructor finds the layout's views once, passes them to the ActivityPayBinding base fields,
 * and schedules a first bind. Changes are kept as bits in mDirtyFlags under the object lock.
 * setViewClick sets a bit and requests a rebind; executeBindings later takes and clears the bits
 * and applies the click listener to five views. The view model is only stored, and no view here
 * reads it.
 */
package com.zaldadex.mine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zaldadex.mine.BR;
import com.zaldadex.mine.R;

public class ActivityPayBindingImpl extends ActivityPayBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views found by ID rather than by a binding tag go to slots 6 to 16 of the bindings
        // array. Slots 0 to 5 hold the root and the tagged clickable views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar_title, 6);
        sViewsWithIds.put(R.id.pay_message, 7);
        sViewsWithIds.put(R.id.typeImg, 8);
        sViewsWithIds.put(R.id.real_pay, 9);
        sViewsWithIds.put(R.id.oldPay, 10);
        sViewsWithIds.put(R.id.recyclerView, 11);
        sViewsWithIds.put(R.id.layout_edit_pay, 12);
        sViewsWithIds.put(R.id.edit_pay_hint, 13);
        sViewsWithIds.put(R.id.edit_pay, 14);
        sViewsWithIds.put(R.id.layout_corn, 15);
        sViewsWithIds.put(R.id.text_other, 16);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityPayBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 is the size of the bindings array: one slot for each index from 0 to 16.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActivityPayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable is watched. Each cast slot must line up
        // with the base constructor's parameter order, or a view lands in the wrong field or the
        // cast fails.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.EditText) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[4]
            );
        // Clearing the tags that were used to locate these views leaves the views' tags free for
        // other code.
        this.aliPay.setTag(null);
        this.cornPay.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.pay.setTag(null);
        this.toolbarBack.setTag(null);
        this.wxPay.setTag(null);
        // Stores this binding on the root so it can be found again from the view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 2 (0x4), the full-refresh bit, is set. It falls inside executeBindings'
                // 0x5 mask, so the first pass assigns listeners even while viewClick is still
                // null.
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
        // An unknown id returns false, which tells the caller the variable does not belong to this
        // layout.
        if (BR.viewClick == variableId) {
            setViewClick((android.view.View.OnClickListener) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.zaldadex.mine.model.PayViewModel) variable);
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
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewClick);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.zaldadex.mine.model.PayViewModel ViewModel) {
        // Sets no dirty bit and requests no rebind, so a new view model reaches no view.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is registered for observation, so no field change can mark this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are copied and cleared together under the lock. A setter that runs after
            // this point sets bits in the cleared mask and gets its own later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener viewClick = mViewClick;

        // 0x5 is bit 0 (viewClick) plus bit 2 (full refresh). After setViewClick alone the flags
        // are 0x1, and 0x1 & 0x5 is nonzero, so the listeners are reassigned.
        if ((dirtyFlags & 0x5L) != 0) {

            // All five views share one listener, so any per-view behaviour depends on the clicked
            // view passed to it.
            this.aliPay.setOnClickListener(viewClick);
            this.cornPay.setOnClickListener(viewClick);
            this.pay.setOnClickListener(viewClick);
            this.toolbarBack.setOnClickListener(viewClick);
            this.wxPay.setOnClickListener(viewClick);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewClick
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
