/*
 * Lists downtime records page by page with their total count and total time, filtered by state
 * codes, devices, region, type, person, branch value and a date range. onCreate sets all states
 * and a default date range, or a device-only filter when started with a "device_id" extra. It then
 * embeds the filter fragment and sends the first request through the presenter. The filter
 * fragment reports its choices as an EventBus event with code 1016, and the today and yesterday
 * buttons swap the date range; both reset page to 1, clear the list and request again.
 * vDataForResult fills the totals, appends rows and sends item taps to one of two detail screens
 * by event type, while showErrorToast uses page to choose between the error view and a failed
 * load-more footer.
 */
package com.solteno.view.mainPage.homePage.recordPage.helpTimeRecordPage;

import android.content.Intent;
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
import com.solteno.adapter.RvHelpTimeAdapter;
import com.solteno.base.BaseActivity;
import com.solteno.base.baseInterface.IBaseDataView;
import com.solteno.bean.EventBusBean;
import com.solteno.bean.WorkConductItemBean;
import com.solteno.presenter.GetDataPresenter;
import com.solteno.tool.util.EventBusUtil;
import com.solteno.view.mainPage.workPage.helpPage.HelpDataActivity;
import com.solteno.view.mainPage.workPage.timePage.TimeDataActivity;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

/**
 * 停机记录界面
 */

public class HelpTimeRecordActivity extends BaseActivity implements View.OnClickListener, IBaseDataView {
//----------------------- 控件 ------------------------

    private LinearLayout mLinearLayout_bottom;
    /**
     * Today and yesterday work as quick date filters; the other two show totals taken from each
     * response.
     */
    private TextView mTextView_today,
            mTextView_yesterday,
            mTextView_allFrequency,
            mTextView_allTime;
    private ImageView mImageView_filter;
    /**
     * Holds the filter fragment; while it is visible the list and bottom bar are hidden, and the
     * other way round.
     */
    private RelativeLayout mRelativeLayout_fragment;

    private RecyclerView mRecyclerView;
    private FragmentManager fragmentManager;
    private FragmentTransaction mFragmentTransaction;
    private RvHelpTimeAdapter mAdapter;

    /**
     * Placeholders used as the adapter's empty view for loading, no results and a failed first
     * page.
     */
    private View
            loadingView,  //刷新显示的View
            notDataView, //无数据显示的View
            errorView;    //网络错误的View

    //-------------------------传递参数 ----------------------
    private int page = 1;
    /**
     * Number of rows asked for per page.
     */
    private int limit = 40;

    /**
     * State codes sent with every request; it starts with all eight codes and is rebuilt from the
     * three filter flags on each filter event.
     */
    private List<Integer> mStateList = new ArrayList<>();
    /**
     * These lists start empty and are replaced by copies on each filter event; a launch device id
     * is added to mDeviceIdList.
     */
    private ArrayList<Integer> mDeviceIdList = new ArrayList<>();
    private ArrayList<Integer> mTypeIdList = new ArrayList<>();
    private ArrayList<Integer> mDeviceChildIdList = new ArrayList<>();
    private String branchValue;
    /**
     * These stay null until a filter event sets them.
     */
    private Integer regionId, personId;
    //----------------------------接收参数-----------------
    private Date mDateTodayBegin,
            mDateTodayFinish,
            mDateYesterdayBegin,
            mDateYesterdayFinish,
            mDateBegin,
            mDateFinish;


    //---------------调用相关的fragment-----------------
    private HelpTimeRecordChoiceFragment mEventRecordChoiceFragment = new HelpTimeRecordChoiceFragment();
    /**
     * The presenter reports back through vDataForResult and showErrorToast on this activity.
     */
    private GetDataPresenter pGetData = new GetDataPresenter(this);


    //---------------加载View--------------------
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_help_time_record);

        //-----工具栏------
        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle("停机记录");
        setSupportActionBar(toolbar);

        //----------初始控件---------
        mImageView_filter = findViewById(R.id.iv_filter);
        mRelativeLayout_fragment = findViewById(R.id.rl_fragment);
        mLinearLayout_bottom = findViewById(R.id.ll_bottom);

        mTextView_today = findViewById(R.id.tv_today);
        mTextView_yesterday = findViewById(R.id.tv_yesterday);
        mTextView_allFrequency = findViewById(R.id.tv_allFrequency);
        mTextView_allTime = findViewById(R.id.tv_allTime);

        mRecyclerView = findViewById(R.id.rv);

        //---------初始化监听器-------------
        mImageView_filter.setOnClickListener(this);
        mTextView_today.setOnClickListener(this);
        mTextView_yesterday.setOnClickListener(this);

        //---------初始化----------
        init();

        // A missing extra gives 0, which keeps the default filters.
        Intent intent = getIntent();
        int params = intent.getIntExtra("device_id", 0);
        // A device id removes the default date range. initTime still runs first, so the today and
        // yesterday buttons send their own day's dates.
        initTime();
        if (params != 0) {
            mDeviceIdList.add(params);
            mDateBegin = null;
            mDateFinish = null;
        }
        initBaseView();
        initAdapter();

        // onRequest needs loadingView from initBaseView and mAdapter from initAdapter, so it runs
        // only after both.
        onRequest();
    }


    /*----------------------------初始化状态列表------------------
     * 默认包含全部状态
     * 进行中（0,2,3,4,5,8）
     * 完结（1）
     * 上报（7）
     * */
    private void init() {
        mStateList.add(0);
        mStateList.add(1);
        mStateList.add(2);
        mStateList.add(3);
        mStateList.add(4);
        mStateList.add(5);
        mStateList.add(7);
        mStateList.add(8);
    }

    /*-------------------------初始化时间节点-----------------------
     * 今日、昨日的时间段，以及默认的近30天范围 */
    private void initTime() {

        //今天结束时间
        Calendar todayFinish = Calendar.getInstance();
        // The end of today is 23:59:59; stepping the same calendar back one day gives the end of
        // yesterday.
        todayFinish.set(todayFinish.get(Calendar.YEAR), todayFinish.get(Calendar.MONTH), todayFinish.get(Calendar.DAY_OF_MONTH), 23, 59, 59);
        mDateTodayFinish = todayFinish.getTime();
        //昨天结束时间
        todayFinish.add(Calendar.DATE, -1);
        mDateYesterdayFinish = todayFinish.getTime();
        //今天开始时间
        Calendar todayBegin = Calendar.getInstance();
        todayBegin.set(todayBegin.get(Calendar.YEAR), todayBegin.get(Calendar.MONTH), todayBegin.get(Calendar.DAY_OF_MONTH), 0, 0, 0);
        mDateTodayBegin = todayBegin.getTime();
        //昨天开始时间
        todayBegin.add(Calendar.DATE, -1);
        mDateYesterdayBegin = todayBegin.getTime();
        //结束时间为今天结束时间
        mDateFinish = mDateTodayFinish;

        //开始时间为30天前
        Calendar now = Calendar.getInstance();
        // Example: opened on day D, the default range runs from 00:00:00 of D-30 to 23:59:59 of D,
        // which is 31 calendar days counting today. These bounds are computed only in onCreate.
        now.set(now.get(Calendar.YEAR), now.get(Calendar.MONTH), now.get(Calendar.DAY_OF_MONTH), 0, 0, 0);
        now.add(Calendar.DATE, -30);
        mDateBegin = now.getTime();

    }


    /* ----------------------------初始化控件--------------------------
    loadingView：加载页面
    notDataView：无数据页面
    errorView：加载错误页面
       */
    private void initBaseView() {
        //注册EventBus，并加载筛选fragment
        EventBusUtil.register(this);

        fragmentManager = getSupportFragmentManager();
        mFragmentTransaction = fragmentManager.beginTransaction();
        // The fragment is added only when the container is empty, so a fragment already restored
        // there after recreation is not added a second time.
        if (fragmentManager.findFragmentById(R.id.rl_fragment) == null) {
            mFragmentTransaction.add(R.id.rl_fragment, mEventRecordChoiceFragment);
        }

        mFragmentTransaction.commit();
        // The panel starts hidden so the list shows first; the filter icon toggles it.
        mRelativeLayout_fragment.setVisibility(View.GONE);

        //刷新显示
        loadingView = getLayoutInflater().inflate(R.layout.item_rv_loading, (ViewGroup) mRecyclerView.getParent(), false);
        //无数据显示
        notDataView = getLayoutInflater().inflate(R.layout.item_rv_nodata, (ViewGroup) mRecyclerView.getParent(), false);
        //网络错误显示
        errorView = getLayoutInflater().inflate(R.layout.item_rv_error, (ViewGroup) mRecyclerView.getParent(), false);
        // Retry keeps the same page, still 1 after a failed first load.
        errorView.setOnClickListener(v -> onRequest());
    }

    /**
     * 建立RecycleView 框
     */
    private void initAdapter() {
        // The adapter starts with the list of an empty bean; rows arrive later through
        // vDataForResult.
        WorkConductItemBean mData = new WorkConductItemBean();

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        mRecyclerView.setLayoutManager(linearLayoutManager);
        mAdapter = new RvHelpTimeAdapter(R.layout.item_rv_help_time, mData.getList());
        // Load-more calls onRequest with the page already advanced by the last success.
        mAdapter.getLoadMoreModule().setOnLoadMoreListener(this::onRequest);
        mRecyclerView.setAdapter(mAdapter);
    }


    /**
     * 接收所需要的参数进行申请
     */
    private void onRequest() {
        mAdapter.setEmptyView(loadingView);
        // The leading false and every current filter field go to the presenter as they are, and
        // page is the next page to fetch.
        pGetData.passHelpTimeForList(false, page, limit, mStateList, mDeviceIdList, mDeviceChildIdList, regionId, mTypeIdList,
                personId, mDateBegin, mDateFinish, branchValue);
    }


    //----------申请的回调函数-----------
    @Override
    public void vDataForResult(String data, String type) {
        WorkConductItemBean mData = new GsonBuilder().create().fromJson(data, WorkConductItemBean.class);

        String allFrequency = String.valueOf(mData.getParameter().getTotal());
        mTextView_allFrequency.setText(allFrequency);

        String allTime = String.valueOf(mData.getParameter().getUseTime());
        mTextView_allTime.setText(allTime);

        //返回页面
        if (mData.getTotalPage() == 0) {
            // Zero pages means nothing matches: the list is cleared, the no-data view is shown and
            // page stays unchanged.
            mAdapter.setEmptyView(notDataView);
            mAdapter.setNewInstance(null);
        } else {
            // After page 1 loads, page becomes 2 for the next load-more; an empty page past the
            // end stops load-more.
            page++;
            if (mData.getList().isEmpty()) {
                mAdapter.getLoadMoreModule().loadMoreEnd();
            } else {
                mAdapter.addData(mData.getList());
                mAdapter.getLoadMoreModule().loadMoreComplete();
            }
            // The listener is set again after each result with pages, replacing the previous one,
            // and it reads the tapped row from the adapter's data at tap time.
            mAdapter.setOnItemClickListener((adapter, view, position) -> {
                int eventType = mAdapter.getData().get(position).getEventType();
                // Event types above 3 other than 12 and 13 open TimeDataActivity, so type 5 opens
                // the time details while 2, 12 or 13 open HelpDataActivity; both screens receive
                // relevanceId and eventType.
                if ((eventType > 3) && (eventType != 12) && (eventType != 13)) {
                    Intent intent = new Intent();
                    intent.putExtra("relevanceId", mAdapter.getData().get(position).getRelevanceId());
                    intent.putExtra("eventType", mAdapter.getData().get(position).getEventType());
                    intent.setClass(HelpTimeRecordActivity.this, TimeDataActivity.class);
                    startActivity(intent);
                } else {
                    Intent intent = new Intent();
                    intent.putExtra("relevanceId", mAdapter.getData().get(position).getRelevanceId());
                    intent.putExtra("eventType", mAdapter.getData().get(position).getEventType());
                    intent.setClass(HelpTimeRecordActivity.this, HelpDataActivity.class);
                    startActivity(intent);
                }

            });
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        //--------------筛选框---------------------
        if (id == R.id.iv_filter) {
            // Toggles between the filter panel and the list with its bottom bar.
            if (mRelativeLayout_fragment.getVisibility() == View.GONE) {
                mRelativeLayout_fragment.setVisibility(View.VISIBLE);
                mRecyclerView.setVisibility(View.GONE);
                mLinearLayout_bottom.setVisibility(View.GONE);
            } else {
                mRelativeLayout_fragment.setVisibility(View.GONE);
                mRecyclerView.setVisibility(View.VISIBLE);
                mLinearLayout_bottom.setVisibility(View.VISIBLE);
            }


        } else if (id == R.id.tv_today) {
            // Today's bounds were fixed in initTime, so they stay on the day the screen was
            // opened; resetting page and clearing the adapter makes the results replace the list.
            mDateBegin = mDateTodayBegin;
            mDateFinish = mDateTodayFinish;
            page = 1;
            mAdapter.setNewInstance(null);
            onRequest();

        } else if (id == R.id.tv_yesterday) {
            mDateBegin = mDateYesterdayBegin;
            mDateFinish = mDateYesterdayFinish;
            page = 1;
            mAdapter.setNewInstance(null);
            onRequest();
        }
    }


    /* ------------------------提供刷新的方法------------------------
    被Eventbus所调用*/
    @Override
    public void onReceiveEvent(EventBusBean mEventBusBean) {
        // The base class handles the event first.
        super.onReceiveEvent(mEventBusBean);
        if (mEventBusBean.getCode() == 1016) {
            HashMap<String, Object> hashMap = (HashMap<String, Object>) mEventBusBean.getData();
            // The copies give the activity lists of its own; the event must carry all three lists
            // and the three flags, since copying a null list or unboxing a missing flag throws.
            mDeviceIdList = new ArrayList<>((ArrayList<Integer>) hashMap.get("mDeviceIdList"));
            mDeviceChildIdList = new ArrayList<>((ArrayList<Integer>) hashMap.get("mDeviceChildIdList"));
            regionId = (Integer) hashMap.get("regionId");
            mTypeIdList = new ArrayList<>((ArrayList<Integer>) hashMap.get("mTypeIdList"));

            boolean isConduct = (boolean) hashMap.get("isConduct");
            boolean isFinish = (boolean) hashMap.get("isFinish");
            boolean isReport = (boolean) hashMap.get("isReport");
            personId = (Integer) hashMap.get("personId");
            branchValue = (String) hashMap.get("branchValue");

            mDateBegin = (Date) hashMap.get("timeBegin");
            mDateFinish = (Date) hashMap.get("timeFinish");

            mStateList.clear();
            // With no flag set, all eight states are requested as in init; otherwise the chosen
            // groups are combined, so isFinish with isReport gives [1, 7].
            if ((!isConduct) && (!isFinish) && (!isReport)) {
                mStateList.add(0);
                mStateList.add(1);
                mStateList.add(2);
                mStateList.add(3);
                mStateList.add(4);
                mStateList.add(5);
                mStateList.add(7);
                mStateList.add(8);
            } else {
                if (isConduct) {
                    mStateList.add(0);
                    mStateList.add(2);
                    mStateList.add(3);
                    mStateList.add(4);
                    mStateList.add(5);
                    mStateList.add(8);
                }
                if (isFinish) {
                    mStateList.add(1);
                }
                if (isReport) {
                    mStateList.add(7);
                }
            }
            // The plain icon shows only when no device, child device, type, region, person, report
            // flag or date bound is set; any of them switches to the selected icon.
            if ((mDeviceIdList.isEmpty()) && (mDeviceChildIdList.isEmpty()) && (mTypeIdList.isEmpty()) &&
                    (regionId == null) && (personId == null) && (!isReport) && (mDateBegin == null) && (mDateFinish == null))
                mImageView_filter.setImageResource(R.mipmap.ic_filter);
            else mImageView_filter.setImageResource(R.mipmap.ic_filter_choice);
            // Applying a filter closes the panel and brings the list back.
            mRelativeLayout_fragment.setVisibility(View.GONE);
            mRecyclerView.setVisibility(View.VISIBLE);
            mLinearLayout_bottom.setVisibility(View.VISIBLE);

            // Restarting at page 1 with an emptied adapter replaces the old results.
            page = 1;
            mAdapter.setNewInstance(null);
            onRequest();
        }
    }


    //-----------------提供错误的返回toast-----------------
    @Override
    public void showErrorToast(String msg, String type) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
        // Example: a failed first request leaves page at 1 and shows the error view; once page 1
        // has loaded, a failure only marks the load-more footer and keeps the rows.
        if (page == 1) {
            mAdapter.setEmptyView(errorView);
        } else {
            mAdapter.getLoadMoreModule().loadMoreFail();
        }

    }

    @Override
    public void showProgress(String msg) {
    }

    @Override
    public void hideProgress() {
    }


    /**
     * 工具栏的返回事件
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's home button closes the screen.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * 监听返回键点击事件
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back first closes an open filter panel and finishes only when the panel is hidden;
        // returning true consumes the key in both cases.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            if (mRelativeLayout_fragment.getVisibility() == View.VISIBLE) {
                mRelativeLayout_fragment.setVisibility(View.GONE);
                mRecyclerView.setVisibility(View.VISIBLE);
                mLinearLayout_bottom.setVisibility(View.VISIBLE);
            } else {
                finish();
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

}
