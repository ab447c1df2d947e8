/*
 * Holds one page of MaterialBalanceBean records with non-null Int paging counts and an untyped
 * parameter.
 */
package com.solteno.bean

data class MaterialBalancePageBean(
    val totalCount : Int,
    val pageSize : Int,
    val totalPage : Int,
    val currPage : Int,
    val list : List<MaterialBalanceBean>,
    val parameter : Any
)
