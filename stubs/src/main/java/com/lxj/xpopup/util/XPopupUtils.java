// Stands in for XPopup's XPopupUtils: screen measures the popups use.
package com.lxj.xpopup.util;

import android.content.Context;

public class XPopupUtils {

    public static int getAppHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    public static int dp2px(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
