package com.solteno.view.mainPage.workPage.reviewPage.reviewTaskPage

import com.google.gson.reflect.TypeToken
import com.solteno.bean.CommentBean

/**
 * Return Token 更好地解析 List<CommentBean>嵌套
 */
class CommentBeanListToken : TypeToken<List<CommentBean?>?>()
