/*
 * Runs the form for adding a quality attention point. The user picks a device, an optional
 * station, a method, a reason, a description, photos and, for dynamic control, a first maintenance
 * date, and the form submits them through SubmitPresenter. Photos go from the picker into
 * onActivityResult, then to passPhotoForSubmit, and come back in vSubmitForResult as "upload".
 * They are appended there to mUpPhotoList, the list the grid adapter shows. Both choice screens
 * use request code 0, so onActivityResult tells them apart by result code. After a successful
 * "add", the activity opens the linked record or posts a refresh event, then finishes.
 */
package com.solteno.view.mainPage.adminPage.attentionPage.attentionAddPage

import android.app.AlertDialog
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.view.TimePickerView
import com.contrarywind.view.WheelView
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.manager.PictureCacheManager
import com.solteno.R
import com.solteno.adapter.RvPhotoAdapter
import com.solteno.base.BaseActivity
import com.solteno.base.baseInterface.IBaseSubmitView
import com.solteno.bean.EventBusBean
import com.solteno.bean.PreventBean
import com.solteno.bean.UpPhotoBean
import com.solteno.databinding.ActivityAttentionAddBinding
import com.solteno.presenter.SubmitPresenter
import com.solteno.tool.key.ResultCodeKey
import com.solteno.tool.util.ClickUtil
import com.solteno.tool.util.DialogUtil
import com.solteno.tool.util.EventBusUtil
import com.solteno.tool.util.ImageActivityUtil
import com.solteno.view.choicePage.DeviceSingleChoiceActivity
import com.solteno.view.choicePage.DeviceStationSingleChoiceActivity
import com.solteno.view.mainPage.adminPage.preventPage.PreventDataActivity
import com.solteno.view.mainPage.workPage.helpPage.PreviewActivity
import java.io.File
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * 质量关注点-新增
 */
class AttentionAddActivity : BaseActivity(), View.OnClickListener, IBaseSubmitView {
    private lateinit var binding:ActivityAttentionAddBinding

    /**
     * Stays null until a device result arrives, and submission is refused while it is null; a
     * result without the extra yields 0, which passes the check.
     */
    private var deviceId: Int? = null
    /**
     * Optional, and reset to null each time a new device is chosen, because the station list is
     * tied to the device.
     */
    private var stationId: Int? = null
    /**
     * Only the value 1 makes mEndDate required at submit time.
     */
    private var methodId: Int = 0//方式 -->"是否动态管控 0为否 1为是 "
    /**
     * Set by the time picker to 23:59:59 of the chosen day. Switching back to common hides the row
     * but does not clear this, so an earlier choice is still submitted.
     */
    private var mEndDate: Date? = null//预计首次保养时间
    /**
     * Holds the zero-based index of the chosen item in R.array.attentionSource, not an id from the
     * server.
     */
    private var sourceId: Int? = null//关注原因
    /**
     * Null unless the launching intent carried it; when non-null, a successful add opens
     * PreventDataActivity instead of posting the refresh event.
     */
    private var relevanceId:Int? = null //关联id
    private var relevanceType:Int? = null //关联类型
    //照片
    private val mUpPhotoList = ArrayList<UpPhotoBean>() //上传的图片列表
    /**
     * Shares mUpPhotoList through setNewInstance, so changing the list and calling
     * notifyDataSetChanged redraws the grid.
     */
    private lateinit var mPhotoAdapter: RvPhotoAdapter
    //弹出框
    private lateinit var mBottomSheetDialog: BottomSheetDialog
    /**
     * Rebuilt on every expectTime call; the finish and cancel buttons of the custom layout read it
     * when clicked.
     */
    private lateinit var pvTime: TimePickerView
    /**
     * Created with this activity as its view, so its results arrive in vSubmitForResult,
     * showErrorToast and the progress callbacks.
     */
    private val pSubmit = SubmitPresenter(this)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAttentionAddBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.toolbar.title = "新增质量关注点"
        setSupportActionBar(binding.toolbar)
        binding.tvDevice.setOnClickListener(this)
        binding.tvStation.setOnClickListener(this)
        binding.tvEndTime.setOnClickListener(this)
        binding.tvWhy.setOnClickListener(this)
        binding.cbCommon.setOnClickListener(this)
        binding.cbDynamic.setOnClickListener(this)
        binding.ivCamera.setOnClickListener(this)
        binding.btnConfirm.setOnClickListener(this)
        //关联id
        relevanceId = intent.getIntExtra("relevanceId",0)
        relevanceType = intent.getIntExtra("relevanceType",-1)
        // 0 and -1 act as "absent" markers for the extras, so a real relevanceId of 0 or
        // relevanceType of -1 cannot be passed in.
        if(relevanceId==0)relevanceId=null
        if(relevanceType==-1)relevanceType=null
        // Both must run in onCreate, before any click can reach mBottomSheetDialog or
        // mPhotoAdapter.
        initDialog()
        initAdapter()
    }
    private fun initDialog(){
        mBottomSheetDialog = DialogUtil().bottomDialogPhoto(this)
    }
    private fun initAdapter(){
        val manager = GridLayoutManager(this,4)
        binding.rvPhoto.layoutManager = manager
        // Starts with an empty list, which setNewInstance replaces with mUpPhotoList just below.
        mPhotoAdapter = RvPhotoAdapter(R.layout.item_rv_photo, ArrayList())
        binding.rvPhoto.adapter = mPhotoAdapter
        mPhotoAdapter.setNewInstance(mUpPhotoList)
        mPhotoAdapter.setOnItemClickListener { _, _, position ->
            val intent = Intent()
            // adapter.data is mUpPhotoList, so the position indexes the same list the delete
            // handler removes from.
            intent.putExtra("url", mPhotoAdapter.data[position].url)
            intent.setClass(this, PreviewActivity::class.java)
            startActivity(intent)
        }
        // Only taps on the delete icon reach the child click listener below.
        mPhotoAdapter.addChildClickViewIds(R.id.iv_delete)
        mPhotoAdapter.setOnItemChildClickListener { _, _, position ->
            val builder = AlertDialog.Builder(this)
            builder.setTitle(R.string.dialog_title_notice)
                .setMessage(R.string.hint_photo_ifDelete)
                .setPositiveButton(R.string.confirm) { _, _ ->
                    //"确定删除"
                    mUpPhotoList.removeAt(position)
                    mPhotoAdapter.notifyDataSetChanged()
                }.setNegativeButton(R.string.cancel) { dialog, _ ->
                    //"取消"
                    dialog.dismiss()
                }
            builder.show()
        }
    }

    override fun vSubmitForResult(jsonStr: String, type: String) {
        when (type) {
            "add" -> {//新增成功
                Toast.makeText(this, R.string.toast_add_success, Toast.LENGTH_SHORT).show()
                val gson: Gson = GsonBuilder().create()
                // The response body is read as a PreventBean only to get its id for the follow-up
                // screen.
                val bean : PreventBean = gson.fromJson(jsonStr,PreventBean::class.java)
                if(relevanceId != null){//进入隐患保养
                    val intent = Intent()
                    intent.putExtra("preventId",bean.id)
                    intent.setClass(this,PreventDataActivity::class.java)
                    startActivity(intent)
                }else {//通知刷新审批页面
                    // Sent only when no relevanceId was given.
                    EventBusUtil.sendEvent(EventBusBean(1027, "approve"))
                }
                // Runs after either branch, so the form always closes after a successful add.
                finish()
            }
            "upload" -> {//上传照片成功
                // The picker's cached files are deleted once the upload has succeeded.
                PictureCacheManager.deleteAllCacheDirFile(this)
                //json 转UpPhotoBean对象集合
                val gson = GsonBuilder().create()
                // Each returned item is copied into a new UpPhotoBean carrying only id and url,
                // and appended. Repeated uploads therefore add to the photos already in the list.
                val list = gson.fromJson<List<UpPhotoBean>>(
                    jsonStr,
                    object : TypeToken<List<UpPhotoBean?>>() {}.type
                )
                for (i in list) {
                    val upPhotoBean = UpPhotoBean()
                    upPhotoBean.id = i.id
                    upPhotoBean.url = i.url
                    mUpPhotoList.add(upPhotoBean)
                }
                mPhotoAdapter.notifyDataSetChanged()
            }
        }
    }

    override fun onClick(v: View) {
        when (v.id) {
            // The whole submit branch runs only when ClickUtil.isFastClick returns true.
            R.id.btn_confirm -> if (ClickUtil.isFastClick()) {
                val describe = binding.etDescribe.text.toString().trim()
                // Checks run in order and stop at the first failure. For example, with dynamic
                // control chosen and both the date and the reason missing, only the date toast
                // appears.
                if (deviceId==null){//验证设备
                    Toast.makeText(this,"请选择产线", Toast.LENGTH_SHORT).show()
                }else if (describe.isEmpty()) {//验证详细信息
                    Toast.makeText(this, "请填写详细信息", Toast.LENGTH_SHORT).show()
                } else if (methodId==1&&mEndDate==null) { //是否动态管控 0为否 1为是
                    //验证首次保养时间
                    Toast.makeText(this, "请选择首次保养时间？", Toast.LENGTH_SHORT).show()
                } else if (sourceId==null) {//验证关注原因
                    Toast.makeText(this, "请选择关注原因", Toast.LENGTH_SHORT).show()
                } else {
                    // stationId, mEndDate, relevanceId and relevanceType may all be null here.
                    pSubmit.passAttentionAddForSubmit(
                        deviceId,stationId,methodId,mEndDate,sourceId,describe,
                        mUpPhotoList,relevanceId,relevanceType
                    )
                }
            }
            R.id.cb_common -> {
                //方式-普通关注
                methodId = 0
                binding.cbCommon.isChecked = true
                binding.cbDynamic.isChecked = false
                // Hides the date row without resetting mEndDate.
                binding.llEndTime.visibility = View.GONE
            }
            R.id.cb_dynamic -> {
                //方式-动态管控
                methodId = 1
                binding.cbCommon.isChecked = false
                binding.cbDynamic.isChecked = true
                binding.llEndTime.visibility = View.VISIBLE
            }
            R.id.tv_cancel -> mBottomSheetDialog.dismiss()
            R.id.iv_camera -> mBottomSheetDialog.show()
            R.id.tv_camera -> {
                ImageActivityUtil.Camera(this)
                mBottomSheetDialog.dismiss()
            }
            R.id.tv_photo -> {
                ImageActivityUtil.Gallery(this, 0)
                mBottomSheetDialog.dismiss()
            }
            R.id.tv_why -> {
                //关注原因
                val sources = resources.getStringArray(R.array.attentionSource)
                val builder = androidx.appcompat.app.AlertDialog.Builder(this)
                builder.setItems(sources) { _, which ->
                    sourceId = which
                    binding.tvWhy.text = sources[which]
                    binding.tvWhy.setTextColor(ContextCompat.getColor(this, R.color.colorSecondary))
                }
                builder.show()
            }
            R.id.tv_endTime -> expectTime()
            R.id.tv_device ->{
                val intent = Intent()
                intent.setClass(this, DeviceSingleChoiceActivity::class.java)
                // Request code 0 is shared with the station picker; the result code decides which
                // branch of onActivityResult handles the reply.
                startActivityForResult(intent, 0)
            }
            R.id.tv_station ->{
                val intent = Intent()
                // Passes the current deviceId, which is still null if no device has been chosen
                // yet.
                intent.putExtra("deviceId",deviceId)
                intent.setClass(this, DeviceStationSingleChoiceActivity::class.java)
                startActivityForResult(intent, 0)
            }
        }
    }
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Dispatches on resultCode first. RESULT_OK is acted on only for the picture chooser's
        // request code.
        when (resultCode) {
            RESULT_OK -> {
                if (requestCode == PictureConfig.CHOOSE_REQUEST){
                    //图片选择结果
                    val selectList = PictureSelector.obtainSelectorList(data)
                    val photoPathList = ArrayList<File>()
                    for (i in selectList.indices) {
                        // Uses the compressed file when one exists and otherwise falls back to
                        // realPath.
                        val path: String? = if (selectList[i].compressPath.isNullOrEmpty())
                            selectList[i].realPath else selectList[i].compressPath
                        photoPathList.add(File(path))
                    }
                    //上传服务器
                    pSubmit.passPhotoForSubmit(photoPathList)
                }
            }
            ResultCodeKey.DEVICE_RESULT -> {//设备
                // Assumes the device screen returned an Intent; deviceId becomes 0 if the extra is
                // missing.
                deviceId = data!!.getIntExtra("deviceId",0)
                val deviceName = data.getStringExtra("deviceName")
                binding.tvDevice.text = deviceName
                binding.tvDevice.setTextColor(ContextCompat.getColor(this, R.color.colorSecondary))

                //工位_需要重新选择
                binding.llStation.visibility = View.VISIBLE
                binding.tvStation.text = "选择工位"
                stationId = null
                binding.tvStation.setTextColor(ContextCompat.getColor(this, R.color.text_secondary))
            }
            ResultCodeKey.DEVICE_STATION -> {//工位选择框
                // Becomes 0 if the station screen returned no stationId extra.
                stationId = data!!.getIntExtra("stationId",0)
                val stationName = data.getStringExtra("stationName")
                binding.tvStation.text = stationName
                binding.tvStation.setTextColor(ContextCompat.getColor(this, R.color.colorSecondary))
            }
        }
    }
    override fun showErrorToast(s: String, type: String) {
        Toast.makeText(this, s, Toast.LENGTH_SHORT).show()
    }

    override fun showProgress(message: String) {
        // The message text is not shown; only the base progress dialog appears.
        showProgressDialog()
    }

    override fun hideProgress() {
        hideProgressDialog()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId){
            android.R.id.home ->{
                finish()
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }
    /**
     * 选择预计首次保养时间
     */
    private fun expectTime(){
        //时间选择器
        val mCalendar = Calendar.getInstance()
        // Used only for the label text; mEndDate itself keeps the full time.
        val format = SimpleDateFormat("yyyy-MM-dd", Locale.CHINA)
        pvTime = TimePickerBuilder(this) { date, _ ->  //选中事件回调
            mEndDate = date
            val calendar = Calendar.getInstance()
            calendar.time = mEndDate!!
            // Keeps the picked year, month and day and forces 23:59:59, so any date chosen becomes
            // the last second of that day.
            calendar.set(
                calendar[Calendar.YEAR],
                calendar[Calendar.MONTH],
                calendar[Calendar.DAY_OF_MONTH],
                23, 59, 59
            )
            mEndDate = calendar.time
            binding.tvEndTime.text = format.format(mEndDate!!)
            binding.tvEndTime.setTextColor(ContextCompat.getColor(this, R.color.colorSecondary))
        }.setDate(mCalendar)
            .setRangDate(mCalendar, null)
            .setLayoutRes(R.layout.layout_timepick) { v ->
                val tvFinish = v.findViewById<TextView>(R.id.tv_finish)
                val tvCancel = v.findViewById<TextView>(R.id.tv_cancel)
                // returnData fires the selection callback above with the wheel's date, then the
                // dialog is dismissed.
                tvFinish.setOnClickListener { pvTime.returnData()
                    pvTime.dismiss()
                }
                tvCancel.setOnClickListener { pvTime.dismiss() }
            }.setType(booleanArrayOf(true, true, true, false, false, false))
            .isCenterLabel(true)
            .setLabel("年", "月", "日", "时", "分", "秒")
            .setLineSpacingMultiplier(2.0f)
            .setDividerType(WheelView.DividerType.WRAP)
            .setDividerColor(Color.GRAY)
            .isDialog(true)
            .build()
        pvTime.show()
    }
}
