/*
 * Holds one page of DeviceBean items with total, page size and page counts.
 */
package com.solteno.bean

data class DevicePageBean(
    val totalCount: Int,
    val pageSize: Int,
    val totalPage: Int,
    val currPage : Int,
    val list :List<DeviceBean>
)
