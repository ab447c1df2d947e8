/*
 * Shows a paged list of exception records in a RecyclerView and opens ExceptionDataActivity with
 * the tapped record's id. onRequest asks GetDataPresenter for one page, and the reply comes back
 * through vDataForResult on success or showErrorToast on failure. The shared page counter moves
 * forward on load-more, goes back on a failed load-more, and returns to 1 on resume, on error
 * retry, or on a matching EventBus event. The adapter's empty view switches between loading,
 * no-data and error layouts.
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

/**
 * 已完成页面
 */
class ExceptionFinishFragment : BaseFragment(),IBaseDataView
{

    // Starts with null data and is shared by the click, load-more and result callbacks.
    private val mAdapter: RvExceptionManageAdapter by lazy { RvExceptionManageAdapter(null) }

    override fun hideProgress()
    {

    }

    override fun showProgress(message: String)
    {

    }


    private var _binding: LayoutBaseRecyclerBinding? = null
    // Valid only between onCreateView and onDestroyView; reading it outside that window throws.
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View
    {
        _binding = LayoutBaseRecyclerBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?)
    {
        super.onViewCreated(view, savedInstanceState)
        mStateList.clear()
        mStateList.add(1)
        initAdapter()
        initBaseView()
        initLoadMore()
    }

    private fun initBaseView()
    {
        EventBusUtil.register(this)
        // The lateinit state views must be inflated here because onRequest in onResume needs them,
        // and onResume runs after onViewCreated.
        loadingView = layoutInflater.inflate(R.layout.item_rv_loading, binding.rvList, false)
        notDataView = layoutInflater.inflate(R.layout.item_rv_nodata, binding.rvList, false)
        errorView = layoutInflater.inflate(R.layout.item_rv_error, binding.rvList, false)
        // Retrying from page 1 makes the reply replace the list instead of appending to it.
        errorView.setOnClickListener {
            page = 1
            onRequest()
        }
    }

    private fun initAdapter()
    {
        binding.rvList.run {
            layoutManager = LinearLayoutManager(this.context)
            adapter = mAdapter
        }
        mAdapter.setOnItemClickListener { _, _, position ->
            val intent = Intent()
            // The position indexes the adapter's current data, and the record id is passed under
            // the "id" extra.
            intent.putExtra("id", mAdapter.data[position].id)
            intent.setClass(requireActivity(), ExceptionDataActivity::class.java)
            startActivity(intent)
        }
    }

    override fun onResume()
    {
        super.onResume()
        // Every resume reloads from the first page, replacing whatever list was shown.
        page = 1
        onRequest()
    }

    private val mStateList = mutableListOf<Int>()
    private lateinit var loadingView: View
    private lateinit var notDataView: View
    private lateinit var errorView: View
    private val pGetData = GetDataPresenter(this)
    private var page = 1
    private val limit: Int = 20

    private fun onRequest()
    {
        // An empty view only shows while the adapter holds no rows, so this loading view is hidden
        // during load-more.
        mAdapter.setEmptyView(loadingView)

        // Sends page, a size of 20 and a fixed 1; only the "queryListByUid" result type is handled
        // below.
        pGetData.passExceptionManageUserForList(
            page,
            limit,
            1,
        )
    }

    override fun vDataForResult(jsonStr: String, type: String)
    {
        val gson = GsonBuilder().create()
        when(type)
        {
            "queryListByUid" ->{
                // A null list is treated as empty.
                val list = gson.fromJson(jsonStr,
                    ExceptionPageBean::class.java).list ?: listOf()
                val listSize = list.size
                // 根据页数和列表长度设置数据，刷新空布局
                if(page==1)
                {
                    // An empty first page clears the rows so the no-data view can show; later
                    // empty pages just append nothing.
                    if(listSize==0)
                    {
                        mAdapter.setList(null)
                        mAdapter.setEmptyView(notDataView)
                    }
                    else
                        mAdapter.setList(list)
                }
                else mAdapter.addData(list)
                // 根据数据长度判断是否可继续加载
                if (listSize < limit)
                    // Example: 7 rows with limit 20 ends paging, while exactly 20 rows allows
                    // another request, even if that request returns 0 rows.
                    mAdapter.loadMoreModule.loadMoreEnd(false)
                else
                    mAdapter.loadMoreModule.loadMoreComplete()
            }
        }
    }

    private fun initLoadMore()
    {
        // The page is incremented before the request and rolled back in showErrorToast if it
        // fails.
        mAdapter.loadMoreModule.setOnLoadMoreListener {
            // loadMore 时页面加1 然后调用网络请求加载更多
            page++
            onRequest()
        }
        // 设置一直自动加载更多 数据加载完成会停止
        mAdapter.loadMoreModule.isAutoLoadMore = true
        // 如果分页不够一页:关闭后 需手动上拉才加载 ;
        mAdapter.loadMoreModule.isEnableLoadMoreIfNotFullPage = true
    }

    override fun showErrorToast(s: String, type: String)
    {
        NiceDialogUtil.showAlertDialog(requireContext(), s, true, null)
        // Rolling back makes the next load-more retry the same page; page 1 is never decremented.
        if (page > 1)
        {
            page--
            mAdapter.loadMoreModule.loadMoreFail()
        }
        mAdapter.setEmptyView(errorView)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    override fun onReceiveEvent(mEventBusBean: EventBusBean<*>?)
    {
        super.onReceiveEvent(mEventBusBean)
        when (mEventBusBean?.code)
        {
            // Only code 1027 carrying "finish" triggers a reload; data that is not a String makes
            // the cast throw.
            1027 -> {
                val mode = mEventBusBean.data as String
                when(mode){
                    "finish" ->{
                        page = 1
                        onRequest()
                    }
                }
            }
        }
    }

    override fun onDestroyView()
    {
        super.onDestroyView()
        _binding = null
    }
}
