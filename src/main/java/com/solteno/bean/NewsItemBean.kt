package com.solteno.bean

/**
 * The list field spells out kotlin.collections.List because the nested List class shadows that
 * name.
 */
data class NewsItemBean(
    var totalPage:Int,
    var list:kotlin.collections.List<List>)
{
    data class List(
        var relevanceId:Int?=null,//关联id
        var type:Int?=null,//0.公司新闻，1.行业新闻 2 公告 3行业会议信息或活动 4展会信息
        var title:String?=null,//文章标题
        var content:String?=null,//文章内容
        var startTime:String?=null)//时间
}
