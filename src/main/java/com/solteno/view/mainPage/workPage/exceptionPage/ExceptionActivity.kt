/*
 * Hosts two exception-list pages in a swipeable pager with matching tabs, and a floating button
 * that opens the add screen. The order of the fragment list fixes the page indices:
 * ExceptionConductFragment is at 0 and ExceptionFinishFragment is at 1. The title array is indexed
 * by the same position. The activity also registers for event bus messages, so code 1027 with a
 * page keyword can switch the visible tab from elsewhere.
 */
package com.solteno.view.mainPage.workPage.exceptionPage

import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import androidx.fragment.app.Fragment
import com.google.android.material.tabs.TabLayoutMediator
import com.solteno.R
import com.solteno.adapter.ViewPager2Adapter
import com.solteno.base.BaseActivity
import com.solteno.bean.EventBusBean
import com.solteno.databinding.ActivityExceptionBinding
import com.solteno.tool.util.EventBusUtil

class ExceptionActivity : BaseActivity() {

    private lateinit var binding: ActivityExceptionBinding

    private lateinit var mViewPager2Adapter: ViewPager2Adapter
    private val mConductFragment = ExceptionConductFragment()
    private val mFinishFragment = ExceptionFinishFragment()
    private val mFragmentList = mutableListOf<Fragment>()


    /**
     * Tab labels are indexed by pager position and must stay in the same order as mFragmentList.
     */
    private val title = arrayOf("进行中","已完成")

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityExceptionBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.toolbar.setTitle(R.string.name_abnormal)
        setSupportActionBar(binding.toolbar)
        mFragmentList.add(mConductFragment)
        mFragmentList.add(mFinishFragment)
        mViewPager2Adapter = ViewPager2Adapter(this,mFragmentList)
        binding.pager.adapter = mViewPager2Adapter
        // With only two pages, a limit of one keeps the other fragment alive while either page is
        // shown.
        binding.pager.offscreenPageLimit = 1
        TabLayoutMediator(binding.tab,binding.pager) { tab, position ->
            tab.text = title[position]
        }.attach()

        EventBusUtil.register(this)

        binding.fab.setOnClickListener {
            startActivity(Intent(this, ExceptionAddActivity::class.java))
        }
    }

    override fun onReceiveEvent(mEventBusBean: EventBusBean<*>?) {
        super.onReceiveEvent(mEventBusBean)
        when(mEventBusBean?.code){
            // Keywords other than "conduct" and "finish" leave the current page unchanged.
            1027 ->{
                val type = mEventBusBean.data as String
                when(type){
                    "conduct" -> binding.pager.currentItem = 0
                    "finish" -> binding.pager.currentItem = 1
                }
            }
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when(item.itemId){
            android.R.id.home ->{
                finish()
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }

}
