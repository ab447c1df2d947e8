/*
 * Builds a filter panel for spot-inspection records and broadcasts the chosen filters on the event
 * bus. Clicks on the panel's text views either open a single-choice activity, open a date picker,
 * reset the fields, or confirm. Choices come back through onActivityResult, which stores ids in
 * fields and shows names in the views. On confirm, the date texts are parsed into a day range,
 * checked, and sent with the stored ids as one parameter map. The view binding is valid only
 * between onCreateView and onDestroyView.
 */
package com.solteno.view.mainPage.homePage.recordPage.spotRecordPage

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
import com.solteno.databinding.FragmentSpotRecordChoiceBinding
import com.solteno.tool.key.ResultCodeKey
import com.solteno.tool.util.EventBusUtil
import com.solteno.tool.util.timeUtil.TimePickerUtil
import com.solteno.view.choicePage.PersonSingleChoiceActivity
import com.solteno.view.choicePage.ReasonCodeSingleChoiceActivity
import com.solteno.view.choicePage.RegionSingleChoiceActivity

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.HashMap
import java.util.Locale

/**
 * 设备巡检选择器
 */
class SpotRecordChoiceFragment : BaseFragment(), View.OnClickListener {

    /**
     * Set in onCreateView and cleared in onDestroyView; the binding getter throws if it is read
     * outside that window, for example from a late activity result.
     */
    private var _binding: FragmentSpotRecordChoiceBinding? = null
    private val binding get() = _binding!!

    /**
     * Filled only on confirm, from the date texts; the other fields hold ids returned by the
     * choice activities.
     */
    private var mBeginDate: Date? = null
    private var mEndDate: Date? = null
    private var branchCode: String? = null
    private var areaId: Int? = null
    private var personId: Int? = null
    private var checkType: Int? = null

    private val mTimePicker = TimePickerUtil()

    /**
     * Only type, person, both dates, reset and confirm get this fragment as their click listener.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentSpotRecordChoiceBinding.inflate(inflater, container, false)
        val root: View = binding.root

        binding.tvType.setOnClickListener(this)
        binding.tvPerson.setOnClickListener(this)
        binding.tvBeginTime.setOnClickListener(this)
        binding.tvEndTime.setOnClickListener(this)
        binding.tvReset.setOnClickListener(this)
        binding.tvConfirm.setOnClickListener(this)

        return root
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.tv_area -> {
                val intent = Intent()
                intent.setClass(requireActivity(), RegionSingleChoiceActivity::class.java)
                // Results are told apart by their result code in onActivityResult, not by this
                // request code.
                startActivityForResult(intent, 0)
            }

            R.id.tv_branch -> {
                val intent = Intent()
                intent.putExtra("typeId", 41)
                intent.putExtra("typeName", getString(R.string.table_type41))
                intent.setClass(requireActivity(), ReasonCodeSingleChoiceActivity::class.java)
                startActivityForResult(intent, 100)
            }

            R.id.tv_person -> {
                val intent = Intent()
                intent.setClass(requireActivity(), PersonSingleChoiceActivity::class.java)
                startActivityForResult(intent, 0)
            }

            // The date view's current text is passed to the picker along with the view itself.
            R.id.tv_beginTime -> mTimePicker.getNoHourTimePick(context, binding.tvBeginTime, binding.tvBeginTime.text.toString())
            R.id.tv_endTime -> mTimePicker.getNoHourTimePick(context, binding.tvEndTime, binding.tvEndTime.text.toString())

            R.id.tv_type -> {
                val intent = Intent()
                intent.putExtra("typeId", 53)
                intent.putExtra("typeName", getString(R.string.table_type53))
                intent.setClass(requireActivity(), ReasonCodeSingleChoiceActivity::class.java)
                startActivityForResult(intent, 100)
            }

            // The placeholder "请选择" marks a field as unchosen, and confirm relies on that exact
            // text. The date fields are not cleared here because confirm rebuilds them from the
            // texts.
            R.id.tv_reset -> {
                binding.tvPerson.text = "请选择"
                binding.tvBeginTime.text = "请选择"
                binding.tvEndTime.text = "请选择"
                binding.tvType.text = ""

                checkType = null
                personId = null
                areaId = null
                branchCode = null

                binding.tvPerson.setTextColor(ContextCompat.getColor(requireActivity(), R.color.text_secondary))
                binding.tvBeginTime.setTextColor(ContextCompat.getColor(requireActivity(), R.color.text_secondary))
                binding.tvEndTime.setTextColor(ContextCompat.getColor(requireActivity(), R.color.text_secondary))
            }

            // Exactly one date set is rejected with a toast. Neither set sends null dates. Both
            // set are parsed as yyyy-MM-dd.
            R.id.tv_confirm -> {
                val beginTime = binding.tvBeginTime.text.toString()
                val endTime = binding.tvEndTime.text.toString()

                if (beginTime == "请选择" && endTime != "请选择") {
                    Toast.makeText(context, "请选择开始时间", Toast.LENGTH_SHORT)
                            .show()
                    return
                } else if (beginTime != "请选择" && endTime == "请选择") {
                    Toast.makeText(context, "请选择结束时间", Toast.LENGTH_SHORT)
                            .show()
                    return
                } else if (beginTime == "请选择") {
                    mBeginDate = null
                    mEndDate = null
                } else {
                    val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.CHINA)
                    try {
                        mBeginDate = simpleDateFormat.parse(beginTime) //得到String类型日期的Date类型
                        mEndDate = simpleDateFormat.parse(endTime)
                        val calendar2 = Calendar.getInstance()
                        calendar2.time = mEndDate!!
                        // 结束日期取当天最后一秒
                        calendar2[calendar2[Calendar.YEAR], calendar2[Calendar.MONTH], calendar2[Calendar.DAY_OF_MONTH], 23, 59] = 59
                        mEndDate = calendar2.time
                        // A begin date after the end day's last second stops the send; an equal
                        // day passes.
                        if (mBeginDate!!.time > mEndDate!!.time) {
                            Toast.makeText(context, "时间范围错误，请重新选择", Toast.LENGTH_SHORT)
                                    .show()
                            return
                        }
                    } catch (e: ParseException) {
                        // On a parse failure the dates keep whatever was assigned before the
                        // exception, and the event is still sent.
                        e.printStackTrace()
                    }
                }

                // Every key is always present, and an unchosen filter maps to null.
                val params = HashMap<String, Any?>()
                params["areaId"] = areaId
                params["branchCode"] = branchCode
                params["personId"] = personId
                params["beginDate"] = mBeginDate
                params["endDate"] = mEndDate
                params["checkType"] = checkType

                // 1016 is the event id that receivers of this map listen for.
                EventBusUtil.sendEvent(EventBusBean(1016, params))
            }
        }
    }

    /**
     * Both choice activities may return to this method, and each is told apart only by its result
     * code.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (resultCode) {
            ResultCodeKey.PERSON_RESULT -> {
                // A result without "uid" gives personId 0. The name turns the secondary colour to
                // show that a choice is made.
                personId = data!!.getIntExtra("uid", 0)
                val userName = data.getStringExtra("userName")
                binding.tvPerson.text = userName
                binding.tvPerson.setTextColor(
                    ContextCompat.getColor(
                        requireContext(), R.color.colorSecondary))
            }

            ResultCodeKey.REASON_CODE_RESULT -> {
                val codeName = data!!.getStringExtra("codeName")
                val codeValue = data.getStringExtra("codeValue")
                // A null codeValue leaves checkType null; a non-numeric one makes toInt throw.
                checkType = codeValue?.toInt()
                binding.tvType.text = codeName
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding here lets the view hierarchy be freed while the fragment itself
        // lives on.
        _binding = null
    }
}
