package com.solteno.view.mainPage.workPage.qualityPage.qualityTaskPage

import com.google.gson.reflect.TypeToken
import com.solteno.bean.OtherProcessBean

//其他流程TypeToken
class OtherProcessTypeToken : TypeToken<List<OtherProcessBean>>() {
}
