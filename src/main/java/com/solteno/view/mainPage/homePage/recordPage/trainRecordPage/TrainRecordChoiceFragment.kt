/*
 * Collects filter criteria for a training record list and broadcasts them as one event. Click
 * handling keeps each pair of check boxes mutually exclusive, opens code-choice screens for
 * category, source and branch, and opens a date picker for each end of the range. Results from the
 * choice screens come back through onActivityResult, which stores the picked items and rewrites
 * the matching label. The confirm button then validates the date range, copies every check box
 * into the boolean fields and posts a map of all criteria with event code 1016. The reset button
 * returns every view and stored selection to its unset state.
 */
package com.solteno.view.mainPage.homePage.recordPage.trainRecordPage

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
import com.solteno.bean.ReasonCodeBean
import com.solteno.databinding.FragmentTrainRecordChoiceBinding
import com.solteno.tool.key.ResultCodeKey
import com.solteno.tool.util.EventBusUtil
import com.solteno.tool.util.timeUtil.TimePickerUtil
import com.solteno.view.choicePage.ReasonCodeMoreChoiceActivity
import com.solteno.view.choicePage.ReasonCodeSingleChoiceActivity

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import java.util.Locale

class TrainRecordChoiceFragment : BaseFragment(), View.OnClickListener {

    private var _binding: FragmentTrainRecordChoiceBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; outside that window _binding is null and
     * the !! throws.
     */
    private val binding get() = _binding!!

    /**
     * Scratch values assigned in onActivityResult just before they are read, so no path reads them
     * before the first assignment.
     */
    private lateinit var codeName: String
    private lateinit var codeValue: String


    /**
     * Category items last returned by the choice screen, sent back to it on the next opening so
     * earlier picks show as selected; mReasonCodeValueList holds only their dicValue strings,
     * which is what the confirm event carries.
     */
    private var mReasonCodeChoiceItemList = ArrayList<ReasonCodeBean>()
    private var mReasonCodeValueList = ArrayList<String>()
    /**
     * Same pairing for the source field, except mSourceCodeNameList keeps dicName rather than
     * dicValue.
     */
    private var mSourceCodeChoiceItemList = ArrayList<ReasonCodeBean>()
    private var mSourceCodeNameList = ArrayList<String>()

    /**
     * Copies of the check box states, written only when confirm is pressed; between confirms they
     * can differ from what the screen shows.
     */
    private var isPerson = false
    private var isSkill = false
    /**
     * Code value of the single chosen branch; null means no branch filter and is what reset
     * restores.
     */
    private var branchValue: String? = null
    private var isConduct = false
    private var isFinish = false
    private var isYes = false
    private var isNo = false

    //时间选择器对象
    private val mTimePicker = TimePickerUtil()
    /**
     * Parsed range bounds; both are null when no range is chosen, and mEndDate is moved to the
     * last second of its day.
     */
    private var mBeginDate: Date? = null
    private var mEndDate: Date? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentTrainRecordChoiceBinding.inflate(inflater, container, false)

        // 设置rootView
        val rootView = binding.root

        // Every control routes to onClick below, which dispatches on the view id.
        binding.cbPerson.setOnClickListener(this)
        binding.cbSkill.setOnClickListener(this)
        binding.tvType.setOnClickListener(this)
        binding.tvSource.setOnClickListener(this)
        binding.tvBranch.setOnClickListener(this)
        binding.cbConduct.setOnClickListener(this)
        binding.cbFinish.setOnClickListener(this)
        binding.cbYes.setOnClickListener(this)
        binding.cbNo.setOnClickListener(this)
        binding.tvBeginTime.setOnClickListener(this)
        binding.tvEndTime.setOnClickListener(this)
        binding.tvReset.setOnClickListener(this)
        binding.tvConfirm.setOnClickListener(this)

        return rootView
    }

    override fun onClick(v: View) {
        when (v.id) {
            //人员
            R.id.cb_person -> {
                // Person and post act as a radio pair; choosing person also drops earlier category
                // picks and re-enables the category field, showing the placeholder in the
                // secondary text color.
                binding.cbPerson.isChecked = true
                binding.cbSkill.isChecked = false
                mReasonCodeChoiceItemList.clear()
                mReasonCodeValueList.clear()
                binding.tvType.isClickable = true
                binding.tvType.text = "请选择"
                binding.tvType.setTextColor(
                    ContextCompat.getColor(
                        requireActivity(),
                        R.color.text_secondary
                    )
                )
            }
            //岗位
            R.id.cb_skill -> {
                binding.cbPerson.isChecked = false
                binding.cbSkill.isChecked = true
                // Post fixes the category label and makes it unclickable, so the category choice
                // screen cannot be opened while post is checked.
                binding.tvType.isClickable = false
                binding.tvType.text = "岗位技能"
                binding.tvType.setTextColor(
                    ContextCompat.getColor(
                        requireActivity(),
                        R.color.colorSecondary
                    )
                )


            }
            //培训类别
            R.id.tv_type -> {
                // Opens the multi-choice screen with typeId 39 and the current picks; the typeId
                // is echoed back in the result and onActivityResult routes on it, because every
                // request here uses request code 0.
                val intent = Intent()
                intent.putExtra("typeId", 39)
                intent.putExtra("typeName", getString(R.string.table_type39))
                val bundle = Bundle()
                bundle.putSerializable("reasonCode_choice_list", mReasonCodeChoiceItemList)
                intent.putExtras(bundle)

                intent.setClass(requireActivity(), ReasonCodeMoreChoiceActivity::class.java)
                startActivityForResult(intent, 0)
            }
            //培训来源
            R.id.tv_source -> {
                // Same flow as the category field, with typeId 40 and the source picks.
                val intent = Intent()
                intent.putExtra("typeId", 40)
                intent.putExtra("typeName", getString(R.string.table_type40))
                val bundle = Bundle()
                bundle.putSerializable("reasonCode_choice_list", mSourceCodeChoiceItemList)
                intent.putExtras(bundle)

                intent.setClass(requireActivity(), ReasonCodeMoreChoiceActivity::class.java)
                startActivityForResult(intent, 0)
            }
            //分公司
            R.id.tv_branch -> {
                // Branch uses the single-choice screen and passes no current pick; its result
                // carries codeName and codeValue extras instead of a list.
                val intent = Intent()
                intent.putExtra("typeId", 41)
                intent.putExtra("typeName", getString(R.string.table_type41))
                intent.setClass(requireActivity(), ReasonCodeSingleChoiceActivity::class.java)
                startActivityForResult(intent, 0)
            }
            //执行中
            R.id.cb_conduct -> {
                // Status pair kept mutually exclusive by hand; reset can leave both unchecked,
                // which confirm reports as both false.
                binding.cbConduct.isChecked = true
                binding.cbFinish.isChecked = false
            }
            //已完成
            R.id.cb_finish -> {
                binding.cbConduct.isChecked = false
                binding.cbFinish.isChecked = true
            }
            //已关联
            R.id.cb_yes -> {
                binding.cbYes.isChecked = true
                binding.cbNo.isChecked = false
            }
            //未关联
            R.id.cb_no -> {
                // Choosing not linked also puts both date labels back to the placeholder, so
                // confirm then sees no range.
                binding.cbYes.isChecked = false
                binding.cbNo.isChecked = true
                binding.tvBeginTime.text = "请选择"
                binding.tvEndTime.text = "请选择"
            }
            //开始时间
            R.id.tv_beginTime -> {
                var beginDateTimeStr = binding.tvBeginTime.text.toString()
                // The picker starts from the label's current text and writes the chosen day back
                // into the same TextView; confirm reads the range only from these labels.
                mTimePicker.getNoHourTimePick(context, binding.tvBeginTime, beginDateTimeStr)
            }
            //截止时间
            R.id.tv_endTime -> {
                var endDateTimeStr = binding.tvEndTime.text.toString()
                mTimePicker.getNoHourTimePick(context, binding.tvEndTime, endDateTimeStr)

            }
            //重置
            R.id.tv_reset -> {
                // Clears both the views and the stored selections; the lists are cleared in place,
                // so the same list objects are sent by later confirms.
                binding.cbPerson.isChecked = false
                binding.cbSkill.isChecked = false
                binding.tvType.isClickable = true
                binding.tvType.text = "请选择"
                binding.tvSource.text = "请选择"
                binding.tvBranch.text = "请选择"
                binding.cbConduct.isChecked = false
                binding.cbFinish.isChecked = false
                binding.cbYes.isChecked = false
                binding.cbNo.isChecked = false
                binding.tvBeginTime.text = "请选择"
                binding.tvEndTime.text = "请选择"
                mReasonCodeChoiceItemList.clear()
                mReasonCodeValueList.clear()
                mSourceCodeChoiceItemList.clear()
                mSourceCodeNameList.clear()
                branchValue = null
                binding.tvType.setTextColor(ContextCompat.getColor(requireActivity(), R.color.text_secondary))
                binding.tvSource.setTextColor(ContextCompat.getColor(requireActivity(), R.color.text_secondary))
                binding.tvBranch.setTextColor(ContextCompat.getColor(requireActivity(), R.color.text_secondary))
                binding.tvBeginTime.setTextColor(ContextCompat.getColor(requireActivity(), R.color.text_secondary))
                binding.tvEndTime.setTextColor(ContextCompat.getColor(requireActivity(), R.color.text_secondary))
            }
            //确认
            R.id.tv_confirm -> {
                // The placeholder text doubles as the no-date marker, so the checks below compare
                // against it literally.
                var beginDateTimeStr = binding.tvBeginTime.text.toString()
                var endDateTimeStr = binding.tvEndTime.text.toString()
                isPerson = binding.cbPerson.isChecked
                isSkill = binding.cbSkill.isChecked
                isConduct = binding.cbConduct.isChecked
                isFinish = binding.cbFinish.isChecked
                isYes = binding.cbYes.isChecked
                isNo = binding.cbNo.isChecked
                // Exactly one date set is rejected with a toast and no event; both unset means no
                // range at all.
                if (beginDateTimeStr=="请选择"&&endDateTimeStr!="请选择"){
                    Toast.makeText(context,"请选择开始时间",Toast.LENGTH_SHORT).show()
                    return
                }
                if (beginDateTimeStr!="请选择"&&endDateTimeStr=="请选择"){
                    Toast.makeText(context,"请选择结束时间",Toast.LENGTH_SHORT).show()
                    return
                }
                if (beginDateTimeStr=="请选择"){
                    mBeginDate = null
                    mEndDate = null
                }else{
                    // Labels are parsed as year-month-day, which is the form the no-hour picker
                    // writes.
                    val sdf = SimpleDateFormat("yyyy-MM-dd", Locale.CHINA)
                    try {
                        mBeginDate = sdf.parse(beginDateTimeStr)
                        mEndDate = sdf.parse(endDateTimeStr)
                        val calendar = Calendar.getInstance()
                        calendar.time = mEndDate
                        // Sets hour 23, minute 59 and second 59 on the end day, with milliseconds
                        // left at 0 from the parse, so the range covers the whole end day; begin
                        // and end on the same day give 00:00:00 to 23:59:59 and pass the check
                        // below.
                        calendar[calendar[Calendar.YEAR], calendar[Calendar.MONTH], calendar[Calendar.DAY_OF_MONTH], 23, 59] = 59
                        mEndDate = calendar.time
                        // A begin day later than the end day is rejected with a toast and no event
                        // is sent.
                        if (mBeginDate!!.time > mEndDate!!.time) {
                            Toast.makeText(context, "时间范围错误，请重新选择", Toast.LENGTH_SHORT).show()
                            return
                        }
                    } catch (e: ParseException) {
                        e.printStackTrace()
                    }
                }

                // Receivers of event 1016 look up each criterion by these key strings.
                val resultMap = hashMapOf<String, Any?>()
                resultMap["isPerson"] = isPerson
                resultMap["isSkill"] = isSkill
                // Category and source go out as string lists (values for category, names for
                // source), not as the bean lists.
                resultMap["mReasonCodeValueList"] = mReasonCodeValueList
                resultMap["mSourceCodeNameList"] = mSourceCodeNameList
                resultMap["branchValue"] = branchValue
                resultMap["isConduct"] = isConduct
                resultMap["isFinish"] = isFinish
                resultMap["isYes"] = isYes
                resultMap["isNo"] = isNo
                resultMap["beginDate"] = mBeginDate
                resultMap["endDate"] = mEndDate
                EventBusUtil.sendEvent(EventBusBean(1016, resultMap))


            }


        }
    }

    /**
     * Only results carrying REASON_CODE_RESULT are handled; any other result code leaves the
     * stored selections and labels unchanged.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == ResultCodeKey.REASON_CODE_RESULT) {
            // The typeId echoed by the choice screen decides which field the result belongs to;
            // ids other than 39, 40 and 41 are ignored.
            when (data!!.getIntExtra("typeId", 0)) {
                39 -> {
                    // Replaces the stored list with the returned one, then rebuilds the value list
                    // from scratch so no earlier values remain.
                    mReasonCodeChoiceItemList = data.getParcelableArrayListExtra("reasonCode_choice_list")!!
                    mReasonCodeValueList.clear()
                    // No picks gives the placeholder, one pick shows its name, and more show the
                    // first name with the count; three picks whose first is named A read
                    // "A...(3)", and the value list gets all three dicValue entries in returned
                    // order.
                    when (mReasonCodeChoiceItemList.size) {
                        0 -> {
                            binding.tvType.text = "请选择"
                            binding.tvType.setTextColor(ContextCompat.getColor(requireActivity(), R.color.text_secondary))

                        }
                        1 -> {
                            codeName = mReasonCodeChoiceItemList[0].dicName
                            codeValue = mReasonCodeChoiceItemList[0].dicValue
                            binding.tvType.text = codeName
                            binding.tvType.setTextColor(
                                ContextCompat.getColor(requireActivity(), R.color.colorSecondary)
                            )
                            mReasonCodeValueList.add(codeValue)
                        }
                        else -> {
                            codeName =
                                mReasonCodeChoiceItemList[0].dicName + "...(" + mReasonCodeChoiceItemList.size + ")"
                            binding.tvType.text = codeName
                            binding.tvType.setTextColor(
                                ContextCompat.getColor(requireActivity(), R.color.colorSecondary)
                            )
                            for (i in 0 until mReasonCodeChoiceItemList.size) {
                                codeValue = mReasonCodeChoiceItemList[i].dicValue
                                mReasonCodeValueList.add(codeValue)
                            }
                        }
                    }
                }
                40 -> {
                    // Mirrors the category handling but collects dicName into mSourceCodeNameList.
                    mSourceCodeChoiceItemList = data.getParcelableArrayListExtra("reasonCode_choice_list")!!
                    mSourceCodeNameList.clear()
                    when (mSourceCodeChoiceItemList.size) {
                        0 -> {
                            binding.tvSource.text = "请选择"
                            binding.tvSource.setTextColor(ContextCompat.getColor(requireActivity(), R.color.text_secondary))
                        }
                        1 -> {
                            codeName = mSourceCodeChoiceItemList[0].dicName
                            binding.tvSource.text = codeName
                            binding.tvSource.setTextColor(
                                ContextCompat.getColor(requireActivity(), R.color.colorSecondary)
                            )
                            mSourceCodeNameList.add(codeName)
                        }
                        else -> {
                            codeName =
                                mSourceCodeChoiceItemList[0].dicName + "...(" + mSourceCodeChoiceItemList.size + ")"
                            binding.tvSource.text = codeName
                            binding.tvSource.setTextColor(
                                ContextCompat.getColor(requireActivity(), R.color.colorSecondary)
                            )
                            for (i in 0 until mSourceCodeChoiceItemList.size) {
                                codeName = mSourceCodeChoiceItemList[i].dicName
                                mSourceCodeNameList.add(codeName)
                            }
                        }
                    }
                }
                41->{
                    // A new branch result replaces any earlier branch, which otherwise stays set
                    // until reset.
                    val branchName = data.getStringExtra("codeName")
                    branchValue = data.getStringExtra("codeValue")
                    binding.tvBranch.text = branchName
                    binding.tvBranch.setTextColor(
                        ContextCompat.getColor(requireActivity(), R.color.colorSecondary)
                    )
                }
            }
        }
    }
    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the view tree, since the fragment can outlive its view; binding must not be
        // touched after this point.
        _binding = null
    }

}
