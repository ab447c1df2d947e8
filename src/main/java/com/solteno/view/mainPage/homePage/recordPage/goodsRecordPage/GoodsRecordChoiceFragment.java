/*
 * Provides the filter panel for the spare-part records. It lets the user pick a device (a plain
 * device with an optional child device, an auxiliary or a mould), a goods item, a creator and a
 * begin and end date. Each pick except the dates opens a choice activity with request code 0.
 * onActivityResult then sorts the answers by resultCode alone and writes the ids into fields and
 * the names into labels. The dates live only in their labels' text, which confirm parses. Confirm
 * checks the date range, then posts every value in a HashMap with event code 1016 through
 * EventBusUtil, where GoodsRecordActivity reads them. Reset puts back the placeholder text and
 * clears the id fields.
 */
package com.solteno.view.mainPage.homePage.recordPage.goodsRecordPage;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import com.solteno.R;
import com.solteno.bean.EventBusBean;
import com.solteno.tool.key.ResultCodeKey;
import com.solteno.tool.util.EventBusUtil;
import com.solteno.tool.util.timeUtil.TimePickerUtil;
import com.solteno.view.choicePage.AuxiliarySingleChoiceActivity;
import com.solteno.view.choicePage.DeviceChildSingleChoiceActivity;
import com.solteno.view.choicePage.DeviceSingleChoiceActivity;
import com.solteno.view.choicePage.GoodsSingleChoiceActivity;
import com.solteno.view.choicePage.MouldSingleChoiceActivity;
import com.solteno.view.choicePage.PersonSingleChoiceActivity;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;

public class GoodsRecordChoiceFragment extends Fragment implements View.OnClickListener {
    /**
     * deviceId holds the id of whichever device kind was picked last. parentDeviceId keeps the
     * top-level device id so the child picker still gets it after a child pick has replaced
     * deviceId.
     */
    private Integer deviceId, parentDeviceId;
    /**
     * Set by onActivityResult to tell the device kind apart: 0 device, 1 child device, 2
     * auxiliary, 8 mould.
     */
    private Integer deviceTypeId;
    private Integer goodsId;
    private Integer createPersonId;
    private String deviceName;

    private TimePickerUtil mTimePicker = new TimePickerUtil();
    private Date mDate_begin;                      //开始时间
    private Date mDate_finish;                     //结束时间

    /**
     * Read back from the label text on each click; confirm uses these, not mDate_begin or
     * mDate_finish, to decide whether a date was chosen.
     */
    private String timeBegin, timeFinish;

    private LinearLayout mLinearLayout_deviceChild;
    private TextView mTextView_device;
    private TextView mTextView_deviceChild;
    private TextView mTextView_goodsName;
    private TextView mTextView_createPerson;
    private TextView mTextView_timeBegin;
    private TextView mTextView_timeFinish;
    private TextView mTextView_reset;
    private TextView mTextView_confirm;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment framework attaches the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.fragment_goods_record_choice,container,false);
        mLinearLayout_deviceChild = view.findViewById(R.id.ll_deviceChild);
        mTextView_device = view.findViewById(R.id.tv_device);
        mTextView_deviceChild = view.findViewById(R.id.tv_deviceChild);
        mTextView_goodsName = view.findViewById(R.id.tv_goodsName);
        mTextView_createPerson = view.findViewById(R.id.tv_createPerson);
        mTextView_timeBegin = view.findViewById(R.id.tv_timeBegin);
        mTextView_timeFinish = view.findViewById(R.id.tv_timeFinish);
        mTextView_reset = view.findViewById(R.id.tv_reset);
        mTextView_confirm = view.findViewById(R.id.tv_confirm);

        mTextView_device.setOnClickListener(this);
        mTextView_deviceChild.setOnClickListener(this);
        mTextView_goodsName.setOnClickListener(this);
        mTextView_createPerson.setOnClickListener(this);
        mTextView_timeBegin.setOnClickListener(this);
        mTextView_timeFinish.setOnClickListener(this);
        mTextView_reset.setOnClickListener(this);
        mTextView_confirm.setOnClickListener(this);
        return view;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.tv_device:
                // 1.实例化一个AlertDialog.Builder的对象
                AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                // 2.准备需要展示       选项列表的数据
                String[] items = getResources().getStringArray(R.array.deviceTypeMould);
                // 3.给alertDialog设置选项列表
                builder.setItems(items, (dialog, which) -> {
                    // which is the index into the deviceTypeMould array: 0 opens the device
                    // picker, 1 the auxiliary picker and 2 the mould picker. Any other index does
                    // nothing, so the array order must stay in step with these cases.
                    switch (which) {
                        case 0: {
                            Intent DeviceSingleIntent = new Intent();
                            DeviceSingleIntent.setClass(getActivity(), DeviceSingleChoiceActivity.class);
                            // Every picker here uses request code 0, so onActivityResult can only
                            // tell the answers apart by the resultCode each picker returns.
                            startActivityForResult(DeviceSingleIntent, 0);
                            break;
                        }
                        case 1: {
                            Intent AuxiliarySingleIntent = new Intent();
                            AuxiliarySingleIntent.setClass(getActivity(), AuxiliarySingleChoiceActivity.class);
                            startActivityForResult(AuxiliarySingleIntent, 0);

                            break;
                        }
                        case 2: {
                            Intent MouldSingleIntent = new Intent();
                            MouldSingleIntent.setClass(getActivity(), MouldSingleChoiceActivity.class);
                            startActivityForResult(MouldSingleIntent, 0);
                            break;
                        }
                    }
                });

                // 4.显示dialog
                builder.show();
                break;
            case R.id.tv_deviceChild:
                Intent DeviceChildSingleIntent = new Intent();
                // This row is made visible only after a device result (code 200), so parentDeviceId
                // holds the chosen parent device here, even after a child has been picked.
                DeviceChildSingleIntent.putExtra("deviceId", parentDeviceId);
                DeviceChildSingleIntent.setClass(getActivity(), DeviceChildSingleChoiceActivity.class);
                startActivityForResult(DeviceChildSingleIntent, 0);
                break;
            case  R.id.tv_goodsName:
                Intent goodsNameSingleIntent = new Intent();
                goodsNameSingleIntent.setClass(getActivity(), GoodsSingleChoiceActivity.class);
                startActivityForResult(goodsNameSingleIntent,0);
                break;
            case  R.id.tv_createPerson:
                Intent createPersonIntent = new Intent();
                createPersonIntent.setClass(getActivity(), PersonSingleChoiceActivity.class);
                startActivityForResult(createPersonIntent,0);
                break;
            case R.id.tv_timeBegin:
                // The picker gets the label itself, so the chosen date reaches confirm only
                // through this label's text.
                timeBegin = mTextView_timeBegin.getText().toString();
                mTimePicker.getNoHourTimePick(getContext(),mTextView_timeBegin,timeBegin);
                break;
            case R.id.tv_timeFinish:
                timeFinish = mTextView_timeFinish.getText().toString();
                mTimePicker.getNoHourTimePick(getContext(), mTextView_timeFinish,timeFinish);
                break;
            case R.id.tv_reset:
                // The placeholder "请选择" is also the exact string confirm compares against to mean
                // "not chosen". Changing the text here means changing those checks too. The child
                // row uses its own placeholder and is never compared.
                mTextView_device.setText("请选择");
                mTextView_deviceChild.setText("请选择（可选）");
                mTextView_goodsName.setText("请选择");
                mTextView_createPerson.setText("请选择");
                mTextView_timeBegin.setText("请选择");
                mTextView_timeFinish.setText("请选择");
                deviceId = null;
                parentDeviceId = null;
                deviceTypeId = null;
                goodsId = null;
                createPersonId = null;
                // Grey marks an unset label; onActivityResult switches a label to colorSecondary
                // once a value is picked.
                mTextView_device.setTextColor(getResources().getColor(R.color.text_secondary));
                mTextView_deviceChild.setTextColor(getResources().getColor(R.color.text_secondary));
                mTextView_goodsName.setTextColor(getResources().getColor(R.color.text_secondary));
                mTextView_createPerson.setTextColor(getResources().getColor(R.color.text_secondary));
                mTextView_timeBegin.setTextColor(getResources().getColor(R.color.text_secondary));
                mTextView_timeFinish.setTextColor(getResources().getColor(R.color.text_secondary));
                break;
            case R.id.tv_confirm:
                timeBegin = mTextView_timeBegin.getText().toString();
                timeFinish = mTextView_timeFinish.getText().toString();

                // The dates must be set both or neither. If only one is set, a toast names the
                // missing one and no event is sent.
                if (timeBegin.equals("请选择") && !timeFinish.equals("请选择")){
                    Toast.makeText(getContext(), "请选择开始时间", Toast.LENGTH_SHORT).show();
                    break;
                } else if(!timeBegin.equals("请选择") && timeFinish.equals("请选择")){
                    Toast.makeText(getContext(), "请选择结束时间", Toast.LENGTH_SHORT).show();
                    break;
                } else{
                    // Both labels still show the placeholder, so the event carries null for both
                    // times.
                    if (timeBegin.equals("请选择")){                       //开始与结束均未设置起始与结束时间
                        mDate_begin = null;
                        mDate_finish = null;
                    }else{
                        // The label text has to be in yyyy-MM-dd form for this parse to succeed.
                        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
                        try {
                            mDate_begin = sdf.parse(timeBegin);
                            mDate_finish = sdf.parse(timeFinish);

                            //init日历
                            Calendar cd_finish = Calendar.getInstance();
                            //设置日历时间
                            cd_finish.setTime(mDate_finish);
                            //结束时间设为当天23:59:59
                            cd_finish.set(cd_finish.get(Calendar.YEAR), cd_finish.get(Calendar.MONTH), cd_finish.get(Calendar.DAY_OF_MONTH), 23, 59, 59);
                            // Moving the finish to 23:59:59 makes the range cover the whole end
                            // day. For example, the same day picked for both gives begin at
                            // 00:00:00 and finish at 23:59:59 of that day, so a one-day range
                            // passes the check below.
                            mDate_finish = cd_finish.getTime();
                           // A begin later than the finish shows a toast and returns before any
                           // event is built.
                           if (mDate_begin.getTime() > mDate_finish.getTime()){
                               Toast.makeText(getContext(), "时间范围错误，请重新选择", Toast.LENGTH_SHORT).show();
                               return;
                           }
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }
                    }
                    // These keys must match the ones GoodsRecordActivity.onReceiveEvent reads; ids
                    // that were never picked or were reset go in as null.
                    HashMap<String, Object> receiveMap = new HashMap<>();
                    receiveMap.put("deviceId", deviceId);
                    receiveMap.put("deviceTypeId", deviceTypeId);
                    receiveMap.put("goodsId", goodsId);
                    receiveMap.put("createPersonId", createPersonId);
                    receiveMap.put("timeBegin", mDate_begin);
                    receiveMap.put("timeFinish", mDate_finish);
                    // Code 1016 is the only code GoodsRecordActivity acts on for this filter.
                    EventBusUtil.sendEvent(new EventBusBean<>(1016,receiveMap));
                }
                break;
            default:
                break;
        }
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only resultCode is checked, since every picker was launched with request code 0.
        switch (resultCode) {
            case ResultCodeKey.PERSON_RESULT: {
                // A missing uid extra gives 0 rather than null, so a reply without it still counts
                // as a chosen person.
                createPersonId = data.getIntExtra("uid", 0);
                String name = data.getStringExtra("userName");

                mTextView_createPerson.setText(name);
                mTextView_createPerson.setTextColor(getResources().getColor(R.color.colorSecondary));
                break;
            }
            case ResultCodeKey.DEVICE_RESULT: {
                // A top-level device sets both deviceId and parentDeviceId. It also shows the
                // child row and resets that row's label, so a child chosen under an earlier device
                // no longer appears.
                deviceTypeId = 0;      //设备
                deviceId = data.getIntExtra("deviceId", 0);
                parentDeviceId = deviceId;
                deviceName =data.getStringExtra("deviceName");

                mTextView_device.setText(deviceName);
                mTextView_device.setTextColor(getResources().getColor(R.color.colorSecondary));
                mLinearLayout_deviceChild.setVisibility(View.VISIBLE);
                mTextView_deviceChild.setText("请选择（可选）");
                mTextView_deviceChild.setTextColor(getResources().getColor(R.color.text_secondary));
                break;
            }
            case ResultCodeKey.DEVICE_CHILD_RESULT: {
                deviceTypeId = 1;   //子设备
                // The child id replaces deviceId while parentDeviceId keeps the parent, so the
                // child picker can be opened again for the same device.
                deviceId = data.getIntExtra("deviceChildId", 0);
                deviceName = data.getStringExtra("deviceChildName");

                mTextView_deviceChild.setText(deviceName);
                mTextView_deviceChild.setTextColor(getResources().getColor(R.color.colorSecondary));
                break;
            }
            case ResultCodeKey.AUXILIARY_RESULT: {
                // An auxiliary hides the child row and does not clear parentDeviceId.
                deviceTypeId = 2;     //辅机
                deviceId = data.getIntExtra("auxiliaryId", 0);
                deviceName = data.getStringExtra("auxiliaryName");
                mLinearLayout_deviceChild.setVisibility(View.GONE);

                mTextView_device.setText(deviceName);
                mTextView_device.setTextColor(getResources().getColor(R.color.colorSecondary));
                break;
            }
            case ResultCodeKey.MOULD: {
                // A mould follows the same path as an auxiliary, with type 8.
                deviceTypeId = 8;     //模具
                deviceId = data.getIntExtra("mouldId", 0);
                deviceName =data.getStringExtra("mouldName");
                mLinearLayout_deviceChild.setVisibility(View.GONE);

                mTextView_device.setText(deviceName);
                mTextView_device.setTextColor(getResources().getColor(R.color.colorSecondary));
                break;
            }
            case ResultCodeKey.GOODS:{
                // The goods choice is separate from the device fields and does not change them.
                goodsId = data.getIntExtra("goodsId",0);
                String goodsName = data.getStringExtra("goodsName");

                mTextView_goodsName.setText(goodsName);
                mTextView_goodsName.setTextColor(getResources().getColor(R.color.colorSecondary));
                break;
            }
            default:
                break;
        }
    }
}
