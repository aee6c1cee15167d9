// Stands in for XPopup's OnConfirmListener: told when a confirm popup is confirmed.
package com.lxj.xpopup.interfaces;

public interface OnConfirmListener {

    void onConfirm();
}
