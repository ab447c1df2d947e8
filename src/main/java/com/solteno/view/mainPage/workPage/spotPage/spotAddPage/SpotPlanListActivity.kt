/*
 * Lists spot plans from the server and turns a chosen plan into a new record. onCreate loads the
 * list through pGetData, and vDataForResult fills the adapter. Tapping a row stores that row's ids
 * and asks for confirmation. Confirming opens ReasonCodeSingleChoiceActivity. Its result makes
 * onActivityResult submit through pSubmit using the stored ids. vSubmitForResult then opens
 * SpotInfoActivity for the created record and closes this screen.
 */
package com.solteno.view.mainPage.workPage.spotPage.spotAddPage

import android.app.AlertDialog
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.Toast

import androidx.recyclerview.widget.LinearLayoutManager

import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import com.orhanobut.logger.Logger
import com.solteno.R
import com.solteno.adapter.RvSpotPlanAdapter
import com.solteno.base.BaseActivity
import com.solteno.base.baseInterface.IBaseDataView
import com.solteno.base.baseInterface.IBaseSubmitView
import com.solteno.bean.EventBusBean
import com.solteno.bean.SpotBean
import com.solteno.bean.SpotPlanListBean
import com.solteno.databinding.ActivitySpotListBinding
import com.solteno.presenter.GetDataPresenter
import com.solteno.presenter.SubmitPresenter
import com.solteno.tool.key.ResultCodeKey
import com.solteno.tool.util.EventBusUtil
import com.solteno.tool.util.SpUtil
import com.solteno.tool.util.timeUtil.TimeFormatUtil
import com.solteno.view.choicePage.ReasonCodeSingleChoiceActivity
import com.solteno.view.mainPage.workPage.spotPage.SpotInfoActivity

class SpotPlanListActivity : BaseActivity(), IBaseDataView, IBaseSubmitView {
    private lateinit var binding: ActivitySpotListBinding
    /**
     * Both presenters report back to this activity: list data arrives in vDataForResult, submit
     * results in vSubmitForResult, and failures from either in showErrorToast.
     */
    private val pGetData = GetDataPresenter(this)
    private val pSubmit = SubmitPresenter(this)

    private val mAdapter by lazy { RvSpotPlanAdapter(null) }
    private lateinit var loadingView: View
    private lateinit var notDataView: View
    private lateinit var errorView: View

    /**
     * These single-value lists are the fixed filters sent with every list request from onRequest.
     */
    private val mStateList = mutableListOf(0)
    private val mVersionStateList = mutableListOf(2)
    private var uid: Int? = 0
    private var branchValue = ""

    /**
     * These stay at -1 until a row is tapped, and each tap overwrites them; onActivityResult sends
     * listId and planId with the submission.
     */
    private var listId: Int? = -1
    private var planId: Int? = -1
    private var type = -1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySpotListBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.toolbar.title = "生产启动列表"
        setSupportActionBar(binding.toolbar)

        binding.ivFilter.visibility = View.GONE

        uid = SpUtil.getSP("uid", 0)
        branchValue = SpUtil.getSP("branchValue", "")

        initAdapter()
        onRequest()
    }


    private fun initAdapter() {
        binding.rvSpotList.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = mAdapter
        }
        // attachToRoot is false, so these views are only inflated here and are shown later by
        // passing them to setEmptyView.
        loadingView = layoutInflater.inflate(R.layout.item_rv_loading, binding.rvSpotList, false)
        notDataView = layoutInflater.inflate(R.layout.item_rv_nodata, binding.rvSpotList, false)
        errorView = layoutInflater.inflate(R.layout.item_rv_error, binding.rvSpotList, false)

        // Tapping the error view repeats the list request, so a failed load can be retried.
        errorView.setOnClickListener {
            onRequest()
        }

        mAdapter.setOnItemClickListener { _, _, position ->
            AlertDialog.Builder(this).apply {
                setTitle("生产启动")
                setMessage("确认对当前设备进行点检？")
                setPositiveButton("确定") { dialog, _ ->
                    val intent = Intent().apply {
                        // The chooser is opened for reason type 45 with request code 0; the picked
                        // value comes back through onActivityResult.
                        putExtra("typeId", 45)
                        putExtra("typeName", getString(R.string.table_type45))
                        setClass(this@SpotPlanListActivity, ReasonCodeSingleChoiceActivity::class.java)
                    }
                    startActivityForResult(intent, 0)
                    dialog.dismiss()
                }
                setNegativeButton("取消") { dialog, _ ->
                    dialog.dismiss()
                }
                create()
                show()
            }

            // The dialog does not block, so these fields are set right after show() and before the
            // user can press confirm.
            val bean = mAdapter.data[position]
            listId = bean.listId
            planId = bean.id
            type = bean.type ?: -1
        }
    }

    private fun onRequest() {
        // The loading view stays until vDataForResult or showErrorToast replaces it.
        mAdapter.setEmptyView(loadingView)
        pGetData.passSpotPlanForList(mStateList, mVersionStateList)
    }

    override fun vDataForResult(jsonStr: String, type: String?) {
        // The response must be a JSON array of plans; TypeToken keeps the element type when Gson
        // parses it.
        val dataList: List<SpotPlanListBean> = GsonBuilder().create().fromJson(jsonStr, object : TypeToken<List<SpotPlanListBean>>() {}.type)
        // An empty array shows notDataView and clears any rows left from an earlier load.
        if (dataList.isEmpty()) {
            mAdapter.setEmptyView(notDataView)
            mAdapter.setNewInstance(null)
        } else {
            mAdapter.setNewInstance(dataList.toMutableList())
        }
    }

    override fun vSubmitForResult(jsonStr: String, type: String?) {
        Logger.v("点检指派新增：$jsonStr")
        Toast.makeText(this, "点检指派新增成功", Toast.LENGTH_SHORT).show()
        // Event 1027 with "conduct" is posted so other screens can react to the new record.
        EventBusUtil.sendEvent(EventBusBean(1027, "conduct"))

        // The id parsed from the submit response becomes spotId for the detail screen, and inWork
        // 1 is passed along with it.
        val bean = GsonBuilder().create().fromJson(jsonStr, SpotBean::class.java)
        val intent = Intent().apply {
            putExtra("spotId", bean.id)
            putExtra("inWork", 1) //是否可操作
            setClass(this@SpotPlanListActivity, SpotInfoActivity::class.java)
        }
        startActivity(intent)

        // Finishing means going back from the detail screen skips this list.
        finish()
    }

    override fun showProgress(message: String?) {
        showProgressDialog()
    }

    override fun hideProgress() {
        hideProgressDialog()
    }

    override fun showErrorToast(message: String?, type: String?) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
        // The error view is set whether the list request or the submit request failed.
        mAdapter.setEmptyView(errorView)
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only the result code is checked, not the request code, so any result carrying
        // REASON_CODE_RESULT starts a submission with the current listId and planId.
        if (resultCode == ResultCodeKey.REASON_CODE_RESULT) {
            val codeValue = data?.getStringExtra("codeValue")
            val uid = SpUtil.getSP("uid", 0)
            val branchValue = SpUtil.getSP("branchValue", "")
            val time = TimeFormatUtil.getCurrentTime("yyyy-MM-dd HH:mm:ss")
            pSubmit.passSpotPlanAddForSubmit(listId, planId, time, 1, uid, branchValue, codeValue)
        }
    }


    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                finish()
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }

}
