/*
 * Holds one page of balance records: a page count, optional totals in Parameter, and record
 * entries that may each carry a parcelable breakdown of operation times.
 */
package com.solteno.bean

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Inside this class, List names the nested record type below, so list holds records rather than
 * Kotlin lists.
 */
data class BalanceRecordBean(
    var totalPage : Int,
    var parameter : Parameter? = null,
    var list : MutableList<List>
) {
    data class Parameter(
        var countNumber : Int,
        var executing : Int,
        var closed : Int
    )

    data class List(
        var id: Int? = null,                //记录id
        var status: Int? = null ,           // 定值状态
        var deviceName : String? = null ,   //设备名称
        var productName : String? = null,   //产品名称
        var productNo : String? = null ,    //产品编号
        var createUid : Int? = null ,       // 定值人员id
        var createUserName : String? = null ,   //定值人员姓名
        var createUserBranch : String? = null , //定值人员部门
        var createTime  : String? = null ,   // 创建时间
        var operationTime: OperationTime? = null
    )

    /**
     * Parcelize generates the Parcelable code from the constructor properties, so a time breakdown
     * can travel in a Bundle; each time defaults to 0.
     */
    @Parcelize

    data class OperationTime(
        var appreciationOperationTime: Float = 0.0f,
        var carryTime: Float = 0.0f,
        var detectionTime: Float = 0.0f,
        var recordTime: Float = 0.0f,
        var walkTime: Float = 0.0f,
        var waitTime: Float = 0.0f,
        var reworkTime: Float = 0.0f
    ) : Parcelable
}
