/*
 * Lets a user confirm receipt of one order product. It reads the product and its planned quantity
 * from the launching intent, then loads the rows already recorded from the server. The user can
 * add rows by scanning or by hand, edit or delete them, and pick a reason code. GetDataPresenter
 * replies through vDataForResult with the type tag that onRequest passed in, and SubmitPresenter
 * replies through vSubmitForResult. Each change to the rows runs getCount, which keeps confirmNum,
 * lackNum and arrivalRate in step with the adapter data before confirm submits them.
 */
package com.solteno.view.mainPage.workPage.receivePage

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import com.luck.picture.lib.basic.PictureSelector
import com.orhanobut.logger.Logger
import com.solteno.R
import com.solteno.adapter.RvReceiverConfirmAdapter
import com.solteno.base.BaseActivity
import com.solteno.base.baseInterface.IBaseDataView
import com.solteno.base.baseInterface.IBaseSubmitView
import com.solteno.bean.DeliverProductSnBean
import com.solteno.bean.EventBusBean
import com.solteno.bean.ProductBean
import com.solteno.databinding.ActivityReceiverConfirmBinding
import com.solteno.presenter.GetDataPresenter
import com.solteno.presenter.SubmitPresenter
import com.solteno.tool.key.ResultCodeKey
import com.solteno.tool.util.EventBusUtil
import com.solteno.view.choicePage.QRScanActivity
import com.solteno.view.choicePage.ReasonCodeSingleChoiceActivity
import java.io.File
import kotlin.math.roundToInt

class ReceiverConfirmActivity : BaseActivity(), View.OnClickListener, IBaseDataView, IBaseSubmitView {
    private lateinit var binding: ActivityReceiverConfirmBinding
    private val pGetData = GetDataPresenter(this)
    private val pSubmit = SubmitPresenter(this)
    /**
     * -1 stands for no id in the intent; this id is used both to load the rows and in the submit.
     */
    private var orderProductId = -1
    private var extId = -1
    private var productId: Int? = null
    private var productNo: String? = null
    private var productName: String? = null
    /**
     * Planned quantity from the intent. It is the base for the shortage count and the arrival
     * rate, and the default quantity of an add with no scanned code.
     */
    private var planNum = 0
    /**
     * Sum of the quantity of each adapter row, recomputed only by getCount; it is submitted as a
     * string.
     */
    private var confirmNum = 0
    private var lackNum = 0
    /**
     * The reason value is what the submit sends, while mReasonName is only shown. Both start from
     * the intent and are replaced by the picker's result.
     */
    private var mReasonValue: String? = null
    private var mReasonName: String? = null
    private var status = 0
    private val mAdapter by lazy { RvReceiverConfirmAdapter(null) }
    /**
     * Replaced by the Gson result on each list load.
     */
    private var mSnList = mutableListOf<DeliverProductSnBean>()
    private var mReceiveList = mutableListOf<DeliverProductSnBean>()
    /**
     * Whole-number percentage kept as text without the percent sign.
     */
    private var arrivalRate = "0"
    /**
     * Code from the last scan. It is cleared before each scan and each manual add, so a manual row
     * carries no code.
     */
    private var productSn: String? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityReceiverConfirmBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.toolbar.setTitle("收货确认")
        setSupportActionBar(binding.toolbar)
        status = intent.getIntExtra("status", 0)
        orderProductId = intent.getIntExtra("orderProductId", -1)
        extId = intent.getIntExtra("extId", -1)
        productId = intent.getIntExtra("productId", -1)
        productNo = intent.getStringExtra("productNo")
        productName = intent.getStringExtra("productName")
        planNum = intent.getIntExtra("planQuantity", 0)
        mReasonValue = intent.getStringExtra("reasonValue")
        mReasonName = intent.getStringExtra("reasonName")
        // Status 1 and 2 both show as confirmed (已确认); any other value, including the default 0,
        // shows as unconfirmed.
        val state = when (status) {
            1, 2 -> "已确认"
            else -> "未确认"
        }
        binding.tvProductNo.text = productNo
        binding.tvProductName.text = productName
        binding.tvPlantAmount.text = planNum.toString()
        binding.tvState.text = state
        binding.tvLackReason.text = mReasonName
        // The colour is chosen from the label text, so it follows the status mapping above.
        if (state == "已确认") {
            binding.tvState.setBackgroundResource(R.drawable.square_line_green_12)
            binding.tvState.setTextColor(ContextCompat.getColor(this, R.color.text_green))
        } else {
            binding.tvState.setBackgroundResource(R.drawable.square_line_red_12)
            binding.tvState.setTextColor(ContextCompat.getColor(this, R.color.text_red))
        }
        binding.ivProductScan.setOnClickListener(this)
        binding.ivAdd.setOnClickListener(this)
        binding.tvLackReason.setOnClickListener(this)
        binding.btnConfirm.setOnClickListener(this)
        initAdapter()
        // The reply arrives in vDataForResult with type "list".
        onRequest("list")
    }

    private fun initAdapter() {
        binding.rvList.layoutManager = LinearLayoutManager(this)
        binding.rvList.adapter = mAdapter
        // Tapping a row opens the dialog in edit mode for that position.
        mAdapter.setOnItemClickListener { adapter, view, position ->
            quantityDialog(position)
        }
        mAdapter.addChildClickViewIds(R.id.iv_delete)
        // The row's delete icon removes it at once, without a dialog, and then the totals are
        // recomputed.
        mAdapter.setOnItemChildClickListener { adapter, view, position ->
            mAdapter.removeAt(position)
            getCount()
        }
    }

    /**
     * The same tag comes back in vDataForResult to pick the parsing branch; any other value does
     * nothing.
     */
    private fun onRequest(type: String) {
        if (type == "list") {
            mSnList.clear()
            pGetData.passReceiveConfirmForList(orderProductId)
        } else if (type == "identifyCode") {
            pGetData.passProductCodeForData(productSn)
        }
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.iv_product_scan -> {
                productSn = null
                // The scanner's reply comes back to mLauncher as SCAN_RESULT, and the code is
                // looked up before any row is added.
                launch(Intent(this, QRScanActivity::class.java), mLauncher)
            }
            R.id.btn_confirm -> {
                // Submits only when at least one row exists; confirmNum already matches the rows
                // because getCount runs after every change.
                if (mAdapter.data.size > 0) {
                    pSubmit.passOrderReceiveConfirmForSubmit(null,
                        orderProductId, confirmNum.toString(), mReasonValue,
                        mAdapter.data as ArrayList<DeliverProductSnBean>)
                } else {
                    Toast.makeText(this, "请填写或扫描收货产品序列", Toast.LENGTH_SHORT).show()
                }
            }
            R.id.tv_lack_reason -> {
                val intent = Intent()
                // Type 51 and its display name choose the code list that the picker shows; its
                // reply comes back as REASON_CODE_RESULT.
                intent.putExtra("typeId", 51)
                intent.putExtra("typeName", getString(R.string.table_type51))
                intent.setClass(this, ReasonCodeSingleChoiceActivity::class.java)
                launch(intent, mLauncher)
            }
            R.id.iv_add -> {
                productSn = null
                quantityDialog(-1)
            }
        }
    }
    @SuppressLint("SetTextI18n")
    private fun quantityDialog(position: Int) {       //-1时为添加 否则为编辑已有项
        val view = View.inflate(this, R.layout.layout_dialog_part_sn, null)
        val tvSn = view.findViewById<TextView>(R.id.tv_product_sn)
        val etAmount = view.findViewById<EditText>(R.id.et_part_amount)
        val etRemark = view.findViewById<EditText>(R.id.et_remark)
        val ivDelete = view.findViewById<ImageView>(R.id.iv_delete)
        val btnCancel = view.findViewById<TextView>(R.id.btn_cancel)
        val btnConfirm = view.findViewById<TextView>(R.id.btn_confirm)
        // show() returns the dialog, so each button can dismiss it.
        val dialog = AlertDialog.Builder(this).setView(view).show()
        if (position == -1) {   //添加
            if (productSn.isNullOrEmpty()) {
                etAmount.setText(planNum.toString())
            }
            ivDelete.visibility = View.GONE
            tvSn.text = productSn ?: "无"
        } else {
            ivDelete.visibility = View.VISIBLE
            etRemark.setText(mAdapter.data[position].remark)
            etAmount.setText((mAdapter.data[position].quantity ?: 1).toString())
            tvSn.text = mAdapter.data[position].productSn ?: "无"
        }
        btnConfirm.setOnClickListener {
            var amount = etAmount.text.toString().trim()
            // A blank quantity counts as 1. For example, a scanned add left blank gives a row with
            // quantity 1.
            if (amount.isEmpty()) {
                amount = "1"
            }
            val remark = etRemark.text.toString().trim()
            // productSn is null for manual adds (see line 142), so those rows carry no serial. A
            // scanned row carries the code read at line 264. An edited row keeps its own serial.
            val sn = if (position == -1) productSn else mAdapter.data[position].productSn
            val bean = DeliverProductSnBean(sn, Integer.parseInt(amount), remark)
            if (position == -1) {
                // New rows go to the front of the adapter's data.
                // Edits at line 180 change mAdapter.data in place instead.
                mAdapter.addData(0, bean)
            } else {
                // An edit replaces the whole bean at that position. Only the serial, quantity and
                // remark go into the new bean; no other field of the old bean is copied.
                mAdapter.data[position] = bean
                mAdapter.notifyItemChanged(position)
            }
            getCount()
            dialog.dismiss()
        }
        btnCancel.setOnClickListener {
            dialog.dismiss()
        }
        // This icon is visible only in edit mode, so position is a real row index here.
        ivDelete.setOnClickListener {
            mAdapter.removeAt(position)
            getCount()
            dialog.dismiss()
        }
    }

    @SuppressLint("SetTextI18n")
    private fun getCount() {        //计算数量
        var confirmSum = 0
        mAdapter.data.forEach {
            confirmSum += it.quantity ?: 0
        }
        confirmNum = confirmSum
        lackNum = if ((planNum - confirmNum) > 0) planNum - confirmNum else 0
        // Both counts must be positive, which also keeps the division from running with a planNum
        // of 0.
        arrivalRate = if (planNum > 0 && confirmNum > 0) {
            (confirmNum.toFloat() / planNum * 100).roundToInt().toString()
        } else "0"
        binding.tvPlantAmount.text = planNum.toString()
        binding.tvConfirmNum.text = confirmNum.toString()
        binding.tvLackNum.text = lackNum.toString()
        binding.tvArrivalRate.text = "$arrivalRate%"
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun vDataForResult(jsonStr: String?, type: String?) {
        val gson = GsonBuilder().create()
        if (type == "list") {
            val itemType = object : TypeToken<MutableList<DeliverProductSnBean>>() {}.type
            mSnList = gson.fromJson(jsonStr, itemType)
            if (mSnList.isNullOrEmpty()) {
                mAdapter.setList(null)
            } else {
                for (i in 0 until  mSnList.size) {
                    // Each server row shows its confirmed quantity as its editable quantity, so
                    // the totals start from what was already confirmed.
                    mSnList[i].quantity = mSnList[i].confirmQuantity
                }
                mAdapter.setList(mSnList)     //刷新
            }
            // Runs in both branches, so an empty reply resets the confirmed total to zero.
            getCount()
        } else if (type == "identifyCode") {    //获取到产品信息
            val bean = gson.fromJson(jsonStr, ProductBean::class.java)
            val taskProductCompleteId = bean.id
            val productNo = bean.productNo
            // Only a code whose product number matches the one from the intent can be added. The
            // add dialog then shows that code as the serial.
            if (this.productNo == productNo) {
                quantityDialog(-1)
            } else {
                Toast.makeText(this, "产品不一致", Toast.LENGTH_SHORT).show()
            }
        }
    }

    override fun vSubmitForResult(jsonStr: String?, type: String?) {
        // Event code 1017 is posted and the screen closes, whatever the reply holds.
        EventBusUtil.sendEvent(EventBusBean(1017, "productSn"))     //跟新数据
        finish()
    }

    override fun showErrorToast(msg: String?, type: String?) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show()
    }

    override fun showProgress(msg: String?) {
        showProgressDialog()
    }

    override fun hideProgress() {
        hideProgressDialog()
    }
    /**
     * One launcher serves the scanner, the reason picker and picture selection; the result code
     * tells which one answered.
     */
    private val mLauncher = registerActResult {
        when (it.resultCode) {
            ResultCodeKey.REASON_CODE_RESULT -> {
                mReasonName = it.data?.getStringExtra("codeName")
                mReasonValue = it.data?.getStringExtra("codeValue")
                binding.tvLackReason.text = mReasonName
            }
            ResultCodeKey.SCAN_RESULT -> {
                productSn = it.data?.getStringExtra("result")
                Logger.v("二维码：$productSn")
                onRequest("identifyCode")
            }
            // RESULT_OK is handled as a picture selection. Each picked file uses its compressed
            // path when there is one, else its real path, and all the files are uploaded in one
            // call.
            Activity.RESULT_OK -> {     //成功
                val list = PictureSelector.obtainSelectorList(it.data)
                val fileList = mutableListOf<File>()
                list.indices.forEach { position ->
                    val path = if (!list[position].compressPath.isNullOrEmpty()) list[position].compressPath
                    else list[position].realPath
                    fileList.add(File(path))
                }
                pSubmit.passPhotoForSubmit(fileList)
            }
        }
    }
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The toolbar's up arrow closes the screen without submitting.
        if (item.itemId == android.R.id.home) {     //返回按钮
            finish()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

}
