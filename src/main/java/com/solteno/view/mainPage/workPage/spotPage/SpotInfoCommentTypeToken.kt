/*
 * Gson type token that keeps the MutableList<CommentBean> element type for deserializing JSON
 * lists.
 */
package com.solteno.view.mainPage.workPage.spotPage

import com.google.gson.reflect.TypeToken
import com.solteno.bean.CommentBean

class SpotInfoCommentTypeToken : TypeToken<MutableList<CommentBean>>()
