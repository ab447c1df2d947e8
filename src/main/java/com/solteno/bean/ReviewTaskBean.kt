package com.solteno.bean

/**
 * 填报审核
 */
data class ReviewTaskBean(
        var id:Int?=null,
        var status:Int?=null,
        var endTime:String?=null,
        var areaName:String?=null,
        val deviceName:String?=null,
        val stationName:String?=null,
        val productName:String?=null,
        val taskClassName:String?=null,
        val taskClassType:Int?=null,
        val remark:String?=null,
        var recipientUid:Int?=null,
        val recipientUserName:String?=null,
        var recipientUserBranch:String?=null,
        //相关人员
        val relevanceName:String?=null,
        var createUid:Int?=null,
        var createUserName:String?=null,
        var createUserBranch:String?=null,
        var createTime:String?=null,
        var why:String?=null,
        var deadline:String?=null,
        var initialDeadline:String?=null,
        val defaultDeadline:String?=null,
        val isTimeout:Int?=0,
        val causeType:String?=null,
        val assignId:Int?=null,
        var imgList:MutableList<ImgList>

) {
    //照片集合
    data class ImgList(
            var url:String?=null
    )
}
