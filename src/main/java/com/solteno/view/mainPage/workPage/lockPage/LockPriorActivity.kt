/*
 * Hosts a two-tab pager with the conduct fragment at position 0 and the finish fragment at
 * position 1, and labels each tab from title by its position. The floating button opens
 * LockPriorAddActivity, and the toolbar's home item closes the page. Events with code 1027 that
 * carry "conduct" or "finish" switch the pager to the matching tab, so other screens can choose
 * which list is shown.
 */
package com.solteno.view.mainPage.workPage.lockPage

import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import androidx.fragment.app.Fragment
import com.google.android.material.tabs.TabLayoutMediator
import com.solteno.adapter.ViewPager2Adapter
import com.solteno.base.BaseActivity
import com.solteno.bean.EventBusBean
import com.solteno.databinding.ActivityBaseCommonBinding
import com.solteno.tool.util.EventBusUtil

/**
 * 说明：LOTO让步列表页面
 **/
class LockPriorActivity : BaseActivity()
{
    private lateinit var binding: ActivityBaseCommonBinding
    private val mFragmentList: MutableList<Fragment> = mutableListOf<Fragment>()
    /**
     * Labels are looked up by pager position, so their order must match the order in which
     * fragments are added to mFragmentList.
     */
    private val title: Array<String> = arrayOf("进行中", "已完成")
    private lateinit var mViewPager2Adapter: ViewPager2Adapter
    private val mConductFragment = LockPriorConductFragment()
    private val mFinishFragment = LockPriorFinishFragment()

    override fun onCreate(savedInstanceState: Bundle?)
    {
        super.onCreate(savedInstanceState)
        //视图绑定
        binding = ActivityBaseCommonBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.toolbar.title = "LOTO让步"
        setSupportActionBar(binding.toolbar)
        //viewPager2 + Fragment
        mFragmentList.add(mConductFragment)
        mFragmentList.add(mFinishFragment)
        mViewPager2Adapter = ViewPager2Adapter(this, mFragmentList)
        binding.pager.adapter = mViewPager2Adapter
        // attach() links tabs and pager both ways, so tapping a tab moves the pager and swiping
        // moves the tab selection; the strategy runs once for each of positions 0 and 1.
        TabLayoutMediator(
            binding.tab,
            binding.pager,
            TabLayoutMediator.TabConfigurationStrategy { tab, position ->
                tab.text = title[position]
            }).attach()
        binding.fab.setOnClickListener {
            startActivity(
                Intent(this, LockPriorAddActivity::class.java)
            )
        }
        EventBusUtil.register(this)
    }
    //页面数据交互 或 刷新
    override fun onReceiveEvent(mEventBusBean: EventBusBean<*>?) {
        super.onReceiveEvent(mEventBusBean)
        when(mEventBusBean?.code){
            1027 -> {
                // The cast assumes 1027 events always carry a String, so any other data type
                // throws ClassCastException; strings other than the two below leave the current
                // tab unchanged.
                val s = mEventBusBean.data as String
                when(s){
                    "conduct" -> binding.pager.currentItem = 0
                    "finish" -> binding.pager.currentItem = 1
                }
            }
        }
    }

    //状态栏返回事件
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The home item finishes the page and returns true; every other item is left to the
        // superclass.
        when (item.itemId) {
            android.R.id.home -> {
                finish()
            }
            else -> return super.onOptionsItemSelected(item)
        }
        return true
    }

}
