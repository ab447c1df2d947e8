/*
 * Collects the filters for a quality record query (inspection type, inspected person and an
 * optional date range) and posts them on the event bus when the confirm view is tapped. Each pick
 * is made in a separate choice activity started for a result; onActivityResult stores the returned
 * code or id in a field and writes the name into the matching text view. The date range is kept
 * only as the text of the two time views until confirm parses and checks it, so reset only has to
 * restore the placeholder text. All view access goes through a binding that exists only between
 * onCreateView and onDestroyView.
 */
package com.solteno.view.mainPage.homePage.recordPage.qualityRecordPage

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
import java.util.Locale

/**
 * 描述:  质量追踪查询栏
 */
class QualityRecordChoiceFragment : BaseFragment(), View.OnClickListener {

    /**
     *日期选择
     */
    private val mTimePicker = TimePickerUtil()

    /**
     * Set in onCreateView and cleared in onDestroyView; the binding getter's !! throws if a click
     * or an activity result reaches the fragment outside that window.
     */
    private var _binding: FragmentSpotRecordChoiceBinding? = null
    private val binding get() = _binding!!

    /**
     * 开始查询时间
     */
    private var mBeginDate: Date? = null

    /**
     * 结束查询时间
     */
    private var mEndDate: Date? = null

    /**
     * 被检查人ID
     */
    private var personId: Int? = null

    /**
     * 检查类型
     */
    private var checkType: Int? = null

    /**
     * Put into the confirm event map and cleared by reset; no branch of onActivityResult in this
     * fragment assigns them.
     */
    private var areaId: Int? = null
    private var branchCode: String? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Every filter view and both buttons share this fragment as their listener, so onClick
        // tells them apart by view id.
        _binding = FragmentSpotRecordChoiceBinding.inflate(inflater, container, false)

        // 检查类型
        binding.tvType.setOnClickListener(this)
        // 被检查人
        binding.tvPerson.setOnClickListener(this)
        // 开始时间
        binding.tvBeginTime.setOnClickListener(this)
        // 结束时间
        binding.tvEndTime.setOnClickListener(this)

        //重置
        binding.tvReset.setOnClickListener(this)
        // 确定
        binding.tvConfirm.setOnClickListener(this)
        return binding.root
    }

    override fun onClick(v: View) {
        when (v.id) {
            // 区域
            R.id.tv_area -> {
                val intent1 = Intent()
                intent1.setClass(requireActivity(), RegionSingleChoiceActivity::class.java)
                startActivityForResult(intent1, 0)
            }
            // 部门
            R.id.tv_branch -> {
                val intentB = Intent()
                intentB.putExtra("typeId", 41)
                intentB.putExtra("typeName", getString(R.string.table_type41))
                intentB.setClass(requireActivity(), ReasonCodeSingleChoiceActivity::class.java)
                startActivityForResult(intentB, 100)

            }
            // 被检查人
            R.id.tv_person -> {
                // Opens the person picker; its answer comes back as PERSON_RESULT carrying the uid
                // and userName extras.
                val intent1 = Intent()
                intent1.setClass(requireActivity(), PersonSingleChoiceActivity::class.java)
                startActivityForResult(intent1, 0)
            }
            // 检查类型
            R.id.tv_type -> {
                // Opens the code picker for the list identified by typeId 57 and passes its
                // display name; the chosen code returns through the REASON_CODE_RESULT branch of
                // onActivityResult.
                val intentT = Intent()
                intentT.putExtra("typeId", 57)
                intentT.putExtra("typeName", getString(R.string.table_type57))
                intentT.setClass(requireActivity(), ReasonCodeSingleChoiceActivity::class.java)
                startActivityForResult(intentT, 100)
            }
            // 开始时间
            R.id.tv_beginTime -> {
                // The view and its current text are handed to the picker, and the view's text is
                // the only place the chosen begin date is held until confirm reads it back.
                val oldTime = binding.tvBeginTime.text.toString()
                mTimePicker.getNoHourTimePick(context, binding.tvBeginTime, oldTime)
            }
            // 结束时间
            R.id.tv_endTime -> {
                val endTime = binding.tvEndTime.text.toString()
                mTimePicker.getNoHourTimePick(context, binding.tvEndTime, endTime)
            }
            // 重置
            R.id.tv_reset -> {
                // Restores the placeholder text that confirm treats as "no date chosen" and clears
                // every filter id, so the next confirm sends nulls; mBeginDate and mEndDate need
                // no reset because confirm recomputes them from the text each time.
                binding.tvPerson.text = "请选择"
                binding.tvBeginTime.text = "请选择"
                binding.tvEndTime.text = "请选择"
                binding.tvType.text = ""

                checkType = null
                personId = null
                areaId = null
                branchCode = null

                binding.tvPerson.setTextColor(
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
            // 确定
            R.id.tv_confirm -> {
                // Both time views at the placeholder means no date filter; exactly one at the
                // placeholder shows a toast and returns without sending anything.
                val oldTime = binding.tvBeginTime.text.toString()//未选择之前从布局中读出的值
                val endTime = binding.tvEndTime.text.toString()
                if (oldTime == "请选择" && endTime != "请选择") {
                    Toast.makeText(context, "请选择开始时间", Toast.LENGTH_SHORT)
                        .show()
                    return
                } else if (oldTime != "请选择" && endTime == "请选择") {
                    Toast.makeText(context, "请选择结束时间", Toast.LENGTH_SHORT)
                        .show()
                    return
                }

                // The dates are nulled explicitly so a range from an earlier confirm is not sent
                // again.
                if (oldTime == "请选择") {
                    mBeginDate = null
                    mEndDate = null

                } else {
                    // Parsing with "yyyy-MM-dd" gives midnight of that day in the default time
                    // zone.
                    val sdf = SimpleDateFormat("yyyy-MM-dd", Locale.CHINA)
                    try {
                        mBeginDate = sdf.parse(oldTime)
                        mEndDate = sdf.parse(endTime)

                        //日设置时间结束为最后一秒
                        val calendar = Calendar.getInstance()
                        // The end date is moved to 23:59:59 of its own day so the whole last day
                        // falls inside the range; picking the same day twice gives 00:00:00 to
                        // 23:59:59 of that day.
                        calendar.time = mEndDate
                        calendar.set(
                            calendar[Calendar.YEAR],
                            calendar[Calendar.MONTH],
                            calendar[Calendar.DATE],
                            23,
                            59,
                            59
                        )
                        mEndDate = calendar.time
                        // Begin after end is rejected: a begin of 00:00:00 on day N+1 is later
                        // than an end of 23:59:59 on day N, so a toast is shown and no event is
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
                // 用事件总线将数据传给主界面
                val map = HashMap<String, Any?>()
                map["areaId"] = areaId
                map["branchCode"] = branchCode
                map["personId"] = personId
                map["beginDate"] = mBeginDate
                map["endDate"] = mEndDate
                map["checkType"] = checkType

                // The filter map is posted tagged with event code 1016.
                EventBusUtil.sendEvent(
                    EventBusBean(
                        1016,
                        map
                    )
                )

            }

            else -> {}
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Branches on the result code set by the picker, not on requestCode, so the request codes
        // 0 and 100 used in onClick play no part here.
        when (resultCode) {
            // 检查类型
            ResultCodeKey.REASON_CODE_RESULT -> {
                val codeName = data!!.getStringExtra("codeName")
                val codeValue = data.getStringExtra("codeValue")
                // A null codeValue leaves checkType null; otherwise the string is converted with
                // toInt to become the type filter.
                checkType = codeValue?.toInt()
                binding.tvType.text = codeName
            }
            // 被检查人
            ResultCodeKey.PERSON_RESULT -> {
                // getIntExtra falls back to 0 when uid is missing, so personId is then 0 rather
                // than null.
                personId = data!!.getIntExtra("uid", 0)
                val userName = data.getStringExtra("userName")
                binding.tvPerson.text = userName
                binding.tvPerson.setTextColor(
                    ContextCompat.getColor(requireContext(), R.color.colorSecondary)
                )
            }
            else -> {}
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding here lets the view tree be released while the fragment instance
        // stays alive.
        _binding = null
    }

}
