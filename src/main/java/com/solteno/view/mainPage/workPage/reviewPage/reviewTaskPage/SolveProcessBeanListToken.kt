package com.solteno.view.mainPage.workPage.reviewPage.reviewTaskPage

import com.google.gson.reflect.TypeToken
import com.solteno.bean.SolveProcessBean

/**
 * Return Token 更好地解析 List<SolveProcessBean>嵌套
 */
class SolveProcessBeanListToken : TypeToken<List<SolveProcessBean?>?>()
