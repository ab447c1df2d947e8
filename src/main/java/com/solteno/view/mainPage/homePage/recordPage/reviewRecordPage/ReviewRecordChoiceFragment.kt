/*
 * Collects the filters for a review record query (branch, area, inspected person and an optional
 * date range) and posts them on the event bus when the confirm view is tapped. Branch, area and
 * person are chosen in separate activities started for a result; onActivityResult stores the
 * returned value in a field and shows the name in the matching view with the selected text color.
 * The date range is kept only as the text of the two time views until confirm parses and checks
 * it. Reset puts back the placeholders and the secondary color, and all view access is valid only
 * between onCreateView and onDestroyView.
 */
package com.solteno.view.mainPage.homePage.recordPage.reviewRecordPage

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
import com.solteno.databinding.FragmentReviewRecordChoiceBinding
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

class ReviewRecordChoiceFragment : BaseFragment(), View.OnClickListener {

    /**
     *日期选择
     */
    private val mTimePicker = TimePickerUtil()

    /**
     * Assigned in onCreateView and nulled in onDestroyView; reading binding outside that window
     * throws through the !! in its getter.
     */
    private var _binding: FragmentReviewRecordChoiceBinding? = null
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
    private var personId:Int?=null

    /**
     * Filled from the REGION_RESULT and REASON_CODE_RESULT answers, cleared by reset and sent as
     * is in the confirm map.
     */
    private var areaId:Int?=null
    private var branchCode:String?=null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // All filter views and both buttons route to this fragment's onClick, which separates them
        // by view id.
        _binding = FragmentReviewRecordChoiceBinding.inflate(inflater, container, false)

        // 部门
        binding.tvBranch.setOnClickListener(this)
        // 区域
        binding.tvArea.setOnClickListener(this)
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
                // Opens the region picker; the answer returns as REGION_RESULT with the regionId
                // and regionName extras.
                val intent1 = Intent()
                intent1.setClass(requireActivity(), RegionSingleChoiceActivity::class.java)
                startActivityForResult(intent1, 0)
            }
            // 部门
            R.id.tv_branch -> {
                // Opens the code picker for the list identified by typeId 41 with its display
                // name; the chosen code comes back as REASON_CODE_RESULT and becomes branchCode.
                val intentB = Intent()
                intentB.putExtra("typeId", 41)
                intentB.putExtra("typeName", getString(R.string.table_type41))
                intentB.setClass(requireActivity(), ReasonCodeSingleChoiceActivity::class.java)
                startActivityForResult(intentB, 100)

            }
            // 被检查人
            R.id.tv_person -> {
                // Opens the person picker, answered by PERSON_RESULT with uid and userName.
                val intent1 = Intent()
                intent1.setClass(requireActivity(), PersonSingleChoiceActivity::class.java)
                startActivityForResult(intent1, 0)
            }
            // 开始时间
            R.id.tv_beginTime -> {
                // The picker gets the view and its current text; the view's text is the only
                // holder of the begin date until confirm parses it.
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
                // Every chooser goes back to the placeholder text that confirm reads as "not
                // chosen", and the ids are cleared so the next confirm sends nulls; the Date
                // fields are left alone because confirm rebuilds them from the text.
                binding.tvBranch.text = "请选择"
                binding.tvArea.text = "请选择"
                binding.tvPerson.text = "请选择"
                binding.tvBeginTime.text = "请选择"
                binding.tvEndTime.text = "请选择"
                personId=null
                areaId=null
                branchCode=null

                // The secondary color undoes the selected color that onActivityResult applies
                // after a pick.
                binding.tvBranch.setTextColor(
                    ContextCompat.getColor(
                        requireActivity(),
                        R.color.text_secondary
                    )
                )
                binding.tvArea.setTextColor(
                    ContextCompat.getColor(
                        requireActivity(),
                        R.color.text_secondary
                    )
                )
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
                // Both time views still at the placeholder means no date range; only one of them
                // at the placeholder shows a toast and stops before any event is sent.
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

                // Both dates are nulled so a range parsed by an earlier confirm is not sent again.
                if (oldTime == "请选择") {
                    mBeginDate = null
                    mEndDate = null

                } else {
                    // A "yyyy-MM-dd" string parses to midnight of that day in the default time
                    // zone.
                    val sdf = SimpleDateFormat("yyyy-MM-dd", Locale.CHINA)
                    try {
                        mBeginDate = sdf.parse(oldTime)
                        mEndDate = sdf.parse(endTime)

                        //日设置时间结束为最后一秒
                        val calendar = Calendar.getInstance()
                        // Pushing the end to 23:59:59 of its own day makes the last day inclusive;
                        // a one-day pick runs from 00:00:00 to 23:59:59 of that day.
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
                        // A begin of 00:00:00 on day N+1 is past an end of 23:59:59 on day N, so
                        // that order shows a toast and returns without posting.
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

                // The map is posted tagged with event code 1016.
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
        // Selects the branch by the result code the picker sets, so the request codes 0 and 100
        // from onClick are not consulted.
        when (resultCode) {
            // 区域
            ResultCodeKey.REGION_RESULT -> {
                // getIntExtra falls back to 0 when regionId is missing, so areaId becomes 0 rather
                // than null.
                val regionId = data!!.getIntExtra("regionId", 0)
                val regionName = data.getStringExtra("regionName")

                areaId=regionId
                binding.tvArea.text = regionName
                binding.tvArea.setTextColor(resources.getColor(R.color.colorSecondary))
            }

            // 部门
            ResultCodeKey.REASON_CODE_RESULT -> {
                val codeName = data!!.getStringExtra("codeName")
                val codeValue = data.getStringExtra("codeValue")
                // The code value is kept as a string, unlike the numeric ids; a null extra leaves
                // branchCode null.
                branchCode=codeValue
                binding.tvBranch.text = codeName
                binding.tvBranch.setTextColor(resources.getColor(R.color.colorSecondary))
            }
            // 被检查人
            ResultCodeKey.PERSON_RESULT -> {
                // A missing uid extra yields 0 through the getIntExtra default.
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
        // Releasing the binding lets the view tree be collected while the fragment instance
        // survives.
        _binding = null
    }

}
