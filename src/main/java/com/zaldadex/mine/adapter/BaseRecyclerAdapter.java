/*
 * Extends the quick adapter so that list edits go through a delegate, and view holders come back
 * as ExtendedViewHolder. The delegate changes the same backing list the adapter renders and sends
 * the refresh notice. Each constructor builds the delegate after super has set mData, so both
 * share one list.
 */
package com.zaldadex.mine.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.List;

public abstract class BaseRecyclerAdapter<T, VH extends ExtendedViewHolder> extends BaseQuickAdapter<T, VH> implements AdapterOptions<T>{
    private AdapterOptions<T> mDelegate;

    private boolean mRefreshDivider= false;//默认不添加分隔线

    public BaseRecyclerAdapter(int layoutResId) {
        super(layoutResId);
        initDelegate();
    }

    public BaseRecyclerAdapter(int layoutResId, List<T> data) {
        super(layoutResId, data);
        initDelegate();
    }

    public BaseRecyclerAdapter(List<T> data) {
        super(data);
        initDelegate();
    }

    /**
     * Must run after super(...) so that mData is the list the base adapter holds. The delegate
     * keeps that list reference rather than building its own.
     */
    private void initDelegate() {
        mDelegate = new RecyclerViewAdapterOptionsDelegate<T, VH>(this, mData);
    }


    @Override
    protected VH createBaseViewHolder(View view) {
        // If the base factory throws or returns null, a plain ExtendedViewHolder wrapping the view
        // is used instead.
        ExtendedViewHolder viewHolder= null;
        try {
            viewHolder = super.createBaseViewHolder(view);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return viewHolder==null?((VH) new ExtendedViewHolder(view)):((VH) viewHolder);
    }

    @Override
    public void addAll(List<? extends T> items) {
        mDelegate.addAll(items);
    }

    @Override
    public void appendAll(List<? extends T> items) {
        // The size is taken before appending, so size-1 is the old last item. For example, with 5
        // items and 3 appended, item 4 is re-bound so its divider can be redrawn.
        int size= size();
        mDelegate.appendAll(items);
        if(mRefreshDivider&& size >0){
            notifyItemChanged(size-1);
        }
    }

    public void appendAll2(List<? extends T> items){
        mData.addAll(items);
        notifyDataSetChanged();
    }

    @Override
    public void clear() {
        mDelegate.clear();
    }

    @Override
    public void addToFront(List<? extends T> items) {
        mDelegate.addToFront(items);
    }

    public int size() {
        if(mData==null){
            return 0;
        }else {
            return mData.size();
        }
    }

    /**
     * 适用于当Item添加分隔线的情况，只在调用了{@link #appendAll(List)}后适用
     * @param refreshDivider  true 刷新添加分隔线的位置
     */
    public void setRefreshDivider(boolean refreshDivider) {
        mRefreshDivider= refreshDivider;
    }


    @Override
    public boolean isEmpty() {
        return mDelegate.isEmpty();
    }
}
