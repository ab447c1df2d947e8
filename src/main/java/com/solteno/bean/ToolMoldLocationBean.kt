package com.solteno.bean

/**
 * 工装模具库位
 */
data class ToolMoldLocationBean(
    val configToolingMoldList: Any,
    val createTime: String,
    val createUid: Any,
    val createUserBranch: String,
    val createUserName: String,
    val id: Int,
    val locationName: String,
    val mold2dList: Any,
    val moldCount: Int,
    val moldList: List<ToolMoldLocationListBean>,
    val status: Int,
    val storehouseId: Int,
    val storehouseName: String,
    val toolingMoldIdList: Any,
    val toolingMoldIdStr: String
)
