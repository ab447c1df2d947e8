/*
 * Holds one page of ProductBean entries together with its paging counts.
 */
package com.solteno.bean

data class ProductPageBean(
    val totalCount: Int,
    val pageSize: Int,
    val totalPage: Int,
    val currPage: Int,
    val list: List<ProductBean>,
)
