/*
 * One contact entry: a phone number and a display name.
 */
package com.zaldadex.core.base.utils

data class Contacts(var mobile: String?, var contactsName: String?)
