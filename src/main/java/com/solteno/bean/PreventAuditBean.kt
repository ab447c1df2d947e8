/*
 * Holds one audit record's fields, with attached photo beans and audit log entries, and has no
 * behaviour of its own.
 */
package com.solteno.bean

/**
 * All sixteen properties are nullable, and so are the log list's entries; data class equality and
 * copy cover every property.
 */
data class PreventAuditBean(
    val id: Int?,
    val companyId: Int?,
    val createTime: String?,
    val createUid: Int?,
    val createUserBranch: String?,
    val remark: String?,
    val imgRelevance: Any?,
    val status: Int?,
    val oldId: Any?,
    val createUserName: String?,
    val title: String?,
    val auditType: String?,
    val auditTypeValue: Int?,
    val sort: Int?,
    val imgList: ArrayList<UpPhotoBean>?,
    val logList: List<AuditLogBean?>?
)
