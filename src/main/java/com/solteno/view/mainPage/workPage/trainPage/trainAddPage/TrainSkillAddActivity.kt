/*
 * Builds the screen that creates or edits a skill training and, optionally, links it to one person
 * with a target level. onCreate reads intent extras and picks the modes. A nonzero personId fixes
 * the skill and asks pGetData for existing trainings, which vDataForResult uses to limit the
 * target level boxes. A nonzero trainId locks source and title, fills in the teacher and hides the
 * time list. The confirm button sends one presenter call, and vSubmitForResult then chains further
 * calls by result type until a final type shows a toast and finishes. mTimeList is the same list
 * the adapter shows, so dialog edits followed by updateData refresh both the rows and the total
 * duration.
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
import com.google.gson.reflect.TypeToken
import com.solteno.R
import com.solteno.adapter.RvTrainTimeAddAdapter
import com.solteno.base.BaseActivity
import com.solteno.base.baseInterface.IBaseDataView
import com.solteno.base.baseInterface.IBaseSubmitView
import com.solteno.bean.EventBusBean
import com.solteno.bean.PersonChoiceItemBean
import com.solteno.bean.TrainBean
import com.solteno.databinding.ActivityTrainSkillAddBinding
import com.solteno.presenter.GetDataPresenter
import com.solteno.presenter.SubmitPresenter
import com.solteno.tool.key.ResultCodeKey
import com.solteno.tool.util.ClickUtil
import com.solteno.tool.util.EventBusUtil
import com.solteno.view.choicePage.PersonMoreChoiceActivity
import com.solteno.view.choicePage.ReasonCodeSingleChoiceActivity
import com.solteno.view.choicePage.SkillSingleChoiceActivity
import com.solteno.view.mainPage.workPage.trainPage.trainDataPage.TrainDataActivity

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

class TrainSkillAddActivity : BaseActivity(), View.OnClickListener, IBaseDataView, IBaseSubmitView {

    /**
     * Both stay null unless the intent carries a value other than the defaults 0 and -1 (see
     * onCreate). A non-null relevanceId makes a successful add open TrainDataActivity instead of
     * sending event 1027.
     */
    private var relevanceId: Int? = null
    private var relevanceType: Int? = null

    /**
     * Zero means a new training and any other value means edit mode. After an "add" result it
     * holds the id returned by the server, so the follow-up submissions and the TrainDataActivity
     * intent use it.
     */
    private var trainId: Int? = null
    private var trainSourceName: String? = null
    /**
     * Assigned only in the confirm branch of onClick, before validation. The "update" result
     * handler reads it, so that handler depends on confirm having run first, or the lateinit
     * access throws.
     */
    private lateinit var teacherOutName: String
    private var trainTitle: String? = null
    private var trainDescribe: String? = null
    private var trainAddress: String? = null
    private lateinit var mAdapter: RvTrainTimeAddAdapter
    /**
     * Set only when the time dialog's confirm button is pressed, and used there only to check that
     * the begin time comes before the end time.
     */
    private lateinit var mBeginDate: Date
    private lateinit var mEndDate: Date
    /**
     * The adapter receives this same instance, so removeAt and add here followed by
     * notifyDataSetChanged update the rows. The "add" handler casts it to ArrayList, which holds
     * because it is created as one.
     */
    private val mTimeList: MutableList<TrainBean> = ArrayList() //Train时间集合
    /**
     * Replaced in onCreate (edit mode) and in onActivityResult. It is passed to
     * PersonMoreChoiceActivity to preselect people and to the add and teacher update submissions.
     */
    private var mPersonChoiceItemList: ArrayList<PersonChoiceItemBean> = ArrayList()
    private val mPersonIdList = ArrayList<Int>() //人员ID集合
    /**
     * -1 (the intent default and the fallback in onActivityResult) means no skill is chosen, and
     * confirm is blocked with a toast.
     */
    private var skillId: Int? = null
    private var skillName: String? = null
    private var teacherType: Int = 0  // 0#内部、1#外部
    private var trainTeacherName: String? = null
    /**
     * getIntExtra never yields null here. The default 0 means no person and selects plain training
     * mode; any other value selects person-skill mode.
     */
    private var personId: Int? = null //当前人员ID
    private var personName: String? = null //当前人员名称
    private var personBranchValue: String? = null //当前人员部门
    /**
     * Current level 0–4. vDataForResult shows only the target boxes above it.
     */
    private var level: Int = 0  // 当前等级
    /**
     * Set by the level boxes in onClick. Confirm requires it only in person-skill mode, and the
     * "addList" handler sends it with the person.
     */
    private var targetId: Int? = null  // 目标等级 1~4
    /**
     * Stays null until a date is picked in targetTime. It is passed as is to both the add and the
     * update submission.
     */
    private var targetDate: Date? = null  // 目标等级日期

    /**
     * Both presenters get this activity as their view. Their results come back through
     * vDataForResult, vSubmitForResult, showErrorToast and the progress callbacks.
     */
    private val pGetData: GetDataPresenter = GetDataPresenter(this)
    private val pSubmit: SubmitPresenter = SubmitPresenter(this)

    private lateinit var binding: ActivityTrainSkillAddBinding
    /**
     * Reassigned each time targetTime or expectTime opens a picker. The custom layout's buttons
     * read this field when clicked, so they act on the picker that is currently open.
     */
    private lateinit var pvTime: TimePickerView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityTrainSkillAddBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Set before setSupportActionBar; edit mode replaces it further down.
        binding.toolbar.title = "新增技能培训"
        setSupportActionBar(binding.toolbar)
        binding.tvSource.setOnClickListener(this)
        binding.tvTitle.setOnClickListener(this)
        binding.cbLevel1.setOnClickListener(this)
        binding.cbLevel2.setOnClickListener(this)
        binding.cbLevel3.setOnClickListener(this)
        binding.cbLevel4.setOnClickListener(this)
        binding.cbInside.setOnClickListener(this)
        binding.cbOutside.setOnClickListener(this)
        binding.tvTeacher.setOnClickListener(this)
        binding.tvTargetTime.setOnClickListener(this)
        binding.ivTimeAdd.setOnClickListener(this)
        binding.btnConfirm.setOnClickListener(this)
        //接收传递的值
        val intent = intent
        relevanceId = intent.getIntExtra("relevanceId", 0)
        relevanceType = intent.getIntExtra("relevanceType", -1)
        // The defaults 0 and -1 are turned into null so that later checks only test for null.
        relevanceId = if (relevanceId == 0) null else relevanceId
        relevanceType = if (relevanceType == -1) null else relevanceType
        trainId = intent.getIntExtra("trainId", 0)
        trainSourceName = intent.getStringExtra("trainSourceName")  //技能来源
        trainTitle = intent.getStringExtra("trainTitle")
        trainDescribe = intent.getStringExtra("trainDescribe")
        trainAddress = intent.getStringExtra("trainAddress")
        // -1 marks "no skill", matching the check in the confirm handler.
        skillId = intent.getIntExtra("skillId", -1)
        skillName = intent.getStringExtra("skillName")
        personId = intent.getIntExtra("personId", 0)
        personName = intent.getStringExtra("personName")
        personBranchValue = intent.getStringExtra("personBranchValue")
        level = intent.getIntExtra("level", 0)
        // Person-skill mode: the skill comes from the intent and cannot be changed, the person and
        // current level are shown, and the target level row is made visible.
        if (personId == null || personId != 0) {
            binding.tvTitle.text = skillName
            binding.tvTitle.setTextColor(ContextCompat.getColor(this, R.color.colorSecondary))
            binding.tvTitle.isClickable = false
            binding.tvTitle.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
            binding.llPerson.visibility = View.VISIBLE
            binding.tvPerson.text = personName
            binding.llLevel.visibility = View.VISIBLE
            binding.tvLevel.text = "$level" + "级"
            binding.llTargetLevel.visibility = View.VISIBLE
            val skillList: List<Int> = listOf(0)
            // Fetches trainings that already exist for this person and skill. vDataForResult hides
            // the target levels they already cover.
            pGetData.passTrainUserForList(skillList, 0, personId, skillId)
        }
        // Edit mode: source and title become read-only, and the teacher fields are filled from the
        // extras.
        if (trainId == null || trainId != 0) {
            binding.toolbar.title = "修改技能培训"
            // The non-null assertion requires the caller to pass "trainTeacherList" in edit mode;
            // without it this line throws.
            mPersonChoiceItemList = intent.getParcelableArrayListExtra("trainTeacherList")!! //教师集合
            teacherType = intent.getIntExtra("teacherType", 0)
            trainTeacherName = intent.getStringExtra("trainTeacherName")
            // Time slots are not edited here, so the list and its total are hidden.
            binding.llTime.visibility = View.GONE
            binding.tvSource.text = trainSourceName
            // Only the text before the first ",," is shown; for example "Welding,,A" shows
            // "Welding". trainTitle must be non-null in edit mode.
            binding.tvTitle.text = trainTitle!!.split(",,")[0]
            binding.etData.setText(trainDescribe)
            binding.tvTeacher.text = trainTeacherName
            binding.etAddress.setText(trainAddress)
            binding.tvType.setTextColor(ContextCompat.getColor(this, R.color.text_auxiliary))
            binding.tvSource.setTextColor(ContextCompat.getColor(this, R.color.text_auxiliary))
            binding.tvTitle.setTextColor(ContextCompat.getColor(this, R.color.text_auxiliary))
            binding.etData.setTextColor(ContextCompat.getColor(this, R.color.colorSecondary))
            binding.tvTeacher.setTextColor(ContextCompat.getColor(this, R.color.colorSecondary))
            binding.etAddress.setTextColor(ContextCompat.getColor(this, R.color.colorSecondary))
            binding.tvSource.isClickable = false
            binding.tvTitle.isFocusable = false
            binding.tvTitle.isClickable = false
            binding.tvSource.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
            binding.tvTitle.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
            // 0 shows the internal-teacher picker text and 1 shows the external-name input. Any
            // other value leaves both checkboxes and views as the layout sets them.
            if (teacherType == 0) {
                binding.cbInside.isChecked = true
                binding.cbOutside.isChecked = false
                binding.tvTeacher.visibility = View.VISIBLE
                binding.etTeacher.visibility = View.GONE
                if (trainTeacherName != null) {
                    binding.tvTeacher.text = trainTeacherName
                }
            } else if (teacherType == 1) {
                binding.cbInside.isChecked = false
                binding.cbOutside.isChecked = true
                binding.tvTeacher.visibility = View.GONE
                binding.etTeacher.visibility = View.VISIBLE
                if (trainTeacherName != null) {
                    binding.etTeacher.setText(trainTeacherName)
                }
            }
        }
        //初始化适配器
        initAdapter()
    }

    /**
     * Attaches mTimeList to the RecyclerView. A tap opens the time dialog to edit that row, and a
     * long press asks before deleting it. Both paths end in updateData, which refreshes the rows
     * and the total.
     */
    private fun initAdapter() {
        //创建布局管理
        val manager: LinearLayoutManager = LinearLayoutManager(this)
        binding.rv.layoutManager = manager
        //创建适配器
        mAdapter = RvTrainTimeAddAdapter(R.layout.item_rv_train_time_add, mTimeList)
        //设置适配器
        binding.rv.adapter = mAdapter
        //绑定事件
        //item的点击事件
        mAdapter.setOnItemClickListener { _, _, i ->
            trainTimeAddDialog(i)
        }
        //长按删除
        mAdapter.setOnItemLongClickListener { _, _, i ->
            val builder: AlertDialog.Builder = AlertDialog.Builder(this)
            // Deletion runs only from the positive button. It removes index i and recomputes the
            // total through updateData.
            builder.setTitle(R.string.dialog_title_notice)
                .setMessage("是否删除该培训时间？")
                .setPositiveButton(R.string.confirm) { _, _ ->
                    mTimeList.removeAt(i)
                    updateData()
                }
                .setNegativeButton(R.string.cancel) { dialog, _ ->
                    dialog.dismiss()
                }
            builder.show()
            // Returning true reports the long press as handled.
            true
        }
    }

    /**
     * Receives the trainings that already exist for this person and skill. It first shows only the
     * level boxes above the current level, then hides every level some existing training already
     * targets. For example, level 1 with existing targets [2] leaves boxes 3 and 4. Boxes a branch
     * does not name keep their layout visibility, and a level outside 0–4 changes nothing in the
     * first step.
     */
    override fun vDataForResult(jsonStr: String, type: String) {
        val trainBean: List<TrainBean> =
            GsonBuilder().create().fromJson(jsonStr, object : TypeToken<List<TrainBean>>() {}.type)
        when (level) {
            0 -> {
                binding.llTarget.visibility = View.VISIBLE
                binding.tvTarget.visibility = View.GONE
                binding.cbLevel1.visibility = View.VISIBLE
                binding.cbLevel2.visibility = View.VISIBLE
                binding.cbLevel3.visibility = View.VISIBLE
                binding.cbLevel4.visibility = View.VISIBLE
            }
            1 -> {
                binding.llTarget.visibility = View.VISIBLE
                binding.tvTarget.visibility = View.GONE
                binding.cbLevel2.visibility = View.VISIBLE
                binding.cbLevel3.visibility = View.VISIBLE
                binding.cbLevel4.visibility = View.VISIBLE
            }
            2 -> {
                binding.llTarget.visibility = View.VISIBLE
                binding.tvTarget.visibility = View.GONE
                binding.cbLevel3.visibility = View.VISIBLE
                binding.cbLevel4.visibility = View.VISIBLE
            }
            3 -> {
                binding.llTarget.visibility = View.VISIBLE
                binding.tvTarget.visibility = View.GONE
                binding.cbLevel4.visibility = View.VISIBLE
            }
            // Level 4 has nothing above it, so the box row is replaced by the "maximum level
            // reached" text.
            4 -> {
                binding.llTarget.visibility = View.GONE
                binding.tvTarget.visibility = View.VISIBLE
                binding.tvTarget.text = "当前技能已达最大等级"
            }
        }
        // Each existing training's targetLevel hides the matching box; targets outside 1–4 are
        // ignored.
        for (i in 0 until trainBean.size) {
            when (trainBean[i].targetLevel) {
                1 -> {
                    binding.cbLevel1.visibility = View.GONE
                }
                2 -> {
                    binding.cbLevel2.visibility = View.GONE
                }
                3 -> {
                    binding.cbLevel3.visibility = View.GONE
                }
                4 -> {
                    binding.cbLevel4.visibility = View.GONE
                }
            }
        }
        // The message appears only when all four boxes end up GONE. For example, level 0 with
        // existing targets 1, 2, 3 and 4 hides every box.
        if (binding.cbLevel1.visibility == View.GONE) {
            if (binding.cbLevel2.visibility == View.GONE) {
                if (binding.cbLevel3.visibility == View.GONE) {
                    if (binding.cbLevel4.visibility == View.GONE) {
                        binding.llTarget.visibility = View.GONE
                        binding.tvTarget.visibility = View.VISIBLE
                        binding.tvTarget.text = "当前技能已达最大等级"
                    }
                }
            }
        }
    }

    /**
     * Dispatches on the result type from SubmitPresenter. "add", "addList" (in person mode) and
     * "update" each start another submission. "addList" (in plain mode), "addPersonList" and
     * "updateTrainLecturer" end the screen with a toast. Unknown types are ignored.
     */
    override fun vSubmitForResult(jsonStr: String?, type: String?) {
        when (type) {
            "add" -> {
                // The new training's id replaces trainId before the time slots are sent under it.
                val trainBean: TrainBean = GsonBuilder().create().fromJson(jsonStr, TrainBean::class.java)
                trainId = trainBean.id
                // Sends every slot from the dialog under the new id; the cast works because
                // mTimeList is an ArrayList.
                pSubmit.passTrainTimeAllAddForSubmit(trainId, mTimeList as ArrayList<TrainBean>)
            }
            "addList" -> {
                // In person-skill mode the person is attached as a one-element list, together with
                // targetId and skillId.
                if (personId == null || personId != 0) {  //人员技能
                    val personList: ArrayList<PersonChoiceItemBean> = ArrayList()
                    val personChoice: PersonChoiceItemBean = PersonChoiceItemBean()
                    personChoice.uid = personId
                    personChoice.branchValue = personBranchValue
                    personList.add(personChoice)
                    pSubmit.passTrainUserAddForSubmit(trainId, targetId, skillId, personList)
                } else {
                    Toast.makeText(this, R.string.toast_add_success, Toast.LENGTH_SHORT).show()
                    // With a relevanceId the new training's detail page opens. Otherwise event
                    // 1027 with "conduct" is posted, and the screen closes either way.
                    if (relevanceId != null) {
                        //跳转
                        val intent = Intent()
                        intent.putExtra("trainId", trainId)
                        intent.setClass(this, TrainDataActivity::class.java)
                        startActivity(intent)
                    } else {
                        EventBusUtil.sendEvent(EventBusBean(1027, "conduct"))
                    }
                    finish()
                }
            }
            "addPersonList" -> {
                Toast.makeText(this, R.string.toast_add_success, Toast.LENGTH_SHORT).show()
                if (relevanceId != null) {
                    //跳转
                    val intent = Intent()
                    intent.putExtra("trainId", trainId)
                    intent.setClass(this, TrainDataActivity::class.java)
                    startActivity(intent)
                } else {
                    EventBusUtil.sendEvent(EventBusBean(1027, "conduct"))
                }
                finish()
            }
            "update" -> {
                // Sends the teacher data separately; teacherOutName was read from etTeacher when
                // confirm was pressed.
                val integer = teacherType
                pSubmit.passTrainTeacherUpdateForSubmit(trainId, integer, mPersonChoiceItemList, teacherOutName)
            }
            "updateTrainLecturer" -> {
                Toast.makeText(this, R.string.toast_update_success, Toast.LENGTH_SHORT).show()
                finish()
            }
        }
    }

    /**
     * Handles every clickable view registered in onCreate.
     */
    override fun onClick(v: View) {
        when (v.id) {
            // Clearing etTeacher means a name typed in external mode is not read into
            // teacherOutName on confirm.
            R.id.cb_inside -> {
                teacherType = 0
                binding.etTeacher.setText("")
                binding.cbInside.isChecked = true
                binding.cbOutside.isChecked = false
                binding.tvTeacher.visibility = View.VISIBLE
                binding.etTeacher.visibility = View.GONE
            }
            // The four level boxes act as a single choice: each click checks its own box, unchecks
            // the other three and sets targetId to 1–4.
            R.id.cb_level1 -> {
                targetId = 1
                binding.cbLevel1.isChecked = true
                binding.cbLevel2.isChecked = false
                binding.cbLevel3.isChecked = false
                binding.cbLevel4.isChecked = false
            }
            R.id.cb_level2 -> {
                targetId = 2
                binding.cbLevel1.isChecked = false
                binding.cbLevel2.isChecked = true
                binding.cbLevel3.isChecked = false
                binding.cbLevel4.isChecked = false
            }
            R.id.cb_level3 -> {
                targetId = 3
                binding.cbLevel1.isChecked = false
                binding.cbLevel2.isChecked = false
                binding.cbLevel3.isChecked = true
                binding.cbLevel4.isChecked = false
            }
            R.id.cb_level4 -> {
                targetId = 4
                binding.cbLevel1.isChecked = false
                binding.cbLevel2.isChecked = false
                binding.cbLevel3.isChecked = false
                binding.cbLevel4.isChecked = true
            }
            // Switching to external keeps mPersonChoiceItemList unchanged, and the add submission
            // still receives it together with teacherOutName.
            R.id.cb_outside -> {
                teacherType = 1
                binding.cbInside.isChecked = false
                binding.cbOutside.isChecked = true
                binding.tvTeacher.visibility = View.GONE
                binding.etTeacher.visibility = View.VISIBLE
            }
            R.id.iv_timeAdd -> {
                trainTimeAddDialog(null)
            }
            // All choosers use request code 0; onActivityResult tells their answers apart by
            // result code only.
            R.id.tv_source -> {
                val intent = Intent()
                intent.putExtra("typeId", 40)
                intent.putExtra("typeName", getString(R.string.table_type40))
                intent.setClass(this, ReasonCodeSingleChoiceActivity::class.java)
                startActivityForResult(intent, 0)
            }
            R.id.tv_targetTime -> {
                targetTime()
            }
            // The current selection is passed so the chooser starts with those people checked.
            R.id.tv_teacher -> {
                val intent = Intent()
                intent.putParcelableArrayListExtra("person_choice_list", mPersonChoiceItemList)
                intent.setClass(this@TrainSkillAddActivity, PersonMoreChoiceActivity::class.java)
                startActivityForResult(intent, 0)
            }
            R.id.tv_title -> {
                val intent = Intent()
                intent.setClass(this, SkillSingleChoiceActivity::class.java)
                startActivityForResult(intent, 0)
            }
            // Submission runs only when ClickUtil.isFastClick() returns true.
            R.id.btn_confirm -> {
                if (ClickUtil.isFastClick()) {
                    val data = binding.etData.text.toString().trim()
                    // Read before validation, so it is set even when a toast stops the submission.
                    teacherOutName = binding.etTeacher.text.toString().trim()
                    val address = binding.etAddress.text.toString().trim()
                    // Checks run in order: a skill must be chosen first, then, in person-skill
                    // mode only, a target level.
                    if (skillId == null || skillId == -1) {
                        Toast.makeText(this, "请选择培训技能", Toast.LENGTH_SHORT).show()
                    } else if ((personId == null || personId != 0) && targetId == null) {
                        Toast.makeText(this, "请选择目标等级", Toast.LENGTH_SHORT).show()
                    } else {
                        // The edit path sends no teacher fields; the "update" result handler sends
                        // them afterwards.
                        if (trainId == null || trainId != 0) {
                            pSubmit.passTrainSkillUpdateForSubmit(
                                trainId,
                                trainSourceName,
                                skillId,
                                data,
                                address,
                                targetDate
                            )
                        } else {
                            // The add path sends the teacher list and the external name together,
                            // and the result chain continues in vSubmitForResult.
                            pSubmit.passTrainSkillAddForSubmit(
                                trainSourceName,
                                skillId,
                                data,
                                teacherType,
                                mPersonChoiceItemList,
                                teacherOutName,
                                address,
                                targetDate,
                                relevanceId,
                                relevanceType
                            )
                        }
                    }
                }
            }
        }
    }

    /**
     * Chooses the branch from resultCode and ignores requestCode; results from other codes are
     * dropped.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (resultCode) {
            ResultCodeKey.PERSON_RESULT -> { //人员选择
                // Both lists are cleared before the chooser's list replaces mPersonChoiceItemList.
                // A null data or a missing extra throws because of the non-null assertion.
                mPersonChoiceItemList.clear()
                mPersonIdList.clear()
                mPersonChoiceItemList =
                    data?.getParcelableArrayListExtra<PersonChoiceItemBean>("person_choice_list")!!
                if (mPersonChoiceItemList.size == 0) {
                    binding.tvTeacher.text = "选择人员"
                    binding.tvTeacher.setTextColor(ContextCompat.getColor(this, R.color.text_secondary))
                } else {
                    // Each name is put in front of the text built so far, so the order comes out
                    // reversed. For example, A, B, C gives "、C、B、A", and substring(1) removes the
                    // leading separator to show "C、B、A".
                    var personInfo = ""
                    for (i in 0 until mPersonChoiceItemList.size) {
                        personInfo = "、" + mPersonChoiceItemList[i].userName + personInfo
                        // Every chosen person must have a non-null uid.
                        mPersonIdList.add(mPersonChoiceItemList[i].uid!!)
                    }
                    val name = personInfo.substring(1)
                    binding.tvTeacher.text = name //显示人员名称集合
                    binding.tvTeacher.setTextColor(ContextCompat.getColor(this, R.color.colorSecondary))
                }
            }
            ResultCodeKey.REASON_CODE_RESULT -> { //技能来源
                // A missing "codeName" makes the source null, and the label shows empty text.
                trainSourceName = data?.getStringExtra("codeName")
                binding.tvSource.text = trainSourceName
                binding.tvSource.setTextColor(ContextCompat.getColor(this, R.color.colorSecondary))
            }
            ResultCodeKey.SKILL -> { //技能选择
                // If data is null, skillId becomes null and skillName becomes the text "null",
                // because toString is called on a null value.
                skillId = data?.getIntExtra("skillId", -1) //技能ID
                skillName = data?.getStringExtra("skillName").toString() // 技能名称
                binding.tvTitle.text = skillName
                binding.tvTitle.setTextColor(ContextCompat.getColor(this, R.color.colorSecondary))
            }
        }
    }

    override fun showErrorToast(s: String?, type: String?) {
        Toast.makeText(this, s, Toast.LENGTH_SHORT).show()
    }

    override fun showProgress(message: String?) {
        showProgressDialog()
    }

    override fun hideProgress() {
        hideProgressDialog()
    }

    /**
     * The toolbar's home arrow closes the screen.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            finish()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Refreshes the list and shows the total length of all slots in hours and minutes. The pattern
     * has no seconds; parse(String) reads from the start of the text and ignores the trailing
     * ":00". For example, slots of 60 and 30 minutes give 5,400,000 ms, which is 1 hour with
     * 1,800,000 ms left, or 30 minutes, shown as "1小时30分钟". Leftover seconds are dropped, and an
     * empty list shows "暂无".
     */
    @SuppressLint("SetTextI18n")
    private fun updateData() {
        //刷新适配器
        mAdapter.notifyDataSetChanged()
        //时间计算
        val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA)
        var min: Long = 0
        for (i in 0 until mAdapter.data.size) {
            val start = sdf.parse(mAdapter.data[i].startTime!!)!!
            val end = sdf.parse(mAdapter.data[i].endTime!!)!!
            min += end.time - start.time
        }
        // Whole hours are taken first and subtracted, so the remainder becomes minutes under one
        // hour.
        val hour = min / (60 * 60 * 1000)
        min -= hour * 60 * 60 * 1000
        min /= (60 * 1000)
        if (hour == 0L && min == 0L) {
            binding.tvTime.text = "暂无"
            binding.tvTime.setTextColor(ContextCompat.getColor(this, R.color.text_auxiliary))
        } else {
            binding.tvTime.text = "$hour" + "小时" + min + "分钟"
            binding.tvTime.setTextColor(ContextCompat.getColor(this, R.color.colorSecondary))
        }
    }

    /**
     * Opens a dialog to add a slot (position null) or edit the slot at position. Each field opens
     * expectTime. The stored strings get ":00" seconds added, and the slot is saved only when the
     * begin time is strictly before the end time.
     */
    @SuppressLint("InflateParams")
    //Train时间添加对话框
    private fun trainTimeAddDialog(position: Int?) {
        //创建对话框
        val view = View.inflate(this, R.layout.layout_dialog_train_time_add, null)
        //获取控件
        val tvBeginTime = view.findViewById<TextView>(R.id.tv_beginTime)
        val tvEndTime = view.findViewById<TextView>(R.id.tv_endTime)
        if (position != null) {
            // The first 16 characters drop the ":00" seconds, so the field holds the same
            // "yyyy-MM-dd HH:mm" form that expectTime writes.
            tvBeginTime.text = (mTimeList[position].startTime!!.substring(0, 16))
            tvEndTime.text = (mTimeList[position].endTime!!.substring(0, 16))
            tvBeginTime.setTextColor(ContextCompat.getColor(this, R.color.colorSecondary))
            tvEndTime.setTextColor(ContextCompat.getColor(this, R.color.colorSecondary))
        }
        // When editing, the picker starts at the slot's stored time; otherwise it starts at now.
        tvBeginTime.setOnClickListener {
            if (position != null) {
                expectTime(
                    tvBeginTime,
                    mTimeList[position].startTime
                )
            } else {
                expectTime(tvBeginTime, null)
            }
        }
        tvEndTime.setOnClickListener {
            if (position != null) {
                expectTime(
                    tvEndTime,
                    mTimeList[position].endTime
                )
            } else {
                expectTime(tvEndTime, null)
            }
        }
        //创建对话框
        val dialog = AlertDialog.Builder(this)
            .setView(view)
            .setCancelable(false)
            .setPositiveButton("确定", null)
            .setNegativeButton("取消") { dialog, _ -> dialog.dismiss() }
            .show()
        // The positive button gets its listener after show(), replacing the builder's null one. A
        // failed check therefore leaves the dialog open, and only the success path closes it.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener {
            val begin = tvBeginTime.text.toString()
            val end = tvEndTime.text.toString()
            when {
                begin.isEmpty() -> {
                    Toast.makeText(this, "请选择开始时间", Toast.LENGTH_SHORT).show()
                }
                end.isEmpty() -> {
                    Toast.makeText(this, "请选择结束时间", Toast.LENGTH_SHORT).show()
                }
                else -> {
                    // Adding ":00" gives the "yyyy-MM-dd HH:mm:ss" form that is parsed below and
                    // stored in TrainBean.
                    val startTime = "$begin:00"
                    val endTime = "$end:00"
                    val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA)
                    mBeginDate = sdf.parse(startTime)!!
                    mEndDate = sdf.parse(endTime)!!
                    // Equal times are rejected as well, so each stored slot lasts longer than
                    // zero.
                    if (mBeginDate.time >= mEndDate.time) {
                        Toast.makeText(this, "时间范围错误", Toast.LENGTH_SHORT).show()
                    } else {
                        //添加或修改
                        if (position != null) {
                            // Editing changes the existing TrainBean in place; adding appends a
                            // new one. updateData then refreshes the rows and the total.
                            mTimeList[position].startTime = startTime
                            mTimeList[position].endTime = endTime
                        } else {
                            val trainBean = TrainBean()
                            trainBean.startTime = startTime
                            trainBean.endTime = endTime
                            mTimeList.add(trainBean)
                        }
                        updateData()
                        //关闭对话框
                        dialog.cancel()
                    }
                }
            }
        }
    }

    /**
     * Opens a date-only picker (year, month and day wheels) for the target level date, starting at
     * today with no earlier day allowed. The chosen Date goes into targetDate, and the label shows
     * only its first 10 characters, "yyyy-MM-dd".
     */
    private fun targetTime() {
        try {
            val selectBeginTime = Calendar.getInstance() // 获得起始时间
            val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA)
            // The callback runs when pvTime.returnData() is called from the custom layout's finish
            // button, not on every wheel change.
            pvTime = TimePickerBuilder(this) { date, _ ->
                targetDate = date
                binding.tvTargetTime.text = (sdf.format(date).substring(0, 10))
                binding.tvTargetTime.setTextColor(ContextCompat.getColor(this, R.color.colorSecondary))
            }
                .setDate(selectBeginTime)
                .setRangDate(selectBeginTime, null)
                .setLayoutRes(R.layout.layout_timepick) { view ->
                    //导入layout_timepick自定义布局
                    val tvFinish = view.findViewById<TextView>(R.id.tv_finish)
                    // These listeners read the field pvTime when clicked; by then build() has
                    // assigned it.
                    val tvCancel = view.findViewById<TextView>(R.id.tv_cancel)
                    tvFinish.setOnClickListener {
                        //返回数据
                        pvTime.returnData()
                        pvTime.dismiss()
                    }
                    tvCancel.setOnClickListener {
                        pvTime.dismiss()
                    }
                }
                .setType(booleanArrayOf(true, true, true, false, false, false))
                .isCenterLabel(true) //是否只显示中间选中项的label.
                .setLabel("年", "月", "日", "时", "分", "秒")
                .setLineSpacingMultiplier(2.0f)
                .setDividerType(WheelView.DividerType.WRAP)
                .setDividerColor(Color.GRAY)
                .isDialog(true) //是否显示为对话框模式
                .build()
            pvTime.show()
        } catch (e: ParseException) {
            e.printStackTrace()
        }
    }

    //Train时间选择
    private fun expectTime(mTextView: TextView, time: String?) {
        // Opens a minute-precision picker for one slot field and writes the chosen "yyyy-MM-dd
        // HH:mm" text into mTextView. With a stored time the picker starts there; otherwise it
        // starts now. The same calendar is also the lower bound, so no earlier time can be picked.
        // A time that cannot be parsed is caught below, and no picker opens.
        try {
            val selectBeginTime = Calendar.getInstance() // 获得起始时间
            //time不为null时以其为起始时间
            val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA)
            // The stored value ends in ":00"; the minute pattern parses it by ignoring that
            // trailing text.
            if (time != null) {
                //设置Calendar的时间
                selectBeginTime.time = sdf.parse(time)!!
            }
            pvTime = TimePickerBuilder(this)
            { date, _ ->
                val timeString = sdf.format(date)
                // The formatted text is exactly 16 characters, so substring(0, 16) keeps all of
                // it.
                mTextView.text = timeString.substring(0, 16)
                mTextView.setTextColor(ContextCompat.getColor(this, R.color.colorSecondary))
            }
                .setDate(selectBeginTime)
                .setRangDate(selectBeginTime, null)
                .setLayoutRes(R.layout.layout_timepick) { view ->
                    //导入layout_timepick自定义布局
                    val tvFinish = view.findViewById<TextView>(R.id.tv_finish)
                    val tvCancel = view.findViewById<TextView>(R.id.tv_cancel)
                    tvFinish.setOnClickListener {
                        //返回数据
                        pvTime.returnData()
                        pvTime.dismiss()
                    }
                    tvCancel.setOnClickListener {
                        pvTime.dismiss()
                    }
                }
                .setType(booleanArrayOf(true, true, true, true, true, false))
                .isCenterLabel(true) //是否只显示中间选中项的label.
                .setLabel("年", "月", "日", "时", "分", "秒")
                .setLineSpacingMultiplier(2.0f)
                .setDividerType(WheelView.DividerType.WRAP)
                .setDividerColor(Color.GRAY)
                .isDialog(true) //是否显示为对话框模式
                .build()
            pvTime.show()
        } catch (e: ParseException) {
            e.printStackTrace()
        }
    }
}
