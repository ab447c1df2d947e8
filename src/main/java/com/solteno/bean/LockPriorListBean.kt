package com.solteno.bean

/**
 * 锁&封条审批
 */
data class LockPriorListBean(
    val id: Int,
    val companyId: Int,
    val cardIds: String,
    val lockId: Int,
    val startTime: String,
    val endTime: String,
    val descCause: String,
    val descImg: String,
    val descImgList: List<UpPhotoBean>,
    val assessUserId: String,
    val assessUserName: String,
    val affirmUserIds: String,
    val checkedUserIds: List<Any>,
    val affirmUserNames: String,
    val concessionStatus: Int,
    val createUserId: Int,
    val createTime: String,
    val createUserName: String,
    val assessId: Int,
    val assessStatus: Int,
    val lockNo: String,
    val lockName: String,
    val terminateTime: String,
    val preventiveMeasure: String,
    val preventiveMeasureImg: String,
    val preventiveMeasureImgList: List<UpPhotoBean>,
    val deviceName: Any,
    val rfidNo: Any,
    val cardList: List<LockCardListBean>,
    val cardUsername: String
)
