/*
 * Loads the trace terminal bound to the user, lets the user pick a product, shows that product's
 * trace steps merged with locally saved values, and then validates and submits them. onCreate
 * requests "list", and vDataForResult fills in terminalId, device and station. Picking a product
 * returns through onActivityResult, which requests "info". The "info" steps are overlaid with the
 * Room rows that share their id and handed to the adapter. On submit, every step is checked by
 * type, written to Room on a background thread, and sent by SubmitPresenter.
 */
package com.solteno.view.mainPage.workPage.tracePage

import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.EditText
import android.widget.TextView
import android.widget.Toast

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import com.orhanobut.logger.Logger
import com.solteno.R
import com.solteno.adapter.RvTraceStepAdapter
import com.solteno.base.BaseActivity
import com.solteno.base.baseInterface.IBaseDataView
import com.solteno.base.baseInterface.IBaseSubmitView
import com.solteno.bean.EventBusBean
import com.solteno.bean.TraceDeviceBean
import com.solteno.bean.TraceStepBean
import com.solteno.databinding.ActivityTraceBinding
import com.solteno.presenter.GetDataPresenter
import com.solteno.presenter.SubmitPresenter
import com.solteno.room.dao.TraceDao
import com.solteno.room.database.TraceDatabase
import com.solteno.room.entity.TracePartsEntity
import com.solteno.room.viewmode.DBViewModelTrace
import com.solteno.tool.key.ResultCodeKey
import com.solteno.tool.util.EventBusUtil
import com.solteno.view.choicePage.DeviceTraceSingleChoiceActivity
import com.solteno.view.choicePage.ProductSingleChoiceActivity

import java.lang.reflect.Type

/**
 * 追溯页
 */
class TraceActivity : BaseActivity(), IBaseDataView, IBaseSubmitView, View.OnClickListener {
    /**
     * Assigned first in onCreate; every other view access goes through it.
     */
    private lateinit var binding: ActivityTraceBinding
    private lateinit var loadingView: View//正在加载视图
    private lateinit var notDataView: View//暂无数据视图
    /**
     * Text inside notDataView; its message is set just before notDataView becomes the adapter's
     * empty view.
     */
    private lateinit var notData: TextView//暂无数据
    private lateinit var errorView: View//错误视图

    /**
     * Both presenters report back to this activity through vDataForResult, vSubmitForResult and
     * showErrorToast, with the same type string that was requested.
     */
    private val pGetData = GetDataPresenter(this)
    private val pSubmit = SubmitPresenter(this)

    /**
     * Null until a "list" response arrives; it is then taken from the first returned terminal and
     * passed to both the "info" request and the submit call.
     */
    private var terminalId: Int? = null                    //追溯终端id
    /**
     * -1 means no product is chosen, and it is reset to -1 whenever another trace device is
     * picked.
     */
    private var productId: Int? = -1                         //产品id
    private var productNo: String = ""                       //产品编号
    private var productName: String = ""                     //产品名称
    private var productNumber: String = ""                   //二维码
    private var deviceName: String = ""                     //所属设备
    private var stationName: String = ""                    //所属工位
    /**
     * Snapshot of the adapter data taken at submit time; the background database thread reads it
     * too.
     */
    private var stepProducts: List<TraceStepBean> = listOf() //追溯对象
    private val mAdapter: RvTraceStepAdapter by lazy { RvTraceStepAdapter(null) }
    //数据库
    var traceDao: TraceDao? = null
    var database: TraceDatabase? = null
    var tracePartsList: LiveData<List<TracePartsEntity>>? = null
    var viewMode: DBViewModelTrace? = null
    var traceParts: TracePartsEntity? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityTraceBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.toolbar.setTitle(R.string.name_trace)
        setSupportActionBar(binding.toolbar)

        initAdapter()
        initBaseView()

        binding.ivTraceDevice.setOnClickListener(this)
        binding.tvProductName.setOnClickListener(this)
        binding.tvProductNo.setOnClickListener(this)
        binding.tvSubmit.setOnClickListener(this)


        // Registered after the first request; events are delivered to onReceiveEvent.
        onRequest("list")  //获取数据
        EventBusUtil.register(this)
    }

    private fun initAdapter() {
        binding.rvList.layoutManager = LinearLayoutManager(binding.rvList.context)
        binding.rvList.adapter = mAdapter
        //子项点击
        mAdapter.addChildClickViewIds(R.id.iv_two_scan, R.id.iv_two_del, R.id.iv_three_scan)
        mAdapter.setOnItemChildClickListener { adapter, view, i ->
            //删除按钮点击
            if (view.id == R.id.iv_two_del) {
                val editText = mAdapter.getViewByPosition(i, R.id.tv_trace_code) as EditText?
                if (mAdapter.data[i].type == 1) {
                    mAdapter.data[i].partCoding = ""
                } else {
                    mAdapter.data[i].mouldNumber = ""
                }
                editText?.setText("")
            } else if (view.id == R.id.iv_two_scan) {                          //第2类按钮
                Toast.makeText(
                    this,
                    mAdapter.data[i].partName + "扫描",
                    Toast.LENGTH_SHORT
                ).show()
            } else if (view.id == R.id.iv_three_scan) {//第3类按钮
                Toast.makeText(
                    this,
                    mAdapter.data[i].parameterName + "扫描",
                    Toast.LENGTH_SHORT
                ).show()
            }
        }
    }

    private fun initBaseView() {
        // Inflated against rvList without attaching, so the views get RecyclerView layout params
        // and can be used as adapter empty views.
        loadingView = layoutInflater.inflate(R.layout.item_rv_loading, binding.rvList, false)
        notDataView = layoutInflater.inflate(R.layout.item_rv_nodata_message, binding.rvList, false)
        notData = notDataView.findViewById(R.id.no_data)

        errorView = layoutInflater.inflate(R.layout.item_rv_error, binding.rvList, false)
        // Tapping the error view retries the terminal request.
        errorView.setOnClickListener {
            onRequest("list")
        }
    }

    /**
     * Any type other than "list" or "info" sends no request.
     */
    private fun onRequest(type: String) {
        if (type == "list")
            pGetData.passTraceDeviceUserForList()
        else if (type == "info") {
            pGetData.passTraceDeviceForData(productNumber, productId, terminalId)
        }

    }

    /**
     * The branch is chosen with the type parameter; inside each branch a local Type named type
     * shadows it, so the parameter can't be read there.
     */
    override fun vDataForResult(jsonStr: String, type: String) {
        if (type == "list") {
            val gson: Gson = GsonBuilder().create()
            val type: Type = object : TypeToken<MutableList<TraceDeviceBean>>() {}.type
            val list: List<TraceDeviceBean>? = gson.fromJson(jsonStr, type)
            // Gson returns null for an empty body, and that case, like an empty array, shows the
            // no-terminal state.
            if (list.isNullOrEmpty()) {
                binding.tvNo.visibility = View.VISIBLE
                binding.llContent.visibility = View.GONE
            } else {
                binding.tvNo.visibility = View.GONE
                binding.llContent.visibility = View.VISIBLE
                // Only the first terminal is used even if several are returned.
                terminalId = list[0].id
                deviceName = list[0].deviceName ?: ""
                stationName = list[0].stationName ?: ""
                binding.tvDeviceName.text = deviceName
                binding.tvStationName.text = stationName
            }
        } else if (type == "info") {
            // Made visible again because picking a new trace device hides the list.
            binding.rvList.visibility = View.VISIBLE
            val gson: Gson = GsonBuilder().create()
            val type: Type = object : TypeToken<MutableList<TraceStepBean>>() {}.type
            val steps: List<TraceStepBean>? = gson.fromJson(jsonStr, type)
            if (steps.isNullOrEmpty()) {
                // Clearing the list lets the empty view show the message set on the next line.
                mAdapter.setList(null)
                notData.text = "该产品无追溯信息"
                mAdapter.setEmptyView(notDataView)
                binding.llBottom.visibility = View.GONE
            } else {
                database = TraceDatabase.getDataBase(this)
                traceDao = database?.getTraceDao()
                tracePartsList = traceDao?.getPartsList()
                val modelFactory = ViewModelProvider.AndroidViewModelFactory.getInstance(
                    application
                )
                viewMode = ViewModelProvider(this, modelFactory).get(DBViewModelTrace::class.java)
                // The observer runs again whenever the table changes, including after the submit
                // thread writes, so the steps are re-merged and the adapter list is replaced each
                // time.
                viewMode?.tracePartsList?.observe(this,
                    androidx.lifecycle.Observer<List<TracePartsEntity>> { parts ->
                        //用本地保存的数据填充追溯步骤
                        for (i in steps.indices) {

                            var stepId = steps[i].id

                            // Steps are matched by id. A step with id 7 takes partCoding,
                            // mouldNumber and parameterCriterion from the stored row with id 7,
                            // even when those stored values are null. Steps with a null id or no
                            // stored row keep the server values.
                            for (j in parts.indices) {
                                val partId = parts[j].id

                                if (stepId != null && partId == stepId) {
                                    traceParts = parts[j]
                                    if (traceParts != null) {
                                        steps[i].partCoding = traceParts?.partCoding
                                        steps[i].mouldNumber = traceParts?.mouldNumber
                                        steps[i].parameterCriterion = traceParts?.parameterCriterion
                                    }
                                }
                            }
                        }
                        mAdapter.setList(steps)
                    })

                // The submit bar is shown at once, before the observer has delivered the merged
                // list.
                binding.llBottom.visibility = View.VISIBLE
            }
        }
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.iv_trace_device -> {
                startActivity(Intent(this, DeviceTraceSingleChoiceActivity::class.java))
            }
            R.id.tv_product_no, R.id.tv_product_name -> {
                val mIntent = Intent()
                mIntent.setClass(this, ProductSingleChoiceActivity::class.java)
                startActivityForResult(mIntent, 0)
            }
            R.id.tv_submit -> {
                // Steps are validated by type, and the first failing step shows its toast and
                // returns before anything is saved or sent. Type 0 needs workNumber only when
                // isWorkNumber is 1, type 1 needs partCoding, types 2 to 4 need
                // parameterCriterion, and types 5 and 6 need mouldNumber. Other types pass
                // unchecked.
                Logger.v("提交数据：${mAdapter.data}")
                stepProducts = mAdapter.data
                val stepSize = stepProducts.size
                for (i in 0 until stepSize) {
                    when (stepProducts[i].type) {
                        0 -> {
                            if (stepProducts[i].isWorkNumber == 1 && stepProducts[i].workNumber
                                    .isNullOrEmpty()
                            ) {
                                Toast.makeText(this, "工单号未填写", Toast.LENGTH_SHORT).show()
                                return
                            }
                        }
                        1 -> {
                            if (stepProducts[i].partCoding.isNullOrEmpty()) {
                                Toast.makeText(this, "关键部件未扫描", Toast.LENGTH_SHORT).show()
                                return
                            }
                        }
                        2, 3, 4 -> {
                            if (stepProducts[i].parameterCriterion.isNullOrEmpty()) {
                                Toast.makeText(this, "有追溯信息未扫描", Toast.LENGTH_SHORT).show()
                                return
                            }
                        }
                        5, 6 -> {
                            if (stepProducts[i].mouldNumber.isNullOrEmpty()) {
                                Toast.makeText(this, "有模具或夹具未扫描", Toast.LENGTH_SHORT).show()
                                return
                            }

                        }
                    }
                }
                //本地数据库
                Thread(Runnable {
                    // Runs off the main thread because Room rejects queries on it by default. A
                    // step whose stored row has an id that is not -1 is updated; otherwise it is
                    // inserted. Steps with a null id are stored under -1.
                    val partsSize = stepProducts.size
                    for (i in 0 until partsSize) {
                        val traceBeanId = stepProducts[i].id ?: -1
                        val idDataBase = traceDao?.getIdDataBase(traceBeanId)
                        val traceParts = TracePartsEntity(
                            stepProducts[i].id ?: -1,
                            stepProducts[i].type,
                            stepProducts[i].workNumber,
                            stepProducts[i].isPackaging,
                            stepProducts[i].partNumber,
                            stepProducts[i].partName,
                            stepProducts[i].partCoding,
                            stepProducts[i].mouldNumber,
                            stepProducts[i].parameterName,
                            stepProducts[i].parameterCriterion
                        )
                        if (idDataBase?.id != null && !(idDataBase?.id == -1)) {

                            viewMode?.updateDataBase(traceParts)
                        } else {
                            viewMode?.insertDataBase(traceParts)
                        }
                    }

                }).start()


                // The code field is trimmed before it is sent.
                val etCode = binding.tvCode.text.toString().trim()

                // Sent immediately after the thread starts, without waiting for the local writes;
                // success is reported in vSubmitForResult.
                pSubmit.passTracePutForSubmit(
                    terminalId, etCode, deviceName, stationName, productId, productNo, productName,
                    stepProducts
                )
            }
        }
    }

    /**
     * Branches on resultCode only, and requestCode is ignored. A product result requires productNo
     * and productName extras because of the !! operators. A device result clears the product,
     * hides the steps and reloads the terminal.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == ResultCodeKey.PRODUCT_RESULT) {
            productId = data!!.getIntExtra("productId", -1)
            productNo = data.getStringExtra("productNo")!!
            productName = data.getStringExtra("productName")!!
            binding.tvProductNo.text = productNo
            binding.tvProductName.text = productName
            onRequest("info")
        } else if (resultCode == ResultCodeKey.TRACE_DEVICE_RESULT) {
            productId = -1
            productNo = ""
            productName = ""
            binding.tvProductNo.text = productNo
            binding.tvProductName.text = productName
            mAdapter.setList(null)
            binding.llBottom.visibility = View.GONE
            binding.rvList.visibility = View.GONE
            onRequest("list")
        }
    }

    /**
     * Only event code 4200 triggers a reload of the terminal list.
     */
    override fun onReceiveEvent(mEventBusBean: EventBusBean<*>?) {
        super.onReceiveEvent(mEventBusBean)
        val code = mEventBusBean?.getCode()
        if (code == 4200) {
            onRequest("list")
        }
    }

    /**
     * Every successful submit shows the same toast, and the entered steps stay on screen.
     */
    override fun vSubmitForResult(jsonStr: String, type: String) {
        Toast.makeText(this, "提交成功", Toast.LENGTH_SHORT).show()
    }

    /**
     * A failed "list" request shows the no-terminal state; any other failure shows the message as
     * a toast.
     */
    override fun showErrorToast(s: String, type: String) {
        if (type == "list") {
            binding.tvNo.visibility = View.VISIBLE
            binding.llContent.visibility = View.GONE
        } else {
            Toast.makeText(this, s, Toast.LENGTH_SHORT).show()
        }
    }

    override fun showProgress(message: String) {
        showProgressDialog()
    }

    override fun hideProgress() {
        hideProgressDialog()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // The toolbar's up button closes this screen.
            android.R.id.home -> {
                finish()
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }
}
