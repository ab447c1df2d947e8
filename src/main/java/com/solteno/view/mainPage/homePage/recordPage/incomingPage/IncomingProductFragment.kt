/*
 * Shows incoming products as a paged list of up to 40 rows per request, loaded through
 * GetDataPresenter with a fixed state list of 0 and 1. page picks the request: page 1 replaces the
 * adapter data, later pages from the load-more listener are appended, and a short page ends
 * paging. Failures arrive in showErrorToast, which steps page back so the next load-more retries
 * the same page. Tapping a row opens IncomingInfoActivity with that row's id.
 */
package com.solteno.view.mainPage.homePage.recordPage.incomingPage

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.GsonBuilder
import com.solteno.R
import com.solteno.adapter.RvIncomingAdapter
import com.solteno.base.BaseFragment
import com.solteno.base.baseInterface.IBaseDataView
import com.solteno.bean.EventBusBean
import com.solteno.bean.IncomingPageBean
import com.solteno.databinding.LayoutBaseRecyclerBinding
import com.solteno.presenter.GetDataPresenter
import com.solteno.tool.util.EventBusUtil
import com.solteno.view.mainPage.workPage.incomingPage.IncomingInfoActivity
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class IncomingProductFragment : BaseFragment(), IBaseDataView {
    private var _binding: LayoutBaseRecyclerBinding? = null
    private val binding get() = _binding!!
    private val mAdapter by lazy {
        RvIncomingAdapter(null)
    }
    /**
     * Sent as the state argument of every list request; onActivityCreated fills it with 0 and 1.
     */
    private val mStateList : MutableList<Int> = mutableListOf()
    private val pGetData = GetDataPresenter(this)
    /**
     * 1-based page number; load-more advances it, and resuming or a conduct event resets it to 1.
     */
    private var page: Int = 1
    private val limit: Int = 40
    //view
    private lateinit var loadingView: View
    private lateinit var notDataView: View
    private lateinit var errorView: View

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = LayoutBaseRecyclerBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * Setup runs here, before onResume sends the first request, so loadingView is already inflated
     * when onRequest uses it.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Clearing first keeps the list at exactly two entries if this runs again for a new view.
        mStateList.clear()
        mStateList.add(0)
        mStateList.add(1)
        initAdapter()
        initBaseView()
        initLoadMore()
    }

    private fun initBaseView() {
        EventBusUtil.register(this)
        loadingView = layoutInflater.inflate(
            R.layout.item_rv_loading,
            binding.rvList, false
        )
        notDataView = layoutInflater.inflate(
            R.layout.item_rv_nodata,
            binding.rvList, false
        )
        errorView = layoutInflater.inflate(
            R.layout.item_rv_error,
            binding.rvList, false
        )
        errorView.setOnClickListener {
            onRequest()
        }
    }

    private fun initAdapter() {
        binding.rvList.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = mAdapter
            mAdapter.setOnItemClickListener { _, _, position ->
                val intent = Intent()
                // Passes the id of the row at the tapped position in the adapter's current data.
                intent.putExtra("id", mAdapter.data[position].id)
                intent.setClass(requireActivity(), IncomingInfoActivity::class.java)
                startActivity(intent)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        page = 1
        onRequest()
    }

    private fun onRequest() {
        mAdapter.setEmptyView(loadingView)
        // Retrying requests the current page, not page 1.
        pGetData.passIncomingForList(page, limit, mStateList)
    }

    override fun vDataForResult(jsonStr: String, type: String) {
        val gson = GsonBuilder().create()
        if (type == "list") {
            val pageBean = gson.fromJson(jsonStr, IncomingPageBean::class.java)
            val list = pageBean.list
            val size = list.size
            // Only the first page replaces the data or shows the no-data view; an empty later page
            // appends nothing.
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
            // A page shorter than limit is taken as the last: with limit 40, a full 40 rows keep
            // load-more open, while 25 rows or none end it.
            if (size < limit) {
                mAdapter.loadMoreModule.loadMoreEnd()
            } else {
                mAdapter.loadMoreModule.loadMoreComplete()
            }
        }
    }

    /**
     * 加载更多
     */
    private fun initLoadMore() {
        mAdapter.loadMoreModule.setOnLoadMoreListener {
            // page is raised before the request, so vDataForResult sees a page above 1 and
            // appends.
            page++
            onRequest()
        }
        // Load-more then fires on its own when the user scrolls to the end of the list.
        mAdapter.loadMoreModule.isAutoLoadMore = true
        //当数据第一次加载不满一屏时，是否还让自动加载更多
        mAdapter.loadMoreModule.isEnableLoadMoreIfNotFullPage = true
    }

    override fun hideProgress() {

    }

    override fun showProgress(message: String) {

    }

    override fun showErrorToast(s: String, type: String) {
        Toast.makeText(context, s, Toast.LENGTH_SHORT).show()
        // Only a failed load-more is undone: if page 3 fails, page returns to 2 and the next
        // load-more asks for page 3 again; a failed first page keeps page at 1.
        if (page > 1) {
            page--
            mAdapter.loadMoreModule.loadMoreFail()
        }
        mAdapter.setEmptyView(errorView)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    override fun onReceiveEvent(mEventBusBean: EventBusBean<*>?) {
        super.onReceiveEvent(mEventBusBean)
        // Only code 1027 with data "conduct" triggers a reload, which starts again from page 1.
        if (mEventBusBean?.code == 1027) {
            val msg = mEventBusBean?.data as String
            if (msg == "conduct") {
                page = 1
                onRequest()
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

}
