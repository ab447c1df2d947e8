/*
 * Shows production statistics as five combined charts: finish rate, first-pass rate, pass rate,
 * unqualified rate and parts per million, each drawn against KPI target values. Tapping a cycle
 * checkbox or a year or month arrow updates timeCycleId, queryYear and queryMonth. queryTime then
 * turns these into mBeginDate and mEndDate, and onRequest starts loading. Loading runs in two
 * chained steps through GetDataPresenter: the KPI answer reaches vDataForResult, which fills the
 * KPI lists and only then asks for the summary table, whose answer builds the chart series. Filter
 * choices arrive as an EventBus event that stores region, device and product ids and reloads both
 * steps.
 */
package com.solteno.view.mainPage.homePage.tablePage.summaryTablePage;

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
 * Serves as the click listener for every control and as the IBaseDataView that GetDataPresenter
 * reports results, errors and progress to.
 */
public class SummaryTableActivity extends BaseActivity implements View.OnClickListener, IBaseDataView {

    /**
     * Five cycle selectors that act as a single choice: each tap in onClick sets all five
     * explicitly, so only the tapped one stays checked.
     */
    private CheckBox mCheckBox_year;
    private CheckBox mCheckBox_halfYear;
    private CheckBox mCheckBox_quarter;
    private CheckBox mCheckBox_month;
    private CheckBox mCheckBox_day;

    /**
     * The year arrows shift queryYear by one, the month arrows shift queryMonth and wrap into the
     * neighbouring year, and the filter icon toggles the fragment container.
     */
    private ImageView mImageView_lastYear;
    private ImageView mImageView_nextYear;
    private ImageView mImageView_lastMonth;
    private ImageView mImageView_nextMonth;
    private ImageView mImageView_filter;

    private TextView mTextView_year;
    private TextView mTextView_month;

    /**
     * Hosts the filter fragment. It starts hidden, is toggled by the filter icon and is hidden
     * again whenever a filter event arrives.
     */
    private RelativeLayout mRelativeLayout_fragment;
    private RelativeLayout mRelativeLayout_titleYear;
    private RelativeLayout mRelativeLayout_titleMonth;

    /**
     * Created together with the activity and put into rl_fragment at most once by initBaseView.
     */
    private SummaryTableChoiceFragment mSummaryTableChoiceFragment = new SummaryTableChoiceFragment();

    /**
     * One chart per metric. Each is rebuilt through MPCombinedChartOtherUtil.init every time a
     * summary table response arrives.
     */
    private CombinedChart mCombinedChart_finishRate;
    private CombinedChart mCombinedChart_firstPassRate;
    private CombinedChart mCombinedChart_passRate;
    private CombinedChart mCombinedChart_unqualifiedRate;
    private CombinedChart mCombinedChart_ppm;

    /**
     * Made non-cancelable so the user cannot dismiss it while a request runs. The presenter shows
     * it through showProgress and closes it through hideProgress.
     */
    private ProgressDialog mProgressDialog;

    /**
     * Holds this activity as its view, so every result comes back through vDataForResult keyed by
     * a type string.
     */
    private GetDataPresenter pGetData = new GetDataPresenter(this);

    /**
     * Start of the query range, recomputed by queryTime from timeCycleId, queryYear and queryMonth
     * and sent with the KPI query.
     */
    private Date mBeginDate;

    /**
     * End of the query range, always set to 23:59:59 on the last day the cycle covers.
     */
    private Date mEndDate;

    //默认查看月
    private int timeCycleId = 3;

    //查看本年度的
    private int queryYear;

    //查看本月的
    private int queryMonth;

    /**
     * 记录kpi指标
     **/
    private ArrayList<HashMap<String, Object>> mKpiFinishRateList;
    /**
     * Each entry maps "position" to a KPI bean's index within its type and "value" to its non-null
     * KPI value. Gaps in the KPI data are therefore skipped rather than stored as zero.
     */
    private ArrayList<HashMap<String, Object>> mKpiFirstPassRateList;
    private ArrayList<HashMap<String, Object>> mKpiPassRateList;
    private ArrayList<HashMap<String, Object>> mKpiUnqualifiedRateList;
    private ArrayList<HashMap<String, Object>> mKpiPpmList;

    /**
     * 动态参数
     **/
    private Integer regionId;
    /**
     * These stay null until a filter event arrives, and the filter icon treats all three being
     * null as no filter chosen. They are passed unchanged to the summary query.
     */
    private Integer deviceId;
    private Integer productId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_summary_table);

        Toolbar mToolbar_summaryTableActivity = findViewById(R.id.toolbar);
        mToolbar_summaryTableActivity.setTitle("生产统计");
        setSupportActionBar(mToolbar_summaryTableActivity);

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

        mCombinedChart_finishRate = findViewById(R.id.cc_finishRate);
        mCombinedChart_firstPassRate = findViewById(R.id.cc_firstPassRate);
        mCombinedChart_passRate = findViewById(R.id.cc_passRate);
        mCombinedChart_unqualifiedRate = findViewById(R.id.cc_unqualifiedRate);
        mCombinedChart_ppm = findViewById(R.id.cc_ppm);

        // All ten controls share this activity as listener, and onClick dispatches on the view id.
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

        // Must exist before onRequest runs, because showProgress and hideProgress dereference it.
        mProgressDialog = new ProgressDialog(this);
        mProgressDialog.setCancelable(false);

        // Must run before onRequest, because it sets queryYear, queryMonth and the date range that
        // the request reads.
        initBaseView();

        onRequest();
    }

    private void initBaseView() {
        // Registers this activity so that filter events with code 1016 reach onReceiveEvent.
        EventBusUtil.register(this);

        //添加Fragment
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction transaction = fm.beginTransaction();
        // The fragment manager restores fragments when the activity is recreated. Adding only when
        // the container is empty prevents a second copy of the filter fragment.
        if (fm.findFragmentById(R.id.rl_fragment) == null) transaction.add(R.id.rl_fragment, mSummaryTableChoiceFragment);
        transaction.commit();
        // The filter panel stays hidden until the filter icon is tapped.
        mRelativeLayout_fragment.setVisibility(View.GONE);

        //查看本年度数据
        Calendar c = Calendar.getInstance();
        // Calendar.MONTH is zero-based, so one is added to get the 1–12 month used for display and
        // for the day-cycle range.
        queryYear = c.get(Calendar.YEAR);
        queryMonth = c.get(Calendar.MONTH) + 1;
        mTextView_year.setText(String.valueOf(queryYear));

        //查询时间
        queryTime();
    }

    /**
     * Starts the two-step load and always fetches the KPIs first. The summary query is only issued
     * from the KPI callback, and the charts need the KPI lists built there.
     */
    public void onRequest() {
        //查询所有的KPI指标
        List<Integer> types = new ArrayList<>();
        // KPI type codes 5 to 9. The switch in vDataForResult routes them, in that order, to
        // finish rate, first-pass rate, pass rate, unqualified rate and ppm.
        types.add(5);
        types.add(6);
        types.add(7);
        types.add(8);
        types.add(9);

        // The KPI query uses the date range, while the later summary query reads queryYear and
        // queryMonth directly. Every change to the cycle or period must therefore run queryTime
        // before this call.
        pGetData.passKpiAllTimeForList(types, timeCycleId, mBeginDate, mEndDate);
    }

    @Override
    public void vDataForResult(String result, String type) {
        // The type string tells which of the two chained requests answered.
        switch (type) {
            //查询全部的kpi指标
            case "queryKpiByTypeALL":
                // Parses the KPI response as a JSON array of KpiBean.
                Gson tGson = new GsonBuilder().create();
                List<KpiBean> mKpiBeans = tGson.fromJson(result, new TypeToken<List<KpiBean>>() {
                }.getType());

                //数据
                List<KpiBean> mKpiFinishRate = new ArrayList<>();
                List<KpiBean> mKpiFirstPassRate = new ArrayList<>();
                List<KpiBean> mKpiPassRate = new ArrayList<>();
                List<KpiBean> mKpiUnqualifiedRate = new ArrayList<>();
                List<KpiBean> mKpiPpm = new ArrayList<>();

                //给每种kpi指标分别赋值
                for (int i = 0; i < mKpiBeans.size(); i++) {
                    Integer type1 = mKpiBeans.get(i).getType();
                    Float mKpiValue = mKpiBeans.get(i).getKpiValue();

                    switch (type1) {
                        case 5:
                            KpiBean mKpiBean_finishRate = new KpiBean();
                            mKpiBean_finishRate.setKpiValue(mKpiValue);
                            mKpiFinishRate.add(mKpiBean_finishRate);
                            break;
                        case 6:
                            KpiBean mKpiBean_firstPassRate = new KpiBean();
                            mKpiBean_firstPassRate.setKpiValue(mKpiValue);
                            mKpiFirstPassRate.add(mKpiBean_firstPassRate);
                            break;
                        case 7:
                            KpiBean mKpiBean_passRate = new KpiBean();
                            mKpiBean_passRate.setKpiValue(mKpiValue);
                            mKpiPassRate.add(mKpiBean_passRate);
                            break;
                        case 8:
                            KpiBean mKpiBean_unqualifiedRate = new KpiBean();
                            mKpiBean_unqualifiedRate.setKpiValue(mKpiValue);
                            mKpiUnqualifiedRate.add(mKpiBean_unqualifiedRate);
                            break;
                        case 9:
                            KpiBean mKpiBean_ppm = new KpiBean();
                            mKpiBean_ppm.setKpiValue(mKpiValue);
                            mKpiPpm.add(mKpiBean_ppm);
                            break;
                    }
                }

                // All five lists are recreated on every KPI response, so targets from an earlier
                // range never mix with new ones.
                mKpiFinishRateList = new ArrayList<>();
                mKpiFirstPassRateList = new ArrayList<>();
                mKpiPassRateList = new ArrayList<>();
                mKpiUnqualifiedRateList = new ArrayList<>();
                mKpiPpmList = new ArrayList<>();

                //记录kpi值不为空时的位置
                for (int i = 0; i < mKpiFinishRate.size(); i++) {
                    Float kpiValue = mKpiFinishRate.get(i).getKpiValue();

                    if (kpiValue != null) {
                        HashMap<String, Object> map1 = new HashMap<>();
                        map1.put("position", i);
                        map1.put("value", kpiValue);
                        mKpiFirstPassRateList.add(map1);
                    }
                }

                for (int i = 0; i < mKpiFirstPassRate.size(); i++) {
                    Float kpiValue = mKpiFirstPassRate.get(i).getKpiValue();

                    if (kpiValue != null) {
                        HashMap<String, Object> map1 = new HashMap<>();
                        map1.put("position", i);
                        map1.put("value", kpiValue);
                        mKpiPassRateList.add(map1);
                    }
                }

                for (int i = 0; i < mKpiPassRate.size(); i++) {
                    Float kpiValue = mKpiPassRate.get(i).getKpiValue();

                    if (kpiValue != null) {
                        HashMap<String, Object> map1 = new HashMap<>();
                        map1.put("position", i);
                        map1.put("value", kpiValue);
                        mKpiFinishRateList.add(map1);
                    }
                }

                // Positions count every bean of the type, null or not. For example, values null,
                // 0.9, null, 0.8 give entries at positions 1 and 3 only.
                for (int i = 0; i < mKpiUnqualifiedRate.size(); i++) {
                    Float kpiValue = mKpiUnqualifiedRate.get(i).getKpiValue();

                    if (kpiValue != null) {
                        HashMap<String, Object> map1 = new HashMap<>();
                        map1.put("position", i);
                        map1.put("value", kpiValue);
                        mKpiUnqualifiedRateList.add(map1);
                    }
                }

                // After this last list is built, the summary table query is sent with the filter
                // ids, the cycle, queryYear and queryMonth. Its answer comes back as
                // queryReportProductYield.
                for (int i = 0; i < mKpiPpm.size(); i++) {
                    Float kpiValue = mKpiPpm.get(i).getKpiValue();

                    if (kpiValue != null) {
                        HashMap<String, Object> map1 = new HashMap<>();
                        map1.put("position", i);
                        map1.put("value", kpiValue);
                        mKpiPpmList.add(map1);
                    }
                }

                //查询生产统计分析表
                pGetData.passSummaryTableForList(regionId, deviceId, productId, timeCycleId, queryYear, queryMonth);
                break;
            //查询生产统计分析表
            case "queryReportProductYield":
                // Parses the summary response as a list of TableBean, each holding a list of
                // reports.
                Gson gson = new GsonBuilder().create();
                List<TableBean> mLineTableBeans = gson.fromJson(result, new TypeToken<List<TableBean>>() {
                }.getType());

                // The six lists are filled in step, so index i of every series and of label refers
                // to the same report. Each series is then passed to MPCombinedChartOtherUtil.init
                // with its KPI list: the rates in "summaryTable" mode and ppm in "ppm" mode.
                ArrayList<Float> finishRate = new ArrayList<>();
                ArrayList<Float> firstPassRate = new ArrayList<>();
                ArrayList<Float> passRate = new ArrayList<>();
                ArrayList<Float> unqualifiedRate = new ArrayList<>();
                ArrayList<Float> ppm = new ArrayList<>();
                ArrayList<String> label = new ArrayList<>();

                // Half-year mode flattens the reports of every TableBean into one series in
                // response order. The other modes read only the first TableBean, and an empty
                // response leaves every series empty.
                if (timeCycleId == 1) {
                    //半年：遍历每一年的数据
                    for (int i = 0; i < mLineTableBeans.size(); i++) {
                        //数据
                        for (int j = 0; j < mLineTableBeans.get(i).getReports().size(); j++) {
                            //完成率
                            Float mFinishRate = mLineTableBeans.get(i).getReports().get(j).getAchievingProducts();
                            // A missing value is plotted as 0 so the series stays aligned with the
                            // labels. A present value is multiplied by 100, so 0.953 is plotted as
                            // 95.3.
                            if (mFinishRate == null) {
                                finishRate.add(0F);
                            } else {
                                mFinishRate = mFinishRate * 100;
                                finishRate.add(mFinishRate);
                            }

                            //直通率
                            Float mFirstPassRate = mLineTableBeans.get(i).getReports().get(j).getSumAvailableProducts();
                            if (mFirstPassRate == null) {
                                firstPassRate.add(0F);
                            } else {
                                mFirstPassRate = mFirstPassRate * 100;
                                firstPassRate.add(mFirstPassRate);
                            }

                            //通过率
                            Float mPassRate = mLineTableBeans.get(i).getReports().get(j).getSumPassPercent();
                            if (mPassRate == null) {
                                passRate.add(0F);
                            } else {
                                mPassRate = mPassRate * 100;
                                passRate.add(mPassRate);
                            }

                            //废品率
                            Float mUnqualifiedRate = mLineTableBeans.get(i).getReports().get(j).getSumUnusableProducts();
                            if (mUnqualifiedRate == null) {
                                unqualifiedRate.add(0F);
                            } else {
                                mUnqualifiedRate = mUnqualifiedRate * 100;
                                unqualifiedRate.add(mUnqualifiedRate);
                            }

                            //百万分率
                            Float mPpm = mLineTableBeans.get(i).getReports().get(j).getPartsPerMillion();
                            // ppm is plotted as returned, without the ×100 scaling applied to the
                            // four rates.
                            if (mPpm == null) {
                                ppm.add(0F);
                            } else {
                                ppm.add(mPpm);
                            }

                            label.add(mLineTableBeans.get(i).getYear() + mLineTableBeans.get(i).getReports().get(j).getReportTime());
                        }
                    }
                } else if (!mLineTableBeans.isEmpty()) {
                    //数据
                    for (int i = 0; i < mLineTableBeans.get(0).getReports().size(); i++) {
                        //完成率
                        Float mFinishRate = mLineTableBeans.get(0).getReports().get(i).getAchievingProducts();
                        // Applies the same null-to-zero and ×100 handling as the half-year branch,
                        // but only to the reports of the first TableBean.
                        if (mFinishRate == null) {
                            finishRate.add(0F);
                        } else {
                            mFinishRate = mFinishRate * 100;
                            finishRate.add(mFinishRate);
                        }

                        //直通率
                        Float mFirstPassRate = mLineTableBeans.get(0).getReports().get(i).getSumAvailableProducts();
                        if (mFirstPassRate == null) {
                            firstPassRate.add(0F);
                        } else {
                            mFirstPassRate = mFirstPassRate * 100;
                            firstPassRate.add(mFirstPassRate);
                        }

                        //通过率
                        Float mPassRate = mLineTableBeans.get(0).getReports().get(i).getSumPassPercent();
                        if (mPassRate == null) {
                            passRate.add(0F);
                        } else {
                            mPassRate = mPassRate * 100;
                            passRate.add(mPassRate);
                        }

                        //废品率
                        Float mUnqualifiedRate = mLineTableBeans.get(0).getReports().get(i).getSumUnusableProducts();
                        if (mUnqualifiedRate == null) {
                            unqualifiedRate.add(0F);
                        } else {
                            mUnqualifiedRate = mUnqualifiedRate * 100;
                            unqualifiedRate.add(mUnqualifiedRate);
                        }

                        //百万分率
                        Float mPpm = mLineTableBeans.get(0).getReports().get(i).getPartsPerMillion();
                        if (mPpm == null) {
                            ppm.add(0F);
                        } else {
                            ppm.add(mPpm);
                        }

                        // Label format depends on the cycle: quarter uses the report time as
                        // given, month appends 月 to the month, day appends 日 to the day, and year
                        // appends 年 to the year.
                        switch (timeCycleId) {
                            case 2:
                                label.add(mLineTableBeans.get(0).getReports().get(i).getReportTime());
                                break;
                            case 3:
                                label.add(mLineTableBeans.get(0).getReports().get(i).getReportMonth() + "月");
                                break;
                            case 4:
                                label.add(mLineTableBeans.get(0).getReports().get(i).getReportDay() + "日");
                                break;
                            case 0:
                                label.add(mLineTableBeans.get(0).getReports().get(i).getReportYear() + "年");
                                break;
                        }
                    }
                }

                //完成率对比图
                MPCombinedChartOtherUtil.init(mCombinedChart_finishRate, finishRate, mKpiFinishRateList, label, "summaryTable");

                //直通率对比图
                MPCombinedChartOtherUtil.init(mCombinedChart_firstPassRate, firstPassRate, mKpiFirstPassRateList, label, "summaryTable");

                //通过率对比图
                MPCombinedChartOtherUtil.init(mCombinedChart_passRate, passRate, mKpiPassRateList, label, "summaryTable");

                //废品率对比图
                MPCombinedChartOtherUtil.init(mCombinedChart_unqualifiedRate, unqualifiedRate, mKpiUnqualifiedRateList, label, "summaryTable");

                //百万分率对比图
                MPCombinedChartOtherUtil.init(mCombinedChart_ppm, ppm, mKpiPpmList, label, "ppm");
                break;
        }
    }

    @Override
    public void onClick(View v) {
        // Each cycle tap sets timeCycleId first, because queryTime and onRequest both read it.
        switch (v.getId()) {
            case R.id.cb_year:
                // The year cycle hides both navigation bars, and queryTime then covers five years
                // ending at queryYear.
                timeCycleId = 0;

                mCheckBox_year.setChecked(true);
                mCheckBox_halfYear.setChecked(false);
                mCheckBox_quarter.setChecked(false);
                mCheckBox_month.setChecked(false);
                mCheckBox_day.setChecked(false);

                mRelativeLayout_titleYear.setVisibility(View.GONE);
                mRelativeLayout_titleMonth.setVisibility(View.GONE);

                //查询时间
                queryTime();

                onRequest();
                break;
            case R.id.cb_halfYear:
                // The half-year cycle shows the year bar, and queryTime covers queryYear plus the
                // year before it.
                timeCycleId = 1;

                mCheckBox_year.setChecked(false);
                mCheckBox_halfYear.setChecked(true);
                mCheckBox_quarter.setChecked(false);
                mCheckBox_month.setChecked(false);
                mCheckBox_day.setChecked(false);

                mRelativeLayout_titleYear.setVisibility(View.VISIBLE);
                mRelativeLayout_titleMonth.setVisibility(View.GONE);
                mTextView_year.setText(String.valueOf(queryYear));

                //查询时间
                queryTime();

                onRequest();
                break;
            case R.id.cb_quarter:
                // The quarter cycle shows the year bar and gets a one-year range, the same as the
                // month cycle.
                timeCycleId = 2;

                mCheckBox_year.setChecked(false);
                mCheckBox_halfYear.setChecked(false);
                mCheckBox_quarter.setChecked(true);
                mCheckBox_month.setChecked(false);
                mCheckBox_day.setChecked(false);

                mRelativeLayout_titleYear.setVisibility(View.VISIBLE);
                mRelativeLayout_titleMonth.setVisibility(View.GONE);
                mTextView_year.setText(String.valueOf(queryYear));

                //查询时间
                queryTime();

                onRequest();
                break;
            case R.id.cb_month:
                // The month cycle is the default and covers January through December of queryYear.
                timeCycleId = 3;

                mCheckBox_year.setChecked(false);
                mCheckBox_halfYear.setChecked(false);
                mCheckBox_quarter.setChecked(false);
                mCheckBox_month.setChecked(true);
                mCheckBox_day.setChecked(false);

                mRelativeLayout_titleYear.setVisibility(View.VISIBLE);
                mRelativeLayout_titleMonth.setVisibility(View.GONE);
                mTextView_year.setText(String.valueOf(queryYear));

                //查询时间
                queryTime();

                onRequest();
                break;
            case R.id.cb_day:
                // The day cycle swaps the year bar for the month bar. The bar shows the year, a
                // dash and the month without zero padding, and the range narrows to that one
                // month.
                timeCycleId = 4;

                mCheckBox_year.setChecked(false);
                mCheckBox_halfYear.setChecked(false);
                mCheckBox_quarter.setChecked(false);
                mCheckBox_month.setChecked(false);
                mCheckBox_day.setChecked(true);

                mRelativeLayout_titleYear.setVisibility(View.GONE);
                mRelativeLayout_titleMonth.setVisibility(View.VISIBLE);
                mTextView_month.setText(queryYear + "-" + queryMonth);

                //查询时间
                queryTime();

                onRequest();
                break;
            case R.id.iv_filter:
                // Only toggles visibility; the fragment stays attached the whole time.
                if (mRelativeLayout_fragment.getVisibility() == View.GONE) {
                    mRelativeLayout_fragment.setVisibility(View.VISIBLE);
                } else {
                    mRelativeLayout_fragment.setVisibility(View.GONE);
                }
                break;
            case R.id.iv_lastYear:
                // The year arrows change only queryYear and keep queryMonth, so a later switch to
                // the day cycle starts in the same month of the new year.
                queryYear = queryYear - 1;
                mTextView_year.setText(String.valueOf(queryYear));

                //查询时间
                queryTime();

                onRequest();
                break;
            case R.id.iv_nextYear:
                queryYear = queryYear + 1;
                mTextView_year.setText(String.valueOf(queryYear));

                //查询时间
                queryTime();

                onRequest();
                break;
            case R.id.iv_lastMonth:
                // Stepping back from month 1 gives 0, which wraps to month 12 of the previous
                // year.
                queryMonth = queryMonth - 1;
                if (queryMonth == 0) {
                    queryMonth = 12;
                    queryYear = queryYear - 1;
                }

                mTextView_month.setText(queryYear + "-" + queryMonth);

                //查询时间
                queryTime();

                onRequest();
                break;
            case R.id.iv_nextMonth:
                // Stepping forward past month 12 gives 13, which wraps to month 1 of the next
                // year.
                queryMonth = queryMonth + 1;
                if (queryMonth == 13) {
                    queryMonth = 1;
                    queryYear = queryYear + 1;
                }

                mTextView_month.setText(queryYear + "-" + queryMonth);

                //查询时间
                queryTime();

                onRequest();
                break;
        }
    }

    @Override
    public void onReceiveEvent(EventBusBean mEventBusBean) {
        super.onReceiveEvent(mEventBusBean);

        // Code 1016 carries the filter selection; every event is also passed to the base class
        // first.
        if (mEventBusBean.getCode() == 1016) {
            // The payload is cast without a check and must be a HashMap<String, Integer>. A
            // missing key reads as null, which clears that filter.
            HashMap<String, Integer> mHashMap = (HashMap<String, Integer>) mEventBusBean.getData();
            regionId = mHashMap.get("regionId");
            deviceId = mHashMap.get("deviceId");
            productId = mHashMap.get("productId");

            //切换图标
            if (regionId == null && deviceId == null && productId == null) {
                mImageView_filter.setImageResource(R.mipmap.ic_filter);
            } else {
                mImageView_filter.setImageResource(R.mipmap.ic_filter_choice);
            }

            // Closes the panel and reloads both KPIs and summary with the new ids, keeping the
            // current cycle and period.
            mRelativeLayout_fragment.setVisibility(View.GONE);

            onRequest();
        }
    }

    @Override
    public void showErrorToast(String text, String type) {
        Toast.makeText(SummaryTableActivity.this, text, Toast.LENGTH_SHORT).show();
    }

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
        // The toolbar home button closes the activity.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Derives mBeginDate and mEndDate from timeCycleId and the period fields. clear() runs first
     * on each Calendar, so every start falls exactly at midnight and every end has zero
     * milliseconds.
     */
    private void queryTime() {
        switch (timeCycleId) {
            case 0:
                //设置查询的时间段（五年）
                Calendar mCalendar_low = Calendar.getInstance();
                mCalendar_low.clear();
                mCalendar_low.set(Calendar.YEAR, queryYear);
                // For year Y the five-year range starts on January 1 of Y−4 and ends on December
                // 31 of Y at 23:59:59, covering Y−4 through Y inclusive.
                mCalendar_low.add(Calendar.YEAR, -4);
                mCalendar_low.set(Calendar.MONTH, 0);
                mCalendar_low.set(Calendar.DAY_OF_MONTH, 1);
                mBeginDate = mCalendar_low.getTime();

                Calendar mCalendar_high = Calendar.getInstance();
                mCalendar_high.clear();
                mCalendar_high.set(Calendar.YEAR, queryYear);
                mCalendar_high.set(Calendar.MONTH, 11);
                mCalendar_high.set(Calendar.DAY_OF_MONTH, 31);
                mCalendar_high.set(Calendar.HOUR_OF_DAY, 23);
                mCalendar_high.set(Calendar.MINUTE, 59);
                mCalendar_high.set(Calendar.SECOND, 59);
                mEndDate = mCalendar_high.getTime();
                break;
            case 1:
                Calendar mCalendar_low2 = Calendar.getInstance();
                mCalendar_low2.clear();
                mCalendar_low2.set(Calendar.YEAR, queryYear);
                // The half-year range starts on January 1 of the previous year. The two full years
                // give four halves.
                mCalendar_low2.add(Calendar.YEAR, -1);
                mCalendar_low2.set(Calendar.MONTH, 0);
                mCalendar_low2.set(Calendar.DAY_OF_MONTH, 1);
                mBeginDate = mCalendar_low2.getTime();

                Calendar mCalendar_high2 = Calendar.getInstance();
                mCalendar_high2.clear();
                mCalendar_high2.set(Calendar.YEAR, queryYear);
                mCalendar_high2.set(Calendar.MONTH, 11);
                mCalendar_high2.set(Calendar.DAY_OF_MONTH, 31);
                mCalendar_high2.set(Calendar.HOUR_OF_DAY, 23);
                mCalendar_high2.set(Calendar.MINUTE, 59);
                mCalendar_high2.set(Calendar.SECOND, 59);
                mEndDate = mCalendar_high2.getTime();
                break;
            case 2:
            // Quarter and month share a range of one calendar year, queryYear.
            case 3:
                //设置查询的时间段（一年）
                Calendar mCalendar_low3 = Calendar.getInstance();
                mCalendar_low3.clear();
                mCalendar_low3.set(Calendar.YEAR, queryYear);
                mCalendar_low3.set(Calendar.MONTH, 0);
                mCalendar_low3.set(Calendar.DAY_OF_MONTH, 1);
                mBeginDate = mCalendar_low3.getTime();

                Calendar mCalendar_high3 = Calendar.getInstance();
                mCalendar_high3.clear();
                mCalendar_high3.set(Calendar.YEAR, queryYear);
                mCalendar_high3.set(Calendar.MONTH, 11);
                mCalendar_high3.set(Calendar.DAY_OF_MONTH, 31);
                mCalendar_high3.set(Calendar.HOUR_OF_DAY, 23);
                mCalendar_high3.set(Calendar.MINUTE, 59);
                mCalendar_high3.set(Calendar.SECOND, 59);
                mEndDate = mCalendar_high3.getTime();
                break;
            case 4:
                //设置查询的时间段（一个月）
                Calendar mCalendar_low4 = Calendar.getInstance();
                mCalendar_low4.clear();
                mCalendar_low4.set(Calendar.YEAR, queryYear);
                // Calendar months are zero-based, so queryMonth - 1 selects the chosen month.
                mCalendar_low4.set(Calendar.MONTH, queryMonth - 1);
                mCalendar_low4.set(Calendar.DAY_OF_MONTH, 1);
                mBeginDate = mCalendar_low4.getTime();

                Calendar mCalendar_high4 = Calendar.getInstance();
                mCalendar_high4.clear();
                mCalendar_high4.set(Calendar.YEAR, queryYear);
                // Setting MONTH to queryMonth selects the following month, with the day left at 1
                // by clear(). Subtracting one day then lands on the last day of the chosen month.
                // For queryMonth 12, MONTH 12 rolls into January of the next year, and the step
                // back gives December 31.
                mCalendar_high4.set(Calendar.MONTH, queryMonth);
                mCalendar_high4.add(Calendar.DATE, -1);
                mCalendar_high4.set(Calendar.HOUR_OF_DAY, 23);
                mCalendar_high4.set(Calendar.MINUTE, 59);
                mCalendar_high4.set(Calendar.SECOND, 59);
                mEndDate = mCalendar_high4.getTime();
                break;
        }
    }
}
