/*
 * Shows a paged list of deliver tasks in a RecyclerView: requests go out through GetDataPresenter,
 * and JSON replies reaching vDataForResult with type "list" fill RvDeliverAdapter. The page field
 * is the shared cursor: onResume and a 1027/"conduct" EventBus event reset it to 1, the load-more
 * listener increments it, and a failed later page decrements it again. initBaseView must run
 * before the first onRequest, because onRequest shows loadingView. Tapping a row opens
 * DeliverInfoActivity with that row's id.
 */
package com.solteno.view.mainPage.workPage.deliverPage

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.recyclerview.widget.LinearLayoutManager

import com.google.gson.GsonBuilder
import com.solteno.R
import com.solteno.adapter.RvDeliverAdapter
import com.solteno.base.BaseFragment
import com.solteno.base.baseInterface.IBaseDataView
import com.solteno.bean.DeliverPageBean
import com.solteno.bean.EventBusBean
import com.solteno.databinding.LayoutBaseRecyclerBinding
import com.solteno.presenter.GetDataPresenter
import com.solteno.tool.util.EventBusUtil

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class DeliverFinishFragment : BaseFragment(), IBaseDataView {
    //数据绑定规范写法2
    private var _binding: LayoutBaseRecyclerBinding? = null
    /**
     * Non-null accessor that is valid only between onCreateView and onDestroyView; it throws once
     * _binding is cleared.
     */
    private val binding get() = _binding!!
    private lateinit var loadingView: View
    private lateinit var notDataView: View
    private lateinit var errorView: View

    /**
     * Lazy, so the adapter is built on first use, and the same instance outlives view re-creation.
     */
    private val mAdapter: RvDeliverAdapter by lazy { RvDeliverAdapter(null) }
    /**
     * State values sent with every list request; they are cleared before being re-added so a
     * re-created view does not duplicate them.
     */
    private val mStateList: MutableList<Int> = mutableListOf<Int>()

    private val pGetData = GetDataPresenter(this)
    private var page = 1
    /**
     * Page size; a reply shorter than this is treated as the last page.
     */
    private val limit = 40

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View {
        _binding = LayoutBaseRecyclerBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        //创建View
        mStateList.clear()
        mStateList.add(3)
        mStateList.add(5)
        initAdapter()
        initBaseView()
        initLoadMore()
    }

    private fun initBaseView() {
        //注册EventBus
        EventBusUtil.register(this)
        // Inflated with rvList as the parent but not attached, so it gets matching layout params
        // and appears only through setEmptyView.
        loadingView = layoutInflater.inflate(R.layout.item_rv_loading, binding.rvList, false)
        notDataView = layoutInflater.inflate(R.layout.item_rv_nodata, binding.rvList, false)
        errorView = layoutInflater.inflate(R.layout.item_rv_error, binding.rvList, false)

        // Tapping the error view retries the current page.
        errorView.setOnClickListener {
            onRequest()
        }
    }

    private fun initAdapter() {
        binding.rvList.apply {
            layoutManager = LinearLayoutManager(this.context)
            adapter = mAdapter
        }
        mAdapter.setOnItemClickListener{adapter, view, i ->
            val intent = Intent()
            // i is the adapter position, so the id comes from the tapped bean in mAdapter.data.
            intent.putExtra("deliver_id", mAdapter.data[i].id)
            intent.setClass(requireContext(),DeliverInfoActivity::class.java)
            startActivity(intent)
        }
    }

    override fun onResume() {
        super.onResume()
        // Each resume, including a return from DeliverInfoActivity, reloads from the first page.
        page = 1
        onRequest()
    }

    private fun onRequest() {
        // The empty view is visible only while the list has no items, so later pages do not hide
        // existing rows.
        mAdapter.setEmptyView(loadingView)
        pGetData.passDeliverTaskForList(page, limit, 3, mStateList)
    }

    override fun vDataForResult(jsonStr: String, type: String) {
        val gson = GsonBuilder().create()
        when (type) {
            "list" -> {
                val mDeliverPageBean = gson.fromJson(jsonStr, DeliverPageBean::class.java)
                val mBeans = mDeliverPageBean.list

                val backNum = mBeans.size
                // Page 1 replaces the list, or clears it and shows notDataView when empty; later
                // pages append.
                if (page == 1) {
                    if (backNum == 0) {
                        mAdapter.setList(null)
                        mAdapter.setEmptyView(notDataView)
                    } else {
                        mAdapter.setList(mBeans)
                    }
                } else {
                    mAdapter.addData(mBeans)
                }
                // With limit 40, a reply of 40 items allows another load, while 12 items ends
                // paging.
                if (backNum < limit) {
                    //数据全部加载完毕
                    mAdapter.loadMoreModule.loadMoreEnd(false)
                } else {
                    //成功获取更多数据
                    mAdapter.loadMoreModule.loadMoreComplete()
                }

            }
        }
    }

    private fun initLoadMore() {
        mAdapter.loadMoreModule.setOnLoadMoreListener {
            // Advanced before the request; showErrorToast rolls it back if that request fails.
            page++
            onRequest()
        }
        // Auto load fires the listener when the list is scrolled to its end.
        mAdapter.loadMoreModule.isAutoLoadMore = true
        mAdapter.loadMoreModule.isEnableLoadMoreIfNotFullPage = true //当数据不满一页时，是否还显示加载更多布局
    }

    override fun showProgress(message: String) {
    }

    override fun hideProgress() {
    }

    override fun showErrorToast(s: String, type: String) {
        Toast.makeText(context, s, Toast.LENGTH_SHORT).show()
        // Only later pages roll back, so the same page is retried; page 1 stays at 1.
        if (page > 1) {
            page--
            mAdapter.loadMoreModule.loadMoreFail()
        }
        // Shown only when the list is empty, for example when page 1 fails.
        mAdapter.setEmptyView(errorView)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    override fun onReceiveEvent(mEventBusBean: EventBusBean<*>?) {
        super.onReceiveEvent(mEventBusBean)
        when (mEventBusBean?.code) {
            // Only data "conduct" triggers a reload from page 1; other strings are ignored.
            1027 -> {
                when (mEventBusBean?.data as String) {
                    "conduct" -> {
                        page = 1
                        onRequest()
                    }
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        //在Fragment中，Fragment的生命周期比View长，所以要在Fragment销毁时解除绑定，防止内存泄漏
        _binding = null
    }
}
