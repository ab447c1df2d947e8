/*
 * Models one technical review record as plain Kotlin data classes, with no logic beyond the
 * generated equals, hashCode, toString and copy. Most properties are nullable and default to null,
 * so an instance can be built with them absent. Five list properties are non-null and have no
 * default, so every construction must supply assignList, auditLogList, auditResultList,
 * commonRelevanceList and imgList. Status, type and result fields are integer codes, with meanings
 * given in the inline comments. All properties are var, so mutating an instance changes its
 * hashCode; avoid this while it sits in a hash-based set or map key.
 */
package com.solteno.bean

// 技术复核
data class ReviewBean(
    var id: Int? = null,
    var status: Int? = null,
    var periodType: Int? = null,//周期类型（1:小时 2:日 3:周 4：月 5：年 6:换批 7:换型）
    var periodInterval: Int? = null,//周期值与 periodType 相关（如periodType=3,此处3表示3周）;安灯（用户一次操作或交班操作）
    var relevanceIdString: String? = null,//安灯（string保存需求变动，一个分层审核可能存在多个产品 多个班别）
    var auditType: Int? = null,// 审核类型（1自检、2复检、3抽检）
    var type: Int? = null,
    var name: String? = null,
    var remark: String? = null,
    var listName: String? = null,
    var layerValue: Int? = null,// 审核层级
    var planId: Int? = null,// 计划Id
    var layeredProcessId: Int? = null,// 层级审核流程Id
    var planName: String? = null,
    var planTime: String? = null,
    var layeredProcessVersion: Int? = null,
    var executorUid: Int? = null,// 执行人Uid
    var executorUserName: String? = null,// 执行人用户名
    var executorUserBranch: String? = null,// 执行人分公司
    var helpUid: Int? = null,
    var helpUserName: String? = null,// 协助人姓名
    var helpUserBranch: String? = null,
    var createUid: Int? = null,
    var createUserName: String? = null,
    var createUserBranch: String? = null,
    var createTime: String? = null,
    var endTime: String? = null,
    var nextTime: String? = null,
    var endType: Int? = null,// 结束类型1：通过
    var relevanceName: String? = null,// 关联名称（产品、型号、工站）
    var facilityName: String? = null,// 线体
    var deviceId: Int? = null,
    var deviceName: String? = null,
    var stationId: Int? = null,
    var stationName: String? = null,// 工站名称
    var relevanceId: Int? = null,// 关联Id（产品、型号、工站）
    var relevanceType: Int? = null,// 关联类型（1：产品 2：型号 3：工站）
    var assignList: List<AssignList>,
    var auditList: List<AuditList>? = null,// 层级审核内容清单
    var auditLogList: List<AuditLogList>,
    var auditResultList: List<AuditResultList>,
    var qualityFollowList: List<QualityFollowList>? = null,
    var commonRelevanceList: List<CommonRelevanceList>,
    var imgList: List<ImgList>,
    var isTimeout: Int? = null
) {
    // Holds one assignment entry with its own status code, plan date and end time; every field is
    // nullable.
    data class AssignList(
        var id: Int? = null,
        var status: Int? = null,// 状态（1：待审核、2：已审核、3：审核结束 4：已失效）
        var planTime: String? = null,// 计划日期
        var endTime: String? = null
    )
    // 层级审核内容清单
    data class AuditList(
        var id: Int? = null,
        var status: Int? = null,
        var relevanceType: Int? = null,// 关联类型（1：产品 2：型号 3：工站）
        var auditType: Int? = null,// 审核类型（1:自检点 2:复检点 3:抽检点）
        var auditResult: Int? = null,// 审核结果（1 正常 2 异常）
        var remark: String? = null,
        var taskStatus: Int? = null,
        var sort: Int? = null
    )
    // Holds one logged audit action, with area, device, station, product and shift context and its
    // receiver. Inside this class the name ImgList means the nested class below, not
    // ReviewBean.ImgList.
    data class AuditLogList(
        var id: Int? = null,
        var areaName: String? = null,// 区域名称
        var deviceName: String? = null,// 设备名称
        var stationName: String? = null,// 工站名称
        var productName: String? = null,// 产品名称
        var className: String? = null,// 班别名称
        var classType: Int? = null,// 班别类型（1：白班 2：夜班）
        var type: Int? = null,// 审核类型（1:自检点 2:复检点 3:抽检点）
        var auditResult: Int? = null,// 审核结果（1 正常 2 异常）
        var remark: String? = null,
        var createUid: Int? = null,
        var createUserName: String? = null,
        var createUserBranch: String? = null,
        var recipientUid: Int? = null,// 接收人用户Id
        var recipientUserName: String? = null,// 接收人用户名
        var recipientUserBranch: String? = null,
        var createTime: String? = null,
        var taskId: Int? = null,// 任务Id（层级审核生成的任务）
        var taskStatus: Int? = null,// 层级审核生成的任务状态（1：生效 2：失效）
        var imgList: List<ImgList>? = null
    ) {
        // Has the same shape as ReviewBean.ImgList but is a separate type, so a list of one cannot
        // be assigned to a property typed with the other without mapping.
        data class ImgList(
            var url: String? = null
        )
    }
    // Has the same fields as AuditLogList except productName, className and classType; the two are
    // unrelated types, so converting between them needs explicit copying.
    data class AuditResultList(
        var id: Int? = null,
        var areaName: String? = null,// 区域名称
        var deviceName: String? = null,// 设备名称
        var stationName: String? = null,// 工站名称
        var type: Int? = null,// 审核类型（1:自检点 2:复检点 3:抽检点）
        var auditResult: Int? = null,// 审核结果（1 正常 2 异常）
        var remark: String? = null,
        var createUid: Int? = null,
        var createUserName: String? = null,
        var createUserBranch: String? = null,
        var createTime: String? = null,
        var recipientUid: Int? = null,// 接收人用户Id
        var recipientUserName: String? = null,// 接收人用户名
        var recipientUserBranch: String? = null,
        var taskId: Int? = null,// 任务Id（层级审核生成的任务）
        var taskStatus: Int? = null,// 层级审核生成的任务状态（1：生效 2：失效）
        var imgList: List<ImgList>? = null
    ) {
        /**
         * Is shadowed in the same way as AuditLogList.ImgList: it is distinct from every other
         * ImgList despite the identical url field.
         */
        data class ImgList(
            var url: String? = null
        )
    }
    // Unlike the audit lists, imgList here is non-null with no default, so each instance must be
    // given a list, possibly empty.
    data class QualityFollowList(
        var id: Int? = null,
        var deviceName: String? = null,// 设备名称
        var stationName: String? = null,// 工站名称
        var type: Int? = null,// 跟进类型（1:质量跟进 2：其他）
        var auditResult: Int? = null,// 异常值（1:正常 2:不正常）
        var remark: String? = null,
        var createUid: Int? = null,
        var createUserName: String? = null,
        var createUserBranch: String? = null,
        var createTime: String? = null,
        var imgList: List<ImgList>,
        var sort: Int? = null
    ) {
        /**
         * Is the image type used only by QualityFollowList.imgList.
         */
        data class ImgList(
            var url: String? = null
        )
    }
    // Is the type of ReviewBean.imgList; none of the nested lists use it because each declares its
    // own ImgList.
    data class ImgList(
        var url: String? = null
    )
    // Repeats the parent's relevanceId, relevanceType and relevanceName trio, so a record can
    // carry several related items in commonRelevanceList.
    data class CommonRelevanceList(
        var relevanceId: Int? = null,
        var relevanceType: Int? = null,
        var relevanceName: String? = null
    )
}
