/*
 * Hosts a two-tab pager of receive records, with ReceiveConductFragment on the first tab and
 * ReceiveFinishFragment on the second. Each tab's label comes from title at the same index.
 * onCreate builds the pager and tabs, registers with EventBusUtil so onReceiveEvent can switch
 * tabs, and makes the floating button open ReceiverOrderAddActivity. The toolbar's home item
 * closes the screen.
 */
package com.solteno.view.mainPage.workPage.receivePage

import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import androidx.fragment.app.Fragment
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.solteno.R
import com.solteno.adapter.ViewPager2Adapter
import com.solteno.base.BaseActivity
import com.solteno.bean.EventBusBean
import com.solteno.databinding.ActivityDeliverBinding
import com.solteno.tool.util.EventBusUtil

class ReceiveActivity : BaseActivity() {
    private lateinit var binding: ActivityDeliverBinding
    private lateinit var mViewPager2Adapter: ViewPager2Adapter
    private val conductFragment = ReceiveConductFragment()
    private val finishFragment = ReceiveFinishFragment()
    /**
     * The order of this list is the page order: index 0 is conduct and index 1 is finish, which
     * matches title and the indexes set in onReceiveEvent.
     */
    private val mFragmentList: MutableList<Fragment> = mutableListOf()
    private val title = arrayOf("待收货", "已收货")

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityDeliverBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.toolbar.setTitle(R.string.name_receive)
        setSupportActionBar(binding.toolbar)
        mFragmentList.add(conductFragment)
        mFragmentList.add(finishFragment)
        mViewPager2Adapter = ViewPager2Adapter(this, mFragmentList)
        binding.pager.adapter = mViewPager2Adapter
        // The mediator labels each tab with title[position], so title needs one entry for every
        // fragment in mFragmentList.
        TabLayoutMediator(binding.tab, binding.pager) { tab: TabLayout.Tab, position: Int ->
            tab.text = title[position]
        }.attach()
        EventBusUtil.register(this)
        binding.fab.setOnClickListener {
            startActivity(Intent(this, ReceiverOrderAddActivity::class.java))
        }
    }

    override fun onReceiveEvent(mEventBusBean: EventBusBean<*>?) {
        super.onReceiveEvent(mEventBusBean)
        // Only event code 1027 is handled, and its data is read as a String: "conduct" shows page
        // 0, "finish" shows page 1, and any other value leaves the page as it is.
        if (mEventBusBean?.code == 1027) {
            val type = mEventBusBean?.data as String
            if (type == "conduct") {
                binding.pager.currentItem = 0
            } else if (type == "finish") {
                binding.pager.currentItem = 1
            }
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            finish()
            return true
        }
        return super.onOptionsItemSelected(item)
    }
}
