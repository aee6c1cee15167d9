package com.zaldadex.endofrest.model

/**
 * integral is required, but id may be null.
 */
data class SaveIntegralParam(
    var id: Long?,
    var integral: Int
)
