/*
 * Checks, under Robolectric against the stub server, the screen shown after a VIP purchase. It
 * shows the bought number in full-width brackets and waits until the server holds that number as
 * the user's vipCode. After a three-second wait it opens MainActivity.
 */
package com.zaldadex.login.ui

import android.content.Intent
import android.os.Looper
import android.widget.TextView
import com.zaldadex.TestHost
import com.zaldadex.endofrest.MainActivity
import com.zaldadex.login.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubserver.Db
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class BuyVipSuccessActivityTest {
    private val server = TestHost.start()
    private val app = RuntimeEnvironment.getApplication()

    @Test fun aBoughtNumberIsSetAndTheHomeFollows() {
        TestHost.signIn("13900080302")
        val user = server.db.byMobile("13900080302")
        // The billing service tells the server of the payment; the app hears only the SDK's answer.
        server.db.orders.add(Db.Order().apply {
            userId = user.id; productId = 104; productNum = 1; payType = "ali_pay"; status = "1"
        })
        // The number reaches the screen only through the "spec" extra. The paid order row is added
        // before the screen is built, so it is on the server when the screen asks.
        val done = Robolectric.buildActivity(BuyVipSuccessActivity::class.java,
            Intent(app, BuyVipSuccessActivity::class.java).putExtra("spec", "52013140")).setup().get()
        assertEquals("【52013140】", done.findViewById<TextView>(R.id.spec).text.toString())
        // waitFor polls until both hold: the stub user's vipCode has taken the number, and
        // pay_bt's text begins with a full-width bracket, which the screen shows once it has set
        // the number.
        TestHost.waitFor { user.vipCode == "52013140" && done.findViewById<TextView>(R.id.pay_bt).text.startsWith("（") }
        // Moves the main looper three seconds ahead so the delayed jump runs; nextStartedActivity
        // then names MainActivity.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        assertEquals(MainActivity::class.java.name, shadowOf(app).nextStartedActivity?.component?.className)
    }
}
