package com.zaldadex.mine

import androidx.lifecycle.MutableLiveData
import kotlin.jvm.functions.Function0

/**
 * Supplies a fresh LiveData whose value starts as null rather than 0.0, so an unset amount stays
 * distinguishable.
 */
internal object PayActivityTotalMoney7Closure2 : Function0<MutableLiveData<Double>> {

    override fun invoke(): MutableLiveData<Double> {
        val data = MutableLiveData<Double>()
        data.value = null
        return data
    }

}
