/*
 * Holds one page of review task records as plain data, with no logic of its own: a total page
 * count, an optional summary of counts in Parameter, and a list of record entries of the nested
 * List type. Everything is built through the data class constructors, so equals, hashCode,
 * toString and copy come from the Kotlin compiler.
 */
package com.solteno.bean

/**
 * Because parameter defaults to null, a page can be built without a summary. Each element of list
 * may itself be null, so callers must null-check every entry. The list type is written fully
 * qualified because, inside this class, the simple name List resolves to the nested class below.
 */
data class ReviewTaskRecordBean(var totalPage:Int,
                                var parameter: Parameter?=null,
                                var list: kotlin.collections.List<ReviewTaskRecordBean.List?>
) {
    /**
     * Unlike the record entries, none of these five fields has a default, so every count and the
     * punctuality value must be supplied. All four counts are non-null Int and punctuality is a
     * non-null Float.
     */
    data class Parameter (var countNumber:Int,
                          var executing:Int,
                          var closed:Int,
                          var exceed:Int,
                          var punctuality:Float
    )


    /**
     * Every property is nullable and defaults to null, so List() builds an entry with all fields
     * null. The fields declared val (deviceName, stationName, remark, recipientUserName,
     * defaultDeadline) cannot be reassigned later and can only change through copy(). All time
     * fields are kept as raw Strings, and isTimeout is an Int rather than a Boolean.
     */
    data class List(

                         /**
                          * 巡检编号
                          */
                         var id: Int? = null,

                         /**
                          * 巡检状态
                          */
                         var status: Int? = null,

                         /**
                          * 提交时间
                          */
                         var endTime: String? = null,

                         /**
                          * 区域名称
                          */
                         var areaName: String? = null,

                         /**
                          *分布设备
                          */
                         val deviceName: String? = null,

                         /**
                          * 分布场站
                          */
                         val stationName: String? = null,

                         /**
                          * 备注信息
                          */
                         val remark: String? = null,

                         /**
                          * 接受用户ID
                          */
                         var recipientUid: Int? = null,

                         /**
                          * 接受用户名称
                          */
                         val recipientUserName: String? = null,

                         /**
                          * 所属部门
                          */
                         var recipientUserBranch: String? = null,

                         /**
                          * 转发人Id
                          */
                         var createUid: Int? = null,

                         /**
                          * 转发人名字
                          */
                         var createUserName: String? = null,

                         /**
                          * 转发人部门
                          */
                         var createUserBranch: String? = null,

                         /**
                          *转发人时间
                          */
                         var createTime: String? = null,


                         /**
                          * 转发理由
                          */
                         var why: String? = null,

                         /**
                          * 截止时间
                          */
                         var deadline: String? = null,

                         /**
                          *初始的截止时间
                          */
                         var initialDeadline: String? = null,

                         /**
                          * 默认截止时间
                          */
                         val defaultDeadline: String? = null,

                         /**
                          * 是否已超时
                          */
                         var isTimeout: Int? = null
    )
}
