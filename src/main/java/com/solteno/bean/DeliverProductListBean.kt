/*
 * Holds one delivery record as an immutable, Java-serializable value, with product, order, client
 * and supplier details plus a list of column name/content pairs.
 */
package com.solteno.bean

import java.io.Serializable

/**
 * Every property is nullable, so readers must handle null for each one; the generated equals,
 * hashCode and copy cover all constructor properties.
 */
data class DeliverProductListBean (

	val id : Int?,
	val feedbackId : Int?,
	val productId : Int?,
	val productNum : Int?,
	val orderNo : String?,
	val deliveryTime : String?,
	val deliverAddress : String?,
	val status : Int?,
	val createUserName : Any?,
	val dataSource : Int?,
	val deliveryProductNum : Any?,
	val productName : String?,
	val productNo : String?,
	val orderPlanTime : Any?,
	val isDecompose : Any?,
	val createTime : String?,
	val supplierName : String?,
	val supplierCode : String?,
	val feedbackStatus : Int?,
	val clientCompanyId : Int?,
	val supplierCompanyId : Int?,
	val clientId : String?,
	val supplierId : String?,
	val clientName : String?,
	val clientCode : String?,
	val orderCreateTime : String?,
	val orderCreateUserName : String?,
	val commonTemplateList : List<CommonTemplate>?,
	val monthList : Any?,
	val planTime : Any?,
	val delivery : String?,
	val clientDelivery : String?,
	val clientOrderId : Int?,
	val recordedQuantity : Int?,
	val taskId : Int?,
	val isTimeout : Int?,
	val clientNo : String?,
	val isCheckNo : Int?
) : Serializable{
	/**
	 * Must also be Serializable, because serializing the outer object writes each element of
	 * commonTemplateList and would fail otherwise.
	 */
	data class CommonTemplate (

		val column_name : String?,
		val column_content : String?
	) : Serializable
}
