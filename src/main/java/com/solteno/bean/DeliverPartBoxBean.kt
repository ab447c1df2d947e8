/*
 * Holds one box entry's code, counts and id, all nullable; only its nested DeliverProductSnBean
 * list can be reassigned.
 */
package com.solteno.bean

data class DeliverPartBoxBean(
    val code: String?,
    val productQuantity: Int?,
    val boxId: Int?,
    val packageAmount: Int?,
    var list: MutableList<DeliverProductSnBean>?,
)
