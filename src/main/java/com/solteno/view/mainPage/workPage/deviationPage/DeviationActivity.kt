/*
 * Hosts a two-tab ViewPager2 with DeviationConductFragment and DeviationFinishFragment, with tab
 * labels taken from title by position. It registers with EventBus and, on code 1027, switches tabs
 * based on the string payload. The FAB opens DeviationAddActivity, and the toolbar home button
 * closes the screen.
 */
package com.solteno.view.mainPage.workPage.deviationPage

import android.content.Intent
import android.os.Bundle
import android.view.MenuItem

import androidx.fragment.app.Fragment

import com.google.android.material.tabs.TabLayoutMediator
import com.solteno.R
import com.solteno.adapter.ViewPager2Adapter
import com.solteno.base.BaseActivity
import com.solteno.bean.EventBusBean
import com.solteno.databinding.ActivityDeviationBinding
import com.solteno.tool.util.EventBusUtil
import com.solteno.view.mainPage.workPage.deviationPage.deviationConductPage.DeviationConductFragment
import com.solteno.view.mainPage.workPage.deviationPage.deviationFinishPage.DeviationFinishFragment

class DeviationActivity : BaseActivity() {
    private lateinit var binding: ActivityDeviationBinding
    private lateinit var mViewPager2Adapter: ViewPager2Adapter
    private val conductFragment = DeviationConductFragment()
    private val finishFragment = DeviationFinishFragment()
    private val mFragmentList = mutableListOf<Fragment>()
    /**
     * Indices follow mFragmentList order: 0 is conduct and 1 is finish, and the mediator reads
     * title[i].
     */
    private val title = arrayOf("进行中","已完成")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityDeviationBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.toolbar.setTitle(R.string.name_deviation)
        setSupportActionBar(binding.toolbar)
        // The order of these adds fixes the page positions used by the titles and by
        // onReceiveEvent.
        mFragmentList.add(conductFragment)
        mFragmentList.add(finishFragment)
        mViewPager2Adapter = ViewPager2Adapter(this,mFragmentList)
        binding.pager.adapter = mViewPager2Adapter
        // With only two pages, a limit of 2 keeps both fragments alive, so switching tabs does not
        // rebuild either one.
        binding.pager.offscreenPageLimit = 2
        //关联ViewPager2切换界面
        TabLayoutMediator(binding.tab,binding.pager){tab, i ->
            tab.text = title[i]
        }.attach()
        //注册EventBus
        EventBusUtil.register(this)
        // Starts the add screen without waiting for a result.
        binding.fab.setOnClickListener {
            val intent = Intent()
            intent.setClass(this,DeviationAddActivity::class.java)
            startActivity(intent)
        }
    }

    override fun onReceiveEvent(mEventBusBean: EventBusBean<*>?) {
        super.onReceiveEvent(mEventBusBean)
        when (mEventBusBean?.code) {
            1027 -> {
                // Expects a String payload for code 1027: "conduct" selects page 0 and "finish"
                // selects page 1, and any other value leaves the page unchanged.
                when (mEventBusBean.data as String) {
                    "conduct" -> {
                        binding.pager.currentItem = 0
                    }
                    "finish" -> {
                        binding.pager.currentItem = 1
                    }
                }
            }
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // Home finishes the activity; every other item goes to the superclass.
            android.R.id.home -> {
                finish()
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }



}
