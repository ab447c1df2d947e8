/*
 * Gson type token for List of UnqualifiedBean, same as UnqualifiedListTypeToken.
 */
package com.solteno.view.mainPage.homePage

import com.google.gson.reflect.TypeToken
import com.solteno.bean.UnqualifiedBean

internal class UnqualifiedListTypeToken2:TypeToken<List<UnqualifiedBean>>()
