/*
 * Shows a fault-statistics screen with two combined charts, one for MTTR and one for MTBF, over a
 * time range built from the chosen cycle and year. Loading happens in two steps: onRequest asks
 * the presenter for KPI targets of types 2 and 3. When that answer reaches vDataForResult, the two
 * fault table requests are sent, and each table answer is drawn against the KPI list stored before
 * it. Device and time-cycle choices come back as EventBus events from two overlay fragments; each
 * event recomputes mBeginDate/mEndDate in queryTime and reloads. The year arrows and the pareto
 * links also read this shared query state.
 */
package com.solteno.view.mainPage.homePage.tablePage.faultTablePage;

import android.app.ProgressDialog;
import android.content.Intent;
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
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.solteno.R;
import com.solteno.base.BaseActivity;
import com.solteno.base.baseInterface.IBaseDataView;
import com.solteno.bean.DeviceBean;
import com.solteno.bean.EventBusBean;
import com.solteno.bean.KpiBean;
import com.solteno.bean.TableBean;
import com.solteno.presenter.GetDataPresenter;
import com.solteno.tool.util.EventBusUtil;
import com.solteno.tool.util.chartUtil.MPCombinedChartOtherUtil;
import com.solteno.view.mainPage.homePage.tablePage.DeviceChoiceFragment;
import com.solteno.view.mainPage.homePage.tablePage.TimeChoiceFragment;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

/**
 * Acts as the presenter's view. GetDataPresenter reports results through vDataForResult, keyed by
 * a type string, and drives showProgress, hideProgress and showErrorToast around each request.
 */
public class FaultTableActivity extends BaseActivity implements View.OnClickListener, IBaseDataView {
    private FrameLayout mFrameLayout_table;
    private FragmentManager fragmentManager;
    private FragmentTransaction mFragmentTransaction; //Fragment管理
    private ProgressDialog mProgressDialog;

    private RelativeLayout mRelativeLayout_titleYear;
    private LinearLayout mLinearLayout_deviceChoice;
    private LinearLayout mLinearLayout_timeCycleChoice;
    private ImageView mImageView_deviceChoice;
    private ImageView mImageView_timeCycleChoice;
    private ImageView mImageView_lastYear;
    private ImageView mImageView_nextYear;
    private TextView mTextView_deviceChoice;
    private TextView mTextView_timeCycleChoice;
    private TextView mTextView_year;
    private TextView mTextView_non_oee;
    private TextView mTextView_non_tOee;
    /**
     * Both choice fragments are created once with the activity and reused. initBaseView adds them
     * a single time, and every later open or close only shows or hides them.
     */
    private DeviceChoiceFragment mDeviceChoiceFragment = new DeviceChoiceFragment();
    private TimeChoiceFragment mTimeChoiceFragment = new TimeChoiceFragment();
    /**
     * Year the charts are centred on. It starts at the current year and the arrow buttons move it
     * by one.
     */
    private int queryYear;
    /**
     * One-based month (1 to 12) taken from today. Only the table requests and the pareto screen
     * read it; the year arrows do not change it.
     */
    private int queryMonth;
    /**
     * Each entry maps "position" to the KPI's index among same-type results and "value" to its
     * Float. These lists are the target series passed to the chart next to the report values.
     */
    private ArrayList<HashMap<String, Object>> mKpiMTTRList;
    private ArrayList<HashMap<String, Object>> mKpiMTBFList;
    private CombinedChart mCombinedChart_mttr;
    private CombinedChart mCombinedChart_mtbf;
    /**
     * Start and end of the query range. queryTime writes both, and they must be set before
     * onRequest sends them.
     */
    private Date mBeginDate;
    private Date mEndDate;
    /**
     * Selected time cycle. The labels and ranges read it as 0 = five yearly points, 1 = two years,
     * 2 = quarters of one year and 3 = months of one year, which is the starting choice.
     */
    private int timeCycleId = 3;
    /**
     * Device ids from the last device choice. An empty list is shown as all lines and is sent to
     * the table requests as is.
     */
    private ArrayList<Integer> mListDeviceId = new ArrayList<>();
    /**
     * Stays null until a 1008 event arrives, and is forwarded unchanged to the pareto screen.
     */
    private ArrayList<DeviceBean> mDeviceChoiceItemList;

    /**
     * Passing this activity links the presenter's callbacks back to the IBaseDataView methods
     * below.
     */
    private GetDataPresenter pGetData = new GetDataPresenter(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fault_table);
        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle("设备故障");
        setSupportActionBar(toolbar);

        mFrameLayout_table = findViewById(R.id.fl_table);
        mRelativeLayout_titleYear = findViewById(R.id.rl_titleYear);
        mLinearLayout_deviceChoice = findViewById(R.id.ll_deviceChoice);
        mLinearLayout_timeCycleChoice = findViewById(R.id.ll_timeCycleChoice);
        mImageView_deviceChoice = findViewById(R.id.iv_deviceChoice);
        mImageView_timeCycleChoice = findViewById(R.id.iv_timeCycleChoice);
        mImageView_lastYear = findViewById(R.id.iv_lastYear);
        mImageView_nextYear = findViewById(R.id.iv_nextYear);
        mTextView_deviceChoice = findViewById(R.id.tv_deviceChoice);
        mTextView_timeCycleChoice = findViewById(R.id.tv_timeCycleChoice);
        mTextView_year = findViewById(R.id.tv_year);
        mTextView_non_oee = findViewById(R.id.tv_non_oee);
        mTextView_non_tOee = findViewById(R.id.tv_non_tOee);
        mCombinedChart_mttr = findViewById(R.id.cc_mttr);
        mCombinedChart_mtbf = findViewById(R.id.cc_mtbf);
        mLinearLayout_deviceChoice.setOnClickListener(this);
        mLinearLayout_timeCycleChoice.setOnClickListener(this);
        mTextView_non_oee.setOnClickListener(this);
        mTextView_non_tOee.setOnClickListener(this);
        mImageView_lastYear.setOnClickListener(this);
        mImageView_nextYear.setOnClickListener(this);

        // Not cancelable, so the user cannot dismiss it while a request is running; only
        // hideProgress closes it.
        mProgressDialog = new ProgressDialog(this);
        mProgressDialog.setCancelable(false);

        // Must run before onRequest, because it is initBaseView that sets queryYear and calls
        // queryTime to fill the dates the request needs.
        initBaseView();

        onRequest();
    }

    //View初始化
    private void initBaseView() {
        //EventBus注册
        EventBusUtil.register(this);

        // The table frame's foreground drawable is used as a dim layer. Alpha 0 makes it
        // invisible, and the click handlers raise it while a choice panel is open. This requires
        // the layout to give fl_table a foreground.
        mFrameLayout_table.getForeground().setAlpha(0);

        fragmentManager = getSupportFragmentManager();
        mFragmentTransaction = fragmentManager.beginTransaction();
        Bundle args = new Bundle();
        // Argument handed to the device fragment so it can tell which page opened it; only the
        // fragment reads it.
        args.putString("pageDeviceChoice", "firstPage");
        mDeviceChoiceFragment.setArguments(args);
        // Both fragments share the fl_fragment container and are stacked there, so at most one is
        // shown at a time by the click logic below.
        mFragmentTransaction.add(R.id.fl_fragment, mDeviceChoiceFragment);
        mFragmentTransaction.add(R.id.fl_fragment, mTimeChoiceFragment);

        mFragmentTransaction.hide(mDeviceChoiceFragment);
        mFragmentTransaction.hide(mTimeChoiceFragment);
        mFragmentTransaction.commit();

        // Calendar.MONTH is zero-based, so adding 1 gives the usual month number, for example 0
        // becomes 1 for January.
        Calendar c = Calendar.getInstance();
        queryYear = c.get(Calendar.YEAR);
        queryMonth = c.get(Calendar.MONTH) + 1;
        mTextView_year.setText(String.valueOf(queryYear));

        // Fills mBeginDate and mEndDate for the default cycle 3, giving January 1 to December 31
        // of queryYear.
        queryTime();
    }

    public void onRequest() {
        List<Integer> kpiTypes = new ArrayList<>();
        // The numeric type codes the backend uses for MTTR and MTBF targets. The response handler
        // below splits results on the same two codes.
        kpiTypes.add(2); //MTTR
        kpiTypes.add(3); //MTBF
        // The answer arrives in vDataForResult under "queryKpiByTypeALL", and only that branch
        // starts the two table requests.
        pGetData.passKpiAllTimeForList(kpiTypes, timeCycleId, mBeginDate, mEndDate);
    }

    @Override
    public void vDataForResult(String str, String type) {
        switch (type) {
            case "queryKpiByTypeALL":
                // Gson parses the JSON array into KpiBean objects. The anonymous TypeToken
                // subclass keeps the generic List<KpiBean> type for Gson.
                List<KpiBean> mKpi = new GsonBuilder().create().fromJson(str, new TypeToken<List<KpiBean>>() {
                }.getType());
                List<KpiBean> mMTTRList = new ArrayList<>();
                List<KpiBean> mMTBFList = new ArrayList<>();
                for (int i = 0; i < mKpi.size(); i++) {
                    int type2 = mKpi.get(i).getType();
                    Float mValue = mKpi.get(i).getKpiValue();
                    // Results with a type other than 2 or 3 are dropped. Only the value is copied
                    // into a fresh bean, so the split lists keep order and nothing else.
                    switch (type2) {
                        case 2: //MTTR
                            KpiBean kpiBean1 = new KpiBean();
                            kpiBean1.setKpiValue(mValue);
                            mMTTRList.add(kpiBean1);
                            break;
                        case 3: //MTBF
                            KpiBean kpiBean3 = new KpiBean();
                            kpiBean3.setKpiValue(mValue);
                            mMTBFList.add(kpiBean3);
                            break;
                    }
                }

                // Both series are rebuilt on every KPI response, so an older result never mixes
                // with a new range.
                mKpiMTTRList = new ArrayList<>();
                mKpiMTBFList = new ArrayList<>();
                for (int i = 0; i < mMTTRList.size(); i++) {
                    Float mValue = mMTTRList.get(i).getKpiValue();
                    if (mValue != null) {
                        HashMap<String, Object> mData = new HashMap<>();
                        // The position is the index within the split list before null values are
                        // skipped. For example, values [5, null, 7] give entries at positions 0
                        // and 2, which leaves a gap in the target line.
                        mData.put("position", i);
                        mData.put("value", mValue);
                        mKpiMTTRList.add(mData);
                    }
                }
                for (int i = 0; i < mMTBFList.size(); i++) {
                    Float mValue = mMTBFList.get(i).getKpiValue();
                    if (mValue != null) {
                        HashMap<String, Object> mData = new HashMap<>();
                        mData.put("position", i);
                        mData.put("value", mValue);
                        mKpiMTBFList.add(mData);
                    }
                }

                // Both table requests are sent only after the KPI lists exist, because each table
                // branch hands its KPI list to the chart. If the KPI request fails, neither chart
                // is refreshed.
                pGetData.passMTTRTableForList(mListDeviceId, timeCycleId, queryYear, queryMonth);
                pGetData.passMTBFTableForList(mListDeviceId, timeCycleId, queryYear, queryMonth);
                break;
            // MTTR table answer. It builds one value and one label per report, then draws the MTTR
            // chart.
            case "queryReportFaultAvgTime":
                List<TableBean> mTableMTTR = new GsonBuilder().create().fromJson(str, new TypeToken<List<TableBean>>() {
                }.getType());
                ArrayList<Float> mTempList = new ArrayList<>();
                ArrayList<String> mLabels = new ArrayList<>();
                // With cycle 1 the response holds one TableBean per year, and all years are
                // flattened into one series. Each label is the year string followed directly by
                // the report time, with no separator.
                if (timeCycleId == 1) {
                    for (int i = 0; i < mTableMTTR.size(); i++) {
                        String year = String.valueOf(mTableMTTR.get(i).getYear());
                        for (int j = 0; j < mTableMTTR.get(i).getReports().size(); j++) {
                            Float value = mTableMTTR.get(i).getReports().get(j).getAvgTime();
                            // A null average is charted as 0 so the value list stays the same
                            // length as the label list.
                            if (value == null) {
                                mTempList.add(0f);
                            } else {
                                mTempList.add(value);
                            }
                            mLabels.add(year + mTableMTTR.get(i).getReports().get(j).getReportTime());
                        }
                    }
                } else {
                    // For cycles other than 1 only the first TableBean is read, so the response is
                    // expected to hold at least one element.
                    for (int j = 0; j < mTableMTTR.get(0).getReports().size(); j++) {
                        Float value = mTableMTTR.get(0).getReports().get(j).getAvgTime();
                        if (value == null) {
                            mTempList.add(0f);
                        } else {
                            mTempList.add(value);
                        }
                        // Only cycles 0, 2 and 3 add a label, with the suffix 年 for year, 季 for
                        // quarter and 月 for month. For example, a report month of 4 becomes "4月".
                        switch (timeCycleId) {
                            case 0:
                                mLabels.add(mTableMTTR.get(0).getReports().get(j).getReportYear() + "年");
                                break;
                            case 2:
                                mLabels.add(mTableMTTR.get(0).getReports().get(j).getReportTime() + "季");
                                break;
                            case 3:
                                mLabels.add(mTableMTTR.get(0).getReports().get(j).getReportMonth() + "月");
                                break;
                        }
                    }
                }

                // Draws values, KPI targets and labels together. The "faultTable" tag is passed
                // through to MPCombinedChartOtherUtil.
                MPCombinedChartOtherUtil.init(mCombinedChart_mttr, mTempList, mKpiMTTRList,
                        mLabels, "faultTable");
                break;
            // MTBF table answer. It follows the same steps as the MTTR branch, but its results go
            // into separate lists and the MTBF chart, using mKpiMTBFList as the target series.
            case "queryReportFaultIntervalAvgTime":
                List<TableBean> mTableMTBF = new GsonBuilder().create().fromJson(str, new TypeToken<List<TableBean>>() {
                }.getType());
                ArrayList<Float> mTempList1 = new ArrayList<>();
                ArrayList<String> mLabels1 = new ArrayList<>();
                if (timeCycleId == 1) {
                    for (int i = 0; i < mTableMTBF.size(); i++) {
                        String year = String.valueOf(mTableMTBF.get(i).getYear());
                        for (int j = 0; j < mTableMTBF.get(i).getReports().size(); j++) {
                            Float value = mTableMTBF.get(i).getReports().get(j).getAvgTime();
                            if (value == null) {
                                mTempList1.add(0f);
                            } else {
                                mTempList1.add(value);
                            }
                            mLabels1.add(year + mTableMTBF.get(i).getReports().get(j).getReportTime());
                        }
                    }
                } else {
                    for (int j = 0; j < mTableMTBF.get(0).getReports().size(); j++) {
                        Float value = mTableMTBF.get(0).getReports().get(j).getAvgTime();
                        if (value == null) {
                            mTempList1.add(0f);
                        } else {
                            mTempList1.add(value);
                        }
                        switch (timeCycleId) {
                            case 0:
                                mLabels1.add(mTableMTBF.get(0).getReports().get(j).getReportYear() + "年");
                                break;
                            case 2:
                                mLabels1.add(mTableMTBF.get(0).getReports().get(j).getReportTime() + "季");
                                break;
                            case 3:
                                mLabels1.add(mTableMTBF.get(0).getReports().get(j).getReportMonth() + "月");
                                break;
                        }
                    }
                }

                MPCombinedChartOtherUtil.init(mCombinedChart_mtbf, mTempList1, mKpiMTBFList,
                        mLabels1, "faultTable");
                break;
        }
    }

    @Override
    public void onClick(View v) {
        // A new transaction is begun for each click. Only the two panel branches commit it.
        fragmentManager = getSupportFragmentManager();
        mFragmentTransaction = fragmentManager.beginTransaction();

        Intent intent = new Intent();
        switch (v.getId()) {
            case R.id.ll_deviceChoice:
                // Toggles the device panel. When it opens, the label turns the accent color, the
                // arrow points up and the table is dimmed. When it closes, all three are reset.
                if (mDeviceChoiceFragment.isHidden()) {
                    mFragmentTransaction.show(mDeviceChoiceFragment);
                    mTextView_deviceChoice.setTextColor(getResources().getColor(R.color.colorSecondary));
                    mImageView_deviceChoice.setImageResource(R.mipmap.ic_up);
                    // 134 of 255 gives roughly half opacity to the dim layer over the charts.
                    mFrameLayout_table.getForeground().setAlpha(134);
                } else {
                    mFragmentTransaction.hide(mDeviceChoiceFragment);
                    mTextView_deviceChoice.setTextColor(getResources().getColor(R.color.text_secondary));
                    mImageView_deviceChoice.setImageResource(R.mipmap.ic_down);
                    mFrameLayout_table.getForeground().setAlpha(0);
                }
                // The time panel is always closed here whether the device panel opened or closed,
                // so both panels are never shown together.
                mFragmentTransaction.hide(mTimeChoiceFragment);
                mTextView_timeCycleChoice.setTextColor(getResources().getColor(R.color.text_secondary));
                mImageView_timeCycleChoice.setImageResource(R.mipmap.ic_down);
                mFragmentTransaction.commit();
                break;
            case R.id.ll_timeCycleChoice:
                // Mirror of the device case: it toggles the time panel, then always closes the
                // device panel.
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
            // Steps one year back, recomputes the date range for the current cycle and reloads
            // both KPIs and tables. queryMonth is left as it was.
            case R.id.iv_lastYear:
                queryYear--;
                mTextView_year.setText(String.valueOf(queryYear));
                queryTime();
                onRequest();
                break;
            case R.id.iv_nextYear:
                queryYear++;
                mTextView_year.setText(String.valueOf(queryYear));
                queryTime();
                onRequest();
                break;
            // Both summary links open the same pareto screen and pass on the whole current
            // selection, so it starts with the same devices, cycle, year and month.
            case R.id.tv_non_oee:
            case R.id.tv_non_tOee:
                intent.putExtra("deviceChoiceName", mTextView_deviceChoice.getText().toString());
                intent.putParcelableArrayListExtra("mDeviceChoiceItemList", mDeviceChoiceItemList);
                intent.putIntegerArrayListExtra("mListDeviceId", mListDeviceId);
                intent.putExtra("timeCycle", timeCycleId);
                intent.putExtra("timeCycleName", mTextView_timeCycleChoice.getText().toString());
                intent.putExtra("queryYear", queryYear);
                intent.putExtra("queryMonth", queryMonth);
                intent.setClass(this, FaultParetoTableActivity.class);
                startActivity(intent);
                break;
        }
    }

    /**
     * Receives the results sent by the two choice fragments over EventBus. The base class is
     * called first.
     */
    @Override
    public void onReceiveEvent(EventBusBean mEventBusBean) {
        super.onReceiveEvent(mEventBusBean);
        switch (mEventBusBean.getCode()) {
            // 1008 carries the device choice as a map holding the chosen DeviceBean list and their
            // ids.
            case 1008:
                HashMap<String, Object> mapResult = (HashMap<String, Object>) mEventBusBean.getData();
                mDeviceChoiceItemList = (ArrayList<DeviceBean>) mapResult.get("mDeviceChoiceItemList");
                mListDeviceId = (ArrayList<Integer>) mapResult.get("mListDeviceId");

                mTextView_deviceChoice.setTextColor(getResources().getColor(R.color.text_secondary));

                mImageView_deviceChoice.setImageResource(R.mipmap.ic_down);

                // The label shows the count of chosen lines, for example "产线(3)" for three ids. An
                // empty list shows "全体产线".
                if (mListDeviceId.size() != 0) {
                    mTextView_deviceChoice.setText("产线(" + mListDeviceId.size() + ")");
                } else {
                    mTextView_deviceChoice.setText("全体产线");
                }
                break;
            // 1011 carries the new cycle id and its display name. The id is unboxed from the map,
            // so the "timeCycle" entry must be present.
            case 1011:
                HashMap<String, Object> mTimeResult = (HashMap<String, Object>) mEventBusBean.getData();

                timeCycleId = (int) mTimeResult.get("timeCycle");
                mTextView_timeCycleChoice.setText((String) mTimeResult.get("timeCycleName"));

                mTextView_timeCycleChoice.setTextColor(getResources().getColor(R.color.text_secondary));

                mImageView_timeCycleChoice.setImageResource(R.mipmap.ic_down);

                // Cycle 0 covers a fixed five-year span ending at queryYear, so the year bar is
                // hidden. Cycles 1 to 3 show it again.
                switch (timeCycleId) {
                    case 0:
                        mRelativeLayout_titleYear.setVisibility(View.GONE);
                        break;
                    case 1:
                    case 2:
                    case 3:
                        mRelativeLayout_titleYear.setVisibility(View.VISIBLE);
                        mTextView_year.setText(String.valueOf(queryYear));
                        break;
                }
                break;
        }
        // These steps run after every event code that reaches this method, not only 1008 and 1011.
        // They close both panels, clear the dim layer and reload.
        fragmentManager = getSupportFragmentManager();
        mFragmentTransaction = fragmentManager.beginTransaction();
        mFragmentTransaction.hide(mDeviceChoiceFragment);
        mFragmentTransaction.hide(mTimeChoiceFragment);
        mFragmentTransaction.commit();
        mFrameLayout_table.getForeground().setAlpha(0);

        // The range is recomputed before the request, because timeCycleId may have just changed.
        queryTime();
        onRequest();
    }

    @Override
    public void showErrorToast(String errorInfo, String type) {
        Toast.makeText(this, errorInfo, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showProgress(String message) {
        mProgressDialog.setMessage(message);
        mProgressDialog.show();
    }

    @Override
    public void hideProgress() {
        mProgressDialog.dismiss();
    }

    /**
     * The toolbar's home arrow closes this screen. Other items are passed to the base class.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        //noinspection SimplifiableIfStatement
        if (id == android.R.id.home) {
            finish();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * Builds the request range from timeCycleId and queryYear. A cycle id outside 0 to 3 leaves
     * the previous dates in place.
     */
    private void queryTime() {
        //年月日
        java.util.Calendar beginCalendar = java.util.Calendar.getInstance();
        java.util.Calendar endCalendar = java.util.Calendar.getInstance();
        switch (timeCycleId) {
            case 0:
                // clear() resets every field first, so the start falls at 00:00:00.000 instead of
                // carrying the current time of day.
                beginCalendar.clear();
                beginCalendar.set(java.util.Calendar.YEAR, queryYear);
                // The start moves back four years, so queryYear 2024 gives 2020-01-01 through
                // 2024-12-31 23:59:59, which is five yearly points.
                beginCalendar.add(java.util.Calendar.YEAR, -4);
                beginCalendar.set(java.util.Calendar.MONTH, 0);
                beginCalendar.set(java.util.Calendar.DAY_OF_MONTH, 1);
                mBeginDate = beginCalendar.getTime();

                endCalendar.clear();
                endCalendar.set(java.util.Calendar.YEAR, queryYear);
                endCalendar.set(java.util.Calendar.MONTH, 11);
                endCalendar.set(java.util.Calendar.DAY_OF_MONTH, 31);
                // Setting the end to 23:59:59 on December 31 makes the range include the whole
                // last day. Milliseconds stay 0 after clear().
                endCalendar.set(java.util.Calendar.HOUR_OF_DAY, 23);
                endCalendar.set(java.util.Calendar.MINUTE, 59);
                endCalendar.set(java.util.Calendar.SECOND, 59);
                mEndDate = endCalendar.getTime();
                break;
            case 1:
                beginCalendar.clear();
                beginCalendar.set(java.util.Calendar.YEAR, queryYear);
                // Cycle 1 starts one year earlier, so 2024 gives 2023-01-01 through 2024-12-31.
                // This matches the per-year TableBeans that the table handler flattens.
                beginCalendar.add(java.util.Calendar.YEAR, -1);
                beginCalendar.set(java.util.Calendar.MONTH, 0);
                beginCalendar.set(java.util.Calendar.DAY_OF_MONTH, 1);
                mBeginDate = beginCalendar.getTime();

                endCalendar.clear();
                endCalendar.set(java.util.Calendar.YEAR, queryYear);
                endCalendar.set(java.util.Calendar.MONTH, 11);
                endCalendar.set(java.util.Calendar.DAY_OF_MONTH, 31);
                endCalendar.set(java.util.Calendar.HOUR_OF_DAY, 23);
                endCalendar.set(java.util.Calendar.MINUTE, 59);
                endCalendar.set(java.util.Calendar.SECOND, 59);
                mEndDate = endCalendar.getTime();
                break;
            // Quarters and months both cover only queryYear, for example 2024-01-01 through
            // 2024-12-31 23:59:59.
            case 2:
            case 3:
                beginCalendar.clear();
                beginCalendar.set(java.util.Calendar.YEAR, queryYear);
                beginCalendar.set(java.util.Calendar.MONTH, 0);
                beginCalendar.set(java.util.Calendar.DAY_OF_MONTH, 1);
                mBeginDate = beginCalendar.getTime();

                endCalendar.clear();
                endCalendar.set(java.util.Calendar.YEAR, queryYear);
                endCalendar.set(java.util.Calendar.MONTH, 11);
                endCalendar.set(java.util.Calendar.DAY_OF_MONTH, 31);
                endCalendar.set(java.util.Calendar.HOUR_OF_DAY, 23);
                endCalendar.set(java.util.Calendar.MINUTE, 59);
                endCalendar.set(java.util.Calendar.SECOND, 59);
                mEndDate = endCalendar.getTime();
                break;
        }
    }
}
