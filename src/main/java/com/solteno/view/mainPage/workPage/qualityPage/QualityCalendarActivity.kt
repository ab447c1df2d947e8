/*
 * Shows one quality-check plan as a month grid, marking the days a check is planned and the days
 * one was completed. onCreate pins mBeginCalendar and mEndCalendar to the first and last moment of
 * the current month. It then fills allDay and weekDay through dateSupplement, sets up a
 * seven-column grid and requests the plan data for spotPlanId. The JSON reply handled in
 * vDataForResult rebuilds every cell from those fields, so dateSupplement must run before each
 * request. The month arrows shift both calendars, run dateSupplement again, empty the grid and
 * request afresh.
 */
package com.solteno.view.mainPage.workPage.qualityPage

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

/**
 * 质量检查计划日历
 */
class QualityCalendarActivity : BaseActivity(), View.OnClickListener, IBaseDataView {
    private lateinit var binding: ActivitySpotCalendarBinding
    /**
     * Read from the intent extra "spotPlanId" and falls back to 0 when the extra is absent.
     */
    private var spotPlanId = 0 //点检计划id

    private var mCalendarList: MutableList<PlanCalendarBean> = ArrayList() //可用日历数据
    private var nowMonth = 0
    private var nowYear = 0
    /**
     * Moved only when unit is 3, and wraps back to 0 on reaching plus or minus frequency. For
     * example, with frequency 3, three presses of next give 1, 2, then 0.
     */
    private var nowDayMonth = 0     //按月打点检记录,目前月份

    private var unit = 0            //周期类型，2为周、3为月
    private var mPlanDate: Date? = null
    private var planYear = 0
    private var planMonth = 0
    private var planDay = 0
    /**
     * Overwritten from every response before the weekly multiplication, so repeated requests never
     * multiply it twice.
     */
    private var frequency = 0       //频率

    private var isNextMonth = false //是否是后面的月份的日历
    private var isNowMonth = false  //是否是当前月份

    private lateinit var mBeginCalendar: Calendar
    private lateinit var mBeginDate : Date
    private lateinit var mEndCalendar: Calendar
    private lateinit var mEndDate : Date
    private var allDay = 0    //该月总天数
    /**
     * Holds 1 for Monday through 7 for Sunday, after the conversion in dateSupplement.
     */
    private var weekDay = 0   //本月1号是星期几

    /**
     * Holds the single value 2 added in onCreate, and is sent unchanged with every request.
     */
    private var mStateList = ArrayList<Int>()

    private lateinit var mFormat: SimpleDateFormat  //yyyy年MM月
    private lateinit var mAdapter: RvSpotCalendarAdapter
    private val pGetData = GetDataPresenter(this)

    private var nextStartDay = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySpotCalendarBinding.inflate(layoutInflater)
        setContentView(binding.root)


        binding.toolbar.title = "质量检查计划日历表"
        setSupportActionBar(binding.toolbar)
        binding.ivLastMonth.setOnClickListener(this)
        binding.ivNextMonth.setOnClickListener(this)

        spotPlanId = intent.getIntExtra("spotPlanId", 0)

        //获取第一天和最后一天
        mBeginCalendar = Calendar.getInstance()
        // Sets the calendar to day 1 at 00:00:00. Milliseconds stay as they were until
        // dateSupplement clears them.
        mBeginCalendar[mBeginCalendar[Calendar.YEAR], mBeginCalendar[Calendar.MONTH], 1, 0, 0] = 0
        mBeginDate = mBeginCalendar.time

        mEndCalendar = Calendar.getInstance()
        // Sets the calendar to the last day of the month at 23:59:59. vDataForResult measures the
        // span of generated plan dates up to this instant.
        mEndCalendar[mEndCalendar[Calendar.YEAR], mEndCalendar[Calendar.MONTH], mEndCalendar.getActualMaximum(Calendar.DAY_OF_MONTH), 23, 59] = 59
        mEndDate = mEndCalendar.time


        //获取月份和年份、设置日期文本
        nowMonth = mBeginCalendar[Calendar.MONTH]
        nowYear = mBeginCalendar[Calendar.YEAR]
        mFormat = SimpleDateFormat("yyyy年MM月", Locale.CHINA)
        binding.tvDate.text = mFormat.format(mBeginDate)

        mStateList.add(2)

        //计算日期补充数据
        dateSupplement()

        initAdapter()
        onRequest()
    }

    private fun onRequest() {
        pGetData.passQualityPlanForData(spotPlanId, mStateList)
    }

    /**
     * adapter
     */
    private fun initAdapter() {
        // Seven columns, one per weekday, so the blank leading cells push day 1 under its weekday.
        binding.rv.layoutManager = GridLayoutManager(this, 7)
        mAdapter = RvSpotCalendarAdapter(R.layout.item_rv_plan_calendar, ArrayList())
        binding.rv.adapter = mAdapter
    }

    /**
     * Rebuilds the whole cell list on each reply: blank lead-in cells, one cell per day at local
     * midnight, then plan and completion flags. The type argument is not read.
     */
    override fun vDataForResult(jsonStr: String, type: String) {
        val pattern = "yyyy-MM-dd HH:mm:ss"
        val gson = GsonBuilder().create()
        // Shadows the field mFormat. This one parses and logs the server timestamps in
        // year-month-day hour:minute:second form.
        val mFormat = SimpleDateFormat(pattern, Locale.CHINA)

        //空数据
        mCalendarList.clear()

        //构建本月1号之前的空白数据
        val startDay = weekDay - 1
        if (startDay != 0) {
            for (j0 in 0 until startDay) {
                val itemBean = PlanCalendarBean()
                itemBean.isHide = true
                mCalendarList.add(0, itemBean)
            }
        }

        //构建数据
        val dayCalendar = mBeginCalendar.clone() as Calendar
        for (i in 0 until allDay) {
            if (i == 0) {
                val itemBean = PlanCalendarBean()
                itemBean.dateTime = mBeginCalendar.time.time
                itemBean.day = i + 1
                itemBean.isPlan = false
                itemBean.isComplete = false
                mCalendarList.add(itemBean)
            } else {
                // Moves a copy of mBeginCalendar forward one day per cell, so mBeginCalendar stays
                // on day 1. This relies on dateSupplement having reset it to day 1 at
                // 00:00:00.000 before the request.
                dayCalendar.add(Calendar.DAY_OF_MONTH, 1)
                val itemBean = PlanCalendarBean()
                itemBean.dateTime = dayCalendar.time.time
                itemBean.day = i + 1
                itemBean.isPlan = false
                itemBean.isComplete = false
                mCalendarList.add(itemBean)
            }
        }

        //给plan打点计划日期
        val bean = gson.fromJson(jsonStr, ReviewBean::class.java)
        // Each non-null assertion throws if the reply lacks that field.
        frequency = bean.periodInterval!!
        unit = bean.periodType!!
        mPlanDate = mFormat.parse(bean.nextTime!!)
        val mCalendar = Calendar.getInstance()
        mCalendar.time = mPlanDate!!
        // Truncated to midnight so that its milliseconds can equal the dateTime values of the day
        // cells exactly.
        mCalendar[mCalendar[Calendar.YEAR], mCalendar[Calendar.MONTH], mCalendar[Calendar.DATE], 0, 0] = 0
        mCalendar[Calendar.MILLISECOND] = 0
        mPlanDate = mCalendar.time

        val diff = mEndDate.time - mPlanDate!!.time

        val start = 0
        // 86400000 is the number of milliseconds in a day, and the division drops the remainder.
        // For a plan date on the 3rd of a 31-day month, end is 28. If the plan date falls after
        // the month's end, end is negative and no plan dates are generated.
        val end = (diff / 86400000).toInt()
        Logger.v("计划开始时间：" + mFormat.format(mPlanDate))
        Logger.v("间隔天数：$end")

        // A weekly interval is turned into days. A monthly interval steps by calendar months from
        // the plan date. Other unit values use frequency directly as a day count in this loop.
        if (unit == 2) frequency *= 7 //乘以7变为7的倍数
        val dates: MutableList<Long> = ArrayList()
        // A zero or negative step would keep the while loop from ever passing end.
        if (frequency <= 0) {
            throw IllegalArgumentException("Step must be positive, was: $frequency.")
        }
        var i = start
        while (i <= end) {
            // The first entry is the plan date itself, and each later entry adds frequency days
            // (or frequency months for a monthly plan).
            // Example: plan date on the 3rd, frequency 7, end 28 gives the 3rd, 10th, 17th, 24th
            // and 31st.
            dates.add(if (i == 0) mCalendar.time.time else {
                if (unit == 3) {
                    mCalendar.time = mPlanDate!!
                    mCalendar.add(Calendar.MONTH, i)
                } else mCalendar.add(Calendar.DAY_OF_MONTH, frequency)
                mCalendar.time.time
            })
            i += frequency
        }
        //遍历list
        for (j in dates.indices) {
            for (k in mCalendarList.indices) {
                val time = mCalendarList[k]
                if (time.dateTime != null && dates[j] == time.dateTime) {
                    time.isPlan = true
                }
            }
        }

        //对比完成记录
        val assignList = bean.assignList
        // Only assignments with status 1 count. The day of planTime is flagged as planned and the
        // day of endTime as complete, both truncated to midnight. A date outside the shown month
        // flags nothing.
        for (i1 in assignList.indices) {
            val status = assignList[i1].status
            if (status != null) {
                if (status == 1) {
                    val item1 = assignList[i1]
                    val mPlanCal = Calendar.getInstance()
                    mPlanCal.time = mFormat.parse(item1.planTime!!)
                    mPlanCal[mPlanCal[Calendar.YEAR], mPlanCal[Calendar.MONTH], mPlanCal[Calendar.DAY_OF_MONTH], 0, 0] = 0
                    mPlanCal[Calendar.MILLISECOND] = 0
                    val planDate = mPlanCal.time

                    val mEndCal = Calendar.getInstance()
                    mEndCal.time = mFormat.parse(item1.endTime!!)
                    mEndCal[mEndCal[Calendar.YEAR], mEndCal[Calendar.MONTH], mEndCal[Calendar.DAY_OF_MONTH], 0, 0] = 0
                    mEndCal[Calendar.MILLISECOND] = 0
                    val endDate = mEndCal.time

                    for (k in mCalendarList.indices) {
                        val time = mCalendarList[k]
                        if (time.dateTime != null && planDate.time == time.dateTime) {
                            time.isPlan = true
                        }
                    }

                    for (k in mCalendarList.indices) {
                        val time = mCalendarList[k]
                        if (time.dateTime != null && endDate.time == time.dateTime) {
                            time.isComplete = true
                        }
                    }
                }
            }
        }

        //显示日历
        mAdapter.setNewInstance(mCalendarList)
    }



    override fun onClick(v: View) {
        when (v.id) {
            R.id.iv_lastMonth -> {
                // Begin stays on day 1 because it already sits there, so subtracting a month
                // cannot clamp it.
                mBeginCalendar.add(Calendar.MONTH, -1)
                mBeginDate = mBeginCalendar.time
                binding.tvDate.text = mFormat.format(mBeginDate)

                mEndCalendar.add(Calendar.MONTH, -1)
                // Adding or subtracting a month from a last day can clamp it, for example 31 to
                // 30. Resetting to the actual maximum moves it back to the last day of the new
                // month.
                mEndCalendar[mEndCalendar[Calendar.YEAR], mEndCalendar[Calendar.MONTH], mEndCalendar.getActualMaximum(Calendar.DAY_OF_MONTH), 23, 59] = 59
                mEndDate = mEndCalendar.time

                if (unit == 3) {
                    if (--nowDayMonth == -frequency) {
                        nowDayMonth = 0
                    }
                }

                dateSupplement()
                // Empties the grid while the new request is outstanding.
                mAdapter.setNewInstance(null)
                onRequest()
            }
            R.id.iv_nextMonth -> {
                mBeginCalendar.add(Calendar.MONTH, 1)
                mBeginDate = mBeginCalendar.time
                binding.tvDate.text = mFormat.format(mBeginDate)

                // Moving forward from a 30-day month to a 31-day month leaves day 30 after the
                // add, and the reset below moves it to 31.
                mEndCalendar.add(Calendar.MONTH, 1)
                mEndCalendar[mEndCalendar[Calendar.YEAR], mEndCalendar[Calendar.MONTH], mEndCalendar.getActualMaximum(Calendar.DAY_OF_MONTH), 23, 59] = 59
                mEndDate = mEndCalendar.time

                if (unit == 3) {
                    if (++nowDayMonth == frequency) {
                        nowDayMonth = 0
                    }
                }

                dateSupplement()
                mAdapter.setNewInstance(null)
                onRequest()
            }
        }
    }

    override fun showErrorToast(s: String?, type: String?) {
        Toast.makeText(this, s, Toast.LENGTH_SHORT).show()
    }

    override fun showProgress(message: String?) {
        // The message argument is ignored, and the dialog's own text is shown.
        showProgressDialog()
    }

    override fun hideProgress() {
        hideProgressDialog()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // The toolbar's home arrow closes the screen.
            android.R.id.home -> {
                finish()
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }


    /**
     * 对比当前月份与计划数据
     */
    private fun dateCheck() {
        // Compares the displayed month with planYear and planMonth. A later year, or a later month
        // in the same year, sets isNextMonth. The same month sets isNowMonth. An earlier month, or
        // a null mPlanDate, clears both.
        nowYear = mBeginCalendar[Calendar.YEAR]
        nowMonth = mBeginCalendar[Calendar.MONTH]

        //当前月份与计划开始月份进行对比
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

    /**
     * 日期统一月初
     */
    private fun dateSupplement() {
        // Puts the calendar back on day 1 at exactly midnight, milliseconds included, so that
        // vDataForResult's day cells line up with the truncated plan dates.
        mBeginCalendar[mBeginCalendar[Calendar.YEAR], mBeginCalendar[Calendar.MONTH], 1, 0, 0] = 0
        mBeginCalendar[Calendar.MILLISECOND] = 0

        //获取当前月总天数
        allDay = mBeginCalendar.getActualMaximum(Calendar.DAY_OF_MONTH)
        Logger.v("当前月总天数：$allDay")
        //获取本月1号是星期几
        weekDay = mBeginCalendar[Calendar.DAY_OF_WEEK] - 1 //星期几 -1
        if (weekDay == 0) {
            weekDay = 7
        }
        Logger.v("本月1号的星期：$weekDay")
    }
}
