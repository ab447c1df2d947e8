/*
 * Shows one receiving record and lets the user confirm the received quantities of its product
 * lines and boxes, by tapping rows or by scanning codes. onRequest asks GetDataPresenter for the
 * record using the ids from the intent, and vDataForResult parses the JSON into ReceiveBean and
 * fills the header, both lists and the main action button. User actions go to SubmitPresenter,
 * whose answers arrive in vSubmitForResult, and most of them trigger onRequest again so the screen
 * mirrors the server. The fields extId, boxId, orderProductId, productSn and suerNum carry the
 * selected row from a tap or scan into confirmDialog or the scan callback, so each path sets them
 * before opening the dialog or scanner. mReasonValue is cleared whenever a dialog opens and filled
 * by the reason picker result, and the submit sends whatever value it holds at that moment.
 */
package com.solteno.view.mainPage.workPage.receivePage

import android.app.AlertDialog
import android.content.Intent
import android.os.Bundle
import android.text.InputType
import android.view.MenuItem
import android.view.View
import android.widget.EditText
import android.widget.TextView
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.manager.PictureCacheManager
import com.luck.picture.lib.thread.PictureThreadUtils
import com.orhanobut.logger.Logger
import com.solteno.R
import com.solteno.adapter.RvPhotoAdapter
import com.solteno.adapter.RvReceiveBoxAdapter
import com.solteno.adapter.RvReceivePartAdapter
import com.solteno.base.BaseActivity
import com.solteno.base.baseInterface.IBaseDataView
import com.solteno.base.baseInterface.IBaseSubmitView
import com.solteno.bean.DeliverPartBoxBean
import com.solteno.bean.DeliverProductSnBean
import com.solteno.bean.EventBusBean
import com.solteno.bean.ReceiveBean
import com.solteno.bean.UpPhotoBean
import com.solteno.databinding.ActivityReceiveInfoBinding
import com.solteno.presenter.GetDataPresenter
import com.solteno.presenter.SubmitPresenter
import com.solteno.tool.ScanListener
import com.solteno.tool.key.ResultCodeKey
import com.solteno.tool.util.DialogUtil
import com.solteno.tool.util.EventBusUtil
import com.solteno.tool.util.ImageActivityUtil
import com.solteno.tool.util.timeUtil.TimeFormatUtil
import com.solteno.view.choicePage.QRScanActivity
import com.solteno.view.choicePage.ReasonCodeSingleChoiceActivity
import com.solteno.view.mainPage.workPage.helpPage.PreviewActivity
import com.solteno.view.mainPage.workPage.signPage.SignActivity

import java.io.File
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Date
import java.util.Locale

/**
 * Acts as the view for both presenters: data loads come back through vDataForResult, submits
 * through vSubmitForResult, and failures through showErrorToast. It is also the single click
 * listener, and onClick routes each click by view id.
 */
class ReceiveInfoActivity : BaseActivity(), IBaseDataView, IBaseSubmitView, View.OnClickListener {
    /**
     * Both presenters are built with this activity as their view, so their callbacks land in the
     * overridden methods below.
     */
    private val pSubmit = SubmitPresenter(this)
    private val pGetData = GetDataPresenter(this)

    private lateinit var binding: ActivityReceiveInfoBinding
    private var receiveId: Int? = null
    private var feedbackId: Int? = null
    private var taskId: Int? = null
    private var deliverAddress: String? = null
    private var deliveryTime: String? = null
    /**
     * Record status from the last load, set to the status or 4 when the server sends none. A value
     * of 6 blocks every edit path, and the other values pick the next step of the tv_sure button.
     */
    private var state: Int? = null
    private var productSn: String? = null
    private var remark: String? = null
    /**
     * Quantity prefilled in the confirm dialog, taken from the row's quantity, else its
     * planQuantity, else 0. For example, quantity null and planQuantity 5 gives 5.
     */
    private var suerNum: Int = 0

    private lateinit var loadingView: View //加载中
    private lateinit var notDataView: View // 暂无数据
    private lateinit var errorView: View // error

    //拍照View
    private lateinit var mBottomSheetDialog: BottomSheetDialog
    private lateinit var mPhotoAdapter: RvPhotoAdapter
    private lateinit var mPhotoRemarkAdapter: RvPhotoAdapter
    private var rvPhoto: RecyclerView? = null
    private var mReason: TextView? = null
    private val mUpPhotoList = mutableListOf<UpPhotoBean>()
    private var imgList: ArrayList<UpPhotoBean>? = null

    //适配器
    private val mAdapter by lazy { RvReceivePartAdapter(null, true) }
    private val mBoxAdapter by lazy { RvReceiveBoxAdapter(null) }

    private lateinit var notDataView2: View // 暂无数据

    /**
     * -1 marks "no row selected". A boxId other than -1 makes a matching scan in mLauncher confirm
     * the whole box (type 1) instead of a single line.
     */
    private var extId = -1
    private var boxId = -1
    private var orderProductId = -1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityReceiveInfoBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.toolbar.title = "收货详情"
        setSupportActionBar(binding.toolbar)

        feedbackId = intent.getIntExtra("feedbackId", -1)
        deliverAddress = intent.getStringExtra("deliverAddress")
        deliveryTime = intent.getStringExtra("deliveryTime")
        // Stays -1 when the extra is missing and is passed to the presenter unchanged.
        receiveId = intent.getIntExtra("receiveId", -1)
        // Registered so that onReceiveEvent can reload the record when event 1017 arrives.
        EventBusUtil.register(this)//注册EventBus

        initAdapter()

        initBaseView()

        initDialog()

        // Must run after initAdapter and initBaseView, because it uses mAdapter and the lateinit
        // loadingView, which would throw if accessed before assignment.
        onRequest()

        binding.tvSure.setOnClickListener(this)
        binding.ivUp.setOnClickListener(this)
        binding.ivDown.setOnClickListener(this)
        binding.tvTypeProduct.setOnClickListener(this)
        binding.tvTypeBox.setOnClickListener(this)
        binding.ivScanProduct.setOnClickListener(this)
        binding.ivScanBox.setOnClickListener(this)
        binding.tvClose.setOnClickListener(this)

        // Text from the scan listener is looked up the same way as camera scan results from
        // mLauncher2.
        setListener(object : ScanListener {
            override fun sendMsg(msg: String) {
                Logger.v("扫描结果：${msg}")
                getParseCode(msg)
            }
        })
    }

    private fun initAdapter() {
        binding.rvList.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = mAdapter
        }
        // Tapping a line stores it as the current selection and opens ReceiverConfirmActivity with
        // its fields. The planQuantity extra is the resolved suerNum, not the raw planQuantity.
        mAdapter.setOnItemClickListener { adapter, view, position ->
            if (state != 6) {
                extId = mAdapter.data[position].id ?: -1
                productSn = mAdapter.data[position].productSn
                suerNum = mAdapter.data[position].quantity ?: mAdapter.data[position].planQuantity ?: 0
                orderProductId = mAdapter.data[position].orderProductId ?: -1
                val status = mAdapter.data[position].status ?: 0
                val productId = mAdapter.data[position].productId ?: -1
                val productNo = mAdapter.data[position].productNo ?: ""
                val productName = mAdapter.data[position].productName ?: ""
                val reasonName = mAdapter.data[position].shortageReasonText
                val reasonValue = mAdapter.data[position].shortageReason
                startActivity(Intent().apply {
                    putExtra("orderProductId", orderProductId)
                    putExtra("extId", extId)
                    putExtra("status", status)
                    putExtra("productId", productId)
                    putExtra("productNo", productNo)
                    putExtra("productName", productName)
                    putExtra("planQuantity", suerNum)
                    putExtra("reasonValue", reasonValue)
                    putExtra("reasonName", reasonName)
                    setClass(this@ReceiveInfoActivity, ReceiverConfirmActivity::class.java)
                })
            } else {
                Toast.makeText(this, "已完成不可修改", Toast.LENGTH_SHORT).show()
            }
        }
        mAdapter.addChildClickViewIds(R.id.tv_state)
        // The status chip on a line opens the quantity dialog. A line with no id (extId -1) is
        // created through orderProductId (type 2), while an existing line is updated by its id
        // (type 0).
        mAdapter.setOnItemChildClickListener { adapter, view, position ->
            if (view.id == R.id.tv_state) {
                if (state != 6) {
                    extId = mAdapter.data[position].id ?: -1
                    suerNum = mAdapter.data[position].quantity ?: mAdapter.data[position].planQuantity ?: 0
                    orderProductId = mAdapter.data[position].orderProductId ?: -1
                    if (extId == -1) {
                        confirmDialog(-1, suerNum, 2)
                    } else {
                        confirmDialog(extId, suerNum, 0)
                    }
                } else {
                    Toast.makeText(this, "已完成不可修改", Toast.LENGTH_SHORT).show()
                }

            }
        }

        binding.rvListBox.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = mBoxAdapter
        }
        mBoxAdapter.addChildClickViewIds(R.id.tv_state)
        // The box status chip needs a scan before confirming. It stores the box code as productSn
        // and the box's boxId, and the scan result in mLauncher then compares against that code
        // and, with boxId set, confirms the box (type 1).
        mBoxAdapter.setOnItemChildClickListener { adapter, view, position ->
            if (view.id == R.id.tv_state) {
                if (state != 6) {
                    productSn = mBoxAdapter.data[position].code
                    suerNum = mBoxAdapter.data[position].productQuantity ?: 0
                    boxId = mBoxAdapter.data[position].boxId ?: -1
                    launch(
                        Intent(this, QRScanActivity::class.java),
                        mLauncher
                    )
                }
            }
        }
        // Clicking a line inside a box confirms directly when it has no serial. With a serial,
        // boxId is reset to -1 so the later scan confirms only this line (type 0), not the box.
        mBoxAdapter.setOnClickListener(object : RvReceiveBoxAdapter.OnItemClickListener {
            override fun onItemClick(id: Int, orderId: Int, quantity: Int, productSerial: String) {
                if (state != 6) {
                    extId = id
                    productSn = productSerial
                    orderProductId = orderId
                    if (productSn.isNullOrEmpty()) {
                        confirmDialog(id, quantity, 0)
                    } else {
                        boxId = -1
                        suerNum = quantity
                        launch(Intent(this@ReceiveInfoActivity, QRScanActivity::class.java), mLauncher)
                    }
                }
            }
        })

        // Remark photos are shown four per row, and tapping one opens its URL in PreviewActivity.
        val staggeredGridLayoutManager = GridLayoutManager(this, 4)
        binding.rvPhotoRemark.setLayoutManager(staggeredGridLayoutManager)
        mPhotoRemarkAdapter = RvPhotoAdapter(
            R.layout.item_rv_photo_url, java.util.ArrayList<UpPhotoBean>()
        )
        binding.rvPhotoRemark.setAdapter(mPhotoRemarkAdapter)
        mPhotoRemarkAdapter.setOnItemClickListener { adapter, view, position ->
            startActivity(Intent().apply {
                putExtra("url", mPhotoRemarkAdapter.data[position].url)
                setClass(this@ReceiveInfoActivity, PreviewActivity::class.java)
            })
        }
    }

    /**
     * 拍照、原因选择及扫码回调
     */
    private val mLauncher = registerActResult { result ->
        when (result.resultCode) {
            // RESULT_OK is read as a picture selector result. The compressed path is preferred and
            // the real path is the fallback, and all files are uploaded together; the reply comes
            // back as type "upload".
            RESULT_OK -> {
                val mPathList = PictureSelector.obtainSelectorList(result.data) // 结果回调
                val files: MutableList<File> = ArrayList()
                for (i in 0 until mPathList.size) {
                    val path = if (!mPathList[i].compressPath.isNullOrEmpty()) {
                        mPathList[i].compressPath!!
                    } else {
                        mPathList[i].realPath!!
                    }
                    files.add(File(path))
                }
                pSubmit.passPhotoForSubmit(files as List<File?>)
            }
            // Result of the reason picker opened from confirmDialog. The code value is kept for
            // the next confirm submit, and the name is written into the reason view of the open
            // dialog.
            ResultCodeKey.REASON_CODE_RESULT -> {
                val reasonName = result.data?.getStringExtra("codeName")
                mReasonValue = result.data?.getStringExtra("codeValue")
                mReason?.text = reasonName
            }

            // A scan matches when it contains productSn as a substring, so a serial "A12" matches
            // a scan "X-A12-9". If either value is null, nothing happens and no toast is shown.
            ResultCodeKey.SCAN_RESULT -> {
                val result = result.data?.getStringExtra("result")
                Logger.v("二维码：${result}")
                if (result != null && productSn != null) {
                    if (result.contains(productSn!!)) {
                        if (boxId != -1) {
                            confirmDialog(extId, suerNum, 1)
                        } else {
                            confirmDialog(extId, suerNum, 0)
                        }
                    } else {
                        Toast.makeText(this@ReceiveInfoActivity, "条码序列号不一致", Toast.LENGTH_SHORT).show()
                    }
                }
            }
        }
    }

    /**
     * 扫码回调
     */
    private val mLauncher2 = registerActResult { result ->
        when (result.resultCode) {
            // Codes scanned from the tab scan buttons are looked up in both lists by getParseCode.
            ResultCodeKey.SCAN_RESULT -> {
                val result = result.data?.getStringExtra("result")
                Logger.v("二维码：${result}")
                getParseCode(result ?: "")
            }
        }
    }

    /**
     * type selects the submit: 0 updates an existing line by the extId parameter, 1 confirms the
     * box held in the boxId field, and any other value creates a line for the orderProductId field
     * with one DeliverProductSnBean carrying the quantity. The extId parameter is used only by
     * type 0.
     */
    private fun confirmDialog(extId: Int, suerNum: Int, type: Int) {
        val mDialog1 = AlertDialog.Builder(this)
        val view = View.inflate(this, R.layout.layout_dialog_receive_comfirm, null)
        val tvTitle: TextView = view.findViewById(R.id.tv_title)
        val tvDesc: TextView = view.findViewById(R.id.tv_desc)
        val etContent: EditText = view.findViewById(R.id.et_content)
        // mReason is pointed at this dialog's reason view so the reason result in mLauncher
        // updates the visible dialog. Clearing mReasonValue keeps a reason picked in an earlier
        // dialog from being sent again.
        this.mReason = view.findViewById(R.id.tv_reason)
        mReasonValue = null
        val btnCancel: TextView = view.findViewById(R.id.btn_cancel)
        val btnConfirm: TextView = view.findViewById(R.id.btn_confirm)
        // Opens a numeric keyboard for the quantity field.
        etContent.inputType = InputType.TYPE_CLASS_NUMBER

        tvTitle.text = "产品数量"
        tvDesc.text = "确认数量"

        val dialog1: AlertDialog = mDialog1.setView(view).show()
        etContent.setText(suerNum.toString())

        // The picker is launched through mLauncher, so its result arrives in the
        // REASON_CODE_RESULT branch.
        mReason?.setOnClickListener {
            val intent = Intent().apply {
                putExtra("typeId", 51)
                putExtra("typeName", getString(R.string.table_type51))
                setClass(this@ReceiveInfoActivity, ReasonCodeSingleChoiceActivity::class.java)
            }
            launch(intent, mLauncher)
        }

        btnConfirm.setOnClickListener {
            // Shadows the parameter with the edited text. Types 0 and 2 send it as a string, and
            // type 2 also converts it to Int for the bean.
            val suerNum = etContent.text.toString().trim()
            if (suerNum.isEmpty()) {
                Toast.makeText(this, "请填写产品数量", Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            }
            when (type) {
                0 -> {
                    // mReasonValue holds whatever reason was last picked through mLauncher.
                    // Opening a dialog resets it.
                    pSubmit.passOrderReceiveConfirmForSubmit(extId, null, suerNum, mReasonValue, arrayListOf())
                }
                1 -> {
                    pSubmit.passOrderReceiveBoxConfirmForSubmit(boxId, mReasonValue)
                }
                else -> {
                    val receiveList = arrayListOf(
                        DeliverProductSnBean(null,
                            suerNum.toInt(),
                            null)
                    )
                    pSubmit.passOrderReceiveConfirmForSubmit(null,
                        orderProductId,
                        suerNum,
                        mReasonValue,
                        receiveList)
                }
            }
            // The dialog closes as soon as the request is sent. The list refreshes later, when
            // vSubmitForResult receives "confirm" or "confirmBox".
            dialog1.dismiss()
        }
        btnCancel.setOnClickListener {
            dialog1.dismiss()
        }
    }

    /**
     * 初始化基础UI
     */
    private fun initBaseView() {
        //创建加载失败界面
        val inflater = layoutInflater

        // Inflated with the list as layout parent but not attached (false), so the adapter can add
        // them later as empty views.
        loadingView = inflater.inflate(R.layout.item_rv_loading, binding.rvList, false)
        notDataView = inflater.inflate(R.layout.item_rv_nodata_process, binding.rvList, false)
        errorView = inflater.inflate(R.layout.item_rv_error, binding.rvList, false)
        // Tapping the error view retries the load.
        errorView.setOnClickListener { onRequest() }

        // The box list gets its own no-data view, because one view instance can have only one
        // parent.
        notDataView2 = inflater.inflate(R.layout.item_rv_nodata_process, binding.rvListBox, false)
    }

    /**
     * 初始化拍照dialog
     */
    private fun initDialog() {
        // onClick handles tv_camera, tv_photo and tv_cancel by launching the chosen source and
        // dismissing this sheet.
        mBottomSheetDialog = DialogUtil().bottomDialogPhoto(this)
    }

    /**
     * 网络请求
     */
    private fun onRequest() {
        // The loading view stays until vDataForResult replaces the list or showErrorToast swaps in
        // the error view.
        mAdapter.setEmptyView(loadingView)
        pGetData.passReceiveForData(receiveId, deliverAddress, deliveryTime)
    }

    /**
     * Lines from the last load, read by the close check in onClick.
     */
    private var mReceiveList = listOf<DeliverProductSnBean>()
    override fun onClick(v: View) {
        when (v.id) {
            R.id.iv_camera -> {
                mBottomSheetDialog.show()
            }
            // Expands the hidden detail section and swaps the arrow icons, and iv_up reverses
            // this.
            R.id.iv_down -> {
                binding.llHide.visibility = View.VISIBLE
                binding.ivUp.visibility = View.VISIBLE
                binding.ivDown.visibility = View.GONE
            }
            R.id.iv_up -> {
                binding.llHide.visibility = View.GONE
                binding.ivUp.visibility = View.GONE
                binding.ivDown.visibility = View.VISIBLE
            }
            R.id.tv_type_product -> {
                binding.tvTypeProduct.setTextColor(ContextCompat.getColor(this, R.color.colorAccent))
                binding.tvTypeBox.setTextColor(ContextCompat.getColor(this, R.color.text_secondary))
                binding.rvList.visibility = View.VISIBLE
                binding.rvListBox.visibility = View.GONE
            }
            R.id.tv_type_box -> {
                binding.tvTypeProduct.setTextColor(ContextCompat.getColor(this, R.color.text_secondary))
                binding.tvTypeBox.setTextColor(ContextCompat.getColor(this, R.color.colorAccent))
                binding.rvList.visibility = View.GONE
                binding.rvListBox.visibility = View.VISIBLE
            }
            // Switches to the product tab before scanning. The result goes through mLauncher2, so
            // it is matched by exact equality in getParseCode, not by the substring check in
            // mLauncher.
            R.id.iv_scan_product -> {
                binding.tvTypeProduct.setTextColor(ContextCompat.getColor(this, R.color.colorAccent))
                binding.tvTypeBox.setTextColor(ContextCompat.getColor(this, R.color.text_secondary))
                binding.rvList.visibility = View.VISIBLE
                binding.rvListBox.visibility = View.GONE
                launch(
                    Intent(this, QRScanActivity::class.java),
                    mLauncher2
                )

            }
            R.id.iv_scan_box -> {
                binding.tvTypeProduct.setTextColor(ContextCompat.getColor(this, R.color.text_secondary))
                binding.tvTypeBox.setTextColor(ContextCompat.getColor(this, R.color.colorAccent))
                binding.rvList.visibility = View.GONE
                binding.rvListBox.visibility = View.VISIBLE
                launch(
                    Intent(this, QRScanActivity::class.java),
                    mLauncher2
                )
            }
            // Closing is allowed only when every line has status 1 or 2. The record is then set to
            // state 6 with no times, which also passes for an empty list. For example, statuses
            // [1, 2, 0] give the toast instead.
            R.id.tv_close -> {//关闭单据
                var state = true
                for (e in mReceiveList.indices) {
                    if (mReceiveList[e].status != 1 && mReceiveList[e].status != 2) {
                        state = false
                    }
                }
                if (state) {
                    pSubmit.passUpdateGoodsForSubmit(receiveId, 0, 6, null, null)
                } else {
                    Toast.makeText(this, "有产品未确认，请确认后完成", Toast.LENGTH_SHORT).show()
                }
            }
            R.id.tv_sign -> {
                startActivity(Intent(this, SignActivity::class.java)
                    .putExtra("relevanceId", taskId)
                    .putExtra("relevanceType", 38))
            }

            // Advances the record one step: 0 or 4 goes to 1 with no times, 1 goes to 2 with the
            // current time as unload start, and 2 goes to 3 with the current time as unload end.
            // Any other state sends a null state. The local state shadows the field, and the field
            // changes only after the reload.
            R.id.tv_sure -> {
                val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA)
                val endTime: String?
                val startTime: String?
                val state = when (state) {
                    0, 4 -> {
                        endTime = null
                        startTime = null
                        1
                    }
                    1 -> {
                        startTime = sdf.format(Date(System.currentTimeMillis()))
                        endTime = null
                        2
                    }
                    2 -> {
                        endTime = sdf.format(Date(System.currentTimeMillis()))
                        startTime = null
                        3
                    }
                    else -> {
                        endTime = null
                        startTime = null
                        null
                    }
                }
                pSubmit.passUpdateGoodsForSubmit(receiveId, 0, state, startTime, endTime)
            }
            R.id.tv_camera -> {
                ImageActivityUtil.CameraLauncher(this, mLauncher)
                mBottomSheetDialog.dismiss()
            }
            R.id.tv_photo -> {
                ImageActivityUtil.GalleryLauncher(this, 0, mLauncher)
                mBottomSheetDialog.dismiss()
            }
            R.id.tv_cancel -> mBottomSheetDialog.dismiss()
        }
    }

    /**
     * Parses the record, refreshes the header, the unload times, both lists and the action button,
     * and updates the state field used by every edit path.
     */
    override fun vDataForResult(jsonStr: String?, type: String?) {
        val receiveBean = ReceiveBean::class.java
        val mBean = GsonBuilder().create().fromJson(jsonStr, receiveBean)
        state = mBean.status ?: 4
        val stateArray = resources.getStringArray(R.array.receiveState)
        //颜色
        val closeColor: Int
        val stateBack: Int

        //状态显示
        if (state != 6) {
            binding.ivScanBox.visibility = View.VISIBLE
            binding.ivScanProduct.visibility = View.VISIBLE
            binding.tvClose.visibility = View.VISIBLE
            closeColor = R.color.colorAccent
            stateBack = R.drawable.square_line_blue_12
        } else {
            binding.ivScanBox.visibility = View.GONE
            binding.ivScanProduct.visibility = View.GONE
            binding.tvClose.visibility = View.GONE
            closeColor = R.color.text_green
            stateBack = R.drawable.square_line_green_12
        }

        // The label is picked by position: state 2 shows the third entry of the receiveState
        // array.
        binding.tvState.text = stateArray[state ?: 0]
        binding.tvState.setTextColor(resources.getColor(closeColor))
        binding.tvState.setBackgroundResource(stateBack)
        binding.tvNo.text = mBean.orderNo ?: "无"
        binding.tvSupplierName.text = mBean.supplierName ?: "无"
        binding.tvDeliverAddress.text = mBean.deliverAddress ?: "无"
        binding.tvLicensePlate.text = mBean.licensePlate ?: "无"
        binding.tvDeliverTime.text = TimeFormatUtil.dateChange(mBean.deliveryTime, "yyyy-MM-dd HH:mm")

        binding.tvArriveTime.text = TimeFormatUtil.dateChange(mBean.arriveTime, "yyyy-MM-dd HH:mm")

        binding.tvDepartureTime.text = TimeFormatUtil.dateChange(mBean.departureTime, "yyyy-MM-dd HH:mm")

        // Remark rows are hidden when the text is null or empty, so the "无" fallback inside never
        // shows.
        if (mBean.remark.isNullOrEmpty()) {
            binding.llRemark.visibility = View.GONE
        } else {
            binding.llRemark.visibility = View.VISIBLE
            binding.tvRemark.text = mBean.remark ?: "无"
        }
        if (mBean.orderRemark.isNullOrEmpty()) {
            binding.llOrderRemark.visibility = View.GONE
        } else {
            binding.llOrderRemark.visibility = View.VISIBLE
            binding.tvOrderRemark.text = mBean.orderRemark ?: "无"
        }

        // Unload start and end times are shown only in states 2, 3 and 6.
        if (state == 2 || state == 3 || state == 6) {
            binding.llUnload.visibility = View.VISIBLE
            binding.tvUnloadStart.text = TimeFormatUtil.dateChange(mBean.unloadStartTime, "yyyy-MM-dd HH:mm")
            binding.tvUnloadEnd.text = TimeFormatUtil.dateChange(mBean.unloadEndTime, "yyyy-MM-dd HH:mm")
        } else {
            binding.llUnload.visibility = View.GONE
        }

        //进仓单展示
        mReceiveList = mBean.extList ?: arrayListOf()
        // setNewInstance(null) clears the old rows before the empty view is shown, so a reload
        // with no lines leaves no stale rows behind.
        if (mReceiveList.isEmpty()) {
            mAdapter.setNewInstance(null)
            mAdapter.setEmptyView(notDataView)
        } else {
            mAdapter.setList(mReceiveList)
        }
        // The box adapter gets the same state, defaulting to 4 when null.
        mBoxAdapter.setState(state ?: 4)
        //箱码展示
        val boxList: Collection<DeliverPartBoxBean>? = mBean.boxList
        if (boxList.isNullOrEmpty()) {
            mBoxAdapter.setNewInstance(null)
            mBoxAdapter.setEmptyView(notDataView2)
        } else {
            mBoxAdapter.setList(boxList)
        }

        // The button text names the step that tv_sure in onClick performs for this state. States 0
        // and 4 share "到达", and states 3 and 6 hide the button.
        when (state) {
            0, 4 -> {
                binding.tvSure.visibility = View.VISIBLE
                binding.tvSure.text = "到达"

            }
            1 -> {
                binding.tvSure.visibility = View.VISIBLE
                binding.tvSure.text = "开始卸货"

            }
            2 -> {
                binding.tvSure.visibility = View.VISIBLE
                binding.tvSure.text = "完成卸货"

            }
            else -> {
                binding.tvSure.visibility = View.GONE

            }
        }

    }

    /**
     * Routes submit replies by the type string from SubmitPresenter. Any unknown type shows the
     * raw reply as a toast.
     */
    override fun vSubmitForResult(jsonStr: String?, type: String?) {
        when (type) {
            "upload" -> {
                // Clears the picture selector's cache files once the upload has answered.
                PictureCacheManager.deleteAllCacheDirFile(this)
                val type = object : TypeToken<MutableList<UpPhotoBean>>() {}.type
                val json = GsonBuilder().create()
                // Uploaded photos are appended to mUpPhotoList, not swapped in, and mPhotoAdapter
                // is told to redraw when it exists (nothing in this activity creates it).
                val list: MutableList<UpPhotoBean> = json.fromJson(jsonStr, type)
                for (i in list.indices) {
                    val bean = UpPhotoBean()
                    bean.id = list[i].id
                    bean.url = list[i].url
                    mUpPhotoList.add(bean)
                }
                if (::mPhotoAdapter.isInitialized) mPhotoAdapter.notifyDataSetChanged()
            }
            "delete" -> {
                Toast.makeText(this, R.string.hint_photo_delete_success, Toast.LENGTH_SHORT).show()

            }
            "update" -> onRequest()
            "confirmBox" -> {
                // Box confirmation, like "update" and "confirm", reloads the whole record so
                // states, lists and the button come from the server.
                onRequest()
            }
            "confirm" -> onRequest()
            else -> Toast.makeText(this, jsonStr, Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Runs on the UI thread so that dialogs and toasts can be shown even when the scan arrives
     * from the listener. A product match needs an exact productSn equality, and its orderProductId
     * falls back to 0 here, not -1.
     */
    private fun getParseCode(data: String) {
        PictureThreadUtils.runOnUiThread {
            val productId = mAdapter.data.indexOfFirst { it.productSn == data }
            if (productId != -1) {
                extId = mAdapter.data[productId].id ?: -1
                productSn = mAdapter.data[productId].productSn
                suerNum = mAdapter.data[productId].quantity ?: mAdapter.data[productId].planQuantity ?: 0
                orderProductId = mAdapter.data[productId].orderProductId ?: 0
                confirmDialog(extId, suerNum, if (extId == -1) 2 else 0)
            }
            // Both lists are always searched. A code that matches neither shows one toast, and a
            // code that matches both opens two dialogs.
            val boxId = mBoxAdapter.data.indexOfFirst { it.code == data }
            if (boxId != -1) {
                productSn = mBoxAdapter.data[boxId].code
                suerNum = mBoxAdapter.data[boxId].productQuantity ?: 0
                this.boxId = mBoxAdapter.data[boxId].boxId ?: -1
                // The box path passes -1 as extId, because type 1 uses only the boxId field.
                confirmDialog(-1, suerNum, 1)
            } else if (productId == -1) {
                Toast.makeText(this@ReceiveInfoActivity, "未找到二维码序列", Toast.LENGTH_SHORT).show()
            }
        }
    }

    private var mReasonValue: String? = null

    /**
     * Event 1017 with the data "productSn" reloads the record. Other codes are left to the base
     * class.
     */
    override fun onReceiveEvent(mEventBusBean: EventBusBean<*>?) {
        super.onReceiveEvent(mEventBusBean)
        when (mEventBusBean?.code) {
            1017 -> {
                val data = mEventBusBean?.data as String
                if (data == "productSn") {
                    onRequest()
                }
            }
        }
    }

    override fun hideProgress() {
        hideProgressDialog()
    }

    /**
     * The type "info" marks a failed record load, and the error view then replaces the product
     * list so a tap can retry.
     */
    override fun showErrorToast(s: String?, type: String?) {
        Toast.makeText(this, s, Toast.LENGTH_SHORT).show()
        if (type == "info") {
            mAdapter.setEmptyView(errorView)
        }
    }

    override fun showProgress(message: String?) {
        showProgressDialog()
    }

    /**
     * The toolbar's home button closes the screen.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                finish()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }
}
