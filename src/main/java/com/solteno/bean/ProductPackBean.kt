package com.solteno.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.RawValue

/**
 * Pack record; each productList entry is one ProductPackSnBean line, workList and materialList
 * hold the box's work orders and materials. isCheck is the pick in the order multi-choice list;
 * null counts as unchecked.
 */
@Parcelize
data class ProductPackBean(
    val id: Int,
    val code: String,
    val remark: String,  //备注
    val companyId: Int,
    val createTime: String,
    val createUid: Int,
    val createUserName: String,
    val imgList: List<UpPhotoBean>,
    val imgRelevance: @RawValue Any,
    val productList: List<ProductPackSnBean>,
    val quantity: Int,
    val status: Int,
    val productId: Int? = null,
    val productNo: String? = null,
    val snp: String? = null,  //箱容量
    val workList: List<ProductPackWorkBean>? = null,
    val materialList: List<ProductPackMatBean>? = null,
    val packType: Int? = null,
    var isCheck: Boolean? = null
) : Parcelable
