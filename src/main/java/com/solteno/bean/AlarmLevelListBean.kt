/*
 * One level of an alarm, holding its timing and finish data and its users, given both as id and
 * name strings and as User entries.
 */
package com.solteno.bean

/**
 * A plain class, so equality is by reference, and alarmUserIds and userNames must be non-null.
 */
class AlarmLevelListBean(
    val id: Int,
    val alarmRecorderId: Int?,
    val alarmLevel: Int?,
    val alarmUserIds: String,
    val status: Int?,
    val planFinishTime: String?,
    val finishTime: String?,
    val intervalTime: Int?,
    val finishType: Int?,
    val createUserName: String?,
    val userList: List<User>?,
    val finishUid: Any?,
    val userNames: String
) {
    /**
     * Nested, not inner, so it holds no reference to its level.
     */
    data class User(
        val uid: Int?,
        val userName: String?,
        val mobile: String?,
        val password: String?,
        val salt: String?,
        val type: Int?,
        val privilege: Int?,
        val createTime: String?,
        val status: Int?,
        val email: Any?,
        val branch: String?,
        val position: String?,
        val leaders: Int?,
        val portrait: String?,
        val isRest: Int?,
        val faceFeature: String?,
        val entryTime: Any?,
        val no: String?,
        val userPoint: Int?,
        val defaultCompanyId: Any?,
        val operationClientId: Int?,
        val cid: Int?
    )
}
