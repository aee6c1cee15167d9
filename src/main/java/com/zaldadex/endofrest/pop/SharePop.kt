/*
 * Builds a bottom-sheet share card that shows a label with a time, a circular avatar, a nickname
 * and one of seven randomly chosen backgrounds. getImplLayoutId inflates the binding before
 * onCreate runs, and onCreate then fills the views and wires the buttons. Each share button passes
 * the card's ly_img container to MyViewToImageUtils with mode 0 or 1, then closes the popup. Two
 * further helpers render a view into a bitmap, and check or request storage-write permission
 * through the held activity.
 */
package com.zaldadex.endofrest.pop

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Handler
import android.os.Message
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import androidx.core.app.ActivityCompat
import androidx.databinding.DataBindingUtil

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.zaldadex.core.base.utils.MyViewToImageUtils
import com.zaldadex.core.databinding.PopShareDialogBinding
import com.zaldadex.endofrest.R
import com.lxj.xpopup.core.BottomPopupView
import com.lxj.xpopup.util.XPopupUtils

import java.util.Random

/**
 * 分享
 */
class SharePop(
    context: Context,
    private val activity: Activity,
    private val time: String,
    private val lable: String,

    private val nickname: String,
    private val userImage: String
) : BottomPopupView(context) {

    /**
     * This is the container captured as an image when a share button is tapped; onCreate assigns
     * it.
     */
    var linearLayout: LinearLayout? = null
    /**
     * This holds the randomly picked background and stays null until onCreate runs.
     */
    var ly_share_pop_bg:LinearLayout? = null
    var mBinding: PopShareDialogBinding? = null

    override fun getImplLayoutId(): Int {
        mBinding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.pop_share_dialog, null, true
        )
        return mBinding?.root?.getSourceLayoutResId()!!
    }

    override fun onCreate() {
        super.onCreate()
        linearLayout = findViewById<LinearLayout>(R.id.ly_img)

        ly_share_pop_bg =  findViewById(R.id.ly_share_pop_bg)

        // With lable "A" and time "12:00", the text reads 「A」12:00.
        findViewById<TextView>(R.id.lable).setText("「" + lable + "」"+time)
        //设置头像圆形
        val avatar = findViewById<ImageView>(R.id.img)
        // The user mipmap shows while the image loads, on a load error and when userImage resolves
        // to null, and circleCrop makes the avatar round.
        val options= RequestOptions()
            .placeholder(R.mipmap.user)
            .error(R.mipmap.user)
            .fallback(R.mipmap.user).circleCrop()
        Glide.with(this@SharePop).load(userImage).apply(options).into(avatar)
        findViewById<TextView>(R.id.txt_name).setText(nickname)

        //换肤
        val mRandom = Random()
        val imgs = intArrayOf(
            R.mipmap.share_01, R.mipmap.share_02, R.mipmap.share_03,
            R.mipmap.share_04, R.mipmap.share_05, R.mipmap.share_06,
            R.mipmap.share_07
        )
        //每次随机选择一个背景资源
        val index = mRandom.nextInt(imgs.size)
        val d = resources.getDrawable(imgs[index])
        ly_share_pop_bg?.background = d

        findViewById<View>(R.id.wxchat_button)
            .setOnClickListener {
                // linearLayout is read at click time, after onCreate has set it; this button
                // passes mode 0 and the next one passes 1.
                MyViewToImageUtils.getInstance().viewToImage(activity, linearLayout, 0)
                dismiss()
            }
        findViewById<View>(R.id.wxfriend_button)
            .setOnClickListener {
                MyViewToImageUtils.getInstance().viewToImage(activity, linearLayout, 1)
                dismiss()
            }
        findViewById<View>(R.id.dismiss)
            .setOnClickListener {
                dismiss()
            }
    }

    override fun getMaxHeight(): Int {
        // This caps the sheet at 90% of the app height; for example, 2000 px gives 1800.
        return (XPopupUtils.getAppHeight(context) * 0.9f).toInt()
    }

    /**
     * Returns null unless both sizes are given; otherwise it lays the view out at 0,0 with that
     * size and draws it into a new ARGB_8888 bitmap, so 300 and 200 give a 300x200 image. Layout
     * must come before draw so the view has bounds to paint.
     */
    fun testViewSnapshot(view: View, width: Int?, height: Int?): Bitmap? {
        val bitmap = if (width != null) {
            height?.let {
                Bitmap.createBitmap(
                    width, it, Bitmap.Config.ARGB_8888
                )
            }
        } else {
            null
        }
        val c = if (bitmap != null) {
            Canvas(bitmap)
        } else {
            null
        }
        if (width != null && height != null) {
            view.layout(0, 0, width, height)
        }
        if (c != null) view.draw(c)
        return bitmap
    }
    /*
    * 各种权限检查判断，检查本地读写权限
    * */
    fun handlePermission() {
        val result =
            ActivityCompat.checkSelfPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        if (result == PackageManager.PERMISSION_GRANTED) {
            Toast.makeText(
                context,
                "Permission has been allowed",
                Toast.LENGTH_SHORT
            )
                .show();
        } else {
            Toast.makeText(context, "ask for permission", Toast.LENGTH_SHORT).show();
            // The user's answer arrives in the activity's permission callback with request code 1,
            // not in this method.
            ActivityCompat.requestPermissions(
                activity, arrayOf<String>(Manifest.permission.WRITE_EXTERNAL_STORAGE),
                1
            );
        }
    }

    var mHandler: Handler = object : Handler() {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            when (msg.what) {

            }
        }
    }


}
