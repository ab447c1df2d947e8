/*
 * Runs the tool-mould put-away screen: the user picks or scans a mould, the fragment asks
 * GetDataPresenter for recommended storage locations, shows the first one as the recommendation
 * and the rest in a list, then opens ToolMoldLocationDataActivity for the location chosen. Picker
 * results, scanner messages from the host activity and QR scan results all write the same fields
 * (mouldId, mouldName, moldType, locationId) and then trigger onRequest("list"). Responses come
 * back through vDataForResult and failures through showErrorToast, both keyed by the same
 * "info"/"list" strings. The power flag is computed once per view creation and gates scanner
 * input, item clicks and opening a location.
 */
package com.solteno.view.mainPage.workPage.toolMoldPage.toolMoldStoragePage

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import com.luck.picture.lib.thread.PictureThreadUtils
import com.orhanobut.logger.Logger
import com.solteno.R
import com.solteno.adapter.RvToolMoldStorageAdapter
import com.solteno.base.BaseFragment
import com.solteno.base.baseInterface.IBaseDataView
import com.solteno.bean.EventBusBean
import com.solteno.bean.MouldBean
import com.solteno.bean.QRCodeBean
import com.solteno.bean.ToolMoldLocationListBean
import com.solteno.databinding.FragmentToolmoldStorageBinding
import com.solteno.presenter.GetDataPresenter
import com.solteno.tool.ScanListener
import com.solteno.tool.key.AuthorityKey
import com.solteno.tool.key.ResultCodeKey
import com.solteno.tool.util.EventBusUtil
import com.solteno.view.choicePage.MouldSingleChoiceActivity
import com.solteno.view.choicePage.QRScanActivity
import com.solteno.view.choicePage.ReasonCodeSingleChoiceActivity
import com.solteno.view.mainPage.MainActivity
import com.solteno.view.mainPage.workPage.toolMoldPage.ToolMoldNActivity
import java.io.Serializable
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 功能：工装入库页
 */
class ToolMoldPutFragment : BaseFragment(), IBaseDataView, View.OnClickListener {

    /**
     * Backing field for the view binding, set in onCreateView and cleared in onDestroyView; the
     * binding getter throws if it is read while this is null, so UI access is only valid between
     * those two calls.
     */
    private var _binding: FragmentToolmoldStorageBinding? = null
    private val binding get() = _binding!!

    /**
     * Created lazily with no data; it only ever holds the recommendations after the first one,
     * which is shown separately in the header.
     */
    private val mAdapter: RvToolMoldStorageAdapter by lazy { RvToolMoldStorageAdapter(null) } // 接收推荐库位列表

    /**
     * These three placeholder views are inflated in initBaseView; notDataView and errorView are
     * later installed as the adapter's empty view.
     */
    private lateinit var loadingView: View
    private lateinit var notDataView: View
    private lateinit var errorView: View

    private val pGetData = GetDataPresenter(this)

    //上下文数据
    private var mouldId: Int? = 0 //工装id
    private var mouldName: String = "" //工装名称
    /**
     * Location that showInfo will open: the first recommendation, a clicked list item or a scanned
     * location; null means there is no recommendation, which the ll_recommend handler checks.
     */
    private var locationId: Int? = null // 库位id
    /**
     * Raw scan text that is not JSON; it is sent as the lookup key of the "info" request.
     */
    private var signCode: String? = null // 工装标识码
    private var moldType: String? = null //工装类别编码
    private var mouldTypeName: String? = null // 工装类别名称

    /**
     * True when AuthorityKey.ADMIN equals 1 or the main activity's authority list contains the
     * mould-storage authority.
     */
    private var power: Boolean = false // 权限标识
    /**
     * One launcher serves the category picker, mould picker and QR scanner; the callback tells
     * their results apart by resultCode.
     */
    private var mLauncher: ActivityResultLauncher<Intent>? = null // 接收页面回调值

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentToolmoldStorageBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        //判断权限
        power = (AuthorityKey.ADMIN == 1) ||
                (MainActivity.AUTHORITY_LIST.contains(AuthorityKey.AUTHORITY_MOULD_STORAGE))
        // The adapter and click listener are attached before the placeholder views are inflated
        // into rvList's layout params.
        initAdapter()
        initBaseView()
        binding.tvMoldType.setOnClickListener(this)
        binding.tvName.setOnClickListener(this)
        binding.llRecommend.setOnClickListener(this)
        binding.ivMold.setOnClickListener(this)
        binding.ivStock.setOnClickListener(this)
        (activity as ToolMoldNActivity).setListener(object : ScanListener {
            // Messages from the host activity's scanner; the cast above throws unless this
            // fragment lives in ToolMoldNActivity.
            override fun sendMsg(msg: String) {
                Logger.v("扫描结果1：$msg")
                if (power) {
                    getParseCode(msg)
                } else {
                    Toast.makeText(
                        requireActivity(), R.string.no_authority,
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }
        })
        // Registered in onViewCreated so every launch(...) below can reuse it.
        mLauncher = registerActResult {
            when (it.resultCode) {
                ResultCodeKey.REASON_CODE_RESULT -> { //工装类别
                    moldType = it.data?.getStringExtra("codeValue")
                    mouldTypeName = it.data?.getStringExtra("codeName")
                    binding.tvMoldType.text = mouldTypeName
                    // Recommendations depend on the mould, so a new category clears the mould and
                    // locationId and hides the recommendation block.
                    mouldId = null
                    mouldName = ""
                    binding.tvName.text = mouldName // 清空工装
                    // 工装类别数据变更，则改变了推荐列表，需置空所有上下文数据
                    locationId = null
                    showRecommend(false, "请点击选择工装或扫描工装")
                }
                // 选择工装
                ResultCodeKey.MOULD -> {
                    // getIntExtra falls back to 0 when the extra is missing, which the iv_stock
                    // check treats as "no mould".
                    mouldId = it.data?.getIntExtra("mouldId", 0)
                    mouldName = it.data?.getStringExtra("mouldName") ?: ""
                    binding.tvName.text = mouldName
                    // 查询推荐列表
                    onRequest("list")
                }
                ResultCodeKey.SCAN_RESULT -> { //条码传参
                    // Camera scans go through the same parser as scanner messages; a missing extra
                    // becomes an empty string, which has no "{" and is handled as a plain code.
                    getParseCode(it.data?.getStringExtra("result") ?: "")
                }
                else -> {}
            }
        }
    }

    //初始化页面和事件
    private fun initBaseView() {
        // Registers this fragment so onReceiveEvent receives EventBus events.
        EventBusUtil.register(this)
        loadingView = layoutInflater.inflate(
            R.layout.item_rv_loading,
            binding.rvList, false
        )
        notDataView = layoutInflater.inflate(
            R.layout.item_rv_nodata_storage,
            binding.rvList, false
        )
        errorView = layoutInflater.inflate(
            R.layout.item_rv_error,
            binding.rvList, false
        )
        // Tapping the error placeholder retries the list request with the current mouldId.
        errorView.setOnClickListener {
            onRequest("list")
        }
    }

    // 初始化RecyclerView列表
    private fun initAdapter() {
        binding.rvList.run {
            layoutManager = LinearLayoutManager(context)
            adapter = mAdapter
            // position indexes the adapter data, which excludes the first recommendation, so a
            // click picks one of the other locations.
            mAdapter.setOnItemClickListener(OnItemClickListener { _, _, position ->
                if (power) {
                    locationId = mAdapter.data[position].id
                    showInfo()
                } else {
                    Toast.makeText(
                        requireActivity(), R.string.no_authority,
                        Toast.LENGTH_SHORT
                    ).show()
                }
            })
        }
    }

    // 显示Activity
    private fun showInfo() {
        // The Serializable casts pick the putExtra overload that accepts a nullable boxed Int, so
        // a null mouldId or locationId is passed as null instead of failing to compile.
        startActivity(Intent(activity, ToolMoldLocationDataActivity::class.java).apply {
            putExtra("mould_id", mouldId as Serializable?)
            putExtra("mould_name", mouldName)
            putExtra("location_id", locationId as Serializable?)
        })
    }

    // 根据type值区分请求的接口
    // 信息接口：通过signCode查询工装信息
    // 列表接口：推荐列表 根据mouldId查询推荐列表
    private fun onRequest(type: String) {
        // Any other type string sends no request.
        when (type) {
            "info" -> {
                pGetData.passMouldForData(null, signCode)
            }
            "list" -> {
               pGetData.passToolMoldStoragePutForList(mouldId)
            }
        }
    }

    //解析二维码数据
    private fun getParseCode(data: String) {
        // Binding and dialog work are posted to the UI thread whichever thread delivered the scan.
        PictureThreadUtils.runOnUiThread {
            val signCode = data
            // Any text containing "{" is parsed as a QRCodeBean; a parse failure or a missing body
            // throws and ends in the toast below. Text like "ABC123" takes the else branch and is
            // looked up through the "info" request.
            if (data.contains("{")) { // 是Json字符串
                try {
                    val qrCodeBean = GsonBuilder().create().fromJson(data, QRCodeBean::class.java)
                    when (qrCodeBean.type) {
                        // A mould code fills the mould fields straight from the QR body, so no
                        // "info" request is needed before asking for recommendations.
                        12 -> {//类型：工装ID，12
                            mouldId = qrCodeBean.body.id
                            mouldName = qrCodeBean.body.name
                            moldType = qrCodeBean.body.type.toString()
                            binding.tvMoldType.text = qrCodeBean.body.typeName
                            binding.tvName.text = mouldName
                            // 查询推荐列表
                            onRequest("list")
                        }
                        15 -> {//类型：库位ID，15
                            val mLocationId = qrCodeBean.body.id
                            // A scanned location equal to the current recommendation opens
                            // directly; any other, including when locationId is null, asks for
                            // confirmation first and only overrides locationId if the user
                            // confirms.
                            if (locationId == mLocationId) {
                                locationId = mLocationId
                                showInfo()
                            } else {
                                val builder = AlertDialog.Builder(requireContext())
                                builder.setTitle(R.string.dialog_title_notice)
                                    .setMessage("扫描库位与当前推荐库位不符，确认继续操作？")
                                    .setPositiveButton(
                                        R.string.confirm
                                    ) { _, _ ->
                                        locationId = qrCodeBean.body.id
                                        showInfo()
                                    }
                                    .setNegativeButton(R.string.cancel) { dialog, _ ->
                                        dialog.dismiss()
                                    }
                                builder.create()
                                builder.show()
                            }
                        }
                        else -> {}
                    }
                } catch (e: Exception) {
                    Toast.makeText(context, "请扫描正确二维码", Toast.LENGTH_SHORT).show()
                }
            } else {
                // The local val shadows the field, so "this." is needed to store the scanned text
                // into the field read by onRequest.
                this.signCode = signCode
                onRequest("info")
            }
        }
    }

    // 接口返回数据
    override fun vDataForResult(jsonStr: String, type: String) {
        val gson = GsonBuilder().create()
        when (type) {
            //工装信息
            "info" -> {
                // A plain-code scan therefore produces two requests in sequence: "info" to resolve
                // the mould, then "list" from here.
                val mouldBean = gson.fromJson(jsonStr, MouldBean::class.java)
                mouldId = mouldBean.id
                mouldName = mouldBean.moldName
                moldType = mouldBean.moldType.toString()
                binding.tvMoldType.text = mouldBean.moldTypeName
                binding.tvName.text = mouldName
                // 查询推荐列表
                onRequest("list")
            }
            //推荐列表
            "list" -> {
                // TypeToken keeps the generic element type so Gson builds ToolMoldLocationListBean
                // objects rather than maps.
                val listType = object : TypeToken<List<ToolMoldLocationListBean>>() {}.type
                val data: List<ToolMoldLocationListBean>? = gson.fromJson(jsonStr, listType)
                when {
                    (data == null || data.isEmpty()) -> {
                        locationId = null
                        showRecommend(false, "暂无推荐库位")
                    }
                    else -> {//有数据
                        // Example: a response [A, B, C] shows A in the header with locationId =
                        // A.id and puts B and C in the list; a response [A] shows A and leaves the
                        // list empty with notDataView.
                        showRecommend(true, "")
                        // 获取第一个数据为推荐库位
                        locationId = data[0].id
                        binding.tvWarehouse.text = data[0].storehouseName // 仓库名称
                        binding.tvStock.text = data[0].locationName // 库位名称
                        // 其它数据显示添加到列表View
                        val list = arrayListOf<ToolMoldLocationListBean>()
                        // Copies every element except index 0, keeping the server's order.
                        data.forEachIndexed { index, it ->
                            if (index != 0) {
                                list.add(it)
                            }
                        }
                        if (list.isEmpty()) {
                            // Clearing the list before setting the empty view replaces rows left
                            // over from an earlier mould.
                            mAdapter.setList(null)
                            mAdapter.setEmptyView(notDataView)
                        } else {
                            mAdapter.setList(list)
                        }
                    }
                }
            }
        }
    }

    // 页面点击事件
    override fun onClick(v: View) {
        when (v.id) {
            // Opens the reason-code picker with type id 61; its result arrives in the
            // REASON_CODE_RESULT branch.
            R.id.tv_mold_type -> { //工装类别
                if (mLauncher != null) {
                    val intent = Intent()
                    intent.putExtra("typeId", 61)
                    intent.putExtra("typeName", getString(R.string.table_type61))
                    context?.let { intent.setClass(it, ReasonCodeSingleChoiceActivity::class.java) }
                    launch(intent, mLauncher!!)
                }
            }
            R.id.tv_name -> { // 选择工装
                // moldType is passed to the mould picker, so a category has to be chosen first.
                if (moldType.isNullOrEmpty()) {
                    Toast.makeText(context, "请先选择工装类别", Toast.LENGTH_SHORT).show()
                } else {
                    if (mLauncher != null) {
                        launch(
                            Intent(context, MouldSingleChoiceActivity::class.java).putExtra(
                                "moldType", moldType
                            ), mLauncher!!
                        )
                    }
                }
            }
            // The scan result returns through the SCAN_RESULT branch, and getParseCode decides
            // from the QR type whether it is a mould or a location.
            R.id.iv_mold -> { // 扫描工装
                if (mLauncher != null) {
                    launch(Intent(context, QRScanActivity::class.java), mLauncher!!)
                }
            }
            // Opens the currently recommended location, the same one shown in the header.
            R.id.ll_recommend -> { // 跳转推荐库位（有数据）
                if (power) {
                    if (locationId != null) {
                        showInfo()
                    } else {
                        Toast.makeText(context, "当前无库位推荐，您可直接扫描库位码进行操作", Toast.LENGTH_SHORT).show()
                    }
                } else {
                    Toast.makeText(
                        requireActivity(), R.string.no_authority,
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }
            R.id.iv_stock -> { // 扫描库位
                if (power) {
                    // 0 (initial value or missing extra), null (after a category change) and -1
                    // (after event code 1029) all mean no mould is selected.
                    if (mouldId != null && mouldId != 0 && mouldId != -1) {
                        if (mLauncher != null) {
                            launch(Intent(context, QRScanActivity::class.java), mLauncher!!)
                        }
                    } else {
                        Toast.makeText(context, "请先扫描或选择工装", Toast.LENGTH_SHORT).show()
                    }
                } else {
                    Toast.makeText(
                        requireActivity(), R.string.no_authority,
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }
        }
    }

    // 页面正确数据
    private fun showRecommend(isShow: Boolean, noData: String) {
        // true hides the message and shows the recommendation header and list; false shows noData
        // and hides both, which covers no result, request errors and resets.
        if (isShow) {//显示数据
            binding.tvNoData.visibility = View.GONE
            binding.llRecommend.visibility = View.VISIBLE
            binding.llOther.visibility = View.VISIBLE
        } else {//无数据/加载中/网络错误显示
            binding.tvNoData.visibility = View.VISIBLE
            binding.tvNoData.text = noData
            binding.llRecommend.visibility = View.GONE
            binding.llOther.visibility = View.GONE
        }
    }

    //接口错误信息
    override fun showErrorToast(s: String, type: String) {
        // List failures replace the recommendation with the error text and make errorView the
        // empty view so tapping it retries; other failures only show a toast.
        if (type == "list") {
            showRecommend(false, s)
            mAdapter.setEmptyView(errorView)
        } else {
            Toast.makeText(context, s, Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * The message argument is not used; the base dialog is shown as-is.
     */
    override fun showProgress(message: String) {
        showProgressDialog()
    }

    override fun hideProgress() {
        hideProgressDialog()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the fragment holds no views after they are destroyed.
        _binding = null
    }

    /**
     * Delivered on the main thread; code 1029 resets the mould to -1, clears its name and hides
     * the recommendation block.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    override fun onReceiveEvent(mEventBusBean: EventBusBean<*>?) {
        if (mEventBusBean?.code == 1029) {
            mouldId = -1
            binding.tvName.text = ""
            showRecommend(false, "选择工装")
        }
    }
}
