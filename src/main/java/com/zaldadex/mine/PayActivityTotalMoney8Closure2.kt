package com.zaldadex.mine

import androidx.lifecycle.MutableLiveData
import kotlin.jvm.functions.Function0

/**
 * Supplies a new LiveData holding null, so a total money not yet set reads as null, not zero.
 */
internal object PayActivityTotalMoney8Closure2 : Function0<MutableLiveData<Double>> {

    override fun invoke(): MutableLiveData<Double> {
        val data = MutableLiveData<Double>()
        data.value = null
        return data
    }
}
