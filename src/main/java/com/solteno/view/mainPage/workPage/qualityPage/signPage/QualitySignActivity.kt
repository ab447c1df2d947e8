/*
 * Shows the quality-sign records for one spot and lets the user draw a signature, save it as a
 * JPEG and submit it. onCreate reads spotId and spotVersionId from the intent, wires the
 * listeners, adapter and state views, then asks pGetData for the list; vDataForResult fills the
 * adapter. Submitting takes two steps: the bitmap file is uploaded through pSubmit, and the
 * "upload" callback turns the result into mUpPhotoList and sends a task add with the current
 * signType. The "add" callback then clears the pad and reloads the list.
 */
package com.solteno.view.mainPage.workPage.qualityPage.signPage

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
import com.solteno.databinding.ActivitySpotSignBinding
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

class QualitySignActivity : BaseActivity(), IBaseSubmitView, IBaseDataView {

    private lateinit var binding: ActivitySpotSignBinding
    /**
     * spotId and spotVersionId are 0 when the intent lacks these extras. spotId feeds both the
     * list request and the task add; spotVersionId feeds only the task add.
     */
    private var spotId = 0
    private var spotVersionId = 0
    /**
     * Created with no data; rows arrive later through setList in vDataForResult.
     */
    private val mAdapter: RvSpotSignAdapter by lazy {
        RvSpotSignAdapter(null)
    }
    private val pSubmit = SubmitPresenter(this)
    /**
     * Starts at 4, the value mapped to cb_spot_person. It keeps the last radio choice until the
     * "upload" callback reads it.
     */
    private var signType = 4 //签名类型
    /**
     * Reused across submissions; the "upload" callback clears it before refilling it.
     */
    private val mUpPhotoList = ArrayList<UpPhotoBean>()
    val mFileList: MutableList<File> = ArrayList()
    private val pGetData = GetDataPresenter(this)

    /**
     * These views are inflated in initBaseView, so onRequest must run after it, as the call order
     * in onCreate ensures.
     */
    private lateinit var loadingView: View
    private lateinit var notDataView: View
    private lateinit var errorView: View

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySpotSignBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.toolbar.title = "质检签名列表"
        setSupportActionBar(binding.toolbar)
        spotId = intent.getIntExtra("spotId", 0)
        spotVersionId = intent.getIntExtra("spotVersionId", 0)
        onClickListener()
        initAdapter()
        initBaseView()
        onRequest()
    }

    private fun initAdapter() {
        binding.rvSign.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = mAdapter
        }
    }

    private fun initBaseView(){
        // Inflated with attachToRoot false, so they appear only when handed to setEmptyView.
        loadingView = layoutInflater.inflate(R.layout.item_rv_loading,binding.rvSign,false)
        notDataView = layoutInflater.inflate(R.layout.item_rv_nodata,binding.rvSign,false)
        errorView = layoutInflater.inflate(R.layout.item_rv_error,binding.rvSign,false)
        // Tapping the error view repeats the same list request.
        errorView.setOnClickListener {
            onRequest()
        }
    }

    private fun onRequest(){
        mAdapter.setEmptyView(loadingView)
        // Asks for records of types 4 to 10, the same range the radio group can assign to
        // signType.
        pGetData.passQualityLogForList(spotId,null, arrayListOf(4, 5, 6, 7, 8, 9, 10))
    }

    private fun onClickListener() {
        binding.rgPerson.setOnCheckedChangeListener { _, i ->
            when (i) {
                R.id.cb_spot_person -> signType = 4
                R.id.cb_sure_person -> signType = 5
                R.id.cb_quality_person -> signType = 6
                R.id.cb_laboratory_person -> signType = 7
                R.id.cb_work_person -> signType = 8
                R.id.cb_safe_person -> signType = 9
                R.id.cb_device_person -> signType = 10
            }
        }
        binding.signatureCheck.setOnSignedListener(object : SignaturePad.OnSignedListener {
            override fun onStartSigning() {
                binding.tvSignHide.visibility = View.GONE
            }

            override fun onClear() {
                binding.tvSignHide.visibility = View.VISIBLE
                // Clearing disables submit and greys its text; onSigned re-enables it in white, so
                // an empty pad cannot be submitted.
                binding.tvSubmitSign.isEnabled = false
                binding.tvSubmitSign.setTextColor(
                    ContextCompat.getColor(
                        this@QualitySignActivity,
                        R.color.text_item_describe
                    )
                )
            }

            override fun onSigned() {
                binding.tvSubmitSign.isEnabled = true
                binding.tvSubmitSign.setTextColor(
                    ContextCompat.getColor(
                        this@QualitySignActivity,
                        R.color.white
                    )
                )
            }
        })
        binding.tvClearCheck.setOnClickListener {
            binding.signatureCheck.clear()
        }
        binding.tvSubmitSign.setOnClickListener {
            // Submission goes ahead only when isFastClick returns true.
            if (ClickUtil.isFastClick()) {
                if (!binding.signatureCheck.isEmpty) {
                    val list: MutableList<File> = ArrayList()
                    // The single saved file is wrapped in a list because passPhotoForSubmit takes
                    // a list.
                    list.add(saveFile(binding.signatureCheck.signatureBitmap))
                    pSubmit.passPhotoForSubmit(list)
                }
            }
        }
    }

    //获取签名图片
    @Throws(IOException::class)
    fun saveFile(bm: Bitmap): File {
        // The file name is the current time in milliseconds, for example 1234567890123.jpg.
        val data = "" + Date().time
        // Writes to the app-specific external pictures directory.
        val dirPath = getExternalFilesDir(Environment.DIRECTORY_PICTURES)!!.absolutePath
        val dirFile = File(dirPath)  //目录转化成文件夹
        if (!dirFile.exists()) {              //如果不存在，那就建立这个文件夹
            // mkdir creates only the last directory level.
            dirFile.mkdir()
        }
        val file = File("$dirPath/$data.jpg") //将要保存图片的路径
        val bos = BufferedOutputStream(FileOutputStream(file))
        // Compresses at JPEG quality 80. The stream is flushed, then closed, before the file is
        // returned for upload.
        bm.compress(Bitmap.CompressFormat.JPEG, 80, bos)
        bos.flush()
        bos.close()
        return file
    }

    override fun vDataForResult(jsonStr: String, type: String) {
        val list =
            GsonBuilder().create()
                .fromJson<List<SpotListBean>>(jsonStr, object :
                    TypeToken<List<SpotListBean>>() {}.type)
        // An empty result shows notDataView and empties the adapter instead of keeping old rows.
        if (list.isEmpty()){
            mAdapter.setEmptyView(notDataView)
            mAdapter.setList(null)
        }else{
            mAdapter.setList(list)
        }
    }

    //签名提交回调
    override fun vSubmitForResult(jsonStr: String, type: String) {
        // "upload" marks the first step of a submission and "add" the second, so each run of this
        // callback advances or finishes the sequence.
        if (type == "add") {
            Toast.makeText(this, "提交成功", Toast.LENGTH_SHORT).show()
            binding.signatureCheck.clear()
            onRequest()
        } else if (type == "upload") {
            val userPhoto = GsonBuilder().create()
                .fromJson<List<UpPhotoBean>>(jsonStr, object :
                    TypeToken<List<UpPhotoBean>>() {}.type)
            mUpPhotoList.clear()
            // Copies only id and url from each parsed entry into new beans.
            for (i in userPhoto.indices) {
                val bean = UpPhotoBean()
                bean.id = userPhoto[i].id
                bean.url = userPhoto[i].url
                mUpPhotoList.add(bean)
            }
            // Passes the signType current when the upload returns, with null for every other
            // optional field.
            pSubmit.passQualityTaskAddForSubmit(
                spotId, spotVersionId, null, null,
                null, null,null, null, signType, mUpPhotoList
            )
        }
    }

    override fun hideProgress() {
        hideProgressDialog()
    }

    override fun showErrorToast(s: String, type: String) {
        // Any failure, list or submit, swaps the empty view to errorView, which shows only while
        // the adapter has no rows.
        mAdapter.setEmptyView(errorView)
        Toast.makeText(this, s, Toast.LENGTH_SHORT).show()
    }

    override fun showProgress(message: String) {
        showProgressDialog()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The toolbar's home button closes the screen.
        if (item.itemId == android.R.id.home) {
            finish()
            return true
        }
        return super.onOptionsItemSelected(item)
    }
}
