/*
 * Applies AdapterOptions edits straight to a list it shares with a RecyclerView adapter, then
 * tells that adapter what changed.
 */
package com.zaldadex.mine.adapter;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public class RecyclerViewAdapterOptionsDelegate<T, VH extends RecyclerView.ViewHolder>
        implements AdapterOptions<T> {

    private List<T> mData;
    private RecyclerView.Adapter<VH> mAdapter;

    public RecyclerViewAdapterOptionsDelegate(RecyclerView.Adapter<VH> adapter, List<T> items) {
        mAdapter = adapter;
        mData = items;
    }

    @Override
    public void addAll(List<? extends T> items) {
        // Clearing first makes addAll a full replacement, and one notifyDataSetChanged covers both
        // the removal and the insertion.
        mData.clear();
        mData.addAll(items);
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void appendAll(List<? extends T> items) {
        // Reports a whole-set change rather than an inserted range.
        mData.addAll(items);
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void clear() {
        mData.clear();
        mAdapter.notifyDataSetChanged();
    }

    /**
     * Items are inserted at index 0 and reported as inserted there.
     */
    @Override
    public void addToFront(List<? extends T> items) {
        mData.addAll(0, items);
        // An empty list inserts nothing and reports a range of zero.
        mAdapter.notifyItemRangeInserted(0, items.size());
    }

    @Override
    public boolean isEmpty(){
        return mData.isEmpty();
    }
}
