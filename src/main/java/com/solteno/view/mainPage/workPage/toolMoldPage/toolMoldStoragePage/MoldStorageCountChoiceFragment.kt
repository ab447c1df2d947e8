/*
 * A filter panel for mold storage records: the user picks a receiving person and a mold through
 * choice activities, picks a begin and an end date, then confirms to post the criteria as an
 * event. onCreateView routes clicks on all six text views to onClick. onViewCreated registers the
 * result launcher that fills the person and mold fields from the returned extras. onClick then
 * either opens a picker, clears the form, or validates the dates and sends an EventBusBean with a
 * map of the criteria. setType must run before the mold picker opens for its type to travel as an
 * extra, and binding is only valid between onCreateView and onDestroyView.
 */
package com.solteno.view.mainPage.workPage.toolMoldPage.toolMoldStoragePage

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
import com.solteno.databinding.FragmentMoldStorageCountChoiceBinding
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

class MoldStorageCountChoiceFragment : BaseFragment(), View.OnClickListener {
    private val mTimePicker = TimePickerUtil()
    private var _binding: FragmentMoldStorageCountChoiceBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, because _binding is null outside
     * that span.
     */
    private val binding get() = _binding!!
    private var moldType: String? = null

    private var receivePersonId: Int? = null
    private var moldId: Int? = null
    private var deviceTypeId: Int? = null
    private var timeBegin: String? = null
    private var timeFinish: String? = null
    private var mDate_begin: Date? = null
    private var mDate_finish: Date? = null
    private var moldName: String? = null

    private var logType: Int? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentMoldStorageCountChoiceBinding.inflate(inflater, container, false)
        val root: View = binding.root


        binding.tvReceivePerson.setOnClickListener(this)
        binding.tvMold.setOnClickListener(this)
        binding.tvTimeBegin.setOnClickListener(this)
        binding.tvTimeFinish.setOnClickListener(this)
        binding.tvReset.setOnClickListener(this)
        binding.tvConfirm.setOnClickListener(this)
        return root
    }

    private var mLauncher: ActivityResultLauncher<Intent>? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The result code picks which field to fill. A missing extra falls back to the default 0,
        // while a null data intent leaves the ID null.
        mLauncher = registerActResult {
            when (it.resultCode) {
                ResultCodeKey.PERSON_RESULT -> {
                    receivePersonId = it.data?.getIntExtra("uid", 0)
                    binding.tvReceivePerson.text = it.data?.getStringExtra("userName")
                }

                ResultCodeKey.MOULD -> {
                    moldId = it.data?.getIntExtra("mouldId", 0)
                    moldName = it.data?.getStringExtra("mouldName")
                    binding.view.visibility = View.GONE
                    binding.tvMold.text = moldName
                }
                else -> {

                }
            }
        }
    }

    fun setType(type: String?) {
        moldType = type
    }
    override fun onClick(v: View) {
        when (v.id) {
            R.id.tv_receivePerson -> {
                // If the launcher is not registered yet or was cleared in onDestroyView, the click
                // does nothing.
                mLauncher?.let {
                    launch(Intent(requireActivity(), PersonSingleChoiceActivity::class.java), it)
                }
            }
            R.id.tv_mold -> {
                mLauncher?.let {
                    launch(
                        Intent(requireActivity(), MouldSingleChoiceActivity::class.java).putExtra(
                            "moldType", moldType
                        ), it
                    )
                }
            }
            R.id.tv_timeBegin -> {
                // The picker gets the current text as its start value. Confirm re-reads the text
                // view, so the chosen date lives in the view, not in this field.
                timeBegin = binding.tvTimeBegin.text.toString()
                mTimePicker.getNoHourTimePick(context, binding.tvTimeBegin, timeBegin)
            }

            R.id.tv_timeFinish -> {
                timeFinish = binding.tvTimeFinish.text.toString()
                mTimePicker.getNoHourTimePick(context, binding.tvTimeFinish, timeFinish)
            }
            // The date fields are not cleared here because confirm always recomputes them from the
            // text views.
            R.id.tv_reset -> {
                binding.tvReceivePerson.text = ""
                binding.tvMold.text = ""
                binding.tvTimeBegin.text = ""
                binding.tvTimeFinish.text = ""
                receivePersonId = null
                deviceTypeId = null
                moldId = null
            }
            R.id.tv_confirm -> {
                logType = null
                timeBegin = binding.tvTimeBegin.text.toString()
                timeFinish = binding.tvTimeFinish.text.toString()
                // There are four cases. Both dates empty sends no date range, only one filled
                // shows a toast and stops, and both filled are parsed below.
                if (timeBegin.isNullOrEmpty() && !timeFinish.isNullOrEmpty()) {
                    Toast.makeText(context, "请选择开始时间", Toast.LENGTH_SHORT).show()
                    return
                } else if (!timeBegin.isNullOrEmpty() && timeFinish.isNullOrEmpty()) {
                    Toast.makeText(context, "请选择结束时间", Toast.LENGTH_SHORT).show()
                    return
                } else if (timeBegin.isNullOrEmpty()) {
                    mDate_begin = null
                    mDate_finish = null
                } else {

                    // Parsing "yyyy-MM-dd" yields midnight at the start of each day.
                    val formatter = SimpleDateFormat("yyyy-MM-dd", Locale.CHINA)
                    try {
                        mDate_begin = formatter.parse(timeBegin)
                        mDate_finish = formatter.parse(timeFinish)

                        // Move the end date to the last second of that day
                        val cd = Calendar.getInstance()
                        cd.time = mDate_finish
                        // The Kotlin indexed set maps to Calendar.set(year, month, day, 23, 59,
                        // 59). Milliseconds stay at 0 from the parse, so the end becomes
                        // 23:59:59.000 of the chosen day.
                        cd[cd[Calendar.YEAR], cd[Calendar.MONTH], cd[Calendar.DAY_OF_MONTH], 23, 59] =
                            59
                        mDate_finish = cd.time

                        // Epoch milliseconds are compared. With the same day chosen for both,
                        // begin is 00:00:00 and end is 23:59:59, so the range passes and covers
                        // the whole day.
                        if ((mDate_begin?.time ?: 0L) > (mDate_finish?.time ?: 0L)) {
                            Toast.makeText(context,"时间范围错误，请重新选择", Toast.LENGTH_SHORT).show()
                            return
                        }


                    } catch (e: ParseException) {
                        e.printStackTrace()
                    }
                }
                // All four keys are always present, and unset criteria are stored as null values.
                val map: MutableMap<String, Any?> = HashMap()
                map["receivePersonId"] = receivePersonId
                map["moldId"] = moldId
                map["timeBegin"] = mDate_begin
                map["timeFinish"] = mDate_finish
                // The map is posted with code 1016 through EventBusUtil. The fragment keeps its
                // inputs, so confirming again resends the same criteria.
                EventBusUtil.sendEvent(EventBusBean(1016, map))
            }
            else -> {

            }
        }
    }
    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding and the launcher here means no view is touched and no picker is
        // launched after the view is gone.
        this._binding = null
        mLauncher = null
    }

}
