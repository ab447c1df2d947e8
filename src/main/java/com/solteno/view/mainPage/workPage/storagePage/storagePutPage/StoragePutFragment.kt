/*
 * Runs the put-away screen: the user chooses a product, the screen shows where to store it, and it
 * then opens StorageDataActivity for the chosen location. A product can come from
 * ProductSingleChoiceActivity, from a hardware scan, from a scan forwarded by StorageActivity, or
 * from QRScanActivity, and each is resolved through GetDataPresenter. Results return through
 * vDataForResult in a fixed chain: product data, then the packaging list ("packList"), then the
 * recommended locations ("list"). productId and locationId carry the current choice across these
 * callbacks, and productId -1 means no product is chosen.
 */
package com.solteno.view.mainPage.workPage.storagePage.storagePutPage

import android.content.Intent
import android.os.Bundle
import android.os.IScanListener
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.LinearLayoutManager

import com.example.iscandemo.iScanInterface
import com.google.gson.Gson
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
import com.solteno.bean.StorageProductBean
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

/**
 * Receives presenter results through the IBaseDataView callbacks vDataForResult and
 * showErrorToast, and handles clicks on its own views through onClick.
 */
class StoragePutFragment: BaseFragment(), IBaseDataView, View.OnClickListener {

    private var type: Int? = null

    private var _binding: FragmentStoragePutBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView, because the `!!` throws a
     * NullPointerException once _binding is cleared.
     */
    private val binding get() = _binding!!
    /**
     * The three helper views below are swapped in as the adapter's empty view: loading while
     * packList runs, no-data when only one location is recommended, and error after a failed
     * request.
     */
    private lateinit var errorView: View
    private lateinit var notDataView: View
    private lateinit var loadingView: View
    /*-----------------------------------------------RecyclerView-------------------------------------------------*/
    private val mAdapter: RvStorageRecommendAdapter by lazy { RvStorageRecommendAdapter(null) }
    private val pGetData = GetDataPresenter(this)
    /**
     * -1 means no product; the scan handler and the stock-scan click both check it before allowing
     * a location step, and event 1029 resets it.
     */
    private var productId: Int? = -1
    /**
     * Set from the first recommendation, a tapped list item or a confirmed location QR code, and
     * passed to StorageDataActivity by showInfo.
     */
    private var locationId: Int? = null
    private var productName: String = ""
    private var productNo: String = ""
    private var locationName: String? = null
    private var barcode: String? = null
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentStoragePutBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        initAdapter()
        //初始化辅助视图
        initBaseView()
        binding.tvProductNo.setOnClickListener(this)
        binding.tvProductName.setOnClickListener(this)
        binding.llRecommend.setOnClickListener(this)
        binding.ivProduct.setOnClickListener(this)
        binding.ivStock.setOnClickListener(this)
    }

    private var miScanInterface: iScanInterface? = null
    private fun initBaseView() {
        //注册事件总线
        EventBusUtil.register(this)
        loadingView = layoutInflater.inflate(R.layout.item_rv_loading, binding.rvList, false)
        notDataView = layoutInflater.inflate(R.layout.item_rv_nodata_storage, binding.rvList, false)
        errorView = layoutInflater.inflate(R.layout.item_rv_error, binding.rvList, false)
        // Retrying re-sends only the location request and reuses the current productId.
        errorView.setOnClickListener {
            onRequest("list")
        }
    }

    private fun initAdapter() {
        binding.rvList.run {
            layoutManager = LinearLayoutManager(context)
            adapter = mAdapter
        }
        // Tapping an item chooses that alternative location and opens the detail screen straight
        // away, without a further check.
        mAdapter.setOnItemClickListener { _, _, position ->
            locationId = mAdapter.data[position].id
            showInfo()
        }
    }

    private val TAG = "iScanDemo"
    override fun onResume() {
        super.onResume()
        // The scanner interface is created only when the "idata" system service exists. It is
        // registered on every resume and unregistered in onPause, so scans reach this fragment
        // only while it is visible.
        context?.getSystemService("idata")?.let {
            miScanInterface = iScanInterface(context)
            miScanInterface!!.registerScan(scanResltListener)
        }
        (requireActivity() as StorageActivity).setListener(object : ScanListener {
            override fun sendMsg(msg: String) {
                Logger.v("扫描结果1：$msg")
                getParseCode(msg)
            }
        })
    }
    override fun onPause() {
        super.onPause()
        miScanInterface?.unregisterScan(scanResltListener)
    }

    private val scanResltListener =
        IScanListener { data, type, decodeTime, keyDownTime, imagePath ->

            Log.d(
                TAG, "onScanResults: " +
                        "data=" + data +
                        " type=" + type +
                        " decodeTime=" + decodeTime +
                        " keyDownTime=" + keyDownTime +
                        " imagePath=" + imagePath
            )
            // The scan callback may arrive off the main thread, so getParseCode switches to the UI
            // thread before it touches views.
            getParseCode(data)
        }

    /**
     * The tag passed here comes back unchanged as the type in vDataForResult or showErrorToast, so
     * the strings must match the branches there.
     */
    private fun onRequest(type: String) {
        when (type) {
            "packList" -> {
                mAdapter.setEmptyView(loadingView)
                pGetData.passStoragePackForList(productId!!)
            }
            "list" -> pGetData.passStorageLocationPutForList(productId)
            "identifyCode" -> pGetData.passProductCodeForData(barcode)
            "selectProductById" -> pGetData.passProductForData(productId!!)
        }
    }

    override fun showProgress(message: String) {
        showProgressDialog()
    }

    override fun hideProgress() {
        hideProgressDialog()
    }

    /**
     * Text that contains "{" is parsed as a JSON location code, and any other text is treated as a
     * product barcode. Example: with a product chosen and locationId 5, a code whose outer type is
     * 12, inner type 1 and id 5 opens the detail screen directly, while id 7 first asks for
     * confirmation.
     */
    private fun getParseCode(data: String) {
        PictureThreadUtils.runOnUiThread {
            if (data.contains("{")) {
                try {
                    val qrCodeBean: QRCodeBean = GsonBuilder().create().fromJson(data, QRCodeBean::class.java)
                    // JSON whose outer type is not 12 is ignored without any message.
                    if (qrCodeBean.type == 12) {
                        if (qrCodeBean.body.type == 1) {
                            if (productId != -1) {
                                val id = qrCodeBean.body.id
                                // When the scan matches the current location, no confirmation is
                                // needed.
                                if (locationId == id) {
                                    locationId = id
                                    showInfo()
                                    return@runOnUiThread
                                }
                                // A scan that does not match the recommendation is accepted only
                                // if the user confirms, and confirming replaces locationId with
                                // the scanned id.
                                val builder = AlertDialog.Builder(requireContext())
                                builder.setTitle(R.string.dialog_title_notice)
                                    .setMessage("扫描库位与当前推荐库位不符，确认继续操作？")
                                    .setPositiveButton(R.string.confirm) { _, _ ->
                                        locationId = id
                                        showInfo()
                                    }
                                    .setNegativeButton(R.string.cancel) { dialog, _ ->
                                        dialog.dismiss()
                                    }
                                val dialog: AlertDialog = builder.create()
                                dialog.show()
                            } else {
                                Toast.makeText(context, "请先扫描产品", Toast.LENGTH_SHORT).show()
                            }
                        } else {
                            Toast.makeText(context, "请扫描库位二维码", Toast.LENGTH_SHORT).show()
                        }
                    }
                } catch (e: Exception) {
                    // Any exception while parsing or reading the JSON falls back to this toast.
                    Toast.makeText(context, "请扫描正确二维码", Toast.LENGTH_SHORT).show()
                }
            } else {
                // A barcode is looked up as a product, and a match goes on to the
                // selectProductById/identifyCode branch of vDataForResult.
                barcode = data
                onRequest("identifyCode")
            }

        }
    }


    override fun vDataForResult(jsonStr: String, type: String) {
        val mGson: Gson = GsonBuilder().create()
        when (type) {
            "packList" -> {
                val packList: List<StorageProductBean>? =
                    mGson.fromJson(
                        jsonStr,
                        object : TypeToken<List<StorageProductBean>>() {}.type
                    )
                // This notice is not final: the location request below always runs, and its result
                // sets tvNoData and both layouts again.
                if (packList.isNullOrEmpty()) {
                    binding.tvNoData.visibility = View.VISIBLE
                    binding.llRecommend.visibility = View.GONE
                    binding.llOther.visibility = View.GONE
                    binding.tvNoData.text = "当前产品无包装配置\n请先在Web端进行配置"
                }
                onRequest("list")
            }
            "list" -> {
                val list =
                    mGson.fromJson<List<StorageRecommendBean>?>(
                        jsonStr,
                        object : TypeToken<List<StorageRecommendBean?>?>() {}.type
                    )

                if (list.isNullOrEmpty()) {
                    binding.tvNoData.visibility = View.VISIBLE
                    binding.llRecommend.visibility = View.GONE
                    binding.llOther.visibility = View.GONE
                    binding.tvNoData.text = "当前产品未指定库位\n请先在Web端配置或者扫描库位码进行入库"
                } else {
                    binding.tvNoData.visibility = View.GONE
                    binding.llRecommend.visibility = View.VISIBLE
                    binding.llOther.visibility = View.VISIBLE
                    // The first entry becomes the main recommendation and sets locationId, so the
                    // list result replaces any earlier location choice.
                    locationId = list[0].id
                    locationName = list[0].name ?: "无"
                    val warehouseName = list[0].warehouseName ?: "无"
                    val rackName = list[0].rackName ?: "无"
                    // Map keys are start indexes and values are end indexes into "rack-location".
                    // Example: rack "A1" and location "03" give the text "A1-03" and the map {0:2,
                    // 3:5}, one range on each side of the hyphen.
                    val map = HashMap<Int, Int>()
                    map[0] = rackName.length
                    map[rackName.length+1] = rackName.length+1+locationName.toString().length
                    binding.tvWarehouse.text = warehouseName
                    binding.tvStock.text =
                        SpannableUtil.changeString(requireContext(), "$rackName-$locationName", 0x2E, map)
                    // A missing current or maximum count is shown as 0.
                    binding.itemStockReserve.text = (list[0].currentNumber?:0).toString()
                    binding.itemStockMax.text = " / ${list[0].maxNumber?:"0"}"
                    // Entries from index 1 onward go to the adapter. With one recommendation this
                    // copy is empty, and the no-data view is shown instead.
                    val list1 = ArrayList<StorageRecommendBean>()
                    for (i in 1 until list.size) {
                        list1.add(list[i])
                    }
                    if (list1.isNullOrEmpty()) {
                        mAdapter.setList(null)
                        mAdapter.setEmptyView(notDataView)

                    } else {
                        mAdapter.setList(list1)
                    }
                }
            }
            "selectProductById", "identifyCode" -> {
                // Both product lookups return the same ProductBean shape. Filling in the product
                // then starts the packaging and location chain again.
                val item = mGson.fromJson(jsonStr, ProductBean::class.java)

                productId = item.id
                productNo = item.productNo
                productName = item.productName
                binding.tvProductNo.text = productNo
                binding.tvProductName.text = productName
                onRequest("packList")
            }
        }
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.iv_product -> {
                val intent = Intent(context, QRScanActivity::class.java)
                // Request codes 0 and 1 both open QRScanActivity. onActivityResult sorts by
                // resultCode, not by request code, so product and location scans both go through
                // getParseCode.
                startActivityForResult(intent, 0)
            }
            R.id.iv_stock -> {
                if (productId == -1) {
                    Toast.makeText(context, "请先扫描或选择产品", Toast.LENGTH_SHORT).show()
                } else {
                    val intent = Intent(context, QRScanActivity::class.java)
                    startActivityForResult(intent, 1)
                }
            }
            R.id.ll_recommend -> {
                // Blocked only when locationId is -1. Otherwise the current product and location
                // open straight away.
                if (locationId == -1) {
                    Toast.makeText(context, "当前无库位推荐，您可直接扫描库位码进行操作", Toast.LENGTH_SHORT).show()
                } else {
                    showInfo()
                }
            }
            R.id.tv_product_no, R.id.tv_product_name -> {
                val intent = Intent()
                intent.setClass(requireActivity(), ProductSingleChoiceActivity::class.java)
                startActivityForResult(intent, 0)
            }
        }
    }

    private fun showInfo(){
        // Sends whatever product and location are current when it is called, so callers set
        // locationId first.
        startActivity(Intent(activity, StorageDataActivity::class.java)
            .putExtra("from", "put")
            .putExtra("productId", productId)
            .putExtra("productName", productName)
            .putExtra("productNo", productNo)
            .putExtra("locationId", locationId))
    }

    /**
     * A failed barcode lookup only shows a toast. Other failures also replace the list with the
     * tappable error view.
     */
    override fun showErrorToast(s: String, type: String) {
        if (type == "identifyCode") {
            Toast.makeText(context, "未匹配到产品", Toast.LENGTH_SHORT).show()
        } else {
            Toast.makeText(context, s, Toast.LENGTH_SHORT).show()
            mAdapter.setEmptyView(errorView)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (resultCode) {
            ResultCodeKey.PRODUCT_RESULT -> {
                // A product chosen from the choice screen fills the fields the same way a lookup
                // does, then restarts the packList chain.
                productId = data!!.getIntExtra("productId", -1)
                productNo = data.getStringExtra("productNo")!!
                productName = data.getStringExtra("productName")!!
                binding.tvProductNo.text = productNo
                binding.tvProductName.text = productName
                onRequest("packList")
            }
            ResultCodeKey.SCAN_RESULT -> {
                val result = data!!.getStringExtra("result")
                Logger.v("二维码：$result")
                getParseCode(result?: "")
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
        // Unregisters again here in case the view is destroyed while a registration is still
        // active.
        miScanInterface?.unregisterScan(scanResltListener)
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    override fun onReceiveEvent(mEventBusBean: EventBusBean<*>?) {
        // Event 1029 clears the product and hides the recommendation layouts. locationId and the
        // adapter contents are left as they are.
        when (mEventBusBean?.code) {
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
}
