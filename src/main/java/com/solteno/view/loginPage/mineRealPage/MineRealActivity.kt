/*
 * Shows and edits a user's real-name profile (name and photo) and lists the companies tied to the
 * account, letting the user switch company, revoke an application, delete a record, join by QR
 * scan or search, create a company, or log out. onCreate fills the name and photo from the intent
 * and starts "queryLoginUserList". Its result fills the adapter and chains "queryListByUid", which
 * appends more rows. Each request goes through onRequest to a presenter, and the reply comes back
 * in vDataForResult, vSubmitForResult or vLoginForResult, matched on the same type string. Picking
 * a photo runs the face-feature request and then the upload, and both read the shared mFileList;
 * the url, realName, feature, companyId, id and stateControl fields carry values from one step to
 * the next.
 */
package com.solteno.view.loginPage.mineRealPage

import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.util.Base64
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.SwitchCompat
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import cn.jpush.android.api.JPushInterface
import com.bumptech.glide.Glide
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.manager.PictureCacheManager
import com.solteno.R
import com.solteno.adapter.RvSwitchAdapter
import com.solteno.base.BaseActivity
import com.solteno.base.application.HomeApp
import com.solteno.base.baseInterface.IBaseDataView
import com.solteno.base.baseInterface.IBaseLoginView
import com.solteno.base.baseInterface.IBaseSubmitView
import com.solteno.bean.LoginBean
import com.solteno.bean.SwitchBean
import com.solteno.bean.UpPhotoBean
import com.solteno.databinding.ActivityMineRealBinding
import com.solteno.presenter.GetDataPresenter
import com.solteno.presenter.LoginPresenter
import com.solteno.presenter.SubmitPresenter
import com.solteno.tool.key.ResultCodeKey
import com.solteno.tool.util.DialogUtil
import com.solteno.tool.util.ImageActivityUtil
import com.solteno.tool.util.SpUtil
import com.solteno.view.choicePage.QRScanActivity
import com.solteno.view.enterPage.EnterActivity
import com.solteno.view.loginPage.LoginActivity
import java.io.File

/**
 * Acts as the view for three presenters; each presenter reports back through the matching callback
 * with the request's type string.
 */
class MineRealActivity : BaseActivity(), View.OnClickListener, IBaseDataView, IBaseSubmitView, IBaseLoginView {
    private lateinit var binding: ActivityMineRealBinding
    /**
     * Holds the files from the latest picker result; the face-feature request and the upload that
     * follows it both send this same list.
     */
    private val mFileList: MutableList<File> = ArrayList()
    private lateinit var mBottomSheetDialog: BottomSheetDialog
    private val pLogin = LoginPresenter(this)
    private val pGetData = GetDataPresenter(this)
    private val pSubmit = SubmitPresenter(this)
    private lateinit var mAdapter: RvSwitchAdapter //适配器
    /**
     * Chooses where to go after "updateUserInfo" succeeds: 0 opens the QR scanner, 1 company
     * search, 2 company creation; null leads nowhere.
     */
    private var clickType : Int? = null
    /**
     * Starts as the intent's photo URL and is replaced by the uploaded photo's URL; it is sent
     * with "updateUserInfo" and forwarded after a scan.
     */
    private var url : String? = null
    private var realName : String? = null
    /**
     * Set from the tapped row before "app/changeLogin" or "done" is sent.
     */
    private var companyId = 0 //公司id
    private var id = 0 //信息id
    /**
     * Set just before "done": the revoke dialog uses 3 and the delete dialog uses 4.
     */
    private var stateControl = 0 //状态控制
    //人脸
    private var feature : ByteArray? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMineRealBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.apply {
            toolbar.title = "实名信息"
            ivRealPic.setOnClickListener(this@MineRealActivity)
            tvLogout.setOnClickListener(this@MineRealActivity)
            tvCreateCompany.setOnClickListener(this@MineRealActivity)
            llScan.setOnClickListener(this@MineRealActivity)
            llSearch.setOnClickListener(this@MineRealActivity)
        }
        // Both extras may be absent; then the image keeps its layout default and the name field
        // stays empty.
        url = intent.getStringExtra("url")
        realName = intent.getStringExtra("name")
        if (url!=null){
            Glide.with(this).load(url).into(binding.ivRealPic)
        }
        if (realName!=null){
            binding.etName.setText(realName)
        }
        //Dialog
        initDialog()
        //Adapter
        initAdapter()
        //请求
        onRequest("queryLoginUserList")
    }
    /**
     * Built once and reused; its dismissal happens in onClick after a photo source is chosen.
     */
    private fun initDialog(){
        mBottomSheetDialog = DialogUtil().bottomDialogPhoto(this)
    }
    private fun initAdapter(){
        val layoutManager = LinearLayoutManager(this)
        binding.rv.layoutManager = layoutManager
        mAdapter = RvSwitchAdapter(R.layout.item_rv_company_join, ArrayList())
        binding.rv.adapter = mAdapter
        // Only the default switch in each row reports child clicks.
        mAdapter.addChildClickViewIds(R.id.sc_isDefault)
        mAdapter.setOnItemChildClickListener { adapter, view, position ->
            val switch : SwitchCompat = view.findViewById(R.id.sc_isDefault)
            // Acts only when the tapped switch ends up checked, so turning a switch off sends
            // nothing; a null cid throws here.
            if (switch.isChecked) pSubmit.passChangeCompanyForSubmit(mAdapter.data[position].cid!!)
        }
    }
    private fun onRequest(type: String){
        // Maps a request key to a presenter call; the same key returns as the type in the
        // callbacks, and an unknown key does nothing.
        when(type){
            "queryLoginUserList" -> pGetData.passAccountSwitchForList()
            "queryListByUid" -> pGetData.passInviteUserForList(listOf(0, 2))
            "done" -> pSubmit.passInviteApproveForSubmit(id, null, companyId, stateControl)
            "upload" -> pSubmit.passPhotoForSubmit(mFileList)
            "updateUserInfo" -> pSubmit.passRealMessageForSubmit(0, url, realName, null, null, null, null, null, feature)
            "app/changeLogin" -> pLogin.passChangeForLogin(companyId)
            "app/face/getFaceFeature" ->  pSubmit.passFaceFeatureForSubmit(mFileList)
        }
    }

    override fun vDataForResult(jsonStr: String, type: String) {
        // First of the two list loads; this result replaces the adapter contents.
        if (type == "queryLoginUserList"){
            val gson = GsonBuilder().create()
            val listType = object : TypeToken<List<SwitchBean?>?>() {}.type
            val result: MutableList<SwitchBean> = gson.fromJson(jsonStr, listType)
            // An empty list clears the adapter rather than keeping old rows.
            if (result.isEmpty()) {
                mAdapter.setNewInstance(null)
            } else {
                mAdapter.setNewInstance(result)
            }
            // Re-registered on every reload and reads data[position] at tap time, so it sees rows
            // appended later by "queryListByUid".
            mAdapter.setOnItemClickListener { adapter, view, position ->
                companyId = mAdapter.data[position].cid!!
                // Status 0 with type 1 offers to revoke (stateControl 3), status 1 offers to
                // switch company, status 2 offers to delete (stateControl 4); any other status, or
                // status 0 with another type, shows nothing.
                when (mAdapter.data[position].status) {
                    0 -> when (mAdapter.data[position].type) {
                        1 -> {
                            val builder : AlertDialog.Builder = AlertDialog.Builder(this)
                            builder.setTitle(R.string.dialog_title_notice)
                                .setMessage("是否撤销申请？")
                                .setPositiveButton(R.string.confirm) { dialog: DialogInterface, which: Int ->
                                    id = mAdapter.data[position].id!!
                                    stateControl = 3
                                    onRequest("done")
                                    dialog.dismiss()
                                }
                                .setNegativeButton(R.string.cancel) { dialog: DialogInterface, which: Int ->
                                    dialog.dismiss()
                                }
                            builder.show()
                        }
                    }
                    1 -> {
                        val builder2 : AlertDialog.Builder = AlertDialog.Builder(this)
                        builder2.setTitle(R.string.dialog_title_notice)
                            .setMessage("是否切换到此公司？")
                            .setPositiveButton(R.string.confirm) { dialog: DialogInterface?, which: Int ->
                                onRequest("app/changeLogin")
                            }
                            .setNegativeButton(R.string.cancel) { dialog: DialogInterface, which: Int ->
                                dialog.dismiss()
                            }
                        builder2.show()
                    }
                    2 -> {
                        val builder1 : AlertDialog.Builder = AlertDialog.Builder(this)
                        builder1.setTitle(R.string.dialog_title_notice)
                            .setMessage("是否删除记录？")
                            .setPositiveButton(R.string.confirm) { dialog: DialogInterface, which: Int ->
                                id = mAdapter.data[position].id!!
                                stateControl = 4
                                onRequest("done")
                                dialog.dismiss()
                            }
                            .setNegativeButton(R.string.cancel) { dialog: DialogInterface, which: Int ->
                                dialog.dismiss()
                            }
                        builder1.show()
                    }
                }
            }
            // Runs only after the first list is in place, because its rows are appended to that
            // list instead of replacing it.
            onRequest("queryListByUid")
        }else if (type == "queryListByUid"){
            val gson = GsonBuilder().create()
            val listType = object : TypeToken<List<SwitchBean?>?>() {}.type
            val result: List<SwitchBean> = gson.fromJson(jsonStr, listType)
            if (result.isNotEmpty())
                // Writes into the adapter's data directly, so the full refresh on the next line is
                // needed to show the new rows.
                mAdapter.data.addAll(result)
            mAdapter.notifyDataSetChanged()
        }
    }

    override fun vSubmitForResult(jsonStr: String, type: String) {
        if (type == "upload"){
            // Clears the picker's cached files once the upload succeeds.
            PictureCacheManager.deleteAllCacheDirFile(this)
            Toast.makeText(this, R.string.hint_photo_upload_success, Toast.LENGTH_SHORT).show()
            val gson = GsonBuilder().create()
            val upPhotoBean: List<UpPhotoBean> = gson.fromJson(jsonStr, object : TypeToken<List<UpPhotoBean>>(){}.type)
            // Only the first returned entry's URL is used; an empty response list throws here.
            url = upPhotoBean[0].url
            Glide.with(this).load(url).into(binding.ivRealPic)
        }else if (type == "done"){
            // After a revoke or delete, reloads both lists from the start.
            onRequest("queryLoginUserList")
        }else if (type == "updateUserInfo"){
            // Navigation waits for the profile save, so the name and photo are stored before the
            // user leaves; the scanner's answer returns in onActivityResult.
            when (clickType) {
                0 -> {
                    val intent = Intent()
                    intent.setClass(this, QRScanActivity::class.java)
                    startActivityForResult(intent, 0)
                }
                1 -> {
                    val intent = Intent()
                    intent.setClass(this, CompanySearchActivity::class.java)
                    startActivity(intent)
                }
                2 -> {
                    val intent = Intent()
                    intent.setClass(this, CompanyAddActivity::class.java)
                    startActivity(intent)
                }
            }
        }else if (type == "app/face/getFaceFeature"){
            val gson = GsonBuilder().create()
            // A missing faceFeature throws; an empty one marks the photo as unverified and leaves
            // any earlier feature bytes in place.
            val fileStr : String = gson.fromJson(jsonStr, UpPhotoBean::class.java).faceFeature!!
            if (fileStr.isEmpty()){
                binding.tvFace.text = "（未认证）"
                binding.tvFace.setTextColor(ContextCompat.getColor(this, R.color.text_red))
            }else{
                binding.tvFace.text = "（已认证）"
                binding.tvFace.setTextColor(ContextCompat.getColor(this, R.color.text_green))
                // Decoded bytes are kept for the next "updateUserInfo" request.
                feature = Base64.decode(fileStr, Base64.DEFAULT)
            }
            // The upload always follows the face check, whether or not a feature was found, and
            // sends the same mFileList.
            onRequest("upload")
        }
    }

    /**
     * On a successful company switch, resets local storage but keeps the server settings, then
     * stores the new token and restarts at EnterActivity.
     */
    override fun vLoginForResult(jsonStr: String, type: String) {
        if (type == "app/changeLogin"){
            Toast.makeText(this, "切换成功", Toast.LENGTH_SHORT).show()
            // Read before SpUtil.clear() wipes them, then written back after it.
            val code = SpUtil.getSP("serverCode", "")
            val name = SpUtil.getSP("serverName", "")
            // Closes the other activities first, so EnterActivity becomes the only screen once
            // this one finishes.
            HomeApp.getInstance().finishAllActivity()
            SpUtil.clear()
            SpUtil.putSP("is_first", false)
            SpUtil.putSP("is_agree", true)
            SpUtil.putSP("serverCode", code)
            SpUtil.putSP("serverName", name)
            val bean : LoginBean = GsonBuilder().create().fromJson(jsonStr, LoginBean::class.java)
            SpUtil.putSP("token", bean.token)
            val intent = Intent()
            intent.setClass(this, EnterActivity::class.java)
            startActivity(intent)
            finish()
        }
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.iv_realPic -> mBottomSheetDialog.show()
            R.id.tv_photo -> {
                ImageActivityUtil.Gallery_Photo(this)
                mBottomSheetDialog.dismiss()
            }
            R.id.tv_camera -> {
                ImageActivityUtil.Camera(this)
                mBottomSheetDialog.dismiss()
            }
            R.id.ll_scan -> {
                // The three join/create entries share this check: the trimmed name is stored in
                // realName, so "updateUserInfo" sends exactly what the user typed.
                realName = binding.etName.text.toString().trim()
                if (realName!!.isEmpty()){
                    Toast.makeText(this, "请填写真实姓名", Toast.LENGTH_SHORT).show()
                    return
                }
                clickType = 0
                onRequest("updateUserInfo")
            }
            R.id.ll_search -> {
                realName = binding.etName.text.toString().trim()
                if (realName!!.isEmpty()){
                    Toast.makeText(this, "请填写真实姓名", Toast.LENGTH_SHORT).show()
                    return
                }
                clickType = 1
                onRequest("updateUserInfo")
            }
            R.id.tv_createCompany -> {
                realName = binding.etName.text.toString().trim()
                if (realName!!.isEmpty()){
                    Toast.makeText(this, "请填写真实姓名", Toast.LENGTH_SHORT).show()
                    return
                }
                clickType = 2
                onRequest("updateUserInfo")
            }
            R.id.tv_logout -> {
                // Logout follows the same reset as a company switch but drops the token, deletes
                // push alias sequence 0, and leads to LoginActivity with no new token.
                val builder = AlertDialog.Builder(this)
                builder.setTitle("注意")
                    .setMessage("是否切换账号？")
                    .setPositiveButton("确定") { dialog: DialogInterface?, which: Int ->
                        val code = SpUtil.getSP("serverCode", "")
                        val name = SpUtil.getSP("serverName", "")
                        SpUtil.remove("token")
                        JPushInterface.deleteAlias(this, 0)
                        HomeApp.getInstance().finishAllActivity()
                        SpUtil.clear()
                        SpUtil.putSP("is_first", false)
                        SpUtil.putSP("is_agree", true)
                        SpUtil.putSP("serverCode", code)
                        SpUtil.putSP("serverName", name)
                        val intent : Intent = Intent()
                        intent.setClass(this, LoginActivity::class.java)
                        startActivity(intent)
                        finish()
                    }
                    .setNegativeButton("取消") { dialog: DialogInterface, which: Int ->
                        dialog.dismiss()
                    }
                builder.show()
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Photo results are handled only when the result is RESULT_OK.
        if (resultCode == RESULT_OK) {
            if (requestCode == PictureConfig.CHOOSE_REQUEST) {
                val selectList: List<LocalMedia> = PictureSelector.obtainSelectorList(data)
                var pathNew: String
                // only upload the newly selected pictures
                mFileList.clear()
                for (i in selectList.indices) {
                    // Uses the compressed file when there is one; otherwise it falls back to the
                    // original path.
                    pathNew = if (selectList[i].compressPath.isNullOrEmpty()) selectList[i].realPath else selectList[i].compressPath
                    mFileList.add(File(pathNew))
                }
                // Starts the chain: face feature first, then "upload" is sent from
                // vSubmitForResult.
                onRequest("app/face/getFaceFeature")
            }
        }else if (resultCode == ResultCodeKey.SCAN_RESULT) {
            val code = data!!.getStringExtra("result")
            val intent = Intent()
            intent.putExtra("code", code)
            // Passes the scanned code along with the current photo URL and name to the company
            // details screen.
            intent.putExtra("url", url)
            intent.putExtra("userName", realName)
            intent.setClass(this, CompanyDataActivity::class.java)
            startActivity(intent)
        }
    }

    /**
     * The message is ignored; the shared progress dialog is shown instead.
     */
    override fun showProgress(message: String?) {
        showProgressDialog()
    }
    override fun hideProgress() {
        hideProgressDialog()
    }
    /**
     * The request type is ignored, so every failure shows the same short toast with the server
     * text.
     */
    override fun showErrorToast(s: String, type: String) {
        Toast.makeText(this, s, Toast.LENGTH_SHORT).show()
    }
}
