/*
 * Feeds ViewPager2 from a fixed list of fragments. The page count is the list size, and page n
 * returns the nth fragment instance in that list.
 */
package com.solteno.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

/**
 * ViewPager2的Fragment适配器，每页一个Fragment
 */
class ViewPager2Adapter(activity: FragmentActivity, private val fragmentList: List<Fragment>) :
    FragmentStateAdapter(activity) {
    override fun getItemCount(): Int = fragmentList.size

    override fun createFragment(position: Int): Fragment = fragmentList[position]
}
