/*
 * Hosts the two inventory lists in a tabbed ViewPager2 and opens a warehouse choice screen from
 * the floating button. The fragment list and the title array are indexed together, so position 0
 * is InventoryConductFragment labelled "进行中" and position 1 is InventoryFinishFragment labelled
 * "已完成".
 */
package com.solteno.view.mainPage.workPage.storagePage.storageInventoryPage

import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import androidx.fragment.app.Fragment
import com.google.android.material.tabs.TabLayoutMediator
import com.solteno.adapter.ViewPager2Adapter
import com.solteno.base.BaseActivity
import com.solteno.databinding.ActivityStorageInventoryBinding
import com.solteno.view.choicePage.WarehouseMoreChoiceActivity

class StorageInventoryActivity : BaseActivity() {
    private lateinit var binding: ActivityStorageInventoryBinding
    private lateinit var mViewPager2Adapter: ViewPager2Adapter
    private val conductFragment = InventoryConductFragment()
    private val finishFragment = InventoryFinishFragment()
    private val mFragmentList = ArrayList<Fragment>()
    /**
     * Must match mFragmentList in order and length, because the tab mediator looks up each title
     * by page position.
     */
    private val title = arrayOf("进行中", "已完成")

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityStorageInventoryBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.toolbar.title = "盘点管理"
        setSupportActionBar(binding.toolbar)

        mFragmentList.add(conductFragment)
        mFragmentList.add(finishFragment)
        mViewPager2Adapter = ViewPager2Adapter(this, mFragmentList)
        binding.pager.adapter = mViewPager2Adapter
        // With only two pages, a limit of 1 keeps both fragments created while the user swipes
        // between them.
        binding.pager.offscreenPageLimit = 1
        TabLayoutMediator(binding.tab, binding.pager) { tab, position ->
            tab.text = title[position]
        }.attach()

        binding.fab.setOnClickListener {
            startActivity(Intent(this, WarehouseMoreChoiceActivity::class.java))
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // The toolbar's up button closes this screen.
            android.R.id.home -> {
                finish()
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }
}
