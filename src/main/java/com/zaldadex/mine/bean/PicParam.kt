/*
 * Mutable wrapper holding one nullable java.io.File in pic, reassignable after construction.
 */
package com.zaldadex.mine.bean

import java.io.File

data class PicParam(
    var pic:File?,
)
