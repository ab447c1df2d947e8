/*
 * Holds one attention record as plain data: its device and station, creator, deadlines, status
 * codes, period settings, images, log entries and audit results. Every scalar property is nullable
 * and defaults to null, so a partly filled record can be built. The three lists have no default
 * and must be passed to the constructor.
 */
package com.solteno.bean

/**
 * The auditResultList element type is ReviewBean.AuditResultList, not the AuditResultList nested
 * below, so the two are not interchangeable.
 */
data class AttentionBean(
    var id: Int? = null,
    var deviceName: String? = null,
    var stationName: String? = null,
    var createUid: Int? = null,
    var createUserName: String? = null,
    var createUserBranch: String? = null,
    var createTime: String? = null,
    var deadline: String? = null,
    var auditDeadline: String? = null,
    var status: Int? = null,
    var type: Int? = null,
    var remark: String? = null,
    var source: Int? = null,
    var periodInterval: Int? = null,
    var periodType: Int? = null,

    // 上次巡检时间
    var lastTime: String? = null,

    // 计划复查时间
    var reviewTime: String? = null,
    var imgList: MutableList<ImgList>,
    var logList: MutableList<LogList>,
    var auditResultList: MutableList<ReviewBean.AuditResultList>
) {
    data class ImgList(
        var url: String? = null
    )

    /**
     * isOperate is the only non-null property here, starting as false.
     */
    data class LogList(
        var isOperate: Boolean = false,
        var id: Int? = null,
        var logType: Int? = null,
        var changeType: Int? = null,
        var status: Int? = null,
        var remark: String? = null,
        var createUid: Int? = null,
        var createUserName: String? = null,
        var createUserBranch: String? = null,
        var createTime: String? = null,
        var auditDeadline: String? = null,
        var approverUid: Int? = null,
        var approverUserName: String? = null,
        var approverUserBranch: String? = null
    )

    data class AuditResultList(
        var id: Int? = null,
        var areaName: String? = null,
        var deviceName: String? = null,
        var stationName: String? = null,
        var type: Int? = null,
        var auditResult: Int? = null,
        var remark: String? = null,
        var createUid: Int? = null,
        var createUserName: String? = null,
        var createUserBranch: String? = null,
        var createTime: String? = null,
        var taskId: Int? = null,
        var imgList: MutableList<ImgList>? = null
    ) {
        /**
         * A separate type from the outer ImgList, though both hold only a url.
         */
        data class ImgList(
            var url: String? = null
        )
    }
}
