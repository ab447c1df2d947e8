/*
 * Shows a paged list of exception records, loading 20 rows per request through the data presenter
 * and opening the detail screen when a row is tapped. A request goes from onRequest to the
 * presenter, which answers through vDataForResult on success or showErrorToast on failure. Both
 * paths use the shared page counter to decide whether to replace or append rows and how to update
 * the load-more footer. A reload from the first page happens on every resume, on a tap of the
 * error view and on a 1027 "conduct" event.
 */
package com.solteno.view.mainPage.workPage.exceptionPage

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.GsonBuilder
import com.solteno.R
import com.solteno.adapter.RvExceptionManageAdapter
import com.solteno.base.BaseFragment
import com.solteno.base.baseInterface.IBaseDataView
import com.solteno.bean.EventBusBean
import com.solteno.bean.ExceptionPageBean
import com.solteno.databinding.LayoutBaseRecyclerBinding
import com.solteno.presenter.GetDataPresenter
import com.solteno.tool.util.EventBusUtil
import com.solteno.tool.util.NiceDialogUtil
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class ExceptionConductFragment : BaseFragment(), IBaseDataView {

    private var _binding: LayoutBaseRecyclerBinding? = null
    /**
     * This accessor is valid only between onCreateView and onDestroyView; the !! throws if the
     * view is used after _binding is cleared.
     */
    private val binding get() = _binding!!
    private val mAdapter: RvExceptionManageAdapter by lazy { RvExceptionManageAdapter(null) }
    private val mStateList = mutableListOf<Int>()
    private val pGetData = GetDataPresenter(this)
    /**
     * One-based page number sent with each request; load more increments it and a failed request
     * rolls it back.
     */
    private var page = 1
    private val limit = 20
    private lateinit var loadingView: View
    private lateinit var notDataView: View
    private lateinit var errorView: View

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = LayoutBaseRecyclerBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mStateList.clear()
        mStateList.add(0)
        initAdapter()
        initBaseView()
        initLoadMore()
    }

    private fun initBaseView() {
        EventBusUtil.register(this)
        // The placeholder views are inflated once per view creation and then swapped in as the
        // adapter's empty view for the loading, no-data and error states.
        loadingView = layoutInflater.inflate(R.layout.item_rv_loading, binding.rvList, false)
        notDataView = layoutInflater.inflate(R.layout.item_rv_nodata, binding.rvList, false)
        errorView = layoutInflater.inflate(R.layout.item_rv_error, binding.rvList, false)
        errorView.setOnClickListener {
            page = 1
            onRequest()
        }
    }

    private fun initAdapter() {
        binding.rvList.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = mAdapter
        }
        mAdapter.setOnItemClickListener { adapter, view, position ->
            val intent = Intent().apply {
                // The id of the tapped row goes to the detail screen under the "id" extra.
                putExtra("id", mAdapter.data[position].id)
                setClass(requireActivity(), ExceptionDataActivity::class.java)
            }
            startActivity(intent)
        }
    }

    override fun onResume() {
        super.onResume()
        // A request runs on every resume, starting from the first page.
        page = 1
        onRequest()
    }

    private fun onRequest() {
        mAdapter.setEmptyView(loadingView)
        pGetData.passExceptionManageUserForList(page, limit, 0)
    }

    override fun vDataForResult(jsonStr: String, type: String) {
        val gson = GsonBuilder().create()
        when (type) {
            "queryListByUid" -> {
                var list = gson.fromJson(
                    jsonStr,
                    ExceptionPageBean::class.java
                ).list
                // A missing list is treated as empty so the size checks below still run.
                if (list == null) list = mutableListOf()
                val size = list.size
                // The first page replaces the rows and shows the no-data view when it is empty;
                // later pages are appended.
                if (page == 1) {
                    when (size) {
                        0 -> {
                            mAdapter.setList(null)
                            mAdapter.setEmptyView(notDataView)
                        }
                        else -> {
                            mAdapter.setList(list)
                        }
                    }
                } else mAdapter.addData(list)
                // A short page marks the end: with a limit of 20, a page of 20 rows completes
                // loading and allows page++, while a page of 7 rows ends further loading.
                if (size < limit) mAdapter.loadMoreModule.loadMoreEnd() else mAdapter.loadMoreModule.loadMoreComplete()
            }
        }
    }


    private fun initLoadMore() {
        mAdapter.loadMoreModule.setOnLoadMoreListener {
            page++
            onRequest()
        }
        mAdapter.loadMoreModule.isAutoLoadMore = true
        // Load more may fire even when the first page does not fill the screen.
        mAdapter.loadMoreModule.isEnableLoadMoreIfNotFullPage = true
    }

    override fun showProgress(message: String) {

    }

    override fun hideProgress() {
    }

    override fun showErrorToast(s: String, type: String) {
        NiceDialogUtil.showAlertDialog(requireContext(), s, true, null)
        // Undoing the increment makes the next load-more retry the same page; a first-page failure
        // leaves page at 1.
        if (page > 1) {
            page--
            mAdapter.loadMoreModule.loadMoreFail()
        }
        mAdapter.setEmptyView(errorView)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    override fun onReceiveEvent(mEventBusBean: EventBusBean<*>?) {
        super.onReceiveEvent(mEventBusBean)
        when (mEventBusBean?.code) {
            1027 -> {
                val type = mEventBusBean.data as String
                // Only "conduct" triggers a reload here, starting from the first page.
                when (type) {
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
        // Releases the binding so the fragment does not hold on to the destroyed view hierarchy.
        _binding = null
    }
}
