/*
 * Shows one box's incoming-inspection details and records a pass or fail result for each product
 * in it. Every resume fetches the box by boxId and boxCode; vDataForResult then fills the header
 * (order, total, status) and the product list. A row's scan icon either opens the detailed
 * inspection screen (when the row has no productSn) or the QR scanner. A scanned code matching the
 * row's productSn, or a scan-listener code matching any row, opens a pass/fail dialog. Pass
 * submits at once, while fail opens the reason-code picker and submits with the chosen code. The
 * fields inComeId, extId and productSn carry the selected row across the dialog, the launcher
 * callback and the submit, and a successful submit reloads the box.
 */
package com.solteno.view.mainPage.workPage.incomingPage

import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.GsonBuilder
import com.luck.picture.lib.thread.PictureThreadUtils
import com.orhanobut.logger.Logger
import com.solteno.R
import com.solteno.adapter.RvIncomingProductBoxAdapter
import com.solteno.base.BaseActivity
import com.solteno.base.baseInterface.IBaseDataView
import com.solteno.base.baseInterface.IBaseSubmitView
import com.solteno.bean.IncomingBoxDataBean
import com.solteno.databinding.ActivityIncomingBoxDataBinding
import com.solteno.presenter.GetDataPresenter
import com.solteno.presenter.SubmitPresenter
import com.solteno.tool.ScanListener
import com.solteno.tool.key.ResultCodeKey
import com.solteno.tool.util.EventBusUtil
import com.solteno.view.choicePage.QRScanActivity
import com.solteno.view.choicePage.ReasonCodeSingleChoiceActivity

/**
 * description: 装箱来料检验 - 箱信息
 */

class IncomingBoxDataActivity : BaseActivity(), View.OnClickListener, IBaseDataView, IBaseSubmitView {
    private lateinit var binding: ActivityIncomingBoxDataBinding
    /**
     * Both presenters report back through this activity's view callbacks: vDataForResult,
     * vSubmitForResult, showErrorToast and the progress methods.
     */
    private val pGetData = GetDataPresenter(this)
    private val pSubmit = SubmitPresenter(this)

    /**
     * Starts with an empty list; rows arrive only through setList in vDataForResult.
     */
    private val mAdapter: RvIncomingProductBoxAdapter by lazy { RvIncomingProductBoxAdapter(mutableListOf()) }

    private lateinit var loadingView: View
    private lateinit var notDataView: View
    private lateinit var errorView: View

    private var boxCode = ""
    private var orderNo = ""
    private var totalQuantity = 0
    /**
     * inComeId and extId hold the selected row's ids (-1 until a row is chosen) and are what every
     * submit call sends.
     */
    private var inComeId = -1
    private var productNo: String? = null
    private var productName: String? = null
    private var extId = -1
    private var productSn: String? = null
    private var checkNumber: Int = 0
    private var productCheckType: Int = 0
    private var boxId = -1  //箱id

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityIncomingBoxDataBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.toolbar.setTitle("装箱来料检详情")
        setSupportActionBar(binding.toolbar)

        // A missing box_code becomes "" and a missing id becomes -1; both are passed unchanged to
        // the fetch.
        boxCode = intent.getStringExtra("box_code") ?: ""
        boxId = intent.getIntExtra("id", -1)

        initAdapter()

        // loadingView, notDataView and errorView are created here; onRequest needs them, and it
        // first runs from onResume, which comes after onCreate.
        initBaseView()

        // Codes from the scan listener go to getParseCode, which searches all rows rather than a
        // preselected one.
        setListener(object : ScanListener {
            override fun sendMsg(msg: String) {
                getParseCode(msg)
            }
        })

    }

    override fun onResume() {
        super.onResume()
        // Reloading on every resume refreshes the list after returning from
        // IncomingInspectionActivity or from a launcher result.
        onRequest()
    }

    private fun initBaseView() {
        EventBusUtil.register(this)
        val inflater = layoutInflater
        loadingView = inflater.inflate(R.layout.item_rv_loading, binding.rvList, false)
        notDataView = inflater.inflate(R.layout.item_rv_nodata, binding.rvList, false)
        errorView = inflater.inflate(R.layout.item_rv_error, binding.rvList, false)
        // Tapping the error placeholder retries the same fetch.
        errorView.setOnClickListener { onRequest() }
    }

    private fun initAdapter() {
        binding.rvList.layoutManager = LinearLayoutManager(this)
        binding.rvList.adapter = mAdapter

        mAdapter.addChildClickViewIds(R.id.iv_scan)
        // The tapped row is copied into the shared fields before branching, so a later scan result
        // or reason code is submitted for this row.
        mAdapter.setOnItemChildClickListener { _, view, position ->
            extId = mAdapter.data[position].extId
            productSn = mAdapter.data[position].productSn
            inComeId = mAdapter.data[position].id
            productNo = mAdapter.data[position].productNo
            productName = mAdapter.data[position].productName
            // Rows without a productSn skip scanning and go to the detailed inspection screen,
            // with the row's confirmQuantity sent as checkNumber.
            if (productSn.isNullOrEmpty()) {
                val intent = Intent()
                intent.putExtra("id", inComeId)
                intent.putExtra("extId", mAdapter.data[position].extId)
                intent.putExtra("productNo", productNo)
                intent.putExtra("productName", productName)
                intent.putExtra("checkNumber", mAdapter.data[position].confirmQuantity)
                intent.putExtra("productCheckType", productCheckType)
                intent.setClass(this, IncomingInspectionActivity::class.java)
                startActivity(intent)
            } else {
                // The scanner result returns to mLauncher under SCAN_RESULT and must equal the
                // productSn stored above.
                launch(Intent(this, QRScanActivity::class.java), mLauncher)
            }
        }
    }

    private fun onRequest() {
        // The loading placeholder stays until vDataForResult or showErrorToast replaces the list
        // or the empty view.
        mAdapter.setEmptyView(loadingView)
        pGetData.passIncomingBoxForData(boxId, boxCode)
    }

    override fun vDataForResult(jsonStr: String, type: String) {
        val bean = GsonBuilder().create().fromJson(jsonStr, IncomingBoxDataBean::class.java)

        val data = bean.list
        // A missing orderNo shows as "无" and a missing totalQuantity as 0, e.g. "无 | <boxCode>"
        // and "(箱内总数：0)".
        orderNo = bean.orderNo ?: "无"
        totalQuantity = bean.totalQuantity ?: 0
        binding.tvNo.text = "$orderNo | $boxCode"
        binding.tvQuantity.text = "(箱内总数：$totalQuantity)"

        // Only boxStatus 1 counts as inspected (green); any other value, including null, shows as
        // pending in the accent colour.
        val (stateStr, resId, textColor) = when (bean.boxStatus) {
            1 -> Triple("已检验", R.drawable.square_line_green_12, R.color.text_green)
            else -> Triple("待检验", R.drawable.square_line_blue_12, R.color.colorAccent)
        }
        binding.tvState.apply {
            text = stateStr
            setTextColor(ContextCompat.getColor(this@IncomingBoxDataActivity, textColor))
            setBackgroundResource(resId)
        }

        // A null or empty list clears the old rows and shows the no-data placeholder instead.
        if (data.isNullOrEmpty()) {
            mAdapter.setList(null)
            mAdapter.setEmptyView(notDataView)
        } else {
            mAdapter.setList(data)
        }
    }

    private fun getParseCode(data: String) {
        // Wrapped so the row lookup, dialog and toast run on the main thread whatever thread the
        // scan listener calls from.
        PictureThreadUtils.runOnUiThread {
            // A scan selects the row whose productSn matches; the submission then uses inComeId and
            // extId from that row.
            val position = mAdapter.data.indexOfFirst {
                it.productSn == data
            }
            // indexOfFirst gives -1 when no row matches, including when the list is empty, so only
            // the toast appears.
            if (position != -1) {
                inComeId = mAdapter.data[position].id
                extId = mAdapter.data[position].extId
                productSn = mAdapter.data[position].productSn
                productNo = mAdapter.data[position].productNo
                productName = mAdapter.data[position].productName
                // Pass sends 1 as the third submit argument and null as the fourth; the
                // reason-code path in mLauncher swaps these and adds the code value.
                val builder = AlertDialog.Builder(this)
                builder.setTitle(R.string.dialog_title_notice)
                    .setMessage("该产品是否合格？")
                    .setPositiveButton(
                        "合格"
                    ) { dialog, _ ->
                        pSubmit.passIncomingInspectForSubmit(
                            inComeId, extId, 1, null, null, ArrayList(), null, ArrayList()
                        )
                        dialog.dismiss()
                    }
                    .setNegativeButton(
                        "不合格"
                    ) { dialog, _ ->
                        intReason()
                        dialog.dismiss()
                    }
                builder.show()
            } else {
                Toast.makeText(this, "未检测到该条码", Toast.LENGTH_SHORT).show()
            }
        }
    }

    /**
     * 原因码跳转
     */
    private fun intReason() {
        val intent = Intent()
        // The picker returns its choice to mLauncher under REASON_CODE_RESULT.
        intent.putExtra("typeId", 50)
        intent.putExtra("typeName", getString(R.string.table_type50))
        intent.setClass(this, ReasonCodeSingleChoiceActivity::class.java)
        // This shares mLauncher with the QR scanner; resultCode tells the two results apart.
        launch(intent, mLauncher)
    }


    override fun vSubmitForResult(jsonStr: String, type: String) {
        // Reloading after a successful submit refreshes the box status and the rows.
        Toast.makeText(this, "检验成功", Toast.LENGTH_SHORT).show()
        onRequest()
    }

    override fun showErrorToast(s: String, type: String) {
        Toast.makeText(this, s, Toast.LENGTH_SHORT).show()
        // A failed fetch or submit also swaps in the error placeholder, whose click retries the
        // fetch.
        mAdapter.setEmptyView(errorView)
    }

    override fun showProgress(message: String) {
        showProgressDialog()
    }

    override fun hideProgress() {
        hideProgressDialog()
    }

    override fun onClick(v: View) {
    }

    /**
     * Handles the results of both screens started with this launcher, using the row stored when
     * the scan icon or scanned code selected it.
     */
    private val mLauncher = registerActResult {
        when (it.resultCode) {
            ResultCodeKey.SCAN_RESULT -> {
                val result: String? = it?.data?.getStringExtra(
                    "result"
                )
                Logger.v("二维码：$result")
                // A null scan or a code other than the selected row's productSn submits nothing
                // and only shows a toast.
                if (result != null && result == productSn) {
                    val builder = AlertDialog.Builder(this)
                    builder.setTitle(R.string.dialog_title_notice)
                        .setMessage("该产品是否合格？")
                        .setPositiveButton(
                            "合格"
                        ) { dialog, _ ->
                            pSubmit.passIncomingInspectForSubmit(
                                inComeId, extId, 1, null, null, ArrayList(), null, ArrayList()
                            )
                            dialog.dismiss()
                        }
                        .setNegativeButton(
                            "不合格"
                        ) { dialog, _ ->
                            intReason()
                            dialog.dismiss()
                        }
                    builder.show()
                } else {
                    Toast.makeText(this, "请扫描正确二维码", Toast.LENGTH_SHORT).show()
                }
            }
            ResultCodeKey.REASON_CODE_RESULT -> {
                it?.data?.getStringExtra("codeName")
                // codeValue is sent as read, so a result without it submits null as the reason.
                val codeValue = it?.data?.getStringExtra("codeValue")
                // Sends the inComeId and extId stored before the pass/fail dialog opened.
                pSubmit.passIncomingInspectForSubmit(
                    inComeId, extId, null, 1, null, ArrayList(), codeValue, ArrayList()
                )
            }
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The toolbar's home button closes the screen; any other item goes to the default
        // handling.
        if (item.itemId == android.R.id.home) {
            this.finish()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

}
