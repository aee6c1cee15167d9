package com.zaldadex.endofrest.viewModel

import android.content.Context
import androidx.lifecycle.MutableLiveData
import com.zaldadex.core.base.BaseViewModel
import com.zaldadex.core.base.utils.SPManager
import com.zaldadex.endofrest.api.MainApi
import com.zaldadex.endofrest.model.FindQuestionTypeInfo
import com.zaldadex.endofrest.model.FindQuestionTypeParam
import com.zaldadex.endofrest.model.FindUserExistAnswerInfo
import com.zaldadex.endofrest.model.FindUserExistAnswerParam
import com.zaldadex.service.RetrofitUtil

//某分类下的测评
class StateAssessmentTwoViewModel : BaseViewModel() {
    val findQuestionTypeInfo = MutableLiveData<FindQuestionTypeInfo>()
    val findUserExistAnswerInfo = MutableLiveData<FindUserExistAnswerInfo>()
    private val mainApi = RetrofitUtil.retrofit.create(MainApi::class.java)

    override fun initData() {
    }

    fun questionsTypeFindQuestionTypePage(context: Context, findQuestionTypeParam: FindQuestionTypeParam) =
        mainApi.questionsTypeFindQuestionTypePage(SPManager.getString("token", context), findQuestionTypeParam)
            .answer(findQuestionTypeInfo::postValue)

    fun questionsTypeFindUserExistAnswer(context: Context, findUserExistAnswerParam: FindUserExistAnswerParam, position: Int) =
        mainApi.questionsTypeFindUserExistAnswer(SPManager.getString("token", context), findUserExistAnswerParam)
            .answer { findUserExistAnswerInfo.postValue(it.apply { this.position = position }) }
}
