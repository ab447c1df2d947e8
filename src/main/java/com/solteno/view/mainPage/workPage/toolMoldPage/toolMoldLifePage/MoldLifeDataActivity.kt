/*
 * Shows the life-management details of one mould: header fields, a list of template entries and a
 * paged list of usage log records, with adding and deleting of records. onCreate reads mouldId,
 * sets up the adapters, then onRequest asks the data presenter for templates and mould info. The
 * "info" result fills the header and then requests a log page, whose "queryList" result fills or
 * extends the log list. The page counter is shared by load-more, the "queryList" branch and the
 * error handler. A successful add or delete resets page to 1, reloads everything and posts event
 * 1017.
 */
package com.solteno.view.mainPage.workPage.toolMoldPage.toolMoldLifePage

import android.app.AlertDialog
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.EditText
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import com.solteno.R
import com.solteno.adapter.RvMoldLogAdapter
import com.solteno.adapter.RvMouldLiftTemplateAdapter
import com.solteno.base.BaseActivity
import com.solteno.base.baseInterface.IBaseDataView
import com.solteno.base.baseInterface.IBaseSubmitView
import com.solteno.bean.CommonTemplateBean
import com.solteno.bean.EventBusBean
import com.solteno.bean.MouldBean
import com.solteno.bean.MouldLogPageBean
import com.solteno.databinding.ActivityMoldLifeDataBinding
import com.solteno.presenter.GetDataPresenter
import com.solteno.presenter.SubmitPresenter
import com.solteno.tool.util.EventBusUtil
import com.solteno.tool.util.timeUtil.TimeFormatUtil

class MoldLifeDataActivity : BaseActivity(), IBaseDataView,IBaseSubmitView{
    private lateinit var binding: ActivityMoldLifeDataBinding
    /**
     * Stays -1 when the intent has no "mouldId" extra, and that value is still sent with every
     * request.
     */
    private var mouldId = -1
    private val pGetData = GetDataPresenter(this)
    private val pSubmit = SubmitPresenter(this)
    private val mAdapter by lazy { RvMoldLogAdapter(null) }
    private val mTemplateAdapter by lazy { RvMouldLiftTemplateAdapter(R.layout.item_rv_template_life,null) }
    private lateinit var loadingView: View
    private lateinit var notDataView: View
    private lateinit var errorView: View
    /**
     * 1-based index of the next log page to request; limit is both the page size and the threshold
     * that decides whether more pages exist.
     */
    private var page = 1
    private val limit = 20
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMoldLifeDataBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.toolbar.title = "寿命管理详情"
        setSupportActionBar(binding.toolbar)
        mouldId = intent.getIntExtra("mouldId",-1)
        initAdapter()
        initBaseView()
        // The log list is not requested here; it is loaded only after the "info" response arrives.
        onRequest()
        initLoadMore()
        onClick()
    }

    private fun initAdapter(){
        binding.rvMoldLog.layoutManager =LinearLayoutManager(this)
        binding.rvMoldLog.adapter = mAdapter
        binding.rvTemplate.layoutManager = LinearLayoutManager(this)
        binding.rvTemplate.adapter = mTemplateAdapter
        mAdapter.addChildClickViewIds(R.id.item_iv_delete)
        // The record id is read from mAdapter.data[i] only when the user confirms, and the outcome
        // arrives in vSubmitForResult with type "delete".
        mAdapter.setOnItemChildClickListener(OnItemChildClickListener { _, _, i ->
            AlertDialog.Builder(this)
                .setTitle("注意")
                .setMessage("您确认删除本次记录？删除后系统将不记录任何数据？")
                .setNegativeButton("取消") { dialog, _ -> dialog.dismiss() }
                .setPositiveButton("确定") { _,_->
                    pSubmit.passMouldLogDeleteForSubmit(mAdapter.data[i].id)
                }.show()
        })
    }

    private fun initBaseView(){
        loadingView = layoutInflater.inflate(R.layout.item_rv_loading, binding.rvMoldLog, false)
        notDataView = layoutInflater.inflate(R.layout.item_rv_nodata_process, binding.rvMoldLog, false)
        errorView = layoutInflater.inflate(R.layout.item_rv_error, binding.rvMoldLog, false)
        // A tap on the error view retries from the start: template and info requests, which then
        // reissue the log request for the current page.
        errorView.setOnClickListener { onRequest() }

    }

    private fun onRequest(){
        // Both answers come back through vDataForResult, tagged "list" and "info", and the "info"
        // branch chains the log page request.
        pGetData.passCommonTemplateForData(14,mouldId)
        pGetData.passMouldForData(mouldId,null)
    }

    private fun onClick(){
        binding.fab.setOnClickListener {
            val inflate= View.inflate(this, R.layout.layout_dialog_mold_life,null)
            val frequency = inflate.findViewById<EditText>(R.id.et_frequency)
            AlertDialog.Builder(this)
                .setView(inflate)
                .setNegativeButton("取消") { dialog, _ -> dialog.dismiss() }
                .setPositiveButton("确定") { _,_->
                    val count = frequency.text.toString().trim()
                    // Empty or non-numeric input such as "" or "12a" only shows a toast and
                    // submits nothing, while a negative value such as "-3" parses and is
                    // submitted.
                    if (count.toIntOrNull() == null){
                        Toast.makeText(this, "请填写使用次数", Toast.LENGTH_SHORT).show()
                    } else{
                        // The result comes back through vSubmitForResult with type "add".
                        pSubmit.passMouldLogAddForSubmit(mouldId,count.toInt(),0,null)
                    }
                }.show()
        }
        // ivDown and ivUp swap visibility so that only one of them shows at a time, expanding or
        // collapsing llHide.
        binding.ivDown.setOnClickListener {
            binding.llHide.visibility = View.VISIBLE
            binding.ivUp.visibility = View.VISIBLE
            binding.ivDown.visibility = View.GONE
        }
        binding.ivUp.setOnClickListener {
            binding.llHide.visibility = View.GONE
            binding.ivUp.visibility = View.GONE
            binding.ivDown.visibility = View.VISIBLE
        }

    }

    override fun vDataForResult(jsonStr: String?, type: String?) {
        when(type){
            "list"->{
                val gson= GsonBuilder().create()
                // The anonymous TypeToken subclass keeps the generic element type so that Gson
                // builds CommonTemplateBean items.
                val type = object : TypeToken<MutableList<CommonTemplateBean?>?>() {}.type
                val list = gson.fromJson<List<CommonTemplateBean>>(jsonStr, type)
                // A null or empty response leaves the templates shown earlier in place instead of
                // clearing them.
                if (!list.isNullOrEmpty()){
                    mTemplateAdapter.setList(list)
                }
            }
            "info"->{
                val gson=GsonBuilder().create()
                val info=gson.fromJson(jsonStr, MouldBean::class.java)
                // Missing fields fall back to placeholder text or zero, so the header never shows
                // null.
                val mouldName=info.moldName?:"无"
                val lifeFrequency=info.lifeFrequency?:0
                val useLifeFrequency=info.useLifeFrequency?:0
                val assetsTag=info.assetsTag?:"无"
                val facilityModel=info.facilityModel?:"无"
                val manageBranch=info.manageBranch?:"无部门"
                val manufacturer=info.manufacturer?:"无"
                val startTime=info.startTime?:""
                val useRate=info.useRate?:0.0f
                // The add button appears only for moulds whose life count is above 0, so records
                // can only be added when a life limit exists.
                if (lifeFrequency>0){
                    binding.fab.visibility = View.VISIBLE
                } else{
                    binding.fab.visibility = View.GONE
                }
                binding.tvMoldName.text=mouldName
                // The status is overdue only when useRate is strictly above 1. For example, 1.2 is
                // overdue, while exactly 1.0 still counts as normal.
                if (useRate>1){
                    binding.tvState.text = "超期"
                    binding.tvState.setTextColor(ContextCompat.getColor(this, R.color.text_red))
                    binding.tvState.setBackgroundResource(R.drawable.square_line_red_12)
                } else{
                    binding.tvState.text = "正常"
                    binding.tvState.setTextColor(ContextCompat.getColor(this, R.color.text_green))
                    binding.tvState.setBackgroundResource(R.drawable.square_line_green_12)
                }
                binding.tvMoldNo.text=assetsTag
                binding.tvMoldModel.text=facilityModel
                binding.tvManageBranch.text=manageBranch
                binding.tvManufacturer.text=manufacturer
                // A missing start time is passed on as an empty string.
                binding.tvStartTime.text=TimeFormatUtil.dateChange(startTime,"yyyy-MM-dd")
                binding.tvUseNum.text = useLifeFrequency.toString()
                binding.tvLifeNum.text = lifeFrequency.toString()
                // The loading view covers the list while the current page is fetched. Because
                // load-more also passes through this branch, the value of page decides which page
                // loads.
                mAdapter.setEmptyView(loadingView)
                pGetData.passMouldLogForList(page,limit,mouldId)
            }
            "queryList"->{
                val gson=GsonBuilder().create()
                val listBean=gson.fromJson(jsonStr, MouldLogPageBean::class.java)
                val list=listBean.list
                val size=list.size
                // Page 1 replaces the list and shows the no-data view when it is empty. Later
                // pages are appended, so an empty later page adds nothing.
                if (page == 1) {
                    if (size == 0) {
                        mAdapter.setList(null)
                        mAdapter.setEmptyView(notDataView)
                    } else {
                        mAdapter.setList(list)
                    }
                } else {
                    mAdapter.addData(list)
                }
                // A short page ends paging. With limit 20, a page of 15 ends it, but a page of
                // exactly 20 only completes, so the next load may return 0 items and end then.
                if (size < limit) {
                    mAdapter.loadMoreModule.loadMoreEnd()
                } else {
                    mAdapter.loadMoreModule.loadMoreComplete()
                }
            }
        }
    }

    private fun initLoadMore(){
        mAdapter.loadMoreModule.setOnLoadMoreListener {
            // The increment happens before onRequest, which reloads the templates and mould info
            // as well. The next log page is then fetched from the "info" branch.
            page++
            onRequest()
        }
    }

    override fun vSubmitForResult(jsonStr: String?, type: String?) {
        if (type == "delete"){
            Toast.makeText(this, "删除成功", Toast.LENGTH_SHORT).show()
            // Going back to page 1 makes the "queryList" branch replace the list rather than
            // append to it.
            page = 1
            onRequest()
            // Event 1017 is posted to the event bus after every successful delete, and the add
            // branch does the same.
            EventBusUtil.sendEvent(EventBusBean<Any>(1017))
        } else if (type=="add"){
            Toast.makeText(this, "新增成功", Toast.LENGTH_SHORT).show()
            page = 1
            onRequest()
            EventBusUtil.sendEvent(EventBusBean<Any>(1017))
        }
    }

    override fun showProgress(message: String?) {
        showProgressDialog()
    }

    override fun showErrorToast(s: String?, type: String?) {
        Toast.makeText(this, s, Toast.LENGTH_SHORT).show()
        // Only log-list failures touch the list. The error view is set as the empty view, and for
        // a later page the counter is stepped back so that a retry asks for the same page again.
        if (type == "queryList") {
            mAdapter.setEmptyView(errorView)
            if (page > 1) {
                page--
                mAdapter.loadMoreModule.loadMoreFail()
            }
        }
    }

    override fun hideProgress() {
        hideProgressDialog()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The toolbar's home button closes the screen.
        if (item.itemId == android.R.id.home) {
            finish()
            return true
        }
        return super.onOptionsItemSelected(item)
    }
}
