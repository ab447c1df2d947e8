/*
 * Filter panel shown inside ProduceProgressAllFragment that collects a device, a product, a class
 * date, a class and a work status. Device and product are picked in separate single-choice
 * activities and come back through onActivityResult, keyed on the result code. The date is picked
 * by TimePickerUtil straight into tvTime, and the radio groups set the class and status codes.
 * Confirm posts every value in a map as event 1016. Reset only clears this panel and sends
 * nothing, so the list keeps its old filters until the next confirm.
 */
package com.solteno.view.mainPage.homePage.recordPage.progressRecordPage

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.solteno.R
import com.solteno.base.BaseFragment
import com.solteno.bean.EventBusBean
import com.solteno.databinding.FragmentProduceProgressChoiceBinding
import com.solteno.tool.key.ResultCodeKey
import com.solteno.tool.util.EventBusUtil
import com.solteno.tool.util.timeUtil.TimePickerUtil
import com.solteno.view.choicePage.DeviceSingleChoiceActivity
import com.solteno.view.choicePage.ProductSingleChoiceActivity

class ProduceProgressChoiceFragment : BaseFragment(), View.OnClickListener{

    private var _binding : FragmentProduceProgressChoiceBinding? = null
    private val binding get() = _binding!!
    private val mTimePicker = TimePickerUtil()

    /**
     * Null means the filter is unset; reset restores all four to null.
     */
    private var deviceId : Int? = null
    private var productId : Int? = null
    private var classes : Int? = null
    private var workStatus : Int? = null

    /**
     * Assigned only when a choice activity returns, and read only for display.
     */
    private lateinit var deviceName : String
    private lateinit var productName : String



    /**
     * Taken from the tvTime text at confirm time, so with no date picked it is an empty string
     * rather than null.
     */
    private var mClassDate: String? = null

    /** 生命周期 **/////////////////////////////////////////////////////////////////////////////////

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentProduceProgressChoiceBinding.inflate(inflater, container, false)
        // Listeners are attached here because the binding already exists at this point.
        init()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Radio ids map to codes 0, 1 and 2; clearCheck reports id -1, which matches no branch, so
        // reset has to null the fields itself.
        binding.groupClass.setOnCheckedChangeListener { _, id ->
            when(id){
                R.id.rb_class_a -> classes = 0
                R.id.rb_class_b -> classes = 1
                R.id.rb_class_c -> classes = 2
            }
        }
        binding.groupState.setOnCheckedChangeListener { _, id ->
            when(id){
                R.id.rb_state_a -> workStatus = 0
                R.id.rb_state_b -> workStatus = 1
                R.id.rb_state_c -> workStatus = 2
            }
        }
    }

    /** 视图点击 **/////////////////////////////////////////////////////////////////////////////////
    override fun onClick(v: View) {
        when (v.id) {
            R.id.tv_device -> {
                val intent = Intent()
                // Both pickers use request code 0; onActivityResult tells them apart only by the
                // result code they return.
                intent.setClass(requireActivity(),DeviceSingleChoiceActivity::class.java)
                startActivityForResult(intent, 0)
            }
            R.id.tv_product -> {
                val it = Intent()
                it.setClass(requireActivity(), ProductSingleChoiceActivity::class.java)
                startActivityForResult(it, 0)
            }
            R.id.tv_time -> {
                val text = binding.tvTime.text.toString()
                // The picker gets the current text as its starting value and writes the chosen
                // date back into tvTime.
                mTimePicker.getNoHourTimePick(context, binding.tvTime, text)
            }
            R.id.tv_reset ->{
                binding.tvDevice.text = ""
                binding.tvProduct.text = ""
                binding.tvTime.text = ""
                binding.groupClass.clearCheck()
                binding.groupState.clearCheck()

                deviceId = null
                productId = null
                classes = null
                workStatus = null
            }
            R.id.tv_confirm -> {
                mClassDate = binding.tvTime.text.toString()
                // 发送选项参数，触发获取列表
                val map: java.util.HashMap<String, Any?> = java.util.HashMap()
                map["deviceId"] = deviceId
                map["productId"] = productId
                map["classDate"] = mClassDate
                map["classes"] = classes
                map["workStatus"] = workStatus
                // ProduceProgressAllFragment handles code 1016 by reading classDate, classes and
                // workStatus from this map and reloading from page 1.
                EventBusUtil.sendEvent(
                    EventBusBean(
                        1016,
                        map
                    )
                )
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Result codes other than the two handled ones, such as a cancelled pick, change nothing.
        when (resultCode) {
            //设备单选返回数据
            ResultCodeKey.DEVICE_RESULT -> {
                // A missing id falls back to 0; the result is expected to carry an intent and a
                // name, or this line and the next throw.
                deviceId = data!!.getIntExtra("deviceId", 0)
                deviceName = data.getStringExtra("deviceName")!!
                binding.tvDevice.text = deviceName
                binding.tvDevice.setTextColor(ContextCompat.getColor(requireActivity(), R.color.colorSecondary))
            }
            //产品单选返回数据
            ResultCodeKey.PRODUCT_RESULT -> {
                productId = data!!.getIntExtra("productId", 0)
                productName = data.getStringExtra("productName")!!
                binding.tvProduct.text = productName
                binding.tvProduct.setTextColor(ContextCompat.getColor(requireActivity(), R.color.colorSecondary))
            }
        }
    }




    /** 基本数据 **/////////////////////////////////////////////////////////////////////////////////
    private fun init() {
        binding.tvDevice.setOnClickListener(this)
        binding.tvProduct.setOnClickListener(this)
        binding.tvTime.setOnClickListener(this)
        binding.tvReset.setOnClickListener(this)
        binding.tvConfirm.setOnClickListener(this)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
}
