/*
 * Retrofit interface with one POST call that fetches the common words list.
 */
package com.zaldadex.core.base.utils

import com.zaldadex.core.base.bean.WordsCommonWordsInfo

import retrofit2.Call
import retrofit2.http.Header
import retrofit2.http.POST

// 基础数据API接口类
interface CoreApi {
    /**
     * Retrofit leaves out the access-token header when token is null.
     */
    @POST("words/commonWordsList")
    fun wordsCommonWordsList(@Header("access-token") token: String? = null): Call<WordsCommonWordsInfo>

}
