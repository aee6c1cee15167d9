// Stands in for XPopup's PopupAnimator: what a popup's content does as it shows and as it goes.
package com.lxj.xpopup.animator;

import android.view.View;

public abstract class PopupAnimator {

    protected final View targetView;

    protected PopupAnimator(View targetView) {
        this.targetView = targetView;
    }

    public abstract void animateShow();

    public abstract void animateDismiss();
}
