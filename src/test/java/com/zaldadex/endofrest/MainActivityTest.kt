package com.zaldadex.endofrest

import android.widget.TextView
import com.zaldadex.TestHost
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    init { TestHost.start() }

    @Test fun signedOutTheStartOpensLogin() {
        TestHost.signOut()
        val home = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        assertEquals(LoginActivity::class.java.name, shadowOf(home).nextStartedActivity.component?.className)
    }

    @Test fun signedInTheStartShowsTheHomeAndItsEntriesOpenTheirScreens() {
        TestHost.signIn("13900000001")
        val home = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        assertNull(shadowOf(home).nextStartedActivity)
        home.findViewById<TextView>(R.id.tab_mine).performClick()
        TestHost.view(home, "自律日记").performClick()
        assertEquals("com.zaldadex.mine.DiaryActivity", shadowOf(home).nextStartedActivity.component?.className)
    }
}
