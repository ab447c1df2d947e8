/*
 * Gson type token that carries HelpTimeDataBean's type for parsing the info response.
 */
package com.solteno.view.mainPage.workPage.timePage

import com.google.gson.reflect.TypeToken
import com.solteno.bean.HelpTimeDataBean

class HelpTimeDataTypeToken internal constructor() : TypeToken<HelpTimeDataBean>()
