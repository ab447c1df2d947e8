/*
 * Shows one material balance task and lets the logged-in user act on it. The "info" request fills
 * the layout and decides, from task type, status, the stored permission flag and the logged-in
 * uid, which sections and buttons are visible. The user scans the material and container QR codes,
 * enters weight, temperature, batch and a remark, and attaches photos before submitting. Every
 * server call goes through the two presenters, and their answers come back by type string to
 * vDataForResult and vSubmitForResult; successful submits reload "info" so the screen redraws from
 * the new state. Scan, photo-picker and person-picker answers arrive in onActivityResult, keyed by
 * request and result codes.
 */
package com.solteno.view.mainPage.workPage.matBalancePage

import android.app.AlertDialog
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.manager.PictureCacheManager
import com.orhanobut.logger.Logger
import com.solteno.R
import com.solteno.adapter.RvPhotoAdapter
import com.solteno.base.BaseActivity
import com.solteno.base.baseInterface.IBaseDataView
import com.solteno.base.baseInterface.IBaseSubmitView
import com.solteno.bean.CommentSuperBean
import com.solteno.bean.MaterialBalanceBean
import com.solteno.bean.QRCodeBean
import com.solteno.bean.UpPhotoBean
import com.solteno.databinding.ActivityMaterialBalanceInfoBinding
import com.solteno.presenter.GetDataPresenter
import com.solteno.presenter.SubmitPresenter
import com.solteno.tool.key.RelevanceKey
import com.solteno.tool.key.ResultCodeKey
import com.solteno.tool.util.DialogUtil
import com.solteno.tool.util.ImageActivityUtil
import com.solteno.tool.util.SpUtil
import com.solteno.tool.util.timeUtil.TimeFormatUtil
import com.solteno.view.choicePage.PersonSingleChoiceActivity
import com.solteno.view.choicePage.QRScanActivity
import com.solteno.view.mainPage.workPage.commentPage.CommentActivity
import com.solteno.view.mainPage.workPage.helpPage.PreviewActivity
import com.solteno.view.mainPage.workPage.summaryPage.SummaryDataActivity

import java.io.File

/**
 * 材料平衡详情
 */
class MaterialBalanceInfoActivity : BaseActivity(), View.OnClickListener, IBaseDataView,
    IBaseSubmitView {
    /**
     * Camera/album picker sheet built once in initDialog; it is shown from the remark dialog's
     * camera icon, and its tv_camera, tv_photo and tv_cancel branches in onClick dismiss it.
     */
    private lateinit var mBottomSheetDialog: BottomSheetDialog
    /**
     * Read from shared preferences in onCreate, default 0; compared with the executor and
     * confirmer uids to decide which controls appear.
     */
    private var uidLogin = 0 //登录者id
    /**
     * Shared-preference flag that must be true for any execute, review, confirm or cancel control
     * to show; onClick checks it again before sending a confirm.
     */
    private var operate = false//是否有操作权限
    private lateinit var loadingView: View
    /**
     * Task id from the launching intent, -1 if absent; every request in onRequest and the comment
     * page use it.
     */
    private var matBalanceId = -1 //任务id
    /**
     * Set only for task types 0 to 6 on each "info" result; btn_confirm sends a confirm only when
     * it equals uidLogin.
     */
    private var confirmUid: Int? = null //待确认人id
    /**
     * Raw realMaterialWeight from the server, shown in the weight row or, for types 10 and 11, in
     * the adjustment row.
     */
    private var realWight: String? = null //实际重量
    /**
     * Status from "info", defaulted to 5 when the server sends none; 0 allows execution, 1 allows
     * review or confirmation, 2 shows "已确认".
     */
    private var state: Int? = null //任务状态
    /**
     * Task type from "info", default 0; selects the layout branch and what btn_sure does.
     */
    private var taskType = 0//任务类型
    private lateinit var binding: ActivityMaterialBalanceInfoBinding
    private val pGetData = GetDataPresenter(this)
    private val pSubmit = SubmitPresenter(this)
    private lateinit var errorView: View
    private lateinit var notDataView: View
    /**
     * Together with summaryId and deviceName, set only for type 7 tasks that have a report, and
     * sent to SummaryDataActivity.
     */
    private var deviceId = 0 //设备id
    /**
     * Stays 0 unless a type 7 task has a report, and tv_other_content opens the summary only when
     * it is non-zero.
     */
    private var summaryId = 0 //班末类型的任务需要查看班末总结
    private var deviceName = ""//设备名称
    /**
     * Uid returned by the person picker; sent with personBranch in the update request.
     */
    private var personId = 0 //转接收人id
    /**
     * Adapter for the photo grid on the main page; initAdapter recreates it on every "info"
     * result.
     */
    private lateinit var mPhotoAdapter: RvPhotoAdapter
    /**
     * Adapter for the photo grid inside the remark dialog; created each time that dialog opens, so
     * upload results, which start from that dialog, can refresh it.
     */
    private lateinit var mPhotoAdapter2: RvPhotoAdapter
    /**
     * Department value from the person picker, sent together with personId.
     */
    private var personBranch: String? = null //转接收人部门

    /**
     * Expected container id from "info"; a container QR scan passes only if its body id equals
     * this value, and the default -1 remains until "info" arrives.
     */
    private var containerId = -1 //料罐id
    private var containerName = ""//料罐名称
    /**
     * Expected material id from "info", checked against the body id of a material QR scan.
     */
    private var materialId = -1 //物料id
    private var materialName = ""//物料名称
    /**
     * Becomes true only after a material QR with the right company, type 14 and matching id;
     * btn_submit refuses to send until it is true.
     */
    private var isMaterial = false//物料二维码是否校验通过
    /**
     * Becomes true only after a container QR with the right company, type 13 and matching id;
     * btn_submit needs it as well.
     */
    private var isContainer = false //料罐二维码是否校验通过
    /**
     * Remark last confirmed in the remark dialog, used to prefill the dialog the next time it
     * opens.
     */
    private var remark = ""
    /**
     * Uploaded photo ids and urls that go out with the finish request; upload results append to
     * it, the delete dialog removes from it, and each change is followed by notifyDataSetChanged
     * on the adapter shown.
     */
    private val mUpPhotoList = ArrayList<UpPhotoBean>()//上传图片数据集
    /**
     * Binds the layout, reads the login uid and permission flag, wires all clicks to onClick and
     * starts the detail and comment requests; the uid, flag and task id must be read before the
     * requests because the results are compared with them.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMaterialBalanceInfoBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.toolbar.title = "材料平衡详情"
        setSupportActionBar(binding.toolbar)
        uidLogin = SpUtil.getSP("uid", 0)
        operate = SpUtil.getSP("tipWorkOperate", false)
        matBalanceId = intent.getIntExtra("mat_balance_id", -1)
        // The bottom sheet must exist before the remark dialog's camera icon can call show on it.
        initDialog()
        binding.ivUp.setOnClickListener(this)
        binding.ivDown.setOnClickListener(this)
        binding.tvClose.setOnClickListener(this)
        binding.llComment.setOnClickListener(this)
        binding.ivReal.setOnClickListener(this)
        binding.ivBatch.setOnClickListener(this)
        binding.ivActual.setOnClickListener(this)
        binding.ivRemark.setOnClickListener(this)
        binding.ivRemark.setOnClickListener(this)
        binding.ivScanMat.setOnClickListener(this)
        binding.ivScanCon.setOnClickListener(this)
        binding.btnSubmit.setOnClickListener(this)
        binding.btnSure.setOnClickListener(this)
        binding.btnConfirm.setOnClickListener(this)
        binding.tvOtherContent.setOnClickListener(this)
        // Detail and comment list load independently; each answer arrives in vDataForResult under
        // its own type string.
        onRequest("info")
        onRequest("commentList")
    }

    private fun initDialog() {
        // The sheet is built with this activity, and its picker items are handled by the
        // tv_camera, tv_photo and tv_cancel branches of onClick.
        mBottomSheetDialog = DialogUtil().bottomDialogPhoto(this@MaterialBalanceInfoActivity)
    }

    /**
     * 初始化照片适配器
     */
    private fun initAdapter() {
        // Photos are laid out four per row.
        val manager = GridLayoutManager(this@MaterialBalanceInfoActivity, 4)
        binding.rvPhoto.layoutManager = manager
        mPhotoAdapter =
            RvPhotoAdapter(R.layout.item_rv_photo_url, ArrayList())
        binding.rvPhoto.adapter = mPhotoAdapter
        // The grid's data is mUpPhotoList, and a later setList with the server's image list
        // replaces what it shows.
        mPhotoAdapter.setNewInstance(mUpPhotoList)
        // Tapping a photo opens PreviewActivity with that item's url read from the adapter's
        // current data.
        mPhotoAdapter.setOnItemClickListener { _, _, i ->
            val intent = Intent()
            intent.putExtra("url", mPhotoAdapter.data[i].url)
            intent.setClass(this@MaterialBalanceInfoActivity, PreviewActivity::class.java)
            startActivity(intent)
        }
    }

    /**
     * 初始化加载更多、空、错误视图
     */
    private fun initBaseView() {
        // The loading, no-data and error item views are inflated with the grid's parent for layout
        // parameters but not attached, since attachToRoot is false; this runs again on every
        // "info" result.
        loadingView =
            layoutInflater.inflate(R.layout.item_rv_loading, binding.rvPhoto.parent as ViewGroup, false)
        notDataView =
            layoutInflater.inflate(R.layout.item_rv_nodata, binding.rvPhoto.parent as ViewGroup, false)
        errorView =
            layoutInflater.inflate(R.layout.item_rv_error, binding.rvPhoto.parent as ViewGroup, false)
    }

    /**
     * 统一的请求入口
     */
    private fun onRequest(type: String) {
        // Maps each request name to a presenter call; the presenter answers under a type string
        // that vDataForResult or vSubmitForResult match, and "update", "done" and "confirm" reload
        // the detail.
        when (type) {
            "info" -> pGetData.passMaterialBalanceForForData(matBalanceId)//详情

            "delete" -> pSubmit.passMatBalanceTaskDeleteForSubmit(matBalanceId)//撤销
            "done" -> pSubmit.passMatBalanceTaskFinishForSubmit(
                matBalanceId, null, null, null, null, ArrayList(), 3
            )
            "confirm" -> pSubmit.passMatBalanceTaskConfirmForSubmit(matBalanceId) //平衡确认
            "commentList" -> pGetData.passCommentForList(matBalanceId, RelevanceKey.RELEVANCE_MAT_BALANCE)//评论列表

        }
    }

    /**
     * Handles clicks on the page, on the remark dialog's camera icon and on the picker sheet
     * items, all routed here by id.
     */
    override fun onClick(v: View) {
        when (v.id) {
            // Expands the hidden detail block and swaps the arrow icons; iv_up below reverses
            // both.
            R.id.iv_down -> {
                binding.llHide.visibility = View.VISIBLE
                binding.ivUp.visibility = View.VISIBLE
                binding.ivDown.visibility = View.GONE
            }

            R.id.iv_up -> {
                binding.llHide.visibility = View.GONE
                binding.ivUp.visibility = View.GONE
                binding.ivDown.visibility = View.VISIBLE
            }

            // Cancelling the task sends "done", which reuses the finish call with all fields null,
            // an empty photo list and a last argument of 3, whereas btn_submit passes null there.
            R.id.tv_close -> {
                val builder = androidx.appcompat.app.AlertDialog.Builder(this)
                builder.setTitle(R.string.dialog_title_notice)
                    .setMessage("是否确认取消？")
                    .setPositiveButton(R.string.confirm) { _, _ ->
                        onRequest("done")//取消任务
                    }
                    .setNegativeButton(R.string.cancel) { dialog, _ ->
                        //取消
                        dialog.dismiss()
                    }
                builder.create()
                builder.show()
            }

            // Only a type 7 task with a report opens the summary page; for other types, and for
            // type 7 without a report, the click does nothing.
            R.id.tv_other_content -> {
                if (taskType == 7 && summaryId != 0) {
                    val intent1 = Intent()
                    intent1.putExtra("page", "summaryRecord")
                    intent1.putExtra("deviceId", deviceId)
                    intent1.putExtra("deviceName", deviceName)
                    intent1.putExtra("summaryId", summaryId)
                    intent1.setClass(this@MaterialBalanceInfoActivity, SummaryDataActivity::class.java)
                    startActivity(intent1)
                }
            }

            // For type 1 tasks the button reads "关闭" and sends a confirm directly; for other types
            // it reads "审核" and first opens the person picker, whose answer in onActivityResult
            // sends the update.
            R.id.btn_sure -> {
                //审核/关闭
                if (taskType == 1) {
                    onRequest("confirm")
                } else {
                    val intent = Intent()
                    intent.setClass(this@MaterialBalanceInfoActivity, PersonSingleChoiceActivity::class.java)
                    startActivityForResult(intent, ResultCodeKey.PERSON_RESULT)
                }
            }

            // Opens the comment page for this task; the count shown here refreshes only when a new
            // "commentList" result arrives.
            R.id.ll_comment -> {
                val intent2 = Intent()
                intent2.putExtra("relevanceId", matBalanceId)
                intent2.putExtra("relevanceType", RelevanceKey.RELEVANCE_MAT_BALANCE)
                intent2.setClass(this@MaterialBalanceInfoActivity, CommentActivity::class.java)
                startActivity(intent2)
            }

            // The three input buttons share editDialog, which writes the entered value into the
            // given TextView; btn_submit later reads those TextViews.
            R.id.iv_real -> {
                //输入弹框 实际重量
                editDialog(binding.tvRealWeight, "材料实际重量", "实际重量(kg)")
            }

            R.id.iv_actual -> {
                //输入弹框 实际温度
                editDialog(binding.tvActualTemperature, "记录实际温度", "实际温度")
            }

            R.id.iv_batch -> {
                //输入弹框 批次号
                editDialog(binding.tvMaterialBatch, "材料批次号", "批次号")
            }

            R.id.iv_remark -> {
                //备注及照片弹框
                val builder = AlertDialog.Builder(this)
                // Builds the remark and photo dialog; its photo grid shares mUpPhotoList with the
                // main grid, so adding or deleting here changes what will be submitted.
                val layout = View.inflate(this, R.layout.layout_dialog_material_remark, null)
                val mPhoto = layout.findViewById<ImageView>(R.id.iv_camera)
                val mRvPhoto = layout.findViewById<RecyclerView>(R.id.rv_photo)
                val mEtContent = layout.findViewById<EditText>(R.id.et_content)
                val mTvCancel = layout.findViewById<TextView>(R.id.btn_cancel)
                val mTvConfirm = layout.findViewById<TextView>(R.id.btn_confirm)
                builder.setView(layout)
                val mDialog = builder.show()
                // Prefills the last confirmed remark so reopening the dialog keeps earlier text.
                mEtContent.setText(remark)
                //点击添加照片，弹出选择相机/相册窗口
                mPhoto.setOnClickListener(this)
                mRvPhoto.layoutManager = GridLayoutManager(this, 4)
                // A new adapter is made on every opening, and mPhotoAdapter2 always points at the
                // latest one, which the upload result refreshes.
                mPhotoAdapter2 = RvPhotoAdapter(
                    R.layout.item_rv_photo, ArrayList()
                )
                mRvPhoto.adapter = mPhotoAdapter2
                mPhotoAdapter2.setNewInstance(mUpPhotoList)
                // Only the delete icon inside each photo item raises the child-click callback
                // below.
                mPhotoAdapter2.addChildClickViewIds(R.id.iv_delete)
                // Asks before deleting; on confirm, the photo is sent to the server delete call in
                // a one-element list, then removed from mUpPhotoList at the same index and the
                // dialog grid is redrawn.
                mPhotoAdapter2.setOnItemChildClickListener { _, _, i ->
                    //照片删除按钮监听
                    val builder = AlertDialog.Builder(this)
                    builder.setTitle(R.string.dialog_title_notice)
                        .setMessage(R.string.hint_photo_ifDelete)
                        .setPositiveButton(R.string.confirm) { _, _ ->
                            //确定
                            val list = ArrayList<UpPhotoBean>()
                            // The item is copied into the request list before removeAt, because
                            // removal shifts later items to position i.
                            list.add(mUpPhotoList[i])
                            pSubmit.passDeletePhotoForSubmit(list)
                            mUpPhotoList.removeAt(i)
                            mPhotoAdapter2.notifyDataSetChanged()
                        }
                        .setNegativeButton(R.string.cancel) { dialog, _ ->
                            //取消删除
                            dialog.dismiss()
                        }
                    builder.show()
                }
                // Confirm stores the trimmed text both in the remark field for the next opening
                // and in tvRemark, which btn_submit reads; photo changes are already in
                // mUpPhotoList, so only the main grid needs a redraw.
                mTvConfirm.setOnClickListener {
                    //提交
                    remark = mEtContent.text.toString().trim()
                    binding.tvRemark.text = remark
                    mPhotoAdapter.notifyDataSetChanged()
                    mDialog.dismiss()
                }
                // Cancel leaves the remark untouched but still redraws the main grid, because
                // photos added or removed while the dialog was open already changed mUpPhotoList.
                mTvCancel.setOnClickListener {
                    //取消
                    mPhotoAdapter.notifyDataSetChanged()
                    mDialog.dismiss()
                }
            }


            // The button is shown only to the pending confirmer in state 1; the click checks
            // operate and the uid again before sending a confirm.
            R.id.btn_confirm -> {
                //待确认
                if (operate && confirmUid != null && uidLogin == confirmUid) {
                    onRequest("confirm")
                }
            }

            // Checks run in a fixed order, so only the first missing item is reported: material
            // scan, then weight, then container scan. Temperature, batch, remark and photos are
            // optional and may be sent as empty strings or an empty list.
            R.id.btn_submit -> {
                //完成
                val realWeight = binding.tvRealWeight.text.toString().trim()
                val actualTemp = binding.tvActualTemperature.text.toString().trim()
                val batch = binding.tvMaterialBatch.text.toString().trim()
                // This local remark reads tvRemark and shadows the remark field.
                val remark = binding.tvRemark.text.toString().trim()
                when {
                    !isMaterial -> Toast.makeText(this, "请扫描物料二维码验证", Toast.LENGTH_SHORT).show()
                    realWeight.isEmpty() -> Toast.makeText(this, "请输入实际重量", Toast.LENGTH_SHORT).show()
                    !isContainer -> Toast.makeText(this, "请扫描料罐二维码验证", Toast.LENGTH_SHORT).show()
                    else -> pSubmit.passMatBalanceTaskFinishForSubmit(
                        matBalanceId, realWeight, actualTemp, batch, remark, mUpPhotoList, null
                    )
                }
            }

            R.id.tv_cancel -> {
                //拍照/相册选择器 取消
                mBottomSheetDialog.dismiss()
            }

            // The request codes 100 and 200 tell onActivityResult whether the scan checks the
            // material or the container.
            R.id.iv_scan_mat -> {
                //扫描原料
                val intent = Intent(this, QRScanActivity::class.java)
                startActivityForResult(intent, 100)
            }

            R.id.iv_scan_con -> {
                //扫描料罐
                val intent = Intent(this, QRScanActivity::class.java)
                startActivityForResult(intent, 200)
            }

            // Both picker paths close the sheet right after launching; the picked files come back
            // to onActivityResult under PictureConfig.CHOOSE_REQUEST.
            R.id.tv_camera -> {
                //调用系统相机
                ImageActivityUtil.Camera(this@MaterialBalanceInfoActivity)
                mBottomSheetDialog.dismiss()
            }

            R.id.tv_photo -> {
                //从相册选择照片
                ImageActivityUtil.Gallery(this@MaterialBalanceInfoActivity, 0)
                mBottomSheetDialog.dismiss()
            }

            // Reached from the camera icon inside the remark dialog, so the picker sheet opens on
            // top of that dialog.
            R.id.iv_camera -> mBottomSheetDialog.show()
        }
    }

    /**
     * 真实重量 实际温度 批次号 弹框
     */
    private fun editDialog(textView: TextView, title: String, hint: String) {
        // Shows a titled input dialog with the hint as description; the field starts empty rather
        // than with the current value.
        val builder = AlertDialog.Builder(this)
        val layout = View.inflate(this, R.layout.layout_dialog_base_edit, null)
        val mTvTitle = layout.findViewById<TextView>(R.id.tv_title)
        val mTvDesc = layout.findViewById<TextView>(R.id.tv_desc)
        val mEtContent = layout.findViewById<EditText>(R.id.et_content)
        val mTvCancel = layout.findViewById<TextView>(R.id.btn_cancel)
        val mTvConfirm = layout.findViewById<TextView>(R.id.btn_confirm)
        mTvTitle.text = title
        mTvDesc.text = hint
        builder.setView(layout)
        val mDialog = builder.show()
        mTvConfirm.setOnClickListener {
            //提交
            val content = mEtContent.text.toString().trim()
            // Blank input keeps the dialog open and names the field in the toast; for example,
            // title "批次号" gives "请填写批次号".
            if (content.isEmpty()) {
                Toast.makeText(this, "请填写$title", Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            }
            // Only trimmed, non-empty text reaches the target TextView, so a value once set can be
            // replaced but not cleared here.
            textView.text = content
            mDialog.dismiss()
        }
        mTvCancel.setOnClickListener {
            //取消
            mDialog.dismiss()
        }
    }

    /**
     * Handles presenter data results: "info" rebuilds the whole detail view and the
     * permission-dependent controls, and "commentList" updates the comment count.
     */
    override fun vDataForResult(jsonStr: String, type: String) {
        when (type) {
            "info" -> {
                val gson = GsonBuilder().create()
                val data = gson.fromJson(jsonStr, MaterialBalanceBean::class.java)
                // The expected container and material are cached before any scan can be checked
                // against them; missing ids become -1 and missing names become empty.
                containerId = data.containerId ?: -1
                containerName = data.containerName ?: ""
                materialId = data.materialId ?: -1
                materialName = data.materialName ?: ""
                // The array is indexed directly by status, so it needs an entry at every status
                // the server sends and at the default 5.
                val stateArray = resources.getStringArray(R.array.balanceTaskState)
                state = data.status ?: 5
                var color: Int
                var backId: Int
                // Both photo grid adapter and item views are rebuilt on each "info" result,
                // including reloads after a submit.
                initAdapter()
                initBaseView()
                // Status picks the badge colour and outline: 0 blue accent, 1 orange, 2 green, 3
                // grey, any other value red.
                when (state) {
                    0 -> {
                        color = R.color.colorAccent
                        backId = R.drawable.square_line_blue_12
                    }

                    1 -> {
                        color = R.color.orange
                        backId = R.drawable.square_line_yellow_12
                    }

                    2 -> {
                        color = R.color.text_green
                        backId = R.drawable.square_line_green_12
                    }

                    3 -> {
                        color = R.color.text_secondary
                        backId = R.drawable.square_line_gray_12
                    }

                    else -> {
                        //其他状态
                        color = R.color.text_red
                        backId = R.drawable.square_line_red_12
                    }
                }
                // The type array is indexed by taskType, so it needs an entry for every type used,
                // including 7, 10 and 11.
                val typeArray = resources.getStringArray(R.array.matBalanceTaskType)
                taskType = data.taskType ?: 0
                binding.tvState.text = stateArray[state ?: 5]
                binding.tvState.setTextColor(ContextCompat.getColor(this, color))
                binding.tvState.setBackgroundResource(backId)
                binding.tvType.text = typeArray[taskType]
                // Zero-pads the id to eight digits, so id 123 is shown as "RM00000123".
                binding.tvNo.text = "RM%08d".format(data.id)
                binding.tvCreateName.text =
                    "${data.createUserName} / ${data.createUserBranch ?: "无部门"}"
                binding.tvContainerName.text = containerName
                binding.tvDevice.text = data.commonRelevanceName
                binding.tvMaterialName.text = materialName
                binding.tvMaterialWeight.text = "${data.materialWeight}kg"
                binding.tvExecutorName.text = "${data.executorUserName} / ${data.executorUserBranch ?: "无部门"}"
                binding.tvExecutorTime.text =
                    "${TimeFormatUtil.dateChange(data.planTime, "yyyy-MM-dd")}"
                // The finish time row shows only when a confirm time exists.
                if (data.confirmTime != null) {
                    binding.tvFinishTime.visibility = View.VISIBLE
                    binding.tvFinishTime.text =
                        "${TimeFormatUtil.dateChange(data.confirmTime, "yyyy-MM-dd HH:mm")}"
                } else {
                    binding.tvFinishTime.visibility = View.GONE
                }
                realWight = data.realMaterialWeight
                // Types 0 to 6 show the full execution layout; 7, 10 and 11 hide it and show a
                // single summary or adjustment row; any other type changes no section visibility.
                when (taskType) {
                    //正常流程，展示执行信息、执行相关
                    0, 1, 2, 3, 4, 5, 6 -> {
                        binding.llOther.visibility = View.GONE
                        binding.llOperate.visibility = View.VISIBLE
                        binding.llWeight.visibility = View.VISIBLE
                        binding.llExecutor.visibility = View.VISIBLE
                        binding.tvRealWeight.text = realWight
                        binding.tvActualTemperature.text = data.actualTemperature
                        binding.tvMaterialBatch.text = data.materialBatch
                        binding.tvConfirmPerson.text = data.confirmUserName
                        // Stored only here, so btn_confirm can work only for types 0 to 6.
                        confirmUid = data.confirmUid
                        binding.tvRemark.text = data.remark
                        // The server image list replaces the grid contents only when it is
                        // non-empty; otherwise the grid keeps showing mUpPhotoList.
                        if (data.imgList != null && data.imgList.isNotEmpty()) mPhotoAdapter.setList(
                            data.imgList
                        )
                        binding.tvEndTime.text =
                            "${TimeFormatUtil.dateChange(data.endTime, "yyyy-MM-dd HH:mm")}"
                        binding.tvEndUserName.text =
                            "${data.endUserName} / ${data.endUserBranch ?: "无部门"}"
                        // Editing and submitting are offered only when the task is in state 0, the
                        // permission flag is set and the logged-in user is the executor; everyone
                        // else sees the end-info block instead.
                        if (state == 0 && operate && uidLogin == data.executorUid) {
                            //可执行操作的人
                            binding.ivScanMat.visibility = View.VISIBLE
                            binding.ivBatch.visibility = View.VISIBLE
                            binding.ivReal.visibility = View.VISIBLE
                            binding.ivScanCon.visibility = View.VISIBLE
                            binding.ivActual.visibility = View.VISIBLE
                            binding.ivRemark.visibility = View.VISIBLE
                            binding.btnSubmit.visibility = View.VISIBLE
                            binding.rlEnd.visibility = View.GONE
                            binding.btnSure.visibility = View.GONE
                        } else {
                            binding.ivScanMat.visibility = View.GONE
                            binding.ivBatch.visibility = View.GONE
                            binding.ivReal.visibility = View.GONE
                            binding.ivScanCon.visibility = View.GONE
                            binding.ivActual.visibility = View.GONE
                            binding.ivRemark.visibility = View.GONE
                            binding.rlEnd.visibility = View.VISIBLE
                            binding.btnSubmit.visibility = View.GONE
                            // Review is offered to the executor with permission while the task is
                            // in state 1.
                            if (state == 1 && operate && uidLogin == data.executorUid) {
                                //可审核的人
                                binding.btnSure.visibility = View.VISIBLE
                            } else {
                                //无可执行操作的人
                                binding.btnSure.visibility = View.GONE
                            }
                            // Any state other than 0 means the scans were done earlier, so both
                            // check labels read "校验成功"; the isMaterial and isContainer flags are
                            // not changed here.
                            if (state != 0) {
                                //有校验的状态，显示验证状态
                                binding.qrMaterialName.text = "校验成功"
                                binding.qrContainerName.text = "校验成功"
                            } else {
                                binding.qrMaterialName.text = ""
                                binding.qrContainerName.text = ""
                            }
                        }
                        // The temperature row shows only for type 0.
                        if (taskType == 0) {
                            //仅任务类型0显示温度
                            binding.llTemp.visibility = View.VISIBLE
                        } else {
                            binding.llTemp.visibility = View.GONE
                        }
                        if (taskType == 1) {
                            binding.btnSure.text = "关闭"
                        } else {
                            binding.btnSure.text = "审核"
                        }
                        // The confirm row appears in state 1 only when a confirmer is set; the
                        // confirmer sees the button, and everyone else sees the status text
                        // instead.
                        if (state == 1 && confirmUid != null) {
                            //待审核 有待确认人
                            binding.rlConfirm.visibility = View.VISIBLE
                            if (confirmUid != null && uidLogin == confirmUid) {
                                //待确认人是登录人
                                binding.btnConfirm.visibility = View.VISIBLE
                                binding.tvStateC.visibility = View.GONE
                            } else {
                                //待确认人不是登录人 隐藏按钮显示文字
                                binding.btnConfirm.visibility = View.GONE
                                binding.tvStateC.visibility = View.VISIBLE

                            }

                        } else if (state == 2) {
                            //已完结
                            binding.rlConfirm.visibility = View.VISIBLE
                            // In state 2 the confirm row shows green "已确认" text and no button; in
                            // any other state it is hidden.
                            binding.btnConfirm.visibility = View.GONE
                            binding.tvStateC.visibility = View.VISIBLE
                            binding.tvStateC.text = "已确认"
                            binding.tvStateC.setTextColor(
                                ContextCompat.getColor(this, R.color.text_green)
                            )
                        } else {
                            binding.rlConfirm.visibility = View.GONE
                        }
                    }

                    // Types 10 and 11 show only the adjusted weight, for example "12.5（kg）" when
                    // realMaterialWeight is "12.5"; the two differ only in their label.
                    10 -> {
                        //调账+
                        binding.llOther.visibility = View.VISIBLE
                        binding.llOperate.visibility = View.GONE
                        binding.llWeight.visibility = View.GONE
                        binding.llExecutor.visibility = View.GONE
                        binding.tvOtherTag.text = "调账+："
                        binding.tvOtherContent.text = "$realWight（kg）"
                    }

                    11 -> {
                        //调账-
                        binding.llOther.visibility = View.VISIBLE
                        binding.llOperate.visibility = View.GONE
                        binding.llWeight.visibility = View.GONE
                        binding.llExecutor.visibility = View.GONE
                        binding.tvOtherTag.text = "调账-："
                        binding.tvOtherContent.text = "$realWight（kg）"
                    }

                    7 -> {
                        //班末
                        binding.llOther.visibility = View.VISIBLE
                        binding.llOperate.visibility = View.GONE
                        binding.llWeight.visibility = View.GONE
                        binding.llExecutor.visibility = View.GONE
                        binding.tvOtherTag.text = "班末总结："
                        // Summary data is stored only when outputId is non-null and not 1; an
                        // outputId of 42, for example, shows "PR00000042" and lets the row open
                        // that summary.
                        binding.tvOtherContent.text = if (data.outputId != null && data.outputId != 1) {
                            summaryId = data.outputId ?: 0
                            deviceId = data.relevanceId ?: 0
                            deviceName = data.commonRelevanceName ?: ""
                            "PR%08d".format(data.outputId)
                        } else {
                            "未填写报告"
                        }
                    }

                    else -> {}
                }
                // Cancel shows only with the permission flag, in state 0, when the executor uid is
                // non-null and equals the logged-in uid.
                if (!operate || state != 0) {
                    //没有操作权限或非待执行状态
                    binding.tvClose.visibility = View.GONE
                } else {
                    if (data.executorUid == null || uidLogin != data.executorUid) {
                        binding.tvClose.visibility = View.GONE
                    } else {
                        binding.tvClose.visibility = View.VISIBLE
                    }
                }
            }

            "commentList" -> {
                val gson = GsonBuilder().create()
                // Parses the comment list and shows its size; an empty list leaves the count text
                // as it was.
                val data = gson.fromJson<List<CommentSuperBean>>(
                    jsonStr, object : TypeToken<List<CommentSuperBean?>?>() {}.type
                )
                if (data.isNotEmpty()) {
                    binding.tvCommentNum.text = data.size.toString()
                }
            }
        }
    }

    /**
     * Handles presenter submit results; each success toasts, then reloads or closes the page, or
     * appends uploaded photos.
     */
    override fun vSubmitForResult(jsonStr: String, type: String?) {
        when (type) {
            "update", "done", "confirm" -> {
                Toast.makeText(this, "提交成功", Toast.LENGTH_SHORT).show()
                // Reloading "info" redraws status, visibility and buttons for the task's new
                // state.
                onRequest("info")
            }

            "delete" -> {
                Toast.makeText(this, "撤销成功", Toast.LENGTH_SHORT).show()
                // Once the task is withdrawn the page closes, since nothing is left to show.
                finish()
            }

            "upload" -> {
                // The picker's cache is cleared once the server has returned the uploaded photos,
                // since the local compressed files are no longer needed.
                PictureCacheManager.deleteAllCacheDirFile(this)
                val gson = GsonBuilder().create()
                val data = gson.fromJson<MutableList<UpPhotoBean>>(
                    jsonStr, object : TypeToken<MutableList<UpPhotoBean?>?>() {}.type
                )
                val num = data.size
                // Copies only id and url from each returned photo into a new bean, appending to
                // mUpPhotoList so earlier uploads stay in the list.
                for (i in 0..<num) {
                    val bean = UpPhotoBean()
                    bean.id = data[i].id
                    bean.url = data[i].url
                    mUpPhotoList.add(bean)
                }
                // Uploads start from the remark dialog, so its adapter exists and is the one
                // redrawn.
                mPhotoAdapter2.notifyDataSetChanged()
            }
        }
    }

    /**
     * Dispatches on the result code first, then uses the request code to tell picker results and
     * material or container scans apart.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (resultCode) {
            // The picker's result uses RESULT_OK; each picked item's compressed file is collected
            // and all are sent in one upload call, which is answered as "upload".
            RESULT_OK -> if (requestCode == PictureConfig.CHOOSE_REQUEST) {
                val selectList = PictureSelector.obtainSelectorList(data)
                val files: MutableList<File> = ArrayList()
                for (i in selectList.indices) {
                    files.add(File(selectList[i].compressPath))
                }
                pSubmit.passPhotoForSubmit(files)
            }

            // The scan page returns ResultCodeKey.SCAN_RESULT with the decoded text under
            // "result", which must parse as a QRCodeBean.
            ResultCodeKey.SCAN_RESULT -> {
                val result = data!!.getStringExtra("result")
                Logger.v("二维码：$result")
                // Any parse failure, or a scan result with a missing body, falls into the catch
                // below and shows one generic toast.
                try {
                    val gson = GsonBuilder().create()
                    val bean = gson.fromJson(result, QRCodeBean::class.java)
                    // A code from another company is rejected before the type is looked at, and in
                    // that case neither check flag changes.
                    if (bean.body.cid != SpUtil.getSP("cid", 0)) {
                        Toast.makeText(this, "您不属于该公司", Toast.LENGTH_SHORT).show()
                    } else if (requestCode == 100) {
                        //物料二维码
                        if (bean.type != null && bean.type == 14) {
                            // A material scan passes only for type 14 with a body id equal to
                            // materialId; a wrong id or wrong type clears isMaterial, so a later
                            // bad scan undoes an earlier good one.
                            if (bean.body.id != null && materialId == bean.body.id) {
                                //物料无误
                                isMaterial = true
                                binding.qrMaterialName.text = "校验成功"
                                binding.qrMaterialName.setTextColor(
                                    ContextCompat.getColor(this, R.color.text_green)
                                )
                            } else {
                                isMaterial = false
                                binding.qrMaterialName.text = "校验失败"
                                binding.qrMaterialName.setTextColor(
                                    ContextCompat.getColor(this, R.color.orange)
                                )
                                // 物料错误
                                Toast.makeText(this, "操作与要求物料不一致", Toast.LENGTH_SHORT).show()
                            }
                        } else {
                            isMaterial = false
                            binding.qrMaterialName.text = "校验失败"
                            binding.qrMaterialName.setTextColor(
                                ContextCompat.getColor(this, R.color.orange)
                            )
                            //不是物料二维码
                            Toast.makeText(this, "请扫描物料二维码", Toast.LENGTH_SHORT).show()
                        }
                    } else if (requestCode == 200) {
                        //料罐二维码
                        if (bean.type != null && bean.type == 13) {
                            // A container scan passes only for type 13 with a body id equal to
                            // containerId, and otherwise clears isContainer the same way.
                            if (bean.body.id != null && containerId == bean.body.id) {
                                //料罐无误
                                isContainer = true
                                binding.qrContainerName.text = "校验成功"
                                binding.qrContainerName.setTextColor(
                                    ContextCompat.getColor(this, R.color.text_green)
                                )
                            } else {
                                isContainer = false
                                binding.qrContainerName.text = "校验失败"
                                binding.qrContainerName.setTextColor(
                                    ContextCompat.getColor(this, R.color.orange)
                                )
                                // 料罐错误
                                Toast.makeText(this, "操作与要求料罐不一致", Toast.LENGTH_SHORT).show()
                            }
                        } else {
                            isContainer = false
                            binding.qrContainerName.text = "校验失败"
                            binding.qrContainerName.setTextColor(
                                ContextCompat.getColor(this, R.color.orange)
                            )
                            //不是料罐二维码
                            Toast.makeText(this, "请扫描料罐二维码", Toast.LENGTH_SHORT).show()
                        }
                    }
                } catch (e: Exception) {
                    Toast.makeText(this, "请扫描正确的二维码", Toast.LENGTH_SHORT).show()
                }
            }

            // The person picker returns uid, department value and names; the uid and department
            // value go straight into the update request, whose "update" success reloads the
            // detail.
            ResultCodeKey.PERSON_RESULT -> {
                //选择接收人
                personId = data!!.getIntExtra("uid", 0)
                val userName = data.getStringExtra("userName")
                val departmentName = data.getStringExtra("departmentName")
                personBranch = data.getStringExtra("departmentValue")
                pSubmit.passMatBalanceTaskUpdateForSubmit(
                    matBalanceId, personId, personBranch
                )
            }
        }
    }

    /**
     * Any failed request only shows the presenter's message, and the page state stays as it was.
     */
    override fun showErrorToast(msg: String, type: String) {
        Toast.makeText(this@MaterialBalanceInfoActivity, msg, Toast.LENGTH_SHORT).show()
    }

    /**
     * Shows the base activity's progress dialog; the message text is not used.
     */
    override fun showProgress(msg: String) {
        showProgressDialog()
    }

    override fun hideProgress() {
        hideProgressDialog()
    }

    /**
     * 标题栏菜单点击事件
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        //点击标题栏返回按钮,回到上一界面
        if (item.itemId == android.R.id.home) {
            // The toolbar's home button closes the page the same way as back.
            finish()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

}
