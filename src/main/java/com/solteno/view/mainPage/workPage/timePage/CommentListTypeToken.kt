/*
 * Gson type token that keeps the generic MutableList<CommentBean> type for parsing the comment
 * list.
 */
package com.solteno.view.mainPage.workPage.timePage

import com.google.gson.reflect.TypeToken
import com.solteno.bean.CommentBean

class CommentListTypeToken internal constructor() : TypeToken<MutableList<CommentBean>>()
