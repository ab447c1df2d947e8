/*
 * Shows the items linked to one container. It loads the container by the id passed in the intent
 * and lists relations of type 0 (marked as device) in a deletable list. It joins the names of type
 * 5 relations (marked as raw material) into a single comma-separated line. Adding a link starts
 * DeviceSingleChoiceActivity, and its result submits a new link; tapping a row's delete icon
 * submits an unlink, and every submit result reloads the container. A scanned code that matches
 * the stored "cid" and has type 13 opens another instance of this activity for the scanned
 * container.
 */
package com.solteno.view.mainPage.workPage.matBalancePage.matBalanceContainerPage

import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.recyclerview.widget.LinearLayoutManager

import com.google.gson.GsonBuilder
import com.orhanobut.logger.Logger
import com.solteno.R
import com.solteno.adapter.RvDeviceRelevanceAdapter
import com.solteno.base.BaseActivity
import com.solteno.base.baseInterface.IBaseDataView
import com.solteno.base.baseInterface.IBaseSubmitView
import com.solteno.bean.ContainerBean
import com.solteno.bean.QRCodeBean
import com.solteno.databinding.ActivityMatContainerRelevanceBinding
import com.solteno.presenter.GetDataPresenter
import com.solteno.presenter.SubmitPresenter
import com.solteno.tool.key.ResultCodeKey
import com.solteno.tool.util.SpUtil
import com.solteno.view.choicePage.DeviceSingleChoiceActivity

/**
 * 原材料容器关系
 */
class MatContainerRelevanceActivity : BaseActivity(), View.OnClickListener, IBaseDataView,
        IBaseSubmitView {
    private lateinit var binding: ActivityMatContainerRelevanceBinding
    private lateinit var loadingView: View
    private lateinit var notDataView: View
    private lateinit var errorView: View
    /**
     * Stays -1 when the intent has no "container_id"; it is sent unchanged in every load, link and
     * unlink request.
     */
    var containerId: Int = -1
    private val pGetData = GetDataPresenter(this)
    private val pSubmit = SubmitPresenter(this)
    private var deviceId = -1
    private val mAdapter by lazy { RvDeviceRelevanceAdapter(null) }
    /**
     * Reused across responses: cleared and refilled on each load, then handed to the adapter.
     */
    private val deviceList: MutableList<ContainerBean.RelevanceBean> = ArrayList()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMatContainerRelevanceBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.toolbar.title = "原材料追踪"
        setSupportActionBar(binding.toolbar)
        // Read before the listeners are set and before onResume's first request, both of which
        // depend on it.
        containerId = intent.getIntExtra("container_id", -1)
        initAdapter()
        initBaseView()
        binding.ivDeviceAdd.setOnClickListener(this)
    }

    /**
     * Reloads on every resume, including the return from the device picker.
     */
    override fun onResume() {
        super.onResume()
        onRequest()
    }

    private fun initAdapter() {
        with(binding.rvList) {
            layoutManager = LinearLayoutManager(this@MatContainerRelevanceActivity)
            adapter = mAdapter
        }
        // The delete icon must be registered so its taps reach the child-click listener.
        mAdapter.addChildClickViewIds(R.id.iv_delete)
        mAdapter.setOnItemChildClickListener { _, _, i ->
            val relevanceId = mAdapter.data[i].relevanceId
            // Sends the container id and the clicked row's relevanceId to remove that link.
            pSubmit.passMatContainerRelevanceDelForSubmit(containerId, relevanceId, 0)
        }
    }

    private fun initBaseView() {
        loadingView = layoutInflater.inflate(R.layout.item_rv_loading,
                binding.rvList.parent as ViewGroup, false)
        notDataView = layoutInflater.inflate(R.layout.item_rv_nodata, binding.rvList.parent as ViewGroup,
                false)
        errorView = layoutInflater.inflate(R.layout.item_rv_error, binding.rvList.parent as ViewGroup,
                false)
        errorView.setOnClickListener {
            onRequest()
        }
    }

    override fun onClick(v: View) {
        if (v.id == R.id.iv_device_add) {
            val intent = Intent()
            intent.setClass(this, DeviceSingleChoiceActivity::class.java)
            // Request code 0 is never checked; onActivityResult branches on resultCode alone.
            startActivityForResult(intent, 0)
        }
    }

    private fun onRequest() {
        // vDataForResult ignores the type argument, so every data response is parsed as a
        // ContainerBean.
        pGetData.passContainerForData(containerId)
    }

    override fun vDataForResult(jsonStr: String, type: String) {
        val gsonB = GsonBuilder().create()
        val containerBean = gsonB.fromJson(jsonStr, ContainerBean::class.java)
        // A null container name is displayed as "无".
        binding.tvContainerName.text = containerBean.containerName ?: "无"
        deviceList.clear()
        val materialName: StringBuilder = StringBuilder()
        // Example: relations of types 0, 5 and 5 named D, A and B produce one device row and the
        // material text "A,B"; relations of any other type are skipped.
        for (i in containerBean.relevanceList.indices) {
            when(containerBean.relevanceList[i].relevanceType){
                0 -> {//设备
                    deviceList.add(containerBean.relevanceList[i])
                }
                5 -> {//原材料
                    val name = containerBean.relevanceList[i].commonRelevanceName ?: "无"
                    // Adds a comma only between names, never before the first one.
                    if (materialName.isNotEmpty()){
                        materialName.append(",")
                    }
                    materialName.append(name)
                }
            }
        }
        binding.tvRelevanceMaterial.text = materialName.toString()
        // With no device relations, setNewInstance(null) empties the list so the no-data view
        // appears.
        if (deviceList.isEmpty()) {
            mAdapter.setEmptyView(notDataView)
            mAdapter.setNewInstance(null)
        } else {
            mAdapter.setList(deviceList)
        }
    }

    override fun vSubmitForResult(jsonStr: String, type: String) {
        // Shows a toast chosen by the submit type, then reloads in every case.
        if (type == "add") {
            Toast.makeText(this, "关联成功", Toast.LENGTH_SHORT).show()
        } else if (type == "delete") {
            Toast.makeText(this, "解除关联成功", Toast.LENGTH_SHORT).show()
        }
        onRequest()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any other result code, such as a cancelled picker, does nothing.
        when (resultCode) {
            ResultCodeKey.DEVICE_RESULT -> {
                //设备
                deviceId = data!!.getIntExtra("deviceId", 0)
                pSubmit.passMatContainerRelevanceForSubmit(containerId, deviceId, 0)
            }
            ResultCodeKey.SCAN_RESULT -> {
                //二维码
                val resultStr = data!!.getStringExtra("result")
                Logger.v("二维码：" + resultStr)
                try {
                    val qrCodeBean: QRCodeBean = GsonBuilder().create()
                            .fromJson(resultStr, QRCodeBean::class.java)
                    // Stops unless the scanned body's cid equals the stored "cid", which defaults
                    // to 0.
                    if (qrCodeBean.body.cid != SpUtil.getSP("cid", 0)) {
                        Toast.makeText(this, "您不属于该公司", Toast.LENGTH_SHORT).show()
                        return
                    }
                    when (qrCodeBean.type) {
                        13 -> {
                            //料罐
                            val containerId = qrCodeBean.body.id
                            val intent = Intent(this,
                                    MatContainerRelevanceActivity::class.java)
                            startActivity(intent.putExtra("container_id", containerId))
                        }
                        else -> {
                            Toast.makeText(this, "请扫描料罐二维码", Toast.LENGTH_SHORT).show()
                        }
                    }
                } catch (e: Exception) {
                    Toast.makeText(this, "请扫描正确的二维码", Toast.LENGTH_SHORT).show()
                }
            }
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // The toolbar's home button closes the screen.
            android.R.id.home -> {
                this.finish()
                return true
            }
            else -> {
                return super.onOptionsItemSelected(item)
            }
        }
    }

    override fun showProgress(message: String) {
    }

    override fun hideProgress() {
    }

    override fun showErrorToast(s: String, type: String) {
    }
}
