/*
 * Gson type token that carries List<UpPhotoBean> for parsing the upload response.
 */
package com.solteno.view.mainPage.workPage.timePage

import com.google.gson.reflect.TypeToken
import com.solteno.bean.UpPhotoBean

class UpPhotoListTypeToken internal constructor() : TypeToken<List<UpPhotoBean>>()
