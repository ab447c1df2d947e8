/*
 * Immutable value pairing a required integer type with an optional num.
 */
package com.solteno.bean

data class ItemTypeBean(val num:Int?=null,val type:Int)
