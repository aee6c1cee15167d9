/*
 * Holds four mutable, nullable strings, so callers can fill them one at a time.
 */
package com.zaldadex.login.ui.model

data class PerfectUserPhoneParmar(
    var openId: String?,
    var accessToken: String?,
    var mobile: String?,
    var code: String?
)
