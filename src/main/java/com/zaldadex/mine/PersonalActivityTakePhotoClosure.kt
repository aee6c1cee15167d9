/*
 * No-argument callback that calls checkVersion on the activity, then takePhoto.
 */
package com.zaldadex.mine

internal class PersonalActivityTakePhotoClosure(private val activity: PersonalActivity) : () -> Unit {
    override fun invoke() {
        activity.checkVersion()
        activity.takePhoto()
    }
}
