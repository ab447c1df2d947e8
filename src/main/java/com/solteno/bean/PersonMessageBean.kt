package com.solteno.bean

/**
 * 人员个人信息（queryUserInfoByUid）
 */
data class PersonMessageBean(
    val privilege: Int = 0,
    val userName: String = "",
    val mobile: String = "",
    val branchName: String? = null,
    val positionName: String? = null,
    val portrait: String? = null,
    val email: String? = null,
    val leadersUserName: String? = null,
    val no: String? = null,
    val entryTime: String? = null
)
