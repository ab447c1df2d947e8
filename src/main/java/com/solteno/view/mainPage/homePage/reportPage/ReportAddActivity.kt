/*
 * Lets the user compose a report with a title, a description, recipient departments and photos,
 * then send it through SubmitPresenter. Photos flow from the bottom sheet to the camera or
 * gallery, come back in onActivityResult, are uploaded with passPhotoForSubmit, and return in
 * vSubmitForResult as JSON that is appended to mUpPhotoList, which the grid shows. Departments
 * come back from ReportBranchActivity as result code 100 or 200 and fill mDicValueList. The
 * confirm button validates the inputs, then onRequest submits everything; the "addOrUpdate"
 * callback closes the screen.
 */
package com.solteno.view.mainPage.homePage.reportPage

import android.app.AlertDialog
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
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
import com.solteno.base.BaseActivity
import com.solteno.base.baseInterface.IBaseSubmitView
import com.solteno.bean.DictionaryBean
import com.solteno.bean.UpPhotoBean
import com.solteno.databinding.ActivityReportAddBinding
import com.solteno.presenter.SubmitPresenter
import com.solteno.tool.util.DialogUtil
import com.solteno.tool.util.ImageActivityUtil
import com.solteno.view.mainPage.workPage.helpPage.PreviewActivity

import java.io.File

class ReportAddActivity : BaseActivity(), View.OnClickListener, IBaseSubmitView {
    private lateinit var binding: ActivityReportAddBinding

    private var mDictionaryChoiceItemList: MutableList<DictionaryBean> = mutableListOf() //部门选择
    private var mDicValueList: MutableList<String> = mutableListOf() //上传的values
    /**
     * Set only in the confirm branch of onClick, just before onRequest reads them.
     */
    private lateinit var title: String //标题
    private lateinit var describe: String //内容
    private lateinit var mBottomSheetDialog: BottomSheetDialog //图片视频选择弹窗
    private var selectPosition = 0 //相册当前点击的position

    private lateinit var mPhotoAdapter: RvPhotoAdapter
    private val mUpPhotoList=mutableListOf<UpPhotoBean>() //返回的上传照片数据

    private val pSubmit = SubmitPresenter(this) //发布的P

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityReportAddBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.toolbar.setTitle(R.string.name_reportAdd)
        setSupportActionBar(binding.toolbar)

        binding.ivCamera.setOnClickListener(this)
        binding.tvBranch.setOnClickListener(this)
        binding.btnConfirm.setOnClickListener(this)


        // Both run after setContentView, because initAdapter needs binding.rvPhoto and the camera
        // click needs mBottomSheetDialog.
        initDialog()
        initAdapter()
    }

    private fun initDialog() {
        mBottomSheetDialog = DialogUtil().bottomDialogPhoto(this)
    }

    private fun initAdapter() {
        val manager =
            GridLayoutManager(this, 4)
        binding.rvPhoto.layoutManager = manager
        mPhotoAdapter = RvPhotoAdapter(R.layout.item_rv_photo, mutableListOf())
        binding.rvPhoto.adapter = mPhotoAdapter
        // The adapter is handed mUpPhotoList, and the grid is updated by changing that list and
        // then calling notifyDataSetChanged, as the delete and upload callbacks do.
        mPhotoAdapter.setNewInstance(mUpPhotoList)

        val activity = this

        mPhotoAdapter.setOnItemClickListener { adapter, view, i ->
            val intent =Intent()
            // The preview screen gets the URL returned by the upload, not a local file path.
            intent.putExtra("url",mPhotoAdapter.data[i].url)
            intent.setClass(activity, PreviewActivity::class.java)
            startActivity(intent)
        }

        mPhotoAdapter.addChildClickViewIds(R.id.iv_delete)
        mPhotoAdapter.setOnItemChildClickListener { adapter, view, i ->
            val builder = AlertDialog.Builder(activity)
            builder.setTitle(R.string.dialog_title_notice)
                .setMessage(R.string.hint_photo_ifDelete)
                .setPositiveButton(R.string.confirm) { _, _ ->
                    this.mUpPhotoList.removeAt(i)
                    this.mPhotoAdapter.notifyDataSetChanged()
                }
                .setNegativeButton(R.string.cancel) { dialog, _ ->
                    dialog.dismiss()
                }
            builder.show()
        }
    }

    /**
     * 请求数据
     */
    private fun onRequest() {
        // Wraps both lists in new ArrayLists, so the presenter receives separate list objects
        // rather than the activity's own fields.
        pSubmit.passReportAddForSubmit(title, describe, ArrayList(mDicValueList), ArrayList(mUpPhotoList))
    }

    /**
     * 提交的回调
     */
    override fun vSubmitForResult(jsonStr: String?, type: String?) {
        if (type == "addOrUpdate") {
            Toast.makeText(this, "发布成功", Toast.LENGTH_SHORT).show()
            finish()
        } else if (type == "upload") {
            // Clears the picture selector's cache once the server has answered the upload.
            PictureCacheManager.deleteAllCacheDirFile(this)
            val gson = GsonBuilder().create()
            val list: MutableList<UpPhotoBean> = gson.fromJson(
                jsonStr,
                object : TypeToken<List<UpPhotoBean?>?>() {}.type
            )

            // Copies only id and url into new beans and appends them, so photos from successive
            // uploads add up in the grid instead of replacing it.
            for (i in list.indices) {
                val bean=UpPhotoBean()
                bean.id=list[i].id
                bean.url=list[i].url
                mUpPhotoList.add(bean)
            }
            mPhotoAdapter.notifyDataSetChanged()
        }
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.iv_camera -> {
                mBottomSheetDialog.show()
            }
            R.id.tv_branch -> {
                val intent = Intent()
                // Sends the current department choice to ReportBranchActivity; its reply arrives
                // in onActivityResult as result code 100 or 200.
                intent.putParcelableArrayListExtra("dictionary_choice_list",
                    ArrayList(mDictionaryChoiceItemList)
                )
                intent.setClass(this, ReportBranchActivity::class.java)
                startActivityForResult(intent, 0)
            }

            R.id.btn_confirm -> {
                // The title is trimmed but the description is not, so a description made only of
                // spaces passes the empty check.
                title = binding.etTitle.text.toString().trim()
                describe = binding.etDescribe.text.toString()
                // Checks run in order and stop at the first failure, so only one toast is shown
                // per tap, e.g. an empty title hides a missing department.
                when {
                    title.isEmpty() -> {
                        Toast.makeText(this, "请填写公告标题", Toast.LENGTH_SHORT)
                            .show()
                        return
                    }

                    describe.isEmpty() -> {
                        Toast.makeText(this, "请填写公告内容", Toast.LENGTH_SHORT)
                            .show()
                        return
                    }

                    mDicValueList.isEmpty() -> {
                        Toast.makeText(this, "请选择接收部门", Toast.LENGTH_SHORT)
                            .show()
                        return
                    }
                }
                onRequest()
            }

            R.id.tv_camera -> {
                // Each option closes the sheet after starting its picker; the chosen photos come
                // back through onActivityResult.
                ImageActivityUtil.Camera(this)
                mBottomSheetDialog.dismiss()
            }

            R.id.tv_photo -> {
                ImageActivityUtil.Gallery(this, 0)
                mBottomSheetDialog.dismiss()

            }

            R.id.tv_cancel -> {
                mBottomSheetDialog.dismiss()
            }
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only RESULT_OK is matched against requestCode; the department replies are told apart by
        // resultCode alone, whatever request started them.
        if (resultCode == RESULT_OK) {
            when (requestCode) {
                PictureConfig.CHOOSE_REQUEST -> {
                    val selectList = PictureSelector.obtainSelectorList(data)
                    val photoUrls: MutableList<File> = mutableListOf()
                    // Every selected item becomes one File and the whole batch goes up in a single
                    // passPhotoForSubmit call.
                    for (i in 0 until selectList.size) {
                        // 优先使用压缩后的路径，没有则使用原始路径
                        val path = if (selectList[i].compressPath.isNullOrEmpty()) {
                            selectList[i].realPath
                        } else {
                            selectList[i].compressPath
                        }
                        photoUrls.add(File(path))
                    }

                    pSubmit.passPhotoForSubmit(photoUrls)
                }
            }
        } else if (resultCode == 100) {
            // Result 100 replaces the stored choices and rebuilds mDicValueList from each item's
            // dicValue, keeping their order.
            this.mDictionaryChoiceItemList =
                data?.getParcelableArrayListExtra("dictionary_choice_list")!!
            mDicValueList = mutableListOf()
            val name: String = mDictionaryChoiceItemList[0].dicName!!
            for (i in 0 until mDictionaryChoiceItemList.size) {
                val value: String = mDictionaryChoiceItemList[i].dicValue!!
                mDicValueList.add(value)
            }

            // Shows the first department's name with the count, e.g. three choices whose first is
            // "A" display "A(x3)".
            binding.tvBranch.text = "$name(x${mDictionaryChoiceItemList.size})"

            binding.tvBranch.setTextColor(ContextCompat.getColor(this,
                R.color.colorSecondary
            ))
        } else if (resultCode == 200) {
            // Result 200 replaces only the value list; mDictionaryChoiceItemList keeps its earlier
            // content, so the next visit to the branch screen gets the old choices.
            mDicValueList = data?.getStringArrayListExtra("dictionary_allValue_list")!!
            binding.tvBranch.text = "全体部门"
            binding.tvBranch.setTextColor(ContextCompat.getColor(this,
                R.color.colorSecondary
            ))
        }
    }

    /*--------------------------------监听区--------------------------------*/

    override fun showErrorToast(s: String, type: String) {
        Toast.makeText(this, s, Toast.LENGTH_SHORT).show()
    }

    override fun showProgress(message: String) {
        // The message text is ignored; the base class dialog is shown as it is.
        showProgressDialog()
    }

    override fun hideProgress() {
        hideProgressDialog()
    }

    /*--------------------------------精简区--------------------------------*/

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The toolbar's back arrow closes the screen without saving anything.
        return if (item.itemId == android.R.id.home) {
            finish()
            true
        } else super.onOptionsItemSelected(item)
    }
}
