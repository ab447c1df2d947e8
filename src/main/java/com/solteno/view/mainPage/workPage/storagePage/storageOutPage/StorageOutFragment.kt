/*
 * Runs the stock-out screen, where the user picks a product and is shown where to take it from. A
 * product is chosen from a choice screen, by camera scan, by the hardware scanner or by scans the
 * host activity forwards. Its id starts a packaging query, then a location-list query. The first
 * location fills the header card and the rest fill the list. Tapping the header or an item, or
 * scanning a matching location code, opens StorageOutDataActivity. productId, locationId and
 * isReturn are shared state that every path reads and writes; productId -1 means no product, and
 * an event bus message resets it.
 */
package com.solteno.view.mainPage.workPage.storagePage.storageOutPage

import android.content.Intent
import android.os.Bundle
import android.os.IScanListener
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.LinearLayoutManager

import com.example.iscandemo.iScanInterface
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import com.luck.picture.lib.thread.PictureThreadUtils
import com.orhanobut.logger.Logger
import com.solteno.R
import com.solteno.adapter.RvStorageRecommendAdapter
import com.solteno.base.BaseFragment
import com.solteno.base.baseInterface.IBaseDataView
import com.solteno.base.baseInterface.IBaseSubmitView
import com.solteno.bean.EventBusBean
import com.solteno.bean.ProductBean
import com.solteno.bean.QRCodeBean
import com.solteno.bean.StorageProductBean
import com.solteno.bean.StorageRecommendBean
import com.solteno.databinding.FragmentStoragePutBinding
import com.solteno.presenter.GetDataPresenter
import com.solteno.presenter.SubmitPresenter
import com.solteno.tool.ScanListener
import com.solteno.tool.key.ResultCodeKey
import com.solteno.tool.util.EventBusUtil
import com.solteno.tool.util.SpannableUtil
import com.solteno.view.choicePage.ProductSingleChoiceActivity
import com.solteno.view.choicePage.QRScanActivity
import com.solteno.view.mainPage.workPage.storagePage.StorageActivity

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 出库分页
 */
class StorageOutFragment : BaseFragment(), IBaseDataView, IBaseSubmitView, View.OnClickListener {

    /**
     * Set in onCreateView and cleared in onDestroyView; the binding getter throws if it is used
     * outside that span.
     */
    private var _binding: FragmentStoragePutBinding? = null

    private val binding get() = _binding!!

    /**
     * Created with no data; it only ever holds the recommendations after the first, which the
     * header card shows.
     */
    private val mAdapter: RvStorageRecommendAdapter by lazy { RvStorageRecommendAdapter(null) }
    /**
     * These three views are inflated in initBaseView and swapped in as the adapter's empty view
     * for loading, empty and error states.
     */
    private var loadingView: View? = null
    private var notDataView: View? = null
    private var errorView: View? = null
    /**
     * Both presenters report back through vDataForResult, vSubmitForResult or showErrorToast,
     * tagged with the same type string the request used.
     */
    private val pGetData = GetDataPresenter(this)
    private val pSubmit = SubmitPresenter(this)

    /**
     * -1 marks "no product chosen"; getParseCode, onClick and the 1029 event rely on this value
     * rather than on null.
     */
    private var productId: Int? = -1
    private var productName: String = ""
    private var productNo: String = ""

    /**
     * Holds the raw text of the last scan that is not JSON; the "identifyCode" request sends it.
     */
    private var barcode: String? = null
    private var type: Int? = null
    private var locationId: Int? = null
    private var locationName: String? = null
    /**
     * True when the chosen entry has no id, so its rackId is used as locationId; this flag is
     * passed on to the details screen.
     */
    private var isReturn: Boolean = false

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentStoragePutBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // initAdapter runs before initBaseView, so the empty views are inflated with rvList as
        // their parent after the adapter is attached.
        initAdapter()
        initBaseView()
        binding.tvProductNo.setOnClickListener(this)
        binding.tvProductName.setOnClickListener(this)
        binding.llRecommend.setOnClickListener(this)
        binding.ivProduct.setOnClickListener(this)
        binding.ivStock.setOnClickListener(this)
    }

    private fun initBaseView(){

        EventBusUtil.register(this)

        loadingView = layoutInflater
            .inflate(R.layout.item_rv_loading, binding.rvList, false)
        notDataView = layoutInflater
            .inflate(R.layout.item_rv_nodata_storage, binding.rvList, false)
        errorView = layoutInflater.inflate(R.layout.item_rv_error, binding.rvList, false)

        // The error view works as a retry button that re-requests the location list for the
        // current productId.
        errorView!!.setOnClickListener {
            onRequest("list")
        }

    }

    private fun initAdapter() {
        binding.rvList.layoutManager = LinearLayoutManager(binding.rvList.context)
        binding.rvList.adapter = mAdapter

        // For an entry with id null and rackId 7, locationId becomes 7 and isReturn true; an entry
        // with id 3 gives locationId 3 and isReturn false.
        mAdapter.setOnItemClickListener { _, _, position ->

            if (mAdapter.data[position].id == null) {
                isReturn = true
                locationId = mAdapter.data[position].rackId
                showInfo()
            } else {
                locationId = mAdapter.data[position].id
                isReturn = false
                showInfo()
            }

        }

    }

    private var miScanInterface: iScanInterface? = null

    override fun onResume() {
        super.onResume()
        // The hardware scanner is used only when the "idata" system service exists; it is
        // registered on every resume and unregistered in onPause.
        if (context?.getSystemService("idata") != null) {
            miScanInterface = iScanInterface(context)
            miScanInterface!!.registerScan(scanResltListener)
        }
        (activity as StorageActivity).setListener(object : ScanListener {
            override fun sendMsg(msg: String) {
                Logger.v("扫描结果2：$msg")
                getParseCode(msg)
            }
        })
    }

    override fun onPause() {
        super.onPause()
        miScanInterface?.unregisterScan(scanResltListener)
    }

    private val TAG = "iScanDemo"
    /**
     * Only the scanned data is used; the type, times and record id are ignored.
     */
    private val scanResltListener: IScanListener = IScanListener { data, type, event_time, use_time, recordId ->
        getParseCode(data)
    }

    /**
     * Maps a request key to a presenter call. The same key returns as the type in vDataForResult,
     * which chains "identifyCode"/"selectProductById" to "packList" and then to "list". The "!!"
     * calls throw if productId is null.
     */
    private fun onRequest(type: String) {
        when (type) {
            "identifyCode" -> {
                pGetData.passProductCodeForData(barcode)
            }
            "list" -> {
                pGetData.passStorageLocationOutForList(productId)
            }
            "selectProductById" -> {
                pGetData.passProductForData(productId!!)
            }
            "packList" -> {
                mAdapter.setEmptyView(loadingView!!)
                pGetData.passStoragePackForList(productId!!)
            }
        }
    }

    private fun getParseCode(data: String) {
        // All scan results go through the UI thread, so the toasts, dialogs and activity starts
        // below are safe to call from scanner callbacks.
        PictureThreadUtils.runOnUiThread {
            // Any text containing "{" is parsed as a JSON QR code; plain text such as "ABC123"
            // becomes the barcode and triggers a product lookup.
            if (data.contains("{")) {
                try {
                    val gsonBuilder = GsonBuilder()
                    val gson = gsonBuilder.create()
                    val qrCodeBean: QRCodeBean = gson.fromJson(data, QRCodeBean::class.java)
                    // A code moves on only when its outer type is 12. Other outer types are
                    // ignored silently, and a body type other than 1 shows a toast.
                    qrCodeBean.type?.let {
                        if (it == 12) {
                            if (qrCodeBean.body!!.type == 1) {
                                // A location scan is refused until a product has been chosen,
                                // because productId is still -1.
                                if (productId == -1) {
                                    Toast.makeText(
                                        context,
                                        "请先扫描产品",
                                        Toast.LENGTH_SHORT
                                    ).show()
                                    return@runOnUiThread
                                }
                                val id = qrCodeBean.body!!.id
                                // A scanned location that matches the current recommendation opens
                                // details at once; any other needs confirmation in a dialog first.
                                if (locationId == id) {
                                    locationId = id
                                    isReturn = false
                                    showInfo()
                                } else {
                                    val builder = AlertDialog.Builder(requireContext())
                                    builder.setTitle(R.string.dialog_title_notice)
                                        .setMessage("扫描库位与当前推荐库位不符，确认继续操作？")
                                        .setPositiveButton(R.string.confirm) { di, i ->
                                            locationId = id
                                            isReturn = false
                                            showInfo()
                                        }
                                        .setNegativeButton(R.string.cancel) { dialog, i ->
                                            dialog.dismiss()
                                        }
                                    builder.create()
                                    builder.show()
                                }
                            }
                                else {
                                Toast.makeText(
                                    context,
                                    "请扫描库位二维码",
                                    Toast.LENGTH_SHORT
                                ).show()
                            }
                        }
                    }
                } catch (e: Exception) {
                    Toast.makeText(
                        context,
                        "请扫描正确二维码",
                        Toast.LENGTH_SHORT
                    ).show()
                }
            } else {
                barcode = data
                onRequest("identifyCode")
            }
        }
    }

    /**
     * 获取数据
     */
    override fun vDataForResult(jsonStr: String, type: String) {
        val gson = GsonBuilder().create()
        when (type) {
            "identifyCode", "selectProductById" -> {
                // Both lookups return one ProductBean; a missing productNo or productName throws
                // here before the UI is updated.
                val productBean: ProductBean = gson.fromJson(jsonStr, ProductBean::class.java)
                productId = productBean.id
                productNo = productBean.productNo!!
                productName = productBean.productName!!

                binding.tvProductNo.text = productNo
                binding.tvProductName.text = productName

                onRequest("packList")
            }

            "list" -> {
                // The empty case hides the header card but leaves locationId with its earlier
                // value.
                val dataList = gson.fromJson<List<StorageRecommendBean>>(jsonStr, object :
                    TypeToken<List<StorageRecommendBean?>?>() {}.type)
                if (dataList == null || dataList.isEmpty()) {
                    binding.tvNoData.visibility = View.VISIBLE
                    binding.llRecommend.visibility = View.GONE
                    binding.llOther.visibility = View.GONE
                    binding.tvNoData.text = "当前产品无出库推荐\n或者扫描库位码进行出库"
                    return
                }
                binding.tvNoData.visibility = View.GONE
                binding.llRecommend.visibility = View.VISIBLE
                binding.llOther.visibility = View.VISIBLE
                // The first entry goes to the header card and sets locationId and isReturn by the
                // same id-or-rackId rule as item clicks.
                if (dataList[0].id == null) {
                    isReturn = true
                    locationId = dataList[0].rackId
                } else {
                    isReturn = false
                    locationId = dataList[0].id
                }
                locationName = dataList[0].name ?: "无"
                val warehouse = dataList[0].warehouseName ?: "无"
                binding.tvWarehouse.text = warehouse
                val locationNo = dataList[0].rackName ?: "无"
                // The map pairs span start offsets with end offsets for SpannableUtil. For
                // rackName "A01" and name "L2" the text is "A01-L2" with spans {0:3, 4:6}; the
                // return case styles only {0:3}.
                val positionMap = HashMap<Int, Int>()

                positionMap[0] = locationNo.length

                if (isReturn) {
                    binding.tvStock.text = SpannableUtil.changeString(
                        requireContext(),
                        locationNo,
                        46,
                        positionMap
                    )
                } else {

                    positionMap[locationNo.length + 1] =
                        locationNo.length + 1 + locationName.toString().length

                    binding.tvStock.text = SpannableUtil.changeString(
                        requireContext(),
                        "$locationNo-$locationName",
                        46, positionMap
                    )
                }
                // Null counts show as 0, so a missing maximum renders " / 0".
                binding.itemStockReserve.text =
                    dataList[0].currentNumber.let { "${it ?: 0}" }
                binding.itemStockMax.text = " / ${dataList[0].maxNumber ?: "0"}"

                val mData: ArrayList<StorageRecommendBean> = ArrayList()

                // Skips index 0, which the header card already shows.
                for (i in dataList.indices) {
                    if (i != 0)
                        mData.add(dataList[i])
                }

                // With only one recommendation the list falls back to the no-data view.
                if (mData.isEmpty()) {
                    mAdapter.setList(null)
                    mAdapter.setEmptyView(notDataView!!)
                } else {
                    mAdapter.setList(mData)
                }

            }

            "packList" -> {

                val productPackBean = gson.fromJson<List<StorageProductBean>>(
                    jsonStr, object :
                        TypeToken<List<StorageProductBean?>?>() {}.type
                )
                // This message can be overwritten at once, because the location list is requested
                // anyway and its response resets tvNoData.
                if (productPackBean == null || productPackBean.isEmpty()) {
                    binding.tvNoData.visibility = View.VISIBLE
                    binding.llRecommend.visibility = View.GONE
                    binding.llOther.visibility = View.GONE
                    binding.tvNoData.text =
                        "当前产品无包装配置\n请先在Web端进行配置"
                }
                onRequest("list")
            }
        }
    }

    override fun onClick(v: View) {
        // The request codes 0 and 1 are not read back; onActivityResult picks its branch from the
        // result code.
        when (v.id) {
            R.id.tv_product_name, R.id.tv_product_no -> {
                val intent = Intent()
                intent.setClass(
                    requireActivity(),
                    ProductSingleChoiceActivity::class.java
                )
                startActivityForResult(intent, 0)
            }
            R.id.iv_product -> {
                val intent = Intent(context, QRScanActivity::class.java)
                startActivityForResult(intent, 0)
            }
            R.id.iv_stock -> {
                // The check passes when productId is null or holds any value other than -1.
                if (productId == null || productId != -1) {
                    val intent = Intent(context, QRScanActivity::class.java)
                    startActivityForResult(intent, 1)
                } else {
                    Toast.makeText(
                        context,
                        "请先扫描或选择产品",
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }
            R.id.ll_recommend -> {
                // The check passes when locationId is null or holds any value other than -1, so it
                // fails only when locationId is exactly -1.
                if (locationId == null || locationId != -1) {
                    showInfo()
                } else {
                    Toast.makeText(
                        context,
                        "当前无库位推荐，您可直接扫描库位码进行操作",
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }
        }
    }

    /**
     * 跳转出库详情
     */
    private fun showInfo() {
        // The details screen receives all current selection state; the values that are later
        // changed here are not sent again.
        startActivity(
            Intent(activity, StorageOutDataActivity::class.java)
                .putExtra("productId", productId)
                .putExtra("productName", productName)
                .putExtra("productNo", productNo)
                .putExtra("locationId", locationId)
                .putExtra("isReturn", isReturn)
        )
    }

    private fun putDialog(
        product_no: String, product_name: String, deliverNumber: Int?, id: Int?,
        product_id: Int?
    ) {
        val view: View = View.inflate(context, R.layout.layout_dialog_storage, null)
        val title = view.findViewById<TextView>(R.id.dialog_title)
        val tvProductNo = view.findViewById<TextView>(R.id.tv_product_no)
        val tvProductName = view.findViewById<TextView>(R.id.tv_product_name)
        val productNum = view.findViewById<EditText>(R.id.et_product_num)
        val btnCancel = view.findViewById<TextView>(R.id.btn_cancel)
        val btnConfirm = view.findViewById<TextView>(R.id.btn_confirm)
        val dialog = AlertDialog.Builder(requireContext())
            .setView(view)
            .show()

        title.text = "出库信息"
        tvProductNo.text = product_no
        tvProductName.text = product_name
        productNum.setText(deliverNumber.toString())

        btnConfirm.setOnClickListener {
            if (isReturn) {
                pSubmit.passStorageReturnDeliveryForSubmit(
                    locationId, id,
                    product_id, productNum.text.toString(), null
                )
            } else {
                pSubmit.passStorageDeliveryForSubmit(
                    locationId, product_id,
                    productNum.text.toString(), id, null
                )
            }
            dialog.dismiss()
        }

        btnCancel.setOnClickListener {
            dialog.dismiss()
        }

    }

    override fun vSubmitForResult(jsonStr: String, type: String) {
        // Only the "delivery" submit type gives feedback; other types are ignored.
        when (type) {
            "delivery" -> {
                Toast.makeText(context, "出库成功", Toast.LENGTH_LONG).show()
            }
        }
    }

    override fun showErrorToast(s: String, type: String) {
        // Every presenter error, whatever the request type, also puts the retry view in the list.
        Toast.makeText(context, s, Toast.LENGTH_SHORT).show()
        mAdapter.setEmptyView(errorView!!)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Branches on resultCode, so the product-choice and camera-scan screens are told apart by
        // the result code each one sets.
        when (resultCode) {
            ResultCodeKey.PRODUCT_RESULT -> {
                // A missing productId extra becomes -1, the "no product" marker; missing name or
                // number extras throw.
                productId = data!!.getIntExtra("productId", -1)
                productNo = data.getStringExtra("productNo")!!
                productName = data.getStringExtra("productName")!!

                binding.tvProductNo.text = productNo
                binding.tvProductName.text = productName

                onRequest("packList")
            }

            ResultCodeKey.SCAN_RESULT -> {
                val text = data!!.getStringExtra("result")
                Logger.v("二维码：$text")

                // A null result becomes "", which takes the barcode path and sends a lookup with
                // an empty barcode.
                getParseCode(text ?: "")
            }
        }

    }

    override fun showProgress(message: String) {
        showProgressDialog()
    }

    override fun hideProgress() {
        hideProgressDialog()
    }

    /**
     * Delivered on the main thread because the handler touches views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    override fun onReceiveEvent(mEventBusBean: EventBusBean<*>?) {
        when (mEventBusBean?.code) {
            // Resets only the product fields and header visibility; locationId, isReturn and the
            // adapter's list keep their values.
            1029 -> {
                productId = -1
                binding.tvProductNo.text = ""
                binding.tvProductName.text = ""
                binding.tvNoData.visibility = View.VISIBLE
                binding.llRecommend.visibility = View.GONE
                binding.llOther.visibility = View.GONE
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The scanner is unregistered here as well, because onPause may not have run for an
        // instance created in onResume.
        _binding = null
        if (miScanInterface != null)
            miScanInterface!!.unregisterScan(scanResltListener)
    }

}
