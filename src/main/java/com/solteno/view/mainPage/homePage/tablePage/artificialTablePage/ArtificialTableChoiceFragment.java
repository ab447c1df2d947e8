/*
 * A filter panel for the labour-efficiency screen. It opens separate single-choice screens for
 * region and device, shows the chosen names, and on confirm posts event 1016 carrying both ids.
 * The host sees nothing until confirm, so reset alone only clears the local choice.
 */
package com.solteno.view.mainPage.homePage.tablePage.artificialTablePage;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.solteno.R;
import com.solteno.bean.EventBusBean;
import com.solteno.tool.key.ResultCodeKey;
import com.solteno.tool.util.EventBusUtil;
import com.solteno.view.choicePage.DeviceSingleChoiceActivity;
import com.solteno.view.choicePage.RegionSingleChoiceActivity;

import java.util.HashMap;

public class ArtificialTableChoiceFragment extends Fragment implements View.OnClickListener {

    private TextView mTextView_region, mTextView_device, mTextView_reset, mTextView_confirm;

    /**
     * Null means not chosen; both are posted as they are on confirm, nulls included.
     */
    private Integer regionId,    //区域id
            deviceId;            //设备id

    private String regionName, deviceName;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_artificial_table_choice, container, false);

        mTextView_region = v.findViewById(R.id.tv_region);
        mTextView_device = v.findViewById(R.id.tv_device);
        mTextView_reset = v.findViewById(R.id.tv_reset);
        mTextView_confirm = v.findViewById(R.id.tv_confirm);

        mTextView_region.setOnClickListener(this);
        mTextView_device.setOnClickListener(this);
        mTextView_reset.setOnClickListener(this);
        mTextView_confirm.setOnClickListener(this);

        return v;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_region:
                Intent mIntent_region = new Intent();
                mIntent_region.setClass(getActivity(), RegionSingleChoiceActivity.class);
                // Both pickers use request code 0, so onActivityResult tells them apart by the
                // result code alone.
                startActivityForResult(mIntent_region, 0);
                break;
            case R.id.tv_device:
                Intent mIntent_device = new Intent();
                mIntent_device.setClass(getActivity(), DeviceSingleChoiceActivity.class);
                startActivityForResult(mIntent_device, 0);
                break;
            case R.id.tv_reset:
                // Clears the labels, ids and colours locally; the host still has the old filter
                // until confirm is pressed.
                mTextView_region.setText("请选择");
                mTextView_device.setText("请选择");
                regionId = null;
                deviceId = null;
                mTextView_region.setTextColor(getResources().getColor(R.color.text_secondary));
                mTextView_device.setTextColor(getResources().getColor(R.color.text_secondary));
                break;
            case R.id.tv_confirm:
                // Keys must match those the activity reads for event 1016.
                HashMap mHashMap = new HashMap();
                mHashMap.put("regionId", regionId);
                mHashMap.put("deviceId", deviceId);
                EventBusUtil.sendEvent(new EventBusBean<>(1016, mHashMap));
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (resultCode) {
            case ResultCodeKey.REGION_RESULT://区域单选返回
                //保存设置的结果
                regionId = data.getIntExtra("regionId", 0);
                regionName = data.getStringExtra("regionName");
                mTextView_region.setText(regionName);
                mTextView_region.setTextColor(getResources().getColor(R.color.colorSecondary));
                break;
            case ResultCodeKey.DEVICE_RESULT://设备单选返回
                //保存设置的结果
                deviceId = data.getIntExtra("deviceId", 0);
                deviceName = data.getStringExtra("deviceName");
                mTextView_device.setText(deviceName);
                mTextView_device.setTextColor(getResources().getColor(R.color.colorSecondary));
                break;
        }
    }
}
