/*
 * Shows one delivery order and lets the user ship it, attach remark photos and open the
 * e-signature screen. onCreate reads the order header from Intent extras and sets the status badge
 * and buttons. onResume asks GetDataPresenter for the product lines, and the answer comes back in
 * vDataForResult. Shipping opens deliverDialog. Photos picked through mLauncher are uploaded by
 * SubmitPresenter, and the returned ids collect in mUpPhotoList until the dialog submits them.
 * vSubmitForResult tells upload, delete and delivery replies apart by their type string, and after
 * a delivery it switches the page to the shipped state and reloads.
 */
package com.solteno.view.mainPage.workPage.deliverPage

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import androidx.activity.result.ActivityResult
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.manager.PictureCacheManager
import com.solteno.R
import com.solteno.adapter.RvDeliverProductAdapter
import com.solteno.adapter.RvPhotoAdapter
import com.solteno.base.BaseActivity
import com.solteno.base.baseInterface.IBaseDataView
import com.solteno.base.baseInterface.IBaseSubmitView
import com.solteno.bean.DeliverBean
import com.solteno.bean.DeliverProductListBean
import com.solteno.bean.EventBusBean
import com.solteno.bean.UpPhotoBean
import com.solteno.databinding.ActivityDeliverDataBinding
import com.solteno.presenter.GetDataPresenter
import com.solteno.presenter.SubmitPresenter
import com.solteno.tool.key.RelevanceKey
import com.solteno.tool.util.DialogUtil
import com.solteno.tool.util.EventBusUtil
import com.solteno.tool.util.ImageActivityUtil
import com.solteno.view.mainPage.workPage.helpPage.PreviewActivity
import com.solteno.view.mainPage.workPage.signPage.SignActivity

import java.io.File

//发货详情
class DeliverDataActivity : BaseActivity(), IBaseDataView, IBaseSubmitView, View.OnClickListener {

    private lateinit var binding: ActivityDeliverDataBinding

    /**
     * Both presenters report back through this activity: GetDataPresenter calls vDataForResult,
     * SubmitPresenter calls vSubmitForResult, and both use showProgress, hideProgress and
     * showErrorToast.
     */
    private val pSubmit = SubmitPresenter(this)
    private val pGetData = GetDataPresenter(this)

    /**
     * These three views are swapped in as the empty view of mAdapter: loading while a request
     * runs, no-data on an empty product list, and error on an "info" failure.
     */
    private lateinit var loadingView: View
    private lateinit var notDataView: View
    private lateinit var errorView: View

    private lateinit var mBottomSheetDialog: BottomSheetDialog
    private lateinit var rvPhoto: RecyclerView
    /**
     * Recreated on every deliverDialog call, so it always points at the RecyclerView of the dialog
     * currently open.
     */
    private lateinit var mPhotoAdapter: RvPhotoAdapter
    /**
     * Holds the remark photos already saved on the server, shown only once the order is shipped.
     */
    private lateinit var mPhotoRemarkAdapter: RvPhotoAdapter

    private val mAdapter by lazy { RvDeliverProductAdapter(null) }

    private lateinit var orderNo: String//单据编号
    /**
     * Stays null until a response arrives while state is 3; it is sent to SignActivity as
     * relevanceId.
     */
    private var taskId: Int? = null //签名关联Id
    /**
     * Only one of the two ids gets set, depending on systemType, and both are passed to the
     * presenters.
     */
    private var clientOrderId: Int? = null  //客户订单ID(自建)
    private var feedbackId: Int? = null  //客户订单ID(接收)
    private var systemType = 0 // 系统来源（0=自建系统，1=接收系统）
    /**
     * Read with a default of 0, so it is never null here; 0 to 2 means not shipped and 3 means
     * shipped.
     */
    private var state: Int? = null

    private var clientName: String? = null
    private var createUserName: String? = null
    private var deliverAddress: String? = null //发货地址
    private var deliveryTime: String? = null //发货时间
    private var remark: String? = null

    private var imgList: ArrayList<UpPhotoBean>? = null
    /**
     * Photos uploaded for the pending delivery. The list survives closing and reopening the dialog
     * and is sent with the delivery submit.
     */
    private val mUpPhotoList = ArrayList<UpPhotoBean>()

    /**
     * Becomes false when any product's productNum differs from its recordedQuantity; onRequest
     * resets it to true before each fetch.
     */
    private var isDeliver = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityDeliverDataBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.toolbar.title = "发货详情"
        setSupportActionBar(binding.toolbar)

        systemType = intent.getIntExtra("systemType", 0) //0:自建系统  1:接收系统
        state = intent.getIntExtra("status", 0)
        clientName = intent.getStringExtra("clientName")
        createUserName = intent.getStringExtra("createUserName")
        deliverAddress = intent.getStringExtra("deliverAddress")
        deliveryTime = intent.getStringExtra("deliveryTime")

        // The order number is the chosen id padded to eight digits, so feedbackId 42 gives
        // "DS00000042". A missing extra reads as 0 and gives "DS00000000".
        val type = if (systemType == 1) {
            feedbackId = intent.getIntExtra("feedbackId", 0)
            orderNo = String.format("DS%08d", feedbackId)
            "（接收）"
        } else {
            clientOrderId = intent.getIntExtra("clientOrderId", 0)
            orderNo = String.format("DS%08d", clientOrderId)
            "（自建）"
        }
        binding.tvNo.text = orderNo
        binding.tvType.text = type
        binding.tvClientName.text = clientName
        binding.tvCreateName.text = createUserName
        binding.tvDeliverAddress.text = deliverAddress ?: "无"
        binding.tvDeliverTime.text = deliveryTime ?: "无"

        val stateStr: String
        val color: Int
        val background: Int
        // Any value outside 0..3 uses the same buttons as "not shipped": tvSure shows, while the
        // sign button and remark block stay hidden.
        when (state) {
            in 0..2 -> {
                stateStr = "未发货"
                color = R.color.colorAccent
                background = R.drawable.square_line_blue_12
                binding.tvSure.visibility = View.VISIBLE
                binding.tvSign.visibility = View.GONE
                binding.llRemark.visibility = View.GONE
            }
            3 -> {
                stateStr = "已发货"
                color = R.color.text_green
                background = R.drawable.square_line_green_12
                binding.tvSure.visibility = View.GONE
                binding.tvSign.visibility = View.VISIBLE
                binding.llRemark.visibility = View.VISIBLE
            }
            else -> {
                stateStr = "其他"
                color = R.color.colorAccent
                background = R.drawable.square_line_blue_12
                binding.tvSure.visibility = View.VISIBLE
                binding.tvSign.visibility = View.GONE
                binding.llRemark.visibility = View.GONE
            }
        }
        binding.tvState.text = stateStr
        binding.tvState.setTextColor(resources.getColor(color))
        binding.tvState.setBackgroundResource(background)

        // These must run in onCreate because onResume calls onRequest right after, and onRequest
        // needs mAdapter and loadingView to be ready.
        initAdapter()
        initBaseView()
        initDialog()

        binding.tvSure.setOnClickListener(this)
        binding.tvSign.setOnClickListener(this)
    }

    /**
     * Refetching here rebuilds the product list and isDeliver each time the activity returns to
     * the foreground, for example after DeliverPartActivity closes.
     */
    override fun onResume() {
        super.onResume()
        onRequest()
    }

    private fun initAdapter() {
        //发货明细列表
        binding.rvList.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = mAdapter
        }
        mAdapter.setOnItemClickListener { adapter, view, position ->
            val orderId = if (systemType == 0) {
                clientOrderId ?: -1
            } else {
                feedbackId ?: -1
            }
            val intent = Intent()
            intent.putExtra("systemType", systemType) //0:自建系统  1:接收系统
            intent.putExtra("order_product_id", mAdapter.data[position].id)
            intent.putExtra("product_name", mAdapter.data[position].productName)
            intent.putExtra("product_no", mAdapter.data[position].productNo)
            intent.putExtra("product_num", mAdapter.data[position].productNum)
            intent.putExtra("status", state)
            intent.putExtra("order_id", orderId)
            intent.putExtra("deliverAddress", deliverAddress)
            intent.putExtra("deliveryTime", deliveryTime)
            intent.setClass(this, DeliverPartActivity::class.java)
            startActivity(intent)
        }

        //发货备注照片列表
        binding.rvPhotoRemark.layoutManager = GridLayoutManager(this, 4)
        // Read-only grid of saved remark photos; tapping one opens PreviewActivity with its url.
        mPhotoRemarkAdapter = RvPhotoAdapter(
            R.layout.item_rv_photo_url,
            ArrayList()
        )
        binding.rvPhotoRemark.adapter = mPhotoRemarkAdapter
        mPhotoRemarkAdapter.setOnItemClickListener { adapter, view, position ->
            val intent = Intent()
            intent.putExtra("url", mPhotoRemarkAdapter.data[position].url)
            intent.setClass(this, PreviewActivity::class.java)
            startActivity(intent)
        }
    }

    private fun initBaseView() {
        // Inflated with attachToRoot false so each can be handed to the adapter as an empty view.
        loadingView = layoutInflater.inflate(R.layout.item_rv_loading, binding.rvList, false)
        notDataView = layoutInflater.inflate(R.layout.item_rv_nodata_process, binding.rvList, false)
        errorView = layoutInflater.inflate(R.layout.item_rv_error, binding.rvList, false).apply {
            // The error view doubles as a retry button.
            setOnClickListener { onRequest() }
        }
    }

    private fun initDialog() {
        mBottomSheetDialog = DialogUtil().bottomDialogPhoto(this)
    }

    private fun onRequest() {
        isDeliver = true
        // The list shows the loading view until vDataForResult or showErrorToast replaces it.
        mAdapter.setEmptyView(loadingView)
        pGetData.passOrderProductForData(
            systemType,
            clientOrderId,
            feedbackId,
            deliverAddress,
            deliveryTime
        )
    }

    override fun onClick(view: View) {
        when (view.id) {
            R.id.tv_sure -> {
                //发货
                if (!isDeliver && systemType == 1) {
                    val builder = AlertDialog.Builder(this)
                    builder.setTitle(R.string.dialog_title_notice)
                        .setMessage("产品数量与录入数量不一致，是否确认发货？")
                        .setPositiveButton(R.string.confirm) { dialog, id ->
                            deliverDialog()
                            dialog.dismiss()
                        }
                        .setNegativeButton(R.string.cancel) { dialog, id ->
                            dialog.dismiss()
                        }
                    builder.show()
                } else {
                    deliverDialog()
                }
            }
            R.id.tv_sign -> {
                //电子签名
                startActivity(
                    Intent(this, SignActivity::class.java)
                        .putExtra("relevanceId", taskId)
                        .putExtra("relevanceType", RelevanceKey.RELEVANCE_DELIVER)
                )
            }
            // iv_camera lives in the deliver dialog, which registers this activity as its click
            // listener. The next three ids act on the photo bottom sheet and close it after
            // launching the picker.
            R.id.iv_camera -> {
                mBottomSheetDialog.show()
            }
            R.id.tv_photo -> {
                ImageActivityUtil.GalleryLauncher(this, 0, mLauncher)
                mBottomSheetDialog.dismiss()
            }
            R.id.tv_camera -> {
                ImageActivityUtil.CameraLauncher(this, mLauncher)
                mBottomSheetDialog.dismiss()
            }
            R.id.tv_cancel -> {
                mBottomSheetDialog.dismiss()
            }
        }
    }

    //发货对话框
    private fun deliverDialog() {
        val dialog = android.app.AlertDialog.Builder(this)
        val dialogView = View.inflate(this, R.layout.layout_dialog_deliver_remark, null)
        val ivCamera: ImageView = dialogView.findViewById(R.id.iv_camera)
        val rvPhotoDialog: RecyclerView = dialogView.findViewById(R.id.rv_photo)
        val etRemark: EditText = dialogView.findViewById(R.id.et_remark)
        val btnCancel: TextView = dialogView.findViewById(R.id.btn_cancel)
        val btnConfirm: TextView = dialogView.findViewById(R.id.btn_confirm)
        val etLicense: EditText = dialogView.findViewById(R.id.et_license)
        val llLicense: LinearLayout = dialogView.findViewById(R.id.ll_license)
        //接收系统需填写车牌号
        val dialogInstance = dialog.setView(dialogView).show()
        if (systemType == 1) {
            llLicense.visibility = View.VISIBLE
        } else {
            llLicense.visibility = View.GONE
        }

        ivCamera.setOnClickListener(this)
        rvPhotoDialog.apply {
            layoutManager = GridLayoutManager(this@DeliverDataActivity, 4)
            // A fresh adapter is bound to the new dialog's list. Photos uploaded earlier survive
            // because mUpPhotoList is kept on the activity.
            mPhotoAdapter = RvPhotoAdapter(R.layout.item_rv_photo, ArrayList())
            adapter = mPhotoAdapter
        }
        mPhotoAdapter.setNewInstance(mUpPhotoList)
        mPhotoAdapter.addChildClickViewIds(R.id.iv_delete)
        // Deleting a photo asks first. It then sends only that photo to the server and removes it
        // from mUpPhotoList at once, without waiting for the "delete" reply.
        mPhotoAdapter.setOnItemChildClickListener { adapter, view, position ->
            val ab = android.app.AlertDialog.Builder(this@DeliverDataActivity).apply {
                setTitle(R.string.dialog_title_notice)
                    .setMessage(R.string.hint_photo_ifDelete)
                    .setPositiveButton(R.string.confirm) { dialog, id ->
                        val beanStr = ArrayList<UpPhotoBean>().apply {
                            add(mUpPhotoList[position])
                        }
                        pSubmit.passDeletePhotoForSubmit(beanStr)
                        mUpPhotoList.removeAt(position)
                        mPhotoAdapter.notifyDataSetChanged()
                    }
                    .setNegativeButton(R.string.cancel) { dialog, id ->
                        dialog.dismiss()
                    }
            }
            ab.show()
        }
        btnConfirm.setOnClickListener {
            // The remark is stored on the activity. The licence stays local and is required only
            // when systemType is 1; an empty one shows a toast and keeps the dialog open.
            remark = etRemark.text.toString().trim()
            val license = etLicense.text.toString().trim()
            if (systemType == 1 && license.isEmpty()) {
                Toast.makeText(this, "请填写车牌号", Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            }
            // The current photo list is sent with the order; the result arrives in
            // vSubmitForResult as "delivery" or "add".
            pSubmit.passOrderProductForSubmit(
                systemType,
                clientOrderId,
                feedbackId,
                deliverAddress,
                deliveryTime,
                remark,
                mUpPhotoList,
                license
            )
            dialogInstance.dismiss()
        }
        btnCancel.setOnClickListener { dialogInstance.dismiss() }
    }

    //图片
    private val mLauncher =
        registerActResult { result: ActivityResult ->
            if (result.resultCode == Activity.RESULT_OK) {
                //图片回传
                val resultList = PictureSelector.obtainSelectorList(result.data)
                val fileList = ArrayList<File>().apply {
                    for (i in resultList.indices) {
                        // The compressed file is preferred; realPath is used only when
                        // compressPath is null or empty.
                        val path = if (resultList[i].compressPath.isNullOrEmpty()) {
                            resultList[i].realPath
                        } else {
                            resultList[i].compressPath
                        }
                        val file = File(path)
                        add(file)
                    }
                }
                //上传照片
                pSubmit.passPhotoForSubmit(fileList)
            }
        }

    override fun vDataForResult(jsonStr: String, type: String) {
        // The JSON is parsed as one DeliverBean holding the header fields, the remark data and
        // productList.
        val gson = GsonBuilder().create()
        //发货信息
        val mData = gson.fromJson(jsonStr, DeliverBean::class.java)
        //已发货时回显Id、备注图片及备注
        if (state == 3) {
            taskId = mData.id
            mPhotoRemarkAdapter.setNewInstance(mData.imgList)
            binding.tvRemark.text = mData.remark ?: "无"
        }
        //发货明细
        val dataList: List<DeliverProductListBean>? = mData.productList
        // A null or empty productList clears the list and shows notDataView. isDeliver then stays
        // true, so no mismatch warning follows.
        if (dataList.isNullOrEmpty()) {
            mAdapter.setNewInstance(null)
            mAdapter.setEmptyView(notDataView)
        } else {
            mAdapter.setList(dataList)

            // A single mismatching line is enough. For example, productNum 10 with
            // recordedQuantity 8 marks the whole order as inconsistent.
            for (i in dataList.indices) {
                if (dataList[i].productNum != dataList[i].recordedQuantity) {
                    isDeliver = false
                }
            }
        }
    }

    /**
     * The type string chooses the branch, and any unknown type shows the raw jsonStr as a toast.
     */
    override fun vSubmitForResult(jsonStr: String, type: String?) {
        when (type) {
            "upload" -> {
                //清空Picture缓存
                PictureCacheManager.deleteAllCacheDirFile(this)
                //回显图片
                val gson = GsonBuilder().create()
                val listType = object : TypeToken<List<UpPhotoBean>>() {}.type
                // Only id and url are copied into new beans, which are appended to the photos
                // already in mUpPhotoList.
                val dataList: List<UpPhotoBean> = gson.fromJson(jsonStr, listType)
                for (i in dataList.indices) {
                    val mBean = UpPhotoBean().apply {
                        this.id = dataList[i].id
                        this.url = dataList[i].url
                    }
                    mUpPhotoList.add(mBean)
                }
                // mPhotoAdapter exists here because uploads can only start from iv_camera inside
                // deliverDialog.
                mPhotoAdapter.notifyDataSetChanged()
            }
            "delete" -> {
                Toast.makeText(this, R.string.hint_photo_delete_success, Toast.LENGTH_SHORT).show()
            }
            "delivery", "add" -> {
                Toast.makeText(this, "发货成功", Toast.LENGTH_SHORT).show()
                // Event 1027 with "finish" is broadcast through EventBusUtil. The page then
                // redraws itself in the shipped state without leaving.
                EventBusUtil.sendEvent(EventBusBean(1027, "finish"))
                state = 3
                binding.tvState.text = "已发货"
                binding.tvState.setTextColor(resources.getColor(R.color.text_green))
                binding.tvState.setBackgroundResource(R.drawable.square_line_green_12)
                binding.tvSure.visibility = View.GONE
                binding.tvSign.visibility = View.VISIBLE
                binding.llRemark.visibility = View.VISIBLE
                // Reloading resets isDeliver and, now that state is 3, fills taskId and the remark
                // block.
                onRequest()
            }
            else -> {
                Toast.makeText(this, jsonStr, Toast.LENGTH_SHORT).show()
            }
        }
    }

    //发货车牌号
    private fun licenseDialog() {
        val dialog = android.app.AlertDialog.Builder(this)
        val dialogView = View.inflate(this, R.layout.layout_dialog_base_edit, null)
        val tvTitle: TextView = dialogView.findViewById(R.id.tv_title)
        val tvDesc: TextView = dialogView.findViewById(R.id.tv_desc)
        val etContent: EditText = dialogView.findViewById(R.id.et_content)
        val btnCancel: TextView = dialogView.findViewById(R.id.btn_cancel)
        val btnConfirm: TextView = dialogView.findViewById(R.id.btn_confirm)
        tvTitle.text = "发货车牌"
        tvDesc.text = "车牌号"
        val dialogInstance = dialog.setView(dialogView).show()
        btnConfirm.setOnClickListener {
            val sConfirmReceive = etContent.text.toString().trim()
            if (sConfirmReceive.isEmpty()) {
                Toast.makeText(this, "请填写车牌号", Toast.LENGTH_SHORT).show()
            } else {
                pSubmit.passReceiveGoodsForSubmit(
                    feedbackId,
                    deliverAddress,
                    deliveryTime,
                    sConfirmReceive
                )
                dialogInstance.dismiss()
            }
        }
        btnCancel.setOnClickListener { dialogInstance.dismiss() }
    }

    override fun hideProgress() {
        hideProgressDialog()
    }

    override fun showProgress(msg: String) {
        showProgressDialog()
    }

    override fun showErrorToast(msg: String, type: String?) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show()
        // Only failures of type "info" replace the list with errorView, whose click retries
        // onRequest. Other failures only show the toast.
        if (type == "info") {
            mAdapter.setNewInstance(null)
            mAdapter.setEmptyView(errorView)
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The toolbar's home arrow closes this screen.
        if (item.itemId == android.R.id.home) {
            finish()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

}
