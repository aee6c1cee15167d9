/*
 * Shows the answer popup for the lock screen, passing the current date-time and the minutes
 * elapsed since startLock.
 */
package com.zaldadex.endofrest

import com.zaldadex.core.base.utils.DateUtil
import com.zaldadex.endofrest.model.UnLockParam

/**
 * 显示答案
 */
internal class LockActivityAnswerAgainClosure(private val activity: LockActivity) : () -> Unit {
    override fun invoke() {
        // Minutes come from integer division, so 119 seconds of locking gives 1, and that value is
        // passed again as an Int.
        activity.showAnswerPop(
            UnLockParam(
                activity.mViewModel?.screen_id?.value,
                (System.currentTimeMillis() - activity.startLock) / 1000 / 60,
                DateUtil.getNowDateTime(),
                "ENERGY_END",
                ((System.currentTimeMillis() - activity.startLock) / 1000 / 60).toInt()
            )
        )
    }

}
