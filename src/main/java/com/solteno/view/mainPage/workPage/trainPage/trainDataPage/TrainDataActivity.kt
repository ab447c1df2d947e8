/*
 * Shows one training record and lets the people allowed to act on it edit it, manage its session
 * times, and close or cancel it. onCreate takes the training id from the launching intent and the
 * user id and operate flag from preferences, then asks GetDataPresenter for the record and its
 * comments. Both answers arrive in vDataForResult, which fills the views, works out whether the
 * user is the creator, a teacher or a student, totals the session hours and mounts the trainee
 * fragment. Changes go through SubmitPresenter and come back in vSubmitForResult, which either
 * reloads the record or closes the screen. The edit button and the trainee tab read values that
 * only the "info" load sets, so that load must finish before they are used.
 */
package com.solteno.view.mainPage.workPage.trainPage.trainDataPage

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import androidx.recyclerview.widget.LinearLayoutManager

import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.view.TimePickerView
import com.contrarywind.view.WheelView
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import com.solteno.R
import com.solteno.adapter.RvTrainTimeAdapter
import com.solteno.base.BaseActivity
import com.solteno.base.baseInterface.IBaseDataView
import com.solteno.base.baseInterface.IBaseSubmitView
import com.solteno.bean.CommentBean
import com.solteno.bean.EventBusBean
import com.solteno.bean.PersonChoiceItemBean
import com.solteno.bean.TrainBean
import com.solteno.databinding.ActivityTrainDataBinding
import com.solteno.presenter.GetDataPresenter
import com.solteno.presenter.SubmitPresenter
import com.solteno.tool.key.RelevanceKey
import com.solteno.tool.util.EventBusUtil
import com.solteno.tool.util.RelevanceUtil
import com.solteno.tool.util.SpUtil
import com.solteno.view.mainPage.workPage.commentPage.CommentActivity
import com.solteno.view.mainPage.workPage.trainPage.trainAddPage.TrainAddActivity
import com.solteno.view.mainPage.workPage.trainPage.trainAddPage.TrainSkillAddActivity

import java.io.Serializable
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * 功能：培训详情
 */
class TrainDataActivity : BaseActivity(), View.OnClickListener, IBaseSubmitView, IBaseDataView {

    private lateinit var binding: ActivityTrainDataBinding
    /**
     * Read from the "trainId" intent extra, which defaults to 0 when absent. It is the key for
     * every presenter call and is passed to each fragment and child screen.
     */
    private var trainId = 0
    /**
     * Copied from qualificationId on each info load. It is forwarded to the trainee fragment and
     * to the skill edit screen.
     */
    private var skillId = 0
    /**
     * Holds -1 for a skill training, which is shown with a fixed label. The code asserts it is
     * non-null when building the trainee fragment's bundle.
     */
    private var trainTypeValue: Int? = null
    private var trainTypeName: String? = null
    private var trainSourceName: String? = null
    /**
     * Assigned only by the "info" response. The edit branch of onClick reads it, so a tap that
     * comes before the first load throws UninitializedPropertyAccessException.
     */
    private lateinit var mTrainBean: TrainBean
    /**
     * Copied from isInterior and forwarded unchanged to both edit screens.
     */
    private var teacherType = 0
    private var uidLogin: Int = 0
    /**
     * Set only to true, by vDataForResult. Once true, this flag and the two below stay true for
     * the life of the activity, even across reloads.
     */
    private var isCreatePerson = false //是否是创建人
    private var isTeacher = false //是否是指导老师
    private var isStudent: Boolean = false//是否是学生
    /**
     * Training status. The code treats 0 as open and 1 as finished, and it also indexes
     * R.array.state.
     */
    private var state = 0
    /**
     * Read from the "tipWorkOperate" preference. When false, this class never makes the edit,
     * cancel, close or add-time controls visible, and it never restyles the state badge.
     */
    private var operate: Boolean = false //是否处于操作状态

    /**
     * The rows of this adapter are the record's timeList entries. They are replaced on every info
     * load.
     */
    private lateinit var mAdapter: RvTrainTimeAdapter
    /**
     * Rebuilt from the type-0 entries of userList on every load. It is passed as a Serializable
     * extra to whichever edit screen opens.
     */
    private val mTeacherList : ArrayList<PersonChoiceItemBean> = ArrayList()
    /**
     * Shown in place of the list when timeList is empty.
     */
    private lateinit var notDataView: View
    /**
     * Written only by the time dialog's confirm handler, and only to compare the begin time
     * against the end time.
     */
    private lateinit var mBeginDate: Date
    private lateinit var mEndDate: Date
    /**
     * Kept as a field so the buttons in the custom picker layout can dismiss the picker or read
     * its value after build() returns.
     */
    private var pvTime: TimePickerView? = null

    /**
     * Both fields are reassigned before each fragment swap. A committed FragmentTransaction cannot
     * be committed again, so each swap starts a new one.
     */
    private lateinit var mFragmentManager: FragmentManager
    private lateinit var mFragmentTransaction: FragmentTransaction
    private lateinit var mTraineeFragment: TraineeFragment
    private lateinit var mEvaluationFragment: EvaluationFragment
    private lateinit var mRecordFragment: SupplementFragment

    /**
     * Both presenters take this activity as their view. Results come back through vDataForResult
     * and vSubmitForResult, tagged with a type string.
     */
    private val pGetData = GetDataPresenter(this)
    private val pSubmit = SubmitPresenter(this)

    /**
     * The binding and the adapter are set up before the first request, because the "info" handler
     * writes to the views and to mAdapter.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityTrainDataBinding.inflate(layoutInflater)
        setContentView(binding.root)
        //ToolBar
        binding.toolbar.title = "培训详情"
        setSupportActionBar(binding.toolbar)
        //点击
        binding.ivEdit.setOnClickListener(this)
        binding.ivTimeAdd.setOnClickListener(this)
        binding.tvTrainee.setOnClickListener(this)
        binding.tvEvaluation.setOnClickListener(this)
        binding.tvRecord.setOnClickListener(this)
        binding.tvCancel.setOnClickListener(this)
        binding.tvClose.setOnClickListener(this)
        binding.llComment.setOnClickListener(this)
        //获取前页面传过来的值
        trainId = intent.getIntExtra("trainId", 0)
        // Defaults to 0 when no user id is stored. With 0, the user matches no creator or teacher
        // id unless the server uses 0.
        uidLogin = SpUtil.getSP("uid", 0)
        operate = SpUtil.getSP("tipWorkOperate", false)

        initBaseView()
        initAdapter()

        // The two requests go out one after the other, and their handlers do not depend on each
        // other. The comment count can arrive before the record does.
        onRequest("info")
        onRequest("commentList")

        //相关
        RelevanceUtil(this, trainId, RelevanceKey.RELEVANCE_TRAIN, binding.llRelevance)
    }

    private fun initBaseView() {
        // The list's parent is passed only so that layout params resolve. Because attachToRoot is
        // false, the view stays detached until setEmptyView uses it.
        notDataView = layoutInflater.inflate(R.layout.item_rv_nodata_process, binding.rv.parent as ViewGroup, false)
    }

     private fun initAdapter() {
         //RecyclerView
         val linearLayoutManager = LinearLayoutManager(this)
        binding.rv.layoutManager = linearLayoutManager
        // The adapter starts with an empty list. Real rows arrive through setNewInstance on each
        // info load.
        mAdapter = RvTrainTimeAdapter(R.layout.item_rv_train_time, ArrayList())
        binding.rv.adapter = mAdapter
    }

    /**
     * Dispatches on the type string. Any type other than "info" and "commentList" does nothing.
     */
    private fun onRequest(type: String) {
        if (type == "info") pGetData.passTrainForData(trainId)
        else if (type == "commentList") pGetData.passCommentForList(trainId, RelevanceKey.RELEVANCE_TRAIN)
    }

    /**
     * The type string says which request this JSON answers. "info" carries one TrainBean and
     * "commentList" carries an array of comments.
     */
    override fun vDataForResult(jsonStr: String?, type: String?) {
        if (type == "info") {
            val gson = GsonBuilder().create()
            mTrainBean = gson.fromJson(jsonStr, TrainBean::class.java)
            // status and typeValue are asserted non-null, so a response that lacks either field
            // throws a NullPointerException before any view changes.
            state = mTrainBean.status!!
            trainTypeValue = mTrainBean.typeValue!!
            trainTypeName = mTrainBean.type
            trainSourceName = mTrainBean.source
            skillId = mTrainBean.qualificationId
            teacherType = mTrainBean.isInterior
            val createUid = mTrainBean.createUid
            val createUserName = mTrainBean.createUserName
            val createUserBranch = mTrainBean.createUserBranch
            val createTime = mTrainBean.createTime

            val stateArray = resources.getStringArray(R.array.state)
            // The id is zero-padded to eight digits. For example, id 123 displays as "TP00000123".
            binding.tvNo.text = String.format("TP%08d", mTrainBean.id)
            // state is used directly as an array index, so it must fall within the bounds of
            // R.array.state.
            binding.tvState.text = stateArray[state]
            // A finished record hides all action controls. The operate block below only shows them
            // for state 0, so they stay hidden.
            if (state == 1) {  //如果状态为完结
                binding.ivEdit.visibility = View.GONE
                binding.tvCancel.visibility = View.GONE
                binding.tvClose.visibility = View.GONE
                binding.ivTimeAdd.visibility = View.GONE
            }
            if (trainTypeValue == -1) {
                binding.tvType.text = "岗位技能"
            } else {
                binding.tvType.text = trainTypeName
            }
            binding.tvSource.text = trainSourceName
            // Only the text before the first ",," is shown. For example, "Safety,,extra" shows
            // "Safety", and a name without the separator is shown whole.
            binding.tvTitle.text = mTrainBean.trainName!!.split(",,")[0]
            binding.tvDescribe.text = mTrainBean.remark
            binding.tvTeacher.text = mTrainBean.userLecturerName
            binding.tvAddress.text = mTrainBean.trainAddress
            binding.tvCreatePerson.text = String.format("%s / %s", createUserName, createUserBranch)
            // Keeps the first 16 characters, so "yyyy-MM-dd HH:mm:ss" shortens to minute
            // precision. A shorter string throws StringIndexOutOfBoundsException.
            binding.tvCreateTime.text = createTime!!.substring(0, 16)

            // A null creator id leaves isCreatePerson unchanged.
            if (createUid != null) {
                if (uidLogin == createUid) isCreatePerson = true
            }

            // The list is cleared first so that a reload does not duplicate the teachers collected
            // last time.
            mTeacherList.clear()
            for (i in 0 until mTrainBean.userList!!.size) {
                // Type 0 entries are teachers and type 1 entries are students. Any other type is
                // ignored.
                when (mTrainBean.userList!![i].type) {
                    0 -> {
                        //指导老师
                        val bean = PersonChoiceItemBean()
                        bean.uid = mTrainBean.userList!![i].relevanceUid
                        bean.userName = mTrainBean.userList!![i].relevanceUserName
                        mTeacherList.add(bean)
                        if (uidLogin == mTrainBean.userList!![i].relevanceUid) isTeacher = true
                    }
                    1 -> {
                        //学生
                        if (uidLogin == mTrainBean.userList!![i].relevanceUid) isStudent = true
                    }
                }
            }

            //培训时间集合
            if (mTrainBean.timeList!!.isEmpty()) {
                mAdapter.setEmptyView(notDataView)
                mAdapter.setNewInstance(null)
                binding.tvTime.text = "暂无"
                binding.tvTime.setTextColor(ContextCompat.getColor(this, R.color.text_auxiliary))
            } else {
                for (i in 0 until mTrainBean.timeList!!.size) {
                    // Copies the viewer's role onto each row, so the row data carries it too.
                    mTrainBean.timeList!![i].isCreatePerson = isCreatePerson
                    mTrainBean.timeList!![i].isTeacher = isTeacher
                }

                // Adds up every session's length. The pattern stops at minutes, and
                // SimpleDateFormat.parse(String) only needs a matching prefix, so a trailing ":ss"
                // is ignored. For example, 09:00–10:30 plus 14:00–14:45 is 135 minutes, which
                // shows as "2小时15分钟".
                mAdapter.setNewInstance(mTrainBean.timeList)
                val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA)
                var timeCountMillis: Long = 0
                for (i in 0 until mAdapter.data.size) {
                    val startTime: Date = simpleDateFormat.parse(mAdapter.data[i].startTime)
                    val endTime: Date = simpleDateFormat.parse(mAdapter.data[i].endTime)
                    timeCountMillis += (endTime.time - startTime.time)
                }
                // Integer division gives whole hours. The minutes are what remains after those
                // hours are removed, and any leftover seconds are dropped.
                val hours = timeCountMillis / (1000 * 60 * 60)
                val minutes = (timeCountMillis - hours * (1000 * 60 * 60)) / (1000 * 60)
                binding.tvTime.text = "${hours}小时${minutes}分钟"
                binding.tvTime.setTextColor(ContextCompat.getColor(this, R.color.colorSecondary))

                // This and the listeners below are registered again on every non-empty load, each
                // replacing the one from the previous load.
                mAdapter.setOnItemClickListener { adapter, itemView, pos->
                    val intent = Intent()
                    // The clock screen receives the raw start and end strings, not the
                    // 16-character form.
                    intent.putExtra("trainTimeId", mAdapter.data[pos].id)
                    intent.putExtra("trainStartTime", mAdapter.data[pos].startTime)
                    intent.putExtra("trainEndTime", mAdapter.data[pos].endTime)
                    intent.setClass(this, TrainClockActivity::class.java)
                    startActivity(intent)
                }

                // Only these two child views raise child clicks. The edit icon reuses the add
                // dialog in edit mode.
                mAdapter.addChildClickViewIds(R.id.iv_edit, R.id.iv_scan)
                mAdapter.setOnItemChildClickListener { adapter, itemView, pos->
                    when (itemView.id) {
                        R.id.iv_edit -> trainTimeAddDialog(pos)
                        R.id.iv_scan -> {
                            val intent = Intent()
                            // Cut to minute precision before being handed to the QR screen, along
                            // with the full train name.
                            val beginTimeForQRCode: String = mAdapter.data[pos].startTime.substring(0, 16)
                            val endTimeForQRCode: String = mAdapter.data[pos].endTime.substring(0, 16)
                            intent.putExtra("trainId", trainId)
                            intent.putExtra("trainTimeId", mAdapter.data[pos].id)
                            intent.putExtra("trainTitle", mTrainBean.trainName)
                            intent.putExtra("beginTime", beginTimeForQRCode)
                            intent.putExtra("endTime", endTimeForQRCode)
                            intent.setClass(this, TrainTimeQRCodeActivity::class.java)
                            startActivity(intent)
                        }
                    }
                }

                // Only the creator or a teacher can start a delete. The outcome is reported
                // through vSubmitForResult.
                mAdapter.setOnItemLongClickListener { adapter, itemView, pos->
                    if (isCreatePerson || isTeacher) {
                        val builder = AlertDialog.Builder(this)
                        builder.setTitle(R.string.dialog_title_notice)
                            .setMessage("是否删除该培训时间？")
                            .setPositiveButton(R.string.confirm) { _, _ ->
                                pSubmit.passTrainTimeDeleteForSubmit(mAdapter.data[pos].id)
                            }.setNegativeButton(R.string.cancel) { dialog, _ -> dialog.dismiss() }
                        builder.show()
                    }
                    // The long press is consumed only when the delete dialog is shown.
                    isCreatePerson || isTeacher
                }
            }

            // Visibility and badge style change only in operate mode. Otherwise the layout's
            // defaults stay, apart from the state-1 hiding above.
            if (operate) {
                when (state) {
                    0 -> {
                        if (isCreatePerson) {
                            binding.ivEdit.visibility = View.VISIBLE
                            binding.tvCancel.visibility = View.VISIBLE
                            binding.tvClose.visibility = View.VISIBLE
                        }
                        // A teacher who is not the creator can still add session times.
                        if (isCreatePerson || isTeacher) binding.ivTimeAdd.visibility = View.VISIBLE
                        binding.tvState.setTextColor(ContextCompat.getColor(this, R.color.colorSecondary))
                        binding.tvState.background = ContextCompat.getDrawable(this, R.drawable.square_line_blue_12)
                    }
                    1 -> {  //已完结
                        binding.tvState.setTextColor(ContextCompat.getColor(this, R.color.text_green))
                        binding.tvState.background = ContextCompat.getDrawable(this, R.drawable.square_line_green_12)
                    }
                }
            }

            // Every info load, including the reloads after an edit, swaps in a fresh
            // TraineeFragment built with the refreshed state and role flags.
            mFragmentManager = supportFragmentManager
            mFragmentTransaction = mFragmentManager.beginTransaction()
            //培训对象
            mTraineeFragment = TraineeFragment()
            val traineeBundle = Bundle()
            traineeBundle.putInt("state", state)
            traineeBundle.putInt("trainId", trainId)
            // This cannot be null here, because the assignment above already asserted it.
            traineeBundle.putInt("trainTypeValue", trainTypeValue!!)
            traineeBundle.putString("trainTypeName", trainTypeName)
            traineeBundle.putString("trainSourceName", trainSourceName)
            traineeBundle.putInt("skillId", skillId)
            traineeBundle.putBoolean("isCreatePerson", isCreatePerson)
            traineeBundle.putBoolean("isTeacher", isTeacher)
            mTraineeFragment.arguments = traineeBundle
            mFragmentTransaction.replace(R.id.fl, mTraineeFragment)
            mFragmentTransaction.commit()
        } else if (type == "commentList") {
            val gson = GsonBuilder().create()
            // The TypeToken keeps the generic element type, which Gson needs to build a List of
            // CommentBean.
            val listType = object : TypeToken<List<CommentBean?>?>() {}.type
            val mList = gson.fromJson<List<CommentBean>>(jsonStr, listType)
            //评论数
            if (mList.isNotEmpty()) binding.tvCommentNum.text = mList.size.toString()
        }
    }

    /**
     * Types that add, update or delete a time, or change the record, reload it. Cancelling or
     * finishing closes the screen.
     */
    override fun vSubmitForResult(jsonStr: String?, type: String?) {
        when (type) {
            "add" -> {
                Toast.makeText(this, R.string.toast_add_success, Toast.LENGTH_SHORT).show()
                onRequest("info")
            }
            "update" -> {
                Toast.makeText(this, "修改成功", Toast.LENGTH_SHORT).show()
                onRequest("info")
            }
            "info" -> onRequest("info")
            "delete" -> {
                Toast.makeText(this, "撤销成功", Toast.LENGTH_SHORT).show()
                finish()
            }
            "done" -> {
                Toast.makeText(this, "提交成功", Toast.LENGTH_SHORT).show()
                // Posts event code 1027 before finishing, so any subscriber can react after this
                // screen closes.
                EventBusUtil.sendEvent(EventBusBean(1027, "finish"))
                finish()
            }
            "timeDelete" -> {
                Toast.makeText(this, R.string.toast_delete_success, Toast.LENGTH_SHORT).show()
                onRequest("info")
            }
        }
    }

    /**
     * A transaction is begun on every click, but only the three tab branches commit it.
     */
    override fun onClick(v: View) {
        mFragmentManager = supportFragmentManager
        mFragmentTransaction = mFragmentManager.beginTransaction()
        when (v.id) {
            R.id.iv_edit -> {
                // A null or empty type name marks a skill training, which opens the skill edit
                // screen with skillId. Any other type opens the general edit screen with the type
                // value and name.
                if (trainTypeName == null || trainTypeName!!.isEmpty()) {
                    val intent = Intent()
                    intent.putExtra("trainId", trainId)
                    intent.putExtra("skillId", skillId)
                    intent.putExtra("trainSourceName", trainSourceName)
                    intent.putExtra("trainTitle", mTrainBean.trainName)
                    intent.putExtra("trainDescribe", mTrainBean.remark)
                    intent.putExtra("trainTeacherType", teacherType)
                    // The cast selects the Serializable overload of putExtra for the ArrayList.
                    intent.putExtra("trainTeacherList", mTeacherList as Serializable)
                    intent.putExtra("trainTeacherName", mTrainBean.userLecturerName)
                    intent.putExtra("trainAddress", mTrainBean.trainAddress)
                    intent.putExtra("targetDate", mTrainBean.trainAddress)
                    intent.setClass(this, TrainSkillAddActivity::class.java)
                    startActivity(intent)
                } else {
                    val intent = Intent()
                    intent.putExtra("trainId", trainId)
                    intent.putExtra("trainTypeValue", trainTypeValue)
                    intent.putExtra("trainTypeName", trainTypeName)
                    intent.putExtra("trainSourceName", trainSourceName)
                    intent.putExtra("trainTitle", mTrainBean.trainName)
                    intent.putExtra("trainDescribe", mTrainBean.remark)
                    intent.putExtra("trainTeacherType", teacherType)
                    intent.putExtra("trainTeacherList", mTeacherList as Serializable)
                    intent.putExtra("trainTeacherName", mTrainBean.userLecturerName)
                    intent.putExtra("trainAddress", mTrainBean.trainAddress)
                    intent.setClass(this, TrainAddActivity::class.java)
                    startActivity(intent)
                }
            }
            // A null position puts the dialog in add mode.
            R.id.iv_timeAdd -> trainTimeAddDialog(null)
            // Each tab highlights itself and greys the other two, then replaces the container with
            // a new fragment.
            R.id.tv_trainee -> {
                binding.tvTrainee.setTextColor(ContextCompat.getColor(this, R.color.colorSecondary))
                binding.tvEvaluation.setTextColor(ContextCompat.getColor(this, R.color.text_secondary))
                binding.tvRecord.setTextColor(ContextCompat.getColor(this, R.color.text_secondary))
                //培训对象
                mTraineeFragment = TraineeFragment()
                val traineeBundle = Bundle()
                traineeBundle.putInt("state", state)
                traineeBundle.putInt("trainId", trainId)
                traineeBundle.putInt("trainTypeValue", trainTypeValue!!)
                traineeBundle.putString("trainTypeName", trainTypeName)
                traineeBundle.putString("trainSourceName", trainSourceName)
                traineeBundle.putInt("skillId", skillId)
                traineeBundle.putBoolean("isCreatePerson", isCreatePerson)
                traineeBundle.putBoolean("isTeacher", isTeacher)
                mTraineeFragment.arguments = traineeBundle
                mFragmentTransaction.replace(R.id.fl, mTraineeFragment)
                mFragmentTransaction.commit()
            }
            R.id.tv_evaluation -> {
                binding.tvTrainee.setTextColor(ContextCompat.getColor(this, R.color.text_secondary))
                binding.tvEvaluation.setTextColor(ContextCompat.getColor(this, R.color.colorSecondary))
                binding.tvRecord.setTextColor(ContextCompat.getColor(this, R.color.text_secondary))

                // The evaluation tab receives only the state, the id and the student flag.
                mEvaluationFragment = EvaluationFragment()
                val traineeBundle = Bundle()
                traineeBundle.putInt("state", state)
                traineeBundle.putInt("trainId", trainId)
                traineeBundle.putBoolean("isStudent", isStudent)
                mEvaluationFragment.arguments = traineeBundle
                mFragmentTransaction.replace(R.id.fl, mEvaluationFragment)
                mFragmentTransaction.commit()
            }
            R.id.tv_record -> {
                binding.tvTrainee.setTextColor(ContextCompat.getColor(this, R.color.text_secondary))
                binding.tvEvaluation.setTextColor(ContextCompat.getColor(this, R.color.text_secondary))
                binding.tvRecord.setTextColor(ContextCompat.getColor(this, R.color.colorSecondary))

                mRecordFragment = SupplementFragment()
                val traineeBundle = Bundle()
                traineeBundle.putInt("state", state)
                traineeBundle.putInt("trainId", trainId)
                traineeBundle.putBoolean("isCreatePerson", isCreatePerson)
                traineeBundle.putBoolean("isTeacher", isTeacher)
                traineeBundle.putBoolean("isStudent", isStudent)
                mRecordFragment.arguments = traineeBundle
                mFragmentTransaction.replace(R.id.fl, mRecordFragment)
                mFragmentTransaction.commit()
            }
            // Cancellation is sent only after the user confirms.
            R.id.tv_cancel -> {
                val builder = AlertDialog.Builder(this)
                builder.setTitle(R.string.dialog_title_notice)
                    .setMessage("是否确认取消，取消后系统将不记录任何数据")
                    .setPositiveButton(R.string.confirm) { _, _ ->
                        pSubmit.passTrainCancelForSubmit(trainId)
                    }.setNegativeButton(R.string.cancel) { dialog, _ -> dialog.dismiss() }
                builder.create()
                builder.show()
            }
            R.id.tv_close -> {
                val builder = AlertDialog.Builder(this)
                builder.setTitle(R.string.dialog_title_notice)
                    .setMessage("是否确认关闭")
                    .setPositiveButton(R.string.confirm) { dialog, which ->
                        pSubmit.passTrainPersonUpdateForSubmit(
                            trainId,
                            null,
                            null,
                            null,
                            null,
                            null,
                            1,
                            null
                        )
                    }.setNegativeButton(R.string.cancel) { dialog, which -> dialog.dismiss() }
                builder.create()
                builder.show()
            }
            R.id.ll_comment -> {
                val intent = Intent()
                intent.putExtra("relevanceId", trainId)
                intent.putExtra("relevanceType", RelevanceKey.RELEVANCE_TRAIN)
                intent.setClass(this, CommentActivity::class.java)
                startActivity(intent)
            }
        }
    }

    /**
     * The error code string is shown to the user as it is.
     */
    override fun showErrorToast(errorCode: String?, type: String?) {
        Toast.makeText(this, errorCode, Toast.LENGTH_SHORT).show()
    }

    override fun showProgress(tip: String?) {
        showProgressDialog()
    }

    override fun hideProgress() {
        hideProgressDialog()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // The toolbar's home arrow closes the screen.
            android.R.id.home -> {
                finish()
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * 功能：新增培训时间
     */
    private fun trainTimeAddDialog(position: Int?) {
        @SuppressLint("InflateParams") val view = View.inflate(
            this,
            R.layout.layout_dialog_train_time_add,
            null
        )
        val tvBeginTime = view.findViewById<TextView>(R.id.tv_beginTime)
        val tvEndTime = view.findViewById<TextView>(R.id.tv_endTime)
        // In edit mode, the fields are filled with the row's times at minute precision. In add
        // mode, they keep the layout's placeholder, which the confirm handler checks for.
        if (position != null) {
            tvBeginTime.text = mAdapter.data[position].startTime.substring(0, 16)
            tvEndTime.text = mAdapter.data[position].endTime.substring(0, 16)
            tvBeginTime.setTextColor(ContextCompat.getColor(this, R.color.colorSecondary))
            tvEndTime.setTextColor(ContextCompat.getColor(this, R.color.colorSecondary))
        }

        tvBeginTime.setOnClickListener {
            // The picker opens at the row's current value in edit mode, or at the current time in
            // add mode.
            if (position != null) expectTime(tvBeginTime, mAdapter.data[position].startTime) else expectTime(tvBeginTime, null)
        }
        tvEndTime.setOnClickListener {
            if (position != null) expectTime(tvEndTime, mAdapter.data[position].endTime) else expectTime(tvEndTime, null)
        }

        //创建dialog
        val dialog = AlertDialog.Builder(this)
            .setView(view)
            .setCancelable(false)
            .setPositiveButton("确定", null)
            .setNegativeButton("取消") { dialog, _ ->
                dialog.dismiss()
            }.show()

        // getButton works only after show(). Replacing the positive listener stops the automatic
        // dismiss, so the dialog stays open when validation fails.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener {
            try {
                val beginTime = tvBeginTime.text.toString()
                val endTime = tvEndTime.text.toString()
                when {
                    // A field still showing the placeholder "请选择*" means that time was never
                    // picked.
                    beginTime == "请选择*" -> Toast.makeText(this, "请选择开始时间", Toast.LENGTH_SHORT).show()
                    endTime == "请选择*" -> Toast.makeText(this, "请选择结束时间", Toast.LENGTH_SHORT).show()
                    else -> {
                        // Appends seconds to match the "yyyy-MM-dd HH:mm:ss" pattern that is
                        // parsed and sent. For example, "… 09:30" becomes "… 09:30:00".
                        val mBeginTime = "$beginTime:00"
                        val mEndTime = "$endTime:00"
                        val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA)
                        mBeginDate = sdf.parse(mBeginTime)!!
                        mEndDate = sdf.parse(mEndTime)!!
                        // The check is strict, so an end time equal to the begin time is rejected
                        // as a bad range.
                        if (mBeginDate.time < mEndDate.time) {
                            if (position != null) {
                                // The row is updated locally before the request is sent. The
                                // reload that follows a successful reply replaces it anyway.
                                mAdapter.data[position].startTime = mBeginTime
                                mAdapter.data[position].endTime = mEndTime
                                pSubmit.passTrainTimeUpdateForSubmit(mAdapter.data[position].id, mBeginTime, mEndTime)
                            } else {
                                pSubmit.passTrainTimeAddForSubmit(trainId, mBeginTime, mEndTime)
                            }
                            // The dialog closes only after a request has been sent. Failed
                            // validation keeps it open for correction.
                            dialog.cancel()
                        } else {
                            Toast.makeText(this, "时间范围错误", Toast.LENGTH_SHORT).show()
                        }
                    }
                }
            } catch (e: java.lang.Exception) {
                throw e
            }
        }
    }

    /**
     * 功能：选择时间
     */
    @SuppressLint("SetTextI18n")
    private fun expectTime(mTextView: TextView, time: String?) {
        try {
            val selectedDate = Calendar.getInstance()
            val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA)
            // A null time leaves the calendar at now. A time that does not parse throws
            // ParseException, which is caught below, and the picker is not shown.
            if (time != null) {
                val date: Date = simpleDateFormat.parse(time)!!
                selectedDate.time = date
            }

            pvTime = TimePickerBuilder(this
            ) { date, v -> //选中事件回调
                mTextView.text = simpleDateFormat.format(date)
                mTextView.setTextColor(ContextCompat.getColor(this, R.color.colorSecondary))
            }.setDate(selectedDate) // 如果不设置的话，默认是系统时间
                .setRangDate(selectedDate, null)//起始终止年月日设定
                .setLayoutRes(R.layout.layout_timepick) { v ->
                    val tvFinish = v.findViewById<TextView>(R.id.tv_finish)
                    val tvCancel = v.findViewById<TextView>(R.id.tv_cancel)
                    // returnData fires the selection callback above. pvTime is already assigned by
                    // the time either button can be tapped.
                    tvFinish.setOnClickListener {
                        pvTime!!.returnData()
                        pvTime!!.dismiss()
                    }
                    tvCancel.setOnClickListener {
                        pvTime!!.dismiss()
                    }
                }
                .setType(booleanArrayOf(true, true, true, true, true, false)) //年月日时分秒 的显示与否，不设置则默认全部显示
                .isCenterLabel(true)
                .setLabel("年", "月", "日", "时", "分", "秒")
                .setLineSpacingMultiplier(2.0f)//行间距
                .setDividerType(WheelView.DividerType.WRAP)
                .setDividerColor(Color.GRAY)
                .isDialog(true) //是否显示为对话框样式
                .build()
            pvTime!!.show()
        } catch (e: ParseException) {
            e.printStackTrace()
        }
    }
}
