/*
 * Implements the activity_my_data binding. The constructor finds all fifteen views in one pass and
 * hands them to the superclass. A single click listener is shared by date, shared and toolbarBack,
 * so a listener that must tell them apart has to check which view was clicked. Changes go through
 * mDirtyFlags under the object lock: setViewClick sets bit 0x1 and invalidateAll sets 0x2.
 * executeBindings takes and clears those bits, then applies the listener to all three views
 * together.
 */
package com.zaldadex.mine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zaldadex.mine.BR;
import com.zaldadex.mine.R;

public class ActivityMyDataBindingImpl extends ActivityMyDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 4 to 14 are found by resource id; slots 0 to 3 (the root ScrollView, toolbarBack,
        // shared and date) have no entry and are located through their binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ly_card, 4);
        sViewsWithIds.put(R.id.toolbar_title, 5);
        sViewsWithIds.put(R.id.todayLongTime, 6);
        sViewsWithIds.put(R.id.allLongTime, 7);
        sViewsWithIds.put(R.id.wordAndShare, 8);
        sViewsWithIds.put(R.id.words, 9);
        sViewsWithIds.put(R.id.take_up_times, 10);
        sViewsWithIds.put(R.id.totalScreenTime, 11);
        sViewsWithIds.put(R.id.recyclerView, 12);
        sViewsWithIds.put(R.id.todayDate, 13);
        sViewsWithIds.put(R.id.barChart, 14);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;

    public ActivityMyDataBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindings, @NonNull View root) {
        // Fifteen slots cover indices 0 through 14: the eleven ids listed above and the four
        // tagged views.
        this(bindings, root, mapBindings(bindings, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityMyDataBindingImpl(androidx.databinding.DataBindingComponent bindings, View root, Object[] bindingComponents) {
        // Arguments follow the superclass parameter order rather than the slot order: allLongTime
        // takes slot 7, barChart slot 14 and date slot 3. A wrong index here would fail the cast
        // or wire the wrong view.
        super(bindings, root, 0
            , (android.widget.TextView) bindingComponents[7]
            , (com.github.mikephil.charting.charts.BarChart) bindingComponents[14]
            , (android.widget.TextView) bindingComponents[3]
            , (android.widget.LinearLayout) bindingComponents[4]
            , (androidx.recyclerview.widget.RecyclerView) bindingComponents[12]
            , (android.widget.TextView) bindingComponents[2]
            , (android.widget.TextView) bindingComponents[10]
            , (android.widget.TextView) bindingComponents[13]
            , (android.widget.TextView) bindingComponents[6]
            , (android.widget.TextView) bindingComponents[1]
            , (android.widget.TextView) bindingComponents[5]
            , (android.widget.TextView) bindingComponents[11]
            , (android.widget.RelativeLayout) bindingComponents[8]
            , (android.widget.TextView) bindingComponents[9]
            );
        // Tags are cleared only on the four tag-found views, which are the root and the three
        // views that receive the listener.
        this.date.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindingComponents[0];
        this.mboundView0.setTag(null);
        this.shared.setTag(null);
        this.toolbarBack.setTag(null);
        setRootTag(root);
        // Forces a first pass so all three views receive the current listener, even a null one.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment replaces the all-ones start value with the single invalidate bit 0x2.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including 0x2 from invalidateAll, counts as a pending binding.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewClick == variableId) {
            setViewClick((android.view.View.OnClickListener) variable);
        }
        else {
            // Any other id is refused, because viewClick is the only variable this layout
            // declares.
            variableSet = false;
            }
        return variableSet;
    }

    public void setViewClick(@Nullable android.view.View.OnClickListener ViewClick) {
        this.mViewClick = ViewClick;
        synchronized(this) {
            // Bit 0x1 is the viewClick bit; it is set under the same lock that executeBindings
            // uses to read and clear the flags.
            mDirtyFlags |= 0x1L;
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
            // Clearing the flags inside the lock keeps a concurrent setter's bit for the next
            // pass.
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        android.view.View.OnClickListener viewClick = mViewClick;
        // Example: after setViewClick the flags are 0x1, and 0x1 & 0x3 is nonzero, so date, shared
        // and toolbarBack all get the new listener in one pass; with no bits set, no view is
        // touched.
        if ((dirtyFlags & 0x3L) != 0) {

            this.date.setOnClickListener(viewClick);
            this.shared.setOnClickListener(viewClick);
            this.toolbarBack.setOnClickListener(viewClick);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewClick
        flag 1 (0x2L): null
    flag mapping end*/
}
