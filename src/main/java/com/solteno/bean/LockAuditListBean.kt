/*
 * Holds one audit entry; every field is nullable, so readers must handle null.
 */
package com.solteno.bean

data class LockAuditListBean (

	val id : Int?,
    val companyId : Int?,
    val concessionId : Int?,
    val checkUserId : Int?,
    val checkStatus : Int?,

    val createTime : String?,
    val checkTime : String?,
    val createUserName : String?,
    val checkUserName : String?
)
