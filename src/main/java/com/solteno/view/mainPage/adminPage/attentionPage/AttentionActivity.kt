/*
 * Shows a three-tab pager of attention-point lists and a filter panel. The panel is a separately
 * hosted fragment in container fl, which the filter icon swaps with cl. The activity registers for
 * event bus messages during setup. Code 1016 carries the chosen filter values: they are stored,
 * the filter icon changes to show whether any filter is active, and the panel closes. Code 1027
 * carries a page name and switches the pager to the matching tab. The add button appears only for
 * users with the admin flag or the attention authority, and it opens AttentionAddActivity.
 */
package com.solteno.view.mainPage.adminPage.attentionPage

import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

import com.google.android.material.tabs.TabLayout
import com.solteno.R
import com.solteno.base.BaseActivity
import com.solteno.bean.EventBusBean
import com.solteno.databinding.ActivityAttentionBinding
import com.solteno.tool.key.AuthorityKey
import com.solteno.tool.util.EventBusUtil
import com.solteno.view.mainPage.MainActivity
import com.solteno.view.mainPage.adminPage.attentionPage.attentionAddPage.AttentionAddActivity
import com.solteno.view.mainPage.adminPage.attentionPage.attentionConductPage.AttentionConductFragment
import com.solteno.view.mainPage.adminPage.attentionPage.attentionFinishPage.AttentionFinishFragment
import com.solteno.view.mainPage.adminPage.attentionPage.attentionUnApprovePage.AttentionUnApproveFragment

class AttentionActivity : BaseActivity(), View.OnClickListener {

    private lateinit var binding: ActivityAttentionBinding

    // Fragment
    private val mAttentionUnApproveFragment = AttentionUnApproveFragment()
    private val mAttentionConductFragment = AttentionConductFragment()
    private val mAttentionFinishFragment = AttentionFinishFragment()
    /**
     * This fragment is not one of the pager pages. initBaseView places it in the fl container as
     * the filter panel.
     */
    private val mAttentionChoiceFragment = AttentionChoiceFragment()

    /**
     * The page order is 0 unapproved, 1 in progress, 2 stopped. It must match the title array and
     * the tab indices used for event 1027.
     */
    private val mFragmentList: MutableList<Fragment> = ArrayList()

    /**
     * The adapter takes its page count from this array. With three titles, mFragmentList must hold
     * at least three fragments.
     */
    private val title = arrayOf("待审批", "执行中", "已停止")

    private lateinit var mAdapter: FragmentAdapter

    //筛选所用参数
    private var createPersonId: Int? = null       //制定人
    /**
     * These filter values are set only by event 1016. A null Int or a false flag counts as unset
     * when the filter icon is chosen.
     */
    private var deviceId: Int? = null             //设备
    private var stationId: Int? = null            //电站
    private var sourceId: Int? = null             //测试源
    private var frequencyId: Int? = null          //关注频率
    private var isCommon = false                 //常用关注点
    private var isDynamic = false                //动态创建
    private var isCreateMy = false               //我制定的
    private var isApproveMy = false              //我审批的

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAttentionBinding.inflate(layoutInflater)
        setContentView(binding.root)

        //初始化ToolBar
        binding.toolbar.title = "质量关注点"
        setSupportActionBar(binding.toolbar)

        //筛选
        binding.ivFilter.setOnClickListener(this)

        //添加关注点
        binding.fab.setOnClickListener(this)

        //判断权限，设置添加关注点按钮
        if (AuthorityKey.ADMIN == 1 || MainActivity.AUTHORITY_LIST.contains(AuthorityKey.AUTHORITY_ATTENTION)) {
            // show() is called only when ADMIN equals 1 or the authority list contains the
            // attention key. Otherwise the button keeps its layout state.
            binding.fab.show()
        }

        //初始化View
        initBaseView()

        mFragmentList.add(mAttentionUnApproveFragment)
        mFragmentList.add(mAttentionConductFragment)
        mFragmentList.add(mAttentionFinishFragment)

        // 获取适配器
        mAdapter = FragmentAdapter(supportFragmentManager)

        binding.viewpager.adapter = mAdapter

        // A limit of 3 on each side of a three-page pager keeps every page's fragment alive once
        // created.
        binding.viewpager.offscreenPageLimit = 3

        // The tabs are built from the adapter's getPageTitle values.
        binding.tablayout.setupWithViewPager(binding.viewpager)

        binding.tablayout.tabMode = TabLayout.MODE_FIXED
    }

    private fun initBaseView() {
        //注册EventBus
        EventBusUtil.register(this)

        //加载Fragment
        val transaction = supportFragmentManager.beginTransaction()
        // If the activity is recreated and the fragment manager restores a fragment in fl, a
        // second choice fragment is not added. The transaction is committed even when it is empty.
        if (supportFragmentManager.findFragmentById(R.id.fl) == null) {
            transaction.add(R.id.fl, mAttentionChoiceFragment)
        }
        transaction.commit()

        //隐藏筛选区域
        binding.fl.visibility = View.GONE
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.fab -> {
                val intent = Intent().apply {
                    setClass(this@AttentionActivity, AttentionAddActivity::class.java)
                }
                startActivity(intent)
            }
            R.id.iv_filter -> {
                // fl and cl are always kept in opposite visibility states, so each tap shows one
                // and hides the other.
                if (binding.fl.visibility == View.GONE) {
                    binding.fl.visibility = View.VISIBLE
                    binding.cl.visibility = View.GONE
                } else {
                    binding.fl.visibility = View.GONE
                    binding.cl.visibility = View.VISIBLE
                }
            }
        }
    }

    override fun onReceiveEvent(mEventBusBean: EventBusBean<*>?) {
        super.onReceiveEvent(mEventBusBean)
        when (mEventBusBean?.code) {
            //获取筛选信息
            1016 -> {
                // The payload must be a HashMap. The Int entries may be missing and become null,
                // but the four Boolean entries must be present, because casting a missing value to
                // a non-null Boolean throws.
                val selectData = mEventBusBean.data as HashMap<*, *>
                createPersonId = selectData["createPersonId"] as Int?
                deviceId = selectData["deviceId"] as Int?
                stationId = selectData["stationId"] as Int?
                sourceId = selectData["sourceId"] as Int?
                frequencyId = selectData["frequencyId"] as Int?
                isCommon = selectData["isCommon"] as Boolean
                isDynamic = selectData["isDynamic"] as Boolean
                isCreateMy = selectData["isCreateMy"] as Boolean
                isApproveMy = selectData["isApproveMy"] as Boolean

                //根据筛选的条件，判断筛选按钮的样式
                if (createPersonId != null || deviceId != null || stationId != null || sourceId != null ||
                    frequencyId != null || isCommon || isDynamic || isCreateMy || isApproveMy) {
                    binding.ivFilter.setImageResource(R.mipmap.ic_filter_choice)
                } else {
                    binding.ivFilter.setImageResource(R.mipmap.ic_filter)
                }

                // Applying a filter closes the panel and shows cl again.
                binding.fl.visibility = View.GONE
                binding.cl.visibility = View.VISIBLE
            }
            //跳转Fragment
            1027 -> {
                val viewName = mEventBusBean.data as String
                // "approve", "conduct" and "finish" map to tabs 0, 1 and 2. Any other string
                // leaves the current page unchanged.
                when (viewName) {
                    "approve" -> {
                        binding.viewpager.currentItem = 0
                    }
                    "conduct" -> {
                        binding.viewpager.currentItem = 1
                    }
                    "finish" -> {
                        binding.viewpager.currentItem = 2
                    }
                }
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

    /**
     * A null FragmentManager makes the !! throw. Pages come from the fragment instances already
     * held in mFragmentList, not new ones.
     */
    inner class FragmentAdapter(fm: FragmentManager?) : FragmentPagerAdapter(fm!!) {

        override fun getItem(position: Int): Fragment = mFragmentList[position]

        override fun getPageTitle(position: Int): CharSequence = title[position]

        override fun getCount(): Int = title.size
    }
}
