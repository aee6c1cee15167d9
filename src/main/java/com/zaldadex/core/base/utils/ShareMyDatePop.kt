/*
 * Bottom sheet that shows the stored nickname and avatar and a given total-time string over one of
 * seven randomly chosen backgrounds, and lets the user export the ly_img layout as an image. The
 * constructor keeps the activity and text. onCreate, which the popup framework runs after
 * inflating the layout, binds the views, loads the avatar with Glide and wires four buttons. The
 * two share buttons check storage permissions first, then either ask the activity for them or hand
 * the layout to MyViewToImageUtils.viewToImage with a target of 0 or 1. The local button calls
 * viewToLocal directly, and each action button dismisses the popup once it has handed off.
 */
package com.zaldadex.core.base.utils

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import android.os.Handler
import android.os.Message
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.app.ActivityCompat
import androidx.databinding.DataBindingUtil
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.zaldadex.core.R
import com.zaldadex.core.databinding.PopShareMydataDialogBinding
import com.lxj.xpopup.core.BottomPopupView
import com.lxj.xpopup.util.XPopupUtils
import java.util.Random

/**
 * activity is the host used for permission requests and image export, while context is what the
 * popup inflates into; allTime is shown verbatim in the allTime text view.
 */
class ShareMyDatePop(context: Context, activity: Activity, allTime: String) : BottomPopupView(context) {
    /**
     * Container that gets exported as the image; it is assigned in onCreate, so it is null before
     * the popup is created.
     */
    var linearLayout: LinearLayout? = null
    var ly_share_pop_bg: LinearLayout? = null
    var img: ImageView? = null
    var allTimeText: TextView? = null
    var txt_name: TextView? = null
    /**
     * Filled by getImplLayoutId from a separate inflation of the same layout; onCreate reads its
     * views with findViewById, not through this binding.
     */
    var mBinding: PopShareMydataDialogBinding? = null
    private var activity: Activity? = null
    private var allTime: String = ""

    //申请权限检查
    val writeStorage = Manifest.permission.WRITE_EXTERNAL_STORAGE
    val readStorage = Manifest.permission.READ_EXTERNAL_STORAGE

    override fun getImplLayoutId(): Int {
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.pop_share_mydata_dialog, null, true);
        return R.layout.pop_share_mydata_dialog
    }

    init {
        this.activity = activity
        this.allTime = allTime
    }

    override fun onCreate() {
        super.onCreate()
        linearLayout = findViewById(R.id.ly_img)
        ly_share_pop_bg = findViewById(R.id.ly_share_pop_bg)
        allTimeText = findViewById(R.id.allTime)
        txt_name = findViewById(R.id.txt_name)
        img = findViewById(R.id.img)
        allTimeText?.text = allTime
        // Nickname and avatar come from SPManager under the keys "nickname" and "userImage", not
        // from the constructor.
        txt_name?.text = SPManager.getString("nickname",context)

        // The user mipmap stands in while loading, on a failed load and when the stored value is
        // null, and circleCrop makes the avatar round.
        val options: RequestOptions = RequestOptions().placeholder(R.mipmap.user)
            .error(R.mipmap.user)
            .fallback(R.mipmap.user)
            .circleCrop()
        Glide.with(context)
            .load(SPManager.getString("userImage",context))
            .apply(options)
            .into(img!!)

        //随机背景
        val mChoiceNo = intArrayOf(
            R.mipmap.share_01,
            R.mipmap.share_02,
            R.mipmap.share_03,
            R.mipmap.share_04,
            R.mipmap.share_05,
            R.mipmap.share_06,
            R.mipmap.share_07
        )
        // nextInt(7) yields 0 to 6, so any of the seven backgrounds can be picked; for example, 3
        // selects share_04. A new choice is made each time onCreate runs.
        val index = Random().nextInt(mChoiceNo.size)
        val drawable: Drawable = resources.getDrawable(mChoiceNo[index])
        ly_share_pop_bg?.background = drawable

        // Passing 0 to viewToImage is the only difference from the wxfriend handler, which passes
        // 1.
        findViewById<View>(R.id.wxchat_button).setOnClickListener {
            // A permission request is made only when both write and read are denied; if either one
            // is granted, the share goes ahead.
            val writeDenied: Boolean =
                ActivityCompat.checkSelfPermission(context, writeStorage) != PackageManager.PERMISSION_GRANTED
            val readDenied: Boolean =
                ActivityCompat.checkSelfPermission(context, readStorage) != PackageManager.PERMISSION_GRANTED
            //读取内存和外部储存
            if (writeDenied && readDenied) {
                ActivityCompat.shouldShowRequestPermissionRationale(
                    context as Activity, writeStorage
                )
                if (activity != null) {
                    // The result for request code 100 goes back to the activity, and this popup
                    // does not wait for it, so the user must tap again after granting.
                    ActivityCompat.requestPermissions(
                        activity!!, arrayOf(
                            writeStorage,
                            readStorage
                        ), 100
                    )
                }
                return@setOnClickListener
            }
            //执行下面的代码

            MyViewToImageUtils.getInstance()
                .viewToImage(activity, linearLayout, 0)
            dismiss()
        }

        findViewById<View>(R.id.wxfriend_button).setOnClickListener {
            val writeDenied: Boolean =
                ActivityCompat.checkSelfPermission(context, writeStorage) != PackageManager.PERMISSION_GRANTED
            val readDenied: Boolean =
                ActivityCompat.checkSelfPermission(context, readStorage) != PackageManager.PERMISSION_GRANTED
            //读取内存和外部储存
            if (writeDenied && readDenied) {
                ActivityCompat.shouldShowRequestPermissionRationale(
                    context as Activity, writeStorage
                )
                if (activity != null) {
                    ActivityCompat.requestPermissions(
                        activity!!, arrayOf(
                            writeStorage,
                            readStorage
                        ), 100
                    )
                }
                return@setOnClickListener
            }
            //执行下面的代码

            MyViewToImageUtils.getInstance()
                .viewToImage(activity, linearLayout, 1)
            dismiss()
        }
        // Saving locally skips the storage permission check that the share buttons do.
        findViewById<View>(R.id.local_button).setOnClickListener {
            MyViewToImageUtils.getInstance()
                .viewToLocal(activity, linearLayout)
            dismiss()
        }
        findViewById<View>(R.id.dismiss).setOnClickListener { dismiss() }
    }

    /**
     * When both sizes are given, creates an ARGB_8888 bitmap of that size, lays the view out at
     * the origin with the same bounds and draws it onto a canvas backed by that bitmap; for 100 by
     * 50 the returned bitmap is 100x50 and holds the rendered view.
     */
    fun testViewSnapshot(view: View, width: Int?, height: Int?): Bitmap? {
        val bitmap: Bitmap? = if (width != null && height != null) Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888) else null
        val canvas = if (bitmap != null) Canvas(bitmap) else null
        if (width != null && height != null) {
            view.layout(0, 0, width, height)
        }
        view.draw(canvas)
        return bitmap
    }

    /**
     * 最大高度为Dialog的最大高度
     */
    override fun getMaxHeight(): Int {
        // let max height is 90% of screen height
        return (XPopupUtils.getAppHeight(context) * 0.9f).toInt()
    }

    /**
     * 执行结果
     */
    var mHandler: Handler = object : Handler() {
        // Acts on no message.
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
        }
    }
}
