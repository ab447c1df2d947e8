package com.solteno.base

/**
 * 服务器统一返回格式 {code,msg,data}，data由各请求按type自行解析
 */
data class HttpBaseBean(
    val code: String = "",
    val msg: String = "",
    val data: Any? = null
)
