package com.solteno.tool.view

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.KeyEvent
import android.view.MenuItem
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.appcompat.widget.Toolbar

import com.solteno.R
import com.solteno.base.BaseActivity
import com.solteno.tool.JsJavaBridge

/**
 * 网页页面：加载extra "url"，网页通过JsJavaBridge（JS对象名android）调用应用
 */
class WebActivity : BaseActivity() {
    private lateinit var mWebView: WebView

    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_web)
        setSupportActionBar(findViewById<Toolbar>(R.id.toolbar))
        mWebView = findViewById<WebView>(R.id.wv)!!
        mWebView.settings.javaScriptEnabled = true
        mWebView.settings.domStorageEnabled = true
        //页面内的链接在本页打开
        mWebView.webViewClient = WebViewClient()
        mWebView.addJavascriptInterface(JsJavaBridge(this), "android")
        mWebView.loadUrl(intent.getStringExtra("url") ?: "")
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            finish()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    //返回键先返回上一网页
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK && mWebView.canGoBack()) {
            mWebView.goBack()
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun onDestroy() {
        mWebView.destroy()
        super.onDestroy()
    }
}
