/*
 * Shows one delivery-receipt record and steps it through its receiving statuses. onCreate reads
 * the record's keys from the Intent, sets up the product list and a photo grid, then asks
 * GetDataPresenter for the record. vDataForResult fills the header, the list and the action button
 * from the returned status. Tapping that button sends the next status through SubmitPresenter, and
 * an "update" result reloads the record. Photos chosen from the bottom sheet come back in
 * onActivityResult and are uploaded, and each "upload" result's id and url pairs are added to
 * mUpPhotoList.
 */
package com.solteno.view.mainPage.workPage.receivePage

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.Toast
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.utils.PictureFileUtils
import com.solteno.R
import com.solteno.adapter.RvPhotoAdapter
import com.solteno.adapter.RvReceiveProductAdapter
import com.solteno.base.BaseActivity
import com.solteno.base.baseInterface.IBaseDataView
import com.solteno.base.baseInterface.IBaseSubmitView
import com.solteno.bean.ReceiveBean
import com.solteno.bean.UpPhotoBean
import com.solteno.databinding.ActivityReceiveDataBinding
import com.solteno.presenter.GetDataPresenter
import com.solteno.presenter.SubmitPresenter
import com.solteno.tool.util.DialogUtil
import com.solteno.tool.util.ImageActivityUtil
import com.solteno.tool.util.timeUtil.TimeFormatUtil
import com.solteno.view.mainPage.workPage.helpPage.PreviewActivity
import com.solteno.view.mainPage.workPage.signPage.SignActivity
import java.io.File
import java.lang.reflect.Type
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class ReceiveDataActivity : BaseActivity(),
    IBaseDataView, IBaseSubmitView, View.OnClickListener {
    /**
     * Both presenters get this activity and report back through the IBaseSubmitView and
     * IBaseDataView callbacks below.
     */
    private val pSubmit = SubmitPresenter(this)
    private val pGetData = GetDataPresenter(this)
    /**
     * Starts with null data; rows arrive later through setList in vDataForResult.
     */
    private val mAdapter by lazy { RvReceiveProductAdapter(null) }
    /**
     * loadingView, notDataView and errorView take turns as rvList's empty view: loading while a
     * request runs, no-data for an empty list, error after a failed "info" request.
     */
    private lateinit var loadingView: View
    private lateinit var notDataView: View
    private lateinit var errorView: View
    /**
     * Set to -1 when the Intent has no such extra.
     */
    private var feedbackId: Int? = null
    private var deliverAddress: String? = null
    private var deliveryTime: String? = null
    /**
     * Id sent with every status update; -1 when the extra is missing.
     */
    private var receiveId: Int? = null
    private lateinit var mBottomSheetDialog: BottomSheetDialog
    private lateinit var binding: ActivityReceiveDataBinding

    /**
     * Four-column grid of url items; tapping an item previews it.
     */
    private lateinit var mPhotoRemarkAdapter: RvPhotoAdapter
    private var rvPhoto: RecyclerView? = null
    private lateinit var mPhotoAdapter: RvPhotoAdapter
    /**
     * New pairs are appended on each upload result and the list is not replaced, so it grows
     * across uploads.
     */
    private val mUpPhotoList = mutableListOf<UpPhotoBean>()//带远程地址
    private var imgList: ArrayList<UpPhotoBean>? = null
    private var remark: String? = null

    /**
     * Status of the last loaded record, and null until the first load. onClick uses it to choose
     * the next status to send.
     */
    private var state: Int? = null
    /**
     * Sent as relevanceId when SignActivity is opened.
     */
    private var taskId: Int? = null
    /**
     * initBaseView must run before onRequest, because onRequest reads the lateinit loadingView and
     * would throw if it were unset.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityReceiveDataBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.toolbar.title = "收货详情"
        setSupportActionBar(binding.toolbar)

        // Missing int extras become -1 and missing string extras become null; all three are passed
        // to the request unchanged.
        feedbackId = intent.getIntExtra("feedbackId", -1)
        deliverAddress = intent.getStringExtra("deliverAddress")
        deliveryTime = intent.getStringExtra("deliveryTime")
        receiveId = intent.getIntExtra("receiveId", -1)
        initAdapter()
        initBaseView()
        initDialog()
        onRequest()
        binding.tvSure.setOnClickListener(this)
    }

    private fun initAdapter() {
        binding.rvList.let {
            it.layoutManager = LinearLayoutManager(it.context)
            it.adapter = mAdapter
        }
        binding.rvPhotoRemark.let {
            val layoutManager = GridLayoutManager(this, 4)
            it.layoutManager = layoutManager
            mPhotoRemarkAdapter = RvPhotoAdapter(R.layout.item_rv_photo_url, ArrayList())
            it.adapter = mPhotoRemarkAdapter
            // position indexes the adapter's current data, so the url belongs to the tapped cell.
            mPhotoRemarkAdapter.setOnItemClickListener { _, _, position ->
                val intent = Intent()
                intent.putExtra("url", mPhotoRemarkAdapter.data[position].url)
                intent.setClass(this, PreviewActivity::class.java)
                startActivity(intent)
            }
        }
    }

    private fun initBaseView() {
        // Inflated against rvList for its layout params, but not attached, because the adapter
        // attaches whichever one is the empty view.
        loadingView = layoutInflater.inflate(R.layout.item_rv_loading, binding.rvList, false)
        notDataView = layoutInflater.inflate(R.layout.item_rv_nodata_process, binding.rvList, false)
        errorView = layoutInflater.inflate(R.layout.item_rv_error, binding.rvList, false)
        // Tapping the error view repeats the whole load.
        errorView.setOnClickListener {
            onRequest()
        }
    }

    private fun initDialog() {
        // Built once and reused; onClick shows it for iv_camera and dismisses it after a camera,
        // gallery or cancel choice.
        mBottomSheetDialog =
            DialogUtil().bottomDialogPhoto(this)
    }

    /**
     * Shows the loading view first; the reply arrives in vDataForResult, or in showErrorToast on
     * failure.
     */
    private fun onRequest() {
        mAdapter.setEmptyView(loadingView)
        pGetData.passReceiveForData(feedbackId, deliverAddress, deliveryTime)
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.tv_sure -> {
                // A fixed locale keeps the digits and separators the same on every device.
                val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA)
                var status: Int? = null
                var unloadStartTime: String? = null
                var unloadEndTime: String? = null
                // Mapping: state 0 sends status 1 with no times; state 1 sends status 2 with the
                // unload start set to now; state 2 sends status 3 with the unload end set to now.
                // Any other state leaves status and both times null, and the submit is still made.
                if (state != null && state == 0) {
                    status = 1
                    unloadStartTime = null
                    unloadEndTime = null
                } else if (state != null && state == 1) {
                    status = 2
                    unloadStartTime =
                        simpleDateFormat.format(Date(System.currentTimeMillis()))
                    unloadEndTime = null
                } else if (state != null && state == 2) {
                    status = 3
                    unloadStartTime = null
                    unloadEndTime =
                        simpleDateFormat.format(Date(System.currentTimeMillis()))
                }
                // The second argument is always 0 here; the reply comes back to vSubmitForResult,
                // where its type picks the branch.
                pSubmit.passUpdateGoodsForSubmit(
                    receiveId,
                    0,
                    status,
                    unloadStartTime,
                    unloadEndTime
                )
            }

            R.id.iv_camera, R.id.tv_camera, R.id.tv_photo, R.id.tv_cancel, R.id.tv_sign -> {
                when (v.id) {
                    R.id.iv_camera -> {
                        mBottomSheetDialog.show()
                    }

                    R.id.tv_camera -> {
                        ImageActivityUtil.Camera(this)
                        mBottomSheetDialog.dismiss()
                    }

                    R.id.tv_photo -> {
                        ImageActivityUtil.Gallery(this, 0)
                        mBottomSheetDialog.dismiss()
                    }

                    R.id.tv_cancel -> mBottomSheetDialog.dismiss()
                    // The current taskId goes along as relevanceId, with a fixed relevanceType.
                    R.id.tv_sign -> startActivity(
                        Intent(this, SignActivity::class.java)
                            .putExtra("relevanceId", taskId)
                            .putExtra("relevanceType", 38)
                    )
                }
            }
        }
    }

    override fun vDataForResult(jsonStr: String?, type: String?) {
        // Gson maps the whole JSON onto ReceiveBean.
        val bean = GsonBuilder().create().fromJson(jsonStr, ReceiveBean::class.java)
        // Because of the fallback, state is never null after this line; for example, a missing
        // status gives 4.
        state = bean.status ?: 4//无状态时默认为 4
        val receiveState = resources.getStringArray(R.array.receiveState)
        val color: Int
        val background: Int
        // Only state 3 is drawn green; every other state, including 4, uses the accent colour and
        // blue outline.
        if (state != null && state == 3) {
            color = R.color.text_green
            background = R.drawable.square_line_green_12
        } else {
            color = R.color.colorAccent
            background = R.drawable.square_line_blue_12
        }
        // state indexes the receiveState array directly, so the array needs an entry for every
        // value from 0 to 4, or this line throws.
        binding.tvState.text = receiveState[state ?: 0]
        binding.tvState.setTextColor(resources.getColor(color))
        binding.tvState.setBackgroundResource(background)
        // Each missing text field shows the same placeholder word.
        binding.tvNo.text = bean.orderNo ?: "无"
        binding.tvSupplierName.text = bean.supplierName ?: "无"
        binding.tvDeliverAddress.text = bean.deliverAddress ?: "无"
        binding.tvLicensePlate.text = bean.licensePlate ?: "无"
        binding.tvDeliverTime.text = bean.deliveryTime ?: "无"
        binding.tvDepartureTime.text = bean.departureTime ?: "无"
        // Unload times are shown only for states 2 and 3, the states in which onClick has already
        // sent a start time.
        if (state == 2 || state == 3) {
            binding.llUnload.visibility = View.VISIBLE
            binding.tvUnloadStart.text =
                TimeFormatUtil.dateChange(bean.unloadStartTime, "MM-dd HH:mm")
            binding.tvUnloadEnd.text =
                TimeFormatUtil.dateChange(bean.unloadEndTime, "MM-dd HH:mm")
        } else {
            binding.llUnload.visibility = View.GONE
        }
        val list = bean.list
        // Null and empty both clear the rows and switch to the no-data view.
        if (list.isNullOrEmpty()) {
            mAdapter.setNewInstance(null)
            mAdapter.setEmptyView(notDataView)
        } else {
            mAdapter.setList(list)
        }
        // The button label matches the step onClick will send. States 3 and 4 hide the button, so
        // no further update can be sent from here.
        when (state) {
            0 -> {
                binding.tvSure.visibility = View.VISIBLE
                binding.tvSure.text = "到达"
            }

            1 -> {
                binding.tvSure.visibility = View.VISIBLE
                binding.tvSure.text = "卸货"
            }

            2 -> {
                binding.tvSure.visibility = View.VISIBLE
                binding.tvSure.text = "完成"
            }

            else -> {
                binding.tvSure.visibility = View.GONE
            }
        }
    }

    /**
     * type tells which request finished; any unknown type shows jsonStr itself as a toast.
     */
    override fun vSubmitForResult(jsonStr: String?, type: String?) {
        when (type) {
            "update" -> {
                onRequest()
            }

            "upload" -> {
                // Clears the picker's cache files once the upload has succeeded.
                PictureFileUtils.deleteAllCacheDirFile(this)
                // A TypeToken keeps the generic List element type that Gson needs at runtime.
                val jsonType: Type = object : TypeToken<List<UpPhotoBean?>?>() {}.type
                val list =
                    GsonBuilder().create().fromJson<List<UpPhotoBean>>(jsonStr, jsonType)
                // Only id and url are copied into fresh beans; other fields of the reply are
                // dropped.
                for (i in list.indices) {
                    val map = UpPhotoBean()
                    map.id = list[i].id
                    map.url = list[i].url
                    mUpPhotoList.add(map)
                }
                // Reading an uninitialised lateinit throws, so the adapter is notified only if it
                // has been assigned.
                if (::mPhotoAdapter.isInitialized) mPhotoAdapter.notifyDataSetChanged()
            }

            "delete" -> {
                Toast.makeText(this, R.string.hint_photo_delete_success, Toast.LENGTH_SHORT)
                    .show()
            }

            else -> Toast.makeText(this, jsonStr, Toast.LENGTH_SHORT).show()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a successful result from the picture selector is handled; cancelled picks and other
        // request codes are ignored.
        if (resultCode == Activity.RESULT_OK && requestCode == PictureConfig.CHOOSE_REQUEST) {
            val selectList: ArrayList<LocalMedia> = PictureSelector.obtainSelectorList(data)
            val file = mutableListOf<File>()
            for (i in selectList.indices) {
                // Each selected item's compressPath is used, so the compressed copies are
                // uploaded, all in one batch call.
                file.add(File(selectList[i].compressPath))
            }
            pSubmit.passPhotoForSubmit(file)
        }
    }


    ///////////////////////////////
    /////////////公共方法////////////
    ///////////////////////////////
    override fun showProgress(string: String?) {
        // The message argument is ignored; the base dialog is shown as it is.
        showProgressDialog()
    }

    override fun showErrorToast(str: String?, type: String?) {
        Toast.makeText(this, str, Toast.LENGTH_SHORT).show()
        // Only failures of type "info" swap in the retry view; other failures show just the toast.
        if (type == "info") {
            mAdapter.setEmptyView(errorView)
        }
    }

    override fun hideProgress() {
        hideProgressDialog()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // The toolbar's up arrow closes the screen without returning a result.
            android.R.id.home -> {
                finish()
                true
            }

            else -> super.onOptionsItemSelected(item)
        }
    }
}
