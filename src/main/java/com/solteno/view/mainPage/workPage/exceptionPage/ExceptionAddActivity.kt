/*
 * Runs a screen for filing an exception record: the user picks a top-level type, then a subtype,
 * then one problem location and one or more recipients, may attach photos, and submits. The two
 * presenters send data back through vDataForResult and vSubmitForResult, each tagged with a type
 * string. One "list" request fills either the top-level grid or the child grid, depending on
 * parentId. Choosing a subtype triggers an "info" request that fills the problem and recipient
 * grids. Changing a higher level clears the lower-level selections, because they depend on it.
 * Photos are uploaded as soon as they are picked, and the server's id/url entries collect in
 * mUpPhotoList, which the photo grid also shows.
 */
package com.solteno.view.mainPage.workPage.exceptionPage

import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.recyclerview.widget.GridLayoutManager
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.manager.PictureCacheManager
import com.solteno.R
import com.solteno.adapter.RvExceptionAdapter
import com.solteno.adapter.RvExceptionRelevanceAdapter
import com.solteno.adapter.RvPhotoAdapter
import com.solteno.base.BaseActivity
import com.solteno.base.baseInterface.IBaseDataView
import com.solteno.base.baseInterface.IBaseSubmitView
import com.solteno.bean.EventBusBean
import com.solteno.bean.ExceptionBean
import com.solteno.bean.UpPhotoBean
import com.solteno.databinding.ActivityExceptionAddBinding
import com.solteno.presenter.GetDataPresenter
import com.solteno.presenter.SubmitPresenter
import com.solteno.tool.util.DialogUtil
import com.solteno.tool.util.EventBusUtil
import com.solteno.tool.util.ImageActivityUtil
import com.solteno.tool.util.NiceDialogUtil
import java.io.File

class ExceptionAddActivity : BaseActivity(), IBaseDataView, IBaseSubmitView, View.OnClickListener {
    private val pSubmit = SubmitPresenter(this)
    private val pGetData = GetDataPresenter(this)
    private lateinit var binding: ActivityExceptionAddBinding
    private val mAdapter: RvExceptionAdapter by lazy { RvExceptionAdapter(null) }//异常类型
    private val mChildAdapter: RvExceptionAdapter by lazy { RvExceptionAdapter(null) }//异常子类型
    private val mProblemAdapter: RvExceptionRelevanceAdapter by lazy { RvExceptionRelevanceAdapter(null) }//问题定位
    private val mUserAdapter: RvExceptionRelevanceAdapter by lazy { RvExceptionRelevanceAdapter(null) }//接收人
    private val mPhotoAdapter: RvPhotoAdapter by lazy { RvPhotoAdapter(R.layout.item_rv_photo, null) }//照片
    /**
     * Sent with the submit request. Photo deletion removes the same position from this list and
     * from the adapter data, and additions call only notifyDataSetChanged, so the grid is expected
     * to show this exact list.
     */
    private val mUpPhotoList: MutableList<UpPhotoBean> = ArrayList()//已上传照片
    private lateinit var mBottomSheetDialog: BottomSheetDialog//照片选择弹框
    /**
     * Three states matter: 0 means "ask for top-level types" (set once in onCreate), a positive id
     * means a top-level type is chosen, and null means the chosen type was unchecked.
     */
    private var parentId: Int? = null//父级id
    private var typeId: Int? = null//异常类型id
    private var relevanceType: Int? = null//关联类型
    private var relevanceId: Int? = null//问题定位id
    private var relevanceValue: String? = null//问题对象名称
    /**
     * Rebuilt from scratch after every recipient click, so its order follows adapter order, not
     * click order.
     */
    private var recipientUids: MutableList<Int> = ArrayList()//接收人id

    /**
     * Registered as a field initializer, so registration happens before the activity starts, as
     * the Activity Result API requires. One launcher serves both the camera and the gallery, and
     * results other than RESULT_OK are ignored.
     */
    private val mLauncher: ActivityResultLauncher<Intent> = registerActResult { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            // 表示从相册或相机中获取到图片数据
            val selectList = PictureSelector.obtainSelectorList(result.data)
            val mPhotoList = ArrayList<File>()
            for (i in selectList.indices) {
                // Prefers the compressed file when compressPath is non-null and non-empty,
                // otherwise falls back to realPath; for example, an image with an empty
                // compressPath is sent from its realPath.
                mPhotoList.add(
                    File(
                        if (null != selectList[i].compressPath && selectList[i].compressPath.isNotEmpty()) selectList[i].compressPath
                        else selectList[i].realPath
                    )
                )
            }
            // All picked files go up in one call; the server's reply comes back as type "upload".
            pSubmit.passPhotoForSubmit(mPhotoList)
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityExceptionAddBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.toolbar.setTitle(R.string.name_abnormal)
        setSupportActionBar(binding.toolbar)
        binding.ivCamera.setOnClickListener(this)
        binding.btnConfirm.setOnClickListener(this)
        initDialog()
        initAdapter()
        // Set after initAdapter and just before the first request, so the "list" response takes
        // the parentId == 0 branch and fills the top-level grid.
        parentId = 0
        onRequest("list")
    }

    /**
     * 初始化弹框
     */
    private fun initDialog() {
        mBottomSheetDialog = DialogUtil().bottomDialogPhoto(this)
    }

    /**
     * 初始化列表
     */
    private fun initAdapter() {
        binding.rvException.layoutManager = GridLayoutManager(this, 4)
        binding.rvException.adapter = mAdapter
        // Single-select with toggle: clicking the checked item unchecks it and clears every item.
        // For example, with A checked, clicking A leaves nothing checked and sets parentId to
        // null.
        mAdapter.setOnItemClickListener { adapter, view, position ->
            for (i in 0 until mAdapter.data.size) {
                if (i == position) {
                    mAdapter.data[i].isCheck = !mAdapter.data[i].isCheck
                } else {
                    mAdapter.data[i].isCheck = false
                }
            }
            mAdapter.notifyDataSetChanged()
            if (mAdapter.data[position].isCheck) {
                parentId = mAdapter.data[position].id
            } else {
                parentId = null
            }
            // Asks for the children of the new parentId; when parentId is null, the response still
            // goes to the child branch of vDataForResult.
            onRequest("list")
            // Problem locations and recipients belong to a subtype, so they and all of their ids
            // are cleared here.
            mProblemAdapter.setList(null)
            mUserAdapter.setList(null)
            typeId = null
            relevanceId = null
            relevanceType = null
            relevanceValue = null
            recipientUids.clear()
        }
        binding.rvExceptionChild.layoutManager = GridLayoutManager(this, 4)
        binding.rvExceptionChild.adapter = mChildAdapter
        mChildAdapter.setOnItemClickListener { adapter, view, position ->
            for (i in 0 until mChildAdapter.data.size) {
                if (i == position) {
                    mChildAdapter.data[i].isCheck = !mChildAdapter.data[i].isCheck
                } else {
                    mChildAdapter.data[i].isCheck = false
                }
            }
            mChildAdapter.notifyDataSetChanged()
            if (mChildAdapter.data[position].isCheck) {
                typeId = mChildAdapter.data[position].id
            } else {
                typeId = null
            }
            // Runs even when the subtype was just unchecked, in which case typeId is null.
            onRequest("info")
            relevanceId = null
            relevanceType = null
            relevanceValue = null
            recipientUids.clear()
        }
        binding.rvProblem.layoutManager = GridLayoutManager(this, 4)
        binding.rvProblem.adapter = mProblemAdapter
        // Same single-select toggle as the type grids; the chosen item's id and relevanceValue are
        // copied into the fields that submit sends.
        mProblemAdapter.setOnItemClickListener { adapter, view, position ->
            for (i in 0 until mProblemAdapter.data.size) {
                if (i == position) {
                    mProblemAdapter.data[i].isCheck = !mProblemAdapter.data[i].isCheck
                } else {
                    mProblemAdapter.data[i].isCheck = false
                }
            }
            mProblemAdapter.notifyDataSetChanged()
            // Set on every click, including one that unchecks the item.
            relevanceType = 10
            if (mProblemAdapter.data[position].isCheck) {
                relevanceId = mProblemAdapter.data[position].id
                relevanceValue = mProblemAdapter.data[position].relevanceValue
            } else {
                relevanceId = null
                relevanceValue = null
            }
        }
        binding.rvUser.layoutManager = GridLayoutManager(this, 4)
        binding.rvUser.adapter = mUserAdapter
        // Multi-select: only the clicked item flips, then all checked items are scanned and any
        // with a null relevanceId is skipped.
        mUserAdapter.setOnItemClickListener { adapter, view, position ->
            mUserAdapter.data[position].isCheck = !mUserAdapter.data[position].isCheck
            mUserAdapter.notifyItemChanged(position)
            recipientUids.clear()
            for (i in 0 until mUserAdapter.data.size) {
                if (mUserAdapter.data[i].isCheck) {
                    if (null != mUserAdapter.data[i].relevanceId) {
                        mUserAdapter.data[i].relevanceId?.let { recipientUids.add(it) }
                    }
                }
            }
        }
        binding.rvPhoto.layoutManager = GridLayoutManager(this, 4)
        binding.rvPhoto.adapter = mPhotoAdapter
        mPhotoAdapter.setNewInstance(mUpPhotoList)
        mPhotoAdapter.addChildClickViewIds(R.id.iv_delete)
        mPhotoAdapter.setOnItemChildClickListener { adapter, view, position ->
            AlertDialog.Builder(this).setTitle(R.string.dialog_title_notice)
                .setMessage(R.string.hint_photo_ifDelete)
                .setPositiveButton(R.string.confirm) { dialog, which ->
                    val delete = ArrayList<UpPhotoBean>()
                    // The server deletion is requested, and the local entry is removed at once
                    // rather than after the "delete" reply.
                    delete.add(mPhotoAdapter.data[position])
                    pSubmit.passDeletePhotoForSubmit(delete)
                    mUpPhotoList.removeAt(position)
                    mPhotoAdapter.notifyDataSetChanged()
                }
                .setNegativeButton(R.string.cancel) { dialog, which -> dialog.dismiss() }.show()
        }
    }

    /**
     * 数据请求
     */
    private fun onRequest(type: String) {
        // The same tag is handed back as the type in vDataForResult, which uses it to pick how to
        // parse the JSON.
        when (type) {
            "list" -> {//异常类型列表
                pGetData.passExceptionTypeForList(parentId)
            }
            "info" -> {//问题定位
                pGetData.passExceptionTypeForData(typeId)
            }
        }
    }

    /**
     * 点击事件
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.btnConfirm -> {//确定
                val description = binding.etDescribe.text.toString().trim()
                // Checks run in order: type, subtype, problem location, recipients, and only the
                // first failure is shown. An id of 0 counts as unselected, like null, while an
                // empty description is allowed.
                if (null == parentId || parentId == 0) {
                    NiceDialogUtil.showAlertDialog(this, "请选择类型", true, null)
                } else if (null == typeId || typeId == 0) {
                    NiceDialogUtil.showAlertDialog(this, "请选择子类型", true, null)
                } else if (null == relevanceId || relevanceId == 0) {
                    NiceDialogUtil.showAlertDialog(this, "请选择问题定位", true, null)
                } else {
                    if (recipientUids.size < 1) {
                        NiceDialogUtil.showAlertDialog(this, "请选择接收人", true, null)
                    } else {
                        // mUpPhotoList is created as an ArrayList, so this cast succeeds.
                        pSubmit.passExceptionAddForSubmit(
                            parentId,
                            typeId,
                            relevanceId,
                            relevanceType,
                            relevanceValue,
                            recipientUids,
                            description,
                            mUpPhotoList as ArrayList<UpPhotoBean>
                        )
                    }
                }
            }
            R.id.ivCamera -> {//拍照
                mBottomSheetDialog.show()
            }
            // Camera and gallery both return through mLauncher, and the sheet is closed after
            // launching.
            R.id.tv_camera -> {//弹框拍照
                ImageActivityUtil.CameraLauncher(this, mLauncher)
                mBottomSheetDialog.dismiss()
            }
            R.id.tv_photo -> {//弹框上传照片
                ImageActivityUtil.GalleryLauncher(this, 0, mLauncher)
                mBottomSheetDialog.dismiss()
            }
            R.id.tv_cancel -> {//弹框取消
                mBottomSheetDialog.dismiss()
            }
        }
    }

    /**
     * 返回请求结果
     */
    override fun vDataForResult(jsonStr: String, type: String) {
        val gson = GsonBuilder().create()
        when (type) {
            "list" -> {
                // The reply is a JSON array of ExceptionBean.
                val ls: List<ExceptionBean> = gson.fromJson(
                    jsonStr,
                    object : TypeToken<List<ExceptionBean?>>() {}.type
                )
                // Only parentId 0 fills the top-level grid; any other value fills the child grid.
                // For example, parentId 5 with an empty array hides llExceptionChild and empties
                // the child grid.
                if (null == parentId || parentId != 0) {
                    if (ls.size > 0) {
                        binding.llExceptionChild.visibility = View.VISIBLE
                        mChildAdapter.setList(ls)
                    } else {
                        binding.llExceptionChild.visibility = View.GONE
                        mChildAdapter.setList(null)
                    }
                } else {
                    if (ls.size > 0) {
                        mAdapter.setList(ls)
                    } else {
                        // An empty top-level list leaves the grid unchanged and only shows an
                        // alert.
                        NiceDialogUtil.showAlertDialog(this, "未配置类型，前往PC端配置", true, null)
                    }
                }
            }
            "info" -> {
                // The reply is one object holding both lists; an empty list clears its grid, so
                // stale entries from an earlier subtype do not remain.
                val bean: ExceptionBean = gson.fromJson(jsonStr, ExceptionBean::class.java)
                if (bean.problemLocationList.size > 0) {
                    mProblemAdapter.setList(bean.problemLocationList)
                } else {
                    mProblemAdapter.setList(null)
                }
                if (bean.userList.size > 0) {
                    mUserAdapter.setList(bean.userList)
                } else {
                    mUserAdapter.setList(null)
                }
            }
        }
    }

    /**
     * 操作结果返回
     */
    override fun vSubmitForResult(jsonStr: String, type: String?) {
        when (type) {
            "add" -> {//添加成功
                //发送事件通知
                // Other screens are notified before this one closes.
                EventBusUtil.sendEvent(EventBusBean(1027, "conduct"))
                finish()
            }
            "upload" -> {//上传成功
                //添加图片到显示列表
                PictureCacheManager.deleteAllCacheDirFile(this)
                val upLifePhotoEntityList: List<UpPhotoBean> = GsonBuilder().create().fromJson(
                    jsonStr,
                    object : TypeToken<List<UpPhotoBean?>>() {}.type
                )
                // Only id and url are copied into fresh beans before they are added to the shared
                // list.
                for (upLifePhotoEntity in upLifePhotoEntityList) {
                    val bean = UpPhotoBean()
                    bean.id = upLifePhotoEntity.id
                    bean.url = upLifePhotoEntity.url
                    mUpPhotoList.add(bean)
                }
                mPhotoAdapter.notifyDataSetChanged()
            }
            "delete" -> {//删除成功
                // Only shows a message; the list was already updated when the deletion was
                // confirmed.
                Toast.makeText(
                    this,
                    resources.getString(R.string.hint_photo_delete_success),
                    Toast.LENGTH_SHORT
                ).show()

            }
        }
    }

    /**
     * Every error, whatever its type, is shown as an alert dialog.
     */
    override fun showErrorToast(s: String, type: String) {
        NiceDialogUtil.showAlertDialog(this, s, true, null)
    }

    /**
     * The message text is ignored; the base class dialog is shown instead.
     */
    override fun showProgress(message: String) {
        showProgressDialog()
    }

    override fun hideProgress() {
        hideProgressDialog()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The toolbar's up arrow closes the screen without saving.
        if (item.itemId == android.R.id.home) {
            finish()
            return true
        }
        return super.onOptionsItemSelected(item)
    }
}
