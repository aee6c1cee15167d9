/*
 * Pairs an id with a status, both kept as mutable, nullable strings.
 */
package com.zaldadex.mine.bean

data class HandleApplyParam(var id: String?,
    var status: String?,)
