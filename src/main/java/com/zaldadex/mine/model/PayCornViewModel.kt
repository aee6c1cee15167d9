/*
 * Holds a nullable payCount string for screens to observe; it starts as null.
 */
package com.zaldadex.mine.model

import androidx.lifecycle.MutableLiveData

import com.zaldadex.core.base.BaseViewModel

class PayCornViewModel : BaseViewModel() {
    val payCount by lazy { MutableLiveData<String?>().apply { value = null } }

    override fun initData() {

    }
}
