/*
 * Phone, code and invitationCode are mutable vars and nullable, so they can be filled in after
 * construction.
 */
package com.zaldadex.login.ui.model

data class LoginParam(
    var phone: String?,
    var code: String?,
    var invitationCode: String?
)
