package com.zaldadex.endofrest.model

/**
 * Both totals are nullable Ints. Default them before any arithmetic.
 */
data class SaveIntegralData(
    val allEnergy: Int?,
    val integral: Int?
)
