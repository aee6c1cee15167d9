/*
 * Callback that opens the question-result route in review mode for the assessment at the stored
 * list position of the activity.
 */
package com.zaldadex.endofrest

import com.alibaba.android.arouter.launcher.ARouter
import com.zaldadex.endofrest.model.FindUserExistAnswerInfo

internal class StateAssessmentActivityLastResultClosure(
    private val info: FindUserExistAnswerInfo,
    private val activity: StateAssessmentActivity,
) : Function0<Unit> {
    override fun invoke() {
        // A null position sends a null typeId; otherwise a missing list or id is sent as the text
        // "null".
        ARouter
            .getInstance()
            .build("/app/test/result/question")
            .withString("typeId", info.position?.let { activity.listData?.get(it)?.id.toString() })
            .withString("tag", "review")
            .navigation()
    }
}
