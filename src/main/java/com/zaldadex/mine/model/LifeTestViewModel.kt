/*
 * Empty view model: initData does nothing and no data is exposed.
 */
package com.zaldadex.mine.model

import com.zaldadex.core.base.BaseViewModel

/**
 * 生活测ViewModel
 */
class LifeTestViewModel: BaseViewModel() {
    override fun initData() {
    }
}
