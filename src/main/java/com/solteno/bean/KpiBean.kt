/*
 * Mutable record; every field defaults to null, so instances can start empty.
 */
package com.solteno.bean

import java.util.ArrayList

data class KpiBean(
var id:Int?=null,
var trend:Int?=null,
var type:Int?=null,
var goodType:Int?=null,
var kpiValue:Float?=null,
var createUid:Int?=null,
var createUserName:String?=null,
var createUserBranch:String?=null,
var createTime:String?=null,
var remark:String?=null,
var imgList:ArrayList<ImgList>?=null
){
    /**
     * Image entry; id and url are required and non-null.
     */
    data class ImgList(var id:Int,var url:String)
}
