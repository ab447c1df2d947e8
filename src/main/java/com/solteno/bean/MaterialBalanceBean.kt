/*
 * Holds one material balance record as an immutable value, with the material, container, task,
 * project and product it refers to, plus who created, executed, ended and confirmed it and when.
 * Every property is nullable. All but the last default to null, so a record can be built from
 * partial data. Being a data class, it gets equals, hashCode, copy and toString from every listed
 * property.
 */
package com.solteno.bean

/**
 * The imgList argument has no default, so every constructor call must pass it, even as null.
 * copy() shares the same mutable list instance rather than duplicating it.
 */
data class MaterialBalanceBean(
    val id: Int? = null,
    val taskId: Any? = null,
    val createTime: String? = null,
    val createUid : Int? = null,
    val createUserBranch : String? = null,
    val containerId: Int? = null,
    val relevanceId: Int? = null,
    val relevanceType: Int? = null,
    val taskType : Int? = null,
    val materialId : Int? = null,
    val materialWeight: Int? = null,
    val materialBatch: String? = null,
    val outputId: Int? = null,
    val outputType : Any? = null,
    val recycle : Any? = null,
    val remark: String? = null,
    val imgRelevance : Any? = null,
    val executorUid: Int? = null,
    val executorUserBranch : Any? = null,
    val endTime: String? = null,
    val endUid: Int? = null,
    val endUserBranch : String? = null,
    val confirmTime: String? = null,
    val confirmUid : Int? = null,
    val confirmUserBranch : Any? = null,
    val projectId: Any? = null,
    val productId: Any? = null,
    val planTime: String? = null,
    val realMaterialWeight: String? = null,//实际物料重量
    val status : Int? = null,
    val createUserName : String? = null,
    val endUserName : String? = null,
    val confirmUserName : String? = null,
    val executorUserName : String? = null,
    val materialName : String? = null,
    val projectName : Any? = null,
    val productName : Any? = null,
    val commonRelevanceName : String? = null,
    val containerName : String? = null,
    val actualTemperature : String? = null,
    val isTimeout : Int? = null,
    val imgList: ArrayList<UpPhotoBean>?
)
