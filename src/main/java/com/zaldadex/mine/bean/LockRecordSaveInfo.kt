/*
 * Has the same code, message and success shape as LockLableInfo, but leaves data untyped as Any?.
 */
package com.zaldadex.mine.bean

data class LockRecordSaveInfo(
    val code: Int?,
    val `data`: Any?,
    val message: String?,
    val success: Boolean?
)
