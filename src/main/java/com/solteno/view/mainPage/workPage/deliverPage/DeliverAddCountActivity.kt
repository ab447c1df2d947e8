/*
 * Shows delivery products grouped and totalled, from a barcode list that another screen hands over
 * as a sticky EventBus event with code 1028. onCreate shows a progress dialog, sets up the list
 * and its status views, and registers for events last. onEvent then hides the dialog, groups the
 * barcodes by product number and name, sums their quantities, and fills the adapter with one row
 * per product. The toolbar's home button closes the screen.
 */
package com.solteno.view.mainPage.workPage.deliverPage

import android.os.Bundle
import android.view.MenuItem
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import com.solteno.R
import com.solteno.adapter.RvDeliverProductAddAdapter
import com.solteno.base.BaseActivity
import com.solteno.bean.DeliverProductSnBean
import com.solteno.bean.EventBusBean
import com.solteno.databinding.ActivityDeliverAddCountBinding
import com.solteno.tool.util.EventBusUtil

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class DeliverAddCountActivity : BaseActivity() {

    private val binding by lazy { ActivityDeliverAddCountBinding.inflate(layoutInflater) }

    /**
     * 配适器
     */
    private val mAdapter by lazy { RvDeliverProductAddAdapter(null) }

    /**
     * 状态页
     */
    private lateinit var loadingView: View
    private lateinit var notDataView: View

    /**
     * 状态队列
     */
    private val mStateList = mutableListOf<Int>()

    /**
     * 条码列表
     */
    private var mSnList = mutableListOf<DeliverProductSnBean>()
    /**
     * Adapter rows; "productName" holds the combined "productNo | productName" key and
     * "productNum" holds the summed quantity as text.
     */
    private var productList = mutableListOf<HashMap<String, String>>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        binding.toolbar.title = "产品统计"
        setSupportActionBar(binding.toolbar)

        //启用Loading
        showProgressDialog()
        //适配器
        initAdapter()
        //初始化PageView
        initBaseView()
        //注册EventBus
        EventBusUtil.register(this)
    }

    /**
     * 初始化PageView
     */
    private fun initBaseView() {
        //各状态view
        loadingView = layoutInflater.inflate(R.layout.item_rv_loading, binding.rvList, false)
        notDataView = layoutInflater.inflate(R.layout.item_rv_nodata, binding.rvList, false)
    }

    /**
     * 适配器
     */
    private fun initAdapter() {
        binding.rvList.run {
            layoutManager = LinearLayoutManager(this@DeliverAddCountActivity)
            adapter = mAdapter
        }
    }

    /**
     * 接收发货单条码
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    fun onEvent(mEventBusBean: EventBusBean<*>?) {
        // Only code 1028 is handled. Because the subscription is sticky, an event posted before
        // this screen opened is still delivered.
        if (mEventBusBean != null && mEventBusBean.code == 1028) {
            //关闭Loading
            hideProgressDialog()
            // The event's data must be a list of DeliverProductSnBean.
            mSnList = mEventBusBean.data as MutableList<DeliverProductSnBean>
            if (mSnList.isEmpty()){
                mAdapter.setList(null)
                // An empty barcode list clears the rows and shows the no-data view.
                mAdapter.setEmptyView(notDataView)
            }else{
                //类似SQL Group By操作，将相同料号，料名放在一起并计算总数量
                val result = mSnList.groupingBy { "${it.productNo} | ${it.productName}" }
                    .fold(0) { sum, element -> sum + (element.quantity ?: 0) }
                //写入数据源
                for ((k, v) in result) {
                    // For example, two beans with productNo A1, productName Bolt and quantities 3
                    // and null fold to "A1 | Bolt" → 3, because a null quantity counts as 0. That
                    // gives one row with productNum "3".
                    val itemMap = hashMapOf(
                        "productName" to k,
                        "productNum" to v.toString()
                    )
                    productList.add(itemMap)
                }
                mAdapter.setList(productList)
            }
        }
    }

    /**
     * 返回监听
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The toolbar home arrow finishes this screen, and every other item goes to the default
        // handling.
        when(item.itemId){
            android.R.id.home->{
                finish()
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }
}
