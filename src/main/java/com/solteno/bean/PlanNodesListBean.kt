package com.solteno.bean

import java.io.Serializable

/**
 * No serialVersionUID is declared, so adding, removing or retyping fields stops earlier serialized
 * copies from being read.
 */
data class PlanNodesListBean(
    var branchId: Int? = null, //承担单位id
    var branch: String? = null, //承担单位
    var changeProof: String? = null, //修改原因 （变更单附件）
    val id: Int? = null,
    val changePointPlanId: Int? = null,
    val changeElement: Int? = null,//变更要素  0 节点名称 1 责任人 2 计划时间 3 紧前节点 4 紧后节点 5 风险等级
    val changePoint: String? = null,//变更要点
    val riskLevel: Int? = null,//风险等级
    val companyId: Int? = null,//公司id
    val createUid: Int? = null,//创建人id
    val createTime: String? = null,//创建时间
    val createUserName: String? = null//创建人名称
) : Serializable
