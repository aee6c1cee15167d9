/*
 * Opens an app-store details page for a package, optionally limited to one store app, and only
 * prints any failure.
 */
package com.zaldadex.endofrest.util

import android.content.Intent
import android.net.Uri
import android.text.TextUtils

import com.blankj.utilcode.util.ActivityUtils

object LaunchApp {
     fun launchAppDetail(appPkg: String, marketPkg: String?) {
        try {
            // An empty package would give a link with no id, so the method returns early.
            if (TextUtils.isEmpty(appPkg)) return
            val uri = Uri.parse("market://details?id=$appPkg")
            val intent = Intent(Intent.ACTION_VIEW, uri)
            // With no store package, any app that handles market links may open it.
            if (!TextUtils.isEmpty(marketPkg)) {
                intent.setPackage(marketPkg)
            }
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            ActivityUtils.startActivity(intent)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
