/*
 * Collects a product, a production line and a headcount, and submits them as a new station
 * balance. The product and the line come from two single-choice pickers; their ids are stored in
 * productId and deviceId, and their names are shown in the text views that were tapped. The count
 * is typed into a field. Confirm checks all three before calling SubmitPresenter, which reports
 * back through the IBaseSubmitView methods, and a successful submit posts an EventBus event and
 * closes the screen.
 */
package com.solteno.view.mainPage.workPage.balancePage.balanceAddPage

import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.Toast
import androidx.core.content.ContextCompat
import com.solteno.R
import com.solteno.base.BaseActivity
import com.solteno.base.baseInterface.IBaseSubmitView
import com.solteno.bean.EventBusBean
import com.solteno.databinding.ActivityBalanceAddBinding
import com.solteno.presenter.SubmitPresenter
import com.solteno.tool.key.ResultCodeKey
import com.solteno.tool.util.ClickUtil
import com.solteno.tool.util.EventBusUtil
import com.solteno.view.choicePage.DeviceSingleChoiceActivity
import com.solteno.view.choicePage.ProductSingleChoiceActivity

/**
 * @Title: BalanceAddActivity
 * @Description: 新增工位平衡页面
 */
class BalanceAddActivity : BaseActivity(), View.OnClickListener, IBaseSubmitView {

    private lateinit var binding: ActivityBalanceAddBinding
    private val pSubmit = SubmitPresenter(this)

    /**
     * Both ids stay null until their picker returns, and the confirm check treats null as "not yet
     * chosen".
     */
    private var productId: Int? = null
    private var deviceId: Int? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityBalanceAddBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.toolbar.title = "新增工位平衡"
        setSupportActionBar(binding.toolbar)

        binding.tvProduct.setOnClickListener(this)
        binding.tvDevice.setOnClickListener(this)
        binding.btnConfirm.setOnClickListener(this)
    }

    /**
     * On success, a toast is shown, then an EventBus event (1027, "conduct") is posted for other
     * screens to react to, and then this screen closes.
     */
    override fun vSubmitForResult(jsonStr: String?, type: String?) {
        Toast.makeText(this, R.string.toast_add_success, Toast.LENGTH_SHORT).show()
        EventBusUtil.sendEvent(EventBusBean(1027, "conduct"))
        finish()
    }

    override fun onClick(v: View) {
        when (v.id) {
            //add btn
            R.id.btn_confirm -> {
                // The check and the submit run only when ClickUtil.isFastClick() returns true.
                if (ClickUtil.isFastClick()) {
                    // The checks run in the order product, line, count, and only the first failure
                    // is shown. For example, " 12 " trims to "12" and is sent as 12, while an
                    // empty field or exactly "0" is refused.
                    val balanceStr = binding.etNum.text.toString().trim()
                    if (productId == null) Toast.makeText(this, "请选择产品名称", Toast.LENGTH_SHORT).show()
                    else if (deviceId == null) Toast.makeText(this, "请选择产线名称", Toast.LENGTH_SHORT).show()
                    else if (balanceStr.isEmpty() || balanceStr == "0") Toast.makeText(this, "请填写正确人数", Toast.LENGTH_SHORT).show()
                    else {
                        pSubmit.passBalanceAddForSubmit(productId, deviceId, balanceStr.toInt())
                    }
                }
            }
            //选择产线
            R.id.tv_device -> {
                val intent = Intent()
                intent.setClass(this, DeviceSingleChoiceActivity::class.java)
                // Both pickers use request code 0, so onActivityResult tells them apart only by
                // their result code.
                startActivityForResult(intent, 0)
            }
            //选择产品
            R.id.tv_product -> {
                val intent = Intent()
                intent.setClass(this, ProductSingleChoiceActivity::class.java)
                startActivityForResult(intent, 0)
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (resultCode) {
            //选择设备
            ResultCodeKey.DEVICE_RESULT -> {
                // If data is null, the safe call leaves deviceId null and confirm keeps refusing;
                // if only the extra is missing, the id becomes 0.
                deviceId = data?.getIntExtra("deviceId", 0)
                val deviceName = data?.getStringExtra("deviceName")
                binding.tvDevice.text = deviceName
                // The switch to colorSecondary marks the field as filled in.
                binding.tvDevice.setTextColor(
                    ContextCompat.getColor(
                        this,
                        R.color.colorSecondary
                    )
                )
            }
            //选择产品
            ResultCodeKey.PRODUCT_RESULT -> {
                // This works the same way as the device branch: null data keeps the id null, and a
                // missing extra gives 0.
                productId = data?.getIntExtra("productId", 0)
                val productName = data?.getStringExtra("productName")
                binding.tvProduct.text = productName
                binding.tvProduct.setTextColor(
                    ContextCompat.getColor(
                        this,
                        R.color.colorSecondary
                    )
                )
            }
        }

    }

    override fun showErrorToast(s: String?, type: String?) {
        Toast.makeText(this, s, Toast.LENGTH_SHORT).show()
    }

    override fun showProgress(message: String?) {
        showProgressDialog()
    }

    override fun hideProgress() {
        hideProgressDialog()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                finish(); return true
            }
        }
        return super.onOptionsItemSelected(item)
    }
}
