/*
 * Declares the Retrofit endpoints for phone login, WeChat login, phone binding and VIP codes. Each
 * method POSTs to a path relative to the client's base URL and returns an unexecuted Call that the
 * caller must execute or enqueue. The three product and VIP-code calls send an access-token
 * header, while the remaining five send only a request body.
 */
package com.zaldadex.login.ui.api

import com.zaldadex.login.ui.model.CodeBean
import com.zaldadex.login.ui.model.LoginBean
import com.zaldadex.login.ui.model.LoginParam
import com.zaldadex.login.ui.model.LoginPhoneParam
import com.zaldadex.login.ui.model.PerfectUserPhoneInfo
import com.zaldadex.login.ui.model.PerfectUserPhoneParmar
import com.zaldadex.login.ui.model.PhoneExistInfo
import com.zaldadex.login.ui.model.PhoneExistParmar
import com.zaldadex.login.ui.model.RandmeVipBean
import com.zaldadex.login.ui.model.VipBean
import com.zaldadex.login.ui.model.VipCodeBean
import com.zaldadex.login.ui.model.VipCodeParmar
import com.zaldadex.login.ui.model.VipParmar
import com.zaldadex.login.ui.model.WxchatAuthInfo
import com.zaldadex.login.ui.model.WxchatAuthParmar
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

interface LoginApi {


    /**
     * 获取验证码
     */
    @POST("message/sendVerificationCode")
    fun getVerificationCode(@Body phone: LoginPhoneParam): Call<CodeBean>


    /**
     * 验证码登录
     */
    @POST("auth/user/loginByPhone")
    fun getLoginByPhone(@Body param: LoginParam): Call<LoginBean>


    /**
     * Sends no body, and a null token, the default, makes Retrofit leave the access-token header
     * out entirely.
     */
    @POST("product/generateCode")
    fun getGenerateCode(@Header("access-token") access_token: String? = null): Call<RandmeVipBean>


    @POST("product/randomList")
    fun getProductVip(@Header("access-token") access_token: String? = null, @Body vipinfo: VipParmar): Call<VipBean>

    /**
     * Takes the same optional access-token header as the product calls, plus the code parameters
     * in its body.
     */
    @POST("auth/user/setVipCode")
    fun sendVipCode(@Header("access-token") access_token: String? = null, @Body vipinfo: VipCodeParmar): Call<VipCodeBean>


    @POST("wx/weChatLogin")
    fun getWeChatLogin(@Body param: WxchatAuthParmar): Call<WxchatAuthInfo>

    @POST("auth/user/perfectUserPhone")
    fun setPerfectUserPhone(@Body param: PerfectUserPhoneParmar): Call<PerfectUserPhoneInfo>

    @POST("auth/user/phoneExist")
    fun getPhoneExist(@Body  param: PhoneExistParmar): Call<PhoneExistInfo>

}
