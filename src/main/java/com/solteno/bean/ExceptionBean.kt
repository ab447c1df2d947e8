/*
 * Holds one exception type record with three lists of linked entries, where the record and each
 * entry carry a mutable isCheck flag that starts false.
 */
package com.solteno.bean

data class ExceptionBean(
    val id: Int?,
    val companyId: Int?,
    val typeName: String?,
    val parentId: Int?,
    val typeLevel: Int?,
    val status: Int?,
    val createUid: Int?,
    val createTime: String?,
    val createUserName: String?,
    val userList: List<RelevanceList>,
    val problemLocationList: List<RelevanceList>,
    val alarmRulesList: List<RelevanceList>,
    var isCheck: Boolean = false
) {

    /**
     * Because isCheck is a constructor property, toggling it changes what equals and hashCode
     * return for an entry.
     */
    data class RelevanceList(
        val id: Int?,
        val exceptionTypeId: Int?,
        val relevanceType: Int?,
        val relevanceId: Int?,
        val status: Int?,
        val createTime: String?,
        val createUserName: Any?,
        val relevanceName: String?,
        val relevanceValue: String?,
        var isCheck: Boolean = false
    )
}
