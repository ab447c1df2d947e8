/*
 * Shows a paged list of receive records whose status is in mStateList, and lets the user move a
 * record to its next status with the record's button. Reloads from onResume, the error view,
 * load-more and a 1027 "conduct" event all go through onRequest, which asks GetDataPresenter for
 * the current page. Rows arrive in vDataForResult and failures arrive in showErrorToast. A button
 * press submits through SubmitPresenter, and vSubmitForResult then reloads from page 1.
 */
package com.solteno.view.mainPage.workPage.receivePage

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.gson.GsonBuilder
import com.solteno.R
import com.solteno.adapter.RvReceiveAdapter
import com.solteno.base.BaseFragment
import com.solteno.base.baseInterface.IBaseDataView
import com.solteno.base.baseInterface.IBaseSubmitView
import com.solteno.bean.EventBusBean
import com.solteno.bean.ReceiveListBean
import com.solteno.bean.ReceivePageBean
import com.solteno.databinding.LayoutBaseRecyclerBinding
import com.solteno.presenter.GetDataPresenter
import com.solteno.presenter.SubmitPresenter
import com.solteno.tool.util.EventBusUtil
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.io.Serializable
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class ReceiveConductFragment : BaseFragment(), IBaseDataView, IBaseSubmitView {
    private var _binding: LayoutBaseRecyclerBinding? = null
    private val binding get() = _binding!!
    private val mAdapter by lazy { RvReceiveAdapter(null) }
    /**
     * Statuses sent with every list request. They are filled in onActivityCreated after a clear,
     * so a repeated call does not duplicate them.
     */
    private val mStateList = mutableListOf<Int>()
    private val pGetData = GetDataPresenter(this)
    private val pSubmit = SubmitPresenter(this)
    /**
     * One-based page cursor shared by onRequest, vDataForResult and showErrorToast. limit is both
     * the requested page size and the threshold that marks the last page.
     */
    private var page = 1
    private val limit = 20
    private lateinit var loadingView: View
    private lateinit var notDataView: View
    private lateinit var errorView: View

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = LayoutBaseRecyclerBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        mStateList.clear()
        mStateList.add(0)
        mStateList.add(1)
        mStateList.add(3)
        mStateList.add(2)
        mStateList.add(4)
        // These run before onResume, so loadingView, notDataView and errorView are inflated before
        // onRequest first uses them.
        initAdapter()
        initBaseView()
        initLoadMore()
    }

    private fun initBaseView() {
        EventBusUtil.register(this)
        loadingView = layoutInflater.inflate(R.layout.item_rv_loading, binding.rvList, false)
        notDataView = layoutInflater.inflate(R.layout.item_rv_nodata, binding.rvList, false)
        errorView = layoutInflater.inflate(R.layout.item_rv_error, binding.rvList, false)
        // Tapping the error view retries from the first page, not from the page that failed.
        errorView.setOnClickListener {
            page = 1
            onRequest()
        }
    }

    private fun initAdapter() {
        val rvList = binding.rvList
        rvList.layoutManager = LinearLayoutManager(rvList.context)
        rvList.adapter = mAdapter
        mAdapter.setOnItemClickListener { _: BaseQuickAdapter<*, *>?, _: View?, position: Int ->
            val intent = Intent()
            intent.putExtra("receiveId", mAdapter.data[position].id as Serializable?)
            intent.putExtra("feedbackId", mAdapter.data[position].relevanceId as Serializable?)
            intent.putExtra("deliveryTime", mAdapter.data[position].deliveryTime)
            intent.putExtra("deliverAddress", mAdapter.data[position].deliverAddress)
            intent.setClass(requireContext(), ReceiveInfoActivity::class.java)
            startActivity(intent)
        }
        mAdapter.addChildClickViewIds(R.id.btn_state)
        mAdapter.setOnItemChildClickListener { _: BaseQuickAdapter<*, *>?, _: View?, position: Int ->
            val receiveId = mAdapter.data[position].id
            val status = mAdapter.data[position].status
            val nextStatus: Int?
            var startTime: String? = null
            var finishTime: String? = null
            val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA)
            // Advance to the next state; start and finish times are stamped on the 1 -> 2 and 2 -> 3 steps
            when (status ?: 0) {
                0 -> {
                    nextStatus = 1
                }
                1 -> {
                    startTime = simpleDateFormat.format(Date(System.currentTimeMillis()))
                    nextStatus = 2
                }
                2 -> {
                    finishTime = simpleDateFormat.format(Date(System.currentTimeMillis()))
                    nextStatus = 3
                }
                4 -> {
                    nextStatus = 1
                }
                else -> {
                    nextStatus = null
                }
            }
            // The list changes only after vSubmitForResult reports success.
            pSubmit.passUpdateGoodsForSubmit(receiveId, 0, nextStatus, startTime, finishTime)
        }
    }

    override fun onResume() {
        super.onResume()
        // Every return to the fragment reloads from page 1, so edits made on other screens show
        // up.
        page = 1
        onRequest()
    }

    private fun onRequest() {
        mAdapter.setEmptyView(loadingView)
        pGetData.passReceiveForList(page, limit, 0, mStateList)
    }

    /**
     * Only results of type "list" are handled. Page 1 replaces the data and shows notDataView when
     * it is empty, while later pages are appended. With limit 20, a page of 13 rows calls
     * loadMoreEnd, and a page of 20 rows calls loadMoreComplete so that the next page can be
     * requested.
     */
    override fun vDataForResult(jsonStr: String, type: String) {
        val gson = GsonBuilder().create()
        if (type == "list") {
            val receivePageBean = gson.fromJson(jsonStr, ReceivePageBean::class.java)
            val list: MutableList<ReceiveListBean> = receivePageBean.list.toMutableList()
            val length = list.size
            if (page == 1) {
                if (length == 0) {
                    mAdapter.setList(null)
                    mAdapter.setEmptyView(notDataView)
                } else {
                    mAdapter.setList(list)
                }
            } else {
                mAdapter.addData(list)
            }
            if (length < limit) {
                mAdapter.loadMoreModule.loadMoreEnd()
            } else {
                mAdapter.loadMoreModule.loadMoreComplete()
            }
        }
    }

    override fun vSubmitForResult(jsonStr: String, type: String) {
        // Any successful submit, whatever its type, reloads from page 1 to show the new status.
        page = 1
        onRequest()
    }

    override fun showErrorToast(s: String, type: String) {
        Toast.makeText(context, s, Toast.LENGTH_SHORT).show()
        // A failed later page is stepped back, so the next load-more or retry asks for that same
        // page again.
        if (type == "list" && page > 1) {
            page--
            mAdapter.loadMoreModule.loadMoreFail()
        }
        // errorView becomes the empty view on every failure, including submit failures.
        mAdapter.setEmptyView(errorView)
    }

    override fun showProgress(message: String) {}
    override fun hideProgress() {}

    private fun initLoadMore() {
        mAdapter.loadMoreModule.setOnLoadMoreListener {
            // Moves the cursor forward before requesting, and showErrorToast undoes this if the
            // page fails.
            page++
            onRequest()
        }
        mAdapter.loadMoreModule.isAutoLoadMore = true
        mAdapter.loadMoreModule.isEnableLoadMoreIfNotFullPage = true
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    override fun onReceiveEvent(mEventBusBean: EventBusBean<*>?) {
        super.onReceiveEvent(mEventBusBean)
        // Only a 1027 event carrying "conduct" reloads this tab from page 1. ReceiveActivity
        // switches to this tab on the same event.
        if (mEventBusBean?.code == 1027) {
            val type = mEventBusBean?.data as String
            if (type == "conduct") {
                page = 1
                onRequest()
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The binding getter throws from this point on.
        _binding = null
    }
}
