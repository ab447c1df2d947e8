package com.solteno.bean

/**
 * Every field is nullable, including list, so readers must handle absent values.
 */
data class IncomingBoxDataBean(
    val id:Int?,
    val feedbackId:Int?,//交货批号ID
    val orderNo:String?,//交货批号
    val deliveryTime:String?,//送货时间
    val deliverAddress:String?,//发货地址
    val deliverBoxCode:String?,//来料箱码
    val totalQuantity:Int?,//合计数量
    val boxStatus:Int?,//状态 0-未检 1-已检
    val list: List<IncomingBoxProductBean>?//产品条码
)
