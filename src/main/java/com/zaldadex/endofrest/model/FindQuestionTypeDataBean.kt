/*
 * Describes one question-type entry with title, image, category, prices and product id. Every
 * field defaults to null, so partial payloads still construct.
 */
package com.zaldadex.endofrest.model

data class FindQuestionTypeDataBean(
    val category: String? = null,
    val id: Long? = null,
    val image: String? = null,
    val isPay: String? = null,
    val oldPrice: Double? = null,
    val price: Double? = null,
    val priceType: String? = null,
    val productId: Long? = null,
    val title: String? = null
)
