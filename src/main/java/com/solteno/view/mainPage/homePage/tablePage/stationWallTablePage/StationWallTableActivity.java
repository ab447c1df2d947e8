/*
 * Shows the station quality report as a list and fetches it again whenever the day, the month or
 * the filter changes. onCreate builds today's day range and this month's range, then sends the
 * first request through the presenter. The presenter answers through vDataForResult,
 * showErrorToast and the progress methods. The arrow buttons shift the kept Calendar pairs and
 * re-request. The filter icon swaps the list for the embedded choice fragment, whose confirm
 * returns as an EventBus event that sets qualityWallId and timeChoice, switches between the day
 * and month headers and re-requests.
 */
package com.solteno.view.mainPage.homePage.tablePage.stationWallTablePage;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.solteno.R;
import com.solteno.adapter.RvStationTableAdapter;
import com.solteno.base.BaseActivity;
import com.solteno.base.baseInterface.IBaseDataView;
import com.solteno.bean.EventBusBean;
import com.solteno.bean.StationTableBean;
import com.solteno.presenter.GetDataPresenter;
import com.solteno.tool.util.EventBusUtil;

import java.lang.reflect.Type;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

/**
 * @Description:        工位质量报表界面
 */
public class StationWallTableActivity extends BaseActivity implements View.OnClickListener, IBaseDataView {

    /**
     * Built with this activity as its view, so every request result comes back through the
     * IBaseDataView methods below.
     */
    private GetDataPresenter pGetData = new GetDataPresenter(this);
    private ProgressDialog mProgressDialog;
    /**
     * Filled with 3 and 4 in onCreate and sent unchanged with every request.
     */
    private List<Integer> statusList = new ArrayList<>();

    private RecyclerView mRecyclerView;
    private RvStationTableAdapter mAdapter;
    private View notDataView;
    private View loadingView;
    private View errorView;

    //数据请求所需参数
    private Integer qualityWallId;
    /**
     * 0 selects the day header and 1 the month header in onReceiveEvent. It starts at 0, so the
     * first request goes out as a daily one.
     */
    private Integer timeChoice = 0;
    /**
     * These Date fields are what onRequest sends. Each time a Calendar below moves, its getTime
     * must be copied here again, or the request carries the old range.
     */
    private Date mMonthDateBegin;
    private Date mMonthDateFinish;
    private Date mDayDateBegin;
    private Date mDayDateFinish;

    private ImageView mImageView_filter;

    private LinearLayout mLinearLayout_all;
    private RelativeLayout mRelativeLayout_fragment;
    /**
     * Created up front and added to rl_fragment in initBaseView, which keeps the container hidden
     * until the filter icon is tapped.
     */
    private StationWallTableChoiceFragment mStationWallTableChoiceFragment = new StationWallTableChoiceFragment();

    private RelativeLayout mRelativeLayout_titleMonth;
    private TextView mTextView_month;
    private ImageView mImageView_lastMonth;
    private ImageView mImageView_nextMonth;
    private RelativeLayout mRelativeLayout_titleDay;
    private TextView mTextView_title;
    private TextView mTextView_day;
    private ImageView mImageView_lastDay;
    private ImageView mImageView_nextDay;
    private SimpleDateFormat mSimpleDateFormat_month;
    private SimpleDateFormat mSimpleDateFormat_day;
    /**
     * Kept across clicks so the arrow buttons step from the date now shown rather than from today.
     */
    private Calendar mMonthCalendarBegin;
    private Calendar mMonthCalendarFinish;
    private Calendar mDayCalendarBegin;
    private Calendar mDayCalendarFinish;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_station_wall_table);
        //初始化UI变量
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        toolbar.setTitle("工位质量报表");
        setSupportActionBar(toolbar);
        mImageView_filter = (ImageView) findViewById(R.id.iv_filter);
        mLinearLayout_all = (LinearLayout) findViewById(R.id.ll_all);
        mRelativeLayout_fragment = (RelativeLayout) findViewById(R.id.rl_fragment);
        mRelativeLayout_titleMonth = (RelativeLayout) findViewById(R.id.rl_titleMonth);
        mRelativeLayout_titleDay = (RelativeLayout) findViewById(R.id.rl_titleDay);
        mTextView_month = (TextView) findViewById(R.id.tv_month);
        mTextView_day = (TextView) findViewById(R.id.tv_day);
        mTextView_title = (TextView) findViewById(R.id.tv_title);
        mImageView_lastMonth = (ImageView) findViewById(R.id.iv_lastMonth);
        mImageView_nextMonth = (ImageView) findViewById(R.id.iv_nextMonth);
        mImageView_lastDay = (ImageView) findViewById(R.id.iv_lastDay);
        mImageView_nextDay = (ImageView) findViewById(R.id.iv_nextDay);
        mRecyclerView = (RecyclerView) findViewById(R.id.rv);
        //设置监听器
        mImageView_filter.setOnClickListener(this);
        mImageView_lastMonth.setOnClickListener(this);
        mImageView_nextMonth.setOnClickListener(this);
        mImageView_lastDay.setOnClickListener(this);
        mImageView_nextDay.setOnClickListener(this);
        //初始化变量
        mProgressDialog = new ProgressDialog(this);
        // Dialog cannot be dismissed by the user, so it stays until hideProgress runs.
        mProgressDialog.setCancelable(false); // 点击屏幕、按返回键时均不能取消
        statusList.add(3);
        statusList.add(4);
        //以初始请求的参数初始化几个Date变量
        initTime();
        //初始化基础组件
        initBaseView();
        //初始化适配器
        initAdapter();
        //发起请求
        onRequest();
    }

    private void initTime() {
        //以这天的00:00:00为起点，以这天的23:59:59为终点
        mSimpleDateFormat_day = new SimpleDateFormat("yyyy年MM月dd日", Locale.CHINA);
        mDayCalendarBegin = Calendar.getInstance();
        mDayCalendarBegin.set(mDayCalendarBegin.get(Calendar.YEAR), mDayCalendarBegin.get(Calendar.MONTH), mDayCalendarBegin.get(Calendar.DAY_OF_MONTH), 0, 0, 0);
        mDayDateBegin = mDayCalendarBegin.getTime();
        mDayCalendarFinish = Calendar.getInstance();
        mDayCalendarFinish.set(mDayCalendarFinish.get(Calendar.YEAR), mDayCalendarFinish.get(Calendar.MONTH), mDayCalendarFinish.get(Calendar.DAY_OF_MONTH), 23, 59, 59);
        mDayDateFinish = mDayCalendarFinish.getTime();
        mTextView_day.setText(mSimpleDateFormat_day.format(mDayDateBegin)); //初始先使用调用该界面的时间
        //以这个月的1日00:00:00为起点，以这个月最后一天的23:59:59为终点
        mSimpleDateFormat_month = new SimpleDateFormat("yyyy年MM月", Locale.CHINA);
        mMonthCalendarBegin = Calendar.getInstance();
        mMonthCalendarBegin.set(mMonthCalendarBegin.get(Calendar.YEAR), mMonthCalendarBegin.get(Calendar.MONTH), 1, 0, 0, 0);
        mMonthDateBegin = mMonthCalendarBegin.getTime();
        mMonthCalendarFinish = Calendar.getInstance();
        mMonthCalendarFinish.set(mMonthCalendarFinish.get(Calendar.YEAR), mMonthCalendarFinish.get(Calendar.MONTH), 1, 23, 59, 59);
        // roll changes only the day field and wraps inside the same month, so day 1 minus one
        // becomes that month's last day. For example, 1 April becomes 30 April 23:59:59, not 31
        // March as add would give.
        mMonthCalendarFinish.roll(Calendar.DAY_OF_MONTH, -1);
        mMonthDateFinish = mMonthCalendarFinish.getTime();
        mTextView_month.setText(mSimpleDateFormat_month.format(mMonthDateBegin)); //初始先使用调用该界面的时间
    }

    /**
     * Registration here is what lets onReceiveEvent get the fragment's confirm event.
     */
    private void initBaseView() {
        //EventBus注册
        EventBusUtil.register(this);
        //加入一个choice fragment
        FragmentManager mFragmentManager = getSupportFragmentManager();
        FragmentTransaction mFragmentTransaction = mFragmentManager.beginTransaction();
        // After the activity is recreated, the FragmentManager restores the earlier fragment into
        // the container, so adding only when it is empty avoids stacking a second copy.
        if (mFragmentManager.findFragmentById(R.id.rl_fragment) == null) mFragmentTransaction.add(R.id.rl_fragment, mStationWallTableChoiceFragment);
        mFragmentTransaction.commit();
        mRelativeLayout_fragment.setVisibility(View.GONE);
        //组件初始化
        //数据异常view初始化
        loadingView = getLayoutInflater().inflate(R.layout.item_rv_loading, (ViewGroup) mRecyclerView.getParent(), false);
        notDataView = getLayoutInflater().inflate(R.layout.item_rv_nodata, (ViewGroup) mRecyclerView.getParent(), false);
        errorView = getLayoutInflater().inflate(R.layout.item_rv_error, (ViewGroup) mRecyclerView.getParent(), false);
        // Tapping the error view retries with the current filter and ranges.
        errorView.setOnClickListener(v -> onRequest());
    }

    private void initAdapter() {
        //初始化layoutManager
        LinearLayoutManager mLinearLayoutManager = new LinearLayoutManager(this);
        mRecyclerView.setLayoutManager(mLinearLayoutManager);
        //初始化adapter
        mAdapter = new RvStationTableAdapter(R.layout.item_rv_station_table, new ArrayList<StationTableBean>());
        mRecyclerView.setAdapter(mAdapter);
    }

    public void onRequest() {
        // Both the day and month ranges are always sent with timeChoice. qualityWallId stays null
        // until a wall is confirmed in the filter.
        pGetData.passStationTableForList(statusList, 1, timeChoice, qualityWallId, null, null, mDayDateBegin, mDayDateFinish, mMonthDateBegin, mMonthDateFinish);
    }

    @Override
    public void vDataForResult(String jsonStr, String reqCode) {
        // reqCode is not checked, since this screen sends only one kind of request. The JSON is
        // read as an array of StationTableBean.
        Gson gson = new GsonBuilder().create();
        //类型跟接口返回数据有关
        Type type = new TypeToken<List<StationTableBean>>() {
        }.getType();
        List<StationTableBean> values = gson.fromJson(jsonStr, type);
        // An empty array shows the no-data view in place of rows.
        if (values.size() == 0) {
            mAdapter.setEmptyView(notDataView);
            mAdapter.setNewInstance(null);
        } else {
            mAdapter.setNewInstance(values);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_filter: {
                // Toggles between the filter panel and the list with its header row, so only one
                // of them shows at a time.
                if (mRelativeLayout_fragment.getVisibility() == View.GONE) {
                    mRelativeLayout_fragment.setVisibility(View.VISIBLE);
                    mRecyclerView.setVisibility(View.GONE);
                    mLinearLayout_all.setVisibility(View.GONE);
                } else {
                    mRelativeLayout_fragment.setVisibility(View.GONE);
                    mRecyclerView.setVisibility(View.VISIBLE);
                    mLinearLayout_all.setVisibility(View.VISIBLE);
                }
                break;
            }
            case R.id.iv_lastMonth: {
                // The begin Calendar stays on day 1, so moving the month keeps it at the first of
                // the new month.
                mMonthCalendarBegin.add(Calendar.MONTH, -1);
                mMonthDateBegin = mMonthCalendarBegin.getTime();
                // Moving a 31 March finish back one month gives 28 or 29 February, because add
                // clamps the day. That is already the last day, and the line below keeps it so.
                mMonthCalendarFinish.add(Calendar.MONTH, -1);
                //终点保持为该月最后一天
                mMonthCalendarFinish.set(Calendar.DAY_OF_MONTH, mMonthCalendarFinish.getActualMaximum(Calendar.DAY_OF_MONTH));
                mMonthDateFinish = mMonthCalendarFinish.getTime();
                mTextView_month.setText(mSimpleDateFormat_month.format(mMonthDateBegin));
                onRequest();
                break;
            }
            case R.id.iv_nextMonth: {
                mMonthCalendarBegin.add(Calendar.MONTH, 1);
                mMonthDateBegin = mMonthCalendarBegin.getTime();
                // Moving a 28 February finish forward gives 28 March, so the line below is what
                // lifts it to 31 March.
                mMonthCalendarFinish.add(Calendar.MONTH, 1);
                //终点保持为该月最后一天
                mMonthCalendarFinish.set(Calendar.DAY_OF_MONTH, mMonthCalendarFinish.getActualMaximum(Calendar.DAY_OF_MONTH));
                mMonthDateFinish = mMonthCalendarFinish.getTime();
                mTextView_month.setText(mSimpleDateFormat_month.format(mMonthDateBegin));
                onRequest();
                break;
            }
            case R.id.iv_lastDay: {
                // Both ends move by one day, so the range stays 00:00:00 to 23:59:59 of a single
                // day. The month range is left untouched.
                mDayCalendarBegin.add(Calendar.DATE, -1);
                mDayDateBegin = mDayCalendarBegin.getTime();
                mDayCalendarFinish.add(Calendar.DATE, -1);
                mDayDateFinish = mDayCalendarFinish.getTime();
                mTextView_day.setText(mSimpleDateFormat_day.format(mDayDateBegin));
                onRequest();
                break;
            }
            case R.id.iv_nextDay: {
                mDayCalendarBegin.add(Calendar.DATE, 1);
                mDayDateBegin = mDayCalendarBegin.getTime();
                mDayCalendarFinish.add(Calendar.DATE, 1);
                mDayDateFinish = mDayCalendarFinish.getTime();
                mTextView_day.setText(mSimpleDateFormat_day.format(mDayDateBegin));
                onRequest();
                break;
            }
        }
    }

    @Override
    public void onReceiveEvent(EventBusBean mEventBusBean) {
        super.onReceiveEvent(mEventBusBean);
        if (mEventBusBean.getCode() == 1016) {
            HashMap<String, Object> data = (HashMap<String, Object>) mEventBusBean.getData();
            qualityWallId = (Integer) data.get("qualityWallId");
            timeChoice = (Integer) data.get("timeChoice");
        }
        mRelativeLayout_fragment.setVisibility(View.GONE);
        mRecyclerView.setVisibility(View.VISIBLE);
        mLinearLayout_all.setVisibility(View.VISIBLE);
        // A timeChoice other than 0 or 1 leaves both headers as they were.
        switch (timeChoice) {
            case 0: { //以“日”显示结果
                mRelativeLayout_titleDay.setVisibility(View.VISIBLE);
                mRelativeLayout_titleMonth.setVisibility(View.GONE);
                mTextView_title.setText("时间");
                break;
            }
            case 1: { //以“月”显示结果
                mRelativeLayout_titleDay.setVisibility(View.GONE);
                mRelativeLayout_titleMonth.setVisibility(View.VISIBLE);
                mTextView_title.setText("类型");
                break;
            }
        }
        // Clears the old rows so they do not show under the new filter while the request runs.
        mAdapter.setNewInstance(null);
        onRequest();
    }

    @Override
    public void showErrorToast(String errorMsg, String reqCode) {
        Toast.makeText(this, errorMsg, Toast.LENGTH_SHORT).show();
        // The error view replaces the empty view, and tapping it sends the request again.
        mAdapter.setEmptyView(errorView);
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
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        switch (item.getItemId()) {
            // The toolbar's up arrow closes the screen.
            case android.R.id.home:
                finish();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back first closes an open filter panel and only finishes the activity when the list is
        // already showing. Returning true stops the default back handling from also running.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            if (mRelativeLayout_fragment.getVisibility() == View.VISIBLE) {
                mRelativeLayout_fragment.setVisibility(View.GONE);
                mRecyclerView.setVisibility(View.VISIBLE);
                mLinearLayout_all.setVisibility(View.VISIBLE);
            } else {
                finish();
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
