/*
 * Wraps one page of MouldLogBean records with its paging counts and an optional Parameter of
 * life-frequency figures.
 */
package com.solteno.bean

data class MouldLogPageBean(
        val totalCount: Int,
        val pageSize: Int,
        val totalPage: Int,
        val currPage: Int,
        val list: List<MouldLogBean>,
        val parameter: Parameter?
) {
    data class Parameter(
            val lifeFrequency: Int?,
            val useLifeFrequency: Int?
    )
}
