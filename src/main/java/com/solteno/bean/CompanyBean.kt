package com.solteno.bean

/**
 * 公司信息（按名称、邀请码或用户查询）
 */
data class CompanyBean(
    var cid: Int = 0,
    var name: String? = null,
    var inviteCode: String? = null,
    var province: String? = null,
    var city: String? = null,
    var area: String? = null,
    var address: String? = null,
    var info: String? = null,
    var industryCategories: String? = null,
    var industrySubdivision: String? = null,
    var industryCategoriesName: String? = null,
    var industrySubdivisionName: String? = null,
    var isNewCompany: Boolean = false
)
