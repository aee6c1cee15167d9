/*
 * Shows a popup attached to an anchor view with two text entries. Tapping either one navigates
 * through ARouter to its route and then closes the popup.
 */
package com.zaldadex.mine.pop

import android.content.Context
import android.widget.TextView

import com.alibaba.android.arouter.launcher.ARouter
import com.zaldadex.core.R
import com.lxj.xpopup.core.AttachPopupView

class VertailcalAttachPopup(context: Context) : AttachPopupView(context) {

    override fun getImplLayoutId(): Int {
        return R.layout.vertical_layout
    }

    override fun onCreate() {
        super.onCreate()

        // Both ids must exist in vertical_layout from the core module's R, which this file
        // imports.
        val music = findViewById<TextView>(R.id.music)
        val bg = findViewById<TextView>(R.id.bg)
        music.setOnClickListener {
            ARouter.getInstance().build("/app/music").navigation()
            dismiss()
        }
        bg.setOnClickListener {
            ARouter.getInstance().build("/app/img").navigation()
            dismiss()
        }
    }
}
