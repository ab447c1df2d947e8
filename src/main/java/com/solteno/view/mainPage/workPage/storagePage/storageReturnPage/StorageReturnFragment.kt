/*
 * Drives a stock-return screen: the user picks or scans a product, the fragment asks the presenter
 * for that product's storage locations, shows the first one as the recommendation and lists the
 * rest, then opens StorageReturnDataActivity for a chosen or scanned location. Scan text arrives
 * from the device scanner listener, the host StorageActivity's ScanListener and QRScanActivity
 * results, and all of it funnels into getParseCode. Presenter replies come back through
 * vDataForResult, keyed by request type; the "identifyCode" and "selectProductById" replies set
 * the product and then chain into a "list" request. The paths share productId (-1 until a product
 * is set), locationId and isReturn, which showInfo forwards as extras.
 */
package com.solteno.view.mainPage.workPage.storagePage.storageReturnPage

import android.content.Intent
import android.os.Bundle
import android.os.IScanListener
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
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
import com.solteno.bean.EventBusBean
import com.solteno.bean.ProductBean
import com.solteno.bean.QRCodeBean
import com.solteno.bean.StorageRecommendBean
import com.solteno.databinding.FragmentStoragePutBinding
import com.solteno.presenter.GetDataPresenter
import com.solteno.tool.ScanListener
import com.solteno.tool.key.ResultCodeKey
import com.solteno.tool.util.EventBusUtil
import com.solteno.tool.util.SpannableUtil
import com.solteno.view.choicePage.ProductSingleChoiceActivity
import com.solteno.view.choicePage.QRScanActivity
import com.solteno.view.mainPage.workPage.storagePage.StorageActivity
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class StorageReturnFragment : BaseFragment(), IBaseDataView, View.OnClickListener {

    private var _binding: FragmentStoragePutBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws
     * because _binding is null.
     */
    private val binding get() = _binding!!

    /**
     * The presenter reports back through the IBaseDataView callbacks this fragment implements:
     * vDataForResult, showErrorToast and the progress methods.
     */
    private val pGetData = GetDataPresenter(this)
    private var miScanInterface: iScanInterface? = null

    private var errorView: View? = null
    private var loadingView: View? = null
    private var notDataView: View? = null

    private var productName = ""
    private var productNo = ""
    /**
     * -1 marks "no product chosen yet"; onResume and getParseCode both test against it.
     */
    private var productId: Int? = -1

    private var barcode: String? = null
    private var checkType: Int? = null

    private var locationId: Int? = null
    private var locationName: String? = null
    /**
     * True when the location is a rack-level entry (null id, rackId used); showInfo passes it as
     * the "return" extra.
     */
    private var isReturn = false

    private var type: Int? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentStoragePutBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        initAdapter()
        initBaseView()
        binding.tvProductNo.setOnClickListener(this)
        binding.tvProductName.setOnClickListener(this)
        binding.llRecommend.setOnClickListener(this)
        binding.ivProduct.setOnClickListener(this)
        binding.ivStock.setOnClickListener(this)

    }

    override fun onResume() {
        super.onResume()
        // Reloads the locations on every resume, for example after coming back from the data
        // screen, but only once a product is set.
        if (productId != null && productId != -1) onRequest("list")
        // The scanner listener is registered only when the "idata" system service exists; onPause
        // unregisters it, so each resume registers it again.
        if (context?.getSystemService("idata") != null) {
            miScanInterface = iScanInterface(context)
            miScanInterface?.registerScan(scanResltListener)
        }

        (activity as StorageActivity).setListener(object : ScanListener {
            override fun sendMsg(msg: String) {
                Logger.v("扫描结果5：$msg")
                getParseCode(msg)
            }
        })
    }

    override fun onPause() {
        super.onPause()
        miScanInterface?.unregisterScan(scanResltListener)
    }

    //初始化基本view
    private fun initBaseView() {
        EventBusUtil.register(this@StorageReturnFragment)
        loadingView =
            layoutInflater.inflate(R.layout.item_rv_loading, binding.rvList, false) // 加载中的视图
        notDataView =
            layoutInflater.inflate(R.layout.item_rv_nodata_storage, binding.rvList, false) // 暂无库位的视图
        errorView =
            layoutInflater.inflate(R.layout.item_rv_error, binding.rvList, false) // 请求失败的视图
        // Tapping the error placeholder retries the location request for the current product.
        errorView!!.setOnClickListener {
            onRequest("list")
        }
    }

    /**
     * Lazy, so the adapter is built on first use in initAdapter, starting with no data.
     */
    private val mAdapter: RvStorageRecommendAdapter by lazy { RvStorageRecommendAdapter(null) }

    private fun initAdapter() {
        binding.rvList.layoutManager = LinearLayoutManager(binding.rvList.context)
        binding.rvList.adapter = mAdapter
        // Only rack-level rows (null id) respond to taps; they take rackId as the location with
        // isReturn true, and rows with their own id do nothing.
        mAdapter.setOnItemClickListener { _, _, pos ->
            if (mAdapter.data[pos].id == null) {
                isReturn = true
                locationId = mAdapter.data[pos].rackId
                showInfo()
            }
        }
    }

    private fun onRequest(type: String) {
        when (type) {
            "list" -> {//根据产品id进行查询
                mAdapter.apply {
                    // The loading view stays until vDataForResult fills the list or showErrorToast
                    // swaps in the error view.
                    this.setEmptyView(loadingView!!)
                }
                // vDataForResult handles the reply under the same "list" key.
                pGetData.passStorageLocationReturnForList(productId)
            }
            "identifyCode" -> pGetData.passProductCodeForData(barcode)
            "selectProductById" -> pGetData.passProductForData(productId!!)
        }
    }

    //扫码结果解析
    private fun getParseCode(str: String) {
        // Every input route ends in Toasts or starting an activity, so the parsing runs on the UI
        // thread whatever thread the caller uses.
        PictureThreadUtils.runOnUiThread {
            // Text containing "{" is treated as a JSON QR payload, and anything else as a product
            // barcode; for example, a plain numeric code becomes barcode and triggers an
            // "identifyCode" request.
            if (str.contains("{")) {
                try {
                    val gson1 = GsonBuilder().create()
                    val qrCodeBean = gson1.fromJson(str, QRCodeBean::class.java)
                    val qrCodeType = qrCodeBean.type //二维码的类型
                    // Only payloads of type 12 are handled; a null or different type falls through
                    // without any message.
                    if (qrCodeType != null && qrCodeType == 12) {
                        when (qrCodeBean.body.type) {
                            1 -> {//库位码
                                // A location scan is refused until a product is set;
                                // return@runOnUiThread leaves only this lambda.
                                if (productId != null && productId == -1) {
                                    Toast.makeText(context, "请先扫描产品", Toast.LENGTH_SHORT).show()
                                    return@runOnUiThread
                                }
                                locationId = qrCodeBean.body.id
                                // A scanned location code is a direct location, so isReturn is
                                // cleared before opening the data screen.
                                isReturn = false
                                showInfo()
                            }
                            else -> Toast.makeText(context, "请扫描库位二维码", Toast.LENGTH_SHORT).show()
                        }
                    }
                } catch (e: Exception) {
                    // Malformed JSON, or a payload without a body, ends up here.
                    Toast.makeText(context, "请扫描正确二维码", Toast.LENGTH_SHORT).show()
                }
            } else {
                barcode = str
                onRequest("identifyCode")
            }
        }
    }

    override fun vDataForResult(jsonStr: String, type: String) {
        val gson = GsonBuilder().create()
        when (type) {
            "list" -> {
                // Gson can yield null here, for example for an empty reply, which the next check
                // treats like an empty list.
                val list: MutableList<StorageRecommendBean>? = gson.fromJson(
                    jsonStr,
                    object : TypeToken<MutableList<StorageRecommendBean>>() {}.type
                )
                if (list == null || list.isEmpty()) {
                    binding.tvNoData.visibility = View.VISIBLE
                    binding.llRecommend.visibility = View.GONE
                    binding.llOther.visibility = View.GONE
                    binding.tvNoData.text = "当前产品未指定库位\n请先在Web端配置或者扫描库位码进行入库"

                    return
                } else {
                    binding.tvNoData.visibility = View.GONE
                    binding.llRecommend.visibility = View.VISIBLE
                    binding.llOther.visibility = View.VISIBLE

                    // The first entry becomes the recommendation: with a null id it is rack-level,
                    // so rackId is used and isReturn is set; otherwise its own id is used.
                    if (list[0].id == null) {
                        isReturn = true
                        locationId = list[0].rackId
                    } else {
                        isReturn = false
                        locationId = list[0].id
                    }

                    locationName = if (list[0].name != null) (list[0].name!!) else "无"

                    //设置推荐库位内信息
                    binding.tvWarehouse.text =
                        if (list[0].warehouseName != null) (list[0].warehouseName!!) else "无"

                    val rackName = if (list[0].rackName != null) (list[0].rackName!!) else "无"

                    //需要变色的下标范围：起始下标 -> 结束下标
                    val map = HashMap<Int, Int>()
                    // Keys are start indexes and values end indexes of the spans SpannableUtil
                    // recolours; the first span covers the whole rack name.
                    map[0] = rackName.length

                    if (isReturn) {
                        val stockText =
                            SpannableUtil.changeString(requireContext(), rackName, 46, map)
                        binding.tvStock.text = stockText
                    } else {
                        // The second span covers the location name after the hyphen; for rackName
                        // "A1" and locationName "03" the text is "A1-03" and the map is {0→2,
                        // 3→5}, leaving the hyphen at index 2 uncoloured.
                        map[rackName.length + 1] =
                            rackName.length + 1 + locationName.toString().length
                        val stockText =
                            SpannableUtil.changeString(
                                requireContext(),
                                "$rackName-$locationName",
                                46,
                                map
                            )
                        binding.tvStock.text = stockText
                    }


                    // Null counts are shown as 0, so the card reads like "0 / 0" when both are
                    // missing.
                    binding.itemStockReserve.text =
                        (if (list[0].currentNumber != null) list[0].currentNumber else 0).toString()
                    binding.itemStockMax.text =
                        " / ${if (list[0].maxNumber != null) (list[0].maxNumber) else "0"}"
                    val dataList = ArrayList<StorageRecommendBean>()
                    // Entries from index 1 onward fill the list because entry 0 sits in the
                    // recommendation card, so a one-entry reply leaves the list empty and shows
                    // the no-data view.
                    for (i in 1 until list.size) {
                        dataList.add(list[i])
                    }
                    if (dataList.isEmpty()) {
                        mAdapter.setList(null)
                        mAdapter.setEmptyView(notDataView!!)
                    } else {
                        mAdapter.setList(dataList)
                    }
                }
            }
            "identifyCode", "selectProductById" -> {
                // Both product lookups return a ProductBean; storing its id and then requesting
                // "list" moves straight on to that product's locations.
                val bean = gson.fromJson(jsonStr, ProductBean::class.java)
                productId = bean.id
                productNo = bean.productNo
                productName = bean.productName
                binding.tvProductNo.text = productNo
                binding.tvProductName.text = productName
                onRequest("list")
            }
        }
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.ll_recommend -> {
                // The recommendation card opens the data screen only when the recommended entry is
                // rack-level.
                if (isReturn) showInfo()
            }
            R.id.tv_product_no, R.id.tv_product_name -> {
                val intent = Intent()
                intent.setClass(requireActivity(), ProductSingleChoiceActivity::class.java)
                // Every launch uses request code 0; onActivityResult tells the results apart by
                // resultCode instead.
                startActivityForResult(intent, 0)
            }
            R.id.iv_product -> {
                checkType = 0
                val intent = Intent(context, QRScanActivity::class.java)
                startActivityForResult(intent, 0)
            }
            R.id.iv_stock -> {
                if (productId == null || productId != -1) {
                    checkType = 1
                    val intent = Intent(context, QRScanActivity::class.java)
                    startActivityForResult(intent, 0)
                } else {
                    Toast.makeText(context, "请先扫描或选择产品", Toast.LENGTH_SHORT).show()
                }
            }
        }
    }

    private fun showInfo() {
        val intent = Intent(activity, StorageReturnDataActivity::class.java)
        intent.putExtra("return", isReturn)
        intent.putExtra("productId", productId)
        intent.putExtra("productName", productName)
        intent.putExtra("productNo", productNo)
        intent.putExtra("locationId", locationId)

        startActivity(intent)
    }

    override fun showErrorToast(s: String, type: String) {
        Toast.makeText(context, s, Toast.LENGTH_SHORT).show()
        // A failure of any request puts the error view in the list, and tapping that view retries
        // the location request.
        mAdapter.setEmptyView(errorView!!)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    override fun onReceiveEvent(mEventBusBean: EventBusBean<*>?) {
        super.onReceiveEvent(mEventBusBean)

        when (mEventBusBean?.code) {
            // When this event carries the string "finish", the location list is reloaded; the cast
            // throws if the data is not a String.
            1027 -> {
                val msg: String = mEventBusBean!!.data as String

                if (msg == "finish") onRequest("list")
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (resultCode) {
            ResultCodeKey.PRODUCT_RESULT -> {
                // A product picked in the chooser replaces the current product, with -1 when the
                // id extra is missing, and reloads its locations.
                productId = data!!.getIntExtra("productId", -1)
                productNo = data.getStringExtra("productNo")!!
                productName = data.getStringExtra("productName")!!
                binding.tvProductNo.text = productNo
                binding.tvProductName.text = productName
                onRequest("list")
            }
            ResultCodeKey.SCAN_RESULT -> {
                val result = data!!.getStringExtra("result")
                Logger.v("二维码：$result")
                // A null result becomes "", which has no "{" and so is sent as an empty barcode
                // lookup.
                getParseCode(result ?: "")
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
     * Created with the fragment, so registerScan and unregisterScan always receive the same
     * listener instance.
     */
    private val scanResltListener =
        IScanListener { data, _, _, _, _ ->
            getParseCode(data) //返回扫描结果
        }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding here stops the fragment from holding the destroyed view hierarchy.
        _binding = null
    }
}
