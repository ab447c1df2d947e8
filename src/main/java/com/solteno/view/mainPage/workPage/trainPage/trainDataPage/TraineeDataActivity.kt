/*
 * Shows one trainee's record within a training and lets permitted users change attendance, target
 * level, result and approvers. onCreate reads the ids from the launching Intent and the login data
 * from SpUtil, then asks GetDataPresenter for "info". vDataForResult fills the header, the
 * approver list and the clickable state of each field, then chains a "list" request for the latest
 * check entry. Edits go through SubmitPresenter, and every vSubmitForResult starts a fresh "info"
 * load so the screen redraws from server data. Approver picks return through onActivityResult,
 * keyed by request code 0, 100 or 200 and by personTypeId, which must be set before the picker is
 * started.
 */
package com.solteno.view.mainPage.workPage.trainPage.trainDataPage

import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import com.solteno.R
import com.solteno.adapter.RvTraineeCheckAdapter
import com.solteno.base.BaseActivity
import com.solteno.base.baseInterface.IBaseDataView
import com.solteno.base.baseInterface.IBaseSubmitView
import com.solteno.bean.PersonChoiceItemBean
import com.solteno.bean.TrainBean
import com.solteno.databinding.ActivityTraineeDataBinding
import com.solteno.presenter.GetDataPresenter
import com.solteno.presenter.SubmitPresenter
import com.solteno.tool.key.ResultCodeKey
import com.solteno.tool.util.SpUtil
import com.solteno.view.choicePage.PersonSingleChoiceActivity

class TraineeDataActivity : BaseActivity(), View.OnClickListener ,
    IBaseDataView, IBaseSubmitView {
    /**
     * Both presenters take this activity as their view. Replies come back through vDataForResult,
     * vSubmitForResult and showErrorToast, with a type string that names the request.
     */
    private val pGetData = GetDataPresenter(this)
    private val pSubmit = SubmitPresenter(this)
    private lateinit var binding: ActivityTraineeDataBinding
    private lateinit var mAdapter: RvTraineeCheckAdapter
    private lateinit var notDataView: View
    /**
     * Loaded from the shared preference "tipWorkOperate". When false the screen is view-only:
     * every field is made unclickable and the item buttons only show a toast.
     */
    private var operate = false
    private var uidLogin = 0
    /**
     * Comes from the Intent. 0 allows edits, and 1 locks everything with a "training finished"
     * toast, as checked in vDataForResult and in the item click handler.
     */
    private var state: Int? = null
    /**
     * When this is -1, the approval checkbox in the result dialog cannot be unchecked.
     */
    private var trainTypeValue: Int? = null
    private var trainId: Int? = null
    /**
     * Key of the trainee's record, used for both loads and for the attendance, target and result
     * submissions.
     */
    private var trainUserId: Int? = null
    private var userId: Int? = null
    private var attendId: Int? = null
    private var targetId: Int? = null
    private var targetName: String? = null
    /**
     * uid of the type-0 approver. It is set either from the loaded audit list or from a picker
     * result, and it must be non-null before a result needing approval (resultType 1) is
     * submitted.
     */
    private var confirmPersonId: Int? = null
    /**
     * confirmId and specialId hold audit record ids, not user ids, of the type-0 and type-1
     * entries. Request 100 sends them to replace that auditor.
     */
    private var confirmId: Int? = null
    private var confirmState = 0
    private var specialPersonId: Int? = null
    private var specialId: Int? = null
    private var specialState = 0
    /**
     * Records which approver slot (0 confirm, 1 special) a pending PersonSingleChoiceActivity call
     * is for. It must be set before startActivityForResult, because onActivityResult reads it.
     */
    private var personTypeId: Int? = null
    /**
     * These label arrays are loaded in vDataForResult and read by onClick, so the attendance and
     * target dialogs depend on an "info" load having completed first.
     */
    private lateinit var mAttendList:Array<String>
    private lateinit var mLevelList:Array<String>
    private lateinit var mResultList:Array<String>
    /**
     * Set by the result dialog's confirm button: 1 means agreed pending approval, 2 means agreed
     * without approval, 3 means refused.
     */
    private var resultType = 1
    private var isCreatePerson = false
    private var isTeacher = false
    /**
     * Rebound each time the result dialog is built. onActivityResult writes the picked name into
     * it, so request-0 person results expect the dialog to have been opened.
     */
    private lateinit var mConfirmPersonTextView: TextView
    private lateinit var mSpecialPersonTextView: TextView
    /**
     * Holds the approvers picked in the result dialog, at most one per type, because each pick
     * first removes entries of the same type. The list is sent with
     * passTrainUserCheckAddForSubmit.
     */
    private val mAuditList by lazy {
        ArrayList<PersonChoiceItemBean>()
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityTraineeDataBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.toolbar.title = "学员详情"
        setSupportActionBar(binding.toolbar)

        binding.tvSign.setOnClickListener(this)
        binding.tvAttend.setOnClickListener(this)
        binding.tvTarget.setOnClickListener(this)
        binding.tvResult.setOnClickListener(this)
        binding.ivCheck2.setOnClickListener(this)
        // Missing extras default to 0 or false.
        intent.run {
            state = getIntExtra("state",0)
            trainTypeValue = getIntExtra("trainTypeValue",0)
            trainId = getIntExtra("trainId",0)
            trainUserId = getIntExtra("trainUserId",0)
            userId = getIntExtra("userId",0)
            isCreatePerson = getBooleanExtra("isCreatePerson",false)
            isTeacher = getBooleanExtra("isTeacher",false)
        }
        // getSP returns an untyped value. Casting to Number accepts whichever numeric type was
        // stored before converting to Int.
        uidLogin = (SpUtil.getSP("uid", 0) as Number).toInt()
        operate = SpUtil.getSP("tipWorkOperate", false) as Boolean
        initBaseView()
        initAdapter()
        // Only the "info" load starts here; the "list" load is chained from its result.
        onRequest("info")

    }
    private fun initBaseView(){
        // Passing the RecyclerView's parent with attachToRoot false gives the empty view layout
        // params without attaching it.
        notDataView = layoutInflater.inflate(
            R.layout.item_rv_nodata_process,
            binding.rv.parent as ViewGroup, false
        )
    }
    private fun initAdapter(){
        binding.rv.layoutManager = LinearLayoutManager(this)
        // The adapter starts with an empty list; the audit entries are swapped in through
        // setNewInstance once "info" arrives.
        mAdapter = RvTraineeCheckAdapter(R.layout.item_rv_trainee_check, ArrayList())
        binding.rv.adapter = mAdapter
    }
    /**
     * Maps a type string to a presenter call. The same string comes back as the type in
     * vDataForResult, so replies can be told apart. Unknown types do nothing.
     */
    private fun onRequest(type: String){
        when(type){
            "info"-> {
                pGetData.passTrainPersonForData(trainUserId)
            }
            "list"->{
                pGetData.passTrainLogForList(trainUserId)
            }
        }
    }
    /**
     * The "info" branch fills the header and the approver rows, then sets clickability in two
     * passes: first by status, then by permission. The "list" branch shows the latest check entry.
     */
    override fun vDataForResult(jsonStr: String?, type: String?) {
        when(type){
            "info"->{
                val gson = GsonBuilder().create()
                val userList = gson.fromJson(jsonStr,
                    TrainBean.UserList::class.java)
                // Glide shows ic_head when the portrait fails to load.
                Glide.with(this)
                    .load(userList.relevanceUserPortrait)
                    .error(R.mipmap.ic_head)
                    .into(binding.ivRealPic)
                binding.tvName.text = userList.relevanceUserName
                binding.tvBranch.text = userList.relevanceUserBranch?:"无部门"
                binding.tvPosition.text = userList.relevanceUserPosition?:"无职位"
                mAttendList = resources.getStringArray(R.array.trainUserAttend)
                // present indexes the attendance labels directly: 0 is green, 1 red and 2 orange.
                // Other values leave the text unchanged.
                when(userList.present){
                    0->{
                        binding.tvAttend.text = mAttendList[0]
                        binding.tvAttend.setTextColor(ContextCompat.getColor(this,R.color.text_green))
                    }
                    1->{
                        binding.tvAttend.text = mAttendList[1]
                        binding.tvAttend.setTextColor(ContextCompat.getColor(this,R.color.text_red))
                    }
                    2->{
                        binding.tvAttend.text = mAttendList[2]
                        binding.tvAttend.setTextColor(ContextCompat.getColor(this,R.color.orange))
                    }
                }
                if (userList.presentNum==null){
                    binding.tvSign.text = "0次"
                }else{
                    binding.tvSign.text = userList.presentNum.toString() + "次"
                }
                mLevelList = resources.getStringArray(R.array.trainUserLevel)
                // targetLevel is used as an index into trainUserLevel, so it must lie within that
                // array's bounds.
                targetName = mLevelList[userList.targetLevel]
                binding.tvTarget.text = targetName
                // Levels below 5 are fixed: the field loses its arrow drawable and its
                // clickability. Only levels 5 and up can be changed, which matches the offset of 5
                // in onClick.
                if (userList.targetLevel < 5){
                    binding.tvTarget.isClickable = false
                    binding.tvTarget.setCompoundDrawablesWithIntrinsicBounds(null,null,null,null)
                }
                mResultList = resources.getStringArray(R.array.trainUserResult)
                // status also indexes trainUserResult. The same status (0 to 3) drives the
                // clickability blocks further down.
                binding.tvResult.text = mResultList[userList.status]
                if (!userList.auditList.isNullOrEmpty()){
                    // Tags each audit item with the viewer's roles so the adapter rows can use
                    // them.
                    for (i in userList.auditList!!.indices){
                        userList.auditList!![i].isCreatePerson = isCreatePerson
                        userList.auditList!![i].isTeacher = isTeacher
                    }
                    // The add-approver row (llCheck2) shows only when exactly one approver exists;
                    // for example, two entries hide it. Later status and permission checks may
                    // hide it again.
                    if (userList.auditList!!.size == 1){
                        binding.llCheck2.visibility = View.VISIBLE
                    }else{
                        binding.llCheck2.visibility = View.GONE
                    }
                    mAdapter.setNewInstance(userList.auditList)
                    binding.llConfirm.visibility = View.VISIBLE
                    // Scans for the type-0 and type-1 entries. If several entries share a type,
                    // the last one wins.
                    for (i in mAdapter.data.indices){
                        when(mAdapter.data[i].type){
                            0->{
                                confirmId = mAdapter.data[i].id
                                confirmState = mAdapter.data[i].status
                                confirmPersonId = mAdapter.data[i].auditorUid
                            }
                            1->{
                                specialId = mAdapter.data[i].id
                                specialState = mAdapter.data[i].status
                                specialPersonId = mAdapter.data[i].auditorUid
                            }
                        }
                    }
                    // The listener is registered again on each "info" load. It captures this
                    // load's userList, so its status checks use the latest loaded data.
                    mAdapter.addChildClickViewIds(R.id.iv_edit,R.id.btn_refuse,R.id.btn_agree)
                    mAdapter.setOnItemChildClickListener { _, view, position ->
                        //可操作：拒绝同意
                        val auditorId = mAdapter.data[position].id
                        if (operate){
                            when(state){
                                0->{
                                    when(view.id){
                                        R.id.btn_agree->{
                                            // Status 2 or 3 means the result is final. Agree,
                                            // refuse and edit are all rejected with a toast.
                                            if (userList.status == 2 || userList.status == 3){
                                                Toast.makeText(this@TraineeDataActivity,"操作已完成，不能操作",Toast.LENGTH_SHORT).show()
                                            }else{
                                                AlertDialog.Builder(this@TraineeDataActivity).apply {
                                                    setTitle("注意")
                                                    setMessage("是否确认同意？")
                                                    setNegativeButton("取消"){ dialog, _ -> dialog.dismiss() }
                                                    // Agree sends code 1 and refuse sends code 2 for the
                                                    // same audit record. The reply reaches
                                                    // vSubmitForResult, which reloads the screen.
                                                    setPositiveButton("确定"){ _, _ ->
                                                        pSubmit.passTrainUserCheckAuditForSubmit(auditorId,1)
                                                    }
                                                }.show()
                                            }
                                        }
                                        R.id.btn_refuse->{
                                            if (userList.status == 2 || userList.status == 3){
                                                Toast.makeText(this@TraineeDataActivity,"操作已完成，不能操作",Toast.LENGTH_SHORT).show()
                                            }else{
                                                AlertDialog.Builder(this@TraineeDataActivity).apply {
                                                    setTitle("注意")
                                                    setMessage("是否确认拒绝？")
                                                    setNegativeButton("取消"){ dialog, _ -> dialog.dismiss() }
                                                    setPositiveButton("确定"){ _, _ ->
                                                        pSubmit.passTrainUserCheckAuditForSubmit(auditorId,2)
                                                    }
                                                }.show()
                                            }
                                        }
                                        R.id.iv_edit->{
                                            // 修改审批人
                                            if (userList.status == 2 || userList.status == 3){
                                                Toast.makeText(this@TraineeDataActivity,"操作已完成，不能操作",Toast.LENGTH_SHORT).show()
                                            }else{
                                                // Stores the tapped row's type so that request 100
                                                // in onActivityResult knows whether to update
                                                // confirmId or specialId.
                                                personTypeId = mAdapter.data[position].type
                                                Intent().run {
                                                    setClass(this@TraineeDataActivity, PersonSingleChoiceActivity::class.java)
                                                    // Request code 100 marks this as replacing an
                                                    // existing approver, rather than picking one for the
                                                    // result dialog.
                                                    startActivityForResult(this, 100)
                                                }
                                            }
                                        }
                                    }
                                }
                                1->{
                                    Toast.makeText(this@TraineeDataActivity,"培训已完成，不能操作",Toast.LENGTH_SHORT).show()
                                }
                            }
                        }else{
                            Toast.makeText(this@TraineeDataActivity,"历史记录中仅供查看，不能操作",Toast.LENGTH_SHORT).show()
                        }
                    }
                }else{
                    // Passing null clears the rows so approvers from an earlier load do not
                    // remain.
                    mAdapter.setNewInstance(null)
                }
                //根据当前状态，确定可操作的项
                when(userList.status){
                    0->{
                        binding.tvAttend.isClickable = true
                        // At status 0 the target stays clickable only for levels 5 and above,
                        // which matches the earlier check.
                        binding.tvTarget.isClickable = userList.targetLevel >= 5
                        binding.tvResult.isClickable = true
                        binding.tvResult.setTextColor(ContextCompat.getColor(this,R.color.orange))
                    }
                    1->{
                        binding.tvAttend.isClickable = false
                        binding.tvTarget.isClickable = false
                        binding.tvResult.isClickable = false
                        binding.tvAttend.setCompoundDrawablesWithIntrinsicBounds(null,null,null,null)
                        binding.tvTarget.setCompoundDrawablesWithIntrinsicBounds(null,null,null,null)
                        binding.tvResult.setCompoundDrawablesWithIntrinsicBounds(null,null,null,null)
                        binding.tvResult.setTextColor(ContextCompat.getColor(this,R.color.colorSecondary))
                    }
                    2->{
                        binding.tvAttend.isClickable = false
                        binding.tvTarget.isClickable = false
                        binding.tvResult.isClickable = false
                        binding.tvAttend.setCompoundDrawablesWithIntrinsicBounds(null,null,null,null)
                        binding.tvTarget.setCompoundDrawablesWithIntrinsicBounds(null,null,null,null)
                        binding.tvResult.setCompoundDrawablesWithIntrinsicBounds(null,null,null,null)
                        binding.tvResult.setTextColor(ContextCompat.getColor(this,R.color.text_green))
                        binding.llCheck2.visibility = View.GONE
                    }
                    3->{
                        binding.tvAttend.isClickable = false
                        binding.tvTarget.isClickable = false
                        binding.tvResult.isClickable = false
                        binding.tvAttend.setCompoundDrawablesWithIntrinsicBounds(null,null,null,null)
                        binding.tvTarget.setCompoundDrawablesWithIntrinsicBounds(null,null,null,null)
                        binding.tvResult.setCompoundDrawablesWithIntrinsicBounds(null,null,null,null)
                        binding.tvResult.setTextColor(ContextCompat.getColor(this,R.color.text_red))
                        binding.llCheck2.visibility = View.GONE
                    }
                }
                // The second pass narrows by role and state. It only turns fields off and never
                // back on.
                if (operate){
                    when(state){
                        0->{
                            // While status is 0, anyone may edit attendance. Once status moves on,
                            // only the trainee (uidLogin equal to userId) keeps that field.
                            if ((uidLogin != userId)&&userList.status!=0){
                                //本人才能操作出勤
                                binding.tvAttend.isClickable = false
                                binding.tvAttend.setCompoundDrawablesWithIntrinsicBounds(null,null,null,null)
                            }
                            // Once status is not 0, only the creator or a teacher can change a
                            // level above 4.
                            if (!isCreatePerson && !isTeacher && userList.targetLevel > 4 && userList.status !=0){
                                //创建人和教员才能操作培训目标
                                binding.tvTarget.isClickable = false
                                binding.tvTarget.setCompoundDrawablesWithIntrinsicBounds(null,null,null,null)
                            }
                            if (!isCreatePerson && !isTeacher && (userList.status == 1 || userList.status == 2)){
                                //创建人和教员才能修改结果
                                binding.tvResult.isClickable = false
                                binding.tvResult.setCompoundDrawablesWithIntrinsicBounds(null,null,null,null)
                            }
                        }
                        1->{
                            binding.tvAttend.isClickable = false
                            binding.tvTarget.isClickable = false
                            binding.tvResult.isClickable = false
                            binding.tvAttend.setCompoundDrawablesWithIntrinsicBounds(null,null,null,null)
                            binding.tvTarget.setCompoundDrawablesWithIntrinsicBounds(null,null,null,null)
                            binding.tvResult.setCompoundDrawablesWithIntrinsicBounds(null,null,null,null)
                            binding.llCheck2.visibility = View.GONE
                            Toast.makeText(this,"培训已完成，不能操作",Toast.LENGTH_SHORT).show()
                        }
                    }
                }else{
                    binding.tvAttend.isClickable = false
                    binding.tvTarget.isClickable = false
                    binding.tvResult.isClickable = false
                    binding.tvAttend.setCompoundDrawablesWithIntrinsicBounds(null,null,null,null)
                    binding.tvTarget.setCompoundDrawablesWithIntrinsicBounds(null,null,null,null)
                    binding.tvResult.setCompoundDrawablesWithIntrinsicBounds(null,null,null,null)
                    binding.llCheck2.visibility = View.GONE
                    Toast.makeText(this,"历史记录中仅供查看，不能操作",Toast.LENGTH_SHORT).show()
                }
                // The "list" request is chained here, after the info fields are set.
                onRequest("list")

            }
            "list"->{
                val gson = GsonBuilder().create()
                val list : List<TrainBean> = gson.fromJson(
                    jsonStr,object : TypeToken<List<TrainBean>>() {}.type
                )
                // An empty list leaves the check section as the info branch set it.
                if (list.isNotEmpty()){
                    binding.llConfirm.visibility = View.VISIBLE
                    binding.rlTeacherCheck.visibility = View.VISIBLE
                    binding.tvPersonCheck.text = list[0].createUserName
                    // createTime must be non-null and at least 16 characters long; only the first
                    // 16 characters are shown.
                    binding.tvCheckTime.text = list[0].createTime!!.substring(0,16)
                    // Status 0 is shown as achieved in green and 1 as not achieved in red.
                    when(list[0].status){
                        0->{
                            binding.tvCheckState.text = "已达成"
                            binding.tvCheckState.setTextColor(ContextCompat.getColor(this,R.color.text_green))
                        }
                        1->{
                            binding.tvCheckState.text = "未达成"
                            binding.tvCheckState.setTextColor(ContextCompat.getColor(this,R.color.text_red))
                        }
                    }
                }
            }
        }
    }

    /**
     * Every submit type, including those without a toast here, ends with a fresh "info" load. This
     * way fields, approvers and clickability reflect the server state after each change.
     */
    override fun vSubmitForResult(jsonStr: String?, type: String?) {
        when(type){
            "add"->{
                Toast.makeText(this@TraineeDataActivity,R.string.toast_add_success,Toast.LENGTH_SHORT).show()
            }
            "update"->{
                Toast.makeText(this@TraineeDataActivity,R.string.toast_update_success,Toast.LENGTH_SHORT).show()
            }
            "auditTrainLecturer"->{
                Toast.makeText(this@TraineeDataActivity,"提交成功",Toast.LENGTH_SHORT).show()
            }
            "addList"->{
                Toast.makeText(this,"提交成功",Toast.LENGTH_SHORT).show()
            }
        }
        onRequest("info")
    }
    /**
     * Errors only show the message. Nothing reloads, so the screen keeps its previous state.
     */
    override fun showErrorToast(s: String?, type: String?) {
        Toast.makeText(this,s,Toast.LENGTH_SHORT).show()
    }
    override fun showProgress(message: String?) {
        showProgressDialog()
    }

    override fun hideProgress() {
        hideProgressDialog()
    }
    /**
     * These handlers fire only while the tapped field is clickable, as set in vDataForResult.
     */
    override fun onClick(v: View) {
        when(v.id){
            R.id.tv_sign->{
                Intent().run {
                    putExtra("trainId",trainId)
                    putExtra("uid",userId)
                    setClass(this@TraineeDataActivity, TraineeClockActivity::class.java)
                    // Request code 0 is also the approver-pick code. onActivityResult acts only on
                    // ResultCodeKey.PERSON_RESULT, so other results from this screen are ignored.
                    startActivityForResult(this, 0)
                }
            }
            R.id.tv_attend->{
                AlertDialog.Builder(this).apply {
                    // The dialog index is sent directly as the attendance value, so the array
                    // order must match the codes 0 to 2 used in the present switch.
                    setItems(mAttendList){_, id ->
                        attendId = id
                        pSubmit.passTrainUserUpdateForSubmit(trainUserId,id,null,null)
                    }
                }.show()
            }
            R.id.tv_target->{
                // Lists only the selectable levels, meaning the labels from index 5 on. For
                // example, with 8 labels the dialog shows 3 items, and picking item 1 sends level
                // 6.
                val targetList = arrayOfNulls<CharSequence>(mLevelList.size - 5)
                for (i in 0 until mLevelList.size - 5){
                    targetList[i] = mLevelList[i + 5]
                }
                AlertDialog.Builder(this).apply {
                    setItems(targetList){ _, id ->
                        targetId = id + 5
                        pSubmit.passTrainUserUpdateForSubmit(trainUserId,null,id + 5,null)
                    }
                }.show()
            }
            R.id.tv_result->{
                // 面板生成
                val view = View.inflate(this, R.layout.layout_dialog_trainee_result_add, null)
                val cbAgree = view.findViewById<CheckBox>(R.id.cb_agree)
                val cbRefuse = view.findViewById<CheckBox>(R.id.cb_refuse)
                val cbIsConfirm = view.findViewById<CheckBox>(R.id.cb_isConfirm)
                val tvTarget = view.findViewById<TextView>(R.id.tv_target)
                val llCheck = view.findViewById<LinearLayout>(R.id.ll_check)
                val llConfirm = view.findViewById<LinearLayout>(R.id.ll_confirm)
                mConfirmPersonTextView = view.findViewById<TextView>(R.id.tv_confirmPerson)
                mSpecialPersonTextView = view.findViewById<TextView>(R.id.tv_specialPerson)

                tvTarget.text = targetName
                // Agree and refuse behave as a radio pair. Agreeing also ticks the approval box
                // and shows the approver rows; refusing clears it and hides them.
                cbAgree.setOnClickListener {
                    cbAgree.isChecked = true
                    cbRefuse.isChecked = false
                    cbIsConfirm.isChecked = true
                    llCheck.visibility = View.VISIBLE
                    llConfirm.visibility = View.VISIBLE
                }
                cbRefuse.setOnClickListener {
                    cbAgree.isChecked = false
                    cbRefuse.isChecked = true
                    cbIsConfirm.isChecked = false
                    llCheck.visibility = View.GONE
                    llConfirm.visibility = View.GONE
                }
                cbIsConfirm.setOnClickListener {
                    // For trainTypeValue -1 approval is mandatory, so the box is forced back on.
                    if (trainTypeValue == -1){
                        cbIsConfirm.isChecked = true
                        Toast.makeText(this,"岗位技能必须审批，不能取消",Toast.LENGTH_LONG).show()
                    }else{
                        if (cbIsConfirm.isChecked){
                            llConfirm.visibility = View.VISIBLE
                        }else{
                            llConfirm.visibility = View.GONE
                        }
                    }
                }
                // Both approver rows use request 0 and differ only in personTypeId, which
                // onActivityResult uses to choose the slot.
                mConfirmPersonTextView.setOnClickListener {
                    personTypeId = 0
                    Intent().run {
                        setClass(
                            this@TraineeDataActivity,
                            PersonSingleChoiceActivity::class.java
                        )
                        startActivityForResult(this, 0)
                    }
                }
                mSpecialPersonTextView.setOnClickListener{
                    personTypeId = 1
                    Intent().run {
                        setClass(
                            this@TraineeDataActivity,
                            PersonSingleChoiceActivity::class.java
                        )
                        startActivityForResult(this, 0)
                    }
                }
                AlertDialog.Builder(this).apply {
                    setView(view)
                    setNegativeButton("取消"){ dialogInterface,_ ->
                        dialogInterface.dismiss()
                    }
                    setPositiveButton("确认"){ _,_ ->
                        if(cbAgree.isChecked){
                            resultType = if(cbIsConfirm.isChecked){
                                //待审批状态
                                1
                            }else{
                                //达成
                                2
                            }
                        }else if(cbRefuse.isChecked){
                            resultType = 3
                        }
                        when(resultType){
                            1->{
                                //需要指定确认人，否则无法提交
                                if (confirmPersonId == null){
                                    Toast.makeText(this@TraineeDataActivity,"请选择审批人1",Toast.LENGTH_SHORT).show()
                                }else{
                                    // Two submits go out: the result first, then the approvers in
                                    // mAuditList. Each reply starts its own reload.
                                    pSubmit.passTrainTeacherCheckForSubmit(trainUserId,resultType)
                                    pSubmit.passTrainUserCheckAddForSubmit(trainId,userId,mAuditList)

                                }
                            }
                            else->{
                                pSubmit.passTrainTeacherCheckForSubmit(trainUserId,resultType)
                                pSubmit.passTrainUserCheckAddForSubmit(trainId,userId,mAuditList)
                            }
                        }
                    }
                }.show()
            }
            //创建人在添加自己的加签
            R.id.iv_check2->{
                // This adds a type-1 approver and uses request 200, so the pick is submitted at
                // once instead of being stored.
                personTypeId = 1
                Intent().run {
                    setClass(this@TraineeDataActivity, PersonSingleChoiceActivity::class.java)
                    startActivityForResult(this, 200)
                }

            }
        }
    }
    /**
     * Handles person picks only. Request 0 fills the result dialog's approver slots, 100 replaces
     * an existing auditor, and 200 adds one.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any other result code, such as from the clock screen or a cancelled pick, is ignored.
        if (resultCode == ResultCodeKey.PERSON_RESULT) {
            // uid is 0 when the extra is absent, and null when data itself is null.
            val uid = data?.getIntExtra("uid", 0)
            val userName = data?.getStringExtra("userName")
            val departmentValue = data?.getStringExtra("departmentValue")
            when (requestCode) {
                //选择审批人
                0 -> {
                    when (personTypeId) {
                        0 -> {
                            //confirmPersonId 代表类型为0的指定确认人
                            //清除之前的类型为0的选项
                            mAuditList.removeAll { it.type == 0 }
                            //替换新的类型为0的选项，新建一个实体类
                            val auditList01 = PersonChoiceItemBean()
                            auditList01.uid = uid
                            auditList01.branchValue = departmentValue
                            auditList01.type = personTypeId
                            mAuditList.add(auditList01)
                            // This also satisfies the approver check in the result dialog's
                            // confirm button.
                            confirmPersonId = uid
                            mConfirmPersonTextView.text = userName
                            mConfirmPersonTextView.setTextColor(
                                ContextCompat.getColor(
                                    this,
                                    R.color.colorSecondary
                                )
                            )
                        }
                        1 -> {
                            mAuditList.removeAll { it.type == 1 }
                            val auditList01 = PersonChoiceItemBean()
                            auditList01.uid = uid
                            auditList01.branchValue = departmentValue
                            auditList01.type = personTypeId
                            mAuditList.add(auditList01)
                            specialPersonId = uid
                            mSpecialPersonTextView.text = userName
                            mSpecialPersonTextView.setTextColor(
                                ContextCompat.getColor(
                                    this,
                                    R.color.colorSecondary
                                )
                            )
                        }

                    }

                }
                //修改审批人
                100->{
                    // Uses the type stored when iv_edit was tapped. Types other than 0 or 1 send
                    // nothing.
                    when(personTypeId){
                        0->{
                            pSubmit.passTrainUserCheckUpdateForSubmit(confirmId,uid,departmentValue,personTypeId)
                        }
                        1->{
                            pSubmit.passTrainUserCheckUpdateForSubmit(specialId,uid,departmentValue,personTypeId)
                        }
                    }
                }
                //加签
                200->{
                    // Builds a one-item list apart from mAuditList, so this pick does not change
                    // the result dialog's approvers.
                    val auditList = arrayListOf<PersonChoiceItemBean>()
                    val auditBean = PersonChoiceItemBean()
                    auditBean.uid = uid
                    auditBean.branchValue = departmentValue
                    auditBean.type = personTypeId
                    auditList.add(auditBean)
                    pSubmit.passTrainUserCheckAddForSubmit(trainId, userId, auditList)
                }
            }

        }
    }
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The home/up arrow closes the screen.
        if (item.itemId == android.R.id.home){
            finish()
            return true
        }
        return super.onOptionsItemSelected(item)
    }


}
