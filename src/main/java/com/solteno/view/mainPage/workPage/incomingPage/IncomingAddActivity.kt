/*
 * Builds an incoming-material inspection record from a scanned box code, a chosen product and
 * supplier, and a list of per-serial inspection rows, then submits it. A box code comes from the
 * camera scanner or a hardware scan listener and triggers a product lookup. The reply to that
 * lookup chains two more requests, one for the product's suppliers and one for its storage pack
 * info, and their replies fill in the supplier and a default inspection count. Rows are added or
 * edited through a dialog, and every change goes through getCount, which refreshes the totals that
 * the confirm button validates against before calling the submit presenter.
 */
package com.solteno.view.mainPage.workPage.incomingPage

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
import com.google.gson.reflect.TypeToken
import com.luck.picture.lib.thread.PictureThreadUtils
import com.solteno.R
import com.solteno.adapter.RvIncomingProductSnAdapter
import com.solteno.base.BaseActivity
import com.solteno.base.baseInterface.IBaseDataView
import com.solteno.base.baseInterface.IBaseSubmitView
import com.solteno.bean.EventBusBean
import com.solteno.bean.IncomingProductSnBean
import com.solteno.bean.ProductBean
import com.solteno.bean.StorageProductBean
import com.solteno.bean.SupplierBean
import com.solteno.databinding.ActivityIncomingAddBinding
import com.solteno.presenter.GetDataPresenter
import com.solteno.presenter.SubmitPresenter
import com.solteno.tool.ScanListener
import com.solteno.tool.key.ResultCodeKey
import com.solteno.tool.util.EventBusUtil
import com.solteno.view.choicePage.ProductSingleChoiceActivity
import com.solteno.view.choicePage.QRScanActivity
import com.solteno.view.choicePage.ReasonCodeSingleChoiceActivity
import com.solteno.view.choicePage.SupplierProductSingleChoiceActivity
import com.solteno.view.choicePage.SupplierSingleChoiceActivity

import java.util.ArrayList

class IncomingAddActivity : BaseActivity(), View.OnClickListener, IBaseDataView, IBaseSubmitView {

    private lateinit var binding: ActivityIncomingAddBinding
    /**
     * Counts messages from the scan listener, so only the very first one is treated as a box code;
     * camera scans do not change it.
     */
    private var isFirst = 0
    private val pGetData: GetDataPresenter = GetDataPresenter(this)
    private val pSubmit: SubmitPresenter = SubmitPresenter(this)
    private var boxCode: String? = ""
    /**
     * Null or -1 means no product is known yet, and the confirm and supplier handlers test for
     * both values.
     */
    private var productId: Int? = null
    private var productName: String? = ""
    private var productNo: String? = ""
    /**
     * Used both as an index into the checkType string array and in confirm validation: 0 requires
     * the row totals to cover the entered count, 1 requires at least one nonzero row, and 2 skips
     * the count check.
     */
    private var checkType: Int? = null
    private var supplierId: Int? = null
    private val mAdapter: RvIncomingProductSnAdapter by lazy {
        RvIncomingProductSnAdapter(mutableListOf())
    }
    /**
     * Handed to the adapter in initAdapter; editDialog mutates this list while deletion and
     * getCount go through mAdapter.data, so both must stay the same list instance.
     */
    private val mSnList: MutableList<IncomingProductSnBean> = ArrayList()
    private var productSn: String? = null
    /**
     * Reason code and label carried from the reason picker or a tapped row into the next row the
     * dialog builds.
     */
    private var causeValue: String? = null
    private var causeName: String? = null
    /**
     * Assigned each time editDialog runs, so a reason result that updates it needs a dialog to
     * have been opened first.
     */
    private lateinit var mReason: TextView
    /**
     * Totals recomputed by getCount from the rows; confirm validation reads qualifiedNum and
     * unqualifiedNum from here, not from the screen.
     */
    private var checkNum: Int = 0
    private var qualifiedNum: Int = 0
    private var unqualifiedNum: Int = 0
    private var passRate: Int = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityIncomingAddBinding.inflate(layoutInflater)
        val rootView = binding.root
        setContentView(rootView)
        binding.toolbar.title = "新增来料检验"
        setSupportActionBar(binding.toolbar)
        binding.apply {
            ivBoxScan.setOnClickListener(this@IncomingAddActivity)
            ivProductScan.setOnClickListener(this@IncomingAddActivity)
            ivAdd.setOnClickListener(this@IncomingAddActivity)
            btnConfirm.setOnClickListener(this@IncomingAddActivity)
            tvSupplier.setOnClickListener(this@IncomingAddActivity)
            tvProduct.setOnClickListener(this@IncomingAddActivity)
        }
        initAdapter()
        setListener(object : ScanListener {
            override fun sendMsg(msg: String) {
                isFirst += 1
                getParseCode(msg)
            }
        })
    }

    private fun initAdapter() {
        binding.rvList.apply {
            layoutManager = LinearLayoutManager(this@IncomingAddActivity)
            adapter = mAdapter
        }
        // Clearing before setNewInstance guarantees the adapter starts with an empty list that is
        // shared with mSnList.
        mSnList.clear()
        mAdapter.setNewInstance(mSnList)
        // Tapping a row loads its reason into the shared fields and opens the dialog prefilled, so
        // confirming replaces that row in place.
        mAdapter.setOnItemClickListener { _, _, position ->
            causeValue = (mAdapter.data[position]).unqualifiedReason
            causeName = (mAdapter.data[position]).causeName
            editDialog(
                position,
                mAdapter.data[position].qualifiedQuantity,
                mAdapter.data[position].unqualifiedQuantity
            )
        }
        mAdapter.addChildClickViewIds(R.id.iv_delete)
        // Removing a row goes through the adapter, and getCount then recalculates the totals
        // without it.
        mAdapter.setOnItemChildClickListener { _, _, position ->
            mAdapter.removeAt(position)
            getCount()
        }
    }

    /**
     * Maps a request key to a presenter call; each reply returns to vDataForResult with the same
     * key as its type.
     */
    private fun onRequest(type: String) {
        when (type) {
            "identifyCode" -> {
                pGetData.passProductCodeForData(boxCode)
            }
            "list" -> {
                pGetData.passProductSupplierForList(productId)
            }
            "packInfo" -> {
                pGetData.passStoragePackForData(null, productNo)
            }
        }
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.iv_box_scan -> {
                val intent = Intent(this, QRScanActivity::class.java)
                @Suppress("DEPRECATION")
                startActivityForResult(intent, 0)
            }
            R.id.iv_product_scan -> {
                productSn = null
                val intent = Intent(this, QRScanActivity::class.java)
                @Suppress("DEPRECATION")
                startActivityForResult(intent, 1)
            }
            R.id.iv_add -> {
                productSn = null
                editDialog()
            }
            R.id.btn_confirm -> {
                // This local count shadows the checkNum field, so the validation below compares
                // the typed count against the row totals.
                val checkNum = binding.etCheckNum.text.toString().trim()
                val order = binding.etOrder.text.toString().trim()
                if (productId != null && productId != -1) {
                    // An empty or non-positive count is rejected unless checkType is 2. For
                    // example, checkType 0 with an empty field shows the toast, while checkType 2
                    // with an empty field continues with num 0.
                    if ((checkNum.isEmpty() || checkNum.toInt() <= 0) && checkType != 2) {
                        Toast.makeText(this, "请填写检验数量", Toast.LENGTH_SHORT).show()
                    } else {
                        val num = checkNum.toIntOrNull() ?: 0
                        // Under checkType 0 the typed count must not exceed the inspected totals.
                        // For example, a count of 10 with rows totalling 8 is rejected, and rows
                        // totalling 10 pass.
                        if (checkType != 0 || num <= qualifiedNum + unqualifiedNum) {
                            // Under checkType 1 at least one qualified or unqualified unit must
                            // have been recorded before submitting.
                            if (checkType == 1 && qualifiedNum.equals(0) && unqualifiedNum.equals(
                                    0
                                )
                            ) {
                                Toast.makeText(this, "该产品为抽检，需填写合格或不合格数量", Toast.LENGTH_SHORT)
                                    .show()
                            } else {
                                // Sends the count as the raw trimmed text and the current adapter
                                // rows as the serial list.
                                pSubmit.passIncomingAddSubmit(
                                    boxCode,
                                    productId,
                                    checkNum,
                                    order,
                                    supplierId,
                                    mAdapter.data
                                )
                            }
                        } else {
                            Toast.makeText(this, "该产品为全检，检验数量少于来料数量", Toast.LENGTH_SHORT).show()
                        }
                    }
                } else {
                    Toast.makeText(this, "未检测到产品，重新扫描装箱码", Toast.LENGTH_SHORT).show()
                }
            }
            // Picking a product by hand is only allowed while no box code has been set; otherwise
            // the product comes from the box code lookup.
            R.id.tv_product -> {
                if (boxCode.isNullOrEmpty()) {
                    val intent = Intent(
                        this@IncomingAddActivity,
                        ProductSingleChoiceActivity::class.java
                    )
                    @Suppress("DEPRECATION")
                    startActivityForResult(intent, 0)
                }
            }
            R.id.tv_supplier -> {
                val intent = Intent()
                // With a known product the picker is limited to that product's suppliers, and the
                // product id is passed along; otherwise all suppliers are offered.
                if (productId != null && productId != -1) {
                    intent.putExtra("product_id", productId)
                    intent.setClass(
                        this@IncomingAddActivity, SupplierProductSingleChoiceActivity::class.java
                    )
                } else {
                    intent.setClass(
                        this@IncomingAddActivity, SupplierSingleChoiceActivity::class.java
                    )
                }
                @Suppress("DEPRECATION")
                startActivityForResult(intent, 0)
            }
        }
    }

    /**
     * With position null the dialog adds a new row at the top; with a position it replaces that
     * row. The count arguments only prefill the fields.
     */
    private fun editDialog(position: Int? = null, qualifiedNum: Int? = null, unqualifiedNum: Int? = null) {
        val viewDialog = View.inflate(this, R.layout.layout_dialog_incoming_add, null)
        val qualified = viewDialog.findViewById<EditText>(R.id.et_qualified_num)
        val unqualified = viewDialog.findViewById<EditText>(R.id.et_unqualified_num)
        mReason = viewDialog.findViewById(R.id.tv_reason)
        val btnCancel = viewDialog.findViewById<TextView>(R.id.btn_cancel)
        val btnConfirm = viewDialog.findViewById<TextView>(R.id.btn_confirm)
        qualifiedNum?.let { qualified.setText(it.toString()) }
        unqualifiedNum?.let { unqualified.setText(it.toString()) }
        // The label shown comes from the shared causeName, which may still hold the reason of a
        // previously edited or tapped row.
        causeName?.let { mReason.text = it }
        val dialog = AlertDialog.Builder(this).setView(viewDialog).show()

        // Uses request code 1 so that the reason result updates this dialog's label instead of
        // adding a row.
        mReason.setOnClickListener {
            val intent = Intent()
            intent.putExtra("typeId", 50)
            intent.putExtra("typeName", getString(R.string.table_type50))
            intent.setClass(this@IncomingAddActivity, ReasonCodeSingleChoiceActivity::class.java)
            @Suppress("DEPRECATION")
            startActivityForResult(intent, 1)
        }

        btnConfirm.setOnClickListener {
            val qualifiedNum = qualified.text.toString().trim()
            val unqualifiedNum = unqualified.text.toString().trim()
            // At least one count is required, and an empty field counts as zero. For example,
            // qualified "3" with unqualified empty gives quantity 3, qualified 3 and unqualified
            // 0.
            if (qualifiedNum.isEmpty() && unqualifiedNum.isEmpty()) {
                Toast.makeText(this, "请填写合格或不合格数量", Toast.LENGTH_SHORT).show()
            } else {
                val qualifiedN = if (qualifiedNum.isEmpty()) 0 else qualifiedNum.toInt()
                val unqualifiedN = if (unqualifiedNum.isEmpty()) 0 else unqualifiedNum.toInt()
                val quantity = qualifiedN + unqualifiedN
                // The row's serial is whatever productSn holds: a scanned serial, or null when
                // opened from the add button or a scan reset.
                val productSnAdd = IncomingProductSnBean(
                    productSn, quantity, qualifiedN, unqualifiedN, causeValue, causeName
                )
                if (position != null) {
                    mSnList[position] = productSnAdd
                    mAdapter.notifyItemChanged(position)
                } else {
                    // New rows go to index 0, so the most recent entry appears first in the list.
                    mSnList.add(0, productSnAdd)
                    mAdapter.notifyItemInserted(0)
                }
                getCount()
                dialog.dismiss()
            }
        }
        btnCancel.setOnClickListener {
            dialog.dismiss()
        }
    }

    /**
     * Sums the row fields, treating nulls as 0, and derives the pass rate by integer truncation.
     * For example, rows of 3 qualified plus 1 unqualified and 2 qualified plus 0 unqualified give
     * a check total of 6, 5 qualified and 1 unqualified, and 5/6*100 = 83.3, shown as 83%.
     */
    private fun getCount() {
        if (mAdapter.data.isNotEmpty()) {
            checkNum = mAdapter.data.sumOf { it.quantity ?: 0 }
            qualifiedNum = mAdapter.data.sumOf { it.qualifiedQuantity ?: 0 }
            unqualifiedNum = mAdapter.data.sumOf { it.unqualifiedQuantity ?: 0 }
            // A zero check total, such as rows whose counts are all zero, yields 0% instead of
            // dividing by zero.
            passRate = if (checkNum == 0) {
                0
            } else {
                ((qualifiedNum.toFloat() / checkNum.toFloat()) * 100).toInt()
            }
        } else {
            checkNum = 0
            qualifiedNum = 0
            unqualifiedNum = 0
            passRate = 0
        }
        binding.tvCheck.text = checkNum.toString()
        binding.tvQualified.text = qualifiedNum.toString()
        binding.tvUnqualified.text = unqualifiedNum.toString()
        binding.tvPassRate.text = "$passRate%"
    }

    // The first scan is taken as the box code, every later scan as a product serial number
    private fun getParseCode(data: String) {
        // Runs on the UI thread because the branches below write to views and open a dialog.
        PictureThreadUtils.runOnUiThread {
            when (isFirst) {
                1 -> {
                    boxCode = data
                    binding.tvCode.text = boxCode
                    onRequest("identifyCode")
                }
                else -> {
                    productSn = data
                    // A scanned serial opens the dialog with one qualified unit prefilled.
                    editDialog(qualifiedNum = 1)
                }
            }
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Dispatch is by result code first, because request codes 0 and 1 are shared by the
        // scanner and the several picker screens.
        when (resultCode) {
            ResultCodeKey.SCAN_RESULT -> {
                val result = data?.getStringExtra("result")
                when (requestCode) {
                    // Request 0 from the scanner is a box code and starts the product lookup;
                    // request 1 is a product serial.
                    0 -> {
                        boxCode = result
                        binding.tvCode.text = boxCode
                        onRequest("identifyCode")
                    }
                    1 -> {
                        productSn = result
                        editDialog(qualifiedNum = 1)
                    }
                }
            }
            ResultCodeKey.SUPPLIER -> {
                // A missing supplierId extra becomes -1 rather than null.
                supplierId = data!!.getIntExtra("supplierId", -1)
                val supplierName = data.getStringExtra("supplierName")
                binding.tvSupplier.text = supplierName
            }
            ResultCodeKey.REASON_CODE_RESULT -> {
                causeName = data?.getStringExtra("codeName")
                causeValue = data?.getStringExtra("codeValue")
                // Request code 0 adds a ready-made row of one unqualified unit with the chosen
                // reason. Any other request code only relabels the open dialog's reason field.
                if (requestCode == 0) {
                    val productSnAdd =
                        IncomingProductSnBean(productSn, 1, 0, 1, causeValue, causeName)
                    mSnList.add(0, productSnAdd)
                    mAdapter.notifyItemInserted(0)
                } else {
                    mReason.text = causeName
                }
            }
            ResultCodeKey.PRODUCT_RESULT -> {
                productId = data!!.getIntExtra("productId", 0)
                productName = data.getStringExtra("productName") ?: ""
                productNo = data.getStringExtra("productNo") ?: ""
                // A missing checkType extra defaults to 0, which is then the array index used for
                // the label.
                checkType = data.getIntExtra("checkType", 0)
                binding.tvProduct.text = productNo
                val array = resources.getStringArray(R.array.checkType)
                val type = array[checkType ?: 0]
                binding.tvCheckType.text = type
                // A hand-picked product triggers the same supplier and pack-info requests as a
                // scanned box code.
                onRequest("list")
                onRequest("packInfo")
            }
        }
    }

    override fun vDataForResult(jsonStr: String?, type: String?) {
        val gson = GsonBuilder().create()
        when (type) {
            "identifyCode" -> {
                // The product resolved from the box code replaces any earlier product, and its
                // checkType selects the label from the string array.
                val bean = gson.fromJson(jsonStr, ProductBean::class.java)
                productId = bean.id
                productNo = bean.productNo
                productName = bean.productName
                checkType = bean.checkType
                binding.tvProduct.text = productNo
                val array = resources.getStringArray(R.array.checkType)
                val checkTypeName = array[checkType ?: 0]
                binding.tvCheckType.text = checkTypeName
                onRequest("list")
                onRequest("packInfo")
            }
            "list" -> {
                val listType = object : TypeToken<List<SupplierBean?>?>() {}.type
                val listBean = gson.fromJson<List<SupplierBean>?>(jsonStr, listType)
                // The first supplier returned becomes the default; an empty or null reply clears
                // the supplier.
                if (!listBean.isNullOrEmpty()) {
                    supplierId = listBean[0].supplierId
                    binding.tvSupplier.text = listBean[0].supplierName
                } else {
                    supplierId = null
                    binding.tvSupplier.text = ""
                }
            }
            "packInfo" -> {
                val bean = gson.fromJson(jsonStr, StorageProductBean::class.java)
                if (bean.id != null) {
                    val entryType = bean.entryType
                    val boxNumber = bean.boxNumber ?: 1
                    val trayNumber = bean.trayNumber ?: 1
                    // The default inspection count depends on how the product is packed. For
                    // example, entryType 2 with boxNumber 12 and trayNumber 5 gives 60, entryType
                    // 1 gives 12, and entryType 0 gives 1. A missing box or tray number counts as
                    // 1, and any other entryType gives 0.
                    val num = when (entryType) {
                        0 -> 1
                        1 -> boxNumber
                        2 -> boxNumber * trayNumber
                        else -> 0
                    }
                    binding.etCheckNum.setText(num.toString())
                } else {
                    Toast.makeText(this, "产品未配置存储配置", Toast.LENGTH_SHORT).show()
                    if (checkType == 2) {
                        binding.etCheckNum.setText("0")
                    }
                }
            }
        }
    }

    override fun vSubmitForResult(jsonStr: String?, type: String?) {
        // Event 1027 with "finish" goes out on the event bus before this screen closes.
        EventBusUtil.sendEvent(EventBusBean(1027, "finish"))
        finish()
    }


    override fun showProgress(message: String?) {
        showProgressDialog()
    }

    override fun hideProgress() {
        hideProgressDialog()
    }

    override fun showErrorToast(msg: String?, type: String?) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show()
    }

    /**
     * The toolbar home button closes the screen without submitting; other items are handled by the
     * superclass.
     */
    override fun onOptionsItemSelected(item: MenuItem) = when (item.itemId) {
        android.R.id.home -> {
            finish()
            true
        }
        else -> super.onOptionsItemSelected(item)
    }
}
