package com.solteno.bean

/**
 * Every field but isCheck defaults to null, so this can be built with no arguments. Only the four
 * audit-user fields and isCheck (the row's pick in the audit-user lists) are var.
 */
data class CommonExamineAuditBean(
    val id: Any? = null,
    val templateId: Int? = null,
    val companyId: Int? = null,
    val createTime: String? = null,
    val createUid: Int? = null,
    val createUserBranch: String? = null,
    val remark: Any? = null,
    val imgRelevance: Any? = null,
    val endTime: Any? = null,
    val endUid: Any? = null,
    val endUserBranch: Any? = null,
    var auditUid: Int? = null,
    var auditUserBranch: String? = null,
    val auditSort: Int? = null,
    val status: Int? = null,
    val createUserName: String? = null,
    val examineId: Any? = null,
    var auditUserName: String? = null,
    val auditName: String? = null,
    val auditUserType: Int? = null,
    var auditUserBranchValue: String? = null,
    var isCheck: Boolean = false,

    )
