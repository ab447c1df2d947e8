/*
 * Shows one storage location's inventory-check details and lets the operator correct quantities,
 * reorder rows, stock in scanned products and mark rows or the whole location as counted. onCreate
 * reads the location and task from the intent, sets up the list and asks GetDataPresenter for
 * "info"; every answer comes back through vDataForResult keyed by the same type string, and every
 * SubmitPresenter result lands in vSubmitForResult, which reloads "info". Scans from the hardware
 * scanner, the ScanListener and QRScanActivity all go to getParseCode. A barcode either marks an
 * existing row done or starts the chain identifyCode → packInfo → submitDialog. A JSON location QR
 * code switches locationId and reloads. Fields such as packId, productList, relevanceBarcode,
 * productId and enterNumber are filled by earlier responses and read by later steps, so that order
 * of requests must hold.
 */
package com.solteno.view.mainPage.workPage.storagePage.storageInventoryPage

import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.app.AlertDialog
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.os.IScanListener
import android.util.Log
import android.view.MenuItem
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.activity.result.ActivityResultLauncher
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.listener.OnItemDragListener
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.example.iscandemo.iScanInterface
import com.google.gson.GsonBuilder
import com.luck.picture.lib.thread.PictureThreadUtils
import com.orhanobut.logger.Logger
import com.solteno.R
import com.solteno.adapter.RvStorageCheckAdapter
import com.solteno.base.BaseActivity
import com.solteno.base.baseInterface.IBaseDataView
import com.solteno.base.baseInterface.IBaseSubmitView
import com.solteno.bean.ProductBean
import com.solteno.bean.QRCodeBean
import com.solteno.bean.StoragePackBean
import com.solteno.bean.StorageProductBean
import com.solteno.bean.StorageRecommendBean
import com.solteno.databinding.ActivityStorageCheckBinding
import com.solteno.presenter.GetDataPresenter
import com.solteno.presenter.SubmitPresenter
import com.solteno.tool.ScanListener
import com.solteno.tool.key.ResultCodeKey
import com.solteno.tool.util.EventBusUtil
import com.solteno.tool.util.SpannableUtil
import com.solteno.view.choicePage.QRScanActivity

/**
 * Class: 库位查看界面
 */

class StorageCheckActivity : BaseActivity(), View.OnClickListener, IBaseDataView, IBaseSubmitView {
    private lateinit var binding: ActivityStorageCheckBinding
    /**
     * Created with no data; rows arrive only through setList after an "info" response.
     */
    private val mAdapter: RvStorageCheckAdapter by lazy { RvStorageCheckAdapter(null) }
    /**
     * Both presenters report back to this activity through the IBaseDataView and IBaseSubmitView
     * callbacks below.
     */
    private val pGetData: GetDataPresenter = GetDataPresenter(this)
    private val pSubmit: SubmitPresenter = SubmitPresenter(this)

    /**
     * Set from the intent in onCreate, where a missing extra gives -1; a scanned location QR code
     * replaces it. It is sent with every location-level request and submit.
     */
    private var locationId: Int? = null
    private var rackId: Int? = -1
    /**
     * Taken from each "info" response and sent with stock-in submits in submitDialog.
     */
    private var packId: Int = 0
    /**
     * Filled by the "identifyCode" response and read when "packInfo" is requested, so that request
     * must follow it.
     */
    private var productId: Int? = -1
    private var productNo: String = ""
    private var productName: String = ""
    /**
     * Default stock-in quantity worked out from the pack in the "packInfo" response and pre-filled
     * in submitDialog.
     */
    private var enterNumber: Int? = null
    /**
     * From the "info" response; it picks the FIFO/FILO icon and whether drag sort numbers run
     * forward or backward.
     */
    private var directionType: Int? = null
    /**
     * Chooses return submits over entry submits, and drops the location name from the header
     * label.
     */
    private var isReturn: Boolean = false
    /**
     * Rows of the last "info" load; getParseCode searches it by barcode to find a row to mark
     * done.
     */
    private var productList: MutableList<StorageProductBean> = mutableListOf()
    /**
     * Products assigned to the location; when it is empty, any identified product is accepted
     * without a prompt.
     */
    private var relevanceList: MutableList<StoragePackBean> = mutableListOf()

    private lateinit var errorView: View
    private lateinit var loadingView: View
    private lateinit var notDataView: View
    private var locationName: String? = null
    private var inventoryTaskId: Int? = null
    /**
     * From the intent, -1 when absent. 0 is shown as task not started and 2 as task completed; the
     * value gates row editing, the action buttons and scanner setup.
     */
    private var taskState: Int? = null
    /**
     * Row editing opens only while this is 0, which the header labels as not yet counted.
     */
    private var inventoryStatus: Int? = null
    /**
     * Location status from "info": 2 is labelled full and 3 empty; 2 also makes adding material
     * ask for confirmation first.
     */
    private var status: Int? = null
    private var isMixed: Int? = null
    /**
     * Last plain, non-JSON scanned code; it is used for the product lookup and shown in the
     * stock-in dialog.
     */
    private var relevanceBarcode: String = ""
    /**
     * Stays null when the "idata" system service is absent, and then the safe calls in onPause and
     * onResume do nothing.
     */
    private var miScanInterface: iScanInterface? = null
    /**
     * Lets onResume re-register only after a real pause, because onCreate has already registered
     * once before the first resume.
     */
    private var scanPaused: Boolean = false

    private val TAG = "iScanDemo"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityStorageCheckBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.toolbar.title = "库位盘点详情"
        setSupportActionBar(binding.toolbar)

        // getIntExtra returns -1 for a missing extra, so after this line locationId is never null,
        // and -1 stands for no location.
        locationId = intent.getIntExtra("location_id", -1)
        isReturn = intent.getBooleanExtra("isReturn", false)
        inventoryTaskId = intent.getIntExtra("inventory_task_id", -1)
        taskState = intent.getIntExtra("task_state", -1)
        // This order matters: initBaseView inflates loadingView, which onRequest("info") sets as
        // the empty view, and using that lateinit field earlier would throw.
        initAdapter()
        initBaseView()
        onRequest("info")

        binding.ivAddMaterial.setOnClickListener(this)
        binding.ivStock.setOnClickListener(this)
        binding.btnFull.setOnClickListener(this)
        binding.btnEmpty.setOnClickListener(this)
        binding.btnCheck.setOnClickListener(this)

        // Scanning is wired only when taskState is neither 2 nor 3. In those states no hardware
        // listener or ScanListener is set, although the camera scan buttons still open
        // QRScanActivity.
        if (taskState!= 2){
        if (taskState != 3){
            // The hardware scanner is set up only on devices that expose this system service.
            if (getSystemService("idata") != null) {
        miScanInterface = iScanInterface(this)
        miScanInterface?.registerScan(scanResltListener)
              }
            // A second scan source; each message it delivers goes the same way as hardware scans,
            // into getParseCode.
            setListener(object : ScanListener {
            override fun sendMsg(msg: String) {
                Logger.v("扫描结果8：$msg")
                getParseCode(msg)
            }

            })
        }

    }
    }
    override fun onPause() {
        super.onPause()
        // Unregistering keeps scans from reaching the activity while it is in the background; the
        // flag tells onResume to register again.
        miScanInterface?.unregisterScan(scanResltListener)
        scanPaused = true
    }
    override fun onResume() {
        super.onResume()
        if (scanPaused) {
            miScanInterface?.registerScan(scanResltListener)
            scanPaused = false
        }
    }
    private fun initBaseView() {
        EventBusUtil.register(this)
        //加载中占位图
        loadingView = layoutInflater.inflate(R.layout.item_rv_loading, binding.rvList, false)
        //无数据占位图
        notDataView = layoutInflater.inflate(R.layout.item_rv_nodata, binding.rvList, false)
        //错误占位图
        errorView = layoutInflater.inflate(R.layout.item_rv_error, binding.rvList, false)
        // Tapping the error placeholder retries the same "info" load.
        errorView.setOnClickListener {
            onRequest("info")
        }
    }

    /**
     * 初始化列表适配器
     */
    private fun initAdapter() {
        binding.rvList.apply {
            layoutManager = LinearLayoutManager(this@StorageCheckActivity)
            adapter = mAdapter
        }
        // The edit dialog opens only when the location is uncounted (inventoryStatus 0) and the
        // task is running (taskState 1); the not-started toast below is checked on its own.
        mAdapter.setOnItemClickListener { _, _, position ->
            if (inventoryStatus != null && inventoryStatus == 0) {
                if (taskState != null && taskState == 1) {
                    val dialogView = View.inflate(this, R.layout.layout_dialog_storage, null)
                    val dialogTitle = dialogView.findViewById<TextView>(R.id.dialog_title)
                    val ivDelete = dialogView.findViewById<ImageView>(R.id.iv_delete)
                    val tvProductNo = dialogView.findViewById<TextView>(R.id.tv_product_no)
                    val tvProductName = dialogView.findViewById<TextView>(R.id.tv_product_name)
                    val tvProductSn = dialogView.findViewById<TextView>(R.id.tv_product_sn)
                    val etProductNum = dialogView.findViewById<EditText>(R.id.et_product_num)
                    val btnCancel = dialogView.findViewById<TextView>(R.id.btn_cancel)
                    val btnConfirm = dialogView.findViewById<TextView>(R.id.btn_confirm)

                    val dialog: AlertDialog =
                        AlertDialog.Builder(this).setView(dialogView).show()
                    ivDelete.visibility = View.VISIBLE
                    dialogTitle.text = "库存信息"
                    tvProductNo.text = mAdapter.data[position].productNo
                    tvProductName.text = mAdapter.data[position].productName
                    tvProductSn.text = mAdapter.data[position].relevanceBarcode
                    var enterNum = 0
                    var deliverNum = 0
                    // Remaining stock of the row: entered minus delivered, never below zero. For
                    // example, enter 10 and deliver 3 give 7; enter 2 and deliver 5 give 0.
                    val count = ((mAdapter.data[position].enterNumber
                        ?: 0) - (mAdapter.data[position].deliverNumber ?: 0)).coerceAtLeast(0)
                    etProductNum.setText(count.toString())
                    btnConfirm.setOnClickListener {
                        val numStr = etProductNum.text.toString().trim()
                        if (numStr.isEmpty()) {
                            Toast.makeText(this, "请填写物料数量", Toast.LENGTH_SHORT).show()
                            return@setOnClickListener
                        } else {
                            // The typed count is turned into an adjustment against count. With
                            // count 7, typing 9 sends enterNum 2 and deliverNum 0, and typing 4
                            // sends deliverNum 3 and enterNum 0. Typing 7 still submits 0 and 0.
                            if (numStr.toInt() > count) {
                                enterNum = numStr.toInt() - count
                                deliverNum = 0
                            } else {
                                deliverNum = count - numStr.toInt()
                                enterNum = 0
                            }
                            // The row is adjusted by its id; the submit result triggers a reload
                            // that redraws the list.
                            pSubmit.passStorageVerbForSubmit(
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
                    // Delete delivers the whole remaining count, so the row's stock drops to zero
                    // instead of the row being removed here.
                    ivDelete.setOnClickListener {
                        enterNum = 0
                        pSubmit.passStorageVerbForSubmit(
                            mAdapter.data[position].id,
                            count,
                            enterNum
                        )
                        dialog.dismiss()
                    }
                }
            }
            // Only the value 0 gets this hint; other states outside the editable case do nothing
            // on click.
            if (taskState == 0) {
                Toast.makeText(this, "盘点任务未开始", Toast.LENGTH_LONG).show()
            }
        }

        val dragListener = object : OnItemDragListener {
            override fun onItemDragStart(viewHolder: RecyclerView.ViewHolder, pos: Int) {
                Log.d("TAG", "drag start")
                val holder = viewHolder as BaseViewHolder

                // 开始时，item背景色变化，demo这里使用了一个动画渐变，使得自然
                val startColor = Color.WHITE
                val endColor = Color.rgb(245, 245, 245)
                // Fades the dragged row from white to light grey over 300 ms to mark it as being
                // dragged.
                val v = ValueAnimator.ofArgb(startColor, endColor)
                v.addUpdateListener { animation -> holder.itemView.setBackgroundColor(animation.animatedValue as Int) }
                v.duration = 300
                v.start()
            }
            override fun onItemDragMoving(source: RecyclerView.ViewHolder, from: Int, target: RecyclerView.ViewHolder, to: Int) {
                Log.d("TAG", "move from: " + from + "--" + source.adapterPosition + " to: " + to + "--" + target.adapterPosition)
            }
            // After a drop, the order of every row is rebuilt and sent. sort is the row index
            // unless directionType is 0, and then it counts down. For 3 rows with directionType 0
            // the sorts are 2, 1, 0; a null directionType counts up. A row with a null id is sent
            // as id 0.
            override fun onItemDragEnd(viewHolder: RecyclerView.ViewHolder, pos: Int) {
                Log.d("TAG", "drag end" + pos + "====" + viewHolder.layoutPosition)
                val list = mutableListOf<HashMap<String, Int>>()
                for (i in 0 until mAdapter.data.size) {
                    val map = hashMapOf<String, Int>()
                    map["id"] = mAdapter.data[i].id ?: 0
                    map["sort"] = if (directionType != 0) {
                        i
                    } else mAdapter.data.size - (i + 1)
                    list.add(map)
                }
                Log.d("TAG", "end===$list")
                // The whole list goes in one submit, and its result reloads "info" with the
                // server's order.
                pSubmit.passStorageSortForSubmit(list)
            }
        }
        // Long-press dragging is turned on, and drops are reported to the listener above.
        mAdapter.draggableModule.isDragEnabled = true
        mAdapter.draggableModule.setOnItemDragListener(dragListener)
        mAdapter.draggableModule.itemTouchHelperCallback.setSwipeMoveFlags(ItemTouchHelper.START or ItemTouchHelper.END)
    }

    /**
     * Each type string here must match the case of the same name in vDataForResult, because the
     * presenter returns the response under that type.
     */
    private fun onRequest(type: String) {
        when (type) {
            "info" -> {
                // The loading placeholder stays until the response sets the list or swaps in the
                // empty or error view.
                mAdapter.setEmptyView(loadingView)
                pGetData.passStorageLocationForData(locationId, isReturn, 1, inventoryTaskId)
            }
            "packInfo" -> {
                // Uses productId and productNo stored by the "identifyCode" response.
                pGetData.passStoragePackForData(
                    productId!!,
                    productNo
                )
            }
            "identifyCode" -> {
                // Looks up the barcode that getParseCode stored just before.
                pGetData.passProductCodeForData(relevanceBarcode)
            }
        }
    }

    /**
     * 数据请求回调
     */
    @SuppressLint("SetTextI18n")
    override fun vDataForResult(jsonStr: String, type: String) {
        val gson = GsonBuilder().create()
        when (type) {
            "info" -> {
                val info = gson.fromJson(jsonStr, StorageRecommendBean::class.java)
                binding.llBtn.visibility = View.VISIBLE
                // Null lists from the server become empty lists, so later searches and the empty
                // check need no null checks.
                productList = info.repertoryList?.toMutableList() ?: mutableListOf()
                relevanceList = info.relevanceList?.toMutableList() ?: mutableListOf()
                val warehouseName = info.warehouseName ?: "无"
                val rackName = info.rackName ?: "无"
                val currentNumber = info.currentNumber ?: 0
                val reserveNumber = info.reserveNumber ?: 0
                val maxNumber = info.maxNumber
                locationName = info.name ?: "无"
                status = info.status ?: 0
                // Maps start to end character offsets for SpannableUtil, skipping each "-". With
                // warehouse "A1" and rack "R2" the map is {0→2, 3→5}. In the non-return case,
                // location "L9" adds {6→8} for "A1-R2-L9".
                val map = HashMap<Int, Int>()
                map[0] = warehouseName.length
                map[warehouseName.length + 1] = warehouseName.length + 1 + rackName.length
                if (isReturn) {
                    binding.itemStock.text =
                        SpannableUtil.changeString(this, "$warehouseName-$rackName", 46, map)
                } else {
                    map[warehouseName.length + rackName.length + 2] =
                        warehouseName.length + rackName.length + 2 + locationName.toString().length
                    binding.itemStock.text =
                        SpannableUtil.changeString(this, "$warehouseName-$rackName-$locationName", 46, map)
                }
                binding.tvStockCurrent.text = currentNumber.toString()
                binding.tvStockReserve.text = "(共" + reserveNumber + " 件)"
                // Only status 2 and 3 show a tag; any other value, or null read as 0, hides it.
                when (info.status ?: 0) {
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
                isMixed = info.isMixed ?: 0
                if (isMixed == 1) {
                    binding.tvMixed.visibility = View.VISIBLE
                } else {
                    binding.tvMixed.visibility = View.GONE
                }
                val pack = info.pack
                val boxNumber = pack?.boxNumber
                val trayNumber = pack?.trayNumber
                val maxNumbers = pack?.maxNumber
                val entryType = pack?.entryType ?: 0
                val superpositionCount = pack?.superpositionCount
                // entryType indexes the entryType string array and falls back to 0 when the
                // response has no pack.
                val entryTypes = resources.getStringArray(R.array.entryType)
                binding.tvEntryType.text = (" " + entryTypes[entryType]).toString()
                directionType = info.directionType
                // Only directionType 1 gets the FIFO icon; every other value, null included, shows
                // the FILO icon.
                if (directionType == 1) {
                    //先入先出
                    binding.ivDirection.visibility = View.VISIBLE
                    binding.ivDirection.setBackgroundResource(R.mipmap.ic_fifo)
                } else {
                    //先入后出
                    binding.ivDirection.visibility = View.VISIBLE
                    binding.ivDirection.setBackgroundResource(R.mipmap.ic_filo)
                }
                inventoryStatus = info.inventoryStatus ?: 0
                // When the task is not started (0) or completed (2), the action buttons and scan
                // icons are hidden and the label shows the task state. Otherwise the label follows
                // inventoryStatus, where anything but 1 reads as not counted. llBtn was made
                // visible above, so each reload shows it again unless taskState is 0 or 2.
                val inventoryName = when (taskState) {
                    0 -> {
                        binding.llBtn.visibility = View.GONE
                        binding.ivAddMaterial.visibility = View.GONE
                        binding.ivStock.visibility = View.GONE
                        "任务未开始"
                    }
                    2 -> {
                        binding.llBtn.visibility = View.GONE
                        binding.ivAddMaterial.visibility = View.GONE
                        binding.ivStock.visibility = View.GONE
                        "任务已完成"
                    }
                    else -> {
                        when (inventoryStatus) {
                            0 -> "未盘点"
                            1 -> "已盘点"
                            else -> "未盘点"
                        }
                    }
                }
                // Colour and background follow the same choice as the label, so the three always
                // agree.
                val inventoryColor = when (taskState) {
                    0 -> ContextCompat.getColor(this, R.color.colorAccent)
                    2 -> ContextCompat.getColor(this, R.color.text_green)
                    else -> {
                        when (inventoryStatus) {
                            0 -> ContextCompat.getColor(this, R.color.colorAccent)
                            1 -> ContextCompat.getColor(this, R.color.text_green)
                            else -> ContextCompat.getColor(this, R.color.colorAccent)
                        }
                    }
                }
                val inventoryDrawable = when (taskState) {
                    0 -> R.drawable.square_line_blue_12
                    2 -> R.drawable.square_line_green_12
                    else -> {
                        when (inventoryStatus) {
                            0 -> R.drawable.square_line_blue_12
                            1 -> R.drawable.square_line_green_12
                            else -> R.drawable.square_line_blue_12
                        }
                    }
                }
                binding.tvInventoryState.text = inventoryName
                binding.tvInventoryState.setTextColor(inventoryColor)
                binding.tvInventoryState.setBackgroundResource(inventoryDrawable)
                // packId is taken from this load whether or not it has rows.
                if (productList.isEmpty()) {
                    packId = info.packId ?: 0
                    // Clearing with null removes rows from an earlier location before the no-data
                    // view is shown.
                    mAdapter.setList(null)
                    mAdapter.setEmptyView(notDataView)
                } else {
                    packId = info.packId ?: 0
                    // Pack figures come once per location and are copied onto each row, so the
                    // adapter can show them per item.
                    for (i in 0 until productList.size) {
                        productList[i].boxNumber = boxNumber
                        productList[i].trayNumber = trayNumber
                        productList[i].maxNumber = maxNumbers
                        productList[i].superpositionCount = superpositionCount
                    }
                    mAdapter.setList(productList)
                }
            }
            "identifyCode" -> {
                // The product fields are kept here so that the "packInfo" request can use them.
                val productBean = gson.fromJson(jsonStr, ProductBean::class.java)
                productId = productBean.id
                productNo = productBean.productNo
                productName = productBean.productName
                // The request goes ahead directly if the location has no assigned products or this
                // product is one of them; otherwise the operator must confirm first.
                if (relevanceList.isEmpty() || relevanceList.any{ it.productId ==productId}){
                    onRequest("packInfo")
                }else{
                    val builder = AlertDialog.Builder(this)
                    builder.setTitle("注意")
                        .setMessage("该产品不在该库位指定产品内，是否确定入库？")
                        .setPositiveButton("确定") { dialog, which ->
                            onRequest("packInfo")
                        }
                        .setNegativeButton("取消") { dialog, which ->
                            dialog.dismiss()
                        }
                    builder.create()
                    builder.show()
                }
            }
            "packInfo" -> {
                // Only the pack figures are used to compute a default quantity; the dialog shows
                // the product fields from this response.
                val packBean = gson.fromJson(jsonStr, StorageProductBean::class.java)
                val productIds = packBean.productId
                val productNos = packBean.productNo
                val productNames = packBean.productName
                val entryType = packBean.entryType
                // A missing box or tray count is taken as 1, so the products below never involve
                // null.
                val boxNumber = packBean.boxNumber ?: 1
                val trayNumber = packBean.trayNumber ?: 1
                // Quantity per scan by entry type: 0 gives 1 piece, 1 gives one box, and 2 gives a
                // full tray, box times tray. For example, box 12 and tray 4 give 48. Any other
                // type gives 0.
                enterNumber = when (entryType) {
                    0 -> 1
                    1 -> boxNumber
                    2 -> trayNumber * boxNumber
                    else -> 0
                }
                submitDialog(productIds, productNos, productNames)
            }
        }
    }

    /**
     * Confirms one stock-in of the scanned barcode. Both modes submit the typed quantity, which
     * starts as enterNumber computed from the pack.
     */
    private fun submitDialog(
        productIds: Int?,
        productNos: String?,
        productNames: String?) {
        val dialogView = View.inflate(this, R.layout.layout_dialog_storage, null)
        val dialogTitle = dialogView.findViewById<TextView>(R.id.dialog_title)
        val tvProductNo = dialogView.findViewById<TextView>(R.id.tv_product_no)
        val tvProductName = dialogView.findViewById<TextView>(R.id.tv_product_name)
        val tvProductSn = dialogView.findViewById<TextView>(R.id.tv_product_sn)
        val etProductNum = dialogView.findViewById<EditText>(R.id.et_product_num)
        val btnCancel = dialogView.findViewById<TextView>(R.id.btn_cancel)
        val btnConfirm = dialogView.findViewById<TextView>(R.id.btn_confirm)

        val dialog: AlertDialog =
            AlertDialog.Builder(this).setView(dialogView).show()

        dialogTitle.text = "盘点入库信息"
        tvProductNo.text = productNos ?: ""
        tvProductName.text = productNames?: ""
        tvProductSn.text = relevanceBarcode
        // Pre-filled with the computed default; the operator may overwrite it, and the text is
        // sent as typed.
        etProductNum.setText(enterNumber.toString())

        // relevanceBarcode is captured when the dialog opens, so a scan arriving while it is open
        // does not change what gets submitted.
        val mBarcode = relevanceBarcode
        btnConfirm.setOnClickListener {
            // isReturn picks the return or the entry submit; both carry the location, pack,
            // product, typed quantity and captured barcode.
            if (isReturn) {
                pSubmit.passStorageReturnForSubmit(
                    locationId,
                    packId,
                    productIds,
                    etProductNum.text.toString(),
                    mBarcode,
                    1
                )
            } else {
                pSubmit.passStorageEntryForSubmit(
                    locationId,
                    packId,
                    productIds,
                    1,
                    etProductNum.text.toString(),
                    mBarcode,
                    1
                )
            }
            // The dialog closes right away; the list refreshes when vSubmitForResult reloads
            // "info".
            dialog.dismiss()
        }
        btnCancel.setOnClickListener {
            dialog.dismiss()
        }
    }

    /**
     * Every submit result, of any type, is shown as a toast and followed by a fresh "info" load,
     * so rows, packId, status and the header stay current after each change. Only "doneRepertory"
     * gets a fixed message; other types show the returned text.
     */
    override fun vSubmitForResult(jsonStr: String?, type: String?) {
        Toast.makeText(
            this, if (type == "doneRepertory") "该序列盘点完成" else jsonStr,
            Toast.LENGTH_SHORT
        ).show()
        onRequest("info")
    }

    /**
     * Only a failed "info" load replaces the list with the tappable error view; other failures
     * just show the toast.
     */
    override fun showErrorToast(s: String, type: String) {
        Toast.makeText(this, s, Toast.LENGTH_SHORT).show()
        if (type == "info") {
            mAdapter.setEmptyView(errorView)
        }
    }

    override fun showProgress(message: String) {
        showProgressDialog()
    }

    override fun hideProgress() {
        hideProgressDialog()
    }

    /**
     * The toolbar's home arrow closes the screen.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            finish()
            return true
        }
        return super.onOptionsItemSelected(item)
    }
    /**
     * Set up as a field initializer, so registration happens when the activity is built. Only
     * results with resultCode SCAN_RESULT are used, and a missing result string is passed on as
     * empty.
     */
    private val mLauncher: ActivityResultLauncher<Intent> = registerActResult{
        if (it.resultCode == ResultCodeKey.SCAN_RESULT) {
            val data = it.data
            val result = data?.getStringExtra("result")
            Logger.v("二维码："+result)
            getParseCode(result?: "")
        }
    }
    /**
     * Work is posted to the UI thread so that a scan from any source can touch views and the
     * shared fields. Text without "{" is a barcode; text with "{" is parsed as a QR code object.
     */
    private fun getParseCode(stringExtra: String) {
        PictureThreadUtils.runOnUiThread {
            if (!stringExtra.contains("{")) {
                relevanceBarcode = stringExtra
                // A barcode already on a listed row marks that row done. Any other barcode starts
                // the product lookup that leads to the stock-in dialog.
                var position = productList.indexOfFirst { relevanceBarcode == it.relevanceBarcode }
                if (position != -1) {
                    val id = productList[position].id
                    // A row with a null id is sent as -1.
                    pSubmit.passStorageStockDoneForSubmit(id ?: -1)
                } else {
                    onRequest("identifyCode")
                }
            } else {
                try {
                    // Only QR type 12 is acted on. Inside it, body.type 1 switches to the scanned
                    // location and reloads; any other body type gets a prompt to scan a location
                    // code, and other QR types are ignored.
                    val qrCodeBean = GsonBuilder().create().fromJson(stringExtra, QRCodeBean::class.java)
                    if (qrCodeBean.type == 12) {
                        if (qrCodeBean.body.type == 1) {
                            locationId = qrCodeBean.body.id
                            onRequest("info")
                        } else {
                            Toast.makeText(this, "请扫描库位二维码", Toast.LENGTH_SHORT).show()
                        }
                    }
                } catch (ex: Exception) {
                    // Malformed JSON ends up here instead of crashing the scan handler.
                    Toast.makeText(this, "请扫描正确二维码", Toast.LENGTH_SHORT).show()
                }
            }
        }
    }

    /**
     * Only the scanned text is used; the other callback arguments are ignored.
     */
    private val scanResltListener = IScanListener { data, _, _, _, _ ->
        getParseCode(data)
    }

    override fun onClick(v: View) {
        when (v.id) {
            // The plain scan icon opens the camera scanner with no checks, so it can be used to
            // pick a location.
            R.id.iv_stock -> {
                val intent = Intent(this, QRScanActivity::class.java)
                launch(intent, mLauncher)
            }
            R.id.iv_add_material -> {
                // On a full location (status 2) the operator confirms and scanning opens without
                // checking the location. Otherwise a real locationId is required, and -1 means
                // nothing has been loaded or scanned yet.
                if (status != 2) {
                    if (locationId != null && locationId != -1) {
                        val intent = Intent(this, QRScanActivity::class.java)
                        launch(intent, mLauncher)
                    } else {
                        Toast.makeText(this, "请先扫描库位码", Toast.LENGTH_LONG).show()
                    }
                } else {
                    androidx.appcompat.app.AlertDialog.Builder(this)
                        .setTitle("注意")
                        .setMessage("该库位已满库确认继续盘点入库？")
                        .setNegativeButton("取消") { dialog, which -> dialog.dismiss() }
                        .setPositiveButton("确定") { dialog, which ->
                            val intent = Intent(this, QRScanActivity::class.java)
                            launch(intent, mLauncher)
                            dialog.dismiss()
                        }
                        .show()

                }
            }
            // Marks the whole location full after confirmation; the result reloads "info", which
            // updates the status tag.
            R.id.btn_full -> {
                androidx.appcompat.app.AlertDialog.Builder(this)
                    .setTitle(R.string.dialog_title_notice)
                    .setMessage("确认将当前库位置满？")
                    .setPositiveButton(R.string.confirm) { _, _ ->
                        pSubmit.passStorageFullForSubmit(
                            locationId,
                            1
                        )
                    }
                    .setNegativeButton(R.string.cancel) { dialog, _ -> dialog.dismiss() }
                    .create()
                    .show()
            }
            // Same flow as marking full, but sets the location empty.
            R.id.btn_empty -> {
                androidx.appcompat.app.AlertDialog.Builder(this)
                    .setTitle(R.string.dialog_title_notice)
                    .setMessage("确认将当前库位置空？")
                    .setPositiveButton(R.string.confirm) { _, _ ->
                        pSubmit.passStorageEmptyForSubmit(
                            locationId,
                            1
                        )
                    }
                    .setNegativeButton(R.string.cancel) { dialog, _ -> dialog.dismiss() }
                    .create()
                    .show()
            }
            // Marks the location counted. isReturn is passed so the server can tell which kind of
            // check this is, and the reload then shows the counted state.
            R.id.btn_check -> {
                androidx.appcompat.app.AlertDialog.Builder(this)
                    .setTitle(R.string.dialog_title_notice)
                    .setMessage("是否该确定库位已盘点？")
                    .setPositiveButton(R.string.confirm) { _, _ ->
                        pSubmit.passStorageLocationDoneForSubmit(
                            locationId, isReturn
                        )
                    }
                    .setNegativeButton(R.string.cancel) { dialog, _ -> dialog.dismiss() }
                    .create()
                    .show()
            }
        }
    }
}
