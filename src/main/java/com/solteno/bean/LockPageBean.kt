package com.solteno.bean

/******
@des: 门锁分页列表的bean
 */
data class LockPageBean(
    val totalCount: Int,
    val pageSize: Int,
    val totalPage: Int,
    val currPage: Int,
    val list: List<LockListBean>,
    val parameter: Any
)
