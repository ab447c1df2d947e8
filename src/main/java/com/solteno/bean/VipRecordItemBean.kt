package com.solteno.bean

/**
 * 购买/充值记录
 */
data class VipRecordItemBean(
    var typeName: String? = null,
    var createTime: String? = null,
    var moduleNames: String? = null
)
