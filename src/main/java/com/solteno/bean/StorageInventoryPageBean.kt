package com.solteno.bean

/**
 * 盘点分页数据
 */
data class StorageInventoryPageBean(
    val totalCount : Int,
    val pageSize : Int,
    val totalPage : Int,
    val currPage : Int,
    val list : List<StorageInventoryBean>,
    val parameter :Any,
)
