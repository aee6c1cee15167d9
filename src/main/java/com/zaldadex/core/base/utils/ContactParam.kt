/*
 * Request body wrapping an optional list of contacts.
 */
package com.zaldadex.core.base.utils

data class ContactParam(var list: List<Contacts>?)
