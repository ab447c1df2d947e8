/*
 * Gson type token that captures List<UpPhotoBean> for deserialising JSON arrays.
 */
package com.solteno.view.mainPage.workPage.reviewPage.reviewExaminePage.reviewListPage

import com.google.gson.reflect.TypeToken
import com.solteno.bean.UpPhotoBean

class UpPhotoListTypeToken : TypeToken<List<UpPhotoBean>>() {
}
