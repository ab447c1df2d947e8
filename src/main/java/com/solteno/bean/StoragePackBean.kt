/*
 * Carries one storage pack record as immutable values, with equality, hashing, copy and toString
 * generated from every constructor property.
 */
package com.solteno.bean

/**
 * All properties are non-null; remark and imgRelevance are typed Any, so readers must cast them.
 */
data class StoragePackBean(
    val id: Int,
    val companyId: Int,
    val createUid: Int,
    val createUserBranch: String,
    val createTime: String,
    val name: String,
    val productId: Int,
    val boxNumber: Int,
    val trayNumber: Int,
    val maxNumber: Int,
    val deliverType: Int,
    val entryType: Int,
    val minTime: Int,
    val maxTime: Int,
    val superpositionCount: Int,
    val remark: Any,
    val imgRelevance: Any,
    val status: Int,
    val createUserName: String,
    val productNo: String,
    val productName: String,
    val warehouse: String
)
