/*
 * Builds the audit chain for a deviation and submits it. Two requests run in sequence: onCreate
 * asks for the templates of moduleType ("list"), and that result picks moduleId from the status
 * and then asks for that template's audit steps ("queryAuditList"). The parsed steps become
 * auditList, which the adapter shows. Tapping a step's auditor field opens
 * PersonSingleChoiceActivity, and its result fills that step. Confirm requires an auditor on every
 * step before submitting, and a successful "add" opens DeviationDataActivity for the same
 * deviation.
 */
package com.solteno.view.mainPage.workPage.deviationPage

import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.recyclerview.widget.LinearLayoutManager

import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import com.solteno.R
import com.solteno.adapter.RvExamineAuditAdapter
import com.solteno.base.BaseActivity
import com.solteno.base.baseInterface.IBaseDataView
import com.solteno.base.baseInterface.IBaseSubmitView
import com.solteno.bean.CommonExamineAuditBean
import com.solteno.bean.CommonExamineBean
import com.solteno.databinding.ActivityExamineAddBinding
import com.solteno.presenter.GetDataPresenter
import com.solteno.presenter.SubmitPresenter
import com.solteno.tool.key.ResultCodeKey
import com.solteno.view.choicePage.PersonSingleChoiceActivity

/**
 * 偏差审核添加界面
 */
class ExamineAddActivity : BaseActivity(), IBaseDataView, IBaseSubmitView, View.OnClickListener {

    private lateinit var binding: ActivityExamineAddBinding

    private lateinit var loadingView: View
    private lateinit var notDataView: View
    /**
     * Inflated in initBaseView; tapping errorView repeats the "list" request.
     */
    private lateinit var errorView: View

    private var moduleType = -1
    /**
     * Stays -1 unless the template list is non-empty and status is 0 or 2, and that value is then
     * used for queryAuditList and for the submit.
     */
    private var moduleId = -1

    private val pGetData = GetDataPresenter(this)
    private val pSubmit = SubmitPresenter(this)

    private val mAdapter: RvExamineAuditAdapter by lazy { RvExamineAuditAdapter(null) }
    /**
     * Replaced wholesale by each queryAuditList result; its items are edited in place by the
     * person chooser result.
     */
    private var auditList: List<CommonExamineAuditBean> = mutableListOf()
    /**
     * Row index of the last auditor field tapped, used when the chooser returns.
     */
    private var auditPosition = -1

    private var deviationId = -1
    /**
     * Defaults to 5 when the extra is missing; only 0 and 2 select a template.
     */
    private var status = 5  // 偏差状态

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityExamineAddBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.toolbar.title = "偏差审核"
        setSupportActionBar(binding.toolbar)

        moduleType = intent.getIntExtra("module_type", -1)
        deviationId = intent.getIntExtra("deviation_id", -1)
        status = intent.getIntExtra("status", 5)

        initAdapter()
        initBaseView()

        binding.btnConfirm.setOnClickListener(this)

        onRequest("list")
    }

    private fun initAdapter() {
        binding.rvList.layoutManager = LinearLayoutManager(this)
        binding.rvList.adapter = mAdapter
        mAdapter.addChildClickViewIds(R.id.et_audit_user)
        // Only taps on et_audit_user reach here, because it is the only registered child id.
        mAdapter.setOnItemChildClickListener { _, _, position ->
            auditPosition = position
            val intent = Intent()
            intent.setClass(this, PersonSingleChoiceActivity::class.java)
            startActivityForResult(intent, ResultCodeKey.PERSON_RESULT)
        }
    }

    private fun initBaseView() {
        // Inflated against the list's parent with attachToRoot false, so each gets layout params
        // without being added to the hierarchy.
        loadingView = layoutInflater.inflate(R.layout.item_rv_loading, binding.rvList.parent as ViewGroup, false)
        notDataView = layoutInflater.inflate(R.layout.item_rv_nodata, binding.rvList.parent as ViewGroup, false)
        errorView = layoutInflater.inflate(R.layout.item_rv_error, binding.rvList.parent as ViewGroup, false)
        errorView.setOnClickListener { onRequest("list") }
    }

    /**
     * Any type other than these two does nothing.
     */
    private fun onRequest(type: String) {
        if (type == "list") {
            pGetData.passExamineTemplateForList(moduleType)
        } else if (type == "queryAuditList") {
            pGetData.passExamineConfigForList(moduleId)
        }
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.btn_confirm -> {

                // Rows are checked in order and the loop returns at the first row with a null or
                // -1 auditUid. With rows A (uid 7) and B (uid -1), A's branch is copied, B
                // triggers the toast, and nothing is submitted.
                for (item in auditList) {
                    if (!item.auditUserBranchValue.isNullOrEmpty()) {
                        // The department value picked in the chooser replaces the display name in
                        // auditUserBranch before submit.
                        item.auditUserBranch = item.auditUserBranchValue
                    }
                    if (item.auditUid == null || item.auditUid == -1) {
                        Toast.makeText(this, "请选择审核人员", Toast.LENGTH_SHORT).show()
                        return
                    }
                }

                pSubmit.passExamineAddForSubmit(deviationId, moduleType, auditList, moduleId)
            }
        }
    }

    override fun vDataForResult(jsonStr: String, type: String) {
        if (type == "list") {
            val gson = GsonBuilder().create()
            val result: List<CommonExamineBean>? = gson.fromJson(jsonStr, object : TypeToken<List<CommonExamineBean>>() {}.type)


            // Status 0 takes the first template and status 2 the second. With templates of ids 11
            // and 12 and status 2, moduleId becomes 12.
            if (!result.isNullOrEmpty()) {
                if (status == 0) {
                    moduleId = result[0].id
                } else if (status == 2) {
                    moduleId = result[1].id
                }
            }
            // Requested whether or not a template was chosen.
            onRequest("queryAuditList")

        } else if (type == "queryAuditList") {
            val gson = GsonBuilder().create()
            auditList = gson.fromJson(jsonStr, object : TypeToken<List<CommonExamineAuditBean>>() {}.type)

            // The adapter receives the same list that onActivityResult later edits.
            mAdapter.setList(auditList)
        }
    }

    override fun vSubmitForResult(jsonStr: String, type: String) {
        // Only the "add" submit type leads on to the deviation detail screen.
        if (type == "add") {
            Toast.makeText(this, "提交成功", Toast.LENGTH_SHORT).show()
            startActivity(Intent(this, DeviationDataActivity::class.java).putExtra("deviation_id", deviationId))
            finish()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Matches on PERSON_RESULT alone and relies on auditPosition from the last tap.
        if (resultCode == ResultCodeKey.PERSON_RESULT) {
            // uid falls back to 0 when the extra is absent, and each string falls back to ""
            // below.
            val uid = data!!.getIntExtra("uid", 0)
            val userName = data.getStringExtra("userName")
            val departmentName = data.getStringExtra("departmentName")
            val departmentValue = data.getStringExtra("departmentValue")

            auditList[auditPosition].auditUid = uid
            auditList[auditPosition].auditUserName = userName ?: ""
            auditList[auditPosition].auditUserBranch = departmentName ?: ""
            auditList[auditPosition].auditUserBranchValue = departmentValue ?: ""
            mAdapter.notifyDataSetChanged()
        }
    }

    override fun showErrorToast(s: String, type: String) {
        Toast.makeText(this, s, Toast.LENGTH_SHORT).show()
    }

    override fun showProgress(message: String) {
        showProgressDialog()
    }

    override fun hideProgress() {
        hideProgressDialog()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            finish()
            return true
        }
        return super.onOptionsItemSelected(item)
    }
}
