/*
 * Shows a month grid for one layered review plan and marks the days that have a planned review and
 * the days that were completed. onCreate fixes the displayed month's bounds, works out the grid
 * layout with dateSupplement, sets up a 7-column grid and asks GetDataPresenter for data. The
 * presenter answers through vDataForResult, which rebuilds mCalendarList (leading blank cells,
 * then one cell per day) and flags cells by matching midnight timestamps. The arrow buttons move
 * the month bounds, recompute the layout, empty the grid and request again. mBeginCalendar is
 * shared and shifted by several methods, so dateSupplement must run before each rebuild to reset
 * it to day 1.
 */
package com.solteno.view.mainPage.workPage.reviewPage.reviewExaminePage

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.Toast
import androidx.recyclerview.widget.GridLayoutManager
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import com.orhanobut.logger.Logger
import com.solteno.R
import com.solteno.adapter.RvReviewCalendarAdapter
import com.solteno.base.BaseActivity
import com.solteno.base.baseInterface.IBaseDataView
import com.solteno.bean.PlanCalendarBean
import com.solteno.bean.ReviewBean
import com.solteno.databinding.ActivityReviewCalendarBinding
import com.solteno.presenter.GetDataPresenter
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * 分层审核日历
 */
@SuppressLint("NotifyDataSetChanged")
class ReviewCalendarActivity : BaseActivity(), View.OnClickListener, IBaseDataView {
    private lateinit var binding: ActivityReviewCalendarBinding
    /**
     * Built with this activity as its view, so every response arrives in vDataForResult and every
     * failure in showErrorToast.
     */
    private val pGetData = GetDataPresenter(this)
    private var reviewType = 0 //分层审核类型 0 分层审核计划 1 分层审核记录
    private lateinit var mAdapter: RvReviewCalendarAdapter
    private val mCalendarList = ArrayList<PlanCalendarBean>()//日历集合

    private var nowMonth = 0 //当前月
    private var nowYear = 0 // 当前年
    /**
     * Only changed when unit is 3, where it counts month steps and wraps back to 0 on reaching
     * plus or minus frequency.
     */
    private var nowDayMonth = 0 //当前日（只针对按几天执行一次）
    private var planYear = 0 // 计划时间 年
    private var planMonth = 0 // 计划时间 月
    private var planDay = 0 // 计划时间 日
    private var unit = 0 // 计划周期单位，1:月；2：周；3：日
    private var frequency = 0 //每几周期执行一次,intervalDays
    private var mPlanDate: Date? = null//有计划

    private var reviewPlanId = 0 //审核计划Id
    private var reviewPersonId = 0 //待办人Id

    private lateinit var mBeginCalendar: Calendar //日历开始日期
    private lateinit var mEndCalendar: Calendar //日历结束日期
    private lateinit var mBeginDate: Date //日历开始日期
    private lateinit var mEndDate: Date //日历结束日期

    private var allDay = 0//当前月总天数
    private var weekDay = 0//本月1号的星期（1为星期一，7为星期日）
    private var nextStartDay = 0//下个月从第几天开始（1为1号，15为15号）
    private var isNowMonth = false//计划日期是否在当前月(暂时不用)
    private var isNextMonth = false//计划日期是否在下个月(暂时不用)
    private var intervalMonth = 0 //计划日期与当前月间隔（计算下个月从几号开始）

    private lateinit var mFormat: SimpleDateFormat

    @SuppressLint("SetTextI18n")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityReviewCalendarBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.toolbar.title = "分层审核计划日历表"
        setSupportActionBar(binding.toolbar)
        binding.ivLastMonth.setOnClickListener(this)
        binding.ivNextMonth.setOnClickListener(this)
        val bundle: Intent = intent
        reviewPlanId = bundle.getIntExtra("reviewPlanId", 0)//审核计划Id
        reviewType = bundle.getIntExtra("reviewType", 0)//0 分层审核计划 1 分层审核记录
        reviewPersonId = bundle.getIntExtra("reviewPersonId", 0)//待办人Id

        // Begin is the 1st of the current month at 00:00:00; end (below) is its last day at
        // 23:59:59, so the two bound the whole displayed month.
        mBeginCalendar = Calendar.getInstance()//开始时间
        mBeginCalendar.set(
            mBeginCalendar.get(Calendar.YEAR),
            mBeginCalendar.get(Calendar.MONTH),
            1,
            0, 0, 0)
        mBeginDate = mBeginCalendar.time
        mEndCalendar = Calendar.getInstance()//结束时间
        mEndCalendar.set(
            mEndCalendar.get(Calendar.YEAR),
            mEndCalendar.get(Calendar.MONTH),
            mEndCalendar.getActualMaximum(Calendar.DAY_OF_MONTH),
            23, 59, 59)
        mEndDate = mEndCalendar.time
        nowMonth = mBeginCalendar.get(Calendar.MONTH)
        nowYear = mBeginCalendar.get(Calendar.YEAR)
        mFormat = SimpleDateFormat("yyyy年MM月", Locale.CHINA)
        binding.tvDate.text = mFormat.format(mBeginDate)
        // Must run before onRequest, because vDataForResult reads allDay and weekDay to build the
        // grid.
        dateSupplement()

        initAdapter()
        onRequest()
    }

    /*网络请求*/
    private fun onRequest() {
        // Type 0 loads a single plan by id; type 1 loads records for the plan and person within
        // the displayed month's begin and end dates, along with a list holding 0 and 1.
        when (reviewType) {
            0 -> {
                pGetData.passReviewPlanForData(reviewPlanId)
            }
            1 -> {
                val list = arrayListOf<Int>()
                list.add(0)
                list.add(1)
                pGetData.passReviewExamineForList(
                    list,
                    reviewPlanId,
                    reviewPersonId,
                    mBeginDate,
                    mEndDate)
            }
        }
    }

    private fun initAdapter() {
        // Seven columns make each row one week, matching weekDay, which counts Monday as 1.
        val gridLayoutManager = GridLayoutManager(this, 7)
        binding.rv.layoutManager = gridLayoutManager
        mAdapter = RvReviewCalendarAdapter(
            R.layout.item_rv_plan_calendar,
            ArrayList())
        binding.rv.adapter = mAdapter
    }

    /**
     * 接收网络请求结果
     * @param jsonStr String
     * @param type String
     */
    @SuppressLint("SetTextI18n")
    override fun vDataForResult(jsonStr: String, type: String) {
        // Server timestamps are parsed with this pattern; a malformed string or a null field hit
        // by the !! calls below throws instead of being skipped.
        val gson: Gson = GsonBuilder().create()
        val mSdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA)
        // The same list is reused for every response and handed to the adapter again at the end,
        // so it is cleared first.
        mCalendarList.clear()
        // weekDay - 1 blank cells push day 1 under its weekday column: a month starting on Monday
        // (1) gets none, one starting on Sunday (7) gets six.
        if (weekDay - 1 != 0) {// 填补1号之前的空白
            for (i in 0 until weekDay - 1) {
                val mCalendarBean = PlanCalendarBean()
                mCalendarBean.isHide = true
                mCalendarList.add(mCalendarBean)
            }
        }
        // Each cell stores the midnight timestamp of its day, because dateSupplement zeroed the
        // time and milliseconds; the loop leaves mBeginCalendar on the month's last day.
        for (i in 0 until allDay) {// 填补当前月日期
            if (i == 0) {
                val mCalendarBean = PlanCalendarBean()
                mCalendarBean.dateTime = mBeginCalendar.time.time
                mCalendarBean.day = i + 1
                mCalendarBean.isPlan = false
                mCalendarBean.isComplete = false
                mCalendarList.add(mCalendarBean)
            } else {
                //走这个方法，每次都要重新赋值
                mBeginCalendar.add(Calendar.DATE, 1)
                val mCalendarBean = PlanCalendarBean()
                mCalendarBean.dateTime = mBeginCalendar.time.time
                mCalendarBean.day = i + 1
                mCalendarBean.isPlan = false
                mCalendarBean.isComplete = false
                mCalendarList.add(mCalendarBean)
            }
        }
        when (reviewType) {
            0 -> {
                // Plan mode: the plan's own schedule and its assignments both set isPlan, and only
                // assignments can set isComplete.
                val mBean = gson.fromJson(jsonStr, ReviewBean::class.java)
                frequency = mBean.periodInterval!!//间隔
                unit = mBean.periodType!!           //1:月 2:周 3:日
                val mPlanTime = mBean.nextTime!! //计划时间
                mPlanDate = mSdf.parse(mPlanTime)!!

                // The plan date is cut to midnight with zero milliseconds so that it and its
                // repeats compare equal to cell timestamps.
                val mPlanCalendar = Calendar.getInstance() // 任务计划日期
                mPlanCalendar.time = mPlanDate!!
                mPlanCalendar.set(
                    mPlanCalendar.get(Calendar.YEAR),
                    mPlanCalendar.get(Calendar.MONTH),
                    mPlanCalendar.get(Calendar.DATE),
                    0, 0, 0
                )
                mPlanCalendar[Calendar.MILLISECOND] = 0
                mPlanDate = mPlanCalendar.time
                // Whole days from the plan date to the end of the displayed month, rounded down.
                // For example, plan on the 10th and end on the 31st at 23:59:59 gives 21. A plan
                // after the month gives a negative value and an empty loop.
                val interval = ((mEndDate.time - mPlanDate!!.time) / (24 * 3600 * 1000)).toInt()
                Logger.v("计划开始时间：" + mSdf.format(mPlanDate!!))//该条计划开始初始日期
                Logger.v("间隔天数：$interval")//时间间隔
                if (unit == 2) {
                    // Weekly plans become a step in days; frequency is reloaded from the bean on
                    // each response, so this multiplication does not pile up.
                    frequency *= 7 //按周执行
                }
                val mPlanDateList = ArrayList<Long>()//时间集合
                // step needs a positive frequency; zero or a negative value makes the range throw.
                for (i in 0..interval step frequency) {
                    if (i == 0) {
                        val tempTime = mPlanCalendar.time.time //javaBean存入时间
                        mPlanDateList.add(tempTime)
                    } else if (unit == 1) {
                        mPlanCalendar.time = mPlanDate!!
                        mPlanCalendar.add(Calendar.MONTH, i)
                        mPlanDateList.add(mPlanCalendar.time.time) //javaBean存入时间
                    } else {
                        // Days and weeks accumulate from the previous date. With the plan on the
                        // 3rd and frequency 14, the loop adds the 3rd, 17th and 31st, and i never
                        // passes interval, so no date lands past the month end.
                        mPlanCalendar.add(Calendar.DATE, frequency)
                        val temp = mPlanCalendar.time.time
                        mPlanDateList.add(temp) //javaBean存入时间
                    }
                }
                // Only dates inside the displayed month can match, since the cells cover just that
                // month.
                for (i in mPlanDateList.indices) {//将有计划的更改
                    for (j in mCalendarList.indices) {
                        val day = mPlanDateList[i]
                        if (day == mCalendarList[j].dateTime) {
                            mCalendarList[j].isPlan = true
                        }
                    }
                }
                // Only assignments whose status is 1 are used: the day of planTime is flagged as
                // planned and the day of endTime as completed.
                for (m in mBean.assignList.indices) {
                    val assignListStatus = mBean.assignList[m].status
                    if (assignListStatus != null && assignListStatus == 1) {
                        val tempTime = mBean.assignList[m].planTime!! //计划时间
                        val tempDate = mSdf.parse(tempTime)!!
                        val tempCalendar =
                            Calendar.getInstance() // 任务计划日期
                        tempCalendar.time = tempDate
                        tempCalendar.set(
                            tempCalendar.get(Calendar.YEAR),
                            tempCalendar.get(Calendar.MONTH),
                            tempCalendar.get(Calendar.DATE),
                            0, 0, 0
                        )
                        tempCalendar[Calendar.MILLISECOND] = 0
                        val tempPlanTime = tempCalendar.time

                        val tempEndTime = mBean.assignList[m].endTime!! //结束时间
                        // This local mEndCalendar hides the field of the same name, so the field's
                        // month bounds are left untouched.
                        val mEndCalendar =
                            Calendar.getInstance() // 任务结束日期
                        val tempEndDate = mSdf.parse(tempEndTime)!!
                        mEndCalendar.time = tempEndDate
                        mEndCalendar.set(
                            mEndCalendar.get(Calendar.YEAR),
                            mEndCalendar.get(Calendar.MONTH),
                            mEndCalendar.get(Calendar.DATE),
                            0, 0, 0
                        )
                        mEndCalendar[Calendar.MILLISECOND] = 0
                        val tempEndDateTime = mEndCalendar.time
                        //计划列表匹配
                        for (i in mCalendarList.indices) {
                            if (tempPlanTime.time == mCalendarList[i].dateTime) {
                                mCalendarList[i].isPlan = true
                            }
                        }
                        //完成列表匹配
                        for (i in mCalendarList.indices) {
                            if (tempEndDateTime.time == mCalendarList[i].dateTime) {
                                mCalendarList[i].isComplete = true
                            }
                        }
                    }
                }
            }
            1 -> {
                // Record mode: the response is a list, and each record flags its plan day by
                // computing its index directly instead of matching timestamps.
                val typeToken = object : TypeToken<List<ReviewBean>>() {}.type
                val mReviewBeanList: List<ReviewBean> = gson.fromJson(jsonStr, typeToken)
                if (mReviewBeanList.isNotEmpty()) {
                    for (i in mReviewBeanList.indices) {
                        val mPlanTime = mReviewBeanList[i].planTime!!
                        val mPlanDate: Date = mSdf.parse(mPlanTime)!!
                        val mPlanCalendar = Calendar.getInstance() // 任务计划日期
                        mPlanCalendar.time = mPlanDate
                        val mPlanDay = mPlanCalendar.get(Calendar.DAY_OF_MONTH)
                        // The index skips the weekDay - 1 blank cells. A month starting Wednesday
                        // (3) has two blanks, so day 5 lands at index 6. The index is only right
                        // for planTime values inside the displayed month, which the request's
                        // begin and end dates ask for.
                        mCalendarList[mPlanDay - 1 + weekDay - 1].isPlan = true
                    }
                } else {
                    // Clears the field, not the local of the same name used in the loop above.
                    this.mPlanDate = null
                }
            }
        }
        // Hands the shared list to the adapter, which then holds the same instance that the next
        // response clears.
        mAdapter.setNewInstance(mCalendarList)
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.iv_lastMonth -> {
                // mBeginCalendar may sit on the last day after a rebuild. Calendar clamps the day
                // when shifting a month, for example Jan 31 minus one month gives Dec 31, and
                // dateSupplement then resets it to the 1st.
                mBeginCalendar.add(
                    Calendar.MONTH, -1
                )
                mBeginDate = mBeginCalendar.time
                binding.tvDate.text = mFormat.format(mBeginDate)
                mEndCalendar.add(Calendar.MONTH, -1)
                val year = mEndCalendar.get(Calendar.YEAR)
                val month: Int = mEndCalendar.get(Calendar.MONTH)
                // The end moves to the new month's last day at 23:59:59, since shifting alone
                // could leave it on a shorter day such as the 28th.
                mEndCalendar.set(
                    year,
                    month,
                    mEndCalendar.getActualMaximum(Calendar.DAY_OF_MONTH),
                    23, 59, 59
                )
                mEndDate = mEndCalendar.time

                if (unit == 3) {
                    // With frequency 3, repeated back clicks give -1, -2, then 0.
                    nowDayMonth -= 1
                    if (nowDayMonth == -frequency) {//当日期超出计划日期
                        nowDayMonth = 0
                    }
                }
                dateSupplement()
                // Read again because dateSupplement changed the calendar after the earlier read;
                // this keeps the request's begin at the 1st at midnight.
                mBeginDate = mBeginCalendar.time
                // Empties the grid while the new month loads; if the request fails, it stays empty
                // and only the toast appears.
                mAdapter.setNewInstance(null)
                onRequest()
            }
            R.id.iv_nextMonth -> {
                mBeginCalendar.add(
                    Calendar.MONTH, 1
                )
                mBeginDate = mBeginCalendar.time
                binding.tvDate.text = mFormat.format(mBeginDate)
                mEndCalendar.add(Calendar.MONTH, 1)
                val year = mEndCalendar.get(Calendar.YEAR)
                val month: Int = mEndCalendar.get(Calendar.MONTH)
                mEndCalendar.set(
                    year,
                    month,
                    mEndCalendar.getActualMaximum(Calendar.DAY_OF_MONTH),
                    23, 59, 59
                )
                mEndDate = mEndCalendar.time

                if (unit == 3) {
                    // With frequency 3, forward clicks give 1, 2, then 0.
                    nowDayMonth += 1
                    if (nowDayMonth == frequency) {//当日期超出计划日期
                        nowDayMonth = 0
                    }
                }
                dateSupplement()
                mBeginDate = mBeginCalendar.time
                mAdapter.setNewInstance(null)
                onRequest()
            }
        }
    }

    override fun showErrorToast(s: String, type: String) {
        Toast.makeText(this, s, Toast.LENGTH_SHORT).show()
    }

    override fun showProgress(message: String) {
        showProgressDialog()
    }

    override fun hideProgress() {
        hideProgressDialog()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                finish()
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Compares the month that mBeginCalendar points to with planYear and planMonth and sets
     * isNowMonth and isNextMonth; when mPlanDate is null, both are false.
     */
    private fun dateCheck() {
        nowYear = mBeginCalendar.get(Calendar.YEAR)
        nowMonth = mBeginCalendar.get(Calendar.MONTH)

        if (mPlanDate != null) {
            if (nowYear < planYear) {//如果当前年小于计划时间年
                isNextMonth = false
                isNowMonth = false

            }
            if (nowYear > planYear) {//如果当前年大于计划时间年
                isNextMonth = true
                isNowMonth = false
                intervalMonth = 12 - nowMonth + planMonth
            }
            if (nowYear == planYear) {//如果当前年等于计划时间年
                if (nowMonth < planMonth) {//如果当前月小于计划时间月
                    isNextMonth = false
                    isNowMonth = false
                }
                if (nowMonth > planMonth) {//如果当前月大于计划时间月
                    isNextMonth = true
                    isNowMonth = false
                    // Same year, later month: the gap is the month difference, so plan in March
                    // (2) viewed in June (5) gives 3.
                    intervalMonth = nowMonth - planMonth
                }
                if (nowMonth == planMonth) {//如果当前月等于计划时间月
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
     * Resets mBeginCalendar to the 1st at midnight with zero milliseconds, so the cell timestamps
     * from vDataForResult match the normalized plan dates exactly.
     */
    private fun dateSupplement() { //日期补充
        mBeginCalendar.set(
            mBeginCalendar.get(Calendar.YEAR),
            mBeginCalendar.get(Calendar.MONTH),
            1,
            0, 0, 0
        )
        mBeginCalendar.set(
            Calendar.MILLISECOND,
            0
        )
        allDay = mBeginCalendar.getActualMaximum(Calendar.DATE)
        Logger.v("当前月总天数：$allDay")
        // 区分出来1号是星期几（中国习惯一周的第一天是星期一）
        weekDay = mBeginCalendar[Calendar.DAY_OF_WEEK] - 1
        if (weekDay == 0) weekDay = 7
        Logger.v("本月1号的星期：$weekDay")
    }
}
