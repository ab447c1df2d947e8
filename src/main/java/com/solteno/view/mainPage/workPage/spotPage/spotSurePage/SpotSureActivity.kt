/*
 * Shows a list of records for a spot, lets the user attach photos and submits a remark together
 * with those photos. onCreate reads the spot ids from the intent, wires the buttons and builds the
 * bottom sheet, both adapters and the empty-state views, then calls onRequest; the list data
 * arrives in vDataForResult. Photos go from onActivityResult through passPhotoForSubmit, and the
 * "upload" result appends them to mUpPhotoList, the list behind the photo grid. A successful "add"
 * submit clears the remark and the photos and reloads the list. Any error toasts and sets
 * errorView, which retries the load when tapped.
 */
package com.solteno.view.mainPage.workPage.spotPage.spotSurePage

import android.app.AlertDialog
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.Toast
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.manager.PictureCacheManager
import com.solteno.R
import com.solteno.adapter.RvPhotoAdapter
import com.solteno.adapter.RvSpotSureAdapter
import com.solteno.base.BaseActivity
import com.solteno.base.baseInterface.IBaseDataView
import com.solteno.base.baseInterface.IBaseSubmitView
import com.solteno.bean.SpotListBean
import com.solteno.bean.UpPhotoBean
import com.solteno.databinding.ActivitySpotSureBinding
import com.solteno.presenter.GetDataPresenter
import com.solteno.presenter.SubmitPresenter
import com.solteno.tool.util.ClickUtil
import com.solteno.tool.util.DialogUtil
import com.solteno.tool.util.ImageActivityUtil
import com.solteno.view.mainPage.workPage.helpPage.PreviewActivity
import java.io.File

class SpotSureActivity : BaseActivity(), View.OnClickListener, IBaseSubmitView,
    IBaseDataView {
    /**
     * Both ids fall back to 0 when the intent lacks them; spotId is used by the list request and
     * the submit, spotVersionId only by the submit.
     */
    private var spotId = 0
    private var spotVersionId = 0
    private lateinit var binding:ActivitySpotSureBinding
    private lateinit var mBottomSheetDialog: BottomSheetDialog
    private lateinit var loadingView: View
    private lateinit var notDataView: View
    private lateinit var errorView: View
    private val mAdapter by lazy {
        RvSpotSureAdapter(null)
    }
    private var describe: String? = null
    private val pSubmit = SubmitPresenter(this)
    private val mPhotoAdapter: RvPhotoAdapter by lazy {
        RvPhotoAdapter(R.layout.item_rv_photo, null)
    }
    /**
     * This list is given to mPhotoAdapter through setNewInstance and sent with the submit, so
     * every change to it is followed by notifyDataSetChanged.
     */
    private val mUpPhotoList = arrayListOf<UpPhotoBean>()
    private val pGetData = GetDataPresenter(this)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivitySpotSureBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.toolbar.title = "点检确认列表"
        setSupportActionBar(binding.toolbar)

        spotId = intent.getIntExtra("spotId", 0)
        spotVersionId = intent.getIntExtra("spotVersionId", 0)

        // Order matters: onRequest uses loadingView, which is lateinit, so initBaseView must run
        // before it.
        onClickListener()
        initDialog()
        initAdapter()
        initBaseView()
        onRequest()
    }

    private fun initDialog() {
        mBottomSheetDialog = DialogUtil().bottomDialogPhoto(this)
    }

    private fun initAdapter() {
        binding.rvSpotSure.run {
            layoutManager = LinearLayoutManager(context)
            adapter = mAdapter
        }
        binding.rvPhoto.run {
            // Photos are shown four per row.
            layoutManager = GridLayoutManager(context, 4)
            adapter = mPhotoAdapter
        }
        mPhotoAdapter.run {
            setNewInstance(mUpPhotoList)

            setOnItemClickListener { adapter, view, position ->
                val url = (adapter.data[position] as UpPhotoBean).url
                val intent = Intent()
                intent.putExtra("url", url)
                intent.setClass(this@SpotSureActivity, PreviewActivity::class.java)
                startActivity(intent)
            }

            // Only the delete icon inside a photo item raises the child click below.
            addChildClickViewIds(R.id.iv_delete)
            setOnItemChildClickListener { adapter, view, position ->
                AlertDialog.Builder(this@SpotSureActivity)
                    .setTitle(R.string.dialog_title_notice)
                    .setMessage(R.string.hint_photo_ifDelete)
                    .setPositiveButton(R.string.confirm) { dialog: DialogInterface, id: Int ->
                        mUpPhotoList.removeAt(position)
                        // The position is the one captured when the icon was tapped, and the whole
                        // grid is redrawn afterwards.
                        mPhotoAdapter.notifyDataSetChanged()
                    }
                    .setNegativeButton(R.string.cancel) { dialog: DialogInterface, id: Int -> dialog.dismiss() }
                    .show()
            }
        }
    }

    private fun initBaseView() {
        // These are inflated against the list without attaching, so that they can be set as the
        // adapter's empty view.
        loadingView = layoutInflater.inflate(R.layout.item_rv_loading, binding.rvSpotSure, false)
        notDataView = layoutInflater.inflate(R.layout.item_rv_nodata, binding.rvSpotSure, false)
        errorView = layoutInflater.inflate(R.layout.item_rv_error, binding.rvSpotSure, false)
        // Tapping the error view repeats the same request.
        errorView.setOnClickListener { onRequest() }
    }

    private fun onRequest() {
        // The loading view stays as the empty view until vDataForResult or showErrorToast replaces
        // it.
        mAdapter.setEmptyView(loadingView)
        // The result comes back in vDataForResult, or in showErrorToast on failure.
        pGetData.passSpotLogForList(spotId, 3, null)
    }

    private fun onClickListener() {
        binding.ivCamera.setOnClickListener {
            mBottomSheetDialog.show()
        }
        binding.ivSubmit.setOnClickListener {
            // The submit is sent only when isFastClick returns true.
            if (ClickUtil.isFastClick()) {
                // The trimmed remark may be an empty string; it is still sent.
                describe = binding.spotRemark.text.toString().trim()
                // The arguments are positional: the spot ids, five nulls, the remark, the constant
                // 3 and the current photo list.
                pSubmit.passSpotTaskAddForSubmit(
                    spotId,
                    spotVersionId,
                    null,
                    null,
                    null,
                    null,
                    null,
                    describe,
                    3,
                    mUpPhotoList
                )
            }
        }
        binding.ivCancel.setOnClickListener {
            this.finish()
        }
    }

    /**
     * Handles the three option ids; each one dismisses the bottom sheet, and the camera and
     * gallery options also start their pickers first.
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.tv_camera -> {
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

    override fun vDataForResult(jsonStr: String?, type: String?) {
        // A TypeToken is needed so that Gson keeps the generic element type of the list.
        val listType = object : TypeToken<List<SpotListBean?>?>() {}.type
        val gson = GsonBuilder().create()
        val mList = gson.fromJson<List<SpotListBean>>(jsonStr, listType)
        // An empty result swaps in notDataView and clears the old rows, so the no-data view is
        // shown instead of stale data.
        if (mList.isEmpty()) {
            mAdapter.setEmptyView(notDataView)
            mAdapter.setList(null)
        } else {
            mAdapter.setList(mList)
        }
    }

    override fun vSubmitForResult(jsonStr: String?, type: String?) {
        // The type string tells which submit call this result belongs to.
        when (type) {
            "add" -> {
                Toast.makeText(this, "提交成功", Toast.LENGTH_SHORT).show()
                // The remark and the submitted photos in mUpPhotoList are cleared here.
                binding.spotRemark.setText("")
                mUpPhotoList.clear()
                mPhotoAdapter.notifyDataSetChanged()
                // Clearing the rows before onRequest lets the loading view show while the list
                // reloads.
                mAdapter.setList(null)
                onRequest()
            }
            "upload" -> {
                // The picker's cached files are deleted once the upload has answered.
                PictureCacheManager.deleteAllCacheDirFile(this)
                val listType = object : TypeToken<List<UpPhotoBean?>?>() {}.type
                val gson = GsonBuilder().create()
                val mList = gson.fromJson<List<UpPhotoBean>>(jsonStr, listType)
                val listSize = mList.size
                // Each returned id and url is copied into a new bean and appended, so uploads add
                // up: two photos already shown plus an upload of three gives five.
                for (i in 0 until listSize) {
                    val mUpPhotoBean = UpPhotoBean()
                    mUpPhotoBean.id = mList[i].id
                    mUpPhotoBean.url = mList[i].url
                    mUpPhotoList.add(mUpPhotoBean)
                }
                mPhotoAdapter.notifyDataSetChanged()
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a successful result of the picture chooser request is handled; all other results
        // are ignored.
        if (resultCode == RESULT_OK) {
            if (requestCode == PictureConfig.CHOOSE_REQUEST) {
                // 图片选择结果回调
                val selectList = PictureSelector.obtainSelectorList(data)
                val selectPhotoList = arrayListOf<File>()
                for (i in selectList.indices) {
                    var path: String
                    // The compressed file is used when one exists, otherwise the original path.
                    path = if (selectList[i].compressPath.isNullOrEmpty()) {
                        selectList[i].realPath
                    } else {
                        selectList[i].compressPath
                    }
                    selectPhotoList.add(File(path))
                }
                // All chosen files go up in one call, and the answer arrives as the "upload"
                // result.
                pSubmit.passPhotoForSubmit(selectPhotoList)
            }
        }
    }

    /**
     * Paired with showProgress, which shows the base activity's progress dialog while a presenter
     * call runs.
     */
    override fun hideProgress() {
        hideProgressDialog()
    }

    /**
     * Submit and upload errors also come here, so they too set errorView as the list's empty view.
     */
    override fun showErrorToast(msg: String?, type: String?) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show()
        mAdapter.setEmptyView(errorView)
    }

    override fun showProgress(msg: String?) {
        showProgressDialog()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // The toolbar's home button closes the screen, the same as the cancel button.
            android.R.id.home -> {
                finish()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

}
