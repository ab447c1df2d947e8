/*
 * Wraps one page of ReceiveListBean records with paging counts.
 */
package com.solteno.bean

data class ReceivePageBean(
    val totalCount:Int,
    val pageSize:Int,
    val totalPage:Int,
    val currPage:Int,
    val list:List<ReceiveListBean>,
    val parameter:Any
)
