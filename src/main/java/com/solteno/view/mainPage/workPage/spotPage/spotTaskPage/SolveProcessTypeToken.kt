/*
 * Gson type token for reading a JSON array as a mutable list of SolveProcessBean.
 */
package com.solteno.view.mainPage.workPage.spotPage.spotTaskPage

import com.google.gson.reflect.TypeToken
import com.solteno.bean.SolveProcessBean

class SolveProcessTypeToken: TypeToken<MutableList<SolveProcessBean>>()
