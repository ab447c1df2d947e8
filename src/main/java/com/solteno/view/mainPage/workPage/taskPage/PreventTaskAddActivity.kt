/*
 * Records the outcome of one maintenance audit item and submits it through SubmitPresenter. The
 * item's type, title, method and reference photos arrive as intent extras and are shown read-only.
 * The user then picks a result, an implementer, a time, a description and their own photos.
 * Selected photos go to the presenter as files, and the presenter's answers come back through
 * vSubmitForResult keyed by a type string. Those answers grow mUpPhotoList, which the photo grid
 * displays directly. Submitting is refused until an implementer has been chosen through
 * PersonSingleChoiceActivity.
 */
package com.solteno.view.mainPage.workPage.taskPage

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
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.manager.PictureCacheManager
import com.solteno.R
import com.solteno.adapter.RvPhotoAdapter
import com.solteno.adapter.RvPhotoSpotTaskAdapter
import com.solteno.base.BaseActivity
import com.solteno.base.baseInterface.IBaseSubmitView
import com.solteno.bean.UpPhotoBean
import com.solteno.databinding.ActivityPreventTaskAddBinding
import com.solteno.presenter.SubmitPresenter
import com.solteno.tool.key.ResultCodeKey
import com.solteno.tool.util.ClickUtil
import com.solteno.tool.util.DialogUtil
import com.solteno.tool.util.ImageActivityUtil
import com.solteno.view.choicePage.PersonSingleChoiceActivity
import com.solteno.view.mainPage.workPage.helpPage.PreviewActivity

import java.io.File
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * Acts as its own click listener and as the presenter's view, so presenter callbacks and all
 * button clicks land in this class.
 */
class PreventTaskAddActivity : BaseActivity(), View.OnClickListener, IBaseSubmitView {
    private lateinit var binding: ActivityPreventTaskAddBinding
    /**
     * Reference photos from the "imgList" extra; null when the extra is absent, in which case the
     * reference grid stays empty.
     */
    private var imgList: ArrayList<UpPhotoBean>? = null
    private lateinit var mAdapter: RvPhotoSpotTaskAdapter
    private lateinit var mPhotoAdapter: RvPhotoAdapter
    private lateinit var mBottomSheetDialog: BottomSheetDialog
    /**
     * mPhotoAdapter is given this exact list instance, so adding or removing here and then calling
     * notifyDataSetChanged updates the grid without copying. It is cast to ArrayList on submit,
     * which works because mutableListOf creates an ArrayList on the JVM.
     */
    private val mUpPhotoList: MutableList<UpPhotoBean> = mutableListOf()
    private var title: String? = null
    private var remark: String? = null
    /**
     * Falls back to -1 when the extra is missing; auditId below does the same.
     */
    private var assignId: Int? = null
    private var auditId: Int? = null
    private var auditType: String? = null
    /**
     * Stays null until the person picker returns, and becomes -1 if the result lacks "uid";
     * spotConfirm rejects both values.
     */
    private var auditUid: Int? = null
    private var branchValue: String? = null
    private lateinit var pvTime: TimePickerView
    /**
     * Starts as the moment the screen opens and is replaced only when the time picker confirms.
     */
    private var mDate: Date? = null
    /**
     * Result code sent on submit: 0 pass, 1 fail, 2 conditional pass. It stays 0 until the radio
     * group reports another choice.
     */
    private var auditResult: Int = 0

    //p层
    private val pSubmit = SubmitPresenter(this)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPreventTaskAddBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.toolbar.title = "维护内容实施"
        setSupportActionBar(binding.toolbar)
        // Both must run before the extras are applied, because mAdapter is lateinit and is filled
        // with imgList a few lines down.
        initDialog()
        initAdapter()
        val intent = intent
        //任务ID
        assignId = intent.getIntExtra("assignId", -1)
        //保养项目Id
        auditId = intent.getIntExtra("auditId", -1)
        auditType = intent.getStringExtra("auditType")
        title = intent.getStringExtra("title")
        remark = intent.getStringExtra("remark")
        imgList = intent.getParcelableArrayListExtra("imgList")
        binding.tvType.text = auditType
        binding.tvTitle.text = title
        binding.tvWay.text = remark
        if (!imgList.isNullOrEmpty()) {
            mAdapter.setList(imgList)
        }
        val calendar = Calendar.getInstance()
        // The label shows minutes only, while mDate keeps the full current time including seconds.
        val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA)
        binding.tvTaskTime.text = simpleDateFormat.format(calendar.time)
        mDate = calendar.time
        binding.cbOk.setOnClickListener(this)
        binding.cbUnOk.setOnClickListener(this)
        binding.cbSuitable.setOnClickListener(this)
        binding.ivCamera.setOnClickListener(this)
        binding.btnConfirm.setOnClickListener(this)
        binding.tvTaskPerson.setOnClickListener(this)
        binding.tvTaskTime.setOnClickListener(this)
        binding.rgResult.setOnCheckedChangeListener { group, checkedId ->
            when (checkedId) {
                //合格
                R.id.cb_ok -> auditResult = 0
                //不合格
                R.id.cb_unOk -> auditResult = 1
                //酌情合格
                R.id.cb_suitable -> auditResult = 2
            }
        }
    }

    /**
     * onClick's tv_camera, tv_photo and tv_cancel branches open the camera or gallery and close
     * this sheet.
     */
    private fun initDialog() {
        mBottomSheetDialog = DialogUtil().bottomDialogPhoto(this)
    }

    private fun initAdapter() {
        // Both photo grids use four columns.
        binding.rv.layoutManager = GridLayoutManager(this, 4)
        mAdapter = RvPhotoSpotTaskAdapter(R.layout.item_rv_photo_url, arrayListOf())
        binding.rv.adapter = mAdapter
        // Tapping a reference photo opens PreviewActivity with that photo's url.
        mAdapter.setOnItemClickListener { _, _, position ->
            val intent = Intent()
            intent.putExtra("url", mAdapter.data[position].url)
            intent.setClass(this, PreviewActivity::class.java)
            startActivity(intent)
        }
        binding.rvPhoto.layoutManager = GridLayoutManager(this, 4)
        mPhotoAdapter = RvPhotoAdapter(R.layout.item_rv_photo, arrayListOf())
        binding.rvPhoto.adapter = mPhotoAdapter
        // Binds mUpPhotoList itself as the adapter's data, so mPhotoAdapter.data[position] and
        // mUpPhotoList[position] are the same element.
        mPhotoAdapter.setNewInstance(mUpPhotoList)
        mPhotoAdapter.setOnItemClickListener { _, _, position ->
            val intent = Intent()
            intent.putExtra("url", mPhotoAdapter.data[position].url)
            intent.setClass(this, PreviewActivity::class.java)
            startActivity(intent)
        }
        mPhotoAdapter.addChildClickViewIds(R.id.iv_delete)
        // The position is captured when the delete icon is tapped. On confirm, the photo is sent
        // to the presenter as a one-element list and removed locally right away, without waiting
        // for the "delete" callback.
        mPhotoAdapter.setOnItemChildClickListener { _, _, position ->
            val builder = AlertDialog.Builder(this)
            builder.setTitle(R.string.dialog_title_notice)
                    .setMessage(R.string.hint_photo_ifDelete)
                    .setPositiveButton(R.string.confirm) { dialog, _ ->
                        val list: MutableList<UpPhotoBean> = mutableListOf()
                        list.add(mUpPhotoList[position])
                        pSubmit.passDeletePhotoForSubmit(list)
                        mUpPhotoList.removeAt(position)
                        mPhotoAdapter.notifyDataSetChanged()
                    }
                    .setNegativeButton(R.string.cancel) { dialog, _ -> dialog.dismiss() }
            builder.show()
        }
    }

    /**
     * Any type other than "add", "upload" or "delete" is ignored. "add" shows a toast and closes
     * the screen, and "delete" only shows a toast.
     */
    override fun vSubmitForResult(jsonStr: String?, type: String?) {
        when (type) {
            "add" -> {
                val toast = Toast.makeText(this, R.string.toast_add_success, Toast.LENGTH_SHORT)
                toast.show()
                finish()
            }
            "upload" -> {
                // Clears the picture library's cache directories once the server has answered for
                // the uploaded files.
                PictureCacheManager.deleteAllCacheDirFile(this)
                val gson = GsonBuilder().create()
                // jsonStr is expected to be a JSON array of photo objects.
                val photoBeans = gson.fromJson<MutableList<UpPhotoBean>>(
                        jsonStr,
                        object : TypeToken<MutableList<UpPhotoBean?>?>() {}.type
                )
                // Only id and url are copied into fresh beans and appended. For example, two
                // returned photos added to one existing photo leave three in the grid.
                for (i in photoBeans.indices) {
                    val upPhotoBean = UpPhotoBean()
                    upPhotoBean.id = photoBeans[i].id
                    upPhotoBean.url = photoBeans[i].url
                    mUpPhotoList.add(upPhotoBean)
                }
                mPhotoAdapter.notifyDataSetChanged()
            }
            "delete" -> {
                val toast = Toast.makeText(this, R.string.hint_photo_delete_success, Toast.LENGTH_SHORT)
                toast.show()
            }
        }
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.iv_camera -> mBottomSheetDialog.show()
            R.id.tv_camera -> {
                ImageActivityUtil.Camera(this)
                mBottomSheetDialog.dismiss()
            }
            R.id.tv_photo -> {
                ImageActivityUtil.Gallery(this, 0)
                mBottomSheetDialog.dismiss()
            }
            R.id.tv_cancel -> mBottomSheetDialog.dismiss()
            // Request code 0 is not checked later; the pick is recognised by resultCode
            // PERSON_RESULT in onActivityResult.
            R.id.tv_task_person -> startActivityForResult(
                    Intent(this, PersonSingleChoiceActivity::class.java), 0
            )
            R.id.tv_task_time -> expectTime()
            R.id.btn_confirm -> spotConfirm()
        }
    }

    /**
     * Submits only when ClickUtil.isFastClick() returns true, and only with a chosen implementer.
     * The description is trimmed and may be empty.
     */
    private fun spotConfirm() {
        if (ClickUtil.isFastClick()) {
            val desc = binding.etDescribe.text.toString().trim()
            if (auditUid != null && auditUid != -1) {
                pSubmit.passMaintainAuditAddForSubmit(
                        assignId, auditId, auditResult,
                        mDate, auditUid!!, branchValue, desc, mUpPhotoList as ArrayList<UpPhotoBean>
                )
            } else {
                Toast.makeText(this, "请选择实施人", Toast.LENGTH_SHORT).show()
            }
        }
    }

    /**
     * Builds a fresh picker on every tap. The range runs from no lower bound up to now, so future
     * times cannot be picked. The wheels show year through minute, with seconds hidden.
     */
    private fun expectTime() {
        try {
            val selectedDate = Calendar.getInstance()
            val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA)
            pvTime = TimePickerBuilder(this) { date: Date, _: View? ->
                mDate = date
                binding.tvTaskTime.text = simpleDateFormat.format(date)
                binding.tvTaskTime.setTextColor(
                        ContextCompat.getColor(
                                this@PreventTaskAddActivity,
                                R.color.colorSecondary
                        )
                )
            }.setDate(selectedDate)
                    .setRangDate(null, selectedDate)
                    .setLayoutRes(R.layout.layout_timepick) { v: View ->
                        val tvFinish = v.findViewById<TextView>(R.id.tv_finish)
                        val tvCancel = v.findViewById<TextView>(R.id.tv_cancel)
                        // returnData fires the builder's callback, which stores the date in mDate
                        // and recolours the label; cancel just dismisses without touching mDate.
                        tvFinish.setOnClickListener {
                            pvTime.returnData()
                            pvTime.dismiss()
                        }
                        tvCancel.setOnClickListener { pvTime.dismiss() }
                    }
                    .setType(booleanArrayOf(true, true, true, true, true, false))
                    .isCenterLabel(true)
                    .setLabel("年", "月", "日", "时", "分", "秒")
                    .setLineSpacingMultiplier(2f)
                    .setDividerType(WheelView.DividerType.WRAP)
                    .setDividerColor(Color.GRAY)
                    .isDialog(true)
                    .build()
            pvTime.show()
        } catch (e: ParseException) {
            e.printStackTrace()
        }
    }

    /**
     * Takes two independent paths: a successful image pick identified by
     * PictureConfig.CHOOSE_REQUEST, or a person pick identified only by resultCode PERSON_RESULT,
     * whatever the request code.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == RESULT_OK) {
            if (requestCode == PictureConfig.CHOOSE_REQUEST) {
                //图片选择器回调
                val selectList = PictureSelector.obtainSelectorList(data)
                val fileList = mutableListOf<File>()
                for (i in selectList.indices) {
                    // Prefers the compressed file and falls back to the original path when
                    // compressPath is null or empty.
                    val url: String? = if (selectList[i].compressPath.isNullOrEmpty()) {
                        selectList[i].realPath
                    } else {
                        selectList[i].compressPath
                    }
                    fileList.add(File(url))
                }
                // All selected files go in one call; the grid grows only when the "upload" result
                // comes back.
                pSubmit.passPhotoForSubmit(fileList)
            }
        } else if (resultCode == ResultCodeKey.PERSON_RESULT) {
            auditUid = data!!.getIntExtra("uid", -1)
            val auditName = data.getStringExtra("userName")
            val branchName = data.getStringExtra("departmentName")
            // branchValue is kept for submission, while branchName is only displayed.
            branchValue = data.getStringExtra("departmentValue")
            binding.tvTaskPerson.setTextColor(
                    ContextCompat.getColor(
                            this,
                            R.color.colorSecondary
                    )
            )
            // Without a department name, the label shows the user name followed by a fixed
            // placeholder instead of the department.
            if (branchName == null) {
                binding.tvTaskPerson.text = String.format("%s / %s", auditName, "无部门")
            } else {
                binding.tvTaskPerson.text = String.format("%s / %s", auditName, branchName)
            }
        }
    }

    /**
     * The type argument is ignored, so every error just shows its message as a toast.
     */
    override fun showErrorToast(s: String, type: String) {
        Toast.makeText(this, s, Toast.LENGTH_SHORT).show()
    }

    /**
     * The message is ignored, and the base class's progress dialog is shown instead.
     */
    override fun showProgress(message: String?) {
        showProgressDialog()
    }

    override fun hideProgress() {
        hideProgressDialog()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The toolbar's home arrow closes the screen without saving anything.
        if (item.itemId == android.R.id.home) {
            finish()
            return true
        }
        return super.onOptionsItemSelected(item)
    }
}
