/*
 * Draws a laid-out LinearLayout into an ARGB bitmap, then does one of two things with it. It
 * either sends the bitmap to WeChat as an image message with a 150-pixel-wide thumbnail, or
 * inserts it into the device's image store and shows a toast with the result.
 */
package com.zaldadex.core.base.utils

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.provider.MediaStore
import android.view.View
import android.widget.LinearLayout
import android.widget.Toast
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXImageObject
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.zaldadex.core.base.utils.WXchat.WxLogin

/**
 * Turns a shown view into a picture, to share on WeChat or to keep in the gallery.
 */
object MyViewToImageUtils {

    /**
     * Returns the same object, so getInstance() and MyViewToImageUtils can be used
     * interchangeably.
     */
    fun getInstance() = this

    /**
     * target 0 sends the picture to a WeChat chat, 1 to moments.
     */
    fun viewToImage(activity: Activity?, view: LinearLayout?, target: Int) {
        if (activity == null || view == null) {
            return
        }
        // The api is created and registered again on each share, so this works even if WeChat was
        // never set up before.
        WxLogin.initWx(activity)
        if (!WxLogin.isInstalled(activity)) {
            return
        }
        val bitmap = viewToBitmap(view)
        val message = WXMediaMessage(WXImageObject(bitmap))
        // The thumbnail keeps the aspect ratio: a 1080×1920 view gives 150×266, from 150*1920/1080
        // with integer division.
        message.setThumbImage(Bitmap.createScaledBitmap(bitmap, 150, 150 * bitmap.height / bitmap.width, true))
        val req = SendMessageToWX.Req()
        // The millisecond timestamp gives each share its own transaction string.
        req.transaction = "img${System.currentTimeMillis()}"
        req.message = message
        // Any target other than 1, not only 0, goes to a chat.
        req.scene = if (target == 1) SendMessageToWX.Req.WXSceneTimeline else SendMessageToWX.Req.WXSceneSession
        WxLogin.api?.sendReq(req)
    }

    /**
     * Saves the picture to the gallery's pictures folder.
     */
    fun viewToLocal(activity: Activity?, view: LinearLayout?) {
        if (activity == null || view == null) {
            return
        }
        val url = MediaStore.Images.Media.insertImage(
            activity.contentResolver, viewToBitmap(view), "share_${System.currentTimeMillis()}", null
        )
        // insertImage returns null when the insert fails, and that picks the failure toast.
        Toast.makeText(activity, if (url != null) "已保存到相册" else "保存失败", Toast.LENGTH_SHORT).show()
    }

    private fun viewToBitmap(view: View): Bitmap {
        // The view must already be measured, because a zero width or height makes createBitmap
        // throw.
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        return bitmap
    }
}
