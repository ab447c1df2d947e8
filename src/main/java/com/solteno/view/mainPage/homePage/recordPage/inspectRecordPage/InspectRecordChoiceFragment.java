/*
 * Collects filter criteria for inspection records and posts them as one event. Tapping a row opens
 * a product, device or person choice screen, a type dialog or a date picker. onActivityResult
 * stores the returned picks in fields and rewrites the row labels. The device and person lists are
 * also put into the launching intents. Confirm reads the checkboxes and both date labels, checks
 * the range, packs everything into a map and posts it through EventBusUtil with code 1016. Reset
 * puts the labels, lists and IDs back to their unselected state.
 */
package com.solteno.view.mainPage.homePage.recordPage.inspectRecordPage;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import com.solteno.R;
import com.solteno.bean.DeviceBean;
import com.solteno.bean.EventBusBean;
import com.solteno.bean.PersonChoiceItemBean;
import com.solteno.tool.key.ResultCodeKey;
import com.solteno.tool.util.EventBusUtil;
import com.solteno.tool.util.timeUtil.TimePickerUtil;
import com.solteno.view.choicePage.DeviceMoreChoiceActivity;
import com.solteno.view.choicePage.PersonMoreChoiceActivity;
import com.solteno.view.choicePage.ProductSingleChoiceActivity;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * Serves as the click listener for every checkbox, row and button in its own layout, so all taps
 * are routed through one onClick switch.
 */
public class InspectRecordChoiceFragment extends Fragment implements
        View.OnClickListener {

    //复选框对象
    private CheckBox mCheckBox_overTime;
    private CheckBox mCheckBox_expectTime;
    private CheckBox mCheckBox_conduct;
    private CheckBox mCheckBox_finish;

    //条目对象
    private TextView mTextView_product;
    private TextView mTextView_device;
    private TextView mTextView_type;
    private TextView mTextView_createPerson;
    private TextView mTextView_receivePerson;
    private TextView mTextView_timeBegin;
    private TextView mTextView_timeFinish;

    //重置提交按钮
    private TextView mTextView_reset;
    private TextView mTextView_confirm;

    //变量
    private Integer deviceTypeId;//设备类型
    /**
     * Set only from a PRODUCT_RESULT; null until then and again after reset.
     */
    private String productName;//所属产品
    /**
     * Holds the index the user tapped in the inspectType string array, not an ID read from data.
     */
    private Integer typeId;//巡检类型
    private Integer receivePersonId;//接收人编号
    private Integer createPersonId;//创建人编号
    private String receivePerson;//接收人
    private String createPerson;//创建人
    /**
     * Both dates stay null unless confirm parses two chosen dates. The finish date is moved to the
     * last second of its day.
     */
    private Date mDate_begin;
    private Date mDate_finish;
    private String deviceName;
    /**
     * The picked device beans are put into the device screen's intent. After a DEVICE_RESULT this
     * field points to the list that screen returned.
     */
    private ArrayList<DeviceBean> mDeviceChoiceItemList = new ArrayList<>();
    /**
     * Holds the device IDs derived from the list above. It is cleared and refilled on each device
     * result and put into the event map.
     */
    private ArrayList<Integer> mDeviceIdList = new ArrayList<>();
    private ArrayList<PersonChoiceItemBean> mCreatePersonChoiceItemList = new ArrayList<>();
    private ArrayList<Integer> mCreatePersonIdList = new ArrayList<>();
    private ArrayList<PersonChoiceItemBean> mReceivePersonChoiceItemList = new ArrayList<>();
    private ArrayList<Integer> mReceivePersonIdList = new ArrayList<>();
    /**
     * These flags are copied from the checkboxes only when confirm is pressed, so checkbox taps
     * alone change nothing here.
     */
    private boolean isOverTime;
    private boolean isExpectTime;
    private boolean isConduct;
    private boolean isFinish;

    //时间选择器工具类
    private TimePickerUtil mTimePicker = new TimePickerUtil();
    /**
     * Holds the raw label text, which is either a picked date or "请选择" when nothing was picked.
     */
    private String timeBegin;
    private String timeFinish;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without attaching, as the fragment contract requires; the container adds the
        // returned view itself.
        View mView = inflater.inflate(R.layout.fragment_inspect_record_choice, container, false);
        //复选框对象
        mCheckBox_overTime = mView.findViewById(R.id.cb_overTime);
        mCheckBox_expectTime = mView.findViewById(R.id.cb_expectTime);
        mCheckBox_conduct = mView.findViewById(R.id.cb_conduct);
        mCheckBox_finish = mView.findViewById(R.id.cb_finish);
        //条目对象
        mTextView_product = mView.findViewById(R.id.tv_product);
        mTextView_device = mView.findViewById(R.id.tv_device);
        mTextView_type = mView.findViewById(R.id.tv_type);
        mTextView_createPerson = mView.findViewById(R.id.tv_createPerson);
        mTextView_receivePerson = mView.findViewById(R.id.tv_receivePerson);
        mTextView_timeBegin = mView.findViewById(R.id.tv_timeBegin);
        mTextView_timeFinish = mView.findViewById(R.id.tv_timeFinish);
        //重置提交按钮
        mTextView_reset = mView.findViewById(R.id.tv_reset);
        mTextView_confirm = mView.findViewById(R.id.tv_confirm);

        //设置监听事件
        mCheckBox_overTime.setOnClickListener(this);
        mCheckBox_expectTime.setOnClickListener(this);
        mCheckBox_conduct.setOnClickListener(this);
        mCheckBox_finish.setOnClickListener(this);

        mTextView_product.setOnClickListener(this);
        mTextView_device.setOnClickListener(this);
        mTextView_type.setOnClickListener(this);
        mTextView_createPerson.setOnClickListener(this);
        mTextView_receivePerson.setOnClickListener(this);
        mTextView_timeBegin.setOnClickListener(this);
        mTextView_timeFinish.setOnClickListener(this);

        mTextView_reset.setOnClickListener(this);
        mTextView_confirm.setOnClickListener(this);

        return mView;
    }

    @Override
    public void onClick(View view) {
        // One intent is built per click but used only by the branches that start a choice screen.
        Intent intent = new Intent();
        switch (view.getId()) {
            //所属产品
            case R.id.tv_product:
                intent.setClass(getActivity(), ProductSingleChoiceActivity.class);
                // The product and device screens share request code 0. onActivityResult tells them
                // apart by result code only.
                startActivityForResult(intent, 0);
                break;
            //关联设备
            case R.id.tv_device:
                // Each tap on the device row sets this to 0; reset sets it back to null. Confirm
                // sends whichever value is current.
                deviceTypeId = 0;
                intent.putParcelableArrayListExtra("device_choice_list", mDeviceChoiceItemList);
                intent.setClass(getActivity(), DeviceMoreChoiceActivity.class);
                startActivityForResult(intent, 0);
                break;
            //巡检类型
            case R.id.tv_type:
                final String[] types = getResources().getStringArray(R.array.inspectType);
                AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                // The click handler stores the position and shows the chosen text in the accent
                // colour.
                builder.setItems(types, ((dialog, i) -> {
                    typeId = i;
                    mTextView_type.setText(types[i]);
                    mTextView_type.setTextColor(getResources().getColor(R.color.colorSecondary));
                }));
                builder.show();
                break;
            //创建人
            case R.id.tv_createPerson:
                intent.putParcelableArrayListExtra("person_choice_list", mCreatePersonChoiceItemList);
                intent.setClass(getActivity(), PersonMoreChoiceActivity.class);
                // Creator and receiver both open the same person screen and both return
                // PERSON_RESULT. The request codes 100 and 200 are the only way onActivityResult
                // knows which list to update.
                startActivityForResult(intent, 100);
                break;
            //接收人
            case R.id.tv_receivePerson:
                intent.putParcelableArrayListExtra("person_choice_list", mReceivePersonChoiceItemList);
                intent.setClass(getActivity(), PersonMoreChoiceActivity.class);
                startActivityForResult(intent, 200);
                break;
            //开始时间
            case R.id.tv_timeBegin:
                // The current label text is handed to TimePickerUtil together with the TextView,
                // so the picker receives the existing value, which may still be "请选择".
                timeBegin = mTextView_timeBegin.getText().toString();
                mTimePicker.getNoHourTimePick(getContext(), mTextView_timeBegin, timeBegin);
                break;
            //结束时间
            case R.id.tv_timeFinish:
                timeFinish = mTextView_timeFinish.getText().toString();
                mTimePicker.getNoHourTimePick(getContext(), mTextView_timeFinish, timeFinish);
                break;
            //重置
            case R.id.tv_reset:
                // The four checkbox states are what confirm reads into the isX flags.
                mCheckBox_overTime.setChecked(false);
                mCheckBox_expectTime.setChecked(false);
                mCheckBox_conduct.setChecked(false);
                mCheckBox_finish.setChecked(false);

                // The confirm checks compare against this exact text, so the time labels must be
                // reset to "请选择" for the range to count as unset.
                mTextView_product.setText("请选择");
                mTextView_device.setText("请选择");
                mTextView_type.setText("请选择");
                mTextView_createPerson.setText("请选择");
                mTextView_receivePerson.setText("请选择");
                mTextView_timeBegin.setText("请选择");
                mTextView_timeFinish.setText("请选择");

                // Only the values put into the event map are cleared here. The name strings and
                // single person IDs keep their last values but are not sent.
                deviceTypeId = null;
                productName = null;
                mDeviceChoiceItemList.clear();
                typeId = null;
                mCreatePersonChoiceItemList.clear();
                mReceivePersonChoiceItemList.clear();

                mDeviceIdList.clear();
                mCreatePersonIdList.clear();
                mReceivePersonIdList.clear();

                mTextView_product.setTextColor(getResources().getColor(R.color.text_secondary));
                mTextView_device.setTextColor(getResources().getColor(R.color.text_secondary));
                mTextView_type.setTextColor(getResources().getColor(R.color.text_secondary));
                mTextView_createPerson.setTextColor(getResources().getColor(R.color.text_secondary));
                mTextView_receivePerson.setTextColor(getResources().getColor(R.color.text_secondary));
                mTextView_timeBegin.setTextColor(getResources().getColor(R.color.text_secondary));
                mTextView_timeFinish.setTextColor(getResources().getColor(R.color.text_secondary));
                break;
            //提交
            case R.id.tv_confirm:
                // Every criterion is read at this moment, so a value picked after the last confirm
                // has no effect until confirm is pressed again.
                timeBegin = mTextView_timeBegin.getText().toString();
                timeFinish = mTextView_timeFinish.getText().toString();
                isOverTime = mCheckBox_overTime.isChecked();
                isExpectTime = mCheckBox_expectTime.isChecked();
                isConduct = mCheckBox_conduct.isChecked();
                isFinish = mCheckBox_finish.isChecked();
                // Dates must be given both or neither. Begin-only and finish-only each stop with a
                // toast before anything is sent.
                if (!timeBegin.equals("请选择") && timeFinish.equals("请选择")) {
                    Toast.makeText(getContext(), "请选择结束时间", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (timeBegin.equals("请选择") && !timeFinish.equals("请选择")) {
                    Toast.makeText(getContext(), "请选择开始时间", Toast.LENGTH_SHORT).show();
                    return;
                }
                // Both labels are unset at this point, so null is sent for both time keys.
                if (timeBegin.equals("请选择")) {
                    mDate_begin = null;
                    mDate_finish = null;
                } else {
                    // Parsing uses the pattern yyyy-MM-dd, so each parsed date falls at midnight,
                    // local time, of that day.
                    SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
                    try {
                        mDate_begin = dateFormat.parse(timeBegin);
                        mDate_finish = dateFormat.parse(timeFinish);

                        Calendar calendar = Calendar.getInstance();
                        calendar.setTime(mDate_finish);
                        // The finish date is moved to 23:59:59 so that the whole last day is
                        // inside the range. With begin and finish on the same day, begin is
                        // 00:00:00 and finish 23:59:59, so the check below passes.
                        calendar.set(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH),
                                calendar.get(Calendar.DAY_OF_MONTH), 23, 59, 59);
                        mDate_finish = calendar.getTime();

                        // Because finish now ends its day, this fails only when the begin day is
                        // after the finish day.
                        if (mDate_begin.getTime() > mDate_finish.getTime()) {
                            Toast.makeText(getContext(), "时间范围错误，请重新选择", Toast.LENGTH_SHORT).show();
                            return;
                        }
                    } catch (ParseException e) {
                        // On a parse failure the trace is printed and execution continues. The
                        // event is still sent with whichever dates were assigned before the
                        // failure.
                        e.printStackTrace();
                    }
                }

                // A subscriber reads these exact key strings. The three ID lists are the fields'
                // own list objects, which later results and reset clear and refill.
                Map<String, Object> findParamsMap = new HashMap<>();
                findParamsMap.put("deviceTypeId", deviceTypeId);
                findParamsMap.put("productName", productName);
                findParamsMap.put("mDeviceIdList", mDeviceIdList);
                findParamsMap.put("typeId", typeId);
                findParamsMap.put("mCreatePersonIdList", mCreatePersonIdList);
                findParamsMap.put("mReceivePersonIdList", mReceivePersonIdList);
                findParamsMap.put("isOverTime", isOverTime);
                findParamsMap.put("isExpectTime", isExpectTime);
                findParamsMap.put("isConduct", isConduct);
                findParamsMap.put("isFinish", isFinish);
                findParamsMap.put("timeBegin", mDate_begin);
                findParamsMap.put("timeFinish", mDate_finish);
                // The map is wrapped with code 1016 and posted. A receiver must match both the
                // code and the keys above.
                EventBusUtil.sendEvent(new EventBusBean<>(1016, findParamsMap));
                break;
            default:
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // This method switches on the result code, not the request code. The request code matters
        // only inside PERSON_RESULT.
        super.onActivityResult(requestCode, resultCode, data);
        switch (resultCode) {
            case ResultCodeKey.PRODUCT_RESULT:
                // This reads the name the product screen put into its result. The name alone is
                // kept and sent; no product ID is stored.
                productName = data.getStringExtra("productName");
                mTextView_product.setText(productName);
                mTextView_product.setTextColor(getResources().getColor(R.color.colorSecondary));
                break;
            case ResultCodeKey.PERSON_RESULT:
                switch (requestCode) {
                    case 100:
                        // The field is replaced by the returned list, while the ID list is cleared
                        // and rebuilt. The two stay in step only if every result passes through
                        // here.
                        mCreatePersonChoiceItemList = data.getParcelableArrayListExtra("person_choice_list");
                        mCreatePersonIdList.clear();
                        // Label rules: zero picks show "选择人员" in grey, one pick shows the name,
                        // and more show the first name plus the count. For example, three picks
                        // with "A" first show "A...(3)".
                        switch (mCreatePersonChoiceItemList.size()) {
                            case 0:
                                mTextView_createPerson.setText("选择人员");
                                mTextView_createPerson.setTextColor(getResources().getColor(R.color.text_secondary));
                                break;
                            case 1:
                                createPerson = mCreatePersonChoiceItemList.get(0).getUserName();
                                // The single-person ID field is set only in this one-pick case.
                                // With several picks, only the ID list holds the IDs.
                                createPersonId = mCreatePersonChoiceItemList.get(0).getUid();
                                mCreatePersonIdList.add(createPersonId);
                                mTextView_createPerson.setText(createPerson);
                                mTextView_createPerson.setTextColor(getResources().getColor(R.color.colorSecondary));
                                break;
                            default:
                                createPerson = mCreatePersonChoiceItemList.get(0).getUserName() + "..." + "("
                                        + mCreatePersonChoiceItemList.size() + ")";
                                // The loop adds the uid of every pick in list order, so the event
                                // carries all chosen creators.
                                for (int i = 0; i < mCreatePersonChoiceItemList.size(); i++) {
                                    mCreatePersonIdList.add(mCreatePersonChoiceItemList.get(i).getUid());
                                }
                                mTextView_createPerson.setText(createPerson);
                                mTextView_createPerson.setTextColor(getResources().getColor(R.color.colorSecondary));
                                break;
                        }
                        break;
                    case 200:
                        // The receiver branch does the same as the creator branch but updates the
                        // receiver list, label and ID fields.
                        mReceivePersonChoiceItemList = data.getParcelableArrayListExtra("person_choice_list");
                        mReceivePersonIdList.clear();
                        switch (mReceivePersonChoiceItemList.size()) {
                            case 0:
                                mTextView_receivePerson.setText("选择人员");
                                mTextView_receivePerson.setTextColor(getResources().getColor(R.color.text_secondary));
                                break;
                            case 1:
                                receivePerson = mReceivePersonChoiceItemList.get(0).getUserName();
                                receivePersonId = mReceivePersonChoiceItemList.get(0).getUid();
                                mReceivePersonIdList.add(receivePersonId);
                                mTextView_receivePerson.setText(receivePerson);
                                mTextView_receivePerson.setTextColor(getResources().getColor(R.color.colorSecondary));
                                break;
                            default:
                                receivePerson = mReceivePersonChoiceItemList.get(0).getUserName() + "..." + "("
                                        + mReceivePersonChoiceItemList.size() + ")";
                                for (int i = 0; i < mReceivePersonChoiceItemList.size(); i++) {
                                    mReceivePersonIdList.add(mReceivePersonChoiceItemList.get(i).getUid());
                                }
                                mTextView_receivePerson.setText(receivePerson);
                                mTextView_receivePerson.setTextColor(getResources().getColor(R.color.colorSecondary));
                                break;
                        }
                        break;
                }
                break;
            case ResultCodeKey.DEVICE_RESULT:
                // The field is replaced by the list the device screen returns. The ID list is then
                // rebuilt from it, using the same 0, 1 and many label rules as the person rows.
                mDeviceChoiceItemList = data.getParcelableArrayListExtra("device_choice_list");
                mDeviceIdList.clear();
                switch (mDeviceChoiceItemList.size()) {
                    case 0:
                        // Unlike the person rows, an empty device pick restores "请选择" in grey.
                        mTextView_device.setText("请选择");
                        mTextView_device.setTextColor(getResources().getColor(R.color.text_secondary));
                        break;
                    case 1:
                        deviceName = mDeviceChoiceItemList.get(0).getDeviceName();
                        mTextView_device.setText(deviceName);
                        mTextView_device.setTextColor(getResources().getColor(R.color.colorSecondary));
                        // The device ID comes from getDid and fills the list sent under
                        // "mDeviceIdList".
                        mDeviceIdList.add(mDeviceChoiceItemList.get(0).getDid());
                        break;
                    default:
                        deviceName = mDeviceChoiceItemList.get(0).getDeviceName() + "..." + "("
                                + mDeviceChoiceItemList.size() + ")";
                        mTextView_device.setText(deviceName);
                        mTextView_device.setTextColor(getResources().getColor(R.color.colorSecondary));
                        // Every picked device ID is added, while the label names only the first
                        // device and the total count.
                        for (int i = 0; i < mDeviceChoiceItemList.size(); i++) {
                            mDeviceIdList.add(mDeviceChoiceItemList.get(i).getDid());
                        }
                        break;
                }
                break;
        }
    }

}
