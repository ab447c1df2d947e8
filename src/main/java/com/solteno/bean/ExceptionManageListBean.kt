/*
 * Holds one record in read-only properties covering its creator, recipient and closer, its
 * deadlines, timeout flag and status, and its linked photos and untyped log and user lists.
 */
package com.solteno.bean

/**
 * Only id and imgList are non-nullable, so whoever builds an instance must supply both, and every
 * other property accepts null. The generated equals, hashCode and copy use every property. Because
 * imgList is mutable, changing it changes the hash of an instance already stored in a set or map.
 */
data class ExceptionManageListBean(
    val id: Int,
    val relevanceType: String?,
    val relevanceId: Int?,
    val relevanceIdListStr: String?,
    val compStringId: Int?,
    val createTime: String?,
    val createUid: Int?,
    val createUserBranch: String?,
    val findWay: String?,
    val amount: String?,//数额
    val remark: String?,
    val imgRelevance: String?,
    val recipientUid: Int?,
    val faultType: String?,
    val causeType: String?,
    val recipientUserBranch: String?,
    val why: String?,
    val endUid: Int?,
    val endUserBranch: String?,
    val deadline: String?,
    val endTime: String?,
    val initialDeadline: String?,
    val isTimeout: Int?,
    val status: Int?,
    val createUserName: String?,
    val endUserName: String?,
    val recipientUserName: String?,
    val relevanceName: String?,
    val facilityName: String?,
    val stationName: String?,
    val clientName: String?,//客户名称
    val projectCode: String?,
    val productName: String?,
    val imgList: MutableList<UpPhotoBean>,
    val relevanceNum: String?,
    val logList: List<Any>?,
    val userList: List<Any>?,
    val isRelevance: String?,
    val defaultDeadline: String?,
    val areaName: String?,
    val deviceName: String?,
    val alarmLevel: String?,
    val firstExceptionTypeName: String?,
    val secondExceptionTypeName: String?,
    val alarmRulesId: Int?,
    val alarmRulesName: String?,
    val causeTypeNotNUll: String?,
    val relevanceValue: String?
)
