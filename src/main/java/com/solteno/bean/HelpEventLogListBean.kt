/*
 * Mutable entry: titleIc, status and statusName are required; logInfo and alarmList default to
 * null.
 */
package com.solteno.bean

data class HelpEventLogListBean(
    var titleIc:Int,
    var status:Int,
    var statusName:String,
    var logInfo: HelpTimeDataBean.EventLogList?=null,
    var alarmList:List<HelpAlarmBean>?=null
)
