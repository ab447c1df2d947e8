/*
 * Shows a paged list of quality records limited to states 1 and 5, and each row opens
 * QualityInfoActivity with its id. onRequest sends the current page and every filter field to
 * GetDataPresenter, which answers through vDataForResult or showErrorToast, and page decides
 * whether results replace or append. A QualityChoiceFragment in the fl container is toggled over
 * the list by ivFilter and posts chosen filters as an event with code 1016, which resets page to 1
 * and requests again. onResume also reloads from page 1, so coming back from the detail screen
 * refreshes the list.
 */
package com.solteno.view.mainPage.workPage.qualityPage.qualitySurePage

import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.GsonBuilder
import com.solteno.R
import com.solteno.adapter.RvSpotAdapter
import com.solteno.base.BaseActivity
import com.solteno.base.baseInterface.IBaseDataView
import com.solteno.bean.EventBusBean
import com.solteno.bean.SpotRecordBean
import com.solteno.databinding.ActivitySpotListBinding
import com.solteno.presenter.GetDataPresenter
import com.solteno.tool.util.EventBusUtil
import com.solteno.view.mainPage.workPage.qualityPage.QualityInfoActivity
import java.util.ArrayList
import java.util.Date
import java.util.HashMap

/**
 * 质保确认
 */
class QualitySureListActivity : BaseActivity(), IBaseDataView {

    private lateinit var binding: ActivitySpotListBinding
    private val pGetData = GetDataPresenter(this)
    /**
     * Created on first use with no initial data; items arrive only through vDataForResult.
     */
    private val mAdapter: RvSpotAdapter by lazy { RvSpotAdapter(R.layout.item_rv_spot, null) }
    private val choiceFragment = QualityChoiceFragment()
    /**
     * page is 1-based and every reload resets it to 1, while limit is both the page size sent to
     * the presenter and the threshold for detecting the last page.
     */
    private var page = 1
    private val limit = 40
    private var executorUId: Int? = null
    private var createUId: Int? = null
    private var deviceType: Int? = null
    private var mBeginDate: Date? = null
    private var mEndDate: Date? = null
    private var querySignType: Int? = null
    private var checkType: Int? = null
    /**
     * These states go out with every request, and the filter event never changes them.
     */
    private val mStateList = mutableListOf(1, 5)
    private var mDeviceIdList: ArrayList<Int> = ArrayList()

    private lateinit var loadingView: View
    private lateinit var notDataView: View
    private lateinit var errorView: View

    //初始化view
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySpotListBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.toolbar.title = "检查确认"
        setSupportActionBar(binding.toolbar)
        initBaseView()
        initAdapter()
        setOnClick()
        initLoadMore()
    }

    override fun onResume() {
        super.onResume()
        page = 1
        onRequest()
    }

    //初始化基本view
    private fun initBaseView() {
        EventBusUtil.register(this)
        val transaction = supportFragmentManager.beginTransaction()
        // The fragment is added only when fl holds none, so a restored fragment manager does not
        // end up with a second copy.
        if (supportFragmentManager.findFragmentById(R.id.fl) == null) transaction.add(R.id.fl, choiceFragment)
        transaction.commit()
        // The filter panel starts hidden behind the list.
        binding.fl.visibility = View.GONE
    }

    private fun initAdapter() {
        binding.rvSpotList.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = mAdapter
        }
        // These views get the RecyclerView as parent for layout params but are not attached, and
        // they are swapped in later as the adapter's empty view.
        loadingView = layoutInflater.inflate(R.layout.item_rv_loading, binding.rvSpotList, false)
        notDataView = layoutInflater.inflate(R.layout.item_rv_nodata, binding.rvSpotList, false)
        errorView = layoutInflater.inflate(R.layout.item_rv_error, binding.rvSpotList, false)
        // Tapping the error view retries from the first page.
        errorView.setOnClickListener {
            page = 1
            onRequest()
        }
        mAdapter.setOnItemClickListener { _, _, position ->
            startActivity(
                Intent(
                    this@QualitySureListActivity, QualityInfoActivity::class.java
                ).putExtra("spotId", mAdapter.data[position].id)
                    .putExtra("isAuthority", true)
            )
        }
    }

    //请求数据
    private fun onRequest() {
        // The loading view replaces whatever empty view was shown before each request.
        mAdapter.setEmptyView(loadingView)
        pGetData.passQualityRecordForList(
            page,
            limit,
            mStateList,
            executorUId,
            createUId,
            deviceType,
            mDeviceIdList,
            mBeginDate,
            mEndDate,
            querySignType,
            checkType
        )
    }

    //初始化点击事件
    private fun setOnClick() {
        binding.ivFilter.setOnClickListener {
            if (binding.fl.visibility == View.GONE) {
                binding.fl.visibility = View.VISIBLE
                binding.rvSpotList.visibility = View.GONE
            } else {
                binding.fl.visibility = View.GONE
                binding.rvSpotList.visibility = View.VISIBLE
            }
        }
    }

    //获取数据结果
    override fun vDataForResult(jsonStr: String?, type: String) {
        val qualityList = GsonBuilder().create().fromJson(jsonStr, SpotRecordBean::class.java)
        if (page == 1) {
            // On the first page an empty result clears the items so the no-data view shows, and
            // otherwise the list is replaced.
            if (qualityList.list.size == 0) {
                mAdapter.setEmptyView(notDataView)
                mAdapter.setNewInstance(null)
            } else {
                mAdapter.setList(qualityList.list)
            }
        } else {
            mAdapter.addData(qualityList.list)
        }
        // With limit 40, a page of 40 rows keeps paging open and 39 rows ends it, so a full final
        // page costs one more request that returns 0 rows and then ends paging.
        if (qualityList.list.size < limit) {
            mAdapter.loadMoreModule.loadMoreEnd(false)
        } else {
            mAdapter.loadMoreModule.loadMoreComplete()
        }
    }

    //加载更多
    private fun initLoadMore() {
        mAdapter.loadMoreModule.setOnLoadMoreListener {
            // page moves ahead before the request, and showErrorToast steps it back if that
            // request fails.
            page++
            onRequest()
        }
        mAdapter.loadMoreModule.isAutoLoadMore = true
        // Lets load more trigger even when the first page does not fill the screen.
        mAdapter.loadMoreModule.isEnableLoadMoreIfNotFullPage = true
    }

    override fun onReceiveEvent(mEventBusBean: EventBusBean<*>?) {
        super.onReceiveEvent(mEventBusBean)
        when (mEventBusBean?.code) {
            //收到筛选数据
            1016 -> {
                // The map must hold mDeviceIdList as a non-null list, while the other entries may
                // be null, and a value of another type makes its cast throw.
                val choice = mEventBusBean.data as HashMap<*, *>
                mDeviceIdList = choice["mDeviceIdList"] as ArrayList<Int>
                executorUId = choice["executorUId"] as Int?
                createUId = choice["createUId"] as Int?
                deviceType = choice["deviceType"] as Int?
                mBeginDate = choice["beginDate"] as Date?
                mEndDate = choice["endDate"] as Date?
                querySignType = choice["querySignType"] as Int?
                checkType = choice["checkType"] as Int?
                if (mDeviceIdList.isEmpty()
                    && createUId == null
                    && deviceType == null
                    && executorUId == null
                    && mBeginDate == null
                    && mEndDate == null
                    && querySignType == null
                    && checkType == null
                ) {
                    // The plain icon means no filter is active and the other icon means at least
                    // one is.
                    binding.ivFilter.setImageResource(R.mipmap.ic_filter)
                } else {
                    binding.ivFilter.setImageResource(R.mipmap.ic_filter_choice)
                }
                // Closing the panel and reloading from page 1 applies the new filters to a fresh
                // list.
                binding.fl.visibility = View.GONE
                binding.rvSpotList.visibility = View.VISIBLE
                page = 1
                onRequest()
            }
        }
    }

    override fun hideProgress() {
        hideProgressDialog()
    }

    override fun showErrorToast(msg: String?, type: String?) {
        Toast.makeText(this@QualitySureListActivity, msg, Toast.LENGTH_SHORT).show()
        // A first-page failure shows the error view, whose click handler retries.
        if (page == 1) {
            mAdapter.setEmptyView(errorView)
        } else {
            // Steps back so the next load-more request asks for the failed page again.
            page--
        }
        // Marks load more as failed so the footer can retry the same page.
        mAdapter.loadMoreModule.isEnableLoadMore = true
        mAdapter.loadMoreModule.loadMoreFail()
    }

    override fun showProgress(message: String?) {
        showProgressDialog()
        mAdapter.loadMoreModule.isEnableLoadMore = true
        mAdapter.loadMoreModule.loadMoreFail()
    }

    //返回键监听
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The toolbar home button closes the screen, and any other item goes to the default
        // handling.
        return if (item.itemId == android.R.id.home) {
            finish()
            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }
}
