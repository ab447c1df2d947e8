/*
 * Lets the user pick a region, a device and a product, each through its own single-choice
 * activity, and posts the chosen ids in an event with code 1016 when confirmed. onClick starts a
 * choice screen for a result. onActivityResult stores the returned id and shows the returned name
 * through setChoice. Reset clears all three ids and restores the placeholder text. The ids live
 * only in this fragment until confirm copies them into a map.
 */
package com.solteno.view.mainPage.homePage.tablePage.summaryTablePage;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.solteno.R;
import com.solteno.bean.EventBusBean;
import com.solteno.databinding.FragmentSummaryTableChoiceBinding;
import com.solteno.tool.key.ResultCodeKey;
import com.solteno.tool.util.EventBusUtil;
import com.solteno.view.choicePage.DeviceSingleChoiceActivity;
import com.solteno.view.choicePage.ProductSingleChoiceActivity;
import com.solteno.view.choicePage.RegionSingleChoiceActivity;

import java.util.HashMap;

/**
 * 生产统计筛选：区域、产线、产品；确定后以1016事件发出
 */
public class SummaryTableChoiceFragment extends Fragment implements View.OnClickListener {

    private FragmentSummaryTableChoiceBinding binding;
    /**
     * Each id stays null until its choice screen returns a result, and reset sets it back to null.
     */
    private Integer regionId;
    private Integer deviceId;
    private Integer productId;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentSummaryTableChoiceBinding.inflate(inflater, container, false);
        binding.tvRegion.setOnClickListener(this);
        binding.tvDevice.setOnClickListener(this);
        binding.tvProduct.setOnClickListener(this);
        binding.tvReset.setOnClickListener(this);
        binding.tvConfirm.setOnClickListener(this);
        return binding.getRoot();
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent();
        switch (view.getId()) {
            // All three choice screens use request code 0, so onActivityResult tells them apart by
            // result code, not by request code.
            case R.id.tv_region:
                intent.setClass(getActivity(), RegionSingleChoiceActivity.class);
                startActivityForResult(intent, 0);
                break;
            case R.id.tv_device:
                intent.setClass(getActivity(), DeviceSingleChoiceActivity.class);
                startActivityForResult(intent, 0);
                break;
            case R.id.tv_product:
                intent.setClass(getActivity(), ProductSingleChoiceActivity.class);
                startActivityForResult(intent, 0);
                break;
            case R.id.tv_reset:
                regionId = null;
                deviceId = null;
                productId = null;
                // The placeholder text and the text_secondary color mark a field as unselected, in
                // contrast to the colorSecondary color that setChoice applies.
                for (TextView textView : new TextView[]{binding.tvRegion, binding.tvDevice, binding.tvProduct}) {
                    textView.setText("请选择");
                    textView.setTextColor(getResources().getColor(R.color.text_secondary));
                }
                break;
            case R.id.tv_confirm:
                // HashMap allows null values, so all three keys are always present: an unchosen
                // filter arrives as null, e.g. a region and a product picked but no device gives
                // deviceId null.
                HashMap<String, Integer> param = new HashMap<>();
                param.put("regionId", regionId);
                param.put("deviceId", deviceId);
                param.put("productId", productId);
                EventBusUtil.sendEvent(new EventBusBean<>(1016, param));
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result code other than these three leaves the ids and labels unchanged, and data is
        // read only inside a matching case.
        switch (resultCode) {
            case ResultCodeKey.REGION_RESULT: //区域
                // getIntExtra falls back to 0 when the extra is missing, so a chosen field then
                // holds 0 rather than null.
                regionId = data.getIntExtra("regionId", 0);
                setChoice(binding.tvRegion, data.getStringExtra("regionName"));
                break;
            case ResultCodeKey.DEVICE_RESULT: //产线
                deviceId = data.getIntExtra("deviceId", 0);
                setChoice(binding.tvDevice, data.getStringExtra("deviceName"));
                break;
            case ResultCodeKey.PRODUCT_RESULT: //产品
                productId = data.getIntExtra("productId", 0);
                setChoice(binding.tvProduct, data.getStringExtra("productName"));
                break;
        }
    }

    /**
     * Shows the chosen name in colorSecondary, which tells it apart from the text_secondary
     * placeholder that reset restores.
     */
    private void setChoice(TextView textView, String name) {
        textView.setText(name);
        textView.setTextColor(getResources().getColor(R.color.colorSecondary));
    }
}
