/*
 * Handles stock checkout for one item at a storage location, then optionally moves on to the
 * following item. The current item arrives in intent extras and is copied into fields that init()
 * shows on screen. Serial codes can come from the device scanner, the ScanListener or the camera
 * scan screen, and collect in mSnList. onRequest validates the quantity and submits through
 * SubmitPresenter. isNext records which action started the submit, so vSubmitForResult can finish,
 * open a scan for the next package, or load the next item from the returned product list; after
 * any change to the current-item fields, init() must run to refresh the screen.
 */
package com.solteno.view.mainPage.workPage.storagePage.storageOutPage

import android.app.AlertDialog
import android.content.Intent
import android.os.Bundle
import android.os.IScanListener
import android.view.MenuItem
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.recyclerview.widget.LinearLayoutManager
import com.example.iscandemo.iScanInterface
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import com.orhanobut.logger.Logger
import com.solteno.R
import com.solteno.adapter.RvStorageOutSnAdapter
import com.solteno.base.BaseActivity
import com.solteno.base.baseInterface.IBaseSubmitView
import com.solteno.bean.StorageProductBean
import com.solteno.databinding.ActivityStorageCheckOutBinding
import com.solteno.presenter.SubmitPresenter
import com.solteno.tool.ScanListener
import com.solteno.tool.key.ResultCodeKey
import com.solteno.view.choicePage.QRScanActivity

/**
 * 出库
 */
class StorageCheckOutActivity : BaseActivity(), IBaseSubmitView, View.OnClickListener {
    private lateinit var binding: ActivityStorageCheckOutBinding
    /**
     * Upper bound for the delivery quantity that onRequest checks; it is never below 0.
     */
    private var stockNum: Int = 0
    private var id: Int = -1
    private var productId: Int = -1
    private var locationId: Int = -1
    private var barcode: String? = null
    private var productNo: String? = null
    private var productName: String? = null
    private var nextCode: String? = null
    private var nextProduct: StorageProductBean? = null
    /**
     * Set just before each submit: 0 finishes afterwards, 1 opens a camera scan for the next
     * package, 2 moves straight to the next item; any other value also finishes.
     */
    private var isNext: Int = 0
    /**
     * When true, onRequest submits a return delivery instead of a normal delivery.
     */
    private var isReturn = false
    private var miScanInterface: iScanInterface? = null
    private val mAdapter by lazy { RvStorageOutSnAdapter(null) }
    /**
     * The adapter receives this same list through setNewInstance, so adding to it and calling
     * notifyItemInserted updates the rows; mAdapter.data is what gets submitted.
     */
    private val mSnList: MutableList<String> = ArrayList()
    private val pSubmit = SubmitPresenter(this)
    var productList: List<StorageProductBean> = ArrayList()
    /**
     * Only the first callback argument, the scanned text, is used.
     */
    private val scanResltListener = IScanListener { data, _, _, _, _ ->
        getParseCode(data)
    }

    /**
     * Adds a camera-scanned serial at the top of the list; unlike getParseCode, it leaves the
     * quantity field unchanged.
     */
    private val mLauncher = registerActResult {
        if (it.resultCode == ResultCodeKey.SCAN_RESULT) {
            val data = it.data!!
            val barcode = data.getStringExtra("result")
            Logger.v("二维码：$barcode")
            if (barcode != null) {
                mSnList.add(0, barcode)
                mAdapter.notifyItemInserted(0)
            }
        }
    }

    /**
     * Runs after an isNext = 1 submit; the scanned package must equal nextCode and appear in
     * productList, otherwise the screen closes.
     */
    private val mLauncher2 = registerActResult {
        if (it.resultCode == ResultCodeKey.SCAN_RESULT) {
            val data = it.data!!
            val barcode = data.getStringExtra("result")
            Logger.v("二维码：$barcode")
            if (nextCode == barcode) {
                val index = productList.indexOfFirst {
                    it.relevanceBarcode == barcode
                }
                if (index == -1) {
                    Toast.makeText(this, "库位包装不正确", Toast.LENGTH_LONG).show()
                    finish()
                    return@registerActResult
                }
                val size = productList.size
                // For example, enterNumber 10 and deliverNumber 4 give stockNum 6; a null count is
                // treated as 0 and a negative result becomes 0.
                stockNum =
                    (productList[index].enterNumber ?: 0) - (productList[index].deliverNumber
                        ?: 0)
                if (stockNum <= 0) stockNum = 0
                id = productList[index].id ?: -1
                productId = productList[index].productId ?: -1
                productNo = productList[index].productNo ?: ""
                productName = productList[index].productName ?: ""
                this.barcode = productList[index].relevanceBarcode
                // The next item is the following list entry; when the match is the last entry,
                // this is null and init hides the Next button.
                nextProduct = if (index < size - 1) productList[index + 1] else null
                // Shows the new item and clears any serials collected for the previous one.
                init()
            } else {
                Toast.makeText(this, "库位包装不正确", Toast.LENGTH_LONG).show()
                finish()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityStorageCheckOutBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.toolbar.setTitle("出库信息")
        setSupportActionBar(binding.toolbar)
        stockNum = intent.getIntExtra("stockNum", 0)
        id = intent.getIntExtra("id", -1)
        productId = intent.getIntExtra("productId", -1)
        productNo = intent.getStringExtra("productNo")
        productName = intent.getStringExtra("productName")
        barcode = intent.getStringExtra("barcode")
        // This extra carries a whole product object, and init reads its relevanceBarcode as
        // nextCode.
        nextProduct = intent.getSerializableExtra("nextCode") as StorageProductBean?
        isReturn = intent.getBooleanExtra("isReturn", false)
        locationId = intent.getIntExtra("locationId", -1)
        init()
        initAdapter()
        binding.tvAdd.setOnClickListener(this)
        binding.btnConfirm.setOnClickListener(this)
        binding.btnNext.setOnClickListener(this)
        // The scanner service exists only on some devices; otherwise miScanInterface stays null
        // and onDestroy skips unregistering.
        if (getSystemService("idata") != null) {
            miScanInterface = iScanInterface(this)
            miScanInterface!!.registerScan(scanResltListener)
        }
        // Sends these scan results down the same parse path as the device scanner.
        setListener(object : ScanListener {
            override fun sendMsg(msg: String) {
                Logger.v("扫描结果7：$msg")
                getParseCode(msg)
            }
        })
    }

    /**
     * Rebuilds the screen from the current-item fields and works out nextCode from nextProduct, so
     * nextCode is null whenever there is no following item.
     */
    private fun init() {
        binding.tvBarcode.text = barcode
        binding.tvProductNo.text = productNo
        binding.tvProductName.text = productName
        binding.etDeliverNum.setText(stockNum.toString())
        mSnList.clear()
        mAdapter.setList(null)
        if (nextProduct != null) {
            nextCode = nextProduct?.relevanceBarcode
            binding.btnNext.visibility = View.VISIBLE
            binding.tvNextCode.text = nextCode
        } else {
            nextCode = null
            binding.btnNext.visibility = View.GONE
        }
    }

    override fun onDestroy() {
        // Unregisters the listener so the scanner no longer calls back into a destroyed activity.
        miScanInterface?.unregisterScan(scanResltListener)
        super.onDestroy()
    }

    private fun initAdapter() {
        binding.rvList.run {
            layoutManager = LinearLayoutManager(this@StorageCheckOutActivity)
            adapter = mAdapter
        }
        mSnList.clear()
        // Binds the adapter to mSnList itself, which lets other methods add rows by editing
        // mSnList.
        mAdapter.setNewInstance(mSnList)
        mAdapter.addChildClickViewIds(R.id.iv_delete)
        // Tapping the delete icon removes only that serial row.
        mAdapter.setOnItemChildClickListener { adapter, view, position ->
            mAdapter.removeAt(position)
        }
    }

    private fun onRequest() {
        // Rejects an empty or non-positive quantity, then any amount above stockNum; with stockNum
        // 6, entering 7 shows the limit toast.
        val deliveryNum = binding.etDeliverNum.text.toString().trim()
        if (deliveryNum.isEmpty() || deliveryNum.toInt() <= 0) {
            Toast.makeText(this, "请填写出库数量", Toast.LENGTH_LONG).show()
            return
        }
        if (deliveryNum.toInt() > stockNum) {
            Toast.makeText(this, "出库数量不可大于库存数量", Toast.LENGTH_LONG).show()
            return
        }
        if (isReturn) {
            // The return call passes id before productId, while the normal call passes it after
            // the quantity.
            pSubmit.passStorageReturnDeliveryForSubmit(locationId, id, productId, deliveryNum, mAdapter.data)
        } else {
            pSubmit.passStorageDeliveryForSubmit(
                locationId, productId, deliveryNum, id,
                mAdapter.data
            )
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tv_add -> launch(
                Intent(this, QRScanActivity::class.java),
                mLauncher
            )
            R.id.btn_confirm -> {
                isNext = 0
                onRequest()
            }
            R.id.btn_next -> {
                isNext = 1
                onRequest()
            }
        }
    }

    private fun getParseCode(data: String?) {
        // The scan is checked against the next package first and then the current barcode; any
        // other text counts as a serial.
        if (data == nextCode) {
            isNext = 2
            onRequest()
        } else if (data == barcode) {
            isNext = 0
            onRequest()
        } else {
            if (data != null) {
                mSnList.add(0, data)
                mAdapter.notifyItemInserted(0)
                // The quantity becomes the serial count, so three scanned serials set the field to
                // 3.
                binding.etDeliverNum.setText(mSnList.size.toString())
            }
        }
    }

    /**
     * Shows a success toast first; only cases 1 and 2 parse the response JSON as the location's
     * remaining products.
     */
    override fun vSubmitForResult(jsonStr: String?, type: String?) {
        Toast.makeText(this, "出库成功", Toast.LENGTH_LONG).show()
        when (isNext) {
            1 -> {
                productList = GsonBuilder().create()
                    .fromJson(
                        jsonStr,
                        object : TypeToken<List<StorageProductBean?>?>() {}.type
                    )
                if (productList.isNotEmpty()) {
                    // The following package is confirmed by scanning before the screen switches to
                    // it.
                    launch(Intent(this, QRScanActivity::class.java), mLauncher2)
                } else {
                    Toast.makeText(this, "库位库存已空", Toast.LENGTH_LONG).show()
                    finish()
                }
            }
            2 -> {
                productList = GsonBuilder().create()
                    .fromJson(
                        jsonStr,
                        object : TypeToken<List<StorageProductBean?>?>() {}.type
                    )
                if (productList.isNotEmpty()) {
                    // Finds the item matching the scanned next code in the refreshed list; if it
                    // is missing, the screen closes with no message.
                    val index = productList.indexOfFirst {
                        it.relevanceBarcode == nextCode
                    }
                    val size = productList.size
                    if (index != -1) {
                        // Same calculation as in mLauncher2: entered minus delivered, with null
                        // counted as 0 and the result kept at 0 or more.
                        stockNum =
                            (productList[index].enterNumber
                                ?: 0) - (productList[index].deliverNumber ?: 0)
                        if (stockNum <= 0) stockNum = 0
                        id = productList[index].id ?: -1
                        productId = productList[index].productId ?: -1
                        productNo = productList[index].productNo ?: ""
                        productName = productList[index].productName ?: ""
                        barcode = productList[index].relevanceBarcode
                        nextProduct =
                            if (index < size - 1) productList[index + 1] else null
                        init()
                    } else {
                        finish()
                    }
                } else {
                    Toast.makeText(this, "库位库存已空", Toast.LENGTH_LONG).show()
                    finish()
                }
            }
            else -> finish()
        }
    }

    override fun showErrorToast(s: String?, type: String?) {
        // Errors of type "delivery" open a dialog that stays until the user dismisses it; other
        // errors show as a toast.
        if (type == "delivery") {
            val view = View.inflate(
                this,
                R.layout.layout_dialog_base_tip,
                null
            )
            val tv_content: TextView = view.findViewById(R.id.tv_content)
            val btnConfirm: TextView = view.findViewById(R.id.btn_confirm)
            val dialog = AlertDialog.Builder(this)
                .setView(view).show()
            tv_content.text = s
            btnConfirm.setOnClickListener { dialog.dismiss() }
        } else {
            Toast.makeText(this, s, Toast.LENGTH_LONG).show()
        }
    }

    override fun showProgress(message: String?) {
        this.showProgressDialog()
    }

    override fun hideProgress() {
        this.hideProgressDialog()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The toolbar home arrow closes the screen without submitting.
        if (item.itemId == android.R.id.home) {
            finish()
            return true
        }
        return super.onOptionsItemSelected(item)
    }
}
