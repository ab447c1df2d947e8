/*
 * Shows the details of one layered review plan, with a month header that can be moved back and
 * forth. onCreate reads the plan id from the intent and the login values from SpUtil. It then pins
 * the shared mCalendar to the first day of the current month and asks GetDataPresenter for the
 * plan info. Data comes back through vDataForResult, which branches on the same "info" and "list"
 * keys that onRequest uses. A "list" payload is parsed with Gson into ReviewBean rows for the
 * adapter, and tapping a row opens ReviewPlanTaskDataActivity. The month arrows shift mCalendar by
 * one month and recompute the month facts in dateSupplement.
 */
package com.solteno.view.mainPage.adminPage.reviewPlanPage

import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import com.orhanobut.logger.Logger
import com.solteno.R
import com.solteno.adapter.RvReviewPlanTaskAdapter
import com.solteno.base.BaseActivity
import com.solteno.base.baseInterface.IBaseDataView
import com.solteno.base.baseInterface.IBaseSubmitView
import com.solteno.bean.ReviewBean
import com.solteno.databinding.ActivityReviewPlanDataBinding
import com.solteno.presenter.GetDataPresenter
import com.solteno.presenter.SubmitPresenter
import com.solteno.tool.util.SpUtil
import java.io.Serializable
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * @description：分层审核计划详情页
 */
class ReviewPlanDataActivity : BaseActivity(), View.OnClickListener, IBaseSubmitView,IBaseDataView {
    private lateinit var binding: ActivityReviewPlanDataBinding
    /**
     * Both presenters are given this activity as their view, so their results, errors and progress
     * calls arrive through the overrides below.
     */
    private val pGetData=GetDataPresenter(this)
    private val pSubmit = SubmitPresenter(this)
    private var isCreatePerson = false
    private var isReviewPerson = false
    private var reviewPlanId=0
    private var uidLogin=0
    private var operate=false
    private var reviewPlanTaskIdSt:String?=null
    private var reviewPlanTaskType=0
    /**
     * allDay and weekDay are rewritten by every dateSupplement call. They hold the displayed
     * month's length and the weekday of its 1st, counted Monday=1 to Sunday=7.
     */
    private var allDay: Int = 0
    private var weekDay: Int = 0
    private lateinit var mBeginDate: Date
    /**
     * mCalendar is the single source of the displayed month. It sits on day 1 because it is set to
     * the 1st and afterwards only moved by whole months.
     */
    private lateinit var mCalendar: Calendar
    private lateinit var mFormat: SimpleDateFormat
    private lateinit var mAdapter: RvReviewPlanTaskAdapter
    private lateinit var notDataView: View
    private var state=0
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding= ActivityReviewPlanDataBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.toolbar.title="分层审核计划详情"
        setSupportActionBar(binding.toolbar)
        binding.ivLastMonth.setOnClickListener(this)
        binding.ivNextMonth.setOnClickListener(this)
        binding.tvClose.setOnClickListener(this)



        // Falls back to 0 when the extra is absent.
        reviewPlanId=intent.getIntExtra("reviewPlanId",0)
        uidLogin = SpUtil.getSP("uid", 0) as Int
        operate= SpUtil.getSP("tipWorkOperate",false)as Boolean


        mCalendar = Calendar.getInstance() // 获取Calendar实例
        // Setting the time to midnight of the 1st makes DAY_OF_WEEK in dateSupplement report the
        // weekday of the month's first day.
        mCalendar.set(mCalendar.get(Calendar.YEAR),mCalendar.get(Calendar.MONTH),1,0,0,0) // 将Calendar设置该月的1号 注意：月份从0开始
        mBeginDate = mCalendar.time // Calendar转成日期
        mFormat = SimpleDateFormat("yyyy年MM月", Locale.CHINA) // 将日期格式化成yyyy年MM月的格式
        binding.tvDate.text = mFormat.format(mBeginDate)
        dateSupplement()
        onRequest("info")

    }
    /**
     * Starts a fetch for the given key, and any other key returns without a request.
     */
    private fun onRequest(type:String){
        when(type){
            "info"->{
                pGetData.passReviewPlanForData(reviewPlanId)
            }
            "list"->{
                // Sends the current reviewPlanTaskType and reviewPlanTaskIdSt values as they
                // stand.
                pGetData.passReviewPlanTaskForList(reviewPlanTaskType,reviewPlanTaskIdSt)
            }
            else->return
        }
    }

    override fun vDataForResult(jsonStr: String, type: String) {
        when(type){
            "info"->{

            }
            "list"->{
                val gson= GsonBuilder().create()
                // A TypeToken is needed because the List element type is erased at runtime, and
                // Gson would otherwise not build ReviewBean objects.
                val lt=object : TypeToken<List<ReviewBean>>(){}.type
                val list=gson.fromJson<List<ReviewBean>>(jsonStr,lt)
                // An empty result shows the notDataView placeholder and clears the rows instead of
                // leaving the previous list.
                if (list.isEmpty()){
                    mAdapter.setEmptyView(notDataView)
                    mAdapter.setNewInstance(null)
                }else{
                    mAdapter.setNewInstance(list.toMutableList())
                }
                // The click listener is set again each time a list arrives. It reads mAdapter.data
                // at click time, so position i always maps to the rows currently shown.
                mAdapter.setOnItemClickListener { _: BaseQuickAdapter<*, *>?, _: View?, i: Int ->

                    val intent=Intent()
                    // The tapped row's id is handed on under the "reviewPlanId" key.
                    intent.putExtra("reviewPlanId",(mAdapter.data[i].id)as Serializable)
                    intent.setClass(this,ReviewPlanTaskDataActivity::class.java)
                    startActivity(intent)
                }
            }

        }
    }


    override fun onClick(v: View) {
        when (v.id) {
            R.id.iv_lastMonth -> {
                // Because the calendar stays on day 1, moving by a month never clamps the day. For
                // example, the 1st of March becomes the 1st of February.
                mCalendar.add(Calendar.MONTH, -1)
                mBeginDate = mCalendar.time
                mFormat = SimpleDateFormat("yyyy年MM月", Locale.CHINA)
                binding.tvDate.text = mFormat.format(mBeginDate)
                dateSupplement()
            }
            R.id.iv_nextMonth -> {
                mCalendar.add(Calendar.MONTH, 1)
                mBeginDate = mCalendar.time
                mFormat = SimpleDateFormat("yyyy年MM月", Locale.CHINA)
                binding.tvDate.text = mFormat.format(mBeginDate)
                dateSupplement()
            }
            R.id.tv_cancel -> {

                // Asks for confirmation first, and the negative button only dismisses the dialog.
                val builder= AlertDialog.Builder(this)
                builder.setTitle(R.string.dialog_title_notice)
                    .setMessage("是否确认取消，取消后系统将不记录任何数据")
                    .setPositiveButton(R.string.confirm) { _, _ ->


                    }
                    .setNegativeButton(R.string.cancel) { di, _ ->
                        di.dismiss()
                    }
                builder.create()
                builder.show()
            }
            R.id.tv_close -> {
                val intent=Intent()
                intent.setClass(this,ReviewPlanTaskDataActivity::class.java)
                startActivity(intent)
            }
        }
    }


    override fun vSubmitForResult(jsonStr: String, type: String) {

    }

    override fun showErrorToast(s: String, type: String) {
        Toast.makeText(this, s, Toast.LENGTH_SHORT) .show()
    }

    override fun showProgress(message: String) {
        showProgressDialog()
    }

    override fun hideProgress() {
        hideProgressDialog()
    }
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // The toolbar's up arrow closes this screen.
            android.R.id.home -> {
                finish()
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }
    /**
     * @describe 日历数据补充方法：
     * 1、获取当前月的总天数
     * 2、获取当前月的1号，并换算为对应的星期 1-7
     */
    private fun dateSupplement() {
        // 当前月的总天数
        allDay = mCalendar.getActualMaximum(Calendar.DAY_OF_MONTH)
        Logger.v("当前月总天数：$allDay")
        // Calendar numbers the days Sunday=1 to Saturday=7, so subtracting 1 gives Monday=1 and
        // Sunday=0. Sunday is then moved to 7. For example, a Wednesday 1st gives 4-1=3, and a
        // Sunday 1st gives 0, which becomes 7.
        weekDay = mCalendar.get(Calendar.DAY_OF_WEEK) - 1
        if (weekDay == 0) {
            weekDay = 7
        }
        Logger.v("本月1号的星期：$weekDay")
    }

}
