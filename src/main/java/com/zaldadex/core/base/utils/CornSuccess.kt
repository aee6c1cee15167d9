/*
 * Event carrying an optional finished flag and list position.
 */
package com.zaldadex.core.base.utils

data class CornSuccess(val isFinished :Boolean? = null,val position :Int? =null)
