/*
 * Filter panel for mould maintenance operation records. The user picks a receiver, a device (a
 * main device and optionally its child, an auxiliary device, or a mould), the states to include
 * and a date range. Pickers are separate activities started through one shared launcher, and their
 * results come back by result code to fill the id fields and labels. Reset clears the form, while
 * confirm checks the dates, packs the criteria into a map and posts event 1016. The binding and
 * launcher exist only between onCreateView and onDestroyView.
 */
package com.solteno.view.mainPage.homePage.recordPage.moldOperateRecordPage

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.appcompat.app.AlertDialog
import com.solteno.R
import com.solteno.base.BaseFragment
import com.solteno.bean.EventBusBean
import com.solteno.databinding.FragmentMoldOperateRecordChoiceBinding
import com.solteno.tool.key.ResultCodeKey
import com.solteno.tool.util.EventBusUtil
import com.solteno.tool.util.timeUtil.TimePickerUtil
import com.solteno.view.choicePage.AuxiliarySingleChoiceActivity
import com.solteno.view.choicePage.DeviceChildSingleChoiceActivity
import com.solteno.view.choicePage.DeviceSingleChoiceActivity
import com.solteno.view.choicePage.MouldSingleChoiceActivity
import com.solteno.view.choicePage.PersonSingleChoiceActivity
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * 模具运维操作记录选择页面
 */
class MoldOperateRecordChoiceFragment : BaseFragment(), View.OnClickListener {
    /**
     * Non-null only between onCreateView and onDestroyView.
     */
    private var _binding: FragmentMoldOperateRecordChoiceBinding? = null
    /**
     * checkNotNull throws IllegalStateException if the view is touched outside that window.
     */
    private val binding get() = checkNotNull(_binding)

    private var receivePersonId: Int? = null // 用户id
    /**
     * Set by the result handler: 0 for a main device, 1 for a child device, 2 for an auxiliary
     * device, 8 for a mould.
     */
    private var deviceTypeId: Int? = null // 设备类型id
    private var deviceId: Int? = null // 设备id
    private var deviceName: String? = null // 设备名称
    /**
     * Raw label text captured on click, not the parsed dates.
     */
    private var timeBegin: String? = null // 开始时间
    private var timeFinish: String? = null // 结束时间
    /**
     * Parsed range sent on confirm; the finish date is moved to 23:59:59 of its day.
     */
    private var mDate_begin: Date? = null
    private var mDate_finish: Date? = null
    private val mTimePicker = TimePickerUtil()
    /**
     * One launcher serves every picker activity, and the result code tells the results apart.
     */
    private var mLauncher: ActivityResultLauncher<Intent>? = null
    /**
     * Rebuilt on each confirm: 0 when cbConduct is checked, 1 when cbFinish is checked.
     */
    private val mStateList = ArrayList<Int>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentMoldOperateRecordChoiceBinding.inflate(inflater, container, false)
        val root: View = binding.root

        // Every clickable view is dispatched through onClick by view id.
        binding.tvReceivePerson.setOnClickListener(this)
        binding.tvDevice.setOnClickListener(this)
        binding.tvDeviceChild.setOnClickListener(this)
        binding.cbConduct.setOnClickListener(this)
        binding.cbFinish.setOnClickListener(this)
        binding.tvTimeBegin.setOnClickListener(this)
        binding.tvTimeFinish.setOnClickListener(this)
        binding.tvReset.setOnClickListener(this)
        binding.tvConfirm.setOnClickListener(this)

        return root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The callback switches on the result code, so a code not listed here, such as a cancelled
        // picker, changes nothing.
        mLauncher = registerActResult { result ->
            when (result.resultCode) {
                // 选择接收人
                ResultCodeKey.PERSON_RESULT -> {
                    // Becomes 0 if the extra is absent, or null if the result carries no intent.
                    receivePersonId = result.data?.getIntExtra("uid", 0)
                    binding.tvReceivePerson.text = result.data?.getStringExtra("userName")
                }
                // 选择设备
                ResultCodeKey.DEVICE_RESULT -> {
                    // Picking a main device shows the child row and clears any earlier child
                    // label, so a child must be chosen again.
                    deviceTypeId = 0
                    deviceId = result.data?.getIntExtra("deviceId", 0)
                    deviceName = result.data?.getStringExtra("deviceName")
                    binding.view.visibility = View.VISIBLE
                    binding.rlDeviceChild.visibility = View.VISIBLE
                    binding.tvDevice.text = deviceName
                    binding.tvDeviceChild.text = ""
                }
                // 选择子设备
                ResultCodeKey.DEVICE_CHILD_RESULT -> {
                    // The child id replaces the parent's id in deviceId, while deviceName keeps
                    // the parent's name.
                    deviceTypeId = 1
                    deviceId = result.data?.getIntExtra("deviceChildId", 0)
                    binding.tvDeviceChild.text = result.data?.getStringExtra("deviceChildName")
                }
                // 选择辅助设备
                ResultCodeKey.AUXILIARY_RESULT -> {
                    deviceTypeId = 2
                    deviceId = result.data?.getIntExtra("auxiliaryId", 0)
                    deviceName = result.data?.getStringExtra("auxiliaryName")
                    // Auxiliary devices have no children, so the child row is hidden.
                    binding.view.visibility = View.GONE
                    binding.rlDeviceChild.visibility = View.GONE
                    binding.tvDevice.text = deviceName
                }
                // 选择模具
                ResultCodeKey.MOULD -> {
                    // Moulds use type 8 and also hide the child row.
                    deviceTypeId = 8
                    deviceId = result.data?.getIntExtra("mouldId", 0)
                    deviceName = result.data?.getStringExtra("mouldName")
                    binding.view.visibility = View.GONE
                    binding.rlDeviceChild.visibility = View.GONE
                    binding.tvDevice.text = deviceName
                }
            }
        }
    }

    override fun onClick(v: View) {
        when (v.id) {
            // Clears labels, checkboxes and ids; the dates are recomputed from the empty labels on
            // the next confirm.
            R.id.tv_reset -> {
                binding.tvReceivePerson.text = ""
                binding.tvDevice.text = ""
                binding.tvDeviceChild.text = ""
                binding.cbConduct.isChecked = false
                binding.cbFinish.isChecked = false
                binding.tvTimeBegin.text = ""
                binding.tvTimeFinish.text = ""
                receivePersonId = null
                deviceTypeId = null
                deviceId = null
            }
            R.id.tv_confirm -> {
                // 判断时间输入是否正确
                mStateList.clear()
                timeBegin = binding.tvTimeBegin.text.toString()
                timeFinish = binding.tvTimeFinish.text.toString()

                // A range with only one end is rejected, while leaving both empty means no time
                // filter.
                if (timeBegin.isNullOrEmpty() && !timeFinish.isNullOrEmpty()) {
                    Toast.makeText(context, "请选择开始时间", Toast.LENGTH_SHORT).show()
                    return
                } else if (!timeBegin.isNullOrEmpty() && timeFinish.isNullOrEmpty()) {
                    Toast.makeText(context, "请选择结束时间", Toast.LENGTH_SHORT).show()
                    return
                }
                // 判断时间范围
                if (timeBegin.isNullOrEmpty()) {
                    mDate_begin = null
                    mDate_finish = null
                } else {
                    // Labels are parsed as yyyy-MM-dd, so the picker must write that format.
                    val df = SimpleDateFormat("yyyy-MM-dd", Locale.CHINA)
                    try {
                        // On a ParseException the trace is printed and execution falls through, so
                        // the event is still sent below.
                        mDate_begin = df.parse(timeBegin)
                        mDate_finish = df.parse(timeFinish)
                        // 结束时间设为当天23:59:59
                        val calendar = Calendar.getInstance()
                        // If both labels hold the same day, begin is that day's midnight and
                        // finish that day's 23:59:59, so the check passes. A begin one day after
                        // the finish fails it.
                        calendar.time = mDate_finish
                        calendar.set(
                            calendar.get(Calendar.YEAR),
                            calendar.get(Calendar.MONTH),
                            calendar.get(Calendar.DAY_OF_MONTH),
                            23,
                            59,
                            59
                        )
                        mDate_finish = calendar.time
                        // Null dates compare as 0.
                        if ((mDate_begin?.time ?: 0L) > (mDate_finish?.time ?: 0L)) {
                            Toast.makeText(context, "时间范围错误，请重新选择", Toast.LENGTH_SHORT).show()
                            return
                        }
                    } catch (e: ParseException) {
                        e.printStackTrace()
                    }
                }
                // Checking both boxes gives [0, 1], and checking neither sends an empty list.
                if (binding.cbConduct.isChecked) {
                    mStateList.add(0)
                }
                if (binding.cbFinish.isChecked) {
                    mStateList.add(1)
                }
                // Null values mean the criterion is unset.
                val mPhData = hashMapOf<String, Any?>()
                mPhData["receivePersonId"] = receivePersonId
                mPhData["deviceTypeId"] = deviceTypeId
                mPhData["deviceId"] = deviceId
                mPhData["stateList"] = mStateList
                mPhData["isFinish"] = binding.cbConduct.isChecked
                mPhData["timeBegin"] = mDate_begin
                mPhData["timeFinish"] = mDate_finish

                // Publishes the filter under code 1016 through EventBusUtil.
                EventBusUtil.sendEvent(EventBusBean(1016, mPhData))
            }
            R.id.tv_timeBegin -> {
                timeBegin = binding.tvTimeBegin.text.toString()
                // Passes the label and its current text to the picker; confirm later reads the
                // chosen date back from this label.
                mTimePicker.getNoHourTimePick(context, binding.tvTimeBegin, timeBegin)
            }
            R.id.tv_timeFinish -> {
                timeFinish = binding.tvTimeFinish.text.toString()
                mTimePicker.getNoHourTimePick(context, binding.tvTimeFinish, timeFinish)
            }
            R.id.tv_receivePerson -> {
                // The launcher is null after onDestroyView, so clicks then start nothing.
                mLauncher?.let {
                    launch(
                        Intent(
                            requireActivity(),
                            PersonSingleChoiceActivity::class.java
                        ), it
                    )
                }
            }
            R.id.tv_device -> {
                // Dialog index 0 opens the main-device picker, 1 the auxiliary picker and 2 the
                // mould picker; any other index does nothing.
                val mDeviceChoice = resources.getStringArray(R.array.deviceTypeMould)
                val builder = AlertDialog.Builder(requireActivity())
                builder.setItems(mDeviceChoice) { _, which ->
                    if (which == 0) {
                        mLauncher?.let {
                            launch(
                                Intent(
                                    requireActivity(),
                                    DeviceSingleChoiceActivity::class.java
                                ), it
                            )
                        }
                    } else if (which == 1) {
                        mLauncher?.let {
                            launch(
                                Intent(
                                    requireActivity(),
                                    AuxiliarySingleChoiceActivity::class.java
                                ), it
                            )
                        }
                    } else if (which == 2) {
                        mLauncher?.let {
                            launch(
                                Intent(
                                    requireActivity(),
                                    MouldSingleChoiceActivity::class.java
                                ), it
                            )
                        }
                    }
                }
                builder.show()
            }
            R.id.tv_deviceChild -> {
                // The intent carries no parent device id.
                mLauncher?.let {
                    launch(
                        Intent(
                            requireActivity(),
                            DeviceChildSingleChoiceActivity::class.java
                        ), it
                    )
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view binding and the launcher so nothing keeps the destroyed view alive.
        _binding = null
        mLauncher = null
    }

}
