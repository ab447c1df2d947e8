/*
 * Runs one screen for recording the result of a single review item and, when opened with a
 * position into a list of item ids, walks on to the next items without leaving the screen.
 * onCreate reads the ids from the intent and asks for the item's details; vDataForResult fills the
 * form, and reviewConfirm then onRequest("add") submit the chosen result, region, line, station,
 * product, class, photos and description. vSubmitForResult handles the replies, chaining a task
 * submit when the result needs a planned task, and then either finishes or reloads the form for
 * the next id. Picker screens return their choices through onActivityResult, which also saves them
 * with SpUtil so they carry over to later items.
 */
package com.solteno.view.mainPage.workPage.reviewPage.reviewExaminePage.reviewListPage

import android.app.Activity
import android.app.AlertDialog
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.TextView
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager

import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.manager.PictureCacheManager
import com.solteno.R
import com.solteno.adapter.RvPhotoAdapter
import com.solteno.adapter.RvPhotoReviewListAdapter
import com.solteno.base.BaseActivity
import com.solteno.base.baseInterface.IBaseDataView
import com.solteno.base.baseInterface.IBaseSubmitView
import com.solteno.bean.ReviewBean
import com.solteno.bean.UpPhotoBean
import com.solteno.databinding.ActivityReviewListAddBinding
import com.solteno.presenter.GetDataPresenter
import com.solteno.presenter.SubmitPresenter
import com.solteno.tool.key.ResultCodeKey
import com.solteno.tool.util.ClickUtil
import com.solteno.tool.util.DialogUtil
import com.solteno.tool.util.ImageActivityUtil
import com.solteno.tool.util.SpUtil
import com.solteno.view.choicePage.ClassSingleChoiceActivity
import com.solteno.view.choicePage.DeviceSingleChoiceActivity
import com.solteno.view.choicePage.DeviceStationSingleChoiceActivity
import com.solteno.view.choicePage.PersonSingleChoiceActivity
import com.solteno.view.choicePage.ProductSingleChoiceActivity
import com.solteno.view.choicePage.RegionSingleChoiceActivity
import com.solteno.view.mainPage.workPage.helpPage.PreviewActivity

import java.io.File
import java.util.ArrayList

/**
 * Implements the click listener and both presenter callbacks, so every request it sends and every
 * reply it receives is handled here, told apart by the type strings "info", "add", "taskAdd" and
 * "upload".
 */
class ReviewListAddActivity : BaseActivity(), View.OnClickListener, IBaseSubmitView, IBaseDataView {
    private lateinit var binding: ActivityReviewListAddBinding

    private lateinit var mAdapter: RvPhotoReviewListAdapter//图片适配器
    private lateinit var mPhotoAdapter: RvPhotoAdapter//上传图片适配器
    private lateinit var mBottomSheetDialog: BottomSheetDialog //选择图片、拍照底部弹出对话框
    /**
     * Set by the confirm and next buttons before a submit; read after a successful reply to choose
     * between finishing and loading reviewIdList[position + 1].
     */
    private var isNext = false //判断是否跳转下一条
    private var relevanceType = 0 //关联类型
    private var reviewExamineId = 0 //审核id
    private var reviewListId = 0 //计划id
    private var reviewLogId = 0 //任务id
    private var layeredProcessId = 0 //流程id
    private var reviewListType = 0 //审核类型
    /**
     * -1 means no responsible person is chosen yet; reviewConfirm blocks a state-1 submit while it
     * is still -1, and the "info" reset sets it back to -1.
     */
    private var reviewPersonId: Int? = -1
    private var branchValue: String? = null
    private var describe = "" //描述
    /**
     * Changed only by the result check boxes in onClick and by the "info" reset; state 1 is the
     * only value that makes the "add" reply start a follow-up task submit.
     */
    private var resultState = 0 //审核结果（0，合格；1，不合格需计划任务；2，不适用；3，不合格已纠正）
    private var regionId: Int? = null
    private var deviceId: Int? = null
    private var stationId: Int? = null
    private var productId: Int? = null
    private var classId: Int? = null
    /**
     * Not restored for a new item: reviewConfirm works it out again from the three class check
     * boxes on every submit.
     */
    private var classType: Int? = null //班组类型（0，A；1，B；2，C）
    /**
     * Filled from the reviewListType string array in onCreate and sent as a field of the follow-up
     * task.
     */
    private var why = ""
    /**
     * Sent only with the follow-up task, which keeps it at 1 for linked items and 0 otherwise.
     */
    private var auditType = 0 //审核类型，关联类型为1时置为1

    /**
     * Holds the photos that have already been uploaded; uploads add to it, the delete dialog
     * removes from it, and it is emptied whenever a new item is loaded.
     */
    private val mUpPhotoList = ArrayList<UpPhotoBean>()

    private val pGetData = GetDataPresenter(this)
    private val pSubmit = SubmitPresenter(this)

    /**
     * -1 means the screen was opened for a single item: the next button stays hidden and the
     * earlier-result dialog is never shown.
     */
    private var position = -1 //当前审核项在列表中的位置
    private var reviewIdList: ArrayList<Int> = ArrayList()

    /**
     * Cached names of the last picked region, line, station, product and class, filled from SpUtil
     * while the form is being filled.
     */
    var regionName = ""
    var deviceName = ""
    var stationName = ""
    var productName = ""
    var className = ""

    /**
     * Wires the listeners, reads the intent extras, then builds the adapters before
     * onRequest("info"), because that request's reset uses mPhotoAdapter.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityReviewListAddBinding.inflate(
            layoutInflater
        )
        val view: View = binding.root
        setContentView(view)
        //点击事件
        binding.rlRegion.setOnClickListener(this)
        binding.rlDevice.setOnClickListener(this)
        binding.rlStation.setOnClickListener(this)
        binding.ivRegionDelete.setOnClickListener(this)
        binding.ivDeviceDelete.setOnClickListener(this)
        binding.ivStationDelete.setOnClickListener(this)
        binding.cbOk.setOnClickListener(this)
        binding.cbUnOk.setOnClickListener(this)
        binding.cbNo.setOnClickListener(this)
        binding.cbCorrect.setOnClickListener(this)
        binding.cbPlan.setOnClickListener(this)
        binding.ivCamera.setOnClickListener(this)
        binding.tvReviewPerson.setOnClickListener(this)
        binding.btnConfirm.setOnClickListener(this)
        binding.btnNext.setOnClickListener(this)
        binding.rlProduct.setOnClickListener(this)
        binding.ivProductDelete.setOnClickListener(this)
        binding.rlClass.setOnClickListener(this)
        binding.ivClassDelete.setOnClickListener(this)
        binding.cbClassA.setOnClickListener(this)
        binding.cbClassB.setOnClickListener(this)
        binding.cbClassC.setOnClickListener(this)

        val intent = intent
        //审核id
        reviewExamineId = intent.getIntExtra("reviewExamineId", 0)
        //计划id
        reviewListId = intent.getIntExtra("reviewListId", 0)
        //流程id
        layeredProcessId = intent.getIntExtra("layeredProcessId", 0)
        //审核类型
        reviewListType = intent.getIntExtra("reviewListType", 0)
        // reviewListType must be a valid index into the reviewListType array; the same entry
        // becomes both the toolbar title and the task's why text.
        why = resources.getStringArray(R.array.reviewListType)[reviewListType]
        binding.toolbar.title = resources.getStringArray(R.array.reviewListType)[reviewListType]
        //设置toolbar为标题栏
        setSupportActionBar(binding.toolbar)
        //关联类型
        relevanceType = intent.getIntExtra("relevanceType", 0)
        // Linked items, with relevanceType 1, are sent with audit type 1 when a follow-up task is
        // created.
        if (relevanceType == 1){
            auditType = 1
        }
        //position表示当前审核项在列表中的位置
        position = intent.getIntExtra("position", -1)
        // A position is passed only together with the id list, so the list extra must be present
        // whenever position is not -1.
        if (position != -1) {
            //审核列表id
            reviewIdList = intent.getIntegerArrayListExtra("reviewIdList")!!
        }
        initDialog()
        initAdapter()
        onRequest("info")
    }

    private fun initDialog() {
        mBottomSheetDialog = DialogUtil().bottomDialogPhoto(this)
    }

    /**
     * Sets up two four-column grids: the reference images that belong to the item, read-only, and
     * the photos the user uploads, which can be deleted. Tapping an image in either grid opens
     * PreviewActivity with its url.
     */
    private fun initAdapter() {
        binding.rv.layoutManager = GridLayoutManager(this, 4)
        mAdapter = RvPhotoReviewListAdapter(R.layout.item_rv_photo_url, ArrayList())
        binding.rv.adapter = mAdapter
        mAdapter.setOnItemClickListener { adapter, view, position ->
            val intent = Intent()
            intent.putExtra("url", mAdapter.data[position].url)
            intent.setClass(this, PreviewActivity::class.java)
            startActivity(intent)
        }

        binding.rvPhoto.layoutManager = GridLayoutManager(this, 4)
        mPhotoAdapter = RvPhotoAdapter(R.layout.item_rv_photo, ArrayList())
        binding.rvPhoto.adapter = mPhotoAdapter
        // Binds the upload grid to mUpPhotoList; later code edits that list directly and calls
        // notifyDataSetChanged instead of passing a new list.
        mPhotoAdapter.setNewInstance(mUpPhotoList)
        mPhotoAdapter.setOnItemClickListener { adapter, view, position ->
            val intent = Intent()
            intent.putExtra("url", mPhotoAdapter.data[position].url)
            intent.setClass(this, PreviewActivity::class.java)
            startActivity(intent)
        }
        // Only the delete icon inside a photo cell raises child clicks; after confirmation the
        // photo at the tapped index leaves the local list, and nothing is sent to the server.
        mPhotoAdapter.addChildClickViewIds(R.id.iv_delete)
        mPhotoAdapter.setOnItemChildClickListener { adapter, view, position ->
            val builder = AlertDialog.Builder(this)
            builder.setTitle(R.string.dialog_title_notice).setMessage(R.string.hint_photo_ifDelete)
                .setPositiveButton(R.string.confirm) { dialog, which ->
                    mUpPhotoList.removeAt(position)
                    mPhotoAdapter.notifyDataSetChanged()
                }
                .setNegativeButton(R.string.cancel) { dialog, which -> dialog.dismiss() }
            builder.show()
        }
    }

    /**
     * Sends one of three requests through the presenters; the replies come back in vDataForResult
     * ("info") or vSubmitForResult ("add", "taskAdd").
     */
    private fun onRequest(type: String) {
        when (type) {
            "info" -> {
                // Clears the per-item inputs (person, department value, result, description,
                // photos) so that the next item starts blank. Region, line, station, product,
                // class and the class boxes are not touched here; the reply sets them again from
                // SpUtil.
                reviewPersonId = -1
                branchValue = null
                binding.tvReviewPerson.text = ""
                resultState = 0
                showCheck(resultState)
                describe = ""
                binding.etDescribe.setText("")
                mUpPhotoList.clear()
                mPhotoAdapter.setList(mUpPhotoList)
                // Linked items use the attention endpoints, keyed by the same review and list ids
                // as normal items.
                if (relevanceType == 1){
                    pGetData.passAttentionForData(reviewExamineId, reviewListId)
                } else {
                    pGetData.passReviewListForData(reviewExamineId, reviewListId)
                }
            }
            "add" -> {
                // The linked variant also sends layeredProcessId and leaves out product, class and
                // class type; both variants pass null in the same argument slot.
                if (relevanceType == 1){
                    pSubmit.passAttentionListCheckForSubmit(
                        reviewExamineId, reviewListId, layeredProcessId, reviewPersonId, branchValue, resultState, null, regionId,
                        deviceId, stationId, describe, mUpPhotoList
                    )
                } else {
                    pSubmit.passReviewListCheckForSubmit(
                        reviewExamineId, reviewListId, reviewPersonId, branchValue, resultState, null, regionId,
                        deviceId, stationId, productId, classId, classType, describe, mUpPhotoList
                    )
                }

            }
            "taskAdd" -> {
                // Runs only after a successful "add" with state 1: reviewLogId is the id taken
                // from that reply, so this call must never run before it.
                pSubmit.passReviewListTaskAddForSubmit(
                    reviewLogId, auditType,reviewPersonId, branchValue, regionId, deviceId,
                    stationId, productId, classId, classType, why, describe, mUpPhotoList
                )
            }
        }
    }

    /**
     * Fills the form from the item's details and, in list mode, shows the earlier result of the
     * item in a dialog if the server sent one.
     */
    override fun vDataForResult(jsonStr: String?, type: String?) {
        if (type == "info") {
            val gson = GsonBuilder().create()
            val bean = gson.fromJson(jsonStr, ReviewBean::class.java)
            binding.tvRemark.text = bean.remark
            mAdapter.setNewInstance(bean.imgList.toMutableList())
            // The next button appears only when a later id exists; for example, with 5 ids it
            // shows at positions 0 to 3 and is hidden at 4, so reviewIdList[position + 1] stays in
            // range.
            if (position != -1 && position != reviewIdList.size - 1) {
                binding.btnNext.visibility = View.VISIBLE
            } else {
                binding.btnNext.visibility = View.GONE
            }
            // Linked items take their line and station from the server and lock them; the region,
            // product and class rows are hidden, so those ids keep whatever value they already
            // had.
            if (relevanceType == 1){
                binding.llRegion.visibility = View.GONE
                binding.llProduct.visibility = View.GONE
                binding.llClass.visibility = View.GONE
                binding.llClassType.visibility = View.GONE
                binding.ivDeviceRight.visibility = View.GONE
                binding.ivStationRight.visibility = View.GONE
                binding.rlDevice.isClickable = false
                binding.rlStation.isClickable = false
                deviceId = bean.deviceId
                stationId = bean.stationId
                if (null != deviceId) {
                    binding.tvDevice.text = bean.deviceName
                }
                if (null != stationId) {
                    binding.tvStation.text = bean.stationName
                }
                //点检审核结果
                if (position != -1) {
                    // The dialog only reads the first entry; a missing line or station name shows
                    // as the placeholder, and a missing result counts as 0.
                    if (bean.auditResultList.isNotEmpty()) {
                        val deviceName = bean.auditResultList[0].deviceName ?: "无"
                        val areaName = bean.auditResultList[0].areaName
                        val stationName = bean.auditResultList[0].stationName ?: "无"
                        spotDialog(deviceName,areaName,stationName,bean.auditResultList[0].auditResult ?: 0)
                    }
                }
            } else {
                // Reads back what onActivityResult saved for each picker, with -1 as the fallback
                // id. A row is filled only when its id is neither -1 nor null and its name is not
                // empty; otherwise the row keeps its layout default.
                regionId = SpUtil.getSP("reviewRegionId", -1) as Int?
                deviceId = SpUtil.getSP("reviewDeviceId", -1) as Int?
                stationId = SpUtil.getSP("reviewStationId", -1) as Int?
                productId = SpUtil.getSP("reviewProductId", -1) as Int?
                classId = SpUtil.getSP("reviewClassId", -1) as Int?
                regionName = SpUtil.getSP("reviewRegionName", "") as String
                deviceName = SpUtil.getSP("reviewDeviceName", "") as String
                stationName = SpUtil.getSP("reviewStationName", "") as String
                productName = SpUtil.getSP("reviewProductName", "") as String
                className = SpUtil.getSP("reviewClassName", "") as String
                if (regionId != -1 && regionId != null && regionName.isNotEmpty()) {
                    binding.tvRegion.text = regionName
                    binding.tvRegion.setTextColor(ContextCompat.getColor(this, R.color.colorSecondary))
                    binding.ivRegionDelete.visibility = View.VISIBLE
                }
                if (deviceId != -1 && deviceId != null && deviceName.isNotEmpty()) {
                    binding.tvDevice.text = deviceName
                    binding.tvDevice.setTextColor(ContextCompat.getColor(this, R.color.colorSecondary))
                    binding.ivDeviceDelete.visibility = View.VISIBLE
                }
                if (stationId != -1 && stationId != null && stationName.isNotEmpty()) {
                    binding.tvStation.text = stationName
                    binding.tvStation.setTextColor(ContextCompat.getColor(this, R.color.colorSecondary))
                    binding.ivStationDelete.visibility = View.VISIBLE
                }
                if (productId != -1 && productId != null && productName.isNotEmpty()) {
                    binding.tvProduct.text = productName
                    binding.tvProduct.setTextColor(ContextCompat.getColor(this, R.color.colorSecondary))
                    binding.ivProductDelete.visibility = View.VISIBLE
                }
                if (classId != -1 && classId != null && className.isNotEmpty()) {
                    binding.tvClass.text = className
                    binding.tvClass.setTextColor(ContextCompat.getColor(this, R.color.colorSecondary))
                    binding.ivClassDelete.visibility = View.VISIBLE
                }
                //点检审核结果
                if (position != -1) {
                    if (bean.auditLogList.isNotEmpty()) {
                        val deviceName = bean.auditLogList[0].deviceName ?: "无"
                        val areaName = bean.auditLogList[0].areaName
                        val stationName = bean.auditLogList[0].stationName ?: "无"
                        spotDialog(deviceName,areaName,stationName,bean.auditLogList[0].auditResult ?: 0)
                    }
                }

            }
        }
    }

    /**
     * Handles the replies to photo uploads, to result submits and to follow-up task submits.
     */
    override fun vSubmitForResult(jsonStr: String?, type: String?) {
        when (type) {
            "upload" -> {//上传图片
                PictureCacheManager.deleteAllCacheDirFile(this)
                val gson = GsonBuilder().create()
                // The reply is a JSON array of photos; each entry's id and url are copied into new
                // beans and added after the photos already in the list, so several uploads add up.
                val list = gson.fromJson<List<UpPhotoBean>>(jsonStr, object : TypeToken<List<UpPhotoBean>>() {}.type)
                for (i in list.indices) {
                    val bean = UpPhotoBean()
                    bean.id = list[i].id
                    bean.url = list[i].url
                    mUpPhotoList.add(bean)
                }
                mPhotoAdapter.notifyDataSetChanged()
            }
            "add" -> {//添加
                // State 1 needs a second request: the new log id from this reply is fed to
                // "taskAdd", and moving on or finishing waits for that reply instead.
                if (resultState == 1) {
                    val gson = GsonBuilder().create()
                    val bean = gson.fromJson(jsonStr, ReviewBean::class.java)
                    reviewLogId = bean.id!!
                    onRequest("taskAdd")
                } else {
                    Toast.makeText(this, R.string.toast_add_success, Toast.LENGTH_SHORT).show()
                    // Advancing here is safe because the next button, which alone sets isNext, is
                    // shown only when position + 1 is still inside reviewIdList.
                    if (isNext) {//下一项
                        position += 1
                        reviewListId = reviewIdList[position]
                        onRequest("info")
                    } else {
                        finish()
                    }
                }
            }
            "taskAdd" -> {
                Toast.makeText(this, R.string.toast_add_success, Toast.LENGTH_SHORT).show()
                if (isNext) {//下一项
                    position += 1
                    reviewListId = reviewIdList[position]
                    onRequest("info")
                } else {
                    finish()
                }
            }
        }
    }


    /**
     * Dispatches every click: result boxes set resultState and redraw; row taps open single-choice
     * pickers, all with request code 0; delete icons clear a choice after confirmation; the class
     * boxes are kept mutually exclusive by hand.
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.cb_ok -> {
                resultState = 0
                showCheck(resultState)
            }
            // The plain unqualified box selects state 3, the corrected variant, not 1; only the
            // plan box selects state 1, which needs a responsible person and a follow-up task.
            R.id.cb_unOk -> {
                resultState = 3
                showCheck(resultState)
            }
            R.id.cb_no -> {
                resultState = 2
                showCheck(resultState)
            }
            R.id.cb_correct -> {
                resultState = 3
                showCheck(resultState)
            }
            R.id.cb_plan -> {
                resultState = 1
                showCheck(resultState)

            }
            R.id.tv_reviewPerson -> {
                val intent = Intent()
                intent.setClass(this, PersonSingleChoiceActivity::class.java)
                startActivityForResult(intent, 0)
            }
            R.id.iv_camera -> {
                ImageActivityUtil.Camera(this)
            }
            // Both buttons submit the same way; they differ only in whether a successful reply
            // finishes the screen or loads the next item.
            R.id.btn_confirm -> {
                isNext = false
                reviewConfirm()
            }
            R.id.btn_next -> {
                isNext = true
                reviewConfirm()
            }
            R.id.rl_region -> {
                val intent = Intent()
                intent.setClass(this, RegionSingleChoiceActivity::class.java)
                startActivityForResult(intent, 0)
            }
            // Clearing removes the stored id and name as well, so the next item opened in list
            // mode does not bring the choice back; the local id becomes null, which the form
            // treats as unset.
            R.id.iv_regionDelete -> {
                androidx.appcompat.app.AlertDialog.Builder(this).setTitle("注意").setMessage("是否清除区域选择？")
                    .setNegativeButton("取消") { dialog, which -> dialog.dismiss() }
                    .setPositiveButton("确定") { dialog, which ->
                        SpUtil.remove("reviewRegionId")
                        SpUtil.remove("reviewRegionName")
                        regionId = null
                        binding.tvRegion.text = "请选择"
                        binding.tvRegion.setTextColor(ContextCompat.getColor(this, R.color.text_auxiliary))
                        binding.ivRegionDelete.visibility = View.GONE
                        dialog.dismiss()
                    }.show()
            }
            R.id.rl_device -> {
                val intent = Intent()
                intent.setClass(this, DeviceSingleChoiceActivity::class.java)
                startActivityForResult(intent, 0)
            }
            R.id.iv_deviceDelete -> {
                androidx.appcompat.app.AlertDialog.Builder(this).setTitle("注意").setMessage("是否清除产线选择？")
                    .setNegativeButton("取消") { dialog, which -> dialog.dismiss() }
                    .setPositiveButton("确定") { dialog, which ->
                        SpUtil.remove("reviewDeviceId")
                        SpUtil.remove("reviewDeviceName")
                        deviceId = null
                        binding.tvDevice.text = "请选择"
                        binding.tvDevice.setTextColor(ContextCompat.getColor(this, R.color.text_auxiliary))
                        binding.ivDeviceDelete.visibility = View.GONE
                        dialog.dismiss()
                    }.show()
            }
            // Stations are picked within a line, so the station picker is blocked until a line id
            // other than null or -1 is held.
            R.id.rl_station -> {
                if (null == deviceId || deviceId == -1) {
                    Toast.makeText(this, "请先选择产线", Toast.LENGTH_SHORT).show()
                    return
                }
                val intent = Intent()
                // A device is always chosen by this point. The product and class pickers send 0 as
                // the device id when none is chosen.
                intent.putExtra("deviceId", deviceId ?: 0)
                intent.setClass(this, DeviceStationSingleChoiceActivity::class.java)
                startActivityForResult(intent, 0)
            }
            R.id.iv_stationDelete -> {
                androidx.appcompat.app.AlertDialog.Builder(this).setTitle("注意").setMessage("是否清除工位选择？")
                    .setNegativeButton("取消") { dialog, which -> dialog.dismiss() }
                    .setPositiveButton("确定") { dialog, which ->
                        SpUtil.remove("reviewStationId")
                        SpUtil.remove("reviewStationName")
                        stationId = null
                        binding.tvStation.text = "请选择"
                        binding.tvStation.setTextColor(ContextCompat.getColor(this, R.color.text_auxiliary))
                        binding.ivStationDelete.visibility = View.GONE
                        dialog.dismiss()
                    }.show()
            }
            R.id.rl_product -> {
                val intent = Intent()
                intent.putExtra("deviceId", deviceId ?: 0)
                intent.setClass(this, ProductSingleChoiceActivity::class.java)
                startActivityForResult(intent, 0)
            }
            R.id.iv_productDelete -> {
                androidx.appcompat.app.AlertDialog.Builder(this).setTitle("注意").setMessage("是否清除产品选择？")
                    .setNegativeButton("取消") { dialog, which -> dialog.dismiss() }
                    .setPositiveButton("确定") { dialog, which ->
                        SpUtil.remove("reviewProductId")
                        SpUtil.remove("reviewProductName")
                        productId = null
                        binding.tvProduct.text = "请选择"
                        binding.tvProduct.setTextColor(ContextCompat.getColor(this, R.color.text_auxiliary))
                        binding.ivProductDelete.visibility = View.GONE
                        dialog.dismiss()
                    }.show()
            }
            R.id.rl_class -> {
                val intent = Intent()
                intent.putExtra("deviceId", deviceId ?: 0)
                intent.setClass(this, ClassSingleChoiceActivity::class.java)
                startActivityForResult(intent, 0)
            }
            R.id.iv_classDelete -> {
                androidx.appcompat.app.AlertDialog.Builder(this).setTitle("注意").setMessage("是否清除班组选择？")
                    .setNegativeButton("取消") { dialog, which -> dialog.dismiss() }
                    .setPositiveButton("确定") { dialog, which ->
                        SpUtil.remove("reviewClassId")
                        SpUtil.remove("reviewClassName")
                        classId = null
                        binding.tvClass.text = "请选择"
                        binding.tvClass.setTextColor(ContextCompat.getColor(this, R.color.text_auxiliary))
                        binding.ivClassDelete.visibility = View.GONE
                        dialog.dismiss()
                    }.show()
            }
            // Tapping a box that is already checked unchecks it and leaves all three clear, so
            // reviewConfirm then sends a null class type.
            R.id.cb_class_a ->{
                binding.cbClassB.isChecked = false
                binding.cbClassC.isChecked = false
            }
            R.id.cb_class_b ->{
                binding.cbClassA.isChecked = false
                binding.cbClassC.isChecked = false
            }
            R.id.cb_class_c ->{
                binding.cbClassB.isChecked = false
                binding.cbClassA.isChecked = false
            }
        }
    }

    /**
     * 审核结果（0，合格；1，不合格需计划任务；2，不适用；3，不合格已纠正）
     */
    private fun showCheck(resultState: Int) {
        // States 0 and 2 hide the task rows. States 1 and 3 both check the unqualified box and
        // show the task rows; they differ in which sub-box is checked and in whether the person
        // hint carries the required-field star.
        when (resultState) {
            0 -> {//合格
                binding.cbOk.isChecked = true
                binding.cbUnOk.isChecked = false
                binding.cbNo.isChecked = false
                binding.llTask.visibility = View.GONE
                binding.llMission.visibility = View.GONE
            }
            1 -> {//不合格（计划）
                binding.cbOk.isChecked = false
                binding.cbUnOk.isChecked = true
                binding.cbNo.isChecked = false
                binding.llTask.visibility = View.VISIBLE
                binding.llMission.visibility = View.VISIBLE
                binding.cbCorrect.isChecked = false
                binding.cbPlan.isChecked = true
                binding.tvReviewPerson.hint = "请选择*"
            }
            2 -> {//不适用
                binding.cbOk.isChecked = false
                binding.cbUnOk.isChecked = false
                binding.cbNo.isChecked = true
                binding.llTask.visibility = View.GONE
                binding.llMission.visibility = View.GONE
            }
            3 -> {//不合格（已纠正）
                binding.cbOk.isChecked = false
                binding.cbUnOk.isChecked = true
                binding.cbNo.isChecked = false
                binding.llTask.visibility = View.VISIBLE
                binding.llMission.visibility = View.VISIBLE
                binding.cbCorrect.isChecked = true
                binding.cbPlan.isChecked = false
                binding.tvReviewPerson.hint = "请选择"
            }
        }
    }

    /**
     * 审核检查
     */
    private fun reviewConfirm() {
        // Work only goes ahead when ClickUtil.isFastClick() returns true; otherwise the tap is
        // dropped with no message.
        if (ClickUtil.isFastClick()) {
            describe = binding.etDescribe.text.toString().trim()
            // The first checked box wins in A, B, C order; for example, with only B checked the
            // class type is 1, and with none checked it is null.
            classType = when {
                binding.cbClassA.isChecked -> 0
                binding.cbClassB.isChecked -> 1
                binding.cbClassC.isChecked -> 2
                else -> null
            }
            // A planned task needs a responsible person, so state 1 with reviewPersonId still -1
            // stops here before any request.
            if (resultState == 1) {
                if (reviewPersonId == -1) {
                    Toast.makeText(this, "请选择负责人", Toast.LENGTH_SHORT).show()
                    return
                }
            }
            onRequest("add")
        }
    }


    /**
     * Shows a dialog that cannot be cancelled, with the earlier result for this item; its buttons
     * either finish, reopen the screen for a fresh entry on the same item, or move to the next id
     * or finish when the item is the last one.
     */
    private fun spotDialog(deviceName:String, areaName:String?, stationName:String, auditResult:Int){
        val view = View.inflate(this, R.layout.layout_dialog_review_examine, null)
        val tvRemark = view.findViewById<TextView>(R.id.tv_remark)
        val tvArea = view.findViewById<TextView>(R.id.tv_area)
        val tvDevice = view.findViewById<TextView>(R.id.tv_device)
        val tvStation = view.findViewById<TextView>(R.id.tv_station)
        val tvAuditResult =view.findViewById<TextView>(R.id.tv_auditResult)
        tvRemark.text = binding.tvRemark.text
        tvDevice.text = "产线名称：$deviceName"
        if (areaName != null){
            tvArea.visibility = View.VISIBLE
            tvArea.text = "区域名称：$areaName"
        } else {
            tvArea.visibility = View.GONE
        }
        tvStation.text = "工位名称：$stationName"
        // For example, with 3 ids and position 2 the button is labelled to finish and closes the
        // screen; at position 0 it loads the id at position 1.
        val end = position == reviewIdList.size - 1
        val text = if (end) "完成" else "下一项"
        //审核结果（0，合格；1，不合格；2，已纠正；3，不适用）
        when(auditResult){
            // This result code uses its own numbering (0 qualified, 1 unqualified, 2 corrected, 3
            // not applicable), unlike resultState, where 1 and 3 are the two unqualified states;
            // any other value leaves the result text as in the layout.
            0 -> {
                tvAuditResult.text = "合格"
                tvAuditResult.setTextColor(
                    ContextCompat.getColor(
                        this,
                        R.color.text_green
                    )
                )
            }
            1 -> {
                tvAuditResult.text = "不合格"
                tvAuditResult.setTextColor(
                    ContextCompat.getColor(
                        this,
                        R.color.text_red
                    )
                )
            }
            2 -> {
                tvAuditResult.text = "已纠正"
                tvAuditResult.setTextColor(
                    ContextCompat.getColor(
                        this,
                        R.color.orange
                    )
                )
            }
            3 -> {
                tvAuditResult.text = "不适用"
                tvAuditResult.setTextColor(
                    ContextCompat.getColor(
                        this,
                        R.color.text_auxiliary
                    )
                )
            }
        }
        androidx.appcompat.app.AlertDialog.Builder(this)
            .setView(view)
            .setNeutralButton("返回") { dialog: DialogInterface, which: Int ->
                dialog.dismiss()
                finish()
            }
            .setNegativeButton("新增审核") { dialog: DialogInterface?, which: Int ->
                val intent = Intent()
                // The new screen gets no position or id list, so it runs in single-item mode: no
                // next button and no earlier-result dialog.
                intent.putExtra("reviewExamineId", reviewExamineId)
                intent.putExtra("reviewListId", reviewListId)
                intent.putExtra("layeredProcessId", layeredProcessId)
                intent.putExtra("reviewListType", reviewListType)
                intent.putExtra("relevanceType", relevanceType)
                intent.setClass(this, ReviewListAddActivity::class.java)
                startActivity(intent)
                finish()
            }
            .setPositiveButton(text) { dialog: DialogInterface?, which: Int ->
                if (end) {
                    finish()
                } else {
                    // Loads the next item in place; the form reset in onRequest("info") clears the
                    // per-item inputs but keeps the stored picker choices.
                    isNext = true
                    position += 1
                    reviewListId = reviewIdList[position]
                    onRequest("info")
                }
            }.create()
            .apply {
                setCancelable(false)
            }
            .show()
    }



    /**
     * 返回数据
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Every picker is started with request code 0, so the branch is chosen by the result code
        // each picker sends back; only the photo branch also checks the request code.
        super.onActivityResult(requestCode, resultCode, data)
        when (resultCode) {
            Activity.RESULT_OK -> {
                if (requestCode == PictureConfig.CHOOSE_REQUEST) {
                    val selectList = PictureSelector.obtainSelectorList(data)
                    val file: MutableList<File> =
                        ArrayList()
                    for (i in selectList.indices) {
                        // 优先取压缩路径，没有则取原路径
                        val path: String = if (!selectList[i].compressPath.isNullOrEmpty()) {
                            selectList[i].compressPath
                        } else {
                            selectList[i].realPath
                        }
                        file.add(File(path))
                    }
                    pSubmit.passPhotoForSubmit(file)
                }
            }
            ResultCodeKey.PERSON_RESULT -> {
                //人员选择
                val uid = data!!.getIntExtra("uid", -1)
                val userName = data.getStringExtra("userName")
                val departmentName = data.getStringExtra("departmentName")
                branchValue = data.getStringExtra("departmentValue")
                reviewPersonId = uid
                // A person with no department is shown with the placeholder text instead of a
                // department name.
                if (departmentName == null) {
                    binding.tvReviewPerson.text = String.format("%s / %s", userName, "无部门")
                } else {
                    binding.tvReviewPerson.text = String.format("%s / %s", userName, departmentName)
                }
                binding.tvReviewPerson.setTextColor(ContextCompat.getColor(this, R.color.colorSecondary))
            }
            ResultCodeKey.DEVICE_RESULT -> {
                //产线选择
                deviceId = data!!.getIntExtra("deviceId", -1)
                val deviceName = data.getStringExtra("deviceName")
                binding.tvDevice.text = deviceName
                binding.tvDevice.setTextColor(ContextCompat.getColor(this, R.color.colorSecondary))
                //重新选择产线，工位默认为空
                stationId = null
                binding.tvStation.text = ""
                SpUtil.putSP("reviewDeviceId", deviceId)
                SpUtil.putSP("reviewDeviceName", deviceName)
                SpUtil.remove("reviewStationId")
                SpUtil.remove("reviewStationName")
                binding.ivDeviceDelete.visibility = View.VISIBLE
            }
            ResultCodeKey.PRODUCT_RESULT -> {
                //产品选择
                productId = data!!.getIntExtra("productId", -1)
                val productName = data.getStringExtra("productName")
                binding.tvProduct.text = productName
                binding.tvProduct.setTextColor(ContextCompat.getColor(this, R.color.colorSecondary))
                SpUtil.putSP("reviewProductId", productId)
                SpUtil.putSP("reviewProductName", productName)
                binding.ivProductDelete.visibility = View.VISIBLE
            }
            ResultCodeKey.REGION_RESULT -> {
                //区域选择
                regionId = data!!.getIntExtra("regionId", -1)
                val regionName = data.getStringExtra("regionName")
                binding.tvRegion.text = regionName
                binding.tvRegion.setTextColor(ContextCompat.getColor(this, R.color.colorSecondary))
                SpUtil.putSP("reviewRegionId", regionId)
                SpUtil.putSP("reviewRegionName", regionName)
                binding.ivRegionDelete.visibility = View.VISIBLE
            }
            ResultCodeKey.CLASS_RESULT -> {
                //班组选择
                classId = data!!.getIntExtra("classId", -1)
                val className = data.getStringExtra("className")
                binding.tvClass.text = className
                binding.tvClass.setTextColor(ContextCompat.getColor(this, R.color.colorSecondary))
                SpUtil.putSP("reviewClassId", classId)
                SpUtil.putSP("reviewClassName", className)
                binding.ivClassDelete.visibility = View.VISIBLE
            }
            ResultCodeKey.DEVICE_STATION -> {
                //工位选择
                stationId = data!!.getIntExtra("stationId", -1)
                val stationName = data.getStringExtra("stationName")
                binding.tvStation.text = stationName
                binding.tvStation.setTextColor(ContextCompat.getColor(this, R.color.colorSecondary))
                SpUtil.putSP("reviewStationId", stationId)
                SpUtil.putSP("reviewStationName", stationName)
                binding.ivStationDelete.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Shows the presenter's error text as it is; the request type is not used, so failures of
     * every request look the same.
     */
    override fun showErrorToast(s: String, type: String) {
        Toast.makeText(this, s, Toast.LENGTH_SHORT).show()
    }

    /**
     * The message is ignored; the base class's shared progress dialog is shown for every request.
     */
    override fun showProgress(message: String?) {
        //加载进度条显示
        showProgressDialog()
    }

    override fun hideProgress() {
        //隐藏进度条
        hideProgressDialog()
    }


    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // The toolbar's back arrow closes the screen without saving any unsent input.
            android.R.id.home -> {
                //点击了返回箭头
                finish()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }
}
