/*
 * Holds a filter panel for balance records: the user picks a device, product and creator through
 * single-choice activities, picks begin and end dates, and confirm publishes the chosen filter
 * over the event bus. Pickers are started with startActivityForResult, and onActivityResult tells
 * their replies apart by result code, storing each id and showing its name in the matching label.
 * The date labels double as state: the placeholder "请选择" means unset, and confirm reads the labels
 * back to validate and parse the range. The binding exists only between onCreateView and
 * onDestroyView.
 */
package com.solteno.view.mainPage.homePage.recordPage.balanceRecordPage

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.content.ContextCompat
import com.solteno.R
import com.solteno.base.BaseFragment
import com.solteno.bean.EventBusBean
import com.solteno.databinding.FragmentBalanceRecordChoiceBinding
import com.solteno.tool.key.ResultCodeKey
import com.solteno.tool.util.EventBusUtil
import com.solteno.tool.util.timeUtil.TimePickerUtil
import com.solteno.view.choicePage.DeviceSingleChoiceActivity
import com.solteno.view.choicePage.PersonSingleChoiceActivity
import com.solteno.view.choicePage.ProductSingleChoiceActivity
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

class BalanceRecordChoiceFragment : BaseFragment(), View.OnClickListener {

    /**
     * Nullable backing field for the view binding; it is set in onCreateView and cleared in
     * onDestroyView so the fragment holds no views between those calls.
     */
    private var _binding: FragmentBalanceRecordChoiceBinding? = null

    // This property is only valid between onCreateView and
    // onDestroyView.
    private val binding get() = _binding!!

    /**
     * A null id means that filter is unset; ids are filled in by onActivityResult and set back to
     * null by reset. The lateinit names are only assigned there and read right after, so they are
     * never read unset.
     */
    private var deviceId: Int? = null  // 设备id
    private lateinit var deviceName: String  // 设备名称
    private var productId: Int? = null  // 商品id
    private lateinit var productName: String  // 商品名称
    private var createPersonId: Int? = null  // 创建人id
    private lateinit var createPersonName: String  // 创建人名称
    /**
     * Confirm takes dates only from the label text, not from the picker, so the begin and end
     * labels are the source of truth for the range.
     */
    private val mTimePicker = TimePickerUtil()  // 时间选择器工具类
    /**
     * Computed on each confirm from the labels, with the end moved to 23:59:59 of its day, and
     * null when no range is chosen.
     */
    private var mBeginDate: Date? = null // 开始时间
    private var mEndDate: Date? = null // 结束时间

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentBalanceRecordChoiceBinding.inflate(inflater, container, false)
        val root = binding.root

        // Every clickable label routes to this fragment's onClick, which tells them apart by view
        // id.
        binding.tvDevice.setOnClickListener(this)
        binding.tvProduct.setOnClickListener(this)
        binding.tvCreatePerson.setOnClickListener(this)
        binding.tvBeginTime.setOnClickListener(this)
        binding.tvEndTime.setOnClickListener(this)
        binding.tvReset.setOnClickListener(this)
        binding.tvConfirm.setOnClickListener(this)
        return root
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.tv_device -> { // 选择设备
                val it = Intent()
                it.setClass(
                    requireActivity(),
                    DeviceSingleChoiceActivity::class.java
                )
                // All three pickers share request code 0; replies are distinguished only by result
                // code in onActivityResult.
                startActivityForResult(it, 0)
            }
            R.id.tv_product -> { // 选择商品
                val intent = Intent()
                intent.setClass(
                    requireActivity(),
                    ProductSingleChoiceActivity::class.java
                )
                startActivityForResult(intent, 0)
            }
            R.id.tv_createPerson -> {  // 选择创建人
                val intent1 = Intent()
                intent1.setClass(
                    requireActivity(),
                    PersonSingleChoiceActivity::class.java
                )
                startActivityForResult(intent1, 0)
            }
            R.id.tv_beginTime -> { // 选择开始时间
                val str = binding.tvBeginTime.text.toString()
                // Passes the current label text, which may still be the placeholder, as the
                // starting value.
                mTimePicker.getNoHourTimePick(context, binding.tvBeginTime, str)
            }
            R.id.tv_endTime -> { // 选择结束时间
                val str2 = binding.tvEndTime.text.toString()
                mTimePicker.getNoHourTimePick(context, binding.tvEndTime, str2)
            }
            // Reset restores placeholder text and the secondary color and clears the ids; the
            // stored dates are left as they are but become null on the next confirm, because the
            // labels then read as unset.
            R.id.tv_reset -> {  // 重置
                binding.tvDevice.text = "请选择"
                binding.tvProduct.text = "请选择"
                binding.tvCreatePerson.text = "请选择"
                binding.tvBeginTime.text = "请选择"
                binding.tvEndTime.text = "请选择"
                deviceId = null
                productId = null
                createPersonId = null
                binding.tvDevice.setTextColor(
                    ContextCompat.getColor(
                        requireActivity(),
                        R.color.text_secondary
                    )
                )
                binding.tvProduct.setTextColor(
                    ContextCompat.getColor(
                        requireActivity(),
                        R.color.text_secondary
                    )
                )
                binding.tvCreatePerson.setTextColor(
                    ContextCompat.getColor(
                        requireActivity(),
                        R.color.text_secondary
                    )
                )
                binding.tvBeginTime.setTextColor(
                    ContextCompat.getColor(
                        requireActivity(),
                        R.color.text_secondary
                    )
                )
                binding.tvEndTime.setTextColor(
                    ContextCompat.getColor(
                        requireActivity(),
                        R.color.text_secondary
                    )
                )
            }
            R.id.tv_confirm -> { // 确认
                val str = binding.tvBeginTime.text.toString()
                val str2 = binding.tvEndTime.text.toString()
                // A range needs both ends or neither; with only one set, a toast is shown and
                // nothing is sent.
                if (str != "请选择" && str2 == "请选择") {
                    Toast.makeText(context, "请选择结束时间", 0).show()
                    return
                }
                if (str == "请选择" && str2 != "请选择") {
                    Toast.makeText(context, "请选择开始时间", 0).show()
                    return
                }
                if (str != "请选择") {
                    // Labels must follow year-month-day with dashes for parsing to succeed.
                    val sdf = SimpleDateFormat("yyyy-MM-dd", Locale.CHINA)
                    try {
                        mBeginDate = sdf.parse(str)!!
                        mEndDate = sdf.parse(str2)!!
                        val c = Calendar.getInstance()
                        c.time = mEndDate!!
                        // The parsed end falls at midnight at the start of its day; setting
                        // 23:59:59 makes the whole end day count. For example, begin and end on
                        // the same day give 00:00:00 to 23:59:59 and pass the check below, while
                        // milliseconds stay zero from the parse.
                        c.set(
                            c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH),
                            23, 59, 59
                        )
                        mEndDate = c.time
                        // A begin later than the end aborts with a toast and sends nothing.
                        if (mBeginDate!!.time > mEndDate!!.time) {
                            Toast.makeText(context, "时间范围错误，请重新选择", 0).show()
                            return
                        }
                    } catch (e: ParseException) {
                        e.printStackTrace()
                    }
                } else {
                    mBeginDate = null
                    mEndDate = null
                }
                // 发送消息
                val map = hashMapOf(
                    "deviceId" to deviceId,
                    "productId" to productId,
                    "createPersonId" to createPersonId,
                    "beginDate" to mBeginDate,
                    "endDate" to mEndDate
                )
                // Listeners of event code 1016 receive the map; any null entry means that filter
                // is not applied.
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
        // The request code is ignored; a reply whose result code matches none of these branches
        // leaves the filter unchanged.
        when (resultCode) {
            ResultCodeKey.PERSON_RESULT -> {  // 选择创建人
                // These branches require a non-null data intent; a missing id extra falls back to
                // 0, and a missing name extra fails the non-null assertion.
                createPersonId = data!!.getIntExtra("uid", 0)
                createPersonName = data.getStringExtra("userName")!!
                binding.tvCreatePerson.text = createPersonName
                // colorSecondary marks a chosen value, in contrast to the text_secondary color
                // that reset uses for the placeholder.
                binding.tvCreatePerson.setTextColor(
                    ContextCompat.getColor(
                        requireActivity(),
                        R.color.colorSecondary
                    )
                )
            }
            ResultCodeKey.DEVICE_RESULT -> { // 选择设备
                deviceId = data!!.getIntExtra("deviceId", 0)
                deviceName = data.getStringExtra("deviceName")!!
                binding.tvDevice.text = deviceName
                binding.tvDevice.setTextColor(
                    ContextCompat.getColor(
                        requireActivity(),
                        R.color.colorSecondary
                    )
                )
            }
            ResultCodeKey.PRODUCT_RESULT -> { // 选择商品
                productId = data!!.getIntExtra("productId", 0)
                productName = data.getStringExtra("productName")!!
                binding.tvProduct.text = productName
                binding.tvProduct.setTextColor(
                    ContextCompat.getColor(
                        requireActivity(),
                        R.color.colorSecondary
                    )
                )
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so it does not outlive the view; the binding getter fails if used
        // after this.
        _binding = null
    }
}
