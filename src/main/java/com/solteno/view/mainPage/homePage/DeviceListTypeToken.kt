/*
 * Gson type token for deserializing a List of DeviceBean.
 */
package com.solteno.view.mainPage.homePage

import com.google.gson.reflect.TypeToken
import com.solteno.bean.DeviceBean

internal class DeviceListTypeToken: TypeToken<List<DeviceBean>>()
