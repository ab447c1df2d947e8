/*
 * Holds one client record; every field is nullable, and Serializable lets instances pass through
 * Java serialization.
 */
package com.solteno.bean

import java.io.Serializable

data class ClientBean(
    val id: Int?,
    val companyId: Int?,
    val createUid: Any?,
    val createUserBranch: String?,
    val createTime: String?,
    val clientCode: String?,
    val clientName: String?,
    val priorityLevel: Any?,
    val remark: Any?,
    val imgRelevance: Any?,
    val status: Int?,
    val createUserName: String?,
    val companyName: String?,
    val relevanceCompanyId: Int?,
    var isChoice:Boolean?
): Serializable
