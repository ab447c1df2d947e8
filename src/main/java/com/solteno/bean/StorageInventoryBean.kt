package com.solteno.bean

/**
 * 盘点对象实体
 */
data class StorageInventoryBean(
    val id: Int? = null,
    val companyId: Int? = null,
    val createUserBranch: String? = null,
    val createUid: Int? = null,
    val createTime: String? = null,
    val warehouseId: String? = null,
    val warehouseName: String? = null,
    val status: Int? = null,
    val startTime: String? = null,
    val endTime: String? = null,
    val createUserName: String? = null,
    val locationList: MutableList<StorageRecommendBean>? = null,
    val warehouseIds: List<Int>? = null
)
