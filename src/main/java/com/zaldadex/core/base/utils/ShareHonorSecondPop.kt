/*
 * Shows a bottom popup card with the stored nickname and avatar, the badge image and the
 * congratulation text, and turns the ly_img part of the card into an image for sharing or saving.
 * The constructor stores the activity, image URL and text. onCreate runs later and reads them,
 * plays the scale-in animation, looks up the views and wires the buttons. Each share or save
 * button hands ly_img to MyViewToImageUtils and then dismisses the popup. The two share buttons
 * first check the storage permissions and may request them instead.
 */
package com.zaldadex.core.base.utils

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Handler
import android.os.Message
import android.view.LayoutInflater
import android.view.View
import android.view.animation.AnimationSet
import android.view.animation.ScaleAnimation
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.app.ActivityCompat
import androidx.databinding.DataBindingUtil
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.zaldadex.core.R
import com.zaldadex.core.databinding.PopShareHonorSecondDialogBinding
import com.lxj.xpopup.core.BottomPopupView

/**
 * 晒—荣耀—分享弹窗
 * @property activity Activity
 * @property texttip String
 * @property imageUrl String
 */
@SuppressLint("ViewConstructor")
class ShareHonorSecondPop : BottomPopupView{

    /**
     * These fields must be set here because onCreate reads imageUrl and texttip when the popup is
     * built, after construction.
     */
    constructor(context: Context, activity: Activity, imageUrl:String, texttip:String):super(context) {
        this.activity = activity
        this.imageUrl = imageUrl
        this.texttip = texttip
    }
    private var activity: Activity
    var mBinding: PopShareHonorSecondDialogBinding? = null
    var linearLayout: LinearLayout? = null
    var txt_name: TextView? = null
    var text: TextView? = null
    var img: ImageView? = null
    var honorImg: ImageView? = null
    private var imageUrl :String
    private var texttip :String

    override fun getImplLayoutId(): Int {
        // The binding is kept; the popup inflates the same layout by its id.
        mBinding =DataBindingUtil.inflate(
                LayoutInflater.from(context),
                R.layout.pop_share_honor_second_dialog,
                null,
                true
        )
        return R.layout.pop_share_honor_second_dialog
    }

    /**
     * The two share buttons check these two permissions and request them together.
     */
    val writeStorage = Manifest.permission.WRITE_EXTERNAL_STORAGE
    val readStorage = Manifest.permission.READ_EXTERNAL_STORAGE

    override fun onCreate() {
        super.onCreate()

        //设置进入动画
        goAnim()

        // The views exist only after the layout is created, so these fields stay null until
        // onCreate reaches this point.
        linearLayout = findViewById<LinearLayout>(R.id.ly_img)
        txt_name = findViewById<TextView>(R.id.txt_name)
        text = findViewById<TextView>(R.id.text)
        img = findViewById<ImageView>(R.id.img)
        honorImg = findViewById<ImageView>(R.id.honorImg)


        //昵称
        txt_name?.text = SPManager.getString("nickname", context)

        //荣耀文字描述
        text?.text = texttip

        //荣耀图标
        Glide.with(context)
                .load(imageUrl)
                .into(honorImg!!)

        //圆形头像
        val options = RequestOptions()
                .placeholder(R.mipmap.user)
                .error(R.mipmap.user)
                .fallback(R.mipmap.user)
                .circleCrop()
        // A null stored avatar shows the fallback and a failed load shows the error image; both
        // are the user mipmap, and every result is cropped to a circle.
        Glide.with(context)
                .load(SPManager.getString("userImage", context))
                .apply(options)
                .into(img!!)

        //分享到微信
        findViewById<View>(R.id.wxchat_button).setOnClickListener { v ->
            var writeDenied = ActivityCompat.checkSelfPermission(context, writeStorage)!=PackageManager.PERMISSION_GRANTED
            var readDenied = ActivityCompat.checkSelfPermission(context, readStorage)!=PackageManager.PERMISSION_GRANTED
            // Permissions are requested only when both are denied. Request code 100 goes to the
            // activity's permission result, and this tap neither shares nor dismisses.
            if (writeDenied && readDenied) {
                ActivityCompat.shouldShowRequestPermissionRationale(context as Activity, writeStorage)
                    ActivityCompat.requestPermissions(activity, arrayOf(writeStorage, readStorage), 100)
            }else{
                // The last argument is 0 here and 1 in the moments handler; the popup closes as
                // soon as the call returns.
                MyViewToImageUtils.getInstance().viewToImage(activity, linearLayout, 0)
                dismiss()
            }
        }

        //分享到朋友圈
        findViewById<View>(R.id.wxfriend_button).setOnClickListener { v ->
            var writeDenied = ActivityCompat.checkSelfPermission(context, writeStorage)!=PackageManager.PERMISSION_GRANTED
            var readDenied = ActivityCompat.checkSelfPermission(context, readStorage)!=PackageManager.PERMISSION_GRANTED
            if (writeDenied && readDenied) {
                ActivityCompat.shouldShowRequestPermissionRationale(context as Activity, writeStorage)
                    ActivityCompat.requestPermissions(activity, arrayOf(writeStorage, readStorage), 100)
            }else{
                // Same flow as the chat button, differing only in the 1 passed here.
                MyViewToImageUtils.getInstance().viewToImage(activity, linearLayout, 1)
                dismiss()
            }
        }

        //保存到本地相册
        findViewById<View>(R.id.local_button).setOnClickListener { v ->
            MyViewToImageUtils.getInstance().viewToLocal(activity,linearLayout)
         dismiss()
        }

        //关闭弹窗
        findViewById<View>(R.id.dismiss).setOnClickListener { v -> dismiss() }
    }


    var mHandler = object : Handler() {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            when (msg.what) {
              
            }
        }
    }

    override fun getMaxHeight(): Int {
        return super.getMaxHeight()
    }

    override fun getPopupHeight(): Int {
        return 0
    }

    override fun getPopupWidth(): Int {
        return 0
    }


    /**
     * 获取绘制好的View
     */
    fun testViewSnapshot(view: View, width: Int?, height: Int?): Bitmap? {
        // Example: width 300 and height 200 give a 300x200 ARGB_8888 bitmap, and the view is laid
        // out from 0,0 to 300,200 and drawn into it. If either size is null, nothing is laid out
        // or drawn and null is returned.
        var bitmap: Bitmap? = null
        if (width != null) {
            if (height != null)
                bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        }
        val canvas = if (bitmap != null) Canvas(bitmap) else null
        if (width != null) {
            if (height != null)
                view.layout(0, 0, width, height)
        }
        if (canvas != null)
            view.draw(canvas)
        return bitmap
    }

    /**
     * 动画
     */
    protected fun goAnim() {
        // Looks up ly_img directly because goAnim runs before onCreate assigns linearLayout.
        val content = findViewById<View>(R.id.ly_img)

        val set= AnimationSet(true)
        // Scales both axes from 0 to full size around the view's centre, with the 0.5 pivots
        // relative to the view itself, over 400 ms.
        val scale= ScaleAnimation(0f, 1f, 0f, 1f, ScaleAnimation.RELATIVE_TO_SELF, 0.5f, ScaleAnimation.RELATIVE_TO_SELF, 0.5f)
        set.duration = 400
        set.addAnimation(scale)
        content.startAnimation(set)
    }
}
