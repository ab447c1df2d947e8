/*
 * Immutable examine record whose name, remark and imgRelevance are typed Any, so reading them as a
 * specific type needs a cast.
 */
package com.solteno.bean

data class CommonExamineBean(
    val id: Int,
    val companyId: Int,
    val moduleType: Int,
    val type: Int,
    val createUid: Int,
    val createUserBranch: String,
    val name: Any,
    val remark: Any,
    val imgRelevance: Any,
    val status: Int,
    val createUserName: String,
    val createTime: String
)
