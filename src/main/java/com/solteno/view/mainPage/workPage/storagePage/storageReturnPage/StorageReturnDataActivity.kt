/*
 * Shows the stock held at one storage location and lets the user add scanned products to it or
 * correct the quantity of a listed row. Loading starts from onRequest, which asks GetDataPresenter
 * for data, and each reply comes back through vDataForResult under the same type name ("info",
 * "identifyCode", "packInfo"). A scan that reaches getParseCode or onActivityResult either
 * switches the location, which reloads "info", or starts the chain identifyCode, then packInfo,
 * then submitDialog, then SubmitPresenter. vSubmitForResult then reloads "info". The mutable
 * fields (locationId, relevanceBarcode, product fields, enterNumber) are written by scans and
 * replies and read later by the dialogs, and isReturn from the intent picks between return and
 * entry behaviour.
 */
package com.solteno.view.mainPage.workPage.storagePage.storageReturnPage

import android.app.AlertDialog
import android.content.Intent
import android.os.Bundle
import android.os.IScanListener
import android.util.Log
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
import com.solteno.bean.ProductBean
import com.solteno.bean.QRCodeBean
import com.solteno.bean.StorageProductBean
import com.solteno.bean.StorageRecommendBean
import com.solteno.databinding.ActivityStorageReturnDataBinding
import com.solteno.presenter.GetDataPresenter
import com.solteno.presenter.SubmitPresenter
import com.solteno.tool.ScanListener
import com.solteno.tool.key.ResultCodeKey
import com.solteno.tool.util.EventBusUtil
import com.solteno.view.choicePage.QRScanActivity

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 *  仓库详情Activity
 */
class StorageReturnDataActivity :BaseActivity(), IBaseDataView, IBaseSubmitView ,View.OnClickListener{
    private lateinit var binding: ActivityStorageReturnDataBinding
    /**
     * Created only on devices that expose the "idata" system service, and otherwise stays null,
     * which is why onDestroy uses a safe call.
     */
    private var miScanInterface: iScanInterface? = null
    private val TAG = "iScanDemo"
    /**
     * Assigned in the init block, so the listener already exists when onCreate registers it with
     * miScanInterface.
     */
    private val scanResltListener: IScanListener
    /**RecyclerView绑定适配器*/
    private val mAdapter : RvStorageStockAdapter by lazy { RvStorageStockAdapter(null) }
    /**获取数据请求器*/
    private val pGetData = GetDataPresenter(this)
    /**提交数据请求器*/
    private val pSubmit = SubmitPresenter(this)
    /**页面加载视图*/
    private lateinit var loadingView: View
    /**页面无数据视图*/
    private lateinit var notDataView: View
    /**页面无数据提示控件*/
    private var notData: TextView? = null
    /**页面加载失败视图*/
    private lateinit var errorView: View
    /**产品ID、名称、编号*/
    private var productId: Int? = null
    /**
     * Filled from the intent, then overwritten by the identifyCode and packInfo replies, and shown
     * in the submit dialog.
     */
    private var productName: String? = ""
    private var productNo: String? = ""
    /**产品包装ID，入库数量、出库数量*/
    private var packId: Int? = null
    /**
     * Shared by both dialogs: a row click stores that row's counts here, and a packInfo reply
     * stores the default quantity for a new entry.
     */
    private var enterNumber = 0
    private var deliverNumber = 0
    /**
     * Holds the last scanned product serial. It is checked against productList for duplicates and
     * passed to the submit call.
     */
    private var relevanceBarcode: String? = ""
    /**
     *
     * 库位ID
     * 库位状态 0 - 空闲 2 - 满 3 - 缺货
     * 是否有物料信息 0 - 纯净库位 1 - 混合
     */
    private var locationId: Int? = null
    private var locationName: String? = null
    private var status: Int? = null
    private var isMixed: Int? = null
    private var type: Int? = null
    /**返库状态*/
    private var isReturn: Boolean = false
    /**产品列表*/
    var productList: List<StorageProductBean> = ArrayList()

    /*EventBus接收事件*/
    @Subscribe(threadMode = ThreadMode.MAIN)
    override fun onReceiveEvent(mEventBusBean: EventBusBean<*>?) {
        super.onReceiveEvent(mEventBusBean)
        // Only code 1027 carrying the string "conduct" triggers a reload here; every other code is
        // left to the superclass call above.
        when(mEventBusBean?.code){
            1027->{
                val data = mEventBusBean.data as String
                if (data == "conduct")onRequest("info")
            }
        }
    }
    init {
        // All parameters are logged, but only the decoded data string is used afterwards.
        scanResltListener = IScanListener { data, type, decodeTime, keyDownTime, imagePath ->
            Log.d(TAG, "onScanResults: data=$data")
            Log.d(TAG, "onScanResults: type=$type")
            Log.d(TAG, "onScanResults: decodeTime=$decodeTime")
            Log.d(TAG, "onScanResults: keyDownTime=$keyDownTime")
            Log.d(TAG, "onScanResults: imagePath=$imagePath")
            //拿到二维码(流水号)
            getParseCode(data)
        }
    }
    /*页面创建*/
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityStorageReturnDataBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.toolbar.title = "库位详情"
        setSupportActionBar(binding.toolbar)
        // A missing extra gives -1, and onActivityResult later compares productId with -1 to
        // decide whether a location scan is allowed.
        productId = intent.getIntExtra("productId",-1)
        productName = intent.getStringExtra("productName")
        productNo = intent.getStringExtra("productNo")
        locationId = intent.getIntExtra("locationId",-1)
        isReturn = intent.getBooleanExtra("return",false)
        binding.tvProductNo.text = productNo
        initAdapter()
        initBaseView()
        binding.btnReturn.setOnClickListener(this)
        //判断是否是特定设备
        if (getSystemService("idata") != null) {
            miScanInterface = iScanInterface(this)
            miScanInterface!!.registerScan(scanResltListener)
        }
        //注册扫描广播监听
        setListener(object : ScanListener {
            override fun sendMsg(msg: String) {
                Logger.v("扫描结果6：$msg")
                getParseCode(msg) //拿到二维码(流水号)
            }
        })
    }
    override fun onResume() {
        super.onResume()
        // Runs on every return to the foreground. Coming back from QRScanActivity therefore
        // reloads "info" after onActivityResult has already handled the scan.
        onRequest("info")
    }
    /**初始化基本布局*/
    private fun initBaseView() {
        // Registration is needed before onReceiveEvent can receive the 1027 reload events.
        EventBusUtil.register(this)
        // The views are inflated against rvList with attachToRoot false, so they are not attached
        // yet and can later be passed to the adapter as empty views.
        loadingView = layoutInflater.inflate(R.layout.item_rv_loading, binding.rvList, false)
        notDataView = layoutInflater.inflate(R.layout.item_rv_nodata_message, binding.rvList, false)
        notData = notDataView.findViewById(R.id.no_data)
        errorView = layoutInflater.inflate(R.layout.item_rv_error, binding.rvList, false)
        /**网络请求失败配置*/
        errorView.setOnClickListener {
            onRequest("info")
        }
    }
    /**初始化适配器*/
    private fun initAdapter() {
        binding.rvList.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = mAdapter
        }
        // Tapping a row opens a quantity dialog for that stock entry and submits the change as
        // separate increase and decrease amounts.
        mAdapter.setOnItemClickListener { adapter, view, position ->
            //修改数量对话框
            val context = this@StorageReturnDataActivity
            val inflate = View.inflate(context, R.layout.layout_dialog_storage, null)
            val tvProductNo = inflate.findViewById<TextView>(R.id.tv_product_no)
            val tvProductName = inflate.findViewById<TextView>(R.id.tv_product_name)
            val tvProductSn = inflate.findViewById<TextView>(R.id.tv_product_sn)
            val etProductNum = inflate.findViewById<EditText>(R.id.et_product_num)
            val btnCancel = inflate.findViewById<TextView>(R.id.btn_cancel)
            val btnConfirm = inflate.findViewById<TextView>(R.id.btn_confirm)
            val dialog = AlertDialog.Builder(context).setView(inflate).show()
            tvProductNo.text = mAdapter.data[position].productNo
            tvProductName.text = mAdapter.data[position].productName
            tvProductSn.text = mAdapter.data[position].relevanceBarcode
            enterNumber = mAdapter.data[position].enterNumber?:0
            deliverNumber = mAdapter.data[position].deliverNumber?:0
            //可编辑
            val defaultNumber = maxOf(enterNumber - deliverNumber,0)
            etProductNum.setText(defaultNumber.toString())
            var submitDeliverNumber = 0
            var submitEnterNumber = 0
            btnConfirm.setOnClickListener {
                val trim = etProductNum.text.toString().trim()
                if (trim.isEmpty()){
                    Toast.makeText(context, "请填写物料数量", Toast.LENGTH_SHORT).show()
                    return@setOnClickListener
                }
                (trim.toInt()>defaultNumber).also {
                    if (it){
                        submitEnterNumber = trim.toInt()-defaultNumber
                        submitDeliverNumber = 0
                    }else{
                        submitEnterNumber = 0
                        submitDeliverNumber = defaultNumber - trim.toInt()
                    }
                }
                // The row's id identifies the entry to update, and the reply goes to
                // vSubmitForResult, which reloads the list.
                pSubmit.passStorageEntryUpdateForSubmit(mAdapter.data[position].id,submitDeliverNumber,submitEnterNumber)
                dialog.dismiss()
            }
            btnCancel.setOnClickListener {
                dialog.dismiss()
            }
        }
    }
    /**发起请求*/
    private fun onRequest(type: String) {
        when (type) {
            "info" -> {
                // The loading view shows until the reply replaces it with the list, the no-data
                // view or the error view.
                mAdapter.setEmptyView(loadingView)
                // Queries by the current locationId and passes isReturn so the reply matches the
                // mode; the last two arguments are fixed.
                pGetData.passStorageLocationForData(locationId,isReturn,0,null)
            }
            "identifyCode" -> {
                // Looks up the product behind the scanned serial; the reply is handled under
                // "identifyCode".
                pGetData.passProductCodeForData(relevanceBarcode)
            }
            "packInfo"->{ pGetData.passStoragePackForData(productId!!,productNo) }
        }
    }
    /* 解析扫描二维码 */
    private fun getParseCode(data: String): Unit {
        // The scan callbacks may fire off the main thread, so the toasts and requests below are
        // posted to the UI thread.
        PictureThreadUtils.runOnUiThread {
            // Text containing a brace is treated as a JSON location code; anything else is treated
            // as a product serial.
            if (data.contains("{")) {
                //二维码含有json数据则为库位码
                //如果扫描数据有误，则进行提示
                try {
                    val gson = GsonBuilder().create()
                    val qrCodeBean = gson.fromJson(data, QRCodeBean::class.java)
                    // Only outer type 12 with body type 1 (location, per the comment below)
                    // changes anything. Other types are ignored without a message, while
                    // onActivityResult shows toasts for them.
                    when (qrCodeBean.type) {
                        12 -> {
                            when (qrCodeBean.body.type) {
                                1 ->{
                                    //拿到服务器返回的二维码信息，1，库位
                                    locationId = qrCodeBean.body.id
                                    onRequest("info")
                                }
                            }
                        }
                    }
                } catch (e: Exception) {
                    Toast.makeText(this, "请扫描正确二维码", Toast.LENGTH_SHORT).show()
                }
            } else {
                //二维码不含有json数据则为产品码,PDA扫描得到产品码流水号
                //注意判断是否在列表存在相同产品流水号
                relevanceBarcode = data
                // Compares only against the list from the last "info" reply, so a serial submitted
                // since then is not caught until the list reloads.
                if (productList.any{it->it.relevanceBarcode == relevanceBarcode}){
                    Toast.makeText(this, "已有相同包装产品在库", Toast.LENGTH_LONG).show()
                    return@runOnUiThread
                }
                onRequest("identifyCode")
            }
        }
    }
    /**请求数据成功*/
    override fun vDataForResult(jsonStr: String, type: String) {
        val gson = GsonBuilder().create()
        when (type) {
            "info" -> {
                val mStorageRecommendBean = gson.fromJson(jsonStr, StorageRecommendBean::class.java)
                productList = mStorageRecommendBean.repertoryList ?: ArrayList()
                // 设置入库仓库、库位
                val warehouseName = mStorageRecommendBean.warehouseName ?: ""
                binding.tvWarehouse.text = warehouseName
                val rackName = mStorageRecommendBean.rackName
                // The same reply is read differently by mode. Return mode takes the rack id and
                // shows only the rack name, while entry mode takes the location id and shows
                // "rack-location".
                if (isReturn){
                    locationId = mStorageRecommendBean.rackId?:-1
                    binding.tvLocation.text = rackName.toString()
                }else{
                    locationId = mStorageRecommendBean.id?:-1
                    locationName = mStorageRecommendBean.name?:""
                    binding.tvLocation.text = "$rackName-$locationName"
                }
                // 设置库位状态，有无物料
                status = mStorageRecommendBean.status ?: -1
                val currentNumber = mStorageRecommendBean.currentNumber?:0
                val reserveNumber = mStorageRecommendBean.reserveNumber?:0
                binding.tvStockCurrent.text = currentNumber.toString()
                binding.tvStockReserve.text = "(共$reserveNumber 件)"
                when (status) {
                    0 -> binding.tvState.visibility = View.GONE
                    2 -> {
                        binding.tvState.visibility = View.VISIBLE
                        binding.tvState.text = "(满)"
                    }
                    3 -> {
                        binding.tvState.visibility = View.VISIBLE
                        binding.tvState.text = "(空)"
                    }
                    else -> binding.tvState.visibility = View.GONE
                }
                // A missing value counts as 0, and only exactly 1 shows the mixed tag.
                isMixed = mStorageRecommendBean.isMixed ?: 0
                if (isMixed != 1) {
                    binding.tvMixed.visibility = View.GONE
                } else {
                    binding.tvMixed.visibility = View.VISIBLE
                }
                //设置库位编码方式
                if (mStorageRecommendBean.pack != null) {

                    // The pack's entryType is used directly as the index into the
                    // R.array.entryType labels.
                    val entryTypeArr = resources.getStringArray(R.array.entryType)
                    val entryTypeIndex = mStorageRecommendBean.pack.entryType
                    binding.tvEntryType.text = " "+ entryTypeArr[entryTypeIndex]
                }
                // 设置物料列表
                if (productList.isEmpty()) {
                    // Clearing the list first lets the empty view show in place of the previous
                    // location's rows.
                    mAdapter.setList(null)
                    mAdapter.setEmptyView(notDataView)
                } else {
                    // 进行库位编码管控
                    val productBean = productList.minBy { it.id ?: -1 }
                    val index = productList.indexOf(productBean)
                    productList[index].isTop = true
                    // When pack data is present, its packing figures are copied onto every row so
                    // the adapter can show them.
                    for (i in (productList.indices)) {
                        if (mStorageRecommendBean.pack != null) {
                            productList[i].boxNumber = mStorageRecommendBean.pack.boxNumber
                            productList[i].trayNumber = mStorageRecommendBean.pack.trayNumber
                            productList[i].maxNumber = mStorageRecommendBean.pack.maxNumber
                            productList[i].superpositionCount = mStorageRecommendBean.pack.superpositionCount
                        }
                    }
                    mAdapter.setList(productList)
                    // The button bar is made visible only here, when the location has at least one
                    // row.
                    binding.llBtn.visibility = View.VISIBLE
                }
            }
            "identifyCode" -> {
                // Takes the product identity for the scanned serial, then asks for its packing
                // data with it.
                val mProductBean = gson.fromJson(jsonStr, ProductBean::class.java)
                productId = mProductBean.id
                productNo = mProductBean.productNo
                productName = mProductBean.productName
                onRequest("packInfo")
            }
            "packInfo"->{
                val mProductBean = gson.fromJson(jsonStr, StorageProductBean::class.java)
                // If the reply has no productId, the identifyCode values and the previous
                // enterNumber are kept.
                if (mProductBean.productId != null) {
                    productId = mProductBean.productId
                    productNo = mProductBean.productNo
                    productName = mProductBean.productName
                    val entryType = mProductBean.entryType
                    val boxNumber = mProductBean.boxNumber ?: 1
                    val trayNumber = mProductBean.trayNumber ?: 1
                    // The default quantity follows the packing level. For example, entryType 1
                    // with boxNumber 12 gives 12, and entryType 2 with boxNumber 12 and trayNumber
                    // 4 gives 48. A missing box or tray count is treated as 1, and any other
                    // entryType gives 0.
                    enterNumber = when (entryType) {
                        0 -> 1
                        1 -> boxNumber
                        2 -> boxNumber * trayNumber
                        else -> 0
                    }
                }
                // The dialog opens whether or not packing data was found.
                submitDialog(productId, productNo, productName)
            }
        }
    }
    /**提交对话框*/
    private fun submitDialog(mProductId: Int?, mProductNo: String?, mProductName: String?) {
        val context = this
        val inflate = View.inflate(context, R.layout.layout_dialog_storage, null)
        val tvProductNo = inflate.findViewById<TextView>(R.id.tv_product_no)
        val tvProductName = inflate.findViewById<TextView>(R.id.tv_product_name)
        val tvProductSn = inflate.findViewById<TextView>(R.id.tv_product_sn)
        val etProductNum = inflate.findViewById<EditText>(R.id.et_product_num)
        val btnCancel = inflate.findViewById<TextView>(R.id.btn_cancel)
        val btnConfirm = inflate.findViewById<TextView>(R.id.btn_confirm)
        val dialog = AlertDialog.Builder(context).setView(inflate).show()
        tvProductNo.text = mProductNo
        tvProductName.text = mProductName
        tvProductSn.text = relevanceBarcode
        // Pre-filled with the default worked out from the packInfo reply, but the user can change
        // it.
        etProductNum.setText(enterNumber.toString())
        // The barcode is captured when the dialog opens, so a scan while it is open does not
        // change what gets submitted.
        val mBarcode = relevanceBarcode
        btnConfirm.setOnClickListener {
            if (isReturn){
                // The quantity is sent as the raw text from the field.
                pSubmit.passStorageReturnForSubmit(locationId,packId,mProductId,etProductNum.text.toString(),mBarcode,0)
            }else{
                pSubmit.passStorageEntryForSubmit(locationId,packId,mProductId,2, etProductNum.text.toString(),mBarcode,0)
            }
            dialog.dismiss()
        }
        btnCancel.setOnClickListener {
            dialog.dismiss()
        }
    }

    /**按钮点击入口*/
    override fun onClick(v: View) {
        when(v.id){
             // Request code 0 marks a product serial scan and 1 marks a location code scan, and
             // onActivityResult branches on these codes.
             R.id.btn_return->{
                val intent= Intent(this,QRScanActivity::class.java)
                startActivityForResult(intent,0)
            }
            R.id.iv_stock->{
                val intent= Intent(this,QRScanActivity::class.java)
                startActivityForResult(intent,1)
            }
        }
    }
    /**请求提交结果*/
    override fun vSubmitForResult(jsonStr: String?, type: String?) {
        // Any submit reply reloads the location. For types other than "entry" and "update", the
        // reply text is shown as the message.
        if (type == "entry"){
            Toast.makeText(this, "入库成功", Toast.LENGTH_LONG).show()
        }else if (type == "update"){
            Toast.makeText(this, "修改成功", Toast.LENGTH_LONG).show()
        }else{
            Toast.makeText(this, jsonStr, Toast.LENGTH_LONG).show()
        }
        onRequest("info")
    }
    /**请求数据失败*/
    override fun showErrorToast(s: String, type: String) {
        Toast.makeText(this, s, Toast.LENGTH_LONG).show()
        // The error view replaces the list, and tapping it retries "info".
        mAdapter.setEmptyView(errorView)
    }
    /**扫描二维码回调*/
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        //处理扫描结果
        if (resultCode == ResultCodeKey.SCAN_RESULT) {
            //从result中准备数据
            val result = data!!.getStringExtra("result")
            Logger.v("二维码：${result}")
            when (requestCode) {
                //0标识产品流水
                0 -> {
                    relevanceBarcode = result
                    // Same duplicate rule as the hardware scan path in getParseCode.
                    if (productList.any{it-> it.relevanceBarcode == relevanceBarcode}){
                        Toast.makeText(this, "已有相同包装产品在库", Toast.LENGTH_LONG).show()
                        return
                    }
                    onRequest("identifyCode")
                }
                //1标识库位码
                1 -> {
                    //如果扫描数据有误，则进行提示
                    try {
                        val qrCodeBean = GsonBuilder().create().fromJson(result, QRCodeBean::class.java)
                        when(qrCodeBean.type){
                            12 -> {
                                // -1 is the intent default for productId, so a screen opened
                                // without a product refuses location scans and asks for a product
                                // first.
                                if (productId != -1) {
                                    when (qrCodeBean.body.type) {
                                        1 -> {
                                            //拿到服务器返回的二维码信息，1，库位
                                            locationId = qrCodeBean.body.id
                                            onRequest("info")
                                        }
                                        else->{
                                            Toast.makeText(this, "请扫描库位二维码", Toast.LENGTH_LONG).show()
                                        }
                                    }
                                } else {
                                    Toast.makeText(this, "请先扫描或选择产品", Toast.LENGTH_LONG).show()
                                }
                            }
                            else->Toast.makeText(this, "请扫描仓库相关二维码", Toast.LENGTH_SHORT).show()
                        }
                    } catch (e: Exception) {
                        Toast.makeText(this, "请扫描正确二维码", Toast.LENGTH_SHORT).show()
                    }
                }
            }
        }
    }
    /*显示加载条*/
    override fun showProgress(message: String) {
        // The message is not used; only the shared progress dialog is shown.
        showProgressDialog()
    }
    /*隐藏加载条*/
    override  fun hideProgress() {
        hideProgressDialog()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home){
            finish()
            return true
        }
        return super.onOptionsItemSelected(item)
    }
    /*注销PDA扫描监听.*/
    override fun onDestroy() {
        super.onDestroy()
        // Unregisters only when a listener was registered in onCreate.
        miScanInterface?.unregisterScan(scanResltListener)
    }
}
