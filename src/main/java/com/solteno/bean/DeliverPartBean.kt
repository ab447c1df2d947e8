/*
 * Pairs nullable, mutable lists of DeliverProductSnBean and DeliverPartBoxBean entries, both of
 * which can be reassigned.
 */
package com.solteno.bean

data class DeliverPartBean(
    var list: MutableList<DeliverProductSnBean>?,
    var boxList: MutableList<DeliverPartBoxBean>?,
)
