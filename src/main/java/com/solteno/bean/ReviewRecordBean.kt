/*
 * Holds one page of review records: a totalPage count, an optional Parameter with summary figures,
 * and the records themselves, each a nested List whose fields all default to null, so any field
 * can be absent.
 */
package com.solteno.bean

data class ReviewRecordBean(
    var totalPage: Int,
    var parameter: Parameter? = null,
    var list: kotlin.collections.List<ReviewRecordBean.List>
) {
    data class Parameter(
        var countNumber: Int,
        var complete: Float,
        var punctuality: Float,
    )

    /**
     * Because this class is named List, the list property has to name the standard type as
     * kotlin.collections.List; otherwise it would resolve to this class.
     */
    data class List(
        var id: Int? = null,
        var status: Int? = null,
        var periodType: Int? = null,
        var periodInterval: Int? = null,
        var relevanceIdString: String? = null,
        var auditType: Int? = null,
        var name: String? = null,
        var remark: String? = null,
        var listName: String? = null,
        var layerValue: Int? = null,
        var planName: String? = null,
        var planTime: String? = null,
        var layeredProcessVersion: Int? = null,
        var executorUid: Int? = null,
        var executorUserName: String? = null,
        var executorUserBranch: String? = null,
        var createUid: Int? = null,
        var createUserName: String? = null,
        var createUserBranch: String? = null,
        var createTime: String? = null,
        var endTime: String? = null,
        var areaName: String? = null,
        var deviceName: String? = null,
        var stationName: String? = null,
        var isTimeout: Int?=null//是否超时
    )
}
