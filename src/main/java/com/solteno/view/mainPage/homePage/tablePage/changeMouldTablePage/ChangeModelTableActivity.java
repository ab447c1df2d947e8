/*
 * Shows a monthly chart of mould-change records with the KPI target values, plus the month's
 * minimum, maximum and average. Setup picks the current month, computes its date range and starts
 * a request. Responses come back through vDataForResult in two steps: the KPI reply is parsed into
 * mKpiList, and only then is the record list requested with the current filters. The month arrows
 * and the filter event from ChangeModelTableChoiceFragment change the shared query fields and
 * rerun the whole chain, so queryTime must run before onRequest reads mBeginDate and mEndDate.
 */
package com.solteno.view.mainPage.homePage.tablePage.changeMouldTablePage;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentTransaction;

import com.github.mikephil.charting.charts.CombinedChart;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.solteno.R;
import com.solteno.base.BaseActivity;
import com.solteno.base.baseInterface.IBaseDataView;
import com.solteno.bean.ChangeModelRecordBean;
import com.solteno.bean.EventBusBean;
import com.solteno.bean.KpiBean;
import com.solteno.presenter.GetDataPresenter;
import com.solteno.tool.util.EventBusUtil;
import com.solteno.tool.util.chartUtil.MPCombinedChartModelUtil;
import com.solteno.view.choicePage.ProductSingleChoiceActivity;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

public class ChangeModelTableActivity extends BaseActivity implements View.OnClickListener, IBaseDataView {

    private RelativeLayout mRelativeLayout_fragment;
    private ChangeModelTableChoiceFragment mChangeModelTableChoiceFragment;
    private TextView mTextView_month, mTextView_min, mTextView_max, mTextView_average;
    private ImageView mImageView_filter, mImageView_lastMonth, mImageView_nextMonth;
    private CombinedChart mCombinedChart;

    /**
     * queryMonth is 1 to 12, not the zero-based Calendar month.
     */
    private int queryYear, queryMonth;

    /**
     * Filter values are set only by the filter event; null (or an empty device list) means that
     * filter is not applied.
     */
    private Integer regionId;
    private ArrayList<Integer> mDeviceIdList = new ArrayList<>();
    private Integer personId;
    private Integer productFromId;
    private Integer productToId;

    /**
     * Only the value 4 makes queryTime compute a range, and this class never reassigns it.
     */
    private int timeCycleId = 4;
    private Date mBeginDate, mEndDate;
    /**
     * Number of days in the queried month, used to build the chart's day labels.
     */
    private Integer dayOfMonth;

    private GetDataPresenter pGetData;
    private ProgressDialog mProgressDialog;

    /**
     * Each entry maps "position" to the entry's index in the full KPI response and "value" to its
     * KPI value. The list is rebuilt on every KPI reply and passed to the chart builder.
     */
    private ArrayList<HashMap<String, Object>> mKpiList;// 用于图表统一指标标志

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_change_model_table);
        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle("换型时间");
        setSupportActionBar(toolbar);

        mChangeModelTableChoiceFragment = new ChangeModelTableChoiceFragment();

        pGetData = new GetDataPresenter(this);

        mRelativeLayout_fragment = findViewById(R.id.rl_fragment);
        mTextView_month = findViewById(R.id.tv_month);
        mTextView_min = findViewById(R.id.tv_min);
        mTextView_max = findViewById(R.id.tv_max);
        mTextView_average = findViewById(R.id.tv_average);
        mImageView_filter = findViewById(R.id.iv_filter);
        mImageView_lastMonth = findViewById(R.id.iv_lastMonth);
        mImageView_nextMonth = findViewById(R.id.iv_nextMonth);
        mCombinedChart = findViewById(R.id.cc);

        mImageView_filter.setOnClickListener(this);
        mImageView_lastMonth.setOnClickListener(this);
        mImageView_nextMonth.setOnClickListener(this);

        mProgressDialog = new ProgressDialog(this);
        // The back button cannot dismiss the dialog; it stays until hideProgress is called.
        mProgressDialog.setCancelable(false);

        initBaseView();

        onRequest();
    }

    //加载视图
    private void initBaseView() {
        // Registration lets onReceiveEvent receive the fragment's confirm event.
        EventBusUtil.register(this);

        FragmentTransaction transaction = this.getSupportFragmentManager().beginTransaction();
        // The fragment is added only if the container is empty, so a recreated activity does not
        // stack a second copy.
        if (getSupportFragmentManager().findFragmentById(R.id.rl_fragment) == null) transaction.add(R.id.rl_fragment, mChangeModelTableChoiceFragment);
        transaction.commit();

        // The filter panel starts hidden and is shown by the filter icon.
        mRelativeLayout_fragment.setVisibility(View.GONE);

        Calendar calendar = Calendar.getInstance();
        queryYear = calendar.get(Calendar.YEAR);
        // Calendar.MONTH is zero-based, hence the +1.
        queryMonth = calendar.get(Calendar.MONTH) + 1;
        mTextView_month.setText(queryYear + "-" + queryMonth);
        queryTime();
    }

    //请求
    public void onRequest() {
        ArrayList<Integer> mKpiTypeList = new ArrayList<>();
        mKpiTypeList.add(4);

        // The reply reaches vDataForResult with a url key, and that handler chains the record
        // request.
        pGetData.passKpiAllTimeForList(mKpiTypeList, timeCycleId, mBeginDate, mEndDate);
    }

    //数据返回
    @Override
    public void vDataForResult(String s, String url) {
        switch (url) {
            case "queryKpiByTypeALL":
            case "queryKpiByTime":
                List<KpiBean> mKpiBeanList = new GsonBuilder().create()
                        .fromJson(s, new TypeToken<List<KpiBean>>() {
                        }.getType());
                mKpiList = new ArrayList<>();
                for (int i = 0; i < mKpiBeanList.size(); i++) {
                    Integer type = mKpiBeanList.get(i).getType();
                    Float goal = mKpiBeanList.get(i).getKpiValue();
                    // Only type 4 entries with a value are kept. Positions are indices into the
                    // whole reply, so they can skip numbers when other entries are dropped.
                    if (type == 4 && goal != null) {
                        HashMap<String, Object> kpi_item = new HashMap<>();
                        kpi_item.put("position", i);
                        kpi_item.put("value", goal);
                        mKpiList.add(kpi_item);
                    }
                }

                // The record request uses the current filters and the same month range as the KPI
                // request.
                pGetData.passChangeModelTableForList(regionId, mDeviceIdList, personId,
                        productFromId, productToId, mBeginDate, mEndDate);
                break;
            case "queryList":
                ChangeModelRecordBean mChangeModelRecordBean = new GsonBuilder().create()
                        .fromJson(s, new TypeToken<ChangeModelRecordBean>() {
                        }.getType());

                mTextView_min.setText(String.valueOf(mChangeModelRecordBean.getMin()));
                mTextView_max.setText(String.valueOf(mChangeModelRecordBean.getMax()));
                // The average is shown with no decimals, so 12.5 becomes "13".
                mTextView_average.setText(String.format("%.0f", mChangeModelRecordBean.getAverage()));

                ArrayList<Float> useTimeList = new ArrayList<>();
                ArrayList<Float> xList = new ArrayList<>();
                ArrayList<String> daysList = new ArrayList<>();
                // With no records the chart shows the no-data text, but the chart builder below
                // still runs with empty lists.
                if (mChangeModelRecordBean.getList().isEmpty()) {
                    mCombinedChart.setData(null);
                    mCombinedChart.setNoDataText(getString(R.string.table_no_data));
                    mCombinedChart.setNoDataTextColor(Color.GRAY);
                    mCombinedChart.invalidate();
                } else {
                    SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA);
                    for (int i = 0; i < mChangeModelRecordBean.getList().size(); i++) {
                        try {
                            Date startDate = sdf.parse(mChangeModelRecordBean.getList().get(i).getCreateTime());
                            Calendar calendar = Calendar.getInstance();
                            calendar.setTime(startDate);
                            int day = calendar.get(Calendar.DAY_OF_MONTH);
                            // x is the day's label index (day - 1) plus the fraction of that day already
                            // passed. For example, the 15th at 12:00:00 gives 14 + 43200/86400 = 14.5, so
                            // points fall between day labels.
                            Float x = (calendar.get(Calendar.HOUR_OF_DAY) * 60 * 60 + calendar.get(Calendar.MINUTE) * 60
                                    + calendar.get(Calendar.SECOND)) / 86400f + day - 1;
                            xList.add(x);

                            Float useTime = mChangeModelRecordBean.getList().get(i).getUseTime();
                            useTimeList.add(useTime);
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }
                    }
                }

                // Builds labels "1日" up to the last day. For example, a 30-day month gives 30
                // labels.
                for (int i = 0; i < dayOfMonth; i++) {
                    daysList.add(i + 1 + "日");
                }
                MPCombinedChartModelUtil.init(mCombinedChart, useTimeList, xList, mKpiList, daysList);
                break;
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_filter:
                // The filter icon toggles the panel between shown and hidden.
                if (mRelativeLayout_fragment.getVisibility() == View.GONE) {
                    mRelativeLayout_fragment.setVisibility(View.VISIBLE);
                } else {
                    mRelativeLayout_fragment.setVisibility(View.GONE);
                }
                break;
            case R.id.iv_lastMonth:
                // Stepping back from January wraps to December of the previous year, for example 1
                // becomes 12 and the year decreases by one.
                queryMonth--;
                if (queryMonth == 0) {
                    queryMonth = 12;
                    queryYear--;
                }
                mTextView_month.setText(queryYear + "-" + queryMonth);
                // queryTime runs first so that onRequest sends the new month's range.
                queryTime();
                onRequest();
                break;
            case R.id.iv_nextMonth:
                // Stepping forward from December wraps to January of the next year.
                queryMonth++;
                if (queryMonth == 13) {
                    queryMonth = 1;
                    queryYear++;
                }
                mTextView_month.setText(queryYear + "-" + queryMonth);
                queryTime();
                onRequest();
                break;

            // Starts the product chooser with request code 100 for the source product or 200 for
            // the target product, matching the codes the fragment uses.
            case R.id.tv_productFrom:
                Intent mIntentFrom = new Intent();
                mIntentFrom.setClass(this, ProductSingleChoiceActivity.class);
                startActivityForResult(mIntentFrom, 100);
                break;
            case R.id.tv_productTo:
                Intent mIntentTo = new Intent();
                mIntentTo.setClass(this, ProductSingleChoiceActivity.class);
                startActivityForResult(mIntentTo, 200);
                break;
        }
    }

    @Override
    public void onReceiveEvent(EventBusBean mEventBusBean) {
        super.onReceiveEvent(mEventBusBean);
        int code = mEventBusBean.getCode();
        // Code 1016 is the event the fragment posts on confirm, carrying the five filter values in
        // a map.
        if (code == 1016) {
            HashMap<String, Object> param = (HashMap<String, Object>) mEventBusBean.getData();
            regionId = (Integer) param.get("regionId");
            mDeviceIdList = (ArrayList<Integer>) param.get("mDeviceIdList");
            personId = (Integer) param.get("personId");
            productFromId = (Integer) param.get("productFromId");
            productToId = (Integer) param.get("productToId");

            // The filter icon switches to its selected image when at least one filter is set.
            if (regionId == null && mDeviceIdList.isEmpty() && personId == null &&
                    productFromId == null && productToId == null) {
                mImageView_filter.setImageResource(R.mipmap.ic_filter);
            } else {
                mImageView_filter.setImageResource(R.mipmap.ic_filter_choice);
            }
            // Confirming hides the panel and reloads with the new filters.
            mRelativeLayout_fragment.setVisibility(View.GONE);
            onRequest();
        }
    }

    //报错
    @Override
    public void showErrorToast(String s, String url) {
        Toast.makeText(this, s, Toast.LENGTH_SHORT).show();
    }

    //加载条
    @Override
    public void showProgress(String s) {
        mProgressDialog.setMessage(s);
        mProgressDialog.show();
    }

    //加载条
    @Override
    public void hideProgress() {
        mProgressDialog.dismiss();
    }

    //返回事件
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int itemId = item.getItemId();
        if (itemId == android.R.id.home) {
            this.finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @SuppressLint("DefaultLocale")
    private void queryTime() {
        // Begin is 00:00:00 on the first day of the month, because clear() zeroes the time fields.
        if (timeCycleId == 4) {
            Calendar beginCalendar = Calendar.getInstance();
            beginCalendar.clear();
            beginCalendar.set(Calendar.YEAR, queryYear);
            beginCalendar.set(Calendar.MONTH, queryMonth - 1);
            beginCalendar.set(Calendar.DAY_OF_MONTH, 1);
            mBeginDate = beginCalendar.getTime();

            Calendar endCalendar = Calendar.getInstance();
            endCalendar.clear();
            endCalendar.set(Calendar.YEAR, queryYear);
            // Setting the month to queryMonth points at the first day of the next month, and
            // add(-1 day) steps back to the last day of the queried month. For example, queryMonth
            // 2 in a non-leap year gives the 28th at 23:59:59, and queryMonth 12 rolls into
            // January and back to December 31.
            endCalendar.set(Calendar.MONTH, queryMonth);
            endCalendar.add(Calendar.DAY_OF_MONTH, -1);
            endCalendar.set(Calendar.HOUR_OF_DAY, 23);
            endCalendar.set(Calendar.MINUTE, 59);
            endCalendar.set(Calendar.SECOND, 59);
            mEndDate = endCalendar.getTime();
            // Read after the add, so it is the length of the queried month.
            dayOfMonth = endCalendar.get(Calendar.DAY_OF_MONTH);
        }
    }
}
