/*
 * Shows four list fragments as tabs in a pager under a toolbar, and switches the visible tab when
 * a matching event arrives. onCreate fills mFragmentList in the same order as the title array, so
 * FragmentAdapter pairs the fragment and the title at each position. getCount uses the title size,
 * so both must stay the same length. The activity registers with EventBusUtil in onCreate so that
 * onReceiveEvent can move the pager.
 */
package com.solteno.view.mainPage.workPage.reviewPage

import android.os.Bundle
import android.view.MenuItem
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.google.android.material.tabs.TabLayout
import com.solteno.R
import com.solteno.base.BaseActivity
import com.solteno.bean.EventBusBean
import com.solteno.databinding.ActivityReviewTaskBinding
import com.solteno.tool.util.EventBusUtil
import com.solteno.view.mainPage.workPage.reviewPage.reviewExaminePage.ReviewExamineConductFragment
import com.solteno.view.mainPage.workPage.reviewPage.reviewExaminePage.ReviewExamineFinishFragment
import com.solteno.view.mainPage.workPage.reviewPage.reviewTaskPage.ReviewTaskConductFragment
import com.solteno.view.mainPage.workPage.reviewPage.reviewTaskPage.ReviewTaskFinishFragment

class ReviewTaskActivity : BaseActivity() {
    /**
     * Each fragment is created once per activity, and the adapter hands out these same instances
     * by index.
     */
    private val mReviewExamineConductFragment = ReviewExamineConductFragment()
    private val mReviewExamineFinishFragment = ReviewExamineFinishFragment()
    private val mReviewTaskConductFragment = ReviewTaskConductFragment()
    private val mReviewTaskFinishFragment = ReviewTaskFinishFragment()
    private val mFragmentList = mutableListOf<Fragment>()
    private lateinit var mAdapter: FragmentAdapter
    private lateinit var binding: ActivityReviewTaskBinding
    /**
     * The tab labels: the label at each index belongs to the fragment at the same index in
     * mFragmentList, and the array size sets the page count.
     */
    private val title: Array<String> = arrayOf(
        "审核进行",
        "审核完成",
        "任务进行",
        "任务完成"
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityReviewTaskBinding.inflate(
            layoutInflater
        )
        setContentView(binding.root)
        binding.toolbar.setTitle(R.string.name_review)
        setSupportActionBar(binding.toolbar)
        // The order of these adds sets the page positions (0 and 1 for the examine fragments, 2
        // and 3 for the task fragments), and the page numbers in onReceiveEvent depend on it.
        mFragmentList.add(mReviewExamineConductFragment)
        mFragmentList.add(mReviewExamineFinishFragment)
        mFragmentList.add(mReviewTaskConductFragment)
        mFragmentList.add(mReviewTaskFinishFragment)
        // The adapter is attached only after all four fragments are in the list, so getItem can
        // serve every position.
        mAdapter = FragmentAdapter(supportFragmentManager)
        binding.viewpager.adapter = mAdapter
        // With four pages and a limit of 4, no page is torn down while swiping between tabs.
        binding.viewpager.offscreenPageLimit = 4
        // The tabs take their text from getPageTitle.
        binding.tablayout.setupWithViewPager(binding.viewpager)
        binding.tablayout.tabMode = TabLayout.MODE_FIXED
        EventBusUtil.register(this)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The toolbar's home button closes the screen, and any other item goes to the default
        // handling.
        return if (item.itemId == android.R.id.home) {
            finish()
            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }

    override fun onReceiveEvent(mEventBusBean: EventBusBean<*>?) {
        super.onReceiveEvent(mEventBusBean)
        // If the event is null or its data is not a String, as? gives null, and null matches no
        // branch below.
        val s = mEventBusBean?.data as? String
        // Only code 1027 moves the pager: "conduct" selects page 0, "finish" page 1, "taskFinish"
        // page 3; any other string leaves the current page as it is.
        if (mEventBusBean?.code == 1027) {
            when (s) {
                "conduct" -> binding.viewpager.currentItem = 0
                "finish" -> binding.viewpager.currentItem = 1
                "taskFinish" -> binding.viewpager.currentItem = 3
            }
        }
    }

    inner class FragmentAdapter(fm: FragmentManager) : FragmentPagerAdapter(fm) {
        override fun getItem(position: Int): Fragment {
            return mFragmentList[position]
        }

        override fun getPageTitle(position: Int): CharSequence? {
            return title[position]
        }

        override fun getCount(): Int {
            // Because the count comes from title, a title added without a matching fragment would
            // make getItem go out of bounds.
            return title.size
        }
    }

}
