/*
 * Shows one deviation record, loaded by the id passed in the intent, and lets a user with operate
 * rights delete parts, add parts by QR scan, choose a helper, cancel the record and open the
 * description, examine and comment pages. onCreate reads the login id and the operate flag from
 * SpUtil and wires the views, and onResume then requests "info" through GetDataPresenter.
 * vDataForResult fills every view from the parsed DeviationBean and stores status, createUId and
 * the three content sections that other handlers reuse. Changes go through SubmitPresenter, and
 * vSubmitForResult either closes the page after "delete" or reloads "info". The scanner and the
 * person picker both return through onActivityResult, where the result code tells them apart.
 */
package com.solteno.view.mainPage.workPage.deviationPage

import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.GsonBuilder
import com.orhanobut.logger.Logger
import com.solteno.R
import com.solteno.adapter.RvDeviationProductAdapter
import com.solteno.adapter.RvPhotoAdapter
import com.solteno.adapter.RvPhotoDeviationAdapter
import com.solteno.base.BaseActivity
import com.solteno.base.baseInterface.IBaseDataView
import com.solteno.base.baseInterface.IBaseSubmitView
import com.solteno.bean.DeviationBean
import com.solteno.bean.DeviationPartAddBean
import com.solteno.databinding.ActivityDeviationDataBinding
import com.solteno.presenter.GetDataPresenter
import com.solteno.presenter.SubmitPresenter
import com.solteno.tool.key.RelevanceKey
import com.solteno.tool.key.ResultCodeKey
import com.solteno.tool.util.SpUtil
import com.solteno.tool.util.timeUtil.TimeFormatUtil
import com.solteno.view.choicePage.PersonSingleChoiceActivity
import com.solteno.view.choicePage.QRScanActivity
import com.solteno.view.mainPage.workPage.commentPage.CommentActivity
import com.solteno.view.mainPage.workPage.helpPage.PreviewActivity
import java.io.Serializable

/**
 * 描述 偏差页面
 */
class DeviationDataActivity : BaseActivity(), IBaseDataView, IBaseSubmitView, View.OnClickListener {

    /**
     * Assigned first in onCreate; every view access and initBaseView rely on it being set.
     */
    private lateinit var binding: ActivityDeviationDataBinding

    /**
     * Both presenters receive this activity as their view, and they report back through
     * vDataForResult or vSubmitForResult with a type string.
     */
    private val pGetData = GetDataPresenter(this)//获取数据业务逻辑类
    private val pSubmit = SubmitPresenter(this)//上传数据业务逻辑类

    private lateinit var loadingView: View //加载布局
    /**
     * Set as the empty view of the part list when the loaded record has no parts.
     */
    private lateinit var notDataView: View //无数据布局
    private lateinit var errorView: View  //错误布局

    /**
     * Stays -1 when the intent has no "deviation_id", and is sent unchanged in every request.
     */
    private var deviationId = -1//偏差单id
    /**
     * Read once in onCreate; when false, the add icons are hidden and tapping a part's delete icon
     * only shows a toast.
     */
    private var operate = false//是否拥有操作权
    private var uidLogin = 0//登录者id
    /**
     * Set from bean.createUid, or -1 when that is null, and forwarded to the examine page.
     */
    private var createUId: Int? = null//创建人id

    /**
     * Filled only from the person picker result; it becomes -1 when the picker returns no "uid".
     */
    private var helpUId: Int? = null //选择的协助人id
    private var helpUserBranch: String? = null //选择的协助人部门

    /** 照片适配器 */
    private val mPhotoDesAdapter: RvPhotoAdapter by lazy { RvPhotoAdapter(R.layout.item_rv_photo_url, null) }
    /**
     * These three adapters show the images of the three content sections; their click handlers
     * pass the whole list element as "url", whereas mPhotoDesAdapter passes the element's url
     * field.
     */
    private val mPhotoConAdapter: RvPhotoDeviationAdapter by lazy { RvPhotoDeviationAdapter(R.layout.item_rv_photo_url, null) }
    private val mPhotoMeaAdapter: RvPhotoDeviationAdapter by lazy { RvPhotoDeviationAdapter(R.layout.item_rv_photo_url, null) }
    private val mPhotoAccAdapter: RvPhotoDeviationAdapter by lazy { RvPhotoDeviationAdapter(R.layout.item_rv_photo_url, null) }

    /**
     * These three hold the sections from the last "info" response and are handed to
     * DeviationDesAddActivity; they stay null until the first load.
     */
    private var inconformityContent: DeviationBean.ContentJson? = null
    private var provisionalMeasures: DeviationBean.ContentJson? = null
    private var acceptableCause: DeviationBean.ContentJson? = null

    /** 偏差组件适配器 */
    private val mProductAdapter: RvDeviationProductAdapter by lazy { RvDeviationProductAdapter(null) }

    /**
     * Starts at 5 and is replaced by bean.status, or 5 when that is null; it chooses the state
     * colour, indexes the state text array, decides which add icons work, and blocks part deletion
     * at 3 or 4.
     */
    private var status = 5//状态
    private var partNumber: String = ""//零件编号
    private var partName: String = ""//零件名称
    /**
     * Cleared before each scan result, so each add request carries exactly one part.
     */
    private val mPartList: MutableList<DeviationPartAddBean> = mutableListOf()//零件列表

    /**
     * Listeners are set for every clickable view except ivDescribeAdd, which gets its listener
     * only in vDataForResult when the status is 0.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityDeviationDataBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.toolbar.setTitle(R.string.name_deviation)
        setSupportActionBar(binding.toolbar)

        // "uid" defaults to 0 and "tipWorkOperate" defaults to false when they are missing from
        // preferences.
        uidLogin = SpUtil.getSP("uid", 0)
        operate = SpUtil.getSP("tipWorkOperate", false)

        deviationId = intent.getIntExtra("deviation_id", -1)
        binding.ivUp.setOnClickListener(this)
        binding.ivDown.setOnClickListener(this)
        binding.tvDescribe.setOnClickListener(this)
        binding.tvProduct.setOnClickListener(this)
        binding.ivProductAdd.setOnClickListener(this)
        binding.tvExamine.setOnClickListener(this)
        binding.tvCancel.setOnClickListener(this)
        binding.llHelper.setOnClickListener(this)
        binding.llComment.setOnClickListener(this)

        // initBaseView must come after the binding is set, because it inflates against the part
        // list's parent.
        initAdapter()
        initBaseView()
    }

    /**
     * Because the load runs on every resume, including the first one after onCreate, edits made in
     * pages opened from here appear when the user returns.
     */
    override fun onResume() {
        super.onResume()
        onRequest("info")
    }

    /** 初始化适配器 */
    private fun initAdapter() {
        // Each of the four photo grids uses four columns.
        binding.rvPhotoRemark.layoutManager = GridLayoutManager(this, 4)
        binding.rvPhotoRemark.adapter = mPhotoDesAdapter
        mPhotoDesAdapter.setOnItemClickListener { _, _, position ->
            Intent().run {
                putExtra("url", mPhotoDesAdapter.data[position].url)
                setClass(this@DeviationDataActivity, PreviewActivity::class.java)
                startActivity(this)
            }
        }

        binding.rvPhotoConform.layoutManager = GridLayoutManager(this, 4)
        binding.rvPhotoConform.adapter = mPhotoConAdapter
        mPhotoConAdapter.setOnItemClickListener { _, _, position ->
            Intent().run {
                putExtra("url", mPhotoConAdapter.data[position])
                setClass(this@DeviationDataActivity, PreviewActivity::class.java)
                startActivity(this)
            }
        }

        binding.rvPhotoMeasures.layoutManager = GridLayoutManager(this, 4)
        binding.rvPhotoMeasures.adapter = mPhotoMeaAdapter
        mPhotoMeaAdapter.setOnItemClickListener { _, _, position ->
            Intent().run {
                putExtra("url", mPhotoMeaAdapter.data[position])
                setClass(this@DeviationDataActivity, PreviewActivity::class.java)
                startActivity(this)
            }
        }

        binding.rvPhotoAccept.layoutManager = GridLayoutManager(this, 4)
        binding.rvPhotoAccept.adapter = mPhotoAccAdapter
        mPhotoAccAdapter.setOnItemClickListener { _, _, position ->
            Intent().run {
                putExtra("url", mPhotoAccAdapter.data[position])
                setClass(this@DeviationDataActivity, PreviewActivity::class.java)
                startActivity(this)
            }
        }

        binding.rvProduct.layoutManager = LinearLayoutManager(this)
        binding.rvProduct.adapter = mProductAdapter
        // Only taps on the delete icon inside a part row reach the child click listener.
        mProductAdapter.addChildClickViewIds(R.id.iv_delete)
        // Deletion needs operate rights and a status other than 3 or 4. After confirmation the
        // part id is read from the current adapter data, and a successful delete reloads the page
        // through vSubmitForResult.
        mProductAdapter.setOnItemChildClickListener { _, _, position ->
            if (operate) {//有操作权限
                when (status) {
                    3, 4 -> {
                        Toast.makeText(this, "该任务状态不可操作", Toast.LENGTH_SHORT).show()
                    }

                    else -> {
                        AlertDialog.Builder(this).setTitle("注意").setMessage("确定删除该零件？")
                            .setNegativeButton("取消") { dialog, _ ->
                                dialog.dismiss()
                            }.setPositiveButton("确定") { dialog, _ ->
                                pSubmit.passDeviationPartDeleteForSubmit(mProductAdapter.data[position].id)
                                dialog.dismiss()
                            }.show()
                    }
                }
            } else {
                Toast.makeText(this, "历史记录不可操作", Toast.LENGTH_SHORT).show()
            }
        }
    }

    /** 基本布局 */
    private fun initBaseView() {
        // The views are inflated with attachToRoot false, so the parent only supplies layout
        // params and the views are not added to it.
        loadingView =
            layoutInflater.inflate(R.layout.item_rv_loading, binding.rvProduct.parent as ViewGroup, false)
        notDataView =
            layoutInflater.inflate(R.layout.item_rv_nodata, binding.rvProduct.parent as ViewGroup, false)
        errorView =
            layoutInflater.inflate(R.layout.item_rv_error, binding.rvProduct.parent as ViewGroup, false)
    }

    /** 进行网络请求 */
    private fun onRequest(type: String) {
        // Maps a type name to a presenter call; any other name does nothing.
        when (type) {
            //加载数据
            "info" -> pGetData.passDeviationForData(deviationId)

            //添加协助人
            "addHelp" -> pSubmit.passDeviationUpdateForSubmit(
                deviationId, helpUId, helpUserBranch
            )

            //删除
            "delete" -> pSubmit.passDeviationDeleteForSubmit(deviationId)
        }
    }

    /** 绑定 View 点击事件 */
    override fun onClick(v: View) {
        // Every tap goes through this single handler, which branches on the view id.
        when (v.id) {
            // The two tabs switch between the description block and the part list, and the active
            // tab gets the accent colour.
            R.id.tv_describe -> {
                binding.llDescribe.visibility = View.VISIBLE
                binding.rvProduct.visibility = View.GONE
                binding.tvDescribe.setTextColor(ContextCompat.getColor(this, R.color.colorAccent))
                binding.tvProduct.setTextColor(ContextCompat.getColor(this, R.color.text_secondary))
            }

            R.id.tv_product -> {
                binding.llDescribe.visibility = View.GONE
                binding.rvProduct.visibility = View.VISIBLE
                binding.tvDescribe.setTextColor(ContextCompat.getColor(this, R.color.text_secondary))
                binding.tvProduct.setTextColor(ContextCompat.getColor(this, R.color.colorAccent))
            }

            // Reachable only while the listener set in vDataForResult is active, that is when
            // operate is true and status is 0. The Serializable casts select that putExtra
            // overload, and null sections pass through as null.
            R.id.iv_describeAdd -> {
                Intent().run {
                    putExtra("deviation_id", deviationId)
                    putExtra("inconformityContent", inconformityContent as Serializable?)
                    putExtra("provisionalMeasures", provisionalMeasures as Serializable?)
                    putExtra("acceptableCause", acceptableCause as Serializable?)
                    setClass(this@DeviationDataActivity, DeviationDesAddActivity::class.java)
                    startActivity(this)
                }
            }

            // Launched with request code 0, the same code as the person picker; onActivityResult
            // tells them apart by result code.
            R.id.iv_productAdd -> {
                Intent().run {
                    setClass(this@DeviationDataActivity, QRScanActivity::class.java)
                    startActivityForResult(this, 0)
                }
            }

            // The up and down arrows collapse and expand llHide, so only one arrow is visible at a
            // time.
            R.id.iv_up -> {
                binding.llHide.visibility = View.GONE
                binding.ivUp.visibility = View.GONE
                binding.ivDown.visibility = View.VISIBLE
            }

            R.id.iv_down -> {
                binding.llHide.visibility = View.VISIBLE
                binding.ivUp.visibility = View.VISIBLE
                binding.ivDown.visibility = View.GONE
            }

            // The examine page receives the current status and the creator id from the last load.
            R.id.tv_examine -> {
                Intent().run {
                    putExtra("deviation_id", deviationId)
                    putExtra("status", status)
                    putExtra("create_uid", createUId as Serializable?)
                    setClass(this@DeviationDataActivity, DeviationExamineActivity::class.java)
                    startActivity(this)
                }
            }

            // Confirming sends "delete", and a successful response makes vSubmitForResult close
            // this page.
            R.id.tv_cancel -> {
                AlertDialog.Builder(this).setTitle("注意").setMessage("是否取消该偏差任务？")
                    .setNegativeButton("取消") { dialog, _ ->
                        dialog.dismiss()
                    }.setPositiveButton("确定") { dialog, _ ->
                        onRequest("delete")
                        dialog.dismiss()
                    }.show()
            }

            R.id.ll_helper -> {
                Intent().run {
                    setClass(this@DeviationDataActivity, PersonSingleChoiceActivity::class.java)
                    startActivityForResult(this, 0)
                }
            }

            // Comments are keyed by the deviation id together with the deviation relevance type.
            R.id.ll_comment -> {
                Intent().run {
                    putExtra("relevanceId", deviationId)
                    putExtra("relevanceType", RelevanceKey.RELEVANCE_DEVIATION)
                    setClass(this@DeviationDataActivity, CommentActivity::class.java)
                    startActivity(this)
                }
            }
        }
    }

    /** 接口请求数据返回 type用于区分不同请求 */
    override fun vDataForResult(jsonStr: String, type: String) {
        // Only "info" is handled; responses with any other type are ignored.
        when (type) {
            "info" -> {//信息
                val bean = GsonBuilder().create().fromJson(jsonStr, DeviationBean::class.java)

                val deviationSource = resources.getStringArray(R.array.deviationSource)
                // Type 0 shows the product block and hides the remark, type 1 does the reverse,
                // and any other value hides both; each branch also gives the label appended to the
                // source text.
                val content: String = when (bean.deviationType) {
                    0 -> {
                        binding.llProduct.visibility = View.VISIBLE
                        binding.llRemark.visibility = View.GONE
                        "产品"
                    }

                    1 -> {
                        binding.llProduct.visibility = View.GONE
                        binding.llRemark.visibility = View.VISIBLE
                        "工艺"
                    }

                    else -> {
                        binding.llProduct.visibility = View.GONE
                        binding.llRemark.visibility = View.GONE
                        "未知"
                    }
                }

                val deviationState = resources.getStringArray(R.array.deviationState)
                status = bean.status ?: 5
                val color: Int
                val bg: Int
                // Statuses 1 and 3 show orange on yellow, 2 and 4 show green, and every other
                // value, including 0 and the default 5, shows the accent colour on blue.
                when (status) {
                    1, 3 -> {
                        color = R.color.orange
                        bg = R.drawable.square_line_yellow_12
                    }

                    2, 4 -> {
                        color = R.color.text_green
                        bg = R.drawable.square_line_green_12
                    }

                    else -> {
                        color = R.color.colorAccent
                        bg = R.drawable.square_line_blue_12
                    }
                }

                // The helper row is shown only when the record has a helper id, and missing names
                // fall back to placeholders.
                if (bean.helpUid == null) {
                    binding.llHelp.visibility = View.GONE
                } else {
                    binding.llHelp.visibility = View.VISIBLE
                    binding.tvHelpName.text = "${bean.helpUserName ?: "无"} / ${bean.helpUserBranch ?: "无部门"}"
                }

                if (operate) {//是否拥有操作权
                    // Cancel and helper selection appear only to the creator, only while status is
                    // not 4, and only with operate rights.
                    if (bean.createUid == uidLogin && status != 4) {//创建人
                        binding.tvCancel.visibility = View.VISIBLE
                        binding.llHelper.visibility = View.VISIBLE
                    } else {
                        binding.tvCancel.visibility = View.GONE
                        binding.llHelper.visibility = View.GONE
                    }

                    // Status 0 enables both add icons, 1 and 2 enable only part adding, and every
                    // other status greys out both icons and removes their listeners.
                    when (status) {
                        0 -> {

                            binding.ivDescribeAdd.setImageResource(R.mipmap.ic_add_plan)
                            binding.ivDescribeAdd.setOnClickListener(this)

                            binding.ivProductAdd.setImageResource(R.mipmap.ic_add_plan)
                            binding.ivProductAdd.setOnClickListener(this)
                        }

                        1, 2 -> {

                            binding.ivDescribeAdd.setImageResource(R.mipmap.ic_add_plan_no)
                            binding.ivDescribeAdd.setOnClickListener(null)

                            binding.ivProductAdd.setImageResource(R.mipmap.ic_add_plan)
                            binding.ivProductAdd.setOnClickListener(this)
                        }

                        else -> {

                            binding.ivDescribeAdd.setImageResource(R.mipmap.ic_add_plan_no)
                            binding.ivDescribeAdd.setOnClickListener(null)

                            binding.ivProductAdd.setImageResource(R.mipmap.ic_add_plan_no)
                            binding.ivProductAdd.setOnClickListener(null)
                        }
                    }
                } else {
                    binding.ivDescribeAdd.visibility = View.GONE
                    binding.ivProductAdd.visibility = View.GONE
                }

                // The id is zero-padded to eight digits, so id 42 shows as "DE00000042".
                binding.tvNo.text = String.format("DE%08d", bean.id)
                createUId = bean.createUid ?: -1
                // The source index comes from bean.deviationSource, or 0 when that is null.
                binding.tvDeviationType.text = "${deviationSource[bean.deviationSource ?: 0]}  $content"
                // The status indexes the array directly, so the array needs an entry for each
                // status the server sends, including the default 5.
                binding.tvState.text = deviationState[status]
                binding.tvState.setTextColor(ContextCompat.getColor(this, color))
                binding.tvState.setBackgroundResource(bg)
                binding.tvCreateName.text = "${bean.createUserName} / ${bean.createUserBranch ?: "无部门"}"
                binding.tvCreateTime.text =
                    "${TimeFormatUtil.dateChange(bean.createTime, "yyyy-MM-dd HH:mm")}"
                // Only the value 1 shows "是"; null and every other value show "否".
                binding.tvFeature.text = if (bean.securityFeature == 1) "是" else "否"
                binding.tvRemark.text = bean.remark ?: "无"

                // The description photos are replaced only when the response has images; otherwise
                // the grid keeps its earlier list.
                if (!bean.imgList.isNullOrEmpty()) mPhotoDesAdapter.setList(bean.imgList)

                // The names are joined with " | ", and a null name shows as "无", so [A, null, C]
                // becomes "A | 无 | C". Devices, stations, clients and projects below follow the
                // same pattern.
                if (bean.productEntities.isNullOrEmpty()) {
                    binding.tvProducts.text = "无"
                } else {
                    val products = StringBuilder()
                    for (i in 0 until bean.productEntities.size) {
                        val product = bean.productEntities[i].productName ?: "无"
                        if (i > 0) products.append(" | ")
                        products.append(product)
                    }
                    binding.tvProducts.text = products
                }

                if (bean.deviceEntities.isNullOrEmpty()) {
                    binding.tvDevices.text = "无"
                } else {
                    val devices = StringBuilder()
                    for (i in 0 until bean.deviceEntities.size) {
                        val product = bean.deviceEntities[i].deviceName ?: "无"
                        if (i > 0) devices.append(" | ")
                        devices.append(product)
                    }
                    binding.tvDevices.text = devices
                }

                if (bean.deviceStationEntities.isNullOrEmpty()) {
                    binding.tvStations.text = "无"
                } else {
                    val stations = StringBuilder()
                    for (i in 0 until bean.deviceStationEntities.size) {
                        val product = bean.deviceStationEntities[i].stationName ?: "无"
                        if (i > 0) stations.append(" | ")
                        stations.append(product)
                    }
                    binding.tvStations.text = stations
                }

                if (bean.clientEntities.isNullOrEmpty()) {
                    binding.tvClients.text = "无"
                } else {
                    val clients = StringBuilder()
                    for (i in 0 until bean.clientEntities.size) {
                        val product = bean.clientEntities[i].clientName ?: "无"
                        if (i > 0) clients.append(" | ")
                        clients.append(product)
                    }
                    binding.tvClients.text = clients
                }

                if (bean.projectEntities.isNullOrEmpty()) {
                    binding.tvProjects.text = "无"
                } else {
                    val projects = StringBuilder()
                    for (i in 0 until bean.projectEntities.size) {
                        val product = bean.projectEntities[i].projectName ?: "无"
                        if (i > 0) projects.append(" | ")
                        projects.append(product)
                    }
                    binding.tvProjects.text = projects
                }

                // Each content section is shown when it has either text or images and hidden when
                // both are null or empty; its image list may still be null when only text exists.
                inconformityContent = bean.inconformityContentJson

                val content1 = inconformityContent?.content
                val imgUrl1 = inconformityContent?.imgUrl

                if (content1.isNullOrEmpty() && imgUrl1.isNullOrEmpty()) {
                    binding.llInconformity.visibility = View.GONE
                } else {
                    binding.llInconformity.visibility = View.VISIBLE
                    binding.tvInconformity.text = content1
                    mPhotoConAdapter.setList(imgUrl1)
                }

                provisionalMeasures = bean.provisionalMeasuresJson

                val content2 = provisionalMeasures?.content
                val imgUrl2 = provisionalMeasures?.imgUrl

                if (content2.isNullOrEmpty() && imgUrl2.isNullOrEmpty()) {
                    binding.llMeasures.visibility = View.GONE
                } else {
                    binding.llMeasures.visibility = View.VISIBLE
                    binding.tvMeasures.text = content2
                    mPhotoMeaAdapter.setList(imgUrl2)
                }

                acceptableCause = bean.acceptableCauseJson

                val content3 = acceptableCause?.content
                val imgUrl3 = acceptableCause?.imgUrl

                if (content3.isNullOrEmpty() && imgUrl3.isNullOrEmpty()) {
                    binding.llAcceptable.visibility = View.GONE
                } else {
                    binding.llAcceptable.visibility = View.VISIBLE
                    binding.tvAcceptable.text = content3
                    mPhotoAccAdapter.setList(imgUrl3)
                }

                // The adapter gets the current status before its rows are replaced.
                mProductAdapter.setState(status)
                // With no parts, the list is cleared and the no-data view is shown; otherwise null
                // entries are dropped before display.
                if (bean.responseSfDeviationParts.isNullOrEmpty()) {
                    mProductAdapter.setList(null)
                    mProductAdapter.setEmptyView(notDataView)
                } else {
                    mProductAdapter.setList(bean.responseSfDeviationParts.filterNotNull())
                }
            }
        }
    }

    /** 接口请求自接口 type用于区分不同请求 */
    override fun vSubmitForResult(jsonStr: String, type: String) {
        // "delete" closes the page, and every other submit type, such as a part add, a part delete
        // or a helper update, reloads the record.
        when (type) {
            "delete" -> {//删除
                finish()
            }

            else -> {//上传
                onRequest("info")
            }
        }
    }

    /** 显示错误信息 */
    override fun showErrorToast(errorMessage: String, type: String) {
        // The type is ignored, so all failures look the same to the user.
        Toast.makeText(this, errorMessage, Toast.LENGTH_SHORT).show()
    }

    /** 展示进度弹窗 */
    override fun showProgress(message: String) {
        // The message is not passed on to the progress dialog.
        showProgressDialog()
    }

    /** 隐藏进度弹窗 */
    override fun hideProgress() {
        hideProgressDialog()
    }

    /** 标题栏返回键关闭页面 */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // The toolbar's up button closes the page.
            android.R.id.home -> {
                finish()
                true
            }

            else -> super.onOptionsItemSelected(item)
        }
    }

    /**
     * 位置：重写的方法
     * 功能：从其他 activity 中 finish 携带数据返回时使用
     * 参数1：int类型值：请求码
     * 参数2：int类型值：返回码，搭配 Activity 中的 setResult(int returnCode, Intent data)
     * 参数3：intent类型值：数据
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Both launched pages use request code 0, so the branch depends only on the result code;
        // any other result, including a cancel, does nothing.
        when (resultCode) {
            //二维码扫描
            ResultCodeKey.SCAN_RESULT -> {
                // Throws if the scanner returns SCAN_RESULT without an Intent.
                val result = data!!.getStringExtra("result")
                // The scanned text is logged and shown, then sent as the single part of an add
                // request with the current deviation id, the partNumber and partName fields, and
                // "1". A successful add reloads through vSubmitForResult.
                Logger.v("二维码：$result")
                Toast.makeText(this, result, Toast.LENGTH_SHORT).show()
                mPartList.clear()
                mPartList.add(
                    DeviationPartAddBean(deviationId, partNumber, partName, result, "1")
                )
                pSubmit.passDeviationPartAddForSubmit(mPartList)
            }

            //添加协助人
            ResultCodeKey.PERSON_RESULT -> {
                // A missing "uid" becomes -1 and a missing "departmentValue" becomes null, and
                // both are sent right away with "addHelp".
                helpUId = data!!.getIntExtra("uid", -1)
                helpUserBranch = data.getStringExtra("departmentValue")
                onRequest("addHelp")
            }
        }
    }
}
