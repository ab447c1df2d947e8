/*
 * Shows a paged list of waste records with summary counters and an on-time rate, filtered by
 * state, date range and several id lists. onCreate sets the default filters, builds the views and
 * adapter, then onRequest sends page, limit and every filter field to GetDataPresenter. Results
 * come back through vDataForResult, which fills the counters, appends rows and advances page;
 * failures come back through showErrorToast. A filter event with code 1016, or a today/yesterday
 * click, replaces the filters, resets page to 1 and clears the list before requesting again.
 */
package com.solteno.view.mainPage.homePage.recordPage.wasteRecordPage;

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
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.solteno.R;
import com.solteno.adapter.RvWasteRecordAdapter;
import com.solteno.base.BaseActivity;
import com.solteno.base.baseInterface.IBaseDataView;
import com.solteno.bean.EventBusBean;
import com.solteno.bean.WasteRecordBean;
import com.solteno.presenter.GetDataPresenter;
import com.solteno.tool.key.KpiKey;
import com.solteno.tool.util.EventBusUtil;
import com.solteno.view.mainPage.workPage.wastePage.WasteDataActivity;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

public class WasteRecordActivity extends BaseActivity implements View.OnClickListener, IBaseDataView {
    /**
     * Created with this activity as its view, so every response arrives through the IBaseDataView
     * callbacks below.
     */
    private GetDataPresenter pGetData = new GetDataPresenter(this);

    private ImageView mImageView_filter;
    private RelativeLayout mRelativeLayout_fragment;
    private LinearLayout mLinearLayout_bottom;

    private TextView mTextView_today, mTextView_yesterday;

    private TextView mTextView_all, mTextView_conduct, mTextView_finish, mTextView_overTime, mTextView_rate;
    /**
     * Captured in onCreate so the rate text can go back to its layout colors after it has been
     * turned red.
     */
    private ColorStateList mRateTextColors;

    private RecyclerView mRecyclerView;
    private RvWasteRecordAdapter mAdapter;

    private View loadingView, notDataView, errorView;

    /**
     * Created here but added to rl_fragment only in initBaseView, and only when that container
     * holds no fragment yet.
     */
    private WasteRecordChoiceFragment mWasteRecordChoiceFragment = new WasteRecordChoiceFragment();
    /**
     * These filter lists are passed to the presenter as they are; event 1016 replaces each one
     * with a copy of the list in the event map.
     */
    private ArrayList<Integer> mDeviceIdList = new ArrayList<>();
    private ArrayList<Integer> mAuxiliaryIdList = new ArrayList<>();
    private ArrayList<Integer> mRegionIdList = new ArrayList<>();
    private ArrayList<String> mReasonCodeValueList = new ArrayList<>();
    private ArrayList<Integer> mCreatePersonIdList = new ArrayList<>();
    private ArrayList<Integer> mReceivePersonIdList = new ArrayList<>();
    /**
     * State codes sent with each request: 0 pairs with the "conduct" filter flag and 1 with the
     * "finish" flag.
     */
    private List<Integer> mStateList = new ArrayList<>();
    private Date mDateBegin, mDateFinish;
    private Date mDateTodayBegin, mDateTodayFinish, mDateYesterdayBegin, mDateYesterdayFinish;
    private Integer deviceTypeId;
    /**
     * Set in onReceiveEvent to 1 or null and to 0 or null; they stay null until the first filter
     * event.
     */
    private Integer isOverTimeId, isExpectTimeId;

    /**
     * page is the next page to ask for: it starts at 1, grows after each response with a nonzero
     * total, and goes back to 1 whenever the filters change; limit is the page size.
     */
    private int page = 1, limit = 40;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_waste_record);
        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle("7大浪费记录");
        setSupportActionBar(toolbar);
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
        mRateTextColors = mTextView_rate.getTextColors();

        mRecyclerView = findViewById(R.id.rv);

        mImageView_filter.setOnClickListener(this);
        mTextView_today.setOnClickListener(this);
        mTextView_yesterday.setOnClickListener(this);
        // 初始化 只有待处理和已完成
        mStateList.add(0);
        mStateList.add(1);

        // A device_id of 0, the default, means no device. Because initTime has already set the
        // 30-day range, a nonzero id must clear mDateBegin and mDateFinish after it, so a
        // device-specific list starts with no date limit and deviceTypeId 0.
        int deviceId = getIntent().getIntExtra("device_id", 0);
        initTime();
        if (deviceId != 0) {
            mDeviceIdList.add(deviceId);
            deviceTypeId = 0;
            mDateBegin = null;
            mDateFinish = null;
        }

        // Both must run before onRequest, which reads loadingView and mAdapter.
        initBaseView();
        initAdapter();
        onRequest();
    }

    // 判断今日、昨日的时间创建
    private void initTime() {
        Calendar calendar_date = Calendar.getInstance();
        // 今日的开始与结束
        calendar_date.set(calendar_date.get(Calendar.YEAR),
                calendar_date.get(Calendar.MONTH),
                calendar_date.get(Calendar.DAY_OF_MONTH), 23, 59, 59);
        // Example: at 14:30 on the 10th this is the 10th at 23:59:59, and the line after it makes
        // yesterday's end the 9th at 23:59:59. Calendar.set leaves the millisecond field at its
        // current value.
        mDateTodayFinish = calendar_date.getTime();
        calendar_date.add(Calendar.DAY_OF_MONTH, -1);
        mDateYesterdayFinish = calendar_date.getTime();
        Calendar calendar = Calendar.getInstance();
        calendar.set(calendar.get(Calendar.YEAR),
                calendar.get(Calendar.MONTH),
                calendar.get(Calendar.DAY_OF_MONTH), 0, 0, 0);
        // Same idea from midnight: the 10th at 00:00:00 for today and the 9th at 00:00:00 for
        // yesterday.
        mDateTodayBegin = calendar.getTime();
        calendar.add(Calendar.DAY_OF_MONTH, -1);
        mDateYesterdayBegin = calendar.getTime();
        mDateFinish = mDateTodayFinish;

        // 默认为30天前到今日日期
        Calendar calendarBegin = Calendar.getInstance();
        calendarBegin.set(calendarBegin.get(Calendar.YEAR),
                calendarBegin.get(Calendar.MONTH),
                calendarBegin.get(Calendar.DAY_OF_MONTH), 0, 0, 0);
        // Thirty days before today's midnight, so with mDateFinish at today's 23:59:59 the default
        // range covers 31 calendar days.
        calendarBegin.add(Calendar.DAY_OF_MONTH, -30);
        mDateBegin = calendarBegin.getTime();
    }

    // 注册事件、添加筛选fragment并创建列表状态视图
    private void initBaseView() {
        // Needed so onReceiveEvent gets the filter fragment's event 1016.
        EventBusUtil.register(this);

        FragmentTransaction mFragmentTransaction = getSupportFragmentManager().beginTransaction();
        // The check keeps a second filter fragment from being added when the fragment manager has
        // already restored one after recreation.
        if (getSupportFragmentManager().findFragmentById(R.id.rl_fragment) == null) mFragmentTransaction.add(R.id.rl_fragment, mWasteRecordChoiceFragment);
        mFragmentTransaction.commit();
        // The filter panel starts hidden; the filter icon toggles it.
        mRelativeLayout_fragment.setVisibility(View.GONE);
        // 显示loading
        loadingView = getLayoutInflater().inflate(R.layout.item_rv_loading, (ViewGroup) mRecyclerView.getParent(), false);
        notDataView = getLayoutInflater().inflate(R.layout.item_rv_nodata, (ViewGroup) mRecyclerView.getParent(), false);
        errorView = getLayoutInflater().inflate(R.layout.item_rv_error, (ViewGroup) mRecyclerView.getParent(), false);
        // Retrying reuses the current page and filters.
        errorView.setOnClickListener(nv -> onRequest());
    }

    private void initAdapter() {
        // 配置rec
        LinearLayoutManager mManager = new LinearLayoutManager(this);
        mRecyclerView.setLayoutManager(mManager);
        mAdapter = new RvWasteRecordAdapter(R.layout.item_rv_waste, new ArrayList<>());
        // Load-more calls onRequest with page already advanced by the last successful response, so
        // it fetches the following page.
        mAdapter.getLoadMoreModule().setOnLoadMoreListener(this::onRequest);
        mRecyclerView.setAdapter(mAdapter);
    }

    private void onRequest() {
        // The adapter shows this empty view only while it holds no rows, so a load-more request
        // keeps the current rows on screen.
        mAdapter.setEmptyView(loadingView);
        pGetData.passWasteRecordForList(page, limit, mStateList, isOverTimeId, isExpectTimeId, deviceTypeId,
                mDeviceIdList, mAuxiliaryIdList, mRegionIdList, mReasonCodeValueList,
                mCreatePersonIdList, mReceivePersonIdList, mDateBegin, mDateFinish);
    }

    @Override
    public void showProgress(String msg) {

    }

    @Override
    public void hideProgress() {

    }

    @Override
    public void vDataForResult(String data, String message) {
        Gson mGson = new GsonBuilder().create();
        WasteRecordBean mWasteRecordBean = mGson.fromJson(data, WasteRecordBean.class);
        String sAll = mWasteRecordBean.getParameter().getCountNumber() + "";
        mTextView_all.setText(sAll);
        String sConduct = mWasteRecordBean.getParameter().getExecuting() + "";
        mTextView_conduct.setText(sConduct);
        String sFinish = mWasteRecordBean.getParameter().getClosed() + "";
        mTextView_finish.setText(sFinish);
        String sOverTime = mWasteRecordBean.getParameter().getExceed() + "";
        mTextView_overTime.setText(sOverTime);
        // Punctuality is a fraction: 0.875 becomes "87.5%". String.format uses the default locale.
        String sRate = String.format("%.1f", mWasteRecordBean.getParameter().getPunctuality() * 100) + "%";
        mTextView_rate.setText(sRate);
        // 比较与KPI指标
        if (mWasteRecordBean.getParameter().getPunctuality() * 100 < KpiKey.WASTE) {
            mTextView_rate.setTextColor(getResources().getColor(R.color.text_red));
        } else {
            mTextView_rate.setTextColor(mRateTextColors);
        }
        // A total of zero pages means no matching records, so the list is cleared and the no-data
        // view shown. Otherwise page advances even if this page is empty, and an empty list ends
        // load-more.
        if (mWasteRecordBean.getTotalPage() == 0) {
            mAdapter.setEmptyView(notDataView);
            mAdapter.setNewInstance(null);
        } else {
            page++;
            if (mWasteRecordBean.getList().isEmpty()) {
                mAdapter.getLoadMoreModule().loadMoreEnd();
            } else {
                mAdapter.addData(mWasteRecordBean.getList());
                mAdapter.getLoadMoreModule().loadMoreComplete();
            }
            // The listener is set again on each response; it reads the id from the adapter's
            // current data at the tapped position and opens WasteDataActivity with it as
            // "wasteId".
            mAdapter.setOnItemClickListener((adapter, view, position) -> {
                Intent mIntent = new Intent();
                mIntent.putExtra("wasteId", mAdapter.getData().get(position).getId());
                mIntent.setClass(WasteRecordActivity.this, WasteDataActivity.class);
                startActivity(mIntent);
            });
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_filter:
                // The filter panel and the list with its bottom bar are never shown together.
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
                // Only the date range changes; the other filters stay. Page is reset and the list
                // cleared so the results replace the rows instead of being appended.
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
        }
    }

    @Override
    public void onReceiveEvent(EventBusBean mEventBusBean) {
        super.onReceiveEvent(mEventBusBean);
        // The map must hold all four boolean keys, because casting a missing value to boolean
        // unboxes null and throws.
        if (mEventBusBean.getCode() == 1016) {
            @SuppressWarnings("unchecked")
            HashMap<String, Object> maps = (HashMap<String, Object>) mEventBusBean.getData();
            deviceTypeId = (Integer) maps.get("deviceTypeId");
            mDeviceIdList = new ArrayList<>((ArrayList<Integer>) maps.get("mDeviceIdList"));
            mAuxiliaryIdList = new ArrayList<>((ArrayList<Integer>) maps.get("mAuxiliaryIdList"));
            mRegionIdList = new ArrayList<>((ArrayList<Integer>) maps.get("mRegionIdList"));
            mReasonCodeValueList = new ArrayList<>((ArrayList<String>) maps.get("mReasonCodeValueList"));
            mCreatePersonIdList = new ArrayList<>((ArrayList<Integer>) maps.get("mCreatePersonIdList"));
            mReceivePersonIdList = new ArrayList<>((ArrayList<Integer>) maps.get("mReceivePersonIdList"));
            boolean isOverTime = (boolean) maps.get("isOverTime");
            boolean isExpectTime = (boolean) maps.get("isExpectTime");
            boolean isConduct = (boolean) maps.get("isConduct");
            boolean isFinish = (boolean) maps.get("isFinish");
            mDateBegin = (Date) maps.get("timeBegin");
            mDateFinish = (Date) maps.get("timeFinish");
            // Any filter in use switches the icon to its "chosen" variant; with none, the plain
            // icon returns.
            if (deviceTypeId != null || !mDeviceIdList.isEmpty() ||
                    !mAuxiliaryIdList.isEmpty() || !mRegionIdList.isEmpty() ||
                    !mReasonCodeValueList.isEmpty() || !mCreatePersonIdList.isEmpty() || !mReceivePersonIdList.isEmpty() ||
                    isOverTime || isExpectTime || isConduct || isFinish ||
                    mDateBegin != null || mDateFinish != null) {
                mImageView_filter.setImageResource(R.mipmap.ic_filter_choice);
            } else {
                mImageView_filter.setImageResource(R.mipmap.ic_filter);
            }

            mRelativeLayout_fragment.setVisibility(View.GONE);
            mRecyclerView.setVisibility(View.VISIBLE);
            mLinearLayout_bottom.setVisibility(View.VISIBLE);

            // The state list is rebuilt: conduct only gives [0], finish only gives [1], both or
            // neither give [0, 1].
            mStateList.clear();
            if (isConduct) {
                mStateList.add(0);
            }
            if (isFinish) {
                mStateList.add(1);
            }
            if (!isConduct && !isFinish) {
                mStateList.add(0);
                mStateList.add(1);
            }
            // Each flag maps to a fixed code when it is set and to null when it is not.
            isOverTimeId = isOverTime ? 1 : null;
            isExpectTimeId = isExpectTime ? 0 : null;
            page = 1;
            mAdapter.setNewInstance(null);
            onRequest();
        }
    }

    @Override
    public void showErrorToast(String msg, String message) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
        mAdapter.setEmptyView(errorView);
        // Load-more is marked failed only after at least one page has loaded; a first-page failure
        // just shows the error view, which also retries on tap.
        if (page > 1) mAdapter.getLoadMoreModule().loadMoreFail();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // The toolbar's home button closes the screen.
        if (id == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back first closes an open filter panel and restores the list; only when the panel is
        // hidden does it finish. Either way the key is consumed.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && event.getAction() == KeyEvent.ACTION_DOWN) {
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
