/*
 * Carries one nickname; var lets it change after construction, and null is allowed.
 */
package com.zaldadex.mine.bean

data class NameParam(
    var nickname: String?
)
