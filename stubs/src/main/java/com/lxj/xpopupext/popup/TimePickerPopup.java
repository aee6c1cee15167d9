// Stands in for XPopupExt's TimePickerPopup: a bottom sheet with a DatePicker within a date range, cancel and confirm.
package com.lxj.xpopupext.popup;

import android.content.Context;
import android.widget.DatePicker;

import com.lxj.xpopup.core.BottomPopupView;
import com.lxj.xpopupext.listener.TimePickerListener;

import java.util.Calendar;
import java.util.Date;

public class TimePickerPopup extends BottomPopupView {

    private Calendar defaultDate = Calendar.getInstance();
    private Calendar startDate;
    private Calendar endDate;
    private TimePickerListener listener;

    public TimePickerPopup(Context context) {
        super(context);
    }

    public TimePickerPopup setDefaultDate(Calendar defaultDate) {
        this.defaultDate = defaultDate;
        return this;
    }

    public TimePickerPopup setDateRange(Calendar startDate, Calendar endDate) {
        this.startDate = startDate;
        this.endDate = endDate;
        return this;
    }

    public TimePickerPopup setTimePickerListener(TimePickerListener listener) {
        this.listener = listener;
        return this;
    }

    @Override
    protected void onCreate() {
        DatePicker picker = new DatePicker(getContext());
        if (startDate != null) {
            picker.setMinDate(startDate.getTimeInMillis());
        }
        if (endDate != null) {
            picker.setMaxDate(endDate.getTimeInMillis());
        }
        picker.init(defaultDate.get(Calendar.YEAR), defaultDate.get(Calendar.MONTH), defaultDate.get(Calendar.DAY_OF_MONTH),
                (view, year, month, day) -> {
                    if (listener != null) {
                        listener.onTimeChanged(date(year, month, day));
                    }
                });
        getPopupContentView().addView(CommonPickerPopup.sheet(this, picker, v -> {
            if (listener != null) {
                listener.onCancel();
            }
        }, v -> {
            if (listener != null) {
                listener.onTimeConfirm(date(picker.getYear(), picker.getMonth(), picker.getDayOfMonth()), v);
            }
        }));
    }

    private Date date(int year, int month, int day) {
        Calendar calendar = (Calendar) defaultDate.clone();
        calendar.set(year, month, day);
        return calendar.getTime();
    }
}
