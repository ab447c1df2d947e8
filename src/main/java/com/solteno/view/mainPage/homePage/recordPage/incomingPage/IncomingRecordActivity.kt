/*
 * Shows incoming inspection records on two swipeable pages, a product fragment and a box fragment,
 * inside a ViewPager2 whose tabs are labelled from the title array by position. onCreate builds
 * the fragment list, passes it to the adapter, attaches the TabLayoutMediator and then registers
 * for bus events. After that, onReceiveEvent moves the pager when an event with code 1027 arrives.
 */
package com.solteno.view.mainPage.homePage.recordPage.incomingPage

import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.fragment.app.Fragment
import com.google.android.material.tabs.TabLayoutMediator
import com.solteno.adapter.ViewPager2Adapter
import com.solteno.base.BaseActivity
import com.solteno.bean.EventBusBean
import com.solteno.databinding.ActivityDeliverBinding
import com.solteno.tool.util.EventBusUtil

class IncomingRecordActivity : BaseActivity() {

    private lateinit var binding: ActivityDeliverBinding

    private lateinit var mViewPager2Adapter: ViewPager2Adapter

    private val productFragment = com.solteno.view.mainPage.homePage.recordPage.incomingPage.IncomingProductFragment()
    private val boxFragment = IncomingBoxFragment()

    private val mFragmentList: MutableList<Fragment> = ArrayList()

    /**
     * Indexed by tab position, so its order must match mFragmentList: index 0 labels
     * productFragment and index 1 labels boxFragment.
     */
    private val title = arrayOf("按产品", "按箱")

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityDeliverBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.toolbar.title = "来料检验记录"
        setSupportActionBar(binding.toolbar)

        mFragmentList.add(productFragment)
        mFragmentList.add(boxFragment)

        mViewPager2Adapter = ViewPager2Adapter(this, mFragmentList)

        binding.pager.adapter = mViewPager2Adapter
        TabLayoutMediator(binding.tab, binding.pager) { tab, position ->
            tab.text = title[position]
        }.attach()

        binding.fab.visibility = View.GONE

        // Registration comes after the pager is set up, so a 1027 event handled by onReceiveEvent
        // finds binding and the pager ready.
        EventBusUtil.register(this)
    }

    override fun onReceiveEvent(mEventBusBean: EventBusBean<*>?) {
        super.onReceiveEvent(mEventBusBean)
        when (mEventBusBean?.code) {
            1027 -> {
                // The cast assumes code 1027 carries a String. "conduct" selects page 0, "finish"
                // selects page 1, and any other value leaves the pager unchanged.
                val string = mEventBusBean?.data as String
                if (string == "conduct") {
                    binding.pager.currentItem = 0
                } else if (string == "finish") {
                    binding.pager.currentItem = 1
                }
            }
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                finish()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }
}
