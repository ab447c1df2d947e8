/*
 * Lists deliveries in the in-progress state, one page at a time, through GetDataPresenter.
 * onRequest sends the current page, the page size and a state filter of [0]. vDataForResult parses
 * the "list" reply into the adapter, and showErrorToast rolls back a failed page. The page is
 * reset to 1 and reloaded on each onResume, and when a 1027 event carrying "conduct" arrives.
 * Tapping a row opens DeliverInfoActivity for that delivery.
 */
package com.solteno.view.mainPage.workPage.deliverPage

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

class DeliverConductFragment : BaseFragment(), IBaseDataView {
    private var _binding: LayoutBaseRecyclerBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it after _binding is cleared
     * throws.
     */
    private val binding get() = _binding!!

    private val mAdapter by lazy { RvDeliverAdapter(null) }
    private lateinit var loadingView: View
    private lateinit var notDataView: View
    private lateinit var errorView: View

    /**
     * State filter sent with every request; it holds the single value 0.
     */
    private val mStateList = mutableListOf<Int>()

    private val pGetData by lazy { GetDataPresenter(this) }

    /**
     * One-based page number. Load-more raises it, and a failed load-more lowers it again.
     */
    private var page = 1
    /**
     * Page size. It also serves as the test for the last page: a reply with fewer rows than this
     * ends load-more.
     */
    private val limit = 40

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = LayoutBaseRecyclerBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Cleared first so that a recreated view sends [0] and not a growing list of zeros.
        mStateList.clear()
        mStateList.add(0)
        initAdapter()
        initBaseView()
        initLoadMore()
    }

    /**
     * 初始化PageView
     */
    private fun initBaseView() {
        EventBusUtil.register(this) //注册EventBus
        //各状态view
        loadingView = layoutInflater.inflate(R.layout.item_rv_loading, binding.rvList, false)
        notDataView = layoutInflater.inflate(R.layout.item_rv_nodata, binding.rvList, false)
        errorView = layoutInflater.inflate(R.layout.item_rv_error, binding.rvList, false)
        errorView.setOnClickListener { onRequest() }
    }

    /**
     * 适配器
     */
    private fun initAdapter() {
        binding.rvList.run {
            layoutManager = LinearLayoutManager(context)
            adapter = mAdapter
        }
        //条目点击事件
        mAdapter.setOnItemClickListener { adapter, view, pos ->
            val intent = Intent()
            // The item's id is passed on as "deliver_id".
            intent.putExtra("deliver_id", mAdapter.data[pos].id)
            intent.setClass(requireContext(), DeliverInfoActivity::class.java)
            this.startActivity(intent)
        }
    }

    /**
     * Reloads from the first page whenever the fragment resumes, so the list is fresh after coming
     * back from DeliverInfoActivity.
     */
    override fun onResume() {
        super.onResume()
        page = 1
        onRequest()
    }

    private fun onRequest() {
        // The loading view appears while the adapter has no rows; rows already loaded stay visible
        // during load-more.
        mAdapter.setEmptyView(loadingView)
        pGetData.passDeliverTaskForList(page, limit, 0, mStateList)
    }

    /**
     * 返回数据
     */
    override fun vDataForResult(jsonStr: String, type: String) {
        val gson: Gson = GsonBuilder().create()
        when (type) {
            "list" -> {
                val mBean = gson.fromJson(jsonStr, DeliverPageBean::class.java)
                val mData = mBean.list
                val count = mData.size
                // Page 1 replaces all rows, or shows the no-data view when the reply is empty.
                if (page == 1) {
                    if (count == 0) {
                        mAdapter.setList(null)
                        mAdapter.setEmptyView(notDataView)
                    } else {
                        mAdapter.setList(mData)
                    }
                } else {
                    // Later pages are appended. For example, page 2 returning 15 rows adds them
                    // and, since 15 < 40, marks loading as ended.
                    mAdapter.addData(mData)
                }
                //数据只有一页或末页刷新后调用
                if (count < limit) {
                    //已加载完全部数据
                    mAdapter.loadMoreModule.loadMoreEnd(false)
                } else {
                    //加载完成，可以继续加载
                    mAdapter.loadMoreModule.loadMoreComplete()
                }
            }
        }

    }


    /**
     * 获取分页数据
     */
    private fun initLoadMore() {
        mAdapter.loadMoreModule.setOnLoadMoreListener {
            // Advances to the next page before requesting it.
            page++
            onRequest()
        }
        mAdapter.loadMoreModule.isAutoLoadMore = true
        // Lets load-more fire even when the first page does not fill the screen; the count < limit
        // check then ends it.
        mAdapter.loadMoreModule.isEnableLoadMoreIfNotFullPage = true
    }

    /**
     * 网络报错
     */
    override fun showErrorToast(s: String, type: String) {
        Toast.makeText(context, s, Toast.LENGTH_SHORT).show()
        // A failed page 3 sets page back to 2, so the next load-more asks for page 3 again.
        if (page > 1) {
            page--
            mAdapter.loadMoreModule.loadMoreFail()
        }
        // Tapping the error view calls onRequest again with the current page.
        mAdapter.setEmptyView(errorView)
    }

    /**
     * 接收EventBus消息(发货进行中、发货记录)
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    override fun onReceiveEvent(mEventBusBean: EventBusBean<*>?) {
        super.onReceiveEvent(mEventBusBean)
        // Only code 1027 with the data string "conduct" triggers a reload from page 1; other modes
        // are ignored here.
        if (mEventBusBean != null && mEventBusBean.code == 1027) {
            val mode = mEventBusBean.data as String
            if (mode == "conduct") {
                page = 1
                onRequest()
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding reference once the view is destroyed.
        _binding = null
    }

    //关闭Loading
    override fun hideProgress() {}

    //启动Loading
    override fun showProgress(message: String) {}
}
