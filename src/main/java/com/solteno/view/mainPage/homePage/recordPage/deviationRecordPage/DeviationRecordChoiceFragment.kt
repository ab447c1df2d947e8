/*
 * Filter form for the deviation record list, built from five status checkboxes, a device and
 * creator chosen in separate activities, and a date range set through TimePickerUtil. tv_confirm
 * validates the dates, packs every criterion into a map and posts it as event 1016, which
 * DeviationRecordActivity reads by the same keys. tv_reset only clears the form and sends nothing.
 * Picks from the other activities return through onActivityResult, keyed by result code. The
 * binding is valid only between onCreateView and onDestroyView.
 */
package com.solteno.view.mainPage.homePage.recordPage.deviationRecordPage

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import com.solteno.R
import com.solteno.base.BaseFragment
import com.solteno.bean.EventBusBean
import com.solteno.databinding.FragmentDeviationRecordChoiceBinding
import com.solteno.tool.key.ResultCodeKey
import com.solteno.tool.util.EventBusUtil
import com.solteno.tool.util.timeUtil.TimePickerUtil
import com.solteno.view.choicePage.DeviceSingleChoiceActivity
import com.solteno.view.choicePage.PersonSingleChoiceActivity
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

class DeviationRecordChoiceFragment : BaseFragment(),View.OnClickListener {
    private var _binding: FragmentDeviationRecordChoiceBinding? = null
    /**
     * Throws if read outside the view lifecycle, since _binding is null there.
     */
    private val binding: FragmentDeviationRecordChoiceBinding get() = _binding!!

    //创建人
    private var createPersonId: Int? = null
    /**
     * The name is also written to tvPerson, and that text is what confirm sends as createUser.
     */
    private var createPersonName:String?=null

    private var deviceId: Int? = null
    private var deviceName : String?=null

    //开始时间
    private var mBeginDate: Date? = null

    //结束时间
    private var mEndDate: Date? = null

    private val mTimePicker = TimePickerUtil()

    /**
     * The same instance is posted in the event, which is why the receiving activity copies it.
     */
    private val mStatusList = ArrayList<Int>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentDeviationRecordChoiceBinding.inflate(inflater, container, false)
        val root: View = binding.root

        binding.cbStateOne.setOnClickListener(this)
        binding.cbStateTwo.setOnClickListener(this)
        binding.cbStateThree.setOnClickListener(this)
        binding.cbStateFour.setOnClickListener(this)
        binding.cbStateFive.setOnClickListener(this)
        binding.tvDevice.setOnClickListener(this)
        binding.tvPerson.setOnClickListener(this)
        binding.tvBeginTime.setOnClickListener(this)
        binding.tvEndTime.setOnClickListener(this)
        binding.tvReset.setOnClickListener(this)
        binding.tvConfirm.setOnClickListener(this)

        return root
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.tv_beginTime-> {
                val oldTime: String = binding.tvBeginTime.text.toString()
                // The picker is handed the text view and its current text; the chosen date lands
                // in that text, which confirm later parses.
                mTimePicker.getNoHourTimePick(context, binding.tvBeginTime, oldTime)
            }
            R.id.tv_confirm-> {
                // Rebuilt on each confirm: checkboxes one to five add status codes 0 to 4 in
                // order, so checking two and four gives [1, 3].
                mStatusList.clear()
                if (binding.cbStateOne.isChecked) {
                    mStatusList.add(0)
                }
                if (binding.cbStateTwo.isChecked) {
                    mStatusList.add(1)
                }
                if (binding.cbStateThree.isChecked) {
                    mStatusList.add(2)
                }
                if (binding.cbStateFour.isChecked) {
                    mStatusList.add(3)
                }
                if (binding.cbStateFive.isChecked) {
                    mStatusList.add(4)
                }
                val queryFuzzy = binding.tvPerson.text.toString()
                val zTime = binding.tvBeginTime.text.toString()
                val yTime = binding.tvEndTime.text.toString()
                // Only the start text decides whether a range is used. A start with an empty end
                // makes parse throw, so a toast shows and nothing is posted.
                if (zTime.isNotEmpty()){
                    // Both texts must parse with this pattern, or the ParseException branch
                    // rejects the whole confirm.
                    val mSimpleDateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.CHINA)
                    try {
                        mBeginDate = mSimpleDateFormat.parse(zTime)!!
                        mEndDate = mSimpleDateFormat.parse(yTime)!!

                        val calendar = Calendar.getInstance()
                        calendar.time = mEndDate!!
                        // Moves the end to 23:59:59 of its day so that day is included; equal
                        // start and end texts give midnight to 23:59:59.
                        calendar.set(
                            calendar.get(Calendar.YEAR),
                            calendar.get(Calendar.MONTH),
                            calendar.get(Calendar.DATE),
                            23,
                            59,
                            59
                        )
                        mEndDate = calendar.time
                        // A start later than the adjusted end is rejected and nothing is sent.
                        if (mBeginDate!!.time > mEndDate!!.time) {
                            Toast.makeText(
                                context,
                                "时间范围错误，请重新选择",
                                Toast.LENGTH_SHORT
                            ).show()
                            return
                        }
                    } catch (e: ParseException) {
                        e.printStackTrace()
                        Toast.makeText(
                            context,
                            "时间范围错误，请重新选择",
                            Toast.LENGTH_SHORT
                        ).show()
                        return
                    }
                }else{
                    // An empty start clears both bounds, even when an end date is shown.
                    mBeginDate = null
                    mEndDate = null
                }

                // These keys must match what DeviationRecordActivity.onReceiveEvent reads, and
                // 1016 is the code it listens for.
                val mHashMap = HashMap<String, Any?>()
                mHashMap["deviceId"] = deviceId
                mHashMap["createUser"] = queryFuzzy
                mHashMap["statusList"] = mStatusList
                mHashMap["beginDate"] = mBeginDate
                mHashMap["endDate"] = mEndDate
                EventBusUtil.sendEvent(EventBusBean(1016, mHashMap))
            }
            R.id.tv_device-> {
                val intent = Intent()
                intent.setClass(
                    requireActivity(),
                    DeviceSingleChoiceActivity::class.java
                )
                // Both pickers use request code 0, so onActivityResult tells them apart by result
                // code.
                startActivityForResult(intent, 0)
            }
            R.id.tv_endTime-> {
                val oldTime: String = binding.tvEndTime.text.toString()
                mTimePicker.getNoHourTimePick(context, binding.tvEndTime, oldTime)
            }
            R.id.tv_person-> {
                val intent = Intent()
                intent.setClass(
                    requireActivity(),
                    PersonSingleChoiceActivity::class.java
                )
                startActivityForResult(intent, 0)
            }
            // Clears the form, the status list and deviceId, but posts nothing; the list keeps its
            // old filter until confirm. The dates are recomputed from the cleared texts at the
            // next confirm.
            R.id.tv_reset-> {
                binding.cbStateOne.isChecked = false
                binding.cbStateTwo.isChecked = false
                binding.cbStateThree.isChecked = false
                binding.cbStateFour.isChecked = false
                binding.cbStateFive.isChecked = false
                binding.tvPerson.text = ""
                binding.tvBeginTime.text = ""
                binding.tvEndTime.text = ""
                mStatusList.clear()
                deviceId = null
                binding.tvDevice.text=""
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A result code matching neither key leaves the form unchanged.
        when(resultCode){
            ResultCodeKey.PERSON_RESULT->{
                // The non-null assertions require both extras to be present on these result codes;
                // a missing uid reads as 0.
                createPersonId = data!!.getIntExtra("uid",0)
                createPersonName = data.getStringExtra("userName")!!
                binding.tvPerson.text=createPersonName
            }
            ResultCodeKey.DEVICE_RESULT->{
                deviceId = data!!.getIntExtra("deviceId",0)
                deviceName = data.getStringExtra("deviceName")!!
                binding.tvDevice.text=deviceName
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the destroyed view hierarchy is not held while the fragment lives
        // on.
        _binding = null
    }
}
