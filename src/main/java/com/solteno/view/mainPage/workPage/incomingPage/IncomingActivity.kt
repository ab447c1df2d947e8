/*
 * Shows three inspection pages in a swipeable pager with one tab each, opens IncomingAddActivity
 * from the floating button, and jumps between pages when an event-bus message arrives. The pages
 * come from mFragmentList, and their tab labels come from title at the same position. Both lists
 * must therefore be filled and kept in the same order before the adapter and TabLayoutMediator are
 * attached.
 */
package com.solteno.view.mainPage.workPage.incomingPage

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

class IncomingActivity : BaseActivity() {

    private lateinit var binding: ActivityDeliverBinding /* 主视图绑定对象 */

    private val conductFragment = IncomingConductFragment()
    private val conductBoxFragment = IncomingBoxConductFragment()
    private val finishFragment = IncomingFinishFragment()
    /**
     * Order here defines page positions 0, 1 and 2; onReceiveEvent relies on 0 being the conduct
     * page and 2 the finish page.
     */
    private val mFragmentList: MutableList<Fragment> = ArrayList()
    private lateinit var mViewPager2Adapter: ViewPager2Adapter

    /**
     * Indexed by pager position in the mediator, so its length must match mFragmentList or a tab
     * lookup goes out of bounds.
     */
    private val title = arrayOf("待检验", "按箱待检", "已检验")

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityDeliverBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.toolbar.setTitle(R.string.name_product_inspect)
        setSupportActionBar(binding.toolbar)
        mFragmentList.add(conductFragment)
        mFragmentList.add(conductBoxFragment)
        mFragmentList.add(finishFragment)
        // Built only after all three fragments are added, since the adapter is created from the
        // list as filled at this point.
        mViewPager2Adapter = ViewPager2Adapter(this, mFragmentList)
        binding.pager.adapter = mViewPager2Adapter
        TabLayoutMediator(binding.tab, binding.pager) { tab, position ->
            tab.text = title[position]
        }.attach()
        binding.fab.setOnClickListener {
            startActivity(Intent(this, IncomingAddActivity::class.java))
        }
        // Registration lets onReceiveEvent receive bus messages while this activity is alive.
        EventBusUtil.register(this)
    }

    override fun onReceiveEvent(mEventBusBean: EventBusBean<*>?) {
        super.onReceiveEvent(mEventBusBean)
        when (mEventBusBean?.code) {
            1027 -> {
                // The payload is cast to String. "conduct" selects page 0 and "finish" selects
                // page 2; any other value leaves the current page unchanged.
                when (mEventBusBean.data as String) {
                    "conduct" -> binding.pager.currentItem = 0
                    "finish" -> binding.pager.currentItem = 2
                }
            }
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            finish() //返回操作
            return true
        }
        return super.onOptionsItemSelected(item)
    }
}
