/*
 * Shows spot-check status in two tabs: devices and tasks. Both tabs share one RecyclerView and
 * swap between two adapters. onResume asks the presenter for data, and the result comes back
 * through the IBaseDataView callbacks this fragment implements. vDataForResult parses the JSON
 * into a SpotStateBean and uses it to fill the summary counts, both adapters and two pie charts.
 * onViewCreated must run initBaseView before any callback arrives, because the callbacks use the
 * lateinit empty and error views.
 */
package com.solteno.view.mainPage.homePage.statePage

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import com.github.mikephil.charting.data.PieEntry
import com.google.android.material.tabs.TabLayout
import com.google.gson.GsonBuilder
import com.solteno.R
import com.solteno.adapter.RvSpotDeviceAdapter
import com.solteno.adapter.RvSpotStateTaskAdapter
import com.solteno.base.BaseFragment
import com.solteno.base.baseInterface.IBaseDataView
import com.solteno.bean.SpotStateBean
import com.solteno.databinding.FragmentSpotStateBinding
import com.solteno.presenter.GetDataPresenter
import com.solteno.tool.util.chartUtil.PieChartView

class SpotStateFragment : BaseFragment(), IBaseDataView {
    private var _binding: FragmentSpotStateBinding? = null
    /**
     * Non-null view of the binding, valid only between onCreateView and onDestroyView; reading it
     * outside that window throws.
     */
    private val binding get() = _binding!!
    /**
     * 0 selects the device list and 1 the task list; any other value leaves the views as they are.
     */
    private var tabPosition = 0
    /**
     * Each adapter gets its own loading, no-data and error views, since one inflated view cannot
     * serve as the empty view of two adapters.
     */
    private lateinit var mLoadingView: View
    private lateinit var mNotDataView: View
    private lateinit var mErrorView: View
    private lateinit var mLoadingView2: View
    private lateinit var mNotDataView2: View
    private lateinit var mErrorView2: View
    /**
     * Created lazily with no data; the rows are supplied later by vDataForResult.
     */
    private val mDeviceAdapter: RvSpotDeviceAdapter by lazy {
        RvSpotDeviceAdapter(mListData = null)
    }
    private val mTaskAdapter: RvSpotStateTaskAdapter by lazy {
        RvSpotStateTaskAdapter(mListData = null)
    }
    /**
     * The presenter receives this fragment as its view, so request results and errors come back to
     * the callbacks below.
     */
    private val pGetData = GetDataPresenter(this)

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentSpotStateBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        addTab()
        selectTab()
        initBaseView()
        onListener()
    }
    override fun onResume() {
        super.onResume()
        // Requesting on every resume reloads both tabs whenever the user returns to the screen.
        onRequest()
    }
    @SuppressLint("InflateParams")
    private fun initBaseView(){
        // The RecyclerView is passed only to supply layout params; attachToRoot is false, so the
        // adapter decides where the view goes.
        mLoadingView = layoutInflater.inflate(R.layout.item_rv_loading, binding.rvSpotState, false)
        mNotDataView = layoutInflater.inflate(R.layout.item_rv_nodata, binding.rvSpotState, false)
        mErrorView = layoutInflater.inflate(R.layout.item_rv_error, binding.rvSpotState, false)
        // Tapping the error view repeats the same request that fills both lists.
        mErrorView.setOnClickListener {
            onRequest()
        }

        mLoadingView2 = layoutInflater.inflate(R.layout.item_rv_loading, binding.rvSpotState, false)
        mNotDataView2 = layoutInflater.inflate(R.layout.item_rv_nodata, binding.rvSpotState, false)
        mErrorView2 = layoutInflater.inflate(R.layout.item_rv_error, binding.rvSpotState, false)
        mErrorView2.setOnClickListener {
            onRequest()
        }
    }
    private fun addTab() {
        // Tabs are added in this order so that tab position 0 and 1 match the branches in
        // selectTab.
        binding.tabReview.addTab(binding.tabReview.newTab().setText("检查状态（当班）"))
        binding.tabReview.addTab(binding.tabReview.newTab().setText("检查发现"))
    }

    private fun selectTab() {
        // Each branch installs its adapter with a fresh LinearLayoutManager and shows only the
        // header rows that belong to that tab.
        when (tabPosition) {
            0 -> {
                binding.rvSpotState.apply {
                    layoutManager = LinearLayoutManager(context)
                    adapter = mDeviceAdapter
                }
                binding.llReviewPlan.visibility = View.VISIBLE
                binding.llDeviceNum.visibility = View.VISIBLE
                binding.llReviewTask.visibility = View.GONE
                binding.llTaskNum.visibility = View.GONE
            }
            1 -> {
                binding.rvSpotState.apply {
                    layoutManager = LinearLayoutManager(context)
                    adapter = mTaskAdapter
                }
                binding.llReviewPlan.visibility = View.GONE
                binding.llDeviceNum.visibility = View.GONE
                binding.llReviewTask.visibility = View.VISIBLE
                binding.llTaskNum.visibility = View.VISIBLE
            }
        }
    }

    private fun onListener() {
        binding.tabReview.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                // Remembers the tab so that selectTab can rebuild the list and the headers for it.
                tabPosition = tab.position
                selectTab()
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {

            }

            override fun onTabReselected(tab: TabLayout.Tab?) {

            }
        })
    }

    private fun onRequest() {
        // One request returns devices, tasks and both chart breakdowns together.
        pGetData.passSpotReportForList()
    }

    override fun vDataForResult(jsonStr: String, type: String) {
        val gson = GsonBuilder().create()
        /*设备及任务数量子*/
        val spotState = gson.fromJson(jsonStr, SpotStateBean::class.java)
        // The device count includes devices whose list is null, even though those are skipped
        // below.
        val tempDeviceSize = spotState.deviceList.size
        var tempDeviceFailNum = 0;
        for (j in 0 until spotState.deviceList.size) {
            if(spotState.deviceList[j].list!=null) {
                // Devices without a list are skipped, and a null count "5" counts as 0 toward the
                // failed total.
                tempDeviceFailNum += spotState.deviceList[j].list!!.`5`?:0
            }
        }
        binding.tvDeviceNum.text = "$tempDeviceSize"
        binding.tvFailedNum.text = "$tempDeviceFailNum"
        // For an empty list, the no-data view is set and the old rows are cleared, so stale rows
        // or an earlier error view do not stay on screen.
        if (spotState.deviceList.isEmpty()) {
            mDeviceAdapter.setEmptyView(mNotDataView)
            mDeviceAdapter.setNewInstance(null)
        } else {
            mDeviceAdapter.setList(spotState.deviceList)
        }
        val taskSize = spotState.taskList.size
        var overNum = 0
        for (j in 0 until spotState.taskList.size) {
            // Only tasks whose isTimeout is exactly 1 count as overdue.
            if (spotState.taskList[j].isTimeout == 1) {
                overNum += 1
            }
        }
        // Waiting shows the total number of tasks; overdue shows the subset counted above.
        binding.tvWaitNum.text = taskSize.toString()
        binding.tvOverNum.text = overNum.toString()
        if (spotState.taskList.isEmpty()) {
            mTaskAdapter.setEmptyView(mNotDataView2)
            mTaskAdapter.setNewInstance(null)
        } else {
            mTaskAdapter.setList(spotState.taskList)
        }
        /*图表子*/
        var taskCount = 0
        var deviceCount = 0
        // Slice lists for the two charts, capped at six slices per chart by the grouping below.
        val mChartModelListTask = ArrayList<PieEntry>()
        val mChartModelListDevice = ArrayList<PieEntry>()
        // Takes the first six colours of R.array.arrayColors, one for each slice; the array needs
        // at least six entries or this indexing throws.
        val colorList = arrayListOf<Int>().also {
            for (index in 0..5) {
                val colors = resources.getIntArray(R.array.arrayColors)
                it.add(colors[index])
            }
        }
        // Entries are sorted by value, largest first. Indices 0 to 5 each get their own slice.
        // Index 5 also seeds mTepValue, and every later entry adds to mTepValue and overwrites the
        // sixth slice with a combined "其他" slice. For a single map with values 10, 9, 8, 7, 6, 5,
        // 4 and 3, slices 10 to 6 stay as they are, and the sixth slice becomes 5+4+3 = 12.
        if (spotState.spotCheckReasonList.size > 0) {
            for (j in 0 until spotState.spotCheckReasonList.size) {
                var mTepValue = 0f
                // only the last map's total is shown
                taskCount = 0
                for ((_, v) in spotState.spotCheckReasonList[j]) {
                    taskCount += v.toInt()
                }
                spotState.spotCheckReasonList[j].entries.sortedByDescending { it.value }
                    .forEachIndexed { index, mutableEntry ->
                        if (index > 5) {
                            mTepValue += mutableEntry.value
                            mChartModelListTask[5] =
                                PieEntry(mTepValue, "其他: ${mTepValue.toInt()}")
                        } else {
                            if (index == 5) {
                                mTepValue = mutableEntry.value
                            }
                            mChartModelListTask.add(
                                PieEntry(
                                    mutableEntry.value,
                                    "${mutableEntry.key}: ${mutableEntry.value.toInt()}"
                                )
                            )
                        }
                    }
            }

        }
        // Draws the reason chart from whatever entries were built, which is an empty list when
        // spotCheckReasonList is empty.
        PieChartView(binding.pcCheckReason).showPieChart(
            mChartModelListTask,
            "",
            colorList,
            "无原因分析"
        )
        // Shows the sum of all values in the reason map, including the ones folded into the
        // combined slice.
        binding.tvCheckNum.text = taskCount.toString()

        if (spotState.causeTypeList.size > 0) {
            for (j in 0 until spotState.causeTypeList.size) {
                var mTepValue = 0f
                // only the last map's total is shown
                deviceCount = 0
                for ((_, v) in spotState.causeTypeList[j]) {
                    deviceCount += v.toInt()
                }
                // Uses the same six-slice grouping as the reason chart, this time on the
                // cause-type counts.
                spotState.causeTypeList[j].entries.sortedByDescending { it.value }
                    .forEachIndexed { index, mutableEntry ->
                        if (index > 5) {
                            mTepValue += mutableEntry.value
                            mChartModelListDevice[5] =
                                PieEntry(mTepValue, "其他: ${mTepValue.toInt()}")
                        } else {
                            if (index == 5) {
                                mTepValue = mutableEntry.value
                            }
                            mChartModelListDevice.add(
                                PieEntry(
                                    mutableEntry.value,
                                    "${mutableEntry.key}: ${mutableEntry.value.toInt()}"
                                )
                            )
                        }
                    }
            }
        }
        PieChartView(binding.pcUnqualifiedCause).showPieChart(
            mChartModelListDevice,
            "",
            colorList,
            "无原因分析"
        )
        // As with the reason total, this is the full sum of the map's values and not only the
        // visible slices.
        binding.tvCauseNum.text = deviceCount.toString()
    }

    override fun hideProgress() {
        hideProgressDialog()
    }

    @SuppressLint("SetTextI18n")
    override fun showErrorToast(string: String, type: String) {
        Toast.makeText(activity, string, Toast.LENGTH_SHORT).show()
        // Both tabs get their error view, and tapping either one retries through onRequest.
        mDeviceAdapter.setEmptyView(mErrorView)
        mTaskAdapter.setEmptyView(mErrorView2)
    }

    override fun showProgress(string: String) {
        // The message text is not used; only the shared progress dialog is shown.
        showProgressDialog()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding because the fragment can outlive its view; any later access through
        // binding would then throw.
        _binding = null
    }
}
