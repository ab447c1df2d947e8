package com.solteno.bean

/**
 * 收票人信息；id为空表示还没有收票人
 */
data class InvoicePersonBean(
    var id: Int? = null,
    var name: String? = null,
    var mobile: String? = null,
    var address: String? = null
)
