/*
 * Wraps a contact list with a code, a message and a success flag.
 */
package com.zaldadex.mine.bean

/**
 * Both the list and each entry in it may be null.
 */
data class ContactBean(
    val code: Int?,
    val `data`: List<ContactBeanData?>?,
    val message: String?,
    val success: Boolean?
)
