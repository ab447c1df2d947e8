/*
 * Shows a paged list of tool and mould storage records, split into category tabs and narrowed by
 * filters from an embedded choice fragment. onCreate first asks the presenter for the categories,
 * and each category becomes a tab. Selecting a tab, tapping the error view, scrolling to the end,
 * or receiving the filter event builds a list request from the shared fields page, moldType and
 * the five filter fields. The presenter replies through vDataForResult or showErrorToast, tagged
 * "queryList" or "list", and these fill the adapter and drive its load-more state.
 */
package com.solteno.view.mainPage.homePage.recordPage.moldStoragePage

import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.recyclerview.widget.LinearLayoutManager

import com.google.android.material.tabs.TabLayout
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import com.solteno.R
import com.solteno.adapter.RvMoldStorageAdapter
import com.solteno.base.BaseActivity
import com.solteno.base.baseInterface.IBaseDataView
import com.solteno.bean.EventBusBean
import com.solteno.bean.MouldLogPageBean
import com.solteno.bean.ReasonCodeBean
import com.solteno.databinding.ActivityMoldStorageRecordBinding
import com.solteno.presenter.GetDataPresenter
import com.solteno.tool.util.EventBusUtil

import java.util.ArrayList
import java.util.Date
import java.util.HashMap

class MoldStorageRecordActivity: BaseActivity(), View.OnClickListener, IBaseDataView {

    private lateinit var binding: ActivityMoldStorageRecordBinding
    /**
     * Replaced by the fragment the FragmentManager restored, when there is one, so the instance
     * this activity talks to is the one on screen.
     */
    private var mChoiceFragment = MoldStorageRecordChoiceFragment()
    private val mAdapter: RvMoldStorageAdapter by lazy { RvMoldStorageAdapter(null) }
    /**
     * One-based page index; every new query resets it to 1 before requesting.
     */
    private var page: Int = 1
    /**
     * Page size sent with each request and compared with the returned count to detect the last
     * page.
     */
    private val limit: Int = 40
    private val pGetData = GetDataPresenter(this)
    private lateinit var loadingView: View
    private lateinit var notDataView: View
    private lateinit var errorView: View

    /**
     * Filter values taken from the filter event; null means that filter is not sent as a
     * constraint.
     */
    private var moldId: Int? = null
    private var personId: Int? = null
    private var logType: Int? = null
    private var mDateBegin: Date? = null
    private var mDateFinish: Date? = null

    private var moldType: String? = null
    /**
     * Categories in tab order, so a tab position indexes straight into this list.
     */
    private var mItemBeanList: List<ReasonCodeBean> = ArrayList()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMoldStorageRecordBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.toolbar.title = "工装出入库记录"
        setSupportActionBar(binding.toolbar)

        binding.ivFilter.setOnClickListener(this)

        initAdapter()
        initBaseView()
        initLoadMore()

        // Only categories are requested here; list requests start from tab selection, retry,
        // load-more or the filter event.
        onRequest("queryList")

        binding.tab.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                val index = tab.position
                moldType = mItemBeanList[index].dicValue
                page = 1
                onRequest("list")
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {}

            override fun onTabReselected(tab: TabLayout.Tab) {}
        })
    }

    private fun initBaseView() {
        // Registration lets onReceiveEvent get the filter map sent from the choice fragment.
        EventBusUtil.register(this)
        supportFragmentManager.beginTransaction().also {
            val restored = supportFragmentManager.findFragmentById(R.id.rl_fragment)
            // Adding only when nothing was restored avoids stacking a second fragment into the
            // container after recreation.
            if (restored is MoldStorageRecordChoiceFragment) mChoiceFragment = restored else it.add(R.id.rl_fragment, mChoiceFragment)
            it.commit()
        }
        binding.rlFragment.visibility = View.GONE
        // Inflated against the list's parent for layout params but not attached; these are swapped
        // in as the adapter's empty view.
        loadingView = layoutInflater.inflate(R.layout.item_rv_loading, binding.rv.parent as ViewGroup, false)
        notDataView = layoutInflater.inflate(R.layout.item_rv_nodata, binding.rv.parent as ViewGroup, false)
        errorView = layoutInflater.inflate(R.layout.item_rv_error, binding.rv.parent as ViewGroup, false)
        errorView.setOnClickListener {
            page = 1
            onRequest("list")
        }
    }

    private fun initAdapter() {
        binding.rv.layoutManager = LinearLayoutManager(binding.rv.context)
        binding.rv.adapter = mAdapter
    }

    private fun onRequest(type: String) {
        when (type) {
            "queryList" -> {
                // Fetches the category dictionary; its reply arrives in vDataForResult with type
                // "queryList".
                pGetData.passFaultNoCodeForList(61, 0) //工装分类
            }
            "list" -> {
                // The loading view shows only while the adapter has no items, i.e. on a first-page
                // load.
                mAdapter.setEmptyView(loadingView)
                pGetData.passToolMoldStorageForList(page, limit, moldType, personId, moldId, logType, mDateBegin, mDateFinish)
            }
        }
    }

    override fun vDataForResult(jsonStr: String?, type: String?) {
        val gson = GsonBuilder().create()
        if ("queryList" == type) {
            mItemBeanList = gson.fromJson(jsonStr, object : TypeToken<List<ReasonCodeBean>>() {}.type)
            for (i in 0 until mItemBeanList.size) {
                // Tabs are appended in the same order as mItemBeanList, keeping positions aligned
                // with onTabSelected.
                binding.tab.addTab(binding.tab.newTab().setText(mItemBeanList[i].dicName))
            }

        }else if ("list" == type) {
            val pageBean = gson.fromJson(jsonStr, MouldLogPageBean::class.java)
            val list = pageBean.list
            val size = list.size
            // The first page replaces the list; later pages are appended.
            if (page == 1) {
                if (size == 0) {
                    mAdapter.setList(null)
                    mAdapter.setEmptyView(notDataView)
                } else {
                    mAdapter.setList(list)
                }
            } else {
                mAdapter.addData(list)
            }

            // With limit 40, a page of 25 items calls loadMoreEnd and stops paging, while a full
            // page of 40 calls loadMoreComplete so the next scroll requests page + 1.
            if (size < limit) {
                mAdapter.loadMoreModule.loadMoreEnd()
            } else {
                mAdapter.loadMoreModule.loadMoreComplete()
            }
        }
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.iv_filter -> {
                // Toggles between the filter panel and the record list; only one is visible at a
                // time.
                if (binding.rlFragment.visibility == View.GONE) {
                    binding.rlFragment.visibility = View.VISIBLE
                    binding.rlContent.visibility = View.GONE
                    // Hands the current category to the fragment each time the panel opens.
                    mChoiceFragment.setType(moldType)
                } else {
                    binding.rlFragment.visibility = View.GONE
                    binding.rlContent.visibility = View.VISIBLE
                }
            }
        }
    }

    private fun initLoadMore() {
        mAdapter.loadMoreModule.setOnLoadMoreListener {
            // The page is advanced before the request; showErrorToast steps it back if the request
            // fails.
            page++
            onRequest("list")
        }
    }

    override fun onReceiveEvent(mEventBusBean: EventBusBean<*>?) {
        super.onReceiveEvent(mEventBusBean)
        // Only events with code 1016 carry the filter map read below.
        if (mEventBusBean?.code == 1016) {
            val map = mEventBusBean.data as HashMap<*, *>
            personId = map["receivePersonId"] as Int?
            moldId = map["moldId"] as Int?
            logType = map["logType"] as Int?
            mDateBegin = map["timeBegin"] as Date?
            mDateFinish = map["timeFinish"] as Date?
            if (personId == null && moldId == null && logType == null && mDateBegin == null && mDateFinish == null) {
                binding.ivFilter.setImageResource(R.mipmap.ic_filter)
            } else {
                binding.ivFilter.setImageResource(R.mipmap.ic_filter_choice)
            }
            binding.rlFragment.visibility = View.GONE
            binding.rlContent.visibility = View.VISIBLE
            // New filters restart from the first page, so the list is replaced rather than
            // appended.
            page = 1
            onRequest("list")
        }
    }

    override fun showErrorToast(s: String?, type: String?) {
        Toast.makeText(this, s, Toast.LENGTH_SHORT).show()
        mAdapter.setEmptyView(errorView)
        // Rolls back the load-more increment. If page 3 fails, page returns to 2, so the next
        // load-more asks for page 3 again.
        if (page > 1) {
            page--
            mAdapter.loadMoreModule.loadMoreFail()
        }
    }

    override fun showProgress(message: String?) {
        showProgressDialog()
    }

    override fun hideProgress() {
        hideProgressDialog()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when(item.itemId) {
            // The toolbar's home button closes the screen.
            android.R.id.home -> {
                finish()
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }

}
