/*
 * Holds one plan record in which every field is nullable, so any value may be absent; the data
 * class adds only equality, copy and toString.
 */
package com.solteno.bean

/**
 * Times such as createTime and nextTime are kept as Strings, and only checkType has a text
 * companion field.
 */
data class SpotPlanListBean(
    val approverUserName: String?,
    val checkType: Int?,
    val checkTypeText: String?,
    val companyId: Int?,
    val createTime: String?,
    val createUid: Int?,
    val createUserBranch: String?,
    val createUserName: String?,
    val id: Int?,
    val listId: Int?,
    val nextTime: String?,
    val periodInterval: Int?,
    val periodType: Int?,
    val relevanceId: Int?,
    val relevanceName: String?,
    val relevanceType: Int?,
    val status: Int?,
    val type: Int?,
    val userNameStr: String?,
    val version: Int?,
    val versionCreateTime: String?,
    val versionId: Int?
)
