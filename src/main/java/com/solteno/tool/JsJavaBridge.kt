/*
 * Exposes methods that page JavaScript can call on a WebView; callBack closes the owning
 * WebActivity, and callBackAndroid logs the URL it is given.
 */
package com.solteno.tool

import android.webkit.JavascriptInterface
import com.orhanobut.logger.Logger
import com.solteno.tool.view.WebActivity

class JsJavaBridge(val activity: WebActivity) {

    @JavascriptInterface
    fun callBack() {
        activity.finish()
    }

    @JavascriptInterface
    fun callBackAndroid(h5Url:String) {
        Logger.v("h5======-----"+h5Url)
    }

    @JavascriptInterface
    fun callAndroid(
        type: Int,
        param: String
    ) {
    }

    @JavascriptInterface
    fun refreshPage() {
    }
}
