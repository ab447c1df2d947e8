/*
 * Captures the generic List<CommentBean> type so Gson can deserialize comment arrays.
 */
package com.solteno.view.mainPage.workPage.qualityPage

import com.google.gson.reflect.TypeToken
import com.solteno.bean.CommentBean

internal class CommentBeanListTypeToken : TypeToken<List<CommentBean>>()
