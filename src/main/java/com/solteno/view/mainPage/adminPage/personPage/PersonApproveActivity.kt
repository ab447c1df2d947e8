package com.solteno.view.mainPage.adminPage.personPage

import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import com.solteno.R
import com.solteno.adapter.RvPersonApproveAdapter
import com.solteno.base.BaseActivity
import com.solteno.base.baseInterface.IBaseDataView
import com.solteno.base.baseInterface.IBaseSubmitView
import com.solteno.bean.PersonApproveBean
import com.solteno.databinding.ActivityPersonApproveBinding
import com.solteno.presenter.GetDataPresenter
import com.solteno.presenter.SubmitPresenter
import com.solteno.tool.key.AuthorityKey
import com.solteno.tool.util.SpUtil
import com.solteno.view.mainPage.MainActivity

class PersonApproveActivity : BaseActivity(), IBaseDataView, IBaseSubmitView {

    private lateinit var binding: ActivityPersonApproveBinding
    private lateinit var mAdapter: RvPersonApproveAdapter
    private lateinit var loadingView: View
    private lateinit var notDataView: View
    private lateinit var errorView: View

    private var uid: Int = 0
    private var state: Int = 0
    private var privilege: Int = 0
    private var id: Int = 0
    private var acceptUid: Int = 0

    private val privilegeList = arrayOf<CharSequence>("普通用户", "管理员")

    private val pGetData = GetDataPresenter(this)
    private val pSubmit = SubmitPresenter(this)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPersonApproveBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.toolbar.title = "人员审批"
        setSupportActionBar(binding.toolbar)
        initBaseView()
        initAdapter()
        onRequest("list")
    }

    // 基本视图初始化
    private fun initBaseView() {
        val layoutInflater = layoutInflater
        loadingView =
            layoutInflater.inflate(R.layout.item_rv_loading, binding.rv.parent as ViewGroup, false)
        notDataView =
            layoutInflater.inflate(R.layout.item_rv_nodata, binding.rv.parent as ViewGroup, false)
        errorView =
            layoutInflater.inflate(R.layout.item_rv_error, binding.rv.parent as ViewGroup, false)
        // Tapping the error view retries the list request.
        errorView.setOnClickListener { onRequest("list") }
    }

    // 适配器初始化
    private fun initAdapter() {
        val manager = LinearLayoutManager(this)
        binding.rv.layoutManager = manager
        mAdapter = RvPersonApproveAdapter(R.layout.item_rv_person_approve, ArrayList())
        binding.rv.adapter = mAdapter
    }


    // 网络请求
    private fun onRequest(type: String) {
        when (type) {
            "done" -> {
                pSubmit.passInviteApproveForSubmit(id, acceptUid, null, state)
            }
            "list" -> {
                val list = ArrayList<Int>()
                list.add(0)
                // The loading view stays as the empty view until a result or an error replaces it.
                mAdapter.setEmptyView(loadingView)
                pGetData.passInviteForList(list)
            }
            "setAdmin" -> {
                pSubmit.passInviteAdminForSubmit(privilege, uid)
            }
        }
    }

    override fun vDataForResult(jsonStr: String, type: String) {
        val mList = GsonBuilder().create().fromJson<MutableList<PersonApproveBean>>(
            jsonStr,
            object : TypeToken<MutableList<PersonApproveBean>>() {}.type
        )
        if (mList.isEmpty()) {
            // Stores whether any pending records exist, for use outside this screen.
            SpUtil.putSP("tipPerson", false)
            mAdapter.setEmptyView(notDataView)
            // Clearing the data lets the no-data view show.
            mAdapter.setNewInstance(null)
        } else {
            SpUtil.putSP("tipPerson", true)
            mAdapter.setNewInstance(mList)
        }
        mAdapter.addChildClickViewIds(R.id.ll_agree, R.id.ll_refuse)
        // Listeners read mAdapter.data at click time, so position maps to the rows currently
        // shown.
        mAdapter.setOnItemChildClickListener { _, view, position ->
            id = mAdapter.data[position].id
            acceptUid = mAdapter.data[position].acceptUid
            // Approving or refusing needs either the admin flag or the person-approve authority;
            // otherwise only a toast is shown.
            if (AuthorityKey.ADMIN != 1
                && !MainActivity.AUTHORITY_LIST.contains(AuthorityKey.AUTHORITY_PERSON_APPROVE)
            ) {
                Toast.makeText(this, R.string.no_authority, Toast.LENGTH_SHORT).show()
            } else {
                when (view.id) {
                    R.id.ll_agree -> {
                        state = 1
                        onRequest("done")
                    }
                    R.id.ll_refuse -> {
                        state = 2
                        onRequest("done")
                    }
                }
            }
        }
        mAdapter.setOnItemClickListener { _, _, position ->
            if (mAdapter.data[position].status == 2) {
                val builder = AlertDialog.Builder(this)
                builder.setTitle(R.string.dialog_title_notice)
                    .setMessage("是否删除记录？")
                    .setPositiveButton(R.string.confirm) { dialog, _ ->
                        id = mAdapter.data[position].id
                        acceptUid = mAdapter.data[position].acceptUid
                        state = 4
                        onRequest("done")
                        dialog.dismiss()
                    }
                    .setNegativeButton(R.string.cancel) { dialog, _ -> dialog.dismiss() }
                builder.show()
            }
        }
    }

    override fun vSubmitForResult(jsonStr: String, type: String) {
        when (type) {
            "done" -> {
                // The setAdmin request later targets this uid, read from the approval response
                // rather than from the list row.
                uid = GsonBuilder().create().fromJson(jsonStr, PersonApproveBean::class.java).acceptUid
                // state still holds the action last chosen by the user. Only 1 (approve) and 2
                // (refuse) get follow-up handling here; 4 (delete) gets none.
                when (state) {
                    1 -> {
                        // Approval opens a role picker that cannot be dismissed without
                        // confirming, so an approved user always goes on to a setAdmin request.
                        val builder = android.app.AlertDialog.Builder(this)
                        builder.setTitle("请分配用户角色")
                        builder.setSingleChoiceItems(privilegeList, 0) { _, i ->
                            if (i == 0) {
                                privilege = 0
                            } else if (i == 1) {
                                privilege = 1
                            }
                        }
                        builder.setPositiveButton("确定") { _, _ -> onRequest("setAdmin") }
                        builder.setCancelable(false)
                        builder.show()
                    }
                    2 -> {
                        Toast.makeText(this, "已成功拒绝", Toast.LENGTH_SHORT).show()
                        // Clearing the rows first lets the loading view show while the list
                        // reloads.
                        mAdapter.setNewInstance(null)
                        onRequest("list")
                    }
                }
            }
            "setAdmin" -> {
                Toast.makeText(this, "权限任命成功", Toast.LENGTH_SHORT).show()
                mAdapter.setNewInstance(null)
                onRequest("list")
            }
        }
    }

    override fun showErrorToast(s: String, type: String) {
        Toast.makeText(this, s, Toast.LENGTH_SHORT).show()
        // Any failed request switches the empty view to the retry view, which is only visible when
        // the adapter has no rows.
        mAdapter.setEmptyView(errorView)
    }

    override fun showProgress(message: String) {}

    override fun hideProgress() {}

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            finish()
            return true
        }
        return super.onOptionsItemSelected(item)
    }
}
