/*
 * Shows two combined charts of efficiency rates for a chosen set of production lines and a chosen
 * time cycle, with a device chooser and a time chooser that overlay the charts. Each refresh first
 * asks the presenter for KPI values of types 0 and 1. When they arrive in vDataForResult, they are
 * split into two position/value lists, and the two report requests for the same devices, cycle,
 * year and month are fired from there. Each report reply is turned into percentage rates and axis
 * labels and drawn together with its KPI list. Event bus codes 1008 and 1011, year and month
 * arrows, and startup all change the shared query state, call queryTime to rebuild the date range,
 * and then call onRequest.
 */
package com.solteno.view.mainPage.homePage.tablePage.efficiencyTablePage;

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

public class EfficiencyTableActivity extends BaseActivity implements  View.OnClickListener,IBaseDataView{

    /**
     * Created non-cancelable in onCreate and then only shown and dismissed through showProgress
     * and hideProgress, which the presenter calls around its requests.
     */
    private ProgressDialog mProgressDialog;
    private LinearLayout mLinearLayout_deviceChoice, mLinearLayout_timeCycleChoice;
    private RelativeLayout mRelativeLayout_titleYear,  mRelativeLayout_titleMonth;
    private ImageView mImageView_deviceChoice, mImageView_timeCycleChoice, mImageView_lastYear, mImageView_nextYear, mImageView_lastMonth,  mImageView_nextMonth;
    private TextView mTextView_deviceChoice, mTextView_timeCycleChoice,  mTextView_year, mTextView_month,  mTextView_non_oee,mTextView_non_tOee;
    private CombinedChart mCombinedChart_oee,mCombinedChart_trs;

    /**
     * Both chooser fragments are built once with the activity, added once in initBaseView and
     * afterwards only shown or hidden, so their own state survives between openings.
     */
    private DeviceChoiceFragment mDeviceChoiceFragment = new DeviceChoiceFragment();
    private TimeChoiceFragment mTimeChoiceFragment = new TimeChoiceFragment();
    private FragmentManager fragmentManager;
    /**
     * Holds the latest transaction only; a committed transaction cannot be committed again, so
     * each change begins a new one from fragmentManager.
     */
    private FragmentTransaction mFragmentTransaction;
    private FrameLayout mFrameLayout_table;
    /**
     * Stays null until the first 1008 event arrives, and is forwarded unchanged to the Pareto
     * screen.
     */
    private ArrayList<DeviceBean> mDeviceChoiceItemList;
    /**
     * Starts empty and is replaced by the list from the 1008 event; it is sent with both report
     * requests, and an empty list is labelled as all lines.
     */
    private ArrayList<Integer> mListDeviceId = new ArrayList<>();

    /**
     * The presenter reports back through the IBaseDataView methods of this activity, with replies
     * dispatched by request type in vDataForResult.
     */
    private GetDataPresenter pGetData = new GetDataPresenter(this);
    /**
     * timeCycleId selects one of the cycles 0 to 4 handled in queryTime and starts at 3;
     * queryMonth is 1-based, from 1 to 12.
     */
    private int timeCycleId = 3,queryYear,queryMonth;
    /**
     * Written only by queryTime and sent only with the KPI request in onRequest.
     */
    private Date mBeginDate,mEndDate;
    /**
     * Each entry maps "position" to an Integer index and "value" to a Float, rebuilt on every KPI
     * reply and handed to the chart utility with the matching report rates.
     */
    private ArrayList<HashMap<String, Object>> mKpiOeeList,mKpiTrsList;


    /**
     * Views and listeners are bound before initBaseView, because that method writes to
     * mTextView_year and mFrameLayout_table; initBaseView must run before onRequest, because it
     * sets the query year and date range that onRequest sends.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_efficiency_table);
        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle("综合效率");
        setSupportActionBar(toolbar);

        mFrameLayout_table = (FrameLayout)findViewById(R.id.fl_table);
        mRelativeLayout_titleYear = (RelativeLayout)findViewById(R.id.rl_titleYear);
        mRelativeLayout_titleMonth = (RelativeLayout)findViewById(R.id.rl_titleMonth);
        mLinearLayout_deviceChoice = (LinearLayout)findViewById(R.id.ll_deviceChoice);
        mLinearLayout_timeCycleChoice = (LinearLayout)findViewById(R.id.ll_timeCycleChoice);

        mImageView_deviceChoice = (ImageView)findViewById(R.id.iv_deviceChoice);
        mImageView_timeCycleChoice = (ImageView)findViewById(R.id.iv_timeCycleChoice);

        mImageView_lastYear = (ImageView)findViewById(R.id.iv_lastYear);
        mImageView_nextYear = (ImageView)findViewById(R.id.iv_nextYear);

        mImageView_lastMonth = (ImageView)findViewById(R.id.iv_lastMonth);
        mImageView_nextMonth = (ImageView)findViewById(R.id.iv_nextMonth);

        mTextView_deviceChoice = (TextView)findViewById(R.id.tv_deviceChoice);
        mTextView_timeCycleChoice = (TextView)findViewById(R.id.tv_timeCycleChoice);
        mTextView_year = (TextView)findViewById(R.id.tv_year);
        mTextView_month = (TextView)findViewById(R.id.tv_month);

        mTextView_non_oee = (TextView)findViewById(R.id.tv_non_oee);
        mTextView_non_tOee = (TextView)findViewById(R.id.tv_non_tOee);

        //初始化组合图表
        mCombinedChart_oee = (CombinedChart)findViewById(R.id.cc_oee);
        mCombinedChart_trs = (CombinedChart)findViewById(R.id.cc_trs);

        mLinearLayout_deviceChoice.setOnClickListener(this);
        mLinearLayout_timeCycleChoice.setOnClickListener(this);

        mTextView_non_oee.setOnClickListener(this);
        mTextView_non_tOee.setOnClickListener(this);

        mImageView_lastYear.setOnClickListener(this);
        mImageView_nextYear.setOnClickListener(this);

        mImageView_lastMonth.setOnClickListener(this);
        mImageView_nextMonth.setOnClickListener(this);

        // Built after the views so the presenter can show it as soon as onRequest starts loading.
        mProgressDialog = new ProgressDialog(this);
        mProgressDialog.setCancelable(false);

        //初始化基础页面
        initBaseView();
        //初始化请求
        onRequest();
    }

    //初始化基础页面
    private void initBaseView() {
        //注册eventBus解析
        EventBusUtil.register(this);
        // getForeground must be non-null, so the fl_table layout needs a foreground drawable;
        // alpha 0 keeps the dimming overlay invisible until a chooser opens.
        mFrameLayout_table.getForeground().setAlpha(0);//设置透明度,0-255

        fragmentManager = getSupportFragmentManager();
        //开启一个事务
        mFragmentTransaction = fragmentManager.beginTransaction();

        Bundle bundle = new Bundle();
        // Arguments have to be set before the fragment is added in this transaction.
        bundle.putString("pageDeviceChoice", "firstPage");
        mDeviceChoiceFragment.setArguments(bundle);
        //向Activity中添加一个Fragment
        mFragmentTransaction.add(R.id.fl_fragment, mDeviceChoiceFragment);
        Bundle bundle1 = new Bundle();
        bundle1.putBoolean("isDay",true);
        mTimeChoiceFragment.setArguments(bundle1);
        // Both fragments share the fl_fragment container and are stacked there, so only hide and
        // show decide which one is seen.
        mFragmentTransaction.add(R.id.fl_fragment, mTimeChoiceFragment);
        //隐藏掉fragment
        mFragmentTransaction.hide(mDeviceChoiceFragment);
        // Starting both hidden lets the first tap on a chooser bar take the isHidden branch in
        // onClick and open it.
        mFragmentTransaction.hide(mTimeChoiceFragment);

        //提交事务
        mFragmentTransaction.commit();

        // Calendar.MONTH is 0-based, so March gives 2 and queryMonth becomes 3; the month label is
        // not set here because the default cycle 3 shows only the year bar.
        Calendar calendar = Calendar.getInstance();
        queryYear = calendar.get(Calendar.YEAR);
        queryMonth = calendar.get(Calendar.MONTH)+1;
        mTextView_year.setText(String.valueOf(queryYear));
        queryTime();
    }

    /**
     * Every refresh starts here: only KPI values for types 0 and 1 are requested, and the two
     * report requests follow once that reply arrives, so the charts never load without fresh KPI
     * lists.
     */
    public void onRequest() {
        ArrayList<Integer> mListType = new ArrayList<>();
        mListType.add(0);
        mListType.add(1);

        pGetData.passKpiAllTimeForList(mListType,timeCycleId,mBeginDate,mEndDate);
    }

    /**
     * Dispatches on the request type, and any unlisted type is ignored; the two report replies may
     * arrive in either order because each draws only its own chart.
     */
    @Override
    public void vDataForResult(String data, String requestType) {
        switch (requestType) {
            case "queryKpiByTypeALL":
                List<KpiBean> oee = new GsonBuilder().create().fromJson(data, new TypeToken<List<KpiBean>>() {
                }.getType());

                List<KpiBean> listTypeOee = new ArrayList<>();
                List<KpiBean> listTypeTrs = new ArrayList<>();

                // Only types 0 and 1 are kept, and only their kpiValue is copied into new beans;
                // each item needs a non-null type, since the switch unboxes it.
                for (int i = 0; i < oee.size(); i++) {
                    Integer type = oee.get(i).getType();
                    Float kpiRate = oee.get(i).getKpiValue();
                    switch (type) {
                        case 0:
                            KpiBean mKpiBean0 = new KpiBean();
                            mKpiBean0.setKpiValue(kpiRate);
                            listTypeOee.add(mKpiBean0);
                            break;
                        case 1:
                            KpiBean mKpiBean1 = new KpiBean();
                            mKpiBean1.setKpiValue(kpiRate);
                            listTypeTrs.add(mKpiBean1);
                            break;
                        default:
                            break;
                    }
                }

                // Fresh lists replace the previous query's values instead of adding to them.
                mKpiOeeList = new ArrayList<>();
                mKpiTrsList = new ArrayList<>();
                // The position is the index within its type's list, counted before null values are
                // skipped, so values 0.8, null, 0.9 yield positions 0 and 2 and leave a gap.
                for (int pOee = 0; pOee < listTypeOee.size(); pOee++) {
                    Float value = listTypeOee.get(pOee).getKpiValue();
                    HashMap<String, Object> mHashMap = new HashMap<>();
                    if (value != null) {
                        mHashMap.put("position", pOee);
                        mHashMap.put("value", value);
                        mKpiOeeList.add(mHashMap);
                    }
                }

                for (int pTrs = 0; pTrs < listTypeTrs.size(); pTrs++) {
                    Float value = listTypeTrs.get(pTrs).getKpiValue();
                    HashMap<String, Object> mHashMap = new HashMap<>();
                    if (value != null) {
                        mHashMap.put("position", pTrs);
                        mHashMap.put("value", value);
                        mKpiTrsList.add(mHashMap);
                    }
                }

                // The report requests are issued only here, after both KPI lists are rebuilt, so
                // the report replies find them filled for the current query.
                pGetData.passOeeTableForList(mListDeviceId,timeCycleId,queryYear,queryMonth);
                pGetData.passTrsTableForList(mListDeviceId,timeCycleId,queryYear,queryMonth);
                break;

            case "queryReportOeeTime":
                List<TableBean> beanList = new GsonBuilder().create().fromJson(data, new TypeToken<List<TableBean>>() {
                }.getType());
                // Rates and labels are filled in step, so index i of each describes the same
                // report.
                ArrayList<Float> mListRate = new ArrayList<>();
                ArrayList<String> mListTime = new ArrayList<>();
                // Cycle 1 covers two years, so the reply holds one entry per year; each label is
                // that year's text joined directly to the report time with no separator.
                if(timeCycleId ==1){
                    for (int i = 0; i < beanList.size(); i++) {
                        String year = String.valueOf(beanList.get(i).getYear());
                        for (int j = 0; j < beanList.get(i).getReports().size(); j++) {
                            Float sumOeeTime = beanList.get(i).getReports().get(j).getSumOeeTime();
                            // A missing value is drawn as 0; other values are scaled by 100, so
                            // 0.85 becomes 85.
                            if (sumOeeTime == null) mListRate.add((float) 0);
                            else mListRate.add(sumOeeTime * 100);
                            String reportMonth = beanList.get(i).getReports().get(j).getReportTime();
                            mListTime.add(year+reportMonth);
                        }
                    }
                }else{
                    // The other cycles read only the first entry of the reply, so it must contain
                    // at least one.
                    for (int i = 0; i < beanList.get(0).getReports().size(); i++) {
                        Float sumOeeTime = beanList.get(0).getReports().get(i).getSumOeeTime();
                        if (sumOeeTime == null) mListRate.add((float) 0);
                        else mListRate.add(sumOeeTime * 100);
                        // Cycle 0 labels by year with 年, cycle 2 uses the raw report time, cycle 3
                        // uses the month with 月, and cycle 4 uses the day with 日.
                        switch (timeCycleId) {
                            case 0:
                                String reportYear = String.valueOf(beanList.get(0).getReports().get(i).getReportYear());
                                mListTime.add(reportYear+"年");
                                break;
                            case 2:
                                String reportTime = beanList.get(0).getReports().get(i).getReportTime();
                                mListTime.add(reportTime);
                                break;
                            case 3:
                                String reportMonth = String.valueOf(beanList.get(0).getReports().get(i).getReportMonth());
                                mListTime.add(reportMonth+"月");
                                break;
                            case 4:
                                String reportDay = String.valueOf(beanList.get(0).getReports().get(i).getReportDay());
                                mListTime.add(reportDay+"日");
                                break;
                        }
                    }
                }
                //初始化综合效率
                MPCombinedChartOtherUtil.init(mCombinedChart_oee, mListRate,mKpiOeeList, mListTime,"efficiencyTable");
                break;

            // Same conversion as the report case above, but it reads sumTRSTime and draws onto the
            // second chart with mKpiTrsList.
            case "queryReportTRSTime":
                List<TableBean> beanList1 = new GsonBuilder().create().fromJson(data, new TypeToken<List<TableBean>>() {
                }.getType());
                ArrayList<Float> mListRate1 = new ArrayList<>();
                ArrayList<String> mListTime1 = new ArrayList<>();
                // Cycle 1 again joins each year to its report times.
                if(timeCycleId ==1){
                    for (int i = 0; i < beanList1.size(); i++) {
                        String year = String.valueOf(beanList1.get(i).getYear());
                        for (int j = 0; j < beanList1.get(i).getReports().size(); j++) {
                            Float sumTRSTime = beanList1.get(i).getReports().get(j).getSumTRSTime();
                            if (sumTRSTime == null) mListRate1.add((float) 0);
                            else mListRate1.add(sumTRSTime * 100);
                            String reportMonth = beanList1.get(i).getReports().get(j).getReportTime();
                            mListTime1.add(year+reportMonth);
                        }
                    }
                }else{
                    // As above, only the first entry of the reply is read for the other cycles.
                    for (int i = 0; i < beanList1.get(0).getReports().size(); i++) {
                        Float sumTRSTime = beanList1.get(0).getReports().get(i).getSumTRSTime();
                        if (sumTRSTime == null) mListRate1.add((float) 0);
                        else mListRate1.add(sumTRSTime * 100);
                        switch (timeCycleId) {
                            case 0:
                                String reportYear = String.valueOf(beanList1.get(0).getReports().get(i).getReportYear());
                                mListTime1.add(reportYear+"年");
                                break;
                            case 2:
                                String reportTime = beanList1.get(0).getReports().get(i).getReportTime();
                                mListTime1.add(reportTime);
                                break;
                            case 3:
                                String reportMonth = String.valueOf(beanList1.get(0).getReports().get(i).getReportMonth());
                                mListTime1.add(reportMonth+"月");
                                break;
                            case 4:
                                String reportDay = String.valueOf(beanList1.get(0).getReports().get(i).getReportDay());
                                mListTime1.add(reportDay+"日");
                                break;
                        }
                    }
                }
                //初始化生产效率
                MPCombinedChartOtherUtil.init(mCombinedChart_trs, mListRate1,mKpiTrsList, mListTime1, "efficiencyTable");
                break;

        }
    }

    /**
     * A new transaction is begun on every click; only the two chooser branches commit it.
     */
    @Override
    public void onClick(View view) {
        mFragmentTransaction = fragmentManager.beginTransaction();

        switch (view.getId()) {
            case R.id.ll_deviceChoice:
                // Opening a chooser dims the charts with foreground alpha 134 of 255, and closing
                // it clears the overlay.
                if (mDeviceChoiceFragment.isHidden()) {
                    mFragmentTransaction.show(mDeviceChoiceFragment);
                    mTextView_deviceChoice.setTextColor(getResources().getColor(R.color.colorSecondary));//设置字体颜色
                    mImageView_deviceChoice.setImageResource(R.mipmap.ic_up);
                    mFrameLayout_table.getForeground().setAlpha(134);//设置透明度,0-255
                } else {
                    mFragmentTransaction.hide(mDeviceChoiceFragment);
                    mTextView_deviceChoice.setTextColor(getResources().getColor(R.color.text_secondary));//设置字体颜色
                    mImageView_deviceChoice.setImageResource(R.mipmap.ic_down);
                    mFrameLayout_table.getForeground().setAlpha(0);
                }
                // The other chooser is always hidden and reset, so at most one chooser is visible
                // at a time.
                mFragmentTransaction.hide(mTimeChoiceFragment);
                mTextView_timeCycleChoice.setTextColor(getResources().getColor(R.color.text_secondary));
                mImageView_timeCycleChoice.setImageResource(R.mipmap.ic_down);
                mFragmentTransaction.commit();
                break;
            case R.id.ll_timeCycleChoice:
                if (mTimeChoiceFragment.isHidden()) {
                    mFragmentTransaction.show(mTimeChoiceFragment);
                    mTextView_timeCycleChoice.setTextColor(getResources().getColor(R.color.colorSecondary));//设置字体颜色
                    mImageView_timeCycleChoice.setImageResource(R.mipmap.ic_up);
                    mFrameLayout_table.getForeground().setAlpha(134);//设置透明度,0-255
                } else {
                    mFragmentTransaction.hide(mTimeChoiceFragment);
                    mTextView_timeCycleChoice.setTextColor(getResources().getColor(R.color.text_secondary));//设置字体颜色
                    mImageView_timeCycleChoice.setImageResource(R.mipmap.ic_down);
                    mFrameLayout_table.getForeground().setAlpha(0);//设置透明度,0-255
                }
                mFragmentTransaction.hide(mDeviceChoiceFragment);
                mTextView_deviceChoice.setTextColor(getResources().getColor(R.color.text_secondary));
                mImageView_deviceChoice.setImageResource(R.mipmap.ic_down);
                mFragmentTransaction.commit();
                break;

            // Only the year changes here; the range is rebuilt before the request, because
            // onRequest sends mBeginDate and mEndDate.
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
            // Stepping back from month 1 wraps to month 12 of the previous year; the label has no
            // zero padding, such as "2024-1".
            case R.id.iv_lastMonth:
                queryMonth--;
                if(queryMonth==0){
                    queryMonth=12;
                    queryYear--;
                }
                mTextView_month.setText(queryYear+"-"+queryMonth);
                queryTime();
                onRequest();
                break;
            case R.id.iv_nextMonth:
                queryMonth++;
                // Stepping forward from month 12 wraps to month 1 of the next year.
                if(queryMonth==13){
                    queryMonth=1;
                    queryYear++;
                }
                mTextView_month.setText(queryYear+"-"+queryMonth);
                queryTime();
                onRequest();
                break;
            // Both texts open the same Pareto screen with the current device, cycle, year and
            // month selection.
            case R.id.tv_non_oee:
            case R.id.tv_non_tOee:
                Intent intent = new Intent();
                intent.putExtra("deviceChoiceName",mTextView_deviceChoice.getText().toString());
                intent.putParcelableArrayListExtra("mDeviceChoiceItemList",mDeviceChoiceItemList);
                intent.putIntegerArrayListExtra("mListDeviceId",mListDeviceId);
                intent.putExtra("timeCycle",timeCycleId);
                intent.putExtra("timeCycleName",mTextView_timeCycleChoice.getText().toString());
                intent.putExtra("queryYear", queryYear);
                intent.putExtra("queryMonth", queryMonth);
                intent.setClass(this, EfficiencyParetoTableActivity.class);
                startActivity(intent);
                break;
            default:
                break;
        }
    }


    // 根据自定义事件中传递过来的事件，选择相关操作
    @Override
    public void onReceiveEvent(EventBusBean mEventBusBean) {
        super.onReceiveEvent(mEventBusBean);
        switch (mEventBusBean.getCode()) {
            case 1008://选择产线
                // The event data must be a HashMap holding these keys with list values, or the
                // casts throw ClassCastException.
                HashMap<String,Object> map = (HashMap)mEventBusBean.getData();
                mDeviceChoiceItemList = (ArrayList) map.get("mDeviceChoiceItemList");
                mListDeviceId = (ArrayList) map.get("mListDeviceId");

                mTextView_deviceChoice.setTextColor(getResources().getColor(R.color.text_secondary));//设置字体颜色
                mImageView_deviceChoice.setImageResource(R.mipmap.ic_down);
                // For example, three selected ids give the label 产线(3).
                if (mListDeviceId.size() != 0) {
                    mTextView_deviceChoice.setText("产线(" + mListDeviceId.size() + ")");
                } else {
                    mTextView_deviceChoice.setText("全体产线");
                }
                break;

            case 1011://选择时间
                HashMap timeTypeMap = (HashMap)mEventBusBean.getData();
                timeCycleId = (Integer)timeTypeMap.get("timeCycle");
                mTextView_timeCycleChoice.setText((String)timeTypeMap.get("timeCycleName"));
                mTextView_timeCycleChoice.setTextColor(getResources().getColor(R.color.text_secondary));//设置字体颜色
                mImageView_timeCycleChoice.setImageResource(R.mipmap.ic_down);

                // Cycle 0 shows no navigation bar, cycles 1 to 3 show the year bar, and cycle 4
                // shows the month bar; the label is refreshed because the year or month may have
                // changed while the bar was hidden.
                switch (timeCycleId){
                    case 0:
                        mRelativeLayout_titleYear.setVisibility(View.GONE);
                        mRelativeLayout_titleMonth.setVisibility(View.GONE);
                        break;
                    case 1:
                    case 2:
                    case 3:
                        mRelativeLayout_titleYear.setVisibility(View.VISIBLE);
                        mRelativeLayout_titleMonth.setVisibility(View.GONE);
                        mTextView_year.setText(String.valueOf(queryYear));
                        break;
                    case 4:
                        mRelativeLayout_titleYear.setVisibility(View.GONE);
                        mRelativeLayout_titleMonth.setVisibility(View.VISIBLE);
                        mTextView_month.setText(queryYear+"-"+queryMonth);
                        break;
                    default:
                        break;
                }
                break;
            default:
                break;
        }

        // Both fragments are hidden whatever was open, matching the overlay reset below.
        mFragmentTransaction = fragmentManager.beginTransaction();
        mFragmentTransaction.hide(mDeviceChoiceFragment);
        mFragmentTransaction.hide(mTimeChoiceFragment);
        mFragmentTransaction.commit();
        mFrameLayout_table.getForeground().setAlpha(0);//设置透明度,0-255

        // Because of this order, the range matches the newly chosen cycle before onRequest sends
        // it.
        queryTime();
        onRequest();
    }

    /**
     * 错误提示
     *
     * @param error
     */
    @Override
    public void showErrorToast(String error,String errorType) {
        // errorType is not used; every error is shown as a short toast.
        Toast.makeText(this, error, Toast.LENGTH_SHORT).show();
    }

    /**
     * 显示加载对话框
     *
     * @param msg
     */
    @Override
    public void showProgress(String msg) {
        mProgressDialog.setMessage(msg);
        mProgressDialog.show();
    }

    /**
     * 隐藏加载对话框
     */
    @Override
    public void hideProgress() {
        mProgressDialog.dismiss();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's home button closes this screen.
        if (item.getItemId()==android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Sets mBeginDate and mEndDate from timeCycleId, queryYear and queryMonth; any other cycle id
     * keeps the previous range.
     */
    private void queryTime() {
        switch (timeCycleId) {
            // For year Y, the range runs from January 1 of Y-4 at 00:00:00 to December 31 of Y at
            // 23:59:59, which is five calendar years.
            case 0://近五年
                Calendar mCalendar_f =Calendar.getInstance();
                // clear() zeroes every field, so the start has no time of day and no current time
                // fields leak in.
                mCalendar_f.clear();
                mCalendar_f.set(Calendar.YEAR, queryYear);
                // The -4 is applied after YEAR is set, so it counts back from queryYear rather
                // than from the current year.
                mCalendar_f.add(Calendar.YEAR,-4);
                mCalendar_f.set(Calendar.MONTH, 0);
                mCalendar_f.set(Calendar.DAY_OF_MONTH, 1);
                mBeginDate = mCalendar_f.getTime();

                Calendar mCalendar_t =Calendar.getInstance();
                mCalendar_t.clear();
                mCalendar_t.set(Calendar.YEAR, queryYear);
                mCalendar_t.set(Calendar.MONTH, 11);
                mCalendar_t.set(Calendar.DAY_OF_MONTH, 31);
                mCalendar_t.set(Calendar.HOUR_OF_DAY, 23);
                mCalendar_t.set(Calendar.MINUTE, 59);
                mCalendar_t.set(Calendar.SECOND, 59);
                mEndDate = mCalendar_t.getTime();
                break;
            // For year Y, the range runs from January 1 of Y-1 to the end of December 31 of Y,
            // matching the two-year handling in vDataForResult.
            case 1://上一年年初至本年年末
                Calendar mCalendar_1 =Calendar.getInstance();
                mCalendar_1.clear();
                mCalendar_1.set(Calendar.YEAR, queryYear);
                mCalendar_1.add(Calendar.YEAR,-1);
                mCalendar_1.set(Calendar.MONTH, 0);
                mCalendar_1.set(Calendar.DAY_OF_MONTH, 1);
                mBeginDate = mCalendar_1.getTime();

                Calendar mCalendar2 =Calendar.getInstance();
                mCalendar2.clear();
                mCalendar2.set(Calendar.YEAR, queryYear);
                mCalendar2.set(Calendar.MONTH, 11);
                mCalendar2.set(Calendar.DAY_OF_MONTH, 31);
                mCalendar2.set(Calendar.HOUR_OF_DAY, 23);
                mCalendar2.set(Calendar.MINUTE, 59);
                mCalendar2.set(Calendar.SECOND, 59);
                mEndDate = mCalendar2.getTime();
                break;
            // Cycles 2 and 3 request the same range, the whole of queryYear; they differ only in
            // how vDataForResult labels the reports.
            case 2:
                Calendar mCalendar3 =Calendar.getInstance();
                mCalendar3.clear();
                mCalendar3.set(Calendar.YEAR, queryYear);
                mCalendar3.set(Calendar.MONTH, 0);
                mCalendar3.set(Calendar.DAY_OF_MONTH, 1);
                mBeginDate = mCalendar3.getTime();

                Calendar mCalendar4 =Calendar.getInstance();
                mCalendar4.clear();
                mCalendar4.set(Calendar.YEAR, queryYear);
                mCalendar4.set(Calendar.MONTH, 11);
                mCalendar4.set(Calendar.DAY_OF_MONTH, 31);
                mCalendar4.set(Calendar.HOUR_OF_DAY, 23);
                mCalendar4.set(Calendar.MINUTE, 59);
                mCalendar4.set(Calendar.SECOND, 59);
                mEndDate = mCalendar4.getTime();
                break;
            case 3:
                Calendar mCalendar5 =Calendar.getInstance();
                mCalendar5.clear();
                mCalendar5.set(Calendar.YEAR, queryYear);
                mCalendar5.set(Calendar.MONTH, 0);
                mCalendar5.set(Calendar.DAY_OF_MONTH, 1);
                mBeginDate = mCalendar5.getTime();

                Calendar mCalendar6 =Calendar.getInstance();
                mCalendar6.clear();
                mCalendar6.set(Calendar.YEAR, queryYear);
                mCalendar6.set(Calendar.MONTH,11);
                mCalendar6.set(Calendar.DAY_OF_MONTH, 31);
                mCalendar6.set(Calendar.HOUR_OF_DAY, 23);
                mCalendar6.set(Calendar.MINUTE, 59);
                mCalendar6.set(Calendar.SECOND, 59);
                mEndDate = mCalendar6.getTime();
                break;
            case 4:
                Calendar mCalendar7 =Calendar.getInstance();
                mCalendar7.clear();
                mCalendar7.set(Calendar.YEAR, queryYear);
                // Calendar months are 0-based, so queryMonth 2 sets February, and the first of
                // that month starts the range.
                mCalendar7.set(Calendar.MONTH, queryMonth-1);
                mCalendar7.set(Calendar.DATE, 1);
                mBeginDate = mCalendar7.getTime();

                Calendar mCalendar8=Calendar.getInstance();
                mCalendar8.clear();
                mCalendar8.set(Calendar.YEAR, queryYear);
                // Setting the 0-based MONTH to queryMonth picks the first of the next month,
                // because DAY_OF_MONTH defaults to 1 after clear(), and the following line steps
                // back one day. For queryMonth 12, the lenient Calendar rolls MONTH 12 into
                // January of the next year, so stepping back gives December 31.
                mCalendar8.set(Calendar.MONTH, queryMonth);
                mCalendar8.add(Calendar.DATE, -1);//下月1日往前移动一天,即本月最后一天
                mCalendar8.set(Calendar.HOUR_OF_DAY, 23);
                mCalendar8.set(Calendar.MINUTE, 59);
                mCalendar8.set(Calendar.SECOND, 59);
                mEndDate = mCalendar8.getTime();
                break;
        }
    }
}
