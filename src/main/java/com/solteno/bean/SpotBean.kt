/*
 * Holds one spot-check record as immutable data, with nested types for its images and for the plan
 * version it belongs to. A SpotBean carries ids, user names, times and integer status codes, plus
 * lists of products, confirm and sign entries, audits and images. Its versionObject field holds a
 * VersionObject, which reuses ImgList for its own images. Nothing here computes or validates
 * values; all behavior comes from Kotlin data classes.
 */
package com.solteno.bean

/**
 * Every property except checkTypeText and planExecutorUidList has a default, so a constructor call
 * must supply only those two, and neither may be null. spotCheckReason and checkReason default to
 * the literal "无" rather than null. As a data class, equals, hashCode and copy cover all
 * constructor properties, including the nested lists.
 */
data class SpotBean(
    val id: Int? = null,
    val companyId: Int? = null,
    val createTime: String? = null,
    val createUid: Int? = null,
    val createUserBranch: String? = null,
    val remark: String? = null,
    val imgRelevance: String? = null,
    val planId: Int? = null,
    val listId: Int? = null,
    val spotCheckId: Int? = null,
    val type: Int? = null,
    val planTime: String? = null,
    val executorUid: Int? = null,
    val executorUserBranch: String? = null,
    val helpUid: Int? = null,
    val helpUserBranch: String? = null,
    val endTime: String? = null,
    val endUid: Int? = null,
    val endUserBranch: String? = null,
    val endType: Int? = null,
    val status: Int? = null,
    val createUserName: String? = null,
    val executorUserName: String? = null,
    val helpUserName: String? = null,
    val endUserName: String? = null,
    val relevanceId: Int? = null,
    val relevanceName: String? = null,
    val relevanceType: Int? = null,
    val importantLevel: String? = null,
    val planName: String? = null,
    val isTimeout: Int? = null,
    val checkType: Int? = null,
    val checkPass: String? = null,
    val periodType: Int? = null,
    val periodInterval: Int? = null,
    val checkingDuration: String? = null,
    val confirmUserName: String? = null,
    val spotCheckReason: String? = "无",
    val spotCheckReasonValue: Int? = null,
    val specifiedProduct: Int? = null,
    val productIdString: String? = null,
    val productIdList: ArrayList<Int>? = null,
    val productList: List<ProductBean>? = null,
    val confirmList: List<SpotListBean>? = null,
    val signList: List<SpotListBean>? = null,
    val versionObject: SpotBean.VersionObject? = null,
    val auditList: List<SpotAuditBean>? = null,
    val imgList: List<ImgList>? = null,
    val checkReason: String? = "无",
    val checkReasonValue: Int? = null,
    val versionId: Int? = null,
    val checkTypeText: String,
    val planExecutorUidList: List<Int>


) {
    // ImgList is nested rather than inner, so it is built without a SpotBean instance. fileName
    // has no default and must be passed, though it may be null.
    data class ImgList(
        val id: Int? = null,
        val url: String? = null,
        val fileName: String?
    )

    // Seven fields here have no default: auditList, aheadGenerateDuration, checkTypeText,
    // planName, productIdStr, relevanceSchedule and specifiedTime. All of them except auditList
    // also reject null. specifiedTime is a List<Any>, so its elements need casts when read.
    // defaultReason starts as "无", like SpotBean's reason fields.
    data class VersionObject(
        val id: Int? = null,
        val companyId: Int? = null,
        val createTime: String? = null,
        val createUid: Int? = null,
        val createUserBranch: String? = null,
        val version: Int? = null,
        val listId: Int? = null,
        val relevanceIdString: String? = null,
        val remark: String? = null,
        val imgRelevance: String? = null,
        val endTime: String? = null,
        val endUid: String? = null,
        val endUserBranch: String? = null,
        val approverUid: Int? = null,
        val approverTime: String? = null,
        val approverUserBranch: String? = null,
        val periodType: Int? = null,
        val periodInterval: Int? = null,
        val nextTime: String? = null,
        val checkType: Int? = null,
        val status: Int? = null,
        val createUserName: String? = null,
        val approverUserName: String? = null,
        val auditorUid: String? = null,
        val auditorUserName: String? = null,
        val auditorUserBranch: String? = null,
        val imgList: List<SpotBean.ImgList>? = null,
        val auditList: List<SpotAuditBean>?,
        val specifyProduct: Int? = null,
        val defaultReason: String? = "无",
        val defaultReasonText: String? = null,
        val allowAlbum: Int? = null,
        val aheadGenerateDuration: Double,
        val checkTypeText: String,
        val planName: String,
        val productIdStr: String,
        val relevanceSchedule: Double,
        val specifiedTime: List<Any>


    )

}
