package com.solteno.bean

/**
 * Every field is non-null, unlike IncomingBoxDataBean; boxStatus is 0 unchecked, 1 checked.
 */
data class IncomingBoxBean(
    val id:Int,
    val feedbackId:Int,//交货批号ID
    val orderNo:String,//交货批号
    val deliveryTime:String,//送货时间
    val deliverAddress:String,//发货地址
    val deliverBoxCode:String,//来料箱码
    val totalQuantity:Int,//合计数量
    val boxStatus:Int,//状态 0-未检 1-已检
    val waitingTime: Int,
    val deliverBoxId: Int//收货箱子id
)
