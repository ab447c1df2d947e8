/*
 * Holds one page of production work orders as plain immutable values: paging counts, plus a list
 * of orders with their plan, yield and status fields. The page and the order entries carry no
 * logic.
 */
package com.solteno.bean

/**
 * Properties are checked neither against each other nor against the size of `list`. Since this is
 * a data class, equality and `copy` cover all six properties.
 */
data class ProduceProgressBean(
    val totalCount: Int,
    val pageSize: Int,
    val totalPage: Int,
    val currPage: Int,
    val list: kotlin.collections.List<List>,
    val parameter: Any
) {
    /**
     * This nested class shadows the standard `List` inside the bean, so the outer `list` property
     * must spell out `kotlin.collections.List`. Fields typed `Any` take any non-null value, so
     * callers must check the actual type before use.
     */
    data class List(
        val workId: Int,
        val companyId: Int,
        val deviceId: Int,
        val workNumber: String,
        val planTime: Any,
        val productId: Int,
        val productNo: String,
        val classes: Int,
        val classesDate: String,
        val planYield: Int,
        val actualYield: Int,
        val workStatus: Int,
        val createTime: String,
        val createUid: Int,
        val remark: Any,
        val status: Int,
        val disqualificationYield: Int,
        val productProcessId: Any,
        val productProcessName: String,
        val orderCount: Int,
        val closeTime: Any,
        val startTime: Any,
        val closeUid: Any,
        val startUid: Any,
        val firstStartTime: String,
        val orderRemark: Any,
        val orderType: Int,
        val productName: String,
        val productionLineName: String,
        val partsProcessName: String,
        val orderOpenStatus: Int,
        val percentageComplete: Int,
        val userName: String,
        val closeUserName: Any,
        val startUserName: Any,
        val yieldRate: Int
    )
}
