/*
 * No-argument callback that calls checkVersion on the activity, then openAlbum.
 */
package com.zaldadex.mine

internal class PersonalActivityOpenAlbumClosure(private val activity: PersonalActivity) : () -> Unit {
    override fun invoke() {
        activity.checkVersion()
        activity.openAlbum()
    }
}
