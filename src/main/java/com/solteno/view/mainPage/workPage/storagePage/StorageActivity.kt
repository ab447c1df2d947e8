/*
 * Shows the storage screen: a toolbar, a tab strip and a ViewPager2 with the put-in, out and
 * return pages, in that order. onCreate fills the fragment list, hands it to ViewPager2Adapter and
 * lets TabLayoutMediator label each tab from the title array by position. Swiping is turned off,
 * so the page changes only when a tab is tapped or when an EventBus event reaches onReceiveEvent
 * and sets the page index. A separate inventory button opens StorageInventoryActivity.
 */
package com.solteno.view.mainPage.workPage.storagePage

import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import com.google.android.material.tabs.TabLayoutMediator
import com.solteno.R
import com.solteno.adapter.ViewPager2Adapter
import com.solteno.base.BaseActivity
import com.solteno.bean.EventBusBean
import com.solteno.databinding.ActivityStorageBinding
import com.solteno.tool.util.EventBusUtil
import com.solteno.view.mainPage.workPage.storagePage.storageCheckPage.StorageCheckFragment
import com.solteno.view.mainPage.workPage.storagePage.storageInventoryPage.StorageInventoryActivity
import com.solteno.view.mainPage.workPage.storagePage.storageOutPage.StorageOutFragment
import com.solteno.view.mainPage.workPage.storagePage.storagePutPage.StoragePutFragment
import com.solteno.view.mainPage.workPage.storagePage.storageReturnPage.StorageReturnFragment
import androidx.fragment.app.Fragment

class StorageActivity : BaseActivity() {
    /** 数据绑定 */
    private lateinit var binding : ActivityStorageBinding

    /** viewpager2适配器 */
    private lateinit var mViewPager2Adapter: ViewPager2Adapter

    /** 入库页面 */
    private val putFragment: StoragePutFragment = StoragePutFragment()

    /** 出库页面 */
    private val outFragment: StorageOutFragment = StorageOutFragment()

    /** 检查页面 */
    private val checkFragment: StorageCheckFragment = StorageCheckFragment()

    /** 退货管理页面 */
    private val returnFragment: StorageReturnFragment = StorageReturnFragment()

    /** 页面集合 */
    private val mFragmentList: MutableList<Fragment> = mutableListOf()

    /** 标签标题 */
    private val title= arrayOf("入库","出库","退货")

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding=ActivityStorageBinding.inflate(layoutInflater)
        setContentView(binding.root)

        //功能菜单标题赋值
        binding.toolbar.setTitle(R.string.name_stock)
        // Making the toolbar the action bar sends its menu and home selections to
        // onOptionsItemSelected.
        setSupportActionBar(binding.toolbar)

        // fragment添加到集合中
        mFragmentList.add(putFragment)//入库
        // The order of these adds fixes each page index (0 put, 1 out, 2 return). onReceiveEvent
        // depends on that order, and the title array must keep the same length and order, or
        // title[position] goes out of range.
        mFragmentList.add(outFragment)//出库
        mFragmentList.add(returnFragment)//退货

        // 关闭Viewpager2用户输入
        binding.pager.isUserInputEnabled=false

        // 设置Viewpager2适配器
        mViewPager2Adapter= ViewPager2Adapter(this,mFragmentList)
        // The adapter is set only after the list is filled, so it sees all three pages from the
        // start.
        binding.pager.adapter = mViewPager2Adapter
        // Viewpager2缓存页面数量
        binding.pager.offscreenPageLimit = 1

        // tab绑定Viewpager2
        TabLayoutMediator(binding.tab, binding.pager) { tab, position ->
            tab.text = title[position]
        }.attach()

        // Registration is what routes EventBus posts into onReceiveEvent below.
        EventBusUtil.register(this)

        binding.tvInventory.setOnClickListener {
            startActivity(Intent(this,StorageInventoryActivity::class.java))
        }
    }

    /**
     * A null event has a null code and matches no branch, so nothing changes.
     */
    override fun onReceiveEvent(mEventBusBean: EventBusBean<*>?) {
        super.onReceiveEvent(mEventBusBean)
        when (mEventBusBean?.code) {
            // 根据跳转类型切换到入库或出库页面
            1027 -> {
                // Code 1027 needs a String payload, otherwise this cast throws. Any string other
                // than "conduct" or "finish" leaves the current page unchanged.
                val jumpType = mEventBusBean.data as String
                when(jumpType){
                    "conduct" -> binding.pager.currentItem = 0
                    "finish" -> binding.pager.currentItem = 1
                }
            }
            // Code 1017 carries no payload and always selects index 2, the return page.
            1017->{
                binding.pager.currentItem = 2
            }
        }
    }

    /**
     * The toolbar's home button closes this screen, and every other item goes to the default
     * handling.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId== android.R.id.home){
            finish()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
