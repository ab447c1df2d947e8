/*
 * Carries one page of SpotListBean entries with its total, size and page counters.
 */
package com.solteno.bean

data class SpotListPageBean(
    val totalCount: Int,
    val pageSize: Int,
    val totalPage: Int,
    val currPage: Int,
    val list: MutableList<SpotListBean>,
    val parameter: Any
)
