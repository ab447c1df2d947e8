package com.solteno.bean

/**
 * Every field defaults to null, so a line can be built with only code and quantity set.
 */
data class ProductPackSnBean(
    val productId: Int? = null,
    val productNo: String? = null,
    val productName: String? = null,
    val code: String? = null,  //物品sn
    val quantity: Int? = null,
    val remark: String? = null,  //备注
    val id: Int? = null,
    val boxId: Int? = null,
    val boxCode: Any? = null,
    val companyId: Int? = null,
    val createUid: Int? = null,
    val status: String? = null
)
