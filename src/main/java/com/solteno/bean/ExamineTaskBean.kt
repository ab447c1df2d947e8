/*
 * Holds one immutable task entry as read-only properties.
 */
package com.solteno.bean

/**
 * A plain class, not a data class: equality is by reference and no copy is generated.
 */
class ExamineTaskBean(
    val id: Int,
    val companyId: Int,
    val createTime: String,
    val createUid: Int,
    val createUserBranch: String,
    val remark: Any,
    val imgRelevance: Any,
    val endTime: String,
    val endUid: Any,
    val endUserBranch: Any,
    val auditUid: Int,
    val auditUserBranch: String,
    val auditSort: Int,
    val status: Int,
    val createUserName: String,
    val examineId: Int,
    val auditUserName: String,
    val auditName: String,
    val auditUserType: Any,
    val auditUserBranchValue: Any
)
