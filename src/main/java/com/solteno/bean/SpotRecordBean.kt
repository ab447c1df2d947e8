/*
 * Carries one page of spot-check records: the total page count, an optional Parameter summary that
 * defaults to null, and a mutable list of SpotBean entries, with nested classes that only hold
 * values.
 */
package com.solteno.bean

/**
 *description:抽点记录
 */
data class SpotRecordBean(
    var totalPage:Int,
    var parameter: Parameter? = null,
    var list:MutableList<SpotBean>
) {


    /**
     * Summary figures made of an Int count and two Float values, all required and non-null.
     */
    data class Parameter(
        var countNumber:Int,
        var complete:Float,
        var punctuality:Float
    )

    /**
     * Inside SpotRecordBean the bare name List means this class, not kotlin.collections.List, and
     * every field here is nullable and defaults to null.
     */
    data class List(
        var id:Int? =null,
        var status:Int? =null,
        var periodType:Int? =null,
        var periodInterval:Int? =null,
        var relevanceName:String? =null,
        var planTime:String? = null,
        var layeredProcessVersion:Int? =null,
        var executorUid:Int? =null,
        var executorUserName:String? = null,
        var executorUserBranch:String? = null,
        var createUid:Int? =null,
        var createUserName:String? = null,
        var createUserBranch:String? = null,
        var createTime:String? = null,
        var endTime:String? = null,
        var confirmUserName:String? = null
    )
}
