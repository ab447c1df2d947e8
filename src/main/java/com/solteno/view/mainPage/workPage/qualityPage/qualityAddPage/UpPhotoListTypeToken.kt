/*
 * Gson type token for reading the upload response as a UpPhotoBean list.
 */
package com.solteno.view.mainPage.workPage.qualityPage.qualityAddPage

import com.google.gson.reflect.TypeToken
import com.solteno.bean.UpPhotoBean

internal class UpPhotoListTypeToken : TypeToken<List<UpPhotoBean>>()
