/*
 * Shows one storage inventory task, chosen by the "inventory_id" extra, and lets the user start
 * it, finish it, open its storage locations and mark locations done. Each resume calls onRequest,
 * which shows the loading view and asks GetDataPresenter for the task. The answer comes back in
 * vDataForResult as type "info", which sets the header, buttons and location list from the task
 * status. The start and close buttons, and taps on a location's state, go through SubmitPresenter.
 * vSubmitForResult shows a toast and reloads, so the screen always redraws from fresh data.
 * taskState is null until the first "info" result, so state taps before then do nothing.
 */
package com.solteno.view.mainPage.workPage.storagePage.storageInventoryPage

import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.solteno.R
import com.solteno.adapter.RvStorageLocationAdapter
import com.solteno.base.BaseActivity
import com.solteno.base.baseInterface.IBaseDataView
import com.solteno.base.baseInterface.IBaseSubmitView
import com.solteno.bean.StorageInventoryBean
import com.solteno.bean.StorageRecommendBean
import com.solteno.databinding.ActivityStorageInventoryDataBinding
import com.solteno.presenter.GetDataPresenter
import com.solteno.presenter.SubmitPresenter
import com.solteno.tool.util.EventBusUtil

class StorageInventoryDataActivity : BaseActivity(), IBaseDataView, IBaseSubmitView,
    View.OnClickListener {
    private lateinit var binding: ActivityStorageInventoryDataBinding
    /**
     * Both presenters are built with this activity at property initialisation, before onCreate
     * runs, and report back through the view callbacks below.
     */
    private val pGetData: GetDataPresenter = GetDataPresenter(this)
    private val pSubmit: SubmitPresenter = SubmitPresenter(this)
    /**
     * Stays -1 when the extra is absent, and that value is still sent to the presenters.
     */
    private var inventoryId: Int = -1        //盘点任务id
    private val mAdapter by lazy { RvStorageLocationAdapter(null) }      //货位适配器
    /**
     * Rewritten by every click handler before it is read, so it holds only the last tapped
     * location's kind.
     */
    private var isReturn = false        //是否回退货位
    /**
     * Set from the "info" result: 1 is in progress, 2 is completed, and any other value counts as
     * not started.
     */
    private var taskState: Int? = null    //任务状态
    //ui
    private lateinit var notDataView: View
    /**
     * These views are swapped in as the list's empty view: loading while a request runs, no-data
     * for an empty task, and error after a failed "info" request.
     */
    private lateinit var loadingView: View
    private lateinit var errorView: View


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityStorageInventoryDataBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.toolbar.apply {
            title = "盘点任务详情"
            setSupportActionBar(this)
        }
        inventoryId = intent.getIntExtra("inventory_id", -1)
        initAdapter()
        initBaseView()
        binding.apply {
            tvStart.setOnClickListener(this@StorageInventoryDataActivity)
            tvClose.setOnClickListener(this@StorageInventoryDataActivity)
        }
    }

    override fun onResume() {
        super.onResume()
        // Reloads whenever the screen returns to the front, so changes made in
        // StorageCheckActivity show after going back.
        onRequest()
    }

    private fun initBaseView(){
        EventBusUtil.register(this)
        // Inflated against rvList without attaching, so the list supplies layout params while the
        // adapter decides when to show each view.
        loadingView = layoutInflater.inflate(R.layout.item_rv_loading, binding.rvList, false)
        notDataView = layoutInflater.inflate(R.layout.item_rv_nodata_message, binding.rvList, false)
        errorView = layoutInflater.inflate(R.layout.item_rv_error, binding.rvList, false)
        errorView.setOnClickListener {
            onRequest()
        }
    }

    private fun initAdapter() {
        binding.rvList.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = mAdapter
        }
        // A row with a null id is a return location and is addressed by its rackId instead;
        // isReturn tells StorageCheckActivity which kind of id it received.
        mAdapter.setOnItemClickListener { _, _, position ->  //货位
            val locationId: Int?
            if (mAdapter.data[position].id == null) {     //返回货位，id不给
                isReturn = true
                locationId = mAdapter.data[position].rackId
            } else {
                isReturn = false
                locationId = mAdapter.data[position].id
            }
            startActivity(
                Intent(this, StorageCheckActivity::class.java)
                    .putExtra("location_id", locationId)
                    .putExtra("isReturn", isReturn)
                    .putExtra("inventory_task_id", inventoryId)
                    .putExtra("task_state", taskState)
            )
        }
        mAdapter.addChildClickViewIds(R.id.item_state)    //注册状态控件点击
        // Submits only when the location is still uninspected (inventoryStatus 0) and the task is
        // in progress (taskState 1); every other tap is ignored.
        mAdapter.setOnItemChildClickListener { _, _, position ->  //点击状态完成货位盘点
            if (mAdapter.data[position].inventoryStatus == 0 && taskState == 1) {
                val locationId: Int?
                if (mAdapter.data[position].id == null) {     //返回货位，id不给
                    isReturn = true
                    locationId = mAdapter.data[position].rackId
                } else {
                    isReturn = false
                    locationId = mAdapter.data[position].id
                }
                // The id choice matches the item click; the result reaches vSubmitForResult, which
                // reloads the task.
                pSubmit.passStorageLocationDoneForSubmit(locationId, isReturn)
            }
        }
    }

    private fun onRequest() {
        mAdapter.setEmptyView(loadingView)
        pGetData.passStorageInventoryForData(inventoryId)
    }

    /**
     * Only the "info" type is handled; results of any other type are dropped.
     */
    override fun vDataForResult(jsonStr: String?, type: String?) {
        val gson: Gson = GsonBuilder().create()
        when (type) {
            "info" -> {
                val bean: StorageInventoryBean = gson.fromJson(jsonStr, StorageInventoryBean::class.java)
                // Pads the id to eight digits, e.g. id 42 gives "SC00000042".
                binding.tvNo.text = "SC%08d".format(bean.id)
                taskState = bean.status
                // Status decides the buttons: not started shows only Start, in progress shows
                // Close and the start time, and completed shows both times and no buttons.
                when (bean.status) {
                    1 -> {      //进行中
                        binding.apply {
                            tvStart.visibility = View.GONE
                            tvClose.visibility = View.VISIBLE
                            tvStartTime.visibility = View.VISIBLE
                            tvEndTime.visibility = View.GONE
                        }
                        setTaskState("进行中", R.color.colorSecondary, R.drawable.square_line_blue_12)
                    }
                    2 -> {      //已完成
                        binding.apply {
                            tvStart.visibility = View.GONE
                            tvClose.visibility = View.GONE
                            tvStartTime.visibility = View.VISIBLE
                            tvEndTime.visibility = View.VISIBLE
                        }
                        setTaskState("已完成", R.color.text_green, R.drawable.square_line_green_12)
                    }
                    else -> {      //未开始
                        binding.apply {
                            tvStart.visibility = View.VISIBLE
                            tvClose.visibility = View.GONE
                            tvStartTime.visibility = View.GONE
                            tvEndTime.visibility = View.GONE
                        }
                        setTaskState("未开始", R.color.colorSecondary, R.drawable.square_line_blue_12)
                    }
                }
                binding.tvWarehouseName.text = bean.warehouseName
                // Keeps only the first 16 characters of the time string.
                binding.tvStartTime.text = "开始：" + bean.startTime?.substring(0, 16)
                binding.tvEndTime.text = "结束：" + bean.endTime?.substring(0, 16)
                val list: MutableList<StorageRecommendBean>? = bean.locationList?.toMutableList()
                // A null or empty location list clears the old rows before the no-data view is
                // set, so rows from an earlier load do not stay on screen.
                if (list.isNullOrEmpty()) {
                    mAdapter.setList(null)
                    mAdapter.setEmptyView(notDataView)
                } else {
                    mAdapter.setList(list)
                }
            }
        }
    }
    /**
     * bgColor is passed to setBackgroundResource, so callers give a drawable resource, not a
     * colour.
     */
    private fun setTaskState(text: String, textColor: Int, bgColor: Int) {
        binding.tvState.text = text
        binding.tvState.setTextColor(ContextCompat.getColor(this, textColor))
        binding.tvState.setBackgroundResource(bgColor)
    }
    override fun onClick(v: View) {
        when (v.id) {
            R.id.tv_start ->  pSubmit.passStorageInventoryActivateForSubmit(inventoryId) //激活任务
            R.id.tv_close -> pSubmit.passStorageInventoryDoneForSubmit(inventoryId)//完成盘点
        }
    }

    /**
     * Any type other than "activate" or "done", such as a location marked done, shows the raw
     * jsonStr. Every branch then reloads the task.
     */
    override fun vSubmitForResult(jsonStr: String?, type: String?) {
        when (type) {
            "activate" -> Toast.makeText(this, "盘点开始", Toast.LENGTH_SHORT).show()
            "done" -> Toast.makeText(this, "盘点完成", Toast.LENGTH_SHORT).show()
            else -> Toast.makeText(this, jsonStr, Toast.LENGTH_SHORT).show()
        }
        onRequest()
    }

    /**
     * Only a failed "info" request replaces the list with the retry view; failed submits keep the
     * current rows.
     */
    override fun showErrorToast(s: String?, type: String?) {
        Toast.makeText(this, s, Toast.LENGTH_SHORT).show()
        if (type == "info") {
            mAdapter.setEmptyView(errorView)
        }
    }

    override fun showProgress(message: String?) {
        super.showProgressDialog()
    }

    override fun hideProgress() {
        super.hideProgressDialog()
    }

    /**
     * The toolbar's home button closes the screen, and returning true marks the tap as handled.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> finish()
            else -> return super.onOptionsItemSelected(item)
        }
        return true
    }
}
