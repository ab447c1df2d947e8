/*
 * Gson type token that keeps the MutableList<UpPhotoBean> generic type for deserialization.
 */
package com.solteno.view.mainPage.workPage.matBalancePage

import com.google.gson.reflect.TypeToken
import com.solteno.bean.UpPhotoBean

class UpPhotoListTypeToken:TypeToken<MutableList<UpPhotoBean>>()
