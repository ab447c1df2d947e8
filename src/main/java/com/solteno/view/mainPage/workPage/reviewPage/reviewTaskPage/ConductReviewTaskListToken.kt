package com.solteno.view.mainPage.workPage.reviewPage.reviewTaskPage

import com.google.gson.reflect.TypeToken
import com.solteno.bean.ReviewTaskBean

/**
 * Return Token 更好地解析 List<ReviewTaskBean>嵌套
 */
class ConductReviewTaskListToken : TypeToken<List<ReviewTaskBean?>?>()
