/*
 * Shows one storage location's details and the tool molds stored in it, and lets the user put a
 * scanned mold into that location. The location id and the preselected mold arrive as intent
 * extras. onRequest sends a type key ("storageInfo", "add" or "info") to the data or submit
 * presenter, and the result comes back through vDataForResult, vSubmitForResult or showErrorToast
 * with the same key. A scan, from the scan page or from a ScanListener, goes through getParseCode.
 * A JSON QR code gives its id directly, while a raw code is looked up through "info". Both paths
 * end in addMold, which may ask for confirmation before submitting "add", and a successful add
 * reloads the list.
 */
package com.solteno.view.mainPage.workPage.toolMoldPage.toolMoldStoragePage

import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.GsonBuilder
import com.luck.picture.lib.thread.PictureThreadUtils
import com.orhanobut.logger.Logger
import com.solteno.R
import com.solteno.adapter.RvToolMoldStockAdapter
import com.solteno.base.BaseActivity
import com.solteno.base.baseInterface.IBaseDataView
import com.solteno.base.baseInterface.IBaseSubmitView
import com.solteno.bean.MouldBean
import com.solteno.bean.QRCodeBean
import com.solteno.bean.ToolMoldLocationBean
import com.solteno.databinding.ActivityToolMoldLocationDataBinding
import com.solteno.presenter.GetDataPresenter
import com.solteno.presenter.SubmitPresenter
import com.solteno.tool.ScanListener
import com.solteno.tool.key.ResultCodeKey
import com.solteno.tool.util.EventBusUtil
import com.solteno.tool.util.SpUtil
import com.solteno.view.choicePage.QRScanActivity

class ToolMoldLocationDataActivity : BaseActivity(), IBaseDataView, IBaseSubmitView, View.OnClickListener {
    private lateinit var binding: ActivityToolMoldLocationDataBinding
    private lateinit var loadingView: View
    private lateinit var notDataView: View
    private lateinit var errorView: View
    private val pGetData = GetDataPresenter(this)
    private val pSubmit = SubmitPresenter(this)

    private val mAdapter: RvToolMoldStockAdapter by lazy { RvToolMoldStockAdapter(null) }

    private var locationId: Int? = null
    /**
     * Starts as the mold picked on the previous page. addMold replaces it with the scanned id once
     * the user confirms a mismatch, so later "add" submits use that id.
     */
    private var mouldId: Int? = 0
    private var mouldName: String? = ""

    /**
     * Ids of molds suited to this location, kept as one string from the storage info. addMold
     * splits it on runs of non-digits, so "3,15" gives "3" and "15". An empty string turns the
     * suitability check off.
     */
    private var moldIdStr = ""

    /**
     * Parameter of addMold shadows this field, which only keeps the id from the last "info"
     * lookup.
     */
    private var mMouldId: Int? = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityToolMoldLocationDataBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.toolbar.title = "库位详情"
        setSupportActionBar(binding.toolbar)

        // getIntExtra falls back to 0, so locationId is not null after this line and the `!!` in
        // onRequest holds.
        locationId = intent.getIntExtra("location_id", 0)
        mouldId = intent.getIntExtra("mould_id", 0)
        mouldName = intent.getStringExtra("mould_name")

        binding.tvName.text = "已选工装：$mouldName"

        initAdapter()
        initBaseView()

        // Requested after initAdapter and initBaseView because its callbacks put notDataView or
        // errorView into the adapter.
        onRequest("storageInfo")

        binding.btnPut.setOnClickListener(this)
        // Hardware scanner input takes the same parse path as a result from the scan page.
        setListener(object : ScanListener {
            override fun sendMsg(msg: String) {
                Logger.v("扫描结果：$msg")
                getParseCode(msg)
            }
        })
    }

    private fun initBaseView() {
        EventBusUtil.register(this)
        loadingView = layoutInflater.inflate(R.layout.item_rv_loading, binding.rvList, false)
        notDataView = layoutInflater.inflate(R.layout.item_rv_nodata, binding.rvList, false)
        errorView = layoutInflater.inflate(R.layout.item_rv_error, binding.rvList, false)

        // Tapping the error view retries the storage request.
        errorView.setOnClickListener {
            onRequest("storageInfo")
        }
    }

    private fun initAdapter() {
        binding.rvList.run {
            layoutManager = LinearLayoutManager(context)
            adapter = mAdapter
        }
    }

    /**
     * Keys must match those checked in the three callbacks. "info" reads signCode, which
     * getParseCode sets just before calling. "add" sends the current mouldId with a fixed 1.
     */
    private fun onRequest(type: String) {
        when (type) {
            "storageInfo" -> pGetData.passToolMoldStorageForData(locationId!!)
            "add" -> pSubmit.passToolMoldLocationLogForSubmit(locationId!!, mouldId, 1)
            "info" -> pGetData.passMouldForData(null, signCode)
        }
    }

    override fun vDataForResult(jsonStr: String?, type: String?) {
        val gson = GsonBuilder().create()
        when (type) {
            "storageInfo" -> {
                val bean = gson.fromJson(jsonStr, ToolMoldLocationBean::class.java)
                binding.tvLocation.text = bean.locationName
                binding.tvWarehouse.text = bean.storehouseName

                // A null id string becomes empty, which addMold treats as no restriction.
                moldIdStr = bean.toolingMoldIdStr ?: ""

                // A missing or empty list clears the rows and shows the no-data view.
                if (bean.moldList.isNullOrEmpty()) {
                    mAdapter.setList(null)
                    mAdapter.setEmptyView(notDataView)
                } else mAdapter.setList(bean.moldList)
            }
            "info" -> {
                val bean = gson.fromJson(jsonStr, MouldBean::class.java)
                // An id found from a raw code goes through the same confirmation flow as one read
                // from a JSON QR code.
                mMouldId = bean.id

                addMold(mMouldId)
            }
        }
    }

    override fun vSubmitForResult(jsonStr: String?, type: String?) {
        when (type) {
            "add" -> {
                Toast.makeText(this, "入库成功", Toast.LENGTH_SHORT).show()
                // Reloads the location so the newly stored mold appears in the list.
                onRequest("storageInfo")
            }
        }
    }

    override fun showErrorToast(error: String?, type: String?) {
        // Only a failed storage load puts the tap-to-retry error view into the list. Failures for
        // "add", "info" and any other key show a toast.
        if (type == "add") Toast.makeText(this, error, Toast.LENGTH_SHORT).show()
        else {
            if (type == "storageInfo") {
                mAdapter.setList(null)
                mAdapter.setEmptyView(errorView)
            } else {
                Toast.makeText(this, error, Toast.LENGTH_SHORT).show()
            }
        }
    }

    override fun showProgress(msg: String?) {
        showProgressDialog()
    }

    override fun hideProgress() {
        hideProgressDialog()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                finish()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    // 2000 is the result code returned by the scan page
    private val mLauncher: ActivityResultLauncher<Intent> = registerActResult {
        if (it.resultCode == ResultCodeKey.SCAN_RESULT) {
            // Missing data or a missing extra gives an empty string, which getParseCode sends to
            // the "info" lookup because it contains no '{'.
            val result = it.data?.getStringExtra("result").orEmpty()
            getParseCode(result)
        }
    }

    /**
     * Last raw scanned code, read by onRequest("info").
     */
    private var signCode: String? = null
    override fun onClick(v: View) {
        when (v.id) {
            R.id.btn_put -> launch(Intent(this, QRScanActivity::class.java), mLauncher)
        }
    }

    private fun getParseCode(result: String) {
        PictureThreadUtils.runOnUiThread {
            // Any text containing '{' is parsed as a JSON QR code. Any other text is looked up on
            // the server as a raw code.
            if (result.contains("{")) {
                try {
                    val gson = GsonBuilder().create()
                    val bean = gson.fromJson(result, QRCodeBean::class.java)
                    // Compares the code's company id with the stored "cid", which defaults to 0. A
                    // null body throws here, and the catch shows the wrong-code toast.
                    if (bean.body!!.cid != SpUtil.getSP("cid", 0)) {
                        Toast.makeText(this, "您不属于该公司", Toast.LENGTH_SHORT).show()
                        return@runOnUiThread
                    }
                    // QR code type 12 is a tool/mold code
                    when (bean.type) {
                        // Any other QR type is ignored without a message.
                        12 -> addMold(bean.body!!.id)
                    }
                } catch (e: Exception) {
                    Toast.makeText(this, "请扫描正确二维码", Toast.LENGTH_SHORT).show()
                }
            } else {
                signCode = result
                onRequest("info")
            }
        }
    }

    /**
     * A scanned id equal to mouldId is submitted at once. Otherwise a first dialog confirms the
     * mismatch. If moldIdStr is not empty and the id is not among its digit runs, a second dialog
     * warns about suitability. For example, with "3,15", scanning 7 shows both dialogs and
     * scanning 15 shows one. A null id becomes "null" and never matches. Cancelling leaves mouldId
     * unchanged.
     */
    private fun addMold(mMouldId: Int?) {
        if (mMouldId != mouldId) {
            val builder = AlertDialog.Builder(this)
            builder.setTitle(R.string.dialog_title_notice)
                    .setMessage("扫描模具与已选模具不符，确认继续操作？")
                    .setPositiveButton(R.string.confirm) { _, _ ->
                        if (moldIdStr.isNotEmpty() && !moldIdStr.split(Regex("\\D+")).contains("$mMouldId")) {
                            val builder2 = AlertDialog.Builder(this)
                            builder2.setTitle(R.string.dialog_title_notice)
                                    .setMessage("该模具不是该库位适用工装，确认继续操作？")
                                    .setPositiveButton(R.string.confirm) { _, _ ->
                                        mouldId = mMouldId
                                        onRequest("add")
                                    }
                                    .setNegativeButton(R.string.cancel) { dialog, _ -> dialog.dismiss() }
                            builder2.create()
                            builder2.show()
                        } else {
                            mouldId = mMouldId
                            onRequest("add")
                        }
                    }
                    .setNegativeButton(R.string.cancel) { dialog, _ -> dialog.dismiss() }
            builder.create()
            builder.show()
        } else {
            onRequest("add")
        }
    }
}
