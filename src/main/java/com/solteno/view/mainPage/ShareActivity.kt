/*
 * Collects a title, content and link from three text fields and passes them to
 * ShareUtil.shareLink, with share type 0 or 1 depending on which of two text views is tapped. If
 * any field is empty, a toast appears instead of sharing. The toolbar serves as the action bar,
 * and its home item closes the activity.
 */
package com.solteno.view.mainPage

import android.os.Bundle
import android.view.MenuItem
import android.widget.Toast

import com.solteno.base.BaseActivity
import com.solteno.databinding.ActivityShareBinding
import com.solteno.tool.util.ShareUtil

class ShareActivity : BaseActivity() {

    private lateinit var binding: ActivityShareBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityShareBinding.inflate(layoutInflater)
        setContentView(binding.root)

        //初始化ToolBar
        binding.toolbar.title = "链接分享"
        setSupportActionBar(binding.toolbar)

        //添加监听事件
        binding.tvWeixinPerson.setOnClickListener { share(0) }  //分享到微信好友
        binding.tvWeixinCircle.setOnClickListener { share(1) }  //分享到微信朋友圈
    }

    /**
     * 分享链接
     */
    private fun share(shareType: Int) {
        //获取用户输入框的内容
        val title = binding.etTitle.text.toString()
        val content = binding.etContent.text.toString()
        val link = binding.etLink.text.toString()

        //判断内容是否为空
        if (title.isNotEmpty() && content.isNotEmpty() && link.isNotEmpty()) {
            ShareUtil.shareLink(this, shareType, title, content, link)
        } else {
            Toast.makeText(this, "不可为空", Toast.LENGTH_SHORT).show()
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The home item finishes the activity and consumes the event. Any other item goes to the
        // default handling.
        if (item.itemId == android.R.id.home) {
            finish()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

}
