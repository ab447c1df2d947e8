/*
 * Describes one item line inside a pack and is parcelable, so it can travel along with its
 * ProductPackBean.
 */
package com.solteno.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.RawValue

/**
 * Every field defaults to null, so a line can be built from any subset; boxCode is written to the
 * parcel as a raw value.
 */
@Parcelize
data class ProductPackSnBean(
    val productId: Int? = null,
    val productNo: String? = null,
    val productName: String? = null,
    val code: String? = null,  //物品sn
    val quantity: Int? = null,
    val remark: String? = null,  //备注
    val id: Int? = null,
    val boxId: Int? = null,
    val boxCode: @RawValue Any? = null,
    val companyId: Int? = null,
    val createUid: Int? = null,
    val status: String? = null,
    val delFlag: Int? = null
) : Parcelable
