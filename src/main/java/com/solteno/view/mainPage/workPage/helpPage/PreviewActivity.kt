/*
 * Shows one image full screen: onCreate reads the "url" string extra and hands it to Glide, which
 * loads it into the pv view.
 */
package com.solteno.view.mainPage.workPage.helpPage

import android.os.Bundle
import android.view.MenuItem

import com.bumptech.glide.Glide
import com.solteno.base.BaseActivity
import com.solteno.databinding.ActivityPreviewBinding

/**
 * 图片预览：全屏显示extra "url"（网络地址或本地路径）的图片，可缩放
 */
class PreviewActivity : BaseActivity() {
    private lateinit var binding: ActivityPreviewBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPreviewBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.toolbar.title = "图片预览"
        setSupportActionBar(binding.toolbar)
        Glide.with(this).load(intent.getStringExtra("url")).into(binding.pv)
    }

    /**
     * The toolbar home arrow finishes the activity; other items go to the default handling.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            finish()
            return true
        }
        return super.onOptionsItemSelected(item)
    }
}
