/*
 * Holds one deviation record as immutable value objects. The outer class carries scalar fields,
 * three text-plus-image pairs typed as ContentJson, and lists of the nested classes for linked
 * products, devices, stations, clients, projects, parts and handle entries. Every property except
 * the outer id is nullable and defaults to null, so an instance can be built from any subset of
 * fields. Fields typed Any? carry no type information, so readers must check or cast their runtime
 * type before use.
 */
package com.solteno.bean

import java.io.Serializable

/**
 * id is the only constructor parameter without a default, so it must always be supplied. Being a
 * data class, two beans with equal fields compare equal, and copy() can replace single fields.
 * Each text field such as inconformityContent sits beside a ContentJson variant, and nothing here
 * keeps the two in step. responseSfDeviationParts and responseSfDeviationHandles can be null as
 * lists and can also hold null elements, so each item needs its own null check.
 */
data class DeviationBean(
    val id: Int,
    val deviationNumber: String? = null,
    val deviationSource: Int? = null,
    val deviationType: Int? = null,
    val productIds: String? = null,
    val craftDescribe: Any? = null,
    val remark: String? = null,
    val imgRelevance: Any? = null,
    val imgList: List<UpPhotoBean>? = null,
    val craftDescribeJson: Any? = null,
    val securityFeature: Int? = null,
    val companyId: Int? = null,
    val productLineIds: String? = null,
    val stationIds: String? = null,
    val clientIds: String? = null,
    val projectIds: String? = null,
    val createUid: Int? = null,
    val createUserBranch: String? = null,
    val createTime: String? = null,
    val inconformityContent: String? = null,
    val inconformityContentJson: ContentJson? = null,
    val provisionalMeasures: String? = null,
    val provisionalMeasuresJson: ContentJson? = null,
    val acceptableCause: String? = null,
    val acceptableCauseJson: ContentJson? = null,
    val partInfo: Any? = null,
    val status: Int? = null,
    val delFlag: Int? = null,
    val delTime: Any? = null,
    val createUserName: String? = null,
    val helpUid: Any? = null,
    val helpUserName: Any? = null,
    val helpUserBranch: Any? = null,
    val closeContent: Any? = null,
    val closeContentJson: Any? = null,
    val productEntities: List<ProductEntity>? = null,
    val deviceEntities: List<DeviceEntity>? = null,
    val deviceStationEntities: List<DeviceStationEntity>? = null,
    val clientEntities: List<ClientEntity>? = null,
    val projectEntities: List<ProjectEntity>? = null,
    val responseSfAudits: Any? = null,
    val responseSfDeviationParts: List<DeviationParts?>? = null,
    val responseSfDeviationHandles: List<ResponseSfDeviationHandle?>? = null
) {
    // Product linked to the deviation; a missing name or number arrives as null rather than as an
    // empty string, so display code needs its own fallback.
    data class ProductEntity(
        val id: Int? = null,
        val productName: String? = null,
        val productNo: String? = null,
        val productYield: Int? = null,
        val createTime: String? = null,
        val status: Int? = null,
        val productPrickleTime: String? = null,
        val productPrickleName: String? = null,
        val createUid: Int? = null,
        val isCompletion: String? = null,
        val manHour: Double? = null,
        val identificationCode: String? = null,
        val storageType: Any? = null,
        val productType: Int? = null,
        val sourceType: Int? = null,
        val materialPackageAmount: Any? = null,
        val materialStandardAmount: Any? = null,
        val checkType: Any? = null,
        val cid: Int? = null
    )

    // Device linked to the deviation; isOee and isAutoCall are Int? while isBottleneck and isHeavy
    // are Any?, so these flags cannot all be read the same way.
    data class DeviceEntity(
        val id: Int? = null,
        val deviceNo: Any? = null,
        val isBottleneck: Any? = null,
        val isHeavy: Any? = null,
        val isOee: Int? = null,
        val deviceName: String? = null,
        val deviceStatus: Int? = null,
        val createTime: String? = null,
        val createUid: Int? = null,
        val isCompletion: String? = null,
        val areaId: Int? = null,
        val did: Any? = null,
        val isAutoCall: Int? = null,
        val useBranch: Any? = null,
        val cid: Int? = null
    )

    // Station row; deviceId is an Int, not a DeviceEntity reference, so pairing stations with
    // devices means comparing deviceId with DeviceEntity.id.
    data class DeviceStationEntity(
        val id: Int? = null,
        val createUid: Int? = null,
        val createTime: String? = null,
        val deviceId: Int? = null,
        val stationNo: String? = null,
        val stationName: String? = null,
        val isSr: Int? = null,
        val isCheck: Int? = null,
        val isFinalCheck: Int? = null,
        val status: Int? = null,
        val sort: Any? = null
    )

    // Client linked to the deviation; priorityLevel, remark and imgRelevance are Any? and need a
    // type check before use.
    data class ClientEntity(
        val id: Int? = null,
        val companyId: Int? = null,
        val createUid: Int? = null,
        val createUserBranch: String? = null,
        val createTime: String? = null,
        val clientCode: String? = null,
        val clientName: String? = null,
        val priorityLevel: Any? = null,
        val remark: Any? = null,
        val imgRelevance: Any? = null,
        val status: Int? = null
    )

    // Project row; client is a String, not a ClientEntity, so it is not tied to the client list by
    // type.
    data class ProjectEntity(
        val id: Int? = null,
        val createTime: String? = null,
        val createUid: Int? = null,
        val companyId: Int? = null,
        val projectName: String? = null,
        val projectCode: String? = null,
        val client: String? = null,
        val status: Int? = null
    )

    // Part row; deviationManageId points back to its deviation by number only, and amount may be
    // null.
    data class DeviationParts(
        val amount: Int? = null,
        val companyId: Int? = null,
        val createTime: String? = null,
        val createUid: Int? = null,
        val createUserName: String? = null,
        val deviationManageId: Int? = null,
        val id: Int? = null,
        val partId: Int? = null,
        val partName: String? = null,
        val partNumber: String? = null,
        val partSerialNumber: String? = null
    )

    // Handle entry; deviationId points back by number only, and type is Any?, so its kind must be
    // checked at runtime.
    data class ResponseSfDeviationHandle(
        val id: Int? = null,
        val deviationId: Int? = null,
        val createTime: String? = null,
        val companyId: Int? = null,
        val createUserBranch: String? = null,
        val type: Any? = null,
        val createUid: Int? = null,
        val createUserName: String? = null,
    )

    // Text with attached image URLs. It is the only class here that implements Serializable. Both
    // fields are nullable, so a null imgUrl and an empty imgUrl are distinct states.
    data class ContentJson(
        val content: String? = null,
        val imgUrl: List<String>? = null,
    ) : Serializable
}
