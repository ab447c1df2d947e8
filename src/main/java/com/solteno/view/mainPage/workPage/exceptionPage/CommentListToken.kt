/*
 * Gson type token that carries the generic type of a mutable CommentBean list.
 */
package com.solteno.view.mainPage.workPage.exceptionPage

import com.google.gson.reflect.TypeToken
import com.solteno.bean.CommentBean

class CommentListToken : TypeToken<MutableList<CommentBean>>()
