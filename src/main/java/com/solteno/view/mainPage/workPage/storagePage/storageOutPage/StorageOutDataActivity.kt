/*
 * Shows one storage location's header details and its stock records, and turns scans and taps into
 * follow-up actions on them. onResume calls onRequest("info"), which asks GetDataPresenter for the
 * location's data. The answer comes back through vDataForResult, which fills the header views and
 * the adapter and stores the records in productList. Package barcodes from the hardware scanner,
 * the base-class ScanListener or the camera screen are matched against productList and open
 * StorageCheckOutActivity. A location QR code instead replaces locationId and reloads. Edits from
 * an item dialog and the empty-location confirmation go through SubmitPresenter, and every submit
 * result reloads the location.
 */
package com.solteno.view.mainPage.workPage.storagePage.storageOutPage

import android.annotation.SuppressLint
import android.app.AlertDialog
import android.content.Intent
import android.os.Bundle
import android.os.IScanListener
import android.view.KeyEvent
import android.view.MenuItem
import android.view.View
import android.widget.EditText
import android.widget.TextView
import android.widget.Toast

import androidx.recyclerview.widget.LinearLayoutManager

import com.example.iscandemo.iScanInterface
import com.google.gson.GsonBuilder
import com.luck.picture.lib.thread.PictureThreadUtils
import com.orhanobut.logger.Logger
import com.solteno.R
import com.solteno.adapter.RvStorageStockAdapter
import com.solteno.base.BaseActivity
import com.solteno.base.baseInterface.IBaseDataView
import com.solteno.base.baseInterface.IBaseSubmitView
import com.solteno.bean.EventBusBean
import com.solteno.bean.QRCodeBean
import com.solteno.bean.StorageProductBean
import com.solteno.bean.StorageRecommendBean
import com.solteno.databinding.ActivityStorageOutDataBinding
import com.solteno.presenter.GetDataPresenter
import com.solteno.presenter.SubmitPresenter
import com.solteno.tool.ScanListener
import com.solteno.tool.key.ResultCodeKey
import com.solteno.tool.util.EventBusUtil
import com.solteno.view.choicePage.QRScanActivity

import java.util.ArrayList

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Acts as the callback target for both presenters, which are built with this activity. Each result
 * or error comes back with the type string of its request ("info", "delivery", "empty", "update"),
 * and the handlers branch on that string.
 */
class StorageOutDataActivity : BaseActivity(), IBaseDataView, IBaseSubmitView, View.OnClickListener {

    /**
     * Built lazily with no data. vDataForResult fills it through setList, and the item click
     * listener reads rows back from mAdapter.data by position.
     */
    private val mAdapter: RvStorageStockAdapter by lazy {
        RvStorageStockAdapter(null)
    }
    /**
     * Starts from the "locationId" extra, which is -1 when absent. Each info response overwrites
     * it (rack id in return mode, location id otherwise), and so does a scanned location QR code.
     * Every reload and the empty request send its current value.
     */
    private var locationId: Int? = null
    /**
     * Decides which id the info response stores in locationId and how the location label is built.
     * It is also passed on to StorageCheckOutActivity.
     */
    private var isReturn = false
    private lateinit var loadingView: View
    private lateinit var notDataView: View
    private lateinit var errorView: View
    private var entryId: Int? = null
    private var packId: Int? = null
    /**
     * Set from the tapped row each time an item is clicked. The remaining quantity shown in that
     * row's dialog is computed from these two counts at once.
     */
    private var deliverNumber = 0
    private var enterNumber = 0
    private var productId: Int? = null
    private var productNo: String? = ""
    private var productName: String? = ""
    private val pGetData = GetDataPresenter(this)
    private val pSubmit = SubmitPresenter(this)
    private lateinit var binding: ActivityStorageOutDataBinding
    /**
     * Created only when the "idata" system service exists, so this scan path works only on such
     * devices. onDestroy unregisters the same listener.
     */
    private var miScanInterface: iScanInterface? = null

    private var isMixed: Int? = null
    private var status: Int? = null
    private var locationName: String? = null
    private var relevanceBarcode: String? = ""
    /**
     * Records from the last info response; both scan handlers search it by relevanceBarcode. Until
     * the first response arrives it is empty, so any barcode scan shows the "not in this location"
     * toast.
     */
    var productList: List<StorageProductBean> = ArrayList()


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityStorageOutDataBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.toolbar.title = """库位详情"""
        setSupportActionBar(binding.toolbar)
        // Missing int extras become -1, and the first info request sends that value unchanged.
        productId = intent.getIntExtra("productId", -1)
        productName = intent.getStringExtra("productName")
        productNo = intent.getStringExtra("productNo")
        locationId = intent.getIntExtra("locationId", -1)
        isReturn = intent.getBooleanExtra("isReturn", false)

        binding.tvProductNo.text = productNo

        initAdapter()
        initBaseView()
        binding.ivStock.setOnClickListener(this)
        binding.btnEmpty.setOnClickListener(this)

        // Hardware scan results arrive through scanResltListener and are handled by getParseCode.
        if (getSystemService("idata") != null) {
            miScanInterface = iScanInterface(this)
            miScanInterface!!.registerScan(scanResltListener)
        }

        // A second scan source. Messages from the base activity's ScanListener take the same
        // getParseCode path as hardware scans.
        setListener(object : ScanListener {
            override fun sendMsg(msg: String) {
                Logger.v("""扫描结果4：$msg""")
                getParseCode(msg)
            }
        })
    }

    override fun onResume() {
        super.onResume()
        // Reloading on every resume refreshes stock after returning from StorageCheckOutActivity
        // or from the QR scan screen.
        onRequest("info")
    }

    private fun initBaseView() {
        // The EventBus registration is what lets onReceiveEvent trigger reloads. The three
        // placeholder views are inflated once and swapped in as the adapter's empty view.
        EventBusUtil.register(this)
        loadingView =
            this.layoutInflater.inflate(R.layout.item_rv_loading, binding.rvList, false)
        notDataView =
            this.layoutInflater.inflate(R.layout.item_rv_nodata_message, binding.rvList, false)
        errorView = this.layoutInflater.inflate(R.layout.item_rv_error, binding.rvList, false)
        // Tapping the error placeholder retries the info request.
        errorView.setOnClickListener {
            onRequest("info")
        }
    }

    private fun initAdapter() {
        binding.rvList.layoutManager = LinearLayoutManager(binding.rvList.context)
        binding.rvList.adapter = mAdapter

        // Opens an edit dialog preset with the row's remaining quantity, enterNumber minus
        // deliverNumber, floored at 0. On confirm the difference between the typed and the preset
        // amount is sent as either an out count or an in count.
        mAdapter.setOnItemClickListener { adapter, view, position ->
            val dialogView =
                View.inflate(this, R.layout.layout_dialog_storage, null)
            val dialogTitle = dialogView.findViewById<TextView>(R.id.dialog_title)
            val tvProductNo = dialogView.findViewById<TextView>(R.id.tv_product_no)
            val tvProductName = dialogView.findViewById<TextView>(R.id.tv_product_name)
            val tvProdectSN = dialogView.findViewById<TextView>(R.id.tv_product_sn)
            val etProductNum = dialogView.findViewById<EditText>(R.id.et_product_num)
            val btnCancel = dialogView.findViewById<TextView>(R.id.btn_cancel)
            val btnConfirm = dialogView.findViewById<TextView>(R.id.btn_confirm)

            val builder = AlertDialog.Builder(this)
                .setView(dialogView)
                .show()

            dialogTitle.text = "库存信息"
            tvProductNo.text = mAdapter.data[position].productNo
            tvProductName.text = mAdapter.data[position].productName
            tvProdectSN.text = mAdapter.data[position].relevanceBarcode
            enterNumber = mAdapter.data[position].enterNumber ?: 0
            deliverNumber = mAdapter.data[position].deliverNumber ?: 0
            // For example, enter 10 and deliver 4 give 6, while enter 3 and deliver 5 give 0, not
            // -2.
            val productNum = if ((enterNumber - deliverNumber) > 0){
                enterNumber - deliverNumber
            } else {
                0
            }
            val productID = mAdapter.data[position].id
            etProductNum.setText(productNum.toString())

            btnConfirm.setOnClickListener {
                val etNum = etProductNum.text.toString().trim()
                if (etNum.isEmpty()){
                    Toast.makeText(this,"请填写物料数量",Toast.LENGTH_SHORT).show()
                } else {
                    val inNum: Int
                    val outNum: Int
                    // With productNum 6: typing 9 sends inNum 3 and outNum 0, typing 2 sends
                    // outNum 4 and inNum 0, and typing 6 sends both as 0.
                    if (etNum.toInt() > productNum){
                        inNum = etNum.toInt() - productNum
                        outNum = 0
                    }else {
                        outNum = productNum - etNum.toInt()
                        inNum = 0
                    }
                    // The "update" result shows a toast and reloads through vSubmitForResult.
                    pSubmit.passStorageEntryUpdateForSubmit(productID, outNum, inNum)
                    builder.dismiss()
                }
            }

            btnCancel.setOnClickListener {
                builder.dismiss()
            }
        }
    }

    /**
     * Only "info" is handled; any other type does nothing. The loading view stays as the empty
     * view until the response replaces the list or showErrorToast shows the error view.
     */
    private fun onRequest(type: String) {
        when (type) {
            "info" -> {
                mAdapter.setEmptyView(loadingView)
                pGetData.passStorageLocationForData(locationId, isReturn, 0, null)
            }
        }
    }

    private fun getParseCode(data: String) {
        // Wrapped in PictureThreadUtils.runOnUiThread so that the toasts and the activity launch
        // run on the main thread, whichever thread delivered the scan.
        PictureThreadUtils.runOnUiThread {
            // A payload without "{" is treated as a package barcode; anything containing "{" is
            // parsed as a JSON QRCodeBean.
            if (!data.contains("{")) {
                relevanceBarcode = data
                // The first record with an equal barcode wins. nextProduct is the entry after it
                // in the list, or null when the match is the last entry.
                val mIndex = productList.indexOfFirst {
                    it.relevanceBarcode == relevanceBarcode
                }
                val mSize = productList.size
                if (mIndex != -1){
                    // The count passed on is floored at 0: enter 5 and deliver 7 give -2, which is
                    // sent as 0.
                    val mNum = (productList[mIndex].enterNumber ?: 0) - (productList[mIndex].deliverNumber ?: 0)
                    val nextProduct = if (mIndex < mSize -1){
                        productList[mIndex + 1]
                    } else {
                        null
                    }
                    submitDialog(
                        productList[mIndex].productNo ?: "",
                        productList[mIndex].productName ?: "",
                        if (mNum > 0){mNum}else{0},
                        productList[mIndex].productId ?: -1,
                        productList[mIndex].id ?: -1,
                        productList[mIndex].relevanceBarcode,
                        nextProduct
                    )
                }else {
                    Toast.makeText(this, "库位中没有该包装产品", Toast.LENGTH_LONG).show()
                }


            } else {
                try {
                    val code = GsonBuilder().create().fromJson(data, QRCodeBean::class.java)
                    // Only outer type 12 with body type 1 changes locationId and reloads. Outer
                    // type 12 with any other body type shows the scan-location toast, and other
                    // outer types are ignored without feedback.
                    if (code.type != null && code.type == 12) {
                        if (code.body.type != null && code.body.type == 1) {
                            locationId = code.body.id
                            onRequest("info")
                        } else {
                            Toast.makeText(this, "请扫描库位二维码", Toast.LENGTH_SHORT).show()
                        }
                    }
                } catch (e: Exception) {
                    // Any exception, including malformed JSON, ends here with a toast.
                    Toast.makeText(this, "请扫描正确二维码", Toast.LENGTH_SHORT).show()
                }
            }
        }
    }

    @SuppressLint("SetTextI18n")
    override fun vDataForResult(jsonStr: String, type: String) {
        val gson = GsonBuilder().create()
        when (type) {
            "info" -> {
                val mBean: StorageRecommendBean =
                    gson.fromJson(jsonStr, StorageRecommendBean::class.java)

                // A null record list is replaced by an empty list, so the scan lookups and the
                // isEmpty check below need no null handling.
                this.productList = mBean.repertoryList ?: ArrayList()

                binding.tvWarehouse.text = mBean.warehouseName
                // In return mode the rack is the location: its id becomes locationId and only the
                // rack name is shown. Otherwise the label is "rack-location" built from both
                // names.
                if (isReturn) {
                    locationId = mBean.rackId
                    binding.tvLocation.text = mBean.rackName.toString()
                } else {
                    locationId = mBean.id
                    locationName = mBean.name ?: ""
                    binding.tvLocation.text = """${mBean.rackName}-${locationName}"""
                }
                // A null status becomes -1, which falls into the else branch and hides the state
                // label. Only 2 and 3 show a marker.
                status = mBean.status ?: -1
                val currentNum = mBean.currentNumber ?: 0
                val maxNum = mBean.maxNumber?.toInt()
                val reserveNum = mBean.reserveNumber ?: 0

                binding.tvStockCurrent.text = "$currentNum"
                binding.tvStockReserve.text = """(共$reserveNum 件)"""

                when (status) {
                    2 -> {
                        binding.tvState.visibility = View.VISIBLE
                        binding.tvState.text = "(满)"
                    }
                    3 -> {
                        binding.tvState.visibility = View.VISIBLE
                        binding.tvState.text = "(空)"
                    }
                    else -> {
                        binding.tvState.visibility = View.GONE
                    }
                }

                isMixed = mBean.isMixed ?: 0
                // A null isMixed becomes 0, so the mixed marker shows only for exactly 1.
                if (isMixed != 1) {
                    binding.tvMixed.visibility = View.GONE
                } else {
                    binding.tvMixed.visibility = View.VISIBLE
                }


                // These pack values are copied onto every record below, so each row carries them;
                // they all stay null when pack is absent.
                val boxNumber = mBean.pack?.boxNumber
                val trayNumber = mBean.pack?.trayNumber
                val packMaxNumber = mBean.pack?.maxNumber
                val superpositionCount = mBean.pack?.superpositionCount

                val entryType = mBean.pack?.entryType

                val entryArray = resources.getStringArray(R.array.entryType)
                // entryType indexes the entryType string array, and a null value reads entry 0.
                // The leading space is part of the shown text.
                binding.tvEntryType.text = " ${entryArray[entryType ?: 0]}"

                if (productList.isEmpty()) {
                    mAdapter.setList(null)
                    mAdapter.setEmptyView(notDataView)
                } else {

                    entryId = productList[0].id

                    // 重新设置
                    val mId =
                        productList.minBy { it.id ?: -1 } //id 最小的记录置顶
                    val mMinIndex = productList.indexOf(mId)

                    // The flag is set on the same bean objects that are handed to the adapter.
                    // Each response parses fresh beans, so flags from an earlier load do not carry
                    // over.
                    productList[mMinIndex].isTop = true
                    for (index in productList.indices) {
                        productList[index].boxNumber = boxNumber
                        productList[index].trayNumber = trayNumber
                        productList[index].maxNumber = packMaxNumber
                        productList[index].superpositionCount = superpositionCount
                    }
                    mAdapter.setList(productList)
                }
            }
        }
    }

    /**
     * Known types show a fixed toast, and any other type shows the raw response text. Every branch
     * then reloads the location.
     */
    override fun vSubmitForResult(jsonStr: String?, type: String?) {
        when (type) {
            "delivery" -> {
                Toast.makeText(this, "出库成功", Toast.LENGTH_LONG).show()
            }
            "empty" -> {
                Toast.makeText(this, "库位已置空", Toast.LENGTH_LONG).show()
            }
            "update" -> {
                Toast.makeText(this,"修改成功",Toast.LENGTH_LONG).show()
            }
            else -> {
                Toast.makeText(this, jsonStr, Toast.LENGTH_LONG).show()
            }
        }
        onRequest("info")
    }

    /**
     * "delivery" errors appear in a dialog the user must close. "info" errors swap in the
     * retryable error view, and all other errors are toasts.
     */
    override fun showErrorToast(s: String, type: String) {
        if (type == "delivery") {
            val dialogView =
                View.inflate(this, R.layout.layout_dialog_base_tip, null)
            val tvContent = dialogView.findViewById<TextView>(R.id.tv_content)
            val btnConfirm = dialogView.findViewById<TextView>(R.id.btn_confirm)
            val builder = AlertDialog.Builder(this)
                .setView(dialogView)
                .show()
            tvContent.text = s
            btnConfirm.setOnClickListener {
                builder.dismiss()
            }
        } else if (type == "info") {
            mAdapter.setEmptyView(errorView)
        } else {
            Toast.makeText(this, s, Toast.LENGTH_LONG).show()
        }
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.btn_empty -> {
                val builder = androidx.appcompat.app.AlertDialog.Builder(this)
                builder.setTitle(R.string.dialog_title_notice)
                    .setMessage("确认将当前库位置空？")
                    .setPositiveButton(R.string.confirm) { dialog, which ->
                        pSubmit.passStorageEmptyForSubmit(locationId, 0)
                    }
                    .setNegativeButton(R.string.cancel) { dialog, which ->
                        dialog.dismiss()
                    }
                builder.create()
                builder.show()
            }

            R.id.iv_stock -> {
                // Opens the camera scan screen; its result is handled by mLauncher.
                launch(Intent(this, QRScanActivity::class.java), mLauncher)
            }
        }
    }

    /**
     * Starts StorageCheckOutActivity rather than showing a dialog. nextCode carries the record
     * after the match, or null, so the next screen receives the following entry in this list
     * order.
     */
    private fun submitDialog(
        product_no: String?,
        product_name: String?,
        stockNum: Int?,
        product_id: Int?,
        id: Int?,
        barcode: String?,
        nextProduct: StorageProductBean?,
    ) {
        startActivity(
            Intent(this, StorageCheckOutActivity::class.java)
                .putExtra("id", id)
                .putExtra("stockNum",stockNum)
                .putExtra("productId", product_id)
                .putExtra("productNo", product_no)
                .putExtra("productName", product_name)
                .putExtra("barcode", barcode)
                .putExtra("isReturn", isReturn)
                .putExtra("locationId", locationId)
                .putExtra("nextCode",nextProduct)
        )

    }

    /**
     * A quantity dialog preset with deliverNumber. Return mode calls the return-delivery submit
     * with the record id before the product id; normal mode calls the delivery submit with the
     * product id first and the record id fourth.
     */
    private fun putDialog(
        product_no: String?,
        product_name: String?,
        deliverNumber: Int?,
        id: Int?,
        product_id: Int?,
    ) {
        val view = View.inflate(this, R.layout.layout_dialog_storage, null)
        val dialogTitle = view.findViewById<TextView>(R.id.dialog_title)
        val tvProductNo = view.findViewById<TextView>(R.id.tv_product_no)
        val tvProductName = view.findViewById<TextView>(R.id.tv_product_name)
        val etProductNum = view.findViewById<EditText>(R.id.et_product_num)
        val btnCancel = view.findViewById<TextView>(R.id.btn_cancel)
        val btnConfirm = view.findViewById<TextView>(R.id.btn_confirm)
        val dialogBuilder = androidx.appcompat.app.AlertDialog.Builder(this)
            .setView(view)
            .show()
        dialogTitle.text = "出库信息"
        tvProductNo.text = product_no
        tvProductName.text = product_name
        etProductNum.setText(deliverNumber.toString())
        btnConfirm.setOnClickListener {
            if (isReturn) {
                pSubmit.passStorageReturnDeliveryForSubmit(
                    locationId,
                    id,
                    product_id,
                    etProductNum.text.toString(),
                    null
                )
            } else {
                pSubmit.passStorageDeliveryForSubmit(
                    locationId,
                    product_id,
                    etProductNum.text.toString(),
                    id,
                    null
                )
            }
            dialogBuilder.dismiss()
        }
        btnCancel.setOnClickListener {
            dialogBuilder.dismiss()
        }
    }

    /**
     * Only the first callback argument, the scanned text, is used.
     */
    private val scanResltListener =
        IScanListener { data, _, _, _, _ ->
            getParseCode(data)
        }

    /**
     * Only results whose code is ResultCodeKey.SCAN_RESULT are handled. The "result" extra runs
     * through the same barcode matching as getParseCode, but there is no JSON branch, so a
     * location QR code scanned here is looked up as a barcode.
     */
    private val mLauncher = registerActResult { result ->
        if (result.resultCode == ResultCodeKey.SCAN_RESULT) {
            val data = result.data!!
            val qrCode = data.getStringExtra("result")
            Logger.v("""二维码：""" + qrCode)
            relevanceBarcode = qrCode
            val mIndex = productList.indexOfFirst {
                it.relevanceBarcode == relevanceBarcode
            }
            val mSize = productList.size
            if (mIndex != -1){
                val mNum = (productList[mIndex].enterNumber ?: 0) - (productList[mIndex].deliverNumber ?: 0)
                val nextProduct = if (mIndex < mSize -1){
                    productList[mIndex + 1]
                } else {
                    null
                }
                submitDialog(
                    productList[mIndex].productNo ?: "",
                    productList[mIndex].productName ?: "",
                    if (mNum > 0){mNum}else{0},
                    productList[mIndex].productId ?: -1,
                    productList[mIndex].id ?: -1,
                    productList[mIndex].relevanceBarcode,
                    nextProduct
                )
            }else {
                Toast.makeText(this, "库位中没有该包装产品", Toast.LENGTH_LONG).show()
            }
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    override fun onReceiveEvent(mEventBusBean: EventBusBean<*>?) {
        super.onReceiveEvent(mEventBusBean)
        // Event code 1027 reloads only when its data is the string "conduct". The cast assumes
        // this code always carries a String payload.
        when (mEventBusBean?.code) {
            1027 -> {
                val data = mEventBusBean.data as String
                if (data == "conduct") {
                    onRequest("info")
                }
            }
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
            android.R.id.home -> {
                // Posts a sticky event with code 1029 before finishing, the same as the back key
                // handler below.
                EventBusUtil.sendStickyEvent(EventBusBean(1029, ""))
                this.finish()//直接退出Activity
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        when (keyCode) {
            // After posting the event and finishing, the key still goes to super.onKeyDown.
            KeyEvent.KEYCODE_BACK -> {
                //处理事件
                EventBusUtil.sendStickyEvent(EventBusBean(1029, ""))
                this.finish()
            }
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun onDestroy() {
        // Unregisters the listener that onCreate registered, before the base class tears down.
        miScanInterface?.unregisterScan(scanResltListener)
        super.onDestroy()
    }
}
