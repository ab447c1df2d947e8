/*
 * Shows one incoming-material inspection record fetched by its id and lets the user pick one of
 * its product rows, either by tapping it or by scanning a barcode, to open the inspection screen
 * for that row. onResume asks the data presenter for the record, and vDataForResult parses the
 * JSON into IncomingBean, fills the header and loads extList into the adapter. Row taps, launcher
 * scan results and codes pushed through ScanListener each resolve a row into extId, productSn and
 * confirmQuantity, which nextActivity forwards with productNo, productName and productCheckType.
 * The confirm button submits a pass for the whole record, and a successful submit triggers a
 * reload.
 */
package com.solteno.view.mainPage.workPage.incomingPage

import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.Toast
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.GsonBuilder
import com.luck.picture.lib.thread.PictureThreadUtils
import com.orhanobut.logger.Logger
import com.solteno.R
import com.solteno.adapter.RvIncomingProductAdapter
import com.solteno.base.BaseActivity
import com.solteno.base.baseInterface.IBaseDataView
import com.solteno.base.baseInterface.IBaseSubmitView
import com.solteno.bean.IncomingBean
import com.solteno.bean.UnqualifiedReasonBean
import com.solteno.databinding.ActivityIncomingInfoBinding
import com.solteno.presenter.GetDataPresenter
import com.solteno.presenter.SubmitPresenter
import com.solteno.tool.ScanListener
import com.solteno.tool.key.ResultCodeKey
import com.solteno.tool.util.EventBusUtil
import com.solteno.tool.util.timeUtil.TimeFormatUtil
import com.solteno.view.choicePage.QRScanActivity
import com.solteno.view.choicePage.ReasonCodeSingleChoiceActivity

/**
 * The presenters report back through IBaseDataView and IBaseSubmitView, so vDataForResult,
 * vSubmitForResult and the progress and error callbacks are driven by them, not called here.
 */
class IncomingInfoActivity : BaseActivity(), View.OnClickListener, IBaseDataView, IBaseSubmitView {
    private val pGetData = GetDataPresenter(this)
    private val pSubmit = SubmitPresenter(this)

    private lateinit var binding: ActivityIncomingInfoBinding
    /**
     * Stays -1 until onCreate reads the "id" extra; a missing extra leaves -1, and that value is
     * still sent with every request.
     */
    private var inComeId: Int = -1
    private var productId: Int? = -1
    private val mAdapter: RvIncomingProductAdapter by lazy {
        RvIncomingProductAdapter(mutableListOf())
    }
    private lateinit var loadingView: View
    private lateinit var errorView: View
    private lateinit var notDataView: View

    /**
     * Decides how a SCAN_RESULT is handled: 0 searches all rows for the code, 1 checks it against
     * the productSn of the row tapped just before.
     */
    private var scanType: Int = 0  //0 选择之前  1 选择之后
    private var extId: Int = -1
    private var productName: String? = null
    private var productNo: String? = null
    /**
     * Holds the selected row's quantity; nextActivity sends it under the "checkNumber" key, not
     * the record-level checkNumber field.
     */
    private var confirmQuantity = 0
    private var checkNumber = 0


    private var unqualifiedList: List<UnqualifiedReasonBean> = arrayListOf()

    /**
     * Copied from bean.status on each load; row taps only act while it is 0.
     */
    private var state: Int = 0
    private var productCheckType: Int = 0

    private var productSn: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityIncomingInfoBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.toolbar.title = "来料检详情"
        setSupportActionBar(binding.toolbar)
        inComeId = intent.getIntExtra("id", -1)

        binding.ivUp.setOnClickListener(this)
        binding.ivDown.setOnClickListener(this)
        binding.tvConfirm.setOnClickListener(this)
        binding.ivScan.setOnClickListener(this)

        initAdapter()
        initBaseView()
        // Codes delivered by the base class scan listener go through the same row lookup as camera
        // scans.
        setListener(object : ScanListener {
            override fun sendMsg(msg: String) {
                getParseCode(msg)
            }
        })
    }


    private fun initAdapter() {
        binding.rvList.apply {
            layoutManager = LinearLayoutManager(this@IncomingInfoActivity)
            adapter = mAdapter
        }
        // A tapped row with no productSn opens inspection at once; a row with one needs a matching
        // scan first, so the row's fields are stored before the scanner starts.
        mAdapter.setOnItemClickListener { adapter, view, position ->
            if (state == 0) {
                //未检验
                extId = mAdapter.data[position].id
                productSn = mAdapter.data[position].productSn
                confirmQuantity = mAdapter.data[position].confirmQuantity
                //跳转到下一页
                if (productSn.isNullOrEmpty()) {//未扫码
                    nextActivity()
                } else {
                    // Set before launching so the launcher compares the scanned code with the
                    // stored productSn instead of searching the list.
                    scanType = 1
                    launch(Intent(this, QRScanActivity::class.java), mLauncher)
                }
            }
        }
    }

    /**
     * Reads only fields, so callers must set extId and confirmQuantity first; for example, a row
     * with confirmQuantity 5 opens with checkNumber 5 even when the record's checkNumber is 20.
     */
    private fun nextActivity() {
        val intent = Intent()
        intent.putExtra("id", inComeId)
        intent.putExtra("extId", extId)
        intent.putExtra("productNo", productNo)
        intent.putExtra("productName", productName)
        intent.putExtra("checkNumber", confirmQuantity)
        intent.putExtra("productCheckType", productCheckType)//抽检还是全检
        intent.setClass(this, IncomingInspectionActivity::class.java)
        startActivity(intent)
    }

    private fun initBaseView() {
        // 注册EventBus
        EventBusUtil.register(this)

        // Inflated with rvList as parent for layout params but not attached; the adapter shows
        // them as its empty view when needed.
        loadingView = layoutInflater.inflate(R.layout.item_rv_loading, binding.rvList, false)
        notDataView = layoutInflater.inflate(R.layout.item_rv_nodata, binding.rvList, false)
        errorView = layoutInflater.inflate(R.layout.item_rv_error, binding.rvList, false)
        // Tapping the error view retries the same detail request.
        errorView.setOnClickListener {
            onRequest()
        }
    }

    override fun onResume() {
        super.onResume()
        // Reloading here means coming back from the inspection screen refreshes the row and record
        // status.
        onRequest()
    }

    private fun onRequest() {
        //获取详情数据
        pGetData.passIncomingForData(inComeId)
    }

    override fun vDataForResult(jsonStr: String, type: String) {
        // A malformed string makes Gson throw here, before any view is updated.
        val bean = GsonBuilder().create().fromJson(jsonStr, IncomingBean::class.java)
        binding.tvNo.text = bean.orderNo ?: "无"
        val checkTypeArray = resources.getStringArray(R.array.checkType)
        productCheckType = bean.productCheckType
        // productCheckType is used directly as an index into the checkType array, so it must lie
        // within its bounds; a value of 3 needs at least four entries.
        binding.tvType.text = "（${checkTypeArray[productCheckType]}）"

        val text: String
        @ColorRes val cId: Int
        @DrawableRes val bId: Int
        state = bean.status
        // Only status 1 counts as inspected and hides the scan button; any other value is shown as
        // pending.
        if (state == 1) {//已检验
            binding.tvFinishTime.text = bean.endTime
            binding.ivScan.visibility = View.GONE
            text = "已检验"
            cId = R.color.text_green
            bId = R.drawable.square_line_green_12
        } else {//待检验
            binding.ivScan.visibility = View.VISIBLE
            text = "待检验"
            cId = R.color.colorAccent
            bId = R.drawable.square_line_blue_12
        }

        // The bottom bar holding the confirm button appears only for productCheckType 3 on a
        // record not yet inspected.
        if (productCheckType == 3 && state == 0) {
            binding.rlBottom.visibility = View.VISIBLE
        } else {
            binding.rlBottom.visibility = View.GONE
        }

        binding.tvState.text = text
        binding.tvState.setTextColor(ContextCompat.getColor(this, cId))
        binding.tvState.setBackgroundResource(bId)
        binding.tvCreateName.text = (bean.createUserName ?: "无") + " / " + (bean.createUserBranch ?: "无")

        productNo = bean.productNo
        productName = bean.productName
        binding.tvProductNo.text = productNo
        binding.tvProductName.text = productName
        binding.tvSupplierCode.text = bean.supplierCode ?: "无"
        binding.tvSupplierName.text = bean.supplierName ?: "自制"
        checkNumber = bean.checkNumber
        binding.tvCheckNumber.text = checkNumber.toString()

        val waitTime = bean.waitingTime
        binding.tvWaitTime.text = TimeFormatUtil().getTime(waitTime)

        // An empty extList clears the old rows and shows notDataView instead of leaving stale
        // data.
        if (bean.extList.size == 0) {
            mAdapter.setList(null)
            mAdapter.setEmptyView(notDataView)
        } else {
            mAdapter.setList(bean.extList)
        }
    }

    override fun onClick(v: View) {
        when (v.id) {
            // Submits a pass for the whole record with only the id and 1 set; vSubmitForResult
            // then reloads the page.
            R.id.tv_confirm -> {
                //全检直接检验合格
                pSubmit.passIncomingFinishForSubmit(
                    inComeId,
                    null,
                    null,
                    1,
                    null,
                    arrayListOf(),
                    null,
                    arrayListOf()
                )
            }
            // Expands the hidden details and swaps the arrows so only the collapse arrow is
            // visible.
            R.id.iv_down -> {
                binding.llHide.visibility = View.VISIBLE
                binding.ivUp.visibility = View.VISIBLE
                binding.ivDown.visibility = View.GONE
            }
            // Collapses the details and swaps the arrows back.
            R.id.iv_up -> {
                binding.llHide.visibility = View.GONE
                binding.ivUp.visibility = View.GONE
                binding.ivDown.visibility = View.VISIBLE
            }
            R.id.iv_scan -> {
                // Resetting to 0 makes the result a free search over all rows, dropping any
                // earlier tap selection.
                scanType = 0
                launch(Intent(this, QRScanActivity::class.java), mLauncher)  //条形码
            }
        }

    }


    private fun getParseCode(data: String) {
        // The listener may call from another thread, and touching the adapter or showing a toast
        // needs the UI thread.
        PictureThreadUtils.runOnUiThread {
            var pos = -1
            // Takes the first row whose productSn equals the code; rows with a null productSn
            // never match a non-null code.
            for (bean in mAdapter.data) {
                if (bean.productSn == data) {
                    pos = mAdapter.data.indexOf(bean)
                    break
                }
            }
            if (pos != -1) {
                extId = mAdapter.data[pos].id
                productSn = mAdapter.data[pos].productSn
                confirmQuantity = mAdapter.data[pos].confirmQuantity
                //跳转到下一页
                nextActivity()
            } else {
                Toast.makeText(this, "未检测到该条码", Toast.LENGTH_SHORT).show()
            }
        }
    }

    /**
     * Opens the single-choice reason picker for type 50; its choice comes back through mLauncher
     * as REASON_CODE_RESULT.
     */
    private fun intReason() {
        val intent = Intent()
        intent.putExtra("typeId", 50)
        intent.putExtra("typeName", getString(R.string.table_type50))
        intent.setClass(this, ReasonCodeSingleChoiceActivity::class.java)
        launch(intent, mLauncher)
    }


    /**
     * One launcher serves both the scanner and the reason picker, and the result code picks the
     * branch.
     */
    private val mLauncher = registerActResult { result ->
        when (result.resultCode) {
            ResultCodeKey.REASON_CODE_RESULT -> {
                val reasonText = result.data?.getStringExtra("codeName")

                val reasonCode = result.data?.getStringExtra("codeValue")

                // Submits the inspection for the row currently held in extId, passing the chosen
                // reasonCode.
                pSubmit.passIncomingInspectForSubmit(
                    inComeId,
                    extId,
                    null,
                    1,
                    null,
                    ArrayList(),
                    reasonCode,
                    ArrayList()
                )

            }
            ResultCodeKey.SCAN_RESULT -> {
                //扫描条码获取到的结果
                val result: String? = result.data?.getStringExtra("result")
                Logger.v("二维码：$result")

                // With a prior tap selection, a null result or null productSn does nothing, and a
                // mismatch only shows a toast without changing the selection.
                if (scanType == 1) {//先选择后扫码
                    if (result != null) {
                        if (productSn != null) {
                            if (result == productSn) {
                                //核对数据正确 跳转到检验页面
                                nextActivity()
                            } else {
                                Toast.makeText(this, "条码序列号不一致", Toast.LENGTH_SHORT).show()
                            }
                        }
                    }
                } else {
                    // Same lookup as getParseCode: the first row with an equal productSn becomes
                    // the selection.
                    var pos = -1
                    for (bean in mAdapter.data) {
                        if (bean.productSn == result) {
                            pos = mAdapter.data.indexOf(bean)
                            break
                        }
                    }
                    if (pos != -1) {
                        extId = mAdapter.data[pos].id
                        productSn = mAdapter.data[pos].productSn
                        confirmQuantity = mAdapter.data[pos].confirmQuantity
                        //跳转到下一页
                        nextActivity()
                    } else {
                        Toast.makeText(this, "未检测到该条码", Toast.LENGTH_SHORT).show()
                    }
                }
            }

        }
    }

    /**
     * The response body is not read; success just reloads so the new status shows.
     */
    override fun vSubmitForResult(jsonStr: String, type: String) {
        //刷新
        Toast.makeText(this, "检验成功", Toast.LENGTH_SHORT).show()
        onRequest()
    }


    /**
     * The message from the presenter is shown as-is and type is not used.
     */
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
        return when (item.itemId) {
            // The toolbar's home arrow closes this screen.
            android.R.id.home -> {
                finish()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

}
