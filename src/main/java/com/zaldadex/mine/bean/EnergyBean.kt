/*
 * Wraps an EnergyData page with a nullable code, message and success flag.
 */
package com.zaldadex.mine.bean

data class EnergyBean(
    val code: Int?,
    val data: EnergyData?,
    val message: String?,
    val success: Boolean?
)
