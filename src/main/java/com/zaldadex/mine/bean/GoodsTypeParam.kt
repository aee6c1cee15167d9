/*
 * Holds a single type string that stays mutable and nullable.
 */
package com.zaldadex.mine.bean

data class GoodsTypeParam(var type: String?)
