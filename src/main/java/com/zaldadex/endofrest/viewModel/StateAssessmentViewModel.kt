package com.zaldadex.endofrest.viewModel

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.zaldadex.core.base.BaseViewModel
import com.zaldadex.core.base.utils.SPManager
import com.zaldadex.endofrest.api.MainApi
import com.zaldadex.endofrest.model.FindCategoryInfo
import com.zaldadex.endofrest.model.FindCategoryParam
import com.zaldadex.endofrest.model.FindQuestionTypeInfo
import com.zaldadex.endofrest.model.FindRecommendParam
import com.zaldadex.endofrest.model.FindUserExistAnswerInfo
import com.zaldadex.endofrest.model.FindUserExistAnswerParam
import com.zaldadex.mine.api.MineApi
import com.zaldadex.mine.bean.BannerClickParam
import com.zaldadex.mine.bean.BannerInfo
import com.zaldadex.mine.bean.BannerParam
import com.zaldadex.service.RetrofitUtil
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/** Hands a request's body, whatever its code, to [then]; a failed request does nothing. */
internal fun <T> Call<T>.answer(then: (T) -> Unit) = enqueue(object : Callback<T> {
    override fun onResponse(call: Call<T>, response: Response<T>) {
        response.body()?.let(then)
    }

    override fun onFailure(call: Call<T>, t: Throwable) {
    }
})

//状态评估: 广告, 分类, 推荐的测评, 是否答过
class StateAssessmentViewModel : BaseViewModel() {
    private val findCategoryInfo = MutableLiveData<FindCategoryInfo>()
    private val findQuestionTypeInfo = MutableLiveData<FindQuestionTypeInfo>()
    private val bannerInfo = MutableLiveData<BannerInfo>()
    private val findUserExistAnswerInfo = MutableLiveData<FindUserExistAnswerInfo>()
    private val mainApi = RetrofitUtil.retrofit.create(MainApi::class.java)
    private val mineApi = RetrofitUtil.retrofit.create(MineApi::class.java)

    override fun initData() {
    }

    fun getFindCategoryInfo(): LiveData<FindCategoryInfo> = findCategoryInfo

    fun getFindQuestionTypeInfo(): LiveData<FindQuestionTypeInfo> = findQuestionTypeInfo

    fun getBannerInfo(): LiveData<BannerInfo> = bannerInfo

    fun getFindUserExistAnswerInfo(): LiveData<FindUserExistAnswerInfo> = findUserExistAnswerInfo

    fun bannerList(context: Context, bannerParam: BannerParam) = mineApi.bannerList(bannerParam).answer(bannerInfo::postValue)

    fun saveClickCount(context: Context, bannerClickParam: BannerClickParam) =
        mineApi.saveClickCount(SPManager.getString("token", context), bannerClickParam).answer {}

    fun questionsTypeFindCategory(context: Context, findCategoryParam: FindCategoryParam) =
        mainApi.questionsTypeFindCategory(findCategoryParam).answer(findCategoryInfo::postValue)

    // The section's page lists the sets recommended under it.
    fun questionsTypeFindQuestionTypePage(context: Context, findRecommendParam: FindRecommendParam) =
        mainApi.questionsTypeFindRecommendPage(SPManager.getString("token", context), findRecommendParam)
            .answer(findQuestionTypeInfo::postValue)

    // position is the tapped card; the screen reads the set back from it.
    fun questionsTypeFindUserExistAnswer(context: Context, findUserExistAnswerParam: FindUserExistAnswerParam, position: Int) =
        mainApi.questionsTypeFindUserExistAnswer(SPManager.getString("token", context), findUserExistAnswerParam)
            .answer { findUserExistAnswerInfo.postValue(it.apply { this.position = position }) }
}
