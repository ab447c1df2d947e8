/*
 * Loads a list for the relevanceId and relevanceType passed in the intent and lets the user draw a
 * signature to submit against them. The list request goes through GetDataPresenter, and the
 * adapter's empty view switches between loading, no-data and error states. Submitting saves the
 * pad's bitmap as a JPEG, uploads it with SubmitPresenter, and feeds the returned id and url to a
 * second "add" submit. When "add" succeeds, the pad is cleared and the list is fetched again.
 * Presenter callbacks tell the two stages apart by their type string.
 */
package com.solteno.view.mainPage.workPage.signPage

import android.graphics.Bitmap
import android.os.Bundle
import android.os.Environment
import android.view.MenuItem
import android.view.View
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import com.solteno.R
import com.solteno.adapter.RvSpotSignAdapter
import com.solteno.base.BaseActivity
import com.solteno.base.baseInterface.IBaseDataView
import com.solteno.base.baseInterface.IBaseSubmitView
import com.solteno.bean.SpotListBean
import com.solteno.bean.UpPhotoBean
import com.solteno.databinding.ActivitySignBinding
import com.solteno.presenter.GetDataPresenter
import com.solteno.presenter.SubmitPresenter
import com.solteno.tool.signaturepad.views.SignaturePad
import com.solteno.tool.util.ClickUtil
import java.io.BufferedOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.util.ArrayList
import java.util.Date

class SignActivity : BaseActivity(), IBaseSubmitView, IBaseDataView {
private lateinit var binding: ActivitySignBinding
    /**
     * Both ids fall back to 0 when the intent lacks the extra, and they are sent unchanged in the
     * list request and in the final submit.
     */
    private var relevanceId: Int = 0//关联Id
    private var relevanceType: Int = 0
    /**
     * Created with no data; vDataForResult fills it later.
     */
    private val mAdapter by lazy { RvSpotSignAdapter(null) }
    private lateinit var loadingView: View
    private lateinit var notDataView: View
    private lateinit var errorView: View

    /**
     * Cleared and refilled on every "upload" result, so only the latest upload's photos are
     * submitted.
     */
    private val mUpPhotoList = ArrayList<UpPhotoBean>() //上传的图片结果
    val mFileList: List<File> = ArrayList()


    private val pGetData = GetDataPresenter(this)
    private val pSubmit = SubmitPresenter(this)
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySignBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.toolbar.title = "签名列表"
        setSupportActionBar(binding.toolbar)

        relevanceId = intent.getIntExtra("relevanceId", 0)
        relevanceType = intent.getIntExtra("relevanceType", 0)
        onClickListener()

        //初始化适配器，以及适配器对应的布局管理器
        initAdapter()
        //初始化常用提示View
        initBaseView()
        // Must run after initBaseView, because onRequest uses the lateinit loadingView.
        onRequest()
    }

    private fun initAdapter() {
        //初始化
        binding.rvSign.apply {
            //①.设置线性布局管理器（默认是依次垂直布局，也可以设置为横向滑动布局）
            layoutManager = LinearLayoutManager(context)
            //②.设置Adapter展示数据（单条目的例子：设置适配器）
            adapter = mAdapter
        }
    }

    /**
     * 初始化，发起请求之后，显示的布局
     */
    private fun initBaseView() {
        loadingView =
            layoutInflater.inflate(R.layout.item_rv_loading, binding.rvSign, false)
        notDataView =
            layoutInflater.inflate(R.layout.item_rv_nodata, binding.rvSign, false)
        errorView = layoutInflater.inflate(R.layout.item_rv_error, binding.rvSign, false)
        // Only list-load failures show this view (see showErrorToast), so tapping it retries the
        // list request.
        errorView.setOnClickListener {
            //加载错误之后，点击再次请求数据
            onRequest()
        }
    }

    /**
     * 从服务器获取列表数据
     */
    private fun onRequest() {
        // The loading view stays until vDataForResult swaps the data in or showErrorToast swaps in
        // the error view.
        mAdapter.setEmptyView(loadingView)
        pGetData.passCommonSignForList(relevanceId, relevanceType)


    }

    private fun onClickListener() {

        // The submit button is enabled only between onSigned and the next onClear, and the hint
        // text hides once drawing starts.
        binding.signatureCheck.setOnSignedListener(object : SignaturePad.OnSignedListener {
            //开始签名
            override fun onStartSigning() {
                binding.tvSignHide.visibility = View.GONE
            }

            //清理签名
            override fun onClear() {
                binding.tvSignHide.visibility = View.VISIBLE
                binding.tvSubmitSign.isEnabled = false
                binding.tvSubmitSign.setTextColor(ContextCompat.getColor(this@SignActivity, R.color.text_item_describe))
            }
            //签名完成
            override fun onSigned() {
                binding.tvSubmitSign.isEnabled = true
                binding.tvSubmitSign.setTextColor(ContextCompat.getColor(this@SignActivity, R.color.white))
            }

        })
        binding.tvClearCheck.setOnClickListener {
            binding.signatureCheck.clear()
        }
        binding.tvSubmitSign.setOnClickListener {
            // Submission goes ahead only when ClickUtil.isFastClick() returns true and the pad
            // holds strokes.
            if (ClickUtil.isFastClick()){
            if (!binding.signatureCheck.isEmpty){
                val fileList = ArrayList<File>()
                val signatureBitmap = binding.signatureCheck.signatureBitmap
                 fileList.add(saveFile(signatureBitmap))
                // Starts the first stage; its "upload" result triggers the second stage in
                // vSubmitForResult.
                pSubmit.passPhotoForSubmit(fileList)
            }
            }
        }
    }
    @Throws(IOException::class)
    fun saveFile(bm: Bitmap):File {
        // The name is the current epoch time in milliseconds, e.g. 1700000000000 gives
        // 1700000000000.jpg.
        val fileName: String = Date().time.toString() + ""
        val externalFilesDir = getExternalFilesDir(Environment.DIRECTORY_PICTURES)?.absolutePath
        val bookDirFile = File(externalFilesDir)
        if (!bookDirFile.exists()) {
            // mkdir creates only the last directory level.
            bookDirFile.mkdir()
        }
        //文件路径（路径+文件名）
        val path = "$externalFilesDir/$fileName.jpg"
        val file = File(path)
        val stream = BufferedOutputStream(FileOutputStream(file))
        //压缩保存到本地
        bm.compress(Bitmap.CompressFormat.JPEG, 80, stream)
        // The bytes must be on disk before the returned File is handed to the upload.
        stream.flush() // 要及时清空缓冲
        stream.close()
        return file
    }


    /**
     * The type argument is ignored; jsonStr is read as a JSON array of SpotListBean. For an empty
     * array, the no-data view is set first and the list is then cleared so that view shows.
     */
    override fun vDataForResult(jsonStr: String, type: String) {
        val typeOf = object : TypeToken<List<SpotListBean>>() {}
        val list = GsonBuilder().create().fromJson<List<SpotListBean>>(jsonStr, typeOf.type)
        if (list.isEmpty()) {
            mAdapter.setEmptyView(notDataView)
            mAdapter.setList(null)
        } else {
            mAdapter.setList(list)
        }
    }

    /**
     * "upload" is the photo-upload result and leads to the "add" submit. "add" is the final
     * result, which clears the pad and reloads the list.
     */
    override fun vSubmitForResult(jsonStr: String, type: String) {
        if (type == "add") {
            Toast.makeText(this, "提交成功", Toast.LENGTH_SHORT).show()
            binding.signatureCheck.clear()
            onRequest()
        } else if (type == "upload") {
            val typeOf = object : TypeToken<List<UpPhotoBean>>() {}
            val upPhotoBeanList = GsonBuilder().create().fromJson<List<UpPhotoBean>>(jsonStr, typeOf.type)
            mUpPhotoList.clear()
            // Each returned bean is copied into a new UpPhotoBean with only id and url, so any
            // other fields from the response are dropped.
            for (index in upPhotoBeanList.indices) {
                val photoBean = UpPhotoBean()
                photoBean.id = upPhotoBeanList[index].id
                photoBean.url = upPhotoBeanList[index].url
                mUpPhotoList.add(photoBean)
            }
            pSubmit.passCommonSignForSubmit(relevanceId, relevanceType, mUpPhotoList)
        }
    }

    override fun hideProgress() {
        hideProgressDialog()
    }

    /**
     * Submit failures ("add" or "upload") only toast, so the list on screen stays as it was. Any
     * other type is treated as a list failure and shows the retry view.
     */
    override fun showErrorToast(s: String, type: String) {
        Toast.makeText(this, s, Toast.LENGTH_SHORT).show()
        if (type != "add" && type != "upload") {
            mAdapter.setEmptyView(errorView)
        }
    }

    /**
     * The message argument is not used; the base progress dialog is shown as is.
     */
    override fun showProgress(message: String) {
        showProgressDialog()
    }

    /**
     * The toolbar's up/home button closes the activity, and other items go to the base handler.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                finish()
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }

}
