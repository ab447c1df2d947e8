/*
 * Shows one storage location's details and stock list, and lets the user put scanned packages into
 * it, correct stock quantities, or mark the location full or empty. Each load starts in onRequest
 * with a type key ("info", "identifyCode", "packInfo") and comes back to vDataForResult under the
 * same key. A package scan runs the chain identifyCode → packInfo → submitDialog. Every submit
 * ends in vSubmitForResult, which reloads "info". The location fields and the lists filled by
 * "info" (productList, relevanceList, isMixed, locationId) are what the later scan checks and
 * submits read, so a location must be loaded before those checks mean anything.
 */
package com.solteno.view.mainPage.workPage.storagePage.storagePutPage

import android.annotation.SuppressLint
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
import android.widget.Toast.LENGTH_LONG
import android.widget.Toast.LENGTH_SHORT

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
import com.solteno.databinding.ActivityStorageInfoBinding
import com.solteno.presenter.GetDataPresenter
import com.solteno.presenter.SubmitPresenter
import com.solteno.tool.key.ResultCodeKey
import com.solteno.tool.util.EventBusUtil
import com.solteno.view.choicePage.QRScanActivity

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Acts as both the data view and the submit view, so both presenters report their results and
 * errors back to this activity through the overridden callbacks.
 */
class StorageInfoActivity : BaseActivity(), IBaseDataView, IBaseSubmitView, View.OnClickListener {
    private lateinit var binding: ActivityStorageInfoBinding
    /**
     * Created with no data; initAdapter attaches it to the list, and each "info" result replaces
     * its contents through setList.
     */
    private val mAdapter: RvStorageStockAdapter by lazy { RvStorageStockAdapter(null) }
    private val pGetData = GetDataPresenter(this)
    private val pSubmit = SubmitPresenter(this)
    private var loadingView: View? = null
    private var errorView: View? = null
    private var notDataView: View? = null
    private var notData: TextView? = null
    /**
     * Product preselected by the caller through intent extras; -1 (from getIntExtra's default)
     * means no product was chosen, which the location-scan check in onActivityResult relies on.
     */
    private var mProductId: Int? = -1
    private var mProductName: String? = ""
    private var mProductNo: String? = ""
    /**
     * Filled by the "identifyCode" result and read by the "packInfo" request, which force-unwraps
     * productId, so "packInfo" is only ever requested after "identifyCode" has succeeded.
     */
    private var productId: Int?=null
    private var productNo: String?=""
    private var productName: String?=""

    private var packId: Int?=null
    private var locationId: Int? =null
    private var status: Int? =null
    /**
     * Set from the loaded location; 0 means a scanned product must match the preselected one, and
     * 1 shows the mixed label.
     */
    private var isMixed: Int? =null
    /**
     * Shared scratch values: the stock-item dialog writes both, and the "packInfo" result
     * overwrites enterNumber with the computed default quantity for submitDialog.
     */
    private var enterNumber:Int=0
    private var deliverNumber:Int=0
    /**
     * Stock entries of the current location, replaced on each "info" load; scanned barcodes are
     * checked against their relevanceBarcode to stop the same package being entered twice.
     */
    var productList= mutableListOf<StorageProductBean>()
    /**
     * Products assigned to this location; when it is empty, any product is accepted.
     */
    var relevanceList= mutableListOf<StoragePackBean>()
    private lateinit var locationName:String
    /**
     * Last scanned package code; it is sent with the "identifyCode" request and again in the entry
     * submit.
     */
    private var relevanceBarcode:String? = ""
    private var miScanInterface: iScanInterface? = null
    private val TAG = "iScanDemo"
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityStorageInfoBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.toolbar.title = "库位详情"
        setSupportActionBar(binding.toolbar)
        this.mProductId = this.intent.getIntExtra("productId",-1)
        this.mProductName = this.intent.getStringExtra("productName")
        this.mProductNo = this.intent.getStringExtra("productNo")
        // Falls back to -1 when no location id was passed; the first "info" request uses whatever
        // value is here.
        this.locationId=this.intent.getIntExtra("locationId",-1)
        binding.tvProductNo.text="(已选产品："+this.mProductNo+")"
        binding.tvProductName.text=this.mProductName
        initAdapter()
        // initBaseView must run before onRequest("info"), because the request force-unwraps
        // loadingView, which initBaseView inflates.
        initBaseView()
        onRequest("info")
        binding.ivStock.setOnClickListener(this)
        binding.btnFull.setOnClickListener(this)
        binding.btnEmpty.setOnClickListener(this)
        binding.btnPut.setOnClickListener(this)
        // The hardware scanner listener is registered only when the "idata" system service exists;
        // onDestroy unregisters it under the same null check.
        if (getSystemService("idata") != null) {
            miScanInterface = iScanInterface(this)
            //注册扫描监听
            miScanInterface!!.registerScan(scanResltListener)
        }
    }

    //扫描头扫码结果回调
    private val scanResltListener = IScanListener { data, type, decodeTime, keyDownTime, imagePath ->
        Log.d(TAG, "onScanResults: data=$data")
        Log.d(TAG, "onScanResults: type=$type")
        Log.d(TAG, "onScanResults: decodeTime=$decodeTime")
        Log.d(TAG, "onScanResults: keyDownTime=$keyDownTime")
        Log.d(TAG, "onScanResults: imagePath=$imagePath")
        // All work that touches views or starts requests is posted to the UI thread, whatever
        // thread the scanner calls back on.
        PictureThreadUtils.runOnUiThread(Runnable {
            // Data containing "{" is read as a JSON QR code: type 12 with body type 1 is a
            // location code and reloads that location. Anything else is taken as a package
            // barcode.
            if(data.contains("{")){
                try {
                    val gson = GsonBuilder().create()
                    val bean = gson.fromJson(data, QRCodeBean::class.java)
                    val beanType = bean.type
                    if (beanType == 12) {
                        val bodyType = bean.body.type
                        if (bodyType == 1) {
                            this.locationId = bean.body.id
                            onRequest("info")
                        }
                    }
                } catch (e: Exception) {
                    // Any failure while parsing or reading the JSON, including a missing body,
                    // ends up here.
                    Toast.makeText(this, "请扫描正确二维码",LENGTH_SHORT).show()
                }
            }else{
                this.relevanceBarcode=data
                // Duplicate check against the loaded stock. For example, if a row already carries
                // this barcode, only a toast is shown and no request is made.
                if(productList.any{ it.relevanceBarcode==this.relevanceBarcode }){
                    Toast.makeText(this, "已有相同包装产品在库",LENGTH_LONG).show()
                }else{
                    onRequest("identifyCode")
                }

            }
        })
    }
    /**
     * Registers for EventBus events (handled in onReceiveEvent) and inflates the loading, no-data
     * and error views that onRequest and the result callbacks swap into the list.
     */
    private fun initBaseView() {
        EventBusUtil.register(this)
        this.loadingView =
            layoutInflater.inflate(R.layout.item_rv_loading, binding.rvList, false)
        this.notDataView =
            layoutInflater.inflate(R.layout.item_rv_nodata_message, binding.rvList, false)
        this.notData = this.notDataView!!.findViewById(R.id.no_data)
        this.errorView = layoutInflater.inflate(R.layout.item_rv_error, binding.rvList, false)
        // Tapping the error view retries the location load.
        this.errorView!!.setOnClickListener {
            onRequest("info")
        }
    }
    private fun initAdapter() {
        binding.rvList.layoutManager = LinearLayoutManager(binding.rvList.context)
        binding.rvList.adapter = this.mAdapter
        // Tapping a stock row opens an edit dialog prefilled with that row's net quantity.
        // Confirming turns the edited value into either an entry or a delivery difference.
        mAdapter.setOnItemClickListener { _, _, position ->
            val dialogView: View =
                View.inflate(this, R.layout.layout_dialog_storage, null)
            val dialogTitle: TextView = dialogView.findViewById(R.id.dialog_title)
            val tvProductNo: TextView = dialogView.findViewById(R.id.tv_product_no)
            val tvProductName: TextView = dialogView.findViewById(R.id.tv_product_name)
            val etNum: EditText = dialogView.findViewById(R.id.et_product_num)
            val btnCancel: TextView = dialogView.findViewById(R.id.btn_cancel)
            val btnConfirm: TextView = dialogView.findViewById(R.id.btn_confirm)
            val dialog = AlertDialog.Builder(this)
                .setView(dialogView)
                .show()
            dialogTitle.text="库存信息"
            tvProductNo.text = mAdapter.data[position].productNo
            tvProductName.text = mAdapter.data[position].productName
            enterNumber =if(mAdapter.data[position].enterNumber!=null) mAdapter.data[position].enterNumber!! else 0
            deliverNumber =if(mAdapter.data[position].deliverNumber!=null) mAdapter.data[position].deliverNumber!! else 0

            // Net stock is enterNumber minus deliverNumber, floored at 0; for example, 10 entered
            // and 3 delivered gives 7, while 3 entered and 5 delivered gives 0.
            val num =if((enterNumber-deliverNumber)>0)enterNumber-deliverNumber else 0
            etNum.setText(num.toString())
            var enterNum=0
            var deliverNum=0
            btnConfirm.setOnClickListener {
                val toString = etNum.text.toString().trim()
                if(toString.isEmpty()){
                    Toast.makeText(this,"请填写物料数量",LENGTH_SHORT).show()
                }else{
                    // Only the difference from the prefilled value is submitted. With num 7,
                    // typing 10 gives enterNum 3 and deliverNum 0; typing 4 gives deliverNum 3.
                    // Typing 7 submits 0 and 0.
                    if(toString.toInt()>num){
                        enterNum= toString.toInt()-num
                        deliverNum=0
                    }else{
                        deliverNum=num- toString.toInt()
                        enterNum=0
                    }
                    pSubmit.passStorageEntryUpdateForSubmit(
                        mAdapter.data[position].id,
                        deliverNum,
                        enterNum
                    )
                    dialog.dismiss()
                }
            }
            btnCancel.setOnClickListener {
                dialog.dismiss()
            }
        }
    }

    /**
     * The key chosen here is the same type string that vDataForResult and showErrorToast receive
     * for this request.
     */
    private fun onRequest(type: String) {
        when (type) {
            "info" -> {
                // The loading view stays as the list's empty view until the result replaces it
                // with the list, the no-data view or the error view.
                mAdapter.setEmptyView(this.loadingView!!)
                pGetData.passStorageLocationForData(locationId, false, 0, null)
            }
            "identifyCode"->{
                pGetData.passProductCodeForData(relevanceBarcode)
            }
            "packInfo"->{
                pGetData.passStoragePackForData(this.productId!!, this.productNo)
            }
        }
    }

    @SuppressLint("SetTextI18n")
    override fun vDataForResult(jsonStr: String, type: String) {
        val gson = GsonBuilder().create()
        when (type) {
            "info" -> {
                val bean = gson.fromJson(jsonStr, StorageRecommendBean::class.java)
                productList = bean.repertoryList?.toMutableList()?: mutableListOf()
                relevanceList = bean.relevanceList?.toMutableList()?: mutableListOf()
                val warehouseName = bean.warehouseName
                val rackName = bean.rackName

                this.locationId = bean.id
                this.locationName = bean.name?:""
                binding.tvWarehouse.text=warehouseName
                // The location label is shown as the rack name and the location name, joined by a
                // hyphen.
                binding.tvLocation.text=rackName+"-"+this.locationName
                this.status = bean.status?:-1
                val currentNumber = bean.currentNumber?:0
                val maxNumber = bean.maxNumber
                val reserveNumber = bean.reserveNumber?:0
                binding.tvStockCurrent.text = "$currentNumber"
                binding.tvStockReserve.text = "(共$reserveNumber 件)"

                // Status 2 shows the full label and also makes btn_put ask for confirmation;
                // status 3 shows the empty label. A missing status is stored as -1 and hides the
                // label.
                when (this.status?:0) {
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
                this.isMixed = bean.isMixed?:0
                if (this.isMixed!=1) {
                    binding.tvMixed.visibility = View.GONE
                } else {
                    binding.tvMixed.visibility = View.VISIBLE
                }

                val boxNumber = bean.pack?.boxNumber
                val trayNumber = bean.pack?.trayNumber
                val maxNumberPack = bean.pack?.maxNumber

                val superpositionCount = bean.pack?.superpositionCount

                val entryType= bean.pack?.entryType
                val resources= this.resources
                val entryTypeArr=resources.getStringArray(R.array.entryType)
                // The pack's entryType is used as an index into the entryType string array, and a
                // null value uses index 0.
                binding.tvEntryType.text= " "+entryTypeArr[entryType?:0]+"   "


                if(productList.isEmpty()){
                    mAdapter.setList(null)
                    mAdapter.setEmptyView(notDataView!!)
                }else{
                    // The entry with the lowest id is flagged isTop, and a null id counts as -1.
                    // For example, ids [5, 3, 8] mark index 1.
                    val min = productList.minByOrNull { it.id?:-1 }!!
                    val indexOf = productList.indexOf(min)
                    productList[indexOf].isTop=true
                    for(i in productList.indices){
                        // The location's pack settings are copied onto every stock row, so each
                        // adapter item carries them.
                        productList[i].boxNumber=boxNumber
                        productList[i].trayNumber=trayNumber
                        productList[i].maxNumber=maxNumberPack
                        productList[i].superpositionCount=superpositionCount
                    }

                    mAdapter.setList(productList)
                }
            }
            "identifyCode"->{
                val bean = gson.fromJson(jsonStr, ProductBean::class.java)
                this.productId = bean.id
                this.productNo = bean.productNo
                this.productName = bean.productName
                // A product that differs from the preselected one is rejected only when the
                // location's isMixed is 0.
                if(productId!=mProductId){
                    if(isMixed==0){
                        Toast.makeText(this,"选择产品与包装内产品不一致",LENGTH_LONG).show()
                        return
                    }
                }
                // When the location lists assigned products, the scanned product must be one of
                // them; otherwise the chain stops here.
                if(relevanceList.isNotEmpty()){
                    if(!relevanceList.any{ it.productId==this.productId }){
                        Toast.makeText(this,"该产品不在库位指定产品内",LENGTH_LONG).show()
                        return
                    }
                }
                onRequest("packInfo")
            }
            "packInfo"->{
                val bean = gson.fromJson(jsonStr, StorageProductBean::class.java)
                val productId = bean.productId
                val productNo = bean.productNo
                val productName = bean.productName
                val entryType = bean.entryType
                // Missing box and tray counts default to 1, so the quantity computed from them
                // never multiplies by null.
                val boxNumber = (if(bean.boxNumber!=null) bean.boxNumber else 1)?:1
                val trayNumber = (if(bean.trayNumber!=null) bean.trayNumber else 1)?:1
                this.enterNumber=this.enterNumber2(entryType,boxNumber,trayNumber)
                submitDialog(productId = productId,productNo = productNo,productName=productName)
            }
        }
    }
    /**
     * Default entry quantity by entry type: 0 gives 1, 1 gives the box count, and 2 gives trays
     * times boxes (for example, 4 × 12 = 48). Any other value, including null, gives 0.
     */
    private fun enterNumber2(entryType:Int?, boxNumber:Int, trayNumber:Int):Int{
        return when(entryType){
            0->{
                1
            }
            1->{
                boxNumber
            }
            2->{

                trayNumber*boxNumber
            }
            else->{
                0
            }
        }
    }
    /**
     * Confirmation dialog for putting a scanned package into the current location. It is prefilled
     * with the quantity from enterNumber2, and the quantity is sent as the edit text's raw string,
     * not parsed as in the stock-item dialog.
     */
    @SuppressLint("SetTextI18n")
    private fun submitDialog(productId: Int?,productNo: String?,productName: String?){
        val dialogView: View =
            View.inflate(this, R.layout.layout_dialog_storage, null)
        val tvProductNo: TextView = dialogView.findViewById(R.id.tv_product_no)
        val tvProductName: TextView = dialogView.findViewById(R.id.tv_product_name)
        val etNum: EditText = dialogView.findViewById(R.id.et_product_num)
        val btnCancel: TextView = dialogView.findViewById(R.id.btn_cancel)
        val btnConfirm: TextView = dialogView.findViewById(R.id.btn_confirm)
        val dialog = AlertDialog.Builder(this)
            .setView(dialogView)
            .show()
        tvProductNo.text = productNo
        tvProductName.text = productName
        etNum.setText(this.enterNumber.toString())
        btnConfirm.setOnClickListener {
            // It submits the current locationId together with the scanned barcode, so a location
            // loaded after the scan would receive the entry.
            pSubmit.passStorageEntryForSubmit(
                locationId,
                packId,
                productId,
                1,
                etNum.text.toString(),
                relevanceBarcode,
                0
            )
            dialog.dismiss()
        }
        btnCancel.setOnClickListener {
            dialog.dismiss()
        }
    }
    /**
     * Camera scans use request code 1 for a location code and request code 0 for a package code;
     * onActivityResult branches on these same codes.
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.iv_stock -> {
                // 扫描
                val starter = Intent(this, QRScanActivity::class.java)
                startActivityForResult(starter, 1)
            }
            R.id.btn_put -> {
                // 入库
                if(this.status!=2){
                    val starter = Intent(this, QRScanActivity::class.java)
                    startActivityForResult(starter, 0)
                }else{
                    val builder = androidx.appcompat.app.AlertDialog.Builder(this)
                    builder.setTitle("注意")
                        .setMessage("该库位已满确认继续入库？")
                        .setNegativeButton("取消") { dialog, _ ->
                            dialog.dismiss()
                        }
                        .setPositiveButton("确定") { dialog, _ ->
                            val starter = Intent(this, QRScanActivity::class.java)
                            startActivityForResult(starter, 0)
                            dialog.dismiss()
                        }
                        .show()
                }

            }
            // The empty and full actions each submit only after confirmation; their result reaches
            // vSubmitForResult, which reloads the location.
            R.id.btn_empty -> {
                // 置空
                val builder = androidx.appcompat.app.AlertDialog.Builder(this)
                builder.setTitle(R.string.dialog_title_notice)
                    .setMessage("确认将当前库位置空？")
                    .setPositiveButton(R.string.confirm) { _, _ ->
                        pSubmit.passStorageEmptyForSubmit(locationId, 0)
                    }
                    .setNegativeButton(R.string.cancel) { dialog, _ ->
                        dialog.dismiss()
                    }
                builder.create()
                builder.show()
            }
            R.id.btn_full -> {
                // 置满
                val builder = androidx.appcompat.app.AlertDialog.Builder(this)
                builder.setTitle(R.string.dialog_title_notice)
                    .setMessage("确认将当前库位置满？")
                    .setPositiveButton(R.string.confirm) { _, _ ->
                        pSubmit.passStorageFullForSubmit(locationId, 0)
                    }
                    .setNegativeButton(R.string.cancel) { dialog, _ ->
                        dialog.dismiss()
                    }
                builder.create()
                builder.show()
            }
        }
    }

    /**
     * Whatever the result type, the location is reloaded afterwards, so the list and counters show
     * the state after the submit.
     */
    override fun vSubmitForResult(jsonStr: String?, type: String?) {
        when (type) {
            "update" -> Toast.makeText(this, "修改成功", LENGTH_LONG).show()
            "full" -> Toast.makeText(this, "库位已置满", LENGTH_LONG).show()
            "empty" -> Toast.makeText(this, "库位已置空", LENGTH_LONG).show()
            "entry" -> {
                Toast.makeText(this, "入库成功", LENGTH_LONG).show()
            }
            "delivery" -> Toast.makeText(this, "出库成功", LENGTH_LONG).show()
            else -> Toast.makeText(this,jsonStr, LENGTH_LONG).show()
        }
        onRequest("info")
    }

    /**
     * Only a failed "info" load replaces the list with the error view, whose tap handler retries;
     * every other failure just shows the toast.
     */
    override fun showErrorToast(s: String, type: String) {
        Toast.makeText(this, s,LENGTH_LONG).show()
        when (type) {
            "info" -> {
                mAdapter.setEmptyView(errorView!!)
            }
            else -> {

            }
        }
    }


    /**
     * Only results with ResultCodeKey.SCAN_RESULT are handled, and these are expected to carry a
     * "result" extra.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        //根据不同的请求码处理扫码返回的数据
        if (resultCode == ResultCodeKey.SCAN_RESULT) {
            val result = data!!.getStringExtra("result")
            Logger.v("二维码：$result")

            // Package scan: this takes the same duplicate check and identifyCode chain as the
            // hardware scanner's non-JSON branch.
            if(requestCode==0){
                this.relevanceBarcode=result

                if(productList.any{ it.relevanceBarcode==this.relevanceBarcode }){
                    Toast.makeText(this, "已有相同包装产品在库",LENGTH_LONG).show()
                }else{
                    onRequest("identifyCode")
                }
            }else if(requestCode==1){
                try {
                    val gson = GsonBuilder().create()
                    val bean = gson.fromJson(result, QRCodeBean::class.java)
                    val beanType = bean.type
                    if (beanType != 12) {
                        Toast.makeText(this, "请扫描仓库相关二维码",LENGTH_SHORT).show()
                    } else {
                        // A location can only be switched once a product is known, either from the
                        // intent or from an earlier package scan.
                        if(this.productId==null && this.mProductId==-1){
                            Toast.makeText(this, "请先扫描或选择产品",LENGTH_LONG).show()
                        }else{
                            val bodyType = bean.body.type
                            if (bodyType != 1) {
                                Toast.makeText(this, "请扫描库位二维码",LENGTH_LONG).show()

                            } else {
                                this.locationId = bean.body.id
                                onRequest("info")

                            }
                        }
                    }
                } catch (e: Exception) {
                    Toast.makeText(this, "请扫描正确二维码",LENGTH_SHORT).show()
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
    /**
     * Event code 1027 carrying the string "conduct" reloads the current location; the data is cast
     * to String before the comparison.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    override fun onReceiveEvent(mEventBusBean: EventBusBean<*>?) {
        super.onReceiveEvent(mEventBusBean)
        if (mEventBusBean?.code == 1027) {
            val reason = mEventBusBean!!.data as String
            if (reason == "conduct") {
                onRequest("info")
            }
        }
    }
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // The toolbar's home button closes the screen.
            android.R.id.home -> {
                finish()
                return true
            }
        }
        return super.onOptionsItemSelected(item)


    }
    /**
     * Releases the scanner listener that onCreate registered when the "idata" service was present.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (miScanInterface != null) {
            miScanInterface!!.unregisterScan(scanResltListener)
        }
    }
}
