/*
 * Plain data holders for one balance record: device and product details, takt times, summary
 * figures, linked users and relevance rows, and per-item operation-time breakdowns. Nothing here
 * computes or checks values.
 */
package com.solteno.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

import java.util.ArrayList

/**
 * The three ArrayList fields have no default, so they must be passed at construction.
 * standardizedOperationTimeList may be null but must still be passed. max, min and average default
 * to 0f.
 */
data class BalanceBean(
    var id: Int? = null,
    var status: Int? = null,
    var deviceId: Int? = null,
    var deviceName: String? = null,
    var productId: Int? = null,
    var productName: String? = null,
    var productNo: String? = null,
    var workNum: Int? = null,
    var createUid: Int? = null,
    var createUserName: String? = null,
    var createUserBranch: String? = null,
    var createTime: String? = null,
    var taktTime: Float? = null,
    var nowTaktTime: Float? = null,
    var max: Float = 0f,
    var min: Float = 0f,
    var average: Float = 0f,
    var operationTime: OperationTime? = null,
    var userList: ArrayList<UserList>,
    var relevanceList: ArrayList<RelevanceList>,
    var standardizedOperationTimeList: ArrayList<StandardizedOperationTimeList>?,
    var list: ArrayList<List>
) {
    /**
     * Inside BalanceBean the name List resolves to this class, shadowing kotlin.collections.List.
     */
    data class List(
        var id: Int? = null,
        var no: Int? = null,
        var operationTime: OperationTime
    ) {
        /**
         * Its operationTime uses this nested type, not BalanceBean.OperationTime, because the
         * nearer declaration wins. The types share fields but are unrelated, so converting means
         * copying field by field.
         */
        data class OperationTime(
            var appreciationOperationTime: Float = 0f,
            var carryTime: Float = 0f,
            var detectionTime: Float = 0f,
            var recordTime: Float = 0f,
            var walkTime: Float = 0f,
            var waitTime: Float = 0f,
            var reworkTime: Float = 0f
        )
    }

    data class StandardizedOperationTimeList(
        var id: Int? = null,
        var relevanceId: Int? = null,
        var operationTime: OperationTime? = null
    ) {
        /**
         * Like List's, this nested OperationTime is the one the field above resolves to.
         */
        data class OperationTime(
            var appreciationOperationTime: Float = 0f,
            var carryTime: Float = 0f,
            var detectionTime: Float = 0f,
            var recordTime: Float = 0f,
            var walkTime: Float = 0f,
            var waitTime: Float = 0f,
            var reworkTime: Float = 0f
        )
    }

    data class RelevanceList(
        var id: Int? = null,
        var name: String? = null,
        var incrementTime: Float? = null,
        var needTime: Float? = null,
        var unNeedTime: Float? = null,
        var allTime: Float? = null
    )

    data class UserList(
        var id: Int? = null,
        var uid: Int? = null,
        var userName: String? = null,
        var portrait: String? = null,
        var branch: String? = null,
        var position: String? = null,
        var mobile: String? = null,
        var type: Int? = null
    )

    @Parcelize
    data class OperationTime(
        var appreciationOperationTime: Float = 0f,
        var carryTime: Float = 0f,
        var detectionTime: Float = 0f,
        var recordTime: Float = 0f,
        var walkTime: Float = 0f,
        var waitTime: Float = 0f,
        var reworkTime: Float = 0f
    ) : Parcelable
}
