/*
 * Holds one card entry as nullable fields plus a mutable isCheck flag.
 */
package com.solteno.bean

/**
 * isCheck is the only var and only non-null field, so it can change in place; since equals and
 * hashCode include it, changing it alters both.
 */
data class LockCardListBean(
    val id: Int?,

    val companyId: Int?,

    val createTime: String?,

    val createUid: Int?,

    val createUserBranch: String?,

    val name: Any?,

    val rfidNo: String?,

    val type: Int?,

    val remark: Any?,

    val imgRelevance: Any?,

    val uid: Int?,

    val username: String?,

    val userBranch: String?,

    val mobile: String?,

    val cardCompany: String?,

    val relevanceName: Any?,

    val address: Any?,

    val status: Int?,

    val createUserName: String?,

    var isCheck: Boolean
)
