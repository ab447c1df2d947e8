/*
 * Shows one month at a time as a seven-column calendar grid for a spot plan, marking the days a
 * task is planned and the days it was completed. onCreate sets the visible month between
 * mBeginCalendar (the 1st at midnight) and mEndCalendar (the last day at 23:59:59). dateSupplement
 * then derives the month's day count and the weekday of the 1st, and onRequest asks
 * GetDataPresenter for the plan data. The JSON answer reaches vDataForResult, which rebuilds
 * mCalendarList from those month fields and hands it to the adapter. The month arrows shift both
 * calendars, rerun dateSupplement and repeat the request, so each month change reloads the plan
 * data.
 */
package com.solteno.view.mainPage.workPage.spotPage

import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.Toast

import androidx.recyclerview.widget.GridLayoutManager

import com.google.gson.GsonBuilder
import com.orhanobut.logger.Logger
import com.solteno.R
import com.solteno.adapter.RvSpotCalendarAdapter
import com.solteno.base.BaseActivity
import com.solteno.base.baseInterface.IBaseDataView
import com.solteno.bean.PlanCalendarBean
import com.solteno.bean.ReviewBean
import com.solteno.databinding.ActivitySpotCalendarBinding
import com.solteno.presenter.GetDataPresenter

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

class SpotCalendarActivity : BaseActivity(), View.OnClickListener, IBaseDataView {
    private lateinit var binding: ActivitySpotCalendarBinding
    private lateinit var mBeginDate: Date    //起始时间
    private lateinit var mEndDate: Date  //结束时间
    /**
     * Formats only the year and month shown in tvDate.
     */
    private lateinit var mFormat: SimpleDateFormat
    /**
     * Grid cells for the visible month: leading hidden cells, then one cell per day; cleared and
     * refilled on each response.
     */
    private val mCalendarList = ArrayList<PlanCalendarBean>()
    private var mPlanDate: Date? = null  //计划日期
    private lateinit var mAdapter: RvSpotCalendarAdapter
    /**
     * periodInterval from the last response; when unit is 2 it is multiplied by 7, so it then
     * counts days.
     */
    private var frequency = 0
    /**
     * periodType: 2 steps in weeks, 3 in months, and any other value in days.
     */
    private var unit = 0
    /**
     * As set by dateSupplement, 1 is Monday and 7 is Sunday.
     */
    private var weekDay = 0  //本月1号星期几：1、2、3、4、5、6、7
    private var allDay = 0 //当前月总天数
    private var nowMonth = 0 //当前月
    private var nowYear = 0  //当前年
    private var planMonth = 0  //任务计划的月份
    private var planYear = 0   //任务计划的年份
    private var planDay = 0  //任务计划的日期
    private var isNextMonth = false  //当前月是否在计划月之后
    private var isNowMonth = false  //当前月是否等于计划月
    private var nextStartDay = 0
    private var nowDayMonth = 0
    private var spotPlanId = 0
    /**
     * State filter sent with every request; onCreate adds the single value 2.
     */
    private val mStateList = ArrayList<Int>()
    private val pGetData = GetDataPresenter(this)
    /**
     * Kept on the 1st of the visible month at midnight; vDataForResult clones it to stamp each day
     * cell.
     */
    private lateinit var mBeginCalendar: Calendar
    /**
     * Last day of the visible month at 23:59:59; its time bounds how far ahead plan occurrences
     * are generated.
     */
    private lateinit var mEndCalendar: Calendar
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySpotCalendarBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.toolbar.title = "生产启动计划日历表"
        setSupportActionBar(binding.toolbar)
        binding.ivLastMonth.setOnClickListener(this)
        binding.ivNextMonth.setOnClickListener(this)
        spotPlanId = intent.getIntExtra("spotPlanId", 0)
        mBeginCalendar = Calendar.getInstance()
        // set() keeps the current milliseconds; dateSupplement zeroes them before any cell
        // timestamp is taken.
        mBeginCalendar.set(mBeginCalendar[Calendar.YEAR], mBeginCalendar[Calendar.MONTH], 1, 0, 0, 0)
        mBeginDate = mBeginCalendar.time
        mEndCalendar = Calendar.getInstance()
        mEndCalendar.set(
            mEndCalendar[Calendar.YEAR],
            mEndCalendar[Calendar.MONTH],
            mEndCalendar.getActualMaximum(Calendar.DAY_OF_MONTH),
            23,
            59,
            59
        )
        mEndDate = mEndCalendar.time
        nowMonth = mBeginCalendar[Calendar.MONTH]
        nowYear = mBeginCalendar[Calendar.YEAR]
        mFormat = SimpleDateFormat("yyyy年MM月", Locale.CHINA)
        binding.tvDate.setText(mFormat.format(mBeginDate))
        mStateList.add(2)
        // Must run before the first response arrives, because vDataForResult reads weekDay and
        // allDay.
        dateSupplement()
        initAdapter()
        onRequest()
    }

    private fun onRequest() {
        // Sends the plan id from the intent (0 if absent) with the state filter; vDataForResult,
        // this view's callback, builds the grid from the reply.
        pGetData.passSpotPlanForData(spotPlanId, mStateList)
    }

    private fun initAdapter() { //GridLayoutManager
        // Seven columns make each row one week, Monday first, matching the hidden padding cells.
        val gridLayoutManager = GridLayoutManager(this, 7)
        binding.rv.setLayoutManager(gridLayoutManager)
        mAdapter = RvSpotCalendarAdapter(R.layout.item_rv_plan_calendar, ArrayList())
        binding.rv.setAdapter(mAdapter)
    }

    override fun vDataForResult(jsonStr: String, type: String) {
        val gson = GsonBuilder().create()
        val format = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA)
        mCalendarList.clear()
        // Pads with weekDay - 1 hidden cells so the 1st lands in its weekday column; a month
        // starting on Thursday (weekDay 4) gets 3 blank cells.
        if (weekDay - 1 != 0) {
            for (i in 0 until weekDay - 1) {
                val calendarBean = PlanCalendarBean()
                calendarBean.isHide = true
                mCalendarList.add(calendarBean)
            }
        }
        // A copy is walked day by day so each cell's dateTime is that day's midnight in
        // milliseconds.
        val dayCalendar = mBeginCalendar.clone() as Calendar
        for (i in 0 until allDay) {
            if (i == 0) {
                val calendarBean = PlanCalendarBean()
                calendarBean.dateTime = dayCalendar.time.time //获得时间截
                calendarBean.day = i + 1
                calendarBean.isPlan = false
                calendarBean.isComplete = false
                mCalendarList.add(calendarBean)
            } else {
                // Each cell's time comes from walking a copy of mBeginCalendar forward one day, so
                // mBeginCalendar itself stays on the 1st.
                dayCalendar.add(Calendar.DATE, 1)
                val calendarBean = PlanCalendarBean()
                calendarBean.dateTime = dayCalendar.time.time
                calendarBean.day = i + 1
                calendarBean.isPlan = false
                calendarBean.isComplete = false
                mCalendarList.add(calendarBean)
            }
        }
        // The !! on periodInterval, periodType and nextTime makes a missing field throw.
        val examineBean = gson.fromJson(jsonStr, ReviewBean::class.java)
        frequency = examineBean.periodInterval!!
        unit = examineBean.periodType!!
        mPlanDate = format.parse(examineBean.nextTime!!)!!
        val planCalendar = Calendar.getInstance()
        planCalendar.time = mPlanDate!!
        // The plan date is cut to midnight with zero milliseconds so it can equal a cell's
        // dateTime exactly.
        planCalendar.set(
            planCalendar[Calendar.YEAR],
            planCalendar[Calendar.MONTH],
            planCalendar[Calendar.DAY_OF_MONTH],
            0,
            0,
            0
        )
        planCalendar[Calendar.MILLISECOND] = 0
        mPlanDate = planCalendar.time
        // Whole days from the plan date to month end, truncated. A plan on the 10th of a 30-day
        // month gives 20.99, so 20. A plan after the month end gives a negative count and no
        // occurrences.
        val s = (mEndDate.time - mPlanDate!!.time) / (1000 * 60 * 60 * 24)
        val day = s.toInt()
        Logger.v("计划开始时间：" + format.format(mPlanDate))
        Logger.v("间隔天数：$day")
        if (unit == 2) frequency *= 7
        val timeList = ArrayList<Long>()
        // frequency must be positive, as Kotlin rejects a zero step. For a plan on the 10th every
        // 3 days with day 20, i takes 0, 3, …, 18, giving the 10th, 13th, 16th, 19th, 22nd, 25th
        // and 28th.
        for (i in 0..day step frequency) {
            if (i == 0) {
                timeList.add(planCalendar.time.time)
            } else {
                // Unit 3 counts in months: the entry is i months after the plan date, so a plan
                // on the 31st is not held on the 28th after February.
                if (unit == 3) {
                    planCalendar.time = mPlanDate!!
                    planCalendar.add(Calendar.MONTH, i)
                } else planCalendar.add(Calendar.DATE, frequency)
                timeList.add(planCalendar.time.time)
            }
        }
        // Exact millisecond match: only occurrences inside the visible month find a cell; the rest
        // are ignored.
        for (i in timeList.indices) {
            for (j in mCalendarList.indices) {
                if (timeList[i] == mCalendarList[j].dateTime) {
                    mCalendarList[j].isPlan = true
                }
            }
        }
        // Only assignments with status 1 are drawn. Their planTime and endTime must then be
        // present, since !! throws on null.
        for (r in examineBean.assignList.indices) {
            if (examineBean.assignList[r].status != null && examineBean.assignList[r].status == 1) {
                val planTime = examineBean.assignList[r].planTime //计划时间
                val planDate = format.parse(planTime!!)!!
                val planTimeCalendar = Calendar.getInstance()
                planTimeCalendar.time = planDate
                planTimeCalendar.set(
                    planTimeCalendar[Calendar.YEAR],
                    planTimeCalendar[Calendar.MONTH],
                    planTimeCalendar[Calendar.DAY_OF_MONTH],
                    0,
                    0,
                    0
                )
                planTimeCalendar[Calendar.MILLISECOND] = 0
                val planTimeDate = planTimeCalendar.time
                val endTime = examineBean.assignList[r].endTime  // 完成时间
                val endTimeDate = format.parse(endTime!!)!!
                val endTimeCalendar = Calendar.getInstance()
                endTimeCalendar.time = endTimeDate
                endTimeCalendar.set(
                    endTimeCalendar[Calendar.YEAR],
                    endTimeCalendar[Calendar.MONTH],
                    endTimeCalendar[Calendar.DAY_OF_MONTH],
                    0,
                    0,
                    0
                )
                endTimeCalendar[Calendar.MILLISECOND] = 0
                val endTimeDateNew = endTimeCalendar.time
                // Marks the assignment's own planned day, alongside the generated occurrences.
                for (i in mCalendarList.indices) {
                    val l = planTimeDate.time
                    if (l == mCalendarList[i].dateTime) {
                        mCalendarList[i].isPlan = true
                    }
                }
                // Marks the day the assignment ended as completed, whether or not it was a planned
                // day.
                for (i in mCalendarList.indices) {
                    val l = endTimeDateNew.time
                    if (l == mCalendarList[i].dateTime) {
                        mCalendarList[i].isComplete = true
                    }
                }
            }
        }
        // The adapter receives mCalendarList itself, which the next response clears and refills.
        mAdapter.setNewInstance(mCalendarList)
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.iv_nextMonth -> {
                // mBeginCalendar sits on the 1st, so adding a month keeps it on the 1st.
                mBeginCalendar.add(Calendar.MONTH, 1)
                mBeginDate = mBeginCalendar.time
                binding.tvDate.setText(mFormat.format(mBeginDate))
                mEndCalendar.add(Calendar.MONTH, 1)
                // The end is reset to the new month's last day after the shift, because adding a
                // month to the 31st lands earlier (31 Jan becomes 28 Feb) and would cut later
                // months short.
                mEndCalendar.set(
                    mEndCalendar[Calendar.YEAR],
                    mEndCalendar[Calendar.MONTH],
                    mEndCalendar.getActualMaximum(Calendar.DAY_OF_MONTH),
                    23,
                    59,
                    59
                )
                mEndDate = mEndCalendar.time
                if (unit == 3) {
                    nowDayMonth++
                    if (nowDayMonth == frequency) {
                        nowDayMonth = 0
                    }
                }
                // Recomputes the layout fields, empties the grid and requests again; the grid is
                // redrawn only when the response arrives.
                dateSupplement()
                mAdapter.setNewInstance(null)
                onRequest()
            }
            R.id.iv_lastMonth -> {
                // Mirrors the next-month branch one month back, including the reset to the last
                // day.
                mBeginCalendar.add(Calendar.MONTH, -1)
                mBeginDate = mBeginCalendar.time
                binding.tvDate.setText(mFormat.format(mBeginDate))
                mEndCalendar.add(Calendar.MONTH, -1)
                mEndCalendar.set(
                    mEndCalendar[Calendar.YEAR],
                    mEndCalendar[Calendar.MONTH],
                    mEndCalendar.getActualMaximum(Calendar.DAY_OF_MONTH),
                    23,
                    59,
                    59
                )
                mEndDate = mEndCalendar.time
                if (unit == 3) {
                    nowDayMonth--
                    if (nowDayMonth == -frequency) {
                        nowDayMonth = 0
                    }
                }
                // Same reload order as the next-month branch: layout fields first, then an empty
                // grid, then the request.
                dateSupplement()
                mAdapter.setNewInstance(null)
                onRequest()
            }
        }
    }

    override fun showErrorToast(msg: String?, type: String?) {
        // Shows the presenter's error text; the grid keeps its current contents.
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show()
    }

    override fun showProgress(message: String?) {
        // The message argument is not shown; only the base class progress dialog appears.
        showProgressDialog()
    }

    override fun hideProgress() {
        hideProgressDialog()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The toolbar's home arrow closes this screen.
        if (item.itemId == android.R.id.home) {
            finish()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    private fun dateCheck() {
        nowYear = mBeginCalendar[Calendar.YEAR]
        nowMonth = mBeginCalendar[Calendar.MONTH]
        if (mPlanDate != null) {
            if (nowYear < planYear) {
                isNextMonth = false
                isNowMonth = false
            }
            if (nowYear > planYear) {
                isNextMonth = true
                isNowMonth = false
            }
            if (nowYear == planYear) {
                if (nowMonth < planMonth) {
                    isNextMonth = false
                    isNowMonth = false
                }
                if (nowMonth > planMonth) {
                    isNextMonth = true
                    isNowMonth = false
                }
                if (nowMonth == planMonth) {
                    isNextMonth = false
                    isNowMonth = true
                }
            }
        } else {
            isNextMonth = false
            isNowMonth = false
        }

    }

    //将起始时间置为当前月1号，并计算总天数与1号的星期
    private fun dateSupplement() {
        mBeginCalendar.set(mBeginCalendar[Calendar.YEAR], mBeginCalendar[Calendar.MONTH], 1, 0, 0, 0)
        // Zeroed milliseconds keep cell timestamps equal to the normalized plan dates in
        // vDataForResult.
        mBeginCalendar[Calendar.MILLISECOND] = 0
        //当前月总天数
        allDay = mBeginCalendar.getActualMaximum(Calendar.DAY_OF_MONTH)
        Logger.v("当前月总天数：$allDay")
        //一号是星期几
        weekDay = mBeginCalendar[Calendar.DAY_OF_WEEK]
        weekDay--
        if (weekDay == 0) {
            weekDay = 7
        }
        Logger.v("本月1号的星期：$weekDay")
    }
}
