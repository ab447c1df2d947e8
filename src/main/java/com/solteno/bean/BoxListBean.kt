/*
 * Holds one box record with its outer and inner dimensions; as a Serializable data class, it gets
 * value-based equality and can be written through Java serialization.
 */
package com.solteno.bean

import java.io.Serializable

data class BoxListBean(
    val id: Int,
    val companyId: Int,
    val createUid: Int,
    val createTime: String,
    val code: String,
    val name: String,
    val type: Int,
    val outerLength: Int,
    val outerWidth: Int,
    val outerHeight: Int,
    val innerLength: Int,
    val innerWidth: Int,
    val innerHeight: Int,
    val footHeight: Any,
    val loadBearing: String,
    val weight: Any,
    val fumigated: Int,
    val enhanced: Int,
    val export: Int,
    val countrySpecified: Any,
    val createUserName: String
): Serializable
