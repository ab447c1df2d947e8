/*
 * Hosts two tabs of production progress records in a ViewPager2: ProduceProgressAllFragment first
 * and ProduceProgressOrderFragment second. A TabLayoutMediator labels each tab from title by its
 * position. The toolbar serves as the action bar, and its home arrow closes the activity.
 */
package com.solteno.view.mainPage.homePage.recordPage.progressRecordPage

import android.os.Bundle
import android.view.MenuItem

import androidx.fragment.app.Fragment

import com.google.android.material.tabs.TabLayoutMediator
import com.solteno.adapter.ViewPager2Adapter
import com.solteno.base.BaseActivity
import com.solteno.databinding.ActivityProduceProgressRecordBinding

/**
 * 生产进度记录
 */
class ProduceProgressRecordActivity :BaseActivity(){
    private lateinit var binding: ActivityProduceProgressRecordBinding
    /**
     * Both fragments are created with the activity and given to the pager adapter in list order.
     */
    private val conductFragment: ProduceProgressAllFragment = ProduceProgressAllFragment()
    private val finishFragment: ProduceProgressOrderFragment = ProduceProgressOrderFragment()

    private val mFragmentList: MutableList<Fragment> = mutableListOf()  // Fragment ArrayList
    private lateinit var mViewPager2Adapter: ViewPager2Adapter
    /**
     * Indices must follow mFragmentList order: position 0 is labelled for
     * ProduceProgressAllFragment and position 1 for ProduceProgressOrderFragment.
     */
    private val title = arrayOf("全部工单", "工单维度")

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityProduceProgressRecordBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.toolbar.title = "生产进度记录"
        setSupportActionBar(binding.toolbar)
        // The order of these adds sets each fragment's tab position.
        mFragmentList.add(conductFragment)
        mFragmentList.add(finishFragment)

        mViewPager2Adapter = ViewPager2Adapter(this, mFragmentList)
        binding.pager.adapter = mViewPager2Adapter
        // attach is called after pager.adapter is set, because the mediator builds its tabs from
        // the adapter.
        TabLayoutMediator(binding.tab, binding.pager) { tab, position ->
            tab.text = title[position]
        }.attach()
    }


    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        //toolbar左侧添加返回箭头
        when(item.itemId){
            android.R.id.home -> {
                //toolbar左侧返回箭头的id android.R.id.home
                finish()
                return true
            }
        }
        // Any other menu item falls through to the default handling.
        return super.onOptionsItemSelected(item)
    }
}
