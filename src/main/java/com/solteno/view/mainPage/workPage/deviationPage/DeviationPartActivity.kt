/*
 * Collects the parts involved in one deviation and submits them as a list. The user picks a
 * product through ProductSingleChoiceActivity, and its result sets the product fields. Each
 * confirm in the scan dialog builds a DeviationPartAddBean from deviationId, the current product
 * and the two typed values, and appends it to mPartList, which the adapter shows. The bottom
 * confirm button passes that list to SubmitPresenter. A successful submit callback shows a toast
 * and closes the screen.
 */
package com.solteno.view.mainPage.workPage.deviationPage

import android.app.AlertDialog
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.EditText
import android.widget.TextView
import android.widget.Toast

import androidx.recyclerview.widget.LinearLayoutManager

import com.google.gson.GsonBuilder
import com.orhanobut.logger.Logger
import com.solteno.R
import com.solteno.adapter.RvDeviationPartAdapter
import com.solteno.base.BaseActivity
import com.solteno.base.baseInterface.IBaseSubmitView
import com.solteno.bean.DeviationPartAddBean
import com.solteno.bean.QRCodeBean
import com.solteno.databinding.ActivityDeviationPartBinding
import com.solteno.presenter.SubmitPresenter
import com.solteno.tool.key.ResultCodeKey
import com.solteno.view.choicePage.ProductSingleChoiceActivity

/**
 * 涉及零件
 */
class DeviationPartActivity : BaseActivity(), IBaseSubmitView, View.OnClickListener {

    private lateinit var binding: ActivityDeviationPartBinding

    /**
     * Read from the "deviation_id" extra, -1 when absent, and copied into every part row added.
     */
    private var deviationId = -1
    private var productId: Int? = -1
    /**
     * Both product strings stay empty until a product result arrives, so rows added before that
     * carry empty product fields.
     */
    private var productName = ""
    private var productNo = ""

    /**
     * Created with null data; initAdapter hands it mPartList as its backing list.
     */
    private val mAdapter: RvDeviationPartAdapter by lazy { RvDeviationPartAdapter(null) }
    /**
     * The same list instance backs the adapter and is submitted, so appending to it and then
     * notifying the adapter is enough to show a new row.
     */
    private val mPartList: MutableList<DeviationPartAddBean> = mutableListOf()

    private val pSubmit = SubmitPresenter(this)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityDeviationPartBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.toolbar.title = "涉及零件"
        setSupportActionBar(binding.toolbar)

        deviationId = intent.getIntExtra("deviation_id",-1)
        binding.tvProduct.setOnClickListener(this)
        binding.ivScan.setOnClickListener(this)
        binding.btnConfirm.setOnClickListener(this)


        initAdapter()
    }

    private fun initAdapter() {
        binding.rvList.layoutManager = LinearLayoutManager(this)
        binding.rvList.adapter = mAdapter
        // Cleared before being given to the adapter, so the screen always starts with no rows.
        mPartList.clear()
        mAdapter.setNewInstance(mPartList)
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.tv_product -> {
                val intent = Intent()
                intent.setClass(this, ProductSingleChoiceActivity::class.java)
                // Request code 0 is not checked on return; onActivityResult branches on the result
                // code only.
                startActivityForResult(intent, 0)
            }
            R.id.iv_scan -> {
                val context = this
                // Inflated with no parent because AlertDialog hosts it; the layout's own buttons
                // must dismiss the dialog.
                val dialogView = View.inflate(context, R.layout.layout_dialog_deviation_part, null)
                val etSerialNumber = dialogView.findViewById<EditText>(R.id.et_serial_number)
                val etPartAmount = dialogView.findViewById<EditText>(R.id.et_part_amount)
                val btnCancel = dialogView.findViewById<TextView>(R.id.btn_cancel)
                val btnConfirm = dialogView.findViewById<TextView>(R.id.btn_confirm)

                val dialog = AlertDialog.Builder(context).setView(dialogView).show()
                btnConfirm.setOnClickListener {

                    // Both inputs are trimmed but not validated, so empty strings are stored as
                    // they are; the amount stays text.
                    val serialNumber = etSerialNumber.text.toString().trim()
                    val partAmount = etPartAmount.text.toString().trim()
                    val mDeviationPart =
                        DeviationPartAddBean(deviationId, productNo, productName, serialNumber, partAmount)

                    // The row is added before notifyDataSetChanged so the refreshed list already
                    // contains it.
                    mPartList.add(mDeviationPart)
                    dialog.dismiss()
                    mAdapter.notifyDataSetChanged()
                }
                btnCancel.setOnClickListener { dialog.dismiss() }
            }
            R.id.btn_confirm -> {
                // productId starts at -1 and is replaced only by a PRODUCT_RESULT from the product
                // chooser, so submitting is refused until a product has been picked.
                if (productId?.equals(-1) == true) {
                    Toast.makeText(this, "请选择关联产品", Toast.LENGTH_SHORT).show()
                    return
                }
                // The list is sent as it stands, including when no part has been added.
                pSubmit.passDeviationPartAddForSubmit(mPartList)
            }
        }
    }

    /**
     * Any successful submit, whatever its type, ends the screen.
     */
    override fun vSubmitForResult(jsonStr: String, type: String) {
        Toast.makeText(this, "添加成功", Toast.LENGTH_SHORT).show()
        finish()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Branches on resultCode, not requestCode; the product chooser is started with request 0
        // and answers with PRODUCT_RESULT.
        when (resultCode) {
            ResultCodeKey.PRODUCT_RESULT -> {
                // A PRODUCT_RESULT must carry data with productNo and productName; the !! calls throw
                // if either is missing.
                productId = data!!.getIntExtra("productId", -1)
                productNo = data.getStringExtra("productNo")!!
                productName = data.getStringExtra("productName")!!
                binding.tvProduct.text = productName
            }
            ResultCodeKey.SCAN_RESULT -> {
                // data!! throws if the scan screen returned no Intent.
                val result = data!!.getStringExtra("result")
                Logger.v("二维码：$result")
                // A result Gson cannot parse into QRCodeBean lands in the catch, which asks for a
                // valid code.
                try {
                    val qrCode = GsonBuilder().create().fromJson(result, QRCodeBean::class.java)
                } catch (e: Exception) {
                    Toast.makeText(this, "请扫描正确的二维码", Toast.LENGTH_SHORT).show()
                }
            }
        }
    }

    override fun showErrorToast(s: String, type: String) {
        Toast.makeText(this, s, Toast.LENGTH_SHORT).show()
    }

    /**
     * The message is ignored; the base class progress dialog is shown instead.
     */
    override fun showProgress(message: String) {
        showProgressDialog()
    }

    override fun hideProgress() {
        hideProgressDialog()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The toolbar's home button closes the activity.
        if (item.itemId == android.R.id.home) {
            finish()
            return true
        }
        return super.onOptionsItemSelected(item)
    }
}
