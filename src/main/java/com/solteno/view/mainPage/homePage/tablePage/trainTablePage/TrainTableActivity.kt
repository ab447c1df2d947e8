/*
 * Shows a bar chart of training figures for a chosen time cycle and period, with optional filters.
 * Clicks on the cycle checkboxes and the year or month arrows update timeCycle, queryYear and
 * queryMonth, then onRequest sends every current filter and period value through GetDataPresenter.
 * The JSON result arrives in vDataForResult, which turns it into bar values and labels for
 * MPSingleBarChartUtil. Filter choices arrive as an EventBus event with code 1016, which replaces
 * the filter fields, hides the filter panel and requests again.
 */
package com.solteno.view.mainPage.homePage.tablePage.trainTablePage

import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.Toast
import com.google.gson.GsonBuilder
import com.solteno.R
import com.solteno.base.BaseActivity
import com.solteno.base.baseInterface.IBaseDataView
import com.solteno.bean.EventBusBean
import com.solteno.bean.TableBean
import com.solteno.databinding.ActivityTrainTableBinding
import com.solteno.presenter.GetDataPresenter
import com.solteno.tool.util.EventBusUtil
import com.solteno.tool.util.chartUtil.MPSingleBarChartUtil
import java.util.Calendar

/**
 * 培训活动表
 */
class TrainTableActivity : BaseActivity(), View.OnClickListener, IBaseDataView {
    /**
     * Added to rl_fragment in initBaseView only when that container holds no fragment yet.
     */
    private val mTrainTableChoiceFragment by lazy { TrainTableChoiceFragment() }//筛选框
    private lateinit var binding: ActivityTrainTableBinding
    /**
     * Stays null until a filter event sets it, and is null again after a filter event with
     * neither person nor skill checked.
     */
    private var isQualification: Int? = null
    /**
     * Replaced as a whole by each filter event; when it is empty and both branch values are null,
     * the plain filter icon is shown.
     */
    private var mReasonCodeValueList: ArrayList<String> = arrayListOf()
    private var createBranchValue: String? = null
    private var receiveBranchValue: String? = null
    /**
     * Chooses both the cycle sent by onRequest and the way vDataForResult labels the bars; it
     * starts at 3, the month cycle.
     */
    private var timeCycle = 3//时间类型 0年、1半年、2季、3月、4日
    /**
     * Both are set from the current date in initBaseView; queryMonth runs from 1 to 12 and is
     * wrapped by the month arrows.
     */
    private var queryYear = 0
    private var queryMonth = 0
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityTrainTableBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.toolbar.title = "员工培训"
        setSupportActionBar(binding.toolbar)
        binding.run {
            cbYear.setOnClickListener(this@TrainTableActivity)
            cbHalfYear.setOnClickListener(this@TrainTableActivity)
            cbQuarter.setOnClickListener(this@TrainTableActivity)
            cbMonth.setOnClickListener(this@TrainTableActivity)
            cbDay.setOnClickListener(this@TrainTableActivity)
            ivFilter.setOnClickListener(this@TrainTableActivity)
            ivLastYear.setOnClickListener(this@TrainTableActivity)
            ivNextYear.setOnClickListener(this@TrainTableActivity)
            ivLastMonth.setOnClickListener(this@TrainTableActivity)
            ivNextMonth.setOnClickListener(this@TrainTableActivity)
        }
        // Must run before onRequest, otherwise the first request would send 0 for both queryYear
        // and queryMonth.
        initBaseView()
        onRequest()
    }

    private fun initBaseView() {
        // Registering here lets onReceiveEvent receive the 1016 filter event.
        EventBusUtil.register(this)
        supportFragmentManager.beginTransaction().run {
            // When the activity is recreated, the fragment manager restores the old panel, and
            // this check keeps a second one from being added.
            if (supportFragmentManager.findFragmentById(R.id.rl_fragment) == null) add(R.id.rl_fragment, mTrainTableChoiceFragment)
            commit()
        }
        // The panel starts hidden; iv_filter toggles it and a filter event hides it again.
        binding.rlFragment.visibility = View.GONE
        val calendar = Calendar.getInstance()
        queryYear = calendar.get(Calendar.YEAR)
        // Calendar.MONTH counts from zero, so March gives 2 + 1 = 3.
        queryMonth = calendar.get(Calendar.MONTH) + 1
        binding.tvYear.text = queryYear.toString()
        // The month is not zero-padded in this label.
        binding.tvMonth.text = "$queryYear-$queryMonth"
    }

    private fun onRequest() {
        // The presenter's answer comes back through vDataForResult, and errors through
        // showErrorToast.
        pGetData.passTrainTableForList(
            isQualification,
            mReasonCodeValueList,
            createBranchValue,
            receiveBranchValue,
            timeCycle,
            queryYear,
            queryMonth
        )
    }

    /**
     * Bound to this activity as its view and created on the first onRequest.
     */
    private val pGetData by lazy { GetDataPresenter(this) }
    override fun vDataForResult(jsonStr: String?, type: String?) {
        // Gson needs the full List<TableBean> type, which TableListTypeToken carries past type
        // erasure.
        val data = GsonBuilder().create()
            .fromJson<List<TableBean>>(jsonStr, TableListTypeToken().type)
        // The two lists share indices, so the value at i and the label at i form the same bar.
        val mlist: ArrayList<Float> = arrayListOf()
        val xlist: ArrayList<String> = arrayListOf()
        // Half-year merges the reports of every returned year; the other cycles read only the
        // first element. With no reports at all the chart is cleared.
        when (timeCycle) {
            // Two returned years with two reports each give four bars, in order, each labelled
            // with the year followed by reportTime.
            1 -> {
                data.forEachIndexed { index, _ ->
                    val year = data[index].year.toString()
                    for (i in data[index].reports.indices) {
                        // A missing trainTime counts as 0, so the bar keeps its place and the two
                        // lists stay the same length.
                        mlist.add(data[index].reports[i].trainTime ?: 0f)
                        xlist.add("$year${data[index].reports[i].reportTime}")
                    }
                }
                val bcString = xlist.toTypedArray()
                // With no values the chart data is set to null and the chart is redrawn, so bars
                // from an earlier period do not stay on screen.
                if (mlist.isEmpty()) binding.bc.run { setData(null); invalidate() } else MPSingleBarChartUtil.init(binding.bc, bcString, mlist, "time")
            }
            else -> {
                // firstOrNull with orEmpty turns an empty result into no bars, so data[0] is read
                // only when a first element exists.
                for (i in data.firstOrNull()?.reports.orEmpty().indices) {
                    mlist.add(data[0].reports[i].trainTime ?: 0f)
                    // Cycle 1 never reaches this branch, so each pass adds exactly one label: year
                    // from reportYear, quarter from reportTime, month from reportMonth and day
                    // from reportDay.
                    when (timeCycle) {
                        0 -> xlist.add("${data[0].reports[i].reportYear}年")
                        2 -> xlist.add("${data[0].reports[i].reportTime}季")
                        3 -> xlist.add("${data[0].reports[i].reportMonth}月")
                        4 -> xlist.add("${data[0].reports[i].reportDay}日")
                    }
                }
                val bcString = xlist.toTypedArray()
                if (mlist.isEmpty()) binding.bc.run { setData(null); invalidate() } else MPSingleBarChartUtil.init(binding.bc, bcString, mlist, "time")
            }
        }
    }

    /**
     * Only the message is shown; the code is ignored.
     */
    override fun showErrorToast(msg: String?, code: String?) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show()
    }

    override fun showProgress(message: String?) {
        showProgressDialog()
    }

    override fun hideProgress() {
        hideProgressDialog()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The toolbar's home arrow closes the activity.
        if (item.itemId == android.R.id.home) {
            this.finish()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onClick(v: View) {
        when (v.id) {
            // Each cycle box sets timeCycle, unchecks the other four so they act as a single
            // choice, shows the matching period bar and requests again.
            R.id.cb_year -> {
                timeCycle = 0
                binding.cbYear.isChecked = true
                binding.cbHalfYear.isChecked = false
                binding.cbQuarter.isChecked = false
                binding.cbMonth.isChecked = false
                binding.cbDay.isChecked = false
                // The year cycle hides both period bars, so the period cannot be changed here,
                // although queryYear and queryMonth are still sent.
                binding.rlTitleYear.visibility = View.GONE
                binding.rlTitleMonth.visibility = View.GONE
                onRequest()
            }
            R.id.cb_halfYear -> {
                timeCycle = 1
                binding.cbYear.isChecked = false
                binding.cbHalfYear.isChecked = true
                binding.cbQuarter.isChecked = false
                binding.cbMonth.isChecked = false
                binding.cbDay.isChecked = false
                // Half-year, quarter and month show the year bar; day shows the month bar instead.
                binding.rlTitleYear.visibility = View.VISIBLE
                binding.rlTitleMonth.visibility = View.GONE
                onRequest()
            }
            R.id.cb_quarter -> {
                timeCycle = 2
                binding.cbYear.isChecked = false
                binding.cbHalfYear.isChecked = false
                binding.cbQuarter.isChecked = true
                binding.cbMonth.isChecked = false
                binding.cbDay.isChecked = false
                binding.rlTitleYear.visibility = View.VISIBLE
                binding.rlTitleMonth.visibility = View.GONE
                onRequest()
            }
            R.id.cb_month -> {
                timeCycle = 3
                binding.cbYear.isChecked = false
                binding.cbHalfYear.isChecked = false
                binding.cbQuarter.isChecked = false
                binding.cbMonth.isChecked = true
                binding.cbDay.isChecked = false
                binding.rlTitleYear.visibility = View.VISIBLE
                binding.rlTitleMonth.visibility = View.GONE
                onRequest()
            }
            R.id.cb_day -> {
                timeCycle = 4
                binding.cbYear.isChecked = false
                binding.cbHalfYear.isChecked = false
                binding.cbQuarter.isChecked = false
                binding.cbMonth.isChecked = false
                binding.cbDay.isChecked = true
                binding.rlTitleYear.visibility = View.GONE
                binding.rlTitleMonth.visibility = View.VISIBLE
                onRequest()
            }
            // Only toggles the panel; no request is made until the filter event arrives.
            R.id.iv_filter -> {
                if (binding.rlFragment.visibility == View.GONE) {
                    binding.rlFragment.visibility = View.VISIBLE
                } else {
                    binding.rlFragment.visibility = View.GONE
                }
            }
            R.id.iv_lastYear -> {
                // The year arrows change only queryYear and leave queryMonth as it is.
                queryYear--
                binding.tvYear.text = queryYear.toString()
                onRequest()
            }
            R.id.iv_nextYear -> {
                queryYear++
                binding.tvYear.text = queryYear.toString()
                onRequest()
            }
            R.id.iv_lastMonth -> {
                // Going back from month 1 gives month 12 of the year before.
                queryMonth--
                if (queryMonth == 0) {
                    queryMonth = 12
                    queryYear--
                }
                // Only tvMonth is refreshed here, even when queryYear changes.
                binding.tvMonth.text = "$queryYear-$queryMonth"
                onRequest()
            }
            R.id.iv_nextMonth -> {
                // Going forward from month 12 gives month 1 of the next year.
                queryMonth++
                if (queryMonth == 13) {
                    queryMonth = 1
                    queryYear++
                }
                binding.tvMonth.text = "$queryYear-$queryMonth"
                onRequest()
            }
        }
    }

    override fun onReceiveEvent(mEventBusBean: EventBusBean<*>?) {
        super.onReceiveEvent(mEventBusBean)
        // Only code 1016 is handled here; any other code reaches only the base class.
        mEventBusBean?.code?.let {
            when (it) {
                1016 -> {
                    // The payload is read as a map with the keys isPerson, isSkill,
                    // mReasonCodeValueList, createBranchValue and receiveBranchValue; the two
                    // flags are cast to non-null Boolean.
                    val bean = mEventBusBean.data as HashMap<*, *>
                    val isPerson: Boolean = bean["isPerson"] as Boolean
                    val isSkill: Boolean = bean["isSkill"] as Boolean
                    mReasonCodeValueList = bean["mReasonCodeValueList"] as ArrayList<String>
                    createBranchValue = bean["createBranchValue"] as String?
                    receiveBranchValue = bean["receiveBranchValue"] as String?
                    if (mReasonCodeValueList.isEmpty() && createBranchValue == null && receiveBranchValue == null) {
                        // The icon depends only on reason codes and branches; the person and skill
                        // flags do not change it.
                        binding.ivFilter.setImageResource(R.mipmap.ic_filter)
                    } else {
                        binding.ivFilter.setImageResource(R.mipmap.ic_filter_choice)
                    }
                    // The panel closes once the choices are applied.
                    binding.rlFragment.visibility = View.GONE
                    // isSkill is checked last, so it wins when both are true; when neither is true
                    // no person/skill filter is sent.
                    isQualification = null
                    if (isPerson)
                        isQualification = 1
                    if (isSkill)
                        isQualification = 0
                    // The request carries the new filters with the current cycle and period.
                    onRequest()
                }
            }
        }
    }
}
