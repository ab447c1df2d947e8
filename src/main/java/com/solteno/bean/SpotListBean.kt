/*
 * Holds one record's fields as nullable values, each defaulting to null, so a record can be built
 * from any subset of them. It implements Java Serializable, so its nested image entries must be
 * serializable too. The Any-typed fields serialize only if their runtime values do. Only unit is a
 * var and can be changed after construction.
 */
package com.solteno.bean

import java.io.Serializable

/**
 * 巡视记录
 */
data class SpotListBean(
        val id: Int? = null,
        val companyId: Int? = null,
        val createTime: String? = null,
        val createUid: Int? = null,
        val createUserBranch: String? = null,
        val assignId: Int? = null,
        val spotCheckId: Int? = null,
        val auditId: Int? = null,
        val relevanceType: Int? = null,
        val relevanceId: Int? = null,
        val auditResult: Int? = null,
        val auditTime: Any? = null,
        val remark: String? = null,
        val imgRelevance: Any? = null,
        val status: Int? = null,
        val createUserName: String? = null,
        val auditValue: Float? = null,
        val imgList: List<ImgList>? = null,
        val areaName: Any? = null,
        val deviceName: Any? = null,
        val stationName: Any? = null,
        val taskId: Int? = null,
        val taskStatus: Int? = null,
        val recipientUid: Int? = null,
        val recipientUserBranch: String? = null,
        val recipientUserName: String? = null,
        var unit: String? = null,
        val versionId: Int? = null
) : Serializable {
    /**
     * Must stay Serializable because serializing the outer record also writes each imgList
     * element. Unlike the other fields, fileName has no default, so callers must pass it, even if
     * only as null.
     */
    data class ImgList(
            val id: Int? = null,
            val url: String? = null,
            val fileName: String?
    ) : Serializable
}
