package com.zaldadex.endofrest.model

/**
 * typeId is a Long here but a String in other params.
 */
data class FindUserExistAnswerParam(var typeId: Long?)
