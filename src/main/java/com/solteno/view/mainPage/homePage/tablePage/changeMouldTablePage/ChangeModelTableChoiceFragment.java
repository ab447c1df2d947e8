/*
 * Filter panel for the mould-change chart. Each field opens a chooser activity, and its result
 * comes back to onActivityResult, which tells the choosers apart by result code (and by request
 * code 100 or 200 for the source and target products). It stores the chosen id and name and marks
 * the field with the accent colour. Selections stay only in this fragment until confirm packs them
 * into a map and posts event 1016 for the hosting activity. Reset clears them locally without
 * posting anything.
 */
package com.solteno.view.mainPage.homePage.tablePage.changeMouldTablePage;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.solteno.R;
import com.solteno.bean.DeviceBean;
import com.solteno.bean.EventBusBean;
import com.solteno.tool.key.ResultCodeKey;
import com.solteno.tool.util.EventBusUtil;
import com.solteno.view.choicePage.DeviceMoreChoiceActivity;
import com.solteno.view.choicePage.PersonSingleChoiceActivity;
import com.solteno.view.choicePage.ProductSingleChoiceActivity;
import com.solteno.view.choicePage.RegionSingleChoiceActivity;

import java.util.ArrayList;
import java.util.HashMap;

public class ChangeModelTableChoiceFragment extends Fragment implements View.OnClickListener {

    private TextView mTextView_region, mTextView_device, mTextView_person, mTextView_productFrom, mTextView_productTo,
            mTextView_reset, mTextView_confirm;

    private Integer regionId;
    private String regionName;
    /**
     * Kept so the device chooser can be reopened with the current selection.
     */
    private ArrayList<DeviceBean> mDeviceChoiceItemList = new ArrayList<>();//已选设备列表
    /**
     * Derived from mDeviceChoiceItemList after each device result and sent on confirm.
     */
    private ArrayList<Integer> mDeviceIdList = new ArrayList<>();
    private String deviceName;
    private Integer personId;
    private String personName;
    private Integer productFromId;
    private String productFromName;
    private Integer productToId;
    private String productToName;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_change_model_table_choice, container, false);

        mTextView_region = view.findViewById(R.id.tv_region);
        mTextView_device = view.findViewById(R.id.tv_device);
        mTextView_person = view.findViewById(R.id.tv_person);
        mTextView_productFrom = view.findViewById(R.id.tv_productFrom);
        mTextView_productTo = view.findViewById(R.id.tv_productTo);
        mTextView_reset = view.findViewById(R.id.tv_reset);
        mTextView_confirm = view.findViewById(R.id.tv_confirm);

        mTextView_region.setOnClickListener(this);
        mTextView_device.setOnClickListener(this);
        mTextView_person.setOnClickListener(this);
        mTextView_productFrom.setOnClickListener(this);
        mTextView_productTo.setOnClickListener(this);
        mTextView_reset.setOnClickListener(this);
        mTextView_confirm.setOnClickListener(this);

        return view;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_region:
                //跳转区域
                Intent mIntentRegion = new Intent();
                mIntentRegion.setClass(getActivity(), RegionSingleChoiceActivity.class);
                // Region, device and person share request code 0; their results are told apart by
                // result code instead.
                startActivityForResult(mIntentRegion, 0);
                break;
            case R.id.tv_device:
                //跳转设备
                Intent mIntentDevice = new Intent();
                // Passes the current selection so the chooser opens with it.
                mIntentDevice.putParcelableArrayListExtra("device_choice_list", mDeviceChoiceItemList);
                mIntentDevice.setClass(getActivity(), DeviceMoreChoiceActivity.class);
                startActivityForResult(mIntentDevice, 0);
                break;
            case R.id.tv_person:
                //跳转人员
                Intent mIntentPerson = new Intent();
                mIntentPerson.setClass(getActivity(), PersonSingleChoiceActivity.class);
                startActivityForResult(mIntentPerson, 0);
                break;
            case R.id.tv_productFrom:
                //跳转产品（from）
                Intent mIntentProductFrom = new Intent();
                mIntentProductFrom.setClass(getActivity(), ProductSingleChoiceActivity.class);
                // The same chooser serves both product fields; request code 100 means the source
                // product and 200 the target product.
                startActivityForResult(mIntentProductFrom, 100);
                break;
            case R.id.tv_productTo:
                //跳转产品（to）
                Intent mIntentProductTo = new Intent();
                mIntentProductTo.setClass(getActivity(), ProductSingleChoiceActivity.class);
                startActivityForResult(mIntentProductTo, 200);
                break;

            case R.id.tv_reset:
                // Reset restores placeholder text, colours and null ids but posts no event, so the
                // activity keeps its old filter until confirm is pressed.
                mTextView_region.setText("请选择");
                mTextView_device.setText("请选择");
                mTextView_person.setText("请选择");
                mTextView_productFrom.setText("请选择");
                mTextView_productTo.setText("请选择");

                regionId = null;
                // The lists are cleared in place rather than replaced with new lists.
                mDeviceChoiceItemList.clear();
                mDeviceIdList.clear();
                personId = null;
                productFromId = null;
                productToId = null;

                mTextView_region.setTextColor(getResources().getColor(R.color.text_secondary));
                mTextView_device.setTextColor(getResources().getColor(R.color.text_secondary));
                mTextView_person.setTextColor(getResources().getColor(R.color.text_secondary));
                mTextView_productFrom.setTextColor(getResources().getColor(R.color.text_secondary));
                mTextView_productTo.setTextColor(getResources().getColor(R.color.text_secondary));
                break;
            case R.id.tv_confirm:
                HashMap<String, Object> param = new HashMap<>();
                // Null ids and an empty device list are sent as-is; the activity treats that
                // combination as no filter.
                param.put("regionId", regionId);
                param.put("mDeviceIdList", mDeviceIdList);
                param.put("personId", personId);
                param.put("productFromId", productFromId);
                param.put("productToId", productToId);

                EventBusUtil.sendEvent(new EventBusBean<HashMap<String, Object>>(1016, param));
                break;
            default:
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result code not listed below is ignored, leaving the stored selection unchanged.
        switch (resultCode) {
            //人员id与名称返回
            case ResultCodeKey.PERSON_RESULT:
                // If the extra is absent, getIntExtra returns 0, so the id becomes 0 rather than
                // null.
                personId = data.getIntExtra("uid", 0);
                personName = data.getStringExtra("userName");

                mTextView_person.setText(personName);
                mTextView_person.setTextColor(getResources().getColor(R.color.colorSecondary));
                break;
            //区域id和名字返回
            case ResultCodeKey.REGION_RESULT:
                regionId = data.getIntExtra("regionId", 0);
                regionName = data.getStringExtra("regionName");

                mTextView_region.setText(regionName);
                mTextView_region.setTextColor(getResources().getColor(R.color.colorSecondary));
                break;
            //产品id与名称返回
            case ResultCodeKey.PRODUCT_RESULT:
                // The request code tells which product field the shared chooser was opened for.
                switch (requestCode) {
                    case 100:
                        productFromId = data.getIntExtra("productId", 0);
                        productFromName = data.getStringExtra("productName");

                        mTextView_productFrom.setText(productFromName);
                        mTextView_productFrom.setTextColor(getResources().getColor(R.color.colorSecondary));
                        break;
                    case 200:
                        productToId = data.getIntExtra("productId", 0);
                        productToName = data.getStringExtra("productName");

                        mTextView_productTo.setText(productToName);
                        mTextView_productTo.setTextColor(getResources().getColor(R.color.colorSecondary));
                        break;
                }

                break;
            //设备id返回
            case ResultCodeKey.DEVICE_RESULT:
                //设备选择list
                mDeviceChoiceItemList = data.getParcelableArrayListExtra("device_choice_list");
                // Device ids are rebuilt from the returned list on each result rather than added
                // to the old ids.
                mDeviceIdList.clear();
                // No devices restores the placeholder and one device shows its name. More than one
                // shows the first name plus the count, for example three devices give
                // "name...(3)".
                switch (mDeviceChoiceItemList.size()) {
                    case 0:
                        mTextView_device.setText("请选择");
                        mTextView_device.setTextColor(getResources().getColor(R.color.text_secondary));
                        break;
                    case 1:
                        deviceName = mDeviceChoiceItemList.get(0).getDeviceName();
                        mTextView_device.setText(deviceName);
                        mTextView_device.setTextColor(getResources().getColor(R.color.colorSecondary));
                        mDeviceIdList.add(mDeviceChoiceItemList.get(0).getDid());
                        break;
                    default:
                        deviceName = mDeviceChoiceItemList.get(0).getDeviceName() + "...("
                                + mDeviceChoiceItemList.size() + ")";
                        mTextView_device.setText(deviceName);
                        mTextView_device.setTextColor(getResources().getColor(R.color.colorSecondary));

                        for (int i = 0; i < mDeviceChoiceItemList.size(); i++) {
                            mDeviceIdList.add(mDeviceChoiceItemList.get(i).getDid());
                        }
                        break;
                }

                break;

        }
    }
}
