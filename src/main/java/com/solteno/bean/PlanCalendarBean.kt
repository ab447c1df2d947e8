/*
 * Data holder for one calendar cell: id, day, timestamp and three flags.
 */
package com.solteno.bean

data class PlanCalendarBean(
    var id: Int? = null,
    var day: Int? = null,
    var dateTime: Long? = null,
    var isHide: Boolean = false,
    var isPlan: Boolean = false,
    var isComplete: Boolean = false
)
