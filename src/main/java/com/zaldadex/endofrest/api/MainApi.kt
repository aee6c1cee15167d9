/*
 * Declares the app's HTTP endpoints as a Retrofit interface. Retrofit generates an implementation
 * whose methods each return an unexecuted Call, which the caller runs with execute or enqueue.
 * Each relative path resolves against the Retrofit instance's base URL. Every endpoint is a POST.
 * Most send the session token in an access-token header. Those with a @Body serialize that object
 * with the instance's converter, and each response is parsed into the declared Info or Bean type.
 */
package com.zaldadex.endofrest.api

import com.zaldadex.core.base.bean.MatchLabel
import com.zaldadex.core.base.utils.BadgeInfo
import com.zaldadex.endofrest.model.AnswerQuestionBean
import com.zaldadex.endofrest.model.AnswerQuestionParam
import com.zaldadex.endofrest.model.ApplyCountInfo
import com.zaldadex.endofrest.model.FindBackgroundImageInfo
import com.zaldadex.endofrest.model.FindBackgroundImageParam
import com.zaldadex.endofrest.model.FindBackgroundMusicInfo
import com.zaldadex.endofrest.model.FindBackgroundMusicParam
import com.zaldadex.endofrest.model.FindCategoryInfo
import com.zaldadex.endofrest.model.FindCategoryParam
import com.zaldadex.endofrest.model.FindLastTestRecordInfo
import com.zaldadex.endofrest.model.FindLastTestRecordParam
import com.zaldadex.endofrest.model.FindQuestionListInfo
import com.zaldadex.endofrest.model.FindQuestionListParam
import com.zaldadex.endofrest.model.FindQuestionTypeInfo
import com.zaldadex.endofrest.model.FindQuestionTypeParam
import com.zaldadex.endofrest.model.FindRecommendParam
import com.zaldadex.core.base.bean.FindRuleTypeBean
import com.zaldadex.core.base.bean.FindRuleTypeParam
import com.zaldadex.endofrest.model.FindUserExistAnswerInfo
import com.zaldadex.endofrest.model.FindUserExistAnswerParam
import com.zaldadex.endofrest.model.FindUserTestPagerInfo
import com.zaldadex.endofrest.model.FindUserTestPagerParam
import com.zaldadex.mine.bean.HomeNewMessage
import com.zaldadex.endofrest.model.LockRecordBean
import com.zaldadex.endofrest.model.LockRecordParam
import com.zaldadex.endofrest.model.PicBean
import com.zaldadex.endofrest.model.RandomQuestionBean
import com.zaldadex.endofrest.model.RecruitmentDetailInfo
import com.zaldadex.endofrest.model.RecruitmentDetailParam
import com.zaldadex.endofrest.model.RecruitmentListInfo
import com.zaldadex.endofrest.model.RecruitmentListParam
import com.zaldadex.endofrest.model.RegistrationIdInfo
import com.zaldadex.endofrest.model.RegistrationIdParam
import com.zaldadex.endofrest.model.SaveAutoRuleBean
import com.zaldadex.endofrest.model.SaveAutoRuleParam
import com.zaldadex.endofrest.model.SaveIntegralBean
import com.zaldadex.endofrest.model.SaveIntegralParam
import com.zaldadex.endofrest.model.SaveQuestionInfo
import com.zaldadex.endofrest.model.SaveQuestionParam
import com.zaldadex.endofrest.model.ShowRewardByTypeInfo
import com.zaldadex.endofrest.model.ShowRewardByTypeParam
import com.zaldadex.endofrest.model.UnLockBean
import com.zaldadex.endofrest.model.UnLockParam
import com.zaldadex.endofrest.model.UserAutoRuleBean
import com.zaldadex.endofrest.model.UserInfoBean
import com.zaldadex.endofrest.model.VersionInfo
import com.zaldadex.login.ui.model.InviteCodeInfo

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

/**
 * Token parameters default to null so Kotlin callers can omit them; Retrofit leaves out a header
 * whose value is null, so such a request goes out without a token.
 */
interface MainApi {

    /**
     * No body is sent, so this request carries only the optional token header.
     */
    @POST("label/findMatchLabel")
    fun getFindMatchLabel(@Header("access-token") token: String? = null): Call<MatchLabel>

    @POST("auth/user/findHomeNewMessageCount")
    fun findHomeNewMessageCount(@Header("access-token") token: String? = null):Call<HomeNewMessage>


    /**
     * Locking and unlocking are separate POSTs under lockRecord, each with its own parameter and
     * response type; sendUnlockScreen below is the counterpart.
     */
    @POST("lockRecord/lockScreen")
    fun sendLockRecord(@Header("access-token") token: String? = null, @Body title:LockRecordParam):Call<LockRecordBean>

    @POST("lockRecord/unlockScreen")
    fun sendUnlockScreen(@Header("access-token") token: String? = null,@Body title:UnLockParam):Call<UnLockBean>

    /**
     * A Retrofit Call runs only once, so retrying a failed save needs a fresh Call from this
     * method or clone().
     */
    @POST("integralChange/saveIntegral")
    fun sendSaveIntegral(@Header("access-token") token: String? = null,@Body integral:SaveIntegralParam):Call<SaveIntegralBean>


    /**
     * getUserAutoRule below reads from the same lockAutoRule prefix, but sends no body.
     */
    @POST("lockAutoRule/saveAutoRule")
    fun sendSaveAutoRule(@Header("access-token") token: String? = null,@Body type:SaveAutoRuleParam):Call<SaveAutoRuleBean>

    /**
     * One of two methods with no access-token parameter at all, so a token can never be attached
     * to this request.
     */
    @POST("quotations/randomOne")
    fun getQuotation():Call<PicBean>

    @POST("questions/randomOne")
    fun getQuestionsRandomOne(@Header("access-token") token: String? = null):Call<RandomQuestionBean>

    /**
     * The AnswerQuestionParam body is serialized by the converter, and the reply is parsed into
     * AnswerQuestionBean.
     */
    @POST("questions/answerQuestion")
    fun getQuestionsAnswerQuestion(@Header("access-token") token: String? = null, @Body  title:AnswerQuestionParam): Call<AnswerQuestionBean>

    @POST("lockAutoRule/getUserAutoRule")
    fun getUserAutoRule(@Header("access-token") token: String? = null):Call<UserAutoRuleBean>

    /**
     * Its parameter and response types come from the core bean package, not this module's model
     * package.
     */
    @POST("integralRule/findRuleByType")
    fun getFindRuleByType(@Header("access-token") token: String? = null,@Body  type:FindRuleTypeParam):Call<FindRuleTypeBean>


    @POST("badge/findUserBadge")
    fun badgeFindUserBadge(@Header("access-token") token: String? = null): Call<BadgeInfo>

    @POST("rewardRule/showRewardByType")
    fun rewardRuleShowRewardByType(@Header("access-token") token: String? = null,@Body type:ShowRewardByTypeParam): Call<ShowRewardByTypeInfo>

    @POST("appVersion/findAppVersion")
    fun findAppVersion( @Header("access-token") token: String? = null):Call<VersionInfo>

    /**
     * The trailing comma after the token parameter is valid Kotlin and adds no parameter.
     */
    @POST("invitationCode/findUserInvitationCode")
    fun findUserInvitationCode( @Header("access-token") token: String? = null,):Call<InviteCodeInfo>

    @POST("auth/user/getUserInfo")
    fun getUserInfo(@Header("access-token") token: String? = null):Call<UserInfoBean>

    @POST("auth/apply/userApplyCount")
    fun getUserApplyCount(@Header("access-token") token: String? = null):Call<ApplyCountInfo>


    /**
     * Unlike the token-only user calls above, this update also sends a RegistrationIdParam body.
     */
    @POST("auth/user/updateUserRegistrationId")
    fun updateUserRegistrationId(@Header("access-token") token: String? = null,@Body type:RegistrationIdParam):Call<RegistrationIdInfo>
    /**
     * Returns a page of entries; recruitmentGetById below fetches a single entry, keyed by its
     * RecruitmentDetailParam body.
     */
    @POST("recruitment/findListPage")
    fun recruitmentFindListPage(@Header("access-token") token: String? = null,@Body type:RecruitmentListParam):Call<RecruitmentListInfo>
    @POST("recruitment/getById")
    fun recruitmentGetById(@Header("access-token") token: String? = null,@Body type:RecruitmentDetailParam):Call<RecruitmentDetailInfo>
    /**
     * The image and music page calls share one shape: an optional token plus a paging parameter
     * body, each with its own response type.
     */
    @POST("background/findBackgroundImagePage")
    fun backgroundFindBackgroundImagePage(@Header("access-token") token: String? = null,@Body type:FindBackgroundImageParam):Call<FindBackgroundImageInfo>
    @POST("background/findBackgroundMusicPage")
    fun backgroundFindBackgroundMusicPage(@Header("access-token") token: String? = null,@Body type:FindBackgroundMusicParam):Call<FindBackgroundMusicInfo>

    @POST("questionsType/saveQuestion")
    fun questionsTypeSaveQuestion(@Header("access-token") token: String? = null,@Body type :SaveQuestionParam):Call<SaveQuestionInfo>
    @POST("questionsType/findUserTestPage")
    fun questionsTypeFindUserTestPage(@Header("access-token") token: String? = null,@Body type :FindUserTestPagerParam):Call<FindUserTestPagerInfo>

    /**
     * The second method with no token parameter; the category result depends only on the
     * FindCategoryParam body.
     */
    @POST("questionsType/findCategory")
    fun questionsTypeFindCategory(@Body type: FindCategoryParam):Call<FindCategoryInfo>

    /**
     * questionsTypeFindRecommendPage below is parsed into this same FindQuestionTypeInfo type, so
     * one handler can process both results.
     */
    @POST("questionsType/findQuestionTypePage")
    fun questionsTypeFindQuestionTypePage(@Header("access-token") token: String? = null,@Body type:FindQuestionTypeParam):Call<FindQuestionTypeInfo>

    /**
     * Uses the token together with a FindUserExistAnswerParam body, parsed into
     * FindUserExistAnswerInfo.
     */
    @POST("questionsType/findUserExistAnswer")
    fun questionsTypeFindUserExistAnswer(@Header("access-token") token: String? = null,@Body type:FindUserExistAnswerParam):Call<FindUserExistAnswerInfo>

    @POST("questionsType/findRecommendPage")
    fun questionsTypeFindRecommendPage(@Header("access-token") token: String? = null,@Body type:FindRecommendParam):Call<FindQuestionTypeInfo>

    /**
     * Its body type is FindLastTestRecordParam, and the reply arrives as FindLastTestRecordInfo.
     */
    @POST("questionsType/findLastTestRecord")
    fun questionsTypeFindLastTestRecord(@Header("access-token") token: String? = null,@Body type:FindLastTestRecordParam):Call<FindLastTestRecordInfo>

    /**
     * Posts under questions/ rather than questionsType/ like the calls above it, and its result is
     * parsed into FindQuestionListInfo.
     */
    @POST("questions/findQuestionListByType")
    fun questionsFindQuestionListByType(@Header("access-token") token: String? = null,@Body type:FindQuestionListParam):Call<FindQuestionListInfo>
}
