/*
 * Shows the approval records of one deviation and lets the user act on them. onCreate reads the
 * login uid and permission flag from SpUtil, and the deviation id, status and creator id from the
 * intent. The status sets the confirm button's label and the statusList filter that goes with
 * every list request. GetDataPresenter loads the list on each onResume, and vDataForResult parses
 * it, keeping the id of the last record for cancelling. Item clicks and the confirm button pass
 * through confirmation dialogs to SubmitPresenter, and vSubmitForResult then reloads the list or
 * closes the screen.
 */
package com.solteno.view.mainPage.workPage.deviationPage

import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.LinearLayoutManager

import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import com.solteno.R
import com.solteno.adapter.RvDeviationExamineAdapter
import com.solteno.base.BaseActivity
import com.solteno.base.baseInterface.IBaseDataView
import com.solteno.base.baseInterface.IBaseSubmitView
import com.solteno.bean.ExamineBean
import com.solteno.databinding.ActivityDeviationExamineBinding
import com.solteno.presenter.GetDataPresenter
import com.solteno.presenter.SubmitPresenter
import com.solteno.tool.key.RelevanceKey
import com.solteno.tool.util.SpUtil

/**
 * Serves as the view for both presenters, so their results come back through vDataForResult,
 * vSubmitForResult and showErrorToast. It also handles clicks on the confirm button.
 */
class DeviationExamineActivity: BaseActivity(), IBaseDataView, IBaseSubmitView, View.OnClickListener{
    private lateinit var binding: ActivityDeviationExamineBinding

    private val pGetData = GetDataPresenter(this)
    private val pSubmit = SubmitPresenter(this)

    private var uidLogin: Int?=null
    private var operate=false         // 受理权限
    private var deviationId=-1
    /**
     * Replaced in onCreate by the intent's "status" extra, which falls back to -1 when missing and
     * so lands in the else branch.
     */
    private var status=5
    private var createUId:Int?=null

    //Adapter
    private val mAdapter by lazy {
        RvDeviationExamineAdapter(null)
    }
    //最后一条审批ID
    private var examineId = -1

    // 加载布局
    private lateinit var loadingView: View
    private lateinit var notDataView: View
    private lateinit var errorView: View
    private lateinit var notData: TextView
    /**
     * Status codes sent with every list request. They are fixed once in onCreate from status, and
     * stay empty only if onCreate has not run.
     */
    private var statusList= mutableListOf<String>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityDeviationExamineBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.toolbar.title = "偏差审批"
        setSupportActionBar(binding.toolbar)

        // A missing uid reads as 0 while a missing creator id reads as -1, so two missing values
        // never match in the visibility check.
        uidLogin = SpUtil.getSP("uid", 0)
        operate = SpUtil.getSP("tipWorkOperate", false)
        deviationId=intent.getIntExtra("deviation_id", -1)
        status=intent.getIntExtra("status", -1)  // 申请审批按钮状态
        createUId = intent.getIntExtra("create_uid", -1)    // 发起人ID
        // 受理按钮状态
        if (operate&&uidLogin==createUId){
            binding.btnConfirm.visibility= View.VISIBLE
        }else{
            binding.btnConfirm.visibility= View.GONE
        }

        // Runs after the visibility check, so statuses 4 and unknown values hide the button even
        // for the creator. Statuses 0 to 3 keep the visibility chosen above.
        when(status){
            0->{
                binding.btnConfirm.text="申请审批"
                statusList= mutableListOf("2","3")
            }
            1->{
                binding.btnConfirm.text="撤销申请"
                statusList= mutableListOf("0")
            }
            2->{
                binding.btnConfirm.text="关闭审批"
                statusList= mutableListOf("1","2","3")
            }
            3->{
                binding.btnConfirm.text="撤销关闭"
                statusList= mutableListOf("0","1")
            }
            4->{
                statusList= mutableListOf("1")
                binding.btnConfirm.visibility= View.GONE
            }
            else->{
                statusList= mutableListOf("1","2","3")
                binding.btnConfirm.visibility= View.GONE
            }
        }

        binding.btnConfirm.setOnClickListener(this)
        // The adapter must be attached before initBaseView, because a list result may set
        // notDataView as the adapter's empty view.
        initAdapter()
        initBaseView()
    }

    override fun onResume() {
        super.onResume()
        // Reloads on every resume, so the list is refreshed after returning from
        // ExamineAddActivity.
        onRequest("list")
    }

    /**
     * RecyclerView Item操作
     */
    private fun initAdapter() {
        binding.rvList.layoutManager = LinearLayoutManager(this)
        binding.rvList.adapter = mAdapter
        // Item 操作
        mAdapter.setOnPlayClickListener(object : RvDeviationExamineAdapter.OnPlayClickListener {
            // Needs the stored permission flag and a pending record (audit_status 0). Otherwise
            // only a toast is shown. Once confirmed, the id and operate_type go unchanged to the
            // submit presenter.
            override fun onItemClick(id: Int, operate_type: Int, audit_status: Int) {
                // 审批人是否有操作权限
                if (operate){
                    // 仅待审批记录可操作，其余提示历史审批不可操作
                    if (audit_status==0){
                        // 审批操作 - 待审批
                        val str = when (operate_type) {
                            1 -> "是否确认同意？"
                            2 -> "是否确认拒绝？"
                            else -> "错误操作"
                        }
                        AlertDialog.Builder(this@DeviationExamineActivity)
                            .setTitle("注意")
                            .setMessage(str)
                            .setNegativeButton("取消") { dialog, _ ->
                                dialog.dismiss()
                            }
                            .setPositiveButton("确定") { dialog, _ ->
                                pSubmit.passExamineTaskForSubmit(id, operate_type)
                                dialog.dismiss()
                            }
                            .show()
                    }else{
                        Toast.makeText(this@DeviationExamineActivity, "历史审批不可操作", Toast.LENGTH_SHORT).show()
                    }
                }else{
                    Toast.makeText(this@DeviationExamineActivity, "历史记录不可操作", Toast.LENGTH_SHORT).show()
                }
            }
        })
    }

    /**
     * All three views are inflated against the RecyclerView's parent without being attached.
     * Tapping the error view issues a fresh list request.
     */
    private fun initBaseView(){
        loadingView = layoutInflater.inflate(R.layout.item_rv_loading, binding.rvList.parent as ViewGroup,
            false)
        notDataView = layoutInflater.inflate(R.layout.item_rv_nodata_message, binding.rvList.parent as ViewGroup,
            false)
        notData = notDataView.findViewById(R.id.no_data)
        notData.text = "暂无审批记录"
        errorView = layoutInflater.inflate(R.layout.item_rv_error, binding.rvList.parent as ViewGroup,
            false)
        errorView.setOnClickListener {
            onRequest("list")
        }
    }

    /**
     * Dispatches by a type string. "list" fetches the records for deviationId filtered by
     * statusList, and "cancel" withdraws the record stored in examineId.
     */
    private fun onRequest(type:String){
        when(type){
            "list"->{
                pGetData.passExamineForList(deviationId,statusList)
            }
            "cancel"->{
                // 撤销上次审批
                if (examineId==-1){
                    Toast.makeText(this, "偏差数据错误，撤销失败", Toast.LENGTH_SHORT).show()
                    return
                }
                pSubmit.passExamineCancelForSubmit(examineId)
            }
        }
    }

    override fun onClick(v: View) {
        when(v.id){
            R.id.btn_confirm->{
                // Statuses 0 and 2 open ExamineAddActivity with the current status. Statuses 1 and
                // 3 ask for confirmation and then cancel the last record. Other statuses do
                // nothing, and their button is hidden anyway.
                when(status){
                    0,2->{
                        startActivity(
                            Intent(this, ExamineAddActivity::class.java)
                                .putExtra("module_type", RelevanceKey.RELEVANCE_DEVIATION)
                                .putExtra("deviation_id", deviationId)
                                .putExtra("status", status)
                        )
                    }
                    1->{
                        AlertDialog.Builder(this)
                            .setTitle("注意")
                            .setMessage("是否撤销申请审批？")
                            .setNegativeButton("取消") { dialog, _ ->
                                dialog.dismiss()
                            }
                            .setPositiveButton("确定") { _, _ ->
                                onRequest("cancel")
                            }
                            .show()
                    }
                    3->{
                        AlertDialog.Builder(this)
                            .setTitle("注意")
                            .setMessage("是否撤销关闭审批？")
                            .setNegativeButton("取消") { dialog, _ ->
                                dialog.dismiss()
                            }
                            .setPositiveButton("确定") { _, _ ->
                                onRequest("cancel")
                            }
                            .show()
                    }
                }
            }
        }
    }

    /**
     * The message is ignored, and the base class's progress dialog is shown instead.
     */
    override fun showProgress(message: String) {
        showProgressDialog()
    }

    override fun hideProgress() {
        hideProgressDialog()
    }

    override fun vDataForResult(jsonStr: String, type: String) {
        when(type){
            "list"->{
                val gson= GsonBuilder().create()
                val listType = object : TypeToken<List<ExamineBean>>() {}.type
                // Gson returns null for an empty or "null" body. isNullOrEmpty covers that case
                // together with an empty array.
                val data:List<ExamineBean>?=gson.fromJson(jsonStr,listType)
                if (data.isNullOrEmpty()){
                    mAdapter.setList(null)
                    mAdapter.setEmptyView(notDataView)
                }else{
                    mAdapter.setList(data)
                    // The last element is the one cancelled. For example, with three records the
                    // third record's id is stored, and a later "cancel" sends that id.
                    examineId = data[data.size-1].id
                }
            }
        }
    }

    /**
     * Shows the message for every request type, so a failed list load and a failed submit look the
     * same to the user.
     */
    override fun showErrorToast(Msg: String, type: String) {
        Toast.makeText(this, Msg,Toast.LENGTH_SHORT).show()
    }

    override fun vSubmitForResult(jsonStr: String, type: String) {
        when(type){
            "audit"->{
                onRequest("list")
            }
            "cancel"->{
                Toast.makeText(this, "撤销审批成功",Toast.LENGTH_SHORT).show()
                // A successful cancel closes the screen instead of reloading, which returns the
                // user to the previous page.
                finish()
            }
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // The toolbar's up arrow only closes this screen. Any other item is passed on to the
            // superclass.
            android.R.id.home -> {
                finish()
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }
}
