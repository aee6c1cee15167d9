/*
 * Holds one exchange order: number, product and quantity, total and actual amounts, payment and
 * status fields, and audit fields such as creator and version.
 */
package com.zaldadex.mine.bean

data class ExchangeOrderData(
    val cancelDate: Any?,
    val client: Any?,
    val codeUrl: Any?,
    val comment: Any?,
    val createBy: Long?,
    val createTime: String?,
    val currentUserId: Long?,
    val delFlag: String?,
    val factMoney: Int?,
    val finishDate: Any?,
    val id: Long?,
    val ip: Any?,
    val orderNo: String?,
    val payDate: String?,
    val payType: String?,
    val paymentType: Any?,
    val prepayId: Any?,
    val productId: Long?,
    val productNum: Int?,
    val status: String?,
    val timeExpire: Any?,
    val token: String?,
    val totalMoney: Int?,
    val transactionId: Any?,
    val updateBy: Long?,
    val updateTime: String?,
    val userId: Long?,
    val version: Int?
)
