/*
 * Shows a paged list of unqualified records with six per-disposal counts, filtered by search text,
 * quality wall, status list and date range. Those conditions live in fields that the search box,
 * the today and yesterday buttons and the embedded filter fragment change; each change resets page
 * to 1, clears the adapter and calls onRequest. onRequest keeps at most one list request in flight
 * through the presenter. vDataForResult and showErrorToast both call dropStaleResponse first, so a
 * reply that arrives after newer conditions were set is discarded and the request is sent again.
 * Load-more calls onRequest with the page number that the last accepted reply advanced.
 */
package com.solteno.view.mainPage.homePage.recordPage.unqualifiedWallRecordPage;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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
import com.solteno.adapter.RvUnqualifiedRecordAdapter;
import com.solteno.base.BaseActivity;
import com.solteno.base.baseInterface.IBaseDataView;
import com.solteno.bean.EventBusBean;
import com.solteno.bean.UnqualifiedRecordItemBean;
import com.solteno.presenter.GetDataPresenter;
import com.solteno.tool.util.EventBusUtil;
import com.solteno.view.mainPage.workPage.unqualifiedPage.UnqualifiedDataActivity;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

/**
 * 质量门不合格品记录
 */
public class UnqualifiedWallRecordActivity extends BaseActivity implements View.OnClickListener, IBaseDataView {
    //基础组件
    private RelativeLayout mRelativeLayout_fragment;
    /**
     * Hidden together with the list whenever the filter panel is shown, and shown again when it
     * closes.
     */
    private LinearLayout mLinearLayout_bottom;
    private ImageView mImageView_filter;
    private EditText mEditText_search;
    private TextView mTextView_today;
    private TextView mTextView_yesterday;
    /**
     * These six views show the counts from the reply's parameter block and are overwritten by
     * every accepted reply.
     */
    private TextView mTextView_ok;
    private TextView mTextView_scrapped;
    private TextView mTextView_rework;
    private TextView mTextView_repair;
    private TextView mTextView_recover;
    private TextView mTextView_unDisposal;
    private RecyclerView mRecyclerView;
    //Adapter
    private RvUnqualifiedRecordAdapter mAdapter;
    /**
     * Empty views swapped in by request state: loading on every onRequest, no-data when totalPage
     * is 0, and error on failure, where a tap retries.
     */
    private View loadingView;
    private View notDataView;
    private View errorView;
    //Fragment
    private UnqualifiedWallRecordChoiceFragment mUnqualifiedWallRecordChoiceFragment;
    //搜索相关
    private String queryName = "";
    /**
     * Stays null until the filter fragment confirms, and is passed to the request as it is.
     */
    private Integer qualityWallId;
    /**
     * Defaults to 0, 2, 3 and 4; a confirmed over-time filter replaces it with 2 alone.
     */
    private List<Integer> mStatusList;
    //Data日期
    private Date mDateBegin;
    private Date mDateFinish;
    private Date mDateTodayBegin;
    private Date mDateTodayFinish;
    private Date mDateYesterdayBegin;
    private Date mDateYesterdayFinish;
    //分页数据
    private int page;
    private int limit;
    // Only one list request is in flight at a time. A request asked for meanwhile is sent again
    // with the current conditions once the outstanding response arrives.
    private boolean mRequesting = false;
    private boolean mRequestStale = false;
    //网络访问
    private GetDataPresenter pGetData;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_unqualified_wall_record);
        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle("质量门不合格品记录");
        this.setSupportActionBar(toolbar);

        //初始化组件
        mImageView_filter = findViewById(R.id.iv_filter);
        mEditText_search = findViewById(R.id.et_search);
        mRelativeLayout_fragment = findViewById(R.id.rl_fragment);
        mLinearLayout_bottom = findViewById(R.id.ll_bottom);
        mTextView_today = findViewById(R.id.tv_today);
        mTextView_yesterday = findViewById(R.id.tv_yesterday);
        mTextView_ok = findViewById(R.id.tv_ok);
        mTextView_scrapped = findViewById(R.id.tv_scrapped);
        mTextView_rework = findViewById(R.id.tv_rework);
        mTextView_repair = findViewById(R.id.tv_repair);
        mTextView_recover = findViewById(R.id.tv_recover);
        mTextView_unDisposal = findViewById(R.id.tv_unDisposal);
        mRecyclerView = findViewById(R.id.rv);

        //初始化监听
        mImageView_filter.setOnClickListener(this);
        mTextView_today.setOnClickListener(this);
        mTextView_yesterday.setOnClickListener(this);

        page = 1;
        limit = 40;
        queryName = "";
        mStatusList = new ArrayList<>();
        mUnqualifiedWallRecordChoiceFragment = new UnqualifiedWallRecordChoiceFragment();
        pGetData = new GetDataPresenter(this);

        //添加要搜索的状态
        mStatusList.add(0);
        mStatusList.add(2);
        mStatusList.add(3);
        mStatusList.add(4);

        // initTime must run before onRequest so that the range fields are set. initBaseView and
        // initAdapter must also run first, because onRequest uses loadingView and mAdapter.
        initTime();
        initBaseView();
        initAdapter();
        onRequest();
    }

    //初始化时间戳
    private void initTime() {
        //今日时间戳
        Calendar c = Calendar.getInstance();
        // At any time on day D this gives D 23:59:59 for today's end, and stepping back one day
        // gives D-1 23:59:59 for yesterday's end.
        c.set(c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH), 23, 59, 59);
        mDateTodayFinish = c.getTime();
        c.add(Calendar.DATE, -1);
        mDateYesterdayFinish = c.getTime();
        Calendar c2 = Calendar.getInstance();
        c2.set(c2.get(Calendar.YEAR), c2.get(Calendar.MONTH), c2.get(Calendar.DAY_OF_MONTH), 0, 0, 0);
        mDateTodayBegin = c2.getTime();
        c2.add(Calendar.DATE, -1);
        mDateYesterdayBegin = c2.getTime();

        mDateFinish = mDateTodayFinish;

        //开始时间戳默认30天
        Calendar c3 = Calendar.getInstance();
        c3.set(c3.get(Calendar.YEAR), c3.get(Calendar.MONTH), c3.get(Calendar.DAY_OF_MONTH), 0, 0, 0);
        // Today's midnight minus 30 days: for day D the default range runs from D-30 00:00:00 to D
        // 23:59:59.
        c3.add(Calendar.DATE, -30);
        mDateBegin = c3.getTime();
    }

    private void initBaseView() {
        //注册EventBus
        EventBusUtil.register(this);

        //搜索框监听
        mEditText_search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Every edit restarts from page 1. Rapid typing sends at most one follow-up
                // request, because onRequest only flags a request that is already in flight.
                queryName = s.toString().trim();
                page = 1;
                // Clears the old rows so the new first page is not appended after the results of
                // earlier conditions.
                mAdapter.setNewInstance(null);
                onRequest();
            }
        });

        //fragment
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // Adds the filter fragment only when the container does not already hold one.
        if (fragmentManager.findFragmentById(R.id.rl_fragment) == null) transaction.add(R.id.rl_fragment, mUnqualifiedWallRecordChoiceFragment);
        transaction.commit();

        //设置fragment的父布局不显示
        mRelativeLayout_fragment.setVisibility(View.GONE);

        //Rv数据缺省布局
        loadingView = getLayoutInflater().inflate(R.layout.item_rv_loading, (ViewGroup) mRecyclerView.getParent(), false);
        notDataView = getLayoutInflater().inflate(R.layout.item_rv_nodata, (ViewGroup) mRecyclerView.getParent(), false);
        errorView = getLayoutInflater().inflate(R.layout.item_rv_error, (ViewGroup) mRecyclerView.getParent(), false);
        // Retries with the current page and conditions, which failures leave unchanged.
        errorView.setOnClickListener(v -> onRequest());
    }

    //初始化Adapter
    private void initAdapter() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        mRecyclerView.setLayoutManager(layoutManager);
        mAdapter = new RvUnqualifiedRecordAdapter(R.layout.item_rv_unqualified, new ArrayList<>());
        // The reply that was accepted last has already advanced page, so load-more fetches the
        // following page.
        mAdapter.getLoadMoreModule().setOnLoadMoreListener(this::onRequest);
        mRecyclerView.setAdapter(mAdapter);
    }

    //网络访问数据
    private void onRequest() {
        // The loading view is set even when the call is only deferred.
        mAdapter.setEmptyView(loadingView);
        // Any number of calls made during a request collapse into a single resend.
        if (mRequesting) {
            mRequestStale = true;
            return;
        }
        mRequesting = true;
        // The fields are read at send time, so a deferred request uses whatever conditions hold
        // when dropStaleResponse calls back in.
        pGetData.passUnqualifiedRecordForList(page, limit, mStatusList, 1, queryName, qualityWallId, null, null, null, mDateBegin, mDateFinish);
    }

    // Ends the outstanding request. When a newer one was asked for meanwhile, it is sent now and
    // this reply is dropped.
    private boolean dropStaleResponse() {
        // Trace: request A is sent and the user then types, which sets stale. When A's reply
        // arrives, this clears both flags, sends B with the new text, and returns true, so A is
        // ignored.
        mRequesting = false;
        if (mRequestStale) {
            mRequestStale = false;
            onRequest();
            return true;
        }
        return false;
    }

    @Override
    public void vDataForResult(String jsonStr, String s) {
        // Must run before the reply is parsed, so that a stale reply neither overwrites the counts
        // nor appends to a list that has been cleared.
        if (dropStaleResponse()) {
            return;
        }
        Gson gson = new GsonBuilder().create();
        UnqualifiedRecordItemBean bean = gson.fromJson(jsonStr, UnqualifiedRecordItemBean.class);

        mTextView_ok.setText(String.valueOf(bean.getParameter().getQualifiedNum()));
        mTextView_scrapped.setText(String.valueOf(bean.getParameter().getScrapNum()));
        mTextView_rework.setText(String.valueOf(bean.getParameter().getReworkNum()));
        mTextView_repair.setText(String.valueOf(bean.getParameter().getRepairNum()));
        mTextView_recover.setText(String.valueOf(bean.getParameter().getRecycleNum()));
        mTextView_unDisposal.setText(String.valueOf(bean.getParameter().getUnDisposedNum()));

        // A total of 0 means nothing matches, so the no-data view is shown over an empty list.
        if (bean.getTotalPage() == 0) {
            mAdapter.setEmptyView(notDataView);
            mAdapter.setNewInstance(null);
        } else {
            // The page advances before the list is checked: after the first reply page goes from 1
            // to 2, and load-more then requests page 2.
            page++;

            // An empty page under a non-zero total means the last page was passed, and loadMoreEnd
            // stops further load-more calls.
            if (bean.getList().isEmpty()) {
                mAdapter.getLoadMoreModule().loadMoreEnd();
            } else {
                mAdapter.addData(bean.getList());
                mAdapter.getLoadMoreModule().loadMoreComplete();
            }

            // The listener is set again on every reply. It looks up the tapped row in the
            // adapter's current data and passes its id as "unqualifiedId".
            mAdapter.setOnItemClickListener((adapter, view, position) -> {
                Intent intent = new Intent();
                intent.putExtra("unqualifiedId", mAdapter.getData().get(position).getId());
                intent.setClass(this, UnqualifiedDataActivity.class);
                startActivity(intent);
            });
        }
    }

    @Override
    public void showErrorToast(String s, String s1) {
        if (dropStaleResponse()) {
            return;
        }
        Toast.makeText(this, s, Toast.LENGTH_SHORT).show();

        // The error view only shows over an empty list. With rows present, loadMoreFail marks the
        // footer instead, and page is not advanced, so a retry fetches the same page.
        mAdapter.setEmptyView(errorView);
        if (!mAdapter.getData().isEmpty()) {
            mAdapter.getLoadMoreModule().loadMoreFail();
        }
    }

    @Override
    public void showProgress(String s) {

    }

    @Override
    public void hideProgress() {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            //显示或者隐藏筛选窗口
            case R.id.iv_filter:
                // The filter panel and the list with its bottom bar are shown alternately, never
                // together.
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
            //查询今天
            case R.id.tv_today:
                // These bounds were computed once in initTime, so they refer to the day the
                // activity was created.
                mDateBegin = mDateTodayBegin;
                mDateFinish = mDateTodayFinish;

                page = 1;
                mAdapter.setNewInstance(null);
                onRequest();
                break;
            //查询昨天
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

    //EventBus接收参数
    @Override
    public void onReceiveEvent(EventBusBean mEventBusBean) {
        // The panel closing and the reload after this switch run for every event reaching this
        // method, not only code 1016.
        super.onReceiveEvent(mEventBusBean);
        switch (mEventBusBean.getCode()) {

            //Fragment的确定按钮
            case 1016:
                // The keys must match those the filter fragment puts into its map.
                HashMap<String, Object> hashMap = (HashMap<String, Object>) mEventBusBean.getData();

                qualityWallId = (Integer) hashMap.get("qualityWallId");
                // Unboxed directly; the fragment always stores a boolean under this key.
                boolean isOverTime = (boolean) hashMap.get("isOverTime");
                mDateBegin = (Date) hashMap.get("timeBegin");
                mDateFinish = (Date) hashMap.get("timeFinish");

                mStatusList.clear();
                if (isOverTime) {
                    mStatusList.add(2);
                } else {
                    mStatusList.add(0);
                    mStatusList.add(2);
                    mStatusList.add(3);
                    mStatusList.add(4);
                }

                // Null dates come only from a confirm without a range, which also replaces the
                // default 30-day range with no range at all.
                if (qualityWallId != null ||
                        isOverTime ||
                        mDateBegin != null ||
                        mDateFinish != null) {
                    mImageView_filter.setImageResource(R.mipmap.ic_filter_choice);
                } else {
                    mImageView_filter.setImageResource(R.mipmap.ic_filter);
                }

                break;
            default:
                break;
        }
        // Closes the panel and shows the list before reloading from page 1.
        mRelativeLayout_fragment.setVisibility(View.GONE);
        mRecyclerView.setVisibility(View.VISIBLE);
        mLinearLayout_bottom.setVisibility(View.VISIBLE);

        page = 1;
        mAdapter.setNewInstance(null);
        onRequest();
    }

    //Toolbar的回退按钮
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        } else {
            return super.onOptionsItemSelected(item);
        }
    }

    //处理意外按键 返回键按下事件
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK
                && event.getAction() == KeyEvent.ACTION_DOWN) {
            // Back closes an open filter panel first and otherwise finishes the activity.
            // Returning true keeps the default back handling from also running.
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
