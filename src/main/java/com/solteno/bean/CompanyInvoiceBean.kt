package com.solteno.bean

/**
 * 公司开票信息；id为空表示还没有开票信息
 */
data class CompanyInvoiceBean(
    var id: Int? = null,
    var invoiceName: String? = null,
    var invoiceNo: String? = null,
    var invoiceBankDeposit: String? = null,
    var invoiceBankAccount: String? = null,
    var invoicePhone: String? = null,
    var invoiceAddress: String? = null
)
