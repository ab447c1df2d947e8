/*
 * Gson type token for deserializing a List of SuggestBean.
 */
package com.solteno.view.mainPage.homePage

import com.google.gson.reflect.TypeToken
import com.solteno.bean.SuggestBean

internal class SuggestListTypeToken:TypeToken<List<SuggestBean>>()
