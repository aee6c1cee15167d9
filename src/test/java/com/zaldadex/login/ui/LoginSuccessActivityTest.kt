/*
 * Checks the VIP number picker for a signed-in user. Picking a number for sale and pressing pay
 * starts PayVipActivity with the spec, the stub product's id and the price in cents as strings.
 * Both halves of a back key press are then sent, and the picker must not finish.
 */
package com.zaldadex.login.ui

import android.view.KeyEvent
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.zaldadex.TestHost
import com.zaldadex.login.R
import com.zaldadex.mine.PayVipActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class LoginSuccessActivityTest {
    private val server = TestHost.start()
    private val app = RuntimeEnvironment.getApplication()

    /**
     * The first stub product whose "spec" equals the shown number; first throws
     * NoSuchElementException if none matches.
     */
    private fun product(spec: String) = server.data.getAsJsonArray("products").map { it.asJsonObject }.first { it["spec"]?.asString == spec }

    @Test fun aNumberForSaleGoesToItsPaymentAndBackIsBlocked() {
        TestHost.signIn("13900080301")
        val vip = Robolectric.buildActivity(LoginSuccessActivity::class.java).setup().get()
        val list = vip.findViewById<RecyclerView>(R.id.recyclerView)
        // At least two rows must be laid out, since the row at index 1 is the one taken.
        TestHost.waitFor { list.childCount > 1 }
        val item = list.getChildAt(1)
        val spec = item.findViewById<TextView>(R.id.code).text.toString()
        item.performClick()
        vip.findViewById<TextView>(R.id.pay_bt).performClick()

        val pay = shadowOf(app).nextStartedActivity
        assertEquals(PayVipActivity::class.java.name, pay.component?.className)
        assertEquals(spec, pay.getStringExtra("spec"))
        assertEquals(product(spec)["id"].asString, pay.getStringExtra("productId"))
        // The price is multiplied by 100 as a Double and turned into a string. For example, 12.5
        // becomes "1250.0", so the extra must carry that exact form.
        assertEquals((product(spec)["price"].asDouble * 100).toString(), pay.getStringExtra("totalMoney"))
        // Down and up are both dispatched as a real press would be. isFinishing staying false
        // shows the back key is swallowed.
        vip.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK))
        vip.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK))
        assertFalse(vip.isFinishing)
    }
}
