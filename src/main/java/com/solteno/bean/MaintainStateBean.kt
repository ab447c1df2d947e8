/*
 * Holds one page of MaintainAssignBean records with paging counters and a nested Parameter of
 * summary counts; every field is nullable.
 */
package com.solteno.bean

data class MaintainStateBean(
    val totalCount: Double?,
    val pageSize: Double?,
    val totalPage: Double?,
    val currPage: Double?,
    val list: List<MaintainAssignBean>?,
    val parameter: Parameter?,
                            ) {
    /**
     * Its counters are nullable Double, so callers must handle null and convert before using them
     * as whole numbers.
     */
    data class Parameter(
        val punctuality: Double?,
        val complete: Double?,
        val countNumber: Double?,
        val executing: Double?,
        val closed: Double?,
        val exceed: Double?,
    )
}
