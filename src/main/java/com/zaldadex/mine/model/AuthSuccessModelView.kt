/*
 * Adds no state or requests to BaseViewModel, and its initData override is empty.
 */
package com.zaldadex.mine.model

import com.zaldadex.core.base.BaseViewModel

class AuthSuccessModelView:BaseViewModel() {
    override fun initData() {

    }
}
