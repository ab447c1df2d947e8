/*
 * Holds one storage product record as a plain value object that can go through Java serialization,
 * with no behavior beyond what a Kotlin data class generates.
 */
package com.solteno.bean

import java.io.Serializable

/**
 * Every property except isCheck and isTop defaults to null, so callers must pass those two flags
 * and may omit the rest. The generated equals, hashCode and copy cover all properties, including
 * the var ones. Changing id, nextNode or isCheck after storing an instance as a HashSet element or
 * map key makes it unfindable there.
 */
data class StorageProductBean(
        var id: Int? = null,
        val companyId: Int? = null,
        val createUid: Int? = null,
        val createUserBranch: String? = null,
        val createTime: String? = null,
        val productId: Int? = null,
        val returnId: Int? = null,
        val locationId: Int? = null,
        val enterNumber: Int? = null,
        val deliverNumber: Int? = null,
        val minTime: Int? = null,
        val maxTime: Int? = null,
        val directionType: Int? = null,
        var previousNode: Int? = null,
        var nextNode: Int? = null,
        val remark: String? = null,
        val imgRelevance: String? = null,
        val status: Int? = null,
        val createUserName: String? = null,
        val entryType: Int? = null,
        val relevanceBarcode: String? = null,
        val entryLogType: Int? = null,
        val productName: String? = null,
        val productNo: String? = null,
        val productNum: Int? = null,
        val inventoryStatus: Int? = null,
        val inventoryTime: String? = null,
        val inventoryUser: String? = null,
        var name:String?=null,
        var boxNumber: Int? = null,
        var trayNumber: Int? = null,
        var maxNumber: Int? = null,
        var superpositionCount: Int? = null  ,
        var isCheck:Boolean,
        var isTop:Boolean  ) : Serializable
