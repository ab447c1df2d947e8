/*
 * Holds a required list of integer types and an optional uid.
 */
package com.solteno.bean

data class ItemTypeSpBean(val uid:Int?=null,val typeList:List<Int>)
