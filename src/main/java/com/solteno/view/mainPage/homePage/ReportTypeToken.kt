/*
 * Gson type token for a single ReportBean, not a list.
 */
package com.solteno.view.mainPage.homePage

import com.google.gson.reflect.TypeToken
import com.solteno.bean.ReportBean

internal class ReportTypeToken: TypeToken<ReportBean>()
