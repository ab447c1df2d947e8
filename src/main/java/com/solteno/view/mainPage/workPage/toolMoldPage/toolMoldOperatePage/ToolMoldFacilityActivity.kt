/*
 * Creates a record of a tool mold going onto a machine: the user scans a mold QR and a facility
 * QR, adds photos and a description, then submits. Scans, camera and gallery all return through
 * one launcher, mLauncher, which tells them apart by result code. Mold lookups ("info") and
 * mold–facility checks ("Match") go out through pGetData, while photo uploads ("upload") and the
 * final submit ("add") go out through pSubmit. Replies come back in vDataForResult,
 * vSubmitForResult or showErrorToast, keyed by those same type strings. toolMoldId, facilityId,
 * isDeviceFacility and isExcepitonCreate hold the state these callbacks share, and the confirm
 * button sends all of it.
 */
package com.solteno.view.mainPage.workPage.toolMoldPage.toolMoldOperatePage

import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.manager.PictureCacheManager
import com.solteno.R
import com.solteno.adapter.RvMoldFacilityAdapter
import com.solteno.adapter.RvPhotoAdapter
import com.solteno.base.BaseActivity
import com.solteno.base.baseInterface.IBaseDataView
import com.solteno.base.baseInterface.IBaseSubmitView
import com.solteno.bean.EventBusBean
import com.solteno.bean.MouldBean
import com.solteno.bean.QRCodeBean
import com.solteno.bean.ToolMoldOperateBean
import com.solteno.bean.UpPhotoBean
import com.solteno.databinding.ActivityToolMoldFacilityBinding
import com.solteno.presenter.GetDataPresenter
import com.solteno.presenter.SubmitPresenter
import com.solteno.tool.key.ResultCodeKey
import com.solteno.tool.util.DialogUtil
import com.solteno.tool.util.EventBusUtil
import com.solteno.tool.util.ImageActivityUtil
import com.solteno.tool.util.SpUtil
import com.solteno.view.choicePage.QRScanActivity
import com.solteno.view.mainPage.workPage.helpPage.PreviewActivity
import java.io.File

/**
 * 工装启用页
 */
class ToolMoldFacilityActivity : BaseActivity(), IBaseDataView, IBaseSubmitView, View.OnClickListener {

    private lateinit var binding: ActivityToolMoldFacilityBinding
    /**
     * Both presenters report back to this activity through the IBaseDataView and IBaseSubmitView
     * callbacks, and the type string they pass back selects the branch that runs.
     */
    private val pGetData = GetDataPresenter(this)
    private val pSubmit = SubmitPresenter(this)
    /**
     * Built lazily with null data; rows are filled only later by setList in vDataForResult.
     */
    private val mAdapter: RvMoldFacilityAdapter by lazy { RvMoldFacilityAdapter(R.layout.item_mold_facility, null) }
    /**
     * Photos already uploaded for this record. Upload results are appended here and deletion
     * removes from here before notifying, so the grid depends on this being the list handed to
     * setNewInstance.
     */
    private val mUpPhotoList: MutableList<UpPhotoBean> = ArrayList()
    private lateinit var mPhotoAdapter: RvPhotoAdapter
    private lateinit var mBottomSheetDialog: BottomSheetDialog

    /**
     * Sent with every lookup and with the submit. It is set from the intent, replaced by the
     * server's id after an "info" success, and nulled after an "info" failure or a non-JSON scan.
     */
    private var toolMoldId: Int? = null
    private var facilityId: Int? = null
    private var facilityName: String? = null
    /**
     * Taken from the scanned device's body.type (0 when absent) and sent with both the Match
     * request and the submit; it is reset to 0 when a new mold is scanned.
     */
    private var isDeviceFacility: Int? = null
    /**
     * Becomes 1 only when a Match request fails, and goes back to 0 on a Match success or after a
     * successful add.
     */
    private var isExcepitonCreate: Int = 0   //是否异常创建;1是异常创建
    private var failedMoldId: Int? = null
    /**
     * Holds the raw text of a scanned QR that contains no "{"; it is sent along with toolMoldId on
     * every "info" request.
     */
    private var signCode: String? = null
    private var describe: String? = null
    /**
     * Records which field the current scan fills: 0 for the mold, 1 for the facility. A QR of the
     * other kind is ignored.
     */
    private var isScan: Int = 0
    private var power: Boolean = false
    private lateinit var loadingView: View
    private lateinit var notDataView: View
    private lateinit var errorView: View

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityToolMoldFacilityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.toolbar.title = "新增上机"
        setSupportActionBar(binding.toolbar)

        // Falls back to 0 when the extra is missing, so the first lookup is then sent with id 0.
        toolMoldId = intent.getIntExtra("moldId",0)
        // Views, adapters and the empty or error views are set up before the first request,
        // because its callbacks write to them.
        initDialog()
        initAdapter()
        initBaseView()
        onRequest("info")

        binding.let {
            it.tvMould.setOnClickListener(this)
            it.tvFacility.setOnClickListener(this)
            it.btnConfirm.setOnClickListener(this)
            it.ivCamera.setOnClickListener(this)
        }
    }

    /**
     *初始化对话框
     */
    private fun initDialog() {
        // onClick handles the tv_camera, tv_photo and tv_cancel ids, which are this sheet's
        // options.
        mBottomSheetDialog = DialogUtil().bottomDialogPhoto(this)
    }

    /**
     *初始化设备列表适配器
     */
    private fun initAdapter() {
        binding.rvList.apply {
            layoutManager = LinearLayoutManager(this@ToolMoldFacilityActivity)
            adapter = mAdapter
        }

        // Photos are shown four to a row.
        binding.rvPhoto.layoutManager = GridLayoutManager(this, 4)
        mPhotoAdapter = RvPhotoAdapter(R.layout.item_rv_photo, ArrayList())
        binding.rvPhoto.adapter = mPhotoAdapter
        mPhotoAdapter.setNewInstance(mUpPhotoList)

        //查看大图
        mPhotoAdapter.setOnItemClickListener { _, _, i ->
            val intent = Intent()
            // The preview receives only the server url of the tapped photo.
            intent.putExtra("url", mPhotoAdapter.data[i].url)
            intent.setClass(this, PreviewActivity::class.java)
            startActivity(intent)
        }

        //图片的删除事件
        mPhotoAdapter.addChildClickViewIds(R.id.iv_delete)
        // The delete tap asks for confirmation first; the index i is captured at tap time and
        // removed on confirm.
        mPhotoAdapter.setOnItemChildClickListener { _, _, i ->
            val builder = AlertDialog.Builder(this)
            builder.setTitle(R.string.dialog_title_notice)
                .setMessage(R.string.hint_photo_ifDelete)
                .setPositiveButton(R.string.confirm) { _, _ ->
                    mUpPhotoList.removeAt(i)
                    // A full refresh is done after removing the item from mUpPhotoList.
                    mPhotoAdapter.notifyDataSetChanged()
                }.setNegativeButton(R.string.cancel) { dialog, _ ->
                    dialog.dismiss()
                }
            builder.show()
        }
    }

    /**
     *初始化非data类组件
     */
    private fun initBaseView() {
        // Each view is inflated against rvList for its layout params but not attached; mAdapter
        // shows it later through setEmptyView.
        loadingView = layoutInflater.inflate(R.layout.item_rv_loading, binding.rvList, false)
        notDataView = layoutInflater.inflate(R.layout.item_rv_nodata_process, binding.rvList, false)
        errorView = layoutInflater.inflate(R.layout.item_rv_error, binding.rvList, false)
        // Retries the mold lookup with the mold id of the failed request and the current signCode.
        errorView.setOnClickListener {
            toolMoldId = failedMoldId
            onRequest("info")
        }
    }

    /**
     *请求数据
     */
    private fun onRequest(type: String) {
        // Only "info" and "Match" are handled, and the same strings come back as the callback
        // type. Any other value sends nothing.
        if (type == "info") {
            pGetData.passMouldForData(toolMoldId,signCode)
        } else if (type == "Match") {
            pGetData.passMouldFacilityForData(toolMoldId, facilityId, isDeviceFacility)
        }
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.tv_mould -> {
                // Both buttons open the same scanner, and isScan is set first so the SCAN_RESULT
                // branch knows which QR type to accept.
                isScan = 0
                launch(Intent(this, QRScanActivity::class.java), mLauncher)
            }
            R.id.tv_facility -> {
                isScan = 1
                launch(Intent(this, QRScanActivity::class.java), mLauncher)
            }

            R.id.iv_camera -> mBottomSheetDialog.show()
            R.id.btn_confirm -> {
                // This local shadows the describe field, which is left untouched.
                val describe = binding.etDescribe.text.toString().trim()
                // The adapter data holds the photo beans returned by earlier uploads, each with
                // its id and url.
                val photoList = mPhotoAdapter.data as ArrayList<UpPhotoBean>
                // No fields are checked here. A null toolMoldId or facilityId is passed on as is,
                // and isExcepitonCreate is 1 if the last Match failed.
                pSubmit.passMouldOperateAddForSubmit(toolMoldId, facilityId, isDeviceFacility, isExcepitonCreate, describe, photoList)
            }

            //底部弹窗
            R.id.tv_camera -> {
                // The camera and gallery results both return to mLauncher as RESULT_OK.
                ImageActivityUtil.CameraLauncher(this, mLauncher)
                mBottomSheetDialog.dismiss()
            }
            R.id.tv_photo -> {
                ImageActivityUtil.GalleryLauncher(this, 0, mLauncher)
                mBottomSheetDialog.dismiss()
            }
            R.id.tv_cancel -> mBottomSheetDialog.dismiss()
        }
    }

    override fun vDataForResult(jsonStr: String?, type: String?) {
        val gson = GsonBuilder().create()
        if (type == "info") {
            //模具信息
            val bean = gson.fromJson(jsonStr, MouldBean::class.java)
            toolMoldId = bean.id
            binding.tvMould.text = bean.moldName

            // A null list from the server is treated as empty.
            val deviceFacilityList = bean.deviceFacilityList ?: ArrayList()
            val nonProuctionFacilityList = bean.nonProuctionFacilityList ?: ArrayList()
            // Device facilities come first, then non-production ones; for example, 2 devices and 1
            // other facility give 3 rows in that order.
            val mergeList = deviceFacilityList + nonProuctionFacilityList
            if (mergeList.isEmpty()){
                // With nothing to show, the rows are cleared and notDataView is displayed.
                mAdapter.setList(null)
                mAdapter.setEmptyView(notDataView)
            }else{
                mAdapter.setList(mergeList)
            }

        } else if (type == "Match") {
            //获取工装使用记录
            val toolMoldOperateList = gson.fromJson(jsonStr, ToolMoldOperateBean.ToolMoldOperateList::class.java)
            // Any non-null parsed body counts as a match: the mismatch tip is hidden and the
            // exception flag is cleared.
            if (toolMoldOperateList != null) {
                binding.tvTip.visibility = View.GONE
                isExcepitonCreate = 0
            }
        }
    }

    /**
     *页面跳转
     */
    private val mLauncher: ActivityResultLauncher<Intent> = registerActResult {
        when (it.resultCode) {
            Activity.RESULT_OK -> {
                //图片
                val list = PictureSelector.obtainSelectorList(it.data)
                val fileList = ArrayList<File>()
                for (i in list.indices) {
                    //图片是否压缩过，上传压缩图，否则上传原图
                    val path = if (list[i].compressPath.isNullOrEmpty()) {
                        list[i].realPath
                    } else {
                        list[i].compressPath
                    }
                    // All selected files are gathered so they go out in one upload, whose reply
                    // arrives in vSubmitForResult as "upload".
                    fileList.add(File(path))
                }
                pSubmit.passPhotoForSubmit(fileList)
            }

            ResultCodeKey.SCAN_RESULT -> {
                //解析二维码回调
                val result = it.data?.getStringExtra("result")

                if (result != null){
                    // Text containing "{" is parsed as a QRCodeBean; any other text is treated as
                    // a signCode.
                    if (result.contains("{")){
                        try {
                            val gson = GsonBuilder().create()
                            val bean = gson.fromJson(result,QRCodeBean::class.java)  //转换二维码Bean信息
                            val cid = bean.body.cid
                            val type = bean.type

                            // The QR's company id must equal the stored "cid" (default 0),
                            // otherwise the scan is rejected with a toast.
                            if (cid != SpUtil.getSP("cid", 0)){
                                Toast.makeText(this, "您不属于该公司", Toast.LENGTH_SHORT).show()
                            }else{
                                when(type){
                                    11 ->{  //设备
                                        // A device QR is used only when the facility button opened
                                        // the scanner, and it immediately triggers a Match check
                                        // against the current mold.
                                        if (isScan == 1){
                                            val deviceType = bean.body.type
                                            isDeviceFacility = deviceType ?: 0
                                            facilityId = bean.body.id
                                            facilityName = bean.body.name
                                            binding.tvFacility.text = facilityName
                                            onRequest("Match")
                                        }
                                    }

                                    12 ->{  //工装
                                        if (isScan == 0){
                                            // A new mold clears the chosen facility and the tip,
                                            // since any earlier match result no longer applies.
                                            toolMoldId = bean.body.id
                                            isDeviceFacility = 0
                                            facilityId = null
                                            facilityName = ""
                                            binding.tvFacility.text = facilityName
                                            binding.tvTip.visibility = View.GONE
                                            onRequest("info")
                                        }
                                    }
                                }
                            }

                        }catch (e:Exception){
                            // Reached when Gson fails to parse the text or when bean.body is
                            // missing.
                            Toast.makeText(this, "请扫描正确的二维码", Toast.LENGTH_SHORT).show()
                        }
                    }else{
                        // A plain-text code looks the mold up by signCode with no id, and it
                        // clears the facility just as a mold QR does.
                        toolMoldId = null
                        isDeviceFacility = 0
                        facilityId = null
                        facilityName = ""
                        binding.tvFacility.text = facilityName
                        binding.tvTip.visibility = View.GONE
                        signCode = result
                        onRequest("info")
                    }
                }
            }
        }
    }

    override fun vSubmitForResult(jsonStr: String?, type: String?) {
        if (type == "add") {
            // The 1027 "close" event is sent before finish, so listeners get it while this page is
            // closing.
            isExcepitonCreate = 0
            Toast.makeText(this, "上机成功", Toast.LENGTH_SHORT).show()
            EventBusUtil.sendEvent(EventBusBean(1027,"close"))
            finish()
        } else if (type == "upload") {
            //上传图片
            PictureCacheManager.deleteAllCacheDirFile(this)   //清除压缩缓存
            val bean = GsonBuilder().create().fromJson<List<UpPhotoBean>>(
                jsonStr,
                object : TypeToken<List<UpPhotoBean>>() {}.type
            )
            // Only id and url are copied into new beans, which are appended, so repeated uploads
            // add to the photos already shown.
            for (i in bean.indices) {
                val photoBean = UpPhotoBean()
                photoBean.id = bean[i].id
                photoBean.url = bean[i].url
                mUpPhotoList.add(photoBean)
            }
            mPhotoAdapter.notifyDataSetChanged()
        }
    }

    override fun showErrorToast(s: String?, type: String?) {
        // The toast appears for every error type before the type-specific handling below.
        Toast.makeText(this, s, Toast.LENGTH_SHORT).show()
        when (type) {
            "info" -> { //工装为空
                // A failed "info" lookup drops the mold id, so a submit made before a new scan
                // carries no mold. Tapping the error view retries with the failed id and the
                // current signCode.
                failedMoldId = toolMoldId
                toolMoldId = null
                binding.tvMould.text = ""
                mAdapter.setList(null)
                mAdapter.setEmptyView(errorView)
            }
            "Match" -> {    //工装与设备不匹配
                // A mismatch shows the server message and sets the flag to 1; confirm still
                // submits, now marked as an exception creation.
                binding.tvTip.visibility = View.VISIBLE
                binding.tvTip.text = s

                isExcepitonCreate = 1
            }
            "add" -> {
                // A failed add shows the message and leaves the page open with all state kept.
                binding.tvTip.visibility = View.VISIBLE
                binding.tvTip.text = s
            }
        }
    }

    override fun showProgress(message: String?) {
        // The message argument is not used.
        showProgressDialog()
    }

    override fun hideProgress() {
        hideProgressDialog()
    }

    /**
     * 监听顶部返回按钮
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The toolbar back arrow closes the page without setting a result.
        if (item.itemId == android.R.id.home) {
            finish()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

}
