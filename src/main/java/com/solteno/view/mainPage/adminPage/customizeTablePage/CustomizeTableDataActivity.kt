/*
 * Shows one custom report's records for a chosen month as a daily bar chart with a target line and
 * as a list, and lets allowed users add a record, delete a record or delete the whole report.
 * onCreate reads the report's extras, sets the current month's range and the adapter, then calls
 * onRequest. The GetDataPresenter answers in vDataForResult, which fills the adapter and rebuilds
 * the chart. The SubmitPresenter answers in vSubmitForResult, which reloads or closes the screen.
 * The month arrows must update queryYear, queryMonth, maxDay and the date range before each new
 * request, because vDataForResult sizes the chart by maxDay.
 */
package com.solteno.view.mainPage.adminPage.customizeTablePage

import android.annotation.SuppressLint
import android.app.AlertDialog
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.view.TimePickerView
import com.contrarywind.view.WheelView
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import com.solteno.R
import com.solteno.adapter.RvCustomizeTableRecordAdapter
import com.solteno.base.BaseActivity
import com.solteno.base.baseInterface.IBaseDataView
import com.solteno.base.baseInterface.IBaseSubmitView
import com.solteno.bean.CustomizeTableBean
import com.solteno.databinding.ActivityCustomizeTableDataBinding
import com.solteno.presenter.GetDataPresenter
import com.solteno.presenter.SubmitPresenter
import com.solteno.tool.key.AuthorityKey
import com.solteno.tool.util.SpUtil
import com.solteno.tool.util.chartUtil.MPCombinedChartOtherUtil
import com.solteno.view.mainPage.adminPage.customizeTablePage.customizeTableAddPage.CustomizeTableAddActivity
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * Both presenters are built with this activity as their view, so the data reply arrives in
 * vDataForResult, submit replies arrive in vSubmitForResult, and errors from either arrive in
 * showErrorToast.
 */
class CustomizeTableDataActivity : BaseActivity(), View.OnClickListener, IBaseDataView, IBaseSubmitView {
    private lateinit var binding: ActivityCustomizeTableDataBinding

    private val pGetData: GetDataPresenter = GetDataPresenter(this)
    private val pSubmit: SubmitPresenter = SubmitPresenter(this)

    private lateinit var mAdapter: RvCustomizeTableRecordAdapter
    private lateinit var mCalendar: Calendar
    private lateinit var notDataView: View
    private lateinit var pvTime: TimePickerView
    /**
     * Stays null until a number is confirmed in the target dialog, and is passed unchanged to the
     * add request.
     */
    private var target: Float? = null
    /**
     * Date of the next record to add: today at creation, then whatever the picker returns.
     */
    private var mDate: Date? = null
    private var customizeTableId: Int? = null
    private var name: String? = null
    private var unit: String? = null
    /**
     * One-based month (1 to 12); beginTime and endTime subtract or rely on that offset themselves.
     */
    private var queryMonth: Int? = null
    private var queryYear: Int? = null
    /**
     * mBeginDate and mEndDate bound the record query: the first day of the month at 00:00:00 and
     * the last day at 23:59:59.
     */
    private var mBeginDate: Date? = null
    private var mEndDate: Date? = null
    /**
     * Number of days in the queried month; it sizes the chart's label, bar and target arrays.
     */
    private var maxDay: Int? = null
    private var uid: Int? = null
    /**
     * Read from shared preferences with default 0, and compared with the report's uid and with
     * each record's createUid.
     */
    private var uidLogin: Int? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityCustomizeTableDataBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.toolbar.title = "报表详情"
        setSupportActionBar(binding.toolbar)
        binding.llTitle.setOnClickListener(this)
        binding.tvTarget.setOnClickListener(this)
        binding.tvTime.setOnClickListener(this)
        binding.tvTable.setOnClickListener(this)
        binding.tvList.setOnClickListener(this)
        binding.ivLastMonth.setOnClickListener(this)
        binding.ivNextMonth.setOnClickListener(this)
        binding.ivDelete.setOnClickListener(this)
        binding.btnConfirm.setOnClickListener(this)
        val intent = intent
        // A missing extra gives 0 here and for uid.
        customizeTableId = intent.getIntExtra("customizeTableId",0)
        name = intent.getStringExtra("name")
        unit = intent.getStringExtra("unit")
        uid = intent.getIntExtra("uid", 0)
        binding.tvName.text = name
        binding.tvUnit.text = "单位：$unit"
        //添加时间
        val cal = Calendar.getInstance()
        val sdf = SimpleDateFormat("yyyy-MM-dd", Locale.CHINA)
        binding.tvTime.text = sdf.format(cal.time)
        mDate = cal.time
        uidLogin = SpUtil.getSP("uid", 0)
        // The delete icon and the add button become visible only for this condition; otherwise
        // they keep the visibility the layout gives them.
        if (AuthorityKey.ADMIN == 1 || uidLogin == uid) {
            binding.ivDelete.visibility = View.VISIBLE //显示删除
            binding.btnConfirm.visibility = View.VISIBLE
        }
        // The order matters: initBaseView inflates notDataView that initAdapter uses, and it sets
        // the date range that onRequest sends.
        initBaseView()
        initAdapter()
        onRequest()
    }

    private fun initBaseView() {
        mCalendar = Calendar.getInstance()
        queryYear = mCalendar[Calendar.YEAR]
        // Calendar months are zero-based, so January (0) becomes 1.
        queryMonth = mCalendar[Calendar.MONTH] + 1
        binding.tvMonth.text = "$queryYear-$queryMonth"
        maxDay = mCalendar.getActualMaximum(Calendar.DAY_OF_MONTH)
        beginTime(queryYear!!, queryMonth!!)
        endTime(queryYear!!, queryMonth!!)
        val mLayoutInflater = layoutInflater
        val parent = binding.rv.parent as ViewGroup
        // Passing parent with attachToRoot false gives the view layout params without adding it,
        // so the adapter can show it as its empty view.
        notDataView = mLayoutInflater.inflate(R.layout.item_rv_nodata_process, parent, false)
    }

    private fun initAdapter() {
        //初始化recycleView适配器
        val layoutManager = LinearLayoutManager(this)
        binding.rv.layoutManager = layoutManager
        mAdapter = RvCustomizeTableRecordAdapter(R.layout.item_rv_customize_table_record, ArrayList())
        mAdapter.setEmptyView(notDataView)
        binding.rv.adapter = mAdapter
    }

    private fun onRequest() {
        // Asks for this report's records between mBeginDate and mEndDate; the reply comes back
        // through vDataForResult.
        pGetData.passCustomizeTableRecordForList(customizeTableId, mBeginDate, mEndDate)
    }


    @SuppressLint("InflateParams")
    override fun vDataForResult(jsonStr: String, type: String) {
        val gson = GsonBuilder().create()
        // The TypeToken keeps the element type so Gson builds CustomizeTableBean objects rather
        // than maps.
        val list: MutableList<CustomizeTableBean> = gson.fromJson(
            jsonStr,
            object : TypeToken<List<CustomizeTableBean>>() {}.type)
        //从json转成list
        if (list.isEmpty()) {
            mAdapter.setEmptyView(notDataView)
            // Clears the previous month's rows so the empty view shows.
            mAdapter.setNewInstance(null)
        } else {
            for (i in list.indices) {
                val createUid = list[i].createUid
                // Flags the records the current user may act on: all of them when ADMIN is 1,
                // otherwise only those whose createUid equals the login uid.
                if (AuthorityKey.ADMIN == 1 || uidLogin == createUid) {
                    list[i].isCreate = true
                }
            }
            mAdapter.setNewInstance(list)
        }
        //表格展示
        mAdapter.data.sortWith { o1, o2 -> o1.reportTime.compareTo(o2.reportTime) }
        if (mAdapter.data.isNotEmpty()){
            // After sorting, the last entry is the latest record, so the label shows its KPI; the
            // target field itself is not changed here.
            binding.tvTarget.text = mAdapter.data[mAdapter.data.size - 1].reportKpi.toString()
        }
        val barList: MutableList<Float> = ArrayList()
        val valueList: ArrayList<HashMap<String, Any>> = ArrayList()
        val labelList: MutableList<String> = ArrayList()
        // For a 30-day month this makes the labels "1日".."30日" and 30 zero bars, so days without
        // records draw as 0.
        for (i in 1..maxDay!!) {
            labelList.add("$i" + "日")
            barList.add(0F)
        }
        for (i in mAdapter.data.indices) {
            val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA)
            val date = sdf.parse(mAdapter.data[i].reportTime)
            val c = Calendar.getInstance()
            c.time = date!!
            //获取日期
            val day = c[Calendar.DAY_OF_MONTH]
            val kpi = mAdapter.data[i].reportKpi
            val actual = mAdapter.data[i].reportValue
            // The bar index is day minus one, for example a record on the 5th goes to index 4. A
            // later record on the same day overwrites an earlier one.
            barList[day - 1] = actual
            // Builds a step line: the first record fills every position from its day to the
            // month's end with its KPI, and each later record overwrites the positions from its
            // own day onward. Days before the first record get no point. For example, with records
            // on the 3rd (KPI 10) and the 10th (KPI 20) in a 30-day month, positions 2 to 8 hold
            // 10 and positions 9 to 29 hold 20.
            if (valueList.isEmpty()){
                //历史指标项
                for (j in day - 1 until maxDay!!) {
                    val value: HashMap<String, Any> = HashMap()
                    value["position"] = j
                    value["value"] = kpi
                    valueList.add(value)
                }
            }else{
                for (j in day - 1 until maxDay!!) {
                    for (k in valueList.indices) {
                        // Positions are stored as Int, so the type check always passes for entries
                        // added here; the loop does a linear search for the matching position.
                        val `object` = valueList[k]["position"]
                        if (`object` is Int) {
                            if (j == `object`) {
                                val value: HashMap<String, Any> = HashMap()
                                value["position"] = j
                                value["value"] = kpi
                                valueList[k] = value
                            }
                        }
                    }
                }
            }

        }
        //使用MPAndroidChart后的图表渲染
        MPCombinedChartOtherUtil.init(binding.cc, barList, valueList, labelList,"customizeTable")


        // This runs on every data reply, and each time the row click listener is replaced with a
        // new one.
        mAdapter.addChildClickViewIds(R.id.iv_delete)
        //点击事件监听
        mAdapter.setOnItemChildClickListener { _, _, position ->
            AlertDialog.Builder(this)
                .setTitle("注意")
                .setMessage("是否删除？")
                .setNegativeButton("取消") { dialog: DialogInterface, _: Int -> //关闭dialog
                    dialog.dismiss()
                }
                .setPositiveButton("确定") { _: DialogInterface?, _: Int ->
                    pSubmit.passCustomizeTableRecordDeleteForSubmit(mAdapter.data[position].id)
                }.show()
        }
    }

    @SuppressLint("RestrictedApi")
    override fun vSubmitForResult(jsonStr: String?, type: String?) {
        // "add" clears the input and reloads, "rerecordDelete" reloads, "delete" closes the
        // screen, and any other type is ignored.
        when(type){
            "add" -> {
                Toast.makeText(this, R.string.toast_add_success, Toast.LENGTH_SHORT).show()
                binding.etActual.setText("")
                onRequest()
            }
            "rerecordDelete" -> {
                Toast.makeText(this, R.string.toast_delete_success, Toast.LENGTH_SHORT).show()
                onRequest()
            }
            "delete" -> {
                //删除报表后退出活动
                Toast.makeText(this, R.string.toast_delete_success, Toast.LENGTH_SHORT).show()
                finish()
            }
        }
    }

    @SuppressLint("SetTextI18n", "NotifyDataSetChanged")
    override fun onClick(v: View) {
        when (v.id) {
            R.id.ll_title -> {
                val intent1 = Intent()
                intent1.putExtra("customizeTableId", customizeTableId)
                intent1.putExtra("name", name)
                intent1.putExtra("unit", unit)
                intent1.setClass(this, CustomizeTableAddActivity::class.java)
                // Uses request code 0; onActivityResult reacts only to result code 100.
                startActivityForResult(intent1, 0)
            }
            R.id.tv_target -> {
                val dialogView = View.inflate(this, R.layout.layout_dialog_customize_target, null)
                val etTarget = dialogView.findViewById<EditText>(R.id.et_target)
                androidx.appcompat.app.AlertDialog.Builder(this)
                    .setView(dialogView)
                    .setNegativeButton("取消") { dialog: DialogInterface, _: Int -> //关闭dialog
                        dialog.dismiss()
                    }
                    .setPositiveButton("确定") { _: DialogInterface?, _: Int ->
                        val targetText = etTarget.text.toString().trim()
                        // toFloatOrNull rejects blank or non-numeric text: "12.5" is accepted,
                        // while "" or "abc" only shows a toast. The dialog closes in both cases.
                        if (targetText.toFloatOrNull() == null) {
                            Toast.makeText(this, "请填写目标值", Toast.LENGTH_SHORT).show()
                        } else {
                            target = targetText.toFloat()
                            binding.tvTarget.text = targetText
                        }
                    }
                    .show()
            }
            R.id.tv_time -> expectTime()
            // tv_table and tv_list toggle between two modes. The chart and add form show in one,
            // and the record list shows in the other. The selected tab is highlighted in
            // colorSecondary.
            R.id.tv_table -> {
                binding.tvTable.setTextColor(ContextCompat.getColor(this, R.color.colorSecondary))
                binding.tvList.setTextColor(ContextCompat.getColor(this, R.color.text_secondary))
                binding.llTable.visibility = View.VISIBLE
                binding.llAdd.visibility = View.VISIBLE
                binding.rv.visibility = View.GONE
            }
            R.id.tv_list -> {
                binding.tvTable.setTextColor(ContextCompat.getColor(this, R.color.text_secondary))
                binding.tvList.setTextColor(ContextCompat.getColor(this, R.color.colorSecondary))
                binding.llTable.visibility = View.GONE
                binding.llAdd.visibility = View.GONE
                binding.rv.visibility = View.VISIBLE
            }
            R.id.iv_lastMonth -> {
                // Restores the year before stepping back; mCalendar keeps its month from the
                // previous step. For example, from 2024-1 it moves to 2023-12, so queryYear is
                // 2023 and queryMonth is 12.
                mCalendar[Calendar.YEAR] = queryYear!!
                mCalendar.add(Calendar.MONTH, -1) //月份-1
                queryYear = mCalendar[Calendar.YEAR] //获取年
                queryMonth = mCalendar[Calendar.MONTH] + 1 //获取月份
                binding.tvMonth.text = "$queryYear-$queryMonth"
                //获取当月最大日期数
                maxDay = mCalendar.getActualMaximum(Calendar.DAY_OF_MONTH)
                beginTime(queryYear!!, queryMonth!!)
                endTime(queryYear!!, queryMonth!!)
                onRequest()
            }
            R.id.iv_nextMonth -> {
                // Mirrors the previous-month branch, stepping forward: 2023-12 becomes 2024-1.
                mCalendar[Calendar.YEAR] = queryYear!!
                mCalendar.add(Calendar.MONTH, 1) //月份+1
                queryYear = mCalendar[Calendar.YEAR] //获取年
                queryMonth = mCalendar[Calendar.MONTH] + 1 //获取月份
                binding.tvMonth.text = "$queryYear-$queryMonth"
                //获取当月最大日期数
                maxDay = mCalendar.getActualMaximum(Calendar.DAY_OF_MONTH)
                beginTime(queryYear!!, queryMonth!!)
                endTime(queryYear!!, queryMonth!!)
                onRequest()
            }
            R.id.iv_delete -> {
                //删除报表
                AlertDialog.Builder(this)
                    .setTitle("注意")
                    .setMessage("是否删除？")
                    .setNegativeButton("取消") { dialog: DialogInterface, _: Int -> //关闭dialog
                        dialog.dismiss()
                    }
                    .setPositiveButton("确定") { _: DialogInterface?, _: Int ->
                        pSubmit.passCustomizeTableDeleteForSubmit(customizeTableId)
                    }.show()
            }
            R.id.btn_confirm -> {
                val actual = binding.etActual.text.toString().trim()
                // The date is checked first, then the actual value. The target may still be null
                // when the request is sent.
                if (mDate == null) {
                    Toast.makeText(this, "请选择日期", Toast.LENGTH_SHORT).show()
                } else if (actual.toFloatOrNull() == null) {
                    Toast.makeText(this, "请填写实际值", Toast.LENGTH_SHORT).show()
                } else {
                    pSubmit.passCustomizeTableRecordAddForSubmit(
                        customizeTableId,
                        mDate,
                        target,
                        actual.toFloat()
                    )
                }
            }
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        // Only result code 100 is handled, and it is expected to carry the edited name and unit;
        // intent!! throws if no data comes back with it.
        super.onActivityResult(requestCode, resultCode, intent)
        //根据resultCode的值来判断是从哪个Activity返回的数据
        if (resultCode == 100) {
            //更新信息
            name = intent!!.getStringExtra("name")
            unit = intent.getStringExtra("unit")
            binding.tvName.text = name
            binding.tvUnit.text = "单位：$unit"
        }
    }

    /**
     * Shows the presenter's message whatever the request type.
     */
    override fun showErrorToast(s: String?, type: String?) {
        Toast.makeText(this, s, Toast.LENGTH_SHORT).show()
    }

    /**
     * The message argument is not used; the base class's progress dialog is shown instead.
     */
    override fun showProgress(message: String?) {
        showProgressDialog()
    }
    override fun hideProgress() {
        hideProgressDialog()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The toolbar's home arrow closes the screen.
        if (item.itemId == android.R.id.home) {
            finish()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * clear() zeroes every field, so (2024, 3) gives March 1 2024 00:00:00.000.
     */
    private fun beginTime(year: Int, month: Int) {
        val calendar = Calendar.getInstance()
        calendar.clear()
        calendar[Calendar.YEAR] = year
        calendar[Calendar.MONTH] = month - 1
        mBeginDate = calendar.time
    }

    /**
     * Setting the zero-based MONTH to the one-based month selects the next month, day 1, and
     * subtracting one day lands on the requested month's last day. (2024, 2) gives Feb 29
     * 23:59:59. (2024, 12) gives MONTH 12, which the lenient calendar rolls to January 2025, and
     * one day back is Dec 31.
     */
    private fun endTime(year: Int, month: Int) {
        val calendar = Calendar.getInstance()
        calendar.clear()
        calendar[Calendar.YEAR] = year
        calendar[Calendar.MONTH] = month
        calendar.add(Calendar.DAY_OF_MONTH, -1)
        calendar[Calendar.HOUR_OF_DAY] = 23
        calendar[Calendar.MINUTE] = 59
        calendar[Calendar.SECOND] = 59
        mEndDate = calendar.time
    }

    private fun expectTime() {
        try {
            val cal = Calendar.getInstance()
            val sdf = SimpleDateFormat("yyyy-MM-dd", Locale.CHINA)
            // The picker opens on today and has today as its upper bound, so no future date can be
            // picked. Only the year, month and day wheels are shown.
            pvTime = TimePickerBuilder(
                this
            ) { time: Date?, _: View? ->
                mDate = time
                binding.tvTime.text = sdf.format(time!!)
                binding.tvTime.setTextColor(
                    ContextCompat.getColor(
                        this,
                        R.color.colorSecondary
                    )
                )
            }
                .setDate(cal)
                .setRangDate(null, cal)
                .setLayoutRes(R.layout.layout_timepick) {
                    // The custom layout supplies its own buttons: finish hands the wheel selection
                    // to the callback above through returnData and then closes, while cancel only
                    // closes.
                    val tvFinish = it.findViewById<TextView>(R.id.tv_finish)
                    val tvCancel = it.findViewById<TextView>(R.id.tv_cancel)
                    tvFinish.setOnClickListener {
                        pvTime.returnData()
                        pvTime.dismiss()
                    }
                    tvCancel.setOnClickListener { pvTime.dismiss() }
                }
                .setType(booleanArrayOf(true, true, true, false, false, false))
                .isCenterLabel(true)
                .setLabel("年", "月", "日", "时", "分", "秒")
                .setLineSpacingMultiplier(2F)
                .setDividerType(WheelView.DividerType.WRAP)
                .setDividerColor(Color.GRAY)
                .isDialog(true)
                .build()
            pvTime.show()
        } catch (e: ParseException) {
            e.printStackTrace()
        }
    }

}
