package com.solteno.bean

/**
 * 标准-结果
 */
data class SpotAuditStandardBean(
    val auditId: Int?,
    val checkMethod: String?,
    val comparisonTypeLower: Int?, //最低范围比较符号
    val comparisonTypeUpper: Int?,//最高范围比较符号 1表示<= 2表示<
    val description: String?,
    val id: Int,
    val imgList: MutableList<UpPhotoBean>?,
    val imgRelevance: String?,
    val isPhotograph: Int?, // 是否允许拍照 0表示允许 1表示不允许
    val lowerLimit: Float?,
    val minImgQuantity: Int?,
    val name: String?,
    val type: Int?,  // 类型(1:字符串2:日期3:多选4:单选5:数字)
    val unit: String?,
    val upperLimit: Float?,
    val taskId : Int?,//子任务id
    val taskStatus: Int?, //任务状态   2审核中 3结束
    var auditValue: String?,
    var auditResult: Int?, //审核结果 1合格 2不合格
    var recipientUid: Int?,
    var recipientName: String?, // 审核责任人
    var recipientUserBranch: String?, //所属部门
    var recipientUserBranchName: String?, // 所属部门
    var leadersUser: String?, // 部门负责人
    var remark: String?, // 不合格原因
    var logImgList: MutableList<UpPhotoBean>?,
    var standardId: Int
)
