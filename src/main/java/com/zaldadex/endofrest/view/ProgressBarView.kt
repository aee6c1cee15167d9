package com.zaldadex.endofrest.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View

/**
 * 专注中的进度条：startThread 之后在线程里循环推进进度并重绘，直到视图离开窗口
 */
class ProgressBarView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : View(context, attrs) {

    private val trackPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = 0x33FFFFFF }
    private val barPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.WHITE }

    @Volatile
    private var progress = 0
    private var thread: Thread? = null

    fun startThread() {
        if (thread != null) return
        thread = Thread {
            try {
                while (!Thread.currentThread().isInterrupted) {
                    progress = (progress + 1) % (MAX + 1)
                    postInvalidate()
                    Thread.sleep(50)
                }
            } catch (e: InterruptedException) {
            }
        }.apply {
            isDaemon = true
            start()
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        thread?.interrupt()
        thread = null
    }

    override fun onDraw(canvas: Canvas) {
        canvas.drawRect(0f, 0f, width.toFloat(), height.toFloat(), trackPaint)
        canvas.drawRect(0f, 0f, width * progress / MAX.toFloat(), height.toFloat(), barPaint)
    }

    companion object {
        private const val MAX = 100
    }
}
