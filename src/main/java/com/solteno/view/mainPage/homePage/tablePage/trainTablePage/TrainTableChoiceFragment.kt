/*
 * Holds a choice form and posts the chosen criteria over EventBus as event 1016 when confirm is
 * tapped. One onClick handles every control: two checkboxes that act as an exclusive pair, a type
 * row that opens a multi-choice reason-code picker, two branch rows that open a single-choice
 * picker, reset and confirm. Picker results return in onActivityResult, keyed by request code 0,
 * 100 or 200, and update both the visible labels and the fields that confirm later reads. Checkbox
 * states are copied into isPerson and isSkill only at confirm time.
 */
package com.solteno.view.mainPage.homePage.tablePage.trainTablePage

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat

import com.solteno.R
import com.solteno.base.BaseFragment
import com.solteno.bean.EventBusBean
import com.solteno.bean.ReasonCodeBean
import com.solteno.databinding.FragmentTrainTableChoiceBinding
import com.solteno.tool.key.ResultCodeKey
import com.solteno.tool.util.EventBusUtil
import com.solteno.view.choicePage.ReasonCodeMoreChoiceActivity
import com.solteno.view.choicePage.ReasonCodeSingleChoiceActivity

import java.util.ArrayList
import java.util.HashMap

class TrainTableChoiceFragment : BaseFragment(), View.OnClickListener {

    /**
     * Written only in the confirm branch, from the checkboxes' state at that moment.
     */
    private var isPerson: Boolean = false
    private var isSkill: Boolean = false

    /**
     * Assigned only when a type result holds at least one item, and read only right after that
     * assignment.
     */
    private lateinit var codeName: String
    private lateinit var codeValue: String

    /**
     * Sent to the multi-choice picker as reasonCode_choice_list and replaced wholesale by the list
     * it returns.
     */
    private var mReasonCodeChoiceItemList: ArrayList<ReasonCodeBean> = ArrayList()
    /**
     * Holds the dicValue of each item in mReasonCodeChoiceItemList; rebuilt on every type result
     * and sent on confirm.
     */
    private var mReasonCodeValueList: ArrayList<String> = ArrayList()

    /**
     * Branch codes from the single-choice picker; null until picked or after reset, and sent as
     * null in that case.
     */
    private var createBranchValue: String? = null
    private var receiveBranchValue: String? = null

    private var _binding: FragmentTrainTableChoiceBinding? = null

    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentTrainTableChoiceBinding.inflate(inflater, container, false)
        val root: View = binding.root

        // Every control routes to this fragment's onClick, which tells them apart by view id.
        binding.cbPerson.setOnClickListener(this)
        binding.cbSkill.setOnClickListener(this)
        binding.tvType.setOnClickListener(this)
        binding.tvCreateBranch.setOnClickListener(this)
        binding.tvReceiveBranch.setOnClickListener(this)
        binding.tvReset.setOnClickListener(this)
        binding.tvConfirm.setOnClickListener(this)

        return root
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.cb_person -> {
                // Setting isChecked after the click's own toggle keeps the tapped box checked even
                // if it was already on, so the two boxes behave like a radio pair.
                binding.cbPerson.isChecked = true
                binding.cbSkill.isChecked = false
                // Choosing person re-enables the type row and drops earlier type choices, but
                // branch choices are kept.
                binding.tvType.isClickable = true
                binding.tvType.text = "请选择"
                mReasonCodeChoiceItemList.clear()
                mReasonCodeValueList.clear()
                binding.tvType.setTextColor(
                    ContextCompat.getColor(
                        requireActivity(),
                        R.color.text_secondary
                    )
                )
            }
            // Skill fixes the type label, disables tv_type and drops the types picked earlier.
            R.id.cb_skill -> {
                binding.cbPerson.isChecked = false
                binding.cbSkill.isChecked = true
                binding.tvType.isClickable = false
                binding.tvType.text = "岗位技能"
                mReasonCodeChoiceItemList.clear()
                mReasonCodeValueList.clear()
                binding.tvType.setTextColor(
                    ContextCompat.getColor(
                        requireActivity(),
                        R.color.colorSecondary
                    )
                )
            }
            R.id.tv_type -> {//类型选择
                val intent = Intent()
                // Request code 0 marks this as the type picker for onActivityResult; the current
                // selection travels along in the intent.
                intent.putExtra("typeId", 39)
                intent.putExtra("typeName", getString(R.string.table_type39))
                intent.putExtra("reasonCode_choice_list", mReasonCodeChoiceItemList)
                intent.setClass(requireActivity(), ReasonCodeMoreChoiceActivity::class.java)
                startActivityForResult(intent, 0)
            }
            R.id.tv_createBranch -> {//创建车间
                val intent = Intent()
                // Both branch rows open the same picker with typeId 41; only request codes 100 and
                // 200 tell onActivityResult which row to fill.
                intent.putExtra("typeId", 41)
                intent.putExtra("typeName", getString(R.string.table_type41))
                intent.setClass(requireActivity(), ReasonCodeSingleChoiceActivity::class.java)
                startActivityForResult(intent, 100)
            }
            R.id.tv_receiveBranch -> {//接收车间
                val intent = Intent()
                intent.putExtra("typeId", 41)
                intent.putExtra("typeName", getString(R.string.table_type41))
                intent.setClass(requireActivity(), ReasonCodeSingleChoiceActivity::class.java)
                startActivityForResult(intent, 200)
            }
            R.id.tv_reset -> {//重置
                // Unchecks both boxes, so a confirm right after reset sends isPerson and isSkill
                // as false, an empty type list and null branches.
                binding.cbPerson.isChecked = false
                binding.cbSkill.isChecked = false
                binding.tvType.isClickable = true
                binding.tvType.text = "请选择"
                binding.tvCreateBranch.text = "请选择"
                binding.tvReceiveBranch.text = "请选择"
                mReasonCodeChoiceItemList.clear()
                mReasonCodeValueList.clear()
                createBranchValue = null
                receiveBranchValue = null

                //改变字体颜色
                binding.tvType.setTextColor(
                    ContextCompat.getColor(
                        requireActivity(),
                        R.color.text_secondary
                    )
                )
                binding.tvCreateBranch.setTextColor(
                    ContextCompat.getColor(
                        requireActivity(),
                        R.color.text_secondary
                    )
                )
                binding.tvReceiveBranch.setTextColor(
                    ContextCompat.getColor(
                        requireActivity(),
                        R.color.text_secondary
                    )
                )
            }
            R.id.tv_confirm -> {//确定
                isPerson = binding.cbPerson.isChecked
                isSkill = binding.cbSkill.isChecked
                // The map stores mReasonCodeValueList itself rather than a copy, so later clears
                // in this fragment change that same list.
                val map = HashMap<String, Any?>()
                map["isPerson"] = isPerson
                map["isSkill"] = isSkill
                map["mReasonCodeValueList"] = mReasonCodeValueList
                map["createBranchValue"] = createBranchValue
                map["receiveBranchValue"] = receiveBranchValue
                EventBusUtil.sendEvent(EventBusBean(1016, map))
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results with any other resultCode leave every selection and label unchanged.
        if (resultCode == ResultCodeKey.REASON_CODE_RESULT) {
            when (requestCode) {
                0 -> {
                    //类型选择
                    mReasonCodeChoiceItemList =
                        data?.getParcelableArrayListExtra("reasonCode_choice_list")!!
                    mReasonCodeValueList.clear()
                    // The label depends on how many items came back. None restores the
                    // placeholder, one shows its dicName, and more show the first name plus the
                    // count. For example, three items starting with A show A...(3), and all three
                    // dicValue entries go into mReasonCodeValueList.
                    when (mReasonCodeChoiceItemList.size) {
                        0 -> {
                            binding.tvType.text = "请选择"
                            //改变字体颜色
                            binding.tvType.setTextColor(
                                ContextCompat.getColor(
                                    requireActivity(),
                                    R.color.text_secondary
                                )
                            )
                        }
                        1 -> {
                            codeName = mReasonCodeChoiceItemList[0].dicName
                            codeValue = mReasonCodeChoiceItemList[0].dicValue
                            binding.tvType.text = codeName
                            //改变字体颜色
                            binding.tvType.setTextColor(
                                ContextCompat.getColor(
                                    requireActivity(),
                                    R.color.colorSecondary
                                )
                            )
                            mReasonCodeValueList.add(codeValue)
                        }
                        else -> {
                            codeName =
                                mReasonCodeChoiceItemList[0].dicName + "...(" + mReasonCodeChoiceItemList.size + ")"
                            binding.tvType.text = codeName
                            //改变字体颜色
                            binding.tvType.setTextColor(
                                ContextCompat.getColor(
                                    requireActivity(),
                                    R.color.colorSecondary
                                )
                            )
                            for (i in mReasonCodeChoiceItemList.indices) {
                                codeValue = mReasonCodeChoiceItemList[i].dicValue
                                mReasonCodeValueList.add(codeValue)
                            }
                        }
                    }
                }
                100 -> {
                    //创建车间
                    val branchName = data?.getStringExtra("codeName")
                    // Either extra may be absent, which leaves the label empty and
                    // createBranchValue null while the color still switches to the picked style.
                    createBranchValue = data?.getStringExtra("codeValue")
                    binding.tvCreateBranch.text = branchName
                    //改变字体颜色
                    binding.tvCreateBranch.setTextColor(
                        ContextCompat.getColor(
                            requireActivity(),
                            R.color.colorSecondary
                        )
                    )
                }
                200 -> {
                    //接收车间
                    val branchName = data?.getStringExtra("codeName")
                    // Same handling as request 100, but it fills the receive-branch row and
                    // receiveBranchValue.
                    receiveBranchValue = data?.getStringExtra("codeValue")
                    binding.tvReceiveBranch.text = branchName
                    //改变字体颜色
                    binding.tvReceiveBranch.setTextColor(
                        ContextCompat.getColor(
                            requireActivity(),
                            R.color.colorSecondary
                        )
                    )
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The binding getter throws after this until onCreateView runs again, and both onClick and
        // onActivityResult go through it.
        _binding = null
    }
}
