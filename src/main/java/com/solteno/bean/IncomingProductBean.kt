/*
 * Immutable record of one product line that pairs quantity with confirmQuantity and carries status
 * and check-type codes plus supplier name and code; the Any fields accept any non-null value.
 */
package com.solteno.bean

data class IncomingProductBean(
    val id: Any,
    val extId: Int,
    val orderProductId: Int,
    val productSn: Any,
    val quantity: Int,
    val remark: Any,
    val productName: String,
    val productNo: String,
    val deliverBoxCode: Any,
    val status: Int,
    val confirmQuantity: Int,
    val productCheckType: Int,
    val supplierName: String,
    val supplierCode: String
)
