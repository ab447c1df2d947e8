/*
 * Builds a filter panel for records: tapping a field either opens a picker activity or a date
 * picker, and each picker's answer comes back through onActivityResult, which stores the chosen
 * ids in fields and shows a summary label in the tapped view. Every picker is started with request
 * code 0, so results are told apart only by the result code each picker returns. Reset restores
 * the placeholder text and clears most filter fields. Confirm checks the date range, then posts
 * every stored filter value in one map as an EventBus event with id 1016.
 */
package com.solteno.view.mainPage.homePage.recordPage.fourMRecordPage;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.solteno.R;
import com.solteno.bean.DeviceBean;
import com.solteno.bean.EventBusBean;
import com.solteno.bean.StateItemBean;
import com.solteno.tool.key.ResultCodeKey;
import com.solteno.tool.util.EventBusUtil;
import com.solteno.tool.util.timeUtil.TimePickerUtil;
import com.solteno.view.choicePage.DeviceMoreChoiceActivity;
import com.solteno.view.choicePage.FourMCodeChoiceActivity;
import com.solteno.view.choicePage.FourMStateMoreChoiceActivity;
import com.solteno.view.choicePage.PersonSingleChoiceActivity;
import com.solteno.view.choicePage.ReasonCodeSingleChoiceActivity;
import com.solteno.view.choicePage.RegionSingleChoiceActivity;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;

public class FourMRecordChoiceFragment extends Fragment implements View.OnClickListener{

    private TextView mTextView_device,mTextView_type,mTextView_person,mTextView_state,mTextView_timeBegin,mTextView_timeFinish,mTextView_confirm,mTextView_reset;
    private TextView mTextView_region,mTextView_branch;
    private String timeBegin,timeFinish;
    private String personName,codeName,stateName,regionName,deviceName,departmentValue;
    /**
     * Boxed so that null can mean that no filter is chosen; the map sent on confirm then carries
     * null for these keys.
     */
    private Integer personId,codeType,regionId;
    private ArrayList<DeviceBean> mDeviceChoiceItemList=new ArrayList<>();//生产线选择值
    private ArrayList<Integer> mDeviceIdList=new ArrayList<>();
    private ArrayList<StateItemBean> mStateChoiceItemList=new ArrayList<>();//状态选择值
    private ArrayList<Integer> mStateIdList=new ArrayList<>();
    private TimePickerUtil mTimePicker=new TimePickerUtil();
    /**
     * Both dates stay null when no time range is chosen, and mDate_finish is moved to the last
     * second of its day before it is sent.
     */
    private Date mDate_begin;
    private Date mDate_finish;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View mView= inflater.inflate(R.layout.fragment_four_mrecord_choice,container,false);//加载xml布局文件
        mTextView_device=mView.findViewById(R.id.tv_device);
        mTextView_type=mView.findViewById(R.id.tv_type);
        mTextView_person=mView.findViewById(R.id.tv_person);
        mTextView_state=mView.findViewById(R.id.tv_state);
        mTextView_timeBegin=mView.findViewById(R.id.tv_timeBegin);
        mTextView_timeFinish=mView.findViewById(R.id.tv_timeFinish);
        mTextView_reset=mView.findViewById(R.id.tv_reset);
        mTextView_confirm=mView.findViewById(R.id.tv_confirm);
        mTextView_region=mView.findViewById(R.id.tv_region);
        mTextView_branch=mView.findViewById(R.id.tv_branch);
        //点击事件
        mTextView_device.setOnClickListener(this);
        mTextView_type.setOnClickListener(this);
        mTextView_person.setOnClickListener(this);
        mTextView_state.setOnClickListener(this);
        mTextView_timeBegin.setOnClickListener(this);
        mTextView_timeFinish.setOnClickListener(this);
        mTextView_reset.setOnClickListener(this);
        mTextView_confirm.setOnClickListener(this);
        mTextView_region.setOnClickListener(this);
        mTextView_branch.setOnClickListener(this);
        return mView;

    }

    @Override
    public void onClick(View view) {
        // All ten clickable views share this one listener, so the view id alone decides which
        // action runs.
        switch (view.getId()){
            case R.id.tv_device:
                Intent intent1 =new Intent();
                // Hands the current device selection to the picker; the list it returns in
                // onActivityResult replaces this one.
                intent1.putParcelableArrayListExtra("device_choice_list",mDeviceChoiceItemList);
                intent1.setClass(getActivity(),DeviceMoreChoiceActivity.class);
                startActivityForResult(intent1, 0);
                break;

            case R.id.tv_type:
                Intent intent2=new Intent();
                intent2.setClass(getActivity(),FourMCodeChoiceActivity.class);
                startActivityForResult(intent2,0);
                break;

            case R.id.tv_person:
                Intent intent3=new Intent();
                intent3.setClass(getContext(), PersonSingleChoiceActivity.class);
                startActivityForResult(intent3,0);
                break;

            case R.id.tv_state:
                Intent intent4=new Intent();
                intent4.putParcelableArrayListExtra("state_choice_list",mStateChoiceItemList);
                intent4.setClass(getActivity(),FourMStateMoreChoiceActivity.class);
                startActivityForResult(intent4, 0);
                break;

            case R.id.tv_timeBegin:
                // The current label text is passed to the date picker along with the view itself;
                // confirm later reads the date back from this view's text, so the label is the
                // only place the chosen begin date is kept.
                timeBegin = mTextView_timeBegin.getText().toString();
                mTimePicker.getNoHourTimePick(getContext(), mTextView_timeBegin, timeBegin);
                break;

            case R.id.tv_timeFinish:
                timeFinish = mTextView_timeFinish.getText().toString();
                mTimePicker.getNoHourTimePick(getContext(), mTextView_timeFinish, timeFinish);
                break;

            case R.id.tv_reset:
                // The placeholder text matters here: confirm compares the date labels against this
                // exact string to decide whether a time range was chosen.
                mTextView_device.setText("请选择");
                mTextView_type.setText("请选择");
                mTextView_person.setText("请选择");
                mTextView_state.setText("请选择");
                mTextView_timeBegin.setText("请选择");
                mTextView_timeFinish.setText("请选择");
                mDeviceIdList.clear();
                mDeviceChoiceItemList.clear();
                // Set to null rather than 0 so that the map sent on confirm carries no value for
                // these filters.
                codeType=null;
                personId=null;
                mStateIdList.clear();
                mStateChoiceItemList.clear();
                //---以上为互相传值数据清零
                mTextView_device.setTextColor(getResources().getColor(R.color.text_secondary));
                mTextView_type.setTextColor(getResources().getColor(R.color.text_secondary));
                mTextView_person.setTextColor(getResources().getColor(R.color.text_secondary));
                mTextView_state.setTextColor(getResources().getColor(R.color.text_secondary));
                mTextView_timeBegin.setTextColor(getResources().getColor(R.color.text_secondary));
                mTextView_timeFinish.setTextColor(getResources().getColor(R.color.text_secondary));
                break;

            case R.id.tv_confirm:
                //执行点击查询事件
                timeBegin = mTextView_timeBegin.getText().toString();
                timeFinish = mTextView_timeFinish.getText().toString();
                // The two dates must be set together: exactly one placeholder shows a toast, and
                // the break leaves the switch before the event is sent.
                if (timeBegin.equals("请选择")&&!timeFinish.equals("请选择")) {
                    Toast.makeText(getContext(), "请选择开始时间", Toast.LENGTH_SHORT).show();
                    break;
                }
                if (!timeBegin.equals("请选择")&&timeFinish.equals("请选择")) {
                    Toast.makeText(getContext(), "请选择结束时间", Toast.LENGTH_SHORT).show();
                    break;
                }
                // Neither date is chosen, so no time range is applied and both dates are sent as
                // null.
                if (timeBegin.equals("请选择")){
                    mDate_begin=null;
                    mDate_finish=null;
                }else {
                    // The labels must hold dates in the yyyy-MM-dd form for parsing to succeed.
                    SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
                    try {
                        mDate_begin = sdf.parse(timeBegin);
                        mDate_finish = sdf.parse(timeFinish);
                        Calendar calendar = Calendar.getInstance();
                        calendar.setTime(mDate_finish);
                        // The finish day is parsed as midnight, so it is moved to 23:59:59 of the
                        // same day; a begin and finish on the same day D then cover all of D
                        // instead of a zero-length range. Reusing get(Calendar.MONTH) keeps the
                        // zero-based month consistent.
                        calendar.set(calendar.get(Calendar.YEAR),calendar.get(Calendar.MONTH),calendar.get(Calendar.DATE),23,59,59);
                        mDate_finish = calendar.getTime();
                        // A begin day later than the finish day shows a toast, and the break skips
                        // sending the event.
                        if (mDate_begin.getTime() > mDate_finish.getTime()) {
                            Toast.makeText(getContext(), "时间范围错误，请重新选择", Toast.LENGTH_SHORT).show();
                            break;
                        }
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                }
                // The lists are put into the map by reference, not copied, so a later reset that
                // clears the fields also empties the lists held in this map.
                HashMap<String,Object> mMap = new HashMap<>();
                mMap.put("mDeviceIdList",mDeviceIdList);
                mMap.put("codeType",codeType);
                mMap.put("personId",personId);
                mMap.put("mStateIdList",mStateIdList);
                mMap.put("timeBegin",mDate_begin);
                mMap.put("timeFinish",mDate_finish);
                mMap.put("regionId", regionId);
                mMap.put("departmentValue",departmentValue);
                // Subscribers pick out this event by the id 1016 and read the values by the keys
                // above, so the keys and the id must match on both sides.
                EventBusUtil.sendEvent(new EventBusBean<>(1016, mMap));
                break;

            case R.id.tv_region:
                Intent intent = new Intent();
                intent.setClass(getActivity(),RegionSingleChoiceActivity.class);
                startActivityForResult(intent, 0);
                break;

            case R.id.tv_branch:
                //跳转归属分矿界面
                Intent intent5 = new Intent();
                // The typeId extra and the typeName string resource are passed as a pair and
                // should name the same code table.
                intent5.putExtra("typeId", 41);
                intent5.putExtra("typeName", getString(R.string.table_type41));
                intent5.setClass(getActivity(), ReasonCodeSingleChoiceActivity.class);
                startActivityForResult(intent5, 0);
                break;
            default:
                break;
        }
    }

    @Override
    //跳转界面回传函数
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The switch is on resultCode, not requestCode, because every picker is started with
        // request code 0; a result code matching no case is ignored.
        switch (resultCode){

            case ResultCodeKey.DEVICE_RESULT://生产线选择(多选)
                // The returned list replaces the old one, and the id list is rebuilt from it after
                // being cleared, so earlier ids never build up across picks.
                mDeviceChoiceItemList=data.getParcelableArrayListExtra("device_choice_list");
                mDeviceIdList.clear();
                switch (mDeviceChoiceItemList.size()){
                    // An empty selection brings back the placeholder text and grey colour, leaving
                    // no device ids in the filter.
                    case 0:
                        mTextView_device.setText("请选择");
                        mTextView_device.setTextColor(getResources().getColor(R.color.text_secondary));
                        break;
                    case 1:
                        deviceName =mDeviceChoiceItemList.get(0).getDeviceName();
                        mTextView_device.setText(deviceName);
                        mTextView_device.setTextColor(getResources().getColor(R.color.colorSecondary));
                        mDeviceIdList.add(mDeviceChoiceItemList.get(0).getDid());
                        break;
                    default:
                        //选择个数大于1
                        deviceName =mDeviceChoiceItemList.get(0).getDeviceName()+"等，"+mDeviceChoiceItemList.size()+"条产线";
                        mTextView_device.setText(deviceName);
                        mTextView_device.setTextColor(getResources().getColor(R.color.colorSecondary));
                        for (int i=0;i<mDeviceChoiceItemList.size();i++){
                            mDeviceIdList.add(mDeviceChoiceItemList.get(i).getDid());
                        }
                        break;
                }
                break;

            case ResultCodeKey.PERSON_RESULT://人员选择（单选）
                // The uid extra defaults to 0 when it is missing, so personId is then 0, not null.
                personId = data.getIntExtra("uid", 0);
                personName = data.getStringExtra("userName");
                mTextView_person.setText(personName);
                mTextView_person.setTextColor(getResources().getColor(R.color.colorSecondary));
                break;

            case ResultCodeKey.REASON_CODE_RESULT://归属分矿
                String codeNameOne = data.getStringExtra("codeName"); //获取选择的选项
                // Only codeValue goes into the filter as departmentValue; codeName is used for the
                // label alone.
                departmentValue = data.getStringExtra("codeValue");
                mTextView_branch.setText(codeNameOne); //修改显示
                mTextView_branch.setTextColor(ContextCompat.getColor(getActivity(),R.color.colorSecondary)); //修改文字颜色
                break;

            case ResultCodeKey.STATE_RESULT://状态选择
                // The status list follows the same replace-then-rebuild pattern as the device
                // list, with getState() supplying each id.
                mStateChoiceItemList=data.getParcelableArrayListExtra("state_choice_list");
                mStateIdList.clear();
                switch (mStateChoiceItemList.size()){
                    case 0:
                        mTextView_state.setText("请选择");
                        mTextView_state.setTextColor(getResources().getColor(R.color.text_secondary));
                        break;
                    case 1:
                        stateName =mStateChoiceItemList.get(0).getStateName();
                        mTextView_state.setText(stateName);
                        mTextView_state.setTextColor(getResources().getColor(R.color.colorSecondary));
                        mStateIdList.add(mStateChoiceItemList.get(0).getState());
                        break;
                    default:
                        //选择个数大于1
                        stateName =mStateChoiceItemList.get(0).getStateName()+"等，"+mStateChoiceItemList.size()+"个状态";
                        mTextView_state.setText(stateName);
                        mTextView_state.setTextColor(getResources().getColor(R.color.colorSecondary));
                        for (int i=0;i<mStateChoiceItemList.size();i++){
                            mStateIdList.add(mStateChoiceItemList.get(i).getState());
                        }
                        break;
                }
                break;

            case ResultCodeKey.REGION_RESULT://区域选择
                // A missing regionId extra gives 0; regionName is used for display only.
                regionId = data.getIntExtra("regionId", 0);
                regionName = data.getStringExtra("regionName");
                mTextView_region.setText(regionName);
                mTextView_region.setTextColor(getResources().getColor(R.color.colorSecondary));
                break;

            case ResultCodeKey.FOUR_M_CODE://编码类型
                // codeType defaults to 0 when the extra is missing, which confirm sends as a real
                // value, not as null.
                codeType = data.getIntExtra("codeType",0);
                codeName = data.getStringExtra("codeName");
                mTextView_type.setText(codeName);
                mTextView_type.setTextColor(getResources().getColor(R.color.colorSecondary));
                break;
            default:
                break;
        }
    }
}
