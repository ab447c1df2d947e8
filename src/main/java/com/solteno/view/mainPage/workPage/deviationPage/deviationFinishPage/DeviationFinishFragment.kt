/*
 * Lists deviations requested with the single state filter in mStateList, paging through
 * GetDataPresenter and displaying the rows in RvDeviationAdapter. onActivityCreated sets up the
 * adapter, the loading, empty and error views, and load-more; onStart and a code 1027 EventBus
 * event reload from page 1. Results come back in vDataForResult, which replaces the list for page
 * 1 and appends for later pages, and failures come back in showErrorToast, which rolls page back.
 * Unlike the in-progress list, nothing is stored in SpUtil here.
 */
package com.solteno.view.mainPage.workPage.deviationPage.deviationFinishPage

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import com.solteno.R
import com.solteno.adapter.RvDeviationAdapter
import com.solteno.base.BaseFragment
import com.solteno.base.baseInterface.IBaseDataView
import com.solteno.bean.DeviationBean
import com.solteno.bean.EventBusBean
import com.solteno.databinding.LayoutBaseRecyclerBinding
import com.solteno.presenter.GetDataPresenter
import com.solteno.tool.util.EventBusUtil
import com.solteno.view.mainPage.workPage.deviationPage.DeviationDataActivity
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class DeviationFinishFragment : BaseFragment(), IBaseDataView {

    private val mAdapter: RvDeviationAdapter by lazy { RvDeviationAdapter(null) }
    private var _binding: LayoutBaseRecyclerBinding? = null
    /**
     * Non-null only while the view exists; any access before onCreateView or after onDestroyView
     * throws.
     */
    private val binding get() = _binding!!

    private lateinit var notDataView: View
    private lateinit var loadingView: View
    private lateinit var errorView: View

    /**
     * Filter passed with each request; holding one state narrows this list to that state alone.
     */
    private val mStateList = mutableListOf(4)

    private val pGetData = GetDataPresenter(this)

    private var page = 1
    /**
     * Page size per request and the cut-off that detects the final page.
     */
    private val limit = 40

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = LayoutBaseRecyclerBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // initBaseView needs the binding to inflate placeholders, and all setup must finish before
        // onStart calls onRequest, or the lateinit views would be unset.
        initAdapter()
        initBaseView()
        initLoadMore()
    }

    /**
     * description 加载视图
     */
    private fun initBaseView() {
        EventBusUtil.register(this)
        // 初始化全局变量
        loadingView = layoutInflater.inflate(R.layout.item_rv_loading, binding.rvList, false)
        notDataView = layoutInflater.inflate(R.layout.item_rv_nodata, binding.rvList, false)
        errorView = layoutInflater.inflate(R.layout.item_rv_error, binding.rvList, false)
        // 设置重新加载监听
        errorView.setOnClickListener { onRequest() }
    }

    /**
     * description 绑定Adapter
     */
    private fun initAdapter() {
        binding.rvList.run {
            layoutManager = LinearLayoutManager(context)
            adapter = mAdapter
        }
        // Row taps start DeviationDataActivity with the tapped item's id in the deviation_id
        // extra.
        mAdapter.setOnItemClickListener { _, _, position ->
            val deviationId = mAdapter.data[position].id
            Intent().run {
                putExtra("deviation_id", deviationId)
                setClass(requireContext(), DeviationDataActivity::class.java)
                startActivity(this)
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // Runs on every onStart, so returning here reloads from page 1.
        page = 1
        onRequest()
    }

    /**
     * description 加载数据
     */
    private fun onRequest() {
        // The loading view stays until vDataForResult or showErrorToast swaps in data, the empty
        // view or the error view.
        mAdapter.setEmptyView(loadingView)
        pGetData.passDeviationForList(mStateList, page, limit)
    }

    /**
     * description 处理请求数据
     */
    override fun vDataForResult(jsonStr: String, type: String) {
        // 初始化Gson
        val gson = GsonBuilder().create()
        // 判断请求
        if (type == "queryListByUid") {
            // 获取偏差数据
            val data: List<DeviationBean> = gson.fromJson(jsonStr, object : TypeToken<List<DeviationBean?>?>() {}.type)
            val size: Int = data.size
            // Page 1 replaces the contents, so an empty first page clears stale rows before the
            // no-data view is shown.
            if (page == 1) {
                if (size == 0) {
                    mAdapter.setList(null)
                    mAdapter.setEmptyView(notDataView)
                } else {
                    mAdapter.setList(data)
                }
            } else {
                mAdapter.addData(data)
            }
            // A short page means nothing follows: 12 rows against limit 40 ends load-more, whereas
            // a full 40 leaves it enabled for one more request.
            if (size < limit) {
                mAdapter.loadMoreModule.loadMoreEnd()
            } else {
                mAdapter.loadMoreModule.loadMoreComplete()
            }
        }
    }

    /**
     * description 设置加载更多
     */
    private fun initLoadMore() {
        mAdapter.loadMoreModule.setOnLoadMoreListener {
            page++
            onRequest()
        }
        mAdapter.loadMoreModule.isAutoLoadMore = true
        mAdapter.loadMoreModule.isEnableLoadMoreIfNotFullPage = true
    }

    /**
     * description 显示错误提示
     */
    override fun showErrorToast(s: String, type: String) {
        Toast.makeText(context, s, Toast.LENGTH_SHORT).show()
        // Undoing the increment from the load-more listener means a retry re-requests the failed
        // page rather than skipping it: a failure on page 2 resets page to 1.
        if (page > 1) {
            page--
            mAdapter.loadMoreModule.loadMoreFail()
        }
        // Tapping errorView calls onRequest again with the restored page.
        mAdapter.setEmptyView(errorView)
    }

    override fun showProgress(message: String) {}

    override fun hideProgress() {}

    /**
     * description 接收EventBus操作信息
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    override fun onReceiveEvent(mEventBusBean: EventBusBean<*>?) {
        super.onReceiveEvent(mEventBusBean)
        val code = mEventBusBean?.code
        if (mEventBusBean != null) {
            // The payload is cast to String, which throws for any other type; the fragment reloads
            // from page 1 only when the value is conduct.
            if (code == 1027) {
                val whichStatue: String = mEventBusBean.data as String
                if (whichStatue == "conduct") {
                    page = 1
                    onRequest()
                }
            }
        }
    }

    /**
     * description 释放Binding
     */
    override fun onDestroyView() {
        super.onDestroyView()
        // Clears the reference so the binding cannot outlive the fragment's view.
        _binding = null
    }
}
