/*
 * Holds one storage record as an immutable value, grouping identifiers, names, counts, times and
 * status codes with a nested StoragePackBean and lists of StorageProductBean and StoragePackBean
 * entries.
 */
package com.solteno.bean

/**
 * Every property is nullable and defaults to null, so an instance can be built from no arguments
 * or any subset of them. Being a data class, equals, hashCode, copy and toString cover all
 * properties, and the Any-typed fields compare through their own equals.
 */
data class StorageRecommendBean(
    val id: Int? = null,
    val companyId: Int? = null,
    val createUid: Int? = null,
    val createUserBranch: String? = null,
    val createTime: String? = null,
    val name: String? = null,
    val type: Any? = null,
    val rackId: Int? = null,
    val packId: Int? = null,
    val storeyNo: Int? = null,
    val columnNo: Int? = null,
    val remark: Any? = null,
    val imgRelevance: Any? = null,
    val status: Int? = null,
    val createUserName: String? = null,
    val nextNode: Int? = null,
    val previousNode: Int? = null,
    val reserveNumber: Int? = null,
    val repertoryTime: String? = null,
    val warehouseName: String? = null,
    val rackName: String? = null,
    val maxNumber: Int? = null,
    val directionType: Int? = null,
    val repertoryList: List<StorageProductBean>? = null,
    val pack: StoragePackBean? = null,
    val isMixed: Int? = null,
    val currentNumber: Int? = null,
    val inventoryStatus: Int? = null,
    val warehouseIds: List<Int>? = null,
    val relevanceList: List<StoragePackBean>? = null
)
