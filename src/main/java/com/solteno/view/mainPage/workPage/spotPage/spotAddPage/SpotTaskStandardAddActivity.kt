/*
 * Shows the check standards of one spot task, lets the user set a result per standard, pick a
 * reviewer and attach photos, then submits everything in two chained requests. onCreate reads the
 * intent extras and asks for "info", whose result fills the adapter. A tap on a row stores its
 * index in standardPosition, which the launcher callback and the "upload" result later use to
 * decide which row receives the chosen person or the uploaded photos. Confirm validates each row,
 * may show the rules dialog, and sends "add". Its result collects audit log ids and sends
 * "taskAdd", whose success closes the screen.
 */
package com.solteno.view.mainPage.workPage.spotPage.spotAddPage

import android.annotation.SuppressLint
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.manager.PictureCacheManager
import com.solteno.R
import com.solteno.adapter.RvPhotoAdapter
import com.solteno.adapter.RvSpotTaskStandardAddAdapter
import com.solteno.base.BaseActivity
import com.solteno.base.baseInterface.IBaseDataView
import com.solteno.base.baseInterface.IBaseSubmitView
import com.solteno.bean.SpotAuditBean
import com.solteno.bean.SpotAuditStandardBean
import com.solteno.bean.UpPhotoBean
import com.solteno.databinding.ActivitySpotTaskStandardAddBinding
import com.solteno.presenter.GetDataPresenter
import com.solteno.presenter.SubmitPresenter
import com.solteno.tool.key.ResultCodeKey
import com.solteno.tool.util.ClickUtil
import com.solteno.tool.util.DialogUtil
import com.solteno.tool.util.ImageActivityUtil
import com.solteno.tool.util.SpUtil
import com.solteno.view.choicePage.PersonSingleChoiceActivity
import java.io.File

/**
 * Acts as the view for both presenters; data and submit results come back through vDataForResult
 * and vSubmitForResult, which branch on the request type string.
 */
class SpotTaskStandardAddActivity : BaseActivity(), View.OnClickListener, IBaseSubmitView,
    IBaseDataView {

    private lateinit var binding: ActivitySpotTaskStandardAddBinding
    /**
     * Built in initDialog and shown only when allowAlbum is 1; onClick dismisses it for the
     * tv_camera, tv_photo and tv_cancel ids.
     */
    private lateinit var mBottomSheetDialog: BottomSheetDialog
    private var spotId = 0
    private var spotTaskId = 0
    private var spotVersionId = 0
    /**
     * Set to -1 in onCreate when the extra is absent, and passed as is to the "info" request.
     */
    private var spotCheckId: Int? = null
    private var relevanceId: Int? = null
    private var relevanceType: Int? = null
    private var spotTaskResult = 0
    private var allowAlbum = 0 //是否启用相册

    private var tips: String? = null

    /**
     * Lazy, so it captures myLeadersName on first access; onCreate sets that name before
     * initAdapter touches the adapter, and reversing those steps would hand the adapter null.
     */
    private val mAdapter by lazy { RvSpotTaskStandardAddAdapter(null, myLeadersName) }
    /**
     * Photo count of the row whose camera icon was tapped last; it is also passed to the gallery
     * launcher.
     */
    private var nowUpLoadNum = 0
    private var myLeadersName: String? = null
    /**
     * Sent as the photo list of the "taskAdd" request.
     */
    private val mUpPhotoList = mutableListOf<UpPhotoBean>()
    private val pGetData = GetDataPresenter(this)
    private val pSubmit = SubmitPresenter(this)
    private var deviceName = ""
    /**
     * reviewLogId, reviewPersonId, branchValue, why and describe are sent unchanged as "taskAdd"
     * parameters.
     */
    private var reviewLogId: Int? = null
    private var reviewPersonId: Int? = null
    private var branchValue: String? = null
    private var why: String? = ""
    private var describe: String? = null
    /**
     * Ids of the "add" response entries whose auditResult is 1; cleared and refilled on every
     * "add" result.
     */
    private var auditLogIds: MutableList<Int> = mutableListOf()
    private var isUnqualified = false //判断当前点检任务的是否包含不合格选项

    //选中点检改变数据指针
    private var standardPosition = -1
    private var photoPosition = -1
    /**
     * One launcher serves both the picture selector (RESULT_OK) and the person chooser
     * (PERSON_RESULT); other result codes are ignored.
     */
    private val mLauncher: ActivityResultLauncher<Intent> =
        registerActResult { result ->
            when (result.resultCode) {
                RESULT_OK -> {
                    //相册、相机结果
                    val list = PictureSelector.obtainSelectorList(result.data)
                    val upLoadList = mutableListOf<File>()
                    for (i in list.indices) {
                        // Items with a null compressPath are skipped. realPath is used only when
                        // compressPath is an empty string, e.g. compressPath "" gives realPath,
                        // and compressPath null drops the item.
                        if (list[i].compressPath != null) {
                            val photoUrl =
                                if (list[i].compressPath.isNullOrEmpty()) list[i].realPath else list[i].compressPath
                            upLoadList.add(File(photoUrl))
                        } else {
                            continue
                        }
                    }
                    //提交上传照片
                    pSubmit.passPhotoForSubmit(upLoadList)
                }
                ResultCodeKey.PERSON_RESULT -> {
                    //人员选择器
                    currentFocus?.clearFocus()
                    // uid is 0 when the extra is missing and null when the result carries no data.
                    val uid =
                        result.data?.getIntExtra("uid", 0)
                    val userName = result.data?.getStringExtra("userName")
                    val departmentName = result.data?.getStringExtra("departmentName")
                    // This local shadows the branchValue field, so the field sent with "taskAdd"
                    // is not changed here.
                    val branchValue = result.data?.getStringExtra("departmentValue")
                    val leadersUser = result.data?.getStringExtra("leadersUser")
                    if (standardPosition != -1) {
                        val bean = mAdapter.data[standardPosition]
                        bean.recipientUid = uid
                        bean.recipientName = userName
                        bean.recipientUserBranch = branchValue
                        bean.recipientUserBranchName = departmentName
                        bean.leadersUser = leadersUser
                        mAdapter.notifyItemChanged(standardPosition)
                    }
                }
                else -> {
                }
            }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySpotTaskStandardAddBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.toolbar.title = "点检审核"
        setSupportActionBar(binding.toolbar)
        myLeadersName = SpUtil.getSP("leaderName", null)
        //data
        val intent = intent
        spotId = intent.getIntExtra("spotId", 0)
        spotTaskId = intent.getIntExtra("spotTaskId", 0)
        spotVersionId = intent.getIntExtra("spotVersionId", 0)
        // Throws if the intent lacks "deviceName".
        deviceName = intent.getStringExtra("deviceName")!!
        relevanceId = intent.getIntExtra("relevanceId", 0)
        relevanceType = intent.getIntExtra("relevanceType", 0)
        spotTaskResult = intent.getIntExtra("spotTaskResult", 0)
        spotCheckId = intent.getIntExtra("spotCheckId", -1)
        allowAlbum = intent.getIntExtra("allowAlbum", 0)
        binding.btnConfirm.setOnClickListener(this)
        binding.btnNext.setOnClickListener(this)
        binding.tvDevice.text = deviceName
        //初始化adapter
        initAdapter()
        initDialog()
        // Runs after the adapter is attached, so the "info" result can fill it straight away.
        onRequest("info")
    }

    private fun initAdapter() {
        val rv = binding.rvList
        rv.layoutManager = LinearLayoutManager(this)
        rv.adapter = mAdapter
        mAdapter.addChildClickViewIds(R.id.tv_task_person, R.id.iv_camera)
        mAdapter.setOnItemChildClickListener { adapter, view, position ->
            standardPosition = position
            when (view.id) {
                R.id.tv_task_person -> {
                    val intent = Intent()
                    intent.setClass(this, PersonSingleChoiceActivity::class.java)
                    launch(intent, mLauncher)
                }
                R.id.iv_camera -> {
                    nowUpLoadNum = mAdapter.data[position].logImgList?.size ?: 0
                    // Blocks from four photos on: a row with 3 photos may still open the camera, a
                    // row with 4 gets the hint toast.
                    if (nowUpLoadNum > 3) {
                        Toast.makeText(this, R.string.hint_photo_upload, Toast.LENGTH_SHORT).show()
                    } else {
                        // With allowAlbum 1 the user picks camera or gallery from the bottom
                        // sheet; any other value opens the camera directly.
                        if (allowAlbum == 1) {
                            mBottomSheetDialog.show()
                        } else {
                            ImageActivityUtil.CameraLauncher(this, mLauncher)
                        }
                    }
                }
            }
        }
        mAdapter.setOnPhotoClickListener(object : RvSpotTaskStandardAddAdapter.OnPhotoClickListener {
            override fun onItemClick(
                adapter: RvPhotoAdapter,
                itemPosition: Int,
                upPhotoBean: UpPhotoBean,
                subItemPosition: Int
            ) {
                photoPosition = subItemPosition
                // Sends the delete request and removes the photo from the inner adapter at once,
                // without waiting for the "delete" result, which only shows a toast.
                pSubmit.passDeletePhotoForSubmit(arrayListOf(upPhotoBean))
                adapter.removeAt(itemPosition)
                adapter.notifyItemRemoved(itemPosition)
            }
        })
    }

    //初始化底部弹框
    private fun initDialog() {
        mBottomSheetDialog = DialogUtil().bottomDialogPhoto(this)
    }

    /**
     * Dispatches a request by type; unknown types do nothing.
     */
    private fun onRequest(type: String) {
        when (type) {
            //点检详情
            "info" -> pGetData.passSpotTaskForData(spotTaskId, spotId, spotCheckId)
            //点检新增
            "add" -> pSubmit.passSpotTaskAddForSubmit(
                spotId,
                spotVersionId,
                spotTaskId,
                mAdapter.data as ArrayList<SpotAuditStandardBean>
            )
            //提交任务审核
            "taskAdd" -> pSubmit.passSpotTaskNoAddForSubmit(
                reviewLogId,
                auditLogIds as ArrayList<Int>,
                reviewPersonId,
                branchValue,
                relevanceId,
                relevanceType,
                null,
                why,
                describe,
                mUpPhotoList as ArrayList<UpPhotoBean>
            )
        }
    }

    /**
     * Only "info" is handled. A null or empty standardList leaves the adapter's current rows in
     * place.
     */
    override fun vDataForResult(jsonStr: String?, type: String?) {
        when (type) {
            "info" -> {
                val gson = GsonBuilder().create()
                val auditData: SpotAuditBean = gson.fromJson(jsonStr, SpotAuditBean::class.java)
                tips = auditData.remark
                binding.tvTitle.text = auditData.checkContent
                // Falls back to a placeholder when the remark is null.
                binding.tvTip.text = tips ?: "暂无内容"
                val auditList = auditData.standardList
                if (auditList != null && auditList.size > 0) {
                    mAdapter.setList(auditList)
                }
            }
        }
    }

    override fun vSubmitForResult(jsonStr: String?, type: String?) {
        when (type) {
            "add" -> {
                val gson = GsonBuilder().create()
                val auditLog =
                    gson.fromJson<List<SpotAuditBean>>(
                        jsonStr,
                        object : TypeToken<List<SpotAuditBean?>?>() {}.type
                    )
                // Cleared first so that a repeated submit does not carry ids from an earlier
                // attempt. Example: entries (result 1, id 5), (result 2, id 6), (result 1, id
                // null) yield [5].
                auditLogIds.clear()
                for (i in auditLog.indices) {
                    if (auditLog[i].auditResult != null) {
                        if (auditLog[i].auditResult == 1) {
                            if (auditLog[i].id != null) auditLogIds.add(auditLog[i].id!!)
                        }
                    }
                }
                // The second request starts only after the first one succeeds, so it always uses
                // the ids just collected.
                onRequest("taskAdd")
            }

            //任务提交审核
            "taskAdd" -> {
                Toast.makeText(this, R.string.toast_add_success, Toast.LENGTH_SHORT).show()
                finish()
            }
            "upload" -> {
                // The picker cache is cleared once the upload has succeeded, before the reply is
                // parsed.
                PictureCacheManager.deleteAllCacheDirFile(this)
                val gson = GsonBuilder().create()
                val photoList =
                    gson.fromJson<List<UpPhotoBean>>(
                        jsonStr,
                        object : TypeToken<List<UpPhotoBean?>?>() {}.type
                    )
                for (i in photoList.indices) {
                    if (standardPosition != -1) {
                        val bean = mAdapter.data[standardPosition]
                        if (bean.logImgList == null) {
                            bean.logImgList = mutableListOf()
                        }
                        // Each photo is inserted at index 0, so the reply order ends up reversed
                        // at the front: [a, b] becomes [b, a, older…].
                        bean.logImgList!!.add(0, photoList[i])
                        mAdapter.notifyItemChanged(standardPosition)
                    }
                }
            }
            "delete" -> Toast.makeText(
                this,
                R.string.hint_photo_delete_success,
                Toast.LENGTH_SHORT
            ).show()
        }
    }

    override fun onClick(v: View) {
        when (v.id) {
            // Both buttons run the same validation and submit path.
            R.id.btn_next, R.id.btn_confirm -> {
                spotConfirm()
            }
            R.id.tv_camera -> {
                ImageActivityUtil.CameraLauncher(this, mLauncher)
                mBottomSheetDialog.dismiss()
            }
            R.id.tv_photo -> {
                ImageActivityUtil.GalleryLauncher(this, nowUpLoadNum, mLauncher)

                mBottomSheetDialog.dismiss()
            }
            R.id.tv_cancel -> {
                mBottomSheetDialog.dismiss()
            }
        }
    }

    //执行点检任务
    private fun spotConfirm() {
        // The whole check and submit runs only when ClickUtil.isFastClick() returns true.
        if (ClickUtil.isFastClick()) {
            // Reset on each attempt so that an earlier pass cannot leave it set.
            isUnqualified = false
            for (i in mAdapter.data.indices) {
                val bean = mAdapter.data[i]
                if (bean.auditResult != null && bean.auditResult == 1) {
                    isUnqualified = true
                }
                val type = bean.type//填写选项类型
                val auditValue = bean.auditValue//结果内容
                val auditResult = bean.auditResult//点检结果
                val recipientUid = bean.recipientUid//审核人
                val photograph = bean.isPhotograph//是否拍照
                val imgList = bean.logImgList
                // Falls back to one required photo when the standard gives no minimum.
                val minImg = bean.minImgQuantity ?: 1//图片最小张数
                // Rows are checked in order; the first failing check shows a toast and returns, so
                // nothing is submitted.
                if (auditResult == null) {
                    Toast.makeText(this, "第" + (i + 1) + "项" + "请选择检查结果", Toast.LENGTH_SHORT).show()
                    return
                }
                // A type 1 standard needs a written value unless its result is 3.
                if (type != null && type == 1) {
                    if (auditValue.isNullOrEmpty() && auditResult != 3) {
                        Toast.makeText(this, "请填写检查结果", Toast.LENGTH_SHORT).show()
                        return
                    }
                }
                // A result of 1 requires a chosen reviewer.
                if (auditResult == 1 && recipientUid == null) {
                    Toast.makeText(this, "请选择审核人", Toast.LENGTH_SHORT).show()
                    return
                }
                // A result of 3 exempts the row from both photo rules below.
                if (auditResult != 3 && photograph != null && photograph == 1) {
                    if (imgList == null || imgList.isEmpty()) {
                        Toast.makeText(this, "请上传图片", Toast.LENGTH_SHORT).show()
                        return
                    }
                }
                // Example: minImgQuantity 2 with one photo shows "不得少于 2 张" and stops.
                if (auditResult != 3 && photograph != null && photograph == 1 && (imgList?.size ?: 0) < minImg) {
                    Toast.makeText(this, "图片上传数量不得少于 $minImg 张", Toast.LENGTH_SHORT).show()
                    return
                }
            }
            // The rules dialog appears only if some row has result 1 and tips is non-empty;
            // otherwise "add" is sent directly.
            if (isUnqualified) {
                if (!tips.isNullOrEmpty()) {
                    rulesDialog()
                    return
                }
            }
            onRequest("add")
        }
    }

    //不合格弹窗
    @SuppressLint("InflateParams")
    private fun rulesDialog() {
        // Shows the remark text in a dialog that cannot be cancelled; only its confirm button
        // sends "add".
        val dialogView = View.inflate(this, R.layout.layout_dialog_reaction_rules, null)
        val tvTips = dialogView.findViewById<TextView>(R.id.tv_tip)
        tvTips.text = tips
        val alertBuilder = AlertDialog.Builder(this)
        alertBuilder.setView(dialogView)
            .setPositiveButton(
                "确认"
            ) { dialog: DialogInterface, _: Int ->
                onRequest("add")
                dialog.dismiss()
            }
        alertBuilder
            .create()
        // The instance from create() is discarded; show() builds and shows a new dialog from the
        // builder, which by then includes the non-cancelable setting.
        alertBuilder.setCancelable(false)
        alertBuilder.show()
    }

    /**
     * Shows the message for every request type alike.
     */
    override fun showErrorToast(s: String, type: String) {
        Toast.makeText(this, s, Toast.LENGTH_SHORT).show()
    }

    override fun showProgress(message: String?) {
        // The message argument is ignored.
        showProgressDialog()
    }

    override fun hideProgress() {
        hideProgressDialog()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // The toolbar home button closes the screen without submitting.
            android.R.id.home -> {
                finish()
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }
}
