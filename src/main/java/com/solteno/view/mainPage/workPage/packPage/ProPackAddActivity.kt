/*
 * Runs the screen for packing products into a box. A box serial comes from a hardware scan, the
 * camera scanner, or is generated from a scanned product serial; it is then sent to the server,
 * and the box's product, work-order and material lists come back and are shown. Requests go out
 * through the two presenters, and replies come back to vDataForResult and vSubmitForResult under
 * the same type tag that was sent. Those methods chain further requests: after an add or delete,
 * the box info is reloaded, and the product count it gives can start the next box on its own. The
 * fields scanType, codeType, tabPosition, isOnly and infoId are shared by all these paths. They
 * decide whether a scanned code is treated as a box, a product or a work order.
 */
package com.solteno.view.mainPage.workPage.packPage

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.text.InputType
import android.view.MenuItem
import android.view.View
import android.view.View.GONE
import android.view.View.OnClickListener
import android.view.View.VISIBLE
import android.widget.EditText
import android.widget.ImageView
import android.widget.RadioGroup
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager

import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.tabs.TabLayout
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.manager.PictureCacheManager
import com.luck.picture.lib.thread.PictureThreadUtils
import com.orhanobut.logger.Logger
import com.solteno.R
import com.solteno.adapter.RvPhotoAdapter
import com.solteno.adapter.RvProPackMatSnAdapter
import com.solteno.adapter.RvProPackOrderSnAdapter
import com.solteno.adapter.RvProPackSnAdapter
import com.solteno.base.BaseActivity
import com.solteno.base.baseInterface.IBaseDataView
import com.solteno.base.baseInterface.IBaseSubmitView
import com.solteno.bean.ProductBean
import com.solteno.bean.ProductPackBean
import com.solteno.bean.ProductPackSnBean
import com.solteno.bean.UpPhotoBean
import com.solteno.databinding.ActivityProductPackAddBinding
import com.solteno.presenter.GetDataPresenter
import com.solteno.presenter.SubmitPresenter
import com.solteno.tool.ScanListener
import com.solteno.tool.key.ResultCodeKey
import com.solteno.tool.util.DialogUtil
import com.solteno.tool.util.ImageActivityUtil
import com.solteno.tool.util.NiceDialogUtil
import com.solteno.tool.util.SpUtil
import com.solteno.view.choicePage.DeviceSingleChoiceActivity
import com.solteno.view.choicePage.PackOrderMoreChoiceActivity
import com.solteno.view.choicePage.ProductSingleChoiceActivity
import com.solteno.view.choicePage.QRScanActivity

import java.io.File

/**
 * Acts as the data view and the submit view for both presenters. Every server reply reaches this
 * class through vDataForResult, vSubmitForResult or showErrorToast, tagged with a type string.
 */
class ProPackAddActivity : BaseActivity(), IBaseDataView, IBaseSubmitView, OnClickListener {
    /**
     * Adapter for the product-list tab. It starts with no data and is filled only from the "info"
     * reply or by local edits in quantityDialog.
     */
    private val mAdapter: RvProPackSnAdapter by lazy {
        RvProPackSnAdapter(null).apply { addChildLongClickViewIds(R.id.iv_remove) }
    }
    /**
     * Both presenters hold this activity as their view, so their results come back through the
     * override methods below, not as return values.
     */
    private val pSubmit: SubmitPresenter = SubmitPresenter(this)
    private val pGetData: GetDataPresenter = GetDataPresenter(this)
    /**
     * Server id of the box being filled. Null means no box exists yet, so submitBox creates one
     * instead of updating it; the "info" reply sets it and nextBox clears it.
     */
    private var infoId: Int? = null

    //包装箱序列号
    private var boxSn: String? = null
    /**
     * Set by radioCodeType. With 0, a box-level scan is the box serial itself; with 1, it is a
     * product serial, and the box serial is generated from that product's id.
     */
    private var codeType = 0
    /**
     * Besides picking the scan button's meaning, it chooses the branch of the "identifyCode"
     * reply. With 0 the identified product becomes the box's product; any other value adds it to
     * the box.
     */
    private var scanType: Int = 0

    //物料/产品序列
    private var productSn: String? = null
    private var productId: Int? = null
    private var productNo: String? = null
    private var productName: String? = null
    /**
     * Index of the selected tab: 0 products, 1 work orders, 2 materials. It is sent with every add
     * and delete request, so the server knows which list is meant.
     */
    private var tabPosition = 0

    //是否开启重复序列号校验
    private var checkSnDuplicate: Boolean = false

    //开启追溯校验
    private var checkRetrospect: Boolean = false
    private lateinit var binding: ActivityProductPackAddBinding
    private var deviceId: Int? = null
    private var deviceName: String? = null
    /**
     * Built in initDialog during onCreate, before any click handler can call show or dismiss.
     */
    private lateinit var mBottomSheetDialog: BottomSheetDialog
    private val mPhotoAdapter: RvPhotoAdapter by lazy { RvPhotoAdapter(R.layout.item_rv_photo, null) }
    /**
     * The same list instance backs mPhotoAdapter through setNewInstance. Appending here and then
     * notifying the adapter updates the grid, and submitBox sends this list with the box.
     */
    private val mUpPhotoList = ArrayList<UpPhotoBean>()
    /**
     * True while rb_state_one is checked. In that mode a scanned product must match the box's
     * product, and a full box moves on to the next one by itself.
     */
    private var isOnly = true

    //最近一次扫描的序列号
    private var scanSn: String? = null

    //包装箱对象ID
    private var pId: Int? = null

    //包装箱对象型号
    private var pNo: String? = null

    //包装箱对象名称
    private var pName: String? = null
    /**
     * Box capacity kept as a string. Replies that lack it store "0", and getProductCount parses it
     * with toInt for its comparisons.
     */
    private var pSnp: String? = null

    //箱内有效产品数量合计
    private var productCount = 0
    /**
     * Read from preferences in onCreate and passed unchanged with every add and delete request.
     */
    private var isSync = false
    /**
     * Set to 0 (box serial) or 1 (work-order serial) by radioBind, and sent only when a new box is
     * created.
     */
    private var packType: Int? = 0
    /**
     * Both are reassigned each time quantityDialog inflates a dialog. The launcher's
     * PRODUCT_RESULT branch writes to them, so it relies on a dialog having set them first.
     */
    private lateinit var tvProductName: TextView
    private lateinit var tvProductNo: TextView
    /**
     * Worked out again in every addSubmit call from the cbBox checkbox: 0 when checked, 1 when
     * not.
     */
    private var materialType: Int? = null
    /**
     * Work-order list adapter, filled only from the workList of the "info" reply.
     */
    private val mOrderAdapter: RvProPackOrderSnAdapter by lazy {
        RvProPackOrderSnAdapter(mutableListOf()).apply { addChildLongClickViewIds(R.id.iv_remove) }
    }
    /**
     * Material list adapter, filled only from the materialList of the "info" reply.
     */
    private val mMatAdapter: RvProPackMatSnAdapter by lazy {
        RvProPackMatSnAdapter(mutableListOf()).apply { addChildLongClickViewIds(R.id.iv_remove) }
    }
    /**
     * One launcher serves all child screens, so the result code alone picks the branch. RESULT_OK
     * is taken as a camera or gallery result from the picture selector, and 4700 as the result
     * carrying "order_choice_list".
     */
    private val mLauncher = registerActResult { result ->
        when (result.resultCode) {
            ResultCodeKey.PRODUCT_RESULT -> {
                // A missing extra gives 0, which the quantityDialog confirm check treats as "no
                // product chosen".
                productId = result.data?.getIntExtra("productId", 0)
                productName = result.data?.getStringExtra("productName")!!
                productNo = result.data?.getStringExtra("productNo")!!
                tvProductName.text = productName
                tvProductNo.text = productNo
            }
            ResultCodeKey.DEVICE_RESULT -> {
                // The chosen line is stored in preferences so that onCreate can restore it on the
                // next visit.
                deviceId = result.data?.getIntExtra("deviceId", -1)
                val deviceName = result.data?.getStringExtra("deviceName")
                SpUtil.putSP("packDeviceId", deviceId)
                SpUtil.putSP("packDeviceName", deviceName)
                binding.tvDevice.text = deviceName
            }
            // A missing result string becomes an empty string before parsing. Camera scans do not
            // reset scanType here; they keep whatever the button set.
            ResultCodeKey.SCAN_RESULT -> result.data?.getStringExtra("result").also {
                Logger.v("二维码：$it")
                getParseCode(it ?: "")
            }
            Activity.RESULT_OK -> {
                val selectList = PictureSelector.obtainSelectorList(result.data)
                val files = ArrayList<File>()
                for (i in selectList.indices) {
                    // The compressed file is used when one exists; otherwise the original path is
                    // used.
                    val compressPath: String =
                        if (selectList[i].compressPath.isNullOrEmpty()) selectList[i].realPath else selectList[i].compressPath
                    files.add(File(compressPath))
                }
                // Only the upload is started here. The "upload" reply adds the returned ids and
                // urls to mUpPhotoList.
                pSubmit.passPhotoForSubmit(files)
            }
            4700 -> {
                // A missing list becomes an empty one. The batch is added to the current box under
                // the tab that is selected now.
                val list = result.data?.getParcelableArrayListExtra<ProductPackSnBean>("order_choice_list") ?: ArrayList()
                pSubmit.passPackAddBatchProductForSubmit(infoId, tabPosition, list)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityProductPackAddBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.toolbar.title = "新增装箱"
        setSupportActionBar(binding.toolbar)
        // These flags are read only here, so a later change to the stored values takes effect on
        // the next onCreate.
        isSync = SpUtil.getSP("is_sync", false) as Boolean
        // Defaults to 0 when no production line has been chosen yet.
        deviceId = SpUtil.getSP("packDeviceId", 0)
        deviceName = SpUtil.getSP("packDeviceName", "未配置产线")
        binding.tvDevice.text = deviceName
        checkSnDuplicate = SpUtil.getSP("is_repeat", false) as Boolean
        checkRetrospect = SpUtil.getSP("is_retrospect", false) as Boolean
        binding.ivBoxScan.setOnClickListener(this)
        binding.tvAdd.setOnClickListener(this)
        binding.ivScan.setOnClickListener(this)
        binding.btnConfirm.setOnClickListener(this)
        binding.ivCamera.setOnClickListener(this)
        binding.tvCount.setOnClickListener(this)
        binding.ivRemark.setOnClickListener(this)
        binding.tvDevice.setOnClickListener(this)
        // Hidden at start because codeType starts at 0. radioCodeType shows it again for codeType
        // 1.
        binding.ivProductScan.visibility = GONE
        binding.ivProductScan.setOnClickListener(this)
        // The order in which tabs are added fixes the tabPosition values 0, 1 and 2 used by
        // selectTab and sent to the server.
        binding.tab.addTab(binding.tab.newTab().setText("产品清单"))
        binding.tab.addTab(binding.tab.newTab().setText("工单清单"))
        binding.tab.addTab(binding.tab.newTab().setText("物料清单"))
        binding.tvChangeOrder.setOnClickListener(this)
        binding.tvAddOrder.setOnClickListener(this)
        binding.ivScanOrder.setOnClickListener(this)
        binding.tvAddMat.setOnClickListener(this)
        binding.ivScanMat.setOnClickListener(this)
        // initBaseView must run before any "info" reply, because that reply uses notDataView as
        // the empty view.
        initDialog()
        initAdapter()
        initBaseView()
        onCheckedListener()
        // Hardware scanner path. A scan with tvCode empty is treated as a box scan (0); otherwise
        // it is a product scan (1). For example, with "BX01" in tvCode a new code is identified as
        // a product for that box.
        setListener(object : ScanListener {
            override fun sendMsg(msg: String) {
                Logger.v("扫描结果：$msg")
                val sn = binding.tvCode.text.toString().trim()
                scanType = if (sn.isEmpty()) 0 else 1
                getParseCode(msg)
            }
        })
    }

    private fun onCheckedListener() {
        // Switches between single-product boxes (isOnly) and mixed boxes. Mixed mode hides the
        // count row and the product row.
        binding.radioState.setOnCheckedChangeListener { radioGroup, i ->
            when (i) {
                R.id.rb_state_one -> {
                    this.isOnly = true
                    binding.llPackNum.visibility = VISIBLE
                    binding.llProduct.visibility = VISIBLE
                }
                else -> {
                    this.isOnly = false
                    binding.llPackNum.visibility = GONE
                    binding.llProduct.visibility = GONE
                }
            }
        }
        // Only rb_type_two shows the product-scan button, because only codeType 1 builds the box
        // serial from a product.
        binding.radioCodeType.setOnCheckedChangeListener { radioGroup, i ->
            when (i) {
                R.id.rb_type_one -> {
                    this.codeType = 0
                    binding.ivProductScan.visibility = GONE
                }
                R.id.rb_type_two -> {
                    this.codeType = 1
                    binding.ivProductScan.visibility = VISIBLE
                }
            }
        }
        // Changing the binding type always returns to tab 0.
        binding.radioBind.setOnCheckedChangeListener { _: RadioGroup?, i: Int ->
            when (i) {
                R.id.rb_bind_one -> {
                    this.packType = 0
                    binding.tvCodeDes.text = "箱序列号"
                    binding.llPackNum.visibility = VISIBLE
                    binding.tab.visibility = VISIBLE
                    binding.tvPro.text = "产品清单"
                }
                R.id.rb_bind_two -> {
                    this.packType = 1
                    binding.tvCodeDes.text = "工单序列"
                    binding.llPackNum.visibility = GONE
                    binding.tab.visibility = GONE
                    binding.tvPro.text = "物料清单"
                }
            }
            // The visibilities are set directly as well as through select(). Selecting a tab that
            // is already selected fires onTabReselected, not onTabSelected, so selectTab would not
            // run.
            tabPosition = 0
            val tab = binding.tab.getTabAt(tabPosition)
            tab?.select()
            binding.llPro.visibility = VISIBLE
            binding.rvList.visibility = VISIBLE
            binding.llOrder.visibility = GONE
            binding.rvListOrder.visibility = GONE
            binding.llMat.visibility = GONE
            binding.rvListMat.visibility = GONE
        }
        binding.tab.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                tabPosition = tab.position
                selectTab()
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {}
            override fun onTabReselected(tab: TabLayout.Tab) {}
        })
    }

    /**
     * Shows exactly one header and list pair, the one matching tabPosition. Any other value leaves
     * the views as they are.
     */
    private fun selectTab() {
        when (tabPosition) {
            0 -> {
                binding.llPro.visibility = VISIBLE
                binding.rvList.visibility = VISIBLE
                binding.llOrder.visibility = GONE
                binding.rvListOrder.visibility = GONE
                binding.llMat.visibility = GONE
                binding.rvListMat.visibility = GONE
            }
            1 -> {
                binding.llPro.visibility = GONE
                binding.rvList.visibility = GONE
                binding.llOrder.visibility = VISIBLE
                binding.rvListOrder.visibility = VISIBLE
                binding.llMat.visibility = GONE
                binding.rvListMat.visibility = GONE
            }
            2 -> {
                binding.llPro.visibility = GONE
                binding.rvList.visibility = GONE
                binding.llOrder.visibility = GONE
                binding.rvListOrder.visibility = GONE
                binding.llMat.visibility = VISIBLE
                binding.rvListMat.visibility = VISIBLE
            }
        }
    }

    private fun initDialog() {
        mBottomSheetDialog = DialogUtil().bottomDialogPhoto(this)
    }

    /**
     * A long press on any of the three lists asks for confirmation and then deletes on the server.
     * Product rows send type 1; order and material rows send null.
     */
    private fun initAdapter() {
        binding.rvList.layoutManager = LinearLayoutManager(this)
        binding.rvList.adapter = mAdapter
        mAdapter.setOnItemLongClickListener { _, _, i ->
            val alertDialogBuilder = AlertDialog.Builder(this)
            alertDialogBuilder.setTitle(R.string.dialog_title_notice)
                .setMessage("是否确认删除")
                .setPositiveButton(R.string.confirm) { dialogInterface: DialogInterface, i1: Int ->
                    delSubmit(mAdapter.data[i].id, 1)
                }
                .setNegativeButton(R.string.cancel) { dialog, _ -> dialog.dismiss() }
            alertDialogBuilder.create()
            alertDialogBuilder.show()
            true
        }
        binding.rvListOrder.layoutManager = LinearLayoutManager(this)
        binding.rvListOrder.adapter = mOrderAdapter
        mOrderAdapter.setOnItemLongClickListener { _, _, i ->
            val alertDialogBuilder = AlertDialog.Builder(this)
            alertDialogBuilder.setTitle(R.string.dialog_title_notice)
                .setMessage("是否确认删除")
                .setPositiveButton(R.string.confirm) { dialogInterface: DialogInterface, i1: Int ->
                    delSubmit(mOrderAdapter.data[i].id, null)
                }
                .setNegativeButton(R.string.cancel) { dialog, _ -> dialog.dismiss() }
            alertDialogBuilder.create()
            alertDialogBuilder.show()
            true
        }
        binding.rvListMat.layoutManager = LinearLayoutManager(this)
        binding.rvListMat.adapter = mMatAdapter
        mMatAdapter.setOnItemLongClickListener { _, _, i ->
            val alertDialogBuilder = AlertDialog.Builder(this)
            alertDialogBuilder.setTitle(R.string.dialog_title_notice)
                .setMessage("是否确认删除")
                .setPositiveButton(R.string.confirm) { dialogInterface: DialogInterface, i1: Int ->
                    delSubmit(mMatAdapter.data[i].id, null)
                }
                .setNegativeButton(R.string.cancel) { dialog, _ -> dialog.dismiss() }
            alertDialogBuilder.create()
            alertDialogBuilder.show()
            true
        }
        // Photos are shown in a three-column grid.
        binding.rvPhoto.layoutManager = GridLayoutManager(this, 3)
        binding.rvPhoto.adapter = mPhotoAdapter
        // The adapter now shares mUpPhotoList, which is why the delete branch below removes from
        // this list and then calls notifyItemRemoved.
        mPhotoAdapter.setNewInstance(mUpPhotoList)
        mPhotoAdapter.addChildClickViewIds(R.id.iv_delete)
        mPhotoAdapter.setOnItemChildClickListener { _, _, i: Int ->
            val alertDialogBuilder: android.app.AlertDialog.Builder = android.app.AlertDialog.Builder(this)
            alertDialogBuilder.setTitle(R.string.dialog_title_notice)
                .setMessage(R.string.hint_photo_ifDelete)
                .setPositiveButton(R.string.confirm) { _, _ ->
                    val list = ArrayList<UpPhotoBean?>()
                    list.add(mPhotoAdapter.data[i])
                    // The server delete is requested and the row is removed locally at once,
                    // without waiting for the reply.
                    pSubmit.passDeletePhotoForSubmit(list)
                    mUpPhotoList.removeAt(i)
                    mPhotoAdapter.notifyItemRemoved(i)
                }
                .setNegativeButton(R.string.cancel) { dialog, _ -> dialog.dismiss() }
            alertDialogBuilder.show()
        }
    }

    /**
     * These views are inflated against rvList only for layout parameters and are not attached to
     * it; notDataView becomes the product list's empty view.
     */
    private fun initBaseView() {
        loadingView = layoutInflater.inflate(R.layout.item_rv_loading, binding.rvList, false)
        notDataView = layoutInflater.inflate(R.layout.item_rv_nodata, binding.rvList, false)
        errorView = layoutInflater.inflate(R.layout.item_rv_error, binding.rvList, false)
    }

    /**
     * Maps a tag to a presenter call, and the same tag comes back as the type in vDataForResult.
     * It reads productSn, pId, infoId and boxSn at call time, so callers set those fields first.
     */
    private fun onRequest(type: String) {
        when (type) {
            "identifyCode" -> pGetData.passProductCodeForData(productSn)
            "generateSn" -> pGetData.passPackGenerateSnForData(pId)
            "info" -> pGetData.passProductPackingForInfo(infoId, boxSn)
        }
    }

    private lateinit var notDataView: View
    private lateinit var loadingView: View
    private lateinit var errorView: View
    override fun onClick(v: View) {
        when (v.id) {
            // Box-level scans set scanType 0. The product and material scan buttons below set 1,
            // which sends the result through product identification. The work-order scan sets 2,
            // which adds the result as an order serial.
            R.id.ivBoxScan, R.id.ivProductScan -> {
                scanType = 0
                launch(Intent(this@ProPackAddActivity, QRScanActivity::class.java), mLauncher)
            }
            R.id.iv_scan_order -> {
                scanType = 2
                launch(Intent(this@ProPackAddActivity, QRScanActivity::class.java), mLauncher)
            }
            R.id.ivScan, R.id.ivScanMat -> {
                scanType = 1
                launch(Intent(this@ProPackAddActivity, QRScanActivity::class.java), mLauncher)
            }
            R.id.iv_camera -> mBottomSheetDialog.show()
            R.id.tv_cancel -> mBottomSheetDialog.dismiss()
            // Clears the current product so that quantityDialog(-1) opens blank. With productId
            // null, the user must pick a product before confirming.
            R.id.tv_add -> {
                productId = null
                productNo = ""
                productName = ""
                productSn = null
                quantityDialog(-1)
            }
            R.id.tvDevice -> launch(Intent(this@ProPackAddActivity, DeviceSingleChoiceActivity::class.java), mLauncher)
            R.id.ivRemark -> {
                // The remark can be edited only for a saved box (infoId not null and not 0). The
                // new text is sent at once with empty photo and list arguments.
                infoId?.let {
                    if (it != 0) {
                        val describe = binding.etDescribe.text.toString().trim()
                        NiceDialogUtil.showRemarkDialog(this@ProPackAddActivity, describe,
                            object : NiceDialogUtil.OnSubmitListener {
                                override fun onSubmitClick(data: String) {
                                    binding.etDescribe.setText(data)
                                    val code = binding.tvCode.text.toString().trim()
                                    pSubmit.passProductPackUpdateForSubmit(
                                        infoId,
                                        code,
                                        data,
                                        ArrayList(),
                                        ArrayList(),
                                        ArrayList()
                                    )
                                }
                            })
                    }
                }
            }
            // Only clears local state for a new box. The current box and its contents were already
            // sent by earlier submits.
            R.id.btn_confirm -> nextBox()
            R.id.tv_camera -> {
                ImageActivityUtil.Camera(this)
                mBottomSheetDialog.dismiss()
            }
            R.id.tv_photo -> {
                ImageActivityUtil.Gallery(this, 0)
                mBottomSheetDialog.dismiss()
            }
            // These ids reach onClick only when quantityDialog has registered this activity as
            // their listener, which it does when productSn is null.
            R.id.tv_product_name, R.id.tv_product_no ->
                launch(Intent(this, ProductSingleChoiceActivity::class.java), mLauncher)
            R.id.tvAddOrder -> etOrderDialog()
            R.id.tvChangeOrder -> launch(Intent(this, PackOrderMoreChoiceActivity::class.java), mLauncher)
        }
    }

    /**
     * Lets a work-order number be typed in by hand. The number is added through addSubmit as the
     * serial, under the current tabPosition.
     */
    private fun etOrderDialog() {
        val dialogView = View.inflate(this, R.layout.layout_dialog_base_edit, null)
        val tvTitle = dialogView.findViewById<TextView>(R.id.tv_title)
        val ivRight = dialogView.findViewById<ImageView>(R.id.iv_right)
        val tvDes = dialogView.findViewById<TextView>(R.id.tv_desc)
        val etContent = dialogView.findViewById<EditText>(R.id.et_content)
        val btnCancel = dialogView.findViewById<TextView>(R.id.btn_cancel)
        val btnConfirm = dialogView.findViewById<TextView>(R.id.btn_confirm)
        ivRight.visibility = GONE
        tvTitle.text = "填写工单号"
        tvDes.text = "工单号"
        etContent.inputType = InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
        // Not cancelable, so only the two buttons close the dialog.
        val dialog = AlertDialog.Builder(this)
            .setView(dialogView)
            .setCancelable(false)
            .show()
        btnConfirm.setOnClickListener {
            val content = etContent.text.toString().trim()
            if (content.isEmpty()) {
                Toast.makeText(this, "请填写${tvDes.text}", Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            }
            // Only the serial is set; the product id, quantity and check flags go as null.
            addSubmit(null, content, null, null, null, null)
            dialog.dismiss()
        }
        btnCancel.setOnClickListener { dialog.dismiss() }
    }

    /**
     * Updates the box when infoId is known; otherwise it creates a box from pId, packType and
     * deviceId. The "addBox" reply then loads the new box by its code.
     */
    private fun submitBox() {
        val code = binding.tvCode.text.toString().trim()
        val describe = binding.etDescribe.text.toString().trim()
        if (infoId != null) pSubmit.passProductPackUpdateForSubmit(
            infoId, code, describe, mUpPhotoList, ArrayList(),
            ArrayList()
        ) else pSubmit.passPackAddBoxForSubmit(pId, code, describe, mUpPhotoList, deviceId, packType)
    }

    /**
     * Opens the add/edit dialog. A position of -1 adds a new entry from the current product
     * fields; any other position edits that row of mAdapter.
     */
    private fun quantityDialog(position: Int) {
        val dialogView = View.inflate(this, R.layout.layout_dialog_deliver_product, null)
        tvProductName = dialogView.findViewById(R.id.tv_product_name)
        tvProductNo = dialogView.findViewById(R.id.tv_product_no)
        val tvProductSn = dialogView.findViewById<TextView>(R.id.tv_product_sn)
        val etProductNum = dialogView.findViewById<EditText>(R.id.et_product_num)
        val etRemark = dialogView.findViewById<EditText>(R.id.et_remark)
        val ivDelete = dialogView.findViewById<ImageView>(R.id.iv_delete)
        val btnCancel = dialogView.findViewById<TextView>(R.id.btn_cancel)
        val btnConfirm = dialogView.findViewById<TextView>(R.id.btn_confirm)
        // The dialog is shown before its views are filled; the fields below are set on the live
        // views.
        val dialog = android.app.AlertDialog.Builder(this).setView(dialogView).show()
        tvProductSn.isClickable = false
        etRemark.visibility = GONE
        when (position) {
            -1 -> {
                ivDelete.visibility = GONE
                tvProductNo.text = productNo
                tvProductName.text = productName
                tvProductSn.text = productSn
                etProductNum.setText("1")
            }
            else -> {
                ivDelete.visibility = VISIBLE
                // In edit mode the row's code becomes productSn, which the confirm step writes
                // back into the row.
                productSn = mAdapter.data[position].code
                tvProductNo.text = mAdapter.data[position].productNo
                tvProductName.text = mAdapter.data[position].productName
                tvProductSn.text = productSn
                etProductNum.setText(mAdapter.data[position].quantity?.toString() ?: "1")
                etRemark.setText(mAdapter.data[position].remark)
            }
        }
        // The name and number become tappable only when there is no serial, so a product can be
        // picked from ProductSingleChoiceActivity.
        if (productSn == null) {
            tvProductName.setOnClickListener(this)
            tvProductNo.setOnClickListener(this)
        }
        btnConfirm.setOnClickListener {
            val productNum = etProductNum.text.toString().trim()
            // A productId of null or 0 both mean no product was chosen; the quantity field must
            // also be non-empty.
            if (productId == null || productId == 0) {
                Toast.makeText(this, "请选择产品", Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            }
            if (productNum.isEmpty()) {
                Toast.makeText(this, "请填写产品数量", Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            }
            val bean =
                ProductPackSnBean(
                    this.productId,
                    this.productNo,
                    this.productName,
                    this.productSn,
                    productNum.toInt(),
                    etRemark.text.toString().trim()
                )
            // A new entry is submitted as an add. An edit replaces the row locally and sends the
            // whole product list in an update.
            when (position) {
                -1 -> addSubmit(
                    this.productId,
                    this.productSn,
                    productNum.toInt(),
                    checkSnDuplicate,
                    checkRetrospect,
                    isSync
                )
                else -> {
                    mAdapter.data[position] = bean
                    mAdapter.notifyItemChanged(position)
                    pSubmit.passProductPackUpdateForSubmit(
                        infoId, this.productSn, null,
                        ArrayList(), mAdapter.data, ArrayList()
                    )
                }
            }
            dialog.dismiss()
        }
        btnCancel.setOnClickListener { dialog.dismiss() }
        // For a new entry the delete icon is hidden; if reached it only closes the dialog. For an
        // existing row it deletes the row on the server.
        ivDelete.setOnClickListener {
            when (position) {
                -1 -> dialog.dismiss()
                else -> {
                    delSubmit(mAdapter.data[position].id, 1)
                    dialog.dismiss()
                }
            }
        }
    }

    /**
     * Handles replies from the data presenter. The type is the tag passed to onRequest, and the
     * branches often start the next request in the chain.
     */
    override fun vDataForResult(jsonStr: String?, type: String?) {
        val gson: Gson = GsonBuilder().create()
        when (type) {
            "identifyCode" -> {
                val bean = gson.fromJson(jsonStr, ProductBean::class.java)
                // A box-level scan makes the identified product the box's product. Any other scan
                // adds it as content.
                when (scanType) {
                    0 -> {
                        pId = bean.id
                        pNo = bean.productNo
                        pName = bean.productName
                        // A missing capacity is stored as "0", so getProductCount can still parse
                        // it.
                        pSnp = bean.snp ?: "0"
                        binding.tvProduct.text = pNo
                        binding.tvSnp.text = pSnp
                        // With codeType 1 a box serial is first generated for this product, and
                        // the "generateSn" reply then submits the box. With codeType 0 the scanned
                        // code is already in tvCode and the box is submitted straight away.
                        when (codeType) {
                            1 -> pGetData.passPackGenerateSnForData(pId)
                            else -> submitBox()
                        }
                    }
                    else -> {
                        this.productId = bean.id
                        this.productNo = bean.productNo
                        this.productName = bean.productName
                        // In single-product mode on the product tab, the scanned product must be
                        // the box's product. For example, with pId 12 and a scanned id of 15, an
                        // alert is shown and nothing is submitted.
                        if (tabPosition == 0 && isOnly && pId != productId) {
                            NiceDialogUtil.showAlertDialog(
                                this,
                                "扫描零件与包装箱零件不一致，请重新扫描", true, null
                            )
                            return
                        }
                        // Each scan adds a quantity of 1.
                        addSubmit(
                            this.productId,
                            this.productSn,
                            1,
                            checkSnDuplicate,
                            checkRetrospect,
                            isSync
                        )
                    }
                }
            }
            "generateSn" -> {
                // The reply is a JSON string literal, so its quotes are removed before it is used
                // as the box serial.
                boxSn = jsonStr?.replace("\"", "")
                binding.tvCode.text = boxSn
                submitBox()
            }
            "info" -> {
                // A non-null bean means the box exists on the server. Its id, product and capacity
                // replace the local values and all three lists are refreshed.
                val bean = gson.fromJson(jsonStr, ProductPackBean::class.java)
                if (bean != null) {
                    infoId = bean.id
                    pId = bean.productId
                    pNo = bean.productNo
                    pSnp = bean.snp ?: "0"
                    binding.tvProduct.text = pNo
                    binding.tvSnp.text = pSnp.toString()
                    binding.etDescribe.setText(bean.remark)
                    if (bean.productList.isNullOrEmpty()) {
                        mAdapter.setList(null)
                        mAdapter.setEmptyView(notDataView)
                        // A box that was just created from a product scan (codeType 1) is empty.
                        // The scanned serial is added as its first product, and scanType becomes 1
                        // so a full box can move on by itself in getProductCount.
                        if (codeType == 1 && scanType == 0) {
                            productSn = scanSn
                            productId = pId
                            scanType = 1
                            addSubmit(
                                productId,
                                productSn,
                                1,
                                checkSnDuplicate,
                                checkRetrospect,
                                isSync
                            )
                        }
                    } else mAdapter.setList(bean.productList)
                    if (bean.workList.isNullOrEmpty()) {
                        mOrderAdapter.setList(null)
                    } else
                        mOrderAdapter.setList(bean.workList)
                    if (bean.materialList.isNullOrEmpty()) {
                        mMatAdapter.setList(null)
                    } else
                        mMatAdapter.setList(bean.materialList)
                    // Photos are replaced only when the server returns some, so local photos stay
                    // otherwise.
                    if (!bean.imgList.isNullOrEmpty())
                        mPhotoAdapter.setList(bean.imgList)
                    // Must run after mAdapter is refreshed, because the count is read from its
                    // data.
                    getProductCount()
                } else {
                    // No box matches the serial. In single-product mode the serial is identified
                    // as a product; scanType is still 0, so that reply sets the box product and
                    // creates the box. Otherwise an empty box is created.
                    if (isOnly) {
                        productSn = scanSn
                        onRequest("identifyCode")
                    } else {
                        submitBox()
                    }
                }
            }
        }
    }

    /**
     * Adds one entry to the current box. It combines the caller's values with infoId, tabPosition,
     * materialType and deviceId, and the "addProduct" reply reloads the box info.
     */
    private fun addSubmit(
        productId: Int?,
        productSn: String?,
        productNum: Int?,
        checkSnDuplicate: Boolean?,
        checkRetrospect: Boolean?,
        isSync: Boolean?
    ) {
        materialType = if (binding.cbBox.isChecked) 0 else 1
        pSubmit.passPackAddProductForSubmit(
            infoId,
            productId,
            productSn,
            productNum,
            checkSnDuplicate,
            checkRetrospect,
            isSync,
            tabPosition,
            materialType,
            deviceId
        )
    }

    /**
     * The delete reply's type is not one of the named cases below, so it reaches the final reload
     * of box info.
     */
    private fun delSubmit(id: Int?, type: Int?) {
        pSubmit.passPackDelProductForSubmit(id, isSync, type,tabPosition)
    }

    /**
     * Handles replies from the submit presenter. The named types are handled and return; any other
     * type reloads the box info.
     */
    override fun vSubmitForResult(jsonStr: String?, type: String?) {
        val gson = GsonBuilder().create()
        when (type) {
            "add" -> {
                Toast.makeText(this, "提交成功", Toast.LENGTH_SHORT).show()
                // Closes the screen after a successful "add".
                finish()
                return
            }
            "upload" -> {
                // Clears the picture selector's cached files once the upload has finished.
                PictureCacheManager.deleteAllCacheDirFile(this)
                val arr =
                    gson.fromJson<List<UpPhotoBean>>(jsonStr, object : TypeToken<List<UpPhotoBean>>() {}.type)
                // Copies only id and url from each returned photo into new beans, which are
                // appended to the shared photo list.
                for (i in arr.indices) {
                    val bean = UpPhotoBean()
                    bean.id = arr[i].id
                    bean.url = arr[i].url
                    mUpPhotoList.add(bean)
                }
                mPhotoAdapter.notifyDataSetChanged()
                return
            }
            "addBox" -> {
                Toast.makeText(this, "提交成功", Toast.LENGTH_SHORT).show()
                // The created box is then loaded by its code, and the "info" reply fills infoId.
                boxSn = gson.fromJson(jsonStr, ProductPackBean::class.java).code
                onRequest("info")
                return
            }
            "addProduct" -> {
                onRequest("info")
                Toast.makeText(this, "录入成功", Toast.LENGTH_SHORT).show()
                return
            }
            "yieldProduct" -> {
                Toast.makeText(this, "报工成功", Toast.LENGTH_SHORT).show()
                return
            }
        }
        onRequest("info")
    }

    /**
     * Every scan lands here and runs on the UI thread. scanType 0 means a box-level scan. With
     * codeType 0 the code is the box serial and the box is looked up; with codeType 1 the code is
     * a product serial and the box serial is generated from it. On the work-order tab the code is
     * added straight away as an order serial, as is every code from the work-order scan (scanType 2).
     */
    private fun getParseCode(data: String) {
        // Posts the work to the main thread, so the view updates below run there whichever thread
        // delivered the scan.
        PictureThreadUtils.runOnUiThread {
            // Kept so the "info" reply can reuse this code as a product serial.
            scanSn = data
            if (scanType == 2) {
                addSubmit(null, data, null, checkSnDuplicate, null, null)
            } else if (scanType == 0) {
                if (codeType == 0) {
                    binding.tvCode.setText(data)
                    boxSn = data
                    onRequest("info")
                } else {
                    if (tabPosition == 1){
                        addSubmit(null, data, null,checkSnDuplicate, null, null)
                    }else{
                        productSn = data
                        onRequest("identifyCode")
                    }
                }
            } else {
                productSn = data
                onRequest("identifyCode")
            }
        }
    }

    /**
     * Counts the quantities of rows whose delFlag is 0, with a null quantity counted as 0, and
     * compares the total with the capacity. For example, with snp "10", active rows of 4 and 6,
     * and a deleted row of 3, the count is 10 and equals the capacity.
     */
    private fun getProductCount() {
        productCount = mAdapter.data.filter { it.delFlag == 0 }.sumOf { it.quantity ?: 0 }
        // Over capacity shows red and under capacity shows orange. Equal shows green, except in
        // the auto-advance case.
        if (productCount > (pSnp ?: "0").toInt()) {
            binding.tvCount.setTextColor(ContextCompat.getColor(this, R.color.text_red))
        } else {
            if (productCount < (pSnp ?: "0").toInt()) {
                binding.tvCount.setTextColor(ContextCompat.getColor(this, R.color.orange))
            } else {
                // In single-product mode, a non-zero count that exactly fills the box after a
                // product scan starts the next box and skips the count text. If scanType is not 1
                // here, the colour is left as it was.
                if (isOnly && productCount != 0 && productCount == (pSnp ?: "0").toInt()){
                    if (scanType == 1){
                        nextBox()
                        return
                    }
                }else
                    binding.tvCount.setTextColor(ContextCompat.getColor(this, R.color.text_green))
            }
        }
        binding.tvCount.text = productCount.toString()
    }

    /**
     * Forgets the current box and empties all three lists. The radio settings, the photo list and
     * the remark field are left as they are.
     */
    private fun nextBox() {
        infoId = null
        pId = null
        pNo = null
        pSnp = null
        pName = null
        binding.tvCode.text = ""
        binding.tvProduct.text = ""
        binding.tvSnp.text = ""
        binding.tvCount.text = ""
        mAdapter.setList(null)
        // With tvCode cleared as well, the next hardware scan is also treated as a box scan.
        scanType = 0
        mMatAdapter.setList(null)
        mOrderAdapter.setList(null)
    }

    override fun showProgress(message: String?) {
        showProgressDialog()
    }

    override fun hideProgress() {
        hideProgressDialog()
    }

    /**
     * Called on request failure with the request tag. A failed identification clears the product
     * fields, and in single-product mode it also blanks the box code and count.
     */
    override fun showErrorToast(errorMsg: String?, tag: String?) {
        if (tag == "identifyCode") {
            NiceDialogUtil.showAlertDialog(this, errorMsg, true, null)
            productId = null
            productNo = ""
            productName = ""
            productSn = null
            if (this.isOnly){
                binding.tvCode.setText("")
                binding.tvCount.setText("")
            }
        } else {
            // When an add fails because of either of these two retrospect-check messages, the user
            // can confirm to resubmit the same serial with checkRetrospect set to false. Other
            // errors are only shown.
            if (tag == "addProduct" && errorMsg == "没有查到追溯记录" || tag == "addProduct" && errorMsg == "该序列号追溯记录不合格") {
                NiceDialogUtil.showAlertDialog(this,
                    "${errorMsg}," + "是否继续录入？",
                    true,
                    object : NiceDialogUtil.OnSubmitListener {
                        override fun onSubmitClick(data: String) {
                            if (data == "submit") addSubmit(
                                productId,
                                productSn,
                                1,
                                checkSnDuplicate,
                                false,
                                isSync
                            )
                        }
                    })
            } else NiceDialogUtil.showAlertDialog(
                this,
                errorMsg,
                true,
                null
            )
        }
    }

    /**
     * The toolbar's up arrow closes the screen.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                finish()
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }
}
