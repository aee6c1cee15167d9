/*
 * Holds one unobtained item; obtainDate is untyped, so callers check its type.
 */
package com.zaldadex.mine.bean

data class NotObtained(
    val id: Long?,
    val imageUrl: String?,
    val obtainDate: Any?,
    val title: String?,
    val obtainDescription: String?
)
