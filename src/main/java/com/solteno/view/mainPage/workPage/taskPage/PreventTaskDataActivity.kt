/*
 * Shows one maintenance audit item passed in through the launching Intent, with its photos in a
 * four-column grid and its audit log listed below. Every time the screen resumes it asks
 * GetDataPresenter for the log by auditId. The presenter answers through vDataForResult with JSON
 * or through showErrorToast, and these swap the log list's empty view between the loading, no-data
 * and error views. When the operate flag is set and state is 0, a confirm button appears that
 * forwards the same item data to PreventTaskAddActivity.
 */
package com.solteno.view.mainPage.workPage.taskPage

import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.Toast

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager

import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import com.solteno.R
import com.solteno.adapter.RvPhotoAdapter
import com.solteno.adapter.RvTaskDataAdapter
import com.solteno.base.BaseActivity
import com.solteno.base.baseInterface.IBaseDataView
import com.solteno.bean.AuditLogBean
import com.solteno.bean.UpPhotoBean
import com.solteno.databinding.ActivityPreventTaskDataBinding
import com.solteno.presenter.GetDataPresenter
import com.solteno.tool.util.SpUtil
import com.solteno.view.mainPage.workPage.helpPage.PreviewActivity

import java.io.Serializable

class PreventTaskDataActivity : BaseActivity(), View.OnClickListener, IBaseDataView {

    private lateinit var binding: ActivityPreventTaskDataBinding

    /**
     * Created with no data on first use in initAdapter; rows come only from vDataForResult.
     */
    private val mAdapter by lazy { RvTaskDataAdapter(null) }
    private val pGetData = GetDataPresenter(this)

    //布局
    private lateinit var mPhotoAdapter: RvPhotoAdapter
    private lateinit var loadingView: View
    private lateinit var notDataView: View
    private lateinit var errorView: View

    /**
     * Read through SpUtil under "tipWorkOperate", defaulting to false; together with state it
     * decides whether the confirm button is shown.
     */
    private var operate = false//权限

    private var assignId: Int? = null
    private var auditId: Int? = null
    private var auditType: String? = null
    private var title: String? = null
    private var remark: String? = null
    private var imgList: ArrayList<UpPhotoBean>? = null
    /**
     * Taken from the Intent with a default of 0, so a missing extra counts as the state that shows
     * the button.
     */
    private var state: Int? = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPreventTaskDataBinding.inflate(layoutInflater)
        setContentView(binding.root)
        //设置标题
        binding.toolbar.title = "维护内容实施详情"
        setSupportActionBar(binding.toolbar)

        //获取权限
        operate = SpUtil.getSP("tipWorkOperate", false) as Boolean
        // Must run before the photo list is applied below, because mPhotoAdapter is lateinit;
        // initBaseView must run before onResume, because onRequest uses loadingView.
        initAdapter()
        initBaseView()
        //获取Intent
        intent.apply {
            // Missing ids come back as -1, and that -1 is what gets sent to the presenter and
            // forwarded on confirm.
            assignId = getIntExtra("assignId", -1)
            auditId = getIntExtra("auditId", -1)
            auditType = getStringExtra("auditType")
            title = getStringExtra("title")
            remark = getStringExtra("remark")
            imgList = getParcelableArrayListExtra("imgList")
            state = getIntExtra("state", 0)
        }
        //赋值
        binding.tvType.text = auditType
        binding.tvTitle.text = title
        binding.tvWay.text = remark
        // A null or empty list leaves the photo grid empty.
        if (!imgList.isNullOrEmpty()) mPhotoAdapter.setList(imgList)

        //按钮可见性
        if (operate) {
            if (state == 0) {
                binding.btnConfirm.visibility = View.VISIBLE
            }
        }
        binding.btnConfirm.setOnClickListener(this)
    }

    override fun onResume() {
        super.onResume()
        // Reloading here also refreshes the log after returning from PreventTaskAddActivity.
        onRequest()
    }

    private fun initBaseView() {
        loadingView =
            layoutInflater.inflate(R.layout.item_rv_loading, binding.rv, false)
        notDataView =
            layoutInflater.inflate(R.layout.item_rv_nodata, binding.rv, false)
        errorView =
            layoutInflater.inflate(R.layout.item_rv_error, binding.rv, false)
        // Tapping the error view retries the same request.
        errorView.setOnClickListener {
            onRequest()
        }
    }

    private fun initAdapter() {
        val gLayoutManager = GridLayoutManager(this, 4)
        binding.rvPhoto.layoutManager = gLayoutManager
        mPhotoAdapter = RvPhotoAdapter(R.layout.item_rv_photo_url, ArrayList())
        binding.rvPhoto.adapter = mPhotoAdapter
        // i is the tapped position in the adapter's data; that photo's url is passed to
        // PreviewActivity.
        mPhotoAdapter.setOnItemClickListener { adapter, view, i ->
            val intent = Intent().apply {
                putExtra("url", mPhotoAdapter.data[i].url)
                setClass(this@PreventTaskDataActivity, PreviewActivity::class.java)
            }
            startActivity(intent)
        }

        binding.rv.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = mAdapter
        }
    }

    private fun onRequest() {
        // The loading view stays until the presenter calls back with data or an error.
        mAdapter.setEmptyView(loadingView)
        pGetData.passMaintainAuditLogForList(auditId)
    }

    override fun vDataForResult(jsonStr: String, type: String) {
        // Parses a JSON array of AuditLogBean; the type argument is not used.
        val list = GsonBuilder().create().fromJson<List<AuditLogBean>>(
            jsonStr,
            object : TypeToken<List<AuditLogBean>>() {}.type
        )
        // Clearing the data is what lets the no-data view show; a non-empty result replaces the
        // rows.
        if (list.isEmpty()) {
            mAdapter.setEmptyView(notDataView)
            mAdapter.setList(null)
        } else {
            mAdapter.setList(list)
        }
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.btn_confirm -> {
                val intent = Intent().apply {
                    // Casting the Int? to Serializable? selects the Serializable overload of
                    // putExtra, so a nullable Int can be passed.
                    putExtra("assignId", assignId as Serializable?)
                    putExtra("auditId", auditId as Serializable?)
                    putExtra("auditType", auditType)
                    putExtra("title", title)
                    putExtra("remark", remark)
                    putExtra("imgList", imgList as Serializable?)
                    setClass(this@PreventTaskDataActivity, PreventTaskAddActivity::class.java)
                }
                startActivity(intent)
            }
        }
    }

    override fun showErrorToast(s: String, type: String) {
        Toast.makeText(this, s, Toast.LENGTH_SHORT).show()
        // Replaces the loading view, so a failed load leaves a tap-to-retry view.
        mAdapter.setEmptyView(errorView)
    }

    /**
     * Loading is shown only through the adapter's empty view, so this and hideProgress do nothing.
     */
    override fun showProgress(message: String) {

    }

    override fun hideProgress() {

    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // The toolbar's home button closes this screen.
            android.R.id.home -> {
                finish()
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }

}
