package com.zaldadex.mine

import androidx.lifecycle.MutableLiveData
import kotlin.jvm.functions.Function0

/**
 * Supplies a new LiveData holding null, so readers must treat a missing product id as null.
 */
internal object PayActivityProductId8Closure2 : Function0<MutableLiveData<String>> {

    override fun invoke(): MutableLiveData<String> {
        val data = MutableLiveData<String>()
        data.value = null
        return data
    }
}
