/*
 * Gson type token for reading a JSON array as ReviewTaskBean items.
 */
package com.solteno.view.mainPage.workPage.reviewPage.reviewTaskPage

import com.google.gson.reflect.TypeToken
import com.solteno.bean.ReviewTaskBean

class FinishReviewTaskListToken : TypeToken<List<ReviewTaskBean?>?>()
