package com.zaldadex

import android.os.Looper
import org.robolectric.Shadows.shadowOf
import stubserver.StubServer

/**
 * The host around the app in tests: the stand-in server, started once (per Robolectric sandbox, one
 * per JVM with a single SDK) on a free port, with api.base.url pointing at it before the app first
 * builds RetrofitUtil; Retrofit's callbacks on the main looper as on a device; and waitFor, which
 * lets the paused main looper run until the app's calls are answered.
 */
object TestHost {
    private val server: StubServer by lazy {
        // Retrofit 2.9 calls back on the main thread only on a VM named Dalvik, and reads the name
        // once, when its Platform class loads; OkHttp, built later, still sees the JVM's own name.
        val vm = System.getProperty("java.vm.name")
        System.setProperty("java.vm.name", "Dalvik")
        try {
            Class.forName("retrofit2.Platform")
        } finally {
            System.setProperty("java.vm.name", vm)
        }
        StubServer.start(0).also { System.setProperty("api.base.url", it.baseUrl()) }
    }

    /** Call before the app's code runs. */
    fun start(): StubServer = server

    fun waitFor(timeoutMs: Long = 10_000, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMs
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return
            if (System.currentTimeMillis() > end) throw AssertionError("timed out waiting for the app")
            Thread.sleep(10)
        }
    }
}
