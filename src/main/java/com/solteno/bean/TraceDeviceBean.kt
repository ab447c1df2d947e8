/*
 * Holds one terminal record with station, device, company and audit fields as a value type,
 * getting equality, hashing and copy from the data class.
 */
package com.solteno.bean

/**
 * Every property defaults to null, so any subset may be set.
 */
data class TraceDeviceBean(
    val id: Int? = null,
    val terminalName: String? = null,
    val stationId: Int? = null,
    val deviceId: Int? = null,
    val companyId: Int? = null,
    val createBy: Int? = null,
    val createTime: String? = null,
    val updateBy: String? = null,
    val updateTime: String? = null,
    val delFlag: Int? = null,
    val delTime: String? = null,
    val deviceName: String? = null,
    val stationName: String? = null,
    val retrospectConfigId: Int? = null,
    val isBinding: Int? = null,
    val terminalId: Int? = null,
    val uid: Int? = null
)
