/*
 * Shows two Pareto charts of faults for a chosen set of production lines over a chosen period: one
 * for cumulative repair time and one for fault count. The filter state comes first from the
 * launching Intent and lives in timeCycle, queryYear, queryMonth, startMonth, endMonth and
 * mListDeviceId. onRequest passes that state to GetDataPresenter, which answers through
 * vDataForResult, and each response redraws both charts. Period arrows change the state through
 * onChangeTitle, and the device and time-cycle events arrive in onReceiveEvent. Both paths end in
 * onRequest, so every change reloads the charts.
 */
package com.solteno.view.mainPage.homePage.tablePage.faultTablePage;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.github.mikephil.charting.charts.CombinedChart;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.solteno.R;
import com.solteno.base.BaseActivity;
import com.solteno.base.baseInterface.IBaseDataView;
import com.solteno.bean.DeviceBean;
import com.solteno.bean.EventBusBean;
import com.solteno.bean.TableBean;
import com.solteno.presenter.GetDataPresenter;
import com.solteno.tool.util.EventBusUtil;
import com.solteno.tool.util.chartUtil.MPCombinedChartParetoUtil;
import com.solteno.view.mainPage.homePage.tablePage.DeviceChoiceFragment;
import com.solteno.view.mainPage.homePage.tablePage.TimeChoiceFragment;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Description: 该类用于处理点击表格分析Table后 故障帕累托分析页面
 */

public class FaultParetoTableActivity extends BaseActivity implements View.OnClickListener, IBaseDataView {

    private String deviceChoiceName;                                        //设备选择Fragment的头部文字样式
    private String timeCycleName;                                           //时间周期选择Fragment的头部文字样式
    /**
     * Selects the header row in onCycleForShow: 0 is year, 1 is half year, 2 is quarter and 3 is
     * month. Any other value leaves the headers and the month range as they were.
     */
    private int timeCycle;                                                  //时间周期
    private int queryYear;                                                  //查询的年份
    /**
     * Held 1-based (1 to 12), like the value shown in the month header. This differs from
     * startMonth and endMonth, which are 0-based indexes in the same form as Calendar.MONTH.
     */
    private int queryMonth;                                                 //查询的月份
    private ImageView mImageView_deviceChoice;                              //设备选择Fragment的向下图标
    private ImageView mImageView_timeCycleChoice;                           //时间周期选择Fragment的向下图标
    private CombinedChart mCombinedChart_time;                              //故障报累计修复时间帕累托图表
    private CombinedChart mCombinedChart_frequency;                         //故障次数帕累托图表
    private FrameLayout mFrameLayout_table;                                 //表格FrameLayout
    /**
     * startMonth and endMonth give an inclusive range within queryYear: 0 to 5 for S1, 9 to 11 for
     * Q4, and both equal queryMonth minus 1 in month mode. Year mode never sets them, so they keep
     * their last values, or 0 if nothing has set them yet.
     */
    private int startMonth;                                                 //月度初始月
    private int endMonth;                                                   //月度结束月

    private RelativeLayout mRelativeLayout_titleYear;
    private RelativeLayout mRelativeLayout_titleHalfYear;
    private RelativeLayout mRelativeLayout_titleSeason;
    private RelativeLayout mRelativeLayout_titleMonth;
    private ImageView mImageView_lastYear;
    private ImageView mImageView_nextYear;
    private ImageView mImageView_lastHalfYear;
    private ImageView mImageView_nextHalfYear;
    private ImageView mImageView_lastSeason;
    private ImageView mImageView_nextSeason;
    private ImageView mImageView_lastMonth;
    private ImageView mImageView_nextMonth;
    private TextView mTextView_year;
    private TextView mTextView_halfYear;
    private TextView mTextView_season;
    private TextView mTextView_month;
    private LinearLayout mLinearLayout_deviceChoice;                        //设备选择界面
    private LinearLayout mLinearLayout_timeCycleChoice;                     //时间周期选择界面
    private TextView mTextView_deviceChoice;                                //设备选择TextView
    private TextView mTextView_timeCycleChoice;                             //时间周期选择TextView

    private FragmentManager fragmentManager;
    private FragmentTransaction mFragmentTransaction;

    /**
     * Both fragments are created once with the activity. This way the isHidden checks and the hide
     * calls in onClick and onReceiveEvent always act on the same instances that initBaseView
     * added.
     */
    private DeviceChoiceFragment mDeviceChoiceFragment = new DeviceChoiceFragment();
    private TimeChoiceFragment mTimeChoiceFragment = new TimeChoiceFragment();

    private ArrayList<DeviceBean> mDeviceChoiceItemList;                                    //设备选择的Item列表
    /**
     * Replaced by the Intent's list in initBaseView and by the list carried in event 1009. Its
     * contents are sent as the device filter on every request.
     */
    private List<Integer> mListDeviceId = new ArrayList<>();                      //要进行数据统计的设备Id列表

    /**
     * Used both to default queryMonth to the current month and for month stepping, which resets it
     * before each use.
     */
    private Calendar calendar;

    /**
     * The presenter is given this activity as its IBaseDataView. Results come back through
     * vDataForResult and failures through showErrorToast.
     */
    private GetDataPresenter pGetData = new GetDataPresenter(this);

    /**
     * Binds every view, then routes clicks on the two selector bars and the eight period arrows to
     * onClick.
     */
    @Override
    protected void onCreate (Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fault_pareto_table);
        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle("故障分析");
        setSupportActionBar(toolbar);

        //FrameLayout控件
        mFrameLayout_table = findViewById(R.id.fl_table);

        mRelativeLayout_titleYear = findViewById(R.id.rl_titleYear);
        mRelativeLayout_titleHalfYear = findViewById(R.id.rl_titleHalfYear);
        mRelativeLayout_titleSeason = findViewById(R.id.rl_titleSeason);
        mRelativeLayout_titleMonth = findViewById(R.id.rl_titleMonth);

        mLinearLayout_deviceChoice = findViewById(R.id.ll_deviceChoice);
        mLinearLayout_timeCycleChoice = findViewById(R.id.ll_timeCycleChoice);

        mTextView_year = findViewById(R.id.tv_year);
        mTextView_halfYear = findViewById(R.id.tv_halfYear);
        mTextView_season = findViewById(R.id.tv_season);
        mTextView_month = findViewById(R.id.tv_month);

        //ImageView控件
        mImageView_deviceChoice = findViewById(R.id.iv_deviceChoice);
        mImageView_timeCycleChoice = findViewById(R.id.iv_timeCycleChoice);

        mImageView_lastYear = findViewById(R.id.iv_lastYear);
        mImageView_nextYear = findViewById(R.id.iv_nextYear);
        mImageView_lastHalfYear = findViewById(R.id.iv_lastHalfYear);
        mImageView_nextHalfYear = findViewById(R.id.iv_nextHalfYear);
        mImageView_lastSeason = findViewById(R.id.iv_lastSeason);
        mImageView_nextSeason = findViewById(R.id.iv_nextSeason);
        mImageView_lastMonth = findViewById(R.id.iv_lastMonth);
        mImageView_nextMonth = findViewById(R.id.iv_nextMonth);

        //CombinedChart控件
        mCombinedChart_time = findViewById(R.id.cc_time);
        mCombinedChart_frequency = findViewById(R.id.cc_frequency);

        //TextView控件
        mTextView_deviceChoice = findViewById(R.id.tv_deviceChoice);
        mTextView_timeCycleChoice = findViewById(R.id.tv_timeCycleChoice);

        mLinearLayout_deviceChoice.setOnClickListener(this);
        mLinearLayout_timeCycleChoice.setOnClickListener(this);

        mImageView_lastYear.setOnClickListener(this);
        mImageView_nextYear.setOnClickListener(this);
        mImageView_lastHalfYear.setOnClickListener(this);
        mImageView_nextHalfYear.setOnClickListener(this);
        mImageView_lastSeason.setOnClickListener(this);
        mImageView_nextSeason.setOnClickListener(this);
        mImageView_lastMonth.setOnClickListener(this);
        mImageView_nextMonth.setOnClickListener(this);

        // The order matters. initBaseView fills timeCycle, queryYear and queryMonth, and through
        // onCycleForShow also startMonth and endMonth, all of which onRequest then sends.
        initBaseView();
        onRequest();
    }


    /**
     * Loads the selection handed over in the Intent and shows it in the selector bars and headers.
     * It then attaches both choice fragments, hidden, to the same container.
     */
    private void initBaseView () {
        // Alpha 0 keeps the dimming foreground over the table area invisible. onClick raises it to
        // 134 of 255 while a choice list is open.
        mFrameLayout_table.getForeground().setAlpha(0);
        EventBusUtil.register(this);
        calendar = Calendar.getInstance();

        Intent intent = getIntent();
        deviceChoiceName = intent.getStringExtra("deviceChoiceName");
        mDeviceChoiceItemList = intent.getParcelableArrayListExtra("mDeviceChoiceItemList");
        mListDeviceId = intent.getIntegerArrayListExtra("mListDeviceId");

        timeCycleName = intent.getStringExtra("timeCycleName");
        // If the extra is absent, the value defaults to 0, which is the year view in
        // onCycleForShow.
        timeCycle = intent.getIntExtra("timeCycle", 0);

        queryYear = intent.getIntExtra("queryYear", 0);
        queryMonth = intent.getIntExtra("queryMonth", -1);

        //未传入查询月份时默认使用当前月份
        if (queryMonth == -1) queryMonth = calendar.get(Calendar.MONTH) + 1;

        mTextView_deviceChoice.setText(deviceChoiceName);
        mTextView_timeCycleChoice.setText(timeCycleName);
        mTextView_year.setText(String.valueOf(queryYear));
        mTextView_month.setText(String.valueOf(queryMonth));

        // Must run after queryYear and queryMonth are set, because it formats them into the header
        // and derives startMonth and endMonth from them.
        onCycleForShow(timeCycle);

        fragmentManager = getSupportFragmentManager();
        mFragmentTransaction = fragmentManager.beginTransaction();

        //往DeviceChoiceFragment中传递数据
        Bundle bundle = new Bundle();
        bundle.putParcelableArrayList("mDeviceChoiceItemList", mDeviceChoiceItemList);
        mDeviceChoiceFragment.setArguments(bundle);

        // Both fragments share fl_fragment and start hidden. onClick closes one whenever it
        // toggles the other, so at most one is visible.
        mFragmentTransaction.add(R.id.fl_fragment, mDeviceChoiceFragment);
        mFragmentTransaction.add(R.id.fl_fragment, mTimeChoiceFragment);

        mFragmentTransaction.hide(mDeviceChoiceFragment);
        mFragmentTransaction.hide(mTimeChoiceFragment);

        mFragmentTransaction.commit();
    }


    /**
     * Sends the current filter state to the presenter, so callers must update the period fields
     * before calling it. For example, in half-year mode with 2023-S2 it sends year 2023 with
     * months 6 to 11.
     */
    public void onRequest () {
        pGetData.passAnalysisReasonTableForList(mListDeviceId, timeCycle, queryYear, queryMonth, startMonth, endMonth);
    }

    /**
     * Reads the JSON as a list of TableBean. Element 0 drives the cumulative repair time chart and
     * element 1 drives the fault count chart. Each report becomes one bar labelled with its fault
     * type name, with its pareto value carried alongside.
     */
    @Override
    public void vDataForResult (String jsonStr, String type) {
        Gson gson = new GsonBuilder().create();
        List<TableBean> gsonList = gson.fromJson(jsonStr, new TypeToken<List<TableBean>>() {
        }.getType());

        // An empty report list clears the chart and shows the no-data text, instead of handing
        // empty lists to the chart utility.
        if (gsonList.get(0).getReports().size() != 0) {
            List<Map<String, Object>> nodes = new ArrayList<>();
            List<String> xString = new ArrayList<>();
            // xString and nodes are filled together, so label i matches value map i. For reports
            // named A and B, xString is [A, B], and nodes holds A's map first and B's map second.
            for (int i = 0; i < gsonList.get(0).getReports().size(); i++) {
                Map<String, Object> node = new HashMap<>();
                String faultTypeName = gsonList.get(0).getReports().get(i).getFaultTypeName();
                if (faultTypeName == null) {
                    //没有故障类型名称时显示“无”
                    faultTypeName = "无";
                }
                xString.add(faultTypeName);
                // The key "useTime" is the same string passed to MPCombinedChartParetoUtil.init
                // below, so renaming one means renaming the other.
                node.put("useTime", gsonList.get(0).getReports().get(i).getUseTime());
                node.put("pareto", gsonList.get(0).getReports().get(i).getPareto());
                nodes.add(node);
            }
            // The response's getOrderByType value is passed on unchanged as the last argument of
            // the chart utility.
            int lineDrawable = gsonList.get(0).getOrderByType();
            MPCombinedChartParetoUtil.init(mCombinedChart_time, xString, "useTime", nodes, lineDrawable);
        } else {
            // Setting the data to null before invalidate drops the previous period's bars, so the
            // no-data text is drawn in their place.
            mCombinedChart_time.setData(null);
            mCombinedChart_time.setNoDataText(getString(R.string.table_no_data));
            mCombinedChart_time.setNoDataTextColor(Color.GRAY);
            mCombinedChart_time.invalidate();
        }

        // The same steps as the first chart, applied to element 1 and using "frequency" where the
        // first chart uses "useTime".
        if (gsonList.get(1).getReports().size() != 0) {
            List<Map<String, Object>> nodes = new ArrayList<>();
            List<String> xString = new ArrayList<>();
            for (int i = 0; i < gsonList.get(1).getReports().size(); i++) {
                Map<String, Object> node = new HashMap<>();
                String faultTypeName = gsonList.get(1).getReports().get(i).getFaultTypeName();
                if (faultTypeName == null) {
                    //没有故障类型名称时显示“无”
                    faultTypeName = "无";
                }
                xString.add(faultTypeName);
                node.put("frequency", gsonList.get(1).getReports().get(i).getFrequency());
                node.put("pareto", gsonList.get(1).getReports().get(i).getPareto());
                nodes.add(node);
            }
            int lineDrawable = gsonList.get(1).getOrderByType();
            MPCombinedChartParetoUtil.init(mCombinedChart_frequency, xString, "frequency", nodes, lineDrawable);
        } else {
            mCombinedChart_frequency.setData(null);
            mCombinedChart_frequency.setNoDataText(getString(R.string.table_no_data));
            mCombinedChart_frequency.setNoDataTextColor(Color.GRAY);
            mCombinedChart_frequency.invalidate();
        }
    }

    @Override
    public void showErrorToast (String msg, String type) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    /**
     * Both progress callbacks are empty, so no loading indicator appears while a request is
     * running.
     */
    @Override
    public void showProgress (String type) {
    }

    @Override
    public void hideProgress () {
    }

    /**
     * Each click begins a new transaction, because a committed FragmentTransaction cannot be
     * committed again.
     */
    @Override
    public void onClick (View v) {
        fragmentManager = getSupportFragmentManager();
        mFragmentTransaction = fragmentManager.beginTransaction();

        switch (v.getId()) {
            case R.id.ll_deviceChoice:
                // Toggles the device list. Opening it highlights the bar text, turns the arrow up
                // and dims the table. Closing it resets all three.
                if (mDeviceChoiceFragment.isHidden()) {
                    mFragmentTransaction.show(mDeviceChoiceFragment);
                    mTextView_deviceChoice.setTextColor(getResources().getColor(R.color.colorSecondary));
                    mImageView_deviceChoice.setImageResource(R.mipmap.ic_up);
                    mFrameLayout_table.getForeground().setAlpha(134);
                } else {
                    mFragmentTransaction.hide(mDeviceChoiceFragment);
                    mTextView_deviceChoice.setTextColor(getResources().getColor(R.color.text_secondary));
                    mImageView_deviceChoice.setImageResource(R.mipmap.ic_down);
                    mFrameLayout_table.getForeground().setAlpha(0);
                }
                // The time-cycle list is closed whichever way the device list toggled. This
                // ensures that opening one list never leaves both showing.
                mFragmentTransaction.hide(mTimeChoiceFragment);
                mTextView_timeCycleChoice.setTextColor(getResources().getColor(R.color.text_secondary));
                mImageView_timeCycleChoice.setImageResource(R.mipmap.ic_down);
                mFragmentTransaction.commit();
                break;
            case R.id.ll_timeCycleChoice:
                // A mirror of the device branch: it toggles the time-cycle list and then forces
                // the device list closed.
                if (mTimeChoiceFragment.isHidden()) {
                    mFragmentTransaction.show(mTimeChoiceFragment);
                    mTextView_timeCycleChoice.setTextColor(getResources().getColor(R.color.colorSecondary));
                    mImageView_timeCycleChoice.setImageResource(R.mipmap.ic_up);
                    mFrameLayout_table.getForeground().setAlpha(134);
                } else {
                    mFragmentTransaction.hide(mTimeChoiceFragment);
                    mTextView_timeCycleChoice.setTextColor(getResources().getColor(R.color.text_secondary));
                    mImageView_timeCycleChoice.setImageResource(R.mipmap.ic_down);
                    mFrameLayout_table.getForeground().setAlpha(0);
                }
                mFragmentTransaction.hide(mDeviceChoiceFragment);
                mTextView_deviceChoice.setTextColor(getResources().getColor(R.color.text_secondary));
                mImageView_deviceChoice.setImageResource(R.mipmap.ic_down);
                mFragmentTransaction.commit();
                break;
            // The arrow cases only name a direction and unit. onChangeTitle steps the period and
            // then calls onRequest, so each arrow press causes one reload.
            case R.id.iv_lastYear:
                onChangeTitle("lastYear");
                break;
            case R.id.iv_nextYear:
                onChangeTitle("nextYear");
                break;
            case R.id.iv_lastHalfYear:
                onChangeTitle("lastHalfYear");
                break;
            case R.id.iv_nextHalfYear:
                onChangeTitle("nextHalfYear");
                break;
            case R.id.iv_lastSeason:
                onChangeTitle("lastSeason");
                break;
            case R.id.iv_nextSeason:
                onChangeTitle("nextSeason");
                break;
            case R.id.iv_lastMonth:
                onChangeTitle("lastMonth");
                break;
            case R.id.iv_nextMonth:
                onChangeTitle("nextMonth");
                break;
            case R.id.iv_lastDay:
                onChangeTitle("lastDay");
                break;
            case R.id.iv_nextDay:
                onChangeTitle("nextDay");
                break;
        }
    }

    /**
     * Handles the two selection events. Code 1009 carries a new device selection, and code 1011
     * carries a new time cycle with its display name. For any code, both lists are then hidden,
     * the dimming is cleared and the data is requested again.
     */
    @Override
    public void onReceiveEvent (EventBusBean mEventBusBean) {
        super.onReceiveEvent(mEventBusBean);
        switch (mEventBusBean.getCode()) {
            case 1009:
                HashMap deviceDataMap = (HashMap) mEventBusBean.getData();

                // These casts are unchecked. The map must hold an ArrayList of DeviceBean and an
                // ArrayList of Integer under these keys; otherwise a ClassCastException is thrown,
                // possibly only when the lists are later read.
                mDeviceChoiceItemList = (ArrayList<DeviceBean>) deviceDataMap.get("mDeviceChoiceItemList");
                mListDeviceId = (ArrayList<Integer>) deviceDataMap.get("mListDeviceId");

                mTextView_deviceChoice.setTextColor(getResources().getColor(R.color.text_secondary));
                mImageView_deviceChoice.setImageResource(R.mipmap.ic_down);

                // An empty id list is labelled 全体产线. Otherwise the label shows the count, so three
                // ids give 产线(3).
                if (mListDeviceId.size() != 0) {
                    mTextView_deviceChoice.setText("产线(" + mListDeviceId.size() + ")");
                } else {
                    mTextView_deviceChoice.setText("全体产线");
                }
                break;
            case 1011:
                HashMap timeCycleMap = (HashMap) mEventBusBean.getData();
                // This is an unboxing cast, so a missing or non-Integer timeCycle entry makes it
                // throw.
                timeCycle = (int) timeCycleMap.get("timeCycle");
                mTextView_timeCycleChoice.setText((String) timeCycleMap.get("timeCycleName"));

                mTextView_timeCycleChoice.setTextColor(getResources().getColor(R.color.text_secondary));
                mImageView_timeCycleChoice.setImageResource(R.mipmap.ic_down);

                // Resets the visible header and the month range for the new cycle before onRequest
                // below reads them.
                onCycleForShow(timeCycle);
                break;
        }

        fragmentManager = getSupportFragmentManager();
        mFragmentTransaction = fragmentManager.beginTransaction();

        mFragmentTransaction.hide(mDeviceChoiceFragment);
        mFragmentTransaction.hide(mTimeChoiceFragment);

        mFragmentTransaction.commit();
        // Cleared after the commit so that the overlay matches the fragments, which are now
        // hidden.
        mFrameLayout_table.getForeground().setAlpha(0);

        onRequest();
    }

    /**
     * Shows the header row for the cycle and sets the starting range. Half year starts at S1 of
     * queryYear (months 0 to 5), quarter starts at Q1 (months 0 to 2), and month mode uses
     * queryMonth alone. Year mode only rewrites the year text.
     */
    private void onCycleForShow (int timeCycle) {
        switch (timeCycle) {
            case 0:
                mRelativeLayout_titleYear.setVisibility(View.VISIBLE);
                mRelativeLayout_titleHalfYear.setVisibility(View.GONE);
                mRelativeLayout_titleSeason.setVisibility(View.GONE);
                mRelativeLayout_titleMonth.setVisibility(View.GONE);
                mTextView_year.setText(String.valueOf(queryYear));
                break;
            case 1:
                mRelativeLayout_titleYear.setVisibility(View.GONE);
                mRelativeLayout_titleHalfYear.setVisibility(View.VISIBLE);
                mRelativeLayout_titleSeason.setVisibility(View.GONE);
                mRelativeLayout_titleMonth.setVisibility(View.GONE);
                mTextView_halfYear.setText(String.format("%s-S1", String.valueOf(queryYear)));
                startMonth = 0;
                endMonth = 5;
                break;
            case 2:
                mRelativeLayout_titleYear.setVisibility(View.GONE);
                mRelativeLayout_titleHalfYear.setVisibility(View.GONE);
                mRelativeLayout_titleSeason.setVisibility(View.VISIBLE);
                mRelativeLayout_titleMonth.setVisibility(View.GONE);
                mTextView_season.setText(String.format("%s-Q1", String.valueOf(queryYear)));
                startMonth = 0;
                endMonth = 2;
                break;
            case 3:
                mRelativeLayout_titleYear.setVisibility(View.GONE);
                mRelativeLayout_titleHalfYear.setVisibility(View.GONE);
                mRelativeLayout_titleSeason.setVisibility(View.GONE);
                mRelativeLayout_titleMonth.setVisibility(View.VISIBLE);
                // For example, queryMonth 7 gives startMonth and endMonth both equal to 6.
                startMonth = queryMonth - 1;
                endMonth = queryMonth - 1;
                mTextView_month.setText(String.format("%s-%s", String.valueOf(queryYear), String.valueOf(queryMonth)));
                break;
        }
    }

    /**
     * Steps the shown period one unit back or forward, rewrites that header's text and the month
     * range, and then always calls onRequest. A flag that matches no case goes straight to the
     * request with the state unchanged.
     */
    private void onChangeTitle (String flag) {
        switch (flag) {
            case "lastYear":
                queryYear -= 1;
                mTextView_year.setText(String.valueOf(queryYear));
                break;
            case "lastHalfYear":
                // startMonth 0 means the first half, so stepping back moves to the second half of
                // the previous year. For example, 2024-S1 becomes 2023-S2 with months 6 to 11.
                if (startMonth == 0) {
                    startMonth = 6;
                    endMonth = 11;
                    queryYear -= 1;
                    mTextView_halfYear.setText(String.format("%s-S2", String.valueOf(queryYear)));
                } else {
                    startMonth = 0;
                    endMonth = 5;
                    mTextView_halfYear.setText(String.format("%s-S1", String.valueOf(queryYear)));
                }
                break;
            case "lastSeason":
                // Quarters are identified by startMonth 0, 3, 6 or 9. Stepping back from Q1 wraps
                // to Q4 of the previous year. Any other startMonth matches no case and changes
                // nothing.
                switch (startMonth) {
                    case 0:
                        startMonth = 9;
                        endMonth = 11;
                        queryYear -= 1;
                        mTextView_season.setText(String.format("%s-Q4", String.valueOf(queryYear)));
                        break;
                    case 3:
                        startMonth = 0;
                        endMonth = 2;
                        mTextView_season.setText(String.format("%s-Q1", String.valueOf(queryYear)));
                        break;
                    case 6:
                        startMonth = 3;
                        endMonth = 5;
                        mTextView_season.setText(String.format("%s-Q2", String.valueOf(queryYear)));
                        break;
                    case 9:
                        startMonth = 6;
                        endMonth = 8;
                        mTextView_season.setText(String.format("%s-Q3", String.valueOf(queryYear)));
                        break;
                }
                break;
            case "lastMonth":
                // The calendar is reset to the first day of queryYear and queryMonth before each
                // step. Calendar.add handles the year rollover: with year 2023 and MONTH
                // 0, adding -1 gives 2022 and MONTH 11, so queryMonth becomes 12.
                calendar.set(queryYear, queryMonth - 1, 1);
                calendar.add(Calendar.MONTH, -1);
                queryYear = calendar.get(Calendar.YEAR);
                queryMonth = calendar.get(Calendar.MONTH) + 1;
                // Month mode queries a single month, so both bounds equal the 0-based index of the
                // new month.
                startMonth = queryMonth - 1;
                endMonth = queryMonth - 1;
                // The month is written without padding, giving texts such as 2023-12 and 2024-1.
                mTextView_month.setText(queryYear + "-" + queryMonth);
                break;
            case "nextYear":
                queryYear += 1;
                mTextView_year.setText(String.valueOf(queryYear));
                break;
            case "nextHalfYear":
                // From the first half, stepping forward stays in the same year. From the second
                // half, it wraps to S1 of the next year, for example 2023-S2 to 2024-S1.
                if (startMonth == 0) {
                    startMonth = 6;
                    endMonth = 11;
                    mTextView_halfYear.setText(String.format("%s-S2", String.valueOf(queryYear)));
                } else {
                    startMonth = 0;
                    endMonth = 5;
                    queryYear += 1;
                    mTextView_halfYear.setText(String.format("%s-S1", String.valueOf(queryYear)));
                }
                break;
            case "nextSeason":
                // Q4 (startMonth 9) wraps forward to Q1 of the next year, for example 2023-Q4 to
                // 2024-Q1. The other quarters advance within the year.
                switch (startMonth) {
                    case 0:
                        startMonth = 3;
                        endMonth = 5;
                        mTextView_season.setText(String.format("%s-Q2", String.valueOf(queryYear)));
                        break;
                    case 3:
                        startMonth = 6;
                        endMonth = 8;
                        mTextView_season.setText(String.format("%s-Q3", String.valueOf(queryYear)));
                        break;
                    case 6:
                        startMonth = 9;
                        endMonth = 11;
                        mTextView_season.setText(String.format("%s-Q4", String.valueOf(queryYear)));
                        break;
                    case 9:
                        startMonth = 0;
                        endMonth = 2;
                        queryYear += 1;
                        mTextView_season.setText(String.format("%s-Q1", String.valueOf(queryYear)));
                        break;
                }
                break;
            case "nextMonth":
                // Uses the same reset-then-add as lastMonth. December 2023 plus one month gives
                // January 2024, so queryMonth becomes 1 and both bounds become 0.
                calendar.set(queryYear, queryMonth - 1, 1);
                calendar.add(Calendar.MONTH, 1);
                queryYear = calendar.get(Calendar.YEAR);
                queryMonth = calendar.get(Calendar.MONTH) + 1;
                startMonth = queryMonth - 1;
                endMonth = queryMonth - 1;
                mTextView_month.setText(queryYear + "-" + queryMonth);
                break;
        }
        // Runs for every flag, so each arrow press reloads both charts with the new range.
        onRequest();
    }

    /**
     * The toolbar's home button closes this page. Any other item goes to the default handling.
     */
    @Override
    public boolean onOptionsItemSelected (MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            //按下结束当前页面
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
