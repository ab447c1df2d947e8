/*
 * Shows a paged list of tool and mold repair records with summary counts, requested through
 * GetDataPresenter and shown in a RecyclerView adapter with load-more. onCreate sets the default
 * filters: both states, and the range from 30 days before today's midnight to the end of today.
 * onRequest then sends the current page and filter fields, and vDataForResult parses the JSON
 * reply, fills the counters, appends rows and advances page. The today and yesterday buttons and
 * EventBus filter results overwrite the shared filter fields, reset page to 1, clear the list and
 * request again. The filter fragment and the list share the screen, so the filter icon, the back
 * key and filter results switch visibility between them.
 */
package com.solteno.view.mainPage.homePage.recordPage.toolMoldRecordPage;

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
import com.solteno.adapter.RvToolMoldRecordAdapter;
import com.solteno.base.BaseActivity;
import com.solteno.base.baseInterface.IBaseDataView;
import com.solteno.bean.EventBusBean;
import com.solteno.bean.ToolMoldRecordBean;
import com.solteno.presenter.GetDataPresenter;
import com.solteno.tool.key.KpiKey;
import com.solteno.tool.util.EventBusUtil;
import com.solteno.view.mainPage.workPage.toolMoldPage.ToolMoldDataActivity;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

/*
 * 工装报修记录的ac
 */
public class ToolMoldRecordActivity extends BaseActivity implements View.OnClickListener, IBaseDataView {
    //布局类
    private RelativeLayout mRelativeLayout_fragment;
    private ImageView mImageView_filter;
    private LinearLayout mLinearLayout_bottom;
    private TextView mTextView_today;
    private TextView mTextView_yesterday;
    private TextView mTextView_all;
    private TextView mTextView_conduct;
    private TextView mTextView_finish;
    private TextView mTextView_overTime;
    private TextView mTextView_rate;
    /**
     * The rate text's colors from the layout, kept so they can be restored after vDataForResult
     * has turned the rate red.
     */
    private ColorStateList mRateTextColors;
    private RvToolMoldRecordAdapter mAdapter;
    private RecyclerView mRecyclerView;
    /**
     * Views the adapter shows in place of the list when it has no rows: loading while a request
     * runs, no-data when the reply has zero pages, and error after a failure (tapping it retries).
     */
    private View loadingView, notDataView, errorView;

    //当天的开始时刻和结束时刻
    private Date mDateTodayBegin, mDateTodayFinish;
    //昨天的开始时刻和结束时刻
    private Date mDateYesterdayBegin, mDateYesterdayFinish;
    //要查询的开始时刻和结束时刻
    private Date mDateBegin, mDateFinish;
    //选中的模具
    private ArrayList<Integer> mMouldIdList = new ArrayList<>();
    //选中的报修原因
    private ArrayList<String> mReasonCodeValueList = new ArrayList<>();
    //选中的报修人
    private ArrayList<Integer> mCreatePersonIdList = new ArrayList<>();
    //选中的接收人
    private ArrayList<Integer> mReceivePersonIdList = new ArrayList<>();
    //选中的状态
    private List<Integer> mStateList = new ArrayList<>();
    //是否临期
    private Integer isExpectTimeId;
    //是否超期
    private Integer isOverTimeId;
    //工装模具类型
    private Integer deviceTypeId;
    /**
     * Sent to the request unchanged; it stays null until a filter result sets it.
     */
    private String moldType;

    //筛选fragment
    private ToolMoldRecordChoiceFragment mToolMoldRecordChoiceFragment = new ToolMoldRecordChoiceFragment();
    //页码 默认为1
    private int page = 1;
    //每页显示数据的条数
    private int limit = 40;
    /**
     * Built with this activity as its view, so replies come back through vDataForResult and
     * failures through showErrorToast.
     */
    private GetDataPresenter pGetData = new GetDataPresenter(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tool_mold_record);

        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle("工装报修记录");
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
        // Captured here, before any reply can recolor the rate text.
        mRateTextColors = mTextView_rate.getTextColors();
        mRecyclerView = findViewById(R.id.rv);

        mImageView_filter.setOnClickListener(this);
        mTextView_today.setOnClickListener(this);
        mTextView_yesterday.setOnClickListener(this);

        //默认时查询所有状态的
        mStateList.add(0);
        // In onReceiveEvent, 0 pairs with the in-progress choice and 1 with the finished choice,
        // so both together apply no state restriction.
        mStateList.add(1);
        //设置时间范围
        initTime();
        // initBaseView and initAdapter must run before onRequest, because onRequest uses both
        // mAdapter and loadingView.
        initBaseView();
        initAdapter();
        onRequest();
    }

    //设置时间范围
    private void initTime() {
        // End of today is set to 23:59:59. Yesterday's end is one day earlier on the same
        // calendar.
        Calendar mCalendar = Calendar.getInstance();
        mCalendar.set(mCalendar.get(Calendar.YEAR),
                mCalendar.get(Calendar.MONTH),
                mCalendar.get(Calendar.DATE),
                23, 59, 59);
        mDateTodayFinish = mCalendar.getTime();
        // Calendar.add rolls across month bounds; for example, on March 1 yesterday's finish
        // becomes the last day of February at 23:59:59.
        mCalendar.add(Calendar.DATE, -1);
        mDateYesterdayFinish = mCalendar.getTime();
        // A fresh instance is needed because the previous one was moved back a day.
        mCalendar = Calendar.getInstance();
        mCalendar.set(mCalendar.get(Calendar.YEAR),
                mCalendar.get(Calendar.MONTH),
                mCalendar.get(Calendar.DATE),
                0, 0, 0);
        mDateTodayBegin = mCalendar.getTime();
        mCalendar.add(Calendar.DATE, -1);
        mDateYesterdayBegin = mCalendar.getTime();

        //默认查询到今天结束
        mDateFinish = mDateTodayFinish;

        //查询近期的即可 一个月的时间
        mCalendar = Calendar.getInstance();
        mCalendar.set(mCalendar.get(Calendar.YEAR),
                mCalendar.get(Calendar.MONTH),
                mCalendar.get(Calendar.DATE),
                0, 0, 0);
        // The default start is 30 days before today's midnight; on the 31st of a month it is the
        // 1st at 00:00:00, so the default range covers 31 calendar days.
        mCalendar.add(Calendar.DATE, -30);
        mDateBegin = mCalendar.getTime();
    }

    //系统默认的初始化 包括注册eventbus 加载fragment
    private void initBaseView() {
        // Registering lets onReceiveEvent below get filter results.
        EventBusUtil.register(this);
        //开启一个fragment进行筛选
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // When the activity is recreated, the fragment manager may already hold the restored
        // fragment, so a second copy is not added.
        if (getSupportFragmentManager().findFragmentById(R.id.rl_fragment) == null) transaction.add(R.id.rl_fragment, mToolMoldRecordChoiceFragment);
        transaction.commit();
        // The filter panel starts hidden, and the filter icon toggles it.
        mRelativeLayout_fragment.setVisibility(View.GONE);

        // The parent is given only for layout params. attachToRoot is false so the adapter can
        // place these views itself as empty views.
        loadingView = getLayoutInflater().inflate(R.layout.item_rv_loading, (ViewGroup) mRecyclerView.getParent(), false);
        notDataView = getLayoutInflater().inflate(R.layout.item_rv_nodata, (ViewGroup) mRecyclerView.getParent(), false);
        errorView = getLayoutInflater().inflate(R.layout.item_rv_error, (ViewGroup) mRecyclerView.getParent(), false);
        // The retry reuses the current page and filters, since a failure does not change page.
        errorView.setOnClickListener(v -> onRequest());
    }

    //设置rv的adapter
    private void initAdapter() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        mRecyclerView.setLayoutManager(layoutManager);
        //初始化适配器
        mAdapter = new RvToolMoldRecordAdapter(R.layout.item_rv_tool_mold, new ArrayList<>());
        //设置加载更多监听
        mAdapter.getLoadMoreModule().setOnLoadMoreListener(() -> ToolMoldRecordActivity.this.onRequest());
        mRecyclerView.setAdapter(mAdapter);
    }

    //请求数据
    private void onRequest() {
        // The loading view is seen only while the list is empty; during load-more the rows stay
        // visible.
        mAdapter.setEmptyView(loadingView);
        // Sends every current filter field in the presenter's fixed order. A null filter is passed
        // as null.
        pGetData.passToolMoldRecordForList(page, limit, mStateList, isOverTimeId, isExpectTimeId, deviceTypeId, mMouldIdList, mReasonCodeValueList, mCreatePersonIdList, mReceivePersonIdList, mDateBegin, mDateFinish, moldType);
    }

    @Override
    public void vDataForResult(String json, String type) {
        Gson gson = new GsonBuilder().create();
        // The counters come from the parameter block and the rows from the list.
        ToolMoldRecordBean mToolMoldRecordBean = gson.fromJson(json, ToolMoldRecordBean.class);

        //显示总的条数
        String allS = String.valueOf(mToolMoldRecordBean.getParameter().getCountNumber());
        mTextView_all.setText(allS);
        //显示执行中的条树
        String conductS = String.valueOf(mToolMoldRecordBean.getParameter().getExecuting());
        mTextView_conduct.setText(conductS);
        //显示已完成的条数
        String finishS = String.valueOf(mToolMoldRecordBean.getParameter().getClosed());
        mTextView_finish.setText(finishS);
        //显示超期的条数
        String overTimeS = String.valueOf(mToolMoldRecordBean.getParameter().getExceed());
        mTextView_overTime.setText(overTimeS);
        //显示及时率
        String rateS = String.format("%.1f", mToolMoldRecordBean.getParameter().getPunctuality() * 100) + "%";
        mTextView_rate.setText(rateS);
        // The percentage is compared with KpiKey.TOOL_MOLD. Below it the text turns red; otherwise
        // the original colors come back.
        if (mToolMoldRecordBean.getParameter().getPunctuality() * 100 < KpiKey.TOOL_MOLD) {
            mTextView_rate.setTextColor(getResources().getColor(R.color.text_red));
        } else {
            mTextView_rate.setTextColor(mRateTextColors);
        }

        //判断RV要不要显示空页面
        if (mToolMoldRecordBean.getTotalPage() == 0) {
            mAdapter.setEmptyView(notDataView);
            mAdapter.setNewInstance(null);
        } else {
            page++;
            if (mToolMoldRecordBean.getList().isEmpty()) {
                mAdapter.getLoadMoreModule().loadMoreEnd();
            } else {
                mAdapter.addData(mToolMoldRecordBean.getList());
                mAdapter.getLoadMoreModule().loadMoreComplete();
            }

            // 设置具体跳转的数据页面
            mAdapter.setOnItemClickListener((adapter, view, position) -> {
                Intent mIntent = new Intent();
                mIntent.putExtra("toolMoldId", mAdapter.getData().get(position).getId());
                mIntent.setClass(ToolMoldRecordActivity.this, ToolMoldDataActivity.class);
                startActivity(mIntent);
            });
        }
    }

    @Override
    public void showErrorToast(String result, String type) {
        Toast.makeText(this, result, Toast.LENGTH_SHORT).show();
        // The error view is visible only when no rows are loaded. loadMoreFail lets the user retry
        // the same page, because page was not advanced.
        mAdapter.setEmptyView(errorView);
        mAdapter.getLoadMoreModule().loadMoreFail();
    }

    /**
     * Left empty; progress is shown through the loading empty view instead.
     */
    @Override
    public void showProgress(String message) {

    }

    @Override
    public void hideProgress() {

    }

    //设置监听
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_filter:
                // Each branch shows either the filter panel, or the list with the bottom counters,
                // never both.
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
                //今日事宜 请求网络
                mDateBegin = mDateTodayBegin;
                mDateFinish = mDateTodayFinish;
                // Page is reset and the rows are cleared first, so the new range's rows do not
                // append to the old ones.
                page = 1;
                mAdapter.setNewInstance(null);
                onRequest();
                break;
            case R.id.tv_yesterday:
                //昨日事宜 请求网络
                mDateBegin = mDateYesterdayBegin;
                mDateFinish = mDateYesterdayFinish;
                page = 1;
                mAdapter.setNewInstance(null);
                onRequest();
                break;
        }
    }

    //接收筛选界面回调数据并进行网络请求
    @Override
    public void onReceiveEvent(EventBusBean mEventBusBean) {
        super.onReceiveEvent(mEventBusBean);
        // Only code 1016 is handled here; other codes go only to the base class.
        if (mEventBusBean.getCode() == 1016) {
            HashMap<String, Object> filterMap = (HashMap<String, Object>) mEventBusBean.getData();
            deviceTypeId = (Integer) filterMap.get("deviceTypeId");
            // Each list is copied, so later changes to the lists held in the map do not alter the
            // filters stored here.
            mMouldIdList = new ArrayList<>((ArrayList<Integer>) filterMap.get("mMouldIdList"));
            mReasonCodeValueList = new ArrayList<>((ArrayList<String>) filterMap.get("mReasonCodeValueList"));
            mCreatePersonIdList = new ArrayList<>((ArrayList<Integer>) filterMap.get("mCreatePersonIdList"));
            mReceivePersonIdList = new ArrayList<>((ArrayList<Integer>) filterMap.get("mReceivePersonIdList"));
            // These casts unbox, so the map must hold a Boolean under each of these four keys.
            boolean isOverTime = (boolean) filterMap.get("isOverTime");
            boolean isExpectTime = (boolean) filterMap.get("isExpectTime");
            boolean isConduct = (boolean) filterMap.get("isConduct");
            boolean isFinish = (boolean) filterMap.get("isFinish");
            mDateBegin = (Date) filterMap.get("timeBegin");
            mDateFinish = (Date) filterMap.get("timeFinish");
            moldType = (String) filterMap.get("moldType");
            //如果筛选条件都没有选则显示普通筛选图标，否则显示选中图标
            if (null == deviceTypeId && mMouldIdList.isEmpty() && mReasonCodeValueList.isEmpty() &&
                    mCreatePersonIdList.isEmpty() && mReceivePersonIdList.isEmpty() && !isOverTime &&
                    !isExpectTime && !isConduct && !isFinish && mDateBegin == null && mDateFinish == null && moldType == null) {
                // The plain icon shows only when every filter is empty, false or null; any single
                // choice shows the highlighted icon.
                mImageView_filter.setImageResource(R.mipmap.ic_filter);
            } else {
                mImageView_filter.setImageResource(R.mipmap.ic_filter_choice);
            }
            //隐藏筛选fragment 显示列表和底部
            mRelativeLayout_fragment.setVisibility(View.GONE);
            mRecyclerView.setVisibility(View.VISIBLE);
            mLinearLayout_bottom.setVisibility(View.VISIBLE);
            // The state list is rebuilt: in-progress gives [0], finished gives [1], and both or
            // neither give [0, 1].
            mStateList.clear();
            //根据回调进行请求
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
            // A checked overdue box sends 1, and a checked near-due box sends 0; an unchecked box
            // sends null.
            if (isOverTime) {
                isOverTimeId = 1;
            } else {
                isOverTimeId = null;
            }
            if (isExpectTime) {
                isExpectTimeId = 0;
            } else {
                isExpectTimeId = null;
            }
            // Page is reset and the rows are cleared, so the filtered results start from the first
            // page.
            page = 1;
            mAdapter.setNewInstance(null);
            onRequest();
        }
    }

    //标题栏返回箭头的监听
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // Handles the toolbar's back arrow, which setSupportActionBar in onCreate made the home
        // item.
        if (id == android.R.id.home) {
            //点击了返回箭头,执行返回操作
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    //设置返回键的监听 判断是从筛选界面退出还是真的应该退出
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // When the filter panel is open, back closes it the same way the filter icon does, instead
        // of finishing. Returning true consumes the key in both cases.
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
