/*
 * Shows a paged list of 5S improvement records with summary counters, narrowed by today or
 * yesterday buttons and by a filter panel. onCreate finds the views and sets default filters: both
 * states, and a range from midnight 30 days back to the end of today. If a device id is passed in,
 * it instead filters on that one device with no date range. It then adds the filter fragment and
 * the list and asks GetDataPresenter for page 1. Results arrive in vDataForResult and failures in
 * showErrorToast. The filter fields are state shared with onRequest; the date buttons and an event
 * bus message with code 1016 rewrite them, reset page to 1, clear the list and request again.
 */
package com.solteno.view.mainPage.homePage.recordPage.fiveSRecordPage;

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

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.solteno.R;
import com.solteno.adapter.RvFiveSRecordAdapter;
import com.solteno.base.BaseActivity;
import com.solteno.base.baseInterface.IBaseDataView;
import com.solteno.bean.EventBusBean;
import com.solteno.bean.FiveSRecordBean;
import com.solteno.presenter.GetDataPresenter;
import com.solteno.tool.key.KpiKey;
import com.solteno.tool.util.EventBusUtil;
import com.solteno.view.mainPage.workPage.fiveSPage.FiveSDataActivity;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

/**
 * Serves as the data view for GetDataPresenter and as the click listener for the filter icon and
 * the today and yesterday labels.
 */
public class FiveSRecordActivity extends BaseActivity
        implements View.OnClickListener, IBaseDataView {
    /** 筛选控件 */
    private ImageView mImageView_filter;
    /**
     * Container of the filter fragment; it is shown in place of the list and bottom bar, never
     * together with them.
     */
    private RelativeLayout mRelativeLayout_fragment;
    private LinearLayout mLinearLayout_bottom;
    private TextView mTextView_today, mTextView_yesterday, mTextView_all, mTextView_conduct,
            mTextView_finish;
    /** 滞后相关 */
    private TextView mTextView_overTime, mTextView_rate;
    /**
     * Rate text color as set by the layout, kept so it can be put back after the rate has been
     * shown in red.
     */
    private ColorStateList mRateDefaultColor;
    private RecyclerView mRecyclerView;
    private RvFiveSRecordAdapter mAdapter;
    /**
     * Empty views swapped into the adapter: loading while a request runs, no data when the total
     * page count is zero, and error after a failure, which retries on tap.
     */
    private View loadingView, notDataView, errorView;
    /**
     * Created with the activity and added to rl_fragment only when that container holds no
     * fragment yet.
     */
    private FiveSRecordChoiceFragment mFiveSRecordChoiceFragment = new FiveSRecordChoiceFragment();
    /** 筛选数据 */
    private Integer deviceTypeId;
    private ArrayList<Integer> mDeviceIdList = new ArrayList<>();
    private ArrayList<Integer> mAuxiliaryIdList = new ArrayList<>();
    private ArrayList<Integer> mRegionIdList = new ArrayList<>();
    private ArrayList<String> mReasonCodeValueList = new ArrayList<>();
    private ArrayList<Integer> mCreatePersonIdList = new ArrayList<>();
    private ArrayList<Integer> mReceivePersonIdList = new ArrayList<>();
    /**
     * State codes sent with each request; 0 goes with the in-progress option and 1 with finished.
     */
    private List<Integer> mStateList = new ArrayList<>();
    /**
     * Null leaves the flag out of the request; the event handler sets 1 and 0 respectively when
     * the matching box is ticked.
     */
    private Integer isOverTimeId, isExpectTimeId;
    /** 开始结束时间 */
    private Date mDateBegin, mDateFinish;
    /**
     * Fixed bounds computed once in initTime and reused by the today and yesterday buttons.
     */
    private Date mDateTodayFinish, mDateTodayBegin, mDateYesterdayFinish, mDateYesterdayBegin;
    /** 网络数据 */
    private GetDataPresenter pGetData = new GetDataPresenter(this);
    /** 默认分页请求数据 */
    private int page = 1, limit = 40;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The init steps run in this order because onRequest needs both the adapter from
        // initAdapter and the loading view inflated in initBaseView, and both of those use views
        // found in initView.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_five_srecord);
        /** 设置布局 */
        initView();
        /** 设置初始数据 */
        initData();
        /** 设置基础监听数据 */
        initBaseView();
        /** 设置列表 */
        initAdapter();
        /** 设置请求数据 */
        onRequest();
    }

    /** 设置布局 */
    private void initView() {
        /** 设置标题 */
        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle("5S改善记录");
        setSupportActionBar(toolbar);
        /** 找到控件 */
        mImageView_filter = findViewById(R.id.iv_filter);
        mRelativeLayout_fragment = findViewById(R.id.rl_fragment);
        mLinearLayout_bottom = findViewById(R.id.ll_bottom);
        mTextView_today = findViewById(R.id.tv_today);
        mTextView_yesterday = findViewById(R.id.tv_yesterday);
        mTextView_all = findViewById(R.id.tv_all);
        mTextView_conduct = findViewById(R.id.tv_conduct);
        mTextView_finish = findViewById(R.id.tv_finish);
        mTextView_overTime = findViewById(R.id.tv_overTime);
        mTextView_rate = findViewById(R.id.tv_rate);
        // Captured before any result can recolor the rate view.
        mRateDefaultColor = mTextView_rate.getTextColors();
        mRecyclerView = findViewById(R.id.rv);
        /** 设置监听 */
        mImageView_filter.setOnClickListener(this);
        // Only the filter icon and the today and yesterday labels get click handling; the counter
        // views are display only.
        mTextView_today.setOnClickListener(this);
        mTextView_yesterday.setOnClickListener(this);
    }

    /** 设置初始数据 */
    private void initData() {
        /** 设置状态 */
        mStateList.add(0);
        // Starts with both states so the first request covers in-progress and finished records.
        mStateList.add(1);
        /** 取出intent中的设备id，如果有数据，则展示该设备所有5S */
        int deviceId = getIntent().getIntExtra("device_id", 0);
        /** 计算默认时间 */
        initTime();
        // initTime runs first because this branch must override its default range: with a nonzero
        // device id the request carries that one device, device type 0 and no date bounds.
        if (deviceId != 0) {
            mDeviceIdList.add(deviceId);
            deviceTypeId = 0;
            mDateBegin = null;
            mDateFinish = null;
        }
    }

    /** 计算时间 */
    private void initTime() {
        /** 设置今日结束时间 */
        Calendar todayFinish = Calendar.getInstance();
        // Keeps today's date and sets the time to 23:59:59; subtracting a day below then gives the
        // end of yesterday, so at 14:30 the pair is 23:59:59 today and 23:59:59 yesterday.
        todayFinish.set(
                todayFinish.get(Calendar.YEAR),
                todayFinish.get(Calendar.MONTH),
                todayFinish.get(Calendar.DATE),
                23,
                59,
                59);
        // getTime is read before the add below, so today and yesterday get separate Date objects.
        mDateTodayFinish = todayFinish.getTime();
        /** 设置昨日结束时间 */
        todayFinish.add(Calendar.DATE, -1);
        mDateYesterdayFinish = todayFinish.getTime();
        /** 设置今日开始时间 */
        Calendar todayBegin = Calendar.getInstance();
        // Same approach for midnight: 00:00:00 today, then 00:00:00 yesterday.
        todayBegin.set(
                todayBegin.get(Calendar.YEAR),
                todayBegin.get(Calendar.MONTH),
                todayBegin.get(Calendar.DATE),
                0,
                0,
                0);
        mDateTodayBegin = todayBegin.getTime();
        /** 设置昨日开始时间 */
        todayBegin.add(Calendar.DATE, -1);
        mDateYesterdayBegin = todayBegin.getTime();
        /** 默认选中结束时间就是今日结束时间 */
        mDateFinish = mDateTodayFinish;
        /** 设置默认开始时间:30天前的时间 */
        Calendar mCalendar = Calendar.getInstance();
        mCalendar.set(
                mCalendar.get(Calendar.YEAR),
                mCalendar.get(Calendar.MONTH),
                mCalendar.get(Calendar.DATE),
                0,
                0,
                0);
        // Counting back 30 days from today's midnight, so the default range spans those 30 days
        // plus all of today.
        mCalendar.add(Calendar.DATE, -30);
        mDateBegin = mCalendar.getTime();
    }

    /** 设置基础监听数据 */
    private void initBaseView() {
        /** 注册eventbus事件 */
        EventBusUtil.register(this);
        /** 外加Fragments碎片 */
        FragmentManager fragmentManager = getSupportFragmentManager();
        // On recreation the fragment manager restores the earlier fragment into the container, so
        // a new one is added only when the container is empty.
        if (fragmentManager.findFragmentById(R.id.rl_fragment) == null) {
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            transaction.add(R.id.rl_fragment, mFiveSRecordChoiceFragment);
            transaction.commit();
        }
        // The panel starts hidden; onClick, onKeyDown and the filter event switch it against the
        // list and bottom bar.
        mRelativeLayout_fragment.setVisibility(View.GONE);
        /** 设置列表状态页面 */
        loadingView =
                getLayoutInflater()
                        .inflate(R.layout.item_rv_loading, (ViewGroup) mRecyclerView.getParent(), false);
        notDataView =
                getLayoutInflater()
                        .inflate(R.layout.item_rv_nodata, (ViewGroup) mRecyclerView.getParent(), false);
        errorView =
                getLayoutInflater()
                        .inflate(R.layout.item_rv_error, (ViewGroup) mRecyclerView.getParent(), false);
        // A retry sends the same page and filters as the request that failed.
        errorView.setOnClickListener(v -> onRequest());
    }

    /** 设置列表 */
    private void initAdapter() {
        /** 初始化适配器 */
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        mRecyclerView.setLayoutManager(layoutManager);
        mAdapter = new RvFiveSRecordAdapter(R.layout.item_rv_five_s, new ArrayList<>());
        // Reaching the end of the list calls onRequest, which asks for the page value already
        // advanced by the previous response.
        mAdapter.getLoadMoreModule().setOnLoadMoreListener(this::onRequest);
        mRecyclerView.setAdapter(mAdapter);
    }

    /** 设置请求数据 */
    private void onRequest() {
        /** 设置空页面 */
        mAdapter.setEmptyView(loadingView);
        /** 获取数据 */
        pGetData.passFiveSRecordForList(
                page,
                limit,
                mStateList,
                isOverTimeId,
                isExpectTimeId,
                deviceTypeId,
                mDeviceIdList,
                mAuxiliaryIdList,
                mRegionIdList,
                mReasonCodeValueList,
                mCreatePersonIdList,
                mReceivePersonIdList,
                mDateBegin,
                mDateFinish);
    }

    /** 请求数据结果 */
    @Override
    public void vDataForResult(String jsonStr, String type) {
        /** 利用Gson解析 */
        Gson mGson = new GsonBuilder().create();
        // The type argument is not used; every result is parsed as FiveSRecordBean.
        FiveSRecordBean bean = mGson.fromJson(jsonStr, FiveSRecordBean.class);
        Float rate;
        /** 赋值 */
        String allText = String.valueOf(bean.getParameter().getCountNumber());
        // The four counters come from the response parameter block and are replaced, not summed,
        // on each page.
        mTextView_all.setText(allText);
        String conductText = String.valueOf(bean.getParameter().getExecuting());
        mTextView_conduct.setText(conductText);
        String finishText = String.valueOf(bean.getParameter().getClosed());
        mTextView_finish.setText(finishText);
        String overTimeText = String.valueOf(bean.getParameter().getExceed());
        mTextView_overTime.setText(overTimeText);
        /** 及时率赋值 */
        rate = bean.getParameter().getPunctuality() * 100;
        // For example, punctuality 0.875 gives 87.5 and the label 87.5%; %.1f keeps one decimal
        // and formats with the default locale.
        String finalRate = String.format("%.1f", rate) + "%";
        mTextView_rate.setText(finalRate);
        // Below KpiKey.FIVE_S the rate turns red; otherwise the saved layout color is restored,
        // since the same view is reused across results.
        if (bean.getParameter().getPunctuality() * 100 < KpiKey.FIVE_S) {
            /** 文字颜色设置为红色 */
            mTextView_rate.setTextColor(getResources().getColor(R.color.text_red));
        } else {
            mTextView_rate.setTextColor(mRateDefaultColor);
        }
        /** 判断是否展示列表页面 */
        if (bean.getTotalPage() == 0) {
            // Zero total pages means no matching records, so the list is emptied and the no data
            // view shown.
            mAdapter.setEmptyView(notDataView);
            mAdapter.setNewInstance(null);
        } else {
            /** 下一页 */
            page++;
            /** 展示页面数据 */
            if (bean.getList().isEmpty()) {
                /** 关闭加载更多功能 */
                mAdapter.getLoadMoreModule().loadMoreEnd();
            } else {
                /** 添加数据 */
                mAdapter.addData(bean.getList());
                /** 结束加载更多 */
                mAdapter.getLoadMoreModule().loadMoreComplete();
            }
            /** 设置适配器监听 */
            mAdapter.setOnItemClickListener(
                    (adapter, view, position) -> {
                        // Reads the tapped row from the adapter's current data and opens its
                        // detail screen, passing the record id as fiveSId.
                        Intent intent = new Intent();
                        intent.putExtra("fiveSId", mAdapter.getData().get(position).getId());
                        intent.setClass(this, FiveSDataActivity.class);
                        startActivity(intent);
                    });
        }
    }

    /** 点击事件 */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // The filter icon toggles between the filter panel and the list with its bottom bar.
            case R.id.iv_filter:
                /** 筛选碎片展示 */
                if (mRelativeLayout_fragment.getVisibility() == View.GONE) {
                    mRelativeLayout_fragment.setVisibility(View.VISIBLE);
                    mRecyclerView.setVisibility(View.GONE);
                    mLinearLayout_bottom.setVisibility(View.GONE);
                } else {
                    mRelativeLayout_fragment.setVisibility(View.GONE);
                    mRecyclerView.setVisibility(View.VISIBLE);
                    mLinearLayout_bottom.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.tv_today:
                // Today and yesterday replace only the date bounds, keep every other filter, and
                // restart from page 1 with an emptied list so new rows are not appended to old
                // ones.
                mDateBegin = mDateTodayBegin;
                mDateFinish = mDateTodayFinish;
                page = 1;
                mAdapter.setNewInstance(null);
                onRequest();
                break;
            case R.id.tv_yesterday:
                mDateBegin = mDateYesterdayBegin;
                mDateFinish = mDateYesterdayFinish;
                page = 1;
                mAdapter.setNewInstance(null);
                onRequest();
                break;
            default:
                break;
        }
    }

    /** eventbus响应事件 */
    @Override
    public void onReceiveEvent(EventBusBean mEventBusBean) {
        // Only code 1016 is handled; its map must hold every key read below, with non-null values
        // for the four boolean keys since they are unboxed.
        super.onReceiveEvent(mEventBusBean);
        /** 获取筛选框数据 */
        if (mEventBusBean.getCode() == 1016) {
            HashMap<String, Object> hashMap = (HashMap<String, Object>) mEventBusBean.getData();
            deviceTypeId = (Integer) hashMap.get("deviceTypeId");
            // The activity keeps copies of the lists in the event map.
            mDeviceIdList = new ArrayList<>((ArrayList<Integer>) hashMap.get("mDeviceIdList"));
            mAuxiliaryIdList = new ArrayList<>((ArrayList<Integer>) hashMap.get("mAuxiliaryIdList"));
            mRegionIdList = new ArrayList<>((ArrayList<Integer>) hashMap.get("mRegionIdList"));
            mReasonCodeValueList = new ArrayList<>((ArrayList<String>) hashMap.get("mReasonCodeValueList"));
            mCreatePersonIdList = new ArrayList<>((ArrayList<Integer>) hashMap.get("mCreatePersonIdList"));
            mReceivePersonIdList = new ArrayList<>((ArrayList<Integer>) hashMap.get("mReceivePersonIdList"));
            boolean isOverTime = (boolean) hashMap.get("isOverTime");
            boolean isExpectTime = (boolean) hashMap.get("isExpectTime");
            boolean isConduct = (boolean) hashMap.get("isConduct");
            boolean isFinish = (boolean) hashMap.get("isFinish");
            mDateBegin = (Date) hashMap.get("timeBegin");
            mDateFinish = (Date) hashMap.get("timeFinish");
            /** 判断筛选的logo图标是否改变 */
            if (deviceTypeId == null
                    && mDeviceIdList.isEmpty()
                    && mAuxiliaryIdList.isEmpty()
                    && mRegionIdList.isEmpty()
                    && mReasonCodeValueList.isEmpty()
                    && mCreatePersonIdList.isEmpty()
                    && mReceivePersonIdList.isEmpty()
                    && !isOverTime
                    && !isExpectTime
                    && !isConduct
                    && !isFinish
                    && mDateBegin == null
                    && mDateFinish == null) {
                // The plain icon shows only when every list is empty, every flag is off and both
                // dates and the device type are null; anything else shows the highlighted icon.
                mImageView_filter.setImageResource(R.mipmap.ic_filter);
            } else {
                mImageView_filter.setImageResource(R.mipmap.ic_filter_choice);
            }
            /** 设置页面显示 */
            mRelativeLayout_fragment.setVisibility(View.GONE);
            mRecyclerView.setVisibility(View.VISIBLE);
            mLinearLayout_bottom.setVisibility(View.VISIBLE);
            /** 设置状态筛选 */
            mStateList.clear();
            // For example, ticking only finished sends [1], while ticking neither sends [0, 1],
            // the same as ticking both.
            if (isConduct) {
                /** 获取执行中状态 */
                mStateList.add(0);
            }
            if (isFinish) {
                /** 获取完成状态 */
                mStateList.add(1);
            }
            if (!isConduct && !isFinish) {
                /** 都不选择状态，默认展示所有 */
                mStateList.add(0);
                mStateList.add(1);
            }
            /** 设置是否滞后 */
            if (isOverTime) {
                // A ticked overdue box sends 1 as the flag; unticked leaves it out as null.
                isOverTimeId = 1;
            } else {
                isOverTimeId = null;
            }
            /** 设置是否预计滞后 */
            if (isExpectTime) {
                // The expected overdue flag is sent as 0 when ticked.
                isExpectTimeId = 0;
            } else {
                isExpectTimeId = null;
            }
            /** 刷新列表 */
            page = 1;
            // Resetting page and data before the request makes the filtered result start at page 1
            // instead of being appended to the previous rows.
            mAdapter.setNewInstance(null);
            onRequest();
        }
    }

    /** 错误反馈 */
    @Override
    public void showErrorToast(String errorMsg, String type) {
        Toast.makeText(this, errorMsg, Toast.LENGTH_SHORT).show();
        // loadMoreFail lets the load more footer offer a retry, and the error view covers the case
        // where the list is still empty.
        mAdapter.getLoadMoreModule().loadMoreFail();
        mAdapter.setEmptyView(errorView);
    }

    /**
     * No progress dialog; loading is shown through the loading empty view instead.
     */
    @Override
    public void showProgress(String tip) {}

    @Override
    public void hideProgress() {}

    /** 设置toolbar返回 */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // The toolbar up arrow closes the screen directly, even while the filter panel is
            // open.
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /** 物理返回键 */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back first closes an open filter panel and restores the list; only when the panel is
        // hidden does it finish the activity. Returning true stops the default back handling in
        // both cases.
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
