/*
 * Wraps a MediaPlayer that plays a URL in a loop and mirrors its position onto a SeekBar. A
 * one-second Timer task checks whether the player is playing and the bar is not pressed, and if so
 * messages the Handler, which scales the position to the bar's max on the Handler's thread.
 * Buffering percentages go to the bar's secondary progress. Call playUrl after construction; stop
 * releases the player and ends the timer for good.
 */
package com.zaldadex.endofrest.util

import android.annotation.SuppressLint
import android.media.AudioManager
import android.media.MediaPlayer
import android.os.Handler
import android.os.Message
import android.util.Log
import android.widget.SeekBar
import java.io.IOException
import java.util.Timer
import java.util.TimerTask

class Player(private val seekBar: SeekBar) : MediaPlayer.OnBufferingUpdateListener, MediaPlayer.OnCompletionListener,
    MediaPlayer.OnPreparedListener {
    var mediaPlayer: MediaPlayer? = null
    /**
     * Cancelled in stop; a cancelled Timer cannot schedule again, so progress updates end for this
     * instance.
     */
    private val mTimer = Timer()

    //重写TimerTask
    var timerTask: TimerTask = object : TimerTask() {
        override fun run() {
            if (mediaPlayer == null) return
            // Skipping while the bar is pressed keeps the timer from overwriting the user's drag.
            if (mediaPlayer!!.isPlaying && !seekBar.isPressed) {
                handler.sendEmptyMessage(0) // 发送消息
            }
        }
    }

    @SuppressLint("HandlerLeak")
    var handler: Handler = object : Handler() {
        //handleMessage()方法
        override fun handleMessage(msg: Message) {
            if (mediaPlayer == null) return
            val position = mediaPlayer!!.currentPosition
            val duration = mediaPlayer!!.duration
            if (duration > 0) {
                //按 seekBar 的最大值换算当前播放进度
                val pos: Long = (seekBar.max * position / duration).toLong()
                seekBar.progress = pos.toInt() //设置进度
            }
        }
    }

    fun play() {
        if (mediaPlayer != null) mediaPlayer!!.start()
    }

    fun isplaying(): Boolean = if (mediaPlayer != null) mediaPlayer!!.isPlaying else false

    /**
     * Does nothing once stop has cleared the player; prepare blocks until ready, and any caught
     * exception is only printed, leaving the player unprepared.
     */
    fun playUrl(url: String?) {
        if (mediaPlayer == null) return
        try {
            mediaPlayer!!.reset()
            mediaPlayer!!.setDataSource(url)
            mediaPlayer!!.prepare() // might take long! (for buffering, etc)
            mediaPlayer!!.isLooping = true
            mediaPlayer!!.setVolume(0.00001f, 0.0001f)
        } catch (e: IllegalArgumentException) {
            e.printStackTrace()
        } catch (e: SecurityException) {
            e.printStackTrace()
        } catch (e: IllegalStateException) {
            e.printStackTrace()
        } catch (e: IOException) {
            e.printStackTrace()
        }
    }

    fun pause() {
        if (mediaPlayer != null) mediaPlayer!!.pause()
    }

    fun stop() {
        if (mediaPlayer != null) {
            mediaPlayer!!.stop()
            mediaPlayer!!.release()
            // Cleared so later calls and the handler skip the released player.
            mediaPlayer = null
        }
        mTimer.cancel()
    }

    fun noVolume() {
        if (mediaPlayer != null) {
            mediaPlayer!!.setVolume(0f, 0f)
        }
    }

    override fun onBufferingUpdate(mp: MediaPlayer, percent: Int) {
        // The raw percent is written unscaled, unlike the primary progress, which is scaled to
        // seekBar.max.
        seekBar.secondaryProgress = percent
        if (mediaPlayer != null) {
            val duration = mediaPlayer!!.duration
            if (duration == 0) {
                return
            }
            val currentProgress = seekBar.max * mediaPlayer!!.currentPosition
            Log.e("${currentProgress / duration}% play", "$percent buffer")
        }
    }

    /**
     * If creating the player fails, the timer still starts, which is why every method and the
     * handler check mediaPlayer for null.
     */
    init {

        //实例化MediaPlayer对象
        try {
            mediaPlayer = MediaPlayer()
            mediaPlayer!!.setAudioStreamType(AudioManager.STREAM_MUSIC)
            mediaPlayer!!.setOnBufferingUpdateListener(this)
            mediaPlayer!!.setOnPreparedListener(this)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        mTimer.schedule(timerTask, 0, 1000) //开始计时器
    }

    /**
     * playUrl never calls start itself, so this callback is where playback begins.
     */
    override fun onPrepared(mp: MediaPlayer) {
        mp.start()
        Log.e("mediaPlayer", "onPrepared")
    }

    override fun onCompletion(mp: MediaPlayer) {
        Log.e("mediaPlayer", "onCompletion")
    }
}
