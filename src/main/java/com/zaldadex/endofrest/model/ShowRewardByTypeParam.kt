package com.zaldadex.endofrest.model

/**
 * Any String is accepted for type, since nothing here restricts it.
 */
data class ShowRewardByTypeParam(var type: String?)
