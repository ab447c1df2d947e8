package com.solteno.view.mainPage.workPage.toolMoldPage.toolMoldStoragePage

import android.app.AlertDialog
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.tabs.TabLayout
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import com.solteno.R
import com.solteno.adapter.RvMoldStorageCountAdapter
import com.solteno.base.BaseActivity
import com.solteno.base.baseInterface.IBaseDataView
import com.solteno.base.baseInterface.IBaseSubmitView
import com.solteno.bean.EventBusBean
import com.solteno.bean.MouldLogBean
import com.solteno.bean.MouldLogPageBean
import com.solteno.bean.ReasonCodeBean
import com.solteno.databinding.ActivityMouldCountBinding
import com.solteno.presenter.GetDataPresenter
import com.solteno.presenter.SubmitPresenter
import com.solteno.tool.util.EventBusUtil
import java.util.ArrayList
import java.util.Date

/**
 * Lists tooling use counts for the tab-selected type plus the filter values, and lets the user
 * check rows and submit one use count for all checked rows in a batch.
 */
class MoldStorageCountActivity : BaseActivity(), View.OnClickListener, IBaseDataView, IBaseSubmitView {
    private lateinit var binding: ActivityMouldCountBinding
    private lateinit var loadingView: View
    private lateinit var notDataView: View
    private lateinit var errorView: View

    /**
     * Set from the selected tab's dicValue and passed both to the list query and to the filter
     * fragment when it opens.
     */
    private var moldType: String? = null
    //接收人
    private var personId: Int? = null
    //工装
    private var moldId: Int? = null
    //开始时间
    private var mDateBegin: Date? = null
    //结束时间
    private var mDateFinish: Date? = null

    /**
     * Replaced in initBaseView by the instance the fragment manager already holds, so after
     * recreation this field and the displayed fragment are the same object.
     */
    private var mChoiceFragment = MoldStorageCountChoiceFragment()

    private val mAdapter: RvMoldStorageCountAdapter by lazy { RvMoldStorageCountAdapter(null) }

    /**
     * One-based page number, raised by load-more and reset to 1 whenever tab, filter or retry
     * starts a fresh list.
     */
    private var page = 1
    /**
     * Page size sent to the server; a returned page shorter than this ends load-more.
     */
    private val limit = 40

    private val pGetData = GetDataPresenter(this)

    /**
     * Filled by the "queryList" result; tab positions index straight into it, so tabs are added in
     * the same order as this list.
     */
    private var mItemBeanList: MutableList<ReasonCodeBean> = ArrayList()
    /**
     * 批量新增
     */
    private val pSubmit = SubmitPresenter(this)
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMouldCountBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.toolbar.title = "工装次数"
        setSupportActionBar(binding.toolbar)

        binding.ivFilter.setOnClickListener(this)
        initAdapter()
        initBaseView()
        initLoadMore()
        // Only the tab types are fetched here; the list itself is requested from onTabSelected,
        // which fires when adding the first tab selects it.
        onRequest("queryList")
        binding.tab.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                val position = tab.position
                moldType = mItemBeanList[position].dicValue
                // Resetting to page 1 makes the result replace the adapter data instead of being
                // appended.
                page = 1
                onRequest("list")
            }
            override fun onTabUnselected(tab: TabLayout.Tab) {

            }
            override fun onTabReselected(tab: TabLayout.Tab) {

            }
        })
        // Gathers the ids of checked rows; rows whose toolingMoldId is null are skipped.
        binding.fab.setOnClickListener {
            val moldIdList: MutableList<Int> = ArrayList()
            for (i in 0 until mAdapter.data.size) {
                if (mAdapter.data[i].isCheck) {
                    mAdapter.data[i].toolingMoldId?.toInt()?.let { it1 -> moldIdList.add(it1) }
                }
            }
            if (moldIdList.isEmpty()) {
                Toast.makeText(this, "请选择工装", Toast.LENGTH_SHORT).show();
                return@setOnClickListener
            }
            // The count is asked for only after at least one row is checked, so an empty selection
            // never opens the dialog.
            val frequencyView = View.inflate(this, R.layout.layout_dialog_mold_life, null)
            val etFrequency = frequencyView.findViewById<EditText>(R.id.et_frequency)
            AlertDialog.Builder(this)
                .setView(frequencyView)
                .setNegativeButton("取消") { dialog, _ ->
                    dialog.dismiss()
                }
                .setPositiveButton("确定") { _, _ ->
                    val frequencyStr = etFrequency.text.toString().trim()
                    // The dialog still closes on confirm, so empty or non-numeric input shows only
                    // the toast and nothing is sent.
                    if (frequencyStr.toIntOrNull() == null) {
                        Toast.makeText(this, "请填写使用次数", Toast.LENGTH_SHORT).show();
                    }else{
                        pSubmit.passMouldLogAddBatchForSubmit(moldIdList,frequencyStr.toInt(),0)
                    }
                }
                .show()
        }
    }

    private fun initBaseView() {
        // Registration lets onReceiveEvent receive the filter values sent by the choice fragment.
        EventBusUtil.register(this)
        val transaction = supportFragmentManager.beginTransaction()
        val restored = supportFragmentManager.findFragmentById(R.id.rl_fragment)
        if (restored is MoldStorageCountChoiceFragment) mChoiceFragment = restored else transaction.add(R.id.rl_fragment, mChoiceFragment)
        transaction.commit()
        // The filter panel starts hidden; onClick and onReceiveEvent switch between it and the
        // content area.
        binding.rlFragment.visibility = View.GONE
        val inflater = layoutInflater
        // Inflated against the list's parent for layout params but not attached, so the adapter
        // can show them as empty views.
        loadingView = inflater.inflate(R.layout.item_rv_loading, binding.rv.parent as ViewGroup, false)
        notDataView = inflater.inflate(R.layout.item_rv_nodata, binding.rv.parent as ViewGroup, false)
        errorView = inflater.inflate(R.layout.item_rv_error, binding.rv.parent as ViewGroup, false)

        // Tapping the error view reloads the list from page 1.
        errorView.setOnClickListener {
            page = 1
            onRequest("list")
        }
    }

    private fun initAdapter() {
        binding.rv.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = mAdapter
        }
        // Both a row click and a checkbox click flip isCheck, the flag the fab handler reads to
        // build the submit list.
        mAdapter.setOnItemClickListener { _, _, position ->
            mAdapter.data[position].isCheck = !mAdapter.data[position].isCheck
            mAdapter.notifyItemChanged(position)
        }
        mAdapter.addChildClickViewIds(R.id.cb_mold)
        mAdapter.setOnItemChildClickListener { _, view, position ->
            if (view.id == R.id.cb_mold) {
                mAdapter.data[position].isCheck = !mAdapter.data[position].isCheck
                mAdapter.notifyItemChanged(position)
            }
        }
    }

    /**
     * The type string comes back unchanged in vDataForResult and showErrorToast, which route on
     * it.
     */
    private fun onRequest(type: String) {
        when (type) {
            "queryList" -> {
                pGetData.passFaultNoCodeForList(61,0)
            }
            "list" -> {
                // The loading view appears only while the adapter holds no rows, so it is not seen
                // during load-more.
                mAdapter.setEmptyView(loadingView)
                pGetData.passToolMoldStorageCountForList(page,limit,moldType,personId,moldId,mDateBegin,mDateFinish)
            }
        }
    }

    override fun vDataForResult(jsonStr: String, type: String) {
        val gson = GsonBuilder().create()
        when (type) {
            "queryList" -> {
                // Each "queryList" result replaces the list and appends one tab per entry.
                mItemBeanList = gson.fromJson(jsonStr, object : TypeToken<MutableList<ReasonCodeBean>>() {}.type)
                for (i in 0 until mItemBeanList.size) {
                    val tabItem = binding.tab.newTab()
                    binding.tab.addTab(tabItem.setText(mItemBeanList[i].dicName))
                }
            }
            "list" -> {
                val dataBean = gson.fromJson(jsonStr, MouldLogPageBean::class.java)
                val pageList = dataBean.list
                val size = pageList.size
                // Example: page 1 with 0 rows clears the list and shows notDataView; page 3 with
                // 40 rows is appended and load-more stays open; page 3 with 12 rows is appended
                // and load-more ends.
                if (page == 1) {
                    if (size == 0) {
                        mAdapter.setList(null)
                        mAdapter.setEmptyView(notDataView)
                    } else {
                        mAdapter.setList(pageList)
                    }
                } else {
                    mAdapter.addData(pageList)
                }
                if (size < limit) {
                    // Ends load-more so no further page is requested until a fresh list starts.
                    mAdapter.loadMoreModule.loadMoreEnd(false)
                } else {
                    mAdapter.loadMoreModule.loadMoreComplete()
                }
            }
        }
    }

    /**
     * Toggles between filter panel and list; the current tab type is handed to the fragment each
     * time it opens.
     */
    override fun onClick(v: View?) {
        if (v!!.id == R.id.iv_filter) {
            if (binding.rlFragment.visibility == View.GONE) {
                binding.rlFragment.visibility = View.VISIBLE
                binding.rlContent.visibility = View.GONE
                mChoiceFragment.setType(moldType)
            } else {
                binding.rlFragment.visibility = View.GONE
                binding.rlContent.visibility = View.VISIBLE
            }
        }
    }

    /**
     * The page is raised before the request; showErrorToast lowers it again if that page fails.
     */
    private fun initLoadMore() {
        mAdapter.loadMoreModule.setOnLoadMoreListener {
            page++
            onRequest("list")
        }
    }

    /**
     * Code 1016 carries the filter map; an absent key casts to null and clears that filter.
     */
    override fun onReceiveEvent(mEventBusBean: EventBusBean<*>?) {
        super.onReceiveEvent(mEventBusBean)
        if(mEventBusBean!=null){
            if (mEventBusBean.code == 1016) {
                val map = mEventBusBean.data as HashMap<*, *>
                personId = map["receivePersonId"] as Int?
                moldId = map["moldId"] as Int?
                mDateBegin = map["timeBegin"] as Date?
                mDateFinish = map["timeFinish"] as Date?
                if (personId == null && moldId == null && mDateBegin == null && mDateFinish == null ) binding.ivFilter.setImageResource(R.mipmap.ic_filter) else binding.ivFilter.setImageResource(
                    R.mipmap.ic_filter_choice
                )
                binding.rlFragment.visibility = View.GONE
                binding.rlContent.visibility = View.VISIBLE
                // New filters restart paging so the result replaces the list.
                page = 1
                onRequest("list")
            }
        }
    }


    /**
     * Only a toast is shown; the list is not reloaded after a successful batch submit.
     */
    override fun vSubmitForResult(jsonStr: String, type: String) {
        Toast.makeText(this, "新增成功", Toast.LENGTH_SHORT).show();
    }
    /**
     * The error view shows only when the adapter holds no rows, so existing rows stay on a failed
     * later page.
     */
    override fun showErrorToast(s: String, type: String) {
        Toast.makeText(this, s, Toast.LENGTH_SHORT).show()
        mAdapter.setEmptyView(errorView)
        // Example: a failed load of page 3 sets page back to 2, so the next load-more asks for
        // page 3 again.
        if (type == "list" && page > 1) {
            page--
            mAdapter.loadMoreModule.loadMoreFail()
        }
    }
    /**
     * The message is ignored; the base class dialog is shown as is.
     */
    override fun showProgress(message: String) {
        showProgressDialog()
    }
    override fun hideProgress() {
        hideProgressDialog()
    }
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The toolbar's home button closes the activity.
        if (item.itemId == android.R.id.home) {
            finish()
            return true
        }
        return super.onOptionsItemSelected(item)
    }
}
