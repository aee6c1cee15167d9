package com.zaldadex.endofrest.model

/**
 * id is nullable. Check it before using it in later requests.
 */
data class LockRecordData(val id: Long?)
