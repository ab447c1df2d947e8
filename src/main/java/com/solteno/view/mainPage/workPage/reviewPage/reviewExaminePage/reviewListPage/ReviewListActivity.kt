/*
 * Shows one review list record: a remark, a four-column photo grid, and a list of either follow-up
 * audit results or audit log entries, chosen by the relevanceType intent extra (1 selects
 * follow-ups). onCreate reads the intent extras, then builds the placeholder views and the
 * adapters before the first request, because onRequest and the callbacks use them.
 * GetDataPresenter runs the fetch, and the outcome is handled in vDataForResult or showErrorToast.
 * The request repeats in onRestart and when the error view is tapped. Rows with a task id open
 * ReviewTaskDataActivity, and the add button opens ReviewListAddActivity.
 */
package com.solteno.view.mainPage.workPage.reviewPage.reviewExaminePage.reviewListPage

import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.GsonBuilder
import com.solteno.R
import com.solteno.adapter.RvPhotoReviewListAdapter
import com.solteno.adapter.RvReviewFollowListRecordAdapter
import com.solteno.adapter.RvReviewListRecordAdapter
import com.solteno.base.BaseActivity
import com.solteno.base.baseInterface.IBaseDataView
import com.solteno.bean.ReviewBean
import com.solteno.databinding.ActivityReviewListBinding
import com.solteno.presenter.GetDataPresenter
import com.solteno.tool.util.SpUtil
import com.solteno.view.mainPage.workPage.reviewPage.reviewTaskPage.ReviewTaskDataActivity
import java.io.Serializable

class ReviewListActivity:BaseActivity(), View.OnClickListener, IBaseDataView {
    private lateinit var binding: ActivityReviewListBinding
    private val pGetData = GetDataPresenter(this)
    private var reviewExamineId =0//审核清单编号id
    private var reviewListId =0//审核记录编号
    private var relevanceType =0//是否关注
    private var layeredProcessId = 0//层级流程id
    private var reviewListType = 0//第几条审核流程
    private var isReviewPerson = false//当前用户是否属于审核人员
    private var state = 0//审核状态 0 编辑审核 1进入查看界面
    private var operate = false//是否允许操作
    private lateinit var mPhotoAdapter: RvPhotoReviewListAdapter
    private lateinit var mFollowAdapter: RvReviewFollowListRecordAdapter
    private lateinit var mAdapter: RvReviewListRecordAdapter
    private var reviewTaskId = 0
    private lateinit var loadingView: View
    private lateinit var notDataView: View
    private lateinit var errorView: View
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityReviewListBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The value read through SpUtil is cast to Boolean, so the stored entry must be a Boolean
        // or the cast throws.
        operate = SpUtil.getSP("tipWorkOperate",false) as Boolean
        reviewExamineId = intent.getIntExtra("reviewExamineId",0)
        reviewListId = intent.getIntExtra("reviewListId",0)
        layeredProcessId = intent.getIntExtra("layeredProcessId",0)
        reviewListType = intent.getIntExtra("reviewListType",0)
        relevanceType = intent.getIntExtra("relevanceType",0)
        isReviewPerson = intent.getBooleanExtra("isReviewPerson",false)
        state = intent.getIntExtra("state",0)
        // This local array shadows the field, so the next line uses this.reviewListType as the
        // index. For example, 0 picks the first title, and a value past the array's end throws.
        val reviewListType = resources.getStringArray(R.array.reviewListType)
        binding.toolbar.title = reviewListType[this.reviewListType]
        setSupportActionBar(binding.toolbar)
        // The add button is made visible only when all three conditions hold: operate is allowed,
        // the user is a reviewer, and state is 0 (edit mode). Otherwise the layout's own
        // visibility stays.
        if (operate && isReviewPerson && state == 0){
            binding.btnAdd.visibility = View.VISIBLE
        }
        binding.btnAdd.setOnClickListener(this)
        initBaseView()
        initAdapter()
        onRequest()
    }

    private fun initBaseView() {
        // Inflating against rv's parent without attaching gives these placeholders proper layout
        // params, so the adapters can show them as empty views.
        loadingView = layoutInflater.inflate(R.layout.item_rv_loading,binding.rv.parent as ViewGroup,false)
        notDataView = layoutInflater.inflate(R.layout.item_rv_nodata,binding.rv.parent as ViewGroup,false)
        errorView = layoutInflater.inflate(R.layout.item_rv_error,binding.rv.parent as ViewGroup,false)
        // Tapping the error placeholder retries the same request.
        errorView.setOnClickListener{
            onRequest()
        }
    }
    private fun initAdapter() {
        val gridLayoutManager = GridLayoutManager(this,4)
        binding.rvPhoto.layoutManager = gridLayoutManager

        mPhotoAdapter = RvPhotoReviewListAdapter(R.layout.item_rv_photo_url,arrayListOf())
        binding.rvPhoto.adapter = mPhotoAdapter
        // Only one of mFollowAdapter and mAdapter is initialised. Each later use branches on
        // relevanceType in the same way, so relevanceType must not change after this point or the
        // lateinit access throws.
        if (relevanceType == 1){
            val linearLayoutManager = LinearLayoutManager(this)
            binding.rv.layoutManager = linearLayoutManager
            mFollowAdapter = RvReviewFollowListRecordAdapter(R.layout.item_rv_review_list_record,arrayListOf())
            binding.rv.adapter = mFollowAdapter
        }else{
            val linearLayoutManager = LinearLayoutManager(this)
            binding.rv.layoutManager = linearLayoutManager
            mAdapter = RvReviewListRecordAdapter(R.layout.item_rv_review_list_record,arrayListOf())
            binding.rv.adapter = mAdapter
        }
    }

    /**
     * Reloading here shows records added on a screen opened from this one, such as
     * ReviewListAddActivity, when the user returns.
     */
    override fun onRestart() {
        super.onRestart()
        onRequest()
    }
    private fun onRequest() {
        if (relevanceType == 1){
            // The loading placeholder stays until the result or the error view replaces it.
            mFollowAdapter.setEmptyView(loadingView)
            pGetData.passAttentionForData(reviewExamineId,reviewListId)
        }else{
            mAdapter.setEmptyView(loadingView)
            pGetData.passReviewListForData(reviewExamineId,reviewListId)
        }
    }

    override fun showProgress(message: String) {
    }

    override fun hideProgress() {
    }

    /**
     * The type argument is ignored, and the whole JSON is parsed as a single ReviewBean.
     */
    override fun vDataForResult(jsonStr: String, type: String) {
        val gson = GsonBuilder().create()
        val data = gson.fromJson(jsonStr,ReviewBean::class.java)
        binding.tvRemark.text = data.remark
        mPhotoAdapter.setNewInstance(data.imgList.toMutableList())
        if (relevanceType ==1){
            // Each follow-up row gets the parent's device and station names and has its area name
            // cleared, so the follow-up adapter shows those values.
            for (i in 0 until data.auditResultList.size){
                data.auditResultList[i].areaName = null
                data.auditResultList[i].deviceName = data.deviceName
                data.auditResultList[i].stationName = data.stationName
            }
            mFollowAdapter.setNewInstance(data.auditResultList.toMutableList())
            // The click listener is set again on every result. Taps on rows with a null taskId do
            // nothing.
            mFollowAdapter.setOnItemClickListener { adapter, view, positon ->
                if(mFollowAdapter.data[positon].taskId != null){
                    val intent = Intent()
                    intent.putExtra("reviewTaskId",mFollowAdapter.data[positon].taskId as Serializable)
                    intent.setClass(this,ReviewTaskDataActivity::class.java)
                    startActivity(intent)
                }
            }
        }else{
            mAdapter.setNewInstance(data.auditLogList.toMutableList())
            mAdapter.setOnItemClickListener { adapter, view, positon ->
                if (mAdapter.data[positon].taskId != null && mAdapter.data[positon].taskStatus != 2){
                    val intent = Intent()
                    intent.putExtra("reviewTaskId",mAdapter.data[positon].taskId as Serializable)
                    intent.setClass(this,ReviewTaskDataActivity::class.java)
                    startActivity(intent)
                }
            }
        }
    }

    override fun onClick(v: View) {
        when(v.id){
            R.id.btn_add -> {
                val intent = Intent()
                // The same identifiers are forwarded so the add screen targets this record.
                // isReviewPerson and state are not passed on.
                intent.putExtra("reviewExamineId",reviewExamineId)
                intent.putExtra("reviewListId",reviewListId)
                intent.putExtra("layeredProcessId",layeredProcessId)
                intent.putExtra("reviewListType",reviewListType)
                intent.putExtra("relevanceType",relevanceType)
                intent.setClass(this, ReviewListAddActivity::class.java)
                startActivity(intent)
            }
        }
    }

    override fun showErrorToast(toast: String, type: String) {
        Toast.makeText(this,toast,Toast.LENGTH_SHORT).show()
        // The error view replaces the loading view in whichever adapter is active.
        if (relevanceType == 1){
            mFollowAdapter.setEmptyView(errorView)
        }else{
            mAdapter.setEmptyView(errorView)
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // The toolbar's up/home button closes this screen.
            android.R.id.home -> {
                finish()
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }
}
