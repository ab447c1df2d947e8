/*
 * Shows one report's details from the id passed in the intent. On start it submits an "add"
 * request, and only when that succeeds does it ask for the report info. The info JSON then fills
 * the text fields, the read-record grid and the photo grid. Users whose stored is_manager flag is
 * 1 also get a delete button, which confirms first and closes the screen once the delete succeeds.
 * Both presenters answer through the data and submit callbacks, tagged with the type string given
 * to onRequest.
 */
package com.solteno.view.mainPage.homePage.reportPage

import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.GridLayoutManager
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.solteno.R
import com.solteno.adapter.RvPhotoReportAdapter
import com.solteno.adapter.RvReportReadAdapter
import com.solteno.base.BaseActivity
import com.solteno.base.baseInterface.IBaseDataView
import com.solteno.base.baseInterface.IBaseSubmitView
import com.solteno.bean.ReportBean
import com.solteno.databinding.ActivityReportDataBinding
import com.solteno.presenter.GetDataPresenter
import com.solteno.presenter.SubmitPresenter
import com.solteno.tool.util.SpUtil
import com.solteno.view.mainPage.workPage.helpPage.PreviewActivity

class ReportDataActivity : BaseActivity(), View.OnClickListener, IBaseDataView, IBaseSubmitView {
    private lateinit var binding: ActivityReportDataBinding
    private val pGetData = GetDataPresenter(this)
    private val pSubmit = SubmitPresenter(this)
    /**
     * Stays 0 when the intent has no "reportId" extra, and every request uses this one id.
     */
    private var reportId =0

    private lateinit var mReportReadAdapter: RvReportReadAdapter
    private lateinit var mPhotoDescribeAdapter: RvPhotoReportAdapter//图片备注

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityReportDataBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.toolbar.setTitle(R.string.name_reportData)
        setSupportActionBar(binding.toolbar)
        binding.tvDelete.setOnClickListener(this)
        reportId = intent.getIntExtra("reportId",0)

        // Any value other than exactly 1 leaves the delete button with the visibility the layout
        // gives it.
        val isManager = SpUtil.getSP("is_manager", 0)
        if (isManager != null) {
            if (isManager==1){
                binding.tvDelete.visibility=View.VISIBLE
            }
        }

        initAdapter()
        // The info request is not sent here; vSubmitForResult chains it after "add" succeeds, so
        // the order is always add, then info.
        onRequest("add")
    }

    private fun initAdapter() {
        //图片备注
        var mLayoutManager = GridLayoutManager(this, 4)
        binding.rvPhotoDescribe.layoutManager = mLayoutManager
        var photo = ArrayList<ReportBean.ImgList>()
        mPhotoDescribeAdapter = RvPhotoReportAdapter(R.layout.item_rv_photo_url, photo)
        binding.rvPhotoDescribe.adapter = mPhotoDescribeAdapter
        //阅读记录
        mLayoutManager = GridLayoutManager(this, 6)
        binding.rv.layoutManager = mLayoutManager
        mReportReadAdapter = RvReportReadAdapter(R.layout.item_rv_report_read, ArrayList())
        binding.rv.adapter = mReportReadAdapter
    }

    /**
     * The same type string comes back in the presenter callbacks, and an unknown string sends
     * nothing.
     */
    private fun onRequest(type: String) {
        when (type) {
            "add" -> pSubmit.passReportUserAddForSubmit(reportId)
            "info" -> pGetData.passReportMessageForData(reportId)
            "deleteById"->pSubmit.passReportDeleteForSubmit(reportId)
        }
    }

    override fun vDataForResult(jsonStr: String, type: String) {
        val gson: Gson = GsonBuilder().create()
        val bean:ReportBean=gson.fromJson(jsonStr,ReportBean::class.java)
        binding.tvTitle.text=bean.title
        if (bean.countNum!=null){
            // When countNum is null the read-count view keeps whatever text the layout set.
            binding.tvReadNum.text=bean.countNum.toString()+"人已读"
        }
        binding.tvCreatePerson.text=String.format("%s / %s",bean.createUserName,bean.createBranch)
        // Throws if createTime is null or shorter than 16 characters; otherwise only the first 16
        // characters are shown.
        binding.tvCreateTime.text=bean.createTime!!.substring(0,16)
        binding.tvTitle.text=bean.title
        binding.tvDescribe.text=bean.content

        // An empty read list hides the whole read-record section rather than showing an empty
        // grid.
        if (bean.userList.isEmpty()){
            binding.llReadRecord.visibility=View.GONE
        }else{
            binding.llReadRecord.visibility=View.VISIBLE
            var personIds = ""
            for (i in 0 until bean.userList.size){
                personIds="$personIds,"+bean.userList[i].createUserName
            }

            mReportReadAdapter.setNewInstance(bean.userList.toMutableList())
        }

        mPhotoDescribeAdapter.setNewInstance(bean.imgList.toMutableList())
        // The listener is set again on every info result. It reads the url by position from
        // bean.imgList, the same list just handed to the adapter, so positions line up.
        mPhotoDescribeAdapter.setOnItemClickListener{ adapter, view, i ->
            val intent= Intent()
            intent.putExtra("url",bean.imgList[i].url)
            intent.setClass(this, PreviewActivity::class.java)
            startActivity(intent)
        }

    }

    /**
     * A result of any other type is ignored.
     */
    override fun vSubmitForResult(jsonStr: String, type: String) {
        if (type == "add") {
            onRequest("info")
        }else if (type == "deleteById"){
            Toast.makeText(this, "删除成功", Toast.LENGTH_SHORT).show()
            finish()
        }
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.tv_delete -> {
                val builder = AlertDialog.Builder(this)
                    // Only the positive button sends the delete request; cancel just closes the
                    // dialog.
                    builder.setTitle(R.string.dialog_title_notice)
                        .setMessage("是否确认删除")
                        .setPositiveButton(R.string.confirm) { _, _ ->
                            onRequest("deleteById")
                        }
                        .setNegativeButton(R.string.cancel) { dialog, _ ->
                            dialog.dismiss()
                        }
                    builder.create()
                    builder.show()
            }
        }
    }

    /**
     * Errors from either presenter only show a toast. So if "add" fails, the report info is never
     * requested.
     */
    override fun showErrorToast(s: String, type: String) {
        Toast.makeText(this, s, Toast.LENGTH_SHORT).show()
    }

    /**
     * The message text is ignored and the base class's progress dialog is shown.
     */
    override fun showProgress(message: String) {
        showProgressDialog()
    }

    override fun hideProgress() {
        hideProgressDialog()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The toolbar's home arrow closes this screen.
        if (item.itemId == android.R.id.home) {
            finish()
            return true
        }
        return super.onOptionsItemSelected(item)
    }
}
