/*
 * Reads the system display's pixel width and height once, when the object is first used, and
 * separately works out a device identifier from the API level and phone-state permission. The
 * screen fields and getDeviceId do not depend on each other.
 */
package com.zaldadex.core.base.utils

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.PackageManager
import android.content.res.Resources
import android.os.Build
import android.provider.Settings
import android.telephony.TelephonyManager

object PhoneUtil {

    var screenWidth = 0
    var screenHeight = 0

    /**
     * This block runs only once, so a later change in display size, such as after rotation, is not
     * seen unless other code reassigns these public vars.
     */
    init {
        screenWidth = Resources.getSystem().displayMetrics.widthPixels
        screenHeight = Resources.getSystem().displayMetrics.heightPixels
    }

    /**
     * 获取设备标识：安卓10及以上用ANDROID_ID，以下优先用IMEI
     */
    @SuppressLint("HardwareIds")
    fun getDeviceId(context: Context): String {
        val deviceId: String
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            deviceId = Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)
        } else {
            val tm = context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
            // Below Q the TelephonyManager reads need READ_PHONE_STATE; without it the method
            // returns an empty string and does not fall back to ANDROID_ID.
            if (context.checkSelfPermission(Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) {
                return ""
            }
            // API 26 and up read getImei() (getDeviceId() where there is no IMEI, as on a CDMA phone);
            // older versions keep getDeviceId().
            deviceId = if (tm.getDeviceId() != null) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) tm.getImei() ?: tm.getDeviceId() else tm.getDeviceId()
            } else {
                // A null getDeviceId() falls back to ANDROID_ID, the same source used from Q
                // upward.
                Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)
            }
        }
        return deviceId
    }
}
