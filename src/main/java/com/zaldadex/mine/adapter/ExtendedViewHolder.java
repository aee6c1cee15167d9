package com.zaldadex.mine.adapter;

import android.annotation.TargetApi;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.SpannableStringBuilder;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.ColorRes;
import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseViewHolder;

/**
 * 继承自{@link BaseViewHolder}的所有方法可以链式调用
 */
public class ExtendedViewHolder extends BaseViewHolder {

    /**
     * Every override returns this same holder so calls can be chained with the extended setters.
     */
    public ExtendedViewHolder(View view) {
        super(view);
    }
    @Override
    public ExtendedViewHolder setText(int viewId, CharSequence value) {
        super.setText(viewId, value);
        return this;
    }
    @Override
    public ExtendedViewHolder setImageResource(int viewId, int imageResId) {
        super.setImageResource(viewId, imageResId);
        return this;
    }
    @Override
    public ExtendedViewHolder setBackgroundColor(int viewId, int color) {
        super.setBackgroundColor(viewId, color);
        return this;
    }

    /**
     * Set the background color of a {@link View} with a {@link String}.
     * For example "#FFFFFF"(white).
     *
     * @param viewId The view id.
     * @param color  A color string.
     * @return The BaseViewHolder for chaining.
     */
    public ExtendedViewHolder setBackgroundColor(int viewId, String color){
        // Color.parseColor throws IllegalArgumentException on a string it cannot parse, such as
        // one without a leading '#'.
        getView(viewId).setBackgroundColor(Color.parseColor(color));
        return this;
    }

    @Override
    public ExtendedViewHolder setBackgroundRes(int viewId, int backgroundRes) {
        super.setBackgroundRes(viewId, backgroundRes);
        return this;
    }
    @Override
    public ExtendedViewHolder setText(int viewId, int text) {
        super.setText(viewId, text);
        return this;
    }

    /**
     * Passes the builder straight to the TextView so spans are kept; the view id must point to a
     * TextView or the cast fails.
     */
    public ExtendedViewHolder setText(int viewId, SpannableStringBuilder ssb){
        ((TextView) getView(viewId)).setText(ssb);
        return this;
    }
    
    @Override
    public ExtendedViewHolder setTextColor(int viewId, int textColor) {
        super.setTextColor(viewId, textColor);
        return this;
    }


    /*------ 自定义 ------*/
    /**
     * Set the text color of a TextView, use a color string.
     * For example "#FFFFFF".
     *
     * @param viewId The view id.
     * @param color  A color string.
     * @return The BaseViewHolder for chaining.
     */
    public ExtendedViewHolder setTextColor(int viewId, String color) {
        ((TextView) getView(viewId)).setTextColor(Color.parseColor(color));
        return this;
    }

    /**
     * Set the text color of a TextView, use a color resource id.
     *
     * @param viewId The view id.
     * @param colorResId A color resource id.
     * @return The BaseViewHolder for chaining.
     */
    public ExtendedViewHolder setTextColorRes(int viewId, @ColorRes int colorResId) {
        // The color resource is resolved against the view's own context, so theme-dependent colors
        // follow that view's theme.
        TextView textView= getView(viewId);
        textView.setTextColor(ContextCompat.getColor(textView.getContext(), colorResId));
        return this;
    }


    @Override
    public ExtendedViewHolder setImageDrawable(int viewId, Drawable drawable) {
        super.setImageDrawable(viewId, drawable);
        return this;
    }
    @Override
    public ExtendedViewHolder setImageBitmap(int viewId, Bitmap bitmap) {
        super.setImageBitmap(viewId, bitmap);
        return this;
    }
    /**
     * View alpha needs Honeycomb or later.
     */
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    @Override
    public ExtendedViewHolder setAlpha(int viewId, float value) {
        super.setAlpha(viewId, value);
        return this;
    }

    @Override
    public ExtendedViewHolder setVisible(int viewId, boolean visible) {
        super.setVisible(viewId, visible);
        return this;
    }

    @Override
    public ExtendedViewHolder linkify(int viewId) {
        super.linkify(viewId);
        return this;
    }
}
