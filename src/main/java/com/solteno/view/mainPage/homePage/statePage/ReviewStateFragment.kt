/*
 * Shows review status in two lists: a tab bar switches the main list between audit plans and audit
 * findings, and a second tab bar with day arrows drives a layer statistics list. onViewCreated
 * must set up the tabs, adapters and placeholder views before onResume sends the first requests,
 * because onRequest relies on them. Each request goes through GetDataPresenter. The type string
 * passed back to vDataForResult or showErrorToast picks which adapter gets the parsed rows or the
 * error view. The listeners change the query fields (selected tab, report type, day and its start
 * and end times) and then request again.
 */
package com.solteno.view.mainPage.homePage.statePage

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.tabs.TabLayout
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import com.solteno.R
import com.solteno.adapter.RvReviewStateChartAdapter
import com.solteno.adapter.RvReviewStatePlanAdapter
import com.solteno.adapter.RvReviewStateTaskAdapter
import com.solteno.base.BaseFragment
import com.solteno.base.baseInterface.IBaseDataView
import com.solteno.bean.ReviewLayerListBean
import com.solteno.bean.ReviewStatePlanBean
import com.solteno.bean.ReviewStateTaskBean
import com.solteno.databinding.FragmentReviewStateBinding
import com.solteno.presenter.GetDataPresenter
import com.solteno.tool.util.timeUtil.TimeFormatUtil
import java.util.ArrayList
import java.util.Date

class ReviewStateFragment : BaseFragment(), IBaseDataView {
    //ViewBinding
    private val binding get() = _binding!!
    private var _binding: FragmentReviewStateBinding? = null

    /**
     * Placeholders for the plan list. The findings adapter uses the separate ...2 set and the
     * chart list a third set, so no single View instance is handed to two adapters.
     */
    private lateinit var mLoadingView: View
    private lateinit var mNotDataView: View
    private lateinit var mErrorView: View
    private lateinit var mLoadingView2: View
    private lateinit var mNotDataView2: View
    private lateinit var mErrorView2: View
    private lateinit var mChartLoadingView: View
    private lateinit var mChartNotDataView: View
    private lateinit var mChartErrorView: View

    //查询条件
    private var tabPosition: Int = 0//tab位置
    private val mPlanAdapter: RvReviewStatePlanAdapter by lazy { RvReviewStatePlanAdapter(null) }
    private val mTaskAdapter: RvReviewStateTaskAdapter by lazy { RvReviewStateTaskAdapter(null) }
    private val mChartAdapter: RvReviewStateChartAdapter by lazy { RvReviewStateChartAdapter(null) }
    /**
     * Receives this fragment as the IBaseDataView it reports results, errors and progress to.
     */
    private val pGetData = GetDataPresenter(this)
    /**
     * The day shown in tvDate and used for the single-day range; the arrow buttons move it one day
     * at a time.
     */
    private var queryTime: Date = Date()//查询日期，默认为今日
    /**
     * Sent as the report type of the layer query; it is the layer tab position as a string, so "0"
     * is the results tab and "1" the single-day plan tab.
     */
    private var queryReportType: String = "0"//层级统计的tab位置
    /**
     * Both stay null while the results tab is selected, so the layer query goes out without a date
     * range; otherwise they hold the bounds of queryTime's day.
     */
    private var startTime: String? = null//查询开始时间
    private var endTime: String? = null//查询结束时间

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentReviewStateBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * The tabs are added before onListener attaches the listeners. TabLayout selects the first
     * added tab automatically, and at that point no listener exists yet, so nothing is requested
     * until onResume.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        //界面初始化
        addTab()//tab初始化
        selectTab()//tab切换初始化
        initAdapter()
        initBaseView()
        //监听
        onListener()
    }

    override fun onResume() {
        super.onResume()
        //数据请求
        onRequest("list")
        onRequest("queryLayeredProcessLayerList")
    }

    private fun initBaseView() {
        //错误视图点击重试
        val baseLoadView: (v: View?) -> Unit = {
            onRequest("list")
        }
        val baseLoad2View: (v: View?) -> Unit = {
            onRequest("list")
        }
        val chartLoadView: (v: View?) -> Unit = {
            onRequest("queryLayeredProcessLayerList")
        }
        //视图
        mLoadingView = layoutInflater.inflate(
            R.layout.item_rv_loading, binding.rvReviewState, false
        )
        mNotDataView = layoutInflater.inflate(
            R.layout.item_rv_nodata, binding.rvReviewState, false
        )
        mErrorView = layoutInflater.inflate(
            R.layout.item_rv_error, binding.rvReviewState, false
        )
        mErrorView.setOnClickListener(baseLoadView)

        mLoadingView2 = layoutInflater.inflate(
            R.layout.item_rv_loading, binding.rvReviewState, false
        )
        mNotDataView2 = layoutInflater.inflate(
            R.layout.item_rv_nodata, binding.rvReviewState, false
        )
        mErrorView2 = layoutInflater.inflate(
            R.layout.item_rv_error, binding.rvReviewState, false
        )
        mErrorView2.setOnClickListener(baseLoad2View)

        mChartLoadingView = layoutInflater.inflate(
            R.layout.item_rv_loading, binding.rvReviewChat, false
        )
        mChartNotDataView = layoutInflater.inflate(
            R.layout.item_rv_nodata, binding.rvReviewChat, false
        )
        mChartErrorView = layoutInflater.inflate(
            R.layout.item_rv_error, binding.rvReviewChat, false
        )
        mChartErrorView.setOnClickListener(chartLoadView)
    }

    private fun addTab() {
        binding.tabReview.addTab(
            binding.tabReview.newTab().setText("审核计划")
        )
        binding.tabReview.addTab(
            binding.tabReview.newTab().setText("审核发现")
        )

        // The date label starts at today in yyyy-MM-dd, matching queryTime's default.
        binding.tvDate.text = TimeFormatUtil.dateToStr(queryTime, "yyyy-MM-dd")
        binding.tabLayer.addTab(
            binding.tabLayer.newTab().setText("审核结果")
        )
        binding.tabLayer.addTab(
            binding.tabLayer.newTab().setText("单日计划")
        )
    }

    private fun initAdapter() {
        binding.rvReviewChat.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = mChartAdapter
        }
    }

    private fun selectTab() {
        // Swaps the adapter on the shared rvReviewState and toggles the matching header layout; a
        // new LinearLayoutManager is set on each switch.
        when (tabPosition) {
            0 -> {//审核计划
                binding.rvReviewState.apply {
                    layoutManager = LinearLayoutManager(context)
                    adapter = mPlanAdapter
                }
                binding.llReviewPlan.visibility = View.VISIBLE
                binding.llReviewTask.visibility = View.GONE
            }
            1 -> {//审核发现
                binding.rvReviewState.apply {
                    layoutManager = LinearLayoutManager(context)
                    adapter = mTaskAdapter
                }
                binding.llReviewPlan.visibility = View.GONE
                binding.llReviewTask.visibility = View.VISIBLE
            }
        }
    }

    private fun onListener() {
        //页面监听
        binding.tabReview.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                tabPosition = tab.position
                selectTab()
                //数据请求
                onRequest("list")
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {}
            override fun onTabReselected(tab: TabLayout.Tab?) {}
        })

        //审核结果/单日计划切换
        binding.tabLayer.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                // Example: picking the second layer tab sets queryReportType to "1", shows the
                // date row and limits the query to the start and end of queryTime's day. The first
                // tab hides the row and clears both bounds.
                queryReportType = tab.position.toString()
                if (tab.position == 0) {//不选择日期
                    binding.rlDate.visibility = View.GONE
                    startTime = null
                    endTime = null
                } else {
                    binding.rlDate.visibility = View.VISIBLE
                    startTime = TimeFormatUtil.getFirstTimeOfDay(queryTime)
                    endTime = TimeFormatUtil.getEndTimeOfDay(queryTime)
                }
                onRequest("queryLayeredProcessLayerList")
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {}
            override fun onTabReselected(tab: TabLayout.Tab?) {}
        })
        //前一天
        binding.ivLastDay.setOnClickListener {
            // Moves one day back, then recomputes the range and label from the new day before
            // querying the layer list again.
            queryTime = TimeFormatUtil.getDayBefore(queryTime)
            startTime = TimeFormatUtil.getFirstTimeOfDay(queryTime)
            endTime = TimeFormatUtil.getEndTimeOfDay(queryTime)
            binding.tvDate.text = TimeFormatUtil.dateToStr(queryTime, "yyyy-MM-dd")
            onRequest("queryLayeredProcessLayerList")
        }
        //后一天
        binding.ivNextDay.setOnClickListener {
            // Same as the previous-day button, one day forward.
            queryTime = TimeFormatUtil.getDayAfter(queryTime)
            startTime = TimeFormatUtil.getFirstTimeOfDay(queryTime)
            endTime = TimeFormatUtil.getEndTimeOfDay(queryTime)
            binding.tvDate.text = TimeFormatUtil.dateToStr(queryTime, "yyyy-MM-dd")
            onRequest("queryLayeredProcessLayerList")
        }
    }

    //请求页面，用于onResume和刷新功能
    private fun onRequest(type: String) {
        if (type == "list") {
            // Both list queries send a single layer id of 0; the plan query passes null for all
            // its other filters.
            val layerIds = ArrayList<Int>()
            layerIds.add(0)
            when (tabPosition) {
                0 -> {
                    // The loading view becomes the plan list's empty view before the call;
                    // vDataForResult or showErrorToast later replaces it with the no-data or error
                    // view.
                    mPlanAdapter.setEmptyView(mLoadingView)
                    pGetData.passReviewExamineForList(layerIds, null, null, null, null)
                }
                1 -> {
                    mTaskAdapter.setEmptyView(mLoadingView2)
                    pGetData.passReviewTaskForList(layerIds)
                }
            }
        } else if (type == "queryLayeredProcessLayerList") {
            // Uses startTime, endTime and queryReportType as they stand now, so listeners must
            // update them before calling this.
            mChartAdapter.setEmptyView(mChartLoadingView)
            pGetData.passReviewStateLayerForList(
                startTime, endTime,
                queryReportType
            )
        }
    }

    override fun vDataForResult(jsonStr: String?, type: String?) {
        // The type string decides which bean list the JSON array is parsed into and which adapter
        // receives it.
        val gson: Gson = GsonBuilder().create()
        when (type) {
            "list" -> {
                val data: List<ReviewStatePlanBean> = gson.fromJson(
                    jsonStr, object : TypeToken<List<ReviewStatePlanBean?>?>() {}.type
                )
                // An empty array swaps in the no-data view and clears the old rows; otherwise the
                // adapter gets a mutable copy of the parsed list.
                if (data.isEmpty()) {
                    mPlanAdapter.setEmptyView(mNotDataView)
                    mPlanAdapter.setNewInstance(null)
                } else {
                    mPlanAdapter.setNewInstance(data.toMutableList())
                }
            }
            "queryLayeredProcessLayerList" -> {
                val data: List<ReviewLayerListBean> = gson.fromJson(
                    jsonStr, object : TypeToken<List<ReviewLayerListBean?>?>() {}.type
                )
                if (data.isEmpty()) {
                    mChartAdapter.setEmptyView(mChartNotDataView)
                    mChartAdapter.setNewInstance(null)
                } else {
                    //把查询类型写入每条数据
                    for (i in 0 until data.size) {
                        // Each parsed item is given the queryReportType value held at the time the
                        // response is handled.
                        data[i].queryReportType = queryReportType
                    }
                    mChartAdapter.setNewInstance(data.toMutableList())
                }
            }
            "reviewTaskList" -> {
                // Findings results are matched under this type rather than "list", so the type
                // name comes from the presenter, not from onRequest.
                val data: List<ReviewStateTaskBean> = gson.fromJson(
                    jsonStr, object : TypeToken<List<ReviewStateTaskBean?>?>() {}.type
                )
                if (data.isEmpty()) {
                    mTaskAdapter.setEmptyView(mNotDataView2)
                    mTaskAdapter.setNewInstance(null)
                } else {
                    mTaskAdapter.setNewInstance(data.toMutableList())
                }
            }
        }
    }

    override fun hideProgress() {
        // Delegates to the dialog helper inherited from BaseFragment.
        hideProgressDialog()
    }

    override fun showErrorToast(s: String?, type: String?) {
        // The message is shown first. The type then picks which adapter shows its error view, and
        // tapping that view retries through the handlers set in initBaseView.
        Toast.makeText(activity, s, Toast.LENGTH_SHORT).show()
        when (type) {
            "list" -> mPlanAdapter.setEmptyView(mErrorView)
            "queryLayeredProcessLayerList" -> mChartAdapter.setEmptyView(mChartErrorView)
            "reviewTaskList" -> mTaskAdapter.setEmptyView(mErrorView2)
        }
    }

    override fun showProgress(message: String?) {
        // The message argument is not used; the BaseFragment dialog is shown as is.
        showProgressDialog()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared so the fragment does not hold the destroyed view hierarchy; the binding getter
        // must not be called after this until onCreateView runs again.
        _binding = null
    }
}
