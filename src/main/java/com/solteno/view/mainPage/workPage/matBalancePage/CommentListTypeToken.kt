/*
 * Gson type token that keeps the full List<CommentBean> generic type for deserialization.
 */
package com.solteno.view.mainPage.workPage.matBalancePage

import com.google.gson.reflect.TypeToken
import com.solteno.bean.CommentBean

class CommentListTypeToken:TypeToken<List<CommentBean>>()
