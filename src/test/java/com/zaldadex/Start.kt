package com.zaldadex

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.zaldadex.endofrest.MainActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.io.FileOutputStream

/**
 * The start command (README), not a test: the stand-in server, then the launcher as a user starts it,
 * following it to the screen it opens; prints what that screen shows and saves it to target/start.png.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class Start {
    @Test fun start() {
        println("server: " + TestHost.start().baseUrl())
        // setup() takes the launcher through create, start and resume. If it starts another
        // activity, that one is built from its intent and becomes the screen.
        var shown: Activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        shadowOf(shown).nextStartedActivity?.let {
            @Suppress("UNCHECKED_CAST")
            shown = Robolectric.buildActivity(Class.forName(it.component!!.className) as Class<Activity>, it).setup().get()
        }
        // The condition is true at once, so this only lets the main looper run one 10 ms step to
        // deliver pending work.
        TestHost.waitFor { true }
        println("screen: " + shown.javaClass.name)
        fun texts(v: View) {
            if (v is TextView && v.isShown && v.text.isNotEmpty()) println("  " + v.text)
            if (v is ViewGroup) for (i in 0 until v.childCount) texts(v.getChildAt(i))
        }
        val root = shown.window.decorView
        texts(root)
        // The decor view must already be laid out, because a zero width or height makes
        // createBitmap throw.
        val shot = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(shot))
        // The relative path resolves against the working directory, and the target directory must
        // already exist.
        FileOutputStream("target/start.png").use { shot.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("screenshot: target/start.png")
    }
}
