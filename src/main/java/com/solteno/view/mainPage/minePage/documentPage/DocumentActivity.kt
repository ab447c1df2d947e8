/*
 * Shows the help document in a WebView with a progress bar. After a confirmation dialog, it sends
 * the document through SubmitPresenter to the email stored in preferences. A second icon opens
 * CompanyProfileActivity. The progress callbacks are empty, so no dialog shows while the email
 * request runs.
 */
package com.solteno.view.mainPage.minePage.documentPage

import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.Toast

import androidx.appcompat.app.AlertDialog

import com.solteno.R
import com.solteno.base.BaseActivity
import com.solteno.base.api.ApiUrl
import com.solteno.base.baseInterface.IBaseSubmitView
import com.solteno.databinding.ActivityDocumentBinding
import com.solteno.presenter.SubmitPresenter
import com.solteno.tool.util.SpUtil
import com.solteno.view.mainPage.minePage.setPage.CompanyProfileActivity

/**
 * 帮助文档：显示使用手册，可发送到个人邮箱
 */
class DocumentActivity : BaseActivity(), View.OnClickListener, IBaseSubmitView {

    private lateinit var binding: ActivityDocumentBinding
    private val pSubmit = SubmitPresenter(this)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityDocumentBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.toolbar.title = "帮助文档"
        setSupportActionBar(binding.toolbar)

        binding.ivSendEmail.setOnClickListener(this)
        binding.ivContact.setOnClickListener(this)

        //加载帮助文档
        binding.wv.webViewClient = WebViewClient()
        // The bar follows load progress and hides at 100, and it shows again when a later page
        // load reports lower progress.
        binding.wv.webChromeClient = object : WebChromeClient() {
            override fun onProgressChanged(view: WebView, newProgress: Int) {
                binding.progressbar.progress = newProgress
                binding.progressbar.visibility = if (newProgress == 100) View.GONE else View.VISIBLE
            }
        }
        binding.wv.loadUrl(ApiUrl.URL_DOCUMENT)
    }

    override fun onClick(v: View) {
        when (v.id) {
            //发送到邮箱
            R.id.iv_sendEmail -> {
                val email = SpUtil.getSP("email", "")
                // A missing stored email arrives as the "" default, so both missing and blank
                // addresses stop here with a toast and send nothing.
                if (email.isNullOrEmpty()) {
                    Toast.makeText(this, "请先在个人信息中填写邮箱", Toast.LENGTH_SHORT).show()
                } else {
                    AlertDialog.Builder(this)
                        .setTitle("注意")
                        .setMessage("是否将帮助文档发送到 $email ？")
                        .setPositiveButton("确定") { _, _ -> pSubmit.passEmailDocumentForSubmit(email) }
                        .setNegativeButton("取消") { dialog, _ -> dialog.dismiss() }
                        .show()
                }
            }
            //联系我们
            R.id.iv_contact -> startActivity(Intent(this, CompanyProfileActivity::class.java))
        }
    }

    /**
     * The type and body are ignored, since the email request is the only submit this screen makes.
     */
    override fun vSubmitForResult(jsonStr: String, type: String) {
        Toast.makeText(this, "帮助文档已发送到邮箱", Toast.LENGTH_SHORT).show()
    }

    override fun showErrorToast(msg: String, type: String) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show()
    }

    override fun showProgress(msg: String) {
    }

    override fun hideProgress() {
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The toolbar's home item closes the screen.
        if (item.itemId == android.R.id.home) {
            finish()
            return true
        }
        return super.onOptionsItemSelected(item)
    }
}
