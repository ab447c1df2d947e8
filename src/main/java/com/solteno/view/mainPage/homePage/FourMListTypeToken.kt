/*
 * Gson type token for deserializing a List of FourMBean.
 */
package com.solteno.view.mainPage.homePage

import com.google.gson.reflect.TypeToken
import com.solteno.bean.FourMBean

internal class FourMListTypeToken:TypeToken<List<FourMBean>>()
