/*
 * Filter panel with two pickers, area and branch, plus reset and confirm. Tapping a picker opens a
 * choice screen for a result, and onActivityResult stores the returned id or code and shows its
 * label. Confirm posts areaId and branchCode, either of which may be null, in an EventBus event;
 * reset clears both and restores the placeholder text. The binding exists only between
 * onCreateView and onDestroyView.
 */
package com.solteno.view.choicePage

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.solteno.R
import com.solteno.base.BaseFragment
import com.solteno.bean.EventBusBean
import com.solteno.databinding.FragmentFilterAreaBranchBinding
import com.solteno.tool.key.ResultCodeKey
import com.solteno.tool.util.EventBusUtil

class DeviceFilterFragment : BaseFragment() , View.OnClickListener {
    private var _binding: FragmentFilterAreaBranchBinding? = null
    /**
     * Throws if read outside the window between onCreateView and onDestroyView.
     */
    private val binding get() = _binding!!
    /**
     * Null means no area has been chosen; it is null again after reset.
     */
    private var areaId: Int? = null
    private var branchCode: String? = null
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        _binding = FragmentFilterAreaBranchBinding.inflate(inflater, container, false)
        val root: View = binding.root
        // All four taps go to onClick in this fragment.
        binding.tvArea.setOnClickListener(this)
        binding.tvBranch.setOnClickListener(this)
        binding.tvReset.setOnClickListener(this)
        binding.tvConfirm.setOnClickListener(this)
        return root
    }

    override fun onClick(v: View) {
        when(v.id){
            R.id.tv_area ->{
                val intent = Intent()
                intent.setClass(requireActivity(),RegionSingleChoiceActivity::class.java)
                startActivityForResult(intent, 0)
            }
            R.id.tv_branch ->{
                val intent = Intent()
                // The branch picker is the reason-code choice screen, told which code table to
                // list through typeId and typeName.
                intent.putExtra("typeId", 41)
                intent.putExtra("typeName", getString(R.string.table_type41))
                intent.setClass(requireActivity(),ReasonCodeSingleChoiceActivity::class.java)
                startActivityForResult(intent, 100)
            }
            R.id.tv_confirm ->{
                // Posts the current selections even when both are still null; receivers read them
                // by the keys areaId and branchCode.
                val data = HashMap<String,Any?>()
                data["areaId"] = areaId
                data["branchCode"] = branchCode
                EventBusUtil.sendEvent(EventBusBean(1016,data))
            }
            R.id.tv_reset ->{
                // Returns both pickers to their unselected text and colour and forgets the stored
                // values.
                binding.tvBranch.text = "请选择"
                binding.tvArea.text = "请选择"
                areaId = null
                branchCode = null
                binding.tvBranch.setTextColor(ContextCompat.getColor(requireActivity(),R.color.text_secondary))
                binding.tvArea.setTextColor(ContextCompat.getColor(requireActivity(),R.color.text_secondary))
            }
        }
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 1500: region picked, 500: branch code picked
        when(resultCode){
            ResultCodeKey.REGION_RESULT ->{
                // If the regionId extra is missing, areaId becomes 0 rather than null.
                areaId = data!!.getIntExtra("regionId",0)
                var areaName = data.getStringExtra("regionName")
                binding.tvArea.text = areaName
                binding.tvArea.setTextColor(resources.getColor(R.color.colorSecondary))
            }
            ResultCodeKey.REASON_CODE_RESULT ->{
                val label = data!!.getStringExtra("codeName")
                val value = data.getStringExtra("codeValue")
                // Only codeValue is kept for the event; codeName is just displayed.
                branchCode = value
                binding.tvBranch.text = label
                binding.tvBranch.setTextColor(resources.getColor(R.color.colorSecondary))
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared so the fragment does not hold the destroyed view hierarchy.
        _binding = null
    }

}
