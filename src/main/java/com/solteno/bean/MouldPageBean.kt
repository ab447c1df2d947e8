/*
 * Wraps one page of MouldBean records with its paging counts.
 */
package com.solteno.bean

data class MouldPageBean(
        val totalCount: Int,
        val pageSize: Int,
        val totalPage: Int,
        val currPage: Int,
        val list: List<MouldBean>
)
