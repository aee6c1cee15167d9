/*
 * Bottom sheet that shows a time, a label, a nickname and an avatar URL supplied by the caller
 * over one of seven random backgrounds, and exports the ly_img layout as an image. The init block
 * stores the constructor values in fields that onCreate, called by the popup framework after
 * inflation, writes into the views. The two share buttons check storage permissions, then either
 * ask the host activity for them or hand the layout to MyViewToImageUtils.viewToImage with a
 * target of 0 or 1. The local button calls viewToLocal without a check, and each action dismisses
 * the popup after handing off.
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
import com.zaldadex.core.databinding.PopShareDialogBinding
import com.lxj.xpopup.core.BottomPopupView
import com.lxj.xpopup.util.XPopupUtils
import java.util.Random

/**
 * Every displayed value is supplied by the caller rather than read from storage; activity is used
 * for permission requests and export, and context for inflation.
 */
class SharePop(context: Context, activity: Activity,time:String,lable:String,nickname:String, userImage:String) : BottomPopupView(context) {
    /**
     * Exported container; null until onCreate runs.
     */
    var linearLayout:LinearLayout? = null
    var ly_share_pop_bg:LinearLayout? = null

    private var activity:Activity? = null
    private var time:String = ""
    private var lable:String = ""
    private var nickname:String = ""
    private var userImage:String = ""
    /**
     * Set by getImplLayoutId from its own inflation of pop_share_dialog; the views used in
     * onCreate come from findViewById, not from this binding.
     */
    var mBinding:PopShareDialogBinding? = null

    override fun getImplLayoutId(): Int {
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.pop_share_dialog, null, true);
        return R.layout.pop_share_dialog
    }

    //申请权限检查
    val writeStorage = Manifest.permission.WRITE_EXTERNAL_STORAGE
    val readStorage = Manifest.permission.READ_EXTERNAL_STORAGE
    override fun onCreate() {
        super.onCreate()
        linearLayout = findViewById(R.id.ly_img)
        ly_share_pop_bg = findViewById(R.id.ly_share_pop_bg)
        //改变底部时间和用户标签
        val lable_text:TextView = findViewById(R.id.lable)
        val time_text:TextView = findViewById(R.id.time)
        lable_text.text = lable
        time_text.text = time

        //头像
        val img:ImageView = findViewById(R.id.img)
        val options: RequestOptions = RequestOptions().placeholder(R.mipmap.user)
            .error(R.mipmap.user)
            .fallback(R.mipmap.user)
            .circleCrop()
        // Glide is tied to this view. The user mipmap is shown while loading, on error and for a
        // null URL, and the image is cropped to a circle.
        Glide.with(this)
            .load(userImage)
            .apply(options)
            .into(img)
        //用户名
        val txt_name:TextView = findViewById(R.id.txt_name)
        txt_name.text = nickname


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
        // With seven entries, nextInt returns 0 to 6; an index of 6 selects share_07.
        val index = Random().nextInt(mChoiceNo.size)
        val drawable: Drawable = resources.getDrawable(mChoiceNo[index])
        ly_share_pop_bg?.background = drawable


        // Passes 0 to viewToImage where the wxfriend button passes 1; apart from that the two
        // handlers are identical.
        findViewById<View>(R.id.wxchat_button).setOnClickListener {
            // A request is made only when both permissions are denied; having one of them granted
            // is enough to continue.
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
                    // Results for request code 100 go to the activity's callback and nothing here
                    // retries, so sharing happens on the next tap.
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
        // No permission check is made before viewToLocal, unlike the share buttons.
        findViewById<View>(R.id.local_button).setOnClickListener {
            MyViewToImageUtils.getInstance()
                .viewToLocal(activity, linearLayout)
            dismiss()
        }
        findViewById<View>(R.id.dismiss).setOnClickListener { dismiss() }
    }

    /**
     * Renders the view into a new ARGB_8888 bitmap: with width 200 and height 80 it lays the view
     * out at (0,0,200,80) and draws it onto a canvas over a 200x80 bitmap, which is returned.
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
        // Calls only the base implementation, so messages sent to mHandler do no extra work.
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
        }
    }

    /**
     * Runs after the property initializers above, replacing their empty defaults with the
     * constructor values that onCreate reads.
     */
    init {
        this.activity = activity
        this.time = time
        this.lable = lable
        this.nickname = nickname
        this.userImage = userImage
    }
}
