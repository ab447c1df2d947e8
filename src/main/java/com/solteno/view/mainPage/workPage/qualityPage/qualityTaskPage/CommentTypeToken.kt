package com.solteno.view.mainPage.workPage.qualityPage.qualityTaskPage

import com.google.gson.reflect.TypeToken
import com.solteno.bean.CommentBean

//评论TypeToken
class CommentTypeToken : TypeToken<List<CommentBean>>() {
}
