/*
 * Adds a supplementary record to a training item from free text and up to four photos, all sent
 * through SubmitPresenter. Photos chosen with the camera or gallery come back in onActivityResult
 * and are uploaded at once. They stay pending until the presenter calls vSubmitForResult with type
 * "upload". Each returned fileName and id map is then appended to mAllSelectListData, and the
 * pending LocalMedia items join mAllSelectList. The two lists share indices, so one grid position
 * addresses the same photo in both. Confirm submits trainId, the text and the maps, and an "add"
 * result closes the screen.
 */
package com.solteno.view.mainPage.workPage.trainPage.trainAddPage

import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.GridLayoutManager
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.manager.PictureCacheManager
import com.solteno.R
import com.solteno.adapter.RvPhotoLocalAdapter
import com.solteno.base.BaseActivity
import com.solteno.base.baseInterface.IBaseSubmitView
import com.solteno.bean.UpPhotoBean
import com.solteno.databinding.ActivitySupplementAddBinding
import com.solteno.presenter.SubmitPresenter
import com.solteno.tool.util.ClickUtil
import com.solteno.tool.util.DialogUtil
import com.solteno.tool.util.ImageActivityUtil
import java.io.File
import java.io.Serializable

class SupplementAddActivity: BaseActivity(), View.OnClickListener, IBaseSubmitView {

    //绑定
    private lateinit var binding: ActivitySupplementAddBinding

    //底部弹窗
    private lateinit var mBottomSheetDialog: BottomSheetDialog

    //相应Adapter及Id
    private var trainId: Int? = null
    /**
     * Count of photos already uploaded and shown, kept equal to mAllSelectList.size after each
     * change; the camera button refuses once it reaches 4.
     */
    private var nowUpLoadNum = 0
    private val mAllSelectList: ArrayList<LocalMedia> = ArrayList()
    /**
     * Picker results waiting for their upload response; they move into mAllSelectList only on
     * success.
     */
    private val mPendingSelectList: ArrayList<LocalMedia> = ArrayList()
    /**
     * One map per uploaded photo holding its server fileName and id, index-aligned with
     * mAllSelectList; this is what confirm and delete send.
     */
    private val mAllSelectListData: ArrayList<HashMap<String, Serializable>> = ArrayList()
    private lateinit var mPhotoAdapter: RvPhotoLocalAdapter

    //P层
    private val pSubmit = SubmitPresenter(this)


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySupplementAddBinding.inflate(layoutInflater)
        setContentView(binding.root)

        //toolbar及点击
        binding.toolbar.title = "\u4e0a\u4f20\u8bb0\u5f55"
        setSupportActionBar(binding.toolbar)
        binding.ivCamera.setOnClickListener(this)
        binding.btnConfirm.setOnClickListener(this)

        // Falls back to 0 when the extra is absent, so trainId is non-null after onCreate.
        trainId = intent.getIntExtra("trainId", 0)

        initDialog()
        initAdapter()
    }


    /**
     * 底部弹窗
     */
    private fun initDialog() {
        mBottomSheetDialog = DialogUtil().bottomDialogPhoto(this)
    }


    /**
     * 适配器初始化
     */
    private fun initAdapter(){
        // Four columns, matching the four-photo limit, so a full set fills one row.
        val manager = GridLayoutManager(this, 4)
        binding.rvPhoto.layoutManager = manager
        // Starts empty; it receives mAllSelectList only after the first successful upload.
        mPhotoAdapter = RvPhotoLocalAdapter(R.layout.item_rv_photo, ArrayList())
        binding.rvPhoto.adapter = mPhotoAdapter
    }


    /**
     * 点击事件
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.btn_confirm -> {
                // The submit runs only when ClickUtil.isFastClick returns true.
                if (ClickUtil.isFastClick()) {
                    val describe = binding.etDescribe.text.toString()
                    // A record needs either text or at least one uploaded photo; with both empty
                    // nothing is sent.
                    if (describe.isEmpty() && mAllSelectListData.isEmpty()) {
                        Toast.makeText(this, "\u8bf7\u586b\u5199\u8bb0\u5f55\u5185\u5bb9\u6216\u4e0a\u4f20\u56fe\u7247", Toast.LENGTH_SHORT).show()
                    } else {
                        pSubmit.passTrainSupplementAddForSubmit(trainId, describe, mAllSelectListData)
                    }
                }
            }
            R.id.iv_camera -> {
                // For example, with 3 photos uploaded the sheet opens; with 4 it shows the limit
                // hint instead.
                if (nowUpLoadNum >= 4) {
                    Toast.makeText(this, R.string.hint_photo_upload, Toast.LENGTH_SHORT).show()
                } else {
                    //弹出底部弹窗
                    mBottomSheetDialog.show()
                }
            }
            R.id.tv_camera -> {
                ImageActivityUtil.Camera(this)
                mBottomSheetDialog.dismiss()
            }
            R.id.tv_photo -> {
                // Passes the current count to the gallery helper along with the activity.
                ImageActivityUtil.Gallery(this, nowUpLoadNum)
                mBottomSheetDialog.dismiss()
            }
            R.id.tv_cancel -> {
                mBottomSheetDialog.dismiss()
            }
            else -> {
            }
        }
    }

    /**
     * 相册回调
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == RESULT_OK) {
            when (requestCode) {
                // Results with request code CHOOSE_REQUEST are read as picker selections.
                PictureConfig.CHOOSE_REQUEST -> {
                    // Each new selection replaces any leftover pending items, including ones from
                    // an upload that failed.
                    val selectList = PictureSelector.obtainSelectorList(data)
                    mPendingSelectList.clear()
                    val files: ArrayList<File> = ArrayList()
                    for (i in selectList.indices) {
                        val compressPath = selectList[i].compressPath
                        // Prefers the compressed file; an absent or empty compressPath falls back
                        // to realPath.
                        val path = if (compressPath.isNullOrEmpty()){
                            selectList[i].realPath
                        }else{
                            compressPath
                        }
                        val file = File(path)
                        files.add(file)
                        // Selections are held here and join the local list only after the
                        // "upload" response arrives.
                        mPendingSelectList.add(selectList[i])
                    }
                    // All picked files go up in one request, and the server's list is expected in
                    // the same order so indices stay aligned.
                    pSubmit.passPhotoForSubmit(files)
                }
            }
        }
    }

    override fun vSubmitForResult(jsonStr: String?, type: String?) {
        when (type) {
            "add" -> {
                Toast.makeText(this, "\u4e0a\u4f20\u8bb0\u5f55", Toast.LENGTH_SHORT).show()
                finish()
            }
            "upload" -> {
                // Clears the picker's cache files once the upload has succeeded.
                PictureCacheManager.deleteAllCacheDirFile(this)
                //获取图片id和name
                val gson = GsonBuilder().create()
                val list: List<UpPhotoBean> = gson.fromJson(jsonStr,
                        object : TypeToken<List<UpPhotoBean>>(){}.type)
                for (i in 0 until list.size) {
                    val keyData = HashMap<String, Serializable>()
                    val fileName: String = list[i].fileName
                    keyData["fileName"] = fileName
                    keyData["id"] = list[i].id
                    mAllSelectListData.add(keyData)
                }
                // Appending after the id maps keeps both lists the same length; e.g. 2 existing
                // plus 1 new gives nowUpLoadNum 3.
                mAllSelectList.addAll(mPendingSelectList)
                mPendingSelectList.clear()
                nowUpLoadNum = mAllSelectList.size
                mPhotoAdapter.setNewInstance(mAllSelectList)
                mPhotoAdapter.notifyDataSetChanged()
                // Preview opens at the tapped position over the full local list.
                mPhotoAdapter.setOnItemClickListener { adapter, _, position ->
                    //预览页面
                    ImageActivityUtil.openPreview(this, position, mAllSelectList)
                }
                mPhotoAdapter.addChildClickViewIds(R.id.iv_delete)
                mPhotoAdapter.setOnItemChildClickListener { adapter, view, position ->
                    val builder = AlertDialog.Builder(this)
                    builder.setTitle(R.string.dialog_title_notice)
                            .setMessage(R.string.hint_photo_ifDelete)
                            .setPositiveButton(R.string.confirm) { _: DialogInterface, _: Int ->
                                val keyData = ArrayList<HashMap<String, Serializable>>()
                                // The server delete gets a one-element list holding just this
                                // photo's map.
                                keyData.add(mAllSelectListData[position])
                                pSubmit.passDeletePhotoForSubmit(keyData)
                                // Both lists lose the same index together at once, without waiting
                                // for the "delete" response, which only shows a toast.
                                mAllSelectList.removeAt(position)
                                mAllSelectListData.removeAt(position)
                                nowUpLoadNum = mAllSelectList.size
                                mPhotoAdapter.setNewInstance(mAllSelectList)
                                mPhotoAdapter.notifyDataSetChanged()
                            }
                            .setNegativeButton(R.string.cancel) { dialog: DialogInterface, _: Int -> dialog.dismiss() }
                    builder.show()
                }
            }
            "delete" -> {
                Toast.makeText(this, R.string.hint_photo_delete_success, Toast.LENGTH_SHORT).show()
            }
        }
    }

    override fun showErrorToast(s: String?, type: String?) {
        Toast.makeText(this, s, Toast.LENGTH_SHORT).show()
        // On a failed upload, trims the local list back to the length of the id list so the two
        // stay aligned; pending items are left for the next selection to clear.
        if (type == "upload") {
            while (mAllSelectList.size > mAllSelectListData.size) {
                mAllSelectList.removeAt(mAllSelectList.size - 1)
            }
        }
    }

    override fun showProgress(message: String?) {
        showProgressDialog()
    }

    override fun hideProgress() {
        hideProgressDialog()
    }

    //使菜单的返回功能生效
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The toolbar's up arrow closes the screen the same way as back.
        if (item.itemId == android.R.id.home) {
            finish()
            return true
        }
        return super.onOptionsItemSelected(item)
    }
}
