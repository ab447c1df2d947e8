/*
 * Shows a paged list of customer quality records with summary counts and an on-time rate, filtered
 * by a date range, record states and the criteria picked in CustomerRecordChoiceFragment. All
 * filter values live in fields of the activity. onRequest sends them with the current page to
 * GetDataPresenter, and vDataForResult fills the counters and appends the returned page. The
 * fragment reports its choices over the event bus as code 1016, which resets paging and reloads,
 * and the today and yesterday buttons do the same with fixed date ranges.
 */
package com.solteno.view.mainPage.homePage.recordPage.customerRecordPage;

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
import com.solteno.adapter.RvCustomerRecordAdapter;
import com.solteno.base.BaseActivity;
import com.solteno.base.baseInterface.IBaseDataView;
import com.solteno.bean.CustomerRecordBean;
import com.solteno.bean.EventBusBean;
import com.solteno.presenter.GetDataPresenter;
import com.solteno.tool.key.KpiKey;
import com.solteno.tool.util.EventBusUtil;
import com.solteno.view.mainPage.workPage.customerPage.CustomerDataActivity;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

public class CustomerRecordActivity extends BaseActivity implements View.OnClickListener,IBaseDataView {
    private ImageView mImageView_filter;
    private RelativeLayout mRelativeLayout_fragment;
    private LinearLayout mLinearLayout_bottom;
    private TextView mTextView_today,mTextView_yesterday;
    private TextView mTextView_all,mTextView_conduct,mTextView_finish,mTextView_overTime,mTextView_rate;
    private RecyclerView mRecyclerView;
    private View errorView,loadingView,notDataView;
    private RvCustomerRecordAdapter mAdapter;
    private ColorStateList mRateColors;

    /**
     * Each stays null until a filter event sets it; onReceiveEvent sets or clears them, and they
     * go into every request as they stand.
     */
    private Integer deviceTypeId,isOverTimeId,isExpectTimeId;
    private ArrayList<String> mCustomerCodeValueList = new ArrayList<>();
    private ArrayList<String> mReasonCodeValueList = new ArrayList<>();
    private ArrayList<Integer> mCreatePersonIdList = new ArrayList<>();
    private ArrayList<Integer> mReceivePersonIdList = new ArrayList<>();
    /**
     * The today and yesterday bounds are computed once in initTime; mDateBegin and mDateFinish
     * hold whichever range the next request uses.
     */
    private Date mDateTodayBegin,mDateTodayFinish,mDateYesterdayBegin,mDateYesterdayFinish,mDateBegin,mDateFinish;
    private List<Integer> mStateList = new ArrayList<>();

    private CustomerRecordChoiceFragment mCustomerRecordChoiceFragment = new CustomerRecordChoiceFragment();
    /**
     * Page number of the next request, each asking for up to limit rows. It starts at 1, goes back
     * to 1 whenever the range or filters change, and advances after every response whose total
     * page count is not zero.
     */
    private int page = 1;
    private int limit = 40;
    private GetDataPresenter pGetData = new GetDataPresenter(this);
    /**
     * Sent as it stands with each request; the filter event replaces it, and any value other than
     * 0 marks the filter icon as active.
     */
    private Integer identity = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_customer_record);
        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle("客户质量记录");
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
        mRateColors = mTextView_rate.getTextColors();
        mRecyclerView = findViewById(R.id.rv);

        mImageView_filter.setOnClickListener(this);
        mTextView_today.setOnClickListener(this);
        mTextView_yesterday.setOnClickListener(this);

        //默认状态：进行中、已完成
        mStateList.add(0);
        mStateList.add(1);

        initTime();
        initBaseView();
        initAdapter();
        onRequest();
    }

    /**
     * Derives day bounds from the device clock. Today runs from 00:00:00 to 23:59:59, and
     * yesterday is the same pair moved back one day. The default range runs from midnight 30 days
     * back to the end of today, so on March 31 it begins at midnight on March 1.
     */
    private void initTime(){
        Calendar calendar = Calendar.getInstance();
        calendar.set(calendar.get(Calendar.YEAR),calendar.get(Calendar.MONTH),calendar.get(Calendar.DAY_OF_MONTH),23,59,59);
        mDateTodayFinish = calendar.getTime();
        calendar.add(Calendar.DAY_OF_MONTH, -1);
        mDateYesterdayFinish = calendar.getTime();

        Calendar calendar1 = Calendar.getInstance();
        calendar1.set(calendar1.get(Calendar.YEAR),calendar1.get(Calendar.MONTH),calendar1.get(Calendar.DAY_OF_MONTH),0,0,0);
        mDateTodayBegin = calendar1.getTime();
        calendar1.add(Calendar.DAY_OF_MONTH, -1);
        mDateYesterdayBegin = calendar1.getTime();
        mDateFinish = mDateTodayFinish;

        Calendar calendar2 = Calendar.getInstance();
        calendar2.set(calendar2.get(Calendar.YEAR),calendar2.get(Calendar.MONTH),calendar2.get(Calendar.DAY_OF_MONTH),0,0,0);
        calendar2.add(Calendar.DAY_OF_MONTH, -30);
        mDateBegin = calendar2.getTime();
    }

    private void initBaseView(){
        // Registering here lets onReceiveEvent get the fragment's results. The fragment is added
        // only when the container holds none, so one restored after recreation is kept instead of
        // a second being stacked; the container starts hidden.
        EventBusUtil.register(this);
        FragmentTransaction mFragmentTransaction = getSupportFragmentManager().beginTransaction();
        if (getSupportFragmentManager().findFragmentById(R.id.rl_fragment) == null) mFragmentTransaction.add(R.id.rl_fragment, mCustomerRecordChoiceFragment);
        mFragmentTransaction.commit();
        mRelativeLayout_fragment.setVisibility(View.GONE);

        loadingView = getLayoutInflater().inflate(R.layout.item_rv_loading, (ViewGroup) mRecyclerView.getParent(), false);
        notDataView = getLayoutInflater().inflate(R.layout.item_rv_nodata,(ViewGroup) mRecyclerView.getParent(),false);
        errorView = getLayoutInflater().inflate(R.layout.item_rv_error, (ViewGroup) mRecyclerView.getParent(), false);
        errorView.setOnClickListener(view -> onRequest());
    }

    private void initAdapter(){
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this);
        mRecyclerView.setLayoutManager(mLayoutManager);
        mAdapter = new RvCustomerRecordAdapter(R.layout.item_rv_customer,new ArrayList<>());
        // Reaching the end of the list calls onRequest again, which fetches the page currently
        // held in page so it can be appended.
        mAdapter.getLoadMoreModule().setOnLoadMoreListener(this::onRequest);
        mRecyclerView.setAdapter(mAdapter);
    }

    private void onRequest(){
        // The loading placeholder shows only while the list has no rows. Every current filter
        // field is sent together with page and limit, so any change to those fields must come
        // before this call.
        mAdapter.setEmptyView(loadingView);
        pGetData.passCustomerRecordForList(page,limit,mStateList,isOverTimeId,isExpectTimeId,deviceTypeId,mCustomerCodeValueList,mReasonCodeValueList,mCreatePersonIdList,mReceivePersonIdList,mDateBegin,mDateFinish,identity);
    }

    @Override
    public void vDataForResult(String data, String type) {
        Gson gson = new GsonBuilder().create();
        CustomerRecordBean mBean = gson.fromJson(data,CustomerRecordBean.class);
        String s1 = String.valueOf(mBean.getParameter().getCountNumber());
        mTextView_all.setText(s1);
        String s2 = String.valueOf(mBean.getParameter().getExecuting());
        mTextView_conduct.setText(s2);
        String s3 = String.valueOf(mBean.getParameter().getClosed());
        mTextView_finish.setText(s3);
        String s4 = String.valueOf(mBean.getParameter().getExceed());
        mTextView_overTime.setText(s4);

        // Punctuality is a fraction scaled to a percentage with one decimal, so 0.9234 becomes
        // "92.3%". Below the KpiKey.CUSTOMER threshold the text turns red; otherwise the colours
        // captured in onCreate are restored, so an earlier red does not stay.
        String s5 = String.format("%.1f", mBean.getParameter().getPunctuality() * 100)+"%";
        mTextView_rate.setText(s5);
        if ((mBean.getParameter().getPunctuality() * 100)<KpiKey.CUSTOMER){
            mTextView_rate.setTextColor(getResources().getColor(R.color.text_red));
        }else {
            mTextView_rate.setTextColor(mRateColors);
        }

        // A total page count of zero clears the rows to reveal the no-data placeholder. Otherwise
        // the page counter advances: a non-empty page is appended, and an empty one tells the
        // load-more module that the end was reached.
        if (mBean.getTotalPage() == 0){
            mAdapter.setEmptyView(notDataView);
            mAdapter.setNewInstance(null);
        }else {
            page++;
            if (mBean.getList().isEmpty()){
                mAdapter.getLoadMoreModule().loadMoreEnd();
            }else {
                mAdapter.addData(mBean.getList());
                mAdapter.getLoadMoreModule().loadMoreComplete();
            }
            //单击详情
            mAdapter.setOnItemClickListener((adapter, view, i) -> {
                // Opens CustomerDataActivity with the tapped row's id as "customerId".
                Intent mIntent = new Intent();
                mIntent.putExtra("customerId",mAdapter.getData().get(i).getId());
                mIntent.setClass(CustomerRecordActivity.this, CustomerDataActivity.class);
                startActivity(mIntent);
            });
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.iv_filter:
                // The filter panel and the list with its bottom summary are shown in turn; each
                // tap on the icon swaps which of the two is visible.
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
                // Choosing today or yesterday replaces only the date range and keeps the other
                // filters. It clears the rows and restarts from page 1, so the new range is not
                // appended to old pages.
                mDateBegin = mDateTodayBegin;
                mDateFinish = mDateTodayFinish;
                mAdapter.setNewInstance(null);
                page = 1;
                onRequest();
                break;
            case R.id.tv_yesterday:
                mDateBegin = mDateYesterdayBegin;
                mDateFinish = mDateYesterdayFinish;
                mAdapter.setNewInstance(null);
                page = 1;
                onRequest();
                break;
        }
    }

    @Override
    public void onReceiveEvent(EventBusBean mEventBusBean) {
        super.onReceiveEvent(mEventBusBean);
        // Only code 1016 is handled. Each list in the map is copied into a new list, so the
        // filters held here do not share list objects with the sender.
        if (mEventBusBean.getCode() == 1016){
            HashMap<String, Object> map = (HashMap<String, Object>) mEventBusBean.getData();
            deviceTypeId = (Integer) map.get("deviceTypeId");
            mCustomerCodeValueList = new ArrayList<>((ArrayList<String>) map.get("mCustomerCodeValueList"));
            mReasonCodeValueList = new ArrayList<>((ArrayList<String>) map.get("mReasonCodeValueList"));
            mCreatePersonIdList = new ArrayList<>((ArrayList<Integer>) map.get("mCreatePersonIdList"));
            mReceivePersonIdList = new ArrayList<>((ArrayList<Integer>) map.get("mReceivePersonIdList"));
            boolean isOverTime = (boolean) map.get("isOverTime");
            boolean isExpectTime = (boolean) map.get("isExpectTime");
            boolean isConduct = (boolean) map.get("isConduct");
            boolean isFinish = (boolean) map.get("isFinish");
            mDateBegin = (Date) map.get("timeBegin");
            mDateFinish = (Date) map.get("timeFinish");
            identity = (Integer) map.get("identity");

            // The icon shows its active variant when any criterion is set, including a non-null
            // date bound, so a range chosen in the filter keeps the icon marked.
            if (deviceTypeId != null || !mCustomerCodeValueList.isEmpty() || !mReasonCodeValueList.isEmpty() || !mCreatePersonIdList.isEmpty()||!mReceivePersonIdList.isEmpty()
                    || isOverTime || isExpectTime || isConduct || isFinish || mDateBegin != null || mDateFinish != null || identity != 0) {
                mImageView_filter.setImageResource(R.mipmap.ic_filter_choice);
            } else {
                mImageView_filter.setImageResource(R.mipmap.ic_filter);
            }

            mRelativeLayout_fragment.setVisibility(View.GONE);
            mRecyclerView.setVisibility(View.VISIBLE);
            mLinearLayout_bottom.setVisibility(View.VISIBLE);

            // Selecting neither state is treated like selecting both, so the list always holds at
            // least one state; for example, isConduct true and isFinish false sends [0].
            mStateList.clear();
            if (isConduct){
                mStateList.add(0);
            }
            if (isFinish){
                mStateList.add(1);
            }
            if (!isConduct&&!isFinish){
                mStateList.add(0);
                mStateList.add(1);
            }

            // Each checked flag maps to a fixed value for the request, and an unchecked one goes
            // back to null, the same as the initial state.
            if (isOverTime){
                isOverTimeId = 1;
            } else {
                isOverTimeId = null;
            }
            if (isExpectTime){
                isExpectTimeId = 0;
            }else {
                isExpectTimeId = null;
            }
            // The filters changed, so paging restarts at 1 and existing rows are dropped before
            // the reload.
            page = 1;
            mAdapter.setNewInstance(null);
            onRequest();
        }
    }

    @Override
    public void showErrorToast(String msg, String type) {
        Toast.makeText(CustomerRecordActivity.this,msg,Toast.LENGTH_SHORT).show();
        mAdapter.setEmptyView(errorView);
        // Besides showing the error placeholder, this marks the pending page load as failed in the
        // load-more module.
        mAdapter.getLoadMoreModule().loadMoreFail();
    }

    @Override
    public void showProgress(String msg) {
    }

    @Override
    public void hideProgress() {
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Key code 4 is the back key. While the filter panel is open, it closes the panel and
        // restores the list instead of leaving; otherwise the screen finishes. Returning true
        // consumes the press either way.
        if (keyCode == 4 && event.getAction() == KeyEvent.ACTION_DOWN) {
            if (mRelativeLayout_fragment.getVisibility() == View.VISIBLE){
                mRelativeLayout_fragment.setVisibility(View.GONE);
                mRecyclerView.setVisibility(View.VISIBLE);
                mLinearLayout_bottom.setVisibility(View.VISIBLE);
            }else {
                finish();
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
