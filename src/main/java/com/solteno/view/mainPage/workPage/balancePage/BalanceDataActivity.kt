/*
 * Shows one balance record: it loads the record and its comment count through GetDataPresenter,
 * then fills text fields, a people row, an operation table with a total row appended, and data for
 * MPBalanceCCUtil and MPPieChartUtil. It also shows approve, cancel and close controls according
 * to state, the user's role and a stored flag. User actions go through onRequest, which turns a
 * type string into a presenter call, and the presenters report back through vDataForResult and
 * vSubmitForResult, which switch on the same strings. Most successful submits reload the record,
 * while add, delete and done close the screen. The person pickers return through onActivityResult,
 * which sends the add-user and commit-audit requests.
 */
package com.solteno.view.mainPage.workPage.balancePage

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.widget.EditText
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import com.solteno.R
import com.solteno.adapter.RvBalanceOperateAdapter
import com.solteno.adapter.RvBalancePersonAdapter
import com.solteno.base.BaseActivity
import com.solteno.base.baseInterface.IBaseDataView
import com.solteno.base.baseInterface.IBaseSubmitView
import com.solteno.bean.BalanceBean
import com.solteno.bean.CommentBean
import com.solteno.bean.EventBusBean
import com.solteno.bean.PersonChoiceItemBean
import com.solteno.databinding.ActivityBalanceDataBinding
import com.solteno.presenter.GetDataPresenter
import com.solteno.presenter.SubmitPresenter
import com.solteno.tool.key.RelevanceKey
import com.solteno.tool.key.ResultCodeKey
import com.solteno.tool.util.EventBusUtil
import com.solteno.tool.util.SpUtil
import com.solteno.tool.util.chartUtil.MPBalanceCCUtil
import com.solteno.tool.util.chartUtil.MPPieChartUtil
import com.solteno.view.choicePage.PersonSingleChoiceActivity
import com.solteno.view.mainPage.workPage.commentPage.CommentActivity
import java.io.Serializable

/**
 * Acts as the view for both presenters: IBaseDataView receives loaded JSON and IBaseSubmitView
 * receives submit results. The same object also handles every click registered in onCreate.
 */
class BalanceDataActivity : BaseActivity(), View.OnClickListener, IBaseSubmitView, IBaseDataView {
    //main
    private lateinit var binding: ActivityBalanceDataBinding
    /**
     * Read once from preferences in onCreate. When false, the state-based cancel, close and
     * decision block at the end of the info handler is skipped entirely.
     */
    private var operate = false
    /**
     * Id from the launching intent, or 0 when the extra is missing. Every request except add is
     * keyed by it.
     */
    private var balanceId = 0
    private var uidLogin = 0
    private lateinit var mBalanceBean: BalanceBean
    private lateinit var mAdapter: RvBalanceOperateAdapter
    private lateinit var mPersonAdapter: RvBalancePersonAdapter
    /**
     * Set when the logged-in uid equals the record's creator. Nothing sets it back to false, so
     * once set it stays true for the life of the activity.
     */
    private var isCreatePerson = false
    /**
     * Creator uid from the last load. Long-press deletion refuses the person whose uid equals it.
     */
    private var createPersonId:Int? = null
    /**
     * Approver uid, taken from the type 1 user on load, or from the approver picker just before
     * commitAudit is sent.
     */
    private var approvePersonId:Int? = null
    /**
     * Status from the record. It is used both as an index into the balanceState string array and
     * to choose colours and visible controls.
     */
    private var state = 0
    /**
     * Set on each load to the summed allTime of all operation rows and sent with the agree
     * request.
     */
    private var st = 0f
    /**
     * Value sent with the update request. It is filled either from the typed dialog input or from
     * ttPlan when the computed value is accepted.
     */
    private var tt = 0f
    /**
     * Holds the record's nowTaktTime when present. A later load without that value leaves the
     * earlier one in place.
     */
    private var ttPlan:Float? = null
    /**
     * deviceId, productId and workNum are copied from each load and are the only inputs of the add
     * request.
     */
    private var deviceId = 0
    private var productId = 0
    private var workNum = 0
    /**
     * Carries exactly one uid for addUser or deleteUserByUid. It is cleared before each use, so
     * earlier picks are never resent.
     */
    private var mPersonIdList = ArrayList<Int>()
    /**
     * Users of type 0 from the last load, refilled on each load and handed to the person adapter.
     */
    private val mApprovePersonList = ArrayList<PersonChoiceItemBean>()

    //presenter
    private val pGetData = GetDataPresenter(this)
    /**
     * pGetData serves the info and commentList loads and pSubmit serves every change; both report
     * back to this activity as their view.
     */
    private val pSubmit = SubmitPresenter(this)

    /**
     * Listeners are attached and adapters built before the first two requests, so the lateinit
     * adapters exist when the info result arrives.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityBalanceDataBinding.inflate(layoutInflater)
        setContentView(binding.root)
        //toolbar
        binding.toolbar.title = "工位平衡详情"
        setSupportActionBar(binding.toolbar)
        //事件监测
        binding.llAddPerson.setOnClickListener(this)
        binding.btnRefuse.setOnClickListener(this)
        binding.btnAgree.setOnClickListener(this)
        binding.tvApprovePerson.setOnClickListener(this)
        binding.tvTt.setOnClickListener(this)
        binding.btnAccept.setOnClickListener(this)
        binding.tvCancel.setOnClickListener(this)
        binding.tvClose.setOnClickListener(this)
        binding.llComment.setOnClickListener(this)
        //int
        balanceId = intent.getIntExtra("balanceId",0)
        // These reads assume the preferences were stored as Int and Boolean.
        uidLogin = SpUtil.getSP("uid",0)
        operate = SpUtil.getSP("tipWorkOperate",false)
        //init
        initAdapter()
        // The record and its comment count are loaded separately, and each result updates only its
        // own views.
        onRequest("info")
        onRequest("commentList")
    }

    /**
     * Creates both adapters with empty lists; vDataForResult replaces their data with
     * setNewInstance on every load.
     */
    private fun initAdapter() {
        //rv
        val manager = LinearLayoutManager(this)
        binding.rv.layoutManager = manager
        mAdapter = RvBalanceOperateAdapter(R.layout.item_rv_balance_operate, arrayListOf())
        binding.rv.adapter = mAdapter
        //rv_person
        val manager1 = LinearLayoutManager(this)
        // The person row runs horizontally, while the operation table keeps the default vertical
        // layout.
        manager1.orientation = RecyclerView.HORIZONTAL
        binding.rvPerson.layoutManager = manager1
        mPersonAdapter = RvBalancePersonAdapter(R.layout.item_rv_balance_person, arrayListOf())
        binding.rvPerson.adapter = mPersonAdapter
    }

    /**
     * Reloads details and the comment count on return from another screen.
     */
    override fun onRestart() {
        super.onRestart()
        onRequest("info")
        onRequest("commentList")
    }

    /**
     * Maps an action name to one presenter call; an unknown name does nothing. The callbacks
     * switch on these same names, so a new action needs a branch here and in vDataForResult or
     * vSubmitForResult.
     */
    private fun onRequest(type: String) {
        when (type) {
            "info" -> pGetData.passBalanceForData(balanceId)
            "addUser" -> pSubmit.passBalanceOperateAddForSubmit(balanceId,mPersonIdList)
            "deleteUserByUid" -> pSubmit.passBalanceOperateDeleteForSubmit(balanceId,mPersonIdList)
            "agree" -> pSubmit.passBalanceAgreeForSubmit(balanceId,st)
            "refuse" -> pSubmit.passBalanceRefuseForSubmit(balanceId)
            "commitAudit" -> pSubmit.passBalancePersonAddForSubmit(balanceId,approvePersonId)
            "update" -> pSubmit.passBalanceUpdateForSubmit(balanceId,tt)
            "delete" -> pSubmit.passBalanceCancelForSubmit(balanceId)
            "done" -> pSubmit.passBalanceCloseForSubmit(balanceId)
            "add" -> pSubmit.passBalanceAddForSubmit(productId,deviceId,workNum)
            "commentList" -> pGetData.passCommentForList(balanceId, RelevanceKey.RELEVANCE_BALANCE)
        }
    }

    /**
     * The info branch rebuilds the whole screen from one JSON record: header fields, people,
     * operation rows with a total, chart data and state-dependent controls. It needs status,
     * deviceId, productId and workNum to be present, since the !! reads throw otherwise.
     */
    override fun vDataForResult(jsonStr: String, type: String) {
        //返回结果
        when (type) {
            "info" -> {
                val gson = GsonBuilder().create()
                mBalanceBean = gson.fromJson(jsonStr, BalanceBean::class.java)
                // status must be a valid index into the balanceState array used below, or the
                // label lookup throws.
                state = mBalanceBean.status!!
                deviceId = mBalanceBean.deviceId!!
                productId = mBalanceBean.productId!!
                workNum = mBalanceBean.workNum!!
                createPersonId = mBalanceBean.createUid
                var approvePersonName:String?
                val createPersonName = mBalanceBean.createUserName
                val createPersonBranch = mBalanceBean.createUserBranch
                val createTimeStr = mBalanceBean.createTime
                val ttPlanValue = mBalanceBean.taktTime
                val ttActualValue = mBalanceBean.nowTaktTime
                val balanceStateList = resources.getStringArray(R.array.balanceState)
                //装载数据
                binding.tvState.text = balanceStateList[state]
                // Pads the id to eight digits after the prefix, so id 42 shows as LB00000042.
                binding.tvNo.text = String.format("LB%08d",mBalanceBean.id)
                binding.tvDevice.text = mBalanceBean.deviceName
                binding.tvCreatePerson.text = String.format("%s / %s",createPersonName,createPersonBranch)
                // Keeps the first 16 characters of createTime. A null value or a shorter string
                // throws here.
                binding.tvCreateTime.text = createTimeStr!!.substring(0,16)
                binding.tvProduct.text = mBalanceBean.productName
                binding.tvProductNo.text = mBalanceBean.productNo
                //TT
                if (ttPlanValue != null) {
                    binding.tvTt.text = "${ttPlanValue.toInt()}''"
                    binding.tvTt.setTextColor(ContextCompat.getColor(this, R.color.colorSecondary))
                }
                // The accept button only becomes visible at the same moment ttPlan is set, which
                // is what lets its click handler read ttPlan with !!.
                if (ttActualValue != null) {
                    ttPlan = ttActualValue
                    binding.tvTtPlan.text = "${ttActualValue.toInt()}''"
                    binding.tvTtPlan.setTextColor(ContextCompat.getColor(this, R.color.colorSecondary))
                    binding.btnAccept.visibility = View.VISIBLE
                }
                //判断是否是创建者
                if (createPersonId != null) {
                    if (uidLogin == createPersonId) {
                        isCreatePerson = true
                    }
                }
                //人员
                mApprovePersonList.clear()
                mPersonAdapter.setNewInstance(null)
                // Type 0 users become entries in the person row, and the type 1 user is the
                // approver, whose name fills tvApprovePerson. Users with a null or other type are
                // skipped; when there are several type 1 users, the last one wins.
                for (i in 0 until mBalanceBean.userList.size) {
                    val type =  mBalanceBean.userList[i].type
                    if (type != null && type == 0) {
                        val bean = PersonChoiceItemBean()
                        bean.id = mBalanceBean.userList[i].id
                        bean.uid = mBalanceBean.userList[i].uid
                        bean.userName = mBalanceBean.userList[i].userName
                        bean.portrait = mBalanceBean.userList[i].portrait
                        mApprovePersonList.add(bean)
                    } else if (type != null && type == 1){
                        approvePersonId = mBalanceBean.userList[i].uid
                        approvePersonName = mBalanceBean.userList[i].userName
                        binding.tvApprovePerson.text = approvePersonName
                        binding.tvApprovePerson.setTextColor(ContextCompat.getColor(this, R.color.colorSecondary))
                    }
                }
                mPersonAdapter.setNewInstance(mApprovePersonList)
                // The listener is set again on each load. Deletion uses the long-pressed user's
                // uid, and the creator cannot be removed.
                mPersonAdapter.setOnItemLongClickListener { _, _, position ->
                    if (createPersonId == mPersonAdapter.data[position].uid) {
                        Toast.makeText(this, "无法删除创建人", Toast.LENGTH_SHORT).show()
                    } else {
                        val builder = AlertDialog.Builder(this)
                        builder.setTitle(R.string.dialog_title_notice).setMessage("是否确认删除？")
                            .setPositiveButton(R.string.confirm) { di, _ ->
                                mPersonIdList.clear()
                                // Resets the list to this single uid, which deleteUserByUid sends;
                                // a null uid throws here.
                                mPersonIdList.add(mPersonAdapter.data[position].uid!!)
                                onRequest("deleteUserByUid")
                                di.dismiss()
                            }.setNegativeButton(R.string.cancel) { di, _ -> di.dismiss() }
                        builder.create()
                        builder.show()
                    }
                    true
                }
                //判断审批人
                if (approvePersonId != null) {
                    // Affects only the approver: while state is outside 2..5, for example 0 or 1,
                    // the decision buttons replace the status label.
                    if (uidLogin == approvePersonId && state !in 2..5) {
                        //拒绝&同意
                        binding.tvStState.visibility = View.GONE
                        binding.btnRefuse.visibility = View.VISIBLE
                        binding.btnAgree.visibility = View.VISIBLE
                    } else if (uidLogin == approvePersonId) {
                        // Decided, also when it was just decided here: the buttons shown by the
                        // load before are hidden again.
                        binding.tvStState.visibility = View.VISIBLE
                        binding.btnRefuse.visibility = View.GONE
                        binding.btnAgree.visibility = View.GONE
                    }
                }
                //关联
                for (i in 0 until mBalanceBean.relevanceList.size) {
                    val relevanceId = mBalanceBean.relevanceList[i].id
                    // Each entry's operationTime is read before the id check, so every entry needs
                    // one even when it matches no row. When several entries match a row, the last
                    // one wins; rows with no match keep the values they arrived with.
                    for (j in 0 until mBalanceBean.standardizedOperationTimeList!!.size) {
                        val mStandardizedTimeId = mBalanceBean.standardizedOperationTimeList!![j].relevanceId
                        val appreciationTime = mBalanceBean.standardizedOperationTimeList!![j].operationTime!!.appreciationOperationTime
                        val carryTime = mBalanceBean.standardizedOperationTimeList!![j].operationTime!!.carryTime
                        val detectionTime = mBalanceBean.standardizedOperationTimeList!![j].operationTime!!.detectionTime
                        val recordTime = mBalanceBean.standardizedOperationTimeList!![j].operationTime!!.recordTime
                        val walkTime = mBalanceBean.standardizedOperationTimeList!![j].operationTime!!.walkTime
                        val waitTime = mBalanceBean.standardizedOperationTimeList!![j].operationTime!!.waitTime
                        val reworkTime = mBalanceBean.standardizedOperationTimeList!![j].operationTime!!.reworkTime
                        if (relevanceId == mStandardizedTimeId) {
                            mBalanceBean.relevanceList[i].incrementTime = appreciationTime
                            mBalanceBean.relevanceList[i].needTime = carryTime + detectionTime + recordTime
                            mBalanceBean.relevanceList[i].unNeedTime = walkTime + waitTime + reworkTime
                            mBalanceBean.relevanceList[i].allTime = appreciationTime + carryTime + detectionTime + recordTime + walkTime + waitTime + reworkTime
                        }
                    }
                }
                //标准作业时间加总
                var incrementTimeSum = 0f
                var needTimeSum = 0f
                var unNeedTimeSum = 0f
                var allTimeSum = 0f
                for (i in 0 until mBalanceBean.relevanceList.size) {
                    if (mBalanceBean.relevanceList[i].incrementTime != null){
                        incrementTimeSum += mBalanceBean.relevanceList[i].incrementTime!!
                    }
                    if (mBalanceBean.relevanceList[i].needTime != null){
                        needTimeSum += mBalanceBean.relevanceList[i].needTime!!
                    }
                    if (mBalanceBean.relevanceList[i].unNeedTime != null){
                        unNeedTimeSum += mBalanceBean.relevanceList[i].unNeedTime!!
                    }
                    if (mBalanceBean.relevanceList[i].allTime != null){
                        allTimeSum += mBalanceBean.relevanceList[i].allTime!!
                    }
                }
                //设置总合计
                val relevanceBean = BalanceBean.RelevanceList()
                relevanceBean.name = "合计"
                relevanceBean.incrementTime = incrementTimeSum
                relevanceBean.needTime = needTimeSum
                relevanceBean.unNeedTime = unNeedTimeSum
                relevanceBean.allTime = allTimeSum
                // st carries this grand total into the agree request.
                st = allTimeSum
                binding.tvSt.text = formatTime(st)
                // The total is appended as the last row, and the chart loop below relies on it
                // being last.
                mBalanceBean.relevanceList.add(relevanceBean)
                mAdapter.setNewInstance(mBalanceBean.relevanceList)
                // Only rows with an id open BalanceOperateDataActivity, which receives the record
                // id, the row id and the names as extras.
                mAdapter.setOnItemClickListener { _, _, position ->
                    //跳转详情
                    if (mAdapter.data[position].id != null) {
                        val intent = Intent()
                        intent.putExtra("balanceId",balanceId)
                        intent.putExtra("timeId", mAdapter.data[position].id as Serializable?)
                        intent.putExtra("productName", mBalanceBean.productName)
                        intent.putExtra("productNo", mBalanceBean.productNo)
                        intent.putExtra("deviceName", mBalanceBean.deviceName)
                        intent.putExtra("timeName", mAdapter.data[position].name)
                        intent.setClass(this, BalanceOperateDataActivity::class.java)
                        startActivity(intent)
                    }
                }
                //列表绘制
                val title = ArrayList<String>()
                val data = ArrayList<ArrayList<Float>>()
                val groupYList = ArrayList<Float>()
                // the last row is the total, it is not drawn
                val size = mAdapter.data.size - 1
                // Each row gives one group of three values, which are its three times multiplied
                // by 60, with a missing time counted as 0.
                for (i in 0 until size) {
                    // name!! requires every operation row to have a name.
                    val timeName = mAdapter.data[i].name!!
                    title.add(timeName)//标题
                    val dataItem = ArrayList<Float>()
                    val increment = (mAdapter.data[i].incrementTime?:0f) * 60
                    dataItem.add(increment)
                    val need = (mAdapter.data[i].needTime?:0f) * 60
                    dataItem.add(need)
                    val unNeed = (mAdapter.data[i].unNeedTime?:0f) * 60
                    dataItem.add(unNeed)
                    data.add(dataItem)//图标数据
                    // For each row, groupYList receives the row's sum and, when taktTime is set,
                    // that value too. With 3 rows and taktTime set, it holds 6 entries in the
                    // order sum, taktTime, sum, taktTime and so on. Example: times 1, 1.0 and 0.5
                    // give values 60, 60 and 30 and a row sum of 150.
                    val groupY =  increment + need + unNeed
                    groupYList.add(groupY)
                    if(ttPlanValue != null) {
                        groupYList.add(ttPlanValue)
                    }
                }
                binding.cc.setExtraBottomOffset(10f)
                MPBalanceCCUtil.init(binding.cc, data, ttPlanValue, groupYList, title)
                //饼图绘制
                if (allTimeSum == 0f) {
                    binding.pc.data = null
                    binding.pc.setNoDataText(getString(R.string.table_no_data))
                    binding.pc.setNoDataTextColor(Color.GRAY)
                    binding.pc.invalidate()
                } else {
                    //计算百分比
                    val incrementPercent = incrementTimeSum / allTimeSum * 100
                    val needPercent = needTimeSum / allTimeSum * 100
                    val unNeedPercent = unNeedTimeSum / allTimeSum * 100
                    //添加数据
                    val dataList = ArrayList<HashMap<*, *>>()
                    // A category with a zero share is left out, so MPPieChartUtil can receive
                    // fewer than three entries.
                    if (incrementPercent > 0f) {
                        val map = HashMap<String, Any>()
                        map["data"] = incrementPercent
                        map["remark"] = "增值"
                        dataList.add(map)
                    }
                    if (needPercent > 0f) {
                        val map = HashMap<String, Any>()
                        map["data"] = needPercent
                        map["remark"] = "非增值必要"
                        dataList.add(map)
                    }
                    if (unNeedPercent > 0f) {
                        val map = HashMap<String, Any>()
                        map["data"] = unNeedPercent
                        map["remark"] = "非增值"
                        dataList.add(map)
                    }
                    //绘制
                    MPPieChartUtil.init(binding.pc, dataList)
                }
                //设置状态栏
                when (state) {
                    0 -> {
                        binding.tvState.setTextColor(ContextCompat.getColor(this, R.color.colorSecondary))
                        binding.tvState.background =
                            ContextCompat.getDrawable(this, R.drawable.square_line_blue_12)
                    }
                    1 -> {
                        binding.tvState.setTextColor(ContextCompat.getColor(this, R.color.orange))
                        binding.tvState.background =
                            ContextCompat.getDrawable(this, R.drawable.square_line_yellow_12)
                    }
                    2 -> {
                        binding.tvState.setTextColor(ContextCompat.getColor(this, R.color.colorSecondary))
                        binding.tvState.background =
                            ContextCompat.getDrawable(this, R.drawable.square_line_blue_12)
                        binding.tvStState.text = "已同意"
                        binding.tvStState.setTextColor(ContextCompat.getColor(this, R.color.text_green))
                    }
                    3 -> {
                        binding.tvState.setTextColor(ContextCompat.getColor(this, R.color.colorSecondary))
                        binding.tvState.background =
                            ContextCompat.getDrawable(this, R.drawable.square_line_blue_12)
                        binding.tvStState.text = "已拒绝"
                        binding.tvStState.setTextColor(ContextCompat.getColor(this, R.color.text_red))
                    }
                    4 -> {
                        binding.tvState.setTextColor(ContextCompat.getColor(this, R.color.text_green))
                        binding.tvState.background =
                            ContextCompat.getDrawable(this, R.drawable.square_line_green_12)
                        binding.tvStState.text = "已同意"
                        binding.tvStState.setTextColor(ContextCompat.getColor(this, R.color.text_green))
                    }
                    5 -> {
                        binding.tvState.setTextColor(ContextCompat.getColor(this, R.color.text_green))
                        binding.tvState.background =
                            ContextCompat.getDrawable(this, R.drawable.square_line_green_12)
                        binding.tvStState.text = "已拒绝"
                        binding.tvStState.setTextColor(ContextCompat.getColor(this, R.color.text_red))
                    }
                }
                //设置更多
                if (operate) {
                    when(state){
                        0 -> {
                            if (isCreatePerson) {
                                binding.tvCancel.visibility = View.VISIBLE
                                binding.tvClose.visibility = View.GONE
                            }
                        }
                        1 -> {
                            if (isCreatePerson) {
                                //隐藏取消
                                binding.tvCancel.visibility = View.GONE
                                binding.tvClose.visibility = View.GONE
                            }
                        }
                        2 -> {
                            if (isCreatePerson) {
                                //显示关闭
                                binding.tvCancel.visibility = View.GONE
                                binding.tvClose.visibility = View.VISIBLE
                            }
                            //状态&隐藏
                            binding.tvStState.visibility = View.VISIBLE
                            binding.btnRefuse.visibility = View.GONE
                            binding.btnAgree.visibility = View.GONE
                        }
                        3 -> {
                            if (isCreatePerson) {
                                //显示取消&关闭
                                binding.tvCancel.visibility = View.VISIBLE
                                binding.tvClose.visibility = View.VISIBLE
                            }
                            //状态&隐藏
                            binding.tvStState.visibility = View.VISIBLE
                            binding.btnRefuse.visibility = View.GONE
                            binding.btnAgree.visibility = View.GONE
                        }
                        4 -> {
                            //隐藏操作
                            binding.tvCancel.visibility = View.GONE
                            binding.tvClose.visibility = View.GONE
                            //状态&隐藏
                            binding.tvStState.visibility = View.VISIBLE
                            binding.btnRefuse.visibility = View.GONE
                            binding.btnAgree.visibility = View.GONE
                        }
                        5 -> {
                            //隐藏操作
                            binding.tvCancel.visibility = View.GONE
                            binding.tvClose.visibility = View.GONE
                            //状态&隐藏
                            binding.tvStState.visibility = View.VISIBLE
                            binding.btnRefuse.visibility = View.GONE
                            binding.btnAgree.visibility = View.GONE
                        }
                    }
                }
            }
            "commentList" -> {
                val gson = GsonBuilder().create()
                // A TypeToken is needed because a generic List type cannot be passed to Gson as a
                // plain class.
                val type1 = object : TypeToken<List<CommentBean>>() {}.type
                val list = gson.fromJson<List<CommentBean>>(jsonStr, type1)
                // The count label always shows the current number of comments, including zero.
                binding.tvCommentNum.text = list.size.toString()
            }
        }
    }

    /**
     * add, delete and done end the screen after their toast. Every other action reloads info so
     * the screen shows the record's new state, and types with no branch are ignored.
     */
    override fun vSubmitForResult(jsonStr: String, type: String?) {
        when (type) {
            "add" -> {
                Toast.makeText(this, R.string.toast_add_success, Toast.LENGTH_SHORT).show()
                //EventBus
                EventBusUtil.sendEvent(EventBusBean(1027, "conduct"))
                finish()
            }
            "delete" -> {
                Toast.makeText(this, "撤销成功", Toast.LENGTH_SHORT).show()
                finish()
            }
            "update" -> {
                Toast.makeText(this, R.string.toast_update_success, Toast.LENGTH_SHORT).show()
                onRequest("info")
            }
            "done" -> {
                Toast.makeText(this, "提交成功", Toast.LENGTH_SHORT).show()
                EventBusUtil.sendEvent(EventBusBean(1027,"finish"))
                finish()
            }
            "commitAudit" -> {
                Toast.makeText(this, R.string.toast_add_success, Toast.LENGTH_SHORT).show()
                onRequest("info")
            }
            "agree" -> {
                Toast.makeText(this, "审核同意", Toast.LENGTH_SHORT).show()
                onRequest("info")
            }
            "refuse" -> {
                Toast.makeText(this, "审核拒绝", Toast.LENGTH_SHORT).show()
                onRequest("info")
            }
            "addUser" -> {
                Toast.makeText(this, R.string.toast_add_success, Toast.LENGTH_SHORT).show()
                onRequest("info")
            }
            "deleteUserByUid" -> {
                Toast.makeText(this, R.string.toast_delete_success, Toast.LENGTH_SHORT).show()
                onRequest("info")
            }
        }
    }

    /**
     * Dispatches the views registered in onCreate. Dialogs guard the actions that change the
     * record's TT value or end it, while refuse and agree submit at once.
     */
    override fun onClick(v: View) {
        when(v.id) {
            // Accepting copies ttPlan into tt and sends update. ttPlan is non-null here because
            // this button only becomes visible when a load has set it.
            R.id.btn_accept -> {
                //注意
                val dialog = AlertDialog.Builder(this)
                    .setTitle("注意")
                    .setMessage("是否将计算结果设为TT值？")
                    .setNegativeButton("取消") { dialog1, _ -> dialog1.dismiss() }
                    .setPositiveButton("确定") { di, _ ->
                        tt = ttPlan!!
                        onRequest("update")
                    }
                dialog.show()
            }
            R.id.ll_comment -> {
                val intent = Intent()
                intent.putExtra("relevanceId", balanceId)
                intent.putExtra("relevanceType", RelevanceKey.RELEVANCE_BALANCE)
                intent.setClass(this, CommentActivity::class.java)
                startActivity(intent)
            }
            R.id.btn_refuse -> onRequest("refuse")
            R.id.btn_agree -> onRequest("agree")
            // Request code PERSON_RESULT adds a person, while the approver picker below uses 200;
            // onActivityResult tells the two apart by these codes.
            R.id.ll_addPerson -> {
                val intent = Intent()
                intent.setClass(this, PersonSingleChoiceActivity::class.java)
                startActivityForResult(intent, ResultCodeKey.PERSON_RESULT)
            }
            R.id.tv_approvePerson -> {
                val intent = Intent()
                intent.setClass(this, PersonSingleChoiceActivity::class.java)
                startActivityForResult(intent, 200)
            }
            // Opens an input dialog. A value that does not parse as a float only shows a toast,
            // and the dialog closes either way.
            R.id.tv_tt -> {
                val layout = View.inflate(this, R.layout.layout_dialog_balance_tt, null)
                val etTT = layout.findViewById<EditText>(R.id.et_tt)
                //注意
                val dialog = AlertDialog.Builder(this)
                    .setView(layout)
                    .setNegativeButton("取消") { dialog1, _ -> dialog1.dismiss() }
                    .setPositiveButton("确认") { di, _ ->
                        val ttStr = etTT.text.toString().trim()
                        // The input is trimmed first, so " 45 " is sent as 45.0, while "4a" fails
                        // and only shows the toast.
                        if (ttStr.toFloatOrNull() == null) {
                            Toast.makeText(this, "请填写TT时间", Toast.LENGTH_SHORT).show()
                        } else {
                            // Empty or non-numeric input is caught above.
                            tt = ttStr.toFloat()
                            onRequest("update")
                        }
                    }
                dialog.show()
            }
            // Cancel sends delete, which on success finishes the screen without posting an event.
            R.id.tv_cancel -> {
                //注意
                val builder = AlertDialog.Builder(this)
                builder.setTitle(R.string.dialog_title_notice).setMessage("是否确认取消，取消后系统将不记录任何数据")
                    .setPositiveButton(R.string.confirm) { di, _ ->
                        onRequest("delete")
                    }.setNegativeButton(R.string.cancel) { di, _ -> di.dismiss() }
                builder.create()
                builder.show()
            }
            // Close sends done, which on success posts event 1027 with finish and ends the screen.
            R.id.tv_close -> {
                //注意
                val builder = AlertDialog.Builder(this)
                builder.setTitle(R.string.dialog_title_notice).setMessage("是否确认关闭")
                    .setPositiveButton(R.string.confirm) { di, _ ->
                        onRequest("done")
                    }.setNegativeButton(R.string.cancel) { di, _ -> di.dismiss() }
                builder.create()
                builder.show()
            }
        }
    }

    /**
     * Both pickers return here, and the uid extra defaults to 0 when it is missing.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only PERSON_RESULT is handled. RESULT_OK, cancel or anything else is ignored.
        if (resultCode == ResultCodeKey.PERSON_RESULT) {
            when (requestCode) {
                ResultCodeKey.PERSON_RESULT -> {
                    // Throws if the picker returns PERSON_RESULT without data.
                    val uid = data?.getIntExtra("uid", 0)!!
                    mPersonIdList.clear()
                    mPersonIdList.add(uid)
                    onRequest("addUser")
                }
                200 -> {
                    // The approver pick is sent at once as commitAudit. Null data gives a null
                    // approvePersonId, which is still sent.
                    approvePersonId = data?.getIntExtra("uid", 0)
                    onRequest("commitAudit")
                }
            }
        }
    }

    /**
     * The message is shown as given, whatever the request type.
     */
    override fun showErrorToast(s: String?, type: String?) {
        Toast.makeText(this, s, Toast.LENGTH_SHORT).show()
    }

    /**
     * The message argument is not used; the base class progress dialog is shown instead.
     */
    override fun showProgress(message: String?) {
        showProgressDialog()
    }

    override fun hideProgress() {
        hideProgressDialog()
    }

    /**
     * Returning true lets the items inflated from menu_balance appear on the toolbar.
     */
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        val inflater: MenuInflater = menuInflater
        inflater.inflate(R.menu.menu_balance, menu)
        return true
    }

    /**
     * The toolbar's home item closes the screen, and the event is still passed on to the base
     * class.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            finish()
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Multiplies by 60, truncates to a whole number and splits the result into minutes and
     * seconds. Example: 2.5 gives 150, shown as 2'30''; 0.75 gives 45, shown as 45''; 0.999 gives
     * 59.94, truncated to 59''.
     */
    private fun formatTime(startTime: Float): String {
        val total = (startTime * 60).toInt()
        val minute = total / 60
        val second = total % 60
        // Minutes are left out when zero, and seconds are not zero-padded, so 65 shows as 1'5''.
        return if (minute > 0) {
            "$minute'$second''"
        } else {
            "$second''"
        }
    }
}
