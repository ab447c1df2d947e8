/*
 * Shows the spot-check signature records for one check sheet and lets the user draw and submit a
 * signature for a chosen role. onCreate reads the sheet and version ids from the intent, wires the
 * listeners and list, then calls onRequest, whose result arrives in vDataForResult and fills the
 * adapter. Submitting saves the pad bitmap as a JPEG and uploads it through SubmitPresenter. The
 * "upload" reply in vSubmitForResult then sends the photo id and url with signType as a new task,
 * and the "add" reply clears the pad and reloads the list. Any reported error shows a toast and
 * the error view, and tapping that view retries.
 */
package com.solteno.view.mainPage.workPage.spotPage.signPage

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
import java.text.ParseException
import java.util.Date

/**
 * 点检签名列表
 */
class SpotSignActivity : BaseActivity(), IBaseSubmitView, IBaseDataView {

    private lateinit var binding: ActivitySpotSignBinding

    private lateinit var loadingView: View
    private lateinit var notDataView: View
    private lateinit var errorView: View//一些请求状态的页面

    /**
     * The adapter starts with no data; later calls to setList replace its contents.
     */
    private val mAdapter: RvSpotSignAdapter by lazy {
        RvSpotSignAdapter(null)
    }

    /**
     * Both ids fall back to 0 when the intent extra is missing.
     */
    private var spotId = 0//点检单号
    private var spotVersionId = 0//点检单版本ID
    private val pSubmit = SubmitPresenter(this)
    /**
     * Role code sent with the signature. It defaults to 4 (spot person) until a radio button
     * changes it, and stays within 4–10, the same codes that onRequest asks for.
     */
    private var signType = 4

    val mFileList: MutableList<File> = mutableListOf()

    private val pGetData= GetDataPresenter(this)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySpotSignBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.toolbar.title = "点检签名列表"
        setSupportActionBar(binding.toolbar)

        spotId = intent.getIntExtra("spotId", 0)
        spotVersionId = intent.getIntExtra("spotVersionId", 0)

        // initBaseView must run before onRequest, because onRequest uses the lateinit loadingView
        // and would throw if it were not yet set.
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

    private fun initBaseView() {
        // The views are inflated against rvSign without being attached, so the adapter decides
        // when each one is shown as its empty view.
        loadingView = layoutInflater.inflate(R.layout.item_rv_loading, binding.rvSign, false)
        notDataView = layoutInflater.inflate(R.layout.item_rv_nodata, binding.rvSign, false)
        errorView = layoutInflater.inflate(R.layout.item_rv_error, binding.rvSign, false)
        errorView.setOnClickListener {
            onRequest()
        }
    }

    private fun onRequest() {
        // The loading view stays visible until vDataForResult shows data or the no-data view, or
        // showErrorToast shows the error view.
        mAdapter.setEmptyView(loadingView)
        pGetData.passSpotLogForList(spotId, null, arrayListOf(4, 5, 6, 7, 8, 9, 10))
    }

    private fun onClickListener() {
        // A checked id outside this list leaves signType unchanged.
        binding.rgPerson.setOnCheckedChangeListener { _, checkedId ->
            when (checkedId) {
                R.id.cb_spot_person -> {
                    signType = 4
                }
                R.id.cb_sure_person -> {
                    signType = 5
                }
                R.id.cb_quality_person -> {
                    signType = 6
                }
                R.id.cb_laboratory_person -> {
                    signType = 7
                }
                R.id.cb_work_person -> {
                    signType = 8
                }
                R.id.cb_safe_person -> {
                    signType = 9
                }
                R.id.cb_device_person -> {
                    signType = 10
                }
            }
        }
        binding.signatureCheck.setOnSignedListener(object : SignaturePad.OnSignedListener {
            override fun onStartSigning() {
                binding.tvSignHide.visibility = View.GONE
            }

            // Clearing the pad, whether by button or after a successful "add", disables submit
            // again until onSigned re-enables it.
            override fun onClear() {
                binding.tvSignHide.visibility = View.VISIBLE
                binding.tvSubmitSign.isEnabled = false
                binding.tvSubmitSign.setTextColor(ContextCompat.getColor(this@SpotSignActivity, R.color.text_item_describe))
            }

            override fun onSigned() {
                binding.tvSubmitSign.isEnabled = true
                binding.tvSubmitSign.setTextColor(ContextCompat.getColor(this@SpotSignActivity, R.color.white))
            }
        })
        binding.tvClearCheck.setOnClickListener {
            binding.signatureCheck.clear()
        }
        binding.tvSubmitSign.setOnClickListener {
            // Submission goes ahead only when ClickUtil.isFastClick() returns true and the pad
            // holds a signature.
            if (ClickUtil.isFastClick()) {
                if (!binding.signatureCheck.isEmpty) {
                    val list: MutableList<File> = mutableListOf()
                    val bitmap = binding.signatureCheck.signatureBitmap
                    list.add(saveFile(bitmap))
                    // The reply to this upload comes back through vSubmitForResult with type
                    // "upload".
                    pSubmit.passPhotoForSubmit(list)
                }
            }
        }
    }


    /**
     * The file name is the current epoch milliseconds, so a time of 123456 gives "123456.jpg" in
     * the app's external Pictures directory. Two saves in the same millisecond write to the same
     * file. The !! throws if getExternalFilesDir returns null.
     */
    fun saveFile(bm: Bitmap): File {
        //以当前时间作为文件名
        val dateTime = Date()
        val time = dateTime.time
        val fileName = "${time}"
        val storageDir: File? = this.getExternalFilesDir(Environment.DIRECTORY_PICTURES)
        val dirStr = storageDir?.absolutePath
        val dir = File(dirStr!!)
        if (!dir.exists()) {
            try {
                //创建文件夹
                dir.mkdir()
            } catch (e: ParseException) {
                e.printStackTrace()
            }
        }
        val myCaptureFile = File("$dirStr/$fileName.jpg")
        val bos = BufferedOutputStream(FileOutputStream(myCaptureFile))
        // The JPEG is written at quality 80 and then flushed and closed before the file is
        // returned for upload.
        bm.compress(Bitmap.CompressFormat.JPEG, 80, bos)
        bos.flush()
        bos.close()
        return myCaptureFile
    }



    /**---------------------------- 各类View接口（处理请求结果） ----------------------------*/
    override fun vDataForResult(jsonStr: String, type: String) {
        // Gson parses the whole JSON array. An empty array shows the no-data view and clears the
        // list.
        val data: List<SpotListBean> =
            GsonBuilder().create().fromJson(jsonStr, object : TypeToken<List<SpotListBean>>() {}.type)
        if (data.isEmpty()) {
            mAdapter.setEmptyView(notDataView)
            mAdapter.setList(null)
        } else {
            mAdapter.setList(data)
        }
    }

    override fun vSubmitForResult(jsonStr: String, type: String) {
        // "add" means the signature task was stored. Clearing the pad resets the submit button
        // through onClear, and onRequest reloads the records.
        if (type == "add") {
            Toast.makeText(this, "提交成功", Toast.LENGTH_SHORT).show()
            binding.signatureCheck.clear()
            onRequest()
        }else if (type == "upload") {
            // Only the id and url of each uploaded photo are copied into new beans for the task
            // request.
            var listUpSign: MutableList<UpPhotoBean> = mutableListOf()
            val list = GsonBuilder().create()
                .fromJson<MutableList<UpPhotoBean>>(
                    jsonStr, object : TypeToken<MutableList<UpPhotoBean>>() {}.type
                )
            repeat(list.size) {
                val bean = UpPhotoBean()
                bean.id = list[it].id
                bean.url = list[it].url
                listUpSign.add(bean)
            }
            // The cast succeeds because mutableListOf creates a java.util.ArrayList on the JVM.
            pSubmit.passSpotTaskAddForSubmit(spotId, spotVersionId,
                null, null,null,null,
                null, null, signType,listUpSign as ArrayList<UpPhotoBean>
            )
        }
    }


    /**---------------------------- BaseActivity ----------------------------*/
    override fun hideProgress() = hideProgressDialog()

    /**
     * Every failure, including a failed submit, replaces the list's empty view with the retry
     * view.
     */
    override fun showErrorToast(s: String, type: String) {
        Toast.makeText(this, s, Toast.LENGTH_SHORT).show()
        mAdapter.setEmptyView(errorView)
    }

    override fun showProgress(message: String) = showProgressDialog()

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // The bundle is emptied after the superclass fills it, so nothing is restored if the
        // activity is recreated.
        outState.clear()//保存页面时清除保存信息
    }

    /**
     * The toolbar's home arrow simply closes this screen.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {//toolbar的回退事件
        when (item.itemId) {
            android.R.id.home -> {
                finish()
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }

}
