package com.zaldadex.login.ui.model

/**
 * Groups mutable, nullable limit, spec, type and level values into one object.
 */
data class VipParmar(
    var limit: Long?,
    var spec: String?,
    var type: String?,
    var level: String?
)
