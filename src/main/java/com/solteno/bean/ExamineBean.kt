/*
 * Holds one record immutably, with its ExamineTaskBean entries in taskList.
 */
package com.solteno.bean

/**
 * Data-class equality and copy cover every property, taskList included; Any-typed fields accept
 * any non-null value.
 */
data class ExamineBean(
    val id: Int,
    val companyId: Int,
    val createTime: String,
    val createUid: Int,
    val createUserBranch: String,
    val remark: Any,
    val imgRelevance: Any,
    val endTime: Any,
    val endUid: Any,
    val endUserBranch: Any,
    val status: Int,
    val createUserName: String,
    val templateId: Int,
    val relevanceId: Int,
    val taskList: List<ExamineTaskBean>,
    val templateName: Any,
    val templateRemark: Any,
    val templateType: Int,
    val templateImgRelevance: Any,
    val relevanceType: Int
)
