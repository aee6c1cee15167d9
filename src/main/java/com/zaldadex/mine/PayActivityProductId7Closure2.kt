package com.zaldadex.mine

import androidx.lifecycle.MutableLiveData
import kotlin.jvm.functions.Function0

/**
 * Supplies a fresh LiveData whose initial value is explicitly null, so observers see null until a
 * product id is posted.
 */
internal object PayActivityProductId7Closure2 : Function0<MutableLiveData<String>> {

    override fun invoke(): MutableLiveData<String> {
        val data = MutableLiveData<String>()
        data.value = null
        return data
    }

}
