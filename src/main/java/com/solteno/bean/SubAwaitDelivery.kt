package com.solteno.bean

/**
 * Pending-delivery plan line; actualAmount is nullable, so an unset quantity stays null.
 */
data class SubAwaitDelivery(
        var id: Int, //待发货计划id
        var relevanceId: Int, //关联id
        var actualAmount: Double? //出库数量
)
