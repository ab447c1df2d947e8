/*
 * Shows a combined chart of labour efficiency for a chosen time dimension and period, optionally
 * filtered by region and device. Each refresh goes through onRequest, which asks the presenter for
 * KPI id 10 over mBeginDate to mEndDate. The answer arrives in vDataForResult, which keeps the
 * non-null KPI values and then chains a second request for the report; that result becomes the bar
 * values and x labels handed to MPCombinedChartOtherUtil. The period checkboxes and the year or
 * month arrows update timeCycleId, queryYear and queryMonth, then call queryTime before onRequest
 * so the range matches the selection. The filter panel fragment posts event 1016 on confirm, which
 * sets regionId and deviceId and triggers a reload.
 */
package com.solteno.view.mainPage.homePage.tablePage.artificialTablePage;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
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
import com.solteno.bean.EventBusBean;
import com.solteno.bean.KpiBean;
import com.solteno.bean.TableBean;
import com.solteno.presenter.GetDataPresenter;
import com.solteno.tool.util.EventBusUtil;
import com.solteno.tool.util.chartUtil.MPCombinedChartOtherUtil;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

/**
 * 人工效率
 */

public class ArtificialTableActivity extends BaseActivity implements View.OnClickListener, IBaseDataView {

    private RelativeLayout mRelativeLayout_fragment, mRelativeLayout_titleYear, mRelativeLayout_titleMonth;
    private TextView mTextView_year, mTextView_month;
    private CheckBox mCheckBox_year, mCheckBox_halfYear, mCheckBox_quarter, mCheckBox_month, mCheckBox_day;
    private ImageView mImageView_filter, mImageView_lastYear, mImageView_nextYear, mImageView_lastMonth, mImageView_nextMonth;
    private CombinedChart mCombinedChart;
    /**
     * Filter panel shown inside rl_fragment; it is created with the activity and added by
     * initBaseView only when the container is still empty.
     */
    private ArtificialTableChoiceFragment mArtificialTableChoiceFragment = new ArtificialTableChoiceFragment();

    private ProgressDialog mProgressDialog;

    /**
     * Both null means no filter; they change only through the 1016 event and are passed to the
     * report request.
     */
    private Integer regionId,    //区域id
            deviceId;            //设备id
    /**
     * Range sent with the KPI request; recomputed by queryTime every time the cycle, year or month
     * changes, and read by onRequest.
     */
    private Date mBeginDate, mEndDate;
    //是统计周期，以什么为维度统计  0:年 1:半年 2:季度 3:月 4:日

    private int timeCycleId = 3, queryYear, queryMonth;

    /**
     * Built from each KPI response: one map per kept entry, with "position" as its index in that
     * response and "value" as its KPI value; handed to the chart with the report data.
     */
    private ArrayList<HashMap<String, Object>> mKpiDleList;

    /**
     * The presenter calls back into this activity through the IBaseDataView methods below.
     */
    private GetDataPresenter pGetData = new GetDataPresenter(this);

    /**
     * Binds views and click handlers, then initBaseView sets the default period and dates before
     * the first onRequest, which needs them.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_artificial_table);

        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle("人工效率");
        setSupportActionBar(toolbar);

        mRelativeLayout_fragment = findViewById(R.id.rl_fragment);
        mCheckBox_year = findViewById(R.id.cb_year);
        mCheckBox_halfYear = findViewById(R.id.cb_halfYear);
        mCheckBox_quarter = findViewById(R.id.cb_quarter);
        mCheckBox_month = findViewById(R.id.cb_month);
        mCheckBox_day = findViewById(R.id.cb_day);
        mTextView_year = findViewById(R.id.tv_year);
        mTextView_month = findViewById(R.id.tv_month);
        mRelativeLayout_titleYear = findViewById(R.id.rl_titleYear);
        mRelativeLayout_titleMonth = findViewById(R.id.rl_titleMonth);
        mImageView_filter = findViewById(R.id.iv_filter);
        mImageView_lastYear = findViewById(R.id.iv_lastYear);
        mImageView_nextYear = findViewById(R.id.iv_nextYear);
        mImageView_lastMonth = findViewById(R.id.iv_lastMonth);
        mImageView_nextMonth = findViewById(R.id.iv_nextMonth);
        mCombinedChart = findViewById(R.id.cc);

        mCheckBox_year.setOnClickListener(this);
        mCheckBox_halfYear.setOnClickListener(this);
        mCheckBox_quarter.setOnClickListener(this);
        mCheckBox_month.setOnClickListener(this);
        mCheckBox_day.setOnClickListener(this);
        mImageView_filter.setOnClickListener(this);
        mImageView_lastYear.setOnClickListener(this);
        mImageView_nextYear.setOnClickListener(this);
        mImageView_lastMonth.setOnClickListener(this);
        mImageView_nextMonth.setOnClickListener(this);

        mProgressDialog = new ProgressDialog(this);
        // Not cancelable, so the user cannot close it while a request runs; only hideProgress
        // dismisses it.
        mProgressDialog.setCancelable(false);

        initBaseView();

        onRequest();
    }

    /**
     * Registers for events, attaches the filter fragment and seeds the query year and month from
     * the current date.
     */
    private void initBaseView() {

        //注册事件总线
        EventBusUtil.register(this);

        // The fragment is added only when the container has none, so one restored by the
        // FragmentManager after recreation is not added a second time.
        FragmentManager supportFragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = supportFragmentManager.beginTransaction();
        if (supportFragmentManager.findFragmentById(R.id.rl_fragment) == null) transaction.add(R.id.rl_fragment, mArtificialTableChoiceFragment);
        transaction.commit();
        // The panel starts hidden; the filter icon toggles it and a confirm event hides it again.
        mRelativeLayout_fragment.setVisibility(View.GONE);

        Calendar mCalendar = Calendar.getInstance();
        queryYear = mCalendar.get(Calendar.YEAR);
        // Calendar.MONTH is 0-based, so adding 1 gives the 1..12 value the month arrows and the
        // day label work with.
        queryMonth = mCalendar.get(Calendar.MONTH) + 1;
        mTextView_year.setText(String.valueOf(queryYear));
        // Must run before the first onRequest, since that request reads mBeginDate and mEndDate
        // for the default month cycle.
        queryTime();
    }

    /**
     * Starts the two-step load: only KPI id 10 is requested here, and the report request follows
     * from vDataForResult once this answer arrives.
     */
    public void onRequest() {
        //请求人工效率list
        ArrayList<Integer> mKpiIdList = new ArrayList<>();
        mKpiIdList.add(10);
        pGetData.passKpiAllTimeForList(mKpiIdList, timeCycleId, mBeginDate, mEndDate);
    }

    /**
     * Dispatches on the request code echoed by the presenter. The KPI answer builds mKpiDleList
     * and only then requests the report, so the chart is drawn after both answers, in that order.
     */
    @Override
    public void vDataForResult(String result, String requestCode) {
        switch (requestCode) {
            case "queryKpiByTypeALL":
                Gson mGson_kpiList = new GsonBuilder().create();
                List<KpiBean> mKpiList_dle = mGson_kpiList.fromJson(result, new TypeToken<List<KpiBean>>() {
                }.getType());
                mKpiDleList = new ArrayList<>();
                for (int i = 0; i < mKpiList_dle.size(); i++) {
                    // Entries of another type or with a null value are skipped, but "position"
                    // keeps the index in the full list, so positions can have gaps; values at
                    // indices 0 and 2 with index 1 null give positions 0 and 2.
                    Integer mKpiId = mKpiList_dle.get(i).getType();
                    Float mKpiValue = mKpiList_dle.get(i).getKpiValue();
                    if (mKpiId == 10 && mKpiValue != null) {
                        HashMap<String, Object> mHashMap = new HashMap<>();
                        mHashMap.put("position", i);
                        mHashMap.put("value", mKpiValue);
                        mKpiDleList.add(mHashMap);
                    }
                }
                // Report request uses the current filter and period; regionId and deviceId may be
                // null when no filter is set.
                pGetData.passArtificialTableForList(regionId, deviceId, timeCycleId, queryYear, queryMonth);
                break;
            case "queryReportDirectEmployeeEfficiency":
                Gson mGson_report = new GsonBuilder().create();
                List<TableBean> mTableBeanList = mGson_report.fromJson(result, new TypeToken<List<TableBean>>() {
                }.getType());
                ArrayList<Float> mDleList = new ArrayList<>();
                ArrayList<Float> mKpiList = new ArrayList<>();
                ArrayList<String> mXValsList = new ArrayList<>();
                // Half-year answers hold one TableBean per year; their reports are flattened into
                // one series, each label being the year followed by that report's reportTime.
                if (timeCycleId == 1) {
                    for (int i = 0; i < mTableBeanList.size(); i++) {
                        String year = String.valueOf(mTableBeanList.get(i).getYear());
                        for (int j = 0; j < mTableBeanList.get(i).getReports().size(); j++) {
                            Float mDle_f = mTableBeanList.get(i).getReports().get(j).getDleTime();
                            Float mKpi_f = mTableBeanList.get(i).getReports().get(j).getKpi();
                            // A missing DLE time becomes 0 so the bar series keeps one entry per
                            // report, keeping it aligned with the labels; present values are
                            // scaled by 100, so 0.85 becomes 85.
                            if (mDle_f == null) {
                                mDleList.add(0f);
                            } else {
                                mDleList.add(mDle_f * 100);
                            }
                            if (mKpi_f == null) {
                                mKpiList.add(null);
                            } else {
                                mKpiList.add(mKpi_f);
                            }
                            mXValsList.add(year + mTableBeanList.get(i).getReports().get(j).getReportTime());
                        }
                    }
                } else {
                    // Other cycles read only the first TableBean, so the answer must hold at least
                    // one; each of its reports gives one bar value and one label.
                    for (int i = 0; i < mTableBeanList.get(0).getReports().size(); i++) {
                        Float mDle_f = mTableBeanList.get(0).getReports().get(i).getDleTime();
                        Float mKpi_f = mTableBeanList.get(0).getReports().get(i).getKpi();
                        if (mDle_f == null) {
                            mDleList.add(0f);
                        } else {
                            mDleList.add(mDle_f * 100);
                        }
                        if (mKpi_f == null) {
                            mKpiList.add(null);
                        } else {
                            mKpiList.add(mKpi_f);
                        }
                        // The label form depends on the cycle: the year gets "年", the month "月",
                        // the day "日", and the quarter uses reportTime as it is. Half-year never
                        // reaches this switch.
                        switch (timeCycleId) {
                            case 0:
                                mXValsList.add(mTableBeanList.get(0).getReports().get(i).getReportYear() + "年");
                                break;
                            case 3:
                                mXValsList.add(mTableBeanList.get(0).getReports().get(i).getReportMonth() + "月");
                                break;
                            case 2:
                                mXValsList.add(mTableBeanList.get(0).getReports().get(i).getReportTime());
                                break;
                            case 4:
                                mXValsList.add(mTableBeanList.get(0).getReports().get(i).getReportDay() + "日");
                                break;
                        }
                    }
                }
                // mKpiDleList is the list built from the preceding KPI answer, so its positions
                // refer to that list and not to the report series.
                MPCombinedChartOtherUtil.init(mCombinedChart, mDleList, mKpiDleList, mXValsList, "artificialTable");
                break;
        }
    }

    /**
     * Each period checkbox sets timeCycleId and checks only itself, so the five act as one single
     * choice. It shows the navigator that fits the cycle, then recomputes the range and reloads.
     * The arrows shift the year or month and reload.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.cb_year:          //年选项
                timeCycleId = 0;
                mCheckBox_year.setChecked(true);
                mCheckBox_halfYear.setChecked(false);
                mCheckBox_quarter.setChecked(false);
                mCheckBox_month.setChecked(false);
                mCheckBox_day.setChecked(false);
                // Year cycle hides both navigators, so queryYear stays as it was when the cycle
                // was chosen.
                mRelativeLayout_titleYear.setVisibility(View.GONE);
                mRelativeLayout_titleMonth.setVisibility(View.GONE);
                //请求时间
                queryTime();
                //请求数据
                onRequest();
                break;
            case R.id.cb_halfYear:      //半年选项
                timeCycleId = 1;
                mCheckBox_year.setChecked(false);
                mCheckBox_halfYear.setChecked(true);
                mCheckBox_quarter.setChecked(false);
                mCheckBox_month.setChecked(false);
                mCheckBox_day.setChecked(false);
                mRelativeLayout_titleYear.setVisibility(View.VISIBLE);
                mRelativeLayout_titleMonth.setVisibility(View.GONE);
                //请求时间
                mTextView_year.setText(String.valueOf(queryYear));
                queryTime();
                //请求数据
                onRequest();
                break;
            case R.id.cb_quarter:       //季度选项
                timeCycleId = 2;
                mCheckBox_year.setChecked(false);
                mCheckBox_halfYear.setChecked(false);
                mCheckBox_quarter.setChecked(true);
                mCheckBox_month.setChecked(false);
                mCheckBox_day.setChecked(false);
                mRelativeLayout_titleYear.setVisibility(View.VISIBLE);
                mRelativeLayout_titleMonth.setVisibility(View.GONE);
                //请求时间
                mTextView_year.setText(String.valueOf(queryYear));
                queryTime();
                //请求数据
                onRequest();
                break;
            case R.id.cb_month:         //月选项
                timeCycleId = 3;
                mCheckBox_year.setChecked(false);
                mCheckBox_halfYear.setChecked(false);
                mCheckBox_quarter.setChecked(false);
                mCheckBox_month.setChecked(true);
                mCheckBox_day.setChecked(false);
                mRelativeLayout_titleYear.setVisibility(View.VISIBLE);
                mRelativeLayout_titleMonth.setVisibility(View.GONE);
                //请求时间
                mTextView_year.setText(String.valueOf(queryYear));
                queryTime();
                //请求数据
                onRequest();
                break;
            case R.id.cb_day:           //日选项
                timeCycleId = 4;
                mCheckBox_year.setChecked(false);
                mCheckBox_halfYear.setChecked(false);
                mCheckBox_quarter.setChecked(false);
                mCheckBox_month.setChecked(false);
                mCheckBox_day.setChecked(true);
                mRelativeLayout_titleYear.setVisibility(View.GONE);
                mRelativeLayout_titleMonth.setVisibility(View.VISIBLE);
                //请求时间
                mTextView_month.setText(queryYear + "-" + queryMonth);
                queryTime();
                //请求数据
                onRequest();
                break;
            case R.id.iv_filter:        //过滤图标
                // Only toggles the panel; the filter takes effect when the fragment sends its
                // confirm event.
                if (mRelativeLayout_fragment.getVisibility() == View.GONE) {
                    mRelativeLayout_fragment.setVisibility(View.VISIBLE);
                } else {
                    mRelativeLayout_fragment.setVisibility(View.GONE);
                }
                break;
            case R.id.iv_lastYear:      //上一年图标
                // Year arrows are visible only for the half-year, quarter and month cycles;
                // queryTime reads the new year.
                queryYear--;
                mTextView_year.setText(String.valueOf(queryYear));
                queryTime();
                //请求数据
                onRequest();
                break;
            case R.id.iv_nextYear:      //下一年图标
                queryYear++;
                mTextView_year.setText(String.valueOf(queryYear));
                queryTime();
                //请求数据
                onRequest();
                break;
            case R.id.iv_lastMonth:     //上一月图标
                // Month wraps across years: from month 1 this gives 0, which becomes month 12 of
                // the previous year.
                queryMonth--;

                if (queryMonth == 0) {
                    queryMonth = 12;
                    queryYear--;
                }
                mTextView_month.setText(queryYear + "-" + queryMonth);
                queryTime();
                //请求数据
                onRequest();
                break;
            case R.id.iv_nextMonth:     //下一月图标
                queryMonth++;
                // From month 12 the count reaches 13, which becomes month 1 of the next year.
                if (queryMonth == 13) {
                    queryMonth = 1;
                    queryYear++;
                }
                mTextView_month.setText(queryYear + "-" + queryMonth);
                queryTime();
                //请求数据
                onRequest();
                break;
        }
    }

    /**
     * 监听事件总线
     *
     * @param mEventBusBean 事件总线数据
     */

    @Override
    public void onReceiveEvent(EventBusBean mEventBusBean) {
        super.onReceiveEvent(mEventBusBean);
        // Only code 1016, posted by the filter fragment on confirm, is handled here; the base
        // class call above sees every event first.
        switch (mEventBusBean.getCode()) {
            case 1016: {
                // The map holds "regionId" and "deviceId", either of which is null after a reset
                // in the fragment.
                HashMap mHashMap = (HashMap) mEventBusBean.getData();
                regionId = (Integer) mHashMap.get("regionId");
                deviceId = (Integer) mHashMap.get("deviceId");
                // The plain filter icon shows only when both ids are null; if either is set the
                // selected icon shows.
                if (regionId == null && deviceId == null) {
                    mImageView_filter.setImageResource(R.mipmap.ic_filter);
                } else {
                    mImageView_filter.setImageResource(R.mipmap.ic_filter_choice);
                }
                // The panel closes on confirm, before the reload with the new filter.
                mRelativeLayout_fragment.setVisibility(View.GONE);
                //请求数据
                onRequest();
            }
            break;
        }
    }

    @Override
    public void showErrorToast(String msg, String requestCode) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    /**
     * The presenter calls this around requests; the same dialog is reused, with only its message
     * changed.
     */
    @Override
    public void showProgress(String msg) {
        mProgressDialog.setMessage(msg);
        mProgressDialog.show();
    }

    @Override
    public void hideProgress() {
        mProgressDialog.dismiss();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar home button closes this screen.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * 设置时间
     */

    private void queryTime() {
        // Sets mBeginDate and mEndDate from timeCycleId, queryYear and, for days, queryMonth. Each
        // Calendar is cleared first, so unset fields such as the time of day are zero instead of
        // the current time; the end values are set to 23:59:59.
        switch (timeCycleId) {
            case 0:     //年
                //起始日期
                Calendar mBeginCalendar = Calendar.getInstance();
                mBeginCalendar.clear();
                mBeginCalendar.set(Calendar.YEAR, queryYear);
                // Year cycle starts four years before queryYear, on January 1, giving a five-year
                // span that ends in queryYear.
                mBeginCalendar.add(Calendar.YEAR, -4);
                mBeginCalendar.set(Calendar.MONTH, 0);
                mBeginCalendar.set(Calendar.DAY_OF_MONTH, 1);
                mBeginDate = mBeginCalendar.getTime();
                //结束日期
                Calendar mEndCalendar = Calendar.getInstance();
                mEndCalendar.clear();
                mEndCalendar.set(Calendar.YEAR, queryYear);
                mBeginCalendar.add(Calendar.YEAR, -4);
                mEndCalendar.set(Calendar.MONTH, 11);
                mEndCalendar.set(Calendar.DAY_OF_MONTH, 31);
                mEndCalendar.set(Calendar.HOUR_OF_DAY, 23);
                mEndCalendar.set(Calendar.MINUTE, 59);
                mEndCalendar.set(Calendar.SECOND, 59);
                mEndDate = mEndCalendar.getTime();
                break;
            case 1:     //半年
                //起始日期
                Calendar mBeginCalendar_half = Calendar.getInstance();
                mBeginCalendar_half.clear();
                mBeginCalendar_half.set(Calendar.YEAR, queryYear);
                mBeginCalendar_half.add(Calendar.YEAR, -1);
                mBeginCalendar_half.set(Calendar.MONTH, 0);
                mBeginCalendar_half.set(Calendar.DAY_OF_MONTH, 1);
                mBeginDate = mBeginCalendar_half.getTime();
                //结束日期
                Calendar mEndCalendar_half = Calendar.getInstance();
                mEndCalendar_half.clear();
                mEndCalendar_half.set(Calendar.YEAR, queryYear);
                mEndCalendar_half.add(Calendar.YEAR, -1);
                mEndCalendar_half.set(Calendar.MONTH, 5);
                mEndCalendar_half.set(Calendar.DAY_OF_MONTH, 30);
                mEndCalendar_half.set(Calendar.HOUR_OF_DAY, 23);
                mEndCalendar_half.set(Calendar.MINUTE, 59);
                mEndCalendar_half.set(Calendar.SECOND, 59);
                mEndDate = mEndCalendar_half.getTime();
                break;
            case 2:     //季度
                //起始日期
                Calendar mBeginCalendar_quarter = Calendar.getInstance();
                mBeginCalendar_quarter.clear();
                // Quarter cycle spans January 1 to March 31 of queryYear.
                mBeginCalendar_quarter.set(Calendar.YEAR, queryYear);
                mBeginCalendar_quarter.set(Calendar.MONTH, 0);
                mBeginCalendar_quarter.set(Calendar.DAY_OF_MONTH, 1);
                mBeginDate = mBeginCalendar_quarter.getTime();
                //结束日期
                Calendar mEndCalendar_quarter = Calendar.getInstance();
                mEndCalendar_quarter.clear();
                mEndCalendar_quarter.set(Calendar.YEAR, queryYear);
                mEndCalendar_quarter.set(Calendar.MONTH, 2);
                mEndCalendar_quarter.set(Calendar.DAY_OF_MONTH, 31);
                mEndCalendar_quarter.set(Calendar.HOUR_OF_DAY, 23);
                mEndCalendar_quarter.set(Calendar.MINUTE, 59);
                mEndCalendar_quarter.set(Calendar.SECOND, 59);
                mEndDate = mEndCalendar_quarter.getTime();
                break;
            case 3:     //月
                //起始日期
                Calendar mBeginCalendar_month = Calendar.getInstance();
                mBeginCalendar_month.clear();
                mBeginCalendar_month.set(Calendar.YEAR, queryYear);
                mBeginCalendar_month.set(Calendar.MONTH, 0);
                mBeginCalendar_month.set(Calendar.DAY_OF_MONTH, 1);
                mBeginDate = mBeginCalendar_month.getTime();
                //结束日期
                Calendar mEndCalendar_month = Calendar.getInstance();
                mEndCalendar_month.clear();
                mEndCalendar_month.set(Calendar.YEAR, queryYear);
                mEndCalendar_month.set(Calendar.MONTH, 0);
                mEndCalendar_month.set(Calendar.DAY_OF_MONTH, 31);
                mEndCalendar_month.set(Calendar.HOUR_OF_DAY, 23);
                mEndCalendar_month.set(Calendar.MINUTE, 59);
                mEndCalendar_month.set(Calendar.SECOND, 59);
                mEndDate = mEndCalendar_month.getTime();
                break;
            case 4:     //日
                //起始日期
                Calendar mBeginCalendar_day = Calendar.getInstance();
                mBeginCalendar_day.clear();
                mBeginCalendar_day.set(Calendar.YEAR, queryYear);
                // queryMonth is 1-based and Calendar.MONTH 0-based, so month 3 sets MONTH to 2.
                mBeginCalendar_day.set(Calendar.MONTH, queryMonth - 1);
                mBeginCalendar_day.set(Calendar.DAY_OF_MONTH, 1);
                mBeginDate = mBeginCalendar_day.getTime();
                //结束日期
                Calendar mEndCalendar_day = Calendar.getInstance();
                mEndCalendar_day.clear();
                mEndCalendar_day.set(Calendar.YEAR, queryYear);
                mEndCalendar_day.set(Calendar.MONTH, queryMonth - 1);
                mEndCalendar_day.set(Calendar.DAY_OF_MONTH, 1);
                mEndCalendar_day.set(Calendar.HOUR_OF_DAY, 23);
                mEndCalendar_day.set(Calendar.MINUTE, 59);
                mEndCalendar_day.set(Calendar.SECOND, 59);
                mEndDate = mEndCalendar_day.getTime();
                break;
        }

    }
}
