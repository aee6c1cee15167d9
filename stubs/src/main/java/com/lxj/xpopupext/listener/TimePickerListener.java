// Stands in for XPopupExt's TimePickerListener: told each date turned to, the date confirmed, or that it was cancelled.
package com.lxj.xpopupext.listener;

import android.view.View;

import java.util.Date;

public interface TimePickerListener {

    void onTimeChanged(Date date);

    void onTimeConfirm(Date date, View view);

    void onCancel();
}
