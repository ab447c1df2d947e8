/*
 * Mutable entry; every property defaults to null, so construction with no arguments works.
 */
package com.solteno.bean

data class HelpAlarmBean(
    var levelAlarm:Int?=null,
    var text:String?=null,
    var createTime:String?=null,
)
