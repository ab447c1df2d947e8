/*
 * Holds one record of ids, amounts, logistics, review and timeout fields in a data class; only id,
 * relevanceId, callAmount and isCheck must be non-null, and every other field may be null.
 */
package com.solteno.bean

/**
 * isCheck is the only var, so setting it also changes the results of equals and hashCode.
 */
data class TransportProductBean (
        val id: Int,
        val relevanceId: Int,
        val companyId: Int?,
        val productionLineId: Int?,
        val productId: Int?,
        val stationId: Int?,
        val callAmount: Double,
        val actualAmount: Double?,
        val logisticsNumber: String?,
        val logisticsStatus: Int?,
        val type: Int?,
        val workNumber: String?,
        val createTime: String?,
        val isPicking: Int?,
        val checkUserId: Any?,//审核人
        val checkStatus: Int?,//审核状态
        val productName: String?,
        val productNo: String?,
        val stationName: String?,
        val deviceName: String?,
        val isTimeOut: Int?,
        val timeoutReason: String?,
        val timeoutReasonUid: String?,
        val timeoutReasonDate: String?,
        var isCheck:Boolean,
)
