// Stands in for XPopupExt's CommonPickerListener: told which item a CommonPickerPopup picked, or that it was cancelled.
package com.lxj.xpopupext.listener;

public interface CommonPickerListener {

    void onItemSelected(int index, String data);

    void onCancel();
}
