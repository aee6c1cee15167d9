package com.zaldadex.endofrest.model

/**
 * data is untyped Any. Callers must cast it to read fields.
 */
data class VersionInfo(
    val code: Int?,
    val data: Any?,
    val message: String?,
    val success: Boolean?
)
