/*
 * Shows a transport screen with two tab pages and keeps a count badge on each tab. When the screen
 * is created, it asks the presenter for the user's trains and for the transport product list.
 * Results come back through vDataForResult, keyed by the same type string that onRequest used. If
 * the train result has no entry with isBinding equal to 1, a dialog offers to open
 * TrainListActivity. The product result is counted into the two badges. EventBus codes 1002 and
 * 1027 ask for the product list again, which refreshes the badges.
 */
package com.solteno.view.mainPage.workPage.transport

import android.app.AlertDialog
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.widget.Toast
import androidx.fragment.app.Fragment
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import com.solteno.R
import com.solteno.adapter.ViewPager2Adapter
import com.solteno.base.BaseActivity
import com.solteno.base.baseInterface.IBaseDataView
import com.solteno.bean.EventBusBean
import com.solteno.bean.TrainListBean
import com.solteno.bean.TransportProductBean
import com.solteno.databinding.ActivityTransportBinding
import com.solteno.presenter.GetDataPresenter
import com.solteno.tool.util.EventBusUtil

class TransportActivity : BaseActivity(), IBaseDataView {
    private lateinit var binding: ActivityTransportBinding
    private lateinit var mViewPager2Adapter: ViewPager2Adapter
    /**
     * The order of the adds in onCreate gives tab indexes 0 and 1. That order must match title and
     * the getTabAt indexes used for the badges.
     */
    private val waitFragment: TransportWaitFragment = TransportWaitFragment()
    private val backFragment: TransportBackFragment = TransportBackFragment()
    private val mFragmentList: MutableList<Fragment> = mutableListOf()
    private val title = arrayOf("配送", "退回")
    /**
     * This flag is only ever set to true. Once any response shows a bound train, the dialog stays
     * suppressed while this activity lives.
     */
    private var isBinding = false
    /**
     * The presenter reports back to this activity through IBaseDataView, so its results and errors
     * arrive in vDataForResult and showErrorToast.
     */
    private var pGetData: GetDataPresenter = GetDataPresenter(this)
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityTransportBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.toolbar.setTitle(R.string.name_transport)
        setSupportActionBar(binding.toolbar)
        mFragmentList.add(waitFragment)
        mFragmentList.add(backFragment)
        mViewPager2Adapter = ViewPager2Adapter(this, mFragmentList)
        binding.pager.adapter = mViewPager2Adapter
        //这个类的作用是将tabLayout和viewPager关联起来
        TabLayoutMediator(binding.tab, binding.pager
        ) { tab: TabLayout.Tab, i: Int -> tab.text = title[i] }.attach()
        binding.tvTrain.setOnClickListener {
            startActivity(
                Intent(this@TransportActivity, TrainListActivity::class.java)
            )
        }
        // Both requests run on every creation, and each result is handled separately by its type
        // key.
        onRequest("TrainsList")
        onRequest("list")
        EventBusUtil.register(this)
    }

    /**
     * A type other than "TrainsList" or "list" sends no request.
     */
    private fun onRequest(type: String) {
        if (type == "TrainsList") {
            pGetData.passMyTrainsForList()
        } else if (type == "list") {
            pGetData.passTrainProductForList(null, null, null)
        }
    }

    override fun showProgress(message: String?) {}
    override fun hideProgress() {}
    override fun vDataForResult(jsonStr: String?, type: String?) {
        when (type) {
            "TrainsList" -> {
                val gson = GsonBuilder().create()
                val listBean = gson.fromJson<List<TrainListBean>>(
                    jsonStr,
                    object : TypeToken<List<TrainListBean?>?>() {}.type
                )
                // A null or empty train list returns before the binding check, so a user with no
                // trains gets no prompt.
                if (listBean.isNullOrEmpty()) {
                    return
                }
                for (data in listBean) {
                    // A single train with isBinding equal to 1 is enough to count as bound.
                    if (data.isBinding != null && data.isBinding == 1) {
                        isBinding = true
                    }
                }
                if (!isBinding) {
                    showMyDialog()
                }
            }
            "list" -> {
                val gson = GsonBuilder().create()
                val listBean = gson.fromJson<List<TransportProductBean>>(
                    jsonStr,
                    object : TypeToken<List<TransportProductBean?>?>() {}.type
                )
                // For example, the items (type 0, isPicking 0), (type 0, isPicking 1), (type 1)
                // and (type null) count as 1 transport and 1 return. The type 0 item with
                // isPicking 1 and the item with no type are skipped.
                var mTransportSize = 0
                var mReturnSize = 0
                if (!listBean.isNullOrEmpty()) {
                    val size = listBean.size
                    for (i in 0 until size) {
                        if (listBean[i].type != null && listBean[i].type == 0) {
                            if (listBean[i].isPicking != null && listBean[i].isPicking == 0) {
                                mTransportSize++
                            }
                        } else if (listBean[i].type != null && listBean[i].type == 1) {
                            mReturnSize++
                        }
                    }
                }
                val finalMTransportSize = mTransportSize
                // The count is written even when it is zero, and the badge is then hidden. So a
                // refresh that drops the last item clears the badge.
                binding.tab.getTabAt(0)?.orCreateBadge!!.apply {
                    number = finalMTransportSize
                    isVisible = finalMTransportSize > 0
                }
                val finalMReturnSize = mReturnSize
                binding.tab.getTabAt(1)?.orCreateBadge!!.apply {
                    number = finalMReturnSize
                    isVisible = finalMReturnSize > 0
                }
            }
        }
    }

    /**
     * 未绑定小火车,提示绑定小火车
     */
    private fun showMyDialog() {
        val builder = AlertDialog.Builder(this)
        builder.setTitle(R.string.dialog_title_notice)
            .setMessage("未绑定小火车是否绑定小火车")
            .setPositiveButton(
                R.string.confirm
            ) { _: DialogInterface?, _: Int ->
                startActivity(
                    Intent(
                        this@TransportActivity,
                        TrainListActivity::class.java
                    )
                )
            }
            .setNegativeButton(
                R.string.cancel
            ) { dialog: DialogInterface, _: Int -> dialog.dismiss() }
        builder.show()
    }

    /**
     * Every error from the presenter is shown as a short toast, whatever the request type was.
     */
    override fun showErrorToast(s: String?, type: String?) {
        Toast.makeText(this@TransportActivity, s, Toast.LENGTH_SHORT).show()
    }

    override fun onReceiveEvent(mEventBusBean: EventBusBean<*>?) {
        // Code 1002 always reloads the list. Code 1027 reloads it only when its data is the string
        // "badges".
        when (mEventBusBean?.code) {
            1002 -> onRequest("list")
            1027 -> {
                if (mEventBusBean.data as String == "badges") {
                    onRequest("list")
                }
            }
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The toolbar's home button closes this screen.
        if (item.itemId == android.R.id.home) {
            finish()
            return true
        }
        return super.onOptionsItemSelected(item)
    }
}
