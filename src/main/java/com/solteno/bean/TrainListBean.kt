/*
 * Holds one training record's fields; every property is nullable, so any value may be absent.
 */
package com.solteno.bean

/**
 * The station position links list may itself be null.
 */
data class TrainListBean(
    val trainId: Int?,
    val trainName: String?,

    val companyId: Int?,
    val timeOut: Int?,
    val imgRelevance: String?,
    val createUid: Int?,
    val createTime: String?,
    val status: Int?,
    val remark: String?,
    val createUserName: String?,
    val stationId: Int?,
    val isBinding: Int?,
    val responseSfStationPositionRelevances: MutableList<TransportProductBean>?
)
