/*
 * Holds one page of IncomingBean records together with its paging counts.
 */
package com.solteno.bean

data class IncomingPageBean(
    val totalCount: Int,
    val pageSize: Int,
    val totalPage: Int,
    val currPage: Int,
    val list: List<IncomingBean>,
    val parameter: Any
)
