/*
 * Holds only a mutable, nullable phone, with none of LoginParam's code or invitation fields.
 */
package com.zaldadex.login.ui.model

data class LoginPhoneParam(
    var phone: String?
)
