/*
 * Binds the auth screen layout to an AuthModelView and a click listener. Setters and LiveData
 * callbacks set bits in mDirtyFlags and request a rebind; executeBindings later snapshots those
 * bits and updates only the views whose inputs changed. The name and card LiveData are observed as
 * local fields 0 and 1. Two inverse listeners copy edited text from tvName and tvCard back into
 * that LiveData, which gives two-way binding. Bit map: 0x1 name value, 0x2 card value, 0x4
 * viewClick, 0x8 viewmodel, 0x10 full invalidation.
 */
package com.zaldadex.mine.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.zaldadex.mine.BR;
import com.zaldadex.mine.R;

public class ActivityAuthBindingImpl extends ActivityAuthBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // toolbar_title has no binding expression, so it is found by id and stored in slot 5 of
        // the six-slot array built by mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar_title, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityAuthBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityAuthBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of observable local fields, here the name and card LiveData handled
        // in onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[2]
            );
        // Clears the tags the layout used to mark bound views during mapping, then tags the root
        // and schedules the first full binding.
        this.confirmButton.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.toolbarBack.setTag(null);
        this.tvCard.setTag(null);
        this.tvName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces rather than ORs the flags. 0x10 alone matches every mask in
                // executeBindings, so one pass refreshes all views and attaches the text watchers.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the initial all-ones value, means views are stale.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for ids this layout has no variable for, so the caller can tell the value
        // was ignored.
        boolean variableSet = true;
        if (BR.viewClick == variableId) {
            setViewClick((android.view.View.OnClickListener) variable);
        }
        else if (BR.viewmodel == variableId) {
            setViewmodel((com.zaldadex.mine.model.AuthModelView) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewClick(@Nullable android.view.View.OnClickListener ViewClick) {
        this.mViewClick = ViewClick;
        synchronized(this) {
            // Bit 0x4 only reaches the click-listener block (mask 0x14), so a new listener does
            // not re-read the view model.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewClick);
        super.requestRebind();
    }
    public void setViewmodel(@Nullable com.zaldadex.mine.model.AuthModelView Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // Bit 0x8 falls in the name and card masks (0x19 and 0x1a) but not the listener mask.
            // A new view model therefore re-reads and re-registers both LiveData fields without
            // touching the listeners.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewmodel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The ids match the updateLiveDataRegistration calls in executeBindings: 0 is
        // viewmodel.name and 1 is viewmodel.card. Any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewmodelCard((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelName(androidx.lifecycle.MutableLiveData<java.lang.String> ViewmodelName, int fieldId) {
        // A LiveData change arrives as BR._all. Only then is the name bit set and true returned,
        // so that a rebind gets scheduled.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelCard(androidx.lifecycle.MutableLiveData<java.lang.String> ViewmodelCard, int fieldId) {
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
        // Copying and zeroing the flags under the lock means a change that lands while views are
        // being updated sets fresh bits and gets its own pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewmodelNameGetValue = null;
        java.lang.String viewmodelCardGetValue = null;
        android.view.View.OnClickListener viewClick = mViewClick;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewmodelCard = null;
        com.zaldadex.mine.model.AuthModelView viewmodel = mViewmodel;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewmodelName = null;

        // 0x1b is the union of the name mask 0x19 and the card mask 0x1a. For example, a call to
        // setViewClick alone (0x4) skips all view model reads.
        if ((dirtyFlags & 0x1bL) != 0) {


                if ((dirtyFlags & 0x19L) != 0) {

                        if (viewmodel != null) {
                            // read viewmodel.name
                            viewmodelName = viewmodel.getName();
                        }
                        // Runs even when viewmodel is null, passing null so that any previously
                        // observed name LiveData is dropped.
                        updateLiveDataRegistration(0, viewmodelName);


                        if (viewmodelName != null) {
                            // read viewmodel.name.getValue()
                            viewmodelNameGetValue = viewmodelName.getValue();
                        }
                }
                if ((dirtyFlags & 0x1aL) != 0) {

                        if (viewmodel != null) {
                            // read viewmodel.card
                            viewmodelCard = viewmodel.getCard();
                        }
                        // Same as for name: a null card source still updates slot 1 so the old
                        // card LiveData stops being tracked.
                        updateLiveDataRegistration(1, viewmodelCard);


                        if (viewmodelCard != null) {
                            // read viewmodel.card.getValue()
                            viewmodelCardGetValue = viewmodelCard.getValue();
                        }
                }
        }
        // batch finished
        if ((dirtyFlags & 0x14L) != 0) {

            // The same listener serves both buttons and is set on a click change (0x4) or a full
            // invalidation (0x10).
            this.confirmButton.setOnClickListener(viewClick);
            this.toolbarBack.setOnClickListener(viewClick);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCard, viewmodelCardGetValue);
        }
        // Only a full invalidation attaches the watchers that feed user edits back through the
        // inverse listeners below.
        if ((dirtyFlags & 0x10L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvCard, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvCardandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvNameandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, viewmodelNameGetValue);
        }
    }
    // Listener Stub Implementations
    private InverseBindingListener tvCardandroidTextAttrChanged = new InverseBindingListener() {
        // Reads the current tvCard text and stores it in viewmodel.card. Nothing is written if the
        // view model or its card LiveData is null.
        @Override
        public void onChange() {
            // Inverse of viewmodel.card.getValue()
            //         is viewmodel.card.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tvCard);
            // localize variables for thread safety
            // viewmodel.card != null
            boolean viewmodelCardJavaLangObjectNull = false;
            // viewmodel
            com.zaldadex.mine.model.AuthModelView viewmodel = mViewmodel;
            // viewmodel.card
            androidx.lifecycle.MutableLiveData<java.lang.String> viewmodelCard = null;

            if (viewmodel != null) {
                viewmodelCard = viewmodel.getCard();

                viewmodelCardJavaLangObjectNull = (viewmodelCard) != (null);
                if (viewmodelCardJavaLangObjectNull) {




                    viewmodelCard.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private InverseBindingListener tvNameandroidTextAttrChanged = new InverseBindingListener() {
        // Mirrors the card listener for tvName and viewmodel.name. The stored value is later seen
        // again through local field 0.
        @Override
        public void onChange() {
            // Inverse of viewmodel.name.getValue()
            //         is viewmodel.name.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tvName);
            // localize variables for thread safety
            // viewmodel.name != null
            boolean viewmodelNameJavaLangObjectNull = false;
            // viewmodel.name
            androidx.lifecycle.MutableLiveData<java.lang.String> viewmodelName = null;
            // viewmodel
            com.zaldadex.mine.model.AuthModelView viewmodel = mViewmodel;

            if (viewmodel != null) {
                viewmodelName = viewmodel.getName();

                viewmodelNameJavaLangObjectNull = (viewmodelName) != (null);
                if (viewmodelNameJavaLangObjectNull) {




                    viewmodelName.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
