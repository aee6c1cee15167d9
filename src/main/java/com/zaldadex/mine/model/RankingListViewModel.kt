/*
 * Declares a view model with an empty initData and no state.
 */
package com.zaldadex.mine.model

import com.zaldadex.core.base.BaseViewModel

class RankingListViewModel : BaseViewModel() {
    override fun initData() {

    }
}
