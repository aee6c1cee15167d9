// Stands in for XPopup's HorizontalAttachPopupView: a popup placed beside the Builder's atView, to its right when there is room, else to its left.
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.View;

public class HorizontalAttachPopupView extends AttachPopupView {

    public HorizontalAttachPopupView(Context context) {
        super(context);
    }

    @Override
    void place(View content, int x, int y, int width, int height) {
        int w = content.getMeasuredWidth();
        int h = content.getMeasuredHeight();
        int left = x + width + w <= getWidth() ? x + width : Math.max(0, x - w);
        int top = Math.max(0, Math.min(y + (height - h) / 2, getHeight() - h));
        content.layout(left, top, left + w, top + h);
    }
}
