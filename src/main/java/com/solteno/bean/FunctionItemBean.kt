package com.solteno.bean

/**
 * 可购买的功能模块及价格；isChoice只在界面上标记选中
 */
data class FunctionItemBean(
    var id: Int = 0,
    var module: String? = null,
    var price: Double = 0.0,
    var isChoice: Boolean = false
)
