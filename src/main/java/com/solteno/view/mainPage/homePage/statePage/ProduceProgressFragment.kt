/*
 * Shows a paged list fetched through GetDataPresenter and swaps loading, no-data and error
 * placeholders in as the adapter's empty view. Each onResume resets to page 1 and calls onRequest.
 * The presenter answers through vDataForResult with JSON or through showErrorToast on failure.
 * Page 1 replaces the list, and later pages are appended by the load-more listener. page is raised
 * before each load-more request and lowered again when that request fails, so a retry asks for the
 * same page.
 */
package com.solteno.view.mainPage.homePage.statePage

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.recyclerview.widget.LinearLayoutManager

import com.google.gson.GsonBuilder
import com.solteno.R
import com.solteno.adapter.RvProduceProgressAdapter
import com.solteno.base.BaseFragment
import com.solteno.base.baseInterface.IBaseDataView
import com.solteno.bean.ProduceProgressBean
import com.solteno.databinding.LayoutBaseRecyclerBinding
import com.solteno.presenter.GetDataPresenter

/**
 * 功能:生产进度
 **/
class ProduceProgressFragment : BaseFragment(), IBaseDataView {
    private var _binding: LayoutBaseRecyclerBinding? = null
    /**
     * Non-null accessor that throws if used before onCreateView or after onDestroyView clears
     * _binding.
     */
    private val binding get() = _binding!!
    private val pGetData = GetDataPresenter(this)
    // recyclerView相关
    private lateinit var loadingView: View                      // 加载中布局
    private lateinit var notDataView: View                      // 无数据布局
    private lateinit var errorView: View                        // 错误布局
    /**
     * Raised by the load-more listener, lowered in showErrorToast when a later page fails, and
     * reset to 1 in onResume.
     */
    private var page = 1                                        // 请求号
    /**
     * Also the end-of-data threshold in vDataForResult: a page with fewer items than this stops
     * load-more.
     */
    private val limit = 20                                      // 条数
    private val mAdapter by lazy { RvProduceProgressAdapter(null) }
    /**
     * Sent unchanged as the status filter on every page request.
     */
    private var workStatus = mutableListOf<Int>(0,1)            // 传递状态

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        _binding = LayoutBaseRecyclerBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // 初始化View
        initBaseView()
        // 初始化adapter
        initAdapter()
        // 初始化loadMore
        initLoadMore()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, starting again from the first page.
        page = 1
        onRequest()
    }

    /** 初始化View  */
    private fun initBaseView() {
        val inflater = layoutInflater
        // The placeholders are inflated with the RecyclerView's parent so they get its layout
        // params, but they are not attached; the adapter shows them as its empty view.
        val parent: ViewGroup = binding.rvList.parent as ViewGroup
        loadingView = inflater.inflate(R.layout.item_rv_loading, parent, false)
        notDataView = inflater.inflate(R.layout.item_rv_nodata, parent, false)
        errorView = inflater.inflate(R.layout.item_rv_error, parent, false)
        // The retry reuses the current page value, which showErrorToast has already rolled back
        // after a failed later page.
        errorView.setOnClickListener {
            onRequest()
        }
    }

    /** 初始化adapter  */
    private fun initAdapter() {
        val layoutManager = LinearLayoutManager(binding.rvList.context)
        binding.rvList.layoutManager = layoutManager
        binding.rvList.adapter = mAdapter
    }

    /** 请求数据  */
    private fun onRequest() {
        // The loading placeholder is set before every request, load-more requests included.
        mAdapter.setEmptyView(loadingView)
        pGetData.passWorkOrderAllForList(page, limit,
            null, null, null, workStatus)
    }

    /** vData */
    override fun vDataForResult(jsonStr: String, type: String) {
        val gson = GsonBuilder().create()
        // The response is a wrapper object whose list holds the rows; page 1 replaces the adapter
        // contents and later pages append.
        val dataList = gson.fromJson(jsonStr, ProduceProgressBean::class.java).list
        val size = dataList.size
        if (page == 1) {
            if (size == 0) {
                mAdapter.setList(null)
                mAdapter.setEmptyView(notDataView)
            } else {
                mAdapter.setList(dataList)
            }
        } else {
            mAdapter.addData(dataList)
        }
        // 请求数据条数小于请求条数（数据加载完成、结束加载动画）
        if (size < limit) {
            // With limit 20, a page of 13 items ends load-more. A full page of 20 keeps it open,
            // so if the data ends on exactly 20 rows, one more request returns 0 items and ends it
            // then.
            mAdapter.loadMoreModule.loadMoreEnd(false)
        } else {
            mAdapter.loadMoreModule.loadMoreComplete()
        }
    }

    /** 初始化loadMore  */
    private fun initLoadMore() {
        mAdapter.loadMoreModule.setOnLoadMoreListener{
            // page is raised before the request so onRequest sends the next page number;
            // showErrorToast undoes this on failure.
            page++
            onRequest()
        }
        mAdapter.loadMoreModule.isAutoLoadMore = true
        // Allows load-more to fire even when the first page does not fill the screen.
        mAdapter.loadMoreModule.isEnableLoadMoreIfNotFullPage = true
    }

    /** error */
    override fun showErrorToast(s: String, type: String) {
        Toast.makeText(context, s, Toast.LENGTH_SHORT).show()
        // Only failures on later pages roll page back; a page-1 failure leaves it at 1. For
        // example, if page 3 fails, page returns to 2, so the next load-more asks for 3 again.
        if (page > 1) {
            page--
            mAdapter.loadMoreModule.loadMoreFail()
        }
        // 请求出错，错误布局
        mAdapter.setEmptyView(errorView)
    }

    /** 显示/关闭加载框 */
    override fun showProgress(message: String) {
    }

    override fun hideProgress() {
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // After this the binding accessor throws until the next onCreateView.
        _binding = null
    }
}
