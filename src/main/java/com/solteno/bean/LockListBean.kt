package com.solteno.bean

/**
 * 门锁信息
 */
data class LockListBean(
    val id : Int,
    val compStringId : Int,
    val createTime : String,
    val createUid : String,
    val createUserBranch : String,
    val name : String,
    val lockType : String,
    val remark : String,
    val imgRelevance : String,
    val networkAddress : String,
    val lockStatus : Int,
    val status : Int,
    val createUserName : String,
    val imgList : List<UpPhotoBean>?,
    val card : String,
    val cameraNo : List<String>,
    val cameraIds : List<Int>,
    val no : String,
    val timingDuration : Int,
    val swipeUsernames : String,
    val swipeUserCount : String,
    val usernamesWithCon : String,
    val usernamesWithoutQua : String,
    val cameraStatus : Int,
    val alertStatus : Int,
    val connectStatus : Int,
    var isCheck: Boolean
)
