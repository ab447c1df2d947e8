/*
 * Shows two fragment tabs, in progress and finished, in a ViewPager2 whose tab labels are looked
 * up from title by position. The activity registers with the event bus, and an event with code
 * 1027 switches the visible tab. The floating button opens DeliverOrderAddActivity.
 */
package com.solteno.view.mainPage.workPage.deliverPage

import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import androidx.fragment.app.Fragment
import com.google.android.material.tabs.TabLayoutMediator
import com.solteno.R
import com.solteno.adapter.ViewPager2Adapter
import com.solteno.base.BaseActivity
import com.solteno.bean.EventBusBean
import com.solteno.databinding.ActivityDeliverBinding
import com.solteno.tool.util.EventBusUtil

/**
 * DescribeStr：运载主页面
 */
class DeliverActivity : BaseActivity() {

    private lateinit var binding: ActivityDeliverBinding
    private lateinit var mViewPager2Adapter: ViewPager2Adapter
    /**fragment list*/
    private val mFragmentList = ArrayList<Fragment>()
    private val conductFragment = DeliverConductFragment()
    private val finishFragment = DeliverFinishFragment()
    /**
     * Labels must follow the order of mFragmentList, and there must be at least as many as there
     * are fragments.
     */
    private val title = arrayOf("进行中", "已完成")

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityDeliverBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.toolbar.setTitle(R.string.name_deliver)
        //show that as the ActionBar in this activity
        setSupportActionBar(binding.toolbar)
        // Adding order fixes the positions: conduct is page 0 and finish is page 1, as
        // onReceiveEvent expects.
        mFragmentList.add(conductFragment)
        mFragmentList.add(finishFragment)
        mViewPager2Adapter = ViewPager2Adapter(this, mFragmentList)
        binding.pager.adapter = mViewPager2Adapter
        //绑定
        TabLayoutMediator(binding.tab, binding.pager, TabLayoutMediator.TabConfigurationStrategy{
            // The label for each tab is picked from title by its position in the pager.
            tab, position -> tab.text = title[position]
        }).attach()
        // Registration is what routes posted events to onReceiveEvent.
        EventBusUtil.register(this)
        binding.fab.setOnClickListener {
            startActivity(Intent(this, DeliverOrderAddActivity::class.java))
        }
    }

    override fun onReceiveEvent(mEventBusBean: EventBusBean<*>?) {
        super.onReceiveEvent(mEventBusBean)
        when(mEventBusBean?.code) {
            // For example, code 1027 with data "finish" sets page 1. Other codes, or any other
            // string, leave the current page unchanged.
            1027 -> {
                when(mEventBusBean?.data as String) {
                    "conduct" -> binding.pager.currentItem = 0
                    "finish" -> binding.pager.currentItem = 1
                }
            }
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The toolbar's home button closes the screen.
        if (item.itemId == android.R.id.home) {
            finish()
            return true
        }
        return super.onOptionsItemSelected(item)
    }
}
