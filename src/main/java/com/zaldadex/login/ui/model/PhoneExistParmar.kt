/*
 * Holds one nullable phone string that callers can reassign after construction.
 */
package com.zaldadex.login.ui.model

data class PhoneExistParmar(var phone: String?)
