package com.solteno.bean

/**
 *    desc   : 抽查任务日历的实体类
 */
data class SpotTaskCalendarBean(
    var id: Int? = null,
    var day: Int? = null,
    var isHide: Boolean = false,//是否需要隐藏
    var resultList: MutableList<Int> = mutableListOf()//检测结果
)
