/*
 * Builds a new order-delivery record: the user picks a client, a delivery place and a date, adds
 * product lines, attaches photos and submits. A scanned code goes through getParseCode, which
 * checks it against existing lines and asks pGetData to identify it; vDataForResult then opens
 * quantityDialog(-1), which puts a new line at the top of mSnList. Photos go from the picker
 * through onActivityResult to pSubmit, and vSubmitForResult("upload") adds the returned id and url
 * to mUpPhotoList. The pending product fields (productId, productNo, productName, productSn) are
 * shared by the scan, the product picker and the dialog, so each path sets them before the
 * new-line dialog reads them. Confirm checks the required fields and submits, and the "add" result
 * closes the screen.
 */
package com.solteno.view.mainPage.workPage.deliverPage

import android.annotation.SuppressLint
import android.app.Activity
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
import com.solteno.databinding.ActivityDeliverAddBinding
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
import com.solteno.view.mainPage.adminPage.clientPage.ClientActivity

import java.io.File

/**
 * Both presenters report back through the IBaseDataView and IBaseSubmitView callbacks, and the ids
 * that reach onClick are told apart by a type string. onClick serves the main screen, the dialog's
 * product fields and the photo bottom sheet's ids.
 */
class DeliverOrderAddActivity : BaseActivity(),IBaseDataView, IBaseSubmitView, View.OnClickListener {

    private lateinit var binding: ActivityDeliverAddBinding
    private val mTimePicker = TimePickerUtil()

    /**
     * Both null and 0 count as no client chosen when confirm is pressed.
     */
    private var clientId: Int? =null
    private var deliverAddress: String? =null
    /**
     * Holds only a date from the no-hour picker; a time of day is added at submit.
     */
    private var deliveryTime: String? =null
    /**
     * setNewInstance makes this the adapter's backing list, so mSnList and mAdapter.data are used
     * interchangeably for adding, checking duplicates and counting.
     */
    private val mSnList:MutableList<DeliverProductSnBean> = mutableListOf()
    private val mAdapter: RvDeliverSnAdapter by lazy {
        RvDeliverSnAdapter(null)
    }

    /**
     * Pending product for the next new line: tv_add resets these fields, an identified scan or the
     * product picker fills them, and only a scan sets productSn.
     */
    private var productNo: String? =null
    private var productName: String? =null
    private var productId: Int? =null
    private var productSn: String? =null

    //presenter
    private val pSubmit= SubmitPresenter(this)
    /**
     * Each presenter is built with this activity as its view, so its results come back through the
     * matching callbacks below.
     */
    private val pGetData=GetDataPresenter(this)


    //照片dialog
    private lateinit var mBottomSheetDialog: BottomSheetDialog
    //图片adapter
    private val mPhotoAdapter: RvPhotoAdapter by lazy {
        RvPhotoAdapter(R.layout.item_rv_photo, null)
    }
    //上传图片
    private val mUpPhotoList: MutableList<UpPhotoBean> = mutableListOf()

    //dialog的textView
    private lateinit var tvProductNo: TextView
    /**
     * Reassigned by each quantityDialog call, so a PRODUCT_RESULT fills in the dialog opened most
     * recently.
     */
    private lateinit var tvProductName: TextView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityDeliverAddBinding.inflate(layoutInflater)
        // The binding has to be inflated and set before any listener is attached to its views.
        setContentView(binding.root)

        binding.toolbar.title = "新增订单发货"
        setSupportActionBar(binding.toolbar)

        binding.tvClient.setOnClickListener(this)
        binding.tvAddress.setOnClickListener(this)
        binding.tvTime.setOnClickListener(this)
        binding.tvAdd.setOnClickListener(this)
        binding.tvScan.setOnClickListener(this)
        binding.btnConfirm.setOnClickListener(this)
        binding.ivCamera.setOnClickListener(this)
        binding.tvCount.setOnClickListener(this)

        //初始化dialog
        initDialog()
        //初始化适配器
        initAdapter()
        // Text from this scan listener takes the same route as a camera scan, through
        // getParseCode.
        setListener(object :ScanListener{
            override fun sendMsg(msg: String) {
                Logger.v("扫描结果："+msg)
                getParseCode(msg)
            }
        })
    }

    private fun initDialog(){
        // The sheet's tv_camera, tv_photo and tv_cancel ids are handled in onClick.
        mBottomSheetDialog =DialogUtil().bottomDialogPhoto(this)
    }

    private fun initAdapter() {
        //列表
        binding.rvList.layoutManager = LinearLayoutManager(this)
        binding.rvList.adapter =mAdapter
        // Clearing before setNewInstance makes the adapter start empty on the shared list.
        mSnList.clear()
        mAdapter.setNewInstance(mSnList)
        // Tapping a row reopens the dialog in edit mode for that position.
        mAdapter.setOnItemClickListener { _, _, position ->
            quantityDialog(position)
        }
        // Deleting a row through its iv_delete removes it at once, with no confirmation.
        mAdapter.addChildClickViewIds(R.id.iv_delete)
        mAdapter.setOnItemChildClickListener { _, _, position ->
            mAdapter.removeAt(position)
        }

        //图片
        binding.rvPhoto.layoutManager = GridLayoutManager(this, 3)
        binding.rvPhoto.adapter = mPhotoAdapter
        mPhotoAdapter.setNewInstance(mUpPhotoList)
        mPhotoAdapter.addChildClickViewIds(R.id.iv_delete)
        mPhotoAdapter.setOnItemChildClickListener { _, _, position ->
            AlertDialog.Builder(this).also {
                it.setTitle(R.string.dialog_title_notice).setMessage(R.string.hint_photo_ifDelete)
                    .setPositiveButton(R.string.confirm) { _, _ ->
                        val mserverList = mutableListOf<UpPhotoBean>()
                        // The server delete request is built from the item before it is removed,
                        // because removal shifts the later positions.
                        mserverList.add(mPhotoAdapter.data[position])
                        pSubmit.passDeletePhotoForSubmit(mserverList)

                        mUpPhotoList.removeAt(position)
                        mPhotoAdapter.notifyDataSetChanged()
                    }
                    .setNegativeButton(R.string.cancel) { dialog, _ ->
                        dialog.dismiss()
                    }
            }.show()
        }
    }

    override fun onClick(v: View) {
        when(v.id){
            R.id.tv_client ->{
                val intent =Intent().also {
                    it.putExtra("isChoice", true)
                }
                intent.setClass(this,ClientActivity::class.java)
                // Every picker is started with request code 0, so onActivityResult tells their
                // results apart by the result code (here CLIENT_RESULT).
                startActivityForResult(intent,0)
            }
            R.id.tv_address ->{
                val intent =Intent().also {
                    // The place list is the reason-code type 47; its choice comes back as
                    // REASON_CODE_RESULT.
                    it.putExtra("typeId",47)
                    it.putExtra("typeName", getString(R.string.table_type47))
                }
                intent.setClass(this,ReasonCodeSingleChoiceActivity::class.java)
                startActivityForResult( intent,0)
            }
            R.id.tv_time ->{
                // The current text becomes the picker's starting value, and the picker writes the
                // chosen date back into tvTime.
                deliveryTime =binding.tvTime.text.toString().trim()
                mTimePicker.getNoHourTimePick(this,binding.tvTime,deliveryTime)
            }
            R.id.tv_add ->{
                // Clears the pending product so that a manual line starts blank; the empty strings
                // give the dialog empty text rather than null.
                productId =null
                productNo =""
                productName =""
                productSn =null
                quantityDialog(-1)
            }
            R.id.tv_scan ->{
                val intent = Intent()
                intent.setClass(this, QRScanActivity::class.java)
                startActivityForResult(intent,0)
            }
            R.id.btn_confirm ->{
                deliveryTime =binding.tvTime.text.toString().trim()
                val des =binding.etDescribe.text.toString().trim()
                // Checks run in order (client, place, time) and stop at the first missing one with
                // a toast. The description, the product lines and the photos may all be empty.
                if(clientId==null||clientId==0) {
                    Toast.makeText(this,"请选择客户", Toast.LENGTH_SHORT).show()
                    return
                }
                if(deliverAddress.isNullOrEmpty()){
                    Toast.makeText(this,"请选择交付地点", Toast.LENGTH_SHORT).show()
                    return
                }

                if(deliveryTime.isNullOrEmpty()){
                    Toast.makeText(this,"请选择交付时间", Toast.LENGTH_SHORT).show()
                    return
                }
                // A chosen date D is sent as "D 23:59:59", the last second of that day. The cast
                // works because mutableListOf creates an ArrayList.
                pSubmit.passOrderDeliverSnAddForSubmit(
                    clientId,deliverAddress,"$deliveryTime 23:59:59",mAdapter.data,des,mUpPhotoList as ArrayList<UpPhotoBean>
                )
            }
            R.id.iv_camera ->{
                mBottomSheetDialog.show()
            }
            R.id.tv_camera ->{
                ImageActivityUtil.Camera(this)
                mBottomSheetDialog.dismiss()
            }
            R.id.tv_photo ->{
                ImageActivityUtil.Gallery(this, 0)
                mBottomSheetDialog.dismiss()
            }
            R.id.tv_count ->{
                // The list is posted as a sticky event so that DeliverAddCountActivity can still
                // receive it after it starts and registers.
                EventBusUtil.sendStickyEvent(EventBusBean(1028,mSnList))
                startActivity(Intent(this,DeliverAddCountActivity::class.java))
            }
            R.id.tv_cancel ->{
                mBottomSheetDialog.dismiss()
            }
            // Only the new-line dialog makes these fields clickable; the product picker's result
            // then fills them through PRODUCT_RESULT.
            R.id.tv_product_no,R.id.tv_product_name ->{
                val intent = Intent()
                intent.setClass(this, ProductSingleChoiceActivity::class.java)
                startActivityForResult(intent,0)
            }
        }
    }

    /**
     * An "identifyCode" response is the product matched to the scanned code, and productSn was
     * already set by getParseCode. The dialog then opens for that product; other types are
     * ignored.
     */
    override fun vDataForResult(jsonStr: String, type: String) {
        if(type=="identifyCode"){
            val gson = GsonBuilder().create()
            val mBean = gson.fromJson(jsonStr, ProductBean::class.java)
            productNo =mBean.productNo
            productName =mBean.productName
            productId =mBean.id
            quantityDialog(-1)
        }
    }

    @SuppressLint("SetTextI18n")
    private fun quantityDialog(position:Int){
        val view=View.inflate(this,R.layout.layout_dialog_deliver_order_remark,null)
        tvProductNo =view.findViewById(R.id.tv_product_no)
        tvProductName =view.findViewById(R.id.tv_product_name)
        val tvProductSn=view.findViewById<TextView>(R.id.tv_product_sn)
        val etNum=view.findViewById<EditText>(R.id.et_product_num)
        val etRemark=view.findViewById<EditText>(R.id.et_remark)
        val ivDelete=view.findViewById<ImageView>(R.id.iv_delete)
        val btnCancel=view.findViewById<TextView>(R.id.btn_cancel)
        val btnConfirm=view.findViewById<TextView>(R.id.btn_confirm)
        val mDialog = androidx.appcompat.app.AlertDialog.Builder(this)
            .setView(view).show()

        // In new mode the delete icon is hidden and quantity defaults to 1. In edit mode the
        // product fields get no click listener, so only remark and quantity can change.
        if(position==-1){
            ivDelete.visibility = View.GONE
            tvProductNo.text =productNo
            tvProductName.text =productName
            tvProductSn.text =productSn
            etNum.setText("1")
            tvProductName.setOnClickListener(this)
            tvProductNo.setOnClickListener(this)
        }else{
            ivDelete.visibility = View.VISIBLE
            val bean =mAdapter.data[position]
            tvProductNo.text =bean.productNo
            tvProductSn.text =bean.productSn
            tvProductName.text =bean.productName
            etRemark.setText(bean.remark)
            // A row with no quantity shows 1.
            etNum.setText((bean.quantity ?: 1).toString())
        }

        btnConfirm.setOnClickListener {
            if(position!=-1){
                // The remark is always overwritten. The quantity changes only when the field is
                // not blank, so clearing it keeps the old value.
                mAdapter.data[position].remark =etRemark.text.toString().trim()
                val num =etNum.text.toString().trim()
                if(num.isNotEmpty())  mAdapter.data[position].quantity =Integer.parseInt(num)
                mAdapter.notifyItemChanged(position)
            }else{
                val quantity =etNum.text.toString().trim()
                // A failed check returns before mDialog.dismiss, which keeps the dialog open with
                // its input so the user can correct it.
                if(productId==null||productId==0){
                    Toast.makeText(this,"请选择产品", Toast.LENGTH_SHORT).show()
                    return@setOnClickListener
                }
                if(quantity.isEmpty()){
                    Toast.makeText(this,"请填写产品数量", Toast.LENGTH_SHORT).show()
                    return@setOnClickListener
                }

                val data1 = DeliverProductSnBean(
                    productSn,
                    Integer.parseInt(quantity), etRemark.text.toString().trim(),
                    productNo, productName, null,productId
                )
                // Inserting at index 0 puts the newest line at the top of the list.
                mSnList.add(0, data1)
                mAdapter.notifyDataSetChanged()
            }
            mDialog.dismiss()
        }
        btnCancel.setOnClickListener {
            mDialog.dismiss()
        }
        ivDelete.setOnClickListener {
            // The delete icon is shown only in edit mode, but the position check keeps it from
            // removing anything otherwise.
            if(position!=-1){
                mAdapter.removeAt(position)
            }
            mDialog.dismiss()
        }
    }

    override fun vSubmitForResult(jsonStr: String, type: String) {
        // "add" means the order was saved, so the screen closes. "upload" means the photos were
        // stored.
        if(type=="add"){
            Toast.makeText(this, "提交成功", Toast.LENGTH_SHORT).show()
            finish()
        }else if(type =="upload"){
            // Once the upload has answered, the picker's cached and compressed files are no longer
            // needed.
            PictureCacheManager.deleteAllCacheDirFile(this)
            val gson = GsonBuilder().create()
            val list: MutableList<UpPhotoBean> =gson.fromJson(jsonStr,object : TypeToken<MutableList<UpPhotoBean>>() {}.type)
            // Only the id and url of each returned photo are copied into fresh beans and appended,
            // so earlier uploads are kept.
            for(i in list.indices){
                val mBean=UpPhotoBean()
                mBean.id =list[i].id
                mBean.url =list[i].url
                mUpPhotoList.add(mBean)
            }
            mPhotoAdapter.notifyDataSetChanged()
        }
    }

    @SuppressLint("SetTextI18n")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The result code selects the branch, since every picker uses request 0; only RESULT_OK
        // also checks the request code, for the photo picker.
        when (resultCode) {
            Activity.RESULT_OK -> {
                //PictureSelector返回图片数据
                if(requestCode==PictureConfig.CHOOSE_REQUEST){

                    val selectList = PictureSelector.obtainSelectorList(data)
                    val files= mutableListOf<File>()

                    for(i in selectList.indices){
                        // A compressed file is preferred, and the original path is used when no
                        // compressed path exists.
                        val path = if(selectList[i].compressPath.isNullOrEmpty()) selectList[i].realPath else selectList[i].compressPath
                        val f:File = File(path)
                        files.add(f)}

                    //提交图片
                    pSubmit.passPhotoForSubmit(files)
                }

            }
            ResultCodeKey.SCAN_RESULT->{
                val msg=data!!.getStringExtra("result")
                Logger.v("二维码："+msg)
                // A missing result becomes an empty string, which still goes through the duplicate
                // check and the identify request.
                getParseCode(msg?:"")
            }
            ResultCodeKey.REASON_CODE_RESULT ->{
                data!!.getIntExtra("typeId",0)
                // Only codeName is used; typeId and code are read and then ignored.
                deliverAddress = data.getStringExtra("codeName")
                data.getStringExtra("code")

                binding.tvAddress.text =deliverAddress
            }
            ResultCodeKey.CLIENT_RESULT->{
                clientId = data!!.getIntExtra("clientId",0)
                val clientName=data.getStringExtra("clientName")
                val clientCode=data.getStringExtra("clientCode")

                binding.tvClient.text =clientName
                // Picking a client overwrites any delivery place chosen earlier with "code-name",
                // for example "A1-East", and tvAddress shows it. Whichever of the two
                // pickers returns last sets deliverAddress.
                deliverAddress ="$clientCode-$clientName"
                binding.tvAddress.text =deliverAddress
            }
            ResultCodeKey.PRODUCT_RESULT->{
                // A missing id becomes 0, which the new-line check treats as no product chosen.
                productId = data!!.getIntExtra("productId",0)
                productName= data.getStringExtra("productName")!!
                productNo= data.getStringExtra("productNo")!!

                tvProductName.text =productName
                tvProductNo.text =productNo
            }
        }
    }

    /**
     * Runs on the UI thread, so a scan delivered from another thread still touches the lists and
     * views on the main thread. productSn is set before the check, and a code matching any
     * existing line's serial gets a toast and no lookup. For example, scanning the same code twice
     * brings the warning the second time.
     */
    private fun getParseCode(data:String){
        PictureThreadUtils.runOnUiThread {
            productSn =data
            var flag=false
            for(i in 0 until mSnList.size){
                if(mSnList[i].productSn==productSn) flag =true
            }
            if(flag){
                Toast.makeText(this,"已有相同产品序列存在", Toast.LENGTH_LONG).show()
            }else{
                pGetData.passProductCodeForData(data)
            }
        }
    }

    override fun showErrorToast(s: String, type: String) {
        Toast.makeText(this, s, Toast.LENGTH_SHORT).show()
        // A failed identify clears productSn, so the next manual line does not take on the
        // rejected serial.
        if(type=="identifyCode")  productSn =null
    }

    override fun showProgress(message: String) {
        // The message is ignored; only the base progress dialog is shown.
        showProgressDialog()
    }

    override fun hideProgress() {
        hideProgressDialog()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // The toolbar's up arrow simply closes the screen, and no draft is kept.
            android.R.id.home -> {
                finish()
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }
}
