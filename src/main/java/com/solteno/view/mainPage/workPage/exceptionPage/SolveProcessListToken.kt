/*
 * Gson type token that carries the generic type of a mutable SolveProcessBean list.
 */
package com.solteno.view.mainPage.workPage.exceptionPage

import com.google.gson.reflect.TypeToken
import com.solteno.bean.SolveProcessBean

class SolveProcessListToken : TypeToken<MutableList<SolveProcessBean>>()
