/*
 * Pairs a theme string with a mutable isCheck flag that defaults to false.
 */
package com.zaldadex.mine.bean

data class ThemeBean(val theme: String?, var isCheck: Boolean? = false)
