/*
 * Ends the lock when energy runs out by stopping both timers and sending an unlock record with the
 * elapsed whole minutes.
 */
package com.zaldadex.endofrest

import com.zaldadex.core.base.utils.DateUtil
import com.zaldadex.endofrest.model.UnLockParam

internal class LockActivityEnergyUnlockClosure(private val activity: LockActivity) : () -> Unit {
    override fun invoke() {
        // Both timers are cancelled before the request so no further tick or countdown runs while
        // the unlock is being sent.
        activity.countDownTimer?.cancel()
        activity.postOneTime?.cancel()

        // Same record as the answer popup builds, but dated with getNowDate instead of
        // getNowDateTime.
        activity.mViewModel.sendUnlockScreen(
            activity, UnLockParam(
                activity.mViewModel?.screen_id?.value,
                (System.currentTimeMillis() - activity.startLock) / 1000 / 60,
                DateUtil.getNowDate(),
                "ENERGY_END",
                ((System.currentTimeMillis() - activity.startLock) / 1000 / 60).toInt()
            )
        )
    }
}
