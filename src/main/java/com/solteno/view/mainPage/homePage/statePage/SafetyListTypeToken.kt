/*
 * Declares the Gson type token used to parse a JSON list of SafetyBean.
 */
package com.solteno.view.mainPage.homePage.statePage

import com.google.gson.reflect.TypeToken
import com.solteno.bean.SafetyBean

class SafetyListTypeToken : TypeToken<List<SafetyBean>>()
