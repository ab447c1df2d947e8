/*
 * Lets the user choose a range of months and opens a report screen with it. Twelve month boxes,
 * indexed 0 to 11, show startMonth through endMonth checked after each month tap. Seven preset
 * boxes set the range to a quarter, a half year or the whole year. The initial range, device id
 * and name, and a timeType come from the launching intent. The confirm button puts the range and
 * timeRefresh true into a new intent, adding did and deviceName for every type except
 * "reasonSort", and starts the activity that timeType names.
 */
package com.solteno.view.mainPage.homePage.tablePage;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;

import androidx.appcompat.widget.Toolbar;

import com.orhanobut.logger.Logger;
import com.solteno.R;
import com.solteno.base.BaseActivity;
import com.solteno.view.mainPage.homePage.tablePage.abnormalTablePage.AbnormalReasonTableActivity;
import com.solteno.view.mainPage.homePage.tablePage.abnormalTablePage.AbnormalSortTableActivity;
import com.solteno.view.mainPage.homePage.tablePage.efficiencyTablePage.EfficiencyTableActivity;
import com.solteno.view.mainPage.homePage.tablePage.faultTablePage.FaultTableActivity;

public class TableTimeChoiceActivity extends BaseActivity implements View.OnClickListener{

    private String timeType;
    /**
     * Device id and name are passed through unchanged to the target screen.
     */
    private int did;
    private String deviceName;
    /**
     * Zero-based indexes into mCheckBox_month, so 0 is the first box and 11 the last; both default
     * to 0 when the intent lacks them.
     */
    private int startMonth;
    private int endMonth;
    /**
     * Preset boxes: indexes 0 to 3 cover three months each, 4 and 5 cover six, and 6 covers all
     * twelve.
     */
    private CheckBox[] mCheckBox_quarter = new CheckBox[7];
    private CheckBox[] mCheckBox_month = new CheckBox[12];

    private Button mButton_confirm;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_time_choice);
        Toolbar mToolbar = findViewById(R.id.toolbar);
        mToolbar.setTitle("时间筛选");
        setSupportActionBar(mToolbar);

        mButton_confirm = findViewById(R.id.btn_confirm);
        mButton_confirm.setOnClickListener(this);

        int[] quarterId = new int[]{R.id.cb_quarter1, R.id.cb_quarter2, R.id.cb_quarter3, R.id.cb_quarter4,
                R.id.cb_quarter5, R.id.cb_quarter6, R.id.cb_quarter7};
        for(int i=0; i < 7; i++) {
            mCheckBox_quarter[i] = findViewById(quarterId[i]);
        }
        int[] monthId = new int[]{R.id.cb_month1, R.id.cb_month2, R.id.cb_month3, R.id.cb_month4,
                R.id.cb_month5, R.id.cb_month6, R.id.cb_month7, R.id.cb_month8, R.id.cb_month9,
                R.id.cb_month10, R.id.cb_month11, R.id.cb_month12};
        for(int i=0; i < 12; i++) {
            mCheckBox_month[i] = findViewById(monthId[i]);
        }

        Intent intent = getIntent();
        timeType = intent.getStringExtra("timeType");
        startMonth = intent.getIntExtra("startMonth",0);
        endMonth = intent.getIntExtra("endMonth",0);
        did = intent.getIntExtra("did",0);
        deviceName = intent.getStringExtra("deviceName");

        //将开始到结束的月份勾选上
        for(int i = startMonth; i <= endMonth; i++) {
            // With both extras missing, only the first month box is checked.
            mCheckBox_month[i].setChecked(true);
        }


        for(int i = 0; i < 12; i++) {
            final int k = i;
            // k is copied per box because the lambda runs later, after i has moved on.
            mCheckBox_month[i].setOnClickListener(v -> {
                //全部取消季度勾选
                for(int j = 0; j < 7; j++) {
                    mCheckBox_quarter[j].setChecked(false);
                }
                //设置开始和结束
                //点击月份在原结束月之后，结束月设置为点击月份
                //点击月份等于原结束月，开始月设置为结束月
                //点击月份等于原开始月，结束月设置为开始月
                //点击月份在原结束月之前，开始月设置为点击月份
                if(k - endMonth > 0) {
                    // Branches are tested in order, so a tap equal to both ends changes nothing.
                    // Worked example with range 2 to 5: tapping 8 gives 2 to 8, tapping 5 gives 5
                    // to 5, tapping 2 gives 2 to 2, and tapping 3 or 0 moves the start, giving 3
                    // to 5 or 0 to 5.
                    endMonth = k;
                }
                else if(k - endMonth == 0) {
                    startMonth = endMonth;
                }
                else if(k - startMonth == 0) {
                    endMonth = startMonth;
                }
                else if(k - endMonth < 0) {
                    startMonth = k;
                }
                Logger.v("点击： " + k);
                Logger.v("开始： " + startMonth + "结束： " + endMonth);

                //全部取消勾选
                for(int j = 0; j < 12; j++) {
                    // The tap's own toggle is overwritten: every box is unchecked here, then only
                    // startMonth to endMonth is rechecked below.
                    mCheckBox_month[j].setChecked(false);
                }
                //再显示勾选，从开始到结束月
                for(int j = startMonth; j <= endMonth; j++) {
                    mCheckBox_month[j].setChecked(true);
                }
            });
        }

        for(int i = 0 ;i < 7; i++) {
            final int k = i;
            // A preset tap unchecks every month box without rechecking the new range, so only the
            // preset box appears selected.
            mCheckBox_quarter[i].setOnClickListener(v -> {
                //取消月的选择
                for (int j = 0; j < 12; j++) {
                    mCheckBox_month[j].setChecked(false);
                }
                //设置为当前季
                for (int j = 0; j < 7; j++) {
                    // Unchecking every preset and then checking k leaves exactly one preset
                    // checked, even when the tap had toggled k off.
                    mCheckBox_quarter[j].setChecked(false);
                }
                mCheckBox_quarter[k].setChecked(true);
                //从第几个到第几个
                switch (k){
                    // Example: preset 4 sets months 0 to 5, the first half year, and preset 6 sets
                    // 0 to 11.
                    case 0:
                        startMonth = 0;
                        endMonth = 2;
                        break;
                    case 1:
                        startMonth = 3;
                        endMonth = 5;
                        break;
                    case 2:
                        startMonth = 6;
                        endMonth = 8;
                        break;
                    case 3:
                        startMonth = 9;
                        endMonth = 11;
                        break;
                    case 4:
                        startMonth = 0;
                        endMonth = 5;
                        break;
                    case 5:
                        startMonth = 6;
                        endMonth = 11;
                        break;
                    case 6:
                        startMonth = 0;
                        endMonth = 11;
                        break;
                }
            });
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.btn_confirm:
                // The target activity is started with the chosen range; this screen is not
                // finished and returns no result.
                switch (timeType){
                    case "oee":
                        Intent intent = new Intent();
                        intent.putExtra("startMonth",startMonth);
                        intent.putExtra("endMonth",endMonth);
                        intent.putExtra("did",did);
                        intent.putExtra("deviceName",deviceName);
                        intent.putExtra("timeRefresh",true);
                        intent.setClass(TableTimeChoiceActivity.this,EfficiencyTableActivity.class);
                        startActivity(intent);
                        break;
                    case "fault":
                        intent = new Intent();
                        intent.putExtra("startMonth",startMonth);
                        intent.putExtra("endMonth",endMonth);
                        intent.putExtra("did",did);
                        intent.putExtra("deviceName",deviceName);
                        intent.putExtra("timeRefresh",true);
                        intent.setClass(TableTimeChoiceActivity.this,FaultTableActivity.class);
                        startActivity(intent);
                        break;
                    case "reason":
                        intent = new Intent();
                        intent.putExtra("startMonth",startMonth);
                        intent.putExtra("endMonth",endMonth);
                        intent.putExtra("did",did);
                        intent.putExtra("deviceName",deviceName);
                        intent.putExtra("timeRefresh",true);
                        intent.setClass(TableTimeChoiceActivity.this, AbnormalReasonTableActivity.class);
                        startActivity(intent);
                        break;
                    case "reasonSort":
                        intent = new Intent();
                        intent.putExtra("startMonth",startMonth);
                        intent.putExtra("endMonth",endMonth);
                        // "reasonSort" carries no did or deviceName, only the range and
                        // timeRefresh.
                        intent.putExtra("timeRefresh",true);
                        intent.setClass(TableTimeChoiceActivity.this, AbnormalSortTableActivity.class);
                        startActivity(intent);
                        break;
                }
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's up arrow closes this screen without sending a range.
        if (item.getItemId() == android.R.id.home) {
            this.finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
