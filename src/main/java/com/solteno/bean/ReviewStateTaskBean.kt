/*
 * Holds one task record as an immutable value, with every property nullable so a record can be
 * built even when any field is absent; many properties are typed Any?, so callers must check or
 * cast their values before use.
 */
package com.solteno.bean

/**
 * As a data class it derives equals, hashCode, toString and copy from all listed properties, so
 * two records match only when every field matches, including createTime and each Any? value.
 */
data class ReviewStateTaskBean(
        val id:Int?,
        val relevanceType:Any?,
        val relevanceId:Any?,
        val relevanceIdListStr:Any?,
        val companyId:Int?,//公司id
        val createTime:String?,
        val createUid:Int?,
        val createUserBranch:String?,
        val findWay:Any?,
        val amount:Any?,
        val remark:String?,
        val imgRelevance:Any?,
        val recipientUid:Int?,//接收人
        val faultType:Any?,
        val causeType:Any?,
        val recipientUserBranch:String?,
        val why:String?,
        val endUid:Any?,//完成人
        val endUserBranch:Any?,
        val deadline:String?,//整改时间
        val endTime:Any?,
        val initialDeadline:Any?,
        val isTimeout:Int?,//是否超时
        val status:Int?,
        val createUserName:String?,//创建人姓名
        val recipientUserName:String?,//接收人
        val relevanceName:Any?,
        val facilityName:Any?,
        val stationName:String?,//站点名
        val clientName:Any?,
        val projectCode:Any?,
        val productName:Any?,
        val imgList:Any?,
        val relevanceNum:Any?,
        val logList:Any?,
        val userList:Any?,
        val isRelevance:String?,
        val defaultDeadline:String?,//整改时间
        val areaName:String?,
        val deviceName:String?,
        val auditLogId:Int?,
        val auditRelevanceType:Int?,
        val causeTypeNotNUll:String?
)
