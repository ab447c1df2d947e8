/*
 * Filter panel for spare parts. The user picks a related device, sub-device, auxiliary facility or
 * mould, and a spare-part type, and can tick level, stock and picture checkboxes. Each picker is a
 * separate activity started for a result. onActivityResult uses the result code to tell which
 * picker answered, then stores the id, the type code and the label. Reset clears the selections
 * and labels. Confirm gathers every choice into one map, with null for anything unset, and posts
 * it as event 1016 through EventBusUtil.
 */
package com.solteno.view.mainPage.adminPage.goodsPage;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import com.solteno.R;
import com.solteno.bean.EventBusBean;
import com.solteno.databinding.FragmentGoodsChoiceBinding;
import com.solteno.tool.key.ResultCodeKey;
import com.solteno.tool.util.EventBusUtil;
import com.solteno.view.choicePage.AuxiliarySingleChoiceActivity;
import com.solteno.view.choicePage.DeviceChildSingleChoiceActivity;
import com.solteno.view.choicePage.DeviceSingleChoiceActivity;
import com.solteno.view.choicePage.MouldSingleChoiceActivity;
import com.solteno.view.choicePage.ReasonCodeSingleChoiceActivity;

import java.util.HashMap;

/**
 * 备件筛选：关联设备、备件类型、重要等级、库存、图片；确定后以1016事件发出
 */
public class GoodsChoiceFragment extends Fragment implements View.OnClickListener {
    private FragmentGoodsChoiceBinding binding;
    /**
     * deviceId holds whichever object was chosen last, and deviceTypeId gives its kind: 0 device,
     * 1 sub-device, 2 auxiliary facility, 8 mould. The two are always assigned together.
     */
    private Integer deviceId;
    /**
     * Keeps the main device's id so the sub-device picker can still be opened for it after
     * deviceId has been replaced by a sub-device id.
     */
    private Integer parentDeviceId;
    private Integer deviceTypeId;
    private String goodsType;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentGoodsChoiceBinding.inflate(inflater, container, false);
        binding.tvDevice.setOnClickListener(this);
        binding.tvDeviceChild.setOnClickListener(this);
        binding.tvGoodsType.setOnClickListener(this);
        binding.tvReset.setOnClickListener(this);
        binding.tvConfirm.setOnClickListener(this);
        //同组单选：选中一个时取消同组其它
        single(binding.cbA, binding.cbB, binding.cbC);
        single(binding.cbHigh, binding.cbLow);
        single(binding.cbHave, binding.cbNo);
        return binding.getRoot();
    }

    /**
     * A CheckBox toggles itself before its click listener runs, so this listener only has to clear
     * the other boxes. Clicking a checked box unchecks it, which means each group holds zero or
     * one choice.
     */
    private void single(CheckBox... group) {
        for (CheckBox cb : group) {
            cb.setOnClickListener(v -> {
                for (CheckBox other : group) if (other != cb) other.setChecked(false);
            });
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_device: {
                // The dialog position chooses the picker. Item 0 opens the device picker, item 1
                // the auxiliary picker, and any other index the mould picker, so the
                // deviceTypeMould array must keep that order.
                String[] items = getResources().getStringArray(R.array.deviceTypeMould);
                new AlertDialog.Builder(requireActivity()).setItems(items, (dialog, which) -> {
                    Intent intent = new Intent();
                    switch (which) {
                        case 0:
                            intent.setClass(getActivity(), DeviceSingleChoiceActivity.class);
                            break;
                        case 1:
                            intent.setClass(getActivity(), AuxiliarySingleChoiceActivity.class);
                            break;
                        default:
                            intent.setClass(getActivity(), MouldSingleChoiceActivity.class);
                            break;
                    }
                    // Every picker uses request code 0, so onActivityResult tells results apart
                    // only by result code.
                    startActivityForResult(intent, 0);
                }).show();
                break;
            }
            case R.id.tv_deviceChild: {
                Intent intent = new Intent();
                // The sub-device row becomes visible only after a device result, and that same
                // result sets parentDeviceId.
                intent.putExtra("deviceId", parentDeviceId);
                intent.setClass(getActivity(), DeviceChildSingleChoiceActivity.class);
                startActivityForResult(intent, 0);
                break;
            }
            case R.id.tv_goodsType: {
                Intent intent = new Intent();
                // The fixed code-list type 38 and its label go to the code picker. Its answer
                // comes back as REASON_CODE_RESULT.
                intent.putExtra("typeId", 38);
                intent.putExtra("typeName", getString(R.string.table_type38));
                intent.setClass(getActivity(), ReasonCodeSingleChoiceActivity.class);
                startActivityForResult(intent, 0);
                break;
            }
            case R.id.tv_reset:
                // parentDeviceId is left as it is. The sub-device row is hidden below, so it
                // cannot be used until a new device result replaces the id.
                deviceId = null;
                deviceTypeId = null;
                goodsType = null;
                setChoice(binding.tvDevice, "请选择", false);
                setChoice(binding.tvDeviceChild, "请选择（可选）", false);
                setChoice(binding.tvGoodsType, "请选择", false);
                binding.llDeviceChild.setVisibility(View.GONE);
                for (CheckBox cb : new CheckBox[]{binding.cbA, binding.cbB, binding.cbC, binding.cbHigh, binding.cbLow, binding.cbHave, binding.cbNo})
                    cb.setChecked(false);
                break;
            case R.id.tv_confirm: {
                //等级：A=0 B=1 C=2；库存：高于上限=0 低于下限=1；图纸：有=1 无=0；未选为null
                Integer levelId = binding.cbA.isChecked() ? Integer.valueOf(0) : binding.cbB.isChecked() ? Integer.valueOf(1) : binding.cbC.isChecked() ? Integer.valueOf(2) : null;
                Integer stockId = binding.cbHigh.isChecked() ? Integer.valueOf(0) : binding.cbLow.isChecked() ? Integer.valueOf(1) : null;
                Integer picId = binding.cbHave.isChecked() ? Integer.valueOf(1) : binding.cbNo.isChecked() ? Integer.valueOf(0) : null;
                // HashMap accepts null values, so all six keys are always present, and a receiver
                // sees null for an unset filter rather than a missing key.
                HashMap<String, Object> map = new HashMap<>();
                map.put("deviceId", deviceId);
                map.put("deviceTypeId", deviceTypeId);
                map.put("goodsType", goodsType);
                map.put("levelId", levelId);
                map.put("stockId", stockId);
                map.put("picId", picId);
                // The panel only posts the event and keeps its selections, so the same filter is
                // sent again on the next confirm.
                EventBusUtil.sendEvent(new EventBusBean<>(1016, map));
                break;
            }
        }
    }

    private void setChoice(TextView textView, String text, boolean chosen) {
        textView.setText(text);
        // Chosen values use colorSecondary and placeholders use text_secondary, so the colour
        // alone shows whether a row holds a selection.
        textView.setTextColor(getResources().getColor(chosen ? R.color.colorSecondary : R.color.text_secondary));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result code that matches none of these cases leaves the state unchanged.
        switch (resultCode) {
            case ResultCodeKey.DEVICE_RESULT: //设备
                // A new main device replaces any earlier selection, including a sub-device, and
                // resets the sub-device label. If the extra is missing, the id is 0.
                deviceTypeId = 0;
                deviceId = data.getIntExtra("deviceId", 0);
                parentDeviceId = deviceId;
                setChoice(binding.tvDevice, data.getStringExtra("deviceName"), true);
                setChoice(binding.tvDeviceChild, "请选择（可选）", false);
                binding.llDeviceChild.setVisibility(View.VISIBLE);
                break;
            case ResultCodeKey.DEVICE_CHILD_RESULT: //子设备
                // parentDeviceId is kept, so the sub-device picker can be reopened for the same
                // parent.
                deviceTypeId = 1;
                deviceId = data.getIntExtra("deviceChildId", 0);
                setChoice(binding.tvDeviceChild, data.getStringExtra("deviceChildName"), true);
                break;
            case ResultCodeKey.AUXILIARY_RESULT: //辅助设施
                deviceTypeId = 2;
                deviceId = data.getIntExtra("auxiliaryId", 0);
                setChoice(binding.tvDevice, data.getStringExtra("auxiliaryName"), true);
                // Auxiliary facilities and moulds have no sub-device row here. parentDeviceId
                // keeps its old value but cannot be reached while the row is hidden.
                binding.llDeviceChild.setVisibility(View.GONE);
                break;
            case ResultCodeKey.MOULD: //模具
                deviceTypeId = 8;
                deviceId = data.getIntExtra("mouldId", 0);
                setChoice(binding.tvDevice, data.getStringExtra("mouldName"), true);
                binding.llDeviceChild.setVisibility(View.GONE);
                break;
            case ResultCodeKey.REASON_CODE_RESULT: //备件类型
                // Only the code value goes into the filter; the name is just displayed.
                goodsType = data.getStringExtra("codeValue");
                setChoice(binding.tvGoodsType, data.getStringExtra("codeName"), true);
                break;
        }
    }
}
