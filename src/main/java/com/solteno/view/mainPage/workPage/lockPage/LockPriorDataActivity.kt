/*
 * Shows one lock concession application and lets the user act on it. On every resume it fetches
 * the "info" record. That response sets status and assessId, then always requests the "checkList"
 * approver list, and requests "assessInfo" unless assessId is 0. All results come back through
 * vDataForResult, keyed by the same type strings. The shared fields status, assessStatus, isPower
 * and uidLogin decide which buttons show and whether approver clicks go through. Photos for an
 * assessment go camera or album, then the launcher, then an upload, then mAsseEditAdapter, whose
 * list is sent with the assessment.
 */
package com.solteno.view.mainPage.workPage.lockPage

import android.app.AlertDialog
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.manager.PictureCacheManager
import com.solteno.R
import com.solteno.adapter.RvLockAuditCheckAdapter
import com.solteno.adapter.RvPhotoAdapter
import com.solteno.base.BaseActivity
import com.solteno.base.baseInterface.IBaseDataView
import com.solteno.base.baseInterface.IBaseSubmitView
import com.solteno.bean.EventBusBean
import com.solteno.bean.LockAssessBean
import com.solteno.bean.LockAuditListBean
import com.solteno.bean.LockPriorListBean
import com.solteno.bean.UpPhotoBean
import com.solteno.databinding.ActivityLockPriorDataBinding
import com.solteno.presenter.GetDataPresenter
import com.solteno.presenter.SubmitPresenter
import com.solteno.tool.key.AuthorityKey
import com.solteno.tool.util.DialogUtil
import com.solteno.tool.util.EventBusUtil
import com.solteno.tool.util.ImageActivityUtil
import com.solteno.tool.util.NiceDialogUtil
import com.solteno.tool.util.SpUtil
import com.solteno.tool.util.timeUtil.TimeUnitUtil
import com.solteno.view.mainPage.MainActivity
import com.solteno.view.mainPage.workPage.helpPage.PreviewActivity
import java.io.File

//让步申请详情
class LockPriorDataActivity: BaseActivity(), IBaseDataView, IBaseSubmitView, View.OnClickListener {
    /**
     * Both presenters receive this activity as their view, so every request returns through
     * vSubmitForResult or vDataForResult with a type string that selects the branch.
     */
    private val pSubmit = SubmitPresenter(this)
    private val pGetData = GetDataPresenter(this)

    /**
     * Read from the intent in onCreate and falls back to 0 when the extra is absent; it keys the
     * info, checkList, cancel, end-early and approval calls.
     */
    private var infoId: Int? = null  //详情ID

    /**
     * Set from each info response; every value except 0, null included, triggers the assessInfo
     * fetch.
     */
    private var assessId: Int? = null  //评估ID

    /**
     * Holds the raw concessionStatus of the latest info response, including values the label
     * mapping treats as unknown; it stays null until the first response, which rejects approver
     * clicks.
     */
    private var status: Int? = null   //状态

    /**
     * Only written by the assessInfo branch, so it stays null or keeps its previous value when
     * that fetch is skipped; only the value 0 blocks approver clicks.
     */
    private var assessStatus: Int? = null   //评估状态

    /**
     * Compared with the assessor's user id to decide whether the assess icon is shown.
     */
    private var uidLogin :Int? = null //登录用户ID
    /**
     * Set once in onCreate and combined with status to show the cancel and end-early buttons.
     */
    private var isPower = false

    /**
     * Camera or album picker; opened from the assess dialog's camera icon.
     */
    private var mBottomSheetDialog: BottomSheetDialog? = null

    private lateinit var binding: ActivityLockPriorDataBinding

    private val mDescPhotoAdapter by lazy { RvPhotoAdapter(R.layout.item_rv_photo_url,null) }
    private val mMeasPhotoAdapter by lazy { RvPhotoAdapter(R.layout.item_rv_photo_url,null) }
    private val mAssePhotoAdapter by lazy { RvPhotoAdapter(R.layout.item_rv_photo_url,null) }
    /**
     * Editable assessment photo list; it lives as long as the activity, so photos added or kept in
     * one assess dialog are still there when the dialog is opened again.
     */
    private val mAsseEditAdapter by lazy { RvPhotoAdapter(R.layout.item_rv_photo,null) }
    /**
     * Approver rows whose agree and refuse buttons submit an approval decision.
     */
    private val mAuditAdapter by lazy { RvLockAuditCheckAdapter(null) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityLockPriorDataBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.toolbar.title = "让步申请详情"
        setSupportActionBar(binding.toolbar)

        // A missing extra yields 0, which is then sent to the server as the id.
        infoId = intent.getIntExtra("infoId", 0)

        // Authority flag for the withdraw and end-early buttons. It is granted to admins or to
        // holders of AUTHORITY_LOCK_PRIOR_WITHDRAW.
        if (AuthorityKey.ADMIN == 1 || MainActivity.AUTHORITY_LIST.contains(AuthorityKey.AUTHORITY_LOCK_PRIOR_WITHDRAW)) {
            isPower = true
        }

        // Stored login user id, defaulting to 0 when none is saved.
        uidLogin = SpUtil.getSP("uid",0)

        initDialog()

        initAdapter()

        binding.ivAssess.setOnClickListener(this)
        binding.tvCancel.setOnClickListener(this)
        binding.tvClose.setOnClickListener(this)
    }

    /**
     * Refetching here, not only in onCreate, refreshes the page after returning from the preview,
     * the camera or the album.
     */
    override fun onResume() {
        super.onResume()
        onRequest("info")
    }

    private fun initDialog() {
        // Built once and reused by each opening of the assess dialog.
        mBottomSheetDialog = DialogUtil().bottomDialogPhoto(this)
    }

    private fun initAdapter(){
        //描述照片列表
        binding.rvDescribe.let {
            it.layoutManager = GridLayoutManager(this, 4)
            it.adapter = mDescPhotoAdapter
        }
        // Each read-only photo grid opens PreviewActivity with the tapped item's url.
        mDescPhotoAdapter.setOnItemClickListener { _, _, i ->
            val intent = Intent()
            intent.putExtra("url",mDescPhotoAdapter.data[i].url)
            intent.setClass(this@LockPriorDataActivity,PreviewActivity::class.java)
            startActivity(intent)
        }

        //预防措施照片列表
        binding.rvMeasure.let {
            it.layoutManager = GridLayoutManager(this, 4)
            it.adapter = mMeasPhotoAdapter
        }
        mMeasPhotoAdapter.setOnItemClickListener { _, _, i ->
            val intent = Intent()
            intent.putExtra("url",mMeasPhotoAdapter.data[i].url)
            intent.setClass(this@LockPriorDataActivity,PreviewActivity::class.java)
            startActivity(intent)
        }

        //评估照片列表
        binding.rvAssess.let {
            it.layoutManager = GridLayoutManager(this, 4)
            it.adapter = mAssePhotoAdapter
        }
        mAssePhotoAdapter.setOnItemClickListener { _, _, i ->
            val intent = Intent()
            intent.putExtra("url",mAssePhotoAdapter.data[i].url)
            intent.setClass(this@LockPriorDataActivity, PreviewActivity::class.java)
            startActivity(intent)
        }

        //确认人列表
        binding.rvAffirmUser.let {
            it.layoutManager = LinearLayoutManager(this)
            it.adapter = mAuditAdapter
        }
        mAuditAdapter.addChildClickViewIds(R.id.item_audit_refuse,R.id.item_audit_agree)
        // Checks run in order: an unassessed record is rejected first, then anything not pending
        // (null included); only then is a decision sent.
        mAuditAdapter.setOnItemChildClickListener { _, view, _ ->

            if (assessStatus == 0){
                NiceDialogUtil.showAlertDialog(this,"请先评估后再审批",true, null)
                return@setOnItemChildClickListener
            }

            if (status == null || status != 0){
                NiceDialogUtil.showAlertDialog(this,"非待审批不可操作",true, null)
                return@setOnItemChildClickListener
            }

            // 1 means agree and 2 means refuse; 0 would stay only for an unregistered view id.
            var checked = 0
            when(view.id){
                R.id.item_audit_agree -> checked = 1
                R.id.item_audit_refuse -> checked = 2
            }
            // A successful submit returns as "affirmCheck", which reloads the whole page.
            pSubmit.passLockConcessionAffirmForSubmit(infoId,checked)
        }
    }

    /**
     * Dispatches a fetch by type; an unknown type sends nothing.
     */
    private fun onRequest(type: String){
        when(type){
            "info" -> pGetData.passLockConcessionForData(infoId) //详情

            "checkList" -> pGetData.passLockConcessionCheckForList(infoId) //审批列表

            "assessInfo" -> pGetData.passLockAssessForData(assessId) //评估详情
        }
    }

    override fun onClick(v: View) {
        when(v.id){
            R.id.ivAssess -> assessDialog()     //评价

            // Cancel asks for confirmation first; success returns as "close", which posts an event
            // and closes the page.
            R.id.tvCancel -> {                  //撤销
                val builder = AlertDialog.Builder(this)
                builder.setTitle(R.string.dialog_title_notice)
                    .setMessage("是否确认撤销，撤销后系统将不记录任何数据")
                    .setPositiveButton(R.string.confirm) { _, _ ->
                        pSubmit.passLockConcessionDelForSubmit(infoId)
                    }
                    .setNegativeButton(R.string.cancel) { dialog, _ -> dialog.dismiss() }
                builder.create()
                builder.show()
            }
            // End-early also asks for confirmation; success returns as "done".
            R.id.tvClose -> {                  //终止让步
                val builder = AlertDialog.Builder(this)
                builder.setTitle(R.string.dialog_title_notice)
                    .setMessage("是否确认提前终止让步？")
                    .setPositiveButton(R.string.confirm) { _, _ ->
                        pSubmit.passLockConcessionForSubmit(infoId)
                    }
                    .setNegativeButton(R.string.cancel) { dialog, _ -> dialog.dismiss() }
                builder.create()
                builder.show()
            }

            // This id is reached through the assess dialog's camera icon, which is wired to this
            // onClick.
            R.id.iv_camera -> {  // 相机
                mBottomSheetDialog?.show()
            }

            R.id.tv_camera -> {  // 相机
                // The picked or captured media comes back through mLauncher.
                ImageActivityUtil.CameraLauncher(this,mLauncher)
                mBottomSheetDialog?.dismiss()
            }

            R.id.tv_photo -> {  // 相册
                ImageActivityUtil.GalleryLauncher(this,0, mLauncher)
                mBottomSheetDialog?.dismiss()
            }

            R.id.tv_cancel -> {  // 取消
                mBottomSheetDialog?.dismiss()
            }
        }
    }

    //逻辑处理数据
    override fun vDataForResult(jsonStr: String?, type: String?) {
        // One Gson instance serves all three response types.
        val gson = GsonBuilder().create()

        when(type){
            "info" -> {
                val bean = gson.fromJson(jsonStr, LockPriorListBean::class.java)

                assessId = bean.assessId

                binding.tvLockNo.text = bean.lockNo?:""
                binding.tvLockName.text = bean.lockName?:""

                val str : String
                val textColor : Int
                val res : Int
                status = bean.concessionStatus
                // Picks the label, colour and border for each status; the else branch, which also
                // covers null, renders like pending. Example: status 5 shows the pending label,
                // but cancel stays hidden and approver clicks are rejected, because the stored
                // status is still 5, not 0.
                when(status){
                    0 -> {
                        str = "待审批"
                        textColor = R.color.colorAccent
                        res = R.drawable.square_line_blue_12

                        binding.tvTerminateTime.visibility = View.GONE
                    }
                    1 -> {
                        str = "已同意"
                        textColor = R.color.text_green
                        res = R.drawable.square_line_green_12

                        binding.tvTerminateTime.visibility = View.GONE
                    }
                    2 -> {
                        str = "已拒绝"
                        textColor = R.color.text_red
                        res = R.drawable.square_line_red_12

                        binding.tvTerminateTime.visibility = View.GONE
                    }
                    3 -> {
                        str = "已终止"
                        textColor = R.color.text_green
                        res = R.drawable.square_line_green_12

                        // The terminate time is shown only for status 3 and 4.
                        binding.tvTerminateTime.visibility = View.VISIBLE
                    }
                    4 -> {
                        str = "提前终止"
                        textColor = R.color.text_green
                        res = R.drawable.square_line_green_12

                        binding.tvTerminateTime.visibility = View.VISIBLE
                    }
                    else -> {
                        str = "待审批"
                        textColor = R.color.colorAccent
                        res = R.drawable.square_line_blue_12

                        binding.tvTerminateTime.visibility = View.GONE
                    }
                }

                //撤销按钮权限
                if (isPower && status == 0){
                    binding.tvCancel.visibility = View.VISIBLE
                }else{
                    binding.tvCancel.visibility = View.GONE
                }

                //终止让步按钮权限
                if (isPower && status == 1){
                    binding.tvClose.visibility = View.VISIBLE
                }else{
                    binding.tvClose.visibility = View.GONE
                }

                binding.tvState.text = str
                binding.tvState.setTextColor(ContextCompat.getColor(applicationContext,textColor))
                binding.tvState.setBackgroundResource(res)

                binding.tvCardUsername.text = bean.cardUsername ?: ""
                // Null times are passed on as empty strings before being cut down for display.
                binding.tvTerminateTime.text = TimeUnitUtil.subTimeSixteen(bean.terminateTime?:"")
                binding.tvEndTime.text = TimeUnitUtil.subTimeSixteen(bean.endTime?:"")
                binding.tvStartTime.text = TimeUnitUtil.subTimeSixteen(bean.startTime?:"")
                binding.tvDescCause.text = bean.descCause?:""
                binding.tvMeasure.text = bean.preventiveMeasure?:""
                binding.tvAssessUser.text = "评估人："+(bean.assessUserName?:"")  //评估人

                // An empty or null image list clears the adapter, so images from an earlier load
                // do not stay on screen.
                if (bean.descImgList.isNullOrEmpty()){
                    mDescPhotoAdapter.setList(null)
                }else{
                    mDescPhotoAdapter.setList(bean.descImgList)
                }

                if (bean.preventiveMeasureImgList.isNullOrEmpty()){
                    mMeasPhotoAdapter.setList(null)
                }else{
                    mMeasPhotoAdapter.setList(bean.preventiveMeasureImgList)
                }

                // Only an assessId of exactly 0 skips the assessment fetch. Example: with assessId
                // 0, assessStatus keeps its earlier value, null on the first load, so approver
                // clicks are not blocked by it.
                if (assessId == null || assessId != 0){
                    onRequest("assessInfo")     //评估详情
                }

                // Requested on every info load, after the checks above.
                onRequest("checkList")    //审批列表
            }

            "checkList" -> {
                // The TypeToken keeps the generic element type so Gson builds LockAuditListBean
                // items.
                val list: List<LockAuditListBean>? = gson.fromJson(jsonStr,object : TypeToken<List<LockAuditListBean>>() {}.type)
                if (list.isNullOrEmpty()){
                    mAuditAdapter.setList(null)
                }else{
                    mAuditAdapter.setList(list)
                }
            }

            "assessInfo" -> {
                val bean = gson.fromJson(jsonStr, LockAssessBean::class.java)

                assessStatus = bean.assessStatus

                // Assessment status 0 hides the assessment section. The assess icon is shown only
                // while the record is pending and the logged-in user is the assessor.
                if (bean.assessStatus == 0){
                    binding.llAssess.visibility = View.GONE

                    if (status == 0 && bean.assessUserId == uidLogin){  //只有评估人才可以操作
                        binding.ivAssess.visibility = View.VISIBLE
                    }else{
                        binding.ivAssess.visibility = View.GONE
                    }
                }else{
                    binding.ivAssess.visibility = View.GONE

                    binding.llAssess.visibility = View.VISIBLE
                }
                // The description is set even when the section is hidden.
                binding.tvAssessDesc.text = bean.assessDesc?:""

                if (bean.imgList.isNullOrEmpty()){
                    mAssePhotoAdapter.setList(null)
                }else{
                    mAssePhotoAdapter.setList(bean.imgList)
                }
            }
        }
    }

    //弹窗评估
    private fun assessDialog(){
        // Inflates a new dialog view on each call, but binds it to the same shared editable
        // adapter.
        val view = View.inflate(this, R.layout.layout_dialog_material_remark, null)

        val ivCamera = view.findViewById<ImageView>(R.id.iv_camera)
        val rvPhoto = view.findViewById<RecyclerView>(R.id.rv_photo)
        val etContent = view.findViewById<EditText>(R.id.et_content)

        val btnCancel = view.findViewById<TextView>(R.id.btn_cancel)
        val btnConfirm = view.findViewById<TextView>(R.id.btn_confirm)
        val dialog = AlertDialog.Builder(this).setView(view).show()

        // Routes the camera icon into this activity's onClick, which opens the bottom sheet.
        ivCamera.setOnClickListener(::onClick)

        rvPhoto.let {
            it.layoutManager = GridLayoutManager(this, 4)
            it.adapter = mAsseEditAdapter
        }
        mAsseEditAdapter.setOnItemClickListener { _, _, position ->
            val intent = Intent()
            intent.putExtra("url",mAsseEditAdapter.data[position].url)
            intent.setClass(this@LockPriorDataActivity,PreviewActivity::class.java)
            startActivity(intent)
        }
        mAsseEditAdapter.addChildClickViewIds(R.id.iv_delete)
        // Deleting sends a one-item list to the server and removes the row at once, before the
        // "delete" result arrives.
        mAsseEditAdapter.setOnItemChildClickListener { _, _, position ->
            val builder = AlertDialog.Builder(this)
            builder.setTitle(R.string.dialog_title_notice)
                .setMessage(R.string.hint_photo_ifDelete)
                .setPositiveButton(R.string.confirm) { _, _ ->
                    val list : MutableList<UpPhotoBean> = ArrayList()
                    list.add(mAsseEditAdapter.data[position])
                    pSubmit.passDeletePhotoForSubmit(list)
                    mAsseEditAdapter.removeAt(position)
                }.setNegativeButton(R.string.cancel) { dialog, _ -> dialog.dismiss() }
            builder.show()
        }

        btnConfirm.setOnClickListener {
            val content = etContent.text.toString().trim()
            // Sends the trimmed text and the adapter's own backing list, then closes the dialog
            // without waiting; success returns as "submitAssess".
            pSubmit.passLockConcessionAssessForSubmit(assessId,content,mAsseEditAdapter.data as ArrayList<UpPhotoBean>)
            dialog.dismiss()
        }
        btnCancel.setOnClickListener {
            dialog.dismiss()
        }
    }

    /**
     * Handles the outcome of every submit call, keyed by type.
     */
    override fun vSubmitForResult(jsonStr: String?, type: String?) {
        when(type){
            "upload" -> {       //上传照片
                // Clears the picker's cache files once the upload has returned.
                PictureCacheManager.deleteAllCacheDirFile(this)
                val beanList: List<UpPhotoBean> = GsonBuilder().create().fromJson(jsonStr, object : TypeToken<List<UpPhotoBean>>() {}.type)
                for (i in beanList.indices) {
                    // Copies only id and url into new beans before adding them.
                    val bean = UpPhotoBean()
                    bean.id = beanList[i].id
                    bean.url = beanList[i].url
                    mAsseEditAdapter.data.add(bean)
                    // Notifies one insertion at the last index for each appended photo.
                    mAsseEditAdapter.notifyItemInserted(mAsseEditAdapter.data.size - 1)
                }
            }
            "delete" -> {        //删除照片
                Toast.makeText(this, R.string.hint_photo_delete_success, Toast.LENGTH_SHORT).show()
            }

            "submitAssess" -> {      //评估数据
                Toast.makeText(this,"评估完成", Toast.LENGTH_SHORT).show()
                onRequest("info")
            }

            "affirmCheck" -> {      //提交审批
                Toast.makeText(this,"审批完成", Toast.LENGTH_SHORT).show()
                onRequest("info")
            }

            "close" -> {      //撤销成功
                Toast.makeText(this,"撤销成功", Toast.LENGTH_SHORT).show()
                // Posts event 1027 with "conduct" before closing; end-early posts the same code
                // with "finish".
                EventBusUtil.sendEvent(EventBusBean(1027,"conduct"))
                finish()
            }

            "done" -> {      //终止让步
                Toast.makeText(this,"终止成功", Toast.LENGTH_SHORT).show()

                EventBusUtil.sendEvent(EventBusBean(1027,"finish"))
                finish()
            }
        }
    }

    /**
     * Every error, of any type, is shown as an alert dialog.
     */
    override fun showErrorToast(msg: String?, type: String?) {
        NiceDialogUtil.showAlertDialog(this,msg,true, null)
    }

    override fun showProgress(msg: String?) {
        showProgressDialog()
    }

    override fun hideProgress() {
        hideProgressDialog()
    }

    //拍照或相册选择结果
    private val mLauncher = registerActResult { result ->
        if (result.resultCode == RESULT_OK) {
            val list: MutableList<LocalMedia> = PictureSelector.obtainSelectorList(result.data)
            val fileList: MutableList<File> = java.util.ArrayList()
            for (i in list.indices) {
                // Prefers the compressed file path and falls back to the real path when it is null
                // or empty.
                val path: String? = if (list[i].compressPath.isNullOrEmpty()) list[i].realPath else list[i].compressPath
                fileList.add(File(path))
            }
            // Sends every selected file in one upload request; the result comes back as "upload".
            pSubmit.passPhotoForSubmit(fileList)
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // The toolbar's up arrow closes the page.
            android.R.id.home -> {
                finish()
                return true
            }
            else -> {}
        }
        return super.onOptionsItemSelected(item)
    }
}
