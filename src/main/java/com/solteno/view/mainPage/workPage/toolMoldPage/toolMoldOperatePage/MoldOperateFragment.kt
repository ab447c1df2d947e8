/*
 * Shows a paged list of tool and mold operation records, opens a record's details, and lets the
 * user take a mold off the machine and then log its output. onViewCreated checks the permission
 * flag and builds the adapter and the loading, empty and error views. With permission it calls
 * onRefresh, which goes through onRequest to pGetData, and the response lands in vDataForResult. A
 * tv_deplane tap stores mouldId and submits an update. The "update" result opens a dialog whose
 * confirm button submits a log entry using that stored mouldId. Every submit result, and event
 * 1017, reloads the list from page 1.
 */
package com.solteno.view.mainPage.workPage.toolMoldPage.toolMoldOperatePage

import android.app.AlertDialog
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import android.widget.Toast

import androidx.recyclerview.widget.LinearLayoutManager

import com.google.gson.GsonBuilder
import com.solteno.R
import com.solteno.adapter.RvMoldOperateAdapter
import com.solteno.base.BaseFragment
import com.solteno.base.baseInterface.IBaseDataView
import com.solteno.base.baseInterface.IBaseSubmitView
import com.solteno.bean.EventBusBean
import com.solteno.bean.ToolMoldOperateBean
import com.solteno.databinding.LayoutBaseRecyclerBinding
import com.solteno.presenter.GetDataPresenter
import com.solteno.presenter.SubmitPresenter
import com.solteno.tool.key.AuthorityKey
import com.solteno.tool.util.EventBusUtil
import com.solteno.view.mainPage.MainActivity

/**
 * 工装模具作业页面
 */
class MoldOperateFragment : BaseFragment(), IBaseDataView, IBaseSubmitView {

    //绑定layout文件
    private var _binding: LayoutBaseRecyclerBinding? = null
    /**
     * Valid only after onCreateView sets _binding; reading it while _binding is null throws from
     * the !! operator.
     */
    private val binding get() = _binding!!

    /**
     * Starts with no data; rows are filled by vDataForResult through setList or addData.
     */
    private val mAdapter: RvMoldOperateAdapter by lazy { RvMoldOperateAdapter(null) }

    //请求数据
    private val pGetData = GetDataPresenter(this)
    private val pSubmit = SubmitPresenter(this)

    private lateinit var loadingView: View
    private lateinit var notDataView: View
    private var tvData: TextView? = null
    private lateinit var errorView: View

    /**
     * Set in onViewCreated; it decides whether the list is ever requested and whether tv_deplane
     * taps submit anything.
     */
    private var power : Boolean = false //是否有模具作业权限

    /**
     * One-based page number: onRefresh resets it to 1, load-more increments it, and a failed
     * load-more rolls it back.
     */
    private var page = 1

    /**
     * Page size for requests, also used in vDataForResult to detect the last page.
     */
    private val limit = 20

    /**
     * Status filter sent with every list request; onViewCreated fills it with 0 and 1.
     */
    private val mStateList: MutableList<Int> = ArrayList()

    /**
     * Written on a tv_deplane tap and read later by the life dialog's confirm button, so the most
     * recent tap's mold is the one logged.
     */
    private var mouldId : Int? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        _binding = LayoutBaseRecyclerBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // When AuthorityKey.ADMIN equals 1, permission is granted without checking AUTHORITY_LIST.
        power = if ((AuthorityKey.ADMIN == 1)) true else MainActivity.AUTHORITY_LIST.contains(
            AuthorityKey.AUTHORITY_MOULD_OPERATE
        )

        EventBusUtil.register(this)

        initAdapter()

        initBaseView()

        // The list is a field that outlives the view, so clearing it first stops a recreated view
        // from adding 0 and 1 a second time.
        mStateList.clear()
        mStateList.add(0)
        mStateList.add(1)

        if(power){
            onRefresh()
            // The load-more listener is installed only with permission, so without it no further
            // pages can be requested.
            initLoadMore()
        }
        else{
            tvData?.text = context?.resources?.getString(R.string.no_authority)
            // No request is made in this branch; the empty view shows the no_authority text
            // instead.
            mAdapter.setEmptyView(notDataView)
        }


    }

    private fun initAdapter() {
        // 设置RecyclerView的布局管理器和适配器
        binding.rvList.layoutManager = LinearLayoutManager(binding.rvList.context)
        binding.rvList.adapter = mAdapter

        // The tapped row's id is passed to the details screen under the "operateId" key.
        mAdapter.setOnItemClickListener { _, _, position ->
            val intent = Intent()
            intent.putExtra(
                "operateId",
                mAdapter.data[position].id
            )
            intent.setClass(
                requireContext(),
                MoldOperateDataActivity::class.java
            )
            startActivity(intent)
        }

        mAdapter.addChildClickViewIds(R.id.tv_deplane)
        mAdapter.setOnItemChildClickListener { adapter, view, position ->
            when (view.id) {
                R.id.tv_deplane -> {
                    if(power){
                        // Saved before the submit because the later "update" result needs it to
                        // build the log entry.
                        mouldId = mAdapter.data[position].toolingMoldId
                        pSubmit.passMouldOperateUpdateForSubmit(mAdapter.data[position].id,)
                    }
                    else{
                        Toast.makeText(
                            context, R.string.no_authority, Toast.LENGTH_SHORT
                        ).show()
                    }
                }
            }
        }

    }

    /**
     * 初始化基础视图
     */
    private fun initBaseView() {

        //注册eventbus
        EventBusUtil.register(this)

        //初始化加载布局
        loadingView = layoutInflater.inflate(R.layout.item_rv_loading, binding.rvList, false)

        //初始化无数据布局
        notDataView = layoutInflater.inflate(R.layout.item_rv_nodata_process, binding.rvList, false)
        // Shared text on the empty view; it shows either no_authority or the no-data message,
        // depending on which path set it last.
        tvData = notDataView.findViewById(R.id.tv_data)

        //初始化错误布局
        errorView = layoutInflater.inflate(R.layout.item_rv_error, binding.rvList, false)
        // Tapping the error view restarts loading from page 1.
        errorView.setOnClickListener {
            onRefresh()
        }
    }

    private fun onRequest() {
        // Set as the empty view so a loading indicator shows while the list has no rows.
        mAdapter.setEmptyView(loadingView)
        // Only page, limit and the status filter are given; every other filter argument is null.
        pGetData.passMouldOperateForList(page,limit,mStateList,null,null,null,null,null,null,null)
    }

    override fun vDataForResult(jsonStr: String?, type: String?) {
        // 解析服务器返回的数据
        val gson = GsonBuilder().create()
        val toolMoldOperateBean: ToolMoldOperateBean = gson.fromJson(jsonStr, ToolMoldOperateBean::class.java)
        val ml: List<ToolMoldOperateBean.ToolMoldOperateList> = toolMoldOperateBean.list
        val size = ml.size
        // Page 1 replaces the rows; later pages are appended.
        if (page == 1) {
            if (size == 0) {
                // Old rows are cleared so the no-data view can appear.
                mAdapter.setList(null)
                tvData?.text = "暂无数据"
                mAdapter.setEmptyView(notDataView)
            }
            else mAdapter.setList(ml)
        } else {
            mAdapter.addData(ml)
        }

        // A short page marks the end: with limit 20, a page of 13 rows ends loading, while a full
        // 20 allows another request.
        if (size < limit) {
            mAdapter.loadMoreModule.loadMoreEnd(false)
        } else {
            mAdapter.loadMoreModule.loadMoreComplete()
        }
    }

    private fun initLoadMore() {
        mAdapter.loadMoreModule.setOnLoadMoreListener {
            // The page is raised before the request; showErrorToast lowers it again if a
            // "queryList" call fails.
            page++
            onRequest()
        }
    }

    fun onRefresh() {
        page = 1
        onRequest()
    }

    override fun hideProgress() {

    }

    override fun showProgress(message: String?) {

    }

    override fun vSubmitForResult(jsonStr: String?, type: String?) {
        when(type){
            "update" -> {
                // The update response is parsed as a single record; its id becomes the last
                // argument of the log submit.
                val gson = GsonBuilder().create()
                val data: ToolMoldOperateBean.ToolMoldOperateList =
                    gson.fromJson(jsonStr, ToolMoldOperateBean.ToolMoldOperateList::class.java)
                Toast.makeText(
                    context, "下机成功", Toast.LENGTH_SHORT
                ).show()
                val id = data.id
                //上传寿命
                val view: View = View.inflate(context, R.layout.layout_dialog_mold_life, null)
                val etLife = view.findViewById<EditText>(R.id.et_frequency)
                AlertDialog.Builder(context).setView(view)
                    .setNegativeButton("取消") { dialog: DialogInterface, _: Int -> dialog.dismiss() }
                    .setPositiveButton("确定") { _: DialogInterface, _: Int ->
                        val life: String = etLife.text.toString().trim()
                        // The dialog still closes on an empty or non-numeric entry, so nothing is
                        // submitted and the user must tap the row again.
                        if (life.toIntOrNull() == null) {
                            Toast.makeText(
                                context, "请填写产量", Toast.LENGTH_SHORT
                            ).show()
                        } else {
                            pSubmit.passMouldLogAddForSubmit(
                                mouldId,
                                life.toInt(),
                                4,
                                id
                            )
                        }
                    }.show()
            }
            "add" -> {
                Toast.makeText(
                    context, "添加成功", Toast.LENGTH_SHORT
                ).show()
            }
        }
        // Runs after every submit result, including "update", so the list reloads while the life
        // dialog may still be open.
        onRefresh()
    }

    override fun showErrorToast(
        toast: String?,
        type: String?
    ) {
        Toast.makeText(context, toast ?: "", Toast.LENGTH_SHORT).show()
        // Only failed list queries beyond page 1 roll back the page: a failing page 3 returns to
        // 2, so the next load-more asks for 3 again.
        if (type == "queryList" && page > 1) {
            page--
            mAdapter.loadMoreModule.loadMoreFail()
        }
        // Set on every error, but it is only visible when the list has no rows.
        mAdapter.setEmptyView(errorView)
    }

    /**
     * 处理eventbus事件
     */
    override fun onReceiveEvent(mEventBusBean: EventBusBean<*>?) {
        super.onReceiveEvent(mEventBusBean)
        // An event with code 1017 reloads from page 1; any other code gets only the base class
        // handling.
        when (mEventBusBean?.code) {
            1017 -> {
                onRefresh()
            }
        }
    }

}
