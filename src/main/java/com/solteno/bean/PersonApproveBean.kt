package com.solteno.bean

/**
 * Default status 0 matches no listed status code, while default type 0 reads as a non-company
 * person.
 */
data class PersonApproveBean(
    var id:Int=0,
    var status:Int=0,//  1待审核 2已拒绝 3已通过
    var type:Int=0,//  2煤矿企业控制者 1员工 0非公司人员 3收货公司
    var uid:Int=0,

    var acceptUid:Int=0,
    val acceptUserName:String?=null,
    var acceptUserMobile:String?=null,
    var companyName:String?=null,
    var remark:String?=null)
