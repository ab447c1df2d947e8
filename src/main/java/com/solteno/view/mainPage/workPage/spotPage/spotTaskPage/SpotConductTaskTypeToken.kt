/*
 * Gson type token used by the in-progress spot task list to parse ReviewTaskBean arrays.
 */
package com.solteno.view.mainPage.workPage.spotPage.spotTaskPage

import com.google.gson.reflect.TypeToken
import com.solteno.bean.ReviewTaskBean

class SpotConductTaskTypeToken : TypeToken<List<ReviewTaskBean>>()
