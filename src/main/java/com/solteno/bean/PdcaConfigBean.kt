/*
 * Carries one module's configuration value and operate type; five fields accept values of any
 * type.
 */
package com.solteno.bean

data class PdcaConfigBean(
    val companyId: Any,
    val configValue: String,
    val createTime: Any,
    val createUserName: Any,
    val filedList: Any,
    val id: Any,
    val moduleId: Int,
    val moduleName: String,
    val operateType: String
)
