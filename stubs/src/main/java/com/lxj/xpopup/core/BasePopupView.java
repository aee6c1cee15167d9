// Stands in for XPopup's BasePopupView: a popup laid over the activity's window, built from getImplLayoutId() on first show.
package com.lxj.xpopup.core;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.graphics.Rect;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.lxj.xpopup.animator.PopupAnimator;

public class BasePopupView extends FrameLayout {

    public PopupInfo popupInfo = new PopupInfo();
    private final FrameLayout contentView;
    private boolean created;
    private PopupAnimator animator;

    public BasePopupView(Context context) {
        super(context);
        contentView = new FrameLayout(context) {
            @Override
            protected void onMeasure(int widthSpec, int heightSpec) {
                super.onMeasure(atMost(widthSpec, getMaxWidth()), atMost(heightSpec, getMaxHeight()));
            }
        };
        setFocusableInTouchMode(true);
    }

    private static int atMost(int spec, int max) {
        if (max <= 0) {
            return spec;
        }
        int size = MeasureSpec.getSize(spec);
        int mode = MeasureSpec.getMode(spec);
        return mode == MeasureSpec.UNSPECIFIED ? MeasureSpec.makeMeasureSpec(max, MeasureSpec.AT_MOST)
                : MeasureSpec.makeMeasureSpec(Math.min(size, max), mode);
    }

    protected int getImplLayoutId() {
        return 0;
    }

    protected void onCreate() {
    }

    protected void onShow() {
    }

    protected void onDismiss() {
    }

    /** 0 leaves the width uncapped. */
    protected int getMaxWidth() {
        return 0;
    }

    /** 0 leaves the height uncapped. */
    protected int getMaxHeight() {
        return 0;
    }

    /** 0 keeps the popup's own width. */
    protected int getPopupWidth() {
        return 0;
    }

    /** 0 keeps the popup's own height. */
    protected int getPopupHeight() {
        return 0;
    }

    /** Shows the content at once and lets it go at once. */
    protected PopupAnimator getPopupAnimator() {
        return new PopupAnimator(contentView) {
            @Override
            public void animateShow() {
                targetView.setAlpha(1f);
            }

            @Override
            public void animateDismiss() {
            }
        };
    }

    protected ViewGroup getPopupContentView() {
        return contentView;
    }

    LayoutParams contentParams() {
        return new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER);
    }

    public BasePopupView show() {
        if (getParent() != null) {
            return this;
        }
        Activity activity = activityOf(getContext());
        if (activity == null) {
            Log.w("XPopup", "no activity to show " + getClass().getName() + " over");
            return this;
        }
        // The popup goes straight onto the decor view with its shadow at full strength, where
        // XPopup shows it in its own dialog unless in view mode and fades the shadow in.
        setBackgroundColor(popupInfo.hasShadowBg ? 0x80000000 : Color.TRANSPARENT);
        ((ViewGroup) activity.getWindow().getDecorView()).addView(this, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        if (!created) {
            created = true;
            int layoutId = getImplLayoutId();
            if (layoutId != 0) {
                LayoutInflater.from(getContext()).inflate(layoutId, contentView, true);
            }
            LayoutParams params = contentParams();
            if (getPopupWidth() > 0) {
                params.width = getPopupWidth();
            }
            if (getPopupHeight() > 0) {
                params.height = getPopupHeight();
            }
            addView(contentView, params);
            onCreate();
        }
        requestFocus();
        animator = getPopupAnimator();
        animator.animateShow();
        // Called as soon as the popup is added, where XPopup calls onShow only after its show
        // animation ends.
        onShow();
        return this;
    }

    public void dismiss() {
        if (getParent() == null) {
            return;
        }
        // The popup is removed at once and onDismiss follows right away, where XPopup waits for
        // the dismiss animation before both.
        animator.animateDismiss();
        ((ViewGroup) getParent()).removeView(this);
        if (popupInfo.isDestroyOnDismiss) {
            contentView.removeAllViews();
            removeView(contentView);
            created = false;
        }
        onDismiss();
    }

    private static Activity activityOf(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_UP && popupInfo.dismissOnTouchOutside) {
            Rect content = new Rect();
            contentView.getHitRect(content);
            if (!content.contains((int) event.getX(), (int) event.getY())) {
                dismiss();
            }
        }
        return true;
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            if (event.getAction() == KeyEvent.ACTION_UP && popupInfo.dismissOnBackPressed) {
                dismiss();
            }
            return true;
        }
        return super.dispatchKeyEvent(event);
    }
}
