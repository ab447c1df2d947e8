/*
 * Immutable record whose properties are all nullable, carrying a nested list of column name and
 * content pairs; both classes implement Serializable.
 */
package com.solteno.bean

import java.io.Serializable

/**
 * Several properties are typed Any?, so callers must cast and null-check them; being a data class,
 * it compares, copies and destructures by all properties.
 */
data class DeliverListBean(
    val id: Int?,
    val feedbackId: Int?,
    val productId: Int?,
    val productNum: Int?,
    val orderNo: String?,
    val deliveryTime: String?,
    val deliverAddress: String?,
    val status: Int?,
    val createUserName: Any?,
    val dataSource: Int?,
    val deliveryProductNum: Any?,
    val productName: String?,
    val productNo: String?,
    val orderPlanTime: Any?,
    val isDecompose: Any?,
    val createTime: String?,
    val supplierName: String?,
    val supplierCode: String?,
    val feedbackStatus: Int?,
    val clientCompanyId: Int?,
    val supplierCompanyId: Int?,
    val clientId: String?,
    val supplierId: String?,
    val clientName: String?,
    val clientCode: String?,
    val orderCreateTime: String?,
    val orderCreateUserName: String?,
    val commonTemplateList: List<CommonTemplate>?,
    val monthList: Any?,
    val planTime: Any?,
    val delivery: String?,
    val clientDelivery: String?,
    val clientOrderId: Int?,
    val recordedQuantity: Int?,
    val taskId: Int?,
    val isTimeout: Int?
) : Serializable {
    /**
     * This class must stay Serializable because the outer class holds a list of them, and
     * serializing an outer instance fails if any element is not serializable.
     */
    data class CommonTemplate(
        val column_name: String?,
        val column_content: String?
    ) : Serializable
}
