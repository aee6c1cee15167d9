/*
 * Carries one mutable, nullable id, so callers can set it after construction.
 */
package com.zaldadex.mine.bean

data class HonorParam(
    var id: String?
)
