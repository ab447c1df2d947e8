/*
 * Shows the details of one material-balance task, whose id comes from the launching intent, and
 * lets the signed-in user act on it according to the task state, their role and a stored operate
 * flag. Each onResume calls onRequest for "info" and "commentList". The presenters report back
 * through vDataForResult and vSubmitForResult, and the type string picks the branch. The "info"
 * branch stores state, taskType, confirmUid and the container and material fields, and the click
 * handlers read them later, so every action depends on the last loaded detail. Successful update,
 * done and confirm submissions reload "info", while a delete closes the screen.
 */
package com.solteno.view.mainPage.workPage.matBalancePage

import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager

import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import com.solteno.R
import com.solteno.adapter.RvPhotoAdapter
import com.solteno.base.BaseActivity
import com.solteno.base.baseInterface.IBaseDataView
import com.solteno.base.baseInterface.IBaseSubmitView
import com.solteno.bean.CommentBean
import com.solteno.bean.MaterialBalanceBean
import com.solteno.databinding.ActivityMaterialBalanceDataBinding
import com.solteno.presenter.GetDataPresenter
import com.solteno.presenter.SubmitPresenter
import com.solteno.tool.key.RelevanceKey
import com.solteno.tool.key.ResultCodeKey
import com.solteno.tool.util.SpUtil
import com.solteno.tool.util.timeUtil.TimeFormatUtil
import com.solteno.view.choicePage.PersonSingleChoiceActivity
import com.solteno.view.mainPage.workPage.commentPage.CommentActivity
import com.solteno.view.mainPage.workPage.helpPage.PreviewActivity

class MaterialBalanceDataActivity : BaseActivity(), View.OnClickListener, IBaseDataView,
    IBaseSubmitView {

    /**
     * Logged-in user id, read from SpUtil under "uid" with 0 as default. It is compared with the
     * creator, executor and confirmer ids to decide which controls appear and which actions go
     * through.
     */
    private var uidLogin = 0
    /**
     * Stays -1 when the intent has no "mat_balance_id" extra. Every request in onRequest and the
     * comment screen launch send this value as it is.
     */
    private var matBalanceId = -1
    private var binding: ActivityMaterialBalanceDataBinding? = null
    /**
     * Both presenters take this activity as their view, so their results arrive in the
     * IBaseDataView and IBaseSubmitView overrides below.
     */
    private val pGetData: GetDataPresenter = GetDataPresenter(this)
    private val pSubmit: SubmitPresenter = SubmitPresenter(this)

    /**
     * Built on first use in initAdapter with no initial data. It is filled only from the image
     * list of an "info" result.
     */
    private val mPhotoAdapter: RvPhotoAdapter by lazy {
        RvPhotoAdapter(R.layout.item_rv_photo_url, null)
    }

    private lateinit var loadingView: View
    private lateinit var notDataView: View
    private lateinit var errorView: View


    /*数据*/
    private var state: Int? = null
    /**
     * Indexes the matBalanceTaskType array and decides whether option 1 of the operate dialog
     * confirms directly (1) or opens the person picker (any other value).
     */
    private var taskType = 0
    /**
     * Null means the task has no confirmer. The confirm panel and the confirm click both require a
     * non-null value that matches uidLogin.
     */
    private var confirmUid: Int? = null
    /**
     * Operate permission read from SpUtil under "tipWorkOperate". Without it, cancel, close,
     * operate, task-add and confirm all stay hidden or do nothing.
     */
    private var operate = false
    /**
     * A non-null value makes the llTask area visible when the detail is bound.
     */
    private var realWight: String? = null

    /*添加任务用*/
    private var personBranch: String? = null
    /**
     * Set from the "uid" extra that the person picker returns, then sent with the update request.
     */
    private var personId = 0
    /**
     * This field and the three after it keep their defaults (-1 or empty) until "info" loads. They
     * are copied into the extras for MatBalanceOperateActivity.
     */
    private var containerId = -1
    private var containerName = ""
    private var materialId = -1
    private var materialName = ""


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMaterialBalanceDataBinding.inflate(layoutInflater)
        setContentView(binding?.root)
        binding!!.toolbar.title = "材料平衡详情"
        setSupportActionBar(binding!!.toolbar)

        // These reads run once per creation, so a change to the stored uid or flag only takes
        // effect when the activity is created again.
        uidLogin = SpUtil.getSP("uid", 0)
        operate = SpUtil.getSP("tipWorkOperate", false)
        matBalanceId = intent.getIntExtra("mat_balance_id", -1)

        // initAdapter runs before initBaseView and the listeners, and all of them rely on binding,
        // which is set just above.
        initAdapter()
        initBaseView()

        binding!!.ivUp.setOnClickListener(this)
        binding!!.ivDown.setOnClickListener(this)
        binding!!.ivOperate.setOnClickListener(this)
        binding!!.ivTaskAdd.setOnClickListener(this)
        binding!!.btnConfirm.setOnClickListener(this)
        binding!!.tvCancel.setOnClickListener(this)
        binding!!.tvClose.setOnClickListener(this)
        binding!!.llComment.setOnClickListener(this)
    }

    /**
     * Data is loaded here rather than in onCreate, so the detail and comment count refresh each
     * time the user returns from the operate, preview or comment screens.
     */
    override fun onResume() {
        super.onResume()
        onRequest("info")
        onRequest("commentList")
    }

    private fun initAdapter() {
        // Four photos per row.
        binding!!.rvPhoto.layoutManager = GridLayoutManager(this, 4)
        binding!!.rvPhoto.adapter = mPhotoAdapter
        // The position indexes the adapter's current list, and the tapped image's url is passed to
        // the preview screen.
        mPhotoAdapter.setOnItemClickListener { _, _, position ->
            val i = Intent()
            i.putExtra("url", mPhotoAdapter.data[position].url)
            i.setClass(this, PreviewActivity::class.java)
            startActivity(i)
        }
    }

    /**
     * These views are inflated against rvPhoto's parent only for layout parameters. Because
     * attachToRoot is false, none of them is added to the hierarchy here.
     */
    private fun initBaseView() {
        loadingView =
            layoutInflater.inflate(R.layout.item_rv_loading, binding!!.rvPhoto.parent as ViewGroup, false)
        notDataView = layoutInflater.inflate(
            R.layout.item_rv_nodata,
            binding!!.rvPhoto.parent as ViewGroup,
            false
        )
        errorView = layoutInflater.inflate(
            R.layout.item_rv_error,
            binding!!.rvPhoto.parent as ViewGroup,
            false
        )
    }

    /**
     * Maps a sign to one presenter call, and an unknown sign does nothing. The "done" request
     * sends only the task id, with null fields and an empty list.
     */
    private fun onRequest(sign: String) {
        when (sign) {
            "info" -> pGetData.passMaterialBalanceForForData(matBalanceId)
            "commentList" -> pGetData.passCommentForList(matBalanceId, RelevanceKey.RELEVANCE_MAT_BALANCE)
            "confirm" -> pSubmit.passMatBalanceTaskConfirmForSubmit(matBalanceId)
            "done" -> pSubmit.passMatBalanceTaskFinishForSubmit(matBalanceId, null, null, null, null, arrayListOf(), 3)
            "delete"->pSubmit.passMatBalanceTaskDeleteForSubmit(matBalanceId)
        }
    }

    override fun onClick(v: View) {
        when (v.id) {
            // The two arrows toggle llHide, and the pair is kept so that exactly one arrow is
            // visible at a time.
            R.id.iv_down -> {
                binding!!.llHide.visibility = View.VISIBLE
                binding!!.ivUp.visibility = View.VISIBLE
                binding!!.ivDown.visibility = View.GONE
            }
            R.id.iv_up -> {
                binding!!.llHide.visibility = View.GONE
                binding!!.ivUp.visibility = View.GONE
                binding!!.ivDown.visibility = View.VISIBLE
            }
            R.id.iv_operate -> {
                // The dialog item index follows the order of this string array. Only indexes 0 and
                // 1 are handled, so any further entry does nothing when tapped.
                val items = resources.getStringArray(R.array.matBalanceTypeAdd)

                val dialog = AlertDialog.Builder(this).setItems(items) { _, which ->
                    when (which) {
                        // Sampling opens MatBalanceOperateActivity with type 0, and only while
                        // state is 0. Otherwise the toast explains that the task has already been
                        // submitted to the confirmer.
                        0 -> {
                            //取样
                            if (state == 0) {
                                val i = Intent()
                                i.putExtra("type", 0)
                                i.putExtra("mat_balance_id", matBalanceId)
                                i.putExtra("material_id", materialId)
                                i.putExtra("material_name", materialName)
                                i.putExtra("container_id", containerId)
                                i.putExtra("container_name", containerName)
                                i.setClass(this, MatBalanceOperateActivity::class.java)
                                startActivity(i)
                            } else {
                                Toast.makeText(this, "已提交确认人不可操作", Toast.LENGTH_SHORT).show()
                            }
                        }

                        // For taskType 1 this sends the confirm request at once. Any other type
                        // opens the person picker, and its result is handled in onActivityResult.
                        1 -> {
                            if (taskType == 1) {
                                //收料确认
                                onRequest("confirm")
                            } else {
                                val i = Intent()
                                i.setClass(this, PersonSingleChoiceActivity::class.java)
                                startActivityForResult(i, ResultCodeKey.PERSON_RESULT)
                            }
                        }
                    }
                }
                dialog.show()
            }
            // Works like option 0 of the operate dialog, but sends type 1 together with the
            // current taskType.
            R.id.iv_taskAdd -> {
                if (state == 0) {
                    val i = Intent()
                    i.putExtra("type", 1)
                    i.putExtra("task_type", taskType)
                    i.putExtra("mat_balance_id", matBalanceId)
                    i.putExtra("material_id", materialId)
                    i.putExtra("material_name", materialName)
                    i.putExtra("container_id", containerId)
                    i.putExtra("container_name", containerName)
                    i.setClass(this, MatBalanceOperateActivity::class.java)
                    startActivity(i)
                } else {
                    Toast.makeText(this, "已提交确认人不可操作", Toast.LENGTH_SHORT).show()
                }
            }
            R.id.btn_confirm -> {
                // Repeats the same checks that decide whether the button is visible, so a tap does
                // nothing if the loaded detail no longer makes this user the confirmer.
                if (operate && confirmUid != null && uidLogin == confirmUid) {
                    //确认
                    onRequest("confirm")
                }
            }
            // On the positive button this sends the "done" request. A successful result reloads
            // the detail instead of closing the screen.
            R.id.tv_close -> {
                val dialog = AlertDialog.Builder(this)
                    .setTitle(R.string.dialog_title_notice)
                    .setMessage("是否确认取消？")
                    .setPositiveButton(R.string.confirm) { _, _ ->
                        onRequest("done")
                    }
                    .setNegativeButton(R.string.cancel) { dialog, _ ->
                        dialog.dismiss()
                    }
                dialog.create()
                dialog.show()
            }
            // On the positive button this sends the "delete" request, and its success handler
            // finishes the activity.
            R.id.tv_cancel -> {
                val dialog = AlertDialog.Builder(this)
                    .setTitle(R.string.dialog_title_notice)
                    .setMessage("是否确认撤销，撤销后系统将不记录任何数据")
                    .setPositiveButton(R.string.confirm) { _, _ ->
                        onRequest("delete")
                    }
                    .setNegativeButton(R.string.cancel) { dialog, _ ->
                        dialog.dismiss()
                    }
                dialog.create()
                dialog.show()
            }
            // Opens the comment list for the same id and relevance key that onRequest uses to
            // count comments.
            R.id.ll_comment->{
                val i = Intent()
                i.putExtra("relevanceId", matBalanceId)
                // This must stay equal to the RelevanceKey.RELEVANCE_MAT_BALANCE used when fetching the comment count.
                i.putExtra("relevanceType", RelevanceKey.RELEVANCE_MAT_BALANCE)
                i.setClass(this, CommentActivity::class.java)
                startActivity(i)
            }
        }
    }

    override fun vDataForResult(jsonStr: String?, type: String?) {
        if (type == "info") {
            val gson = GsonBuilder().create()
            val bean = gson.fromJson(jsonStr, MaterialBalanceBean::class.java)
            // A missing id falls back to -1 and a missing name to an empty string, the same
            // defaults the fields start with.
            containerId = bean.containerId ?: -1
            containerName = bean.containerName ?: ""
            materialId = bean.materialId ?: -1
            materialName = bean.materialName ?: ""

            val states = resources.getStringArray(R.array.balanceTaskState)
            // A missing status becomes 5, which falls into the red else branch and reads
            // states[5]. The balanceTaskState array therefore needs an entry for every status the
            // server can send. For example, status 2 gives the green border, green text and
            // states[2].
            state = bean.status ?: 5

            val stateBg: Int
            val stateColor: Int
            when (state) {
                0 -> {
                    stateBg = R.drawable.square_line_blue_12
                    stateColor = R.color.colorAccent
                }
                1 -> {
                    stateBg = R.drawable.square_line_yellow_12
                    stateColor = R.color.orange
                }
                2 -> {
                    stateBg = R.drawable.square_line_green_12
                    stateColor = R.color.text_green
                }
                3 -> {
                    stateBg = R.drawable.square_line_gray_12
                    stateColor = R.color.text_secondary
                }
                else -> {
                    stateBg = R.drawable.square_line_red_12
                    stateColor = R.color.text_red
                }
            }
            val types = resources.getStringArray(R.array.matBalanceTaskType)
            // A missing task type becomes 0. types[taskType] below assumes the value is inside the
            // matBalanceTaskType array.
            taskType = bean.taskType ?: 0

            //基本信息区域
            binding!!.tvState.text = states[state ?: 5]
            binding!!.tvState.setTextColor(ContextCompat.getColor(this, stateColor))
            binding!!.tvState.setBackgroundResource(stateBg)

            binding!!.tvType.text = types[taskType]

            // The id is zero-padded to eight digits after "RM", so id 42 shows as "RM00000042".
            val no = String.format("RM%08d", bean.id)
            binding!!.tvNo.text = no

            binding!!.tvCreateName.text = "${bean.createUserName} / ${bean.createUserBranch ?: "无部门"}"
            binding!!.tvContainerName.text = containerName
            binding!!.tvDevice.text = bean.commonRelevanceName
            binding!!.tvMaterialName.text = materialName
            binding!!.tvMaterialWeight.text = "${bean.materialWeight}kg"

            binding!!.tvExecutorName.text =
                "${bean.executorUserName} / ${bean.executorUserBranch ?: "无部门"}"
            binding!!.tvExecutorTime.text =
                TimeFormatUtil.dateChange(bean.planTime, "yyyy-MM-dd").toString()

            // The finish time row appears only when the server sent a confirmTime, and it is
            // hidden again on a later reload without one.
            if(bean.confirmTime!=null) {
                binding!!.tvFinishTime.visibility = View.VISIBLE
                binding!!.tvFinishTime.text =
                    TimeFormatUtil.dateChange(bean.confirmTime, "yyyy-MM-dd HH:mm").toString()
            }else{
                binding!!.tvFinishTime.visibility = View.GONE
            }

            realWight = bean.realMaterialWeight
            binding!!.tvRealWeight.text = realWight
            binding!!.tvActualTemperature.text = bean.actualTemperature

            binding!!.tvMaterialBatch.text = bean.materialBatch

            binding!!.tvConfirmPerson.text = bean.confirmUserName
            confirmUid = bean.confirmUid

            binding!!.tvRemark.text = bean.remark

            // The adapter is updated only for a non-empty list. A reload with no images leaves the
            // photos from the previous load on screen.
            if (bean.imgList != null && bean.imgList.size > 0) {
                mPhotoAdapter.setList(bean.imgList)
            }

            binding!!.tvEndTime.text =
                TimeFormatUtil.dateChange(bean.endTime, "yyyy-MM-dd HH:mm").toString()
            binding!!.tvEndUserName.text =
                "${bean.endUserName} / ${bean.endUserBranch ?: "无部门"}"

            //收料区域
            if (realWight != null) {
                binding!!.llTask.visibility = View.VISIBLE
            } else {
                binding!!.llTask.visibility = View.GONE
            }

            // The record area is shown only for taskType 0.
            if (taskType == 0) {
                binding!!.llRecord.visibility = View.VISIBLE
            } else {
                binding!!.llRecord.visibility = View.GONE
            }

            // The confirm panel shows in state 1 only when a confirmer is set. The confirmer with
            // the operate flag gets the button and everyone else gets the status text. State 2
            // shows the green "已确认" text instead.
            if (state == 1 && confirmUid != null) {
                binding!!.rlConfirm.visibility = View.VISIBLE
                if (operate && uidLogin == confirmUid) {
                    binding!!.btnConfirm.visibility = View.VISIBLE
                    binding!!.tvStateC.visibility = View.GONE

                } else {
                    binding!!.btnConfirm.visibility = View.GONE
                    binding!!.tvStateC.visibility = View.VISIBLE
                }

            } else if (state == 2) {
                binding!!.rlConfirm.visibility = View.VISIBLE
                binding!!.btnConfirm.visibility = View.GONE
                binding!!.tvStateC.visibility = View.VISIBLE
                binding!!.tvStateC.text = "已确认"
                binding!!.tvStateC.setTextColor(ContextCompat.getColor(this, R.color.text_green))
            } else {
                binding!!.rlConfirm.visibility = View.GONE
            }


            // The cancel action, which deletes the task, is offered only to its creator. The close
            // action below, which sends "done", is offered only to its executor, and both need
            // state 0 and the operate flag.
            if (operate && state == 0 && bean.createUid == uidLogin) {
                binding!!.tvCancel.visibility = View.VISIBLE
            } else {
                binding!!.tvCancel.visibility = View.GONE
            }
            if (operate && state == 0 && bean.executorUid == uidLogin) {
                binding!!.tvClose.visibility = View.VISIBLE
            } else {
                binding!!.tvClose.visibility = View.GONE
            }

            // The operate and task-add icons depend only on the executor and the flag, not on
            // state. The state check happens later, when they are tapped.
            if (operate && bean.executorUid == uidLogin) {
                binding!!.ivOperate.visibility = View.VISIBLE
                binding!!.ivTaskAdd.visibility = View.VISIBLE
            } else {
                binding!!.ivOperate.visibility = View.GONE
                binding!!.ivTaskAdd.visibility = View.GONE
            }

        } else if (type == "commentList") {
            val gson = GsonBuilder().create()
            // The TypeToken supplies the generic list type that a plain class literal cannot
            // express.
            val list = gson.fromJson<List<CommentBean>>(jsonStr, object : TypeToken<List<CommentBean?>?>() {}.type)
            // The count text always shows the current number of comments, including zero.
            binding!!.tvCommentNum.text = "${list.size}"
        }
    }

    /**
     * "update", "done" and "confirm" each show the same toast and reload the detail so
     * state-driven controls change. "delete" closes the screen instead.
     */
    override fun vSubmitForResult(jsonStr: String?, type: String?) {
        when (type) {
            "update" -> {
                Toast.makeText(this, "提交成功", Toast.LENGTH_SHORT).show()
                onRequest("info")
            }
            "done" -> {
                Toast.makeText(this, "提交成功", Toast.LENGTH_SHORT).show()
                onRequest("info")
            }
            "confirm" -> {
                Toast.makeText(this, "提交成功", Toast.LENGTH_SHORT).show()
                onRequest("info")
            }
            "delete"->{
                Toast.makeText(this, "撤销成功", Toast.LENGTH_SHORT).show()
                finish()
            }
        }
    }

    /**
     * The request code is not checked, so any child screen that returns PERSON_RESULT as its
     * result code triggers the update. For example, picking uid 12 sends an update with
     * matBalanceId, 12 and that person's departmentValue.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == ResultCodeKey.PERSON_RESULT) {
            personId = data!!.getIntExtra("uid", 0)
            val personName = data.getStringExtra("userName")
            val personType = data.getStringExtra("departmentName")
            personBranch = data.getStringExtra("departmentValue")
            pSubmit.passMatBalanceTaskUpdateForSubmit(matBalanceId, personId, personBranch)
        }
    }

    /**
     * Every error shows the presenter's message as a toast, whatever the request type.
     */
    override fun showErrorToast(msg: String?, type: String?) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show()
    }

    override fun showProgress(message: String?) {
        showProgressDialog()
    }

    override fun hideProgress() {
        hideProgressDialog()
    }

    /**
     * The toolbar's home button closes the screen. Every other item is left to the superclass.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return if (item.itemId == android.R.id.home) {
            finish()
            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }

}
