package com.zaldadex.endofrest.model

/**
 * id is a String, unlike the Long ids of the question params.
 */
data class RecruitmentDetailParam(var id: String?)
