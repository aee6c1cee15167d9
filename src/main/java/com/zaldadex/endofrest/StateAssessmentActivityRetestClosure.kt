/*
 * Callback that closes the current assessment screen and reopens the assessment question route for
 * the same entry, passing its id and title looked up by the stored position.
 */
package com.zaldadex.endofrest

import com.alibaba.android.arouter.launcher.ARouter
import com.zaldadex.endofrest.model.FindUserExistAnswerInfo

internal class StateAssessmentActivityRetestClosure(
    private val activity: StateAssessmentActivity,
    private val info: FindUserExistAnswerInfo,
) : Function0<Unit> {
    override fun invoke() {
        // finish() only schedules the close, so the navigation below still runs from this
        // activity.
        activity.finish()
        ARouter
            .getInstance()
            .build("/app/state/assessment/question")
            .withString(
                "typeId",
                info.position?.let { activity.listData?.get(it)?.id.toString() }
            )
            .withString(
                "title",
                info.position?.let { activity.listData?.get(it)?.title.toString() }
            )
            .navigation()
    }
}
