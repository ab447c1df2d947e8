/*
 * Shows one skill in two tabs: a training plan page and a skill evolution page. onCreate reads the
 * skill id, skill name and person id from the launching intent and uses the name as the toolbar
 * title. It puts both ids into a single Bundle that both fragments receive as their arguments. The
 * inner pager adapter serves the fragments and tab titles by position from two parallel
 * collections.
 */
package com.solteno.view.mainPage.adminPage.skillPage.skillDatapage

import android.os.Bundle
import android.view.MenuItem
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.google.android.material.tabs.TabLayout
import com.solteno.base.BaseActivity
import com.solteno.databinding.ActivitySkillDataBinding

class SkillDataActivity : BaseActivity() {
    private lateinit var binding: ActivitySkillDataBinding
    private lateinit var mAdapter: FragmentAdapter
    /**
     * getIntExtra falls back to 0 when the extra is missing, so skillId and personId are never
     * null after onCreate, and the !! on them cannot throw.
     */
    private var skillId: Int? = null
    private var skillName: String? = null
    private var personId: Int? = null
    private val mSkillPlanFragment = SkillPlanFragment()
    private val mSkillEvolveFragment = SkillEvolveFragment()
    /**
     * The order here must match the order of title: position 0 is the plan fragment under the
     * first title, and position 1 is the evolve fragment under the second.
     */
    private val mFragmentList: MutableList<Fragment> = ArrayList()
    private val title = arrayOf("培训计划", "技能演变")

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySkillDataBinding.inflate(layoutInflater)
        setContentView(binding.root)
        val intent = intent
        skillId = intent.getIntExtra("skillId", 0)
        skillName = intent.getStringExtra("skillName")
        personId = intent.getIntExtra("personId", 0)
        binding.toolbar.title = skillName
        setSupportActionBar(binding.toolbar)
        // Both fragments share this one Bundle instance, so each reads the same skillId and
        // personId.
        val bundle = Bundle()
        bundle.putInt("skillId", skillId!!)
        bundle.putInt("personId", personId!!)
        mSkillPlanFragment.arguments = bundle
        mSkillEvolveFragment.arguments = bundle
        mFragmentList.add(mSkillPlanFragment)
        mFragmentList.add(mSkillEvolveFragment)
        mAdapter = FragmentAdapter(supportFragmentManager)
        binding.viewpager.adapter = mAdapter
        // A limit of 2 covers both pages, so switching tabs does not tear down the other
        // fragment's view.
        binding.viewpager.offscreenPageLimit = 2
        binding.tablayout.setupWithViewPager(binding.viewpager)
        binding.tablayout.tabMode = TabLayout.MODE_FIXED
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // The toolbar's home button closes the activity instead of navigating up.
            android.R.id.home -> {
                finish()
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }

    inner class FragmentAdapter(fm: FragmentManager?) : FragmentPagerAdapter(
        fm!!
    ) {
        override fun getItem(position: Int): Fragment {
            return mFragmentList[position]
        }

        override fun getPageTitle(position: Int): CharSequence {
            return title[position]
        }

        /**
         * The count comes from title, so mFragmentList must hold at least as many fragments as
         * there are titles.
         */
        override fun getCount(): Int {
            return title.size
        }
    }
}
