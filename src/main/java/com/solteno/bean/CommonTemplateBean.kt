/*
 * Record whose fields are all nullable; only dataId and columnContent are var, so those two can be
 * reassigned after construction.
 */
package com.solteno.bean

data class CommonTemplateBean(
    val id: Int?,
    val companyId: Int?,
    val commonTemplateId: Int?,
    var dataId: Int?,
    val createUid: Any?,
    val createUserBranch: String?,
    val createTime: String?,
    var columnContent: String?,
    val remark: Any?,
    val imgRelevance: Any?,
    val status: Int?,
    val createUserName: String?,
    val columnName: String?,
    val columnSort: Int?
)
