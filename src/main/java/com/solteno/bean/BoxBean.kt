/*
 * One page of box entries with paging counts and an untyped parameter.
 */
package com.solteno.bean

data class BoxBean(
    val totalCount: Int,
    val pageSize: Int,
    val totalPage: Int,
    val currPage: Int,
    val list: List<BoxListBean>,
    val parameter: Any
)
