/*
 * Holds one spot-check item as an immutable record: what to check and how, upper and lower limits
 * with their comparison types, creator and recipient details, the audit result and value, photos,
 * and nested log and standard lists.
 */
package com.solteno.bean

/**
 * Every property is a val, and equality and copy cover all of them. Most properties default to
 * null, and both comparison types default to -1. The logList through spotCheckReasonValue
 * parameters have no default, so callers must pass them. The last four of those are also non-null.
 */
data class SpotAuditBean (
    val id: Int? = null,
    val sort: Int? = null,
    val companyId: Int? = null,
    val createTime: String? = null,
    val createUid: Int? = null,
    val createUserBranch: String? = null,
    val checkType: Int? = null,
    val checkContent: String? = null,
    val checkMethod: String? = null,
    val checkStandard: String? = null,
    val checkTime: String? = null,
    val isPhotograph: Int? = null,
    val upperLimit: Float? = null,
    val lowerLimit: Float? = null,
    val comparisonTypeLower: Int? =-1,
    val comparisonTypeUpper: Int? =-1,
    val unit: String? = null,
    val remark: String? = null,
    val imgRelevance: String? = null,
    val status: Int? = null,
    val createUserName: String? = null,

    val recipientUid: Int? = null,
    val recipientUserBranch: String? = null,
    val recipientUserName: String? = null,
    val auditResult: Int? = null,
    val auditTime: String? = null,
    val auditValue: String? = null,
    val taskStatus: Int? = null,
    val imgList: List<UpPhotoBean>? = null,

    val logList: List<SpotAuditStandardBean>?,

    val auditTypeValue : Int ?=null,

    val auditType : String?,
    val auditTypeSort : Int?,
    val auditSort : Int?,
    val minImgQuantity : Int?,

    val standardList: List<SpotAuditStandardBean>?,

    val productIdString :String,
    val productList : List<Any> ,
    val spotCheckReason:String,
    val spotCheckReasonValue:String
)
