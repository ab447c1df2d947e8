/*
 * Runs one quality-check audit for a device: the "info" request loads its standard items into the
 * list, and the user fills in each item's result, photos and recipient. On confirm every item is
 * checked, then the items are sent as "add". The ids of the returned entries whose auditResult is
 * 1 are then sent as "taskAdd", after which the page closes. Every request is sent through a
 * presenter, and its reply comes back to vDataForResult or vSubmitForResult with the same type
 * string. Camera, gallery and person-picker results all return through mLauncher and are written
 * into the item at standardPosition.
 */
package com.solteno.view.mainPage.workPage.qualityPage.qualityAddPage

import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.Toast
import com.chad.library.adapter.base.BaseQuickAdapter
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

class QualityTaskStandardAddActivity : BaseActivity(), View.OnClickListener, IBaseSubmitView, IBaseDataView {

    private var reviewLogId: Int? = null//审核id
    private var reviewPersonId: Int? = null//审核人
    private var branchValue: String? = null
    private var why: String = ""
    private var describe: String? = null
    private var relevanceId: Int? = null//关联任务id
    private var relevanceType: Int? = null//关联任务类型
    private var myLeadersName: String? = null

    private var spotTaskResult = 0 //关联任务结果
    private var spotId = 0//抽检方案id
    private var spotTaskId = 0//抽检/质检/检验 任务id
    private var spotVersionId = 0//抽检方案版本id
    private var allowAlbum = 0//是否允许相册上传
    /**
     * Defaults to -1 when the intent lacks the extra, and is passed as given to the "info"
     * request.
     */
    private var spotCheckId = -1//抽检任务id
    private lateinit var deviceName: String

    /**
     * Filled from the "add" reply with the ids of entries whose auditResult is 1, then sent with
     * "taskAdd"; it is cleared before each refill.
     */
    private val auditLogIds = mutableListOf<Int>()
    /**
     * Set on every child click of an item and read later by the upload and person-picker results,
     * which write into that item; while it is -1 those results are dropped.
     */
    private var standardPosition = -1//操作item位置
    private var photoPosition = -1//图片位置

    /**
     * Lazy, so the adapter is built on first use in initAdapter, after onCreate has read
     * myLeadersName from SpUtil; building it earlier would pass null.
     */
    private val mAdapter by lazy { RvSpotTaskStandardAddAdapter(null, myLeadersName) }
    private lateinit var mBottomSheetDialog: BottomSheetDialog
    /**
     * Photo count of the last item whose camera icon was clicked; also passed to the gallery
     * launcher.
     */
    private var nowUpLoadNum = 0

    private val mUpPhotoList = mutableListOf<UpPhotoBean>()//待上传图片列表

    /**
     * Both presenters report back to this activity through the IBaseDataView and IBaseSubmitView
     * callbacks.
     */
    private val pGetData = GetDataPresenter(this)
    private val pSubmit = SubmitPresenter(this)

    private lateinit var binding: ActivitySpotTaskStandardAddBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySpotTaskStandardAddBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.toolbar.title = "质检审核"
        setSupportActionBar(binding.toolbar)

        myLeadersName = SpUtil.getSP("leaderName", null)

        val intent = intent
        spotId = intent.getIntExtra("spotId", 0)
        spotTaskId = intent.getIntExtra("spotTaskId", 0)
        spotVersionId = intent.getIntExtra("spotVersionId", 0)
        deviceName = intent.getStringExtra("deviceName")!!
        relevanceId = intent.getIntExtra("relevanceId", 0)//关联任务id
        relevanceType = intent.getIntExtra("relevanceType", 0)//关联任务类型
        spotTaskResult = intent.getIntExtra("spotTaskResult", 0)
        spotCheckId = intent.getIntExtra("spotCheckId", -1)
        allowAlbum = intent.getIntExtra("allowAlbum", 0)

        binding.btnConfirm.setOnClickListener(this)
        binding.btnNext.setOnClickListener(this)

        binding.tvDevice.text = deviceName

        // The adapter must exist before the "info" reply calls setList, and the dialog must exist
        // before a camera click can show it.
        initAdapter()
        initDialog()
        onRequest("info")
    }

    /**
     * 初始化RecyclerView
     */
    private fun initAdapter() {
        binding.rvList.layoutManager = LinearLayoutManager(this)
        binding.rvList.adapter = mAdapter
        mAdapter.addChildClickViewIds(R.id.tv_task_person, R.id.iv_camera)
        //内部控件点击事件
        mAdapter.setOnItemChildClickListener { adapter: BaseQuickAdapter<*, *>, view: View, position: Int ->
            standardPosition = position
            //指定控件单击处理
            when (view.id) {
                //拍照
                R.id.iv_camera -> {
                    //获取已拍摄照片数量
                    val logImgList = mAdapter.data[position].logImgList
                    // With no photo list the count is 0.
                    nowUpLoadNum = logImgList?.size ?: 0
                    // Blocks only when the item already holds more than 3 photos; with exactly 3
                    // the picker still opens.
                    if (nowUpLoadNum > 3) {
                        Toast.makeText(this, R.string.hint_photo_upload, Toast.LENGTH_SHORT).show()
                    } else {
                        // When allowAlbum is 1 the bottom sheet is shown, and onClick handles its
                        // tv_camera, tv_photo and tv_cancel ids; any other value goes straight to
                        // the camera.
                        if (allowAlbum == 1) {
                            //弹窗选择拍照或相册
                            mBottomSheetDialog.show()
                        } else {
                            ImageActivityUtil.CameraLauncher(this, mLauncher)
                        }
                    }
                }
                //选择审核人
                R.id.tv_task_person -> {
                    val intent = Intent()
                    intent.setClass(this, PersonSingleChoiceActivity::class.java)
                    // The chosen person returns as ResultCodeKey.PERSON_RESULT in mLauncher and is
                    // applied to the item at standardPosition.
                    launch(intent, mLauncher)
                }
                else -> {}
            }
        }
        //RecyclerView图片点击回调
        mAdapter.setOnPhotoClickListener(object : RvSpotTaskStandardAddAdapter.OnPhotoClickListener {
            override fun onItemClick(
                adapter: RvPhotoAdapter, position: Int,
                upPhotoBean: UpPhotoBean, itemPosition: Int
            ) {
                photoPosition = itemPosition
                val mList: MutableList<UpPhotoBean> = ArrayList()
                mList.add(upPhotoBean)
                // The delete request is sent, and the photo is taken off the inner list at once,
                // without waiting for the "delete" reply.
                pSubmit.passDeletePhotoForSubmit(mList)
                //删除本条数据
                adapter.removeAt(position)
                adapter.notifyItemRemoved(position)
            }
        })
    }

    private fun initDialog() {
        mBottomSheetDialog = DialogUtil().bottomDialogPhoto(this)
    }

    /**
     * Each type string here matches the type handled in the result callbacks, which is how one
     * reply triggers the next step.
     */
    private fun onRequest(type: String) {
        when (type) {
            "info" -> pGetData.passQualityTaskForData(spotTaskId, spotId, spotCheckId)
            "add" -> pSubmit.passQualityTaskAddForSubmit(spotId, spotVersionId, spotTaskId, mAdapter.data as ArrayList<SpotAuditStandardBean>)
            "taskAdd" -> pSubmit.passQualityTaskNoAddForSubmit(
                reviewLogId, auditLogIds as ArrayList<Int?>, reviewPersonId, branchValue,
                relevanceId, relevanceType, null, why, describe, mUpPhotoList as ArrayList<UpPhotoBean>
            )
        }
    }

    override fun vDataForResult(jsonStr: String?, type: String?) {
        //获取数据后设置到页面
        if ("info" == type) {
            val gson = GsonBuilder().create()
            val bean = gson.fromJson(jsonStr, SpotAuditBean::class.java)
            //设置审核内容
            binding.tvTitle.text = bean.checkContent
            binding.tvTip.text = bean.remark ?: "暂无内容"
            // A null or empty standardList leaves the adapter as it was.
            if (!bean.standardList.isNullOrEmpty()) {
                mAdapter.setList(bean.standardList)
            }
        }
    }

    override fun vSubmitForResult(jsonStr: String?, type: String?) {
        when (type) {
            "add" -> {
                //获取返回审核结果集合
                val gson = GsonBuilder().create()
                // A reply is expected as a JSON array of audit entries.
                val list = gson.fromJson<List<SpotAuditBean>>(jsonStr, object : TypeToken<List<SpotAuditBean>>() {}.type)
                auditLogIds.clear()
                for (i in list.indices) {
                    // 不合格需要生成质检任务
                    if (list[i].auditResult != null && list[i].auditResult == 1 && list[i].id != null) {
                        auditLogIds.add(list[i].id!!)
                    }
                }
                // "taskAdd" is sent even when no entry qualified and auditLogIds is empty.
                onRequest("taskAdd")
            }
            //添加后关闭页面
            "taskAdd" -> {
                Toast.makeText(this, R.string.toast_add_success, Toast.LENGTH_SHORT).show()
                finish()
            }
            //上传成功后添加到RecyclerView
            "upload" -> {
                //上传成功后删除缓存文件图片
                PictureCacheManager.deleteAllCacheDirFile(this)
                //返回图片集合
                val gson = GsonBuilder().create()
                val photoList = gson.fromJson<List<UpPhotoBean>>(jsonStr, object : TypeToken<List<UpPhotoBean?>?>() {}.type)
                //添加到相应item
                for (i in photoList.indices) {
                    // Each returned photo is inserted at index 0, so the newest come first:
                    // existing [a] plus returned [b, c] gives [c, b, a].
                    if (standardPosition != -1) {
                        val point = mAdapter.data[standardPosition]
                        //为空则初始化再增加
                        if (point.logImgList == null) {
                            point.logImgList = mutableListOf(photoList[i])
                        } else {
                            point.logImgList?.add(0, photoList[i])
                        }
                        mAdapter.notifyItemChanged(standardPosition)
                    }
                }

            }
            "delete" -> Toast.makeText(this, R.string.hint_photo_delete_success, Toast.LENGTH_SHORT).show()
            else -> {}
        }
    }

    override fun onClick(v: View) {
        when (v.id) {
            // Both buttons run the same validation and submit.
            R.id.btn_confirm, R.id.btn_next -> spotConfirm()
            //底部dialog弹窗监听
            R.id.tv_camera -> {
                ImageActivityUtil.CameraLauncher(this, mLauncher)
                mBottomSheetDialog.dismiss()
            }

            //从相册选择
            R.id.tv_photo -> {
                // The gallery gets the count of photos already on the item.
                ImageActivityUtil.GalleryLauncher(this, nowUpLoadNum, mLauncher)
                mBottomSheetDialog.dismiss()
            }

            R.id.tv_cancel -> mBottomSheetDialog.dismiss()
            else -> {}
        }
    }

    private fun spotConfirm() {
        // Returns unless ClickUtil.isFastClick() is true.
        if (!ClickUtil.isFastClick()) return
        var type: Int?
        var auditValue: String?
        var auditResult: Int?
        var recipientUid: Int?
        var photograph: Int?
        var logImgList: MutableList<UpPhotoBean>?
        var minImgQuantity: Int?
        mAdapter.data.let { list ->
            for (i in list.indices) {
                // Items are checked in list order, and the first failing item stops the loop with
                // a toast, so nothing is submitted.
                val bean = mAdapter.data[i]
                bean.apply {
                    type = this.type
                    auditValue = this.auditValue
                    auditResult = this.auditResult
                    recipientUid = this.recipientUid
                    photograph = isPhotograph
                    logImgList = this.logImgList
                    minImgQuantity = this.minImgQuantity
                }
                // A missing minimum counts as 1 photo.
                if (minImgQuantity == null) minImgQuantity = 1
                //校验点
                if (auditResult == null) {
                    Toast.makeText(this, "请选择检查结果", Toast.LENGTH_SHORT).show()
                    return
                }
                //文本输入
                if (type == 1) {
                    // For text items (type 1) an empty value is accepted only when auditResult is
                    // 3.
                    if (auditValue.isNullOrEmpty() && auditResult != 3) {
                        Toast.makeText(this, "请填写检查结果", Toast.LENGTH_SHORT).show()
                        return
                    }
                }
                //不合格时需要选择责任人
                if (auditResult == 1 && recipientUid == null) {
                    Toast.makeText(this, "请选择审核人", Toast.LENGTH_SHORT).show()
                    return
                }
                //需要上传图片
                if (auditResult != 3 && photograph == 1) {
                    if (logImgList.isNullOrEmpty()) {
                        Toast.makeText(this, "请上传图片", Toast.LENGTH_SHORT).show()
                        return
                    }
                }
                //图片上传数量
                if (auditResult != 3 && photograph == 1) {
                    // For example, with minImgQuantity 2 and one uploaded photo, 1 < 2 shows the
                    // toast and the confirm stops here.
                    if ((logImgList?.size ?: 0) < minImgQuantity!!) {
                        Toast.makeText(this, "图片上传数量不得少于 $minImgQuantity 张", Toast.LENGTH_SHORT).show()
                        return
                    }
                }
            }
        }

        //提交
        onRequest("add")
    }

    override fun showErrorToast(s: String, type: String) {
        Toast.makeText(this, s, Toast.LENGTH_SHORT).show()
    }

    override fun showProgress(message: String?) {
        showProgressDialog()
    }

    override fun hideProgress() {
        hideProgressDialog()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // 覆写返回键事件
        if (item.itemId == android.R.id.home) {
            // 关闭页面
            finish()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * 页面返回结果处理
     */
    private val mLauncher = registerActResult { result ->
        //处理返回数据
        when (result.resultCode) {
            RESULT_OK -> {
                //获取选择器返回数据
                val selectList = PictureSelector.obtainSelectorList(result.data)
                val list = mutableListOf<File>()
                //遍历，并添加到集合
                for (i in selectList.indices) {
                    // When compressPath is empty the real path is used, otherwise the compressed
                    // file is uploaded.
                    val imagePath = if (selectList[i].compressPath.isNullOrEmpty()) // 如果开启了压缩，优先取压缩的存储地址
                        selectList[i].realPath
                    else
                        selectList[i].compressPath
                    //保存到集合
                    val file = File(imagePath)
                    list.add(file)
                }
                //执行图片上传请求
                pSubmit.passPhotoForSubmit(list)
            }

            //选择责任人回调
            ResultCodeKey.PERSON_RESULT -> {
                // Focus is cleared, likely so a focused input in the list does not keep or
                // overwrite its state when the row is redrawn.
                currentFocus?.clearFocus()
                //修改item中的责任人
                val uid = result.data?.getIntExtra("uid", 0)
                val userName = result.data?.getStringExtra("userName")
                val departmentName = result.data?.getStringExtra("departmentName")
                val departmentValue = result.data?.getStringExtra("departmentValue")
                val leaderUser = result.data?.getStringExtra("leadersUser")

                if (standardPosition != -1) {
                    mAdapter.data[standardPosition].apply {
                        recipientUid = uid
                        recipientName = userName
                        recipientUserBranch = departmentValue
                        recipientUserBranchName = departmentName
                        leadersUser = leaderUser
                    }
                    // Only the edited row is redrawn so that it shows the new recipient.
                    mAdapter.notifyItemChanged(standardPosition)
                }
            }
        }
    }

}
