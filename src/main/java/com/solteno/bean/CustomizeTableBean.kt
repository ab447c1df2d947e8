/*
 * Mutable report row whose optional metadata defaults to null, so only reportKpi, reportTime and
 * reportValue must be supplied at construction.
 */
package com.solteno.bean

data class CustomizeTableBean(
    var isCreate: Boolean = false,

    var id: Int? = null,
    var name: String? = null,
    var unit: String? = null,
    var reportKpi: Float,
    var reportTime: String,
    var reportValue: Float,
    var createUid: Int? = null,
    var createUserName: String? = null,
    var createUserBranch: String? = null,
    var createTime: String? = null
)
