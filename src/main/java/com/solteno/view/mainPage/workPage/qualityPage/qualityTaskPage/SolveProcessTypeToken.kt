package com.solteno.view.mainPage.workPage.qualityPage.qualityTaskPage

import com.google.gson.reflect.TypeToken
import com.solteno.bean.SolveProcessBean

//处理过程TypeToken
class SolveProcessTypeToken : TypeToken<List<SolveProcessBean>>() {
}
