/*
 * Carries one page of DeliverBean results along with its totals, page size and current page.
 */
package com.solteno.bean

data class DeliverPageBean(
    val totalCount: Int,
    val pageSize: Int,
    val totalPage: Int,
    val currPage: Int,
    val list: List<DeliverBean>,
    val parameter: Any
)
