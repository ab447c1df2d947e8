/*
 * Lets the user write a comment, optionally with photos, for an item identified by the relevanceId
 * and relevanceType extras of the launching intent. The camera icon opens a bottom sheet for
 * choosing gallery or camera. Picked images come back in onActivityResult and are uploaded through
 * SubmitPresenter. The server's id and url pairs are then appended to mUpPhotoList, which the
 * photo grid shows. Confirm sends the text and that list in one request. Presenter results come
 * back through vSubmitForResult and are told apart by the type strings "upload" and "add".
 */
package com.solteno.view.mainPage.workPage.helpPage

import android.app.AlertDialog
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.Toast

import androidx.recyclerview.widget.GridLayoutManager

import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.gson.GsonBuilder
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.manager.PictureCacheManager
import com.solteno.R
import com.solteno.adapter.RvPhotoAdapter
import com.solteno.base.BaseActivity
import com.solteno.base.baseInterface.IBaseSubmitView
import com.solteno.bean.UpPhotoBean
import com.solteno.databinding.ActivityCommentAddBinding
import com.solteno.presenter.SubmitPresenter
import com.solteno.tool.util.DialogUtil
import com.solteno.tool.util.ImageActivityUtil

import java.io.File

class CommentAddActivity : BaseActivity(), View.OnClickListener, IBaseSubmitView {
    private lateinit var binding: ActivityCommentAddBinding
    /**
     * The presenter reports back to this activity through the IBaseSubmitView callbacks below.
     */
    private val pSubmit = SubmitPresenter(this)
    private lateinit var mBottomSheetDialog: BottomSheetDialog
    private var relevanceId: Int = 0
    private var relevanceType: Int = 0
    private var remark: String? = null
    private var selectPosition: Int = 0
    /**
     * Holds the photos already uploaded to the server. The grid displays this list and the confirm
     * request sends it, so a photo deleted from the grid is also left out of the submitted
     * comment.
     */
    private val mUpPhotoList = arrayListOf<UpPhotoBean>()
    private lateinit var mPhotoAdapter: RvPhotoAdapter
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityCommentAddBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.toolbar.setTitle(R.string.name_commentAdd)
        setSupportActionBar(binding.toolbar)
        binding.ivCamera.setOnClickListener(this)
        binding.btnConfirm.setOnClickListener(this)

        val intent = intent
        // Both values default to 0 when the launching intent does not carry them.
        relevanceId = intent.getIntExtra("relevanceId", 0)
        relevanceType = intent.getIntExtra("relevanceType", 0)
        initDialog()
        initAdapter()
    }

    private fun initDialog() {
        mBottomSheetDialog = DialogUtil().bottomDialogPhoto(this@CommentAddActivity)
    }

    private fun initAdapter() {
        val manager = GridLayoutManager(this@CommentAddActivity, 4)
        binding.rvPhoto.layoutManager = manager
        mPhotoAdapter = RvPhotoAdapter(R.layout.item_rv_photo, arrayListOf())
        binding.rvPhoto.adapter = mPhotoAdapter
        // The code relies on the adapter showing mUpPhotoList itself, so later changes to the list
        // only need notifyDataSetChanged to appear in the grid.
        mPhotoAdapter.setNewInstance(mUpPhotoList)
        mPhotoAdapter.setOnItemClickListener { adapter, view, position ->
            val intent=Intent()
            intent.putExtra("url",mPhotoAdapter.data[position].url)
            intent.setClass(this@CommentAddActivity,PreviewActivity::class.java)
            startActivity(intent)
        }
        mPhotoAdapter.addChildClickViewIds(R.id.iv_delete)
        mPhotoAdapter.setOnItemChildClickListener { adapter, view, position ->
            val builder = AlertDialog.Builder(this@CommentAddActivity)
            builder.setTitle(R.string.dialog_title_notice)
                .setMessage(R.string.hint_photo_ifDelete)
                .setPositiveButton(R.string.confirm) { _, _ ->
                    mUpPhotoList.removeAt(position)
                    mPhotoAdapter.notifyDataSetChanged()
                }
                .setNegativeButton(R.string.cancel) { dialog, _ ->
                    dialog.dismiss()
                }
            builder.show()
        }
    }

    private fun onRequest(type: String) {
        when (type) {
            "add" -> {
                // The confirm handler always assigns remark before calling this, so the non-null
                // assertion holds. An empty remark is still sent when photos are present.
                pSubmit.passCommentForSubmit(relevanceId, relevanceType, remark!!,mUpPhotoList)
            }
        }
    }

    override fun vSubmitForResult(jsonStr: String, type: String) {
        when (type) {
            "add" -> {
                Toast.makeText(this@CommentAddActivity, R.string.hint_comment_write_success, Toast.LENGTH_SHORT).show()
                finish()
            }
            "upload" -> {
                // Once an upload has succeeded, the picture selector's cached files are deleted.
                PictureCacheManager.deleteAllCacheDirFile(this@CommentAddActivity)
                val gson = GsonBuilder().create()
                // A TypeToken is needed because the element type of List is erased at runtime, and
                // Gson would otherwise not produce UpPhotoBean items.
                val list = gson.fromJson<List<UpPhotoBean>>(
                        jsonStr,
                        object : com.google.gson.reflect.TypeToken<List<UpPhotoBean>>() {
                        }.type
                )
                // New results are appended, not swapped in, so photos from several picks build up
                // in the list.
                for (i in list.indices) {
                    val upPhotoBean = UpPhotoBean()
                    upPhotoBean.id = list[i].id
                    upPhotoBean.url = list[i].url
                    mUpPhotoList.add(upPhotoBean)
                }
                mPhotoAdapter.notifyDataSetChanged()
            }
        }
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.tv_photo -> {
                ImageActivityUtil.Gallery(this@CommentAddActivity, 0)
                mBottomSheetDialog.dismiss()
            }
            R.id.tv_camera -> {
                ImageActivityUtil.Camera(this@CommentAddActivity)
                mBottomSheetDialog.dismiss()
            }
            R.id.tv_cancel -> {
                mBottomSheetDialog.dismiss()
            }
            R.id.iv_camera -> {

                mBottomSheetDialog.show()
            }
            R.id.btn_confirm -> {
                remark=binding.et.text.toString().trim()
                // For example, input of only spaces trims to "". With no photos this shows the
                // hint toast; with one uploaded photo the comment is still submitted.
                if (remark!!.isEmpty()&&mUpPhotoList.isEmpty()) {
                    Toast.makeText(this@CommentAddActivity, R.string.hint_comment_message, Toast.LENGTH_SHORT).show()
                } else {
                    onRequest("add")
                }
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled picker or camera returns a result code other than RESULT_OK and is ignored.
        if (resultCode == RESULT_OK) {
            when (requestCode) {
                // picture selector result: upload the chosen photos, preferring compressed files
                PictureConfig.CHOOSE_REQUEST -> {
                    val files = arrayListOf<File>()
                    val select = PictureSelector.obtainSelectorList(data)
                    for (i in select.indices) {
                        var path: String?
                        path = if (select[i].compressPath.isNullOrEmpty()) {
                            select[i].realPath
                        } else {
                            select[i].compressPath
                        }
                        val file = File(path)
                        files.add(file)
                    }
                    // All chosen files go up in one call. The result arrives in vSubmitForResult
                    // with type "upload".
                    pSubmit.passPhotoForSubmit(files)
                }
            }
        }
    }

    override fun showErrorToast(s: String, type: String) {
        Toast.makeText(this@CommentAddActivity, s, Toast.LENGTH_SHORT).show()
    }

    override fun showProgress(message: String) {
        showProgressDialog()
    }

    override fun hideProgress() {
        hideProgressDialog()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId === android.R.id.home) {
            finish()
            return true
        }
        return super.onOptionsItemSelected(item)
    }


}
