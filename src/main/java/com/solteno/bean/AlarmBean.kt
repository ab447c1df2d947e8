/*
 * One alarm record where only id is non-null, and levelList holds its AlarmLevelListBean entries.
 */
package com.solteno.bean

data class AlarmBean(
    val id: Int,
    val companyId: Int?,
    val relevanceType: Int?,
    val relevanceId: Int?,
    val alarmRulesId: Int?,
    val status: Int?,
    val createTime: String?,
    val finishTime: Any?,
    val createUserName: Any?,
    val alarmRulesName: String?,
    val levelList: List<AlarmLevelListBean>?
)
