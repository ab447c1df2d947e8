/*
 * Builds a new packing record from a box code, a list of product entries with quantities, a remark
 * and uploaded photos, and submits them together. Codes arrive either from the camera scan screen
 * through mLauncher, where scanType picks box or product, or from the scanner listener, where the
 * isFirst count picks. A product code is looked up through pGetData with the key "identifyCode",
 * and the reply opens quantityDialog, which adds or replaces a ProductPackSnBean in mSnList, the
 * list shown by mAdapter. Photos are uploaded through pSubmit as soon as they are picked, and the
 * returned ids and urls are kept in mUpPhotoList. productId, productNo, productName and productSn
 * hold the entry being edited and are shared by the dialog, the scan callbacks and the product
 * chooser, so each path fills or clears them before opening the dialog.
 */
package com.solteno.view.mainPage.workPage.packPage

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
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.manager.PictureCacheManager
import com.luck.picture.lib.thread.PictureThreadUtils
import com.orhanobut.logger.Logger
import com.solteno.R
import com.solteno.adapter.RvPhotoAdapter
import com.solteno.adapter.RvProPackSnAdapter
import com.solteno.base.BaseActivity
import com.solteno.base.baseInterface.IBaseDataView
import com.solteno.base.baseInterface.IBaseSubmitView
import com.solteno.bean.EventBusBean
import com.solteno.bean.ProductBean
import com.solteno.bean.ProductPackSnBean
import com.solteno.bean.UpPhotoBean
import com.solteno.databinding.ActivityProductPackAddBinding
import com.solteno.presenter.GetDataPresenter
import com.solteno.presenter.SubmitPresenter
import com.solteno.tool.ScanListener
import com.solteno.tool.key.ResultCodeKey
import com.solteno.tool.util.DialogUtil
import com.solteno.tool.util.EventBusUtil
import com.solteno.tool.util.ImageActivityUtil
import com.solteno.view.choicePage.ProductSingleChoiceActivity
import com.solteno.view.choicePage.QRScanActivity
import com.solteno.view.mainPage.workPage.deliverPage.DeliverAddCountActivity
import java.io.File

/**
 * @Description 产品新增装箱Activity
 */
class ProductPackAddActivity : BaseActivity(), IBaseDataView, IBaseSubmitView, View.OnClickListener {

    private lateinit var binding: ActivityProductPackAddBinding
    private lateinit var tvProductName: TextView
    private lateinit var tvProductNo: TextView
    /**
     * Counts reads from the scanner listener. getParseCode treats only the read where the count
     * equals 1 as the box code, so the first read fills the box code and every later read is a
     * product code. Nothing in this activity resets it.
     */
    private var isFirst = 0
    /**
     * Together with the next three fields, this holds the entry being edited. quantityDialog reads
     * and writes them, and the scan, lookup and chooser callbacks fill them.
     */
    private var productSn: String? = null
    private var productId: Int? = null
    private var productNo: String? = null
    private var productName: String? = null
    /**
     * A value of 0 routes the next camera scan to the box code and 1 routes it to a product
     * lookup. Any other value, such as the 3 set by the scanner listener, makes mLauncher hand the
     * scan to getParseCode.
     */
    private var scanType = 0
    /**
     * Handed to mAdapter in initAdapter. New entries are then added to this list directly, and the
     * adapter is notified by hand.
     */
    private var mSnList = mutableListOf<ProductPackSnBean>()
    private val mAdapter by lazy { RvProPackSnAdapter(null) }
    /**
     * Both presenters report back to this activity through the callbacks below, tagged with the
     * request's type string.
     */
    private val pSubmit = SubmitPresenter(this)
    private val pGetData = GetDataPresenter(this)
    private lateinit var mBottomSheetDialog: BottomSheetDialog
    private val mPhotoAdapter by lazy { RvPhotoAdapter(R.layout.item_rv_photo, null) }
    /**
     * Holds photos already uploaded, as server id plus url. It is filled from the "upload" result
     * and sent whole on confirm.
     */
    private val mUpPhotoList = mutableListOf<UpPhotoBean>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityProductPackAddBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.toolbar.title = "新增装箱"
        setSupportActionBar(binding.toolbar)

        binding.ivBoxScan.setOnClickListener(this)
        binding.tvAdd.setOnClickListener(this)
        binding.ivScan.setOnClickListener(this)
        binding.btnConfirm.setOnClickListener(this)
        binding.ivCamera.setOnClickListener(this)
        binding.tvCount.setOnClickListener(this)

        initDialog()
        initAdapter()
        setListener(object : ScanListener {
            override fun sendMsg(msg: String) {
                Logger.v("扫描结果：$msg")
                // The count goes up before parsing, so the first read reaches getParseCode with
                // isFirst equal to 1.
                isFirst++
                scanType = 3
                getParseCode(msg)
            }
        })
    }

    private fun initDialog() {
        mBottomSheetDialog = DialogUtil().bottomDialogPhoto(this)
    }

    private fun initAdapter() {
        //初始化列表数据
        binding.rvList.layoutManager = LinearLayoutManager(this)
        binding.rvList.adapter = mAdapter
        // Cleared before binding so the list always starts empty.
        mSnList.clear()
        mAdapter.setNewInstance(mSnList)
        //点击事件
        mAdapter.setOnItemClickListener { adapter, view, i ->
            quantityDialog(i)
        }
        mAdapter.addChildClickViewIds(R.id.iv_delete)
        // The row's delete icon removes the entry at once, without a confirmation step.
        mAdapter.setOnItemChildClickListener { adapter, view, i ->
            mAdapter.removeAt(i)
        }

        //初始化照片列表
        binding.rvPhoto.layoutManager = GridLayoutManager(this, 3)
        binding.rvPhoto.adapter = mPhotoAdapter
        mPhotoAdapter.setNewInstance(mUpPhotoList)
        mPhotoAdapter.addChildClickViewIds(R.id.iv_delete)
        // Asks for confirmation, then sends the single photo to the server delete call and removes
        // it locally. The index i is the one captured at the tap.
        mPhotoAdapter.setOnItemChildClickListener { adapter, view, i ->
            val builder = AlertDialog.Builder(this)
            builder.setTitle(R.string.dialog_title_notice).setMessage(R.string.hint_photo_ifDelete)
                .setPositiveButton(R.string.confirm) { dialog,_ ->
                    val list = mutableListOf<UpPhotoBean>()
                    list.add(mPhotoAdapter.data[i])
                    pSubmit.passDeletePhotoForSubmit(list)
                    mUpPhotoList.removeAt(i)
                    mPhotoAdapter.notifyItemRemoved(i)
                }
                .setNegativeButton(R.string.cancel) { dialog, _ -> dialog.dismiss() }
            builder.show()
        }
    }

    /**
     * 网络请求
     */
    private fun onRequest(type: String) {
        // The same key comes back as the type in vDataForResult and showErrorToast. A key not
        // listed here sends no request.
        when (type) {
            "list" -> pGetData.passProductSupplierForList(productId)
            "packInfo" -> pGetData.passStoragePackForData(null, productNo)
            "identifyCode" -> pGetData.passProductCodeForData(productSn)
        }
    }

    override fun onClick(view: View) {
        when (view.id) {
            R.id.ivBoxScan -> {
                // scanType is set before launching because mLauncher reads it when the scan result
                // returns.
                scanType = 0
                launch(Intent(this,QRScanActivity::class.java), mLauncher)
            }
            R.id.tv_add -> {
                // The shared product state is cleared so the dialog opens blank. With productSn
                // null, the product fields in the dialog also become clickable for choosing a
                // product.
                productId = null
                productNo = ""
                productName = ""
                productSn = null
                quantityDialog(-1)
            }
            R.id.ivScan -> {
                scanType = 1
                launch(Intent(this,QRScanActivity::class.java), mLauncher)
            }
            R.id.iv_camera -> {
                mBottomSheetDialog.show()
            }
            R.id.btn_confirm -> {
                // mutableListOf creates an ArrayList on the JVM, so the cast below holds.
                val boxSn = binding.tvCode.text.toString().trim()
                val remark = binding.etDescribe.text.toString().trim()
                //提交数据
                pSubmit.passProductPackAddForSubmit(boxSn, remark, mUpPhotoList as ArrayList<UpPhotoBean>, mAdapter.data)
            }
            R.id.tv_count -> {
                // mSnList is posted as a sticky event with code 1028 before the count screen
                // starts, so that screen can pick it up when it registers.
                EventBusUtil.sendStickyEvent(EventBusBean(1028, mSnList))
                startActivity(Intent(this,DeliverAddCountActivity::class.java))
            }
            R.id.tv_camera -> {
                ImageActivityUtil.Camera(this)
                mBottomSheetDialog.dismiss()
            }
            R.id.tv_cancel -> {
                mBottomSheetDialog.dismiss()
            }
            R.id.tv_photo -> {
                ImageActivityUtil.Gallery(this, 0)
                mBottomSheetDialog.dismiss()
            }
            // These views sit inside the quantity dialog and only get this listener when the entry
            // has no product code. The chosen product returns to mLauncher as PRODUCT_RESULT.
            R.id.tv_product_no, R.id.tv_product_name ->{
                launch(Intent(this, ProductSingleChoiceActivity::class.java), mLauncher)
            }
        }
    }

    /**
     * A position of -1 adds a new entry from the shared product fields. Any other value edits that
     * row after copying the row into those fields. Confirm needs a productId that is non-null and
     * non-zero, plus a non-empty quantity. For example, productId 12 with quantity "3" inserts an
     * entry with quantity 3 at index 0, while productId 0 only shows the "choose product" toast.
     */
    private fun quantityDialog(position:Int) {
        val view = View.inflate(this, R.layout.layout_dialog_deliver_product, null)
        // Kept as fields so that mLauncher's PRODUCT_RESULT branch can write the chosen product
        // into the dialog that is open.
        tvProductName = view.findViewById(R.id.tv_product_name)
        tvProductNo = view.findViewById(R.id.tv_product_no)
        val tvProductSn: TextView = view.findViewById(R.id.tv_product_sn)
        val etQuantity = view.findViewById<EditText>(R.id.et_product_num)
        val etRemark = view.findViewById<EditText>(R.id.et_remark)
        val ivDelete : ImageView = view.findViewById(R.id.iv_delete)
        val btnCancel = view.findViewById<TextView>(R.id.btn_cancel)
        val btnConfirm = view.findViewById<TextView>(R.id.btn_confirm)

        val dialog = AlertDialog.Builder(this).setView(view).show()
        // The remark box is hidden, but for an existing row it is still filled and read back on
        // confirm, so that row's remark is kept.
        etRemark.visibility = View.GONE
        if (position == -1){
            ivDelete.visibility = View.GONE
            tvProductNo.text = productNo
            tvProductName.text = productName
            tvProductSn.text = productSn
            etQuantity.setText("1")
        }else{
            ivDelete.visibility = View.VISIBLE
            productSn = mAdapter.data[position].code
            productId = mAdapter.data[position].productId
            productNo = mAdapter.data[position].productNo
            productName = mAdapter.data[position].productName
            tvProductNo.text = mAdapter.data[position].productNo
            tvProductName.text = mAdapter.data[position].productName
            tvProductSn.text = productSn
            // A row saved without a quantity shows the default of 1.
            if (mAdapter.data[position].quantity != null) {
                etQuantity.setText(mAdapter.data[position].quantity.toString())
            }else{
                etQuantity.setText("1")
            }
            etRemark.setText(mAdapter.data[position].remark)
        }
        //无产品码时，可点击选择产品
        if (productSn == null) {
            tvProductName.setOnClickListener(this)
            tvProductNo.setOnClickListener(this)
        }

        btnConfirm.setOnClickListener {
            val quantity = etQuantity.text.toString().trim()
            if (productId != null && productId != 0){
                if (quantity.isEmpty()) {
                    Toast.makeText(this,"请填写产品数量", Toast.LENGTH_SHORT).show()
                }else{
                    val bean = ProductPackSnBean(productId, productNo, productName, productSn, quantity.toInt(),
                            etRemark.text.toString().trim())
                    if (position == -1) {
                        // New entries go to the top of the list, so row indices below them shift
                        // down by one.
                        mSnList.add(0, bean)
                        mAdapter.notifyItemInserted(0)
                    }else{
                        mAdapter.data[position] = bean
                        mAdapter.notifyItemChanged(position)
                    }
                    dialog.dismiss()
                }
            }else{
                Toast.makeText(this,"请选择产品",Toast.LENGTH_SHORT).show()
            }
        }
        btnCancel.setOnClickListener {
            dialog.dismiss()
        }
        // The delete icon is hidden for new entries, and this check keeps it from removing a row
        // at index -1.
        ivDelete.setOnClickListener {
            if (position != -1) {
                mAdapter.removeAt(position)
            }
            dialog.dismiss()
        }
    }

    override fun vDataForResult(jsonStr: String?, type: String?) {
        // Fills the product fields from the lookup. productSn keeps the scanned code, and the
        // dialog then opens as a new entry.
        if (type == "identifyCode") {
            val gson = GsonBuilder().create()
            val bean = gson.fromJson(jsonStr, ProductBean::class.java)
            productNo = bean.productNo
            productName = bean.productName
            productId = bean.id
            bean.identificationCode
            quantityDialog(-1)
        }
    }

    override fun vSubmitForResult(jsonStr: String?, type: String?) {
        // "add" means the packing record was saved, so the screen closes. "upload" returns the
        // list of photos just uploaded.
        if (type == "add") {
            Toast.makeText(this, "提交成功", Toast.LENGTH_SHORT).show()
            finish()
        }else if (type == "upload"){
            // Clears the picker's cached files once the upload has answered.
            PictureCacheManager.deleteAllCacheDirFile(this)//清理选择图片缓存文件
            val gson = GsonBuilder().create()
            val list: List<UpPhotoBean?> = gson.fromJson(jsonStr, object : TypeToken<List<UpPhotoBean?>?>() {}.type)
            for (i in list.indices) {
                // Each returned item is copied into a fresh UpPhotoBean with only its id and url.
                val bean = UpPhotoBean()
                bean.id = list[i]!!.id
                bean.url = list[i]!!.url
                mUpPhotoList.add(bean)
            }
            mPhotoAdapter.notifyDataSetChanged()
        }
    }


    override fun showErrorToast(tip: String?, type: String?) {
        Toast.makeText(this, tip, Toast.LENGTH_SHORT).show()
        // A failed code lookup clears the product state, so the next blank dialog does not carry
        // the rejected code.
        if (type == "identifyCode") {
            productId = null
            productNo = ""
            productName = ""
            productSn = null
        }
    }

    override fun showProgress(progressDialogContent: String?) {
        showProgressDialog()
    }

    override fun hideProgress() {
        hideProgressDialog()
    }


    /**
     * 接收从相册、相机、扫码返回的数据回调
     */
    private val mLauncher = registerActResult { result ->
        when(result.resultCode){
            // RESULT_OK carries picked images. Each one uses its compressed path, or its realPath
            // when the compressed path is null or empty, and the whole batch is uploaded at once.
            RESULT_OK -> {
                val selectList: List<LocalMedia?> = PictureSelector.obtainSelectorList(result.data)
                val pathList = ArrayList<File>()
                for (index in selectList.indices) {
                    var path = selectList[index]!!.compressPath
                    if (path == null || path.isEmpty()) {
                        path = selectList[index]!!.realPath
                    }
                    pathList.add(File(path))
                }
                pSubmit.passPhotoForSubmit(pathList)
            }
            ResultCodeKey.PRODUCT_RESULT -> {
                // A missing productId extra gives 0, which the dialog's confirm treats as no
                // product chosen.
                productId = result.data?.getIntExtra("productId",0)
                productName =  result.data?.getStringExtra("productName")!!
                productNo =  result.data?.getStringExtra("productNo")!!
                // Updates the views of the quantity dialog that launched the chooser.
                tvProductName.text = productName
                tvProductNo.text = productNo
            }
            ResultCodeKey.SCAN_RESULT ->{
                val content = result.data?.getStringExtra("result")
                Logger.v("二维码：$content")
                // Routes the scan by the scanType set before launching: the box code, a product
                // lookup, or getParseCode.
                when(scanType){
                    0 -> binding.tvCode.text = content
                    1 -> {
                        productSn = content
                        onRequest("identifyCode")
                    }
                    else -> getParseCode(content ?: "")
                }
            }
        }
    }


    /**
     * 获取解析到的码
     */
    private fun getParseCode(code: String) {
        // The work is posted to the UI thread because it changes views and may open a dialog.
        PictureThreadUtils.runOnUiThread {
            // For example, the first read arrives with isFirst 1 and fills the box code, while the
            // second arrives with 2 and starts a product lookup.
            if (isFirst == 1) {//扫的箱码
                binding.tvCode.text = code
            } else {//扫的产品码
                productSn = code
                onRequest("identifyCode")
            }
        }
    }


    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        //监听返回键
        if (item.itemId == android.R.id.home) {
            finish()
            return true
        }
        return super.onOptionsItemSelected(item)
    }
}
