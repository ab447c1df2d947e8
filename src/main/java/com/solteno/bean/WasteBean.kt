/*
 * Holds one record's creator, recipient, timing, location and fault details, with attached images
 * in a nested list.
 */
package com.solteno.bean

/**
 * All properties default to null except isTimeout, which is read-only and defaults to 0, and
 * imgList, which callers must pass.
 */
data class WasteBean(
    var id: Int? = null,
    var createUid: Int? = null,
    var createUserName: String? = null,
    var createUserBranch: String? = null,
    var createTime: String? = null,
    var endTime: String? = null,
    var relevanceName: String? = null,
    var facilityName: String? = null,
    var stationName: String? = null,
    var productName: String? = null,
    var clientName: String? = null,
    var projectCode: String? = null,
    var faultType: String? = null,
    var findWay: String? = null,
    var remark: String? = null,
    var why: String? = null,
    var causeType: String? = null,
    var recipientUid: Int? = null,
    var recipientUserName: String? = null,
    var recipientUserBranch: String? = null,
    var deadline: String? = null,
    var initialDeadline: String? = null,
    var defaultDeadline: String? = null,
    var status: Int? = null,
    val isTimeout: Int? = 0,
    var imgList: List<ImgList>
) {
    /**
     * Both fields are non-null, unlike the outer ones.
     */
    data class ImgList(var id: Int, var url: String)
}
