/*
 * Carries a single nullable string code that has no default value.
 */
package com.zaldadex.mine.bean

data class BannerParam(val code:String?)
