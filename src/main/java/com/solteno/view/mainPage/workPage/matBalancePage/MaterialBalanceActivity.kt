/*
 * Shows the material balance screen as a ViewPager2 with two fragment pages, in progress and
 * finished, and labels their tabs from the title array by position. The fragment list is filled in
 * onCreate before the adapter is built, so page order follows the add calls. Events with code 1027
 * switch the visible page, and the toolbar and the two buttons open the add and container screens
 * or close this one.
 */
package com.solteno.view.mainPage.workPage.matBalancePage

import android.content.Intent
import android.os.Bundle
import android.view.MenuItem

import androidx.fragment.app.Fragment

import com.google.android.material.tabs.TabLayoutMediator
import com.solteno.adapter.ViewPager2Adapter
import com.solteno.base.BaseActivity
import com.solteno.bean.EventBusBean
import com.solteno.databinding.ActivityMaterialBalanceBinding
import com.solteno.tool.util.EventBusUtil
import com.solteno.view.mainPage.workPage.matBalancePage.matBalanceAddPage.MaterialBalanceAddActivity
import com.solteno.view.mainPage.workPage.matBalancePage.matBalanceConductPage.MatBalanceConductFragment
import com.solteno.view.mainPage.workPage.matBalancePage.matBalanceContainerPage.MaterialContainerActivity
import com.solteno.view.mainPage.workPage.matBalancePage.matBalanceFinishPage.MatBalanceFinishFragment

class MaterialBalanceActivity : BaseActivity() {

    /**
     * Both pages are created once with the activity and handed to the adapter through
     * mFragmentList.
     */
    private val conductFragment = MatBalanceConductFragment()
    private val finishFragment = MatBalanceFinishFragment()
    private val mFragmentList: MutableList<Fragment> = ArrayList()//用于存放两个fragment
    private lateinit var mViewPager2Adapter: ViewPager2Adapter
    /**
     * Indexed by pager position, so entry 0 labels the first fragment added and entry 1 labels the
     * second.
     */
    private val title = arrayOf("进行中", "已完成")

    private lateinit var binding: ActivityMaterialBalanceBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMaterialBalanceBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.toolbar.title = "物料平衡"
        setSupportActionBar(binding.toolbar)

        mFragmentList.add(conductFragment)
        mFragmentList.add(finishFragment)

        mViewPager2Adapter = ViewPager2Adapter(this, mFragmentList)
        binding.pager.adapter = mViewPager2Adapter
        // There are only two pages, so a limit of 2 keeps the page that is not shown loaded
        // alongside the visible one.
        binding.pager.offscreenPageLimit = 2
        TabLayoutMediator(binding.tab, binding.pager)
        { tab, position -> tab.text = title[position] }.attach()

        // Registers this activity through EventBusUtil; onReceiveEvent below handles code 1027.
        EventBusUtil.register(this)

        //添加新的物料平衡跳转
        binding.fab.setOnClickListener {
            val intent = Intent()
            intent.setClass(this, MaterialBalanceAddActivity::class.java)
            startActivity(intent)
        }

        //物料容器跳转
        binding.ivMaterial.setOnClickListener {
            val intent = Intent()
            intent.setClass(this, MaterialContainerActivity::class.java)
            startActivity(intent)
        }
    }

    override fun onReceiveEvent(mEventBusBean: EventBusBean<*>?) {
        super.onReceiveEvent(mEventBusBean)
        when (mEventBusBean?.code) {
            1027 -> {
                // For code 1027 the data is cast to String: "conduct" selects page 0 and "finish"
                // selects page 1, and any other string leaves the current page unchanged.
                when (mEventBusBean.data as String) {
                    "conduct" -> binding.pager.currentItem = 0
                    "finish" -> binding.pager.currentItem = 1
                }
            }
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // Selecting the home item closes this activity and returns true to mark it handled;
            // other items go to the superclass.
            android.R.id.home -> {
                finish()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }
}
