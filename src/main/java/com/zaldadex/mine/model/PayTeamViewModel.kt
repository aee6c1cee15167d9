/*
 * ViewModel holding one LiveData string, payCount, created lazily with null; initData does
 * nothing.
 */
package com.zaldadex.mine.model

import androidx.lifecycle.MutableLiveData
import com.zaldadex.core.base.BaseViewModel

class PayTeamViewModel : BaseViewModel() {

    val payCount by lazy { MutableLiveData<String>().apply { value = null } }
    override fun initData() {

    }
}
