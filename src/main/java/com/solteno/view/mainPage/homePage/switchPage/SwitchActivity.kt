/*
 * Lists the companies the signed-in user can switch to, followed by join records fetched by
 * status, and lets the user switch company, withdraw an application or delete a record. onCreate
 * triggers the first list request. When that result arrives, vDataForResult marks every row with
 * status 1 and chains a second request whose rows are appended to the same adapter. Dialog
 * callbacks store companyId, id and stateControl in fields before calling onRequest, which reads
 * them. A submit result reloads both lists, and a successful switch resets local preferences,
 * saves the new token and restarts at EnterActivity.
 */
package com.solteno.view.mainPage.homePage.switchPage

import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.SwitchCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import com.solteno.R
import com.solteno.adapter.RvSwitchAdapter
import com.solteno.base.BaseActivity
import com.solteno.base.application.HomeApp
import com.solteno.base.baseInterface.IBaseDataView
import com.solteno.base.baseInterface.IBaseLoginView
import com.solteno.base.baseInterface.IBaseSubmitView
import com.solteno.bean.LoginBean
import com.solteno.bean.SwitchBean
import com.solteno.databinding.ActivitySwitchBinding
import com.solteno.presenter.GetDataPresenter
import com.solteno.presenter.LoginPresenter
import com.solteno.presenter.SubmitPresenter
import com.solteno.tool.key.ResultCodeKey
import com.solteno.tool.util.SpUtil
import com.solteno.view.choicePage.QRScanActivity
import com.solteno.view.enterPage.EnterActivity
import com.solteno.view.loginPage.mineRealPage.CompanyDataActivity
import com.solteno.view.loginPage.mineRealPage.CompanySearchActivity

class SwitchActivity : BaseActivity(), View.OnClickListener, IBaseDataView, IBaseSubmitView,
    IBaseLoginView {
    private lateinit var binding: ActivitySwitchBinding
    /**
     * Each presenter gets this activity as its view, so results come back through vDataForResult,
     * vSubmitForResult, vLoginForResult and showErrorToast.
     */
    private val pLogin = LoginPresenter(this)
    private val pGetData = GetDataPresenter(this)
    private val pSubmit = SubmitPresenter(this)
    private lateinit var mAdapter: RvSwitchAdapter
    /**
     * These three views take turns as the adapter's empty view: loading while the first request
     * runs, no-data when it returns an empty list, and error when a request fails.
     */
    private lateinit var loadingView: View
    private lateinit var notDataView: View
    private lateinit var errorView: View
    /**
     * onRequest takes only a type string, so these fields carry its arguments and must be set
     * before it is called.
     */
    private var companyId: Int = 0
    private var id: Int = 0
    private var stateControl: Int = 0
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySwitchBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.toolbar.title = "切换公司"
        setSupportActionBar(binding.toolbar)
        binding.fab.setOnClickListener(this)
        initBaseView()
        initAdapter()
        onRequest("queryLoginUserList")
    }

    private fun initBaseView() {
        val view = layoutInflater
        // The parent supplies layout params, but attachToRoot is false, so the views are not added
        // to the hierarchy here; the adapter places them.
        loadingView = view.inflate(R.layout.item_rv_loading, binding.rv.parent as ViewGroup, false)
        notDataView = view.inflate(R.layout.item_rv_nodata, binding.rv.parent as ViewGroup, false)
        errorView = view.inflate(R.layout.item_rv_error, binding.rv.parent as ViewGroup, false)
        // Tapping the error view retries the whole chain from the first list request.
        errorView.setOnClickListener {
            onRequest("queryLoginUserList")
        }

    }


    private fun initAdapter() {
        val manager = LinearLayoutManager(this)
        binding.rv.layoutManager = manager
        mAdapter = RvSwitchAdapter(R.layout.item_rv_switch, ArrayList())
        binding.rv.adapter = mAdapter
        mAdapter.addChildClickViewIds(R.id.sc_isDefault)
        // A submit is sent only when the switch is checked after the tap; unchecking it sends
        // nothing. On success, vSubmitForResult reloads the list.
        mAdapter.setOnItemChildClickListener { _, view, position ->
            val sc = view.findViewById<SwitchCompat>(R.id.sc_isDefault)
            if (sc.isChecked) {
                pSubmit.passChangeCompanyForSubmit(mAdapter.data[position].cid)

            }
        }
    }

    private fun onRequest(type: String) {
        // Each type string matches the type that the result callbacks compare against to pick
        // their branch.
        when (type) {
            //获取切换公司列表
            "queryLoginUserList" -> {
                mAdapter.setEmptyView(loadingView)
                pGetData.passAccountSwitchForList()
            }
            //切换账号
            "app/changeLogin" -> pLogin.passChangeForLogin(companyId)
            //审批
            "done" -> pSubmit.passInviteApproveForSubmit(id, null, companyId, stateControl)
            "queryListByUid" -> {
                // Status codes 0 and 2 match the withdraw and delete branches of the row click
                // handler in vDataForResult.
                val list = arrayListOf<Int>()
                list.add(0)
                list.add(2)
                pGetData.passInviteUserForList(list)
            }
        }
    }

    override fun vDataForResult(jsonStr: String, type: String) {
        // Rows from this first list are all forced to status 1 below, whatever the server sent, so
        // tapping any of them offers a company switch.
        if (type == "queryLoginUserList") {
            val g = GsonBuilder().create()
            val listType = object : TypeToken<MutableList<SwitchBean>>() {}.type
            val list = g.fromJson<MutableList<SwitchBean>>(jsonStr, listType)
            // An empty list shows notDataView and clears the data. The second request below is
            // still made either way.
            if (list.isEmpty()) {
                mAdapter.setEmptyView(notDataView)
                mAdapter.setNewInstance(null)
            } else {
                mAdapter.setNewInstance(list)
                for (i in 0 until mAdapter.data.size) {
                    mAdapter.data[i].status = 1
                }
                mAdapter.notifyDataSetChanged()
            }
            // The listener is registered again on every load. It reads mAdapter.data[p] at tap
            // time, so it also covers rows appended later by the second request.
            mAdapter.setOnItemClickListener { _, _, p ->
                when (mAdapter.data[p].status) {
                    //切换公司
                    1 -> {
                        val dialog = AlertDialog.Builder(this)
                        dialog.setTitle(R.string.dialog_title_notice)
                            .setMessage("是否切换到此公司？")
                            .setPositiveButton(R.string.confirm) { _, _ ->
                                companyId = mAdapter.data[p].cid
                                onRequest("app/changeLogin")
                            }
                            .setNegativeButton(R.string.cancel) { dialogInterface, _ ->
                                dialogInterface.dismiss()
                            }
                        dialog.show()
                    }
                    //撤销申请
                    0 -> {
                        val dialog = AlertDialog.Builder(this)
                        dialog.setTitle(R.string.dialog_title_notice)
                            .setMessage("是否撤销申请？")
                            .setPositiveButton(R.string.confirm) { dialogInterface, _ ->
                                id = mAdapter.data[p].id!!
                                stateControl = 3
                                onRequest("done")
                                dialogInterface.dismiss()
                            }
                            .setNegativeButton(R.string.cancel) { dialogInterface, _ ->
                                dialogInterface.dismiss()
                            }
                        dialog.show()
                    }
                    //删除
                    2 -> {
                        val dialog = AlertDialog.Builder(this)
                        dialog.setTitle(R.string.dialog_title_notice)
                            .setMessage("是否删除记录？")
                            .setPositiveButton(R.string.confirm) { dialogInterface, _ ->
                                id = mAdapter.data[p].id!!
                                stateControl = 4
                                onRequest("done")
                                dialogInterface.dismiss()
                            }
                            .setNegativeButton(R.string.cancel) { dialogInterface, _ ->
                                dialogInterface.dismiss()
                            }
                        dialog.show()
                    }
                }
            }

            // The second request starts only after the first result is handled, so its rows always
            // come after the company rows. If the first request fails, the second is never made.
            onRequest("queryListByUid")
        } else if (type == "queryListByUid") {
            val g = GsonBuilder().create()
            val listType = object : TypeToken<MutableList<SwitchBean>>() {}.type
            val list = g.fromJson<MutableList<SwitchBean>>(jsonStr, listType)
            if (list.isNotEmpty()) {
                // The rows are appended to the data that already holds the status-1 rows, not used
                // to replace it.
                mAdapter.data.addAll(list)
            }
            mAdapter.notifyDataSetChanged()
        }
    }

    override fun vLoginForResult(jsonStr: String, type: String) {
        if (type == "app/changeLogin") {
            Toast.makeText(this, "切换成功", Toast.LENGTH_SHORT).show()
            //先保存服务器名称和代码
            val serverCode = SpUtil.getSP("serverCode", "")
            val serverName = SpUtil.getSP("serverName", "")
            //关闭所有页面
            HomeApp.getInstance().finishAllActivity()
            //清除本地保存的信息
            SpUtil.clear()
            // After the clear, only these four values and the new token remain stored.
            SpUtil.putSP("is_first", false)
            SpUtil.putSP("is_agree", true)
            SpUtil.putSP("serverCode", serverCode)
            SpUtil.putSP("serverName", serverName)
            //载入切换后的token
            val g = GsonBuilder().create()
            // The token for the new company comes from the LoginBean parsed out of the
            // change-login response.
            val bean = g.fromJson(jsonStr, LoginBean::class.java)
            SpUtil.putSP("token", bean.token)
            val i = Intent().apply {
                this.setClass(this@SwitchActivity, EnterActivity::class.java)
            }
            startActivity(i)
            finish()
        }
    }

    /**
     * Every submit result triggers this full reload, whether it was a company change, a withdrawal
     * or a deletion.
     */
    override fun vSubmitForResult(jsonStr: String, type: String) {
        //重新刷新界面
        onRequest("queryLoginUserList")
    }

    override fun onClick(v: View) {
        if (v.id == R.id.fab) {
            val array = arrayOf("扫码加入公司", "搜索加入公司")
            val dialog = AlertDialog.Builder(this)
            dialog.setItems(array) { _, i ->
                when (i) {
                    //扫码加入公司
                    0 -> {
                        val intent = Intent().apply {
                            setClass(this@SwitchActivity, QRScanActivity::class.java)
                        }
                        // Request code 0 is never checked. onActivityResult reacts only to
                        // resultCode.
                        startActivityForResult(intent, 0)
                    }
                    //搜索加入公司
                    1 -> {
                        val intent = Intent().apply {
                            setClass(
                                this@SwitchActivity,
                                CompanySearchActivity::class.java
                            )
                        }
                        startActivity(intent)
                    }
                }
            }
            dialog.show()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (resultCode == ResultCodeKey.SCAN_RESULT) {
            // data!! assumes the scan screen always returns an Intent with SCAN_RESULT. The
            // "result" extra is passed on as "code" to CompanyDataActivity.
            val scanText = data!!.getStringExtra("result")
            val intent = Intent().apply {
                putExtra("code", scanText)
                setClass(this@SwitchActivity, CompanyDataActivity::class.java)
            }
            startActivity(intent)
        }
    }

    /**
     * The progress callbacks do nothing; loading is shown through loadingView as the adapter's
     * empty view.
     */
    override fun showProgress(message: String) {

    }

    override fun hideProgress() {

    }

    override fun showErrorToast(s: String, type: String) {
        Toast.makeText(this, s, Toast.LENGTH_SHORT).show()
        // This runs for every request type, so a failed switch, withdrawal or deletion also sets
        // errorView, and tapping it reloads the list.
        mAdapter.setEmptyView(errorView)

    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The toolbar's home button closes this screen.
        if (item.itemId == android.R.id.home) {
            finish()
            return true
        }
        return super.onOptionsItemSelected(item)
    }
}
