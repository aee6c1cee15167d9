/*
 * Abstract quick adapter over the stock BaseViewHolder that also requires subclasses to report an
 * item layout id.
 */
package com.zaldadex.mine.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public abstract class DiaryQuickAdapter<T> extends BaseQuickAdapter<T, BaseViewHolder> {


    public DiaryQuickAdapter(int layoutResId,  List<T> data) {
        super(layoutResId,data);
    }

    public abstract int getItemLayoutId();



}
