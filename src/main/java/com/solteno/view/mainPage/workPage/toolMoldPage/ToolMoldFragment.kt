/*
 * Shows tool-mold repair records in two tabs inside a fragment. A ViewPager is fed by the inner
 * FragmentAdapter through childFragmentManager, and the floating button opens ToolMoldAddActivity.
 * The page list and adapter are rebuilt in each onViewCreated and the binding is cleared in
 * onDestroyView, so the event handler reaches the pager through the nullable _binding. Event-bus
 * events with code 1027 switch the visible tab.
 */
package com.solteno.view.mainPage.workPage.toolMoldPage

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
import com.solteno.view.mainPage.workPage.toolMoldPage.toolMoldConductPage.ToolMoldConductFragment
import com.solteno.view.mainPage.workPage.toolMoldPage.toolMoldFinishPage.ToolMoldFinishFragment

/**
 * 工装报修界面的Fragment：进行中、已完成两页，fab新增报修
 */
class ToolMoldFragment : BaseFragment(), View.OnClickListener {

    private var _binding: FragmentToolMoldBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; the !! throws outside that window.
     */
    private val binding get() = _binding!!
    private val mTitle = arrayOf("进行中", "已完成")
    private val fragments = ArrayList<Fragment>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentToolMoldBinding.inflate(inflater, container, false)
        binding.fab.setOnClickListener(this)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // 切换标签时本Fragment的视图会重建，列表重新生成
        fragments.clear()
        fragments.add(ToolMoldConductFragment())
        fragments.add(ToolMoldFinishFragment())
        // childFragmentManager is used because the pages are nested inside this fragment.
        binding.viewpager.adapter = FragmentAdapter(childFragmentManager)
        binding.viewpager.offscreenPageLimit = 2
        binding.tablayout.setupWithViewPager(binding.viewpager)
        binding.tablayout.tabMode = TabLayout.MODE_FIXED
        EventBusUtil.register(this)
    }

    override fun onClick(v: View) {
        if (v.id == R.id.fab) {
            startActivity(Intent(requireActivity(), ToolMoldAddActivity::class.java))
        }
    }

    override fun onReceiveEvent(mEventBusBean: EventBusBean<*>?) {
        super.onReceiveEvent(mEventBusBean)
        // 1027：新增后到进行中，关闭后到已完成
        if (mEventBusBean?.code == 1027) {
            // Data other than the two strings is ignored. The ?. calls turn an event that arrives
            // while the view is destroyed into a no-op.
            when (mEventBusBean.data) {
                "conduct" -> _binding?.viewpager?.currentItem = 0
                "finish" -> _binding?.viewpager?.currentItem = 1
            }
        }
    }

    inner class FragmentAdapter(fm: FragmentManager) : FragmentPagerAdapter(fm) {
        /**
         * Returns the instance built in onViewCreated for that position.
         */
        override fun getItem(position: Int): Fragment = fragments[position]

        override fun getPageTitle(position: Int): CharSequence = mTitle[position]

        override fun getCount(): Int = mTitle.size
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view references so the fragment does not hold the destroyed view tree.
        _binding = null
    }
}
