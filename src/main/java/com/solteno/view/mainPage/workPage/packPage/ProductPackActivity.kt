/*
 * Shows a paged list of product packings that starts again from page one each time the screen
 * resumes and grows by one page of 20 rows as the user scrolls. The page counter is shared:
 * requests to GetDataPresenter send it, and both vDataForResult and showErrorToast read it to
 * decide whether to replace the list, append to it or step back. The adapter's empty view switches
 * between loading, no-data and error views, which are inflated once. Tapping a row opens the
 * detail screen with that row's id, and the floating button opens the add screen.
 */
package com.solteno.view.mainPage.workPage.packPage

import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.GsonBuilder
import com.solteno.R
import com.solteno.adapter.RvProductPackAdapter
import com.solteno.base.BaseActivity
import com.solteno.base.baseInterface.IBaseDataView
import com.solteno.bean.EventBusBean
import com.solteno.bean.ProductPackPageBean
import com.solteno.databinding.ActivityProductPackBinding
import com.solteno.presenter.GetDataPresenter
import com.solteno.tool.util.EventBusUtil

class ProductPackActivity : BaseActivity(), IBaseDataView {
    private lateinit var binding: ActivityProductPackBinding
    private lateinit var loadingView: View
    private lateinit var notDataView: View
    private lateinit var errorView: View
    /**
     * The presenter gets this activity as its view, so results and failures come back through
     * vDataForResult and showErrorToast.
     */
    private val pGetData = GetDataPresenter(this@ProductPackActivity)
    private val mAdapter: RvProductPackAdapter by lazy { RvProductPackAdapter(null) }

    /** 第几页 */
    private var page = 1

    /** 每页显示多少 */
    private val limit = 20

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityProductPackBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.toolbar.title = "\u4ea7\u54c1\u88c5\u7bb1"
        setSupportActionBar(binding.toolbar)

        //注册接收事件
        EventBusUtil.register(this)
        binding.fab.setOnClickListener {
            startActivity(Intent(this, ProductPackAddActivity::class.java))
        }

        EventBusUtil.register(this)

        // initBaseView must finish before the first onRequest, which onResume makes after
        // onCreate, because onRequest reads loadingView.
        initAdapter()
        initBaseView()
        initLoadMore()
    }

    /** 初始化视图 */
    private fun initBaseView() {
        loadingView = layoutInflater.inflate(R.layout.item_rv_loading, binding.rvList, false)
        notDataView = layoutInflater.inflate(R.layout.item_rv_nodata, binding.rvList, false)
        errorView = layoutInflater.inflate(R.layout.item_rv_error, binding.rvList, false)
        errorView.setOnClickListener {
            // Retrying always starts again from the first page, whichever page failed.
            page = 1
            onRequest()
        }
    }

    /** 适配器初始化 */
    private fun initAdapter() {
        binding.rvList.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = mAdapter
        }
        mAdapter.setOnItemClickListener { _, _, i ->
            val intent = Intent()
            // The id comes from the adapter's current data at the tapped position, so it matches
            // the row on screen even after pages were appended.
            intent.putExtra("packId", mAdapter.data[i].id)
            intent.setClass(this@ProductPackActivity, ProductPackInfoActivity::class.java)
            startActivity(intent)
        }
    }

    /**
     * Requests the first page again on every return to this screen, so it also covers the first
     * load after onCreate.
     */
    override fun onResume() {
        super.onResume()
        page = 1
        onRequest()
    }

    /** 发起请求 */
    private fun onRequest() {
        // The loading view is set as the adapter's empty view while the request is in flight.
        mAdapter.setEmptyView(loadingView)
        pGetData.passProductPackingForList(page, limit)
    }

    override fun vDataForResult(jsonStr: String, type: String) {
        val gson = GsonBuilder().create()
        if (type == "queryList") {
            val dataBeanList = gson.fromJson(jsonStr, ProductPackPageBean::class.java).list
            val dataSize = dataBeanList.size
            // The first page replaces the whole list and later pages are appended. For example, a
            // first page with 0 rows clears the list and shows the no-data view.
            if (page == 1) {
                if (dataSize == 0) {
                    mAdapter.setList(null)
                    mAdapter.setEmptyView(notDataView)
                } else
                    mAdapter.setList(dataBeanList)
            } else {
                mAdapter.addData(dataBeanList)
            }
            // A short page, such as 12 rows against a limit of 20, tells the load-more module
            // there is nothing further. A full page of 20 marks loading complete, so the next
            // scroll asks for the following page.
            if (dataSize < limit) mAdapter.loadMoreModule.loadMoreEnd(false)
            else mAdapter.loadMoreModule.loadMoreComplete()
        }
    }


    /** 初始化、页面加载更多 */
    private fun initLoadMore() {
        // page is raised before the request. If that page fails, showErrorToast lowers it again.
        mAdapter.loadMoreModule.setOnLoadMoreListener {
            //上拉翻页
            page++
            onRequest()
        }
        // With auto loading on, reaching the footer fires the listener without a tap.
        mAdapter.loadMoreModule.isAutoLoadMore = true
        //当数据不满一页时，是否继续自动加载
        mAdapter.loadMoreModule.isEnableLoadMoreIfNotFullPage = true
    }

    override fun onReceiveEvent(mEventBusBean: EventBusBean<*>?) {
        super.onReceiveEvent(mEventBusBean)
        when (mEventBusBean?.code) {
            1027 -> {
                val packId = mEventBusBean.data as String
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

    override fun showProgress(message: String?) {}

    override fun showErrorToast(msg: String?, type: String?) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show()
        // A failed first-page query swaps in the retry view, which asks for the first page again.
        // A failed later page steps the page back and lets the footer offer a retry.
        if (type == "queryList") {
            // Worked case: page 3 fails, page drops to 2, and the footer's retry raises it back to
            // 3 for the same request.
            if (page > 1) {
                page--
                mAdapter.loadMoreModule.loadMoreFail()
            } else mAdapter.setEmptyView(errorView)
        }
    }

    override fun hideProgress() {}
}
