/*
 * Shows a paged list of maintenance task records with a summary row of counts and rates, loaded
 * through a presenter that calls back into this activity. onCreate finds the views, computes the
 * preset date ranges in initTime, applies an optional device filter from the intent, then calls
 * initBaseView, initAdapter and onRequest in that order. A response arrives in vDataForResult,
 * which fills the summary and appends the page; a failure arrives in showErrorToast. The week,
 * last-week and month taps, the error view and an EventBus event with code 1016 each clear the
 * list and reset page to 1 before requesting again. The shared field page is advanced only by
 * vDataForResult, so load-more requests continue from the last successful page.
 */
package com.solteno.view.mainPage.homePage.recordPage.taskRecordPage;

import android.content.Intent;
import android.content.res.ColorStateList;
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

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.GsonBuilder;
import com.solteno.R;
import com.solteno.adapter.RvMaintainAdapter;
import com.solteno.base.BaseActivity;
import com.solteno.base.baseInterface.IBaseDataView;
import com.solteno.bean.EventBusBean;
import com.solteno.bean.PreventRecordBean;
import com.solteno.presenter.GetDataPresenter;
import com.solteno.tool.key.KpiKey;
import com.solteno.tool.util.EventBusUtil;
import com.solteno.view.mainPage.workPage.taskPage.TaskDataActivity;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

/**
 * @ClassName TaskRecordActivity
 * @Description 维护计划列表
 */
public class TaskRecordActivity extends BaseActivity implements View.OnClickListener, IBaseDataView {

    private RecyclerView mRecyclerView;
    private RvMaintainAdapter mAdapter;
    private RelativeLayout mRelativeLayout_fragment;
    private LinearLayout mLinearLayout_time, mLinearLayout_bottom;

    private ImageView mImageView_filter;
    private TextView mTextView_week, mTextView_lastWeek, mTextView_month;
    private TextView mTextView_all, mTextView_conduct, mTextView_finish, mTextView_overTime, mTextView_rate, mTextView_result;

    private ColorStateList mRateColors;

    private View loadingView;
    private View errorView;
    private View notDataView;
    /**
     * One-based page number sent with every request; vDataForResult advances it after every
     * response except an empty first page.
     */
    private int page = 1;
    /**
     * Page size sent with every request.
     */
    private int limit = 40;

    private Date mDateWeekBegin;
    private Date mDateWeekEnd;
    private Date mDateLastWeekBegin;
    private Date mDateLastWeekEnd;
    private Date mDateMonthBegin;
    private Date mDateMonthEnd;
    /**
     * mDateBegin and mDateFinish hold the range that onRequest actually sends; either may be null
     * after a device_id intent or after a filter event that carries no dates.
     */
    private Date mDateBegin;
    private Date mDateFinish;

    /**
     * Filled with 0 and 1 in onCreate and never changed afterwards, so every request sends those
     * two state codes.
     */
    private List<Integer> mStateList = new ArrayList<>();
    //查询实参
    private Integer deviceTypeId;
    /**
     * Holds at most one id, taken from the intent or from a filter event's deviceId; each 1016
     * event clears it first.
     */
    private List<Integer> mDeviceIdList = new ArrayList<>();
    private Integer receivePersonId;
    /**
     * Set to 1 when the filter event's isOverTime flag is true, otherwise null.
     */
    private Integer isOverTimeId;
    private Integer isSuccessfulId;
    /**
     * 设备ID
     */
    private Integer deviceId;

    /**
     * Created together with the activity; initBaseView adds it only when the container holds no
     * fragment yet.
     */
    private TaskRecordChoiceFragment mTaskRecordChoiceFragment = new TaskRecordChoiceFragment();

    /**
     * The presenter is given this activity as its view, so results come back through
     * vDataForResult or showErrorToast.
     */
    private GetDataPresenter pGetData = new GetDataPresenter(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_task_record);
        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle("维护保养记录");
        setSupportActionBar(toolbar);

        mImageView_filter = findViewById(R.id.iv_filter);
        /*筛选*/
        mRelativeLayout_fragment = findViewById(R.id.rl_fragment);

        mLinearLayout_time = findViewById(R.id.ll_time);
        mTextView_week = findViewById(R.id.tv_week);
        mTextView_lastWeek = findViewById(R.id.tv_lastWeek);
        mTextView_month = findViewById(R.id.tv_month);

        mLinearLayout_bottom = findViewById(R.id.ll_bottom);
        mTextView_all = findViewById(R.id.tv_all);
        mTextView_conduct = findViewById(R.id.tv_conduct);
        mTextView_finish = findViewById(R.id.tv_finish);
        mTextView_overTime = findViewById(R.id.tv_overTime);
        mTextView_rate = findViewById(R.id.tv_rate);
        // Saves the original colors so vDataForResult can restore them after marking the rate red.
        mRateColors = mTextView_rate.getTextColors();
        mTextView_result = findViewById(R.id.tv_result);

        mRecyclerView = findViewById(R.id.rv);

        //添加点击事件
        mImageView_filter.setOnClickListener(this);
        mTextView_week.setOnClickListener(this);
        mTextView_lastWeek.setOnClickListener(this);
        mTextView_month.setOnClickListener(this);

        mStateList.add(0);
        mStateList.add(1);
        //获取传递过来的值
        Intent intent = getIntent();
        // An incoming device_id clears the default range set by initTime, so no date range is sent
        // and the list covers every date for that one device. Zero counts as absent, so a device
        // id of 0 is never used as a filter.
        int data = intent.getIntExtra("device_id", 0);//如果没拿到值，则返回0
        // Runs before the device check so the device branch's null dates override the 30-day
        // default that initTime sets.
        initTime();
        if (data != 0) {
            mDeviceIdList.add(data);
            // deviceTypeId becomes 0 here rather than staying null, so a value is sent with the
            // request.
            deviceTypeId = 0;
            mDateBegin = null;
            mDateFinish = null;
        }

        // Must precede onRequest: onRequest uses loadingView, inflated in initBaseView, and
        // mAdapter, created in initAdapter.
        initBaseView();

        initAdapter();

        onRequest();

    }

    /**
     * 初始化时间
     */
    private void initTime() {

        //本周开始日期
        Calendar calendarWeekBegin = Calendar.getInstance(Locale.CHINA);
        // The first day of the week is set to Monday before DAY_OF_WEEK is set, so the day is
        // resolved within a week that starts on Monday.
        calendarWeekBegin.setFirstDayOfWeek(Calendar.MONDAY);
        calendarWeekBegin.set(Calendar.DAY_OF_WEEK, Calendar.MONDAY);
        // The six-argument set replaces only year through second; MILLISECOND keeps the value read
        // by getInstance.
        calendarWeekBegin.set(calendarWeekBegin.get(Calendar.YEAR)
                , calendarWeekBegin.get(Calendar.MONTH)
                , calendarWeekBegin.get(Calendar.DAY_OF_MONTH)
                , 0, 0, 0);
        mDateWeekBegin = calendarWeekBegin.getTime();

        //本周结束日期
        Calendar calendarWeekEnd = Calendar.getInstance(Locale.CHINA);
        calendarWeekEnd.setFirstDayOfWeek(Calendar.MONDAY);
        // The end of this week is the Sunday of the same Monday-start week, at 23:59:59.
        calendarWeekEnd.set(Calendar.DAY_OF_WEEK, Calendar.SUNDAY);
        calendarWeekEnd.set(calendarWeekEnd.get(Calendar.YEAR)
                , calendarWeekEnd.get(Calendar.MONTH)
                , calendarWeekEnd.get(Calendar.DAY_OF_MONTH)
                , 23, 59, 59);
        mDateWeekEnd = calendarWeekEnd.getTime();

        //上周开始日期
        Calendar calendarLastBegin = Calendar.getInstance(Locale.CHINA);
        calendarLastBegin.setFirstDayOfWeek(Calendar.MONDAY);
        calendarLastBegin.set(Calendar.DAY_OF_WEEK, Calendar.MONDAY);
        // Going back seven days from this week's Monday gives last week's Monday; for example, if
        // this week starts on the 15th, last week starts on the 8th.
        calendarLastBegin.add(Calendar.DAY_OF_MONTH, -7);
        calendarLastBegin.set(calendarLastBegin.get(Calendar.YEAR)
                , calendarLastBegin.get(Calendar.MONTH)
                , calendarLastBegin.get(Calendar.DAY_OF_MONTH)
                , 0, 0, 0);
        mDateLastWeekBegin = calendarLastBegin.getTime();

        //上周结束日期
        Calendar calendarLastEnd = Calendar.getInstance(Locale.CHINA);
        calendarLastEnd.setFirstDayOfWeek(Calendar.MONDAY);
        calendarLastEnd.set(Calendar.DAY_OF_WEEK, Calendar.SUNDAY);
        calendarLastEnd.add(Calendar.DAY_OF_MONTH, -7);
        calendarLastEnd.set(calendarLastEnd.get(Calendar.YEAR)
                , calendarLastEnd.get(Calendar.MONTH)
                , calendarLastEnd.get(Calendar.DAY_OF_MONTH)
                , 23, 59, 59);
        mDateLastWeekEnd = calendarLastEnd.getTime();

        //本月开始时间
        Calendar ca = Calendar.getInstance();
        //获取当前月第一天：
        ca.add(Calendar.MONTH, 0);
        // Day 1 of the current month, with its time then cleared to midnight, is the start of the
        // month range.
        ca.set(Calendar.DAY_OF_MONTH, 1);
        ca.set(ca.get(Calendar.YEAR)
                , ca.get(Calendar.MONTH)
                , ca.get(Calendar.DAY_OF_MONTH)
                , 0, 0, 0);
        mDateMonthBegin = ca.getTime();
        //获取当前月最后一天
        Calendar ca_ = Calendar.getInstance();
        // getActualMaximum returns the real length of the current month, for example 28 or 29 in
        // February and 31 in January.
        ca_.set(Calendar.DAY_OF_MONTH, ca_.getActualMaximum(Calendar.DAY_OF_MONTH));
        ca_.set(ca_.get(Calendar.YEAR)
                , ca_.get(Calendar.MONTH)
                , ca_.get(Calendar.DAY_OF_MONTH)
                , 23, 59, 59);
        mDateMonthEnd = ca_.getTime();

        //今天结束时间
        Calendar calendar = Calendar.getInstance();
        calendar.set(calendar.get(Calendar.YEAR)
                , calendar.get(Calendar.MONTH)
                , calendar.get(Calendar.DAY_OF_MONTH)
                , 23, 59, 59);
        // The default range ends at 23:59:59 today.
        mDateFinish = calendar.getTime();

        //30天前开始时间
        Calendar calendar_ = Calendar.getInstance();
        calendar_.set(calendar_.get(Calendar.YEAR)
                , calendar_.get(Calendar.MONTH)
                , calendar_.get(Calendar.DAY_OF_MONTH)
                , 0, 0, 0);
        // Midnight is set before 30 days are subtracted, so on June 30 the default range runs from
        // May 31 00:00:00 to June 30 23:59:59, which is 31 calendar days.
        calendar_.add(Calendar.DAY_OF_MONTH, -30);
        mDateBegin = calendar_.getTime();

    }

    /**
     * 初始化View
     */
    private void initBaseView() {
        // Registers with EventBus so that onReceiveEvent gets posted events, including the 1016
        // filter result.
        EventBusUtil.register(this);
        //加载Fragment
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // The container is checked first so that a fragment the manager has already restored into
        // rl_fragment is not joined by a second one.
        if (fragmentManager.findFragmentById(R.id.rl_fragment) == null) transaction.add(R.id.rl_fragment, mTaskRecordChoiceFragment);
        transaction.commit();
        // The filter panel starts hidden; only the filter icon, the back key and a 1016 event
        // change its visibility.
        mRelativeLayout_fragment.setVisibility(View.GONE);

        // Inflated against the RecyclerView's parent for layout params but not attached; these
        // views serve as the adapter's empty views.
        loadingView = getLayoutInflater().inflate(R.layout.item_rv_loading, (ViewGroup) mRecyclerView.getParent(), false);
        notDataView = getLayoutInflater().inflate(R.layout.item_rv_nodata, (ViewGroup) mRecyclerView.getParent(), false);
        errorView = getLayoutInflater().inflate(R.layout.item_rv_error, (ViewGroup) mRecyclerView.getParent(), false);
        // Tapping the error view restarts loading from the first page.
        errorView.setOnClickListener(view -> {
            page = 1;
            onRequest();
        });
    }

    private void initAdapter() {
        //创建LinearLayoutManager 对象
        LinearLayoutManager mLinearLayoutManager = new LinearLayoutManager(this);
        //设置RecyclerView 布局
        mRecyclerView.setLayoutManager(mLinearLayoutManager);
        // The adapter starts with an empty list; vDataForResult fills it.
        mAdapter = new RvMaintainAdapter(R.layout.item_rv_task, new ArrayList<>());
        // Load-more calls onRequest with page already advanced by the previous response, so the
        // next page is fetched.
        mAdapter.getLoadMoreModule().setOnLoadMoreListener(this::onRequest);
        //设置Adapter
        mRecyclerView.setAdapter(mAdapter);
    }

    private void onRequest() {
        // The loading view is set as the empty view before every request and is replaced later by
        // the no-data or error view.
        mAdapter.setEmptyView(loadingView);
        //请求数据
        pGetData.passTaskRecordForList(page, limit
                , mStateList
                , receivePersonId
                , deviceTypeId
                , mDeviceIdList
                , isOverTimeId
                , isSuccessfulId
                , mDateBegin
                , mDateFinish);
    }

    /**
     * 返回数据
     *
     * @param jsonData json数据
     * @param type     请求类型
     */
    @Override
    public void vDataForResult(String jsonData, String type) {
        // The whole response, summary figures and list alike, is parsed into one bean.
        PreventRecordBean mPreventRecordBean = new GsonBuilder().create().fromJson(jsonData, PreventRecordBean.class);

        String all = String.valueOf(mPreventRecordBean.getParameter().getCountNumber());
        mTextView_all.setText(all);
        String conduct = String.valueOf(mPreventRecordBean.getParameter().getExecuting());
        mTextView_conduct.setText(conduct);
        String finish = String.valueOf(mPreventRecordBean.getParameter().getClosed());
        mTextView_finish.setText(finish);
        String over = String.valueOf(mPreventRecordBean.getParameter().getExceed());
        mTextView_overTime.setText(over);
        // Punctuality is scaled by 100 and printed with one decimal, so 0.956 is shown as 95.6%.
        String rate = String.format("%.1f", mPreventRecordBean.getParameter().getPunctuality() * 100) + "%";
        mTextView_rate.setText(rate);
        String result = String.format("%.1f", mPreventRecordBean.getParameter().getComplete() * 100) + "%";
        mTextView_result.setText(result);
        // The comparison uses the same value scaled to percent, so KpiKey.TASK is read on a 0–100
        // scale; a punctuality of 0.85 becomes 85 and is shown red when 85 is below it.
        if (mPreventRecordBean.getParameter().getPunctuality() * 100 < KpiKey.TASK) {
            mTextView_rate.setTextColor(getResources().getColor(R.color.text_red));
        } else {
            // The original colors must be restored here because an earlier response may have
            // turned the text red.
            mTextView_rate.setTextColor(mRateColors);
        }

        mPreventRecordBean.getTotalPage();
        //当前返回条数
        int count = mPreventRecordBean.getList().size();
        // Only an empty first page shows the no-data view. Otherwise page is advanced: if page 1
        // returns 40 items, page becomes 2; if page 2 then returns none, page becomes 3 and
        // load-more is ended.
        if (page == 1 && count == 0) {
            mAdapter.setEmptyView(notDataView);
            mAdapter.setNewInstance(null);
        } else {
            page++;
            if (mPreventRecordBean.getList().isEmpty()) {
                mAdapter.getLoadMoreModule().loadMoreEnd();
            } else {
                mAdapter.addData(mPreventRecordBean.getList());
                mAdapter.getLoadMoreModule().loadMoreComplete();
            }
        }
        // The listener is set again on every response; it opens TaskDataActivity with the tapped
        // item's id under "taskId".
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            Intent intent = new Intent();
            intent.putExtra("taskId", mAdapter.getData().get(position).getId());
            intent.setClass(TaskRecordActivity.this, TaskDataActivity.class);
            startActivity(intent);
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // The filter panel and the list, bottom bar and time bar are toggled together, so only
            // one of the two groups is visible at a time.
            case R.id.iv_filter:
                /*点击筛选*/
                if (mRelativeLayout_fragment.getVisibility() == View.GONE) {
                    mRelativeLayout_fragment.setVisibility(View.VISIBLE);
                    mRecyclerView.setVisibility(View.GONE);
                    mLinearLayout_bottom.setVisibility(View.GONE);
                    mLinearLayout_time.setVisibility(View.GONE);
                } else {
                    mRelativeLayout_fragment.setVisibility(View.GONE);
                    mRecyclerView.setVisibility(View.VISIBLE);
                    mLinearLayout_bottom.setVisibility(View.VISIBLE);
                    mLinearLayout_time.setVisibility(View.VISIBLE);
                }

                break;
            // Each preset swaps only the date range and keeps the other filters, then clears the
            // list and restarts from page 1.
            case R.id.tv_week:
                mDateBegin = mDateWeekBegin;
                mDateFinish = mDateWeekEnd;
                mAdapter.setNewInstance(null);
                page = 1;
                onRequest();
                break;
            case R.id.tv_lastWeek:
                mDateBegin = mDateLastWeekBegin;
                mDateFinish = mDateLastWeekEnd;
                mAdapter.setNewInstance(null);
                page = 1;
                onRequest();
                break;
            case R.id.tv_month:
                mDateBegin = mDateMonthBegin;
                mDateFinish = mDateMonthEnd;
                mAdapter.setNewInstance(null);
                page = 1;
                onRequest();
                break;
        }
    }

    /**
     * EventBus回调
     *
     * @param mEventBusBean
     */
    @Override
    public void onReceiveEvent(EventBusBean mEventBusBean) {
        super.onReceiveEvent(mEventBusBean);
        int code = mEventBusBean.getCode();
        // Only code 1016 is handled here; every other code goes to the superclass alone.
        if (code == 1016) {
            /*刷新*/
            mDeviceIdList.clear();
            // The map must contain "isOverTime": casting a missing value to boolean unboxes null
            // and throws a NullPointerException.
            HashMap<String, Object> data = (HashMap<String, Object>) mEventBusBean.getData();
            receivePersonId = (Integer) data.get("receivePersonId");
            deviceTypeId = (Integer) data.get("deviceTypeId");
            deviceId = (Integer) data.get("deviceId");
            boolean isOverTimeBool = (boolean) data.get("isOverTime");
            isSuccessfulId = (Integer) data.get("isSuccessfulId");
            mDateBegin = (Date) data.get("timeBegin");
            mDateFinish = (Date) data.get("timeFinish");

            if (deviceId != null) {
                mDeviceIdList.add(deviceId);
            }

            // The plain icon is shown only when the person, type, overtime, success and both dates
            // are all unset; otherwise the icon marks an active filter.
            if (receivePersonId == null && deviceTypeId == null && !isOverTimeBool && isSuccessfulId == null && mDateBegin == null && mDateFinish == null) {
                mImageView_filter.setImageResource(R.mipmap.ic_filter);//切换筛选图标

            } else {
                mImageView_filter.setImageResource(R.mipmap.ic_filter_choice);//切换筛选图标
            }

            if (isOverTimeBool) {
                // The boolean flag is converted here to the Integer form that the request takes.
                isOverTimeId = 1;
            } else {
                isOverTimeId = null;
            }

            // Closes the filter panel and brings back the list, just as the back key does.
            mRelativeLayout_fragment.setVisibility(View.GONE);
            mRecyclerView.setVisibility(View.VISIBLE);
            mLinearLayout_bottom.setVisibility(View.VISIBLE);
            mLinearLayout_time.setVisibility(View.VISIBLE);

            // Resets page and clears the list before the request, so the response replaces the old
            // rows instead of being appended.
            page = 1;
            mAdapter.setNewInstance(null);
            onRequest();
        }

    }

    /**
     * Left empty; the loading state is shown by the loadingView that onRequest sets.
     */
    @Override
    public void showProgress(String message) {
    }

    @Override
    public void hideProgress() {
    }

    @Override
    public void showErrorToast(String message, String method) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
        // Page is not advanced on failure, so a retry asks for the same page: on page 1 the
        // tappable error view is shown, and on later pages load-more is marked as failed.
        if (page == 1) {
            mAdapter.setEmptyView(errorView);
        } else {
            mAdapter.getLoadMoreModule().loadMoreFail();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // 要确保按返回箭头后有返回效果，下面的代码是必须的
        switch (item.getItemId()) {
            // The toolbar's home arrow closes the activity.
            case android.R.id.home:
                finish();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            //点击返回true，执行其他操作，false不执行其他操作，返回上一层
            if (event.getAction() == KeyEvent.ACTION_DOWN) {
                // Back first closes an open filter panel and only finishes the activity when the
                // panel is hidden; returning true consumes the key press.
                if (mRelativeLayout_fragment.getVisibility() == View.VISIBLE) {
                    mRelativeLayout_fragment.setVisibility(View.GONE);
                    mRecyclerView.setVisibility(View.VISIBLE);
                    mLinearLayout_bottom.setVisibility(View.VISIBLE);
                    mLinearLayout_time.setVisibility(View.VISIBLE);
                } else {
                    finish();
                }

                return true;
            } else {
                return super.onKeyDown(keyCode, event);
            }
        }
        return super.onKeyDown(keyCode, event);
    }

}
