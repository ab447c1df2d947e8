package com.solteno.bean

/**
 * 紧急联系人
 */
data class ContactsItemBean(
    var id: Int? = null,
    var portrait: String? = null,
    var relevanceUid: Int? = null,
    var userName: String? = null,
    var remark: String? = null,
    var mobile: String? = null
)
