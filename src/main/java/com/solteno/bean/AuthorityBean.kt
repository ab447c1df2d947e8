/*
 * Role data class with defaults, so any field may be absent. The two nested types hold the role's
 * modules and users.
 */
package com.solteno.bean

/**
 * 权限角色（sfrole）；按用户查询模块时只用到id（模块id）
 */
data class AuthorityBean(
    var id: Int? = null,
    var roleName: String? = null,
    var moduleList: List<ModuleList> = listOf(),
    var userList: List<UserList> = listOf()
) {
    data class ModuleList(var id: Int? = null, var name: String? = null)
    data class UserList(
        var uid: Int? = null,
        var userName: String? = null,
        var branch: String? = null,
        var position: String? = null,
        var mobile: String? = null
    )
}
