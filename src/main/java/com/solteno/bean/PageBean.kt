package com.solteno.bean

/**
 * Every field defaults to null, so this bean can be built with no arguments.
 */
data class PageBean(
    var head_code:String?=null,//组织代码
    var head_text:String?=null,//标题
    var sequence:String?=null,//排序
    var hid:Int?=null,//记录id
    var name:String?=null,//名称
    var mid:String?=null,//图标
    var menu_id:String?=null,//无用
    var type:Int?=null,//类型
    var src:Int?=null,//地址
    var num:Int?=null,//数量
)
