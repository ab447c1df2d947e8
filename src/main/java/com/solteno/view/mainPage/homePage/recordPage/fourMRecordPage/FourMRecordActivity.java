/*
 * Shows 4M change-point records as a paged list, with per-status counters above it and a filter
 * panel that can take the list's place. Setup runs in order: view wiring, a fixed status list,
 * date bounds, an optional device id from the intent, the event bus and filter fragment, the
 * adapter, and then the first request. GetDataPresenter answers each request through
 * vDataForResult or showErrorToast. New filter values arrive as event bus events. Each filter
 * change or date shortcut resets page to 1 and clears the rows before requesting again.
 */
package com.solteno.view.mainPage.homePage.recordPage.fourMRecordPage;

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
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.solteno.R;
import com.solteno.adapter.RvFourMRecordAdapter;
import com.solteno.base.BaseActivity;
import com.solteno.base.baseInterface.IBaseDataView;
import com.solteno.bean.EventBusBean;
import com.solteno.bean.FourMRecordBean;
import com.solteno.presenter.GetDataPresenter;
import com.solteno.tool.util.EventBusUtil;
import com.solteno.view.mainPage.workPage.fourMPage.FourMDataActivity;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

public class FourMRecordActivity extends BaseActivity implements View.OnClickListener, IBaseDataView {

    private ImageView mImageView_filter, mImageView_up, mImageView_down;
    private RelativeLayout mRelativeLayout_fragment;
    private LinearLayout mLinearLayout_bottom, mLinearLayout_count2;
    /**
     * The eight counters all, no, inspect, ok, unOk, workOn, closeSubmit and close are only
     * written from each response. They have no click listeners.
     */
    private TextView mTextView_today, mTextView_yesterday, mTextView_all, mTextView_no, mTextView_inspect,
            mTextView_ok, mTextView_unOk, mTextView_workOn, mTextView_closeSubmit, mTextView_close;
    private RecyclerView mRecyclerView;

    /**
     * The presenter holds this activity as its view, so request results come back through the
     * IBaseDataView callbacks below.
     */
    private GetDataPresenter pGetData = new GetDataPresenter(this);
    /**
     * Hosted in rl_fragment. It is the filter panel whose choices reach onReceiveEvent.
     */
    private FourMRecordChoiceFragment mFourMRecordChoiceFragment = new FourMRecordChoiceFragment();
    /**
     * Device filter sent with every request. It starts empty or holds the intent's device id, and
     * onReceiveEvent replaces it.
     */
    private ArrayList<Integer> mDeviceIdList = new ArrayList<>();
    /**
     * Null means the criterion is unset, as the filter-icon check in onReceiveEvent treats it.
     */
    private Integer codeType, personId;
    private ArrayList<Integer> mStateIdList = new ArrayList<>();
    /**
     * Only mDateBegin and mDateFinish are sent. The other four hold fixed bounds that the today
     * and yesterday buttons copy into them.
     */
    private Date mDateBegin, mDateFinish, mDateTodayBegin, mDateTodayFinish, mDateYesterdayBegin, mDateYesterdayFinish;
    private Integer regionId;
    private String departmentValue;
    /**
     * Filled with 0 through 7 in initInterface and passed unchanged with every request. It is
     * separate from mStateIdList, which comes from the filter panel.
     */
    private List<Integer> mStatusList = new ArrayList<>();

    private RvFourMRecordAdapter mAdapter;
    /**
     * page is the next page to request. It rises by one after each response whose total page count
     * is not zero. limit is the page size of 40 rows.
     */
    private int page = 1, limit = 40;
    /**
     * Views swapped in as the adapter's empty view for the loading, no-data and error states.
     */
    private View loadingView, notDataView, errorView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_four_mrecord);
        initInterface();
    }

    private void initInterface() {
        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle("4M变化点记录");
        setSupportActionBar(toolbar);
        mLinearLayout_count2 = findViewById(R.id.ll_count2);
        mImageView_filter = findViewById(R.id.iv_filter);
        mImageView_up = findViewById(R.id.iv_up);
        mImageView_down = findViewById(R.id.iv_down);
        mRelativeLayout_fragment = findViewById(R.id.rl_fragment);
        mLinearLayout_bottom = findViewById(R.id.ll_bottom);
        mTextView_today = findViewById(R.id.tv_today);
        mTextView_yesterday = findViewById(R.id.tv_yesterday);
        mTextView_all = findViewById(R.id.tv_all);
        mTextView_no = findViewById(R.id.tv_no);
        mTextView_inspect = findViewById(R.id.tv_inspect);
        mTextView_ok = findViewById(R.id.tv_ok);
        mTextView_unOk = findViewById(R.id.tv_unOk);
        mTextView_workOn = findViewById(R.id.tv_workOn);
        mTextView_closeSubmit = findViewById(R.id.tv_closeSubmit);
        mTextView_close = findViewById(R.id.tv_close);
        mRecyclerView = findViewById(R.id.rv);

        // Only these five views get this listener, matching the five cases in onClick.
        mImageView_up.setOnClickListener(this);
        mImageView_down.setOnClickListener(this);
        mImageView_filter.setOnClickListener(this);
        mTextView_today.setOnClickListener(this);
        mTextView_yesterday.setOnClickListener(this);

        mStatusList.add(0);
        mStatusList.add(1);
        mStatusList.add(2);
        mStatusList.add(3);
        mStatusList.add(4);
        mStatusList.add(5);
        mStatusList.add(6);
        mStatusList.add(7);

        // A missing extra reads as 0, meaning no device. initTime runs first so the shortcut
        // bounds exist even when a device id then clears the sent range.
        int deviceId = getIntent().getIntExtra("device_id", 0);
        initTime();
        if (deviceId != 0) {
            mDeviceIdList.add(deviceId);
            mDateBegin = null;
            mDateFinish = null;
        }

        // Order matters: onRequest uses mAdapter and loadingView, so both init methods must run
        // before it.
        initBaseView();
        initAdapter();
        onRequest();
    }

    /**
     * Computes the default range plus the today and yesterday bounds that the two shortcut buttons
     * use. This always runs; a passed device id then clears the default range. Example, run on 15 June: today is 15
     * June 00:00:00 to 23:59:59, yesterday is 14 June 00:00:00 to 23:59:59, and the default range
     * starts 16 May 00:00:00.
     */
    private void initTime() {
        Calendar mCalendar = Calendar.getInstance();
        mCalendar.set(mCalendar.get(Calendar.YEAR), mCalendar.get(Calendar.MONTH), mCalendar.get(Calendar.DATE),
                23, 59, 59);
        mDateTodayFinish = mCalendar.getTime();
        // Stepping the 23:59:59 instance back one day gives yesterday's end. Calendar rolls across
        // month and year, so on 1 March it gives the last day of February.
        mCalendar.add(Calendar.DAY_OF_MONTH, -1);
        mDateYesterdayFinish = mCalendar.getTime();
        // A fresh instance is needed because the previous one was moved back a day.
        mCalendar = Calendar.getInstance();
        mCalendar.set(mCalendar.get(Calendar.YEAR), mCalendar.get(Calendar.MONTH), mCalendar.get(Calendar.DATE),
                0, 0, 0);
        mDateTodayBegin = mCalendar.getTime();
        mCalendar.add(Calendar.DAY_OF_MONTH, -1);
        mDateYesterdayBegin = mCalendar.getTime();

        mDateFinish = mDateTodayFinish;
        mCalendar = Calendar.getInstance();
        mCalendar.set(mCalendar.get(Calendar.YEAR), mCalendar.get(Calendar.MONTH), mCalendar.get(Calendar.DATE),
                0, 0, 0);
        mCalendar.add(Calendar.DAY_OF_MONTH, -30);
        mDateBegin = mCalendar.getTime();
    }

    private void initBaseView() {
        // Registration lets onReceiveEvent receive the filter panel's events.
        EventBusUtil.register(this);

        // 在代码中动态处理Fragment
        FragmentTransaction mFragmentTransaction = getSupportFragmentManager().beginTransaction();
        // On recreation the FragmentManager restores the fragment already in rl_fragment, so this
        // check keeps a second copy from being added.
        if (getSupportFragmentManager().findFragmentById(R.id.rl_fragment) == null) mFragmentTransaction.add(R.id.rl_fragment, mFourMRecordChoiceFragment);
        mFragmentTransaction.commit();
        // The panel stays hidden until the filter icon is tapped.
        mRelativeLayout_fragment.setVisibility(View.GONE);

        // Inflated against the list's parent for layout params but not attached. The adapter shows
        // them as its empty view.
        loadingView = getLayoutInflater().inflate(R.layout.item_rv_loading, (ViewGroup) mRecyclerView.getParent(), false);
        notDataView = getLayoutInflater().inflate(R.layout.item_rv_nodata, (ViewGroup) mRecyclerView.getParent(), false);

        errorView = getLayoutInflater().inflate(R.layout.item_rv_error, (ViewGroup) mRecyclerView.getParent(), false);
        // Retry re-sends the current page with the current filters.
        errorView.setOnClickListener(v -> onRequest());
    }

    private void initAdapter() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        mRecyclerView.setLayoutManager(linearLayoutManager);
        mAdapter = new RvFourMRecordAdapter(R.layout.item_rv_four_m, new ArrayList<>());
        // Load-more calls onRequest with page already advanced by the previous response. For
        // example, after page 1 arrives page is 2, so scrolling asks for page 2.
        mAdapter.getLoadMoreModule().setOnLoadMoreListener(this::onRequest);
        mRecyclerView.setAdapter(mAdapter);
    }

    private void onRequest() {
        // The loading view is set as the empty view, so it shows only while the list holds no
        // rows.
        mAdapter.setEmptyView(loadingView);
        pGetData.passFourMRecordForList(page, limit, mStatusList, mDeviceIdList, codeType, personId, mStateIdList,
                mDateBegin, mDateFinish, regionId, departmentValue);
    }

    @Override
    public void vDataForResult(String msg, String code) {
        // msg is the JSON body, and code is not used here.
        Gson mGson = new GsonBuilder().create();
        FourMRecordBean bean = mGson.fromJson(msg, FourMRecordBean.class);

        // The counters are overwritten by every response, including load-more pages.
        String total = String.valueOf(bean.getParameter().getCountNumber());
        mTextView_all.setText(total);
        total = String.valueOf(bean.getParameter().getNoPlan());
        mTextView_no.setText(total);
        total = String.valueOf(bean.getParameter().getInVerification());
        mTextView_inspect.setText(total);
        total = String.valueOf(bean.getParameter().getVerificationOK());
        mTextView_ok.setText(total);
        total = String.valueOf(bean.getParameter().getVerificationNOK());
        mTextView_unOk.setText(total);
        total = String.valueOf(bean.getParameter().getExecuting());
        mTextView_workOn.setText(total);
        total = String.valueOf(bean.getParameter().getSubmitClose());
        mTextView_closeSubmit.setText(total);
        total = String.valueOf(bean.getParameter().getClosed());
        mTextView_close.setText(total);

        // A total page count of zero means no records match. The list is cleared and the no-data
        // view shown, and page stays where it was.
        if (bean.getTotalPage() == 0) {
            mAdapter.setEmptyView(notDataView);
            mAdapter.setNewInstance(null);
        } else {
            page++;
            // An empty list on a nonzero total means the request went past the last page, so
            // load-more is told there is nothing further.
            if (bean.getList().isEmpty()) {
                mAdapter.getLoadMoreModule().loadMoreEnd();
            } else {
                mAdapter.addData(bean.getList());
                mAdapter.getLoadMoreModule().loadMoreComplete();
            }
            // Tapping a row opens FourMDataActivity with that record's id under "fourMId".
            mAdapter.setOnItemClickListener((adapter, view, position) -> {
                Intent intent = new Intent();
                intent.putExtra("fourMId", mAdapter.getData().get(position).getId());
                intent.setClass(FourMRecordActivity.this, FourMDataActivity.class);
                startActivity(intent);
            });
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_filter:
                // The filter panel and the list with its bottom bar take turns: showing one hides
                // the other.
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
            // The up and down icons swap so only one is visible, collapsing or expanding the
            // second counter row.
            case R.id.iv_up:
                mImageView_up.setVisibility(View.INVISIBLE);
                mImageView_down.setVisibility(View.VISIBLE);
                mLinearLayout_count2.setVisibility(View.GONE);
                break;
            case R.id.iv_down:
                mImageView_up.setVisibility(View.VISIBLE);
                mImageView_down.setVisibility(View.INVISIBLE);
                mLinearLayout_count2.setVisibility(View.VISIBLE);
                break;
            case R.id.tv_today:
                // The bounds come from initTime at activity creation. The other filters are kept.
                mDateBegin = mDateTodayBegin;
                mDateFinish = mDateTodayFinish;

                // Resetting page and clearing rows first keeps the new results from being appended
                // to the old range's rows.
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
        // Code 1016 carries the filter panel's map. Both lists are copied into new ArrayList
        // objects rather than held by reference.
        if (mEventBusBean.getCode() == 1016) {
            HashMap mHashMap = (HashMap) mEventBusBean.getData();
            mDeviceIdList = new ArrayList<>((ArrayList<Integer>) mHashMap.get("mDeviceIdList"));
            codeType = (Integer) mHashMap.get("codeType");
            personId = (Integer) mHashMap.get("personId");
            mStateIdList = new ArrayList<>((ArrayList<Integer>) mHashMap.get("mStateIdList"));
            mDateBegin = (Date) mHashMap.get("timeBegin");
            mDateFinish = (Date) mHashMap.get("timeFinish");
            regionId = (Integer) mHashMap.get("regionId");
            departmentValue = (String) mHashMap.get("departmentValue");

            // The plain filter icon means no criterion is set. Any device, type, person, state, date,
            // region or department value switches it to the highlighted icon.
            if (mDeviceIdList.size() == 0 && codeType == null && personId == null &&
                    mStateIdList.isEmpty() && mDateBegin == null &&
                    mDateFinish == null && regionId == null && departmentValue == null)
                mImageView_filter.setImageResource(R.mipmap.ic_filter);
            else mImageView_filter.setImageResource(R.mipmap.ic_filter_choice);
        }
        // This block sits outside the 1016 check, so any event hides the panel and reloads from
        // page 1.
        mRelativeLayout_fragment.setVisibility(View.GONE);
        mRecyclerView.setVisibility(View.VISIBLE);
        mLinearLayout_bottom.setVisibility(View.VISIBLE);

        page = 1;
        mAdapter.setNewInstance(null);
        onRequest();
    }

    @Override
    public void showErrorToast(String msg, String code) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
        // The error view appears only while the list is empty, and tapping it retries.
        mAdapter.setEmptyView(errorView);
        // A failed later page marks load-more as failed. Since page does not advance on failure, a
        // retry asks for the same page.
        if (page > 1) mAdapter.getLoadMoreModule().loadMoreFail();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's home button closes the screen.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back first closes an open filter panel and only otherwise finishes. The event is
        // consumed in both cases.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            if (mRelativeLayout_fragment.getVisibility() == View.VISIBLE) {
                mRelativeLayout_fragment.setVisibility(View.GONE);
                mRecyclerView.setVisibility(View.VISIBLE);
                mLinearLayout_bottom.setVisibility(View.VISIBLE);
            } else finish();
            return true;
        }

        return super.onKeyDown(keyCode, event);
    }

    /**
     * Left empty: progress is shown by the adapter's loading view instead.
     */
    @Override
    public void hideProgress() {

    }

    @Override
    public void showProgress(String msg) {

    }
}
