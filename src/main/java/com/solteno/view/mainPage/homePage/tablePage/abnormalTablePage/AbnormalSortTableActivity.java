/*
 * Shows stop-line ranking bar charts: one pair ranks devices by total use time and by frequency,
 * and a second pair, shown only while the query type is -1, ranks stop types the same way.
 * Starting filters come from the Intent extras and the current month, and onCycleForShow turns the
 * time cycle into a visible period title plus a zero-based startMonth/endMonth range. onRequest
 * sends these filters through GetDataPresenter, and vDataForResult receives JSON results tagged by
 * a request name and fills the matching charts. Three choice fragments stacked in one container
 * act as dropdowns toggled by onClick. Their picks arrive as EventBus events in onReceiveEvent,
 * which updates the filters and requests again; the period arrow buttons do the same through
 * onChangeTitle.
 */
package com.solteno.view.mainPage.homePage.tablePage.abnormalTablePage;

import android.app.ProgressDialog;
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

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.solteno.R;
import com.solteno.base.BarChartInViewPager;
import com.solteno.base.BaseActivity;
import com.solteno.base.baseInterface.IBaseDataView;
import com.solteno.bean.EventBusBean;
import com.solteno.bean.TableBean;
import com.solteno.presenter.GetDataPresenter;
import com.solteno.tool.util.EventBusUtil;
import com.solteno.tool.util.chartUtil.MPSingleBarChartUtil;
import com.solteno.view.mainPage.homePage.tablePage.DeviceChoiceFragment;
import com.solteno.view.mainPage.homePage.tablePage.TimeChoiceFragment;
import com.solteno.view.mainPage.homePage.tablePage.TypeChoiceFragment;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;

// 停线排序示图
public class AbnormalSortTableActivity extends BaseActivity implements IBaseDataView, View.OnClickListener {

    /**
     * The two abnormalSort charts are filled per device from the "queryReportOrderByDevice"
     * result, and the two reasonSort charts per stop type from the "queryReport" result.
     */
    private BarChartInViewPager mBarChart_abnormalSort_time;
    private BarChartInViewPager mBarChart_abnormalSort_frequency;
    private BarChartInViewPager mBarChart_reasonSort_time;
    private BarChartInViewPager mBarChart_reasonSort_frequency;

    private TextView mTextView_timeCycleChoice;
    private TextView mTextView_deviceChoice;
    private TextView mTextView_typeChoice;
    private TextView mTextView_year;
    private TextView mTextView_month;
    private TextView mTextView_halfYear;
    private TextView mTextView_season;
    private TextView mTextView_time_title;
    private TextView mTextView_frequency_title;

    private RelativeLayout mRelativeLayout_titleYear;
    private RelativeLayout mRelativeLayout_titleHalfYear;
    private RelativeLayout mRelativeLayout_titleSeason;
    private RelativeLayout mRelativeLayout_titleMonth;
    private ImageView mImageView_deviceChoice;
    private ImageView mImageView_timeCycleChoice;
    private ImageView mImageView_typeChoice;
    private ImageView mImageView_lastYear;
    private ImageView mImageView_nextYear;
    private ImageView mImageView_lastHalfYear;
    private ImageView mImageView_nextHalfYear;
    private ImageView mImageView_lastSeason;
    private ImageView mImageView_nextSeason;
    private ImageView mImageView_lastMonth;
    private ImageView mImageView_nextMonth;

    /**
     * Holds the charts; its foreground drawable is set to alpha 134 to dim them while a choice
     * dropdown is open, and back to 0 when it closes.
     */
    private FrameLayout mFrameLayout_table;
    private LinearLayout mLinearLayout_deviceChoice;
    private LinearLayout mLinearLayout_timeCycleChoice;
    private LinearLayout mLinearLayout_typeChoice;

    /**
     * The three fragments below are created once, added hidden in initBaseView, and afterwards
     * only shown or hidden, so each keeps its own state between openings.
     */
    private FragmentManager fragmentManager;
    /**
     * Reassigned with a fresh beginTransaction() before every use, because a FragmentTransaction
     * can be committed only once.
     */
    private FragmentTransaction mFragmentTransaction;
    private DeviceChoiceFragment mDeviceChoiceFragment =  new DeviceChoiceFragment();
    private TimeChoiceFragment mTimeChoiceFragment = new TimeChoiceFragment();
    private TypeChoiceFragment mTypeChoiceFragment = new TypeChoiceFragment();

    /**
     * Device IDs picked in the device dropdown (event 1009); only the reason request receives
     * them, and an empty list is labelled "全体产线".
     */
    private ArrayList<Integer> mListDeviceId = new ArrayList<>();
    /**
     * Built with this activity as its view, so its results come back through the IBaseDataView
     * methods below.
     */
    private GetDataPresenter pGetData = new GetDataPresenter(this);

    /**
     * Used only for month stepping; its month field stays in step with queryMonth because both
     * start from the current month and change together in onChangeTitle.
     */
    private Calendar calendar;
    /**
     * startMonth and endMonth are the zero-based first and last months sent with each request (0 =
     * January, as in Calendar.MONTH). Half-years use 0–5 or 6–11, seasons 0–2, 3–5, 6–8 or 9–11,
     * and a single month has start equal to end.
     */
    private int startMonth;
    private int endMonth;
    /**
     * queryYear comes from the "queryYear" extra (0 if absent); queryMonth is one-based, 1 to 12.
     */
    private int queryYear;
    private int queryMonth;
    /**
     * Kept apart from the label text so that when the type changes back to -1 the earlier device
     * label can be restored.
     */
    private String deviceChoice = "全体产线"; // 产线传参
    private String timeCycleName;
    /**
     * timeCycle is 0 for year, 1 for half-year, 2 for season and 3 for month, as handled in
     * onCycleForShow; queryType -1 enables the device filter and the reason charts.
     */
    private int timeCycle;
    private int queryType;
    private String typeName;


    /**
     * Views are looked up before initBaseView because it writes to them, and progressDialog is
     * created before onRequest so showProgress has a dialog if the request calls it.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_abnormal_sort_table);

        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle("停线排序");
        setSupportActionBar(toolbar);

        mFrameLayout_table = findViewById(R.id.fl_table);
        mRelativeLayout_titleYear = findViewById(R.id.rl_titleYear);
        mRelativeLayout_titleHalfYear = findViewById(R.id.rl_titleHalfYear);
        mRelativeLayout_titleSeason = findViewById(R.id.rl_titleSeason);
        mRelativeLayout_titleMonth = findViewById(R.id.rl_titleMonth);
        mLinearLayout_deviceChoice = findViewById(R.id.ll_deviceChoice);
        mLinearLayout_timeCycleChoice = findViewById(R.id.ll_timeCycleChoice);
        mLinearLayout_typeChoice = findViewById(R.id.ll_typeChoice);
        mTextView_year = findViewById(R.id.tv_year);
        mTextView_halfYear = findViewById(R.id.tv_halfYear);
        mTextView_season = findViewById(R.id.tv_season);
        mTextView_month = findViewById(R.id.tv_month);
        mTextView_time_title = findViewById(R.id.tv_time_title);
        mTextView_frequency_title = findViewById(R.id.tv_frequency_title);
        mImageView_deviceChoice = findViewById(R.id.iv_deviceChoice);
        mImageView_timeCycleChoice = findViewById(R.id.iv_timeCycleChoice);
        mImageView_typeChoice = findViewById(R.id.iv_typeChoice);
        mImageView_lastYear = findViewById(R.id.iv_lastYear);
        mImageView_nextYear = findViewById(R.id.iv_nextYear);
        mImageView_lastHalfYear = findViewById(R.id.iv_lastHalfYear);
        mImageView_nextHalfYear = findViewById(R.id.iv_nextHalfYear);
        mImageView_lastSeason = findViewById(R.id.iv_lastSeason);
        mImageView_nextSeason = findViewById(R.id.iv_nextSeason);
        mImageView_lastMonth = findViewById(R.id.iv_lastMonth);
        mImageView_nextMonth = findViewById(R.id.iv_nextMonth);
        mTextView_deviceChoice = findViewById(R.id.tv_deviceChoice);
        mTextView_timeCycleChoice = findViewById(R.id.tv_timeCycleChoice);
        mTextView_typeChoice = findViewById(R.id.tv_typeChoice);

        mBarChart_abnormalSort_time = findViewById(R.id.bc_abnormal_sort_time);
        mBarChart_abnormalSort_frequency = findViewById(R.id.bc_abnormal_sort_frequency);
        mBarChart_reasonSort_time = findViewById(R.id.bc_reason_sort_time);
        mBarChart_reasonSort_frequency = findViewById(R.id.bc_reason_sort_frequency);

        mLinearLayout_deviceChoice.setOnClickListener(this);
        mLinearLayout_timeCycleChoice.setOnClickListener(this);
        mLinearLayout_typeChoice.setOnClickListener(this);
        mImageView_lastYear.setOnClickListener(this);
        mImageView_nextYear.setOnClickListener(this);
        mImageView_lastHalfYear.setOnClickListener(this);
        mImageView_nextHalfYear.setOnClickListener(this);
        mImageView_lastSeason.setOnClickListener(this);
        mImageView_nextSeason.setOnClickListener(this);
        mImageView_lastMonth.setOnClickListener(this);
        mImageView_nextMonth.setOnClickListener(this);

        // Not cancelable, so the user cannot dismiss it while loading; hideProgress is the only
        // place here that closes it.
        progressDialog = new ProgressDialog(this);
        progressDialog.setCancelable(false);

        initBaseView();
        // The first request uses the period range that initBaseView just set through
        // onCycleForShow.
        onRequest();

    }

    private void initBaseView() {
        // Charts start undimmed; onClick raises the alpha only when a dropdown opens.
        mFrameLayout_table.getForeground().setAlpha(0);

        // Registration lets onReceiveEvent receive the choices posted by the three dropdown
        // fragments.
        EventBusUtil.register(this);
        calendar = Calendar.getInstance();
        // Calendar.MONTH is zero-based, so adding 1 gives 1–12; for example, February is 1 and
        // becomes 2.
        queryMonth = calendar.get(Calendar.MONTH) + 1;

        Intent intent = getIntent();
        // Missing int extras default to 0, so an Intent without extras starts in the year cycle
        // with type 0 and year 0.
        timeCycleName = intent.getStringExtra("timeCycleName");
        timeCycle = intent.getIntExtra("timeCycle", 0);
        queryType = intent.getIntExtra("type",0);
        typeName = intent.getStringExtra("typeName");
        queryYear = intent.getIntExtra("queryYear", 0);
        mTextView_timeCycleChoice.setText(timeCycleName);
        mTextView_typeChoice.setText(typeName);
        mTextView_year.setText(String.valueOf(queryYear));
        // Shows the month number alone for now; onCycleForShow case 3 replaces it with the
        // "year-month" form.
        mTextView_month.setText(String.valueOf(queryMonth));
        // Any type other than -1 hides the reason titles and charts, matching onRequest, which
        // asks for reason data only when the type is -1.
        if (queryType != -1) {
            mTextView_time_title.setVisibility(View.GONE);
            mTextView_frequency_title.setVisibility(View.GONE);
            mBarChart_reasonSort_time.setVisibility(View.GONE);
            mBarChart_reasonSort_frequency.setVisibility(View.GONE);
        }else {
            mTextView_time_title.setVisibility(View.VISIBLE);
            mTextView_frequency_title.setVisibility(View.VISIBLE);
            mBarChart_reasonSort_time.setVisibility(View.VISIBLE);
            mBarChart_reasonSort_frequency.setVisibility(View.VISIBLE);
        }
        // Runs after queryYear and queryMonth are set, because it uses both for the title text and
        // the month range.
        onCycleForShow(timeCycle);

        fragmentManager = getSupportFragmentManager();
        mFragmentTransaction = fragmentManager.beginTransaction();
        // All three fragments share R.id.fl_fragment and are added and hidden in one commit, so
        // later clicks only toggle visibility.
        mFragmentTransaction.add(R.id.fl_fragment,mDeviceChoiceFragment);
        mFragmentTransaction.add(R.id.fl_fragment,mTimeChoiceFragment);
        mFragmentTransaction.add(R.id.fl_fragment,mTypeChoiceFragment);

        mFragmentTransaction.hide(mDeviceChoiceFragment);
        mFragmentTransaction.hide(mTimeChoiceFragment);
        mFragmentTransaction.hide(mTypeChoiceFragment);
        mFragmentTransaction.commit();

    }

    public void onRequest() {

        // The sort request carries no device IDs; only the reason request below uses
        // mListDeviceId.
        pGetData.passTableSortForList(timeCycle, queryType, queryYear,queryMonth,  startMonth, endMonth);
        // The two requests are answered separately through vDataForResult, so each chart pair
        // updates on its own result.
        if (queryType == -1) {
            pGetData.passTableReasonForList(mListDeviceId, timeCycle, queryYear, queryMonth, startMonth, endMonth);
        }
    }

    @Override
    public void vDataForResult(String result, String type) {

        // The result is read as a JSON array of TableBean: element 0 feeds the use-time chart and
        // element 1 the frequency chart, so at least two elements are needed or get(1) throws. The
        // type string tells which request answered; any other value leaves the charts untouched.
        Gson gson = new GsonBuilder().create();
        java.lang.reflect.Type listType = new TypeToken<List<TableBean>>(){}.getType();
        List<TableBean> mListTableBean = gson.fromJson(result, listType);

        ArrayList<Float> yValue_abnormal_time = new ArrayList<>();
        ArrayList<Integer> yValue_abnormal_frequency = new ArrayList<>();
        ArrayList<String> xLabels_abnormal_time = new ArrayList<>();
        ArrayList<String> xLabels_abnormal_frequency = new ArrayList<>();
        ArrayList<Float> yValue_reason_time = new ArrayList<>();
        ArrayList<Integer> yValue_reason_frequency = new ArrayList<>();
        ArrayList<String> xLabels_reason_time = new ArrayList<>();
        ArrayList<String> xLabels_reason_frequency = new ArrayList<>();

        switch (type){
            case "queryReportOrderByDevice":

                // An empty report list skips MPSingleBarChartUtil.init and shows the no-data text
                // instead.
                if (mListTableBean.get(0).getReports().size() != 0) {

                    for (int i = 0; i < mListTableBean.get(0).getReports().size(); i++) {
                        yValue_abnormal_time.add(mListTableBean.get(0).getReports().get(i).getUseTime());
                        String deviceName = mListTableBean.get(0).getReports().get(i).getDeviceName();
                        // Device names are cut to their first six characters; a nine-character
                        // name keeps characters 0 to 5, and shorter names pass unchanged.
                        if (deviceName.length() > 6){
                            deviceName= deviceName.substring(0, 6);
                        }
                        xLabels_abnormal_time.add(deviceName);
                    }
                    // toArray with a presized array gives the String[] of labels that init takes,
                    // index-aligned with the use-time values.
                    String[] xLabel_time_abnormal = xLabels_abnormal_time.toArray(new String[xLabels_abnormal_time.size()]);

                    // Labels are rotated 30 degrees before init; afterwards at most five bars are
                    // visible at once and further bars scroll.
                    mBarChart_abnormalSort_time.getXAxis().setLabelRotationAngle(30f);
                    MPSingleBarChartUtil.init(mBarChart_abnormalSort_time, xLabel_time_abnormal, yValue_abnormal_time, "time");
                    // These visible-range calls follow init, because MPAndroidChart works out the
                    // visible range from the data already set on the chart.
                    mBarChart_abnormalSort_time.setVisibleXRangeMaximum(5);
                    mBarChart_abnormalSort_time.setVisibleXRangeMinimum(1);

                }else {
                    // Clearing the data removes bars from an earlier period so the no-data text
                    // can show; invalidate forces a redraw.
                    mBarChart_abnormalSort_time.setData(null);
                    mBarChart_abnormalSort_time.setNoDataText(getString(R.string.table_no_data));
                    mBarChart_abnormalSort_time.setNoDataTextColor(Color.GRAY);
                    mBarChart_abnormalSort_time.invalidate();
                }

                // The second element drives the frequency chart in the same way, with its own
                // empty check.
                if (mListTableBean.get(1).getReports().size() != 0) {

                    for (int i = 0; i < mListTableBean.get(1).getReports().size(); i++) {
                        yValue_abnormal_frequency.add(mListTableBean.get(1).getReports().get(i).getFrequency());
                        String deviceName = mListTableBean.get(1).getReports().get(i).getDeviceName();
                        if (deviceName.length() > 6){
                            deviceName= deviceName.substring(0, 6);
                        }
                        xLabels_abnormal_frequency.add(deviceName);
                    }
                    String[] xLabel_time_abnormal1 = xLabels_abnormal_frequency.toArray(new String[xLabels_abnormal_frequency.size()]);

                    mBarChart_abnormalSort_frequency.getXAxis().setLabelRotationAngle(30f);
                    MPSingleBarChartUtil.init(mBarChart_abnormalSort_frequency, xLabel_time_abnormal1, yValue_abnormal_frequency,"frequency");
                    mBarChart_abnormalSort_frequency.setVisibleXRangeMaximum(5);
                    mBarChart_abnormalSort_frequency.setVisibleXRangeMinimum(1);

                } else {
                    mBarChart_abnormalSort_frequency.setData(null);
                    mBarChart_abnormalSort_frequency.setNoDataText(getString(R.string.table_no_data));
                    mBarChart_abnormalSort_frequency.setNoDataTextColor(Color.GRAY);
                    mBarChart_abnormalSort_frequency.invalidate();
                }
                break;

            case "queryReport":

                // Unlike the device branch, this branch has no empty check: init is called for
                // both reason charts even when a report list is empty.
                for (int i =0;i<mListTableBean.get(0).getReports().size();i++){
                    yValue_reason_time.add(mListTableBean.get(0).getReports().get(i).getUseTime());
                    // xLabel appends exactly one label per report, keeping labels index-aligned
                    // with yValue_reason_time.
                    xLabel(mListTableBean.get(0).getReports().get(i).getType(), xLabels_reason_time);
                }
                String[] xLabel_time_reason = xLabels_reason_time.toArray(new String[xLabels_reason_time.size()]);

                for (int i =0;i<mListTableBean.get(1).getReports().size();i++){
                    yValue_reason_frequency.add(mListTableBean.get(1).getReports().get(i).getFrequency());
                    xLabel(mListTableBean.get(1).getReports().get(i).getType(), xLabels_reason_frequency);
                }
                String[] xLabel_time_reason1 = xLabels_reason_frequency.toArray(new String[xLabels_reason_frequency.size()]);

                // Both reason charts get the 30-degree rotation before their data is set, as in
                // the device branch.
                mBarChart_reasonSort_time.getXAxis().setLabelRotationAngle(30f);
                mBarChart_reasonSort_frequency.getXAxis().setLabelRotationAngle(30f);
                MPSingleBarChartUtil.init(mBarChart_reasonSort_time, xLabel_time_reason, yValue_reason_time, "time");
                MPSingleBarChartUtil.init(mBarChart_reasonSort_frequency, xLabel_time_reason1, yValue_reason_frequency, "frequency");
                mBarChart_reasonSort_time.setVisibleXRangeMaximum(5);
                mBarChart_reasonSort_time.setVisibleXRangeMinimum(1);
                mBarChart_reasonSort_frequency.setVisibleXRangeMaximum(5);
                mBarChart_reasonSort_frequency.setVisibleXRangeMinimum(1);
                break;

        }
    }

    @Override
    public void onClick(View v) {
        // A new transaction is opened for every click; only the three dropdown cases commit it.
        fragmentManager = getSupportFragmentManager();
        mFragmentTransaction = fragmentManager.beginTransaction();
        switch (v.getId()){
            case R.id.ll_deviceChoice:
                // The device dropdown only responds while queryType is -1; for other types this
                // click changes nothing.
                if (queryType == -1) {
                    if (mDeviceChoiceFragment.isHidden()){
                        mFragmentTransaction.show(mDeviceChoiceFragment);
                        mTextView_deviceChoice.setTextColor(getResources().getColor(R.color.colorSecondary));
                        mImageView_deviceChoice.setImageResource(R.mipmap.ic_up);
                        // Alpha 134 of 255 is about 53% opacity, dimming the charts behind the
                        // open dropdown.
                        mFrameLayout_table.getForeground().setAlpha(134);
                    }else {
                        mFragmentTransaction.hide(mDeviceChoiceFragment);
                        mTextView_deviceChoice.setTextColor(getResources().getColor(R.color.text_secondary));
                        mImageView_deviceChoice.setImageResource(R.mipmap.ic_down);
                        // 0 * 255 / 255 evaluates to 0, removing the dim completely.
                        mFrameLayout_table.getForeground().setAlpha(0 * 255/ 255);
                    }

                    // Opening or closing this dropdown also hides the other two and resets their
                    // labels and arrows, so at most one dropdown is open at a time.
                    mFragmentTransaction.hide(mTimeChoiceFragment);
                    mFragmentTransaction.hide(mTypeChoiceFragment);
                    mTextView_timeCycleChoice.setTextColor(getResources().getColor(R.color.text_secondary));
                    mImageView_timeCycleChoice.setImageResource(R.mipmap.ic_down);
                    mTextView_typeChoice.setTextColor(getResources().getColor(R.color.text_secondary));
                    mImageView_typeChoice.setImageResource(R.mipmap.ic_down);
                    mFragmentTransaction.commit();
                }
                break;
            case R.id.ll_timeCycleChoice:

                // Same toggle as the device case: show with highlight, up arrow and dim when
                // hidden, otherwise hide and undo all three.
                if (mTimeChoiceFragment.isHidden()){
                    mFragmentTransaction.show(mTimeChoiceFragment);
                    mTextView_timeCycleChoice.setTextColor(getResources().getColor(R.color.colorSecondary));
                    mImageView_timeCycleChoice.setImageResource(R.mipmap.ic_up);
                    mFrameLayout_table.getForeground().setAlpha(134);
                }else {
                    mFragmentTransaction.hide(mTimeChoiceFragment);
                    mTextView_timeCycleChoice.setTextColor(getResources().getColor(R.color.text_secondary));
                    mImageView_timeCycleChoice.setImageResource(R.mipmap.ic_down);
                    mFrameLayout_table.getForeground().setAlpha(0 * 255/ 255);
                }

                // The device and type fragments are hidden in the same commit, so opening the time
                // dropdown closes either of them.
                mFragmentTransaction.hide(mDeviceChoiceFragment);
                mFragmentTransaction.hide(mTypeChoiceFragment);
                mTextView_typeChoice.setTextColor(getResources().getColor(R.color.text_secondary));
                mImageView_typeChoice.setImageResource(R.mipmap.ic_down);
                mFragmentTransaction.commit();
                break;
            case R.id.ll_typeChoice:

                // The type dropdown toggles the same way; its choice arrives later as event 1012.
                if (mTypeChoiceFragment.isHidden()){
                    mFragmentTransaction.show(mTypeChoiceFragment);
                    mTextView_typeChoice.setTextColor(getResources().getColor(R.color.colorSecondary));
                    mImageView_typeChoice.setImageResource(R.mipmap.ic_up);
                    mFrameLayout_table.getForeground().setAlpha(134);
                }else {
                    mFragmentTransaction.hide(mTypeChoiceFragment);
                    mTextView_typeChoice.setTextColor(getResources().getColor(R.color.text_secondary));
                    mImageView_typeChoice.setImageResource(R.mipmap.ic_down);
                    mFrameLayout_table.getForeground().setAlpha(0 * 255/ 255);
                }
                mFragmentTransaction.hide(mDeviceChoiceFragment);
                mFragmentTransaction.hide(mTimeChoiceFragment);
                mTextView_deviceChoice.setTextColor(getResources().getColor(R.color.text_secondary));
                mImageView_deviceChoice.setImageResource(R.mipmap.ic_down);
                mTextView_timeCycleChoice.setTextColor(getResources().getColor(R.color.text_secondary));
                mImageView_timeCycleChoice.setImageResource(R.mipmap.ic_down);
                mFragmentTransaction.commit();
                break;
            // Each arrow only passes a direction name; onChangeTitle updates the period and sends
            // the new request.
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
        }

    }

    @Override
    public void onReceiveEvent(EventBusBean bean) {
        super.onReceiveEvent(bean);
        // Code 1009 carries the device choice, 1011 the time cycle and 1012 the query type, each
        // as a HashMap payload.
        switch (bean.getCode()){
            case 1009:

                // Unchecked casts: a payload of another type, or a value of another type under
                // "mListDeviceId", throws ClassCastException.
                HashMap<Object, Object> mHashMapDeviceBackReason = (HashMap<Object, Object>) bean.getData();
                mListDeviceId = (ArrayList<Integer>) mHashMapDeviceBackReason.get("mListDeviceId");

                mTextView_deviceChoice.setTextColor(getResources().getColor(R.color.text_secondary));
                mImageView_deviceChoice.setImageResource(R.mipmap.ic_down);

                // Three chosen IDs give the label "产线(3)"; none resets it to "全体产线".
                if (mListDeviceId.size() != 0) {
                    deviceChoice = "产线(" + mListDeviceId.size() + ")";
                    mTextView_deviceChoice.setText(deviceChoice);
                } else {
                    deviceChoice ="全体产线";
                    mTextView_deviceChoice.setText("全体产线");
                }

                break;
            case 1011:

                HashMap<Object, Object> mHashMapTimeCycle = (HashMap<Object, Object>) bean.getData();
                // The cast unboxes an Integer, so a missing "timeCycle" key would throw
                // NullPointerException.
                timeCycle = (int) mHashMapTimeCycle.get("timeCycle");
                String timeCycleName =(String)mHashMapTimeCycle.get("timeCycleName");
                mTextView_timeCycleChoice.setText(timeCycleName);
                mTextView_timeCycleChoice.setTextColor(getResources().getColor(R.color.text_secondary));
                mImageView_timeCycleChoice.setImageResource(R.mipmap.ic_down);
                // Switching cycles resets the period: half-year to S1 and season to Q1 of
                // queryYear, month to queryMonth; the year cycle keeps the previous
                // startMonth/endMonth.
                onCycleForShow(timeCycle);
                break;
            case 1012:

                HashMap<Object, Object> mHashMapType = (HashMap<Object, Object>) bean.getData();
                queryType = (int) mHashMapType.get("type");
                String typeName = (String) mHashMapType.get("typeName");
                mTextView_typeChoice.setText(typeName);
                mTextView_typeChoice.setTextColor(getResources().getColor(R.color.text_secondary));
                mImageView_typeChoice.setImageResource(R.mipmap.ic_down);
                // For types other than -1 the device label shows "全体产线" and its arrow is hidden,
                // while deviceChoice and mListDeviceId are kept, so choosing -1 again restores the
                // earlier label and filter.
                if (queryType != -1) {
                    mTextView_deviceChoice.setText("全体产线");
                    mImageView_deviceChoice.setVisibility(View.GONE);
                    mTextView_time_title.setVisibility(View.GONE);
                    mTextView_frequency_title.setVisibility(View.GONE);
                    mBarChart_reasonSort_time.setVisibility(View.GONE);
                    mBarChart_reasonSort_frequency.setVisibility(View.GONE);
                }else {
                    mTextView_deviceChoice.setText(deviceChoice);
                    mImageView_deviceChoice.setVisibility(View.VISIBLE);
                    mTextView_time_title.setVisibility(View.VISIBLE);
                    mTextView_frequency_title.setVisibility(View.VISIBLE);
                    mBarChart_reasonSort_time.setVisibility(View.VISIBLE);
                    mBarChart_reasonSort_frequency.setVisibility(View.VISIBLE);
                }

                break;
        }
        // This runs for every event code, matched or not: all dropdowns close, the dim is cleared
        // and a new request is sent.
        fragmentManager = getSupportFragmentManager();
        mFragmentTransaction = fragmentManager.beginTransaction();
        mFragmentTransaction.hide(mDeviceChoiceFragment);
        mFragmentTransaction.hide(mTimeChoiceFragment);
        mFragmentTransaction.hide(mTypeChoiceFragment);
        mFragmentTransaction.commit();
        mFrameLayout_table.getForeground().setAlpha(0 * 255/ 255);
        onRequest();
    }

    @Override
    public void showErrorToast(String msg, String url) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    /**
     * Declared here but created in onCreate before the first request, so showProgress and
     * hideProgress assume it is non-null.
     */
    private ProgressDialog progressDialog;
    @Override
    public void showProgress(String msg) {
        progressDialog.setMessage(msg);
        progressDialog.show();
    }

    @Override
    public void hideProgress() {
        progressDialog.dismiss();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        // The toolbar's up button closes this screen.
        if (id == android.R.id.home){
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    // 根据类型设置对比图横坐标的值
    private void xLabel(int typeOee, List<String> mList_xLabel) {
        // Types -1 to -7 map to fixed table_item strings; any other value is used directly as an
        // index into helpTimeType, so it must be between 0 and the array length minus one, or the
        // lookup throws ArrayIndexOutOfBoundsException.
        String[] helpTimeType = getResources().getStringArray(R.array.helpTimeType);
        switch (typeOee) {
            case -1:
                mList_xLabel.add(getString(R.string.table_item1));
                break;
            case -2:
                mList_xLabel.add(getString(R.string.table_item2));
                break;
            case -3:
                mList_xLabel.add(getString(R.string.table_item3));
                break;
            case -4:
                mList_xLabel.add(getString(R.string.table_item4));
                break;
            case -5:
                mList_xLabel.add(getString(R.string.table_item5));
                break;
            case -6:
                mList_xLabel.add(getString(R.string.table_item6));
                break;
            case -7:
                mList_xLabel.add(getString(R.string.table_item7));
                break;
            default:
                // For example, type 2 is labelled with helpTimeType[2].
                mList_xLabel.add(helpTimeType[typeOee]);
                break;
        }

    }

    // 根据时间周期显示对应的时间标题
    private void onCycleForShow(int timeQuery) {
        // Shows only the title row for the chosen cycle and resets its period; case 0 leaves
        // startMonth/endMonth unchanged, and values outside 0–3 change nothing.
        switch (timeQuery) {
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
                // The half-year cycle always starts at S1 of queryYear (months 0–5), whatever the
                // current month.
                mTextView_halfYear.setText(String.format("%s-S1",String.valueOf(queryYear)));
                startMonth = 0;
                endMonth = 5;
                break;
            case 2:
                mRelativeLayout_titleYear.setVisibility(View.GONE);
                mRelativeLayout_titleHalfYear.setVisibility(View.GONE);
                mRelativeLayout_titleSeason.setVisibility(View.VISIBLE);
                mRelativeLayout_titleMonth.setVisibility(View.GONE);
                // The season cycle always starts at Q1 of queryYear (months 0–2).
                mTextView_season.setText(String.format("%s-Q1",String.valueOf(queryYear)));
                startMonth = 0;
                endMonth = 2;
                break;
            case 3:
                mRelativeLayout_titleYear.setVisibility(View.GONE);
                mRelativeLayout_titleHalfYear.setVisibility(View.GONE);
                mRelativeLayout_titleSeason.setVisibility(View.GONE);
                mRelativeLayout_titleMonth.setVisibility(View.VISIBLE);

                // A single zero-based month: queryMonth 7 gives startMonth = endMonth = 6.
                startMonth = queryMonth - 1;
                endMonth = queryMonth - 1;
                mTextView_month.setText(String.format("%s-%s",String.valueOf(queryYear),String.valueOf(queryMonth)));
                break;
        }
    }

    private void onChangeTitle(String type) {
        // Each case moves the current period one step and updates its title. They rely on
        // startMonth having been set for the current cycle by onCycleForShow or an earlier step.
        switch (type){
            case "lastYear":
                // The year cycle changes only queryYear; the range left over from earlier cycles
                // is sent as it is.
                queryYear --;
                mTextView_year.setText(String.valueOf(queryYear));
                break;
            case "nextYear":
                queryYear ++;
                mTextView_year.setText(String.valueOf(queryYear));
                break;
            case "lastHalfYear":
                // startMonth 0 means S1: stepping back moves to S2 of the previous year
                // (startMonth 6, endMonth 11, queryYear minus 1); from S2 it moves to S1 of the
                // same year.
                if (startMonth == 0){
                    startMonth = 6;
                    endMonth = 11;
                    queryYear --;
                    mTextView_halfYear.setText(String.format("%s-S2",String.valueOf(queryYear)));
                }else {
                    startMonth = 0;
                    endMonth = 5;
                    mTextView_halfYear.setText(String.format("%s-S1",String.valueOf(queryYear)));
                }
                break;
            case "nextHalfYear":
                // Stepping forward from S1 stays in the same year at S2; from S2 it wraps to S1 of
                // the next year.
                if (startMonth == 0){
                    startMonth = 6;
                    endMonth = 11;
                    mTextView_halfYear.setText(String.format("%s-S2",String.valueOf(queryYear)));
                }else {
                    startMonth = 0;
                    endMonth = 5;
                    queryYear ++;
                    mTextView_halfYear.setText(String.format("%s-S1",String.valueOf(queryYear)));
                }
                break;
            case "lastSeason":
                // Only startMonth values 0, 3, 6 and 9 are handled; any other value leaves the
                // period unchanged, though onRequest still runs.
                switch (startMonth){
                    case 0:
                        // Back from Q1 wraps to Q4 (months 9–11) of the previous year.
                        startMonth = 9;
                        endMonth = 11;
                        queryYear --;
                        mTextView_season.setText(String.format("%s-Q4",String.valueOf(queryYear)));
                        break;
                    case 3:
                        startMonth = 0;
                        endMonth = 2;
                        mTextView_season.setText(String.format("%s-Q1",String.valueOf(queryYear)));
                        break;
                    case 6:
                        startMonth = 3;
                        endMonth = 5;
                        mTextView_season.setText(String.format("%s-Q2",String.valueOf(queryYear)));
                        break;
                    case 9:
                        startMonth = 6;
                        endMonth = 8;
                        mTextView_season.setText(String.format("%s-Q3",String.valueOf(queryYear)));
                        break;
                }
                break;
            case "nextSeason":
                switch (startMonth){
                    case 0:
                        startMonth = 3;
                        endMonth = 5;
                        mTextView_season.setText(String.format("%s-Q2",String.valueOf(queryYear)));
                        break;
                    case 3:
                        startMonth = 6;
                        endMonth = 8;
                        mTextView_season.setText(String.format("%s-Q3",String.valueOf(queryYear)));
                        break;
                    case 6:
                        startMonth = 9;
                        endMonth = 11;
                        mTextView_season.setText(String.format("%s-Q4",String.valueOf(queryYear)));
                        break;
                    case 9:
                        // Forward from Q4 wraps to Q1 (months 0–2) of the next year.
                        startMonth = 0;
                        endMonth = 2;
                        queryYear ++;
                        mTextView_season.setText(String.format("%s-Q1",String.valueOf(queryYear)));
                        break;
                }
                break;
            case "lastMonth":
                // The year is set first so that changes to queryYear made elsewhere are in the
                // calendar before stepping; add() handles the rollover, so January stepped back
                // becomes December of the previous year with queryMonth 12 and start = end = 11.
                calendar.set(Calendar.YEAR,queryYear);
                calendar.add(Calendar.MONTH, -1);
                queryYear = calendar.get(Calendar.YEAR);
                queryMonth = calendar.get(Calendar.MONTH) + 1;
                startMonth = queryMonth - 1;
                endMonth = queryMonth - 1;
                // Same "year-month" title form that onCycleForShow writes, built by concatenation.
                mTextView_month.setText(queryYear+ "-"+ queryMonth);
                break;
            case "nextMonth":
                calendar.set(Calendar.YEAR,queryYear);
                // December stepped forward becomes January of the next year: queryMonth 1 and
                // start = end = 0.
                calendar.add(Calendar.MONTH, 1);
                queryYear = calendar.get(Calendar.YEAR);
                queryMonth = calendar.get(Calendar.MONTH) + 1;
                startMonth = queryMonth - 1;
                endMonth = queryMonth - 1;
                mTextView_month.setText(queryYear+ "-"+ queryMonth);
                break;
        }
        // Every direction, including one not matched above, ends in a new request with the updated
        // period.
        onRequest();
    }

}
