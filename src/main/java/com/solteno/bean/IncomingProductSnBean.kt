/*
 * Mutable record splitting a productSn quantity into qualified and unqualified counts; every field
 * is nullable.
 */
package com.solteno.bean

data class IncomingProductSnBean(
    var productSn: String?,
    var quantity: Int?,
    var qualifiedQuantity: Int?,
    var unqualifiedQuantity: Int?,
    var unqualifiedReason: String?,
    var causeName: String?
)
