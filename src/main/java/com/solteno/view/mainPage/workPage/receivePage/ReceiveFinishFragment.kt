/*
 * Shows a paged list of receive records in a recycler view, loaded through GetDataPresenter and
 * answered through the IBaseDataView callbacks. onActivityCreated fills the state filter, then
 * sets up the adapter, the status views and pull-up loading. onResume, the error view, load-more
 * and a 1027 event carrying "conduct" all reload through onRequest. The shared page counter
 * decides whether a result replaces the list (page 1) or is appended. Paging ends when a page
 * returns fewer than limit rows, and a failed later page steps the counter back.
 */
package com.solteno.view.mainPage.workPage.receivePage

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.recyclerview.widget.LinearLayoutManager

import com.solteno.R
import com.solteno.adapter.RvReceiveAdapter
import com.solteno.base.BaseFragment
import com.solteno.base.baseInterface.IBaseDataView
import com.solteno.bean.EventBusBean
import com.solteno.bean.ReceiveListBean
import com.solteno.bean.ReceivePageBean
import com.solteno.databinding.LayoutBaseRecyclerBinding
import com.solteno.presenter.GetDataPresenter
import com.solteno.tool.util.EventBusUtil

import com.google.gson.GsonBuilder

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class ReceiveFinishFragment : BaseFragment(), IBaseDataView {

    private val mAdapter by lazy {
        RvReceiveAdapter(null)
    }
    /**
     * Rebuilt in onActivityCreated to hold only 6, and sent as the state filter with every
     * request.
     */
    private val mStateList = mutableListOf<Int>()       // 服务状态列表
    private val pGetData: GetDataPresenter = GetDataPresenter(this)
    /**
     * A 1-based page number that onRequest reads, so callers set it before calling onRequest.
     */
    private var page = 1
    /**
     * The page size, which is also the threshold below which a page is treated as the last one.
     */
    private val limit = 10

    private var _binding: LayoutBaseRecyclerBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it at any other time throws.
     */
    private val binding get() = _binding!!
    private lateinit var loadingView: View
    private lateinit var notDataView: View
    private lateinit var errorView: View

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = LayoutBaseRecyclerBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Cleared first so that a recreated view does not add 6 a second time.
        mStateList.clear()
        mStateList.add(6)
        initAdapter()
        initBaseView()
        initLoadMore()
    }

    /**
     * 加载通用控件 状态控件：暂无数据、加载中、加载失败
     */
    private fun initBaseView() {
        EventBusUtil.register(this)
        loadingView = layoutInflater.inflate(R.layout.item_rv_loading, binding.rvList, false)
        notDataView = layoutInflater.inflate(R.layout.item_rv_nodata, binding.rvList, false)
        errorView = layoutInflater.inflate(R.layout.item_rv_error, binding.rvList, false)
        // A retry always restarts from page 1, not from the page that failed.
        errorView.setOnClickListener {
            page = 1
            onRequest()
        }
    }

    /**
     * 加载适配器
     */
    private fun initAdapter() {
        binding.rvList.layoutManager = LinearLayoutManager(binding.rvList.context)
        binding.rvList.adapter = mAdapter
        mAdapter.setOnItemClickListener { _, _, position ->
            val intent = Intent()
            // Each extra is read from the tapped row, which is indexed into the rows last set or
            // appended.
            intent.putExtra("receiveId", mAdapter.data[position].id)
            intent.putExtra("feedbackId", mAdapter.data[position].relevanceId)
            intent.putExtra("deliveryTime", mAdapter.data[position].deliveryTime)
            intent.putExtra("deliverAddress", mAdapter.data[position].deliverAddress)
            intent.setClass(requireContext(), ReceiveInfoActivity::class.java)
            startActivity(intent)
        }
    }

    override fun onResume() {
        super.onResume()
        // The list is requested on every resume, starting again from page 1.
        page = 1
        onRequest()
    }

    private fun onRequest() {
        // Shown as the empty view until vDataForResult or showErrorToast replaces it.
        mAdapter.setEmptyView(loadingView)
        pGetData.passReceiveForList(page, limit, 0, mStateList)
    }

    override fun vDataForResult(jsonStr: String, type: String) {
        val mGson = GsonBuilder().create()
        when (type) {
            "list" -> {
                val result = mGson.fromJson(jsonStr, ReceivePageBean::class.java)
                val mDataList: MutableList<ReceiveListBean> = result.list.toMutableList()
                val sum = mDataList.size
                // With limit 10, an empty first page shows notDataView, and 10 rows replace the
                // list and leave loading open. On page 3, 4 rows are appended and loadMoreEnd
                // stops further loads.
                if (page == 1) {
                    if (sum == 0) {
                        mAdapter.setList(null)
                        mAdapter.setEmptyView(notDataView)
                    } else {
                        mAdapter.setList(mDataList)
                    }
                } else {
                    mAdapter.addData(mDataList)
                }
                if (sum < limit) {
                    mAdapter.loadMoreModule.loadMoreEnd()
                } else {
                    mAdapter.loadMoreModule.loadMoreComplete()
                }
            }
        }
    }

    override fun showErrorToast(s: String, type: String) {
        Toast.makeText(context, s, Toast.LENGTH_SHORT).show()
        // A failure on page 3 sets page back to 2, so the next load-more increments it to 3 again.
        // Page 1 is left unchanged.
        if (page > 1) {
            page--
            mAdapter.loadMoreModule.loadMoreFail()
        }
        mAdapter.setEmptyView(errorView)
    }

    /**
     * 上拉加载
     */
    private fun initLoadMore() {
        mAdapter.loadMoreModule.setOnLoadMoreListener {
            // Incremented before the request; showErrorToast undoes this if the request fails.
            page++
            onRequest()
        }
        mAdapter.loadMoreModule.isAutoLoadMore = true
        // Lets load-more fire even when the first page does not fill the screen.
        mAdapter.loadMoreModule.isEnableLoadMoreIfNotFullPage = true
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    override fun onReceiveEvent(mEventBusBean: EventBusBean<*>?) {
        super.onReceiveEvent(mEventBusBean)
        when (mEventBusBean?.code) {
            1027 -> {
                // For code 1027 the data is cast to String, and only the value "conduct" reloads
                // from page 1.
                if (mEventBusBean.data as String == "conduct") {
                    page = 1
                    onRequest()
                }
            }
        }
    }

    override fun showProgress(message: String) {}

    override fun hideProgress() {}

    override fun onDestroyView() {
        super.onDestroyView()
        // Released so the binding does not outlive the view; binding must not be used after this.
        _binding = null
    }

}
