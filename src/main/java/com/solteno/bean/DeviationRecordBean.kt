/*
 * Holds one page of DeviationBean items plus totals; the list is mutable.
 */
package com.solteno.bean

data class DeviationRecordBean(
    val totalCount: Int,
    val pageSize: Int,
    val totalPage: Int,
    val currPage: Int,
    val list: MutableList<DeviationBean>
)
