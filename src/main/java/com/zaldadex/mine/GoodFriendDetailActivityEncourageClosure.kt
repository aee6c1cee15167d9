/*
 * Records an encourage choice from the friend popup: the activity's id, the chosen encourage and
 * action, an empty string, the current time and "friend" go to the view model.
 */
package com.zaldadex.mine

import com.zaldadex.core.base.utils.DateUtil
import com.zaldadex.core.base.utils.EncouragePopFriendListOk
import com.zaldadex.mine.bean.SetEncourageParam

internal class GoodFriendDetailActivityEncourageClosure(private val activity: GoodFriendDetailActivity) : (EncouragePopFriendListOk) -> Unit {
    override operator fun invoke(it: EncouragePopFriendListOk) {
        activity.mViewModel.setEncourageRecords(activity, SetEncourageParam(activity.id, it.encourage, it.action, "", DateUtil.getNowDateTime(), "friend"))
    }
}
