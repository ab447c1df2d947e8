package com.solteno.view.mainPage.workPage.reviewPage.reviewTaskPage

import com.google.gson.reflect.TypeToken
import com.solteno.bean.OtherProcessBean

/**
 * Return Token 更好地解析 List<OtherProcessBean>嵌套
 */
class OtherProcessBeanListToken : TypeToken<List<OtherProcessBean?>?>()
