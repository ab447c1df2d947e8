/*
 * Value record of an IP with type and company; every field is required.
 */
package com.solteno.bean

data class TraceIpBean(
    val id: Int,
    val ip: String,
    val type: Int,
    val companyId: Int
)
