package com.solteno.bean

import java.io.Serializable

//交付
data class DeliverBean(
        val id: Int?,
        val companyId: Int?,
        val createUserBranch: String?,
        val createUid: Int?,
        val createTime: String?,
        val taskNo: String?,
        val remark: String?,
        val orderId: Int?,
        val deliveryTime: String?,
        val deliverAddress: String?,
        val imgRelevance: Any?,
        val arriveTime: String?,
        val receiver: Any?,
        val receiveTime: Any?,
        val createUserName: String?,
        var productList: MutableList<DeliverProductListBean>?,
        var imgList: MutableList<UpPhotoBean>?,
        val clientName:String,                   //客户名称
        val relevanceType:Int,
        val orderNo:String,                   //订单编号
        val isTimeout:Int,                   //       是否超时
        val status:Int,
        val departureTime:String?,                   //       出发时间
        val departureUserName:String?,                   //       出发人
        val licensePlate:String?,                   //       车牌号
        val carArriveReason:String,                   //       车到场原因
        val carArriveTime:String,                   //       车到场时间
        val carLeaveReason:String,                   //       车离场原因
        val carLeaveTime:String,                   //       车离场时间
        val finfishNum:String,                   //       已完成数量
        val finishRate:String,                   //       完成率
        val planCarArrive:String,                   //       计划车到场
        val planCarLeave:String,                   //       计划车离场
        val planNum:String,                   //       计划数量
        val planStock:String,                   //       计划开始打桩
        val stockReason:String,                   //       打桩原因
        val stockTime:String,                   //       打桩时间
        val planStockStartTime:String,           //计划开始时间
        val stockStartTime:String,           //开始打桩时间
        val carPlanArea:String             //车到场位置
) : Serializable
