/*
 * Lets a signed-in user review and edit a personal profile, then submit it. onCreate fills the
 * form from launch extras and stored preferences. Taps open a photo source sheet, choice screens
 * for branch and position, or a year-month-day picker. A chosen photo goes first to the
 * face-feature request; only when that answers is the upload sent, so feature and url hold both
 * results before the update. All server calls go through onRequest to SubmitPresenter and come
 * back to vSubmitForResult under the same type string, and a successful update closes every
 * activity and opens EnterActivity.
 */
package com.solteno.view.loginPage.mineRealPage

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.util.Base64
import android.view.MenuItem
import android.view.View
import android.widget.TextView
import android.widget.Toast

import androidx.core.content.ContextCompat

import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.view.TimePickerView
import com.bumptech.glide.Glide
import com.contrarywind.view.WheelView
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.manager.PictureCacheManager
import com.solteno.R
import com.solteno.base.BaseActivity
import com.solteno.base.application.HomeApp
import com.solteno.base.baseInterface.IBaseSubmitView
import com.solteno.bean.UpPhotoBean
import com.solteno.databinding.ActivityMineSupplementBinding
import com.solteno.presenter.SubmitPresenter
import com.solteno.tool.key.ResultCodeKey
import com.solteno.tool.util.DialogUtil
import com.solteno.tool.util.ImageActivityUtil
import com.solteno.tool.util.SpUtil
import com.solteno.view.choicePage.QRScanActivity
import com.solteno.view.choicePage.ReasonCodeSingleChoiceActivity
import com.solteno.view.enterPage.EnterActivity

import java.io.File
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.regex.Pattern

/**
 * Serves as its own click listener and as the submit view that SubmitPresenter reports back to.
 */
class MineSupplementActivity : BaseActivity(), View.OnClickListener, IBaseSubmitView {

    private lateinit var binding: ActivityMineSupplementBinding

    /**
     * Built with this activity as its view, so results arrive in vSubmitForResult and failures in
     * showErrorToast.
     */
    private val pSubmit = SubmitPresenter(this)
    /**
     * Holds the compressed files from the last selection; both the face-feature and the upload
     * request read it.
     */
    private var mFileList: ArrayList<File> = ArrayList()

    /**
     * Starts as the photo address passed in and is replaced by the first address the upload
     * returns; it is sent with the update.
     */
    private var url: String? = null
    private var email: String? = null
    private var companyName: String? = null
    private var realName: String? = null
    private var phone: String? = null
    private var position: String? = null
    private var branch: String? = null
    private var no: String? = null
    private var time: String? = null

    /**
     * These codes are sent with the update and are set only from choice screen results, so a
     * branch or position shown from extras or preferences goes out as null unless picked again.
     */
    private var positionValue: String? = null
    private var branchValue: String? = null

    /**
     * Read from preferences; 0 and 1 pick the face label, and any other value leaves the layout's
     * own text.
     */
    private var isFace: Int = 0
    /**
     * Decoded bytes of the last non-empty face feature; null until a face response carries one.
     */
    private var feature: ByteArray? = null

    /**
     * Taken from the extras with a default of 0 and passed unchanged to the update.
     */
    private var cid: Int = 0
    /**
     * Used for both the scan and choice screens; onActivityResult tells results apart by
     * resultCode and, for photos, by requestCode.
     */
    private val REQUEST_SCAN_ACTIVITY = 0

    private lateinit var mBottomSheetDialog: BottomSheetDialog

    /**
     * Rebuilt on every time tap in expectTime.
     */
    private lateinit var pvTime: TimePickerView
    /**
     * The date sent with the update; stays null if time is absent or unparsable and nothing is
     * picked.
     */
    private var mDate: Date? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMineSupplementBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.toolbar.title = "个人信息"
        setSupportActionBar(binding.toolbar)

        binding.ivRealPic.setOnClickListener(this)
        binding.tvBranch.setOnClickListener(this)
        binding.tvPosition.setOnClickListener(this)
        binding.tvTime.setOnClickListener(this)
        binding.btnUpdate.setOnClickListener(this)

        url = intent.getStringExtra("url")
        email = intent.getStringExtra("email")
        cid = intent.getIntExtra("cid", 0)
        companyName = intent.getStringExtra("companyName")
        position = intent.getStringExtra("position")
        no = intent.getStringExtra("no")
        time = intent.getStringExtra("time")

        // Name, branch and mobile come from preferences, while the other fields come from the
        // launch extras above.
        isFace = SpUtil.getSP("face", 0)
        realName = SpUtil.getSP("user_name", null)
        branch = SpUtil.getSP("branch", null)
        phone = SpUtil.getSP("mobile", null)

        url?.let {
            Glide.with(this)
                .load(url)
                .into(binding.ivRealPic)
        }
        realName?.let {
            binding.etName.setText(realName)
        }
        email?.let {
            binding.etEmail.setText(email)
        }
        companyName?.let {
            binding.tvCompany.text = companyName
        }
        phone?.let {
            binding.tvMobile.text = phone
        }
        branch?.let {
            binding.tvBranch.text = branch
            binding.tvBranch.setTextColor(ContextCompat.getColor(this, R.color.colorSecondary))
        }
        position?.let {
            binding.tvPosition.text = position
            binding.tvPosition.setTextColor(ContextCompat.getColor(this, R.color.colorSecondary))
        }
        no?.let {
            binding.etNo.setText(no)
        }
        time?.let {
            // time is expected as "yyyy-MM-dd HH:mm:ss", and the label shows its first ten
            // characters, the date part, so it needs at least ten characters.
            binding.tvTime.text = time?.substring(0, 10)
            binding.tvTime.setTextColor(ContextCompat.getColor(this, R.color.colorSecondary))
            val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA)
            try {
                // On a parse failure mDate stays null even though the label already shows the
                // text.
                mDate = sdf.parse(time)
            } catch (e: ParseException) {
                e.printStackTrace()
            }
        }

        when (isFace) {
            0 -> {
                binding.tvFace.text = "（未认证）"
                binding.tvFace.setTextColor(ContextCompat.getColor(this, R.color.text_red))
            }
            1 -> {
                binding.tvFace.text = "（已认证）"
                binding.tvFace.setTextColor(ContextCompat.getColor(this, R.color.text_green))
            }
        }

        // Must run in onCreate because mBottomSheetDialog is lateinit and the photo tap shows it.
        initDialog()
    }

    private fun initDialog() {
        val manager = DialogUtil()
        mBottomSheetDialog = manager.bottomDialogPhoto(this)
    }

    /**
     * Maps each type string to one presenter call; the same string comes back as the type in
     * vSubmitForResult.
     */
    private fun onRequest(type: String) {
        when (type) {
            "upload" -> {
                pSubmit.passPhotoForSubmit(mFileList)
            }
            "app/face/getFaceFeature" -> {
                pSubmit.passFaceFeatureForSubmit(mFileList)
            }
            "updateUserInfo" -> {
                // realName, email and no are refreshed from the inputs in onClick just before this
                // call.
                pSubmit.passRealMessageForSubmit(cid, url, realName, email, no, branchValue, positionValue, mDate, feature)
            }
        }
    }

    override fun vSubmitForResult(jsonStr: String, type: String) {
        when (type) {
            "upload" -> {
                // The selected files have been sent by now, so the selector's cache is cleared.
                PictureCacheManager.deleteAllCacheDirFile(this@MineSupplementActivity)
                Toast.makeText(this, R.string.hint_photo_upload_success, Toast.LENGTH_SHORT).show()
                val gson = GsonBuilder().create()
                val listType = object : TypeToken<List<UpPhotoBean>>() {}.type
                // The response is read as a JSON array of UpPhotoBean, and only the first entry's
                // url is kept.
                val picUrlList = gson.fromJson<List<UpPhotoBean>>(jsonStr, listType)
                url = picUrlList.get(0).url
                Glide.with(this).load(url).into(binding.ivRealPic)
            }
            "app/face/getFaceFeature" -> {
                val gson = GsonBuilder().create()
                // Unlike the upload, the face response is read as a single UpPhotoBean object.
                val faceFeatureBean = gson.fromJson(jsonStr, UpPhotoBean::class.java)
                val feature = faceFeatureBean.faceFeature
                // A null or empty feature shows the unverified label and leaves this.feature at
                // its previous value.
                if (feature.isNullOrEmpty()) {
                    binding.tvFace.text = "（未认证）"
                    binding.tvFace.setTextColor(ContextCompat.getColor(this, R.color.text_red))
                } else {
                    binding.tvFace.text = "（已认证）"
                    binding.tvFace.setTextColor(ContextCompat.getColor(this, R.color.text_green))
                    // Decoded with Base64.DEFAULT into the bytes later passed to the update.
                    this.feature = Base64.decode(feature, Base64.DEFAULT)
                }
                // The upload starts only from this result, so the photo is sent after the face
                // response arrives, whether or not a feature came back.
                onRequest("upload")
            }
            "updateUserInfo" -> {
                Toast.makeText(this, "个人信息更新成功", Toast.LENGTH_SHORT).show()
                // Clears the activity stack before EnterActivity starts; finish() also closes this
                // screen.
                HomeApp.getInstance().finishAllActivity()
                val intent = Intent()
                intent.setClass(this, EnterActivity::class.java)
                startActivity(intent)
                finish()
            }
        }
    }

    override fun onClick(v: View) {
        // Local part is letter or digit runs, each optionally followed by "-", "|" or ".", ending
        // in a letter or digit; the domain is labels with at most one hyphen segment each, ending
        // in two or more letters. For example "a.b@x-y.com" matches.
        val pattern = Pattern.compile("^([a-z0-9A-Z]+[-|.]?)+[a-z0-9A-Z]@([a-z0-9A-Z]+(-[a-z0-9A-Z]+)?\\.)+[a-zA-Z]{2,}$")   //邮箱正则
        when (v.id) {
            R.id.iv_scan -> {
                val intent = Intent()
                intent.setClass(this, QRScanActivity::class.java)
                startActivityForResult(intent, REQUEST_SCAN_ACTIVITY)
            }
            R.id.tv_photo -> {
                ImageActivityUtil.Gallery_Photo(this)
                mBottomSheetDialog.dismiss()
            }
            R.id.tv_camera -> {
                ImageActivityUtil.Camera(this)
                mBottomSheetDialog.dismiss()
            }
            // Opens the bottom sheet built in initDialog.
            R.id.iv_realPic -> mBottomSheetDialog.show()
            R.id.tv_branch -> {
                // Puts typeId 41 on the activity's own launch intent; the choice screen's result
                // carries a typeId that onActivityResult uses to route it to the branch field.
                intent.putExtra("typeId", 41)
                intent.putExtra("typeName", getString(R.string.table_type41))
                intent.setClass(this, ReasonCodeSingleChoiceActivity::class.java)
                startActivityForResult(intent, REQUEST_SCAN_ACTIVITY)
            }
            R.id.tv_position -> {
                intent.putExtra("typeId", 42)
                intent.putExtra("typeName", getString(R.string.table_type42))
                intent.setClass(this, ReasonCodeSingleChoiceActivity::class.java)
                startActivityForResult(intent, REQUEST_SCAN_ACTIVITY)
            }
            R.id.tv_time -> expectTime()
            // Name is required and checked first; an empty email passes, a non-empty one must
            // match the pattern, and only then is the update sent.
            R.id.btn_update -> {
                realName = binding.etName.text.toString().trim()
                email = binding.etEmail.text.toString().trim()
                no = binding.etNo.text.toString().trim()
                val matcher = pattern.matcher(email)
                if (realName!!.isEmpty()) {
                    Toast.makeText(this, "请填写真实姓名", Toast.LENGTH_SHORT).show()
                } else if (email!!.isNotEmpty() && !matcher.matches()) {
                    Toast.makeText(this, "请填写正确的邮箱格式", Toast.LENGTH_SHORT).show()
                } else {
                    onRequest("updateUserInfo")
                }
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Switches on resultCode, so any RESULT_OK is then checked against the picture selector's
        // request code.
        when (resultCode) {
            RESULT_OK -> {
                // 188: picture selector request code
                if (requestCode == PictureConfig.CHOOSE_REQUEST) {
                    val image = PictureSelector.obtainSelectorList(data)
                    val len = image.size
                    // Selected files replace mFileList, and each upload sends the whole
                    // list.
                    mFileList.clear()
                    for (i in 0 until len) {
                        val photo = image[i]
                        // Each file is made from the entry's compressPath, not its original path.
                        val file = File(photo.compressPath)
                        mFileList.add(file)
                    }
                    // Starts the face request, whose result then triggers the upload.
                    onRequest("app/face/getFaceFeature")
                }
            }
            ResultCodeKey.REASON_CODE_RESULT -> {
                // A missing typeId becomes 0 here and matches neither case, so the result is
                // ignored.
                val typeId = data?.getIntExtra("typeId", 0)
                val codeName = data?.getStringExtra("codeName")
                val codeValue = data?.getStringExtra("codeValue")
                when (typeId) {
                    41 -> {
                        // The code goes to the update and the name is only shown; typeId 42 below
                        // does the same for position.
                        branchValue = codeValue
                        binding.tvBranch.text = codeName
                        binding.tvBranch.setTextColor(ContextCompat.getColor(this, R.color.colorSecondary))
                    }
                    42 -> {
                        positionValue = codeValue
                        binding.tvPosition.text = codeName
                        binding.tvPosition.setTextColor(ContextCompat.getColor(this, R.color.colorSecondary))
                    }
                }
            }
        }
    }

    override fun showErrorToast(s: String, type: String) {
        Toast.makeText(this, s, Toast.LENGTH_SHORT).show()
    }

    /**
     * The message is ignored; the base class dialog is shown instead.
     */
    override fun showProgress(message: String?) {
        showProgressDialog()
    }

    override fun hideProgress() {
        hideProgressDialog()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            finish()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * 时间选择
     */
    private fun expectTime() {
        // ParseException is caught around the whole method, so if time cannot be parsed the picker
        // is not shown.
        try {
            val calendar = Calendar.getInstance()
            val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA)
            // The wheels start at the stored time when present, otherwise at the current moment.
            time?.let {
                calendar.time = sdf.parse(time)
            }

            // Keeps the full Date for the update but shows only its "yyyy-MM-dd" part.
            pvTime = TimePickerBuilder(this) { date, v ->//选中事件回调
                mDate = date
                binding.tvTime.text = sdf.format(date).substring(0, 10)
                binding.tvTime.setTextColor(ContextCompat.getColor(this, R.color.colorSecondary))
            }
                .setDate(calendar)
                .setRangDate(null, null)
                .setLayoutRes(R.layout.layout_timepick) { v ->
                    var tvFinish: TextView = v.findViewById(R.id.tv_finish)
                    var tvCancel: TextView = v.findViewById(R.id.tv_cancel)
                    tvFinish.setOnClickListener {
                        // returnData hands the wheel value to the callback above; pvTime is
                        // assigned by then because these buttons can only be tapped after show.
                        pvTime.returnData()
                        pvTime.dismiss()
                    }
                    tvCancel.setOnClickListener { pvTime.dismiss() }
                }
                .setType(booleanArrayOf(true, true, true, false, false, false))
                .isCenterLabel(true) //是否只显示中间选中项的label文字，false则每项item全部都带有label。
                .setLabel("年", "月", "日", "时", "分", "秒")
                .setLineSpacingMultiplier(2f)
                .setDividerType(WheelView.DividerType.WRAP)//设置分割线的类型
                .setDividerColor(Color.GRAY)
                .isDialog(true)
                .build()
            // Only year, month and day wheels are visible because setType enables just the first
            // three fields.
            pvTime.show()
        } catch (e: ParseException) {
            e.printStackTrace()
        }
    }

}
