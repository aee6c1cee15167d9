package com.zaldadex.mine.adapter;

import java.util.List;

/**
 * A set of contract definitions for simulating an {@link BaseQuickAdapter}.
 */
public interface AdapterOptions<T> {

    /**
     * Add the list of items to the Adapter, clearing out any previous data.
     *
     * @param items list of items to insert into the Adapter.
     */
    public void addAll(List<? extends T> items);

    /**
     * Append items to the end of the list.
     */
    public void appendAll(List<? extends T> items);

    /**
     * Clear the data we hold.
     */
    public void clear();

    /**
     * Add items to the front of this adapter's existing list of elements.
     *
     * @param items list of items to append to the Adapter.
     */
    public void addToFront(List<? extends T> items);

    /**
     * True when the held list has no items; BaseRecyclerAdapter answers this from the same list
     * the adapter displays.
     */
    public boolean isEmpty();
}
