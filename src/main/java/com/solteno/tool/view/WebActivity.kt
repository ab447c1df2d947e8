/*
 * Shows the page from the "url" extra in a WebView with JavaScript and DOM storage on, and exposes
 * JsJavaBridge to the page as window.android. Main-frame navigations to a different scheme, host
 * or port are handed to an outside app. The back key steps through WebView history before it
 * leaves the page. The WebView is destroyed together with the activity.
 */
package com.solteno.tool.view

import android.annotation.SuppressLint
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.KeyEvent
import android.view.MenuItem
import android.webkit.WebResourceRequest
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
        //页面内与"url"同源（同协议、主机和端口）的链接在本页打开；其他网站的网页交给浏览器，不在本页调用JsJavaBridge
        val origin = Uri.parse(intent.getStringExtra("url") ?: "")
        mWebView.webViewClient = object : WebViewClient() {
            override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
                val url = request.url
                // Loads that are not for the main frame, such as iframes, always stay in the
                // WebView; returning false lets the WebView load them itself. Authority covers
                // host and port together, so the same host on another port counts as a different
                // site.
                if (!request.isForMainFrame || (url.scheme == origin.scheme && url.authority == origin.authority)) return false
                // runCatching absorbs the exception thrown when no app can handle the link. The
                // navigation is still cancelled, because the method returns true.
                runCatching { startActivity(Intent(Intent.ACTION_VIEW, url).addCategory(Intent.CATEGORY_BROWSABLE)) }
                return true
            }
        }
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
        // After destroy, mWebView must not be used again.
        mWebView.destroy()
        super.onDestroy()
    }
}
