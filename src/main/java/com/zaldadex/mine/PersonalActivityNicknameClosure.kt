/*
 * Callback that wraps a NamePopOk's name in a NameParam and hands it, with the activity, to
 * setUpdateUserNickName.
 */
package com.zaldadex.mine

import com.zaldadex.core.base.utils.NamePopOk
import com.zaldadex.mine.bean.NameParam

internal class PersonalActivityNicknameClosure(private val activity: PersonalActivity): (NamePopOk) -> Unit{
    override fun invoke(it: NamePopOk) {
        activity.mViewModel.setUpdateUserNickName(activity, NameParam(it.name))
    }
}
