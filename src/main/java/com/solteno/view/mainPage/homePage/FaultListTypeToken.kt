/*
 * Gson type token for deserializing a List of FaultBean.
 */
package com.solteno.view.mainPage.homePage

import com.google.gson.reflect.TypeToken
import com.solteno.bean.FaultBean

internal class FaultListTypeToken:TypeToken<List<FaultBean>>()
