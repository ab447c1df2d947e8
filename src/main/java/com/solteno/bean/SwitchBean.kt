/*
 * Plain data holder; every field has a default, so it can be built with no arguments.
 */
package com.solteno.bean

/**
 * cid and companyId are read-only and default to 0; the other fields are mutable and default to
 * null.
 */
data class SwitchBean(
        var id: Int? = null,
        var status: Int? = null,
        var type: Int? = null,
        val cid: Int = 0,
        val companyId: Int = 0,
        var companyName: String? = null,
        var mobile: String? = null,
        var userName: String? = null,
        var branch: String? = null,
        var position: String? = null,
        var isDefaultFlag: Int? = null
)
