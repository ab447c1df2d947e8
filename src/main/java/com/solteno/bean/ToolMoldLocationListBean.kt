/*
 * Immutable record of one tooling mold, tied to its location and storehouse by both id and name;
 * ToolMoldLocationBean and ToolMoldLocationLogBean each hold lists of these.
 */
package com.solteno.bean

data class ToolMoldLocationListBean(
    val assetsTag: String,
    val batchCode: String,
    val createTime: String,
    val createUid: Int,
    val createUserName: String,
    val facilityModel: String,
    val id: Int,
    val identificationCode: String,
    val lifeFrequency: Int,
    val locationId: Int,
    val locationName: String,
    val logType: Int,
    val moldName: String,
    val moldType: String,
    val status: Int,
    val storehouseId: Int,
    val storehouseName: String,
    val toolingMoldId: Int
)
