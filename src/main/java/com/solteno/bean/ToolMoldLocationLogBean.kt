/*
 * One page of these mold records, with page number, size and totals.
 */
package com.solteno.bean

data class ToolMoldLocationLogBean(
    val currPage: Int,
    val list: List<ToolMoldLocationListBean>,
    val pageSize: Int,
    val parameter: Any,
    val totalCount: Int,
    val totalPage: Int
)
