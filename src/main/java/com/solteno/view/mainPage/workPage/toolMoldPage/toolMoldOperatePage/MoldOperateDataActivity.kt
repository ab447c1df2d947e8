/*
 * Shows one tooling-mould operation record and lets the user close it out. onCreate reads
 * operateId from the intent and asks GetDataPresenter for the record. vDataForResult fills the
 * views and stores mouldId. Tapping tvClose sends an update through SubmitPresenter. Its "update"
 * reply opens a dialog that asks for a usage count and submits a log entry using the stored
 * mouldId. An "add" reply finishes the screen. mouldId is set only by vDataForResult, so a log
 * submitted before the record loads carries null.
 */
package com.solteno.view.mainPage.workPage.toolMoldPage.toolMoldOperatePage

import android.app.AlertDialog
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.EditText
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import com.google.gson.GsonBuilder
import com.solteno.R
import com.solteno.adapter.RvPhotoAdapter
import com.solteno.base.BaseActivity
import com.solteno.base.baseInterface.IBaseDataView
import com.solteno.base.baseInterface.IBaseSubmitView
import com.solteno.bean.EventBusBean
import com.solteno.bean.ToolMoldOperateBean
import com.solteno.databinding.ActivityMoldOperateDataBinding
import com.solteno.presenter.GetDataPresenter
import com.solteno.presenter.SubmitPresenter
import com.solteno.tool.util.EventBusUtil
import com.solteno.tool.util.SpUtil
import com.solteno.tool.util.timeUtil.TimeFormatUtil
import com.solteno.view.mainPage.workPage.helpPage.PreviewActivity

class MoldOperateDataActivity : BaseActivity(), IBaseDataView, IBaseSubmitView {
    /**
     * Read from the intent in onCreate, falling back to 0 when the extra is absent; the same value
     * is sent with both the load request and the close submit.
     */
    private var operateId: Int? = null
    /**
     * Stays null until vDataForResult parses a record; it is only read by the log submit in the
     * dialog.
     */
    private var mouldId: Int? = null
    private val pGetData = GetDataPresenter(this)
    private val pSubmit = SubmitPresenter(this)
    private lateinit var binding: ActivityMoldOperateDataBinding

    private val mPhotoAdapter: RvPhotoAdapter by lazy {
        RvPhotoAdapter(R.layout.item_rv_photo_url, null)
    }
    /**
     * Loaded from the "tipWorkOperate" preference, default false; together with status 0 it
     * decides whether the bottom bar shows.
     */
    private var operate = false
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMoldOperateDataBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.toolbar.title = "上机详情"
        setSupportActionBar(binding.toolbar)
        operateId = intent.getIntExtra("operateId", 0)
        operate = SpUtil.getSP("tipWorkOperate", false) as Boolean
        initAdapter()
        onRequest()
        binding.tvClose.setOnClickListener {
            pSubmit.passMouldOperateUpdateForSubmit(operateId)
        }
    }

    private fun initAdapter() {
        // Photos are laid out four to a row.
        binding.rvPhoto.layoutManager = GridLayoutManager(binding.rvPhoto.context, 4)
        binding.rvPhoto.adapter = mPhotoAdapter
        // The click position indexes the adapter's current data, so the preview gets the URL of
        // the tapped image.
        mPhotoAdapter.setOnItemClickListener { _, _, position ->
            val intent = Intent()
            intent.putExtra(
                "url",
                mPhotoAdapter.data[position].url
            )
            intent.setClass(this, PreviewActivity::class.java)
            startActivity(intent)
        }
    }


    private fun onRequest() {
        pGetData.passMouldOperateForData(operateId)
    }

    override fun vDataForResult(jsonStr: String?, type: String?) {
        val list = GsonBuilder().create()
            .fromJson(jsonStr, ToolMoldOperateBean.ToolMoldOperateList::class.java)
        mouldId = list.toolingMoldId
        // The id is zero-padded to eight digits, e.g. id 42 becomes "BH00000042"; longer ids print
        // in full.
        binding.tvNo.text = String.format("BH%08d", list.id)
        binding.tvMouldName.isSelected = true
        binding.tvMouldName.text = list.moldName ?: ""
        // When isDeviceFacility is 0, the device and facility names are joined, as in "A | B".
        // Any other value shows the facility name alone.
        val text1 = if (list.isDeviceFacility == 0) {
            list.deviceName + " | " + list.facilityName
        } else {
            list.facilityName
        }
        binding.tvFacilityName.text = text1
        // A null status is treated as 0, and any value other than 1 or 2 falls into the
        // in-progress branch.
        val status = list.status ?: 0
        val text: String
        var color: Int
        var iconId: Int
        when (status) {
            1 -> {
                text = "已完成"
                color = R.color.text_green
                iconId = R.drawable.square_line_green_12
            }
            2 -> {
                text = "已删除"
                color = R.color.text_red
                iconId = R.drawable.square_line_red_12
            }
            else -> {
                text = "进行中"
                color = R.color.colorSecondary
                iconId = R.drawable.square_line_blue_12
            }
        }
        // The bottom bar needs both the preference flag and a status of exactly 0, which also
        // covers a null status.
        if (operate && status == 0) {
            binding.llBottom.visibility = View.VISIBLE
        } else {
            binding.llBottom.visibility = View.GONE
        }
        // Whole minutes since createTime; a record created 90 minutes and 40 seconds ago gives 90,
        // because integer division drops the remainder.
        val t =
            (System.currentTimeMillis() - TimeFormatUtil.strToDate(list.createTime, "yyyy-MM-dd HH:mm:ss").time) / 1000 / 60
        // A stored runningTime takes priority; the elapsed minute count t is only the fallback,
        // and both go through the same getTime formatter.
        val runTime = if (list.runningTime != null) {
            TimeFormatUtil().getTime(list.runningTime.toInt())
        } else {
            TimeFormatUtil().getTime(t.toInt())
        }
        binding.tvState.text = text
        binding.tvState.setTextColor(ContextCompat.getColor(this, color))
        binding.tvState.setBackgroundResource(iconId)
        // The exception tag shows only when isExcepitonCreate is exactly 1.
        if (list.isExcepitonCreate == 1) {
            binding.tvExcept.visibility = View.VISIBLE
        } else {
            binding.tvExcept.visibility = View.GONE
        }
        binding.tvRunTime.text = runTime
        binding.tvCreateName.text = list.createUserName ?: ""
        binding.tvCreateTime.text = list.createTime ?: ""
        val finishTime = list.finishTime
        // The finish row appears only when finishTime is neither null nor empty; a missing
        // finishing user then shows as blank.
        if (!finishTime.isNullOrEmpty()) {
            binding.llFinish.visibility = View.VISIBLE
            binding.tvFinishName.text = list.finishUserName ?: ""
            binding.tvFinishTime.text = finishTime
        } else {
            binding.llFinish.visibility = View.GONE
        }
        // A null remark shows the placeholder text instead.
        binding.tvRemark.text = list.remark ?: "无"
        val imgList = list.imgList
        // Null and empty image lists both clear the grid through setList(null).
        if (imgList.isNullOrEmpty()) {
            mPhotoAdapter.setList(null)
        } else {
            mPhotoAdapter.setList(imgList)
        }
    }

    override fun vSubmitForResult(jsonStr: String?, type: String?) {
        // The update reply is parsed again so its id can be attached to the usage log as logAddId.
        if (type == "update") {
            val list = GsonBuilder().create()
                .fromJson(jsonStr, ToolMoldOperateBean.ToolMoldOperateList::class.java)
            Toast.makeText(this, "下机成功", Toast.LENGTH_SHORT).show()
            val context = this
            val logAddId = list.id
            val view = View.inflate(context, R.layout.layout_dialog_mold_life, null)
            val usedTimeEt = view.findViewById<EditText>(R.id.et_frequency)
            // Cancel dismisses the dialog and finishes the activity; confirm validates the typed
            // count first.
            AlertDialog.Builder(context)
                .setView(view)
                .setNegativeButton("取消") { dialog: DialogInterface, _: Int ->
                    dialog.dismiss()
                    finish()
                }
                .setPositiveButton("确定") { _: DialogInterface, _: Int ->
                    val usedTimeStr = usedTimeEt.text.toString().trim()
                    // Blank or non-integer input, such as "3.5", only shows a toast, and no log
                    // request is sent.
                    if (usedTimeStr.toIntOrNull() == null) {
                        Toast.makeText(
                            this,
                            "请填写使用次数",
                            Toast.LENGTH_SHORT
                        ).show()
                    } else {
                        val usedTime = usedTimeStr.toInt()
                        // Sends the mouldId from the loaded record, the entered count, the
                        // constant 4 and the id from the update reply.
                        pSubmit.passMouldLogAddForSubmit(mouldId, usedTime, 4, logAddId)
                    }
                }
                .show()
        } else if (type == "add") {
            Toast.makeText(this, "添加成功", Toast.LENGTH_SHORT).show()
            finish()
        }
        // This event goes out for every submit result, whatever its type, including right after
        // the dialog is shown and before the user answers it.
        EventBusUtil.sendEvent(
            EventBusBean(
                1027,
                "close"
            )
        )
    }


    /**
     * The message is shown as is; the request type is ignored.
     */
    override fun showErrorToast(s: String?, type: String?) {
        Toast.makeText(this, s, Toast.LENGTH_SHORT).show()
    }

    override fun showProgress(message: String?) {
        showProgressDialog()
    }

    override fun hideProgress() {
        hideProgressDialog()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // The toolbar's up arrow closes the screen the same way as back.
            android.R.id.home -> {
                finish()
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }
}
