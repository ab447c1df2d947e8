/*
 * Builds the filter form for quality spot-check orders and turns the user's picks into one filter
 * map that is posted as an event. Tapping a row either opens a picker activity for a result or
 * changes local state in place. onActivityResult then routes each reply by its result code,
 * storing the chosen items, their ids and a numeric deviceType, and writing a short label into the
 * matching row. Device, child part, tooling and mould picks all share mDeviceIdList, and each of
 * those results clears and refills it, so only the latest such pick supplies ids. Confirm checks
 * the date pair, stretches the end date to the end of its day and sends the collected fields,
 * while reset returns every field and label to its empty state.
 */
package com.solteno.view.mainPage.workPage.qualityPage.qualitySurePage

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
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
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * 质量 抽检单 筛选
 */
class QualityChoiceFragment : BaseFragment(), View.OnClickListener {
    /**
     * Backing field for the view binding. It is set in onCreateView and cleared in onDestroyView,
     * so the non-null getter below throws whenever it is used while no view exists.
     */
    private var _binding: FragmentSpotChoiceBinding? = null
    private val binding: FragmentSpotChoiceBinding get() = _binding!!
    //公共属性
    //开始时间实体
    private var mBeginDate: Date? = null

    //结束时间实体
    private var mEndDate: Date? = null

    //时间选择器
    private val mTimePicker = TimePickerUtil()

    //设备选择器Item
    private var mDeviceChoiceItemList = ArrayList<DeviceBean>()

    //设备子部件选择器Item
    private var mDeviceChildChoiceItemList = ArrayList<DeviceChildBean>()

    //工装选择器Item
    private var mAuxiliaryChoiceItemList = ArrayList<AuxiliaryBean>()

    //模具选择器Item
    private var mMouldChoiceList = ArrayList<MouldBean>()

    //设备id集合
    private val mDeviceIdList = ArrayList<Int>()
    /**
     * Filter fields sent on confirm, where null means the filter is unset. deviceType is set to 0
     * by device results and by an empty child result, 1 by child-part results, 2 by tooling
     * results and 8 by mould results. deviceName and deviceChildName only hold the label text
     * shown in the rows.
     */
    private var deviceType:Int? = null
    private var deviceName:String? = null
    private var deviceChildName:String? = null
    private var executorUId:Int? = null
    private var createUId:Int? = null
    /**
     * querySignType holds 0 to 3 from the four sign check boxes. checkType holds the numeric code
     * value returned by the reason-code picker.
     */
    private var querySignType:Int? = null
    private var checkType:Int? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment returns the root view and the framework
        // attaches it.
        _binding = FragmentSpotChoiceBinding.inflate(inflater, container, false)
        val root: LinearLayout = binding.root

        // 隐藏原有
        binding.rlCheck.visibility = View.GONE

        //点击监听
        binding.rlDevice.setOnClickListener(this) //设备
        binding.rlDeviceChild.setOnClickListener(this) //设备子部件
        binding.rlExecutorPerson.setOnClickListener(this) //执行人
        binding.rlCreatePerson.setOnClickListener(this) //创建人
        binding.rlTimeBegin.setOnClickListener(this) //开始时间
        binding.rlTimeFinish.setOnClickListener(this) //结束时间
        binding.tvReset.setOnClickListener(this) //重置按钮
        binding.tvConfirm.setOnClickListener(this) //确定按钮
        // All four sign boxes go through the same handler, which checks only the tapped box, so
        // together they act as a single-choice group.
        binding.cbSignOne.setOnClickListener(this)
        binding.cbSignTwo.setOnClickListener(this)
        binding.cbSignThree.setOnClickListener(this)
        binding.cbSignFour.setOnClickListener(this)
        binding.rlType.setOnClickListener(this) // 抽检类型

        return root
    }

    /**
     * Single click handler for every row and button registered in onCreateView, dispatched on the
     * view id. Picker rows only launch activities, and their replies are applied later in
     * onActivityResult.
     */
    override fun onClick(v: View) {
        when (v.id) {
            //执行人选项
            R.id.rl_executorPerson -> {
                //跳转到带人员页面
                val intent = Intent()
                intent.setClass(requireActivity(), PersonSingleChoiceActivity::class.java)
                // Request code 100 marks this person pick as the executor. onActivityResult uses
                // it to tell this pick apart from the creator pick, which uses 200.
                startActivityForResult(intent, 100)
            }
            // 抽检类型
            R.id.rl_type -> {
                //跳转到抽检类型
                val intent = Intent()
                // The reason-code picker also uses request code 100. This does not clash with the
                // executor pick, because onActivityResult branches on the result code first and
                // reads the request code only inside the person branch. The fixed typeId 57 and
                // its string label are passed to the picker unchanged.
                intent.putExtra("typeId", 57) // 抽检类型
                intent.putExtra(
                    "typeName",
                    getString(R.string.table_type57)
                )
                intent.setClass(requireActivity(), ReasonCodeSingleChoiceActivity::class.java)
                startActivityForResult(intent, 100)
            }
            //创建人选项
            R.id.rl_createPerson -> {
                val intent = Intent()
                intent.setClass(requireActivity(), PersonSingleChoiceActivity::class.java)
                startActivityForResult(intent, 200)
            }
            //设备选项
            R.id.rl_device -> {
                // The dialog index follows the array order: 0 opens the device picker, 1 the
                // tooling picker and 2 the mould picker, and any other index does nothing. All
                // three use request code 0, and their replies are told apart only by result code.
                val deviceTypeList = resources.getStringArray(R.array.deviceTypeMould)
                AlertDialog.Builder(requireActivity()).apply {
                    setItems(deviceTypeList) { _, i ->
                        when (i) {
                            //设备
                            0 -> {
                                //跳转到设备页面
                                val deviceIntent = Intent()
                                // Passing the current list lets the picker show the earlier
                                // selection. The reply replaces this list object instead of
                                // merging into it.
                                deviceIntent.putParcelableArrayListExtra("device_choice_list",mDeviceChoiceItemList)
                                deviceIntent.setClass(
                                    requireActivity(),
                                    DeviceMoreChoiceActivity::class.java
                                )
                                startActivityForResult(deviceIntent, 0)
                            }
                            //工装
                            1 -> {
                                //跳转到工装页面
                                val auxiliaryIntent = Intent()
                                auxiliaryIntent.putParcelableArrayListExtra("auxiliary_choice_list",mAuxiliaryChoiceItemList)
                                auxiliaryIntent.setClass(
                                    requireActivity(),
                                    AuxiliaryMoreChoiceActivity::class.java
                                )
                                startActivityForResult(auxiliaryIntent, 0)
                            }
                            //模具
                            2 -> {
                                //跳转到模具页面
                                val mouldIntent = Intent()
                                mouldIntent.putParcelableArrayListExtra("mould_choice_list",mMouldChoiceList)
                                mouldIntent.setClass(
                                    requireActivity(),
                                    MouldMoreChoiceActivity::class.java
                                )
                                startActivityForResult(mouldIntent, 0)
                            }
                        }
                    }
                }.show()
            }
            //设备子部件
            R.id.rl_deviceChild -> {
                //跳转到设备子部件页面
                val deviceChildIntent = Intent()
                // Reads the first chosen device, so the device list must not be empty here. The
                // child row is made visible only in the branch where exactly one device was
                // picked, which makes index 0 that single device.
                deviceChildIntent.putExtra("deviceId",mDeviceChoiceItemList[0].did)
                deviceChildIntent.putParcelableArrayListExtra("deviceChild_choice_list",mDeviceChildChoiceItemList)
                deviceChildIntent.setClass(
                    requireActivity(),
                    DeviceChildMoreChoiceActivity::class.java
                )
                startActivityForResult(deviceChildIntent, 0)
            }
            //开始时间选项
            R.id.rl_timeBegin -> {
                //反馈时间选择实现无小时的时间选择框
                val tvTime = binding.tvTimeBegin.text.toString()
                // The row's current text is passed as the starting value. Confirm later parses the
                // dates from these two text views, so their text is the only place the chosen days
                // are kept until then.
                mTimePicker.getNoHourTimePick(getContext(), binding.tvTimeBegin, tvTime)
            }
            //结束时间选项
            R.id.rl_timeFinish -> {
                val tvTime = binding.tvTimeFinish.text.toString()
                mTimePicker.getNoHourTimePick(getContext(), binding.tvTimeFinish, tvTime)
            }

            R.id.cb_sign_one -> {
                // Setting the tapped box back to checked after clearing the others means a second
                // tap on a box that is already checked leaves it checked. Only reset clears the
                // whole group.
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
            //重置按钮
            R.id.tv_reset -> {
                //布局恢复默认
                binding.tvDevice.text = "请选择"
                // Reset puts the time labels back to the same placeholder text that confirm
                // compares against, so after reset confirm treats both dates as unselected.
                binding.tvDeviceChild.text = "请选择（可选）"
                binding.tvExecutorPerson.text = "请选择"
                binding.tvCreatePerson.text = "请选择"
                binding.tvTimeBegin.text = "请选择"
                binding.tvTimeFinish.text = "请选择"
                binding.cbSignOne.isChecked = false
                binding.cbSignTwo.isChecked = false
                binding.cbSignThree.isChecked = false
                binding.cbSignFour.isChecked = false
                // With querySignType back to null, the confirm map carries no sign filter until a
                // box is tapped again.
                querySignType = null
                binding.tvType.text = ""
                //清空数据
                mDeviceIdList.clear()
                // Clearing these lists also empties the preselection that each picker receives the
                // next time it opens.
                mDeviceChoiceItemList.clear()
                mDeviceChildChoiceItemList.clear()
                mAuxiliaryChoiceItemList.clear()
                mMouldChoiceList.clear()
                executorUId = null
                createUId = null
                deviceType = null
                mBeginDate = null
                mEndDate = null
                checkType = null
                //隐藏子部件加壳
                binding.rlDeviceChild.visibility = View.GONE
                //文字颜色恢复系统默认
                binding.tvDevice.setTextColor(ContextCompat.getColor(requireActivity(), R.color.text_secondary))
                // Label colours return to the secondary text colour used for unselected rows,
                // matching the empty branches in onActivityResult.
                binding.tvDeviceChild.setTextColor(ContextCompat.getColor(requireActivity(), R.color.text_secondary))
                binding.tvExecutorPerson.setTextColor(ContextCompat.getColor(requireActivity(), R.color.text_secondary))
                binding.tvCreatePerson.setTextColor(ContextCompat.getColor(requireActivity(), R.color.text_secondary))
                binding.tvTimeBegin.setTextColor(ContextCompat.getColor(requireActivity(), R.color.text_secondary))
                binding.tvTimeFinish.setTextColor(ContextCompat.getColor(requireActivity(), R.color.text_secondary))
            }
            //确定按钮
            R.id.tv_confirm -> {
                //处理时间选择
                val timeBegin = binding.tvTimeBegin.text.toString()
                val timeFinish = binding.tvTimeFinish.text.toString()
                // The order of branches matters. The first two catch a single chosen date and
                // return without sending, so the third branch is reached only when neither date
                // was chosen, and the else branch only when both were.
                when {
                    //只选择了开始时间
                    timeBegin != "请选择" && timeFinish == "请选择" -> {
                        // Toast 提示请选择结束时间
                        Toast.makeText(
                            context,
                            "请选择结束时间",
                            Toast.LENGTH_SHORT
                        ).show()
                        return
                    }
                    //只选择了结束时间
                    timeBegin == "请选择" && timeFinish != "请选择" -> {
                        // Toast 提示请选择开始时间
                        Toast.makeText(
                            context,
                            "请选择开始时间",
                            Toast.LENGTH_SHORT
                        ).show()
                        return
                    }
                    //一个都没选，表示不用查询时间范围
                    timeBegin == "请选择" -> {
                        // No time range is sent: both dates go into the map as null.
                        mBeginDate = null
                        mEndDate = null
                    }
                    else -> {
                        //格式化字符串日期
                        val sdf = SimpleDateFormat("yyyy-MM-dd", Locale.CHINA)
                        //设置起始结束时间的日历实体
                        try {
                            //设置实体
                            mBeginDate = sdf.parse(timeBegin)!!
                            // Both texts are parsed with the same yyyy-MM-dd pattern, so each
                            // result is midnight at the start of its day.
                            mEndDate = sdf.parse(timeFinish)!!
                            //结束时间让小时分秒拉满，这样可以表示当天
                            val endCal = Calendar.getInstance()
                            endCal.time = mEndDate!!
                            // Moving the end to 23:59:59 makes the range cover the whole last day.
                            // For example, choosing the same day for both gives 00:00:00 to
                            // 23:59:59 of that day instead of a single instant, and the
                            // begin-after-end check still passes. Milliseconds stay at the 0 left
                            // by parsing.
                            endCal.set(
                                endCal[Calendar.YEAR],
                                endCal[Calendar.MONTH],
                                endCal[Calendar.DAY_OF_MONTH],
                                23,
                                59,
                                59
                            )
                            //得到最终结束时间
                            mEndDate = endCal.time
                            //校验时间范围
                            if (mBeginDate!!.time > mEndDate!!.time) {
                                //Toast 提示时间范围错误，请重新选择
                                Toast.makeText(
                                    context, "时间范围错误，请重新选择",
                                    Toast.LENGTH_SHORT
                                ).show()
                                // Returning here keeps the reversed range from being sent. Both
                                // date fields keep the parsed values until the next confirm or
                                // reset.
                                return
                            }
                        } catch (e: ParseException) {
                            e.printStackTrace()
                        }
                    }
                }
                //构建数据并传给页面
                val mOrderChoiceMap = HashMap<String, Any?>()
                // Each key is always written, even when its value is null, so the receiver sees
                // the full key set on every confirm. The map holds mDeviceIdList itself rather
                // than a copy. The event is tagged with the fixed code 1016 and carries this map
                // as its payload.
                mOrderChoiceMap["mDeviceIdList"] = mDeviceIdList
                mOrderChoiceMap["executorUId"] = executorUId
                mOrderChoiceMap["createUId"] = createUId
                mOrderChoiceMap["deviceType"] = deviceType
                mOrderChoiceMap["beginDate"] = mBeginDate
                mOrderChoiceMap["endDate"] = mEndDate
                mOrderChoiceMap["querySignType"] = querySignType
                mOrderChoiceMap["checkType"] = checkType
                //构建实体
                EventBusUtil.sendEvent(EventBusBean(1016, mOrderChoiceMap))
            }
        }
    }

    /**
     * Handles replies from every picker opened in onClick. It dispatches on resultCode instead of
     * requestCode, because the device, tooling and mould pickers all use request code 0 and the
     * reason-code and executor pickers share 100. A result code that is not listed here changes
     * nothing.
     */
    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?
    ) {
        super.onActivityResult(requestCode, resultCode, data)
        when (resultCode) {
            ResultCodeKey.DEVICE_CHILD_RESULT -> {
                //数据过来格式设置
                mDeviceChildChoiceItemList = data!!.getParcelableArrayListExtra("deviceChild_choice_list")!!
                //清空原有数据
                mDeviceIdList.clear()
                // Branches on how many child parts came back: none, one or several.
                when {
                    mDeviceChildChoiceItemList.size == 0 -> {
                        //恢复默认 和原来一样
                        binding.tvDeviceChild.text = "请选择（可选）"
                        // An empty child selection falls back to the single chosen device's id.
                        binding.tvDeviceChild.setTextColor(resources.getColor(R.color.text_secondary))
                        // deviceType returns to 0, the same value the single-device result sets,
                        // and is paired with that device's did.
                        deviceType = 0
                        mDeviceIdList.add(mDeviceChoiceItemList[0].did)
                    }
                    // A single child part sets deviceType 1, shows its facilityName as the label
                    // and sends only its id.
                    mDeviceChildChoiceItemList.size == 1 -> {
                        //设置已选择的颜色
                        deviceType = 1
                        deviceChildName = mDeviceChildChoiceItemList[0].facilityName
                        binding.tvDeviceChild.text = deviceChildName
                        binding.tvDeviceChild.setTextColor(resources.getColor(R.color.colorSecondary))
                        //添加已选择的Id
                        mDeviceIdList.add(mDeviceChildChoiceItemList[0].id)
                    }
                    else -> {
                        deviceType = 1
                        // Label example: three parts whose first is named A display as A...(3).
                        // The ids of all three are added in list order.
                        deviceChildName = (mDeviceChildChoiceItemList[0].facilityName
                                + "..." + "(" + mDeviceChildChoiceItemList.size + ")")
                        binding.tvDeviceChild.text = deviceChildName
                        binding.tvDeviceChild.setTextColor(resources.getColor(R.color.colorSecondary))
                        //添加已选择的Id
                        for (i in mDeviceChildChoiceItemList.indices) {
                            mDeviceIdList.add(mDeviceChildChoiceItemList[i].id)
                        }
                    }
                }
            }
            // Tooling results first clear the ids and hide the child row, because child parts are
            // offered only under a single device pick.
            ResultCodeKey.AUXILIARY_RESULT -> {
                //数据过来格式设置
                mAuxiliaryChoiceItemList = data!!.getParcelableArrayListExtra("auxiliary_choice_list")!!
                //清空原有数据
                mDeviceIdList.clear()
                //隐藏子部件加壳
                binding.rlDeviceChild.visibility = View.GONE
                when {
                    mAuxiliaryChoiceItemList.size == 0 -> {
                        //恢复默认 和原来一样
                        binding.tvDevice.text = "请选择"
                        binding.tvDevice.setTextColor(resources.getColor(R.color.text_secondary))
                    }
                    mAuxiliaryChoiceItemList.size == 1 -> {
                        //设置已选择的颜色
                        deviceType = 2
                        deviceName = mAuxiliaryChoiceItemList[0].facilityName
                        binding.tvDevice.text = deviceName
                        binding.tvDevice.setTextColor(resources.getColor(R.color.colorSecondary))
                        //添加已选择的Id
                        mDeviceIdList.add(mAuxiliaryChoiceItemList[0].id)
                    }
                    else -> {
                        // Same label format as the other multi-pick branches, with the number of
                        // tooling items in brackets, and every item's id is added.
                        deviceType = 2
                        deviceName = (mAuxiliaryChoiceItemList[0].facilityName
                                + "..." + "(" + mAuxiliaryChoiceItemList.size + ")")
                        binding.tvDevice.text = deviceName
                        binding.tvDevice.setTextColor(resources.getColor(R.color.colorSecondary))
                        //添加已选择的Id
                        for (i in mAuxiliaryChoiceItemList.indices) {
                            mDeviceIdList.add(mAuxiliaryChoiceItemList[i].id)
                        }
                    }
                }
            }
            ResultCodeKey.REASON_CODE_RESULT -> {
                val typeName = data!!.getStringExtra("codeName")
                val typeValue = data.getStringExtra("codeValue")
                // toInt turns the returned code value string into the int sent as checkType. A
                // missing codeValue leaves checkType null, and the row shows codeName.
                checkType = typeValue?.toInt()
                binding.tvType.text = typeName
            }
            // Mould results follow the same steps as tooling results, but labels use moldName and
            // deviceType becomes 8.
            ResultCodeKey.MOULD -> {
                //数据过来格式设置
                mMouldChoiceList = data!!.getParcelableArrayListExtra("mould_choice_list")!!
                //清空原有数据
                mDeviceIdList.clear()
                //隐藏子部件加壳
                binding.rlDeviceChild.visibility = View.GONE
                when {
                    mMouldChoiceList.size == 0 -> {
                        //恢复默认 和原来一样
                        binding.tvDevice.text = "请选择"
                        binding.tvDevice.setTextColor(resources.getColor(R.color.text_secondary))
                    }
                    mMouldChoiceList.size == 1 -> {
                        //设置已选择的颜色
                        deviceType = 8
                        // moldName supplies the label for a single mould, and the mould's id goes
                        // into the shared id list.
                        deviceName = mMouldChoiceList[0].moldName
                        binding.tvDevice.text = deviceName
                        binding.tvDevice.setTextColor(resources.getColor(R.color.colorSecondary))
                        //添加已选择的Id
                        mDeviceIdList.add(mMouldChoiceList[0].id)
                    }
                    else -> {
                        deviceType = 8
                        deviceName = (mMouldChoiceList[0].moldName
                                + "..." + "(" + mMouldChoiceList.size + ")")
                        binding.tvDevice.text = deviceName
                        binding.tvDevice.setTextColor(resources.getColor(R.color.colorSecondary))
                        //添加已选择的Id
                        for (i in mMouldChoiceList.indices) {
                            mDeviceIdList.add(mMouldChoiceList[i].id)
                        }
                    }
                }
            }
            //人员选择，按请求码区分执行人和创建人
            ResultCodeKey.PERSON_RESULT -> {
                // The same PERSON_RESULT serves both person rows. The request code given in
                // onClick decides which field and label are filled: 100 for the executor and 200
                // for the creator.
                when (requestCode) {
                    100 -> {
                        // A reply without uid yields 0 instead of null, so an executor filter is
                        // then sent with the value 0.
                        executorUId = data!!.getIntExtra("uid", 0)
                        val userName = data.getStringExtra("userName")
                        binding.tvExecutorPerson.text = userName
                        binding.tvExecutorPerson.setTextColor(ContextCompat.getColor(requireContext(), R.color.colorSecondary))
                    }
                    200 -> {
                        createUId = data!!.getIntExtra("uid", 0)
                        val userName = data.getStringExtra("userName")
                        binding.tvCreatePerson.text = userName
                        binding.tvCreatePerson.setTextColor(ContextCompat.getColor(requireContext(), R.color.colorSecondary))
                    }
                }
            }
            // A new device pick replaces the device list and always drops any child-part selection
            // and resets its label, so no child parts chosen under an earlier device remain.
            ResultCodeKey.DEVICE_RESULT -> {
                //数据过来格式设置
                mDeviceChoiceItemList = data!!.getParcelableArrayListExtra("device_choice_list")!!
                //清空原有数据
                mDeviceIdList.clear()
                //清空原有数据
                mDeviceChildChoiceItemList.clear()
                binding.tvDeviceChild.text = "请选择（可选）"
                when {
                    mDeviceChoiceItemList.size == 0 -> {
                        //恢复默认 和原来一样
                        binding.tvDevice.text = "请选择"
                        binding.tvDevice.setTextColor(resources.getColor(R.color.text_secondary))
                        binding.rlDeviceChild.visibility = View.GONE
                    }
                    mDeviceChoiceItemList.size == 1 -> {
                        // Only a single device shows the child row, which is what lets the child
                        // picker safely read index 0 of this list.
                        deviceType = 0
                        binding.rlDeviceChild.visibility = View.VISIBLE
                        //设置已选择的颜色
                        deviceName  = mDeviceChoiceItemList[0].deviceName
                        binding.tvDevice.text = deviceName
                        binding.tvDevice.setTextColor(resources.getColor(R.color.colorSecondary))
                        //添加已选择的Id
                        mDeviceIdList.add(mDeviceChoiceItemList[0].did)
                    }
                    else -> {
                        // With several devices the child row is hidden, so child parts can be
                        // picked only while exactly one device is chosen.
                        deviceType = 0
                        //隐藏子部件加壳
                        binding.rlDeviceChild.visibility = View.GONE
                        deviceName = (mDeviceChoiceItemList[0].deviceName
                                + "..." + "(" + mDeviceChoiceItemList.size + ")")
                        binding.tvDevice.text = deviceName
                        binding.tvDevice.setTextColor(resources.getColor(R.color.colorSecondary))
                        //添加已选择的Id
                        for (i in mDeviceChoiceItemList.indices) {
                            mDeviceIdList.add(mDeviceChoiceItemList[i].did)
                        }
                    }
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding lets the view tree be released while the fragment instance itself
        // lives on, after which any binding access throws.
        _binding = null
    }


}
