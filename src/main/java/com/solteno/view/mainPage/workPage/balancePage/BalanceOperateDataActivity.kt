/*
 * Shows the measurement records of one balance-analysis work-time item and lets the user rename
 * it, add a record, delete a record, or set a record as the standard ST value. onCreate reads the
 * record, time and product fields from the launching intent and requests the list through
 * GetDataPresenter. The activity handles the JSON list result in vDataForResult, which fills the
 * max/min/average labels, the adapter and a pie chart of time categories. Item taps store
 * timeRecordId and submit "use" or "delete" through SubmitPresenter. vSubmitForResult and
 * showErrorToast receive the same type string that onRequest was called with.
 */
package com.solteno.view.mainPage.workPage.balancePage

import android.content.DialogInterface
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.LinearLayoutManager

import com.google.gson.GsonBuilder
import com.solteno.R
import com.solteno.adapter.RvBalanceTimeAdapter
import com.solteno.base.BaseActivity
import com.solteno.base.baseInterface.IBaseDataView
import com.solteno.base.baseInterface.IBaseSubmitView
import com.solteno.bean.BalanceBean
import com.solteno.databinding.ActivityBalanceTimeDataBinding
import com.solteno.presenter.GetDataPresenter
import com.solteno.presenter.SubmitPresenter
import com.solteno.tool.util.chartUtil.MPPieChartUtil
import com.solteno.view.mainPage.workPage.balancePage.balanceAddPage.BalanceTimeAddActivity

class BalanceOperateDataActivity : BaseActivity(), View.OnClickListener,
    IBaseDataView, IBaseSubmitView {
    private var balanceId = 0  //平衡分析记录ID
    private var timeName = ""  //工时名称
    private var productName: String? = null  //产品名称
    private var productNo: String? = null  //物料号
    private var deviceName: String? = null  //设备名称
    private var timeId = 0  //平衡分析工时ID

    /**
     * Set from the tapped row just before a "use" or "delete" request and stays 0 until then; both
     * submits read it, so it must be assigned first.
     */
    private var timeRecordId = 0  //平衡分析工时记录ID

    private lateinit var mAdapter: RvBalanceTimeAdapter
    private lateinit var notDataView: View

    //算法需要值
    private var allIncrementTime=0f
    /**
     * The three sums are zeroed and rebuilt from the current list on every list result, so they
     * never carry totals from an earlier load.
     */
    private var allNeedTime=0f
    private var allUnNeedTime=0f

    //初始化一次传输链接类
    private val pGetData = GetDataPresenter(this)

    private val pSubmit = SubmitPresenter(this)
    //布局绑定
    private lateinit var binding: ActivityBalanceTimeDataBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        //绑定xml布局
        binding = ActivityBalanceTimeDataBinding.inflate(layoutInflater)
        //设置xml为显示界面
        setContentView(binding.root)
        binding.toolbar.title = "工位工时测量记录"
        setSupportActionBar(binding.toolbar)
        binding.tvTimeName.setOnClickListener(this)
        binding.btnAdd.setOnClickListener(this)

        //获取上一页面传递的数据
        val intent: Intent = intent
        // Missing integer extras fall back to 0.
        balanceId = intent.getIntExtra("balanceId", 0)
        timeId = intent.getIntExtra("timeId", 0)
        productName = intent.getStringExtra("productName")
        productNo = intent.getStringExtra("productNo")
        deviceName = intent.getStringExtra("deviceName")
        // The !! throws a NullPointerException if the launching intent has no "timeName" extra.
        timeName =intent.getStringExtra("timeName")!!
        // The id is zero-padded to eight digits, e.g. balanceId 42 shows as "LB00000042".
        binding.tvNo.text=String.format("LB%08d",balanceId)
        binding.tvProduct.text=productName
        binding.tvProductNo.text=productNo
        binding.tvDevice.text=deviceName
        binding.tvTimeName.text=timeName

        //列表
        initBaseView()
        initAdapter()

        onRequest("list")
    }

    //初始化数据展示布局
    private fun initBaseView() {
        // Inflated against the RecyclerView's parent for layout params but not attached; it is
        // later handed to the adapter as its empty view.
        notDataView = layoutInflater.inflate(R.layout.item_rv_nodata_process, binding.rv.parent as ViewGroup, false) // 暂无数据
    }

    private fun initAdapter() {
        binding.rv.layoutManager = LinearLayoutManager(this)
        mAdapter = RvBalanceTimeAdapter(R.layout.item_rv_balance_time, ArrayList())
        binding.rv.adapter = mAdapter
    }

    //返回本页面时刷新列表
    override fun onRestart() {
        super.onRestart()
        // Clears the old rows before reloading, so a stale list is not shown while the request for
        // rows added on the add page runs.
        mAdapter.setNewInstance(null)
        onRequest("list")
    }

    //链接
    private fun onRequest(type: String) {
        // Each type string is reused as the result type in vSubmitForResult and showErrorToast, so
        // the branches there must match these names.
        when (type) {
            "list" -> {
                //调取应用传输类，获取所有数据
                pGetData.passBalanceTimeForData(balanceId, timeId)
            }
            "update" -> {
                // Sends timeName, which the rename dialog has already overwritten with the new
                // value.
                pSubmit.passBalanceTimeNameUpdateForSubmit(timeId, timeName)
            }
            "delete" -> {
                pSubmit.passBalanceTimeDeleteForSubmit(balanceId, timeId, timeRecordId)
            }
            "use" -> {
                pSubmit.passBalanceTimeSetForSubmit(balanceId, timeId, timeRecordId)
            }
        }

    }

    //GETDATA
    override fun vDataForResult(jsonStr: String, type: String) {
        val balanceBean = GsonBuilder().create().fromJson(jsonStr, BalanceBean::class.java)
        //最大、最小、平均值展示
        binding.tvMax.text = "最大：${formatTime(balanceBean.max)}"
        binding.tvMin.text = "最小：${formatTime(balanceBean.min)}"
        binding.tvAverage.text = "平均：${formatTime(balanceBean.average)}"
        // With no records, the list shows the no-data view and the chart is emptied with white
        // no-data text instead of drawing slices.
        if (balanceBean.list.isEmpty()) {
            mAdapter.setEmptyView(notDataView)
            mAdapter.setNewInstance(null)
            binding.pc.data = null
            binding.pc.setNoDataText(getString(R.string.table_no_data))
            binding.pc.setNoDataTextColor(Color.WHITE)
            binding.pc.invalidate()
        } else {
            //标序号
            for (i in 0 until balanceBean.list.size) {
                // Numbers the rows by list position starting at 0, overwriting any value from the
                // server.
                balanceBean.list[i].`no` = i
            }
            //展示列表
            mAdapter.setNewInstance(balanceBean.list)

            // The listeners are set again on every non-empty result, replacing the earlier ones,
            // and read the row from mAdapter.data at click time.
            mAdapter.setOnItemClickListener { adapter, view, position ->
                val builder = AlertDialog.Builder(this)
                builder.setTitle(R.string.dialog_title_notice)
                    .setMessage("是否将该记录设为标准ST值？")
                    .setPositiveButton(R.string.confirm) { d, w ->
                        //设为ST值
                        timeRecordId = mAdapter.data[position].id!!
                        onRequest("use")
                        //隐藏窗体
                        d.dismiss()
                    }.setNegativeButton(R.string.cancel) { d, _ ->
                        //仅隐藏窗体
                        d.dismiss()
                    }
                builder.create()
                builder.show()
            }

            mAdapter.setOnItemLongClickListener { adapter, view, position ->
                val builder = AlertDialog.Builder(this)
                builder.setTitle(R.string.dialog_title_notice)
                    .setMessage("是否删除该记录？")
                    .setPositiveButton(R.string.confirm) { d, w ->
                        timeRecordId = mAdapter.data[position].id!!
                        //进行删除操作
                        onRequest("delete")
                        //隐藏窗体
                        d.dismiss()
                    }.setNegativeButton(R.string.cancel) { d, _ ->
                        //仅隐藏窗体
                        d.dismiss()
                    }
                builder.create()
                builder.show()
                // Returning true consumes the long press, so the tap dialog does not open as well.
                true
            }
        }

        //饼状图统计相关算法，每次按当前列表重新累计
        allIncrementTime = 0f
        allNeedTime = 0f
        allUnNeedTime = 0f
        // Iterates the adapter's data instead of balanceBean.list, so the totals match what was
        // just installed, including the emptied list.
        for (i in 0 until mAdapter.data.size){
            val incrementTime=mAdapter.data[i].operationTime.appreciationOperationTime.toFloat()
            val carryTime=mAdapter.data[i].operationTime.carryTime.toFloat()
            val detectionTime=mAdapter.data[i].operationTime.detectionTime.toFloat()
            val recordTime=mAdapter.data[i].operationTime.recordTime.toFloat()
            val walkTime=mAdapter.data[i].operationTime.walkTime.toFloat()
            val waitTime=mAdapter.data[i].operationTime.waitTime.toFloat()
            val lookTime=mAdapter.data[i].operationTime.reworkTime.toFloat()
            // Appreciation time counts as value-adding, carry plus detection plus record time as
            // necessary non-value-adding, and walk, wait and rework time as non-value-adding.
            allIncrementTime += incrementTime
            allNeedTime +=  (carryTime+ detectionTime+ recordTime)
            allUnNeedTime +=  (walkTime+waitTime+lookTime)
        }

        //计算百分比
        val sum = allIncrementTime + allNeedTime + allUnNeedTime
        // E.g. totals 30, 20 and 50 give a sum of 100 and slices of 30%, 20% and 50%. When every
        // time is 0, 0f/0f yields NaN, and the > 0 checks below reject all three.
        val percentIncrementTime=allIncrementTime/sum*100
        val percentNeedTime=allNeedTime/sum*100
        val percentUnNeedTime=allUnNeedTime/sum*100
        //展示饼状图
        val mData = ArrayList<HashMap<String, Any>>()
        // Only categories with a positive share become slices, so zero categories get no empty
        // wedge.
        if (percentIncrementTime > 0) {
            val mHashMap = HashMap<String, Any>()
            mHashMap["data"] = percentIncrementTime
            mHashMap["remark"] = "增值"
            mData.add(mHashMap)
        }
        if (percentNeedTime > 0) {
            val mHashMap = HashMap<String, Any>()
            mHashMap["data"] = percentNeedTime
            mHashMap["remark"] = "非增值必要"
            mData.add(mHashMap)
        }
        if (percentUnNeedTime > 0) {
            val mHashMap = HashMap<String, Any>()
            mHashMap["data"] = percentUnNeedTime
            mHashMap["remark"] = "非增值"
            mData.add(mHashMap)
        }

        MPPieChartUtil.init(binding.pc, mData)
    }

    //SUBMIT
    override fun vSubmitForResult(jsonStr: String, type: String?) {
        // List results never come here; only the three submit types are handled.
        when (type) {
            "delete" -> {
                Toast.makeText(this, R.string.toast_delete_success, Toast.LENGTH_SHORT).show()
                onRequest("list")
            }
            "update" -> {
                Toast.makeText(this, R.string.toast_update_success, Toast.LENGTH_SHORT).show()
                // The label is updated only on success, because showErrorToast restores timeName
                // from this label when a rename fails.
                binding.tvTimeName.text =timeName
            }
            "use"->{
                Toast.makeText(this,"设定成功", Toast.LENGTH_SHORT).show()
                // Setting the ST value closes this screen and returns to the previous one.
                finish()
            }
        }

    }

    //按钮项
    override fun onClick(v: View) {
        when (v.id) {
            R.id.tv_timeName->{
                //获取布局
                val view = View.inflate(this, R.layout.layout_dialog_balance_time_name, null)
                val et=view.findViewById<EditText>(R.id.et)
                //修改作业名称的输入框Dialog
                AlertDialog.Builder(this).setView(view)
                    .setNegativeButton("取消") { dialog: DialogInterface, which: Int ->
                        dialog.dismiss()
                    }
                    .setPositiveButton("确认") { dialog: DialogInterface, which: Int ->
                        val newName=et.text.toString().trim()
                        // Input is trimmed first, so a name made only of spaces is rejected.
                        if (newName.isEmpty()) {
                            Toast.makeText(this, "请填写作业名称", Toast.LENGTH_SHORT).show()
                        } else {
                            // Assigned before the request because onRequest("update") sends the
                            // field, not the dialog text.
                            timeName=newName
                            //更改作业名称
                            onRequest("update")
                        }
                    }.show()
            }
            R.id.btn_add -> {
              // Forwards the same record, time and product fields to the add page. On return,
              // onRestart reloads the list.
              val intent= Intent()
                intent.putExtra("balanceId", balanceId)
                intent.putExtra("timeId", timeId)
                intent.putExtra("productName", productName)
                intent.putExtra("productNo", productNo)
                intent.putExtra("deviceName", deviceName)
                intent.putExtra("timeName", timeName)
                //跳转
                intent.setClass(this, BalanceTimeAddActivity::class.java)
                startActivity(intent)
            }
            else -> {
            }
        }
    }

    //ERROR
    override fun showErrorToast(s: String, type: String) {
        if (type == "update") {
            // Rolls timeName back to the name still shown, which is only changed after a
            // successful update.
            timeName = binding.tvTimeName.text.toString()
        }
        Toast.makeText(this, s, Toast.LENGTH_SHORT).show()
    }

    //对话框
    override fun showProgress(message: String) {
        // The message argument is not passed on; the base progress dialog is shown as is.
        showProgressDialog()
    }

    override fun hideProgress() {
        hideProgressDialog()
    }

    //点击事项
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                finish()
                return true
            }
            else -> return super.onOptionsItemSelected(item)
        }
    }


    /**
     * 格式化时间
     */
    private fun formatTime(startTime: Float): String {
        // The input is in minutes. It is turned into whole seconds with truncation, e.g. 1.5 gives
        // 90 s and "1'30''", while 0.75 gives 45 s and "45''".
        val minute = (startTime * 60).toInt() / 60
        val second = (startTime * 60).toInt() % 60
        return if (minute > 0) {
            "$minute'$second''"
        } else {
            "$second''"
        }
    }
}
