package com.solteno.bean

/**
 * unqualifiedQuantity is a String, while qualifiedQuantity is a nullable Int and unqualifiedList
 * may be null; read each accordingly.
 */
data class IncomingBoxProductBean(
    val id:Int,
    val extId:Int,
    val orderProductId:Int,
    val productSn:String,
    val quantity:Int,//数量
    val remark: String,//备注
    val productName:String,//产品名称
    val productNo:String,//产品零件号
    val deliverBoxCode:String,//来料箱码
    val status: Int,//状态 0-未检 1-已检(合格),3(不合格)
    val confirmQuantity: Int,//允许修改条码数量
    val productCheckType: Int,//验货条件: 0.全检，1.抽检，2.免检
    val supplierName: String,
    val supplierCode: String,
    /*****隐藏字段*****/
    val unqualifiedQuantity: String, //记录不合格数量
    val qualifiedQuantity: Int?, //合格数量
    val unqualifiedList: MutableList<UnqualifiedReasonBean>?//不合格原因或描述，包含原因id，原因title，以及描述(描述最多64个字符)
)
