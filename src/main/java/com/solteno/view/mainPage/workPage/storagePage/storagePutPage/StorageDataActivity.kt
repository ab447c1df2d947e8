/*
 * Shows one storage location's details and stock list and drives putting scanned products into it.
 * onCreate reads the selected product and location from the intent and requests "info";
 * GetDataPresenter answers in vDataForResult, and SubmitPresenter answers in vSubmitForResult,
 * which always reloads "info". Scans arrive from the hardware scanner listener, the ScanListener
 * or QRScanActivity results, and all go through getParseCode. A location code switches the
 * location. Any other string becomes the barcode and runs "identifyCode", then "packInfo", then
 * submitDialog, then the entry submit. The steps share state in fields (productList,
 * relevanceList, status, isMixed, enterNumber, relevanceBarcode), so each request relies on the
 * previous response having filled them.
 */
package com.solteno.view.mainPage.workPage.storagePage.storagePutPage

import android.content.Intent
import android.os.Bundle
import android.os.IScanListener
import android.view.KeyEvent
import android.view.MenuItem
import android.view.View
import android.widget.EditText
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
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
import com.solteno.bean.ProductBean
import com.solteno.bean.QRCodeBean
import com.solteno.bean.StoragePackBean
import com.solteno.bean.StorageProductBean
import com.solteno.bean.StorageRecommendBean
import com.solteno.databinding.ActivityStorageDataBinding
import com.solteno.presenter.GetDataPresenter
import com.solteno.presenter.SubmitPresenter
import com.solteno.tool.ScanListener
import com.solteno.tool.key.ResultCodeKey
import com.solteno.tool.util.EventBusUtil
import com.solteno.view.choicePage.QRScanActivity

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 功能描述：入库
 */
class StorageDataActivity : BaseActivity(), IBaseDataView, IBaseSubmitView, View.OnClickListener {
    private lateinit var binding: ActivityStorageDataBinding
    /**
     * Starts as the intent extra (-1 when absent). Each "info" response replaces it with the
     * server's location id, and a scanned location code replaces it too.
     */
    private var locationId: Int? = null
    private var packId: Int? = null
    private var productId: Int? = null
    /**
     * Filled from the "info" response, with -1 when missing; 2 is shown as "(满)" and 3 as "(空)",
     * and 2 makes the put button ask for confirmation before scanning.
     */
    private var status: Int? = null
    /**
     * Filled from the "info" response, with 0 when missing; 1 shows the mixed label, and 0 makes
     * "identifyCode" reject a product other than mProductId.
     */
    private var isMixed: Int? = null
    /**
     * Shared by two flows: a list-item click overwrites it with that row's enter count, and
     * "packInfo" overwrites it with the computed pack quantity that submitDialog prefills.
     */
    private var enterNumber: Int = 0
    private var deliverNumber: Int = 0
    private var locationName: String? = null
    /**
     * Created with no data; its empty view is swapped between loading, no-data and error views as
     * requests progress.
     */
    private val mAdapter: RvStorageStockAdapter by lazy { RvStorageStockAdapter(null) }

    //加载中的view
    private lateinit var loadingView: View

    //没有请求到数据的view
    private lateinit var notData: TextView
    /**
     * Set as the adapter's empty view when an "info" response has no stock rows.
     */
    private lateinit var notDataView: View

    //请求错误的view
    private lateinit var errorView: View

    //数据获取接口
    private val pGetData = GetDataPresenter(this)

    //网络提交结果接口
    private val pSubmit = SubmitPresenter(this)

    //已选产品
    private var mProductId: Int? = null
    /**
     * Read from the intent in onCreate.
     */
    private var mProductName: String? = ""
    private var mProductNo: String? = ""

    //二维码包含信息
    private var productName: String? = ""
    /**
     * Filled by "identifyCode" and overwritten by "packInfo" when that response carries a
     * productId.
     */
    private var productNo: String? = ""
    /**
     * Holds the last scanned string that is not JSON; it is sent to identify the product and
     * stored with the entry.
     */
    private var relevanceBarcode = ""

    //实例化工具类
    private var miScanInterface: iScanInterface? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityStorageDataBinding.inflate(layoutInflater)
        val view: View = binding.root
        setContentView(view)
        //初始化工具条
        binding.toolbar.title = "库位详情"
        // The toolbar must be the support action bar for the home item handled in
        // onOptionsItemSelected.
        setSupportActionBar(binding.toolbar)

        //获取数据
        mProductId = intent.getIntExtra("productId", -1)
        mProductName = intent.getStringExtra("productName")
        mProductNo = intent.getStringExtra("productNo")
        locationId = intent.getIntExtra("locationId", -1)
        // Only the product number of the selected product is shown here.
        binding.tvProductNo.text = "(已选产品：$mProductNo)"

        //初始化适配器
        initAdapter()
        //初始化开始展示的界面
        initBaseView()
        //请求数据
        onRequest("info")
        //监听
        binding.apply {
            ivStock.setOnClickListener(this@StorageDataActivity)
            btnFull.setOnClickListener(this@StorageDataActivity)
            btnEmpty.setOnClickListener(this@StorageDataActivity)
            btnPut.setOnClickListener(this@StorageDataActivity)
        }

        // The service lookup returns non-null only on devices that provide it; only then is the
        // hardware scan listener registered, and onDestroy unregisters it.
        val devType = getSystemService("idata")
        if (devType != null) {
            miScanInterface = iScanInterface(this@StorageDataActivity)
            miScanInterface?.registerScan(scanResltListener)
        }
        // This second scan path also feeds getParseCode, so its strings go through the same
        // location or barcode handling.
        setListener(object : ScanListener {
            override fun sendMsg(msg: String) {
                Logger.v("扫描结果3：$msg")
                getParseCode(msg)
            }
        })
    }

    /**
     * 初始化界面的view
     */
    private fun initBaseView() {
        //注册EventBus
        EventBusUtil.register(this)
        //初始化View
        loadingView =
            layoutInflater.inflate(R.layout.item_rv_loading, binding.rvList, false)
        // The views are inflated against the list with attachToRoot false so they can serve as
        // adapter empty views.
        notDataView =
            layoutInflater.inflate(R.layout.item_rv_nodata_message, binding.rvList, false)
        notData = notDataView.findViewById(R.id.no_data)
        errorView =
            layoutInflater.inflate(R.layout.item_rv_error, binding.rvList, false)
        // Tapping the error view retries the location request.
        errorView.setOnClickListener {
            onRequest("info")
        }
    }

    /**
     * 初始化适配器
     */
    private fun initAdapter() {
        binding.rvList.apply {
            layoutManager = LinearLayoutManager(binding.rvList.context)
            adapter = mAdapter
        }
        // Tapping a stock row opens a quantity dialog; the number typed is turned into an enter or
        // delivery delta against the row's current balance.
        mAdapter.setOnItemClickListener { adapter, view, position ->
            val editDialog = View.inflate(
                this@StorageDataActivity,
                R.layout.layout_dialog_storage, null
            )
            //初始化view
            val dialogTitle = editDialog.findViewById<TextView>(R.id.dialog_title)
            val tvProductNo = editDialog.findViewById<TextView>(R.id.tv_product_no)
            val tvProductName = editDialog.findViewById<TextView>(R.id.tv_product_name)
            val tvProductSn = editDialog.findViewById<TextView>(R.id.tv_product_sn)
            val etNumber = editDialog.findViewById<EditText>(R.id.et_product_num)
            val cancelBtn = editDialog.findViewById<TextView>(R.id.btn_cancel)
            val confirmBtn = editDialog.findViewById<TextView>(R.id.btn_confirm)

            val builder =
                android.app.AlertDialog.Builder(this@StorageDataActivity).setView(editDialog)
                    .show()

            //显示产品信息
            dialogTitle.text = "库存信息"
            tvProductNo.text = mAdapter.data[position].productNo
            tvProductName.text = mAdapter.data[position].productName
            tvProductSn.text = mAdapter.data[position].relevanceBarcode
            //设置编辑框的数字
            enterNumber = mAdapter.data[position].enterNumber ?: 0
            deliverNumber = mAdapter.data[position].deliverNumber ?: 0
            var number = 0
            if (enterNumber - deliverNumber > 0) {
                number = enterNumber - deliverNumber
            }
            //上一个数量
            val oldNumber = number
            etNumber.setText(number.toString())
            var enter = 0
            var delivery = 0
            confirmBtn.setOnClickListener {
                val num = etNumber.text.toString().trim()
                if (num.isNotEmpty()) {
                    // Delta example with oldNumber 7: typing 10 sends enter 3, delivery 0; typing
                    // 4 sends delivery 3, enter 0; typing 7 sends both as 0.
                    if (num.toInt() > oldNumber) {
                        enter = num.toInt() - oldNumber
                        delivery = 0
                    } else {
                        delivery = oldNumber - num.toInt()
                        enter = 0

                    }
                    // Sends the row id, then delivery, then enter; a successful "update" toasts
                    // and reloads the location.
                    pSubmit.passStorageEntryUpdateForSubmit(
                        mAdapter.data[position].id,
                        delivery,
                        enter
                    )
                    builder.dismiss()
                } else {
                    Toast.makeText(this, "请填写物料数量", Toast.LENGTH_SHORT).show()
                }

            }
            cancelBtn.setOnClickListener {
                builder.dismiss()
            }
        }

    }

    /**
     * 请求数据
     */
    private fun onRequest(str: String) {
        // The keys chosen here are the same type strings matched in vDataForResult and
        // showErrorToast.
        when (str) {
            "info" -> {
                mAdapter.setEmptyView(loadingView)
                // The loading view shows until the response replaces the list or empty view.
                pGetData.passStorageLocationForData(locationId, false, 0, null)
            }
            "identifyCode" -> {
                pGetData.passProductCodeForData(relevanceBarcode)
            }
            "packInfo" -> {
                // Requires productId to be set, which the "identifyCode" response does before it
                // calls this.
                pGetData.passStoragePackForData(productId!!, productNo)
            }
        }
    }

    /**
     * 请求失败回调
     */
    override fun showErrorToast(s: String, type: String) {
        Toast.makeText(this, s, Toast.LENGTH_LONG).show()
        // A failed "info" leaves the error view for retry; any other failed request reloads the
        // location instead.
        if (type == "info") {
            mAdapter.setEmptyView(errorView)
        } else onRequest("info")

    }

    /**
     * --------------------------------------------------------------------------------------------
     * 点击事件
     * --------------------------------------------------------------------------------------------
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.iv_stock -> {
                // Request code 1 here and 0 for the put button; onActivityResult ignores the
                // request code, so both scans are handled the same way by getParseCode.
                startActivityForResult(Intent(this, QRScanActivity::class.java), 1)
            }
            R.id.btn_full -> {
                val builder = AlertDialog.Builder(this)
                // Confirming sends the current locationId with a fixed 0; on success
                // vSubmitForResult toasts "full" and reloads.
                builder.setTitle(R.string.dialog_title_notice)
                    .setMessage("确认将当前库位置满？")
                    .setPositiveButton(R.string.confirm) { dialog, _ ->
                        pSubmit.passStorageFullForSubmit(locationId, 0)
                    }
                    .setNegativeButton(R.string.cancel) { dialog, _ ->
                        dialog.dismiss()
                    }
                builder.create()
                builder.show()
            }
            R.id.btn_empty -> {
                val builder = AlertDialog.Builder(this)
                // Confirming sends the current locationId with a fixed 0; on success
                // vSubmitForResult toasts "empty" and reloads.
                builder.setTitle(R.string.dialog_title_notice)
                    .setMessage("确认将当前库位置空？")
                    .setPositiveButton(R.string.confirm) { dialog, _ ->
                        pSubmit.passStorageEmptyForSubmit(locationId, 0)
                    }
                    .setNegativeButton(R.string.cancel) { dialog, _ ->
                        dialog.dismiss()
                    }
                builder.create()
                builder.show()
            }
            R.id.btn_put -> {
                // A full location (status 2) needs an extra confirmation before the scanner opens.
                if (status == 2) {
                    AlertDialog.Builder(this@StorageDataActivity)
                        .setTitle("注意")
                        .setMessage("该库位已满确认继续入库？")
                        .setNegativeButton(
                            "取消"
                        ) { dialog, _ -> dialog.dismiss() }
                        .setPositiveButton("确定") { dialog, _ ->
                            startActivityForResult(
                                Intent(this@StorageDataActivity, QRScanActivity::class.java),
                                0
                            )
                            dialog.dismiss()
                        }
                        .show()
                } else {
                    startActivityForResult(Intent(this, QRScanActivity::class.java), 0)
                }
            }
        }
    }


    /**
     * dialog提示
     */
    private fun submitDialog(id: Int?, productNo: String?, productName: String?) {
        //dialog布局
        val editDialog =
            View.inflate(this, R.layout.layout_dialog_storage, null)
        //初始化view
        val tvProductNo = editDialog.findViewById<TextView>(R.id.tv_product_no)
        val tvProductName = editDialog.findViewById<TextView>(R.id.tv_product_name)
        val tvProductSn = editDialog.findViewById<TextView>(R.id.tv_product_sn)
        val etNumber = editDialog.findViewById<EditText>(R.id.et_product_num)
        val cancelBtn = editDialog.findViewById<TextView>(R.id.btn_cancel)
        val confirmBtn = editDialog.findViewById<TextView>(R.id.btn_confirm)

        // The dialog shows the product from the pack lookup and the barcode scanned for it.
        val builder =
            android.app.AlertDialog.Builder(this).setView(editDialog).show()

        //显示产品信息
        tvProductNo.text = productNo
        tvProductName.text = productName
        tvProductSn.text = relevanceBarcode
        //设置编辑框的数字
        etNumber.setText(enterNumber.toString())
        // The barcode is captured when the dialog opens, so a scan while it is open does not
        // change what gets submitted.
        val mBarcode = relevanceBarcode
        confirmBtn.setOnClickListener {
            // With a null or -1 product id, confirm does nothing and the dialog stays open.
            if (id != null && id != -1) {
                val number = etNumber.text.toString().trim()
                // Empty, zero or negative quantities are rejected with a toast and nothing is
                // sent.
                if (number.isEmpty() || number.toInt() <= 0) {
                    Toast.makeText(this, "请填写入库数量", Toast.LENGTH_LONG).show()
                } else {
                    // Sends location, packId, product id, a fixed 1, the typed quantity, the
                    // barcode captured at open and a fixed 0; success toasts "entry" and reloads.
                    pSubmit.passStorageEntryForSubmit(
                        locationId,
                        packId,
                        id,
                        1,
                        number,
                        mBarcode,
                        0
                    )
                    builder.dismiss()
                }
            }
        }
        cancelBtn.setOnClickListener {
            builder.dismiss()
        }
    }

    /**
     * 数据提交成功回调
     */
    override fun vSubmitForResult(jsonStr: String?, type: String?) {
        // Each known type maps to a fixed message; any other type shows the raw response text.
        when (type) {
            "update" -> {
                Toast.makeText(this, "修改成功", Toast.LENGTH_LONG).show()
            }
            "full" -> {
                Toast.makeText(this, "库位已置满", Toast.LENGTH_LONG).show()

            }
            "empty" -> {
                Toast.makeText(this, "库位已置空", Toast.LENGTH_LONG).show()

            }
            "entry" -> {
                Toast.makeText(this, "入库成功", Toast.LENGTH_LONG).show()

            }
            "delivery" -> {
                Toast.makeText(this, "出库成功", Toast.LENGTH_LONG).show()

            }
            else -> {
                Toast.makeText(this, jsonStr, Toast.LENGTH_LONG).show()
            }
        }
        // Runs after every successful submit, so the list and counters always reflect the server
        // after a change.
        onRequest("info")


    }

    /**
     * 数据获取结果回调
     */
    override fun vDataForResult(jsonStr: String, type: String) {
        val gson = GsonBuilder().create()
        when (type) {
            "info" -> {
                // Rebuilds the whole header and list from the location response.
                val storageBean = gson.fromJson(
                    jsonStr, StorageRecommendBean::class.java
                )
                // Null lists become empty lists, so the later isNotEmpty, none and any checks see
                // no rows rather than null.
                if (null == storageBean.repertoryList) {
                    productList = ArrayList()
                } else
                    productList = storageBean.repertoryList!!
                if (null == storageBean.relevanceList) {
                    relevanceList = ArrayList()
                } else
                    relevanceList = storageBean.relevanceList!!
                val warehouseName = storageBean.warehouseName
                val rackName = storageBean.rackName
                // The server's id replaces the one used for the request, and later submits use it.
                locationId = storageBean.id
                locationName = storageBean.name ?: ""
                binding.tvWarehouse.text = warehouseName
                binding.tvLocation.text = "$rackName-$locationName"
                status = storageBean.status ?: -1
                val count = storageBean.currentNumber ?: 0
                val reserve = storageBean.reserveNumber ?: 0
                binding.tvStockCurrent.text = count.toString()
                binding.tvStockReserve.text = "(共$reserve 件)"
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
                isMixed = storageBean.isMixed ?: 0
                if (isMixed != 1) {
                    binding.tvMixed.visibility = View.GONE
                } else
                    binding.tvMixed.visibility = View.VISIBLE
                //包装属性
                val pack = storageBean.pack
                val boxNumber = pack?.boxNumber
                val trayNumber = pack?.trayNumber
                val maxNumber = pack?.maxNumber
                val packEntryType = pack?.entryType
                val superpositionCount = pack?.superpositionCount
                val choiceArray =
                    resources.getStringArray(R.array.entryType)
                // The pack's entryType is used as an index into the entryType string array, with 0
                // when there is no pack.
                binding.tvEntryType.text = " ${choiceArray[packEntryType ?: 0]}"

                if (productList.isNullOrEmpty()) {
                    mAdapter.setList(null)
                    mAdapter.setEmptyView(notDataView)
                } else {
                    //根据Id快速找到最小的一个
                    val minId = productList.minByOrNull { it.id ?: -1 }
                    val indexOf = productList.indexOf(minId)
                    productList[indexOf].isTop = true
                    val size = productList.size
                    // Copies the location's pack settings onto every row so the adapter can show
                    // them per item.
                    for (i in 0 until size) {
                        productList[i].boxNumber = boxNumber
                        productList[i].trayNumber = trayNumber
                        productList[i].maxNumber = maxNumber
                        productList[i].superpositionCount = superpositionCount
                    }
                    mAdapter.setList(productList)
                }
            }
            "identifyCode" -> {
                //识别二维码回调
                val productBean =
                    gson.fromJson(jsonStr, ProductBean::class.java)
                // These values feed the mixed check, the designated-product check and the
                // "packInfo" request.
                productId = productBean.id
                productNo = productBean.productNo
                productName = productBean.productName
                //识别产品不一致
                if (productId != mProductId && null != isMixed && isMixed == 0) {
                    Toast.makeText(this, "选择产品与包装内产品不一致", Toast.LENGTH_SHORT).show()
                    return
                }
                // An empty relevanceList puts no restriction on the product; otherwise a product
                // outside it needs confirmation before the pack lookup.
                if (relevanceList.isNotEmpty() && relevanceList.none { it.productId == productId }) {
                    val builder = android.app.AlertDialog.Builder(this)
                    builder.apply {
                        setTitle("注意")
                        setMessage("该产品不在该库位指定产品内，是否确定入库？")
                        setPositiveButton("确定") { _, _ ->
                            onRequest("packInfo")
                        }
                        setNegativeButton("取消") { dialog, _ ->
                            dialog.dismiss()
                        }
                    }
                    builder.create()
                    builder.show()
                } else
                    onRequest("packInfo")
            }
            "packInfo" -> {
                val storageBean = gson.fromJson(
                    jsonStr,
                    StorageProductBean::class.java
                )
                // Without pack settings the quantity defaults to 1, and the product fields from
                // "identifyCode" are kept.
                if (null == storageBean.productId) {
                    enterNumber = 1
                    Toast.makeText(this@StorageDataActivity, "该产品未配置相关包装配置", Toast.LENGTH_LONG).show()
                } else {
                    productId = storageBean.productId
                    productNo = storageBean.productNo
                    productName = storageBean.productName
                    val entryType = storageBean.entryType
                    val boxNumber = storageBean.boxNumber ?: 1
                    val trayNumber = storageBean.trayNumber ?: 1
                    // Example: entryType 1 with boxNumber 20 gives 20; entryType 2 with trayNumber
                    // 4 and boxNumber 20 gives 80; any other type gives 1, and a missing box or
                    // tray number counts as 1.
                    enterNumber = when (entryType) {
                        1 -> boxNumber
                        2 -> trayNumber * boxNumber
                        else -> 1
                    }
                }
                // The entry dialog opens only when a usable product id is known.
                if (productId != null && productId != -1) {
                    submitDialog(productId, productNo, productName)
                }
            }
        }
    }

    /**
     * Both lists are replaced on each "info" response; getParseCode checks productList for
     * duplicate barcodes, and "identifyCode" checks relevanceList.
     */
    var productList: List<StorageProductBean> = ArrayList()
    var relevanceList: List<StoragePackBean> = ArrayList()


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only the scan result code is handled, whatever the request code.
        if (resultCode == ResultCodeKey.SCAN_RESULT) {
            val result = data!!.getStringExtra("result")
            Logger.v("二维码：$result")
            getParseCode(result ?: "")
        }
    }

    /**
     * 解析扫描结果
     */
    private fun getParseCode(str: String) {
        // Work is posted to the UI thread so scanner callbacks and activity results both show
        // toasts and dialogs from there.
        PictureThreadUtils.runOnUiThread {
            // Strings containing a brace are parsed as JSON codes; anything else is treated as a
            // product barcode.
            if (str.contains("{")) {
                try {
                    val code = GsonBuilder().create().fromJson(str, QRCodeBean::class.java)
                    val qrType = code.type
                    // Only code type 12 with body type 1 switches the location and reloads; other
                    // JSON types are ignored without a message.
                    if (qrType == 12) {
                        //库位
                        val body = code.body
                        when (body.type) {
                            1 -> {
                                locationId = body.id
                                onRequest("info")
                            }
                            else -> Toast.makeText(this, "请扫描库位二维码", Toast.LENGTH_SHORT).show()
                        }
                    }
                } catch (e: Exception) {
                    // Any failure while parsing or reading the JSON code lands here.
                    Toast.makeText(this, "请扫描正确二维码", Toast.LENGTH_SHORT).show()
                }
            } else {
                relevanceBarcode = str
                // A barcode that already appears in the current stock needs confirmation before
                // identification.
                val contains = productList.any { it.relevanceBarcode == relevanceBarcode }
                if (contains) {
                    AlertDialog.Builder(this@StorageDataActivity)
                        .setTitle("注意")
                        .setMessage("已有相同包装产品在库，是否确认继续入库？")
                        .setNegativeButton(
                            "取消"
                        ) { dialog, _ -> dialog.dismiss() }
                        .setPositiveButton("确定") { dialog, _ ->
                            onRequest("identifyCode")
                            dialog.dismiss()
                        }
                        .show()
                } else {
                    onRequest("identifyCode")
                }
            }
        }
    }

    /**
     * 显示dialog
     */
    override fun showProgress(message: String) {
        showProgressDialog()
    }

    /**
     * 隐藏Dialog
     */
    override fun hideProgress() {
        hideProgressDialog()
    }

    /**
     * 接受EventBus事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    override fun onReceiveEvent(mEventBusBean: EventBusBean<*>?) {
        super.onReceiveEvent(mEventBusBean)
        when (mEventBusBean?.code) {
            // Event 1027 carrying "conduct" reloads the location; other codes are left to the base
            // class.
            1027 -> if (mEventBusBean.data as String == "conduct") onRequest(
                "info"
            )
        }
    }

    /**
     * 设置菜单响应事件
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            // A sticky 1029 event is posted before finishing, so a subscriber that registers later
            // still receives it; the back key does the same.
            val busBean = EventBusBean(1029, "")
            EventBusUtil.sendStickyEvent(busBean)
            finish()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * 设置导航栏返回键
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // finish runs before super, so the default back handling follows an activity that is
        // already finishing.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            val busBean = EventBusBean(1029, "")
            EventBusUtil.sendStickyEvent(busBean)
            finish()
        }
        return super.onKeyDown(keyCode, event)
    }

    /**
     * 销毁监听事件
     */
    override fun onDestroy() {
        super.onDestroy()
        // Undoes the registration made in onCreate when the scanner service exists.
        miScanInterface?.unregisterScan(scanResltListener)
    }


    /**
     * Only the first callback argument, the scanned text, is passed on.
     */
    private val scanResltListener: IScanListener = IScanListener { data, _, _, _, _ ->
        getParseCode(data)
    }
    private val TAG = "iScanDemo"

}
