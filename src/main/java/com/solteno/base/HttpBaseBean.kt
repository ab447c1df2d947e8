package com.solteno.base

import com.google.gson.JsonElement

/**
 * 服务器统一返回格式 {code,msg,data}，data由各请求按type自行解析
 */
data class HttpBaseBean(
    val code: String = "",
    val msg: String = "",
    val data: JsonElement? = null
)
