/*
 * Holds one receiving record: order, timing, address, supplier and status values, plus lists of
 * photo, product, DeliverProductSnBean and box items.
 */
package com.solteno.bean

/**
 * Only id, relevanceId, remark and orderRemark reject null, and only imgList has a default.
 * extList and boxList are var, so replacing either after construction changes the generated equals
 * and hashCode.
 */
data class ReceiveBean(
    val id: Int,
    val relevanceId: Int,
    val relevanceType: Int?,
    val companyId: Int?,
    val orderNo: String?,
    val departureTime: String?,
    val deliveryTime: String?,
    val arriveTime: String?,
    val deliverAddress: String?,
    val unloadStartTime: String?,
    val unloadEndTime: String?,
    val status: Int?,
    val createUserName:String?,
    val createTime: String?,
    val createUid: Int?,
    val createUserBranch: String?,
    val supplierCode:String?,
    val supplierName: String?,
    val licensePlate: String?,
    val isTimeout: Int?,
    val remark: String,
    val orderRemark: String,
    val imgList: List<UpPhotoBean>?=null,
    val list: List<DeliverProductListBean>?,
    var extList:List<DeliverProductSnBean>?,
    var boxList:List<DeliverPartBoxBean>?
)
