/*
 * Checks that a subscriber to one event type on RxBus gets only events of that type: the
 * ChangeMusic posted first is ignored, and the MainLabelName post arrives exactly once.
 */
package com.zaldadex.core.base.utils

import org.junit.Assert.assertEquals
import org.junit.Test

class RxBusTest {
    @Test fun eventsReachOnlyTheSubscribersOfTheirType() {
        val got = ArrayList<MainLabelName>()
        val subscription = RxBus.getInstance().toObservable(MainLabelName::class.java).subscribe { got.add(it) }
        RxBus.instance.post(ChangeMusic("rain"))
        RxBus.getInstance().post(MainLabelName("study", 30))
        subscription.unsubscribe()
        assertEquals(listOf(MainLabelName("study", 30)), got)
    }
}
