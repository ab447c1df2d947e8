/*
 * Drives a tool-mould stock-out screen: the user picks or scans a mould, the fragment loads its
 * stock records, shows the first record's warehouse and location as the recommended location and
 * the rest in a list, then a matching location scan submits the stock-out. Input arrives from
 * three sources, the host activity's scanner listener, one activity-result launcher and EventBus
 * events, and each of them funnels into getParseCode or onRequest. Presenter replies come back
 * through vDataForResult, vSubmitForResult and showErrorToast, keyed by the same type strings
 * ("list", "info", "add") that onRequest sends. mouldId and locationId are the shared state: the
 * list reply sets locationId, and the location scan and stock-out submit depend on it.
 */
package com.solteno.view.mainPage.workPage.toolMoldPage.toolMoldStoragePage

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.activity.result.ActivityResultLauncher
import androidx.recyclerview.widget.LinearLayoutManager

import com.google.gson.GsonBuilder
import com.luck.picture.lib.thread.PictureThreadUtils
import com.orhanobut.logger.Logger
import com.solteno.R
import com.solteno.adapter.RvToolMoldStorageAdapter
import com.solteno.base.BaseFragment
import com.solteno.base.baseInterface.IBaseDataView
import com.solteno.base.baseInterface.IBaseSubmitView
import com.solteno.bean.EventBusBean
import com.solteno.bean.MouldBean
import com.solteno.bean.QRCodeBean
import com.solteno.bean.ToolMoldLocationListBean
import com.solteno.bean.ToolMoldLocationLogBean
import com.solteno.databinding.FragmentToolmoldStorageBinding
import com.solteno.presenter.GetDataPresenter
import com.solteno.presenter.SubmitPresenter
import com.solteno.tool.ScanListener
import com.solteno.tool.key.AuthorityKey
import com.solteno.tool.key.ResultCodeKey
import com.solteno.tool.util.EventBusUtil
import com.solteno.view.choicePage.MouldSingleChoiceActivity
import com.solteno.view.choicePage.QRScanActivity
import com.solteno.view.choicePage.ReasonCodeSingleChoiceActivity
import com.solteno.view.mainPage.MainActivity
import com.solteno.view.mainPage.workPage.toolMoldPage.ToolMoldNActivity

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class ToolMoldOutFragment : BaseFragment(), IBaseDataView, IBaseSubmitView, View.OnClickListener {
    private var _binding: FragmentToolmoldStorageBinding? = null
    /**
     * Non-null accessor for the view binding. It is valid only between onCreateView and
     * onDestroyView; after onDestroyView nulls _binding, any access throws.
     */
    private val binding get() = _binding!!
    private val mAdapter: RvToolMoldStorageAdapter by lazy { RvToolMoldStorageAdapter(null) }
    private lateinit var notDataView: View
    private lateinit var errorView: View
    private lateinit var loadingView: View
    private val pGetData = GetDataPresenter(this)//获取数据
    private val pSubmit = SubmitPresenter(this)//提交数据
    private var moldType: String? = null
    private var mouldTypeName: String? = null
    /**
     * Starts at 0 rather than null, so both 0 and null mean "no mould chosen" wherever this is
     * checked.
     */
    private var mouldId: Int? = 0
    private var mouldName: String = ""
    private var signCode: String? = null
    /**
     * Set from the first stock record of the "list" reply and compared against scanned location
     * codes; null means no location is expected yet.
     */
    private var locationId: Int? = null
    /**
     * Computed once per view creation. It gates hardware-scanner messages and the location-scan
     * button.
     */
    private var power = false
    private var mLauncher: ActivityResultLauncher<Intent>? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentToolmoldStorageBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // True for admins or when the user's authority list contains the mould-storage authority.
        power =
            AuthorityKey.ADMIN == 1 || MainActivity.AUTHORITY_LIST.contains(AuthorityKey.AUTHORITY_MOULD_STORAGE)
        initAdapter()
        initBaseView()
        binding.tvMoldType.setOnClickListener(this)
        binding.tvName.setOnClickListener(this)
        binding.llRecommend.setOnClickListener(this)
        binding.ivMold.setOnClickListener(this)
        binding.ivStock.setOnClickListener(this)
        // Assumes the host is ToolMoldNActivity; hosting this fragment in any other activity makes
        // the cast throw ClassCastException.
        val mActivity = activity as ToolMoldNActivity
        mActivity.setListener(object : ScanListener {
            override fun sendMsg(msg: String) {
                Logger.v("扫描结果1：$msg")
                if (power) {
                    getParseCode(msg)
                } else {
                    Toast.makeText(requireActivity(), R.string.no_authority, Toast.LENGTH_SHORT)
                        .show()
                }
            }
        })
        // A single launcher serves all three child screens, so results are told apart only by
        // resultCode rather than by which button started them.
        mLauncher = registerActResult { result ->
            when (result.resultCode) {
                //模具类型
                ResultCodeKey.REASON_CODE_RESULT -> {
                    moldType = result?.data?.getStringExtra("codeValue")
                    mouldTypeName = result?.data?.getStringExtra("codeName")
                    binding.tvMoldType.text = mouldTypeName
                    // Changing the type invalidates the chosen mould and its expected location, so
                    // both are cleared and the detail panels are hidden until a new mould is
                    // picked.
                    mouldId = null
                    mouldName = ""
                    binding.tvName.text = mouldName
                    binding.tvNoData.visibility = View.VISIBLE
                    binding.tvNoData.text = "请点击选择工装或扫描工装"
                    binding.llRecommend.visibility = View.GONE
                    binding.llOther.visibility = View.GONE
                    locationId = null
                }
                //模具
                ResultCodeKey.MOULD -> {
                    // getIntExtra defaults to 0 when the extra is missing, which the location-scan
                    // check then treats as no mould.
                    mouldId = result?.data?.getIntExtra("mouldId", 0)
                    mouldName = result?.data?.getStringExtra("mouldName") ?: ""
                    binding.tvName.text = mouldName
                    onRequest("list")
                }
                //扫码
                ResultCodeKey.SCAN_RESULT -> {
                    // Camera scan results take the same parsing path as hardware-scanner messages.
                    val data = result.data?.getStringExtra("result") ?: ""
                    getParseCode(data)
                }
            }
        }
    }

    private fun initBaseView() {
        EventBusUtil.register(this)
        loadingView = layoutInflater.inflate(
            R.layout.item_rv_loading,
            binding.rvList,
            false
        )
        notDataView = layoutInflater.inflate(
            R.layout.item_rv_nodata_storage,
            binding.rvList,
            false
        )
        errorView = layoutInflater.inflate(
            R.layout.item_rv_error,
            binding.rvList,
            false
        )
        // Tapping the error placeholder retries the list request for the current mouldId.
        errorView.setOnClickListener {
            onRequest("list")
        }
    }

    private fun initAdapter() {
        binding.rvList.layoutManager = LinearLayoutManager(binding.rvList.context)
        binding.rvList.adapter = mAdapter
    }

    /**
     * Maps a request key to a presenter call. The same key comes back as the type argument of the
     * result and error callbacks, which is how replies are routed.
     */
    private fun onRequest(type: String) {
        when (type) {
            "list" -> {
                pGetData.passToolMoldStorageOutForList(mouldId)
            }
            "info" -> {
                pGetData.passMouldForData(null, signCode)
            }
            "add" -> {
                // The stock-out submit needs both locationId and mouldId, which are filled in by
                // the list reply and the mould selection.
                pSubmit.passToolMoldLocationLogForSubmit(locationId, mouldId, 2)
            }
        }
    }

    /**
     * Text containing "{" is treated as a JSON QR payload; any other text is treated as a sign
     * code and looked up via "info". For example, a plain "ABC123" triggers a mould lookup, while
     * a JSON string is parsed into QRCodeBean.
     */
    private fun getParseCode(data: String) {
        // Parsing is posted to the UI thread because every branch updates views.
        PictureThreadUtils.runOnUiThread {
            if (data.contains("{")) {
                try {
                    val qrCode: QRCodeBean =
                        GsonBuilder().create().fromJson(data, QRCodeBean::class.java)
                    // QR types other than the two handled here are ignored without any message.
                    when (qrCode.type) {
                        //模具编码
                        12 -> {
                            mouldId = qrCode.body.id
                            mouldName = qrCode.body.name
                            binding.tvName.text = mouldName
                            val typeName = qrCode.body.typeName
                            binding.tvMoldType.text = typeName
                            binding.tvName.text = mouldName
                            onRequest("list")
                        }
                        //库位编码
                        15 -> {
                            val id = qrCode.body.id
                            // A location scan is accepted only when it matches the location
                            // recommended by the last list reply. If no list has loaded,
                            // locationId is null and the match is expected to fail.
                            if (locationId == id) {
                                locationId = qrCode.body.id
                                onRequest("add")
                            } else {
                                Toast.makeText(
                                    context,
                                    "库位码不一致，请扫描正确库位码出库",
                                    Toast.LENGTH_SHORT
                                ).show()
                            }
                        }
                    }
                } catch (e: Exception) {
                    Toast.makeText(context, "请扫描正确二维码", Toast.LENGTH_SHORT).show()
                }
            } else {
                signCode = data
                onRequest("info")
            }
        }
    }

    override fun vDataForResult(jsonStr: String, type: String) {
        val gson = GsonBuilder().create()
        when (type) {
            "list" -> {
                val data = gson.fromJson(jsonStr, ToolMoldLocationLogBean::class.java)
                val res = data.list
                // An empty or missing list means the mould has no stock to take out, so the
                // expected location is cleared and the location scan cannot match.
                if (res == null || res.isEmpty()) {
                    locationId = null
                    binding.tvNoData.visibility = View.VISIBLE
                    binding.tvNoData.text = "暂无该模具入库，请先入库"
                    binding.llRecommend.visibility = View.GONE
                    binding.llOther.visibility = View.GONE
                } else {
                    binding.tvNoData.visibility = View.GONE
                    binding.llRecommend.visibility = View.VISIBLE
                    binding.llOther.visibility = View.GONE
                    // Record 0 becomes the recommended location shown in the header, and only the
                    // remaining records go to the adapter. With 3 records, record 0 fills the
                    // header and records 1–2 are listed; with 1 record, the adapter is cleared and
                    // shows notDataView.
                    locationId = res[0].locationId
                    binding.tvWarehouse.text = res[0].storehouseName
                    binding.tvStock.text = res[0].locationName
                    val resList = mutableListOf<ToolMoldLocationListBean>()
                    for (i in 1 until res.size) {
                        resList.add(res[i])
                    }
                    if (resList.isEmpty()) {
                        mAdapter.setList(null)
                        mAdapter.setEmptyView(notDataView)
                    } else {
                        mAdapter.setList(resList)
                    }
                }
            }
            "info" -> {
                val data = gson.fromJson(jsonStr, MouldBean::class.java)
                // A sign-code lookup fills the same fields as a manual pick, then loads the stock
                // list just as selecting a mould does.
                mouldId = data.id
                mouldName = data.moldName
                // moldType is stored as a string so that the mould picker's precondition in
                // onClick is met after a lookup.
                moldType = data.moldType.toString()
                val moldTypeName = data.moldTypeName
                binding.tvMoldType.text = moldTypeName
                binding.tvName.text = mouldName
                onRequest("list")
            }
        }
    }

    override fun onClick(v: View) {
        when (v.id) {
            //模具类型
            R.id.tv_mold_type -> {
                mLauncher?.let { mLauncher ->
                    val intent = Intent()
                    // Tells ReasonCodeSingleChoiceActivity which code table to list. Its result
                    // returns through the REASON_CODE_RESULT branch.
                    intent.putExtra("typeId", 61)
                    intent.putExtra("typeName", getString(R.string.table_type61))
                    // If the fragment is detached, the intent has no target class set, but it is
                    // still launched.
                    context?.let {
                        intent.setClass(it, ReasonCodeSingleChoiceActivity::class.java)
                    }
                    launch(intent, mLauncher)
                }
            }
            //工装
            R.id.tv_name -> {
                // The mould picker is filtered by type, so a type must be chosen first, either by
                // hand or from a lookup.
                if (moldType == null || moldType?.isEmpty() == true) {
                    Toast.makeText(context, "请先选择工装类别", Toast.LENGTH_SHORT).show()
                    return
                }
                mLauncher?.let { mLauncher ->
                    val intent = Intent(context, MouldSingleChoiceActivity::class.java).putExtra(
                        "moldType",
                        moldType
                    )
                    launch(intent, mLauncher)
                }
            }
            //模具扫码
            R.id.iv_mold -> {
                // Mould scanning is not gated by power, although the hardware-scanner path is.
                mLauncher?.let { launch(Intent(context, QRScanActivity::class.java), it) }
            }
            //库位扫码
            R.id.iv_stock -> {
                if (power) {
                    // This blocks when mouldId is 0, its initial value and the value set by event
                    // 1029, or null, set after a type change or a successful out.
                    if (mouldId == null || mouldId == 0) {
                        Toast.makeText(context, "请先扫描或选择模具", Toast.LENGTH_SHORT)
                            .show()
                        return
                    }
                    mLauncher?.let { launch(Intent(context, QRScanActivity::class.java), it) }
                } else {
                    Toast.makeText(requireActivity(), R.string.no_authority, Toast.LENGTH_SHORT)
                        .show()
                }
            }
        }
    }

    override fun vSubmitForResult(jsonStr: String?, type: String?) {
        when (type) {
            "add" -> {
                Toast.makeText(context, "出库成功", Toast.LENGTH_SHORT).show()
                // After a successful stock-out, the mould and location are cleared so the next one
                // needs a fresh mould. The selected type and its label are kept.
                mouldId = null
                locationId = null
                mouldName = ""
                binding.tvName.text = mouldName
                binding.tvNoData.visibility = View.VISIBLE
                binding.tvNoData.text = "请点击选择工装或扫描工装"
                binding.llRecommend.visibility = View.GONE
                binding.llOther.visibility = View.GONE
            }
        }
    }

    override fun showErrorToast(s: String, type: String) {
        when (type) {
            "list" -> {
                // A list failure shows the message inline and installs errorView as the adapter's
                // empty view, so the user can tap it to retry.
                binding.tvNoData.visibility = View.VISIBLE
                binding.tvNoData.text = s
                binding.llRecommend.visibility = View.GONE
                binding.llOther.visibility = View.GONE
                Toast.makeText(context, s, Toast.LENGTH_SHORT).show()
                mAdapter.setEmptyView(errorView)
            }
            "add" -> {
                // A failed submit keeps mouldId and locationId, so the user can scan the location
                // again without re-selecting the mould.
                Toast.makeText(context, s, Toast.LENGTH_SHORT).show()
            }
            else -> {
                // Every other failure gets this same fixed message.
                Toast.makeText(context, "未匹配到产品", Toast.LENGTH_SHORT).show()
            }
        }
    }

    override fun showProgress(message: String) {
        // The message argument is ignored; a generic progress dialog is shown.
        showProgressDialog()
    }

    override fun hideProgress() {
        hideProgressDialog()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    override fun onReceiveEvent(mEventBusBean: EventBusBean<*>?) {
        when (mEventBusBean?.code) {
            1029 -> {
                // Only the mould id and its label are reset here; mouldName, locationId and the
                // prompt text keep their previous values.
                mouldId = 0
                binding.tvName.text = ""
                binding.tvNoData.visibility = View.VISIBLE
                binding.llRecommend.visibility = View.GONE
                binding.llOther.visibility = View.GONE
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the fragment holds no views after they are destroyed.
        _binding = null
    }

}
