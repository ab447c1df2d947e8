/*
 * Hosts a swipeable, tabbed set of eleven state fragments under a toolbar titled "当前状态". onCreate
 * fills the fragment list in a fixed order and gives it to ViewPager2Adapter. It opens the pager
 * on the page index passed in the launching intent. TabLayoutMediator then labels each tab from
 * the title array by the same index.
 */
package com.solteno.view.mainPage.homePage.statePage

import android.os.Bundle
import android.view.MenuItem
import androidx.fragment.app.Fragment
import com.google.android.material.tabs.TabLayoutMediator
import com.solteno.adapter.ViewPager2Adapter
import com.solteno.base.BaseActivity
import com.solteno.databinding.ActivityStateBinding

class StateActivity : BaseActivity() {
    private lateinit var binding: ActivityStateBinding
    private lateinit var mViewPager2Adapter: ViewPager2Adapter
    /**
     * Page to open first, read from the "position" intent extra; it is 0 when the extra is
     * missing.
     */
    private var position: Int = 0

    /**
     * Each fragment is created once per activity instance, when its fields initialise, and only
     * shown after being added to mFragmentList.
     */
    private val mHelpStateFragment = HelpStateFragment()
    private val mSafetyStateFragment = SafetyStateFragment()
    private val mFourMStateFragment = FourMStateFragment()
    private val mFaultStateFragment = FaultStateFragment()
    private val mPreventStateFragment = PreventStateFragment()
    private val mSuggestStateFragment = SuggestStateFragment()
    private val mUnqualifiedStateFragment = UnqualifiedStateFragment()
    private val mQualityWallStateFragment = QualityWallStateFragment()
    private val mReviewStateFragment = ReviewStateFragment()
    private val mSpotFragment = SpotStateFragment()
    private val mProduceProgressFragment = ProduceProgressFragment()

    private val mFragmentList: MutableList<Fragment> = mutableListOf()
    /**
     * Tab i is labelled title[i] while showing mFragmentList[i], so reordering either list changes
     * which label sits over which fragment.
     */
    private val title: Array<String> = arrayOf(
        "生产状态", "安全风险", "分层审核", "4M变化点",
        "设备异常", "维护保养", "改善提案", "不合格品",
        "质量门", "生产启动", "生产进度"
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityStateBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.toolbar.title = "当前状态"
        setSupportActionBar(binding.toolbar)

        position = intent.getIntExtra("position", 0)

        mFragmentList.add(mHelpStateFragment)
        mFragmentList.add(mSafetyStateFragment)
        mFragmentList.add(mReviewStateFragment)
        mFragmentList.add(mFourMStateFragment)
        mFragmentList.add(mFaultStateFragment)
        mFragmentList.add(mPreventStateFragment)
        mFragmentList.add(mSuggestStateFragment)
        mFragmentList.add(mUnqualifiedStateFragment)
        mFragmentList.add(mQualityWallStateFragment)
        mFragmentList.add(mSpotFragment)
        mFragmentList.add(mProduceProgressFragment)

        // The list must be fully built before the adapter is made, because the pager takes its
        // pages from it.
        mViewPager2Adapter = ViewPager2Adapter(this, mFragmentList)
        binding.pager.adapter = mViewPager2Adapter
        // Keeps up to two pages on each side of the current one alive, so nearby tabs are not
        // rebuilt on every swipe.
        binding.pager.offscreenPageLimit = 2
        // Set after the adapter is attached, so the index refers to a page that exists.
        binding.pager.currentItem = position

        // The lambda's position is the tab index, which shadows the field of the same name.
        TabLayoutMediator(binding.tab, binding.pager) { tab, position ->
            tab.text = title[position]
        }.attach()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // The toolbar's up button closes this screen; any other item goes to the default
            // handling.
            android.R.id.home -> {
                finish()
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }
}
