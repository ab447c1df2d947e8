/*
 * Carries one report as mutable data: its own fields, the users who saw it, image URLs and further
 * report entries. All fields but totalPage and the three lists are nullable, defaulting to null.
 */
package com.solteno.bean

/**
 * Here List names the nested class, so collections are written kotlin.collections.List.
 */
data class ReportBean(
        var totalPage: Int,
        var id: Int? = null, //ID
        var title: String? = null, //标题
        var content: String? = null, //内容
        var createTime: String? = null, //提交时间
        var branch: String? = null, //数据权限
        var createUserName: String? = null, //提交人
        var createBranch: String? = null, //提交科室
        var countNum: Int? = null, //看到人数
        var userList: kotlin.collections.List<UserList>,
        var imgList: kotlin.collections.List<ImgList>,
        var list: kotlin.collections.List<List>
) {
    data class ImgList(
            var url: String? = null
    )

    data class UserList(
            var id: Int? = null, //用户ID
            var createUserName: String? = null //姓名
    )

    /**
     * Each entry repeats the report's fields without totalPage or lists.
     */
    data class List(
            var id: Int? = null, //ID
            var title: String? = null, //标题
            var content: String? = null, //内容
            var createTime: String? = null, //提交时间
            var branch: String? = null, //数据权限
            var createUserName: String? = null, //提交人
            var createBranch: String? = null, //提交科室
            var countNum: Int? = null//看到人数
    )
}
