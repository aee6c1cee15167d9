/*
 * Mutable, nullable page size, page number and search name for a friend-list query.
 */
package com.zaldadex.mine.bean

data class GoodFriendParam(var pageSize: Int?,
                            var pageNo: Int?,
                            var searchName: String?)
