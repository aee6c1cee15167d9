/*
 * Carries an id and isPublic value; id is a String here, unlike SetPublicData's Long.
 */
package com.zaldadex.mine.bean

data class SetPublicParam(
    var id: String?,
    var isPublic: String?
)
