/*
 * Shows the trainees of one training, and lets the training's creator or teacher add trainees
 * through a dialog and delete them by long-press. onRequest sends each load through the
 * presenters, and the results come back to vDataForResult or vSubmitForResult, keyed by the same
 * type string. Adding works in two modes chosen by trainTypeValue. When it is -1, the mode is
 * single-person: picking a person loads their skill level ("skillPersonData") and then their
 * existing targets ("queryListByUid"), which decide the level checkboxes on offer. Any other value
 * selects several people and one of three training targets, and every submit ends with a reload of
 * the list.
 */
package com.solteno.view.mainPage.workPage.trainPage.trainDataPage

import android.annotation.SuppressLint
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager

import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import com.solteno.R
import com.solteno.adapter.RvTraineeAdapter
import com.solteno.base.BaseFragment
import com.solteno.base.baseInterface.IBaseDataView
import com.solteno.base.baseInterface.IBaseSubmitView
import com.solteno.bean.PersonChoiceItemBean
import com.solteno.bean.SkillBean
import com.solteno.bean.TrainBean
import com.solteno.databinding.FragmentTraineeBinding
import com.solteno.presenter.GetDataPresenter
import com.solteno.presenter.SubmitPresenter
import com.solteno.tool.key.ResultCodeKey
import com.solteno.view.choicePage.PersonMoreChoiceActivity
import com.solteno.view.choicePage.PersonSingleChoiceActivity

/**
 * 培训数据学员Fragment
 */
class TraineeFragment : BaseFragment(), View.OnClickListener, IBaseDataView, IBaseSubmitView {

    private var _binding: FragmentTraineeBinding? = null
    private val binding get() = _binding!!

    /**
     * state, trainId and trainTypeValue may be missing from the arguments and stay null then.
     * skillId, isCreatePerson and isTeacher are cast to non-null types, so the arguments must
     * contain them.
     */
    private var state: Int? = null
    private var trainId: Int? = null
    /**
     * A value of -1 switches the add dialog to single-person skill mode. Every other value, null
     * included, uses multi-person mode.
     */
    private var trainTypeValue: Int? = null
    private var skillId: Int = 0            //技能ID
    private var isCreatePerson: Boolean = false //是否为创建人
    private var isTeacher: Boolean = false      //是否为指导师

    private lateinit var mAdapter: RvTraineeAdapter
    //view
    private lateinit var loadingView: View  //Rv加载视图
    private lateinit var notDataView: View  //Rv空数据视图
    private lateinit var errorView: View    //加载失败视图

    //Choice
    private var mPersonChoiceItemList = ArrayList<PersonChoiceItemBean>()  //已选人员信息列表
    /**
     * Rebuilt from mPersonChoiceItemList on each multi-person pick. It is read only by the
     * dialog's empty-selection check.
     */
    private val mPersonIdList = ArrayList<Int>()                        //已选人员IDList
    /**
     * Seeded with a single 0 in onCreateView and passed as the state filter of the
     * "queryListByUid" request.
     */
    private val mStateList = ArrayList<Int>()               //状态IDList
    private val mTypeId = ArrayList<Int>()                  //类型ID
    /**
     * The dialog widgets are lateinit and are bound again each time traineeAddDialog runs. The
     * "queryListByUid" result and onActivityResult write to them, so they must only run after a
     * dialog has been opened.
     */
    private lateinit var mPersonTextView: TextView          //人员 TextView
    private lateinit var mTargetCheckLinearLayout: LinearLayout //培训目标 LL
    private lateinit var mTargetTextView: TextView          //培训目标 TextView
    private lateinit var mLevel1Checkbox: CheckBox          //等级1 CB
    private lateinit var mLevel2Checkbox: CheckBox          //等级2 CB
    private lateinit var mLevel3Checkbox: CheckBox          //等级3 CB
    private lateinit var mLevel4Checkbox: CheckBox          //等级4 CB
    /**
     * 1–4 selects a skill level, 5–7 selects the know, grasp or skillful training target, and null
     * means nothing is selected yet.
     */
    private var targetId: Int? = null   //目标ID
    private var personId: Int? = null   //人id（单选）
    private var branchValue: String? = null   //人员分支
    /**
     * Set from SkillBean.qualificationLevel. Levels 0–4 pick which checkboxes the "queryListByUid"
     * result starts from.
     */
    private var mNowLevel = 0   //当前学员等级
    //P
    private val pGetData = GetDataPresenter(this)
    private val pSubmit = SubmitPresenter(this)
    //vFun
    override fun showProgress(msg: String) {
    }
    override fun hideProgress() {
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // The binding is owned between onCreateView and onDestroyView. Reading binding outside
        // that window throws because of the !! in the getter.
        _binding = FragmentTraineeBinding.inflate(inflater, container, false)
        val root: View = binding.root
        binding.tvAdd.setOnClickListener(this)
        state = requireArguments().get("state") as Int?
        trainId = requireArguments().get("trainId") as Int?
        trainTypeValue = requireArguments().get("trainTypeValue") as Int?
        skillId = requireArguments().get("skillId") as Int
        isCreatePerson = requireArguments().get("isCreatePerson") as Boolean
        isTeacher = requireArguments().get("isTeacher") as Boolean
        mStateList.add(0)
        mTypeId.add(0)
        // The add button appears only for the creator or a teacher, and only while state is
        // exactly 0. Otherwise it keeps its layout visibility.
        if (isCreatePerson || isTeacher) {
            if (state != null && state == 0) {
                binding.tvAdd.visibility = View.VISIBLE
            }
        }
        initBaseView()
        initAdapter()
        onRequest("info")
        return root
    }

    //初始化基础视图
    private fun initBaseView() {
        // The three empty-state views are inflated against the RecyclerView's parent for layout
        // params but not attached. The adapter swaps them in as its empty view.
        loadingView = layoutInflater.inflate(R.layout.item_rv_loading, binding.rv.parent as ViewGroup, false)
        notDataView = layoutInflater.inflate(R.layout.item_rv_nodata_process, binding.rv.parent as ViewGroup, false)
        errorView = layoutInflater.inflate(R.layout.item_rv_error, binding.rv.parent as ViewGroup, false)
        // Tapping the error view retries the trainee list load.
        errorView.setOnClickListener {
            onRequest("info")
        }
    }

    //初始化适配器
    private fun initAdapter() {
        binding.rv.layoutManager = LinearLayoutManager(context)
        mAdapter = RvTraineeAdapter(R.layout.item_rv_trainee, ArrayList())
        binding.rv.adapter = mAdapter
    }

    /**
     * Runs each time the fragment becomes visible again, so returning from TraineeDataActivity
     * shows a fresh list.
     */
    override fun onStart() {
        super.onStart()
        onRequest("info")
    }

    //Req
    private fun onRequest(type: String) {
        // Unknown type strings do nothing. Only "info" shows the loading view first. The other two
        // requests depend on personId and skillId already being set.
        when (type) {
            "info" -> {
                mAdapter.setEmptyView(loadingView)
                pGetData.passTrainForData(trainId)
            }

            "skillPersonData" -> {
                pGetData.passSkillPersonForData(personId, skillId)
            }

            "queryListByUid" -> {
                pGetData.passTrainUserForList(mStateList, 0, personId, skillId)
            }
        }
    }

    //vData
    override fun vDataForResult(jsonStr: String, type: String?) {
        when (type) {
            "skillPersonData" -> {
                val gson = GsonBuilder().create()
                val bean = gson.fromJson(jsonStr, SkillBean::class.java)
                // On a null bean mNowLevel falls back to 0.
                if (bean != null) {
                    mNowLevel = bean.qualificationLevel
                } else {
                    mNowLevel = 0
                }
                // The target query runs only after the level is known, because its result handler
                // starts from mNowLevel.
                onRequest("queryListByUid")
            }
            "info" -> {
                val gson = GsonBuilder().create()
                val bean = gson.fromJson(jsonStr, TrainBean::class.java)
                // Removes every user whose type is not 1 from the parsed list in place. For
                // example, types [1, 2, 1] leave two rows. A missing userList throws at the !!.
                val userIter: MutableIterator<TrainBean.UserList> = bean.userList!!.iterator()
                while (userIter.hasNext()) {
                    val value = userIter.next()
                    if (value.type != 1) {
                        userIter.remove()
                    }
                }
                if (bean.userList!!.isEmpty()) {
                    mAdapter.setEmptyView(notDataView)
                    // The adapter gets null instead of the empty list, so notDataView is what the
                    // user sees.
                    mAdapter.setNewInstance(null)
                } else {
                    mAdapter.setNewInstance(bean.userList)
                    // The click and long-click listeners are set again on every load. They read
                    // mAdapter.data at click time, so the position always maps to the current
                    // list.
                    mAdapter.setOnItemClickListener { _, _, pos ->
                        val intent = Intent()
                        intent.putExtra("state", state)
                        intent.putExtra("trainTypeValue", trainTypeValue)
                        intent.putExtra("trainId", trainId)
                        // The row's own id goes to the detail screen as trainUserId, and
                        // relevanceUid goes as userId.
                        intent.putExtra("trainUserId", mAdapter.data[pos].id)
                        intent.putExtra("userId", mAdapter.data[pos].relevanceUid)
                        intent.putExtra("isCreatePerson", isCreatePerson)
                        intent.putExtra("isTeacher", isTeacher)
                        intent.setClass(requireActivity(), TraineeDataActivity::class.java)
                        startActivity(intent)
                    }
                    mAdapter.setOnItemLongClickListener { _, _, pos ->
                        val builder: AlertDialog.Builder =
                            AlertDialog.Builder(requireActivity())
                        builder.setTitle(R.string.dialog_title_notice)
                            .setMessage("是否删除该学员？")
                            .setPositiveButton(R.string.confirm) { _, _ ->
                                pSubmit.passTrainUserDeleteForSubmit(mAdapter.data[pos].id)
                            }
                            .setNegativeButton(R.string.cancel) { dialog: DialogInterface, _: Int -> dialog.dismiss() }
                        builder.show()
                        return@setOnItemLongClickListener true
                    }
                }
            }
            "queryListByUid" -> {
                val gson = GsonBuilder().create()
                val myType = object : TypeToken<List<TrainBean>>() {}.type
                val list: List<TrainBean> = gson.fromJson(jsonStr, myType)
                // Each new person starts with no target and no checked level, so a choice made for
                // an earlier person cannot carry over.
                targetId = null
                mLevel1Checkbox.isChecked = false
                mLevel2Checkbox.isChecked = false
                mLevel3Checkbox.isChecked = false
                mLevel4Checkbox.isChecked = false
                // Levels at or below the person's current level are hidden. For example, mNowLevel
                // 2 leaves only levels 3 and 4. At 4 the whole checkbox row is replaced by the
                // max-level text. A value outside 0–4 leaves the visibilities as they were.
                when (mNowLevel) {
                    0 -> {
                        mTargetCheckLinearLayout.visibility = View.VISIBLE
                        mTargetTextView.visibility = View.GONE
                        mLevel1Checkbox.visibility = View.VISIBLE
                        mLevel2Checkbox.visibility = View.VISIBLE
                        mLevel3Checkbox.visibility = View.VISIBLE
                        mLevel4Checkbox.visibility = View.VISIBLE
                    }
                    1 -> {
                        mTargetCheckLinearLayout.visibility = View.VISIBLE
                        mTargetTextView.visibility = View.GONE
                        mLevel1Checkbox.visibility = View.GONE
                        mLevel2Checkbox.visibility = View.VISIBLE
                        mLevel3Checkbox.visibility = View.VISIBLE
                        mLevel4Checkbox.visibility = View.VISIBLE
                    }
                    2 -> {
                        mTargetCheckLinearLayout.visibility = View.VISIBLE
                        mTargetTextView.visibility = View.GONE
                        mLevel1Checkbox.visibility = View.GONE
                        mLevel2Checkbox.visibility = View.GONE
                        mLevel3Checkbox.visibility = View.VISIBLE
                        mLevel4Checkbox.visibility = View.VISIBLE
                    }
                    3 -> {
                        mTargetCheckLinearLayout.visibility = View.VISIBLE
                        mTargetTextView.visibility = View.GONE
                        mLevel1Checkbox.visibility = View.GONE
                        mLevel2Checkbox.visibility = View.GONE
                        mLevel3Checkbox.visibility = View.GONE
                        mLevel4Checkbox.visibility = View.VISIBLE
                    }
                    4 -> {
                        mTargetCheckLinearLayout.visibility = View.GONE
                        mTargetTextView.visibility = View.VISIBLE
                        mTargetTextView.text = "当前技能已达最大等级"
                    }
                }
                // Also hides each level that already appears as a targetLevel in the person's
                // existing training records. For example, mNowLevel 1 with an existing target of 3
                // leaves only levels 2 and 4.
                for (i in list.indices) {
                    when (list[i].targetLevel) {
                        1 -> {
                            mLevel1Checkbox.visibility = View.GONE
                        }
                        2 -> {
                            mLevel2Checkbox.visibility = View.GONE
                        }
                        3 -> {
                            mLevel3Checkbox.visibility = View.GONE
                        }
                        4 -> {
                            mLevel4Checkbox.visibility = View.GONE
                        }
                    }
                }
                //判断是否可添加培训目标
                if (mLevel1Checkbox.visibility == View.GONE) {
                    if (mLevel2Checkbox.visibility == View.GONE) {
                        if (mLevel3Checkbox.visibility == View.GONE) {
                            if (mLevel4Checkbox.visibility == View.GONE) {
                                mTargetCheckLinearLayout.visibility = View.GONE
                                mTargetTextView.visibility = View.VISIBLE
                                mTargetTextView.text = "当前技能已达最大等级"
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Every submit result, including unknown types, ends in a list reload.
     */
    override fun vSubmitForResult(jsonStr: String, type: String?) {
        when (type) {
            "addPersonList" -> {
                // A successful add clears the whole selection, so the next dialog starts empty.
                // Cancelling the dialog does not clear it.
                mPersonChoiceItemList.clear()
                mPersonIdList.clear()
                personId = null
                targetId = null
            }
            "delete" -> {
                Toast.makeText(requireActivity(), R.string.toast_delete_success, Toast.LENGTH_SHORT).show()
            }
        }
        onRequest("info")
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.tv_add -> {
                traineeAddDialog()
            }
            else -> {}
        }
    }

    /**
     * The request code is ignored, so only the PERSON_RESULT result code matters. Both person
     * pickers are started with code 0.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == ResultCodeKey.PERSON_RESULT) {
            if (trainTypeValue == -1) {
                // A missing "uid" extra gives 0, and a null intent gives a null personId. Either
                // way the skill level is requested straight away.
                personId = data?.getIntExtra("uid", 0)
                val userName = data?.getStringExtra("userName")
                branchValue = data?.getStringExtra("departmentValue")
                mPersonTextView.text = userName
                mPersonTextView.setTextColor(
                    ContextCompat.getColor(
                        requireActivity(), R.color.colorSecondary
                    )
                )
                onRequest("skillPersonData")
            } else {
                // Replaces the selection with the picker's list. A null intent or a missing extra
                // throws here.
                mPersonChoiceItemList = data?.getParcelableArrayListExtra<PersonChoiceItemBean>("person_choice_list")!!
                mPersonIdList.clear()
                when (mPersonChoiceItemList.size) {
                    0 -> {
                        mPersonTextView.text = "选择人员"
                        mPersonTextView.setTextColor(
                            ContextCompat.getColor(
                                requireActivity(), R.color.text_secondary
                            )
                        )
                    }
                    1 -> {
                        val userName = mPersonChoiceItemList[0].userName!!
                        mPersonIdList.add(mPersonChoiceItemList[0].uid!!)
                        mPersonTextView.text = userName
                        mPersonTextView.setTextColor(
                            ContextCompat.getColor(
                                requireActivity(), R.color.colorSecondary
                            )
                        )
                    }
                    else -> {
                        // Several picks show the first name plus the count. For example, three
                        // people with the first named Li display as "Li...(3)".
                        val userNameStr = mPersonChoiceItemList[0].userName + "...(" + mPersonChoiceItemList.size + ")"
                        for (i in mPersonChoiceItemList.indices) {
                            mPersonIdList.add(mPersonChoiceItemList[i].uid!!)
                        }
                        mPersonTextView.text = userNameStr
                        mPersonTextView.setTextColor(
                            ContextCompat.getColor(
                                requireActivity(), R.color.colorSecondary
                            )
                        )
                    }
                }
            }
        }
    }

    /**
     * Any failed request, whatever its type, sets the error view as the list's empty view so a tap
     * can retry the list load.
     */
    override fun showErrorToast(msg: String, type: String) {
        mAdapter.setEmptyView(errorView)
        Toast.makeText(requireActivity(), msg, Toast.LENGTH_SHORT).show()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    //添加学员弹窗
    @SuppressLint("SetTextI18n")
    private fun traineeAddDialog() {
        // Each call inflates a new dialog and points the lateinit widget fields at it. Async
        // results that arrive afterwards update this latest dialog.
        val view = View.inflate(requireActivity(), R.layout.layout_dialog_trainee_add, null)
        mPersonTextView = view.findViewById(R.id.tv_person)
        mTargetCheckLinearLayout = view.findViewById(R.id.ll_targetCheck)
        mTargetTextView = view.findViewById(R.id.tv_target)
        mLevel1Checkbox = view.findViewById(R.id.cb_level1)
        mLevel2Checkbox = view.findViewById(R.id.cb_level2)
        mLevel3Checkbox = view.findViewById(R.id.cb_level3)
        mLevel4Checkbox = view.findViewById(R.id.cb_level4)

        //培训目标
        val mKCheckbox = view.findViewById<CheckBox>(R.id.cb_know)
        val mGCheckbox = view.findViewById<CheckBox>(R.id.cb_grasp)
        val mSCheckbox = view.findViewById<CheckBox>(R.id.cb_skillful)

        // Multi-person mode shows the three training-target boxes at once. Single-person mode
        // shows a prompt until a person is picked and the level query fills in the checkboxes.
        if (trainTypeValue != -1) {
            mTargetCheckLinearLayout.visibility = View.VISIBLE
            mKCheckbox.visibility = View.VISIBLE
            mGCheckbox.visibility = View.VISIBLE
            mSCheckbox.visibility = View.VISIBLE
        } else {
            mTargetTextView.visibility = View.VISIBLE
            mTargetTextView.text = "请先选择人员"
        }
        //人员
        mPersonTextView.setOnClickListener {
            if (trainTypeValue != -1) {
                val intent = Intent()
                // Passes the current selection to the multi-choice picker so it opens with those
                // people already chosen.
                intent.putParcelableArrayListExtra("person_choice_list", mPersonChoiceItemList)
                intent.setClass(requireActivity(), PersonMoreChoiceActivity::class.java)
                startActivityForResult(intent, 0)
            } else {
                val intent = Intent()
                intent.setClass(requireActivity(), PersonSingleChoiceActivity::class.java)
                startActivityForResult(intent, 0)
            }
        }

        //技能目标
        mLevel1Checkbox.setOnClickListener {
            targetId = 1
            mLevel1Checkbox.isChecked = true
            mLevel2Checkbox.isChecked = false
            mLevel3Checkbox.isChecked = false
            mLevel4Checkbox.isChecked = false
        }
        mLevel2Checkbox.setOnClickListener {
            targetId = 2
            mLevel1Checkbox.isChecked = false
            mLevel2Checkbox.isChecked = true
            mLevel3Checkbox.isChecked = false
            mLevel4Checkbox.isChecked = false
        }
        mLevel3Checkbox.setOnClickListener {
            targetId = 3
            mLevel1Checkbox.isChecked = false
            mLevel2Checkbox.isChecked = false
            mLevel3Checkbox.isChecked = true
            mLevel4Checkbox.isChecked = false
        }
        mLevel4Checkbox.setOnClickListener {
            targetId = 4
            mLevel1Checkbox.isChecked = false
            mLevel2Checkbox.isChecked = false
            mLevel3Checkbox.isChecked = false
            mLevel4Checkbox.isChecked = true
        }
        //培训目标
        mKCheckbox.setOnClickListener {
            targetId = 5
            mKCheckbox.isChecked = true
            mGCheckbox.isChecked = false
            mSCheckbox.isChecked = false
        }
        mGCheckbox.setOnClickListener {
            targetId = 6
            mKCheckbox.isChecked = false
            mGCheckbox.isChecked = true
            mSCheckbox.isChecked = false
        }
        mSCheckbox.setOnClickListener {
            targetId = 7
            mKCheckbox.isChecked = false
            mGCheckbox.isChecked = false
            mSCheckbox.isChecked = true
        }
        //弹窗
        val dialog = AlertDialog.Builder(requireActivity())
            .setView(view)
            .setCancelable(false)
            .setPositiveButton("确定", null)
            .setNegativeButton(
                "取消"
            ) { dialogInterface, _ -> dialogInterface.dismiss() }.show()
        // The positive button is given a null listener at build time and replaced after show(). A
        // failed check can then return without closing the dialog, which setCancelable(false) also
        // keeps open against back presses.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener {
            // Multi-person mode needs at least one person and a target. It sends the full choice
            // list with a null skillId.
            if (trainTypeValue != -1) {
                if (mPersonIdList.isEmpty()) {
                    Toast.makeText(requireActivity(), "请选择培训学员", Toast.LENGTH_SHORT).show()
                    return@setOnClickListener
                } else if (targetId == null) {
                    Toast.makeText(requireActivity(), "请选择培训目标", Toast.LENGTH_SHORT).show()
                    return@setOnClickListener
                } else {
                    pSubmit.passTrainUserAddForSubmit(trainId, targetId, null, mPersonChoiceItemList)
                }
            } else {
                // Single-person mode checks only personId, so a null targetId can be sent. It
                // builds one PersonChoiceItemBean from the picked uid and branch and sends skillId
                // along with it.
                if (personId == null) {
                    Toast.makeText(requireActivity(), "请选择培训学员", Toast.LENGTH_SHORT).show()
                    return@setOnClickListener
                } else {
                    val addPersonChoiceItemList = ArrayList<PersonChoiceItemBean>()
                    val itemBean = PersonChoiceItemBean()
                    itemBean.uid = personId
                    itemBean.branchValue = branchValue
                    addPersonChoiceItemList.add(itemBean)
                    pSubmit.passTrainUserAddForSubmit(
                        trainId, targetId, skillId, addPersonChoiceItemList
                    )
                }
            }
            // Reached only after a submit call. The list reloads later, when the submit result
            // arrives.
            dialog.cancel()
        }
    }
}
