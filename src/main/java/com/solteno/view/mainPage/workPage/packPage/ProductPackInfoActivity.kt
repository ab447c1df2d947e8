/*
 * Shows one packing's header fields, its product rows and a four-column photo grid for the id
 * passed in the "packId" extra. onCreate reads the id, sets up both lists and the state views,
 * then sends one request through GetDataPresenter. An "info" result fills the text fields and both
 * adapters. Any error swaps the product list's empty view for a retry view that sends the same
 * request again. showProgress and hideProgress use the base activity's progress dialog.
 */
package com.solteno.view.mainPage.workPage.packPage

import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.Toast
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.GsonBuilder
import com.solteno.R
import com.solteno.adapter.RvPhotoAdapter
import com.solteno.adapter.RvProPackAdapter
import com.solteno.base.BaseActivity
import com.solteno.base.baseInterface.IBaseDataView
import com.solteno.bean.ProductPackBean
import com.solteno.databinding.ActivityProductPackInfoBinding
import com.solteno.presenter.GetDataPresenter

class ProductPackInfoActivity : BaseActivity(), IBaseDataView {
    private lateinit var binding: ActivityProductPackInfoBinding
    private lateinit var loadingView: View
    private lateinit var notDataView: View
    private lateinit var errorView: View

    private val pGetData = GetDataPresenter(this@ProductPackInfoActivity)
    private var packId = 0

    private val mAdapter: RvProPackAdapter by lazy { RvProPackAdapter(null) }
    private val mPhotoAdapter: RvPhotoAdapter by lazy { RvPhotoAdapter(R.layout.item_rv_photo_url, null) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityProductPackInfoBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.toolbar.title = "\u88c5\u7bb1\u8be6\u60c5"
        setSupportActionBar(binding.toolbar)

        // A missing extra gives 0, and that value is sent in the request unchanged.
        packId = intent.getIntExtra("packId", 0)

        initAdapter()
        initBaseView()
        // Both init calls must come first, because onRequest uses mAdapter's empty view slot and
        // reads loadingView.
        onRequest()
    }

    /** 初始化视图 */
    private fun initBaseView() {
        loadingView = layoutInflater.inflate(R.layout.item_rv_loading, binding.rvList, false)
        notDataView = layoutInflater.inflate(R.layout.item_rv_nodata, binding.rvList, false)
        errorView = layoutInflater.inflate(R.layout.item_rv_error, binding.rvList, false)
        // Retry reuses the stored packId.
        errorView.setOnClickListener {
            onRequest()
        }
    }

    /** 适配器初始化 */
    private fun initAdapter() {
        binding.rvList.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = mAdapter
        }
        // 实例化布局管理器，设置4列
        binding.rvPhoto.apply {
            layoutManager = GridLayoutManager(context, 4)
            adapter = mPhotoAdapter
        }
    }

    /** 发起请求 */
    private fun onRequest() {
        // Only the product list gets the loading view. The photo grid has no empty view.
        mAdapter.setEmptyView(loadingView)
        pGetData.passProductPackingForInfo(packId)
    }

    override fun vDataForResult(jsonStr: String?, type: String?) {
        val gson = GsonBuilder().create()
        if (type == "info") {
            val bean = gson.fromJson(jsonStr, ProductPackBean::class.java)
            // The id is zero-padded to eight digits after "PP", so id 123 shows as PP00000123.
            binding.tvNo.text = String.format("PP%08d", bean.id)
            binding.tvCreateName.text = bean.createUserName
            binding.tvTime.text = bean.createTime
            binding.tvBoxCode.text = bean.code
            // A null remark falls back to a fixed placeholder text.
            binding.tvRemark.text = bean.remark ?: "\u65e0"

            val dataBeanList = bean.productList
            // A null list and an empty list are treated alike: the rows are cleared and the
            // no-data view is shown.
            if (dataBeanList.isNullOrEmpty()) {
                mAdapter.setList(null)
                mAdapter.setEmptyView(notDataView)
            } else {
                mAdapter.setList(dataBeanList)
            }
            val imgList = bean.imgList
            // A missing or empty image list leaves the photo adapter as it was, so the grid keeps
            // its earlier contents.
            if (!imgList.isNullOrEmpty()) {
                mPhotoAdapter.setList(imgList)
            }
        }
    }

    override fun showProgress(message: String?) {
        showProgressDialog()
    }

    override fun showErrorToast(msg: String?, type: String?) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show()
        // This runs for any failure type, not only "info", and always puts the retry view in the
        // product list.
        mAdapter.setEmptyView(errorView)
    }

    override fun hideProgress() {
        hideProgressDialog()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            finish()
            return true
        }
        return super.onOptionsItemSelected(item)
    }
}
