/*
 * Declares a POST to message/sendVerificationCode, relative to the base URL, with the phone string
 * as the body and the reply decoded into VerificationCodeBean.
 */
package com.zaldadex.service

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST

interface ServiceApi {
    @POST("message/sendVerificationCode")
    fun sendVerificationCode(@Body phone: String): Call<VerificationCodeBean>
}
