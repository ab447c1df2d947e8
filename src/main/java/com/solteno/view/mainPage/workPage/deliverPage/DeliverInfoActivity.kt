/*
 * Shows one delivery task, loaded by the id passed in the intent, and lets the user move it
 * forward: start stocking, finish stocking, record the truck's arrival, confirm shipment with
 * photos and a plate number, confirm arrival, and sign. Every server call goes through pGetData or
 * pSubmit, and each request's type key comes back to vDataForResult, vSubmitForResult or
 * showErrorToast, which choose what to do from that key. Each successful change reloads the task
 * with onRequest("info"), which redraws the page and recomputes the mismatch state. Much state is
 * shared between handlers: reasonType must be set before a reason picker opens, because the picker
 * result and the "update" result both read it. Whether the quantity dialog in mDialog is showing
 * decides if a scanned code is treated as an internal serial or as an external part number.
 */
package com.solteno.view.mainPage.workPage.deliverPage

import android.annotation.SuppressLint
import android.app.AlertDialog
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.thread.PictureThreadUtils
import com.luck.picture.lib.utils.PictureFileUtils
import com.orhanobut.logger.Logger
import com.solteno.R
import com.solteno.adapter.RvDeliverProductAdapter
import com.solteno.adapter.RvPhotoAdapter
import com.solteno.base.BaseActivity
import com.solteno.base.baseInterface.IBaseDataView
import com.solteno.base.baseInterface.IBaseSubmitView
import com.solteno.bean.DeliverInfoBean
import com.solteno.bean.EventBusBean
import com.solteno.bean.ProductBean
import com.solteno.bean.UpPhotoBean
import com.solteno.databinding.ActivityDeliverDataBinding
import com.solteno.presenter.GetDataPresenter
import com.solteno.presenter.SubmitPresenter
import com.solteno.tool.ScanListener
import com.solteno.tool.key.RelevanceKey
import com.solteno.tool.key.ResultCodeKey
import com.solteno.tool.util.DialogUtil
import com.solteno.tool.util.EventBusUtil
import com.solteno.tool.util.ImageActivityUtil
import com.solteno.tool.util.SpUtil
import com.solteno.tool.util.timeUtil.TimeFormatUtil
import com.solteno.tool.util.timeUtil.TimeUnitUtil
import com.solteno.view.choicePage.QRScanActivity
import com.solteno.view.choicePage.ReasonCodeSingleChoiceActivity
import com.solteno.view.mainPage.workPage.helpPage.PreviewActivity
import com.solteno.view.mainPage.workPage.signPage.SignActivity
import java.io.File

/**
 * 发货详情
 */
class DeliverInfoActivity : BaseActivity(), IBaseDataView, IBaseSubmitView, View.OnClickListener {
    /**
     * Placeholder views shown as mAdapter's empty view while loading, after a load error, or when
     * the task has no products. initBaseView creates them, and it must run before the first
     * onRequest("info").
     */
    private lateinit var loadingView: View
    private lateinit var errorView: View
    private lateinit var notDataView: View
    /**
     * Photo source bottom sheet: iv_camera opens it, and the tv_camera, tv_photo and tv_cancel
     * branches of onClick dismiss it.
     */
    private lateinit var mBottomSheetDialog: BottomSheetDialog
    /**
     * Points at the tv_reason view of whichever dialog was built last, by reasonDialog or
     * deliverDialog. The reason picker result writes its name here, and both confirm buttons read
     * it back.
     */
    private var mTimeOutReason: TextView? = null
    private var orderId: Int? = null
    /**
     * Keeps the server's order number, or "DS" plus the task id padded to eight digits when the
     * server sends none.
     */
    private var orderNo: String? = null
    /**
     * External part number from a scan made while the quantity dialog is showing. It is sent as
     * the lookup code instead of scanSn.
     */
    private var clientSn: String? = null
    /**
     * Part number expected for the scanned product, copied from the first lookup. A later scan
     * inside the dialog must match it.
     */
    private var clientNo: String? = null
    private var rvPhoto: RecyclerView? = null
    /**
     * The open quantity dialog. getParseCode and onRequest check isShowing on it to tell the two
     * kinds of scan apart.
     */
    private var mDialog: AlertDialog? = null
    /**
     * Built anew each time deliverDialog opens. The upload result refreshes it after adding
     * entries to mUpPhotoList.
     */
    private lateinit var mPhotoAdapter: RvPhotoAdapter
    /**
     * Views inside the quantity dialog that show whether the external part number matched. The
     * identifyCode result and its error path update them.
     */
    private lateinit var mIsOk: ImageView
    private lateinit var mClientNo: TextView
    private lateinit var binding: ActivityDeliverDataBinding
    /**
     * The task's relevanceType. When it is 1, the page shows the first type label, requires a
     * plate number, and warns about quantity mismatches before shipping.
     */
    private var systemType = 0
    /**
     * Product line that the quantity dialog's confirm button and the automatic match submission
     * record against.
     */
    private var orderProductId: Int? = null
    /**
     * Internal serial from the last scan made outside the quantity dialog.
     */
    private var scanSn: String? = null
    /**
     * Set from the remark field when the delivery dialog is confirmed, and also passed along when
     * a matched part number is submitted automatically.
     */
    private var remark: String? = null
    /**
     * Taken from the scanned product. When it is 1, the quantity dialog shows the part number row
     * and blocks confirm until isOk is true.
     */
    private var isCheckNo: Int? = null
    /**
     * Result of the part number check: null before a second scan, true on a match, false on a
     * mismatch or lookup error.
     */
    private var isOk: Boolean? = null
    /**
     * Planned and actual stocking and truck times from the last "info" load. The plan times decide
     * whether a reason is demanded.
     */
    private var planStockStartTime: String? = null
    private var stockPlanTime: String? = null
    private var stockStartActualTime: String? = null
    private var stockActualTime: String? = null
    private var carArrivePlanTime: String? = null
    private var carLeavePlanTime: String? = null
    private var carArriveActualTime: String? = null
    private var carLeaveActualTime: String? = null
    private var deliverAddress: String? = null
    private var clientName: String? = null
    private var createUserName: String? = null
    private var deliveryTime: String? = null
    /**
     * Task status. Branches use 0 for actions still open, 3 and 5 for the shipped and delivered
     * layouts, and treat everything else like 0 for layout.
     */
    private var state: Int? = null
    /**
     * Values sent by every "update" request. The action handlers set them just before the request,
     * and they keep their values for later updates while the activity lives.
     */
    private var stockTime: String? = null
    private var stockStartTime: String? = null
    private var stockReason: String? = null
    private var carArriveTime: String? = null
    private var carArriveReason: String? = null
    private var carLeaveReason: String? = null
    /**
     * Decides which field a chosen reason code goes into (62 stockReason, 63 carArriveReason, 64
     * carLeaveReason, 67 carPlanArea), which picker type opens, and which toast follows "update".
     */
    private var reasonType: Int? = null
    /**
     * 1 when the pending lookup is a part number check from inside the quantity dialog, and null
     * for a normal serial scan. It is sent with the lookup and picks the result branch.
     */
    private var relevanceType: Int? = null
    /**
     * Filled from the picker when reasonType is 67, and sent as the last argument of the update.
     */
    private var carPlanArea: String? = null
    private var imgList: ArrayList<UpPhotoBean>? = null
    /**
     * Presenters report back with the type string of the call, which the result methods of this
     * class branch on.
     */
    private val pSubmit = SubmitPresenter(this)
    private val pGetData = GetDataPresenter(this)
    private val mAdapter: RvDeliverProductAdapter by lazy { RvDeliverProductAdapter(null) }
    private lateinit var mPhotoRemarkAdapter: RvPhotoAdapter
    /**
     * -1 when the intent carries no "deliver_id".
     */
    private var deliverId = -1
    /**
     * Read from SpUtil. When false, scanning is refused with a history-mode message.
     */
    private var operate = false
    /**
     * Photos uploaded for the delivery confirmation. Nothing in this class clears it, so photos
     * uploaded earlier are still listed when the dialog opens again.
     */
    private val mUpPhotoList: MutableList<UpPhotoBean> = mutableListOf()
    /**
     * Reset to true before each "info" load and set to false when any product's planned and
     * recorded counts differ. The stock and ship actions warn when it is false.
     */
    private var isDeliver = true
    /**
     * One line for each mismatched product, listed in the stock warning dialog. It is rebuilt on
     * each load that returns products.
     */
    private var outList: MutableList<String> = mutableListOf()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding has to be inflated and set as the content view before the toolbar and views
        // are used below.
        binding = ActivityDeliverDataBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.toolbar.title = "发货详情"
        setSupportActionBar(binding.toolbar)
        deliverId = intent.getIntExtra("deliver_id", -1)
        operate = SpUtil.getSP("tipWorkOperate", false)
        // Registers for the events handled in onReceiveEvent.
        EventBusUtil.register(this)
        initAdapter()
        initBaseView()
        initDialog()
        binding.apply {
            tvSure.setOnClickListener(this@DeliverInfoActivity)
            tvSign.setOnClickListener(this@DeliverInfoActivity)
            ivScan.setOnClickListener(this@DeliverInfoActivity)
            tvArrive.setOnClickListener(this@DeliverInfoActivity)
            tvStock.setOnClickListener(this@DeliverInfoActivity)
            tvStockStart.setOnClickListener(this@DeliverInfoActivity)
        }
        // First load. It needs loadingView, so it comes after initBaseView.
        onRequest("info")
        // Codes delivered through ScanListener take the same path as camera scans, through
        // getParseCode.
        setListener(object : ScanListener {
            override fun sendMsg(msg: String) {
                Logger.v("扫描结果：$msg")
                getParseCode(msg)
            }
        })
    }

    //配置适配器
    private fun initAdapter() {
        // Product lines of the task, each opening DeliverPartActivity when tapped.
        binding.rvList.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = mAdapter
        }
        // Passes the tapped line's ids, name, counts and check flag, together with task-level
        // status, order and address, so the detail page can work on that line.
        mAdapter.setOnItemClickListener { _, _, position ->
            Intent().apply {
                putExtra("systemType", systemType)
                putExtra("order_product_id", mAdapter.data[position].id)
                putExtra("product_id", mAdapter.data[position].productId)
                putExtra("product_name", mAdapter.data[position].productName)
                putExtra("product_no", mAdapter.data[position].productNo)
                putExtra("product_num", mAdapter.data[position].productNum)
                putExtra("status", state)
                putExtra("order_id", orderId)
                putExtra("deliverAddress", deliverAddress)
                putExtra("deliveryTime", deliveryTime)
                putExtra("isCheckNo", mAdapter.data[position].isCheckNo)
                putExtra("clientNo", mAdapter.data[position].clientNo)
                setClass(this@DeliverInfoActivity, DeliverPartActivity::class.java)
                startActivity(this@apply)
            }
        }
        //照片地址集合
        val layoutManager = GridLayoutManager(this, 4)
        // Remark photos in a four-column grid. Tapping one previews its url.
        binding.rvPhotoRemark.layoutManager = layoutManager
        mPhotoRemarkAdapter =
            RvPhotoAdapter(R.layout.item_rv_photo_url, ArrayList())
        binding.rvPhotoRemark.adapter = mPhotoRemarkAdapter

        mPhotoRemarkAdapter.setOnItemClickListener { _, view, position ->
            val intent = Intent()
            intent.putExtra("url", mPhotoRemarkAdapter.data[position].url)
            intent.setClass(this@DeliverInfoActivity, PreviewActivity::class.java)
            startActivity(intent)
        }
    }

    private fun initBaseView() {
        val inflater = layoutInflater
        // Inflated against rvList without attaching, so the list's layout parameters apply when
        // each view is set as the empty view.
        loadingView = inflater.inflate(R.layout.item_rv_loading, binding.rvList, false)
        notDataView = inflater.inflate(R.layout.item_rv_nodata_process, binding.rvList, false)
        errorView = inflater.inflate(R.layout.item_rv_error, binding.rvList, false)
        // Tapping the error view retries the task load.
        errorView.setOnClickListener { onRequest("info") }
    }

    private fun initDialog() {
        // The bottom sheet is built once and reused for every photo pick.
        mBottomSheetDialog = DialogUtil().bottomDialogPhoto(this)
    }

    private fun onRequest(type: String?) {
        // The type string also serves as the result key, so each branch here pairs with a branch
        // of the same name in the result methods.
        when (type) {
            "info" -> {
                // Cleared before loading, so the mismatch flag reflects only the fresh product
                // list.
                isDeliver = true
                mAdapter.setEmptyView(loadingView)
                pGetData.passDeliverTaskForData(deliverId)
            }
            "identifyCode" -> {
                // Sends clientSn while the quantity dialog is open and scanSn otherwise, with
                // relevanceType telling the server which case it is.
                pGetData.passProductCodeForData(
                    if (mDialog?.isShowing == true) clientSn else scanSn,
                    relevanceType
                )
            }
            "update" -> {
                // Sends every timing and reason field at once, including those set by earlier
                // actions in this session. Unset ones go as null.
                pSubmit.passDeliverUpdateForSubmit(
                    deliverId,
                    stockStartTime,
                    stockTime,
                    carArriveTime,
                    stockReason,
                    carArriveReason,
                    carLeaveReason,
                    carPlanArea
                )
            }

        }
    }

    override fun vDataForResult(jsonStr: String?, type: String?) {
        // Parses the task payload on "info" and the scanned product on "identifyCode".
        val gson = GsonBuilder().create()
        when (type) {
            "info" -> {
                val bean = gson.fromJson(jsonStr, DeliverInfoBean::class.java)
                val id = bean.deliverTask.id
                orderId = bean.deliverTask.orderId
                systemType = bean.deliverTask.relevanceType
                // Example: a task with id 42 and no order number shows "DS00000042".
                orderNo = bean.deliverTask.orderNo ?: String.format("DS%08d", id)
                clientName = bean.deliverTask.clientName ?: "无"
                createUserName = bean.deliverTask.createUserName ?: "无"
                deliverAddress = bean.deliverTask.deliverAddress ?: "无"
                deliveryTime = bean.deliverTask.deliveryTime
                state = bean.deliverTask.status

                planStockStartTime = bean.deliverTask.planStockStartTime
                stockPlanTime = bean.deliverTask.planStock
                carArrivePlanTime = bean.deliverTask.planCarArrive
                carLeavePlanTime = bean.deliverTask.planCarLeave
                stockStartActualTime = bean.deliverTask.stockStartTime
                stockActualTime = bean.deliverTask.stockTime
                carArriveActualTime = bean.deliverTask.carArriveTime
                carLeaveActualTime = bean.deliverTask.departureTime
                binding.tvPlanStockStart.text =
                    TimeFormatUtil.dateChange(planStockStartTime, "MM-dd HH:mm")
                binding.tvPlanStock.text =
                    TimeFormatUtil.dateChange(stockPlanTime, "MM-dd HH:mm")
                binding.tvPlanArrive.text =
                    TimeFormatUtil.dateChange(carArrivePlanTime, "MM-dd HH:mm")
                binding.tvPlanLeave.text =
                    TimeFormatUtil.dateChange(carLeavePlanTime, "MM-dd HH:mm")
                // Each action button shows only while status is 0 and the matching actual time is
                // still empty. Once the step has been recorded, its button disappears.
                binding.tvStockStart.visibility =
                    if (state == 0 && stockStartActualTime.isNullOrEmpty()) View.VISIBLE else View.GONE
                binding.tvStock.visibility =
                    if (state == 0 && bean.deliverTask.stockTime.isNullOrEmpty()) View.VISIBLE else View.GONE
                binding.tvArrive.visibility =
                    if (state == 0 && bean.deliverTask.carArriveTime.isNullOrEmpty()) View.VISIBLE else View.GONE
                // Type label: the first one when systemType is 1, the other in every other case.
                val type =
                    if (systemType == 1) "（接收）" else {
                        "（自建）"
                    }
                binding.tvNo.text = orderNo
                binding.tvType.text = type
                binding.tvClientName.text = clientName
                binding.tvCreateName.text = createUserName
                binding.tvDeliverAddress.text = deliverAddress
                binding.tvDeliverTime.text =
                    TimeFormatUtil.dateChange(deliveryTime, "yyyy/MM/dd HH:mm")
                // Shown as stored, not passed through dateChange.
                binding.tvDepartureTime.text = bean.deliverTask.departureTime ?: ""
                val stateStr: String
                val stateBg: Int
                val stateColor: Int
                // Sets the buttons, sections, label and badge style for the status. Status 5 does
                // not touch tvPlanLeave or the btnSure text, so those keep whatever an earlier
                // load set.
                when (state) {
                    //已发货
                    3 -> {
                        binding.apply {
                            tvSure.visibility = View.VISIBLE
                            tvSign.visibility = View.VISIBLE
                            llRemark.visibility = View.VISIBLE
                            llPlate.visibility = View.VISIBLE
                            llArriveTime.visibility = View.GONE
                            tvPlanLeave.visibility = View.GONE
                            btnSure.text = "确认送达"
                        }
                        stateStr = "已发货"
                        stateBg = R.drawable.square_line_yellow_12
                        stateColor = R.color.orange
                    }
                    //已送达
                    5 -> {
                        binding.apply {
                            tvSure.visibility = View.GONE
                            tvSign.visibility = View.VISIBLE
                            llRemark.visibility = View.VISIBLE
                            llPlate.visibility = View.VISIBLE
                            llArriveTime.visibility = View.VISIBLE
                        }
                        stateStr = "已送达"
                        stateBg = R.drawable.square_line_green_12
                        stateColor = R.color.text_green
                    }
                    //未发货
                    else -> {
                        binding.apply {
                            tvSure.visibility = View.VISIBLE
                            tvSign.visibility = View.GONE
                            llRemark.visibility = View.GONE
                            llPlate.visibility = View.GONE
                            llArriveTime.visibility = View.GONE
                            tvPlanLeave.visibility = View.VISIBLE
                            btnSure.text = "确认发货"
                        }
                        stateStr = "未发货"
                        stateBg = R.drawable.square_line_blue_12
                        stateColor = R.color.colorAccent
                    }
                }
                binding.tvArriveTime.text = TimeUnitUtil.subTimeSixteen(bean.deliverTask.arriveTime)
                binding.tvLicensePlate.text = bean.deliverTask.licensePlate ?: "无"
                binding.tvState.text = stateStr
                binding.tvState.setTextColor(resources.getColor(stateColor))
                binding.tvState.setBackgroundResource(stateBg)
                mPhotoRemarkAdapter.setNewInstance(bean.deliverTask.imgList)
                binding.tvRemark.text = bean.deliverTask.remark ?: "无"
                val productList = bean.productList
                // Example: planned 10 with 7 recorded adds "编号：P1  数量：10/7" and clears isDeliver.
                // Planned 5 with null recorded shows 5/0. If both are null they compare equal and
                // no line is added.
                if (!productList.isNullOrEmpty()) {
                    mAdapter.setList(productList)
                    outList.clear()
                    for (i in productList.indices) {
                        if (productList[i].productNum != productList[i].recordedQuantity) {
                            isDeliver = false
                            outList.add(
                                "编号：${productList[i].productNo ?: ""}" +
                                        "  数量：${productList[i].productNum ?: 0}/${productList[i].recordedQuantity ?: 0}"
                            )
                        }
                    }
                } else {
                    // With no products, the list is cleared and the no-data view shown.
                    mAdapter.setNewInstance(null)
                    mAdapter.setEmptyView(notDataView)
                }
            }

            "identifyCode" -> {
                val bean = gson.fromJson(jsonStr, ProductBean::class.java)
                // First-stage scan: the code is matched by product number against the task's
                // lines.
                if (relevanceType != 1) {
                    val list = mAdapter.data.filter {
                        it.productNo == bean.productNo
                    }
                    Logger.v(list.toString())
                    if (!list.isNullOrEmpty()) {
                        // Totals across all lines with this product number. Example: lines planned
                        // 5 and 3 with 5 and 1 recorded give 8 > 6, so the loop skips the full
                        // first line and picks the second.
                        val numM = list.sumOf { it.productNum ?: 0 }
                        val numN = list.sumOf { it.recordedQuantity ?: 0 }
                        if (numM > numN) {
                            for (i in list.indices) {
                                if ((list[i].productNum ?: 0) > (list[i].recordedQuantity ?: 0)) {
                                    // Only the first line that still has room is used, because of
                                    // the break below.
                                    isCheckNo = bean.isCheckNo
                                    //默认无需外部件号验证
                                    if (isCheckNo != 1) {
                                        // No part check is needed, so one unit is recorded at
                                        // once, with no remark and no dialog.
                                        pSubmit.passOrderSerialAddForSubmit(
                                            list[i].id,
                                            scanSn,
                                            systemType,
                                            null,
                                            "1",
                                            null
                                        )
                                    } else {
                                        // A part check is needed: the chosen line and expected
                                        // part number are kept, and the quantity dialog opens in
                                        // scan mode (-1).
                                        orderProductId = list[i].id
                                        isOk = null
                                        clientNo = bean.clientNo
                                        quantityDialog(-1)
                                    }
                                    break
                                }
                            }
                        } else {
                            // Every matching line already has its planned amount recorded.
                            Toast.makeText(this, "不可超出计划数量", Toast.LENGTH_LONG).show()
                        }
                    } else {
                        Toast.makeText(this, "发货订单内未找到该产品", Toast.LENGTH_LONG).show()
                    }
                } else {
                    //校验外部件号
                    val clientNo = bean.clientNo
                    mIsOk.visibility = View.VISIBLE
                    if (clientNo == this.clientNo) {
                        mIsOk.setImageResource(R.mipmap.ic_ok)
                        mClientNo.text = clientNo
                        isOk = true
                        // On a match, one unit is recorded at once with the current remark and the
                        // dialog closes. A mismatch leaves it open with confirm blocked.
                        pSubmit.passOrderSerialAddForSubmit(
                            orderProductId,
                            scanSn,
                            systemType,
                            null,
                            "1",
                            remark
                        )
                        mDialog?.dismiss()
                    } else {
                        mIsOk.setImageResource(R.mipmap.ic_un_ok)
                        mClientNo.text = "不匹配"
                        isOk = false
                    }
                }
            }
        }
    }

    /**
     * 录入数量界面
     */
    @SuppressLint("SetTextI18n")
    private fun quantityDialog(title: Int) {
        // Dialog for recording a scanned serial with a quantity and remark. With title -1 the
        // delete icon is hidden and the serial shows scanSn, and any other value is the adapter
        // position the delete icon removes. Its part number views are stored in fields so the
        // lookup result can update them.
        val view =
            View.inflate(this, R.layout.layout_dialog_part_sn, null)
        val tvSn = view.findViewById<TextView>(R.id.tv_product_sn)
        val etPartNum = view.findViewById<EditText>(R.id.et_part_amount)
        val etPartRemark = view.findViewById<EditText>(R.id.et_remark)
        val ivDelete = view.findViewById<ImageView>(R.id.iv_delete)
        val btnCancel = view.findViewById<TextView>(R.id.btn_cancel)
        val btnConfirm = view.findViewById<TextView>(R.id.btn_confirm)
        val llClient = view.findViewById<LinearLayout>(R.id.ll_client)
        mClientNo = view.findViewById(R.id.tv_clientNo)
        mIsOk = view.findViewById(R.id.iv_ok)
        val ivScan = view.findViewById<ImageView>(R.id.iv_scan)

        // Not cancelable, so only its buttons, the delete icon or a part number match close it.
        mDialog = AlertDialog.Builder(this)
            .setView(view)
            .setCancelable(false)
            .show()
        llClient?.visibility = if (isCheckNo == 1) View.VISIBLE else View.GONE
        if (title == -1) {
            ivDelete.visibility = View.GONE
            tvSn.text = scanSn ?: "无"
        }
        ivScan.setOnClickListener {
            // A scan started here returns while mDialog is showing, so getParseCode treats it as a
            // part number.
            launch(Intent(this, QRScanActivity::class.java), mLauncher)
        }
        btnConfirm.setOnClickListener {
            // Confirm is allowed when no part check is required or the check has passed.
            if (isCheckNo != 1 || isOk == true) {
                // 处理确定按钮点击事件
                var number = etPartNum.text.toString().trim()
                val remark = etPartRemark.text.toString().trim()
                // An empty quantity field counts as 1.
                if (number.isEmpty()) {
                    number = "1"
                }
                // Submits the serial text shown in the dialog, which may be the fallback text when
                // scanSn was null.
                pSubmit.passOrderSerialAddForSubmit(
                    orderProductId,
                    tvSn.text.toString().trim(),
                    systemType,
                    null,
                    number,
                    remark
                )
                mDialog?.dismiss()

            } else {
                Toast.makeText(this@DeliverInfoActivity, "外部件号未验证或不通过", Toast.LENGTH_SHORT)
                    .show()
            }
        }
        btnCancel.setOnClickListener {
            // 处理取消按钮点击事件
            mDialog?.dismiss()
        }
        ivDelete.setOnClickListener {
            // Removes the product line at the position given as title.
            mAdapter.removeAt(title)
            mDialog?.dismiss()
        }
    }

    /**
     * Handles the page buttons and the views of the dialogs and bottom sheet that set this
     * activity as their click listener.
     */
    override fun onClick(v: View) {
        when (v.id) {
            //扫描
            R.id.iv_scan -> {
                // Scanning needs both the operate flag and status 0.
                if (operate) {
                    if (state == 0) {
                        //启动二维码扫描页面
                        launch(Intent(this, QRScanActivity::class.java), mLauncher)
                    } else {
                        Toast.makeText(this, "任务已完成，无法操作", Toast.LENGTH_SHORT).show()
                    }
                } else {
                    Toast.makeText(this, "历史记录中,无法操作", Toast.LENGTH_SHORT).show()
                }
            }

            //打开相机
            R.id.iv_camera -> {
                mBottomSheetDialog.show()
            }

            R.id.tv_camera -> {
                ImageActivityUtil.CameraLauncher(this, mLauncher)
                mBottomSheetDialog.dismiss()
            }

            R.id.tv_photo -> {
                ImageActivityUtil.GalleryLauncher(this, 0, mLauncher)
                mBottomSheetDialog.dismiss()
            }

            R.id.tv_cancel -> {
                mBottomSheetDialog.dismiss()
            }
            //确认送达
            R.id.tv_sure -> {
                // A local copy of the status so the branches below test one value. Statuses other
                // than 3 and 0 do nothing.
                val state = this.state
                when (state) {
                    3 -> {
                        // Status 3: asks the server to mark the task delivered, and its "arrive"
                        // result reloads the page.
                        pSubmit.passDeliverArriveForSubmit(deliverId)
                    }

                    0 -> {
                        // Set before the delivery dialog so a reason chosen there goes into
                        // carLeaveReason.
                        reasonType = 64
                        // Warns about planned and recorded counts differing only for systemType 1,
                        // and then opens the same delivery dialog if the user goes on.
                        if (!isDeliver && systemType == 1) {
                            androidx.appcompat.app.AlertDialog.Builder(this).apply {
                                setTitle(R.string.dialog_title_notice)
                                setMessage("产品计划数量与实际发货数量不一致，是否确认发货？")
                                setPositiveButton(R.string.confirm) { dialog, _ ->
                                    deliverDialog()
                                    dialog.dismiss()
                                }
                                setNegativeButton(R.string.cancel) { dialog, _ ->
                                    dialog.dismiss()
                                }
                                show()
                            }
                        } else {
                            deliverDialog()
                        }
                    }
                }
            }

            //电子签名
            R.id.tv_sign -> {
                startActivity(
                    Intent(
                        this,
                        SignActivity::class.java
                    ).putExtra("relevanceId", deliverId).putExtra("relevanceType", RelevanceKey.RELEVANCE_DELIVER)
                )
            }

            //备货
            R.id.tv_stock -> {
                // When counts differ, lists the mismatched products and asks before finishing
                // stock. Tapping a listed item does nothing.
                if (!isDeliver) {
                    val builder = androidx.appcompat.app.AlertDialog.Builder(this)
                    builder.setTitle("以下产品计划数量与实际数量不一致，是否确认备货完成？")
                        .setItems(outList.toTypedArray()) { dialog, which ->
                        }
                        .setPositiveButton(R.string.confirm) { dialog, _ ->
                            setStock()
                            dialog.dismiss()
                        }
                        .setNegativeButton(R.string.cancel) { dialog, _ ->
                            dialog.dismiss()
                        }

                    builder.show()
                } else {
                    setStock()
                }
            }

            R.id.tv_arrive -> {
                // The arrival time is taken when the button is pressed, not when the reason is
                // confirmed.
                carArriveTime = TimeFormatUtil.getCurrentTime()
                reasonType = 63
                // When isLaterNow is true for the planned arrival, a timeout reason must be picked
                // before the update is sent. Otherwise it is sent at once.
                if (TimeFormatUtil.isLaterNow(carArrivePlanTime)) {
                    val title = "超时原因"
                    reasonDialog(title)
                } else {
                    onRequest("update")
                }
            }

            R.id.tv_stock_start -> {
                // Starting stock always needs an area chosen through the reason dialog, with type
                // 67.
                stockStartTime = TimeFormatUtil.getCurrentTime()
                reasonType = 67
                reasonDialog("备货区")
            }

            R.id.tv_reason -> {
                // Opens the code picker for the current reasonType. Its result arrives in
                // mLauncher under REASON_CODE_RESULT.
                val typeName = when (reasonType) {
                    67 -> "备货区"
                    else -> "超时原因"
                }
                val intent = Intent(this, ReasonCodeSingleChoiceActivity::class.java)
                    .putExtra("typeId", reasonType)
                    .putExtra("typeName", typeName)
                launch(intent, mLauncher)
            }
        }
    }

    private fun setStock() {
        // Same flow as arrival: record the current time, then ask for a reason only when
        // isLaterNow is true for the planned stock time.
        stockTime = TimeFormatUtil.getCurrentTime()
        reasonType = 62
        if (TimeFormatUtil.isLaterNow(stockPlanTime)) {
            val title = "超时原因"
            reasonDialog(title)
        } else {
            onRequest("update")
        }
    }

    /**
     * 超时原因
     */
    private fun reasonDialog(title: String) {
        // Asks for a reason or area before sending the update. The reason field routes taps to
        // onClick, the picker fills the field through mLauncher, and confirm is refused while the
        // field is empty. The field's value was already stored by the launcher, so confirm only
        // sends the update.
        val view = View.inflate(
            this,
            R.layout.layout_dialog_choice_timeout_reason, null
        )
        val tvTitle = view.findViewById<TextView>(R.id.tv_title)
        val tvDes = view.findViewById<TextView>(R.id.tv_des)
        val llTime = view.findViewById<LinearLayout>(R.id.ll_time)
        val tvTime = view.findViewById<TextView>(R.id.tv_time)
        mTimeOutReason = view.findViewById(R.id.tv_reason)
        val btnCancel = view.findViewById<TextView>(R.id.btn_cancel)
        val btnConfirm = view.findViewById<TextView>(R.id.btn_confirm)

        tvTitle.text = "*$title"
        tvDes.text = title
        mTimeOutReason?.setOnClickListener(this)

        val alertDialog = AlertDialog.Builder(this)
            .setView(view)
            .show()
        btnConfirm.setOnClickListener {
            if ("${mTimeOutReason?.text}".trim().isEmpty()) {
                Toast.makeText(this, "选择$title", Toast.LENGTH_LONG).show()
                return@setOnClickListener
            }
            onRequest("update")
            alertDialog.dismiss()

        }
        btnCancel.setOnClickListener {
            alertDialog.dismiss()
        }
    }

    private fun deliverDialog() {
        // Delivery confirmation dialog: photos, remark, plate and an optional leave reason are
        // collected and sent with passDeliverFinishForSubmit.
        val view = View.inflate(
            this,
            R.layout.layout_dialog_deliver_remark, null
        )
        val ivCamera = view.findViewById<ImageView>(R.id.iv_camera)
        rvPhoto = view.findViewById(R.id.rv_photo)
        val etRemark = view.findViewById<EditText>(R.id.et_remark)
        val btnCancel = view.findViewById<TextView>(R.id.btn_cancel)
        val btnConfirm = view.findViewById<TextView>(R.id.btn_confirm)

        val etLicensePlate = view.findViewById<EditText>(R.id.et_license)
        val llLicense = view.findViewById<LinearLayout>(R.id.ll_license)
        val llReason = view.findViewById<LinearLayout>(R.id.ll_Reason)
        mTimeOutReason = view.findViewById(R.id.tv_reason)

        val alertDialog = AlertDialog.Builder(this)
            .setView(view)
            .show()
        // The leave reason row is shown only when isLaterNow is true for the planned leave time.
        llLicense.visibility = View.VISIBLE
        llReason.visibility =
            if (TimeFormatUtil.isLaterNow(carLeavePlanTime)) View.VISIBLE else View.GONE
        mTimeOutReason?.setOnClickListener(this)
        // The camera icon opens the photo bottom sheet through onClick. Picked files are uploaded,
        // and the "upload" result adds them to mUpPhotoList.
        ivCamera.setOnClickListener(this)

        rvPhoto?.layoutManager =
            GridLayoutManager(this, 4)
        mPhotoAdapter = RvPhotoAdapter(R.layout.item_rv_photo, ArrayList())
        rvPhoto?.adapter = mPhotoAdapter

        mPhotoAdapter.setNewInstance(mUpPhotoList)
        mPhotoAdapter.addChildClickViewIds(R.id.iv_delete)

        // Asks the server to delete the photo and removes it from the list right away, without
        // waiting for the "delete" result.
        mPhotoAdapter.setOnItemChildClickListener { _, _, position ->
            val builder = AlertDialog.Builder(this)
            builder.setTitle(R.string.dialog_title_notice)
                .setMessage(R.string.hint_photo_ifDelete)
                .setPositiveButton(R.string.confirm) { _, _ ->
                    val mList = arrayListOf<UpPhotoBean>()
                    mList.add(mUpPhotoList[position])
                    pSubmit.passDeletePhotoForSubmit(mList)
                    mUpPhotoList.removeAt(position)
                    mPhotoAdapter.notifyDataSetChanged()
                }.setNegativeButton(R.string.cancel) { d, _ -> d.dismiss() }
            builder.show()
        }
        btnConfirm.setOnClickListener {
            remark = etRemark.text.toString().trim()
            val number = etLicensePlate.text.toString().trim()
            // The plate number is mandatory only when systemType is 1.
            if (systemType == 1 && number.isEmpty()) {
                Toast.makeText(this, "请填写车牌号", Toast.LENGTH_LONG).show()
                return@setOnClickListener
            }
            // Sends whatever the reason field shows, which is empty when no reason was picked.
            val reason = "${mTimeOutReason?.text}".trim()
            pSubmit.passDeliverFinishForSubmit(
                deliverId, remark, mUpPhotoList as ArrayList<UpPhotoBean>, number, reason
            )
            alertDialog.dismiss()
        }
        btnCancel.setOnClickListener {
            alertDialog.dismiss()
        }
    }

    override fun vSubmitForResult(jsonStr: String?, type: String?) {
        // A null type means no action key, so the raw payload is shown.
        if (type != null) {
            when (type) {
                //发货单发货
                "delivery", "done" -> {
                    Toast.makeText(this, "发货成功", Toast.LENGTH_LONG).show()
                    // Posts event 1027 with "finish" and reloads, so the status and buttons follow
                    // the shipped state.
                    EventBusUtil.sendEvent(EventBusBean(1027, "finish"))
                    onRequest("info")
                }
                //备货完成
                "update" -> {
                    // Picks the toast from reasonType as left by the action that sent the update,
                    // then reloads to hide the finished step's button.
                    when (reasonType) {
                        62 -> {
                            Toast.makeText(this, "备货完成", Toast.LENGTH_SHORT).show()
                        }

                        63 -> {
                            Toast.makeText(this, "货车到达", Toast.LENGTH_SHORT).show()
                        }

                        67 -> {
                            Toast.makeText(this, "开始备货", Toast.LENGTH_SHORT).show()
                        }
                    }
                    onRequest("info")
                }
                //照片上传
                "upload" -> {
                    // Clears the picker's cache files, then appends each returned id and url to
                    // mUpPhotoList as new beans and refreshes the delivery dialog's grid.
                    PictureFileUtils.deleteAllCacheDirFile(this)
                    val listType =
                        object : TypeToken<List<UpPhotoBean?>?>() {}.type
                    val bean = GsonBuilder().create()
                        .fromJson<List<UpPhotoBean>>(jsonStr, listType)
                    for (i in bean.indices) {
                        val unitBean = UpPhotoBean()
                        unitBean.id = bean[i].id
                        unitBean.url = bean[i].url
                        mUpPhotoList.add(unitBean)
                    }
                    mPhotoAdapter.notifyDataSetChanged()

                }
                //产品录入
                "add" -> {
                    Toast.makeText(this, "产品录入成功", Toast.LENGTH_LONG).show()
                    // Reloading refreshes recorded counts, so the mismatch list and flag are
                    // recomputed.
                    onRequest("info")
                }
                //确认送达
                "arrive" -> {
                    Toast.makeText(this, "送达成功", Toast.LENGTH_LONG).show()
                    onRequest("info")
                }
                //删除照片
                "delete" -> {
                    Toast.makeText(this, R.string.hint_photo_delete_success, Toast.LENGTH_SHORT)
                        .show()
                }

                else -> {
                    // Unknown keys show the payload as the message.
                    Toast.makeText(this, jsonStr, Toast.LENGTH_SHORT).show()
                }
            }
        } else {
            Toast.makeText(this, jsonStr, Toast.LENGTH_SHORT).show()
        }
    }

    //解析图片或者二维码
    private fun getParseCode(data: String) {
        // Runs on the UI thread so the dialog check, the field writes and the request happen there
        // together.
        PictureThreadUtils.runOnUiThread {
            // While the quantity dialog is open, the code is an external part number, and
            // otherwise a new internal serial.
            if (mDialog?.isShowing == true) {
                relevanceType = 1
                //赋值外部件号
                clientSn = data
            } else {
                relevanceType = null
                //赋值内部件号
                scanSn = data
            }
            onRequest("identifyCode")
        }
    }

    override fun hideProgress() {
        hideProgressDialog()
    }

    override fun showErrorToast(s: String?, type: String?) {
        Toast.makeText(this, s, Toast.LENGTH_LONG).show()
        // A failed load clears the list and shows the tappable error view.
        if (type == "info") {
            mAdapter.setNewInstance(null)
            mAdapter.setEmptyView(errorView)
        } else if (type == "identifyCode") {
            // A failed first-stage lookup clears clientSn, and a failed part number lookup marks
            // the check as failed so confirm stays blocked.
            if (relevanceType != 1) {
                clientSn = null
            } else {
                mIsOk.setImageResource(R.mipmap.ic_un_ok)
                mClientNo.text = "未匹配"
                isOk = false
            }
        }
    }

    override fun showProgress(message: String?) {
        showProgressDialog()
    }

    override fun onReceiveEvent(mEventBusBean: EventBusBean<*>?) {
        super.onReceiveEvent(mEventBusBean)
        // Event 1017 carrying "productSn" reloads the task.
        when (mEventBusBean?.code) {
            1017 -> {
                val data = mEventBusBean.data as String
                if (data == "productSn") {
                    onRequest("info")
                }
            }
        }
    }

    //处理扫码、选图和原因选择的返回结果
    private val mLauncher = registerActResult { result ->
        when (result.resultCode) {
            // Single result handler for camera, gallery, scanner and reason picker. RESULT_OK is
            // treated as a picture selection: each item's compressed path is used when present,
            // otherwise its real path, and all files are uploaded in one call that returns as
            // "upload".
            RESULT_OK -> {
                val selectList = PictureSelector.obtainSelectorList(result.data)
                val mList = mutableListOf<File>()
                for (i in selectList.indices) {
                    //是否压缩
                    val path =
                        if (selectList[i].compressPath.isNullOrEmpty()) selectList[i].realPath
                        else {
                            selectList[i].compressPath
                        }
                    mList.add(File(path))
                }
                pSubmit.passPhotoForSubmit(mList)
            }
            //扫描成功结果
            ResultCodeKey.SCAN_RESULT -> {
                // A missing scan result is passed on as an empty string.
                val scanResult = result.data?.getStringExtra("result")
                Logger.v("二维码：$scanResult")
                getParseCode(scanResult ?: "")
            }

            ResultCodeKey.REASON_CODE_RESULT -> {
                val codeValue = result.data?.getStringExtra("codeValue")
                val codeName = result.data?.getStringExtra("codeName")
                // Stores the picked code in the field for the current reasonType and shows its
                // name in the reason view last assigned to mTimeOutReason.
                if (reasonType == 62) {
                    stockReason = codeValue

                } else if (reasonType == 63) {
                    carArriveReason = codeValue
                } else if (reasonType == 64) {
                    carLeaveReason = codeValue
                } else if (reasonType == 67) {
                    carPlanArea = codeValue
                }
                mTimeOutReason?.text = codeName
            }
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The toolbar's home button closes the page.
        if (item.itemId == android.R.id.home) {
            finish()
            return true
        }
        return super.onOptionsItemSelected(item)
    }
}
