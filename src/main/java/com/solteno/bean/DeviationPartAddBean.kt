/*
 * Carries part details tied to a deviation ID; all five fields are nullable and default to null.
 */
package com.solteno.bean

data class DeviationPartAddBean(
    val deviationManageId: Int? = null,
    val partNumber: String? = null,
    val partName: String? = null,
    val partSerialNumber: String? = null,
    val amount: String? = null,
)
