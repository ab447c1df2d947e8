/*
 * A filter panel embedded in the station report screen. The user picks a quality wall through a
 * separate selection activity and chooses day or month. The wall choice comes back through
 * onActivityResult and is kept in fields until confirm, which posts an EventBus event with code
 * 1016 carrying a map with the keys qualityWallId and timeChoice. The report activity reads that
 * map and queries again.
 */
package com.solteno.view.mainPage.homePage.tablePage.stationWallTablePage;

import android.content.Intent;
import android.content.res.ColorStateList;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.solteno.R;
import com.solteno.bean.EventBusBean;
import com.solteno.tool.key.ResultCodeKey;
import com.solteno.tool.util.EventBusUtil;
import com.solteno.view.choicePage.QualityWallSingleChoiceActivity;

import java.util.HashMap;

/**
 * @Description:        工位质量报表筛选界面
 */
public class StationWallTableChoiceFragment extends Fragment implements View.OnClickListener {

    private TextView mTextView_qualityWall;
    private ColorStateList mQualityWallHintColors;
    private CheckBox mCheckBox_day;
    private CheckBox mCheckBox_month;
    private TextView mTextView_reset;
    private TextView mTextView_confirm;

    //数据请求所需参数
    private Integer qualityWallId;
    private String qualityWallName;
    private Integer timeChoice;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        //加载布局View
        View view = inflater.inflate(R.layout.fragment_station_wall_table_choice, container, false);
        //初始化变量
        mTextView_qualityWall = view.findViewById(R.id.tv_qualityWall);
        // Captured before any pick recolors the text, so reset can restore the original hint look.
        mQualityWallHintColors = mTextView_qualityWall.getTextColors();
        mCheckBox_day = view.findViewById(R.id.cb_day);
        mCheckBox_month = view.findViewById(R.id.cb_month);
        mTextView_reset = view.findViewById(R.id.tv_reset);
        mTextView_confirm = view.findViewById(R.id.tv_confirm);
        //设置监听器
        mTextView_qualityWall.setOnClickListener(this);
        mCheckBox_day.setOnClickListener(this);
        mCheckBox_month.setOnClickListener(this);
        mTextView_reset.setOnClickListener(this);
        mTextView_confirm.setOnClickListener(this);
        return view;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_qualityWall: {
                Intent mIntent = new Intent();
                mIntent.setClass(getActivity(), QualityWallSingleChoiceActivity.class);
                // Request code 0 is not checked later; onActivityResult matches on the result code
                // alone.
                startActivityForResult(mIntent, 0);
                break;
            }
            case R.id.cb_day: {
                // Makes the two boxes behave as a pair. Tapping the box already checked unchecks
                // it, and this line checks it again.
                mCheckBox_day.setChecked(true);
                mCheckBox_month.setChecked(false);
                break;
            }
            case R.id.cb_month: {
                mCheckBox_day.setChecked(false);
                mCheckBox_month.setChecked(true);
                break;
            }
            case R.id.tv_reset: {
                // qualityWallName is left as is and is overwritten by the next pick.
                mTextView_qualityWall.setText("请选择");
                mTextView_qualityWall.setTextColor(mQualityWallHintColors);
                mCheckBox_day.setChecked(true);
                mCheckBox_month.setChecked(false);
                qualityWallId = null;
                break;
            }
            case R.id.tv_confirm: {
                // If neither box is checked, timeChoice keeps its previous value, which is null
                // before the first confirm.
                if (mCheckBox_day.isChecked()) {
                    timeChoice = 0;
                }
                if (mCheckBox_month.isChecked()) {
                    timeChoice = 1;
                }
                HashMap<String, Object> dataMap = new HashMap<>();
                dataMap.put("qualityWallId", qualityWallId);
                dataMap.put("timeChoice", timeChoice);
                // The code 1016 must match the one StationWallTableActivity checks in
                // onReceiveEvent.
                EventBusBean<HashMap<String, Object>> mEventBusBean = new EventBusBean<>(1016, dataMap);
                EventBusUtil.sendEvent(mEventBusBean);
                break;
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == ResultCodeKey.QUALITY_WALL) {
            // Falls back to 0 when the selection activity sets no qualityWallId extra.
            qualityWallId = data.getIntExtra("qualityWallId", 0);
            qualityWallName = data.getStringExtra("qualityWallName");
            mTextView_qualityWall.setText(qualityWallName);
            mTextView_qualityWall.setTextColor(getResources().getColor(R.color.colorSecondary));
        }
    }
}
