package com.zaldadex.endofrest.model

/**
 * typeId is a String here, though TestRecordData.typeId is a Long.
 */
data class FindLastTestRecordParam(var typeId: String?)
