package com.zaldadex.login.ui.model

/**
 * Pairs a VIP code with an exclusive flag, both mutable, nullable strings.
 */
data class VipCodeParmar(
    var vipCode: String?,
    var isExclusive: String?
)
