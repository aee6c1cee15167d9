package com.zaldadex.mine

import android.content.Context

import com.zaldadex.core.base.utils.NamePopOk
import com.zaldadex.mine.bean.NameParam

internal class PersonalActivityViewClickClosure1x4(private val activity: PersonalActivity): (NamePopOk) -> Unit{
    override fun invoke(it: NamePopOk) {
        // The popup's name is passed unchanged, so empty or blank names are not filtered before
        // the update request.
        activity.mViewModel.setUpdateUserNickName(activity as Context, NameParam(it.name))
    }
}
