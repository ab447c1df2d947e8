/*
 * Drives a stock-out screen: the user picks or scans a product, the server returns candidate
 * storage locations for it, the first candidate's stock is loaded, and scanning a package barcode
 * from that stock opens a delivery dialog. Scans arrive either from a hardware scanner listener
 * registered in onResume or from QRScanActivity results; both paths parse the same QR JSON and
 * share the fields productId, locationId, isReturn, isOut and productList. Data requests go
 * through GetDataPresenter and come back in vDataForResult keyed by a type string, chaining
 * "selectProductById" to "list" to "info". Submissions go through SubmitPresenter, and each submit
 * result reloads "info".
 */
package com.solteno.view.mainPage.workPage.storagePage.storageOutPage

import android.content.Intent
import android.os.Bundle
import android.os.IScanListener
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.LinearLayoutManager

import com.example.iscandemo.iScanInterface
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import com.luck.picture.lib.thread.PictureThreadUtils
import com.orhanobut.logger.Logger
import com.solteno.R
import com.solteno.adapter.RvStorageStockAdapter
import com.solteno.base.BaseFragment
import com.solteno.base.baseInterface.IBaseDataView
import com.solteno.base.baseInterface.IBaseSubmitView
import com.solteno.bean.EventBusBean
import com.solteno.bean.ProductBean
import com.solteno.bean.QRCodeBean
import com.solteno.bean.StorageProductBean
import com.solteno.bean.StorageRecommendBean
import com.solteno.databinding.FragmentStorageOutBinding
import com.solteno.presenter.GetDataPresenter
import com.solteno.presenter.SubmitPresenter
import com.solteno.tool.key.ResultCodeKey
import com.solteno.tool.util.EventBusUtil
import com.solteno.tool.util.SpannableUtil
import com.solteno.view.choicePage.ProductSingleChoiceActivity
import com.solteno.view.choicePage.QRScanActivity

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 *  出库
 */
class StorageOutFragment2 : BaseFragment(), IBaseDataView, IBaseSubmitView, View.OnClickListener {

    /**
     * Set in onCreateView and cleared in onDestroyView, so binding may only be read while the view
     * exists; reading it outside that window throws.
     */
    private var _binding: FragmentStorageOutBinding? = null
    private val binding get() = _binding!!

    /**
     * Empty-state views for the list, inflated in initBaseView: loading is shown while "info"
     * runs, notDataView when the location has no matching stock, and errorView after a failed
     * request.
     */
    private lateinit var loadingView: View
    private lateinit var notDataView: View
    private lateinit var notData: TextView
    private lateinit var errorView: View
    /**
     * Starts with no data; its list is replaced on each "info" result.
     */
    private val mAdapter: RvStorageStockAdapter by lazy {
        RvStorageStockAdapter(null)
    }

    private val pGetData = GetDataPresenter(this)
    private val pSubmit = SubmitPresenter(this)

    /**
     * productId starts at -1, which the location-scan button checks to require a product first;
     * the fields below are filled by product selection or lookup.
     */
    private var productId: Int? = -1
    private var productNo: String = ""
    private var productName: String = ""
    private var locationName: String? = null

    private var rackId: Int? = -1
    /**
     * Holds either a location id or a rack id depending on isReturn; onResume reloads only when it
     * is neither null nor -1.
     */
    private var locationId: Int? = null
    private var storeyNo: Int? = -1
    private var columnNo: Int? = -1

    private var status: Int? = null

    /**
     * isReturn makes "info" and the delivery submit treat locationId as a rack id. isOut becomes
     * true only after a location scan and is reset by each "list" result; "info" shows the
     * delivery buttons only while it is true.
     */
    private var isReturn: Boolean = false//归口标志
    private var isOut: Boolean = false//出库标志
    /**
     * Id of the first stock entry of the loaded location; submitDialog compares the scanned
     * package's entry against it to warn about out-of-order delivery.
     */
    private var entryId: Int? = null//入库批次标识
    private var enterNumber: Int? = null//出库数量

    /**
     * Created in onResume only when the "idata" system service exists; otherwise it stays null and
     * scans come only through QRScanActivity.
     */
    private var miScanInterface: iScanInterface? = null

    /**
     * Stock entries of the currently loaded location; package scans look up their barcode here, so
     * it must be loaded before a package scan can match.
     */
    var productList: MutableList<StorageProductBean> = arrayListOf()
    private var relevanceBarcode: String = ""
    private var packId: Int? = null
    /**
     * Body type of the last QR code returned by QRScanActivity.
     */
    private var type: Int? = null//二维码类型
    private val TAG = "iScanDemo"
    /**
     * Hardware scan callback: logs the decode details and passes the raw data to handleScanResult
     * on the UI thread, because that method shows toasts and dialogs and starts requests.
     */
    private val scanResltListener = IScanListener { data, type, decodeTime, keyDownTime, imagePath ->
        Log.d(TAG, "onScanResults: data=$data")
        Log.d(TAG, "onScanResults: type=$type")
        Log.d(TAG, "onScanResults: decodeTime=$decodeTime")
        Log.d(TAG, "onScanResults: keyDownTime=$keyDownTime")
        Log.d(TAG, "onScanResults: imagePath=$imagePath")

        PictureThreadUtils.runOnUiThread {
            handleScanResult(data)
        }
    }

    /**
     * Handles a hardware scan without a request code, so it dispatches on the body type alone,
     * following the same product, location and package branches as request codes 0, 1 and 4 in
     * onActivityResult. QR types other than 12 and unlisted body types are ignored without a
     * message; any parse failure, such as JSON without a body, shows a toast.
     */
    private fun handleScanResult(json:String){
        try {
            val bean = GsonBuilder()
                .create().fromJson(json, QRCodeBean::class.java)
            val qrCodeType = bean.type
            if (qrCodeType == 12){//仓库二维码
                val warehouseType = bean.body.type
                when {
                    warehouseType == 2 -> {//产品
                        productId = bean.body.id
                        onRequest("selectProductById")
                    }
                    warehouseType == 1-> {//库位
                        isOut = true
                        val id = bean.body.id
                        // A scan matching the recommended location loads it at once; a different
                        // location is adopted only after the user confirms, and cancelling leaves
                        // locationId unchanged although isOut is already true.
                        if (locationId==id){
                            isReturn=false
                            onRequest("info")
                        }else{
                            val materialAlertDialogBuilder = AlertDialog.Builder(requireContext())
                            materialAlertDialogBuilder.setTitle(R.string.dialog_title_notice)
                                .setMessage("扫描库位与当前推荐库位不符，确认继续操作？")
                                .setPositiveButton(R.string.confirm) { _, _ ->
                                    isReturn = false
                                    locationId = id
                                    onRequest("info")
                                }
                                .setNegativeButton(R.string.cancel) { dialog, _ ->
                                    dialog!!.dismiss()
                                }
                            materialAlertDialogBuilder.create()
                            materialAlertDialogBuilder.show()
                        }
                    }
                    warehouseType == 4 -> {//包装
                        packId = bean.body.id
                        relevanceBarcode = bean.body.code
                        // indexOfFirst gives -1 when no entry of the loaded location carries this
                        // barcode, which is always the case before any location has been loaded,
                        // since productList is then empty.
                        val position = productList.indexOfFirst { it.relevanceBarcode==relevanceBarcode }
                        if (position!=-1){
                            // Missing entry fields fall back to "" or -1 before the dialog; the
                            // entry's own id is what submitDialog compares with entryId.
                            submitDialog(productList[position].productNo ?: "",
                                productList[position].productName ?: "",
                                productList[position].enterNumber ?: -1,
                                productList[position].productId ?: -1,productList[position].id ?: -1)
                        }else{
                            Toast.makeText(context,"库位中没有该包装产品",Toast.LENGTH_LONG).show()
                        }
                    }
                }
            }
        }catch (e: Exception){
            Toast.makeText(context,"请扫描正确二维码",Toast.LENGTH_SHORT).show()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentStorageOutBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * Adapter and empty views are set up before click listeners are wired; initBaseView also
     * registers this fragment with EventBus.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        initAdapter()
        initBaseView()
        binding.tvProductNo.setOnClickListener(this)
        binding.tvProductName.setOnClickListener(this)
        binding.ivProduct.setOnClickListener(this)
        binding.ivStock.setOnClickListener(this)
        binding.btnEmpty.setOnClickListener(this)
        binding.btnOutScan.setOnClickListener(this)
    }

    /**
     * The scanner is registered on each resume and unregistered in onPause, so only the foreground
     * fragment receives hardware scans. An already loaded location is reloaded, refreshing stock
     * after returning from another screen.
     */
    override fun onResume() {
        super.onResume()
        if (context?.getSystemService("idata") != null) {
            miScanInterface = iScanInterface(context)
            miScanInterface?.registerScan(scanResltListener)
        }
        if (locationId!=null&&locationId!=-1){
            onRequest("info")
        }
    }

    override fun onPause() {
        super.onPause()
        miScanInterface?.unregisterScan(scanResltListener)
    }

    private fun initBaseView() {
        EventBusUtil.register(this)
        loadingView =
            layoutInflater.inflate(R.layout.item_rv_loading, binding.rvList, false)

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

    private fun initAdapter() {
        binding.rvList.layoutManager = LinearLayoutManager(binding.rvList.context)
        binding.rvList.adapter = mAdapter
        // Single selection: only the tapped row keeps isCheck true, then the whole list is
        // redrawn.
        mAdapter.setOnItemClickListener { _, _, position ->
            for (i in 0 until mAdapter.data.size){
                mAdapter.data[i].isCheck = i == position
            }
            mAdapter.notifyDataSetChanged()
        }
    }

    /**
     * Results come back in vDataForResult, or in showErrorToast on failure, under the same type
     * string.
     */
    private fun onRequest(type: String) {
        when (type) {
            "info" -> {//库位信息
                mAdapter.setEmptyView(loadingView)
                // isReturn tells the request whether locationId is a rack id; the loading view is
                // shown until the result replaces the empty view or list.
                pGetData.passStorageLocationForData(locationId,isReturn,0,null)
            }
            "list" -> {//库位可出库列表
                pGetData.passStorageLocationOutForList(productId)
            }
            "selectProductById" -> {//产品通过id查询信息
                // The !! throws if productId is null; both callers assign it just before.
                pGetData.passProductForData(productId!!)
            }
        }
    }

    override fun vDataForResult(jsonStr: String, type: String) {
        val gson = GsonBuilder().create()
        when (type) {
            "info" -> {//库位信息
                binding.llStorage.visibility = VISIBLE
                val bean = gson.fromJson(jsonStr, StorageRecommendBean::class.java)
                // A null bean or list becomes an empty list, so the checks below need no null
                // handling.
                productList = bean?.repertoryList?.toMutableList() ?: mutableListOf()

                val warehouseName = bean?.warehouseName ?: "无"
                var rackName = bean?.rackName ?: "无"
                // Maps each name segment's start index to its end index in the dash-joined label.
                // Example: warehouse "A1" and rack "R3" give "A1-R3" with {0→2, 3→5}; in location
                // mode, location "L9" adds {6→8} for "A1-R3-L9".
                val array = HashMap<Int, Int>()
                array[0] = warehouseName.length
                array[warehouseName.length+1] = warehouseName.length+1+rackName.length
                // In return mode the label stops at the rack and locationId is taken from rackId;
                // otherwise it comes from the location's own id, so locationId is overwritten by
                // whatever the server returned.
                if (isReturn){
                    locationId = bean?.rackId
                    binding.itemStock.text =
                        SpannableUtil.changeString(requireContext(), "$warehouseName-$rackName", 46, array)
                }else{
                    locationId = bean?.id
                    locationName = bean?.name ?: "无"
                    array[warehouseName.length+rackName.length+2] = warehouseName.length+rackName.length+2+locationName.toString().length
                    binding.itemStock.text =
                        SpannableUtil.changeString(requireContext(), "$warehouseName-$rackName-$locationName", 46, array)
                }


                // Shown as current over max, e.g. "12" beside " / 40"; missing values show 0.
                binding.itemStockReserve.text = (bean?.currentNumber ?: "0").toString()
                binding.itemStockMax.text = " / ${bean?.maxNumber ?: 0}"


                // Status 2 and 3 show a marker after the name; any other or missing status hides
                // it.
                when (bean?.status ?: 0) {
                    2 -> {//满库
                        binding.itemState.visibility = VISIBLE
                        binding.itemState.text = "(满)"
                    }
                    3 -> {
                        binding.itemState.visibility = VISIBLE
                        binding.itemState.text = "(空)"
                    }
                    else -> {
                        binding.itemState.visibility = GONE
                    }
                }

                // Pack settings are read once from bean.pack and copied onto every entry below so
                // each row can show them; without a pack they stay null.
                var boxNumber : Int? = null
                var trayNumber : Int? = null
                var maxPackNumber : Int? = null
                var entryTypeStr : Int? = null
                var superpositionCount : Int? = null
                bean?.pack?.let {
                    entryTypeStr = it.entryType
                    superpositionCount = it.superpositionCount
                    boxNumber = it.boxNumber
                    trayNumber = it.trayNumber
                    maxPackNumber = it.maxNumber
                }

                // directionType picks the direction icon as noted inline; null or any other value
                // hides it.
                when (bean?.directionType) {
                    0 -> {//LIFO
                        binding.ivDirection.visibility = VISIBLE
                        binding.ivDirection.setBackgroundResource(R.mipmap.ic_filo)
                    }
                    1 -> {//FIFO
                        binding.ivDirection.visibility = VISIBLE
                        binding.ivDirection.setBackgroundResource(R.mipmap.ic_fifo)
                    }
                    else -> {
                        binding.ivDirection.visibility = GONE
                    }
                }

                if (productList.isNullOrEmpty()) {
                    mAdapter.setList(null)
                    mAdapter.setEmptyView(notDataView)
                    binding.llBtn.visibility = GONE
                }else{
                    // entryId is taken from the first entry before the product check, so it is set
                    // even when the location is rejected.
                    entryId = productList[0].id
                    // Only the first entry is compared with the selected product; on mismatch the
                    // list is cleared and a rescan notice shown instead.
                    if (productId!=productList[0].productId){
                        mAdapter.setList(null)
                        notData.text = "所选产品与库位产品不一致\n请重新扫描库位"
                        mAdapter.setEmptyView(notDataView)
                        binding.llBtn.visibility = GONE
                    }else{
                        // Delivery buttons appear only after a location scan set isOut; a location
                        // loaded from a product lookup is display only.
                        if (isOut){
                            binding.llBtn.visibility = VISIBLE
                        }else{
                            binding.llBtn.visibility = GONE
                        }
                        for (item in productList){
                            item.boxNumber = boxNumber
                            item.trayNumber = trayNumber
                            item.maxNumber = maxPackNumber
                            item.superpositionCount = superpositionCount
                        }
                        mAdapter.setList(productList)
                    }
                }
            }
            "list" -> {//库位可出库列表
                // Candidate locations for the selected product; only the first candidate is used.
                val list: MutableList<StorageRecommendBean>? = gson.fromJson(
                    jsonStr,
                    object : TypeToken<MutableList<StorageRecommendBean>>() {}.type
                )

                // With no candidates the location state and productList are cleared, so later
                // package scans find nothing and "info" is not requested.
                if (list.isNullOrEmpty()){
                    rackId = null
                    locationId = null
                    productList = arrayListOf()
                    storeyNo = null
                    columnNo = null
                    binding.itemStock.text = "当前产品暂无入库信息"
                }else{
                    // A candidate without its own id is rack-level: return mode is switched on and
                    // its rackId used; otherwise location mode uses its id.
                    if (list[0].id==null) {
                        isReturn = true
                        locationId = list[0].rackId
                    }else{
                        isReturn = false
                        locationId = list[0].id
                    }
                    onRequest("info")
                }
                // Resets the panel and isOut for the new product, so the delivery buttons stay
                // hidden until a location is scanned.
                binding.llStorage.visibility = GONE
                binding.llBtn.visibility = GONE
                isOut = false
            }
            "selectProductById" -> {//产品通过id查询
                val bean = GsonBuilder()
                    .create().fromJson(jsonStr, ProductBean::class.java)
                // productId is replaced by the server's value before candidate locations are
                // requested.
                productId = bean.id
                productNo = bean.productNo
                productName = bean.productName
                binding.tvProductNo.text = productNo
                binding.tvProductName.text = productName
                onRequest("list")
            }
        }
    }

    /**
     * Request codes: 0 for product pick or scan, 1 for location scan, 4 for package scan. The
     * picker and the product scan share code 0 and are told apart in onActivityResult by
     * resultCode.
     */
    override fun onClick(v: View) {
        when(v.id)
        {
            R.id.tv_product_name,R.id.tv_product_no -> {//产品
                val intent = Intent()
                intent.setClass(requireActivity(),ProductSingleChoiceActivity::class.java)
                startActivityForResult(intent, 0)
            }
            R.id.iv_product -> {//产品扫描
                val intent = Intent(context,QRScanActivity::class.java)
                startActivityForResult(intent,0)
            }
            R.id.iv_stock -> {//库位扫描
                // Only the initial -1 is treated as "no product".
                if (productId == -1) {
                    Toast.makeText(context,"请先扫描或选择产品",Toast.LENGTH_SHORT).show()
                }else{
                    val intent = Intent(context,QRScanActivity::class.java)
                    startActivityForResult(intent,1)
                }

            }
            R.id.btn_empty -> {//库位置空
                val materialAlertDialogBuilder = AlertDialog.Builder(requireContext())
                materialAlertDialogBuilder.setTitle(R.string.dialog_title_notice)
                    .setMessage("确认将当前库位置空？")
                    .setPositiveButton(R.string.confirm) { _, _ ->
                        pSubmit.passStorageEmptyForSubmit(locationId,0)
                    }
                    .setNegativeButton(R.string.cancel) { dialog, _ ->
                        dialog!!.dismiss()
                    }
                materialAlertDialogBuilder.create()
                materialAlertDialogBuilder.show()
            }
            R.id.btn_out_scan -> {//出库扫描
                val intent = Intent(context,QRScanActivity::class.java)
                startActivityForResult(intent,4)
            }
        }
    }

    /**
     * Warns when the scanned package's entry is not the first one in productList (entryId),
     * letting the user continue anyway; a matching entry goes straight to putDialog. Note that
     * this method takes product_id before id while putDialog takes id before product_id.
     */
    private fun submitDialog(product_no: String,product_name:String,deliverNumber: Int?,product_id: Int?,id: Int?) {
        if (entryId!=id){
            val msg = "不符合库存顺序，是否确认继续出库？"
            AlertDialog.Builder(requireContext())
                .setTitle("注意")
                .setMessage(msg)
                .setNegativeButton("取消") { dialog, _ ->
                    dialog.dismiss()
                }
                .setPositiveButton("确定") { dialog, _ ->
                    putDialog(product_no,product_name,deliverNumber,id,product_id)
                    dialog.dismiss()
                }
                .show()
        }else{
            putDialog(product_no,product_name,deliverNumber,id,product_id)
        }
    }

    /**
     * Builds a dialog prefilled with the entry's number, which the user may edit; a missing number
     * shows "-1" because callers pass -1 as fallback. The EditText text is sent as a string.
     */
    private fun putDialog(product_no: String,product_name:String,deliverNumber: Int?,id: Int?,product_id: Int?){
        val view = View.inflate(requireContext(), R.layout.layout_dialog_storage, null)
        val dialogTitle = view.findViewById<TextView>(R.id.dialog_title)
        val tvProductNo = view.findViewById<TextView>(R.id.tv_product_no)
        val tvProductName = view.findViewById<TextView>(R.id.tv_product_name)
        val etProductNum = view.findViewById<EditText>(R.id.et_product_num)
        val btnCancel = view.findViewById<TextView>(R.id.btn_cancel)
        val btnConfirm = view.findViewById<TextView>(R.id.btn_confirm)

        val dialog = android.app.AlertDialog.Builder(requireContext())
            .setView(view).show()

        dialogTitle.text = "出库信息"
        tvProductNo.text = product_no
        tvProductName.text = product_name
        etProductNum.setText(deliverNumber.toString())

        btnConfirm.setOnClickListener {
            // Return mode calls the return-delivery submit with locationId as rack id; the two
            // presenter calls take their arguments in different orders.
            if (isReturn){
                pSubmit.passStorageReturnDeliveryForSubmit(locationId,id,product_id,etProductNum.text.toString(),null)
            }else{
                pSubmit.passStorageDeliveryForSubmit(locationId,product_id,etProductNum.text.toString(),id,null)
            }
            dialog.dismiss()
        }
        btnCancel.setOnClickListener { dialog.dismiss() }
    }

    /**
     * Every submit result reloads the location so counts and list show the change; types other
     * than "delivery" and "empty" show the raw response text.
     */
    override fun vSubmitForResult(jsonStr: String?, type: String?) {
        if (type=="delivery"){
            Toast.makeText(context,"出库成功",Toast.LENGTH_SHORT).show()
        }else if (type=="empty"){
            Toast.makeText(context,"库位已置空",Toast.LENGTH_LONG).show()
        }else{
            Toast.makeText(context,jsonStr,Toast.LENGTH_SHORT).show()
        }

        onRequest("info")
    }

    /**
     * 传递数据失败的处理
     */
    override fun showErrorToast(s: String, type: String) {
        // Whatever type failed, errorView becomes the list's empty view, and tapping it retries
        // "info".
        Toast.makeText(context, s, Toast.LENGTH_SHORT).show()
        mAdapter.setEmptyView(errorView)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    override fun onReceiveEvent(mEventBusBean: EventBusBean<*>?) {
        super.onReceiveEvent(mEventBusBean)
        // Event code 1027 whose data is "finish" reloads the location; other codes only reach the
        // base handler. The cast throws if the data is not a String.
        when (mEventBusBean?.code ?: -1) {
            1027 -> {
                val type = mEventBusBean!!.data as String
                if (type=="finish"){
                    onRequest("info")
                }
            }
        }
    }

    /**
     * Dispatches first on resultCode (product picker versus scan result), then scan results on
     * requestCode; other result codes are ignored.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode==ResultCodeKey.PRODUCT_RESULT){//返回值（产品）
            // The !! calls require the picker to return both string extras; the product is then
            // looked up for candidate locations.
            productId = data!!.getIntExtra("productId", -1)
            productNo = data.getStringExtra("productNo")!!
            productName = data.getStringExtra("productName")!!
            binding.tvProductNo.text = productNo
            binding.tvProductName.text = productName

            onRequest("list")
        }else if (resultCode==ResultCodeKey.SCAN_RESULT){//二维码识别
            val json = data!!.getStringExtra("result")
            Logger.v("二维码：$json")
            try {
                val bean = GsonBuilder()
                    .create().fromJson(json, QRCodeBean::class.java)
                val qrCodeType = bean.type
                // Only warehouse codes (type 12) proceed; others get a toast. The body type is
                // kept in the field type.
                if (qrCodeType == 12){//仓库二维码
                    type = bean.body.type
                    when (requestCode) {
                        0 -> {//扫描产品二维码
                            if (type==2){//产品
                                productId = bean.body.id
                                onRequest("selectProductById")
                            }else{
                                Toast.makeText(activity,"请扫描产品二维码",Toast.LENGTH_SHORT).show()
                            }
                        }
                        1 -> {//扫描库位二维码
                            if (type==1){//库位
                                isOut = true
                                val id = bean.body.id
                                if (locationId==id){
                                    isReturn=false
                                    onRequest("info")
                                }else{
                                    val materialAlertDialogBuilder = AlertDialog.Builder(requireContext())
                                    materialAlertDialogBuilder.setTitle(R.string.dialog_title_notice)
                                        .setMessage("扫描库位与当前推荐库位不符，确认继续操作？")
                                        .setPositiveButton(R.string.confirm) { _, _ ->
                                            isReturn = false
                                            locationId = id
                                            onRequest("info")
                                        }
                                        .setNegativeButton(R.string.cancel) { dialog, _ ->
                                            dialog!!.dismiss()
                                        }
                                    materialAlertDialogBuilder.create()
                                    materialAlertDialogBuilder.show()
                                }
                            }else{
                                Toast.makeText(activity,"请扫描库位二维码",Toast.LENGTH_SHORT).show()
                            }
                        }
                        // Checks the scanned location against locationId and, only on a match,
                        // opens the package scan with code 4.
                        3 -> {//核对库位
                            if (productId == -1) {
                                Toast.makeText(context,"请先扫描或选择产品",Toast.LENGTH_LONG).show()
                            }else{
                                if (type==1){//库位
                                    val id = bean.body.id
                                    if (locationId==id){
                                        val intent = Intent(context,QRScanActivity::class.java)
                                        startActivityForResult(intent,4)
                                    }else{
                                        Toast.makeText(context,"扫描库位与实际库位不一致，请重新扫描库位",Toast.LENGTH_LONG).show()
                                    }
                                }else{
                                    Toast.makeText(context,"请扫描库位二维码",Toast.LENGTH_LONG).show()
                                }
                            }
                        }
                        // Same package lookup as in handleScanResult, but other body types get a
                        // toast here.
                        4 -> {//扫描包装二维码
                            if (type==4){//包装
                                packId = bean.body.id
                                relevanceBarcode = bean.body.code
                                val position = productList.indexOfFirst { it.relevanceBarcode==relevanceBarcode }
                                if (position!=-1){
                                    submitDialog(productList[position].productNo ?: "",
                                        productList[position].productName ?: "",
                                        productList[position].enterNumber ?: -1,
                                        productList[position].productId ?: -1,productList[position].id ?: -1)
                                }else{
                                    Toast.makeText(context,"库位中没有该包装产品",Toast.LENGTH_LONG).show()
                                }
                            }else{
                                Toast.makeText(context,"请扫描包装二维码",Toast.LENGTH_LONG).show()
                            }
                        }
                        else -> {

                        }
                    }
                }else{
                    Toast.makeText(activity,"请扫描仓库相关二维码",Toast.LENGTH_SHORT).show()
                }
            }catch (e: Exception){
                Toast.makeText(activity,"请扫描正确的二维码",Toast.LENGTH_SHORT).show()
            }
        }
    }

    /**
     * The message is ignored; the base progress dialog is shown.
     */
    override fun showProgress(message: String) {
        showProgressDialog()
    }
    override fun hideProgress() {
        hideProgressDialog()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Released so the fragment does not keep the destroyed view; binding throws from here
        // until onCreateView runs again.
        _binding = null
    }
}
