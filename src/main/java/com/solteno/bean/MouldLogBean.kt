/*
 * Holds one log entry for a mould, mixing nullable fields with non-null fields that must always be
 * given a value when an instance is built.
 */
package com.solteno.bean

/**
 * isCheck is the only mutable property, so it alone can change after construction; every other
 * field stays fixed.
 */
data class MouldLogBean(
    val id: Int?,
    val companyId: Any?,
    val toolingMoldId: Int?,
    val createUid: Int?,
    val createUserBranch: String?,
    val createTime: String?,
    val lifeFrequency: Int?,
    val logType: Int?,
    val remark: Any?,
    val imgRelevance: Any?,
    val clientId: Any?,
    val status: Int?,
    val createUserName: String?,
    val assetsTag: Any,
    val batchCode: String,
    val facilityModel: Any,
    val identificationCode: Any,
    val locationId: Int,
    val locationName: String,
    val moldName: String,
    val moldType: Any,
    val storehouseId: Int,
    val storehouseName: String,
    var isCheck: Boolean
)
