// Stands in for XPopup's AttachPopupView: a popup placed below the Builder's atView, or above it when there is no room below.
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;
import android.view.View;

public class AttachPopupView extends BasePopupView {

    public AttachPopupView(Context context) {
        super(context);
    }

    @Override
    LayoutParams contentParams() {
        return new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.START);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        View anchor = popupInfo.atView;
        View content = getPopupContentView();
        // With no atView, content stays at top start here; the library throws.
        if (anchor == null || content.getParent() != this) {
            return;
        }
        int[] at = new int[2];
        int[] self = new int[2];
        anchor.getLocationInWindow(at);
        getLocationInWindow(self);
        place(content, at[0] - self[0], at[1] - self[1], anchor.getWidth(), anchor.getHeight());
    }

    void place(View content, int x, int y, int width, int height) {
        int w = content.getMeasuredWidth();
        int h = content.getMeasuredHeight();
        int left = Math.max(0, Math.min(x, getWidth() - w));
        int top = y + height + h <= getHeight() ? y + height : Math.max(0, y - h);
        content.layout(left, top, left + w, top + h);
    }
}
