/*
 * Shows one incoming-material inspection record and lets the user scan a product QR code to start
 * inspecting it. onCreate reads the record id from the intent, sets up both lists and sends the
 * request through GetDataPresenter. The response arrives in vDataForResult, which parses it into
 * IncomingBean, fills the views and keeps productNo, productName, checkNumber and productCheckType
 * in fields. The scan button launches QRScanActivity through mLauncher. mLauncher checks the
 * scanned code against the stored company id, type 14 and productNo, then opens
 * IncomingInspectionActivity with those fields.
 */
package com.solteno.view.mainPage.workPage.incomingPage

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.GsonBuilder
import com.orhanobut.logger.Logger
import com.solteno.R
import com.solteno.adapter.RvIncomingPhotoAdapter
import com.solteno.adapter.RvIncomingUnqualifiedAdapter
import com.solteno.base.BaseActivity
import com.solteno.base.baseInterface.IBaseDataView
import com.solteno.bean.IncomingBean
import com.solteno.bean.QRCodeBean
import com.solteno.bean.UnqualifiedReasonBean
import com.solteno.bean.UpPhotoBean
import com.solteno.databinding.ActivityIncomingDataBinding
import com.solteno.presenter.GetDataPresenter
import com.solteno.tool.key.ResultCodeKey
import com.solteno.tool.util.SpUtil
import com.solteno.tool.util.timeUtil.TimeFormatUtil
import com.solteno.view.choicePage.QRScanActivity
import com.solteno.view.mainPage.workPage.helpPage.PreviewActivity

/**
 * 类的介绍：来料检 - 来料检明细
 */
class IncomingDataActivity : BaseActivity(), View.OnClickListener, IBaseDataView {
    private lateinit var binding: ActivityIncomingDataBinding
    /**
     * These four fields are written only by vDataForResult and read by mLauncher, which passes
     * them as extras to the inspection screen.
     */
    private var checkNumber = 0//检验数量
    private var productCheckType = 0//检验类型
    private var productName: String? = null//产品名称
    private var productNo: String? = null//产品编号
    /**
     * The presenter is built with this activity as its view, so the results of its requests come
     * back through the IBaseDataView overrides below.
     */
    private val pGetData = GetDataPresenter(this)

    /**
     * If the intent has no "id" extra this stays -1, and -1 is still sent in the request and
     * forwarded to the inspection screen.
     */
    private var inComeId = -1//来料检id
    private var productId: Int? = -1//产品id

    /**
     * The adapter is created lazily with no data; initAdapter gives it mUpPhotoList before the
     * first response arrives.
     */
    private val mPhotoAdapter by lazy { RvIncomingPhotoAdapter(null) }//图片
    private val mUpPhotoList = ArrayList<UpPhotoBean>()
    private var unqualifiedList: List<UnqualifiedReasonBean> = ArrayList()//不合格原因
    private val mUnqualifiedAdapter by lazy { RvIncomingUnqualifiedAdapter(mutableListOf(), 0) }//不合格原因

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityIncomingDataBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.toolbar.title = "来料检详情"
        setSupportActionBar(binding.toolbar)

        inComeId = intent.getIntExtra("id", -1)

        binding.ivScan.setOnClickListener(this)

        binding.ivUp.setOnClickListener(this)
        binding.ivDown.setOnClickListener(this)

        initAdapter()

        onRequest()
    }

    /**
     * 初始化适配器
     */
    private fun initAdapter() {
        val rv1 = binding.rvPhoto
        // The photo grid uses four columns.
        rv1.layoutManager = GridLayoutManager(this, 4)//设置布局
        rv1.adapter = mPhotoAdapter
        mPhotoAdapter.setNewInstance(mUpPhotoList)
        val rv2 = binding.rvCause
        rv2.layoutManager = LinearLayoutManager(this)//设置布局
        rv2.adapter = mUnqualifiedAdapter
        //图片被点击
        mPhotoAdapter.setOnItemClickListener { _, _, i ->
            val intent = Intent()
            // The index refers to the adapter's current data, which after a completed record loads
            // is the image list from the response.
            intent.putExtra("url", mPhotoAdapter.data[i].url)
            intent.setClass(this, PreviewActivity::class.java)
            startActivity(intent)
        }
    }

    override fun onRestart() {
        super.onRestart()
        // Requesting again on restart reloads the record when the user comes back, for example
        // after finishing an inspection.
        onRequest()
    }

    /**
     * 请求来料检数据
     */
    private fun onRequest() {
        pGetData.passIncomingForData(inComeId)
    }

    @SuppressLint("SetTextI18n")
    override fun vDataForResult(jsonStr: String?, type: String?) {
        val dataBean = GsonBuilder().create().fromJson(jsonStr, IncomingBean::class.java)
        //编号
        binding.tvNo.text = dataBean.orderNo
        //检验类型
        val mType = resources.getStringArray(R.array.checkType)
        productCheckType = dataBean.productCheckType
        // productCheckType is used directly as an index into the checkType string array, so type 2
        // shows the array's third entry.
        binding.tvType.text = mType[productCheckType]

        val mResState: String//状态描述
        val mTvColor: Int//状态文字颜色
        val mBtnBgRes: Int//状态背景
        //检验状态 【1：检验完成，其他：待检验】
        if (dataBean.status == 1) {
            //已检验
            binding.llIncoming.visibility = View.VISIBLE//查看
            binding.ivScan.visibility = View.GONE//质检
            //完成时间
            binding.tvFinishTime.text = dataBean.endTime
            //合格数量
            binding.tvQualified.text = dataBean.qualifiNumber.toString()
            //不合格原因
            unqualifiedList = dataBean.unqualifiedList ?: ArrayList()
            // With an empty or missing list the cause header is hidden and the adapter is left as
            // it was.
            if (unqualifiedList.size > 0) {
                binding.tvCause.visibility = View.VISIBLE
                mUnqualifiedAdapter.setList(unqualifiedList)
            } else
                binding.tvCause.visibility = View.GONE
            //备注
            binding.tvDescribe.text = dataBean.remark ?: "无"
            //来料检图片列表
            val picList = dataBean.imgList
            // The photo list is replaced only when the response has at least one image.
            if (picList != null && picList.isNotEmpty())
                mPhotoAdapter.setList(picList)

            mResState = "已检验"
            mTvColor = R.color.text_green
            mBtnBgRes = R.drawable.square_line_green_12
        } else {
            //待检验
            binding.ivScan.visibility = View.VISIBLE//质检
            binding.llIncoming.visibility = View.GONE//查看
            mResState = "待检验"
            mTvColor = R.color.colorAccent
            mBtnBgRes = R.drawable.square_line_blue_12
        }
        // Both branches pass the raw status to the photo adapter, so it receives the same value
        // the branch decision was based on.
        mPhotoAdapter.setState(dataBean.status)
        //状态文字、颜色、背景
        binding.tvState.text = mResState
        // The branch chose a color resource id, and getColor turns it into the color value that
        // setTextColor needs.
        binding.tvState.setTextColor(ContextCompat.getColor(this, mTvColor))
        binding.tvState.setBackgroundResource(mBtnBgRes)

        //创建人
        binding.tvCreateName.text =
            "${dataBean.createUserName ?: "无"} / ${dataBean.createUserBranch ?: "无"}"
        //产品编号
        productNo = dataBean.productNo
        binding.tvProductNo.text = productNo
        //产品名称
        productName = dataBean.productName
        binding.tvProductName.text = productName
        //供应商编号
        binding.tvSupplierCode.text = dataBean.supplierCode ?: "无"
        //供应商名称
        binding.tvSupplierName.text = dataBean.supplierName ?: "无"
        //待检数量
        checkNumber = dataBean.checkNumber
        binding.tvCheckNumber.text = checkNumber.toString()
        //等待时间
        val hour = dataBean.waitingTime
        // waitingTime is passed unchanged to TimeFormatUtil for display.
        binding.tvWaitTime.text = TimeFormatUtil().getTime(hour)
    }

    override fun onClick(view: View) {
        // The two arrow buttons swap visibility with each other, so only one of expand and
        // collapse is shown at a time, and llHide follows them.
        when (view.id) {
            /**
             * 展开
             */
            R.id.iv_down -> {
                binding.llHide.visibility = View.VISIBLE
                binding.ivUp.visibility = View.VISIBLE
                binding.ivDown.visibility = View.GONE
            }

            /**
             * 收起
             */
            R.id.iv_up -> {
                binding.llHide.visibility = View.GONE
                binding.ivUp.visibility = View.GONE
                binding.ivDown.visibility = View.VISIBLE
            }

            /**
             * 扫码质检
             */
            R.id.iv_scan -> {
                // The scan button opens the scanner; mLauncher checks the scanned code and then
                // opens the inspection screen with the fields filled in by vDataForResult. If it is
                // tapped before the first response arrives, productNo is still null, so a scanned
                // product code does not match it.
                launch(Intent(this, QRScanActivity::class.java), mLauncher)
            }
        }
    }

    /**
     * 注册结果
     */
    private val mLauncher: ActivityResultLauncher<Intent> = registerActResult { result ->
        if (result.resultCode == ResultCodeKey.SCAN_RESULT) {
            /*
             *1、验证是否本公司的二维码
             *2、验证是否是来料检的二维码
             *3、二维码对应的产品编号是否为该质检的产品编号
             */
            val scanResult = result.data?.getStringExtra("result")
            // The raw scanned text is logged before any check, so codes that are rejected still
            // appear in the log.
            Logger.v("二维码：$scanResult")
            try {
                val dataBean = GsonBuilder().create().fromJson(scanResult, QRCodeBean::class.java)
                // The code's company id must equal the "cid" saved in preferences, which defaults
                // to 0 when nothing is saved.
                if (dataBean.body.cid != SpUtil.getSP("cid", 0)) {
                    //扫描了不是本公司二维码
                    Toast.makeText(this, "您不属于该公司", Toast.LENGTH_SHORT).show()
                    return@registerActResult
                }
                // Only a top-level type of 14 passes; a null type or any other value shows the
                // prompt to scan an incoming-material code.
                if (dataBean.type == null || dataBean.type != 14) {
                    //不是来料检二维码
                    Toast.makeText(this, "请扫描来料二维码", Toast.LENGTH_SHORT).show()
                    return@registerActResult
                }

                val type = dataBean.body.type
                val code = dataBean.body.code
                //验证是否为该质检二维码
                if (productNo != code) {
                    Toast.makeText(this, "请扫描正确产品二维码", Toast.LENGTH_SHORT).show()
                    return@registerActResult
                }
                //跳转质检界面
                val intent = Intent()
                // Every value needed by the inspection screen comes from this activity's fields,
                // not from the scanned code.
                intent.putExtra("id", inComeId)
                intent.putExtra("productNo", productNo)
                intent.putExtra("productName", productName)
                intent.putExtra("checkNumber", checkNumber)
                intent.putExtra("productCheckType", productCheckType)
                intent.setClass(this, IncomingInspectionActivity::class.java)
                startActivity(intent)
            } catch (e: Exception) {
                // A null scan result, malformed JSON or a missing body throws inside the try
                // block, and every such failure ends here with one generic message.
                Toast.makeText(this, "请扫描正确的二维码", Toast.LENGTH_SHORT).show()
            }
        }
    }

    override fun showErrorToast(error: String?, type: String?) {
        // The error text from the presenter is shown as it is; type is not used.
        Toast.makeText(this, error, Toast.LENGTH_SHORT).show()
    }

    override fun showProgress(loadText: String?) {
        showProgressDialog()
    }

    override fun hideProgress() {
        hideProgressDialog()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // The toolbar's home arrow closes this screen and returns to the previous one.
            android.R.id.home -> {
                finish()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }
}
