/*
 * Shows a paged list of task records tied to one mould, 20 per request, with counts, an on-time
 * rate and a completion rate above it. The mould id comes through the arguments from newInstance
 * and is wrapped in a one-element list for the query. onViewCreated wires the adapter, status
 * views and load-more, saves the rate text colours, then requests page 1 with states [0, 1]. Every
 * "queryList" result refreshes the list and all the summary fields. Failures are handled in
 * showErrorToast, which keeps the shared page counter consistent for retries.
 */
package com.solteno.view.mainPage.homePage.recordPage.mouldRecordPage

import android.content.Intent
import android.content.res.ColorStateList
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.GsonBuilder
import com.solteno.R
import com.solteno.adapter.RvMaintainAdapter
import com.solteno.base.BaseFragment
import com.solteno.base.baseInterface.IBaseDataView
import com.solteno.bean.PreventRecordBean
import com.solteno.databinding.FragmentMoldRecordDataBinding
import com.solteno.presenter.GetDataPresenter
import com.solteno.tool.key.KpiKey
import com.solteno.view.mainPage.workPage.taskPage.TaskDataActivity

class MoldPreventFragment : BaseFragment(), IBaseDataView {
    companion object {
        const val MOULD_ID = "mouldId"

        @JvmStatic
        fun newInstance(mouldId: Int) =
            MoldPreventFragment().apply {
                arguments = Bundle().apply {
                    putInt(MOULD_ID,mouldId)
                }
            }
    }

    // 通过 binding 获取布局某一部件
    private var _binding: FragmentMoldRecordDataBinding? = null
    /**
     * Valid only once onCreateView has assigned _binding.
     */
    private val binding get() = _binding!!
    // 适配器
    private val mAdapter: RvMaintainAdapter by lazy { RvMaintainAdapter(R.layout.item_rv_task, null) }
    // P层
    private val pGetData = GetDataPresenter(this)
    // 参数定义
    private var mouldId = 0 // Mould id

    /**
     * The most recently requested page: raised by load-more, lowered again on a failed load-more.
     */
    private var page = 1 // 页码
    /**
     * A response shorter than this ends load-more.
     */
    private val limit = 20 // 每页数据
    private val mStateList = mutableListOf<Int>()
    /**
     * Holds exactly the mould id read in onCreate, since the query takes a list of ids.
     */
    private val mMouldIdList = mutableListOf<Int>()

    // 布局
    private lateinit var loadingView: View
    private lateinit var notDataView: View
    private lateinit var errorView: View
    /**
     * tvRate's layout colours, kept so a rate coloured red can be shown normally again.
     */
    private lateinit var mRateColors: ColorStateList

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            mouldId = it.getInt(MOULD_ID)
        }
        // Added after the arguments are read, so the list holds the real id, or 0 if there were no
        // arguments.
        mMouldIdList.add(mouldId)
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
        // Captured before any response can turn the text red.
        mRateColors = binding.tvRate.textColors
        page = 1
        // Cleared first so a recreated view does not duplicate the states.
        mStateList.clear()
        mStateList.add(0)
        mStateList.add(1)
        onRequest()
    }

    /**
     * 初始化适配器
     */
    private fun initAdapter(){
        binding.rvList.layoutManager = LinearLayoutManager(binding.rvList.context)
        binding.rvList.adapter = mAdapter
        mAdapter.setOnItemClickListener { _, _, position ->
            val intent = Intent()
            // The tapped record's id opens TaskDataActivity as "taskId".
            intent.putExtra("taskId",mAdapter.data[position].id)
            context?.let { intent.setClass(it,TaskDataActivity::class.java) }
            startActivity(intent)
        }
    }

    /**
     * 初始化布局
     */
    private fun initBaseView(){
        loadingView = layoutInflater.inflate(R.layout.item_rv_loading, binding.rvList, false)
        notDataView = layoutInflater.inflate(R.layout.item_rv_nodata_process, binding.rvList, false)
        errorView = layoutInflater.inflate(R.layout.item_rv_error, binding.rvList, false)
        // Retry restarts from page 1, replacing the list on success.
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
        // Passes 8 and the mould id list as-is; the other filters are null.
        pGetData.passTaskRecordForList(page, limit, mStateList, null,
            8,mMouldIdList,null,
            null,null,null)
    }

    override fun vDataForResult(jsonStr: String?, type: String?) {
        if (type == "queryList"){
            val gson = GsonBuilder().create()
            val beanRes = gson.fromJson(jsonStr, PreventRecordBean::class.java)
            val list = beanRes.list
            val len = list.size
            // Page 1 replaces the list, with notDataView if it is empty; later pages append.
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
            // 20 items keep load-more open; fewer end it.
            if (len < limit){
                mAdapter.loadMoreModule.loadMoreEnd(false)
            }else{
                mAdapter.loadMoreModule.loadMoreComplete()
            }
            // The summary is rewritten on every result, including load-more pages.
            binding.tvAll.text = "${beanRes.parameter.countNumber}"
            binding.tvConduct.text = "${beanRes.parameter.executing}"
            binding.tvFinish.text = "${beanRes.parameter.closed}"
            binding.tvOverTime.text = "${beanRes.parameter.exceed}"
            // Punctuality is a fraction shown as a percent: 0.857 becomes "85.7%". The format
            // follows the default locale, so the decimal mark may be a comma.
            binding.tvRate.text = "${String.format("%.1f",beanRes.parameter.punctuality*100)}%"
            // complete is converted the same way, so 0.5 shows "50.0%".
            binding.tvResult.text = "${String.format("%.1f",beanRes.parameter.complete.toFloat()*100)}%"
            // Compared in percent against KpiKey.TOOL_MOLD. Below it the text turns red; otherwise
            // the saved colours come back, so a red from an earlier result does not persist.
            if (beanRes.parameter.punctuality*100 < KpiKey.TOOL_MOLD){
                binding.tvRate.setTextColor(resources.getColor(R.color.text_red))
            }else{
                binding.tvRate.setTextColor(mRateColors)
            }
        }
    }

    /**
     * 加载更多
     */
    private fun initLoadMore(){
        // 加载更多
        mAdapter.loadMoreModule.setOnLoadMoreListener {
            // Raised before the request so the response is appended as the next page.
            page++
            onRequest()
        }
    }

    /**
     * 错误提示
     */
    override fun showErrorToast(s: String?, type: String?) {
        Toast.makeText(context,s, Toast.LENGTH_SHORT).show()
        // A failed first page swaps the list for the retry view; a failed later page marks load-more failed.
        if (type=="queryList"){
            if (page > 1){
                // Undoes the increment so load-more retries the same page.
                page--
                mAdapter.loadMoreModule.loadMoreFail()
            }else{
                mAdapter.setEmptyView(errorView)
            }
        }
    }

    /**
     * No progress UI; loadingView, set in onRequest, is the only loading indicator.
     */
    override fun showProgress(message: String?) {

    }

    override fun hideProgress() {

    }
}
