/*
 * Gathers filter choices (an executor picked in a separate activity, a task type from a dialog,
 * four status check boxes and a begin/end date) and on confirm posts them together as one event
 * through EventBusUtil. onClick opens the pickers and holds each choice in a field or view text.
 * onActivityResult fills in the executor, and the confirm branch turns check boxes and date texts
 * into code lists and Date values. The binding is only valid between onCreateView and
 * onDestroyView.
 */
package com.solteno.view.mainPage.homePage.recordPage.matBalancePage

import android.app.AlertDialog
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import com.solteno.R
import com.solteno.base.BaseFragment
import com.solteno.bean.EventBusBean
import com.solteno.databinding.FragmentMatBalanceRecordChoiceBinding
import com.solteno.tool.key.ResultCodeKey
import com.solteno.tool.util.EventBusUtil
import com.solteno.tool.util.timeUtil.TimePickerUtil
import com.solteno.view.choicePage.PersonSingleChoiceActivity

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.HashMap
import java.util.Locale

class MatBalanceRecordChoiceFragment : BaseFragment(), View.OnClickListener {

    private var mTypeStr: String? = null
    private var executorName: String? = null
    /**
     * Null means no executor is chosen, and it is sent as null in the event map.
     */
    private var executorUid: Int? = null
    private var mBeginDate: Date? = null
    private var mEndDate: Date? = null
    private val mTimePicker = TimePickerUtil()
    /**
     * Rebuilt from the check boxes on every confirm, so it holds codes 0 to 3 in box order.
     */
    private val mStatusList = mutableListOf<Int>()
    /**
     * Holds at most one task type code, since every dialog pick clears it first.
     */
    private val mTypeList = mutableListOf<Int>()
    private var _binding: FragmentMatBalanceRecordChoiceBinding? = null
    /**
     * Throws if read after onDestroyView has set the backing field to null.
     */
    private val binding get() = _binding!!
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentMatBalanceRecordChoiceBinding.inflate(inflater, container, false)
        val view: View = binding.root
        binding.tvPerson.setOnClickListener(this)
        binding.tvType.setOnClickListener(this)
        binding.tvBeginTime.setOnClickListener(this)
        binding.tvEndTime.setOnClickListener(this)
        binding.tvReset.setOnClickListener(this)
        binding.tvConfirm.setOnClickListener(this)
        return view
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.tv_person -> {
                val intent = Intent()
                intent.setClass(requireActivity(), PersonSingleChoiceActivity::class.java)
                // Request code 0 is never checked; onActivityResult reacts only to the result
                // code.
                startActivityForResult(intent, 0)
            }

            R.id.tv_type -> {
                val checkStatus = resources.getStringArray(R.array.matTaskType)
                AlertDialog.Builder(context).setItems(checkStatus) { _, which ->
                    mTypeList.clear()
                    mTypeStr = checkStatus[which]
                    binding.tvType.text = checkStatus[which]
                    // List position -> task type code
                    var type = which
                    // Positions 0 and 1 keep their value, 2 to 6 gain one and 7 and 8 gain three.
                    // Position 6 gives 7, and position 7 gives 10, so codes 2, 8 and 9 are never
                    // produced.
                    when (which) {
                        2 -> type++
                        3 -> type++
                        4 -> type++
                        5 -> type++
                        6 -> type++
                        7 -> type += 3
                        8 -> type += 3
                    }
                    mTypeList.add(type)
                }.show()

            }

            R.id.tv_beginTime -> {
                val timeStr = binding.tvBeginTime.text.toString()
                // The current text is handed to the picker, and confirm later parses this view's
                // text as yyyy-MM-dd.
                mTimePicker.getNoHourTimePick(context, binding.tvBeginTime, timeStr)
            }

            R.id.tv_endTime -> {
                val timeStr = binding.tvEndTime.text.toString()
                mTimePicker.getNoHourTimePick(context, binding.tvEndTime, timeStr)
            }

            R.id.tv_reset -> {
                binding.cbStateTwo.isChecked = false
                binding.cbStateThree.isChecked = false
                binding.cbStateFour.isChecked = false
                binding.cbStateFive.isChecked = false
                binding.tvPerson.text = ""
                binding.tvBeginTime.text = ""
                binding.tvEndTime.text = ""
                binding.tvType.text = ""
                executorUid = null
                executorName = null
                mStatusList.clear()
                mTypeList.clear()
            }

            R.id.tv_confirm -> {
                mStatusList.clear()
                if (binding.cbStateTwo.isChecked) {
                    mStatusList.add(0)
                }
                if (binding.cbStateThree.isChecked) {
                    mStatusList.add(1)
                }
                if (binding.cbStateFour.isChecked) {
                    mStatusList.add(2)
                }
                if (binding.cbStateFive.isChecked) {
                    mStatusList.add(3)
                }
                val timeFirst = binding.tvBeginTime.text.toString()
                val timeLast = binding.tvEndTime.text.toString()

                // An empty begin text means no date filter, and the end text is then ignored.
                if (timeFirst.isEmpty()) {
                    mBeginDate = null
                    mEndDate = null
                } else {
                    val sdf = SimpleDateFormat("yyyy-MM-dd", Locale.CHINA)
                    try {
                        mBeginDate = sdf.parse(timeFirst)!!
                        // An empty or malformed end text throws ParseException, which the catch
                        // below turns into the same toast and an early return.
                        mEndDate = sdf.parse(timeLast)!!
                        val calendar = Calendar.getInstance()
                        calendar.time = mEndDate!!
                        // Moves the end to 23:59:59 of its day, so choosing the same day for both
                        // ends covers that whole day from 00:00:00.
                        calendar.set(
                            calendar[Calendar.YEAR],
                            calendar[Calendar.MONTH],
                            calendar[Calendar.DAY_OF_MONTH],
                            23,
                            59,
                            59
                        )
                        mEndDate = calendar.time
                        // Equal days pass this check; only an end day before the begin day stops
                        // the send.
                        if (mBeginDate!!.time > mEndDate!!.time) {
                            Toast.makeText(context, "时间范围错误，请重新选择", Toast.LENGTH_SHORT).show()
                            return
                        }
                    } catch (e: ParseException) {
                        e.printStackTrace()
                        Toast.makeText(context, "时间范围错误，请重新选择", Toast.LENGTH_SHORT).show()
                        return
                    }
                }
                // The map holds the fragment's own list objects, so a later reset or confirm
                // changes the lists a receiver got.
                val map: MutableMap<String, Any?> = HashMap()
                map["executorUid"] = executorUid
                map["statusList"] = mStatusList
                map["typeList"] = mTypeList
                map["beginDate"] = mBeginDate
                map["endDate"] = mEndDate
                EventBusUtil.sendEvent(EventBusBean(1016, map))

            }
        }

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any request code is accepted. A missing uid extra gives 0, while a missing userName
        // extra throws.
        if (resultCode == ResultCodeKey.PERSON_RESULT){
            executorUid = data!!.getIntExtra("uid",0)
            executorName = data.getStringExtra("userName")!!
            binding.tvPerson.text = executorName
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding reference so the destroyed view hierarchy is not held by the fragment.
        _binding = null
    }

}
