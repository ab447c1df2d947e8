/*
 * Shows one mould's operation records as a paged list, 20 per request, with summary counts above
 * it. newInstance puts the mould id in the arguments and onCreate reads it back. onViewCreated
 * wires the adapter, status views and load-more, then requests page 1 filtered by the state list
 * [0, 1]. Results arrive in vDataForResult and failures in showErrorToast, and each one acts only
 * for type "queryList". The shared page counter ties these methods together: load-more increments
 * it before it requests, and a failure rolls it back.
 */
package com.solteno.view.mainPage.homePage.recordPage.mouldRecordPage

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.GsonBuilder
import com.solteno.R
import com.solteno.adapter.RvMoldOperateAdapter
import com.solteno.base.BaseFragment
import com.solteno.base.baseInterface.IBaseDataView
import com.solteno.bean.ToolMoldOperateBean
import com.solteno.databinding.FragmentMoldRecordDataBinding
import com.solteno.presenter.GetDataPresenter
import com.solteno.tool.util.timeUtil.TimeFormatUtil
import com.solteno.view.mainPage.workPage.toolMoldPage.toolMoldOperatePage.MoldOperateDataActivity

class MoldOperateFragment : BaseFragment(), IBaseDataView {
    companion object {
        const val MOULD_ID = "mouldId"

        @JvmStatic
        fun newInstance(mouldId: Int) =
            MoldOperateFragment().apply {
                    arguments = Bundle().apply {
                      putInt(MOULD_ID,mouldId)
                    }
            }
    }

    // 通过 binding 获取布局某一部件
    private var _binding: FragmentMoldRecordDataBinding? = null
    /**
     * Valid only once onCreateView has assigned _binding; any earlier access throws a
     * NullPointerException.
     */
    private val binding get() = _binding!!
    // 适配器
    private val mAdapter: RvMoldOperateAdapter by lazy { RvMoldOperateAdapter(null) }
    // P层
    private val pGetData = GetDataPresenter(this)
    // 参数定义
    private var mouldId = 0 // Mould id

    /**
     * Starts at 1 and always names the page most recently asked for; the load-more listener raises
     * it and a failed load-more lowers it again.
     */
    private var page = 1 // 页码
    /**
     * Also the full-page threshold: any response shorter than this stops load-more.
     */
    private val limit = 20 // 每页数据
    /**
     * Sent with every request and refilled in onViewCreated.
     */
    private val mStateList = mutableListOf<Int>()

    // 布局
    private lateinit var loadingView: View
    private lateinit var notDataView: View
    private lateinit var errorView: View

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // Without arguments mouldId stays 0, and that value is what gets queried.
            mouldId = it.getInt(MOULD_ID)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentMoldRecordDataBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initAdapter()
        initBaseView()
        initLoadMore()
        // Reset before the first request; clearing the list first keeps a recreated view from
        // sending [0, 1, 0, 1].
        page = 1
        mStateList.clear()
        mStateList.add(0)
        mStateList.add(1)
        onRequest()
        // The shared record layout is trimmed to three counters, and the result column is
        // relabelled as a duration.
        binding.line.visibility = View.GONE
        binding.llFour.visibility = View.GONE
        binding.llFive.visibility = View.GONE
        binding.titleResult.text = "持续时间"
    }

    /**
     * 初始化适配器
     */
    private fun initAdapter(){
        binding.rvList.layoutManager = LinearLayoutManager(binding.rvList.context)
        binding.rvList.adapter = mAdapter
        mAdapter.setOnItemClickListener { _, _, position ->
            val intent = Intent()
            // The position indexes the adapter's current data, so the tapped record's id is passed
            // as "operateId".
            intent.putExtra("operateId",mAdapter.data[position].id)
            intent.setClass(requireContext(),MoldOperateDataActivity::class.java)
            startActivity(intent)
        }
    }

    /**
     * 初始化布局
     */
    private fun initBaseView(){
        // The rvList parent supplies layout params only; the view is not attached and appears only
        // through setEmptyView.
        loadingView = layoutInflater.inflate(R.layout.item_rv_loading, binding.rvList, false)
        notDataView = layoutInflater.inflate(R.layout.item_rv_nodata_process, binding.rvList, false)
        errorView = layoutInflater.inflate(R.layout.item_rv_error, binding.rvList, false)
        // Retry starts again from page 1, so a success replaces the whole list instead of
        // appending.
        errorView.setOnClickListener {
            page = 1
            onRequest()
        }
    }

    /**
     * 网络请求
     */
    private fun onRequest(){
        mAdapter.setEmptyView(loadingView)
        // Only page, limit, states and mould id filter the query; every other filter is null.
        pGetData.passMouldOperateForList(page, limit, mStateList, mouldId,
            null,null,null,
            null,null,null)
    }

    override fun vDataForResult(jsonStr: String?, type: String?) {
        if (type == "queryList"){
            val gson = GsonBuilder().create()
            val beanRes = gson.fromJson(jsonStr, ToolMoldOperateBean::class.java)
            val list = beanRes.list
            val len = list.size
            // Page 1 replaces the list, and an empty page 1 clears it and shows notDataView. Later
            // pages append.
            if (page == 1){
                if (len == 0){
                    mAdapter.setList(null)
                    mAdapter.setEmptyView(notDataView)
                }else{
                    mAdapter.setList(list)
                }
            }else{
                mAdapter.addData(list)
            }
            // With 20 items, loadMoreComplete lets the next scroll fetch page+1; with 7,
            // loadMoreEnd stops paging. An exactly-full last page costs one extra empty request.
            if (len < limit){
                mAdapter.loadMoreModule.loadMoreEnd(false)
            }else{
                mAdapter.loadMoreModule.loadMoreComplete()
            }
            // Missing counts fall back to 0. The total is finished plus unfinished, so 3 finished
            // and 2 unfinished shows 5.
            if (beanRes.parameter != null){
                val finishingCount = beanRes.parameter.finishCount?:0
                val unFinishingCount = beanRes.parameter.unFinishCount?:0
                // runningTime is cut to Int before TimeFormatUtil formats it.
                val runningTime = beanRes.parameter.runningTime?.toInt()?:0
                val timeUtil = TimeFormatUtil()
                binding.tvAll.text = "${finishingCount+unFinishingCount}"
                binding.tvConduct.text = "$unFinishingCount"
                binding.tvFinish.text = "$finishingCount"
                binding.tvResult.text = "${timeUtil.getTime(runningTime)}"
            }
        }
    }

    /**
     * 加载更多
     */
    private fun initLoadMore(){
        mAdapter.loadMoreModule.setOnLoadMoreListener {
            page++
            onRequest()
        }
    }

    /**
     * 错误提示
     */
    override fun showErrorToast(s: String?, type: String?) {
        Toast.makeText(context,s, Toast.LENGTH_SHORT).show()
        // A failed first-page list query swaps the list for the retry view; a later page fails in
        // the load-more footer, which retries the same page.
        if (type=="queryList"){
            if (page > 1){
                // Undoes the listener's increment so page again names the last page that loaded.
                page--
                mAdapter.loadMoreModule.loadMoreFail()
            }else{
                mAdapter.setEmptyView(errorView)
            }
        }
    }

    /**
     * No progress UI here; loading shows only through loadingView in onRequest.
     */
    override fun showProgress(message: String?) {

    }

    override fun hideProgress() {

    }
}
