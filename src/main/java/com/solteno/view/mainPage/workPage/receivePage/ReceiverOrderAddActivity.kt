/*
 * Collects a received-goods record: the user picks a client, a delivery place and a time, gathers
 * product lines and photos, then submits them all through SubmitPresenter. Product lines come from
 * manual entry or from a scanned code, which is checked against existing lines, looked up through
 * GetDataPresenter and answered in vDataForResult before quantityDialog opens. The fields
 * productId, productNo, productName and productSn hold the product currently being edited and are
 * shared by onClick, quantityDialog, onActivityResult, getParseCode and the result callbacks.
 * Child pages are all started with request code 0, so onActivityResult tells their answers apart
 * by result code.
 */
package com.solteno.view.mainPage.workPage.receivePage

import android.app.AlertDialog
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.manager.PictureCacheManager
import com.luck.picture.lib.thread.PictureThreadUtils
import com.orhanobut.logger.Logger
import com.solteno.R
import com.solteno.adapter.RvDeliverSnAdapter
import com.solteno.adapter.RvPhotoAdapter
import com.solteno.base.BaseActivity
import com.solteno.base.baseInterface.IBaseDataView
import com.solteno.base.baseInterface.IBaseSubmitView
import com.solteno.bean.DeliverProductSnBean
import com.solteno.bean.EventBusBean
import com.solteno.bean.ProductBean
import com.solteno.bean.UpPhotoBean
import com.solteno.databinding.ActivityReceiverAddBinding
import com.solteno.presenter.GetDataPresenter
import com.solteno.presenter.SubmitPresenter
import com.solteno.tool.ScanListener
import com.solteno.tool.key.ResultCodeKey
import com.solteno.tool.util.DialogUtil
import com.solteno.tool.util.EventBusUtil
import com.solteno.tool.util.ImageActivityUtil
import com.solteno.tool.util.timeUtil.TimePickerUtil
import com.solteno.view.choicePage.ProductSingleChoiceActivity
import com.solteno.view.choicePage.QRScanActivity
import com.solteno.view.choicePage.ReasonCodeSingleChoiceActivity
import com.solteno.view.choicePage.SupplierSingleChoiceActivity
import com.solteno.view.mainPage.workPage.deliverPage.DeliverAddCountActivity
import java.io.File

/**
 * 新增订单到货
 */
class ReceiverOrderAddActivity : BaseActivity(), IBaseDataView,IBaseSubmitView, View.OnClickListener {
    /**
     * Assigned each time quantityDialog inflates its view, so PRODUCT_RESULT can only write here
     * after a dialog has been opened; the product picker is launched only from that dialog's
     * labels.
     */
    private lateinit var tvProductNo: TextView
    private lateinit var tvProductName: TextView
    /**
     * Stays null until a client is picked; the picker result falls back to 0, which confirm treats
     * the same as null.
     */
    private var supplierId: Int? = null
    /**
     * Set from the delivery-place picker, or from the client name while the address label is
     * empty; confirm rejects null or empty.
     */
    private var deliverAddress: String? = null
    private var productId: Int? = null
    private var productNo: String? = null
    private var productName: String? = null
    /**
     * Serial of the product being edited; a non-null value keeps the product labels in
     * quantityDialog unclickable, so a scanned product can't be swapped for another.
     */
    private var productSn: String? = null
    private val mTimePicker = TimePickerUtil()
    /**
     * Refreshed from the time label before opening the picker and again on confirm, so the label
     * text is what counts.
     */
    private var deliveryTime: String? = null
    private lateinit var binding: ActivityReceiverAddBinding
    /**
     * Holds the product lines; new lines are inserted at index 0, and this list is what the
     * duplicate-serial check and the count page receive.
     */
    private val mSnList: MutableList<DeliverProductSnBean> = mutableListOf()
    private val mAdapter : RvDeliverSnAdapter by lazy{ RvDeliverSnAdapter(null) }
    private val pSubmit = SubmitPresenter(this)
    private val pGetData = GetDataPresenter(this)
    private lateinit var mBottomSheetDialog: BottomSheetDialog
    private val mPhotoAdapter : RvPhotoAdapter by lazy{ RvPhotoAdapter(R.layout.item_rv_photo, null) }
    /**
     * Uploaded photos as returned by the server, id and url only; the whole list is passed with
     * the final submit.
     */
    private val mUpPhotoList = ArrayList<UpPhotoBean>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityReceiverAddBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.toolbar.title = "新增订单到货"
        setSupportActionBar(binding.toolbar)

        binding.tvClient.setOnClickListener(this)
        binding.tvAddress.setOnClickListener(this)
        binding.tvTime.setOnClickListener(this)
        binding.tvAdd.setOnClickListener(this)
        binding.tvScan.setOnClickListener(this)
        binding.btnConfirm.setOnClickListener(this)
        binding.ivCamera.setOnClickListener(this)
        binding.tvCount.setOnClickListener(this)

        initDialog()
        initAdapter()

        setListener(object :ScanListener{
            override fun sendMsg(msg: String) {
                Logger.v("扫描结果："+msg)
                getParseCode(msg)
            }
        })
    }

    private fun initDialog(){
        mBottomSheetDialog = DialogUtil().bottomDialogPhoto(this)
    }

    private fun initAdapter() {
        //产品序列适配器
        binding.rvList.layoutManager = LinearLayoutManager(this)
        binding.rvList.adapter = mAdapter
        // Cleared before binding so the adapter starts from an empty line list.
        mSnList.clear()
        mAdapter.setNewInstance(mSnList)
        // Tapping a row reopens quantityDialog on that index for editing.
        mAdapter.setOnItemClickListener { adapter, view, position ->
            quantityDialog(position)
        }
        mAdapter.addChildClickViewIds(R.id.iv_delete)
        // The row's delete icon removes the line at once, without a confirmation dialog.
        mAdapter.setOnItemChildClickListener { adapter, view, position -> mAdapter.removeAt(position) }
        //照片适配器
        binding.rvPhoto.layoutManager = GridLayoutManager(this, 3)
        binding.rvPhoto.adapter = mPhotoAdapter
        mPhotoAdapter.setNewInstance(mUpPhotoList)
        mPhotoAdapter.addChildClickViewIds(R.id.iv_delete)
        // Deleting a photo asks first; on confirm the server is told to delete that single photo
        // and the local list drops it right away, without waiting for the server's answer.
        mPhotoAdapter.setOnItemChildClickListener { adapter, view, position ->
            AlertDialog.Builder(this).setTitle(R.string.dialog_title_notice)
                .setMessage(R.string.hint_photo_ifDelete)
                .setPositiveButton(R.string.confirm) { dialog, which ->
                    val mDelList = ArrayList<UpPhotoBean>()
                    mDelList.add(mPhotoAdapter.data[position])
                    pSubmit.passDeletePhotoForSubmit(mDelList)
                    mUpPhotoList.removeAt(position)
                    mPhotoAdapter.notifyDataSetChanged()
                }
                .setNegativeButton(R.string.cancel){ dialog, _ ->
                    dialog.dismiss()
                }.show()
        }
    }

    /**
     * Clicks on this page and on the quantity dialog's product labels all arrive here and are
     * dispatched by view id.
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.tv_client -> {
                val intent = Intent()
                intent.putExtra("isChoice",true)
                intent.setClass(this, SupplierSingleChoiceActivity::class.java)
                startActivityForResult(intent, 0)
            }
            R.id.tv_address -> {
                val intent = Intent()
                // Opens the reason-code picker for type 47 with its table name; the choice comes
                // back as REASON_CODE_RESULT and becomes the delivery place.
                intent.putExtra("typeId", 47)
                intent.putExtra("typeName", getString(R.string.table_type47))
                intent.setClass(this, ReasonCodeSingleChoiceActivity::class.java)
                startActivityForResult(intent, 0)
            }
            //交付时间
            R.id.tv_time -> {
                // The current label text is passed as the picker's starting value; the picker
                // writes the choice back into tvTime.
                deliveryTime = binding.tvTime.text.toString().trim()
                mTimePicker.getTimePick(this, binding.tvTime, deliveryTime)
            }

            //新增
            R.id.tv_add -> {
                // Clears the shared product fields so the dialog opens blank, and since productSn
                // is null its labels become clickable for the product picker.
                productId = null
                productNo = ""
                productName = ""
                productSn = null
                quantityDialog(-1)
            }
            //扫码
            R.id.tv_scan -> {
                // Clears any previous serial before scanning; the scanned value comes back as
                // SCAN_RESULT and goes through getParseCode.
                productSn = null
                val intent = Intent()
                intent.setClass(this, QRScanActivity::class.java)
                startActivityForResult(intent, 0)
            }
            //照片
            R.id.iv_camera -> mBottomSheetDialog.show()
            //计数扫码
            R.id.tv_count -> {
                // The line list is posted as a sticky event tagged 1028 first, so it already
                // exists when the count page starts.
                EventBusUtil.sendStickyEvent(EventBusBean(1028, mSnList))
                startActivity(Intent(this, DeliverAddCountActivity::class.java))
            }

            // Each photo-source choice starts the gallery or camera and then closes the bottom
            // sheet.
            R.id.tv_photo -> {
                ImageActivityUtil.Gallery(this, 0)
                mBottomSheetDialog.dismiss()
            }
            R.id.tv_camera -> {
                ImageActivityUtil.Camera(this)
                mBottomSheetDialog.dismiss()
            }
            R.id.tv_cancel -> mBottomSheetDialog.dismiss()

            R.id.btn_confirm -> {
                deliveryTime = binding.tvTime.text.toString().trim()
                val describe = binding.etDescribe.text.toString().trim()

                // Checks run in the order client, place, time; the first missing value shows a
                // toast and stops the submit.
                if (supplierId == null || supplierId == 0) {
                    Toast.makeText(this, "请选择客户", Toast.LENGTH_SHORT).show()
                    return
                }else if (deliverAddress.isNullOrEmpty()) {
                    Toast.makeText(this, "请选择交付地点", Toast.LENGTH_SHORT).show()
                    return
                } else if (deliveryTime.isNullOrEmpty()) {
                    Toast.makeText(this, "请选择交付时间", Toast.LENGTH_SHORT).show()
                    return
                }
                val mSnList = mAdapter.data
                // The time text is sent with ":59" appended, e.g. a label ending in 10:30 is sent
                // ending in 10:30:59.
                pSubmit.passOrderReceiveSnAddForSubmit(supplierId, deliverAddress, "$deliveryTime:59", mSnList,describe,mUpPhotoList)
            }
            // Reached from the labels in quantityDialog while productSn is null; the chosen
            // product returns as PRODUCT_RESULT.
            R.id.tv_product_no,R.id.tv_product_name -> {
                val intent = Intent()
                intent.setClass(this, ProductSingleChoiceActivity::class.java)
                startActivityForResult(intent, 0)
            }
        }
    }


    /**
     * Opens the add/edit dialog for one product line: position -1 means a new line filled from the
     * shared product fields, any other value loads that row into the shared fields first. Confirm
     * needs a product id other than null or 0 and a non-empty count, then builds a
     * DeliverProductSnBean from the shared fields and the inputs.
     */
    private fun quantityDialog(position:Int){
        val addView = View.inflate(this, R.layout.layout_dialog_deliver_product, null)
        tvProductName = addView.findViewById(R.id.tv_product_name)
        tvProductNo = addView.findViewById(R.id.tv_product_no)
        val tvProductSn = addView.findViewById<TextView>(R.id.tv_product_sn)
        val etNum = addView.findViewById<EditText>(R.id.et_product_num)
        val etRemark = addView.findViewById<EditText>(R.id.et_remark)
        val ivDelete = addView.findViewById<ImageView>(R.id.iv_delete)
        val btnCancel = addView.findViewById<TextView>(R.id.btn_cancel)
        val btnConfirm = addView.findViewById<TextView>(R.id.btn_confirm)
        // The dialog is already visible when the steps below fill in its views.
        val dg = AlertDialog.Builder(this).setView(addView).show()

        if(position == -1){
            ivDelete.visibility = View.GONE
            tvProductNo.text = productNo
            tvProductName.text = productName
            tvProductSn.text = productSn
            etNum.setText("1")
        }else{
            ivDelete.visibility = View.VISIBLE
            productSn = mAdapter.data[position].productSn
            productId = mAdapter.data[position].productId
            productNo = mAdapter.data[position].productNo
            productName = mAdapter.data[position].productName
            tvProductNo.text = productNo
            tvProductName.text = productName
            tvProductSn.text = productSn
            // A row without a quantity is shown as 1, the same default a new line gets.
            etNum.setText((mAdapter.data[position].quantity ?: 1).toString())
            etRemark.setText(mAdapter.data[position].remark)
        }

        // Only lines without a serial may change product; scanned lines keep the product found for
        // their code.
        if(productSn == null){
            tvProductName.setOnClickListener(this)
            tvProductNo.setOnClickListener(this)
        }

        btnConfirm.setOnClickListener {
            val productNum = etNum.text.toString().trim()
            if (productId == null || productId == 0) {
                Toast.makeText(this, "请选择产品", Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            }
            if (productNum.isEmpty()) {
                Toast.makeText(this, "请填写产品数量", Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            }

            val info = DeliverProductSnBean(
                productSn,
                productNum.toInt(),
                etRemark.text.toString().trim(),
                productNo,
                productName,
                productId = productId
            )
            // New lines go to the top of the list; edited lines replace their row in place and
            // keep their position.
            if(position == -1){
                mSnList.add(0,info)
                mAdapter.notifyItemInserted(0)
            }else{
                mAdapter.data[position] = info
                mAdapter.notifyItemChanged(position)
            }
            dg.dismiss()
        }

        btnCancel.setOnClickListener { dg.dismiss() }
        // The icon is hidden for new lines, so removal only happens for an existing row; the check
        // also skips the -1 case.
        ivDelete.setOnClickListener {
            if(position != -1) mAdapter.removeAt(position)
            dg.dismiss()
        }
    }

    //获取产品序列信息
    override fun vDataForResult(jsonStr: String, type: String) {
        // Only the product-code lookup started by getParseCode is handled: the product found fills
        // the shared fields while productSn still holds the scanned code, so the dialog opens with
        // the serial fixed.
        if(type == "identifyCode"){
            val gson = GsonBuilder().create()
            val info = gson.fromJson(jsonStr, ProductBean::class.java)
            productNo = info.productNo
            productName = info.productName
            productId = info.id
            info.identificationCode
            quantityDialog(-1)
        }
    }

    override fun vSubmitForResult(jsonStr: String, type: String) {
        // "add" answers the final submit and closes the page; "upload" answers passPhotoForSubmit
        // with a JSON list of uploaded photos.
        if (type == "add") {
            Toast.makeText(this,"提交成功",Toast.LENGTH_SHORT).show()
            finish()
        } else if (type == "upload") {
            PictureCacheManager.deleteAllCacheDirFile(this)
            val gson = GsonBuilder().create()
            val info = gson.fromJson<List<UpPhotoBean>>(
                jsonStr, object : TypeToken<List<UpPhotoBean?>?>() {}.type
            )
            // Only id and url of each returned photo are kept, appended after the photos already
            // in the list.
            for (i in info.indices) {
                val bean = UpPhotoBean()
                bean.id = info[i].id
                bean.url = info[i].url
                mUpPhotoList.add(bean)
            }
            mPhotoAdapter.notifyDataSetChanged()
        }
    }

    override fun showProgress(msg: String?) {
        showProgressDialog()
    }

    override fun hideProgress() {
        hideProgressDialog()
    }


    /**
     * Answers are dispatched by result code because every child page was started with request code
     * 0; only the photo picker also checks the request code.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (resultCode) {
            RESULT_OK -> {
                // 图片选择结果回调
                if (requestCode == PictureConfig.CHOOSE_REQUEST) {
                    val mSelectList = PictureSelector.obtainSelectorList(data)

                    val arr = ArrayList<File>()
                    for (i in mSelectList.indices) {
                        // Prefers the compressed file and falls back to the real path when no
                        // compressed one exists.
                        var path = mSelectList[i].compressPath
                        if (path.isNullOrEmpty()) {
                            path = mSelectList[i].realPath
                        }
                        val file = File(path)
                        arr.add(file)
                    }
                    pSubmit.passPhotoForSubmit(arr)
                }
            }
            ResultCodeKey.SCAN_RESULT -> {
                // The scanned text goes through the same duplicate check and lookup as a code from
                // the scan listener; a missing result becomes an empty string.
                val result = data!!.getStringExtra("result")
                Logger.v("二维码：$result")
                getParseCode(result ?: "")
            }
            ResultCodeKey.SUPPLIER -> {
                supplierId = data!!.getIntExtra("supplierId",0)
                binding.tvClient.text = data.getStringExtra("supplierName")
                // While no address has been picked, picking a client fills deliverAddress with the
                // supplier name, so the address check in confirm passes without an address pick. A
                // later result 500 replaces it, but tvAddress is not updated here.
                if (binding.tvAddress.text.isNullOrEmpty()) deliverAddress = data.getStringExtra("supplierName").toString()
            }
            ResultCodeKey.REASON_CODE_RESULT->{
                val typeId = data!!.getIntExtra("typeId",0)//字典表id
                // The picked name becomes both the delivery place sent on submit and the label
                // text; a later client pick then leaves it alone because the label is no longer
                // empty.
                deliverAddress = data.getStringExtra("codeName")
                val code = data.getStringExtra("code")
                binding.tvAddress.text = deliverAddress
            }
            ResultCodeKey.PRODUCT_RESULT->{
                // A missing id falls back to 0, which the dialog's confirm rejects; the labels
                // written below belong to the dialog opened most recently.
                productId = data!!.getIntExtra("productId",0)
                productName = data.getStringExtra("productName")!!
                productNo = data.getStringExtra("productNo")!!
                tvProductName.text = productName
                tvProductNo.text = productNo
            }
        }
    }

    /**
     * Receives a code from the scan listener or the QR page, switches to the UI thread, and stops
     * with a toast when a line already has that serial; otherwise it asks the server for the
     * product, whose answer arrives in vDataForResult.
     */
    private fun getParseCode(data: String) {
        PictureThreadUtils.runOnUiThread {
            // productSn is set before the duplicate check, so it holds the code even when the
            // lookup is skipped.
            productSn = data
            var hasRepeat = false
            for (j in mSnList.indices) {
                if (productSn == mSnList[j].productSn) {
                    hasRepeat = true
                    break
                }
            }
            if (hasRepeat) {
                Toast.makeText(this,"已有相同产品序列存在",Toast.LENGTH_LONG).show()
            } else {
                pGetData.passProductCodeForData(data)
            }
        }
    }
    /**
     * A failed product lookup clears the shared product fields, so a later add starts blank
     * instead of reusing the rejected code.
     */
    override fun showErrorToast(errorMessage: String, type: String) {
        Toast.makeText(this,errorMessage,Toast.LENGTH_SHORT).show()
        if(type == "identifyCode"){
            productId = null
            productNo = ""
            productName = ""
            productSn = null
        }
    }

    /**
     * The toolbar's home arrow closes the page without submitting anything.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                finish()
                return true
            }
            else -> return super.onOptionsItemSelected(item)
        }
    }
}
