/*
 * Produces a new MutableLiveData<String> on each call, with its value explicitly set to null
 * before it is returned.
 */
package com.zaldadex.mine

import androidx.lifecycle.MutableLiveData

internal object GoodFriendDetailActivityUserImageClosure : () -> MutableLiveData<String> {
    override operator fun invoke(): MutableLiveData<String> {
        val result = MutableLiveData<String>()
        result.value = null
        return result
    }
}
