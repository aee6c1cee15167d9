/*
 * Wraps one nullable statDate string, declared var so it can be reassigned after construction.
 */
package com.zaldadex.mine.bean

data class LockLableParam(
    var statDate: String?
)
