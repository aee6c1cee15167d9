// Stands in for XPopupExt's CommonPickerPopup: a bottom sheet with a NumberPicker over a list of strings, cancel and confirm.
package com.lxj.xpopupext.popup;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.lxj.xpopup.core.BottomPopupView;
import com.lxj.xpopup.util.XPopupUtils;
import com.lxj.xpopupext.listener.CommonPickerListener;

import java.util.ArrayList;
import java.util.List;

public class CommonPickerPopup extends BottomPopupView {

    private List<String> data = new ArrayList<>();
    private int currentItem;
    private CommonPickerListener listener;
    private NumberPicker picker;

    public CommonPickerPopup(Context context) {
        super(context);
    }

    public CommonPickerPopup setPickerData(List<String> data) {
        this.data = data;
        return this;
    }

    public CommonPickerPopup setCurrentItem(int currentItem) {
        this.currentItem = currentItem;
        return this;
    }

    public CommonPickerPopup setCommonPickerListener(CommonPickerListener listener) {
        this.listener = listener;
        return this;
    }

    @Override
    protected void onCreate() {
        picker = new NumberPicker(getContext());
        picker.setWrapSelectorWheel(false);
        getPopupContentView().addView(sheet(this, picker, v -> {
            if (listener != null) {
                listener.onCancel();
            }
        }, v -> {
            if (listener != null && !data.isEmpty()) {
                listener.onItemSelected(picker.getValue(), data.get(picker.getValue()));
            }
        }));
    }

    /** The data and listener may change between shows, so each show reads them afresh. */
    @Override
    protected void onShow() {
        picker.setDisplayedValues(null);
        picker.setMinValue(0);
        picker.setMaxValue(Math.max(0, data.size() - 1));
        if (!data.isEmpty()) {
            picker.setDisplayedValues(data.toArray(new String[0]));
        }
        picker.setValue(Math.max(0, Math.min(currentItem, data.size() - 1)));
        picker.setVisibility(data.isEmpty() ? INVISIBLE : VISIBLE);
    }

    /** A picker under a bar of cancel and confirm; either one also dismisses the popup. */
    static LinearLayout sheet(BottomPopupView popup, View picker, OnClickListener cancel, OnClickListener confirm) {
        Context context = popup.getContext();
        int pad = XPopupUtils.dp2px(context, 16);
        LinearLayout sheet = new LinearLayout(context);
        sheet.setOrientation(LinearLayout.VERTICAL);
        sheet.setBackgroundColor(Color.WHITE);
        LinearLayout bar = new LinearLayout(context);
        TextView cancelView = new TextView(context);
        cancelView.setText("取消");
        cancelView.setPadding(pad, pad, pad, pad);
        cancelView.setOnClickListener(v -> {
            cancel.onClick(v);
            popup.dismiss();
        });
        bar.addView(cancelView, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        TextView confirmView = new TextView(context);
        confirmView.setText("确定");
        confirmView.setPadding(pad, pad, pad, pad);
        confirmView.setOnClickListener(v -> {
            confirm.onClick(v);
            popup.dismiss();
        });
        bar.addView(confirmView);
        sheet.addView(bar);
        sheet.addView(picker);
        return sheet;
    }
}
