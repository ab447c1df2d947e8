/*
 * Gson type token used by the finished spot task list to parse ReviewTaskBean arrays.
 */
package com.solteno.view.mainPage.workPage.spotPage.spotTaskPage

import com.google.gson.reflect.TypeToken
import com.solteno.bean.ReviewTaskBean

class SpotFinishTaskTypeToken : TypeToken<List<ReviewTaskBean>>()
