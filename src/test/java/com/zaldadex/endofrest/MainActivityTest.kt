/*
 * Checks how MainActivity starts. Signed out, it opens LoginActivity at once; signed in, it stays,
 * and its mine tab opens other screens. A session of zero minutes is refused with a toast, and on
 * a small screen the mine page must scroll to reach its last entry.
 */
package com.zaldadex.endofrest

import android.view.View
import android.widget.EditText
import android.widget.ScrollView
import android.widget.TextView
import com.zaldadex.TestHost
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    /**
     * Starts the stub server and sets the app's URLs before any test builds an activity.
     */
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

    /**
     * A 320 × 470 dp screen makes the mine page taller than the window, so its last entry starts
     * below view.
     */
    @Test @Config(qualifiers = "w320dp-h470dp")
    fun aSessionOfNoTimeIsRefusedAndTheMinePageScrollsToItsLastEntry() {
        TestHost.signIn("13900000002")
        val home = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        home.findViewById<EditText>(R.id.min).setText("0")
        home.findViewById<View>(R.id.start_lock).performClick()
        assertEquals("请设置专注时长", ShadowToast.getTextOfLatestToast())
        assertNull(shadowOf(home).nextStartedActivity)

        home.findViewById<TextView>(R.id.tab_mine).performClick()
        val last = TestHost.view(home, "权限设置")
        // The entry's grandparent is taken to be the page's ScrollView.
        val page = last.parent.parent as ScrollView
        assertTrue(last.bottom > page.height)
        // Asks for more than the page can scroll; ScrollView clamps scrollY to its maximum.
        page.scrollTo(0, last.bottom)
        // scrolled to its end: the last entry stands at the page's foot
        assertEquals(last.bottom - page.height, page.scrollY)
        last.performClick()
        assertEquals("com.zaldadex.mine.PermissionSettingActivity", shadowOf(home).nextStartedActivity.component?.className)
    }
}
