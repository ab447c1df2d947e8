/*
 * Holds one product line of a delivery, linking a product serial number to its box, shipment
 * confirmation, shortage and quality counts. Every property is nullable and defaults to null, so
 * an instance can be built from any subset of fields, and each reader must handle null.
 */
package com.solteno.bean

/**
 * Seven properties are var and the rest are val; because equals, hashCode and copy cover every
 * constructor property, changing quantity, remark, productNum, the shortage fields, isCheckNo or
 * clientNo after using the bean as a hash set element or map key breaks lookup.
 * unqualifiedQuantity is a String while qualifiedQuantity is an Int, so combining them needs a
 * conversion.
 */
data class DeliverProductSnBean(val productSn: String? = null,
                                 var quantity: Int? = null,//序列号绑定箱号的产品个数
                                 var remark: String? = null,
                                 val productNo: String? = null,//产品工号
                                 val productName: String? = null,
                                 val identificationCode: String? = null,//产品标识码

                                 val productId: Int? = null,//委外快递申请单物品ID
                                 var productNum: Int? = null,//产品数量
                                 var shortageReason: String? = null,//缺货原因类型
                                 var shortageReasonText: String? = null,//缺货原因
                                 var isCheckNo: Int? = null,
                                 var clientNo: String? = null,//扫码客户工号
                                 val id: Int? = null,
                                 val createUid: Any? = null,
                                 val createTime: String? = null,//创建时间
                                 val orderProductId: Int? = null,//信息提交表商品id
                                 val relevanceType: Int? = null, //关联类别
                                 val createUserName: Any? = null,
                                 val deliverBoxCode: String? = null,
                                 val status: Int? = null,
                                 val confirmQuantity: Int? = null,//出货确认
                                 val planQuantity: Int? = null,//发货计划单生成的序列号的个数
                                 val confirmProductSn: String? = null,//出货确认序列号
                                 val deliverBoxId: String? = null,//发货箱序列号id
                                 val unqualifiedQuantity: String? = null, //不合格数量
                                 val unqualifiedReason: String? = null, //不合格原因
                                 val qualifiedQuantity: Int? = null,//合格数量
                                 val unqualifiedList: Any? = null)//不合格明细
