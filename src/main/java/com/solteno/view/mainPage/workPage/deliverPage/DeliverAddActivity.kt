/*
 * Collects a new delivery order and submits it. The user picks a client, a delivery address from
 * the code list, a time, and any number of product rows, where each row is added through a dialog.
 * Other screens return their choices through onActivityResult, and each choice is stored in a
 * nullable field or shown on a label. Product rows are string maps kept in productList, which the
 * adapter shows, and the confirm button passes everything to SubmitPresenter. A successful submit
 * closes the screen.
 */
package com.solteno.view.mainPage.workPage.deliverPage

import android.app.AlertDialog
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.EditText
import android.widget.TextView
import android.widget.Toast

import androidx.recyclerview.widget.LinearLayoutManager

import com.solteno.R
import com.solteno.adapter.RvDeliverProductAddAdapter
import com.solteno.base.BaseActivity
import com.solteno.base.baseInterface.IBaseSubmitView
import com.solteno.databinding.ActivityDeliverAddBinding
import com.solteno.presenter.SubmitPresenter
import com.solteno.tool.key.ResultCodeKey
import com.solteno.tool.util.timeUtil.TimePickerUtil
import com.solteno.view.choicePage.ProductSingleChoiceActivity
import com.solteno.view.choicePage.ReasonCodeSingleChoiceActivity
import com.solteno.view.mainPage.adminPage.clientPage.ClientActivity

import java.util.HashMap

class DeliverAddActivity : BaseActivity(), IBaseSubmitView, View.OnClickListener {

    private lateinit var binding: ActivityDeliverAddBinding
    private val mTimePicker = TimePickerUtil()
    /**
     * Rows are added to this list directly and then the adapter is told to refresh. This only
     * works while the adapter still shows this same instance, which setNewInstance gives it in
     * initAdapter.
     */
    private val productList: MutableList<HashMap<String, String>> = mutableListOf()
    private val mAdapter by lazy { RvDeliverProductAddAdapter(null) }
    private val pSubmit = SubmitPresenter(this)
    /**
     * These point into the most recently opened add-product dialog. They are reassigned each time
     * the dialog opens and written to when a product pick comes back.
     */
    private lateinit var tvProductName: TextView
    private lateinit var tvProductNo: TextView

    /**
     * These hold the latest choices returned from the pickers. The product fields keep their
     * values after a row is added, so the next dialog's confirm check sees the earlier pick.
     */
    private var clientId: Int? = null
    private var deliverAddress: String? = null
    private var deliveryTime: String? = null
    private var productId: Int? = null
    private var productName: String? = null
    private var productNo: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityDeliverAddBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.toolbar.title = "新增发货"
        setSupportActionBar(binding.toolbar)
        binding.tvClient.setOnClickListener(this)
        binding.tvAddress.setOnClickListener(this)
        binding.tvTime.setOnClickListener(this)
        binding.tvAdd.setOnClickListener(this)
        binding.btnConfirm.setOnClickListener(this)
        initAdapter()
    }

    private fun initAdapter() {
        binding.rvList.layoutManager = LinearLayoutManager(this)
        binding.rvList.adapter = mAdapter
        // The list is emptied before it is handed to the adapter, so the adapter starts with no
        // rows.
        productList.clear()
        mAdapter.setNewInstance(productList)
        mAdapter.addChildClickViewIds(R.id.iv_delete)
        // Tapping a row's delete icon removes that row by its adapter position.
        mAdapter.setOnItemChildClickListener { _, _, i ->
            mAdapter.removeAt(i)
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                finish()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onClick(v: View) {
        when (v.id) {
            //提交数据
            R.id.btn_confirm -> {
                // The time is re-read from the label at submit time, because the picker writes
                // straight into the view. The text ":00" is appended whatever the label holds, so
                // an empty label sends ":00". A null client or address is passed on unchanged.
                deliveryTime = binding.tvTime.text.toString().trim()
                pSubmit.passOrderDeliverAddForSubmit(
                    clientId,
                    deliverAddress,
                    "$deliveryTime:00",
                    productList
                )
            }
            //新增商品
            R.id.tv_add -> {
                // A new dialog is built on each tap. Its name and number labels use this activity
                // as their click listener, so tapping either one reaches the product-picker branch
                // below.
                val builder = AlertDialog.Builder(this)
                val view = View.inflate(this, R.layout.layout_dialog_deliver_product, null)
                tvProductName = view.findViewById(R.id.tv_product_name)
                tvProductNo = view.findViewById(R.id.tv_product_no)
                val etProductNum: EditText = view.findViewById(R.id.et_product_num)
                val tvCancel: TextView = view.findViewById(R.id.btn_cancel)
                val tvConfirm: TextView = view.findViewById(R.id.btn_confirm)
                val dialog = builder.setView(view).show()
                tvProductName.setOnClickListener(this)
                tvProductNo.setOnClickListener(this)
                tvConfirm.setOnClickListener {
                    val productNum = etProductNum.text.toString().trim()
                    // 0 counts as "no product", matching the default that getIntExtra returns when
                    // the product id is missing.
                    if (productId == null || productId == 0) {
                        Toast.makeText(this, "请选择产品", Toast.LENGTH_SHORT).show()
                        return@setOnClickListener
                    } else if (productNum.isEmpty()) {
                        Toast.makeText(this, "请填写产品数量", Toast.LENGTH_SHORT).show()
                        return@setOnClickListener
                    } else {
                        val hashMap = hashMapOf<String, String>()
                        // Every row value is stored as a string. For example, product id 12 is
                        // stored as "12", and a missing name or number becomes "".
                        hashMap["productId"] = "${productId ?: 0}"
                        hashMap["productNo"] = productNo ?: ""
                        hashMap["productName"] = productName ?: ""
                        hashMap["productNum"] = productNum
                        productList.add(hashMap)
                        mAdapter.notifyDataSetChanged()
                        dialog.dismiss()
                    }
                }
                tvCancel.setOnClickListener {
                    dialog.dismiss()
                }
            }
            //选择客户
            R.id.tv_client -> {
                val intent = Intent()
                intent.putExtra("isChoice", true)
                intent.setClass(this, ClientActivity::class.java)
                // Each picker is started with request code 0, and onActivityResult tells the
                // results apart by result code only.
                startActivityForResult(intent, 0)
            }
            //选择料号
            R.id.tv_product_name, R.id.tv_product_no -> {
                val intent = Intent()
                intent.setClass(this, ProductSingleChoiceActivity::class.java)
                startActivityForResult(intent, 0)
            }
            //选择发货地
            R.id.tv_address -> {
                val intent = Intent()
                // Opens the code picker for type 47, titled with the matching string resource, and
                // its chosen name becomes the delivery address.
                intent.putExtra("typeId", 47)
                intent.putExtra("typeName", getString(R.string.table_type47))
                intent.setClass(this, ReasonCodeSingleChoiceActivity::class.java)
                startActivityForResult(intent, 0)
            }
            //选择发货时间
            R.id.tv_time -> {
                deliveryTime = binding.tvTime.text.toString().trim()
                // The current label text is passed so the picker can start from the existing
                // value.
                mTimePicker.getTimePick(this, binding.tvTime, deliveryTime)
            }
        }
    }

    /**
     * Any successful response closes the screen, whatever its content or type.
     */
    override fun vSubmitForResult(jsonStr: String, type: String) {
        Toast.makeText(this, "提交成功", Toast.LENGTH_SHORT).show()
        finish()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Every branch uses data!!, so a matching result code that arrives without an intent
        // throws an exception.
        when (resultCode) {
            //客户
            ResultCodeKey.CLIENT_RESULT -> {
                clientId = data!!.getIntExtra("clientId", 0)
                val clientName = data.getStringExtra("clientName")
                data.getStringExtra("clientCode")
                binding.tvClient.text = clientName
            }
            //产品料号
            ResultCodeKey.PRODUCT_RESULT -> {
                productId = data!!.getIntExtra("productId", 0)
                // !! throws an exception if the product picker leaves out the name or number
                // extra.
                productName = data.getStringExtra("productName")!!
                productNo = data.getStringExtra("productNo")!!
                // These dialog fields are lateinit and set only when the add-product dialog opens.
                // After the activity is recreated they may not be set yet, so they are updated only
                // when initialized.
                if (::tvProductName.isInitialized) tvProductName.text = productName
                if (::tvProductNo.isInitialized) tvProductNo.text = productNo
            }
            //发货地
            ResultCodeKey.REASON_CODE_RESULT -> {
                data!!.getIntExtra("typeId", 0)
                deliverAddress = data.getStringExtra("codeName")
                data.getStringExtra("code")
                binding.tvAddress.text = deliverAddress
            }
        }
    }

    override fun showErrorToast(s: String, type: String) {
        // Errors from the presenter are shown as they are and leave the screen open so the user
        // can retry.
        Toast.makeText(this, s, Toast.LENGTH_SHORT).show()
    }

    override fun showProgress(message: String) {
        // The message argument is ignored, and the base class's own progress dialog is shown
        // instead.
        showProgressDialog()
    }

    override fun hideProgress() {
        hideProgressDialog()
    }
}
