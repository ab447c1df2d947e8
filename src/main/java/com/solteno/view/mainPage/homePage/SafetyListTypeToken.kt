/*
 * Gson type token for deserializing a List of SafetyBean.
 */
package com.solteno.view.mainPage.homePage

import com.google.gson.reflect.TypeToken
import com.solteno.bean.SafetyBean

internal class SafetyListTypeToken:TypeToken<List<SafetyBean>>()
