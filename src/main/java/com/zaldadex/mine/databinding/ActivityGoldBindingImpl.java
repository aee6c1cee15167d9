/*
 * Connects the gold screen's layout to two variables, a click listener and a GoldViewModel. Only
 * the listener reaches the views, set on the pay button and the back view. The public constructor
 * maps the tree into an eight-slot array. setViewClick and invalidateAll set bits in mDirtyFlags
 * and schedule a rebind. executeBindings copies and clears those bits under the lock and installs
 * the listener. The bits are 0x1 viewModel, 0x2 viewClick and 0x4 full refresh.
 */
package com.zaldadex.mine.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zaldadex.mine.BR;
import com.zaldadex.mine.R;
import com.zaldadex.mine.model.GoldViewModel;

public class ActivityGoldBindingImpl extends ActivityGoldBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Views with ids but no expressions take slots 3 to 7. Slots 1 and 2 hold the back view
        // and pay button, found through their binding tags.
        sViewsWithIds.put(R.id.toolbar_title, 3);
        sViewsWithIds.put(R.id.total_gold, 4);
        sViewsWithIds.put(R.id.totalChange, 5);
        sViewsWithIds.put(R.id.srl_test, 6);
        sViewsWithIds.put(R.id.energy_recycle, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityGoldBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 8 covers slots 0 through 7; it must grow if a higher slot is added.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityGoldBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.Button) bindings[2]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        // Clears the binding tag used to locate the pay button; the root and back view are cleared
        // just below.
        this.goldPayBt.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.toolbarBack.setTag(null);
        setRootTag(root);
        // Sets 0x4 so the first executeBindings applies every binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // A full refresh replaces all earlier bits, because the mask in executeBindings
            // includes 0x4.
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
            setViewModel((GoldViewModel) variable);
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
    public void setViewModel(@Nullable GoldViewModel ViewModel) {
        // Only stores the model for getViewModel. It sets no dirty bit and schedules no rebind, so
        // nothing in executeBindings reacts to this call.
        this.mViewModel = ViewModel;
    }

    @Override
    public void setViewClick(@Nullable android.view.View.OnClickListener ViewClick) {
        this.mViewClick = ViewClick;
        synchronized(this) {
            // Sets the viewClick bit under the same lock that executeBindings uses to read and
            // clear it.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewClick);
        // Schedules a binding pass; several setter calls before that pass fold into one.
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
            // The snapshot-and-clear order lets a concurrent setter mark new bits for the next
            // pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener viewClick = mViewClick;
        // Mask 0x6 is viewClick (0x2) plus full refresh (0x4); the viewModel bit 0x1 is left out.
        // For example, flags of 0x1 give 0x1 & 0x6 = 0, so no listener is reset.
        if ((dirtyFlags & 0x6L) != 0) {
            this.goldPayBt.setOnClickListener(viewClick);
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
