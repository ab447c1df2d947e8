package com.solteno.bean

/**
 * 审核记录实体
 */
data class StandardLogsBean(
    var auditResult: Int,
    var standardId: Int,
)
