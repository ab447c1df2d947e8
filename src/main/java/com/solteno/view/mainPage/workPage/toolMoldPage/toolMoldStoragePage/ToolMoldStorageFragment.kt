/*
 * Hosts two child pages in a tabbed pager: the first is a ToolMoldPutFragment and the second a
 * ToolMoldOutFragment, with tab titles taken from mTitle in the same order. The pager adapter
 * reads its pages from the fragments list, which onViewCreated fills, so the view must exist
 * before the adapter is asked for items. The fragment also registers for event-bus events and
 * switches the visible tab when an event with code 1027 arrives.
 */
package com.solteno.view.mainPage.workPage.toolMoldPage.toolMoldStoragePage

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.google.android.material.tabs.TabLayout
import com.solteno.R
import com.solteno.base.BaseFragment
import com.solteno.bean.EventBusBean
import com.solteno.databinding.FragmentToolMoldBinding
import com.solteno.tool.util.EventBusUtil
import com.solteno.view.mainPage.workPage.toolMoldPage.toolMoldAddPage.ToolMoldAddActivity

/**
 * 工装模具仓库界面的Fragment
 */
class ToolMoldStorageFragment : BaseFragment(), View.OnClickListener {

    /**
     * Backing field for the view binding. It is non-null only between onCreateView and
     * onDestroyView, and the binding getter throws outside that window.
     */
    private var _binding: FragmentToolMoldBinding? = null
    private val binding get() = _binding!!
    /**
     * The tab titles also set the page count, so they must stay in the same order as the fragments
     * list.
     */
    private val mTitle = arrayOf("入库", "出库")
    private val fragments = ArrayList<Fragment>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentToolMoldBinding.inflate(inflater, container, false)
        binding.fab.visibility = View.GONE // 隐藏fab

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // 新建Fragment
        val putFragment = ToolMoldPutFragment()
        val outFragment = ToolMoldOutFragment()
        // 为fragments赋值
        fragments.add(putFragment)
        fragments.add(outFragment)
        // 设置viewpager的adapter
        val adapter = FragmentAdapter(childFragmentManager)
        binding.viewpager.adapter = adapter
        // 设置viewpager的缓存的数据量，超出这个数据量后，系统会自动销毁相应的fragment，因为设为2，所以两个页面都保持打开状态，避免重复重新生成并填充数据，很占用资源
        binding.viewpager.offscreenPageLimit = 2
        // 设置tablayout的数据和viewpager相关联
        binding.tablayout.setupWithViewPager(binding.viewpager)
        binding.tablayout.tabMode = TabLayout.MODE_FIXED

        // Registration comes after the pager is set up, because onReceiveEvent changes the pager's
        // current item.
        EventBusUtil.register(this)
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.fab -> {
                val intent = Intent()
                context?.let { intent.setClass(it, ToolMoldAddActivity::class.java) }
                startActivity(intent)
            }
        }
    }

    override fun onReceiveEvent(mEventBusBean: EventBusBean<*>?) {
        super.onReceiveEvent(mEventBusBean)
        val integer = mEventBusBean?.code
        val s = mEventBusBean?.data as? String
        // Event 1027 carries a string: "conduct" selects page 0 and "finish" selects page 1. Any
        // other value, or a payload that is not a string, leaves the current page unchanged.
        if (integer == 1027) {
            if (s == "conduct") {
                binding.viewpager.currentItem = 0
            } else if (s == "finish") {
                binding.viewpager.currentItem = 1
            }
        }
    }

    inner class FragmentAdapter(fm: FragmentManager) : FragmentPagerAdapter(fm) {
        override fun getItem(position: Int): Fragment {
            return fragments[position]
        }

        override fun getPageTitle(position: Int): CharSequence {
            return mTitle[position]
        }

        /**
         * The count is mTitle.size, which is 2, so getItem is only asked for positions 0 and 1.
         */
        override fun getCount(): Int {
            return mTitle.size
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
}
