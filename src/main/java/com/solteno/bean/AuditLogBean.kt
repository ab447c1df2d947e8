/*
 * Holds one audit log record in which every field is nullable, three fields (relevanceType,
 * relevanceId and imgRelevance) are typed Any, and imgList holds UpPhotoBean entries.
 */
package com.solteno.bean

data class AuditLogBean(
    val id: Int ?,
    val companyId: Int ?,
    val createTime: String ?,
    val createUid: Int ?,
    val createUserBranch: String ?,
    val assignId: Int?,
    val auditId: Int ?,
    val relevanceType: Any ?,
    val relevanceId: Any ?,
    val auditResult: Int ?,
    val auditTime: String ?,
    val remark: String ?,
    val imgRelevance: Any ?,
    val status: Int ?,
    val auditUid: Int ?,
    val auditUserBranch: String ?,
    val createUserName: String ?,
    val auditUserName: String ?,
    val imgList: List<UpPhotoBean> ?
)
