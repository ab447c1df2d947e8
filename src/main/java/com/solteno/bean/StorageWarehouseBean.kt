package com.solteno.bean

/**
 * 仓库列表
 */
data class StorageWarehouseBean(
    val id:Int,
    val companyId:Int,
    val createUid:Int,
    val createUserBranch:String,
    val createTime:String,
    val name:String,
    val remark:Any,
    val imgRelevance:Any,
    val status:Int,
    val createUserName:String,
    val enableReturn:Int,
    var isChoice: Boolean
)
