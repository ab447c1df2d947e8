/*
 * Collects filter criteria for a spot-check query and, on confirm, publishes them as a map on the
 * event bus with code 1016. Clicks on the rows open picker activities through
 * startActivityForResult. onActivityResult first switches on the result code and then, for person
 * picks only, on the request code, writing each choice into fields and labels. mDeviceIdList and
 * deviceType are shared by the device, child, auxiliary and mould branches; each of those results
 * clears and rebuilds the id list, so the picker that returned last decides what is sent. The
 * binding is usable only between onCreateView and onDestroyView.
 */
package com.solteno.view.mainPage.workPage.spotPage.spotSurePage

import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat

import com.solteno.R
import com.solteno.base.BaseFragment
import com.solteno.bean.AuxiliaryBean
import com.solteno.bean.DeviceBean
import com.solteno.bean.DeviceChildBean
import com.solteno.bean.EventBusBean
import com.solteno.bean.MouldBean
import com.solteno.databinding.FragmentSpotChoiceBinding
import com.solteno.tool.key.ResultCodeKey
import com.solteno.tool.util.EventBusUtil
import com.solteno.tool.util.timeUtil.TimePickerUtil
import com.solteno.view.choicePage.AuxiliaryMoreChoiceActivity
import com.solteno.view.choicePage.DeviceChildMoreChoiceActivity
import com.solteno.view.choicePage.DeviceMoreChoiceActivity
import com.solteno.view.choicePage.MouldMoreChoiceActivity
import com.solteno.view.choicePage.PersonSingleChoiceActivity
import com.solteno.view.choicePage.ReasonCodeSingleChoiceActivity

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import java.util.HashMap
import java.util.Locale

class SpotChoiceFragment : BaseFragment(), View.OnClickListener {
    private var _binding: FragmentSpotChoiceBinding? = null
    /**
     * Non-null view of _binding; reading it before onCreateView or after onDestroyView throws a
     * NullPointerException.
     */
    private val binding get() = _binding!!
    /**
     * Label text for the chosen items: the first name alone, or for several items the first name
     * plus a count, e.g. three devices starting with A give "A...(3)".
     */
    private var deviceName: String? = null
    private var deviceChildName: String? = null
    /**
     * Current picker selections; each is sent back to its picker as the preselected list and
     * replaced by the list the picker returns.
     */
    private var mDeviceChoiceItemList: ArrayList<DeviceBean> = ArrayList()
    private var mDeviceChildChoiceItemList: ArrayList<DeviceChildBean> = ArrayList()
    private var mAuxiliaryChoiceItemList: ArrayList<AuxiliaryBean> = ArrayList()
    private var mMouldChoiceList: ArrayList<MouldBean> = ArrayList()
    /**
     * Set by whichever picker returned last: 0 for devices (and for an empty child result), 1 for
     * child devices, 2 for auxiliary items, 8 for moulds; null before any pick and after reset.
     */
    private var deviceType: Int? = null
    /**
     * User ids from the person picker; getIntExtra yields 0 when the result has no "uid" extra.
     */
    private var executorUId: Int? = null
    private var createUId: Int? = null
    /**
     * Ids of the items from the last device-type picker; the confirm map holds this same list
     * instance, not a copy.
     */
    private val mDeviceIdList: ArrayList<Int> = ArrayList()
    /**
     * 0 to 3 for whichever of the four sign checkboxes was clicked last; null when none is
     * selected.
     */
    private var querySignType: Int? = null
    /**
     * Filled only on confirm, parsed from the two date labels; both stay null when no range is
     * chosen.
     */
    private var mBeginDate: Date? = null
    private var mEndDate: Date? = null
    private val mTimePicker: TimePickerUtil = TimePickerUtil()
    /**
     * Parsed from the reason-code picker's "codeValue" extra.
     */
    private var checkType: Int? = null
    /**
     * Rebuilt on every confirm from cbMe (adds 1) and cbLower (adds 2).
     */
    private var executorList: ArrayList<Int> = ArrayList() //执行范围

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        _binding = FragmentSpotChoiceBinding.inflate(inflater, container, false)
        val root = binding.root
        // Every clickable row and checkbox is routed to this fragment's onClick, which switches on
        // the view id.
        binding.rlDevice.setOnClickListener(this)
        binding.rlDeviceChild.setOnClickListener(this)
        binding.rlExecutorPerson.setOnClickListener(this)
        binding.rlCreatePerson.setOnClickListener(this)
        binding.rlTimeBegin.setOnClickListener(this)
        binding.rlTimeFinish.setOnClickListener(this)
        binding.tvReset.setOnClickListener(this)
        binding.tvConfirm.setOnClickListener(this)
        binding.cbSignOne.setOnClickListener(this)
        binding.cbSignTwo.setOnClickListener(this)
        binding.cbSignThree.setOnClickListener(this)
        binding.cbSignFour.setOnClickListener(this)
        binding.rlType.setOnClickListener(this)
        return root
    }

    /**
     * Dispatches on resultCode because the device-type pickers all use request code 0; only person
     * picks need requestCode to tell them apart. The type picker also uses request code 100, but
     * its result arrives under REASON_CODE_RESULT, so it never reaches the person branch.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (resultCode) {
            ResultCodeKey.PERSON_RESULT -> {
                //人员选择结果，按请求码区分责任人和创建人
                when (requestCode) {
                    100 -> {//责任人选择
                        // Request code 100 was set by the executor row; the same picker opened
                        // from the creator row returns with 200.
                        executorUId = data!!.getIntExtra("uid", 0)
                        val userName = data.getStringExtra("userName")
                        binding.tvExecutorPerson.text = userName
                        //字体颜色
                        binding.tvExecutorPerson.setTextColor(
                            ContextCompat.getColor(
                                requireContext(),
                                R.color.colorSecondary
                            )
                        )
                    }
                    200 -> {//创建人选择
                        createUId = data!!.getIntExtra("uid", 0)
                        val userName = data.getStringExtra("userName")
                        binding.tvCreatePerson.text = userName
                        //字体颜色
                        binding.tvCreatePerson.setTextColor(
                            ContextCompat.getColor(
                                requireContext(),
                                R.color.colorSecondary
                            )
                        )
                    }
                }
            }
            ResultCodeKey.DEVICE_RESULT -> {//设备选择
                mDeviceChoiceItemList =
                    data!!.getParcelableArrayListExtra("device_choice_list")!!
                // A new device selection replaces ids left by any earlier picker, including child,
                // auxiliary or mould ids.
                mDeviceIdList.clear()
                // Child selections belong to the previous device, so both the label and the list
                // are cleared.
                binding.tvDeviceChild.text = "请选择（可选）"
                mDeviceChildChoiceItemList.clear()
                if (mDeviceChoiceItemList.size != 0) {
                    // The child row is shown only for exactly one device, because the child picker
                    // is opened with the first device's did.
                    if (mDeviceChoiceItemList.size == 1) {
                        deviceType = 0
                        binding.rlDeviceChild.visibility = View.VISIBLE
                        deviceName = mDeviceChoiceItemList[0].deviceName
                        binding.tvDevice.text = deviceName
                        binding.tvDevice.setTextColor(resources.getColor(R.color.colorSecondary))
                        mDeviceIdList.add(mDeviceChoiceItemList[0].did)
                    } else {
                        deviceType = 0
                        binding.rlDeviceChild.visibility = View.GONE
                        deviceName =
                            mDeviceChoiceItemList[0].deviceName + "...(" + mDeviceChoiceItemList.size + ")"
                        binding.tvDevice.text = deviceName
                        binding.tvDevice.setTextColor(resources.getColor(R.color.colorSecondary))
                        // With several devices every did is collected, e.g. three devices give
                        // three ids.
                        for (i in mDeviceChoiceItemList.indices) {
                            mDeviceIdList.add(mDeviceChoiceItemList[i].did)
                        }
                    }
                } else {
                    // An empty result restores the placeholder and hides the child row;
                    // mDeviceIdList stays empty and deviceType keeps its previous value.
                    binding.tvDevice.text = "请选择"
                    binding.tvDevice.setTextColor(resources.getColor(R.color.text_secondary))
                    binding.rlDeviceChild.visibility = View.GONE
                }
            }
            ResultCodeKey.DEVICE_CHILD_RESULT -> {//子设备选择
                // Child ids replace the parent device id in mDeviceIdList. An empty child result
                // restores the parent device id and sets deviceType back to 0.
                mDeviceChildChoiceItemList =
                    data!!.getParcelableArrayListExtra("deviceChild_choice_list")!!
                mDeviceIdList.clear()
                if (mDeviceChildChoiceItemList.size != 0) {
                    if (mDeviceChildChoiceItemList.size == 1) {
                        deviceType = 1
                        deviceChildName = mDeviceChildChoiceItemList[0].facilityName
                        binding.tvDeviceChild.text = deviceChildName
                        binding.tvDeviceChild.setTextColor(resources.getColor(R.color.colorSecondary))
                        // id is a nullable field; the !! throws if the picker returned a child
                        // without one.
                        mDeviceIdList.add(mDeviceChildChoiceItemList[0].id!!)
                    } else {
                        deviceType = 1
                        deviceChildName =
                            mDeviceChildChoiceItemList[0].facilityName + "...(" + mDeviceChildChoiceItemList.size + ")"
                        binding.tvDeviceChild.text = deviceChildName
                        binding.tvDeviceChild.setTextColor(resources.getColor(R.color.colorSecondary))
                        for (i in mDeviceChildChoiceItemList.indices) {
                            mDeviceIdList.add(mDeviceChildChoiceItemList[i].id!!)
                        }
                    }
                } else {
                    binding.tvDeviceChild.text = "请选择（可选）"
                    binding.tvDeviceChild.setTextColor(resources.getColor(R.color.text_secondary))
                    // Falling back to the parent device reads index 0 of mDeviceChoiceItemList;
                    // the child row that leads here is shown only after a device result with
                    // exactly one entry.
                    deviceType = 0
                    mDeviceIdList.add(mDeviceChoiceItemList[0].did)
                }
            }
            ResultCodeKey.AUXILIARY_RESULT -> {//辅助设备
                mAuxiliaryChoiceItemList =
                    data!!.getParcelableArrayListExtra("auxiliary_choice_list")!!
                mDeviceIdList.clear()
                // Auxiliary items have no children, so the child row is hidden;
                // mDeviceChoiceItemList is not cleared and still preselects in the device picker.
                binding.rlDeviceChild.visibility = View.GONE
                if (mAuxiliaryChoiceItemList.size != 0) {
                    if (mAuxiliaryChoiceItemList.size == 1) {
                        deviceType = 2
                        deviceName = mAuxiliaryChoiceItemList[0].facilityName
                        binding.tvDevice.text = deviceName
                        binding.tvDevice.setTextColor(resources.getColor(R.color.colorSecondary))
                        mDeviceIdList.add(mAuxiliaryChoiceItemList[0].id!!)
                    } else {
                        deviceType = 2
                        deviceName =
                            mAuxiliaryChoiceItemList[0].facilityName + "...(" + mAuxiliaryChoiceItemList.size + ")"
                        binding.tvDevice.text = deviceName
                        binding.tvDevice.setTextColor(resources.getColor(R.color.colorSecondary))
                        for (i in mAuxiliaryChoiceItemList.indices) {
                            mDeviceIdList.add(mAuxiliaryChoiceItemList[i].id!!)
                        }
                    }
                } else {
                    binding.tvDevice.text = "请选择"
                    binding.tvDevice.setTextColor(resources.getColor(R.color.text_secondary))
                }
            }
            ResultCodeKey.REASON_CODE_RESULT -> {//类型
                val name = data!!.getStringExtra("codeName")
                val value = data.getStringExtra("codeValue")
                // A null codeValue leaves checkType null; a non-numeric one throws
                // NumberFormatException.
                checkType = value?.toInt()
                binding.tvType.text = name
            }
            ResultCodeKey.MOULD -> {//模具选择
                mMouldChoiceList =
                    data!!.getParcelableArrayListExtra("mould_choice_list")!!
                mDeviceIdList.clear()
                binding.rlDeviceChild.visibility = View.GONE
                if (mMouldChoiceList.size != 0) {
                    if (mMouldChoiceList.size == 1) {
                        // Mould ids go into the same mDeviceIdList, told apart from device ids
                        // only by deviceType 8.
                        deviceType = 8
                        deviceName = mMouldChoiceList[0].moldName
                        binding.tvDevice.text = deviceName
                        binding.tvDevice.setTextColor(resources.getColor(R.color.colorSecondary))
                        mDeviceIdList.add(mMouldChoiceList[0].id!!)
                    } else {
                        deviceType = 8
                        deviceName =
                            mMouldChoiceList[0].moldName + "...(" + mMouldChoiceList.size + ")"
                        binding.tvDevice.text = deviceName
                        binding.tvDevice.setTextColor(resources.getColor(R.color.colorSecondary))
                        for (i in mMouldChoiceList.indices) {
                            mDeviceIdList.add(mMouldChoiceList[i].id!!)
                        }
                    }
                } else {
                    binding.tvDevice.text = "请选择"
                    binding.tvDevice.setTextColor(resources.getColor(R.color.text_secondary))
                }
            }
        }
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.rl_device -> {//设备选择
                // The dialog index picks the picker: 0 devices, 1 auxiliary items, 2 moulds; any
                // further array entries do nothing.
                val items = resources.getStringArray(R.array.deviceTypeMould)
                val builder = AlertDialog.Builder(
                    requireActivity()
                )
                builder.setItems(items) { _: DialogInterface?, which: Int ->
                    when (which) {
                        0 -> {
                            val intent1 = Intent()
                            intent1.putParcelableArrayListExtra(
                                "device_choice_list",
                                mDeviceChoiceItemList
                            )
                            intent1.setClass(
                                requireActivity(),
                                DeviceMoreChoiceActivity::class.java
                            )
                            // Request code 0 is shared by all three pickers; onActivityResult
                            // tells them apart by result code.
                            startActivityForResult(intent1, 0)
                        }
                        1 -> {
                            val intent2 = Intent()
                            intent2.putParcelableArrayListExtra(
                                "auxiliary_choice_list",
                                mAuxiliaryChoiceItemList
                            )
                            intent2.setClass(
                                requireActivity(),
                                AuxiliaryMoreChoiceActivity::class.java
                            )
                            startActivityForResult(intent2, 0)
                        }
                        2 -> {
                            val intent4 = Intent()
                            intent4.putParcelableArrayListExtra(
                                "mould_choice_list",
                                mMouldChoiceList
                            )
                            intent4.setClass(
                                requireActivity(),
                                MouldMoreChoiceActivity::class.java
                            )
                            startActivityForResult(intent4, 0)
                        }
                    }
                }
                builder.show()
            }
            R.id.rl_deviceChild -> {//子设备选择
                val intent = Intent()
                // Uses the first selected device; the row is visible only when exactly one device
                // is selected.
                intent.putExtra("deviceId", mDeviceChoiceItemList[0].did)
                intent.putParcelableArrayListExtra(
                    "deviceChild_choice_list",
                    mDeviceChildChoiceItemList
                )
                intent.setClass(
                    requireActivity(),
                    DeviceChildMoreChoiceActivity::class.java
                )
                startActivityForResult(intent, 0)
            }
            R.id.rl_executorPerson -> {//责任人选择
                val intent = Intent()
                intent.setClass(
                    requireActivity(),
                    PersonSingleChoiceActivity::class.java
                )
                // Request code 100 marks the executor pick in the PERSON_RESULT branch.
                startActivityForResult(intent, 100)
            }
            R.id.rl_timeBegin -> {//开始时间选择
                val timeBegin = binding.tvTimeBegin.text.toString()
                // The current label text is passed to the picker, the placeholder until a date is
                // picked; confirm later reads the date back from this label and parses it as
                // yyyy-MM-dd.
                mTimePicker.getNoHourTimePick(context, binding.tvTimeBegin, timeBegin)
            }
            R.id.rl_timeFinish -> {//结束时间选择
                val timeFinish = binding.tvTimeFinish.text.toString()
                mTimePicker.getNoHourTimePick(context, binding.tvTimeFinish, timeFinish)
            }
            // Returns labels and query fields to their defaults without sending an event; the next
            // confirm sends the cleared values. cbLower is rechecked as the default, cbMe is
            // untouched, and the picker selection lists keep their contents.
            R.id.tv_reset -> {//重置
                binding.tvDevice.text = "请选择"
                binding.tvDeviceChild.text = "请选择（可选）"
                binding.tvExecutorPerson.text = "请选择"
                binding.tvCreatePerson.text = "请选择"
                binding.tvTimeBegin.text = "请选择"
                binding.tvTimeFinish.text = "请选择"
                binding.cbSignOne.isChecked = false
                binding.cbSignTwo.isChecked = false
                binding.cbSignThree.isChecked = false
                binding.cbSignFour.isChecked = false
                binding.cbLower.isChecked = true
                // The type label is emptied rather than set to the placeholder.
                binding.tvType.text = ""
                querySignType = null
                mDeviceIdList.clear()
                executorUId = null
                createUId = null
                deviceType = null
                mBeginDate = null
                mEndDate = null
                checkType = null
                binding.rlDeviceChild.visibility = View.GONE

                //字体颜色
                binding.tvDevice.setTextColor(
                    ContextCompat.getColor(
                        requireActivity(),
                        R.color.text_secondary
                    )
                )
                binding.tvDeviceChild.setTextColor(
                    ContextCompat.getColor(
                        requireActivity(),
                        R.color.text_secondary
                    )
                )
                binding.tvExecutorPerson.setTextColor(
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
                binding.tvTimeBegin.setTextColor(
                    ContextCompat.getColor(
                        requireActivity(),
                        R.color.text_secondary
                    )
                )
                binding.tvTimeFinish.setTextColor(
                    ContextCompat.getColor(
                        requireActivity(),
                        R.color.text_secondary
                    )
                )
            }
            R.id.tv_confirm -> {//确认
                val timeBegin = binding.tvTimeBegin.text.toString()
                val timeEnd = binding.tvTimeFinish.text.toString()
                // The placeholder marks an unset date. Both unset means no date range; exactly one
                // set shows a toast and returns without sending anything.
                if (timeBegin == "请选择" && timeEnd != "请选择") {
                    Toast.makeText(context, "请选择开始时间", Toast.LENGTH_SHORT).show()
                    return
                } else if (timeBegin != "请选择" && timeEnd == "请选择") {
                    Toast.makeText(context, "请选择结束时间", Toast.LENGTH_SHORT).show()
                    return
                } else {
                    if (timeBegin == "请选择") {
                        mBeginDate = null
                        mEndDate = null
                    } else {
                        val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.CHINA)
                        try {
                            mBeginDate = simpleDateFormat.parse(timeBegin)
                            mEndDate = simpleDateFormat.parse(timeEnd)
                            val calendar = Calendar.getInstance()
                            calendar.time = mEndDate!!
                            // Kotlin indexed assignment calls Calendar.set(year, month, date, 23,
                            // 59, 59), moving the end to the last second of its day. With the same
                            // day D chosen for both labels, begin is D 00:00:00 and end D
                            // 23:59:59, so the range passes the check below.
                            calendar[calendar[Calendar.YEAR], calendar[Calendar.MONTH], calendar[Calendar.DATE], 23, 59] =
                                59
                            mEndDate = calendar.time
                            // A begin date after the end date aborts with a toast; no event is
                            // sent.
                            if (mBeginDate!!.time > mEndDate!!.time) {
                                Toast.makeText(context, "时间范围错误，请重新选择", Toast.LENGTH_SHORT)
                                    .show()
                                return
                            }
                        } catch (e: ParseException) {
                            e.printStackTrace()
                        }
                    }
                }
                // Cleared first so repeated confirms don't pile up entries: both boxes checked
                // give [1, 2], neither gives an empty list.
                executorList.clear()
                if (binding.cbMe.isChecked){
                    executorList.add(1)
                }
                if (binding.cbLower.isChecked){
                    executorList.add(2)
                }
                // Any value may be null; the receiver of event 1016 reads these keys. The two
                // lists are the fragment's live fields, so later picks or a reset change the same
                // lists the map holds.
                val map: MutableMap<String, Any?> = HashMap()
                map["mDeviceIdList"] = mDeviceIdList
                map["executorUId"] = executorUId
                map["createUId"] = createUId
                map["deviceType"] = deviceType
                map["beginDate"] = mBeginDate
                map["endDate"] = mEndDate
                map["querySignType"] = querySignType
                map["checkType"] = checkType
                map["executorList"] = executorList
                EventBusUtil.sendEvent(
                    EventBusBean(1016, map)
                )
            }
            // The four sign checkboxes act as a radio group: a click always leaves the clicked box
            // checked, even one already checked, and clears the other three.
            R.id.cb_sign_one -> {
                binding.cbSignOne.isChecked = true
                binding.cbSignTwo.isChecked = false
                binding.cbSignThree.isChecked = false
                binding.cbSignFour.isChecked = false
                querySignType = 0
            }
            R.id.cb_sign_two -> {
                binding.cbSignOne.isChecked = false
                binding.cbSignTwo.isChecked = true
                binding.cbSignThree.isChecked = false
                binding.cbSignFour.isChecked = false
                querySignType = 1
            }
            R.id.cb_sign_three -> {
                binding.cbSignOne.isChecked = false
                binding.cbSignTwo.isChecked = false
                binding.cbSignThree.isChecked = true
                binding.cbSignFour.isChecked = false
                querySignType = 2
            }
            R.id.cb_sign_four -> {
                binding.cbSignOne.isChecked = false
                binding.cbSignTwo.isChecked = false
                binding.cbSignThree.isChecked = false
                binding.cbSignFour.isChecked = true
                querySignType = 3
            }
            R.id.rl_createPerson -> {//创建人选择
                val intent3 = Intent()
                intent3.setClass(
                    requireActivity(),
                    PersonSingleChoiceActivity::class.java
                )
                // Request code 200 marks the creator pick in the PERSON_RESULT branch.
                startActivityForResult(intent3, 200)
            }
            R.id.rl_type -> {//类型选择
                val intent5 = Intent()
                // typeId 53 and the matching title string are passed on to the reason-code picker.
                intent5.putExtra("typeId", 53)
                intent5.putExtra("typeName", getString(R.string.table_type53))
                intent5.setClass(
                    requireActivity(),
                    ReasonCodeSingleChoiceActivity::class.java
                )
                startActivityForResult(intent5, 100)
            }
        }
    }

    /**
     * The fragment can outlive its view, so the binding is dropped here; the binding getter throws
     * from now until the next onCreateView.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
}
