// Stands in for XPopup's popup options: what XPopup.Builder sets for one popup.
package com.lxj.xpopup.core;

import android.view.View;

public class PopupInfo {

    public boolean hasShadowBg = true;
    public boolean moveUpToKeyboard = true;
    public boolean isDestroyOnDismiss;
    public boolean isViewMode;
    public boolean dismissOnBackPressed = true;
    public boolean dismissOnTouchOutside = true;
    public View atView;
}
