/*
 * Immutable data classes that hold a spot-check status payload: lists of tasks, monthly report
 * counts, devices and reason maps, with nested types for per-month and per-device values.
 */
package com.solteno.bean

import java.util.HashMap

data class SpotStateBean(
    val taskList: List<SpotTaskBean>,
    val reportMonthList: List<ReportMonth>,
    val deviceList: List<Device>,
    val spotCheckReasonList: List<HashMap<String, Float>>,
    val causeTypeList: List<HashMap<String, Float>>
) {
    data class ReportMonth(
        val reportMonthDay: Int,
        val qualifiedNum: Int?,
        val unqualifiedNum: Int?
    )

    /**
     * Within Device, the name List resolves to the nested class below, so the list property holds
     * one Device.List object, not a collection.
     */
    data class Device(
        val deviceName: String? = null,
        val list: List? = null
    ) {
        // Property names match the numeric keys "0".."5" of the payload
        data class List(
            val `0`: Int? = 0,
            val `1`: Int? = 0,
            val `2`: Int? = 0,
            val `3`: Int? = 0,
            val `4`: Int? = 0,
            val `5`: Int? = 0
        )
    }
}
