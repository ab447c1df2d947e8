package com.solteno.bean

/**
 * Description:追溯步骤信息
 */

data class TraceStepProductBean(
    var content: String,
    var sort: Int,
    var value: String,
    var type: Int,
    var workNumber: String,
    var partNumber: String,
    var partName: String,
    var partCoding: String,
    var identificationCode: String,
    var parameterName: String,
    var parameterCriterion: String,
    var mouldNumber: String
)
