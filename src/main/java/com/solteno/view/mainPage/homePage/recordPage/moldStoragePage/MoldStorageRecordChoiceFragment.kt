/*
 * Filter side panel for mold storage records: the user picks a receiving person and a mold through
 * single-choice activities, ticks the in-progress or finished boxes, and picks a begin and end
 * day. Confirm then checks these values and posts them as one event. Picker results come back
 * through the launcher registered in onViewCreated and are stored in the id and name fields.
 * Confirm later reads those fields together with the checkboxes and date texts. The binding lives
 * from onCreateView to onDestroyView, so clicks and results must arrive in between. setType must
 * be called before the mold picker opens, because its value is passed to that activity.
 */
package com.solteno.view.mainPage.homePage.recordPage.moldStoragePage

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import com.solteno.R
import com.solteno.base.BaseFragment
import com.solteno.bean.EventBusBean
import com.solteno.databinding.FragmentMoldStorageRecordChoiceBinding
import com.solteno.tool.key.ResultCodeKey
import com.solteno.tool.util.EventBusUtil
import com.solteno.tool.util.timeUtil.TimePickerUtil
import com.solteno.view.choicePage.MouldSingleChoiceActivity
import com.solteno.view.choicePage.PersonSingleChoiceActivity
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.HashMap
import java.util.Locale

/**
 * 模具存储记录筛选侧边栏
 */
class MoldStorageRecordChoiceFragment : BaseFragment(), View.OnClickListener {
    private var _binding: FragmentMoldStorageRecordChoiceBinding? = null
    /**
     * Non-null access to _binding; it throws if used before onCreateView or after onDestroyView.
     */
    private val binding get() = _binding!!
    /**
     * Both date fields use this one helper, each passing its own TextView and current text.
     */
    private val mTimePicker = TimePickerUtil()

    //领用人ID,设备类型ID和模具ID
    private var receivePersonId: Int? = null
    private var deviceTypeId: Int? = null
    private var moldId: Int? = null

    /**
     * Raw text of the date fields, read again from the views before each use.
     */
    private var timeBegin: String? = null//开始时间
    private var timeFinish: String? = null//结束时间
    /**
     * Parsed bounds sent on Confirm; both are null when no range is chosen, and the finish bound
     * is moved to the last second of its day.
     */
    private var mDate_begin: Date? = null //传递开始时间
    private var mDate_finish: Date? = null //传递结束时间

    //点击完成和进行中logType：1-已完成，2-进行中
    private var logType: Int? = null

    //模具名称
    private var moldName: String? = null
    private var moldType: String? = null

    /**
     * One launcher serves both the person and the mold picker; the result code tells the replies
     * apart. It is set to null in onDestroyView.
     */
    private var mLauncher: ActivityResultLauncher<Intent>? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentMoldStorageRecordChoiceBinding.inflate(inflater, container, false)
        binding.apply {
            tvReceivePerson.setOnClickListener(this@MoldStorageRecordChoiceFragment)
            tvMold.setOnClickListener(this@MoldStorageRecordChoiceFragment)
            cbConduct.setOnClickListener(this@MoldStorageRecordChoiceFragment)
            cbFinish.setOnClickListener(this@MoldStorageRecordChoiceFragment)
            tvTimeBegin.setOnClickListener(this@MoldStorageRecordChoiceFragment)
            tvTimeFinish.setOnClickListener(this@MoldStorageRecordChoiceFragment)
            tvReset.setOnClickListener(this@MoldStorageRecordChoiceFragment)
            tvConfirm.setOnClickListener(this@MoldStorageRecordChoiceFragment)
        }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Registered here and shared by both pickers; the branch that updates state is chosen by
        // the result code, not by which view was tapped.
        mLauncher = registerActResult {
            when (it.resultCode) {
                // 模具选择返回
                ResultCodeKey.MOULD -> {
                    // getIntExtra gives 0 when the extra is missing; a null result intent leaves
                    // moldId null.
                    moldId = it.data?.getIntExtra("mouldId", 0)
                    moldName = it.data?.getStringExtra("mouldName")
                    binding.view.visibility = View.GONE
                    binding.tvMold.text = moldName
                }

                // 人员选择返回
                ResultCodeKey.PERSON_RESULT -> {
                    // getIntExtra gives 0 when "uid" is missing; a null intent leaves the id null.
                    receivePersonId = it.data?.getIntExtra("uid", 0)
                    val receivePersonName =
                        it.data?.getStringExtra("userName")
                    binding.tvReceivePerson.text = receivePersonName
                }
            }
        }
    }

    /**
     * Stores the type sent as the "moldType" extra to the mold picker; reset does not clear it.
     */
    fun setType(type:String?) {
        moldType = type
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.tv_receivePerson -> {
                mLauncher?.apply {
                    launch(
                        Intent(
                            requireActivity(), PersonSingleChoiceActivity::class.java
                        ), this
                    )
                }
            }

            R.id.tv_mold -> {
                mLauncher?.apply {
                    launch(
                        Intent(requireActivity(), MouldSingleChoiceActivity::class.java).putExtra(
                            "moldType", moldType
                        ), this
                    )
                }

            }

            // Clears the shown fields and the person and mold ids, so the next Confirm sends null
            // for both.
            R.id.tv_reset -> {
                binding.apply {
                    tvReceivePerson.text = ""
                    tvMold.text = ""
                    cbConduct.isChecked = false
                    cbFinish.isChecked = false
                    tvTimeBegin.text = ""
                    tvTimeFinish.text = ""
                }
                receivePersonId = null
                deviceTypeId = null
                moldId = null
            }

            R.id.tv_timeBegin -> {
                // Reads the field's current text before opening the day picker, which receives
                // both the field and that text.
                timeBegin = binding.tvTimeBegin.text.toString()
                mTimePicker.getNoHourTimePick(this.context, binding.tvTimeBegin, timeBegin)
            }

            R.id.tv_timeFinish -> {
                timeFinish = binding.tvTimeFinish.text.toString()
                mTimePicker.getNoHourTimePick(this.context, binding.tvTimeFinish, timeFinish)
            }

            R.id.tv_confirm -> {
                // Reset first so that, when neither box is ticked, logType stays null.
                logType = null
                timeBegin = binding.tvTimeBegin.text.toString()
                timeFinish = binding.tvTimeFinish.text.toString()

                //不能只选一个时间
                if ((timeBegin.isNullOrEmpty() && timeFinish.isNullOrEmpty().not()) || (timeBegin.isNullOrEmpty()
                        .not() && timeFinish.isNullOrEmpty())
                ) {
                    Toast.makeText(
                        context, if (timeBegin.isNullOrEmpty()) "请选择开始时间" else "请选择结束时间", Toast.LENGTH_SHORT
                    ).show()
                    return
                }
                //时间不为空,检查时间范围是否错误
                if (timeBegin.isNullOrEmpty() || timeBegin!!.isEmpty()) {
                    mDate_begin = null
                    mDate_finish = null
                } else {
                    // Both texts use the yyyy-MM-dd form. By this point both texts are either
                    // empty or set, so parsing only when begin is set also covers the finish.
                    val sdf = SimpleDateFormat("yyyy-MM-dd", Locale.CHINA)
                    try {
                        mDate_begin = sdf.parse(timeBegin)
                        mDate_finish = sdf.parse(timeFinish)
                        val calendar = Calendar.getInstance()
                        calendar.time = mDate_finish
                        // Moves the finish to 23:59:59 of its day so the range covers that whole
                        // day. For example, with the same day on both ends, begin parses to
                        // 00:00:00 and finish ends up 86399 seconds later, which passes the check
                        // below.
                        calendar.set(
                            calendar.get(Calendar.YEAR), calendar.get(
                                Calendar.MONTH
                            ), calendar.get(Calendar.DAY_OF_MONTH), 23, 59, 59
                        )
                        mDate_finish = calendar.time
                        // A begin strictly after the adjusted finish is rejected; the same day on
                        // both ends is allowed.
                        if ((mDate_begin?.time ?: 0L) > (mDate_finish?.time ?: 0L)) {
                            Toast.makeText(context, "时间范围错误，请重新选择", Toast.LENGTH_SHORT).show()
                            return
                        }
                    } catch (e: ParseException) {
                        e.printStackTrace()
                    }
                }

                // Both boxes ticked means no state filter (null); only in-progress gives 2, only
                // finished gives 1, and neither keeps the null set above.
                if (binding.cbFinish.isChecked && binding.cbConduct.isChecked) {
                    logType = null
                } else if (binding.cbConduct.isChecked) {
                    logType = 2
                } else if (binding.cbFinish.isChecked) {
                    logType = 1
                }

                // Each key carries one filter, with null meaning that filter is unset; the map is
                // posted under event code 1016.
                val dataMap: MutableMap<String, Any?> = HashMap()
                dataMap["receivePersonId"] = receivePersonId
                dataMap["moldId"] = moldId
                dataMap["logType"] = logType
                dataMap["timeBegin"] = mDate_begin
                dataMap["timeFinish"] = mDate_finish
                EventBusUtil.sendEvent(EventBusBean(1016, dataMap))
            }
        }
    }

    /**
     * Drops the binding and launcher when the view goes away; any later use of binding would
     * throw.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
        mLauncher = null
    }
}
