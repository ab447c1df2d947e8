/*
 * Shows a list of shift plan rows, either for one queried day or, when the host activity's intent
 * names a device, for that device alone, with totals for planned output and staffing beneath it.
 * onCreateView looks up the views, sets the date range and then calls onRequest, which shows a
 * loading placeholder and hands the device ids, class ids and date bounds to GetDataPresenter.
 * vDataForResult parses the JSON reply into rows, fills the adapter and totals, and binds row taps
 * to one of two activities; showErrorToast shows an error placeholder that retries on tap. The day
 * arrows and EventBus code 1016 change the shared date or filter fields and request again.
 */
package com.solteno.view.mainPage.homePage.recordPage.summaryRecordPage;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.solteno.R;
import com.solteno.adapter.RvSummaryPlanAdapter;
import com.solteno.base.BaseFragment;
import com.solteno.base.baseInterface.IBaseDataView;
import com.solteno.bean.EventBusBean;
import com.solteno.bean.SummaryPlanBean;
import com.solteno.presenter.GetDataPresenter;
import com.solteno.tool.key.KpiKey;
import com.solteno.tool.util.EventBusUtil;
import com.solteno.view.mainPage.workPage.summaryPage.SummaryAddActivity;
import com.solteno.view.mainPage.workPage.summaryPage.SummaryDataActivity;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

/**
 * Is the click listener for both day arrows and, through IBaseDataView, fills the list in
 * vDataForResult or clears it in showErrorToast.
 */
public class SummaryPlanFragment extends BaseFragment implements View.OnClickListener, IBaseDataView {
    /**
     * Placeholders set as the adapter's empty view: loading while a request is pending, no data
     * after an empty reply, error after a failure.
     */
    private View loadingView, notDataView, errorView;
    private ImageView mImageView_lastDay; // 返回上一天
    private ImageView mImageView_nextDay; // 向后推一天
    /**
     * Row holding the four totals; made visible again when event 1016 arrives.
     */
    private LinearLayout mLinearLayout_bottom;
    private TextView mTextView_time,  // 显示时间
            mTextView_allPlan,
            mTextView_allWorkerNum,
            mTextView_allTheoryWorkerNum,
            mTextView_allFeasibleWorkerNum;
    private RecyclerView mRecyclerView;

    private Calendar mCalendar; // 日期
    private int queryYear, queryMonth, queryDay; // 当前查询日期

    private RvSummaryPlanAdapter mAdapter;
    /**
     * Built with this fragment as its view when the field is initialised, so it exists before
     * onCreateView runs.
     */
    private GetDataPresenter pGetData = new GetDataPresenter(this);
    /**
     * Filters sent with every request, both starting empty; the device list gets one id from the
     * intent, and event 1016 replaces both lists.
     */
    private ArrayList<Integer> mDeviceIdList = new ArrayList<>();
    private ArrayList<Integer> mClassIdList = new ArrayList<>();
    /**
     * Bounds of the queried day, from 00:00:00 to 23:59:59; both stay null in device mode until a
     * day arrow is tapped.
     */
    private Date mDateBegin, mDateFinish;
    /**
     * The shown day as text, the input both Date bounds are parsed from.
     */
    private String timeBegin, timeFinish;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View mView = inflater.inflate(R.layout.fragment_summary_plan, container, false);

        //设置界面参数显示
        mImageView_lastDay = mView.findViewById(R.id.iv_lastDay);
        mImageView_nextDay = mView.findViewById(R.id.iv_nextDay);
        mLinearLayout_bottom = mView.findViewById(R.id.ll_bottom);
        mTextView_time = mView.findViewById(R.id.tv_time);
        mTextView_allPlan = mView.findViewById(R.id.tv_allPlan);
        mTextView_allWorkerNum = mView.findViewById(R.id.tv_allWorkerNum);
        mTextView_allTheoryWorkerNum = mView.findViewById(R.id.tv_allTheoryWorkerNum);
        mTextView_allFeasibleWorkerNum = mView.findViewById(R.id.tv_allFeasibleWorkerNum);
        mRecyclerView = mView.findViewById(R.id.rv);

        mImageView_lastDay.setOnClickListener(this);
        mImageView_nextDay.setOnClickListener(this);

        // A missing device_id extra reads as 0, which selects the dated mode.
        Intent intent = getActivity().getIntent();
        int deviceId = intent.getIntExtra("device_id", 0);
        // A non-zero device_id means the list is for one device with no date bounds, so both dates
        // are null and initTime() sets up the day stepping only when a day arrow is tapped.
        if (deviceId != 0) {
            mDeviceIdList.add(deviceId);
            mDateBegin = null;
            mDateFinish = null;
        } else {
            initTime();
        }

        // This order matters: onRequest sets loadingView on mAdapter, so the placeholders and the
        // adapter must exist before it runs.
        initBaseView();
        initAdapter();
        onRequest();

        return mView;
    }

    /**
     * Sets the query to today and derives both bounds from the shown text. Calendar.MONTH counts
     * from 0, hence the +1. The text has no zero padding (month 3, day 5 shows as year-3-5), which
     * the yyyy-MM-dd parse still accepts because field width is ignored when parsing numbers.
     * Begin is midnight; a local Calendar, separate from the mCalendar field, moves finish to
     * 23:59:59 of the same day. A parse failure only prints the stack trace.
     */
    private void initTime() {
        mCalendar = Calendar.getInstance();
        queryYear = mCalendar.get(Calendar.YEAR);
        queryMonth = mCalendar.get(Calendar.MONTH) + 1;
        queryDay = mCalendar.get(Calendar.DATE);
        mTextView_time.setText(queryYear + "-" + queryMonth + "-" + queryDay);
        timeBegin = mTextView_time.getText().toString();
        timeFinish = mTextView_time.getText().toString();
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
        try {
            mDateBegin = simpleDateFormat.parse(timeBegin);
            mDateFinish = simpleDateFormat.parse(timeFinish);
            Calendar mCalendar = Calendar.getInstance();
            mCalendar.setTime(mDateFinish);
            mCalendar.set(mCalendar.get(Calendar.YEAR), mCalendar.get(Calendar.MONTH), mCalendar.get(Calendar.DAY_OF_MONTH), 23, 59, 59);
            mDateFinish = mCalendar.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
    }

    /**
     * 初始化加载loading，noData的View
     */
    private void initBaseView() {
        EventBusUtil.register(this); // 注册eventbus接收
        loadingView = getLayoutInflater().inflate(R.layout.item_rv_loading, (ViewGroup) mRecyclerView.getParent(), false);
        notDataView = getLayoutInflater().inflate(R.layout.item_rv_nodata, (ViewGroup) mRecyclerView.getParent(), false);
        errorView = getLayoutInflater().inflate(R.layout.item_rv_error, (ViewGroup) mRecyclerView.getParent(), false);
        // Tapping the error placeholder repeats the request with the current filters and dates.
        errorView.setOnClickListener(view -> onRequest());
    }

    private void initAdapter() {
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(getActivity());
        mRecyclerView.setLayoutManager(layoutManager);
        //设置布局管理器
        // 设置每条Item数据的view
        mAdapter = new RvSummaryPlanAdapter(R.layout.item_rv_summary_plan, new ArrayList<>());
        //为RecyclerView绑定适配器
        mRecyclerView.setAdapter(mAdapter);
    }

    /**
     * Shows the loading placeholder, then passes the current filters and bounds. Runs on create,
     * after a day change, on event 1016 and on an error retry.
     */
    public void onRequest() {
        mAdapter.setEmptyView(loadingView);
        pGetData.passSummaryPlanForList(mDeviceIdList, mClassIdList, mDateBegin, mDateFinish);
    }

    @Override
    public void vDataForResult(String result, String prefer) {
        Gson gson = new GsonBuilder().create();
        List<SummaryPlanBean> mDataList = gson.fromJson(result, new TypeToken<List<SummaryPlanBean>>() {
        }.getType());
        if (mDataList.isEmpty()) {
            mAdapter.setEmptyView(notDataView);
            mAdapter.setNewInstance(null);
            clearTotals();
        } else {
            mAdapter.setNewInstance(mDataList);
            // Each total skips rows whose field is null. Output is summed as an integer and worker
            // counts as floats, each rounded up for display, so a theory sum of 7.2 shows 8.
            Integer allPlan = 0;
            Float allWorkerNum = 0f;
            Float allTheoryWorkerNum = 0f;
            float allFeasibleWorkerNum;
            for (int i = 0; i < mAdapter.getData().size(); i++) {
                if (mAdapter.getData().get(i).getEstimatedOutput() != null) {
                    allPlan += mAdapter.getData().get(i).getEstimatedOutput();
                }
                if (mAdapter.getData().get(i).getWorkerNum() != null) {
                    allWorkerNum += mAdapter.getData().get(i).getWorkerNum();
                }
                if (mAdapter.getData().get(i).getTheoreticalWorkersNum() != null) {
                    allTheoryWorkerNum += mAdapter.getData().get(i).getTheoreticalWorkersNum();
                }
            }
            mTextView_allPlan.setText(String.valueOf(allPlan));
            mTextView_allWorkerNum.setText(String.valueOf((int) Math.ceil(allWorkerNum)));
            mTextView_allTheoryWorkerNum.setText(String.valueOf((int) Math.ceil(allTheoryWorkerNum)));
            // Feasible staffing is the unrounded theory sum divided by KpiKey.DLE and multiplied
            // by 100, then rounded up; the click handler below applies the same formula to a
            // single row.
            allFeasibleWorkerNum = allTheoryWorkerNum / KpiKey.DLE * 100;
            mTextView_allFeasibleWorkerNum.setText(String.valueOf((int) Math.ceil(allFeasibleWorkerNum)));

            // The listener is set again on every non-empty reply, replacing the previous one, and
            // it reads mAdapter.getData() at tap time, so it uses the rows on screen. A row with a
            // summary id opens SummaryDataActivity with its period times; a row without one opens
            // SummaryAddActivity with its plan figures.
            mAdapter.setOnItemClickListener((adapter, view, position) -> {
                if (mAdapter.getData().get(position).getClassEndSummarizeId() != null) {
                    Intent intent = new Intent();
                    intent.putExtra("page", "summaryRecord");
                    intent.putExtra("deviceId", mAdapter.getData().get(position).getDeviceId());
                    intent.putExtra("deviceName", mAdapter.getData().get(position).getDeviceName());
                    intent.putExtra("summaryId", mAdapter.getData().get(position).getClassEndSummarizeId());
                    intent.putExtra("beginTime", mAdapter.getData().get(position).getWorkPeriodStartTime());
                    intent.putExtra("finishTime", mAdapter.getData().get(position).getWorkPeriodEndTime());
                    intent.setClass(getActivity(), SummaryDataActivity.class);
                    startActivity(intent);
                } else {
                    Intent intent = new Intent();
                    intent.putExtra("page", "summaryRecord");
                    intent.putExtra("deviceId", mAdapter.getData().get(position).getDeviceId()); // 当前条数据点的设备Id
                    intent.putExtra("deviceName", mAdapter.getData().get(position).getDeviceName()); // 当前条数据点的设备名
                    intent.putExtra("classType", mAdapter.getData().get(position).getClassType()); // 当前条数据点的班次
                    SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA);
                    // choiceTime is the start of the queried day, not a time taken from the row. A
                    // device's own list queries no day, so there it is the start of the row's day.
                    intent.putExtra("choiceTime", mDateBegin != null ? simpleDateFormat.format(mDateBegin)
                            : mAdapter.getData().get(position).getWorkPeriodStartTime().substring(0, 10) + " 00:00:00");  // 当前条数据点的的时间
                    intent.putExtra("allPlan", mAdapter.getData().get(position).getEstimatedOutput());  //计划产量
                    intent.putExtra("allTtTime", mAdapter.getData().get(position).getTaktTime());  //计划节拍
                    intent.putExtra("allWorkerNum", mAdapter.getData().get(position).getWorkerNum()); //排班用工
                    // A null theory count is sent as 0 rather than left out, and the feasible
                    // figure is derived from that same value.
                    float itemTheoryWorkerNum = 0f;
                    if (mAdapter.getData().get(position).getTheoreticalWorkersNum() != null) {
                        itemTheoryWorkerNum = mAdapter.getData().get(position).getTheoreticalWorkersNum();
                    }
                    intent.putExtra("allTheoryWorkerNum", itemTheoryWorkerNum); // 理论用工
                    intent.putExtra("allFeasibleWorkerNum", itemTheoryWorkerNum / KpiKey.DLE * 100); //折算合理用工
                    intent.setClass(getActivity(), SummaryAddActivity.class);
                    startActivity(intent);
                }

            });
        }
    }

    @Override
    public void showErrorToast(String msg, String prefer) {
        // Toasts the message, sets the error placeholder, which retries on tap, and empties the
        // rows and totals so no earlier result stays on screen.
        Toast.makeText(getActivity(), msg, Toast.LENGTH_SHORT).show();
        mAdapter.setEmptyView(errorView);
        mAdapter.setNewInstance(null);
        clearTotals();
    }

    /** Empties the four totals, so a list that is empty or failed shows none of the last one's. */
    private void clearTotals() {
        mTextView_allPlan.setText("");
        mTextView_allWorkerNum.setText("");
        mTextView_allTheoryWorkerNum.setText("");
        mTextView_allFeasibleWorkerNum.setText("");
    }

    /**
     * No separate progress display; the loading placeholder set in onRequest is the only loading
     * cue.
     */
    @Override
    public void showProgress(String url) {

    }

    @Override
    public void hideProgress() {

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_lastDay:
                onChangeTitle("lastDay");
                break;
            case R.id.iv_nextDay:
                onChangeTitle("nextDay");
                break;
        }
    }

    @SuppressLint("SetTextI18n")
    private void onChangeTitle(String type) {
        if (mCalendar == null) {
            initTime();
        }
        switch (type) {
            case "nextDay":
                // Year and month are re-set from the query fields before adding, and Calendar.add
                // carries across month and year ends: stepping forward from day 31 of month 12
                // gives day 1 of month 1 in the next year.
                mCalendar.set(Calendar.YEAR, queryYear);
                mCalendar.set(Calendar.MONTH, queryMonth - 1);
                mCalendar.add(Calendar.DATE, 1);
                queryYear = mCalendar.get(Calendar.YEAR);
                queryMonth = mCalendar.get(Calendar.MONTH) + 1;
                queryDay = mCalendar.get(Calendar.DATE);
                mTextView_time.setText(queryYear + "-" + queryMonth + "-" + queryDay);
                break;
            case "lastDay":
                mCalendar.set(Calendar.YEAR, queryYear);
                mCalendar.set(Calendar.MONTH, queryMonth - 1);
                mCalendar.add(Calendar.DATE, -1);
                queryYear = mCalendar.get(Calendar.YEAR);
                queryMonth = mCalendar.get(Calendar.MONTH) + 1;
                queryDay = mCalendar.get(Calendar.DATE);
                mTextView_time.setText(queryYear + "-" + queryMonth + "-" + queryDay);
                break;
        }
        // The bounds are rebuilt from the new text exactly as in initTime, with begin at midnight
        // and finish at 23:59:59.
        timeBegin = mTextView_time.getText().toString();
        timeFinish = mTextView_time.getText().toString();
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
        try {
            mDateBegin = simpleDateFormat.parse(timeBegin);
            mDateFinish = simpleDateFormat.parse(timeFinish);
            Calendar mCalendar = Calendar.getInstance();
            mCalendar.setTime(mDateFinish);
            mCalendar.set(mCalendar.get(Calendar.YEAR), mCalendar.get(Calendar.MONTH), mCalendar.get(Calendar.DAY_OF_MONTH), 23, 59, 59);
            mDateFinish = mCalendar.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        onRequest();
    }

    @Override
    public void onReceiveEvent(EventBusBean mEventBusBean) {
        super.onReceiveEvent(mEventBusBean);
        switch (mEventBusBean.getCode()) {
            case 1016:
                // Code 1016 carries a map holding new device and class filters. The device list is
                // copied; an absent class key leaves that list null. The current date bounds are kept.
                HashMap<String, ArrayList<Integer>> map = (HashMap<String, ArrayList<Integer>>) mEventBusBean.getData();
                mDeviceIdList = new ArrayList<>(map.get("mDeviceIdList"));
                mClassIdList = map.get("mClassIdList");
                // The list and totals row are shown, and the adapter is emptied before the
                // request, so the loading placeholder replaces any earlier rows.
                mRecyclerView.setVisibility(View.VISIBLE);
                mLinearLayout_bottom.setVisibility(View.VISIBLE);
                mAdapter.setNewInstance(null);
                onRequest();
                break;
        }
    }
}
