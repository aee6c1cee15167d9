/*
 * Holds optional energy and integral counts, both null unless they are given.
 */
package com.zaldadex.core.base.utils

data class EnergyAndIntegral(
    val energy: Int? = null,
    val integral: Int? = null
)
