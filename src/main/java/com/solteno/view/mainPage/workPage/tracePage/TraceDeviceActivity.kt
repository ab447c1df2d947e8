/*
 * Lists the handheld terminals of one device in a three-column grid and lets the user bind or
 * unbind each terminal. The device id comes from the launching intent, and GetDataPresenter loads
 * the list and answers through vDataForResult. A confirmed tap submits through SubmitPresenter,
 * which answers through vSubmitForResult or showErrorToast. A successful submit posts a refresh
 * event and closes the screen, so this screen never reloads the list itself.
 */
package com.solteno.view.mainPage.workPage.tracePage

import android.app.AlertDialog
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.Toast
import androidx.recyclerview.widget.GridLayoutManager
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import com.solteno.R
import com.solteno.adapter.RvTraceDeviceAdapter
import com.solteno.base.BaseActivity
import com.solteno.base.baseInterface.IBaseDataView
import com.solteno.base.baseInterface.IBaseSubmitView
import com.solteno.bean.EventBusBean
import com.solteno.bean.TraceDeviceBean
import com.solteno.databinding.ActivityTraceDeviceBinding
import com.solteno.presenter.GetDataPresenter
import com.solteno.presenter.SubmitPresenter
import com.solteno.tool.util.EventBusUtil

class TraceDeviceActivity : BaseActivity(), IBaseDataView, IBaseSubmitView {

    private lateinit var binding: ActivityTraceDeviceBinding
    private var createBy: Int? = null
    private val mAdapter: RvTraceDeviceAdapter by lazy {
        RvTraceDeviceAdapter(null)
    }
    private lateinit var loadingView: View
    private lateinit var notDataView: View
    private lateinit var errorView: View
    private val pGetData: GetDataPresenter = GetDataPresenter(this)
    /**
     * Set from the "deviceId" extra in onCreate, falling back to -1 when the extra is missing.
     * This is the value onRequest sends.
     */
    private var deviceId: Int? = -1
    private var deviceName: String? = null
    private var terminalId: Int? = null
    private val pSubmit: SubmitPresenter = SubmitPresenter(this)
    private var type: Int? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityTraceDeviceBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.toolbar.title = "手持终端列表"
        setSupportActionBar(binding.toolbar)
        deviceId = intent.getIntExtra("deviceId", -1)
        deviceName = intent.getStringExtra("deviceName")
        // The adapter and the state views are set up before the first request, so the result
        // handler has a list and an empty view to use.
        initAdapter()
        initBaseView()
        onRequest()
    }

    private fun initBaseView() {
        loadingView = layoutInflater.inflate(R.layout.item_rv_loading, binding.rvList, false)
        notDataView = layoutInflater.inflate(R.layout.item_rv_nodata, binding.rvList, false)
        errorView = layoutInflater.inflate(R.layout.item_rv_error, binding.rvList, false)
        // Tapping the error view repeats the same list request.
        errorView.setOnClickListener {
            onRequest()
        }
    }

    private fun onRequest() {
        pGetData.passTraceDeviceForList(deviceId)
    }

    private fun initAdapter() {
        binding.rvList.run {
            layoutManager = GridLayoutManager(context, 3)
            adapter = mAdapter
        }
        // 子项点击监听
        mAdapter.setOnItemClickListener { adapter, _, position ->
            val id = mAdapter.data[position].id // 终端id
            // This local binding shadows the activity's view binding inside the lambda.
            val binding = mAdapter.data[position].isBinding // 绑定状态:0:未绑定,1:已绑定
            // A null status counts as unbound. A status of null or 0 makes bindable true, and the
            // request sends 0; a status of 1 makes it false, and the request sends 1. So the
            // submitted value is always the terminal's current status.
            val bindable = binding ?: 0 == 0 // 是否绑定
            val builder = AlertDialog.Builder(this)
            builder.setTitle(R.string.dialog_title_notice)
                .setMessage(if (bindable) "确定是否绑定该设备？" else "确定是否解绑该设备？")
                .setPositiveButton(R.string.confirm) { _, _ ->
                    // 提交绑定或者解绑
                    pSubmit.passTraceBindingForSubmit(
                        id,
                        if (bindable) 0 else 1
                    )
                }
                .setNegativeButton(R.string.cancel) { dialog, _ ->
                    dialog.dismiss()
                }
            builder.show()
        }
    }

    override fun vDataForResult(jsonStr: String?, type: String?) {
        val gson = GsonBuilder().create()
        when (type) {
            "list" -> {
                val mList =
                    gson.fromJson<MutableList<TraceDeviceBean>?>(
                        jsonStr,
                        object : TypeToken<MutableList<TraceDeviceBean>?>() {}.type
                    )
                // A null or empty JSON list clears the adapter and shows the no-data view instead
                // of leaving the previous rows in place.
                if (null == mList || mList.isEmpty()) {
                    //显示空布局
                    mAdapter.setList(null)
                    mAdapter.setEmptyView(notDataView)
                } else {
                    mAdapter.setList(mList)
                }
                return
            }
        }
    }

    override fun showProgress(message: String?) {
    }

    override fun hideProgress() {
    }

    /**
     * Runs for every successful submit, whatever its type. It posts event code 4200 with empty
     * data so that listeners can refresh, then closes the screen.
     */
    override fun vSubmitForResult(jsonStr: String?, type: String?) {
        // 通知刷新
        EventBusUtil.sendEvent(EventBusBean(4200, ""))
        finish()
    }

    /**
     * Shows the presenter's message for both load and submit failures; the type argument is
     * ignored.
     */
    override fun showErrorToast(msg: String?, type: String?) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The toolbar's home button closes the screen.
        if (item.itemId == android.R.id.home) {
            finish()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

}
