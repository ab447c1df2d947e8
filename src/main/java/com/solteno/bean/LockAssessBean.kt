/*
 * Holds one assessment record, with its images as UpPhotoBean entries.
 */
package com.solteno.bean

/**
 * measures and assessUserName are typed Any, so callers must cast them before use.
 */
data class LockAssessBean(
    val id: Int,
    val concessionId: Int,
    val assessUserId: Int,
    val assessDesc: String,
    val measures: Any,
    val assessImg: String,
    val assessStatus: Int,
    val createTime: String,
    val assessUserName: Any,
    val imgList: List<UpPhotoBean>
)
