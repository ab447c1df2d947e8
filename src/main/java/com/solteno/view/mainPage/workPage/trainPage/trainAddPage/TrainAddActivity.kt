/*
 * Builds one screen that creates a new staff training record or edits an existing one, chosen by
 * whether a nonzero "trainId" arrives in the launching intent. The screen collects a type, a
 * source, a title, a description, an address, a target date, and a teacher, who is either picked
 * people (inside) or free text (outside). New records can also carry a list of start–end time
 * slots. Saving goes through SubmitPresenter as a chain: each result comes back in
 * vSubmitForResult under a type string, and that callback starts the next request or finishes the
 * screen. onClick, onActivityResult and the picker and dialog callbacks all share the mutable
 * fields below.
 */
package com.solteno.view.mainPage.workPage.trainPage.trainAddPage

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager

import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.view.TimePickerView
import com.contrarywind.view.WheelView
import com.google.gson.GsonBuilder
import com.solteno.R
import com.solteno.adapter.RvTrainTimeAddAdapter
import com.solteno.base.BaseActivity
import com.solteno.base.baseInterface.IBaseSubmitView
import com.solteno.bean.EventBusBean
import com.solteno.bean.PersonChoiceItemBean
import com.solteno.bean.TrainBean
import com.solteno.databinding.ActivityTrainAddBinding
import com.solteno.presenter.SubmitPresenter
import com.solteno.tool.key.ResultCodeKey
import com.solteno.tool.util.ClickUtil
import com.solteno.tool.util.EventBusUtil
import com.solteno.view.choicePage.PersonMoreChoiceActivity
import com.solteno.view.choicePage.ReasonCodeSingleChoiceActivity
import com.solteno.view.mainPage.workPage.trainPage.trainDataPage.TrainDataActivity

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

//新增人员培训
class TrainAddActivity : BaseActivity(), View.OnClickListener, IBaseSubmitView {
    /**
     * Presenter for every network submit; it reports back through vSubmitForResult, showErrorToast
     * and the progress hooks.
     */
    private val pSubmit = SubmitPresenter(this)
    /**
     * Time slots for a new training. The adapter is built on this same list, so edits here show
     * only after notifyDataSetChanged in updateData.
     */
    private val mTimeList = mutableListOf<TrainBean>()
    private lateinit var mAdapter: RvTrainTimeAddAdapter
    /**
     * People picked as inside teachers. It is replaced, not refilled, by each person-picker
     * result, and it is sent back to that picker so the current choice is preselected.
     */
    private var mPersonChoiceItemList = ArrayList<PersonChoiceItemBean>()
    /**
     * Uids of the picked people, rebuilt from scratch on every person-picker result.
     */
    private val mPersonIdList = arrayListOf<Int>()
    /**
     * Set only while a time slot is being confirmed, so the begin and end times can be compared.
     */
    private lateinit var mBeginDate: Date
    private lateinit var mEndDate: Date

    private lateinit var binding: ActivityTrainAddBinding
    /**
     * Zero means a new record. Otherwise it is the record being edited, and after the add request
     * succeeds it holds the id the server returned.
     */
    private var trainId: Int? = null
    /**
     * -1 or null means no type has been chosen, which blocks saving.
     */
    private var trainTypeValue: Int? = null
    private var trainTypeName: String? = null
    private var trainSourceName: String? = null
    private var trainTitle: String? = null
    private var trainDescribe: String? = null
    private var trainAddress: String? = null
    private var relevanceId: Int? = null
    private var relevanceType: Int? = null
    /**
     * 0 shows the person picker (tvTeacher) and 1 shows the free-text field (etTeacher).
     */
    private var teacherType = 0
    /**
     * Filled from etTeacher when confirm is pressed. The "update" callback reads it, so it must be
     * set before that callback fires, which the confirm handler ensures.
     */
    private lateinit var teacherOutName: String
    private var trainTeacherName: String? = null

    //选择日期
    private var targetDate: Date? = null
    /**
     * Holds whichever picker was built last. The finish and cancel handlers in the custom layout
     * read this field, so it must be assigned before show().
     */
    private lateinit var pvTime: TimePickerView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityTrainAddBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.toolbar.apply {
            title = "新增人员培训"
            setSupportActionBar(this)
        }
        binding.tvType.setOnClickListener(this)
        binding.tvSource.setOnClickListener(this)
        binding.cbInside.setOnClickListener(this)
        binding.cbOutside.setOnClickListener(this)
        binding.tvTeacher.setOnClickListener(this)
        binding.tvTargetTime.setOnClickListener(this)
        binding.ivTimeAdd.setOnClickListener(this)
        binding.btnConfirm.setOnClickListener(this)

        intent.apply {
            // A default of 0 marks create mode. For the relevance extras, the defaults 0 and -1
            // are turned into null below, so a missing link is not sent as a real id.
            trainId = getIntExtra("trainId", 0)
            trainTypeValue = getIntExtra("trainTypeValue", -1)
            trainTypeName = getStringExtra("trainTypeName")
            trainSourceName = getStringExtra("trainSourceName")
            trainTitle = getStringExtra("trainTitle")
            trainDescribe = getStringExtra("trainDescribe")
            trainAddress = getStringExtra("trainAddress")
            relevanceId = getIntExtra("relevanceId", 0)
            relevanceType = getIntExtra("relevanceType", -1)
            if (relevanceId == 0) {
                relevanceId = null
            }
            if (relevanceType == -1) {
                relevanceType = null
            }
            if (trainId != 0) {
                // Edit mode requires the launcher to pass "trainTeacherList"; the !! fails if it
                // is absent.
                mPersonChoiceItemList = getParcelableArrayListExtra("trainTeacherList")!!
                teacherType = getIntExtra("teacherType", 0)
                trainTeacherName = getStringExtra("trainTeacherName")
                // Edit mode hides the time-slot section, because slots are only sent after an add.
                binding.llTime.visibility = View.GONE
                binding.tvType.text = trainTypeName
                binding.tvSource.text = trainSourceName
                binding.etTitle.setText(trainTitle)
                binding.etData.setText(trainDescribe)
                binding.tvTeacher.text = trainTeacherName
                binding.etAddress.setText(trainAddress)
                binding.etTitle.setTextColor(
                    ContextCompat.getColor(
                        this@TrainAddActivity,
                        R.color.text_auxiliary
                    )
                )
                binding.etData.setTextColor(
                    ContextCompat.getColor(
                        this@TrainAddActivity,
                        R.color.colorSecondary
                    )
                )
                binding.tvTeacher.setTextColor(
                    ContextCompat.getColor(
                        this@TrainAddActivity,
                        R.color.colorSecondary
                    )
                )
                binding.etAddress.setTextColor(
                    ContextCompat.getColor(
                        this@TrainAddActivity,
                        R.color.colorSecondary
                    )
                )
                // Type, source and title are locked in edit mode, and their trailing icons are
                // removed. Description, teacher and address stay editable.
                binding.tvType.isClickable = false
                binding.tvSource.isClickable = false
                binding.etTitle.isFocusable = false
                binding.tvType.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
                binding.tvSource.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
                binding.etTitle.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
                // The teacher name restores into the view matching teacherType. Any other value
                // leaves both checkboxes at their layout defaults.
                when (teacherType) {
                    0 -> {
                        binding.cbInside.isChecked = true
                        binding.cbOutside.isChecked = false
                        binding.tvTeacher.visibility = View.VISIBLE
                        binding.etTeacher.visibility = View.GONE
                        if (trainTeacherName != null) {
                            binding.tvTeacher.text = trainTeacherName
                        }
                    }
                    1 -> {
                        binding.cbInside.isChecked = false
                        binding.cbOutside.isChecked = true
                        binding.tvTeacher.visibility = View.GONE
                        binding.etTeacher.visibility = View.VISIBLE
                        if (trainTeacherName != null) {
                            binding.etTeacher.setText(trainTeacherName)
                        }
                    }
                }
            }
        }
        // Runs after the intent is read. The adapter only wraps mTimeList, which starts empty in
        // both modes.
        initAdapter()
    }

    //初始化Adapter
    private fun initAdapter() {
        val layoutManager = LinearLayoutManager(this@TrainAddActivity)
        binding.rv.layoutManager = layoutManager
        // The adapter receives mTimeList itself, so adding, editing or removing a slot changes the
        // adapter data directly.
        mAdapter = RvTrainTimeAddAdapter(R.layout.item_rv_train_time_add, mTimeList)
        binding.rv.adapter = mAdapter
        //item监听
        mAdapter.setOnItemClickListener { _, _, position ->
            this.trainTimeAddDialog(position)
        }
        // A long press asks for confirmation, then removes the slot and recomputes the total.
        // Returning true consumes the press so it does not also open the edit dialog.
        mAdapter.setOnItemLongClickListener { _, _, position ->
            val builder = AlertDialog.Builder(this@TrainAddActivity)
            builder.setTitle(R.string.dialog_title_notice).setMessage("是否删除该培训时间？")
                .setPositiveButton(R.string.confirm) { _, _ ->
                    mTimeList.removeAt(position)
                    updateData()
                }.setNegativeButton(R.string.cancel) { dialog, _ ->
                    dialog.dismiss()
                }
            builder.show()
            true
        }
    }

    /**
     * Second half of each submit chain. In edit mode, "update" triggers the teacher update, and
     * "updateTrainLecturer" ends the screen. In create mode, "add" triggers the slot upload, and
     * "addList" ends the screen.
     */
    override fun vSubmitForResult(jsonStr: String?, type: String?) {
        when (type) {
            "update" -> pSubmit.passTrainTeacherUpdateForSubmit(
                trainId,
                teacherType,
                mPersonChoiceItemList,
                teacherOutName
            )
            "updateTrainLecturer" -> {
                Toast.makeText(this, R.string.toast_update_success, Toast.LENGTH_SHORT).show()
                finish()
            }
            "add" -> {
                // The add response is parsed as a TrainBean only to get the new id, which every
                // time slot must reference.
                val gson = GsonBuilder().create()
                val data = gson.fromJson(jsonStr, TrainBean::class.java)
                trainId = data.id
                // All slots are sent in one request after the record exists. The cast holds
                // because mutableListOf builds an ArrayList on the JVM.
                pSubmit.passTrainTimeAllAddForSubmit(trainId, mTimeList as ArrayList<TrainBean>)
            }
            "addList" -> {
                Toast.makeText(this, R.string.toast_add_success, Toast.LENGTH_SHORT).show()
                // A training created from a linked item opens its detail page. Otherwise event
                // 1027 with "conduct" goes out over EventBus for other screens to refresh.
                if (relevanceId != null) {
                    val intent = Intent().apply {
                        putExtra("trainId", trainId)
                        setClass(this@TrainAddActivity, TrainDataActivity::class.java)
                    }
                    startActivity(intent)
                } else {
                    EventBusUtil.sendEvent(EventBusBean(1027, "conduct"))
                }
                finish()
            }
        }
    }

    override fun onClick(v: View) {
        // Type and source both open the same reason-code chooser with request code 0. The returned
        // typeId (39 or 40) tells onActivityResult which field to fill.
        when (v.id) {
            R.id.tv_type -> {
                val intent = Intent().apply {
                    putExtra("typeId", 39)
                    putExtra("typeName", getString(R.string.table_type39))
                    setClass(this@TrainAddActivity, ReasonCodeSingleChoiceActivity::class.java)
                }
                startActivityForResult(intent, 0)
            }
            R.id.tv_source -> {
                val intent = Intent().apply {
                    putExtra("typeId", 40)
                    putExtra("typeName", getString(R.string.table_type40))
                    setClass(this@TrainAddActivity, ReasonCodeSingleChoiceActivity::class.java)
                }
                startActivityForResult(intent, 0)
            }
            R.id.cb_inside -> {
                // Switching to inside clears the typed outside name but keeps any picked people.
                teacherType = 0
                binding.etTeacher.setText("")
                binding.cbInside.isChecked = true
                binding.cbOutside.isChecked = false
                binding.tvTeacher.visibility = View.VISIBLE
                binding.etTeacher.visibility = View.GONE
            }
            R.id.cb_outside -> {
                // Switching to outside keeps the picked people list as is. Only the visible input
                // changes.
                teacherType = 1
                binding.cbInside.isChecked = false
                binding.cbOutside.isChecked = true
                binding.tvTeacher.visibility = View.GONE
                binding.etTeacher.visibility = View.VISIBLE
            }
            R.id.tv_teacher -> {
                val intent = Intent().apply {
                    putParcelableArrayListExtra("person_choice_list", mPersonChoiceItemList)
                    setClass(this@TrainAddActivity, PersonMoreChoiceActivity::class.java)
                }
                startActivityForResult(intent, 0)
            }
            R.id.tv_targetTime -> {//目标时间
                this.targetTime()
            }
            R.id.iv_timeAdd -> {
                trainTimeAddDialog(null)
            }
            R.id.btn_confirm -> {
                // The whole save path runs only when ClickUtil.isFastClick() returns true.
                if (ClickUtil.isFastClick()) {
                    // These locals shadow the fields of the same name. Only teacherOutName is
                    // written back to a field, because the later "update" callback needs it.
                    val trainTitle = binding.etTitle.text.toString().trim()
                    val trainDescribe = binding.etData.text.toString().trim()
                    this.teacherOutName = binding.etTeacher.text.toString().trim()
                    val trainAddress = binding.etAddress.text.toString().trim()
                    // Validation order: type first, then title. Each failure shows one toast and
                    // sends nothing.
                    if (trainTypeValue == null || trainTypeValue == -1) {
                        Toast.makeText(this, "请选择培训类别", Toast.LENGTH_SHORT).show()
                    } else {
                        if (trainTitle.isEmpty()) {
                            Toast.makeText(this, "请填写培训主题", Toast.LENGTH_SHORT).show()
                        } else {
                            // Create sends all form fields and teachers, but no time slots; those
                            // follow in vSubmitForResult "add". Update sends null in place of the
                            // value that create fills with teacherType.
                            if (trainId == 0) {
                                pSubmit.passTrainPersonAddForSubmit(
                                    trainTypeValue,
                                    trainSourceName,
                                    trainTitle,
                                    trainDescribe,
                                    teacherType,
                                    mPersonChoiceItemList,
                                    teacherOutName,
                                    trainAddress,
                                    targetDate,
                                    relevanceId,
                                    relevanceType
                                )
                            } else {
                                pSubmit.passTrainPersonUpdateForSubmit(
                                    trainId, trainTypeValue, trainSourceName, trainTitle, trainDescribe, trainAddress, null, targetDate
                                )
                            }
                        }
                    }
                }
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Dispatch uses resultCode, because every chooser is started with request code 0.
        when (resultCode) {
            //人员选择
            ResultCodeKey.PERSON_RESULT -> {
                mPersonChoiceItemList.clear()
                mPersonIdList.clear()
                // A person-picker result must include "person_choice_list"; the !! fails if data
                // or the list is missing.
                mPersonChoiceItemList = data?.getParcelableArrayListExtra("person_choice_list")!!
                if (mPersonChoiceItemList.size == 0) {
                    binding.tvTeacher.text = "请选择"
                    binding.tvTeacher.setTextColor(
                        ContextCompat.getColor(
                            this,
                            R.color.text_secondary
                        )
                    )
                } else {
                    // Each name is prepended with "、", so the picks A then B give "、A", then
                    // "、B、A". substring(1) drops the leading mark, showing "B、A", last pick first.
                    var reCode = ""
                    for (i in 0 until mPersonChoiceItemList.size) {
                        reCode = "、" + mPersonChoiceItemList[i].userName + reCode
                        // Every picked person must have a uid; a null uid fails here.
                        mPersonIdList.add(
                            mPersonChoiceItemList[i].uid!!
                        )
                    }
                    binding.tvTeacher.text = reCode.substring(1)
                    binding.tvTeacher.setTextColor(
                        ContextCompat.getColor(
                            this,
                            R.color.colorSecondary
                        )
                    )
                }
            }
            ResultCodeKey.REASON_CODE_RESULT -> {
                val id = data?.getIntExtra("typeId", 0)
                val codeName = data?.getStringExtra("codeName")
                val codeValue = data?.getStringExtra("codeValue")
                if (id == 39) {
                    // codeValue must be an integer string; toInt throws otherwise. The source
                    // field, by contrast, stores only the display name.
                    trainTypeValue = codeValue!!.toInt()
                    binding.tvType.text = codeName
                    binding.tvType.setTextColor(
                        ContextCompat.getColor(
                            this,
                            R.color.colorSecondary
                        )
                    )
                } else if (id == 40) {
                    trainSourceName = codeName
                    binding.tvSource.text = codeName
                    binding.tvSource.setTextColor(
                        ContextCompat.getColor(
                            this,
                            R.color.colorSecondary
                        )
                    )
                }
            }
        }
    }

    override fun showErrorToast(errorString: String?, type: String?) {
        Toast.makeText(this, errorString, Toast.LENGTH_SHORT).show()
    }

    /**
     * progressText is ignored; the base dialog is always shown as is.
     */
    override fun showProgress(progressText: String?) {
        showProgressDialog()
    }

    override fun hideProgress() {
        hideProgressDialog()
    }

    //Toolbar
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                finish()
                return true
            }
            else -> {
            }
        }
        return super.onOptionsItemSelected(item)
    }

    //计算时间显示
    private fun updateData() {
        mAdapter.notifyDataSetChanged()
        // Stored times end in ":00" seconds. DateFormat.parse(String) stops once the pattern is
        // matched, so that suffix is ignored.
        val df = SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA)
        val count = mAdapter.data.size
        var time: Long = 0
        for (i in 0 until count) {
            // Slots of 1h30m and 45m add up to 8,100,000 ms, which gives hour = 2 and minute =
            // (8,100,000 − 7,200,000) / 60,000 = 15. Leftover seconds are dropped by integer
            // division.
            time += df.parse(mAdapter.data[i].endTime!!)!!.time - df.parse(mAdapter.data[i].startTime!!)!!.time
        }
        //全都转换成小时
        val hour: Long = time / (1000 * 60 * 60)
        //全都转换成分钟
        val minute: Long = (time - hour * (1000 * 60 * 60)) / (1000 * 60)
        if (hour == 0L && minute == 0L) {
            binding.tvTime.text = "暂无"
            binding.tvTime.setTextColor(
                ContextCompat.getColor(
                    this@TrainAddActivity,
                    R.color.text_auxiliary
                )
            )
        } else {
            binding.tvTime.text = "${hour}小时${minute}分钟"
            binding.tvTime.setTextColor(
                ContextCompat.getColor(
                    this@TrainAddActivity,
                    R.color.colorSecondary
                )
            )
        }
    }

    //培训时间新增/修改
    @SuppressLint("InflateParams", "SetTextI18n")
    private fun trainTimeAddDialog(position: Int?) {
        // A null position adds a new slot. Otherwise the slot at that position is edited in place.
        val view = View.inflate(this@TrainAddActivity, R.layout.layout_dialog_train_time_add, null)
        val tvBegin = view.findViewById<TextView>(R.id.tv_beginTime)
        val tvEndTime = view.findViewById<TextView>(R.id.tv_endTime)
        if (position != null) {
            // The stored "yyyy-MM-dd HH:mm:ss" text is cut to its first 16 characters, matching
            // what the picker writes back.
            tvBegin.text = mTimeList[position].startTime!!.substring(0, 16)
            tvEndTime.text = mTimeList[position].endTime!!.substring(0, 16)
            tvBegin.setTextColor(
                ContextCompat.getColor(
                    this@TrainAddActivity,
                    R.color.colorSecondary
                )
            )
            tvEndTime.setTextColor(
                ContextCompat.getColor(
                    this@TrainAddActivity,
                    R.color.colorSecondary
                )
            )
        }
        // When editing, the picker opens on the slot's current time; otherwise it opens on now.
        tvBegin.setOnClickListener {
            if (position != null) {
                expectTime(tvBegin, mTimeList[position].startTime)
            } else {
                expectTime(tvBegin, null)
            }
        }
        tvEndTime.setOnClickListener {
            if (position != null) {
                expectTime(tvEndTime, mTimeList[position].endTime)
            } else {
                expectTime(tvEndTime, null)
            }
        }
        // The positive button is given a null listener and rewired after show(). With the default
        // listener the dialog would close even when validation fails; now it stays open until a
        // valid range is entered.
        val dialog = AlertDialog.Builder(this@TrainAddActivity).setView(view).setCancelable(false)
            .setPositiveButton("确定", null)
            .setNegativeButton("取消") { dialog, _ ->
                dialog.dismiss()
            }.show()
        val btnPositive = dialog.getButton(AlertDialog.BUTTON_POSITIVE)
        btnPositive.setOnClickListener {
            val tvBeginTime = tvBegin.text.toString()
            val tvEndTime = tvEndTime.text.toString()
            if (tvBeginTime.isEmpty()) {
                Toast.makeText(this, "请选择开始时间", Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            }
            if (tvEndTime.isEmpty()) {
                Toast.makeText(this, "请选择结束时间", Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            }
            // Appending ":00" turns the "yyyy-MM-dd HH:mm" text into the full-seconds form that is
            // stored and sent.
            val mBeginTime = "$tvBeginTime:00"
            val mEndTime = "$tvEndTime:00"
            val df = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA)
            mBeginDate = df.parse(mBeginTime)!!
            mEndDate = df.parse(mEndTime)!!
            // Equal times are rejected as well, so every saved slot is at least one minute long.
            if (mBeginDate.time >= mEndDate.time) {
                Toast.makeText(this, "时间范围错误", Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            } else {
                if (position != null) {
                    mTimeList[position].startTime = mBeginTime
                    mTimeList[position].endTime = mEndTime
                } else {
                    val bean = TrainBean()
                    bean.startTime = mBeginTime
                    bean.endTime = mEndTime
                    mTimeList.add(bean)
                }
                updateData()
                // The dialog closes only after the list has been changed and the total recomputed.
                dialog.cancel()
            }
        }
    }

    //目标时间
    @SuppressLint("InflateParams")
    private fun targetTime() {
        try {
            // Today is both the initial pick and the start of the allowed range, so no earlier
            // date can be chosen.
            val selectedDate = Calendar.getInstance()//系统当前时间
            val df = SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA)
            //时间选择器
            pvTime = TimePickerBuilder(
                this
            ) { date, _ ->
                targetDate = date
                // Only the "yyyy-MM-dd" part is shown, but the full Date goes into targetDate and
                // is submitted with the save.
                binding.tvTargetTime.text = df.format(date!!).substring(0, 10)
                binding.tvTargetTime.setTextColor(
                    ContextCompat.getColor(this, R.color.colorSecondary)
                )
            }.setDate(selectedDate).setRangDate(selectedDate, null).setLayoutRes(
                R.layout.layout_timepick
            ) { v ->
                val tv_finish = v.findViewById<TextView>(R.id.tv_finish)
                val tv_cancel = v.findViewById<TextView>(R.id.tv_cancel)
                tv_finish.setOnClickListener {
                    // The custom layout replaces the library's buttons. returnData() fires the
                    // select callback above, then the picker closes.
                    pvTime.returnData()
                    pvTime.dismiss()
                }
                tv_cancel.setOnClickListener { pvTime.dismiss() }
            }.setType(booleanArrayOf(true, true, true, false, false, false)).isCenterLabel(true).setLabel(
                "年",
                "月",
                "日",
                "时",
                "分",
                "秒"
            ).setLineSpacingMultiplier(2f).setDividerType(WheelView.DividerType.WRAP).setDividerColor(
                Color.GRAY
            ).isDialog(true).build()
            pvTime.show()
        } catch (e: ParseException) {
            e.printStackTrace()
        }
    }

    /**
     * Opens a date-and-minute picker that writes "yyyy-MM-dd HH:mm" into the given TextView. The
     * time-slot dialog later reads that text back.
     */
    private fun expectTime(mTextView: TextView, time: String?) {
        try {
            val selectedDate = Calendar.getInstance()//系统当前时间
            val df = SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA)
            if (time != null) {
                // An unparsable time throws ParseException, which is caught below, and then no
                // picker is shown.
                selectedDate.time = df.parse(time)!!
            }
            //时间选择器
            pvTime = TimePickerBuilder(this) { date, _ ->
                mTextView.text = df.format(date!!).substring(0, 16)
                mTextView.setTextColor(
                    ContextCompat.getColor(
                        this@TrainAddActivity,
                        R.color.colorSecondary
                    )
                )
            }.setDate(selectedDate).setRangDate(selectedDate, null).setLayoutRes(
                R.layout.layout_timepick
            ) { v ->
                val tv_finish = v.findViewById<TextView>(R.id.tv_finish)
                val tv_cancel = v.findViewById<TextView>(R.id.tv_cancel)
                tv_finish.setOnClickListener {
                    pvTime.returnData()
                    pvTime.dismiss()
                }
                tv_cancel.setOnClickListener { pvTime.dismiss() }
            }.setType(booleanArrayOf(true, true, true, true, true, false)).isCenterLabel(true).setLabel(
                "年",
                "月",
                "日",
                "时",
                "分",
                "秒"
            ).setLineSpacingMultiplier(2f).setDividerType(WheelView.DividerType.WRAP).setDividerColor(
                Color.GRAY
            ).isDialog(true).build()
            pvTime.show()
        } catch (e: ParseException) {
            e.printStackTrace()
        }
    }
}
