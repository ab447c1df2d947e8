/*
 * Holds one trace step record as nullable fields and exposes its type code as the item type for a
 * multi-item list adapter; only the last six fields can be changed after construction.
 */
package com.solteno.bean

import com.chad.library.adapter.base.entity.MultiItemEntity

/**
 * Every parameter defaults to null, so an instance can be built from any subset of values.
 */
data class TraceStepBean(
    val id: Int? = null,
    val retrospectConfigId: Int? = null,
    val deviceId: Int? = null,
    val companyId: Int? = null,
    val isWorkNumber: Int? = null,
    val relevanceId: Any? = null,
    val type: Int? = null,
    val isPackaging: Int? = null,
    val productIds: Any? = null,
    val sort: Int? = null,
    val retrospectProductionLineConfigId: Int? = null,
    val terminalId: Int? = null,
    val productId: Int? = null,
    val partNumber: String? = null,
    val partName: String? = null,
    val identificationCode: Any? = null,
    val parameterName: String? = null,
    val assetsTag: String? = null,
    val upSymbol: Int? = null,
    val lowSymbol: Int? = null,
    val upValue: Float? = null,
    val lowValue: Float? = null,
    val unit: String? = null,
    var content: String? = null,
    var workNumber: String? = null,
    var partCoding: String? = null,
    var parameterCriterion: String? = null,
    var mouldNumber: String? = null,
    var value: String? = null
) : MultiItemEntity {

    /**
     * A null type gives item type 0, so it shares that layout; type 3 gives 3.
     */
    override val itemType: Int get() = type ?: 0
}
