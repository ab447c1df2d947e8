/*
 * Holds one page of pack records together with the counts that describe paging.
 */
package com.solteno.bean

data class ProductPackPageBean(
    val currPage: Int,
    val list: List<ProductPackBean>,
    val pageSize: Int,
    val parameter: Any,
    val totalCount: Int,
    val totalPage: Int
)
