/*
 * Runs a warehouse stock-check entry screen. Scanning a location code loads that location into a
 * draggable product list with a status header, and scanning a package code then opens a quantity
 * dialog that submits a stock entry. Scans arrive by two routes: camera scans returned to
 * onActivityResult, and a hardware scanner listener that is active only between onResume and
 * onPause. GetDataPresenter answers through vDataForResult, tagged "info" for a location and
 * "packInfo" for a package. Every successful submit, whether an entry, a drag re-sort or a
 * full/empty change, reloads the current location through onRequest.
 */
package com.solteno.view.mainPage.workPage.storagePage.storageCheckPage

import android.animation.ValueAnimator
import android.app.AlertDialog
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.os.IScanListener
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import android.widget.Toast

import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.listener.OnItemDragListener
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.example.iscandemo.iScanInterface
import com.google.gson.GsonBuilder
import com.luck.picture.lib.thread.PictureThreadUtils
import com.orhanobut.logger.Logger
import com.solteno.R
import com.solteno.adapter.RvStorageStockAdapter
import com.solteno.base.BaseFragment
import com.solteno.base.baseInterface.IBaseDataView
import com.solteno.base.baseInterface.IBaseSubmitView
import com.solteno.bean.QRCodeBean
import com.solteno.bean.StorageProductBean
import com.solteno.bean.StorageRecommendBean
import com.solteno.databinding.FragmentStorageCheckBinding
import com.solteno.presenter.GetDataPresenter
import com.solteno.presenter.SubmitPresenter
import com.solteno.tool.key.ResultCodeKey
import com.solteno.tool.util.EventBusUtil
import com.solteno.tool.util.SpannableUtil
import com.solteno.view.choicePage.QRScanActivity

import java.util.ArrayList
import java.util.HashMap

/**
 *  盘点入库页面
 */
class StorageCheckFragment : BaseFragment(), IBaseDataView, IBaseSubmitView, View.OnClickListener {

    /**
     * Set in onCreateView and cleared in onDestroyView; the binding getter below throws if it is
     * read while this is null.
     */
    private var _binding: FragmentStorageCheckBinding? = null
    /**
     * Created on first use with no data; rows arrive later through setList in the "info" branch.
     */
    private val mAdapter: RvStorageStockAdapter by lazy { RvStorageStockAdapter(null) }
    private val binding get() = _binding!!

    /**
     * These three views are inflated in initBaseView, which must run before onRequest, the first
     * place that shows one as the empty view.
     */
    private lateinit var loadingView: View
    private lateinit var notDataView: View
    private lateinit var errorView: View

    /**
     * Stays null unless the device provides the "idata" system service; without it only camera
     * scans work.
     */
    private var miScanInterface: iScanInterface? = null

    /**
     * Both presenters report back to this fragment through the IBaseDataView and IBaseSubmitView
     * callbacks it implements.
     */
    private val pGetData = GetDataPresenter(this)
    private val pSubmit = SubmitPresenter(this)

    /**
     * Null until a location code is scanned. onResume and the add-material button treat both null
     * and -1 as no location.
     */
    private var locationId //库位
            : Int? = null
    private var locationName //库位名称
            : String? = null
    private var rackId //货架
            : Int? = -1
    /**
     * Set from a scanned package code, and replaced by the location's packId when an "info"
     * response has rows.
     */
    private var packId //包装
            : Int = 0
    private var storeyNo //层号
            : Int? = -1
    private var columnNo //列号
            : Int? = -1
    private var productId //产品ID
            : Int? = -1
    private var productNo //产品编号
            : String = ""
    private var productName //产品名称
            : String = ""
    /**
     * Code of the last scanned package; used for the duplicate check and shown in the entry
     * dialog.
     */
    private var relevanceBarcode //绑定码
            : String? = ""
    /**
     * Holds the body type of the last camera-scanned warehouse code: 1 for a location, 4 for a
     * package.
     */
    private var type //二维码绑定类型
            : Int? = null
    private var status //库位状态
            : Int? = null
    private var directionType //边向
            : Int? = null
    private var isMixed //是否混合 1 是
            : Int? = null
    /**
     * Default quantity computed in the "packInfo" branch and pre-filled into the entry dialog.
     */
    private var enterNumber //入库数量
            : Int? = null

    /**
     * Replaced by each "info" response. The duplicate-package checks in both scan paths search it.
     */
    private var productList: MutableList<StorageProductBean> = ArrayList()//产品列表

    private val TAG = "iScanDemo"

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated without attaching, because the fragment framework adds the returned root
        // itself.
        _binding = FragmentStorageCheckBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The adapter is attached first. initBaseView then inflates the loading, no-data and error
        // views against the same RecyclerView.
        initAdapter()
        initBaseView()
        binding.ivAddMaterial.setOnClickListener(this)
        binding.ivStock.setOnClickListener(this)
        binding.btnFull.setOnClickListener(this)
        binding.btnEmpty.setOnClickListener(this)
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so coming back from StorageMaterialActivity or the scanner screen
        // refreshes the loaded location.
        if (locationId != null && locationId != -1) {
            onRequest()
        }

        // getSystemService returns null for a service name the device does not have, which skips
        // hardware scanner setup.
        val iData = context?.getSystemService("idata")
        if (iData != null) {
            miScanInterface = iScanInterface(context)
            miScanInterface!!.registerScan(scanResltListener)
        }
    }


    override fun onPause() {
        super.onPause()
        // Paired with the registration in onResume, so hardware scans reach only the visible
        // fragment.
        miScanInterface?.unregisterScan(scanResltListener)
    }

    /**
     * 初始化基础
     */
    private fun initBaseView() {
        EventBusUtil.register(this)
        loadingView =
            layoutInflater.inflate(R.layout.item_rv_loading, binding.rvList, false)
        notDataView =
            layoutInflater.inflate(R.layout.item_rv_nodata, binding.rvList, false)
        //错误页面
        errorView = layoutInflater.inflate(R.layout.item_rv_error, binding.rvList, false)
        // Tapping the error view retries with the current locationId.
        errorView.setOnClickListener {
            //重新加载
            onRequest()
        }
    }

    /**
     * 初始化RecyclerView
     */
    private fun initAdapter() {
        binding.rvList.run {
            // Plain vertical list. Rows come from mAdapter and follow the order of mAdapter.data.
            layoutManager = LinearLayoutManager(context)
            adapter = mAdapter
        }

        // Rack, storey and column come from the location loaded last; product data comes from the
        // tapped row.
        mAdapter.setOnItemClickListener { adapter, view, position ->
            startActivity(
                Intent(activity, StorageMaterialActivity::class.java)
                    .putExtra("type", 1)
                    .putExtra("rackId", this.rackId)
                    .putExtra("packId", this.packId)
                    .putExtra("storeyNo", this.storeyNo)
                    .putExtra("columnNo", this.columnNo)
                    .putExtra("productId", this.mAdapter.data[position].productId)
                    .putExtra("productNo", this.mAdapter.data[position].productNo)
                    .putExtra("productName", this.mAdapter.data[position].productName)
                    .putExtra("id", this.mAdapter.data[position].id)
                    .putExtra("createTime", this.mAdapter.data[position].createTime)
                    .putExtra("barcode", this.mAdapter.data[position].relevanceBarcode)
                    .putExtra("enterNumber", this.mAdapter.data[position].enterNumber)
                    .putExtra("deliverNumber", this.mAdapter.data[position].deliverNumber)
            )
        }

        // Only onItemDragEnd changes data. The start handler flashes the row and the moving
        // handler only logs.
        val listener: OnItemDragListener = object : OnItemDragListener {
            override fun onItemDragStart(viewHolder: RecyclerView.ViewHolder, pos: Int) {
                Log.d("TAG", "drag start")
                val holder = viewHolder as BaseViewHolder
                // Animates the row background from opaque white (-0x1 is 0xFFFFFFFF) to a light
                // grey over 300 ms.
                val valueAnimator =
                    ValueAnimator.ofArgb(-0x1, Color.rgb(245, 245, 245))
                valueAnimator.addUpdateListener { animation ->
                    holder.itemView
                        .setBackgroundColor(animation.animatedValue as Int)
                }
                valueAnimator.duration = 300
                valueAnimator.start()
            }

            override fun onItemDragMoving(
                source: RecyclerView.ViewHolder, from: Int,
                target: RecyclerView.ViewHolder, to: Int
            ) {
                Log.d(
                    "TAG", "move from: " + from + "--" + source.adapterPosition
                            + " to: " + to + "--" + target.adapterPosition
                )
            }

            override fun onItemDragEnd(viewHolder: RecyclerView.ViewHolder, pos: Int) {
                Log.d("TAG", "drag end" + pos + "====" + viewHolder.layoutPosition)
                // Builds one id/sort pair per row in the new on-screen order. With three rows and
                // directionType 0, rows 0, 1 and 2 get sort 2, 1 and 0. Any other direction gives
                // 0, 1 and 2.
                val list: MutableList<HashMap<String, Int>> = ArrayList()
                for (i in 0 until mAdapter.data.size) {
                    val map2 = HashMap<String, Int>()
                    // A row without an id is sent as id 0.
                    map2["id"] = mAdapter.data[i].id ?: 0
                    if (directionType != null && directionType == 0) {
                        map2["sort"] = mAdapter.data.size - (i + 1)
                    } else {
                        map2["sort"] = i
                    }
                    list.add(map2)
                }
                Log.d("TAG", "end===$list")
                //获取保存自定义位置所有数据，提交后台保存自定义排序
                pSubmit.passStorageSortForSubmit(list)
            }
        }

        // Drag re-orders rows, and the swipe flags allow horizontal move gestures through the
        // adapter's touch helper.
        mAdapter.draggableModule.isDragEnabled = true
        mAdapter.draggableModule.setOnItemDragListener(listener)
        mAdapter.draggableModule.itemTouchHelperCallback.setSwipeMoveFlags(
            ItemTouchHelper.START or ItemTouchHelper.END
        )
    }

    /**
     * 发送数据请求
     */
    private fun onRequest() {
        // Shows the loading view until vDataForResult replaces it with rows or the no-data view,
        // or showErrorToast shows the error view.
        mAdapter.setEmptyView(loadingView)
        pGetData.passStorageLocationForData(locationId, false, 1, null)
    }

    /**
     * Gson parses the JSON string into a bean chosen by the tag the presenter passes.
     */
    override fun vDataForResult(jsonStr: String, type: String) {
        val gson = GsonBuilder().create()
        when (type) {
            "info" -> {
                val bean = gson.fromJson(jsonStr, StorageRecommendBean::class.java)
                // The add button and the full/empty buttons appear only after a location has
                // loaded.
                binding.ivAddMaterial.visibility = View.VISIBLE
                binding.llBtn.visibility = View.VISIBLE
                // A missing list becomes empty, so the duplicate checks and the row loop below
                // never see null.
                productList = bean.repertoryList?.toMutableList() ?: ArrayList()
                val wareHouseName: String = bean.warehouseName ?: "无"
                val mRackName: String = bean.rackName ?: "无"
                val mStoreyNo: Int? = bean.storeyNo?.toInt()
                val mColumnNo: Int? = bean.columnNo?.toInt()
                // Rack, storey and column are kept for the item-click intent to
                // StorageMaterialActivity.
                rackId = bean.rackId
                storeyNo = mStoreyNo
                columnNo = mColumnNo
                val reserveOrRetain: Int = bean.currentNumber ?: 0
                val minOrMax: Int = bean.maxNumber ?: 0
                locationName = bean.name ?: "无"
                status = bean.status ?: 0
                // Start-to-end offsets of the three name segments, skipping the dashes. For
                // "A1-R-L03" the map is {0:2, 3:4, 5:8}, covering "A1", "R" and "L03".
                val map: HashMap<Int, Int> = HashMap()
                map[0] = wareHouseName.length
                map[wareHouseName.length + 1] =
                    wareHouseName.length + 1 + mRackName.length
                map[wareHouseName.length + mRackName.length + 2] =
                    wareHouseName.length + mRackName.length + 2 + locationName.toString().length
                binding.itemStock.text = SpannableUtil.changeString(
                    requireContext(), "$wareHouseName-$mRackName-$locationName", 46, map
                )
                binding.itemStockReserve.visibility = View.VISIBLE
                binding.itemStockMax.visibility = View.VISIBLE
                // Shown as "current / max", for example "12" followed by " / 40".
                binding.itemStockReserve.text = reserveOrRetain.toString() + ""
                binding.itemStockMax.text = " / $minOrMax"

                //库位状态
                when (bean.status ?: 0) {
                    1 -> {
                        binding.itemState.visibility = View.GONE
                    }
                    2 -> {
                        binding.itemState.visibility = View.VISIBLE
                        binding.itemState.text = "(满)"
                    }
                    3 -> {
                        binding.itemState.visibility = View.VISIBLE
                        binding.itemState.text = "(空)"
                    }
                    else -> {
                        binding.itemState.visibility = View.GONE
                    }
                }

                // A missing flag counts as 0, so the mixed tag shows only when the server sends 1.
                isMixed = bean.isMixed ?: 0
                if (isMixed == 1) {
                    binding.tvMixed.visibility = View.VISIBLE
                } else {
                    binding.tvMixed.visibility = View.GONE
                }
                // Package values are read once and copied onto every row below, so each row shows
                // the location's package figures.
                val mBoxNumber = bean.pack?.boxNumber
                val mTrayNumber = bean.pack?.trayNumber
                val mMaxNumber = bean.pack?.maxNumber
                val mEntryType = bean.pack?.entryType
                val superpositionCount = bean.pack?.superpositionCount
                //边向
                directionType = bean.directionType
                // Direction 0 shows the ic_filo icon and direction 1 shows ic_fifo; null or
                // anything else hides the icon.
                if (directionType != null && directionType == 0) {
                    binding.ivDirection.visibility = View.VISIBLE
                    binding.ivDirection.setBackgroundResource(R.mipmap.ic_filo)
                } else if (directionType != null && directionType == 1) {
                    binding.ivDirection.visibility = View.VISIBLE
                    binding.ivDirection.setBackgroundResource(R.mipmap.ic_fifo)
                } else {
                    binding.ivDirection.visibility = View.GONE
                }

                if (productList.isEmpty()) {
                    // Passing null clears the old rows before the no-data view is shown. packId is
                    // left unchanged on this path.
                    mAdapter.setList(null)
                    mAdapter.setEmptyView(notDataView)
                } else {
                    packId = bean.packId ?: 0
                    for (i in 0 until productList.size) {
                        productList[i].boxNumber = mBoxNumber
                        productList[i].trayNumber = mTrayNumber
                        productList[i].maxNumber = mMaxNumber
                        productList[i].superpositionCount = superpositionCount
                    }
                    mAdapter.setList(productList)
                }

            }
            "packInfo" -> {
                // Reply to passStoragePackForData, requested after a package scan passes the
                // duplicate check.
                val bean = gson.fromJson(jsonStr, StorageProductBean::class.java)
                //包装信息
                val mProductId = bean.productId
                val mProductNo = bean.productNo
                val mProductName = bean.productName
                val mEntryType = bean.entryType
                // A missing box or tray count defaults to 1, so a multiplication below never sees
                // null.
                val mBoxNumber = bean.boxNumber ?: 1 //箱数
                val mTrayNumber = bean.trayNumber ?: 1 //盘数

                // Entry type 0 gives 1, type 1 gives boxNumber, and type 2 gives boxNumber ×
                // trayNumber; for example 4 boxes and 5 trays give 20. Any other type gives 0.
                when (mEntryType) {
                    0 -> {
                        //箱
                        enterNumber = 1
                    }
                    1 -> {
                        //盘
                        enterNumber = mBoxNumber
                    }
                    2 -> {
                        //件
                        enterNumber = mBoxNumber * mTrayNumber
                    }
                    else -> {
                        enterNumber = 0
                    }
                }
                // The product fields come from this response, while relevanceBarcode and
                // enterNumber are read from fields by the dialog.
                submitDialog(mProductId, mProductNo, mProductName)
            }
        }
    }

    /**
     * 弹窗
     */
    private fun submitDialog(
        mProductId: Int?,
        mProductNo: String?,
        mProductName: String?
    ) {
        //绑定二维码
        val view = View.inflate(context, R.layout.layout_dialog_storage, null)
        val tvTitle = view.findViewById<TextView>(R.id.dialog_title)
        val tvProductCode = view.findViewById<TextView>(R.id.tv_product_no)
        val tvProductName = view.findViewById<TextView>(R.id.tv_product_name)
        val tvProductSN = view.findViewById<TextView>(R.id.tv_product_sn)
        val etNumber = view.findViewById<EditText>(R.id.et_product_num)
        val btnCancel = view.findViewById<TextView>(R.id.btn_cancel)
        val btnConfirm = view.findViewById<TextView>(R.id.btn_confirm)
        // The dialog is shown before its texts are set; the views are filled right after.
        val dialog1 = AlertDialog.Builder(requireContext())
            .setView(view)
            .show()

        tvTitle.text = "盘点入库信息"
        tvProductCode.text = mProductNo
        tvProductName.text = mProductName
        tvProductSN.text = relevanceBarcode
        // The suggested quantity is only a starting value. The confirm handler sends whatever text
        // the field holds.
        etNumber.setText(enterNumber.toString())

        // packId and relevanceBarcode are captured when the dialog opens; locationId is read when
        // the button is pressed.
        val mPackId = packId
        val mBarcode = relevanceBarcode
        btnConfirm.setOnClickListener {
            // The quantity goes to the presenter as raw text. A successful submit reaches
            // vSubmitForResult, which reloads the list.
            pSubmit.passStorageEntryForSubmit(
                locationId,
                mPackId,
                mProductId,
                2,
                etNumber.text.toString(),
                mBarcode,
                1
            )
            dialog1.dismiss()
        }

        btnCancel.setOnClickListener {
            dialog1.dismiss()
        }

    }

    /**
     * Request code 1 means a location scan and 2 means a package scan; onActivityResult uses it to
     * check which code type is allowed.
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.iv_add_material -> {
                // status is 2 only after an "info" load marked the location full. That path asks
                // for confirmation before opening the package scanner.
                if (status != null && status == 2) {
                    androidx.appcompat.app.AlertDialog.Builder(requireContext())
                        .setTitle("注意")
                        .setMessage("该库位已满确认继续盘点入库？")
                        .setNegativeButton("取消") { dialog, which -> dialog.dismiss() }
                        .setPositiveButton("确定") { dialog, which ->
                            startActivityForResult(
                                Intent(context, QRScanActivity::class.java),
                                2
                            )
                            dialog.dismiss()
                        }.show()

                } else {
                    // Outside the full case, a package scan is allowed only after a location has
                    // been loaded.
                    if (locationId != null && locationId != -1) {
                        startActivityForResult(
                            Intent(context, QRScanActivity::class.java),
                            2
                        )
                    } else {
                        Toast.makeText(context, "请先扫描库位码", Toast.LENGTH_LONG).show()
                    }
                }
            }
            R.id.iv_stock -> {
                startActivityForResult(
                    Intent(context, QRScanActivity::class.java),
                    1
                )
            }
            R.id.btn_full -> {
                //更改库位状态
                val builder: androidx.appcompat.app.AlertDialog.Builder =
                    androidx.appcompat.app.AlertDialog.Builder(requireContext())
                // Confirming sends the current locationId. The submit result triggers a reload
                // that updates the status marker.
                builder.setTitle(R.string.dialog_title_notice)
                    .setMessage("确认将当前库位置满？")
                    .setPositiveButton(
                        R.string.confirm
                    ) { di: DialogInterface?, i: Int ->
                        //更改库位状态 为满
                        pSubmit.passStorageFullForSubmit(
                            locationId,
                            1
                        )
                    }
                    .setNegativeButton(R.string.cancel) { dialog: DialogInterface, i: Int ->
                        dialog.dismiss()
                    }
                builder.create()
                builder.show()
            }
            R.id.btn_empty -> {
                //确定要清空当前库位？
                val builder: androidx.appcompat.app.AlertDialog.Builder =
                    androidx.appcompat.app.AlertDialog.Builder(requireContext())
                // Same flow as the full button, but through the empty-location submit.
                builder.setTitle(R.string.dialog_title_notice)
                    .setMessage("确认将当前库位置空？")
                    .setPositiveButton(
                        R.string.confirm
                    ) { di: DialogInterface?, i: Int ->
                        //更改库位状态 为空
                        pSubmit.passStorageEmptyForSubmit(locationId, 1)
                    }
                    .setNegativeButton(R.string.cancel) { dialog: DialogInterface, i: Int ->
                        dialog.dismiss()
                    }
                builder.create()
                builder.show()
            }

        }

    }

    /**
     * Every submit result, whatever its type, reloads the current location to show the change.
     */
    override fun vSubmitForResult(jsonStr: String?, type: String?) {
        onRequest()
    }

    /**
     * Used for both data and submit errors. The error view replaces the list, and tapping it calls
     * onRequest again.
     */
    override fun showErrorToast(s: String, type: String) {

        Toast.makeText(context, s, Toast.LENGTH_SHORT).show()
        mAdapter.setEmptyView(errorView)
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only results carrying the scanner's SCAN_RESULT code are handled; cancelled scans are
        // ignored.
        if (resultCode == ResultCodeKey.SCAN_RESULT) {
            val result = data!!.getStringExtra("result")
            Logger.v("二维码：$result")
            try {
                val bean: QRCodeBean =
                    GsonBuilder().create().fromJson(result, QRCodeBean::class.java)
                // Outer type 12 marks a warehouse code. Other JSON gets a toast here, and text
                // that fails to parse lands in the catch below.
                if (bean.type == null || bean.type != 12) {
                    Toast.makeText(activity, "请扫描仓库相关二维码", Toast.LENGTH_SHORT).show()
                } else {
                    // The body type is stored in the type field and then checked against the
                    // request code that opened the scanner.
                    type = bean.body.type
                    when (requestCode) {
                        1 -> {
                            //库位码
                            if (type == null || type != 1) {
                                Toast.makeText(activity, "请扫描库位二维码", Toast.LENGTH_SHORT)
                                    .show()
                            } else {
                                //请求获取库位信息
                                locationId = bean.body.id
                                onRequest()
                            }
                        }
                        2 -> {
                            //包装码
                            if (type == null || type != 4) {
                                Toast.makeText(
                                    context,
                                    "请扫描包装二维码",
                                    Toast.LENGTH_LONG
                                ).show()
                            } else {
                                packId = bean.body.id!!
                                relevanceBarcode = bean.body.code
                                // The same package barcode already in the loaded list is rejected,
                                // so one package is not entered twice at this location.
                                if (productList.isNotEmpty() && productList.any { it.relevanceBarcode == relevanceBarcode }) {
                                    Toast.makeText(
                                        context,
                                        "已有相同包装产品在库",
                                        Toast.LENGTH_LONG
                                    ).show()
                                    // Returns from onActivityResult, so no pack request is sent.
                                    return
                                } else {
                                    // The answer comes back as "packInfo" and opens the entry
                                    // dialog.
                                    pGetData.passStoragePackForData(packId, null)
                                }
                            }
                        }
                    }
                }
            } catch (e: Exception) {
                Toast.makeText(activity, "请扫描正确的二维码", Toast.LENGTH_SHORT).show()
            }
        }
    }

    //region 监听IScan扫码广播

    private val scanResltListener = IScanListener { data, type, decodeTime, keyDownTime, imagePath ->
        Log.d(TAG, "onScanResults: data=$data")
        Log.d(TAG, "onScanResults: type=$type")
        Log.d(TAG, "onScanResults: decodeTime=$decodeTime")
        Log.d(TAG, "onScanResults: keyDownTime=$keyDownTime")
        Log.d(TAG, "onScanResults: imagePath=$imagePath")
        // Work is moved to the UI thread before any fields, views or the adapter are touched.
        PictureThreadUtils.runOnUiThread {
            try {
                val bean: QRCodeBean =
                    GsonBuilder().create().fromJson(data, QRCodeBean::class.java)
                // Codes that are not type 12, and body types other than 1 and 4, are dropped
                // without a message.
                if (bean.type != null && bean.type == 12) {
                    when (bean.body.type) {
                        1 -> {
                            //库位码，请求获取库位信息
                            locationId = bean.body.id
                            onRequest()
                        }
                        4 -> {
                            //包装码
                            packId = bean.body.id!!
                            relevanceBarcode = bean.body.code
                            if (productList.isNotEmpty() && productList.any { it.relevanceBarcode == relevanceBarcode }) {
                                Toast.makeText(
                                    context,
                                    "已有相同包装产品在库",
                                    Toast.LENGTH_LONG
                                ).show()
                                // Ends only the posted block, not the scan callback.
                                return@runOnUiThread
                            } else {
                                pGetData.passStoragePackForData(packId, null)
                            }
                        }
                    }
                }
            } catch (e: Exception) {
                // 0 is the value of Toast.LENGTH_SHORT.
                Toast.makeText(context, "请扫描正确二维码", 0).show()
            }
        }
    }

    //endregion


    override fun showProgress(message: String) {
        // The message text is ignored; the base class's own progress dialog is shown.
        showProgressDialog()
    }

    override fun hideProgress() {
        hideProgressDialog()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the view binding, because the fragment can outlive its view.
        _binding = null
    }

}
