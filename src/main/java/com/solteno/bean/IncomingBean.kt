/*
 * Carries one inspection task record as a Kotlin data class, so equals, hashCode, toString and
 * copy are generated over every constructor property.
 */
package com.solteno.bean

/**
 * Only imgList, unqualifiedList and deliverBoxCode default to null, so callers must pass every
 * other argument. imgList and unqualifiedList are var, and reassigning them changes equals and
 * hashCode results. Fields typed Any accept values of any type, while extList is required and
 * non-null.
 */
data class IncomingBean(
    val id: Int,
    val relevanceId: Int,
    val relevanceType: Int,
    val createUid: Any,              //创建人用户id
    val createTime: String,      //创建时间
    val createUserBranch: String,   //创建人所属部门名称
    val companyId: Int,
    val orderNo: String,        //进厂检任务单号
    val supplierId: Any,
    val endUid: Any,                //结束用户id
    val endTime: String,            //结束时间
    val endUserBranch: String,   //结束用户所属部门名称
    val checkNumber: Int,           //检验数量
    val qualifiNumber: Int,         //合格数量
    val status: Int,                //状态
    val createUserName: String,  //创建人名称
    val endUserName: String,  //结束人用户名称
    val incomingProductNumber: Any,
    val productNo: String,            //物料编号
    val productName: String,           //物料名称
    val productCheckType: Int,        //检验方式
    val supplierName: String, //供应商名称
    val supplierCode: String,  //供应商编码
    val waitingTime: Int,    //等待时间
    val unqualifiedNumber: String,             //不合格数量
    val unqualifiedReason: String,             //不合格原因
    val remark: String,
    //上传照片结果集
    var imgList: List<UpPhotoBean>? = null,
    var unqualifiedList:List<UnqualifiedReasonBean>? = null,    //选择的不合格原因
    val deliverBoxCode:String?=null,    //出货二维码标识

    val extList: List<IncomingBoxProductBean>

)
