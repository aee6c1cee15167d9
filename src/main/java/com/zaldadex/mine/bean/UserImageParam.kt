/*
 * Mutable wrapper carrying a single nullable userImage string.
 */
package com.zaldadex.mine.bean

data class UserImageParam(
    var userImage:String?

)
