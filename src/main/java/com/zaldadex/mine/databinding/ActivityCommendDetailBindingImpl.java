/*
 * Applies data to the commend detail layout. It looks up the views once; on each rebind it copies
 * the friend's nickname and praise and encouragement counts from the view model's
 * goodFriendDetailBean LiveData into text views and attaches the shared click listener. Setters
 * and LiveData changes only set bits in mDirtyFlags and request a rebind; executeBindings then
 * takes and clears the flags under a lock and updates only the views whose bits were set. The
 * LiveData is registered as local field 0, so each change to it returns through onFieldChange and
 * sets bit 0x1.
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

public class ActivityCommendDetailBindingImpl extends ActivityCommendDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots 5 to 16 of the bindings array; the remaining slots, 0 to 4 and
        // 17, are the views whose tags the constructor clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar_title, 5);
        sViewsWithIds.put(R.id.srl_test, 6);
        sViewsWithIds.put(R.id.ly_card, 7);
        sViewsWithIds.put(R.id.img, 8);
        sViewsWithIds.put(R.id.vip_tip_top, 9);
        sViewsWithIds.put(R.id.vip_tip, 10);
        sViewsWithIds.put(R.id.vip_name, 11);
        sViewsWithIds.put(R.id.today_time, 12);
        sViewsWithIds.put(R.id.total_time, 13);
        sViewsWithIds.put(R.id.allPraiseCount, 14);
        sViewsWithIds.put(R.id.recyclerViewHonor, 15);
        sViewsWithIds.put(R.id.recyclerView, 16);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView17;

    public ActivityCommendDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 is the size of the bindings array, one slot for each index from 0 to 17 used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ActivityCommendDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count, matching the single LiveData watched as field 0 in
        // onFieldChange.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[14]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[6]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[11]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[9]
            );
        this.allEncourageCount.setTag(null);
        this.allPay.setTag(null);
        this.allPraise.setTag(null);
        // The root LinearLayout and the nickname TextView stay private here, because they are
        // reached only by this class's bindings.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView17 = (android.widget.TextView) bindings[17];
        this.mboundView17.setTag(null);
        this.toolbarBack.setTag(null);
        // setRootTag links the root view to this binding; invalidateAll then schedules the first
        // full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the bit for everything, and both masks in executeBindings include it, so
                // the next bind updates every text and listener.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Chooses the setter by BR id; an id this layout does not use makes the method return
        // false.
        if (BR.viewModel == variableId) {
            setViewModel((com.zaldadex.mine.model.GoodFriendDetailModelView) variable);
        }
        else if (BR.minToHourUtil == variableId) {
            setMinToHourUtil((com.zaldadex.core.base.utils.MinToHourUtil) variable);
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
    public void setViewModel(@Nullable com.zaldadex.mine.model.GoodFriendDetailModelView ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 makes the next bind read the nickname and counts again from the new view
            // model.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setMinToHourUtil(@Nullable com.zaldadex.core.base.utils.MinToHourUtil MinToHourUtil) {
        // Stores the value without setting bit 0x4 or requesting a rebind; executeBindings never
        // reads mMinToHourUtil.
        this.mMinToHourUtil = MinToHourUtil;
    }

    @Override
    public void setViewClick(@Nullable android.view.View.OnClickListener ViewClick) {
        this.mViewClick = ViewClick;
        synchronized(this) {
            // Bit 0x8 only reattaches click listeners: 0x8 & 0x13 is 0, so the texts are left as
            // they are.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewClick);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelGoodFriendDetailBean((androidx.lifecycle.MutableLiveData<com.zaldadex.mine.bean.GoodFirendDetailBean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelGoodFriendDetailBean(androidx.lifecycle.MutableLiveData<com.zaldadex.mine.bean.GoodFirendDetailBean> ViewModelGoodFriendDetailBean, int fieldId) {
        // Only a whole-value change, BR._all, sets bit 0x1 and returns true; any other field id
        // returns false.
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
            // The flags are copied and zeroed under the lock, so a change that arrives during the
            // bind sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener viewClick = mViewClick;
        com.zaldadex.mine.model.GoodFriendDetailModelView viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<com.zaldadex.mine.bean.GoodFirendDetailBean> viewModelGoodFriendDetailBean = null;
        com.zaldadex.mine.bean.GoodFirendDetailBean viewModelGoodFriendDetailBeanGetValue = null;
        com.zaldadex.mine.bean.GoodFirendDetailData viewModelGoodFriendDetailBeanData = null;
        java.lang.String viewModelGoodFriendDetailBeanDataNickname = null;
        java.lang.Integer viewModelGoodFriendDetailBeanDataAllPraiseCount = null;
        java.lang.Integer viewModelGoodFriendDetailBeanDataAllEncourageCount = null;

        // 0x13 covers the LiveData (0x1), the view model (0x2) and invalidate-all (0x10).
        if ((dirtyFlags & 0x13L) != 0) {

                if (viewModel != null) {
                    // read viewModel.goodFriendDetailBean
                    viewModelGoodFriendDetailBean = viewModel.getGoodFriendDetailBean();
                }
                // Called even with null, so a LiveData from a previous or cleared view model stops
                // being observed.
                updateLiveDataRegistration(0, viewModelGoodFriendDetailBean);


                // Each step of the path is null-checked, so a missing view model, value or data
                // leaves the nickname and both counts null.
                if (viewModelGoodFriendDetailBean != null) {
                    // read viewModel.goodFriendDetailBean.getValue()
                    viewModelGoodFriendDetailBeanGetValue = viewModelGoodFriendDetailBean.getValue();
                }


                if (viewModelGoodFriendDetailBeanGetValue != null) {
                    // read viewModel.goodFriendDetailBean.getValue().data
                    viewModelGoodFriendDetailBeanData = viewModelGoodFriendDetailBeanGetValue.getData();
                }


                if (viewModelGoodFriendDetailBeanData != null) {
                    // read viewModel.goodFriendDetailBean.getValue().data.nickname
                    viewModelGoodFriendDetailBeanDataNickname = viewModelGoodFriendDetailBeanData.getNickname();
                    // read viewModel.goodFriendDetailBean.getValue().data.allPraiseCount
                    viewModelGoodFriendDetailBeanDataAllPraiseCount = viewModelGoodFriendDetailBeanData.getAllPraiseCount();
                    // read viewModel.goodFriendDetailBean.getValue().data.allEncourageCount
                    viewModelGoodFriendDetailBeanDataAllEncourageCount = viewModelGoodFriendDetailBeanData.getAllEncourageCount();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x13L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView17, viewModelGoodFriendDetailBeanDataNickname);
            // A null praise count sets null text; 12 becomes "12".
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.allPraiseCount, viewModelGoodFriendDetailBeanDataAllPraiseCount == null ? null : java.lang.String.valueOf(viewModelGoodFriendDetailBeanDataAllPraiseCount));
            // The encouragement label keeps its word even without a number: null gives "鼓励" and 3
            // gives "鼓励 3".
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.allEncourageCount, viewModelGoodFriendDetailBeanDataAllEncourageCount == null ? "鼓励" : "鼓励 " + viewModelGoodFriendDetailBeanDataAllEncourageCount);
        }
        // 0x18 is viewClick (0x8) or invalidate-all (0x10); a null listener is set as null on all
        // four views.
        if ((dirtyFlags & 0x18L) != 0) {

            this.allEncourageCount.setOnClickListener(viewClick);
            this.allPay.setOnClickListener(viewClick);
            this.allPraise.setOnClickListener(viewClick);
            this.toolbarBack.setOnClickListener(viewClick);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.goodFriendDetailBean
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): minToHourUtil
        flag 3 (0x8L): viewClick
        flag 4 (0x10L): null
    flag mapping end*/
}
