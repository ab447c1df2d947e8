/*
 * Holds one receiving record as an immutable value; every property is nullable, so callers must
 * null-check each before use.
 */
package com.solteno.bean

/**
 * Times stay unparsed strings and flags such as isUrgent stay plain Ints.
 */
data class ReceiveListBean(
    val id:Int?,
    val relevanceId:Int?,
    val relevanceType:Int?,
    val compStringId:Int?,
    val orderNo:String?,
    val deliveryTime:String?,
    val deliverAddress:String?,
    val unloadStartTime:String?,
    val unloadEndTime:String?,
    val unloadUseTime:Int?,
    val status:Int?,
    val createUserName:String?,
    val createTime:String?,
    val createUid:Int?,
    val createUserBranch:String?,
    val supplierCode:String?,
    val supplierName:String?,
    val arriveTime:String?,
    val departureTime:String?,
    val licensePlate:String?,
    val isTimeout:Int?,
    val planQuantity:Int?,
    val quantity:Int?,
    val confirmQuantity:Int?,
    val isUrgent:Int?

)
