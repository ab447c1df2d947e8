package com.solteno.bean

/**
 * 模块到期时间
 */
data class VipTimeItemBean(
    var moduleId: Int? = null,
    var moduleName: String? = null,
    var deadline: String? = null
)
