/*
 * Gson type token describing a mutable list of UpPhotoBean.
 */
package com.solteno.view.mainPage.workPage.packPage

import com.google.gson.reflect.TypeToken
import com.solteno.bean.UpPhotoBean

class UpPhotoListTypeToken : TypeToken<MutableList<UpPhotoBean>>()
