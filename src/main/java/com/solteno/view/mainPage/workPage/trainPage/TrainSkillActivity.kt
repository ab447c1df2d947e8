/*
 * Shows skill training records in two tabs. TrainSkillConductFragment and TrainSkillFinishFragment
 * sit in a ViewPager2 through ViewPager2Adapter, and TabLayoutMediator labels the tabs from title.
 * The floating button opens TrainSkillAddActivity, and an event-bus event with code 1027 moves the
 * pager to the in-progress or finished tab.
 */
package com.solteno.view.mainPage.workPage.trainPage

import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.solteno.R
import com.solteno.adapter.ViewPager2Adapter
import com.solteno.base.BaseActivity
import com.solteno.bean.EventBusBean
import com.solteno.tool.util.EventBusUtil
import com.solteno.view.mainPage.workPage.trainPage.trainAddPage.TrainSkillAddActivity
import com.solteno.view.mainPage.workPage.trainPage.trainConductPage.TrainSkillConductFragment
import com.solteno.view.mainPage.workPage.trainPage.trainFinishPage.TrainSkillFinishFragment

/**
 * 技能培训：进行中、已完成两页，fab新增技能培训
 */
class TrainSkillActivity : BaseActivity() {
    private lateinit var mPager: ViewPager2
    private val title = arrayOf("进行中", "已完成")

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_train_skill)
        val toolbar = findViewById<Toolbar>(R.id.toolbar)!!
        toolbar.title = "技能培训"
        setSupportActionBar(toolbar)
        // Kept as a field because onReceiveEvent changes its current item. It is set before the
        // event bus registration below, so no event can reach it first.
        mPager = findViewById<ViewPager2>(R.id.pager)!!
        // Position 0 is in progress and 1 is finished; this order must match title.
        val fragments = mutableListOf<Fragment>(TrainSkillConductFragment(), TrainSkillFinishFragment())
        mPager.adapter = ViewPager2Adapter(this, fragments)
        mPager.offscreenPageLimit = 2
        // The mediator callback runs for each tab with its position i, giving title[i]. Without
        // attach() no tabs are created.
        TabLayoutMediator(findViewById<TabLayout>(R.id.tab)!!, mPager) { tab, i -> tab.text = title[i] }.attach()
        EventBusUtil.register(this)
        findViewById<FloatingActionButton>(R.id.fab)!!.setOnClickListener {
            startActivity(Intent(this, TrainSkillAddActivity::class.java))
        }
    }

    override fun onReceiveEvent(mEventBusBean: EventBusBean<*>?) {
        super.onReceiveEvent(mEventBusBean)
        // Only code 1027 is handled here, and any other data value leaves the page as it is.
        if (mEventBusBean?.code == 1027) {
            when (mEventBusBean.data) {
                "conduct" -> mPager.currentItem = 0
                "finish" -> mPager.currentItem = 1
            }
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            finish()
            return true
        }
        return super.onOptionsItemSelected(item)
    }
}
