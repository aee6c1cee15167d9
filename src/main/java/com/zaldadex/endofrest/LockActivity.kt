/*
 * Runs a timed focus lock screen. initViews reads the lock length from the launching intent,
 * reports the start through LockViewModel and starts two CountDownTimers: one awards a point each
 * minute, and the other shows the remaining time every second and sends an "END" unlock when it
 * runs out. An accelerometer listener sounds a looping alarm, vibrates and shows an AlertPop when
 * the device moves and the stored "lockWarning" value is "1". When the device is still again it
 * resumes the background music. Sliding the SlideLockView opens a QuestionPop: a correct answer
 * sends "ANSWER_END", and its left-result callback sends the "ENERGY_END" record built in
 * slideUnlock. Server replies arrive through LiveData observers, and events from other screens
 * arrive through RxBus subscriptions held in one CompositeSubscription. The MediaPlayers and the
 * vibrator live in the companion object, so they outlive a single instance, and they are released
 * in finish and onDestroy.
 */
package com.zaldadex.endofrest

import android.app.ActivityManager
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Matrix
import android.graphics.drawable.AnimationDrawable
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import android.media.MediaPlayer
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.os.Message
import android.os.Vibrator
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.util.Log
import android.view.KeyEvent
import android.view.View
import android.view.WindowManager
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.view.animation.RotateAnimation
import android.widget.EditText
import android.widget.Toast
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.KeyboardUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.zaldadex.core.base.BaseActivity
import com.zaldadex.core.base.bean.Label
import com.zaldadex.core.base.utils.AlertPop
import com.zaldadex.core.base.utils.AnswerResultFalsePop
import com.zaldadex.core.base.utils.AnswerResultTruePop
import com.zaldadex.core.base.utils.ChangeMusic
import com.zaldadex.core.base.utils.CommentPopup
import com.zaldadex.core.base.utils.DateUtil
import com.zaldadex.core.base.utils.EnergyAndIntegral
import com.zaldadex.core.base.utils.MainLabelName
import com.zaldadex.core.base.utils.PhoneUtil
import com.zaldadex.core.base.utils.QuestionDismiss
import com.zaldadex.core.base.utils.RxBus
import com.zaldadex.core.base.utils.SPManager
import com.zaldadex.core.base.utils.TrueFinish
import com.zaldadex.endofrest.databinding.ActivityLockBinding
import com.zaldadex.endofrest.model.AnswerQuestionParam
import com.zaldadex.endofrest.model.LockRecordParam
import com.zaldadex.endofrest.model.SaveIntegralParam
import com.zaldadex.endofrest.model.UnLockParam
import com.zaldadex.endofrest.pop.QuestionPop
import com.zaldadex.endofrest.util.Player
import com.zaldadex.endofrest.view.SlideLockView
import com.zaldadex.endofrest.viewModel.LockViewModel
import com.zaldadex.mine.pop.VertailcalAttachPopup
import com.gyf.immersionbar.ImmersionBar
import com.lxj.xpopup.XPopup
import java.util.concurrent.atomic.AtomicReference
import rx.subscriptions.CompositeSubscription
import com.alibaba.android.arouter.facade.annotation.Route
import com.zaldadex.core.base.utils.RouterManager

@Route(path = RouterManager.Activities.LOCK_ACTIVITY)
class LockActivity : BaseActivity<ActivityLockBinding, LockViewModel>(),SensorEventListener {

    /**
     * Tick period of postOneTime in milliseconds, so points are counted once per minute.
     */
    private val INTERVAL = 60000
    /**
     * Shared by showFrameAnimByCode and showFrie; each call replaces it with a newly built
     * animation.
     */
    private var animationDrawable: AnimationDrawable? = null
    /**
     * The points timer; it is created only when millisUntil > 0, so it can stay null, and every
     * cancel goes through ?.
     */
    var postOneTime: CountDownTimer? = null
    /**
     * The once-per-second display timer; it is also cancelled by a correct answer and by the
     * question pop's left result.
     */
    var countDownTimer: CountDownTimer? = null
    var rotateAnimation: RotateAnimation? = null
    /**
     * Streams the "musicUrl" setting and is bound to the seek bar; when that setting is empty,
     * bgMediaPlayer plays the bundled track instead, and this either/or choice repeats throughout
     * the class.
     */
    var player: Player? = null
    // The RxBus subscriptions, ended in onDestroy.
    private val subscriptions = CompositeSubscription()
    /**
     * Holds the lock length in seconds, not milliseconds: the timers multiply it by 1000, and the
     * END report divides it by 60 to get minutes. For example, hour=1 and minutes=30 give 5400,
     * timers of 5,400,000 ms and a reported length of 90.
     */
    var millisUntil: Long = 0
    /**
     * Filled by the matchLabel observer with the defaultTimes of the label whose name equals
     * defaultLabel; it stays null when no label matches.
     */
    var defaultTimes:Int?=null
    /**
     * Cleared by showAnswerPop and set again on QuestionDismiss; the movement alarm in
     * onSensorChanged fires only while it is true, so the alarm stays quiet while a question is on
     * screen.
     */
    var whenNotAnswerNeedShow = true
    /**
     * Set to false once either answer result arrives and never set back in this class, so after
     * any answer the movement alarm no longer fires.
     */
    var whenResultShow = true
    /**
     * Bound to the layout through data binding and dispatched by view id.
     */
    val viewClick: View.OnClickListener = View.OnClickListener { v ->
        when (v.id) {
            R.id.music_play -> {
                // Pauses both audio sources, because either one may be playing, then stops the
                // spinning disc and shows the stopped icon.
                if (isStart) {
                    isStart = false
                    bgMediaPlayer?.pause()
                    bgMediaPlayer?.seekTo(3)
                    player?.pause()
                    mBinding.musicPlay.clearAnimation()
                    mBinding.musicImg.setImageDrawable(getDrawable(R.mipmap.music_stop))
                } else {
                    isStart = true
                    // Resumes only the source that matches the current setting; the ?.run skips
                    // the bundled player once the countdown finish has released it and set it to
                    // null.
                    if (SPManager.getString("musicUrl", this).isNullOrEmpty()) {
                        bgMediaPlayer?.run {
                            bgMediaPlayer!!.seekTo(3)
                            bgMediaPlayer!!.start()
                        }
                    } else {
                        player?.play()
                    }
                    isStart = true
                    mBinding.musicPlay.startAnimation(rotateAnimation)
                    mBinding.musicImg.setImageDrawable(getDrawable(R.mipmap.music_controler))
                }
            }
            // Does nothing until the matchLabel observer has filled lables, because getLabelDialog
            // returns early on null.
            R.id.down_label -> {
                getLabelDialog(mBinding.downLabel)
            }
            R.id.img_more -> {
                getItemDialog()
            }

        }
    }

    /**
     * ViewModelProviders scopes the view model to this activity, so the LiveData observed in
     * initViews belongs to it.
     */
    override fun getViewModel(): LockViewModel {
        return ViewModelProviders.of(this).get(LockViewModel::class.java)
    }

    override fun getLayoutID(): Int {
        return R.layout.activity_lock
    }

    /**
     * Whether the user wants music on. It is cleared by the pause button, and onSensorChanged
     * checks it so a still device does not restart music the user paused.
     */
    var isStart = true;
    override fun initViews(savedInstanceState: Bundle?) {
        // Pan mode moves the window instead of resizing it when the keyboard opens.
        this.window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
        // Elapsed minutes for ANSWER_END and ENERGY_END are measured from this moment.
        startLock = System.currentTimeMillis()
        mBinding.viewModel = getMViewModel()
        mBinding.viewClick = viewClick
        // Stored in the companion so that the vibration started by onSensorChanged can be
        // cancelled later.
        vibrator = this.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator?
        player = Player(mBinding.seekBar)
        setMutilText2()
        // Registers the accelerometer listener right away, so movement checks begin as soon as the
        // screen is built.
        initSensor()
        mBinding.progressbar.startThread()
        // Spins the music disc a full turn around its own centre every 4000 ms, linearly and
        // without end.
        rotateAnimation = RotateAnimation(
            0F, 360F,
            Animation.RELATIVE_TO_SELF, 0.5f,
            Animation.RELATIVE_TO_SELF, 0.5f
        )
        rotateAnimation?.interpolator = LinearInterpolator()
        rotateAnimation?.duration = 4000
        rotateAnimation?.repeatCount = Animation.INFINITE
        mBinding.musicPlay.startAnimation(rotateAnimation)
        //震动未接起报警音乐
        if (mediaPlayer == null) {
            // The alarm player is created only when the companion slot is empty, then left paused
            // right after starting; onSensorChanged later restarts it from 0 when the device
            // moves.
            mediaPlayer = MediaPlayer.create(this, R.raw.jingshi)
            mediaPlayer!!.start()
            mediaPlayer!!.pause()
        }
        // Chooses the music source: the bundled looping track when no musicUrl is stored,
        // otherwise a stream through Player. An existing bgMediaPlayer is kept as it is.
        if (SPManager.getString("musicUrl", this).isNullOrEmpty()) {
            if (bgMediaPlayer == null) {
                if (bgMediaPlayer == null) bgMediaPlayer =
                    MediaPlayer.create(this, R.raw.music)
                bgMediaPlayer!!.isLooping = true
                bgMediaPlayer!!.seekTo(0)
                bgMediaPlayer!!.start()
            }

        } else {
            player?.playUrl(SPManager.getString("musicUrl", this));
        }
        // The confirm, wrong and correct sound players are prepared the same way and are played
        // from position 0 by slideUnlock and by the answer observer.
        if (answerQuestionMediaPlayer == null) {
            answerQuestionMediaPlayer =
                MediaPlayer.create(this, R.raw.confirm)
            answerQuestionMediaPlayer!!.start()
            answerQuestionMediaPlayer!!.pause()
        }
        if (falseMediaPlayer == null) {
            falseMediaPlayer =
                MediaPlayer.create(this, R.raw.wrong)
            falseMediaPlayer!!.start()
            falseMediaPlayer!!.pause()
        }
        if (trueMediaPlayer == null) {
            trueMediaPlayer =
                MediaPlayer.create(this, R.raw.correct)
            trueMediaPlayer!!.start()
            trueMediaPlayer!!.pause()
        }
        //获取当前存储的能量
        val hours = intent.getIntExtra("hour", 0)
        val minutes = intent.getIntExtra("minutes", 0)
        // The stored energy is a Long but is kept as text in the LiveData; postValue applies it
        // asynchronously.
        getMViewModel().allEnergy.postValue(
            SPManager.getLong(
                "allEnergy",
                this
            ).toString()
        )
        getMViewModel().integral.postValue(SPManager.getString("integral",this))
        mBinding.editSpinner.setText(intent.getStringExtra("lable"))
        // The label is shown in the spinner, sent with the lock record and passed on to the
        // /answer/true route.
        lable=intent.getStringExtra("lable")
        // 锁屏总时长，单位为秒
        millisUntil = ((hours * 60 * 60 + minutes * 60).toLong())
        // Reports the start with the length in minutes (hours*60+minutes) and the current time in
        // both time fields. Later calls read screen_id from the view model, and the ?. chain
        // yields null if it has no value yet.
        getMViewModel().sendLockScreen(
            this, LockRecordParam(
                lable,
                (hours * 60 + minutes).toLong(),
                DateUtil.getNowDateTime(), DateUtil.getNowDateTime()
            )
        )
        //获取标签
        getMViewModel().getFindMatchLabel(this)
        if (millisUntil > 0) {
            // The first onTick runs at start with nothing elapsed. The elapsed check (total minus
            // remaining) skips ticks until more than a minute has passed, so each later tick adds
            // a point, plays the coin animation and saves the running total.
            postOneTime = object : CountDownTimer(millisUntil * 1000, INTERVAL.toLong()) {
                override fun onTick(millisUntilFinished: Long) {
                    if (millisUntil * 1000 - millisUntilFinished > 60000L) {
                        showFrameAnimByCode()
                        integralTotal++
                        mBinding.integralTotal.text = integralTotal.toString()
                        getMViewModel().sendSaveIntegral(
                            this@LockActivity, SaveIntegralParam(
                                getMViewModel()?.screen_id?.value?.toLong(), integralTotal
                            )
                        )
                    }
                }

                // Adds one last point when the full length completes and saves it, without the
                // animation.
                override fun onFinish() {
                    integralTotal++
                    //积分上传
                    getMViewModel().sendSaveIntegral(
                        this@LockActivity, SaveIntegralParam(
                            getMViewModel()?.screen_id?.value?.toLong(), integralTotal
                        )
                    )
                }
            }.apply {
                start()
            }


            // Shows the remaining time each second through format, for example 3,725,000 ms left
            // shown as 01:02:05.
            countDownTimer = object : CountDownTimer(millisUntil * 1000, 1000) {
                override fun onTick(millisUntilFinished: Long) {
                    mBinding.timeTv.text = format(millisUntilFinished)
                }

                // Stops the bundled and streamed music, then reports "END" with the full length in
                // minutes in both numeric fields. The unLockBean observer handles the reply by
                // finishing and opening the /answer/true screen.
                override fun onFinish() {
                    mBinding.timeTv.text = "00:00:00"
                    if (bgMediaPlayer != null) {
                        bgMediaPlayer!!.stop()
                        bgMediaPlayer!!.release()
                        bgMediaPlayer = null
                    }
                    player?.stop()
                    getMViewModel().sendUnlockScreen(
                        this@LockActivity,
                        UnLockParam(
                            getMViewModel()?.screen_id?.value?.toLong(),
                            millisUntil / 60,
                            DateUtil.getNowDateTime(),
                            "END",
                            (millisUntil / 60).toInt(),
                        )
                    )

                }
            }.apply {
                start()
            }
            // Closes this screen when another part of the app posts TrueFinish with finish ==
            // true; this subscription exists only for a positive lock length.
            RxBus.getInstance().toObservable(TrueFinish::class.java)?.subscribe {
                if (it.finish == true) {
                    this@LockActivity.finish()
                }
            }?.let(subscriptions::add)
        }
        //回答问题
        getMViewModel().answerQuestion.observe(this@LockActivity, Observer {
            // On a wrong answer the timers keep running. The result pop cannot be dismissed by
            // back or outside touch, and its two callbacks receive the closures built from this
            // activity.
            if (it?.data?.isTrue == "0") {
                if (falseMediaPlayer != null) {
                    falseMediaPlayer!!.isLooping = false
                    falseMediaPlayer!!.seekTo(0)
                    falseMediaPlayer!!.start()
                }
                AnswerResultFalsePop(this, it?.data?.realAnswer).run {
                    XPopup.Builder(this@LockActivity).dismissOnBackPressed(false).dismissOnTouchOutside(false).asCustom(this).show()
                    getMoreResult(LockActivityAnswerAgainClosure(this@LockActivity))
                    getFinishedResult(LockActivityEnergyUnlockClosure(this@LockActivity))
                }
                whenResultShow = false
            } else if (it?.data?.isTrue == "1") {
                if (trueMediaPlayer != null) {
                    trueMediaPlayer!!.isLooping = false
                    trueMediaPlayer!!.seekTo(0)
                    trueMediaPlayer!!.start()
                }
                countDownTimer?.cancel()
                postOneTime?.cancel()
                RxBus.getInstance().post(
                    EnergyAndIntegral(
                        getMViewModel().allEnergy.value?.toInt(),
                        getMViewModel().integral.value?.toInt()
                    )
                )
                this@LockActivity.showFrie()
                AnswerResultTruePop(this).run {
                    XPopup.Builder(this@LockActivity).dismissOnTouchOutside(false)
                        .dismissOnBackPressed(false).asCustom(this)
                        .show()


                }
                // Elapsed minutes are truncated by integer division: a start at 10:00:00 and an
                // answer at 10:25:30 give 1,530,000 ms, which becomes 25.
                getMViewModel().sendUnlockScreen(

                    this@LockActivity,
                    UnLockParam(getMViewModel()?.screen_id?.value?.toLong(),
                        ((System.currentTimeMillis() - startLock) / 1000 / 60),
                        DateUtil.getNowDateTime(),
                        "ANSWER_END",
                        ((System.currentTimeMillis() - startLock) / 1000 / 60).toInt()))
                whenResultShow = false
            }

        })
        // Copies the energy and points carried by any EnergyAndIntegral event into the LiveData.
        // This activity also receives its own posts from the answer and unlock handlers.
        RxBus.getInstance().toObservable(EnergyAndIntegral::class.java)?.subscribe {
            getMViewModel().allEnergy.postValue(
                it.energy.toString()
            )
            getMViewModel().integral.postValue(
                it.integral.toString()
            )
        }?.let(subscriptions::add)

        //获取能量
        getMViewModel().unLockBean.observe(this@LockActivity, Observer {
            it?.let {
                RxBus.getInstance()
                    .post(EnergyAndIntegral(it.data?.allEnergy, it.data?.integral))
                if (it.data?.endType == "ENERGY_END") {
                    Toast.makeText(this@LockActivity, "解锁成功，能量-1", Toast.LENGTH_SHORT).show()
                    this@LockActivity.finish()
                } else if (it.data?.endType == "END") {
                    // finish runs first, so the timers are cancelled and the music is released
                    // before the result screen is opened.
                    this@LockActivity.finish()
                    ARouter.getInstance().build("/answer/true")
                        .withString("nickname", it.data?.nickname)
                        .withString(
                            "userImage",
                            it.data?.userImage)
                        .withString(
                            "long",
                            (it.data?.long.toString()))
                        .withString("corn", it.data?.corn.toString())
                        .withString("lable", lable)
                        .navigation()
                }
            }
        })
        //获取标签
        getMViewModel().matchLabel.observe(this, Observer {
            if (!it?.data?.label.isNullOrEmpty()) {
                lables = it?.data?.label
                //获取label对应的名字
                lablesName = it?.data?.label?.map {
                    it?.label
                } as ArrayList<String>?
                //获取默认label的默认时间
                it?.data?.label?.let { labels ->
                    for (data in labels) {
                        if(data?.label==it?.data?.defaultLabel){
                            defaultTimes = data?.defaultTimes
                        }
                    }
                }
                lableDefalt = it?.data?.defaultLabel
            }
        })
        // A non-empty name from another screen replaces the current and default label and the
        // spinner text, so a later END route carries the new name.
        RxBus.getInstance().toObservable(MainLabelName::class.java)?.subscribe {
            if (!it.name.isNullOrEmpty()) {
                lable = it.name
                lableDefalt=it.name
                mBinding.editSpinner.setText(it.name)
            }
        }?.let(subscriptions::add)
        // Drops the bundled player and streams the new track. The URL is read from SPManager when
        // the event arrives, so it has to be stored before ChangeMusic is posted.
        RxBus.getInstance().toObservable(ChangeMusic::class.java)?.subscribe {
            if (bgMediaPlayer != null) {
                bgMediaPlayer!!.stop()
                bgMediaPlayer!!.release()
                bgMediaPlayer = null
            }

            isStart = true
            mBinding.musicPlay.startAnimation(rotateAnimation)

            mBinding.musicImg.setImageDrawable(getDrawable(R.mipmap.music_controler))
            player?.playUrl(SPManager.getString("musicUrl", this));
        }?.let(subscriptions::add)
        // Reaching the end of the slider starts the question flow through slideUnlock.
        mBinding.slideRail.setCallback(object : SlideLockView.UnlockCallback {
            override fun onUnlock() {
                Log.e("fule", mBinding.slideRail.toString())
                this@LockActivity.slideUnlock()
            }
        })
        // After the question pop is dismissed, the slider is reset and shown again, and the
        // movement alarm is turned back on.
        RxBus.getInstance().toObservable(QuestionDismiss::class.java)?.subscribe {
            if (it!=null) {
                //重置动画状态
                mBinding.slideRail.backStart()
                Log.e("fule", "取消回调成功")
                Log.e("fule", mBinding.slideRail.toString())

                //显示动画
                mBinding.slideRail.visibility = View.VISIBLE
                // mHandler ignores what and obj; the message only leads to the slider being
                // redrawn on the handler's thread.
                val message = Message()
                message.what = 1
                message.obj = 1
                mHandler.sendMessage(message)
                whenNotAnswerNeedShow=true
            }
        }?.let(subscriptions::add)
    }

    /**
     * Plays the confirm sound and opens the question pop. The ENERGY_END record's elapsed minutes
     * are fixed at slide time, not at the moment the pop's left result fires.
     */
    private fun slideUnlock() {
        if (answerQuestionMediaPlayer != null) {
            answerQuestionMediaPlayer!!.isLooping = false
            answerQuestionMediaPlayer!!.seekTo(0)
            answerQuestionMediaPlayer!!.start()
        }
        this@LockActivity.showAnswerPop(
            UnLockParam(
                getMViewModel()?.screen_id?.value?.toLong(),
                ((System.currentTimeMillis() - startLock) / 1000 / 60),
                DateUtil.getNowDate(),
                "ENERGY_END",
                ((System.currentTimeMillis() - startLock) / 1000 / 60).toInt()
            )
        )
    }

    /**
     * Gives the status bar dark icons and text over this screen.
     */
    override fun initImmersionBar() {
        val bar = ImmersionBar.with(this)
        bar.statusBarDarkFont(true)
        bar.init()
        setImmersionBar(bar)
    }

    /**
     * Returns without showing anything while lables is null, because the elvis return leaves
     * before the builder shows.
     */
    private fun getLabelDialog(view: View) {
        val commentPopup =
            if (lables == null)null else
            CommentPopup(this, lables!!, lableDefalt)
        XPopup.Builder(this@LockActivity).hasShadowBg(true)
            .moveUpToKeyboard(true)
            .asCustom(commentPopup ?: return)
            .show()
    }

    /**
     * Attaches a menu popup below the more icon; the popup is destroyed when dismissed.
     */
    private fun getItemDialog() {
        XPopup.Builder(this)
            .isDestroyOnDismiss(true)
            .hasShadowBg(false)
            .isViewMode(true)
            .atView(mBinding.imgMore)
            .asCustom(VertailcalAttachPopup(this))
            .show()
    }

    /**
     * Pads a time part to two digits; 0 or negative gives "00". For example, 7 gives "07", 42
     * gives "42", and 123 stays "123".
     */
    fun getStringu(t: Long): String {
        return if (t > 0) {
            if (t < 10) "0$t" else "" + t
        } else "00"
    }

    /**
     * Replaced on every showAnswerPop call; the result callback dismisses it through this field.
     */
    var questionPop: QuestionPop? = null

    var isShow: Boolean? = null

    /**
     * Turns milliseconds into HH:MM:SS, dropping fractions of a second. For example, 45,500 gives
     * 00:00:45, and 3,725,000 gives 1 hour, 125,000 % 3,600,000 / 60,000 = 2 minutes and 5
     * seconds, so 01:02:05. Hours are not wrapped, so 100 hours shows as 100.
     */
    fun format(t: Long): String {
        val text: String
        if (t < 1000 * 60) {
            text = "00:00:" + getStringu(t % (60 * 1000) / 1000)
        } else if (1000 * 60 <= t && t < 1000 * 60 * 60) {
            text = "00:" +
                    getStringu(t % (60 * 60 * 1000) / (60 * 1000)) + ":" + getStringu(
                t % (60 * 1000) / 1000
            )
        } else {
            text =
                getStringu(t / (1000 * 60 * 60)) +
                        ":" +
                        getStringu(t % (60 * 60 * 1000) / (60 * 1000)) + ":" + getStringu(
                    t % (60 * 1000) / 1000
                )
        }
        return text
    }

    /**
     * The pop is shown before its callbacks are registered. The left result cancels both timers
     * and sends the given unlock record.
     */
    fun showAnswerPop(unLockParam: UnLockParam) {
        questionPop = QuestionPop(this)
        XPopup.Builder(this@LockActivity).asCustom(questionPop).show()
        questionPop?.getLeftResult {
            countDownTimer?.cancel()
            postOneTime?.cancel()
            getMViewModel().sendUnlockScreen(
                this,
                unLockParam
            )
        }
        // A pick without an option only shows a toast and leaves the pop open. Otherwise the
        // answer is sent when the question has an id, and the pop is dismissed either way.
        questionPop?.getResult {
            if (it.option == null) {
                Toast.makeText(this, "请选择一项答案", Toast.LENGTH_SHORT).show()
            } else {
                it.id?.let { id ->
                    getMViewModel().getAnswerQuestion(this, AnswerQuestionParam(id.toLong(), it.option));
                }
                questionPop?.dismiss()
            }
        }
        // Silences the movement alarm until QuestionDismiss sets this flag back.
        whenNotAnswerNeedShow=false
    }

    /**
     * Runs the normal finish first, then cancels the timers and releases the alarm and bundled
     * music players. The effect players are released only in onDestroy.
     */
    override fun finish() {
        super.finish()
        postOneTime?.cancel()
        countDownTimer?.cancel()
        postOneTime?.cancel()
        if (bgMediaPlayer != null) {
            bgMediaPlayer!!.stop()
            bgMediaPlayer!!.release()
            bgMediaPlayer = null
        }
        if (mediaPlayer != null) {
            mediaPlayer!!.stop()
            mediaPlayer!!.release()
            mediaPlayer = null
        }
        player?.stop()
    }

    /**
     * The field must be focusable before requestFocus can move focus to it and the keyboard can
     * open for it.
     */
    private fun showSoftInputFromWindow(isShow: Boolean, et: EditText) {
        if (isShow) {
            et.isFocusable = true
            et.isFocusableInTouchMode = true
            et.requestFocus()
            KeyboardUtils.showSoftInput(et)
        } else KeyboardUtils.hideSoftInput(et)
    }
    /**
     * Registers this activity for accelerometer updates at the normal rate; onDestroy removes the
     * registration.
     */
    private fun initSensor(){
        //获取SensorManager负责管理传感器
        val sensorManager = getSystemService(Context.SENSOR_SERVICE) as SensorManager
        //获取加速度感应器，也可以获取其他的传感器
        val sensor: Sensor = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER)
        //注册listener，第三个参数是检测的精准度
        sensorManager.registerListener(this, sensor, SensorManager.SENSOR_DELAY_NORMAL)
    }


    /**
     * Readings are truncated toward zero, so |x| and |y| below 2 count as still, for example x=1.7
     * and y=-0.4 become 1 and 0. The sensor includes gravity, so only a device lying roughly flat
     * reads as still, while one held upright shows about 9.8 on y.
     */
    override fun onSensorChanged(event: SensorEvent?) {
        if (event!!.sensor == null) return
        if (event.sensor.type==Sensor.TYPE_ACCELEROMETER) {
            //空间坐标系，和平面上的坐标系不同
            val x = event.values[0].toInt()
            val y = event.values[1].toInt()
            val z = event.values[2]
            //静止状态的该值大约在正负0.5之间，所以要大于某个值之后再处理
            if (Math.abs(x) <= 1 && Math.abs(y) <= 1) {
                //静止状态下，停止震动（这样就不用等待震动全部结束）
                if (mediaPlayer != null) {
                    mediaPlayer!!.pause();
                }
                Log.e("fule", "lockWarning" + (SPManager.getString("lockWarning", this) == "1"))
                Log.e("fule", "whenNotAnswerNeedShow" + (whenNotAnswerNeedShow && whenResultShow))
                Log.e("fule", "4" + ((mediaPlayer?.isPlaying?.not() == true) && SPManager.getString(
                    "lockWarning",
                    this
                ) == "1" && whenNotAnswerNeedShow))
                // Restarts music only if the user has not paused it and it is not already playing,
                // so repeated still readings do not restart the track.
                if (SPManager.getString("musicUrl", this).isNullOrEmpty()) {
                    if (bgMediaPlayer?.isPlaying?.not() == true && isStart) {
                        Log.e("fule","bgMediaPlayer?.isPlaying"+bgMediaPlayer?.isPlaying)
                        Log.e("fule","isStart"+isStart)
                        bgMediaPlayer?.run {
                            isLooping = true
                            seekTo(0)
                            start()
                        }
                    }

                } else {
                    Log.e("fule","player?.isplaying()"+player?.isplaying())
                    Log.e("fule","isStart"+isStart)
                    if (player?.isplaying()?.not() == true && isStart) {
                        player?.play()
                    }
                }
                // Closes the last alarm pop and stops the repeating vibration once the device is
                // still.
                alertPop?.dismiss()
                vibrator?.cancel()
            } else {
                try {
                    Log.e("fule", "mediaPlayer?.isPlaying" + (mediaPlayer?.isPlaying?.not() == true))
                    Log.e("fule", "lockWarning" + (SPManager.getString("lockWarning", this) == "1"))
                    Log.e("fule", "whenNotAnswerNeedShow" + whenNotAnswerNeedShow)
                    Log.e("fule", "whenNotAnswerNeedShow" + whenResultShow)
                    Log.e("fule", "4" + ((mediaPlayer?.isPlaying?.not() == true) && SPManager.getString(
                        "lockWarning",
                        this
                    ) == "1" && whenNotAnswerNeedShow && whenResultShow))
                    // The not-playing check keeps repeated movement events from restarting the
                    // alarm. The check is false when mediaPlayer is null, so nothing sounds after
                    // finish has released it; the alarm also needs lockWarning "1", no open
                    // question and no answer result yet.
                    if (mediaPlayer?.isPlaying?.not() == true && SPManager.getString("lockWarning",this) == "1" && whenNotAnswerNeedShow && whenResultShow) {
                        if (SPManager.getString("musicUrl", this).isNullOrEmpty()) {
                            bgMediaPlayer?.pause()
                        } else {
                            player?.pause()
                        }
                        mediaPlayer!!.isLooping = true
                        mediaPlayer!!.seekTo(0)
                        mediaPlayer!!.start()
                        alertPop = AlertPop(this)
                        XPopup.Builder(this).dismissOnBackPressed(false)
                            .dismissOnTouchOutside(false)
                            .asCustom(alertPop).show()
                        // Vibrates once for 500 ms, then repeats the pattern from index 0 until
                        // cancel. The first value is the wait before starting, so the pattern
                        // alternates 500 ms off and 500 ms on.
                        vibrator!!.vibrate(500)
                        val pattern = longArrayOf(500, 500, 500, 500, 500, 500)
                        vibrator?.vibrate(pattern, 0)
                    }
                } catch (e: IllegalStateException) {
                    e.printStackTrace()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

        }
    }

    override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) {

    }

    /**
     * Only when the whole app is in the background does this pause the bundled music and start the
     * reminder timer; onResume and onDestroy cancel it through pushObject.
     */
    override fun onStop() {
        super.onStop()
        //app是否在后台
        if (isBackground(this)) {
            isFromBackground = true
            bgMediaPlayer?.pause()
            //初始化推送
            val count = AtomicReference<Int?>(0)
            val content = AtomicReference<String?>("")
            if (count.get()!! < 5) {
                pushObject = LockActivityReminderTimer(
                    count, content, this, 50000L, 10000L
                ).start()
            }
        }

    }

    /**
     * RxBus is unsubscribed first so no event reaches this instance during teardown. The companion
     * players are nulled, so the next LockActivity creates new ones in initViews.
     */
    override fun onDestroy() {
        super.onDestroy()
        subscriptions.unsubscribe()
        (getSystemService(Context.SENSOR_SERVICE) as SensorManager).unregisterListener(this)
        pushObject?.cancel()
        countDownTimer?.cancel()
        postOneTime?.cancel()
        if (mediaPlayer != null) {
            mediaPlayer!!.stop()
            mediaPlayer!!.release()
            mediaPlayer = null
        }
        if (bgMediaPlayer != null) {
            bgMediaPlayer!!.stop()
            bgMediaPlayer!!.release()
            bgMediaPlayer = null
        }
        player?.stop()
        if (answerQuestionMediaPlayer != null) {
            answerQuestionMediaPlayer!!.stop()
            answerQuestionMediaPlayer!!.release()
            answerQuestionMediaPlayer = null
        }
        if (falseMediaPlayer != null) {
            falseMediaPlayer!!.stop()
            falseMediaPlayer!!.release()
            falseMediaPlayer = null
        }
        if (trueMediaPlayer != null) {
            trueMediaPlayer!!.stop()
            trueMediaPlayer!!.release()
            trueMediaPlayer = null
        }
    }

    /**
     * Checks lockWarning again on every resume, so a change made on the settings screen opened
     * from the tip shows on return.
     */
    override fun onResume() {
        super.onResume()
        if (SPManager.getString("lockWarning", this) == "1") {
            mBinding.tip.visibility = View.VISIBLE
        } else {
            mBinding.tip.visibility = View.INVISIBLE
        }
        pushObject?.cancel()
        // The background image is loaded only when a picName is stored; it is decoded as a Bitmap
        // by Glide and set as the layout's background.
        if (SPManager.getString("picName", this).isNullOrEmpty()) {

        } else {
            //把图片变成Bitmap
            Glide.with(this).asBitmap()
                .load(SPManager.getString("picName", this)).into(object :
                    CustomTarget<Bitmap>() {

                    override fun onLoadCleared(placeholder: Drawable?) {}

                    override fun onResourceReady(
                        resource: Bitmap,
                        transition: Transition<in Bitmap>?
                    ) {
                        val screenWidth = PhoneUtil.screenWidth
                        scaleTo(resource, screenWidth, screenWidth)
                        //构建BitmapDrawable对象
                        val bitmapDrawable = BitmapDrawable(resource)
                        //设置background属性
                        mBinding.lyLuckBg.background = bitmapDrawable
                    }

                })
        }

    }

    /**
     * Scales width and height separately, so the aspect ratio can change. For example, 1080x1920
     * to 1080x1080 uses sx 1 and sy 0.5625. A zero-sized bitmap is returned unchanged.
     */
    fun scaleTo(bitmapOrg: Bitmap, newWidth: Int, newHeight: Int): Bitmap {
        val width = bitmapOrg.width
        val height = bitmapOrg.height
        if (width == 0 || height == 0) {
            return bitmapOrg
        }
        val sx = newWidth.toFloat() / width
        val sy = newHeight.toFloat() / height
        val matrix = Matrix()
        matrix.postScale(sx, sy)
        return Bitmap.createBitmap(bitmapOrg, 0, 0, width, height, matrix, true)
    }

    /**
     * 判断app是否在后台
     *
     * @param context
     * @return
     */
    fun isBackground(context: Context): Boolean {
        val activityManager =
            context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        val appProcesses = activityManager.runningAppProcesses
        for (appProcess in appProcesses) {
            if (appProcess.processName == context.packageName) {
                /*
			BACKGROUND=400 EMPTY=500 FOREGROUND=100
			GONE=1000 PERCEPTIBLE=130 SERVICE=300 ISIBLE=200
			 */
                return if (appProcess.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_BACKGROUND) {
                    Log.i("后台", appProcess.processName)
                    true
                } else {
                    Log.i("前台", appProcess.processName)
                    false
                }
            }
        }
        return false
    }

    /**
     * Builds a one-shot animation of 20 frames at 50 ms each, about one second. It ends on jb001
     * again because that frame is added last.
     */
    private fun showFrameAnimByCode() {
        animationDrawable = AnimationDrawable()
        animationDrawable?.addFrame(resources.getDrawable(R.mipmap.jb001), 50)
        animationDrawable?.addFrame(resources.getDrawable(R.mipmap.jb002), 50)
        animationDrawable?.addFrame(resources.getDrawable(R.mipmap.jb003), 50)
        animationDrawable?.addFrame(resources.getDrawable(R.mipmap.jb004), 50)
        animationDrawable?.addFrame(resources.getDrawable(R.mipmap.jb005), 50)
        animationDrawable?.addFrame(resources.getDrawable(R.mipmap.jb006), 50)
        animationDrawable?.addFrame(resources.getDrawable(R.mipmap.jb007), 50)
        animationDrawable?.addFrame(resources.getDrawable(R.mipmap.jb008), 50)
        animationDrawable?.addFrame(resources.getDrawable(R.mipmap.jb009), 50)
        animationDrawable?.addFrame(resources.getDrawable(R.mipmap.jb010), 50)
        animationDrawable?.addFrame(resources.getDrawable(R.mipmap.jb012), 50)
        animationDrawable?.addFrame(resources.getDrawable(R.mipmap.jb013), 50)
        animationDrawable?.addFrame(resources.getDrawable(R.mipmap.jb014), 50)
        animationDrawable?.addFrame(resources.getDrawable(R.mipmap.jb015), 50)
        animationDrawable?.addFrame(resources.getDrawable(R.mipmap.jb016), 50)
        animationDrawable?.addFrame(resources.getDrawable(R.mipmap.jb017), 50)
        animationDrawable?.addFrame(resources.getDrawable(R.mipmap.jb018), 50)
        animationDrawable?.addFrame(resources.getDrawable(R.mipmap.jb019), 50)
        animationDrawable?.addFrame(resources.getDrawable(R.mipmap.jb020), 50)
        animationDrawable?.addFrame(resources.getDrawable(R.mipmap.jb001), 50)
        animationDrawable?.isOneShot = true
        mBinding.img.setImageDrawable(animationDrawable)
        animationDrawable?.start()
    }

    /**
     * String.format with no placeholders leaves the text as it is. Index 16 falls just after the
     * space, so only the trailing settings label, to the end of the text, gets the colour.
     */
    public fun setMutilText2() {
        val string = String.format("专注过程中拿起手机将会发出警示 警示设置", "")
        val builder = SpannableStringBuilder(string)
        builder.setSpan(
            ForegroundColorSpan(
                ResourcesCompat.getColor(
                    resources,
                    R.color.lock_ff, null
                )
            ),
            16,
            string.length,
            Spannable.SPAN_EXCLUSIVE_INCLUSIVE
        )

        mBinding.tip.text = builder
        // Tapping the tip opens the permission settings route, where the warning can be changed.
        mBinding.tip.setOnClickListener {
            ARouter.getInstance().build("/mine/permission/setting")
                .navigation()
        }

    }
   /**
    * The back key is consumed so the lock cannot be left with back. Other keys return false, which
    * reports them unhandled and skips the Activity's default key handling.
    */
   override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true
        }
        return false
    }

    /**
     * Builds a 30-frame loop at 50 ms per frame, a 1.5 second cycle that repeats until another
     * animation replaces it.
     */
    private fun showFrie() {
        animationDrawable = AnimationDrawable()
        animationDrawable?.addFrame(resources.getDrawable(R.mipmap.fire1), 50)
        animationDrawable?.addFrame(resources.getDrawable(R.mipmap.fire2), 50)
        animationDrawable?.addFrame(resources.getDrawable(R.mipmap.fire3), 50)
        animationDrawable?.addFrame(resources.getDrawable(R.mipmap.fire4), 50)
        animationDrawable?.addFrame(resources.getDrawable(R.mipmap.fire5), 50)
        animationDrawable?.addFrame(resources.getDrawable(R.mipmap.fire6), 50)
        animationDrawable?.addFrame(resources.getDrawable(R.mipmap.fire7), 50)
        animationDrawable?.addFrame(resources.getDrawable(R.mipmap.fire8), 50)
        animationDrawable?.addFrame(resources.getDrawable(R.mipmap.fire9), 50)
        animationDrawable?.addFrame(resources.getDrawable(R.mipmap.fire10), 50)
        animationDrawable?.addFrame(resources.getDrawable(R.mipmap.fire11), 50)
        animationDrawable?.addFrame(resources.getDrawable(R.mipmap.fire12), 50)
        animationDrawable?.addFrame(resources.getDrawable(R.mipmap.fire13), 50)
        animationDrawable?.addFrame(resources.getDrawable(R.mipmap.fire14), 50)
        animationDrawable?.addFrame(resources.getDrawable(R.mipmap.fire15), 50)
        animationDrawable?.addFrame(resources.getDrawable(R.mipmap.fire16), 50)
        animationDrawable?.addFrame(resources.getDrawable(R.mipmap.fire17), 50)
        animationDrawable?.addFrame(resources.getDrawable(R.mipmap.fire18), 50)
        animationDrawable?.addFrame(resources.getDrawable(R.mipmap.fire19), 50)
        animationDrawable?.addFrame(resources.getDrawable(R.mipmap.fire21), 50)
        animationDrawable?.addFrame(resources.getDrawable(R.mipmap.fire22), 50)
        animationDrawable?.addFrame(resources.getDrawable(R.mipmap.fire23), 50)
        animationDrawable?.addFrame(resources.getDrawable(R.mipmap.fire24), 50)
        animationDrawable?.addFrame(resources.getDrawable(R.mipmap.fire25), 50)
        animationDrawable?.addFrame(resources.getDrawable(R.mipmap.fire26), 50)
        animationDrawable?.addFrame(resources.getDrawable(R.mipmap.fire27), 50)
        animationDrawable?.addFrame(resources.getDrawable(R.mipmap.fire28), 50)
        animationDrawable?.addFrame(resources.getDrawable(R.mipmap.fire29), 50)
        animationDrawable?.addFrame(resources.getDrawable(R.mipmap.fire30), 50)
        animationDrawable?.addFrame(resources.getDrawable(R.mipmap.fire31), 50)
        animationDrawable?.isOneShot = false
        mBinding.fire.setImageDrawable(animationDrawable)
        animationDrawable?.start()
    }

    /**
     * A Handler built without a Looper uses the looper of the creating thread, here the thread
     * constructing the activity, and it redraws the slider for any message.
     */
    private val mHandler = object : Handler() {
        override fun handleMessage(msg: Message) {
            mBinding.slideRail.invalidate()
        }
    }

    /**
     * Static slots shared by every LockActivity instance; initViews fills the empty ones and
     * onDestroy releases and nulls the players.
     */
    companion object {
        var bgMediaPlayer: MediaPlayer? = null
        var vibrator: Vibrator? = null
        private  var mediaPlayer: MediaPlayer? = null
        private var answerQuestionMediaPlayer: MediaPlayer? = null
        private var falseMediaPlayer: MediaPlayer? = null
        private var trueMediaPlayer: MediaPlayer? = null
    }

    var pushObject: CountDownTimer? = null
    /**
     * The most recent alarm pop, closed by onSensorChanged once the device is still.
     */
    var alertPop: AlertPop? = null
    var startLock = 0L
    var isFromBackground = false
    /**
     * The current label, shown in the spinner and passed to the /answer/true route.
     */
    var lable:String?=null
    var integralTotal = 0
    /**
     * The label list from the server, needed before the label dialog can open.
     */
    var lables:List<Label>?=null
    var lablesName:ArrayList<String>?  = ArrayList()
    var lableDefalt:String?=""
}
