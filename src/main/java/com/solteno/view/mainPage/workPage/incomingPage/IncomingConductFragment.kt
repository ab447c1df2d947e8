/*
 * Shows a paged list of incoming items for state 0 in a RecyclerView and opens a detail screen for
 * the tapped item. Each request passes the shared page counter, a page size of 40 and the state
 * list to GetDataPresenter, and "list" results arrive in vDataForResult, which replaces the rows
 * on page 1 and appends them on later pages. The page counter goes back to 1 on resume, on a tap
 * of the error view and on a matching event, and load-more advances it. The helper views use the
 * binding, so onCreateView must run before onActivityCreated.
 */
package com.solteno.view.mainPage.workPage.incomingPage

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.solteno.R
import com.solteno.adapter.RvIncomingAdapter
import com.solteno.base.BaseFragment
import com.solteno.base.baseInterface.IBaseDataView
import com.solteno.bean.EventBusBean
import com.solteno.bean.IncomingBean
import com.solteno.bean.IncomingPageBean
import com.solteno.databinding.LayoutBaseRecyclerBinding
import com.solteno.presenter.GetDataPresenter
import com.solteno.tool.util.EventBusUtil
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class IncomingConductFragment : BaseFragment(), IBaseDataView {

    private var _binding: LayoutBaseRecyclerBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws.
     */
    private val binding get() = _binding!!
    private val mAdapter by lazy { RvIncomingAdapter(mutableListOf()) }
    /**
     * State filter sent with every list request.
     */
    private val mStateList: ArrayList<Int> = arrayListOf()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = LayoutBaseRecyclerBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * Receives this fragment as its view.
     */
    private val pGetData = GetDataPresenter(this)

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Clearing first keeps the list at exactly [0] if the activity is created again.
        mStateList.clear()
        mStateList.add(0)
        initAdapter()
        initBaseView()
        initLoadMore()
    }

    private lateinit var loadingView: View
    private lateinit var notDataView: View
    private lateinit var errorView: View
    private fun initBaseView() {
        // Registration lets onReceiveEvent trigger reloads.
        EventBusUtil.register(this)
        // The RecyclerView supplies layout params, but the view is not attached, so the adapter
        // can use it as its empty view.
        loadingView = layoutInflater.inflate(R.layout.item_rv_loading, binding.rvList, false)
        notDataView = layoutInflater.inflate(R.layout.item_rv_nodata, binding.rvList, false)
        errorView = layoutInflater.inflate(R.layout.item_rv_error, binding.rvList, false)
        // A retry always starts again from the first page.
        errorView.setOnClickListener {
            page = 1
            onRequest()
        }
    }

    private fun initAdapter() {
        binding.rvList.layoutManager = LinearLayoutManager(binding.rvList.context)
        binding.rvList.adapter = mAdapter
        mAdapter.setOnItemClickListener { _, _, position ->
            var intent = Intent()
            // The position indexes the adapter's current data, so the id belongs to the tapped
            // row.
            intent.putExtra("id", mAdapter.data[position].id)
            intent.setClass(requireActivity(), IncomingInfoActivity::class.java)
            startActivity(intent)
        }
    }

    override fun onResume() {
        super.onResume()
        // Returning from the detail screen reloads from the first page.
        page = 1
        onRequest()
    }

    private fun onRequest() {
        mAdapter.setEmptyView(loadingView)
        pGetData.passIncomingForList(page, limit, mStateList)
    }

    override fun vDataForResult(jsonStr: String, type: String) {
        var mBuilder: GsonBuilder = GsonBuilder()
        val mGson: Gson = mBuilder.create()
        when (type) {
            "list" -> {
                val pageBean = mGson.fromJson(jsonStr, IncomingPageBean::class.java)
                val list = pageBean.list
                val size = list.size
                // Page 1 replaces the rows and later pages append. An empty first page clears the
                // list and shows the no-data view.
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
                // With limit 40, a page of 40 items keeps load-more active, and a page of 25 marks
                // the end.
                if (size < limit) {
                    //如果不够一页,显示没有更多数据布局
                    mAdapter.loadMoreModule.loadMoreEnd()
                } else {
                    mAdapter.loadMoreModule.loadMoreComplete()
                }
            }
        }
    }

    private fun initLoadMore() {
        mAdapter.loadMoreModule.setOnLoadMoreListener { //加载更多的时候,page+1
            // The page is advanced before the request, and showErrorToast rolls it back on
            // failure.
            page++
            onRequest()
        }
        mAdapter.loadMoreModule.isAutoLoadMore = true //自动加载
        mAdapter.loadMoreModule.isEnableLoadMoreIfNotFullPage =
            true //不满一屏时也开启加载更多
    }


    override fun showErrorToast(s: String, type: String) {
        Toast.makeText(context, s, Toast.LENGTH_SHORT).show()
        // If loading page 3 fails, page drops back to 2, so the next load-more asks for page 3
        // again.
        if (page > 1) {
            page--
            mAdapter.loadMoreModule.loadMoreFail()
        }
        mAdapter.setEmptyView(errorView)
    }

    override fun showProgress(message: String) {
    }

    override fun hideProgress() {
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    override fun onReceiveEvent(mEventBusBean: EventBusBean<*>?) {
        super.onReceiveEvent(mEventBusBean)
        when (mEventBusBean?.code) {
            1027 -> {
                // Only the "conduct" payload under code 1027 reloads this list.
                if (mEventBusBean?.data as String == "conduct") {
                    page = 1
                    onRequest()
                }
            }
        }
    }


    override fun onDestroyView() {
        super.onDestroyView()
        // The adapter outlives the view, so it is detached here to drop the old RecyclerView.
        binding.rvList.adapter = null
        _binding = null
    }

    /**
     * Page size, also the threshold that decides whether more pages remain.
     */
    private val limit = 40
    private var page: Int = 1

}
