/*
 * Carries one page of ExceptionManageListBean results with paging counts, and its list may be
 * null.
 */
package com.solteno.bean

data class ExceptionPageBean(
    val totalCount: Int,
    val pageSize: Int,
    val totalPage: Int,
    val currPage: Int,
    val list: List<ExceptionManageListBean>?,
    val parameter: Any
)
