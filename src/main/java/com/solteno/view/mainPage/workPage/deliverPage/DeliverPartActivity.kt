/*
 * Lets the user enter serial numbers for one order product, either per product or grouped into
 * boxes. onCreate reads the order and product details from intent extras and requests the pack
 * info and the combined serial and box list. Results come back through vDataForResult, keyed by
 * the same type strings that onRequest uses. A scan returns through onActivityResult and triggers
 * an identifyCode request. Its result then either adds a box or opens the quantity dialog that
 * submits a serial. The fields scanSn, scanType, boxCode and boxPosition are set before a scan or
 * dialog and read only when the asynchronous result arrives, so they must be set first. Every
 * submit result reloads the list.
 */
package com.solteno.view.mainPage.workPage.deliverPage

import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.LinearLayoutManager

import com.google.gson.GsonBuilder
import com.orhanobut.logger.Logger
import com.solteno.R
import com.solteno.adapter.RvDeliverBoxAdapter
import com.solteno.adapter.RvDeliverPartAdapter
import com.solteno.base.BaseActivity
import com.solteno.base.baseInterface.IBaseDataView
import com.solteno.base.baseInterface.IBaseSubmitView
import com.solteno.bean.DeliverPartBean
import com.solteno.bean.DeliverPartBoxBean
import com.solteno.bean.DeliverProductSnBean
import com.solteno.bean.EventBusBean
import com.solteno.bean.ProductBean
import com.solteno.bean.StorageProductBean
import com.solteno.databinding.ActivityDeliverPartBinding
import com.solteno.presenter.GetDataPresenter
import com.solteno.presenter.SubmitPresenter
import com.solteno.tool.key.ResultCodeKey
import com.solteno.tool.util.EventBusUtil
import com.solteno.view.choicePage.QRScanActivity

/**
 * Acts as the view for both presenters, whose data and submit results come back through
 * vDataForResult and vSubmitForResult, and as the click listener for the toolbar-area buttons.
 */
class DeliverPartActivity : BaseActivity(), IBaseDataView, IBaseSubmitView, View.OnClickListener {

    private lateinit var binding: ActivityDeliverPartBinding
    private var systemType = 0
    private var orderProductId = -1
    private var productId: Int? = -1
    private var productName: String? = null
    private var productNo: String? = null
    private var productNum = 0
    /**
     * A state of 3 makes the screen read-only: the scan and add buttons are hidden, pack info is
     * not fetched, and both adapters receive it.
     */
    private var state = 0

    private var orderId: Int? = -1
    private var deliverAddress: String? = null//收货地址
    private var deliveryTime: String? = null//交付日期

    /**
     * Holds the code from the last scan. It is reset to null for manual entry, so the dialog shows
     * a placeholder and the submit sends no serial.
     */
    private var scanSn: String? = null
    /**
     * Holds the code of the box row last clicked, or of the row at boxPosition after a scan. It is
     * sent as the box id only when scanType is 2, and is also the key for box deletion.
     */
    var boxCode: String? = null
    /**
     * Index of the box whose scan button was pressed. It is null for a plain product scan, so the
     * identifyCode result leaves boxCode alone.
     */
    private var boxPosition: Int? = null
    /**
     * Products per box, worked out from the pack info and sent when a box is added. It stays 0
     * when state is 3, because the pack info is never requested.
     */
    private var boxNum = 0

    private var entryMethod = 0//0按产品录入 1按箱录入
    private var scanType = 0//0产品 1箱 2箱弹窗

    private lateinit var mAdapter: RvDeliverPartAdapter
    /**
     * Both lists are cleared before each reload. A response replaces a list only when it is
     * non-empty, so an empty response leaves the view empty.
     */
    private var mSnList: MutableList<DeliverProductSnBean> = ArrayList()
    private val pSubmit: SubmitPresenter = SubmitPresenter(this)
    private val pGetData: GetDataPresenter = GetDataPresenter(this)

    private lateinit var mBoxAdapter: RvDeliverBoxAdapter
    private var mBoxList: MutableList<DeliverPartBoxBean> = ArrayList()


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityDeliverPartBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.toolbar.title = "录入产品序列"
        setSupportActionBar(binding.toolbar)

        systemType = intent.getIntExtra("systemType", 0)
        orderProductId = intent.getIntExtra("order_product_id", -1)
        productId = intent.getIntExtra("product_id", -1)
        productName = intent.getStringExtra("product_name")
        productNo = intent.getStringExtra("product_no")
        productNum = intent.getIntExtra("product_num", 0)
        state = intent.getIntExtra("status", 0)
        orderId = intent.getIntExtra("order_id", -1)
        deliverAddress = intent.getStringExtra("deliverAddress")
        deliveryTime = intent.getStringExtra("deliveryTime")


        binding.tvProduct.text = productName.toString()
        binding.tvProductNo.text = "产品编号：" + productNo
        binding.tvProductNum.text = "数量：" + productNum

        if (state == 3) {
            binding.ivScan.visibility = View.GONE
            binding.ivAdd.visibility = View.GONE
            binding.ivBoxScan.visibility = View.GONE
        } else {
            binding.ivScan.visibility = View.VISIBLE
            binding.ivAdd.visibility = View.VISIBLE
            binding.ivBoxScan.visibility = View.VISIBLE

            // Fetching the pack info here sets boxNum before the user can scan a box.
            onRequest("packInfo")
        }

        EventBusUtil.register(this)


        binding.ivScan.setOnClickListener(this)
        binding.ivAdd.setOnClickListener(this)
        binding.btnConfirm.setOnClickListener(this)
        binding.ivBoxScan.setOnClickListener(this)
        binding.tvMethod.setOnClickListener(this)

        // The adapters must exist before the listWithBox response reaches vDataForResult, which
        // calls setList on both of them.
        initAdapter()
        onRequest("listWithBox")

    }


    private fun initAdapter() {
        //主界面列表
        val manager = LinearLayoutManager(this)
        binding.rvList.layoutManager = manager
        mAdapter = RvDeliverPartAdapter(ArrayList(), state, 0)
        binding.rvList.adapter = mAdapter
        mAdapter.addChildClickViewIds(R.id.iv_delete)
        // Deletes the serial by its id through the presenter. The row disappears only when
        // vSubmitForResult reloads the list.
        mAdapter.setOnItemChildClickListener { adapter, view, position ->
            when (view.id) {
                R.id.iv_delete -> {
                    val deliverProductSnBean = mAdapter.data[position]
                    pSubmit.passOrderSerialDeleteForSubmit(deliverProductSnBean.id)
                }
            }
        }


        mBoxAdapter = RvDeliverBoxAdapter(ArrayList(), state)
        binding.rvListBox.setLayoutManager(LinearLayoutManager(binding.rvListBox.context))
        binding.rvListBox.setAdapter(mBoxAdapter)
        mBoxAdapter.setNewInstance(mBoxList)
        mBoxAdapter.addChildClickViewIds(R.id.item_et_num, R.id.item_scan, R.id.item_delete)
        // boxCode is taken from the clicked row before the view id is checked, so the dialog, the
        // scan and the delete all act on that row's box.
        mBoxAdapter.setOnItemChildClickListener { adapter, view, position ->
            val deliverPartBoxBean = mBoxAdapter.data[position]
            boxCode = deliverPartBoxBean.code
            when (view.id) {
                R.id.item_et_num -> {
                    // Manual entry into a box: scanType 2 attaches boxCode, and a null scanSn
                    // means no serial is sent.
                    scanType = 2
                    scanSn = null
                    quantityDialog(-1)
                }
                R.id.item_scan -> {
                    // Remembered because the scan result arrives later. The identifyCode handler
                    // reads the box code back from this index.
                    boxPosition = position
                    scanType = 2
                    val intent = Intent()
                    intent.setClass(this@DeliverPartActivity, QRScanActivity::class.java)
                    startActivityForResult(intent, 0)
                }
                R.id.item_delete -> {
                    val builder: AlertDialog.Builder = AlertDialog.Builder(this@DeliverPartActivity)
                    // Confirming deletes the box by the boxCode captured for this row. The message
                    // warns that the box's entered products go with it.
                    builder.setTitle(R.string.dialog_title_notice).setMessage("删除包装箱会删除其已录入产品，是否确认删除？").setPositiveButton(
                        R.string.confirm
                    ) { dialog, which ->
                        pSubmit.passOrderDeliverBoxDelForSubmit(boxCode)
                    }.setNegativeButton(R.string.cancel) { dialog, _ ->
                        dialog.dismiss()
                    }
                    builder.create()
                    builder.show()
                }
            }
        }

    }

    /**
     * Maps a type string to a presenter request. vDataForResult handles the same three strings.
     */
    private fun onRequest(type: String) {
        when (type) {
            "listWithBox" -> {
                mSnList.clear()
                mBoxList.clear()
                pGetData.passOrderBoxSerialForList(deliverAddress, deliveryTime, orderId, systemType, orderProductId, productId)
            }
            "packInfo" -> pGetData.passStoragePackForData(null, productNo)
            "identifyCode" -> pGetData.passProductCodeForData(scanSn)
        }

    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.iv_scan -> {
                // A plain product scan: clearing boxPosition keeps the serial from being tied to a
                // box.
                boxPosition = null
                scanType = 0
                val intent = Intent()
                intent.setClass(this@DeliverPartActivity, QRScanActivity::class.java)
                startActivityForResult(intent, 0)
            }
            R.id.iv_add -> {
                scanType = 0
                scanSn = null
                quantityDialog(-1)
            }
            R.id.btn_confirm -> {
                // Submits every row currently in the product adapter at once.
                pSubmit.passOrderSerialAddListForSubmit(orderProductId, mAdapter.data, systemType)
            }
            R.id.iv_box_scan -> {
                // A box scan: with scanType 1, the identifyCode result adds the scanned code as a
                // new box instead of opening the dialog.
                scanType = 1
                val intent = Intent()
                intent.setClass(this@DeliverPartActivity, QRScanActivity::class.java)
                startActivityForResult(intent, 0)
            }
            R.id.tv_method -> {
                // Toggles between the two modes. The label then names the other mode, the one a
                // tap would switch to.
                if (entryMethod == 0) {
                    entryMethod = 1
                    changeEntryMethod(1)
                } else {
                    entryMethod = 0
                    changeEntryMethod(0)
                }
            }
        }
    }

    private fun changeEntryMethod(entryMethod: Int) {
        if (entryMethod == 0) {
            binding.tvMethod.text = "按箱录入"
            binding.llBox.visibility = View.GONE
            binding.rvListBox.visibility = View.GONE

            binding.llProduct.visibility = View.VISIBLE
            binding.rvList.visibility = View.VISIBLE
        } else {
            binding.tvMethod.text = "按产品录入"
            binding.llBox.visibility = View.VISIBLE
            binding.rvListBox.visibility = View.VISIBLE

            binding.llProduct.visibility = View.GONE
            binding.rvList.visibility = View.GONE
        }
    }


    /**
     * Parses each response with Gson into the bean that matches its type and updates the lists,
     * boxNum or the scan flow.
     */
    override fun vDataForResult(jsonStr: String, type: String?) {
        val gson = GsonBuilder().create()
        when (type) {
            "listWithBox" -> {
                val partBean: DeliverPartBean = gson.fromJson(jsonStr, DeliverPartBean::class.java)
                val list1: MutableList<DeliverProductSnBean>? = partBean.list
                // A null or empty list keeps the list that onRequest just cleared.
                if (list1 != null && list1.isNotEmpty()) {
                    mSnList = list1
                }
                mAdapter.setList(mSnList)
                val boxList: MutableList<DeliverPartBoxBean>? = partBean.boxList
                if (boxList != null && boxList.isNotEmpty()) {
                    mBoxList = boxList
                }
                mBoxAdapter.setList(mBoxList)
            }
            "packInfo" -> {
                val bean: StorageProductBean = gson.fromJson(jsonStr, StorageProductBean::class.java)
                if (bean.id != null) {
                    // Missing counts default to 1. Type 0 gives 1 and type 1 gives boxNumber. Type
                    // 2 multiplies the two, so boxNumber 10 and trayNumber 4 give 40. Any other
                    // type gives 0.
                    val num1 = bean.boxNumber ?: 1
                    val num2 = bean.trayNumber ?: 1
                    boxNum = when (bean.entryType) {
                        0 -> 1
                        1 -> num1
                        2 -> num2 * num1
                        else -> 0
                    }
                } else {
                    // Without a storage id, boxNum keeps its previous value and only a toast
                    // appears.
                    Toast.makeText(this@DeliverPartActivity, "产品未配置存储配置", Toast.LENGTH_SHORT).show()
                }

            }
            "identifyCode" -> {
                val productBean: ProductBean = gson.fromJson(jsonStr, ProductBean::class.java)
                val productNo1 = productBean.productNo
                // The scanned code must resolve to this screen's product number. Otherwise nothing
                // is submitted and a toast is shown.
                if (productNo == productNo1) {
                    if (scanType == 1) {
                        pSubmit.passOrderDeliverBoxAddForSubmit(scanSn, deliverAddress, deliveryTime, orderId, systemType, boxNum, productId)
                    } else {
                        // boxPosition is set only by a row's scan button. For a product scan it is
                        // null, and boxCode keeps its current value.
                        if (boxPosition != null) {
                            boxCode = mBoxAdapter.data[boxPosition!!].code
                        }
                        quantityDialog(-1)
                    }
                } else {
                    Toast.makeText(this@DeliverPartActivity, "产品不一致", Toast.LENGTH_SHORT).show()
                }
            }
        }
    }

    //位置为-1是新增 其余是修改
    private fun quantityDialog(position: Int) {
        val inflate: View = View.inflate(this@DeliverPartActivity, R.layout.layout_dialog_part_sn, null)
        val tvProductSn: TextView = inflate.findViewById(R.id.tv_product_sn)
        val etPartAmount: EditText = inflate.findViewById(R.id.et_part_amount)
        val etRemark: EditText = inflate.findViewById(R.id.et_remark)
        val ivDelete: ImageView = inflate.findViewById(R.id.iv_delete)
        val btnCancel: TextView = inflate.findViewById(R.id.btn_cancel)
        val btnConfirm: TextView = inflate.findViewById(R.id.btn_confirm)

        // show() returns the dialog, which the button handlers dismiss.
        val show: AlertDialog = AlertDialog.Builder(this@DeliverPartActivity).setView(inflate).show()
        if (position == -1) {
            ivDelete.visibility = View.GONE
            // With no scanned code, the placeholder text is shown instead of a serial.
            tvProductSn.text = if (scanSn != null) scanSn else "无"
        } else {
            ivDelete.visibility = View.VISIBLE
            tvProductSn.text = mAdapter.data[position].productSn
        }
        btnConfirm.setOnClickListener(View.OnClickListener {
            val partAmount = etPartAmount.text.toString().trim()
            // An empty amount is sent as "1". Any other text is passed on trimmed, as a string.
            val amount = if ("" == partAmount) "1" else partAmount
            // Only box-mode entries (scanType 2) carry a box code. Product-mode entries are added
            // with a null box.
            val bId = if (scanType == 2) boxCode else null
            val remark = etRemark.text.toString().trim()
            // The dialog closes right after the request is sent, without waiting for the result.
            pSubmit.passOrderSerialAddForSubmit(orderProductId, scanSn, systemType, bId, amount, remark)
            show.dismiss()
        })
        btnCancel.setOnClickListener { v: View? -> show.dismiss() }
        // Removes the row only from the local adapter. Every call in this class passes -1, so this
        // button stays hidden.
        ivDelete.setOnClickListener { v: View? ->
            mAdapter.removeAt(position)
            show.dismiss()
        }
    }


    /**
     * Reloads after every submit type. Only "add" also shows the success toast and sends the
     * event.
     */
    override fun vSubmitForResult(jsonStr: String, type: String?) {
        if (type == "add") {
            Toast.makeText(this@DeliverPartActivity, "录入成功", Toast.LENGTH_SHORT).show()
            // The onReceiveEvent handler below reacts to this same code and data by reloading.
            EventBusUtil.sendEvent(EventBusBean(1017, "productSn"))
        }

        onRequest("listWithBox")
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only SCAN_RESULT is handled as a scan result; any other result, such as a cancelled
        // scan, changes nothing.
        if (resultCode == ResultCodeKey.SCAN_RESULT) { //扫描结果
            // A SCAN_RESULT result is assumed to always carry an Intent with the "result" extra.
            scanSn = data!!.getStringExtra("result")
            Logger.v("二维码：$scanSn")
            onRequest("identifyCode")
        }
    }

    override fun onReceiveEvent(mEventBusBean: EventBusBean<*>?) {
        super.onReceiveEvent(mEventBusBean)
        if (mEventBusBean?.getCode() == 1017) {
            // Reloads when an event with code 1017 and the data "productSn" arrives.
            if (mEventBusBean.getData() as String == "productSn") onRequest("listWithBox")
        }
    }

    override fun showErrorToast(s: String, type: String?) {
        // Shows every presenter error as a long toast, whatever the request type.
        Toast.makeText(this@DeliverPartActivity, s, Toast.LENGTH_LONG).show()
    }

    override fun showProgress(message: String?) {
        showProgressDialog()
    }

    override fun hideProgress() {
        hideProgressDialog()
    }


    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The toolbar's up arrow closes the screen.
        if (item.itemId == android.R.id.home) {
            finish()
            return true
        }
        return super.onOptionsItemSelected(item)
    }
}
