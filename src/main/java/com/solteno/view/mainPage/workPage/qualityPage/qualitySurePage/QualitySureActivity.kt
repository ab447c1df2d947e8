/*
 * Shows the quality-check records of one spot and lets the user attach photos and a remark, then
 * submit a new record. onCreate reads spotId and spotVersionId from the intent, wires the views
 * and lists, and starts the first list request. GetDataPresenter returns the list through
 * vDataForResult. SubmitPresenter returns photo uploads and record submissions through
 * vSubmitForResult, and errors from both presenters go to showErrorToast. mUpPhotoList is shared
 * by the photo grid, the upload callback and the submit call.
 */
package com.solteno.view.mainPage.workPage.qualityPage.qualitySurePage

import android.app.AlertDialog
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

/**
 * Describe:质检确认列表
 */
class QualitySureActivity : BaseActivity(), View.OnClickListener, IBaseSubmitView,
    IBaseDataView{
    /**
     * Inflated in onCreate; being lateinit, any use before that throws.
     */
    private lateinit var binding: ActivitySpotSureBinding

    /**
     * Both ids default to 0 when the extra is absent and are passed unchanged to the presenters.
     */
    private var spotId : Int = 0
    private var spotVersionId : Int = 0

    /**
     * Starts empty; rows arrive only through vDataForResult.
     */
    private val mAdapter by lazy {  RvSpotSureAdapter(null) }
    /**
     * Both presenters are built with this activity, which receives their results through the
     * IBaseSubmitView and IBaseDataView callbacks below.
     */
    private val pSubmit = SubmitPresenter(this)
    private lateinit var mBottomSheetDialog: BottomSheetDialog
    /* 图片 --------------------------------------------*/
    private val mPhotoAdapter by lazy { RvPhotoAdapter(R.layout.item_rv_photo,null)  }
    /**
     * Holds the photos already uploaded, as id and url pairs; it backs the photo grid and is the
     * list sent on submit.
     */
    private val mUpPhotoList = ArrayList<UpPhotoBean>()
    /* 提交数据 ----------------------------------------*/
    private var describe: String? = null
    /*页面 ---------------------------------------------*/
    private val pGetData = GetDataPresenter(this)

    /**
     * Placeholders swapped in as the record list's empty view: loading during a request, no-data
     * for an empty result, error after a failure.
     */
    private lateinit var loadingView: View
    private lateinit var notDataView: View
    private lateinit var errorView: View

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySpotSureBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.toolbar.title = "质检确认列表"
        setSupportActionBar(binding.toolbar)

        // initBaseView must run before onRequest, because onRequest reads the lateinit
        // loadingView.
        spotId = intent.getIntExtra("spotId",0)
        spotVersionId = intent.getIntExtra("spotVersionId",0)
        onClickListener()
        initDialog()
        initAdapter()
        initBaseView()
        onRequest()
    }

    /**
     * 一些初始化
     */
    private fun initDialog() {
        mBottomSheetDialog = DialogUtil().bottomDialogPhoto(this)
    }

    /**
     * 初始化适配器相关
     */
    private fun initAdapter(){
        binding.rvSpotSure.run {
            layoutManager = LinearLayoutManager(context)
            adapter = mAdapter
        }

        binding.rvPhoto.run {
            // Four photos per row; for example, six photos fill one row of four and a second row
            // of two.
            layoutManager = GridLayoutManager(context,4)
            adapter = mPhotoAdapter
        }

        mPhotoAdapter.run {
            // mUpPhotoList is handed over here, and later edits to it are followed by
            // notifyDataSetChanged rather than a new setNewInstance.
            setNewInstance(mUpPhotoList)
            setOnItemClickListener { _, _, position ->
                val intent =  Intent()
                // The tapped photo's url is passed to PreviewActivity under the key "url".
                intent.putExtra("url",data[position].url)
                intent.setClass(this@QualitySureActivity, PreviewActivity::class.java)
                startActivity(intent)
            }

            // Registering iv_delete routes taps on that icon to the child-click listener below
            // instead of the preview.
            addChildClickViewIds(R.id.iv_delete)
        }

        mPhotoAdapter.setOnItemChildClickListener { _, _, position ->
            val builder = AlertDialog.Builder(this)
            builder.setTitle(R.string.dialog_title_notice).setMessage(R.string.hint_photo_ifDelete).setPositiveButton(
                R.string.confirm
            ) { _, _ ->
                mUpPhotoList.removeAt(position)
                mPhotoAdapter.notifyDataSetChanged()
            }.setNegativeButton(R.string.cancel) { dialog, _ -> dialog.dismiss() }
            builder.show()
        }

    }

    private fun initBaseView() {
        loadingView = layoutInflater.inflate(R.layout.item_rv_loading, binding.rvSpotSure, false)
        notDataView = layoutInflater.inflate(R.layout.item_rv_nodata, binding.rvSpotSure, false)
        errorView = layoutInflater.inflate(R.layout.item_rv_error, binding.rvSpotSure, false)
        // Tapping the error placeholder repeats the whole request.
        errorView.setOnClickListener { onRequest() }
    }

    /**
     * 请求网络
     */
    private fun onRequest() {
        mAdapter.setEmptyView(loadingView)
        // spotId, 3 and null are passed as they stand.
        pGetData.passQualityLogForList(spotId,3,null)
    }

    /**
     * 设置点击事件监听
     */
    private fun onClickListener() {
        binding.ivCamera.setOnClickListener { mBottomSheetDialog.show() }
        binding.ivSubmit.setOnClickListener {
            // The submission goes ahead only when ClickUtil.isFastClick() returns true; otherwise
            // the tap does nothing.
            if (ClickUtil.isFastClick()) {
                // The trimmed text is never null, so an empty field sends an empty string.
                describe = binding.spotRemark.text.toString().trim()

                // The photos sent are whatever mUpPhotoList holds at the moment of the tap.
                pSubmit.passQualityTaskAddForSubmit(spotId, spotVersionId, null, null, null, null, null, describe, 3, mUpPhotoList)
            }
        }
        binding.ivCancel.setOnClickListener {
            finish()
        }
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.tv_camera -> {
                // Each choice dismisses the sheet after starting the picker, and the picked images
                // come back in onActivityResult.
                ImageActivityUtil.Camera(this)
                mBottomSheetDialog.dismiss()
            }

            R.id.tv_photo -> {
                ImageActivityUtil.Gallery(this,0)
                mBottomSheetDialog.dismiss()
            }

            R.id.tv_cancel -> mBottomSheetDialog.dismiss()
        }
    }

    /**
     * 获取spot的回调
     * @param jsonStr String
     * @param type String?
     */
    override fun vDataForResult(jsonStr: String, type: String?) {
        val list = GsonBuilder().create().fromJson<List<SpotListBean>>(jsonStr, object : TypeToken<List<SpotListBean?>?>() {}.type)
        // An empty result shows the no-data view and clears the rows, so earlier rows do not
        // linger.
        if (list.isEmpty()) {
            mAdapter.setEmptyView(notDataView)
            mAdapter.setList(null)
        } else {
            mAdapter.setList(list)
        }
    }

    /**
     * 提交相关的回调
     * @param jsonStr String
     * @param type String?
     */
    override fun vSubmitForResult(jsonStr: String, type: String?) {
        // type tells which submission finished: "add" resets the form and reloads the list, and
        // "upload" adds the returned photos.
        if (type == "add") {
            Toast.makeText(this, "提交成功", Toast.LENGTH_SHORT).show()
            binding.spotRemark.setText("")
            mUpPhotoList.clear()
            mPhotoAdapter.notifyDataSetChanged()
            // Rows are cleared so the loading view shows while the list is fetched again. The
            // typed remark and the photos in mUpPhotoList are cleared too.
            mAdapter.setList(null)
            onRequest()
        } else if (type == "upload") {
            //删除压缩图片
            PictureCacheManager.deleteAllCacheDirFile(this)
            //缓存
            val list = GsonBuilder().create().fromJson<List<UpPhotoBean>>(jsonStr, object : TypeToken<List<UpPhotoBean?>?>() {}.type)
            // Each returned item is copied into a new UpPhotoBean with only id and url and
            // appended, so earlier photos stay; for example, two present plus three returned gives
            // five.
            var i = 0
            val l = list.size
            while (i < l) {
                val upPhotoBean = UpPhotoBean()
                upPhotoBean.id = list[i].id
                upPhotoBean.url = list[i].url
                mUpPhotoList.add(upPhotoBean)
                i++
            }
            mPhotoAdapter.notifyDataSetChanged()
        }
    }

    /**
     *  获取照片返回的外部图片地址
     * @param requestCode Int
     * @param resultCode Int
     * @param intent Intent?
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        super.onActivityResult(requestCode, resultCode, intent)
        // Cancelled or failed picker results are ignored.
        if (resultCode == RESULT_OK) {
            when (requestCode) {
                PictureConfig.CHOOSE_REQUEST -> {
                    val selectList = PictureSelector.obtainSelectorList(intent)
                    val fileList = ArrayList<File>()
                    for (i in selectList.indices) {
                        // The compressed file is used when it exists; otherwise the original path
                        // is used.
                        val strPhoto = if (selectList[i].compressPath.isNullOrEmpty()) {
                            selectList[i].realPath
                        } else selectList[i].compressPath
                        fileList.add(File(strPhoto))
                    }
                    // All picked files go in one call, and the result arrives in vSubmitForResult
                    // as "upload".
                    pSubmit.passPhotoForSubmit(fileList)
                }
            }
        }
    }

    override fun hideProgress() {
        hideProgressDialog()
    }

    override fun showErrorToast(msg: String, type: String?) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show()
        // The error view is set for data and submit failures alike.
        mAdapter.setEmptyView(errorView)
    }

    /**
     * msg is not shown; only the shared progress dialog appears.
     */
    override fun showProgress(msg: String) {
        showProgressDialog()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when(item.itemId){
            // The toolbar's home arrow closes the screen, as the cancel button does.
            android.R.id.home ->{
                //对应ActionBar返回方法
                finish()
                return true
            }
            else ->return super.onOptionsItemSelected(item)
        }
    }


}
