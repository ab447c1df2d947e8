/*
 * Lists quality-check plans and turns a chosen plan into a new check record. On start it reads the
 * user from SpUtil, sets up the list and asks GetDataPresenter for plans. Tapping a plan stores
 * its ids and asks for confirmation. Confirming opens a reason-code chooser, and the code it
 * returns goes to SubmitPresenter. A successful submit opens QualityInfoActivity for the new
 * record and closes this list.
 */
package com.solteno.view.mainPage.workPage.qualityPage.qualityAddPage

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
import com.solteno.view.mainPage.workPage.qualityPage.QualityInfoActivity

//质量检查主计划列表 用于进入质量检查
class QualityPlanListActivity : BaseActivity(), IBaseDataView, IBaseSubmitView {

    //绑定控件
    private lateinit var binding: ActivitySpotListBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySpotListBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.toolbar.title = "质量检查列表"
        setSupportActionBar(binding.toolbar)
        binding.ivFilter.visibility = View.GONE

        // These cached values are not what gets submitted; onActivityResult reads SpUtil again for
        // the operator.
        uid = SpUtil.getSP("uid", 0)
        branchValue = SpUtil.getSP("branchValue", "") as String
        initAdapter()
        onRequest()
    }


    //定义一个订阅者对象
    private val pGetData = GetDataPresenter(this)

    //定义一个订阅者对象
    private val pSubmit = SubmitPresenter(this)

    //适配器实体类
    private val mAdapter by lazy { RvSpotPlanAdapter(null) }

    //列表界面
    private lateinit var loadingView: View
    private lateinit var notDataView: View
    private lateinit var errorView: View

    //初始化适配器
    private fun initAdapter() {
        binding.rvSpotList.layoutManager = LinearLayoutManager(binding.rvSpotList.context)
        binding.rvSpotList.adapter = mAdapter

        // The three state views are inflated against the list but not attached, so the adapter can
        // swap them in as its empty view.
        loadingView = layoutInflater.inflate(R.layout.item_rv_loading, binding.rvSpotList, false)
        notDataView = layoutInflater.inflate(R.layout.item_rv_nodata, binding.rvSpotList, false)
        errorView = layoutInflater.inflate(R.layout.item_rv_error, binding.rvSpotList, false)

        // Tapping the error view repeats the request with the same filters.
        errorView.setOnClickListener { onRequest() }

        mAdapter.setOnItemClickListener { adapter, view, position ->
            AlertDialog.Builder(this)
                .setTitle("质量检查")
                .setMessage("确认对当前设备进行检查？")
                .setPositiveButton("确定") { dialog, _ ->
                    val intenta = Intent()
                    // The chooser gets typeId 54 and the matching string resource as its name;
                    // request code 0 is not checked when the result comes back.
                    intenta.putExtra("typeId", 54)
                    intenta.putExtra("typeName", resources.getString(R.string.table_type54))
                    intenta.setClass(this, ReasonCodeSingleChoiceActivity::class.java)
                    startActivityForResult(intenta, 0)
                    dialog.dismiss()
                }
                .setNegativeButton("取消") { dialog, _ ->
                    dialog.dismiss()
                }
                .create()
                .show()

            // show() does not block, so these fields are filled before the user can press the
            // positive button, and onActivityResult later reads planId from them.
            val spotPlanListBean = mAdapter.data[position]
            listId = spotPlanListBean.listId
            planId = spotPlanListBean.id
            type = spotPlanListBean.type ?: -1
        }
    }

    //创建筛选状态集合
    private val mStateList = mutableListOf(0)//state状态
    /**
     * Both lists go as filters with every request: state 0 and versionState 2.
     */
    private val mVersionStateList = mutableListOf(2)//versionState版本状态

    //选中项的值
    private var listId: Int? = -1//子项id
    private var planId: Int? = -1//主项id
    private var type: Int = -1//设备类型

    //当前用户信息
    private var uid: Int? = 0
    private var branchValue: String = ""

    //请求数据
    private fun onRequest() {
        // The loading view stays until vDataForResult or showErrorToast replaces it.
        mAdapter.setEmptyView(loadingView)
        pGetData.passQualityPlanForList(mStateList, mVersionStateList)
    }

    //请求成功返回
    override fun vDataForResult(jsonStr: String?, type: String?) {
        val list = GsonBuilder().create().fromJson<List<SpotPlanListBean>>(
            jsonStr,
            object : TypeToken<List<SpotPlanListBean>>() {}.type
        )
        // An empty JSON array shows the no-data view and clears the adapter's data with null.
        if (list.isEmpty()) {
            mAdapter.setEmptyView(notDataView)
            mAdapter.setNewInstance(null)
        } else {
            mAdapter.setNewInstance(list.toMutableList())
        }

    }

    //提交成功返回
    override fun vSubmitForResult(jsonStr: String?, type: String?) {
        // Runs after the add request succeeds and jsonStr holds the created record.
        Logger.v("点检指派新增：$jsonStr")
        Toast.makeText(this, "点检指派新增成功", Toast.LENGTH_SHORT).show()
        // Event code 1027 with "conduct" is sent through EventBusUtil before this screen closes.
        EventBusUtil.sendEvent(EventBusBean(1027, "conduct"))

        // The record's id goes to QualityInfoActivity as spotId, with inWork set to 1.
        val bean = GsonBuilder().create().fromJson(jsonStr, SpotBean::class.java)
        val intent = Intent()
        intent.putExtra("spotId", bean.id)
        intent.putExtra("inWork", 1)
        intent.setClass(this, QualityInfoActivity::class.java)
        startActivity(intent)
        // Finishing means back from the detail screen skips this list.
        finish()

    }

    //隐藏进度圈：订阅者对应的界面内容
    override fun hideProgress() {
        // The progress dialog is shown and hidden through BaseActivity, driven by the presenters.
        hideProgressDialog()
    }

    //抛出错误信息
    override fun showErrorToast(msg: String?, type: String?) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show()
        // A failed request shows the error view, so the user can tap to retry.
        mAdapter.setEmptyView(errorView)
    }

    //显示进度圈：订阅者对应的界面内容
    override fun showProgress(tip: String?) {
        showProgressDialog()
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only resultCode is checked, so a result with REASON_CODE_RESULT from any child activity
        // starts a submit.
        if (resultCode == ResultCodeKey.REASON_CODE_RESULT) {
            val codeValue = data?.getStringExtra("codeValue")
            val operatorId: Int? = SpUtil.getSP("uid", 0)
            // The operator name is read from the "branchValue" key, the same value cached in
            // onCreate.
            val operatorName: String? = SpUtil.getSP("branchValue", "") as String
            // The execute time is the current moment in the pattern yyyy-MM-dd HH:mm:ss.
            val executeTime: String = TimeFormatUtil.getCurrentTime("yyyy-MM-dd HH:mm:ss")

            // The third argument is a fixed 1; listId and type are not sent.
            pSubmit.passQualityPlanAddForSubmit(
                planId,
                executeTime,
                1,
                operatorId,
                operatorName,
                codeValue
            )
        }

    }


    //返回键监听
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The toolbar's home arrow closes the screen; other items go to the default handling.
        if (item.itemId == android.R.id.home) {
            finish()
            return true
        }
        return super.onOptionsItemSelected(item)
    }


}
