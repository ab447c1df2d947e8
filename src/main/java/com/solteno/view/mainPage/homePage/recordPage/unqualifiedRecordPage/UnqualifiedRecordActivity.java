/*
 * Shows a paged list of unqualified-product records with a count per disposal state above it. The
 * list can be filtered by search text, by today/yesterday buttons, or by a filter panel fragment
 * that posts its choices over the event bus as code 1016. Every filter change sets page back to 1,
 * empties the adapter and calls onRequest, which asks the presenter for that page. The presenter
 * answers through vDataForResult, which fills the counts, appends the rows and advances page, or
 * through showErrorToast, which shows the error view. The panel shares the screen with the list
 * and bottom bar: the filter icon, the back key and each received event switch between them.
 */
package com.solteno.view.mainPage.homePage.recordPage.unqualifiedRecordPage;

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
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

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
 * FileName: UnqualifiedRecordActivity
 * Description: 不合格品记录模块
 *
 */
public class UnqualifiedRecordActivity extends BaseActivity implements View.OnClickListener,IBaseDataView {
    //初始化变量
    private String queryName = "";//唯一码/托盘码查询内容
    /**
     * Production line ids used as a filter. An empty list applies no line filter. A filter event
     * replaces this list with a copy of the list the filter panel sends.
     */
    private ArrayList<Integer> mDeviceIdList = new ArrayList<>();//产线id列表
    /**
     * Null until a filter event sets it. The filter panel sends null after a reset and whenever
     * the line selection changes.
     */
    private Integer stationId;//工站id
    private Integer regionId;//区域站id
    /**
     * The today/yesterday bounds are set by initTime(), which runs also when the page is opened
     * with a device_id, so the today and yesterday buttons always send their day's range.
     */
    private Date mDateTodayBegin,mDateTodayFinish,mDateYesterdayBegin,mDateYesterdayFinish,mDateBegin,mDateFinish;//选择器筛选时间

    //控件
    private RelativeLayout mRelativeLayout_fragment;
    private LinearLayout mLinearLayout_bottom;
    /**
     * Created together with the activity. initBaseView adds it to rl_fragment only when the
     * fragment manager holds no fragment there yet.
     */
    private UnqualifiedRecordChoiceFragment mUnqualifiedRecordChoiceFragment = new UnqualifiedRecordChoiceFragment();
    private ImageView mImageView_filter;
    private TextView mTextView_today,mTextView_yesterday;
    private EditText mEditText_search;//单章/托盘码搜索框
    private TextView mTextView_ok, mTextView_scrapped, mTextView_rework, mTextView_repair, mTextView_recover, mTextView_unDisposal;//不合格品各状态数量显示区
    private RecyclerView mRecyclerView;//recyclerview

    //适配器与数据源配置相关
    private RvUnqualifiedRecordAdapter mAdapter;
    /**
     * Status codes sent with every request. onCreate fills them with 0, 2, 3, 4, 5. A filter event
     * replaces them with just 2 when the over-time box is checked, or with 0, 2, 3, 4 otherwise.
     */
    private List<Integer> mStatusList = new ArrayList<>();
    //recycler布局文件配置参数
    private View loadingView, notDataView, errorView;

    //recyclerview分页参数
    private int page = 1;
    private int limit = 40;

    //网络请求
    private GetDataPresenter pGetData = new GetDataPresenter(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_unqualified_record);

        //顶端标题栏标题
        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle("不合格品记录");
        setSupportActionBar(toolbar);

        //初始化控件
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

        //点击事件
        mImageView_filter.setOnClickListener(this);
        mTextView_today.setOnClickListener(this);
        mTextView_yesterday.setOnClickListener(this);

        //构造status数组
        mStatusList.add(0);
        mStatusList.add(2);
        mStatusList.add(3);
        mStatusList.add(4);
        mStatusList.add(5);

        //唯一码/托盘码查询框监听
        mEditText_search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Trimming makes " A1 " and "A1" the same query. Each edit restarts from page 1
                // with an emptied list, so typing sends one request per keystroke. mAdapter
                // already exists by then, because edits only arrive after onCreate has run
                // initAdapter.
                queryName = s.toString().trim();
                page = 1;
                mAdapter.setNewInstance(null);
                onRequest();
            }
        });

        //初始化时间与初始参数
        int deviceId = getIntent().getIntExtra("device_id",0);//从产线界面跳转数据
        // A device_id of 0 means none was passed. With a line passed, the list is filtered by that
        // line and no time range is applied; initTime() still sets the today/yesterday bounds.
        initTime();
        if (deviceId != 0){
            mDeviceIdList.add(deviceId);
            mDateBegin = null;
            mDateFinish = null;
        }

        //完成其他界面初始化
        initBaseView();
        initAdapter();
        onRequest();
    }

    /**
     * description: 初始化今日、昨日及默认筛选时间
     */
    private void initTime() {
        //今日时间
        Calendar mCalendar_today = Calendar.getInstance();
        // Today is set to 23:59:59 to give today's end, and stepping one day back gives
        // yesterday's end. The begin values below are built the same way at 00:00:00.
        mCalendar_today.set(mCalendar_today.get(Calendar.YEAR), mCalendar_today.get(Calendar.MONTH), mCalendar_today.get(Calendar.DAY_OF_MONTH), 23, 59, 59);
        mDateTodayFinish = mCalendar_today.getTime();
        mCalendar_today.add(Calendar.DATE, -1);
        mDateYesterdayFinish = mCalendar_today.getTime();
        Calendar calendar1 = Calendar.getInstance();
        calendar1.set(calendar1.get(Calendar.YEAR), calendar1.get(Calendar.MONTH), calendar1.get(Calendar.DAY_OF_MONTH), 0, 0, 0);
        mDateTodayBegin = calendar1.getTime();
        calendar1.add(Calendar.DATE, -1);
        mDateYesterdayBegin = calendar1.getTime();
        // By default the range ends at the end of today.
        mDateFinish = mDateTodayFinish;

        //默认时间范围为近三十天
        Calendar calendar = Calendar.getInstance();
        calendar.set(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH), 0, 0, 0);
        // Midnight 30 days before today. Together with the end of today, the default range covers
        // 31 calendar days including today.
        calendar.add(Calendar.DATE, -30);
        mDateBegin = calendar.getTime();
    }

    /**
     * description: 初始化筛选框fragment、默认界面隐藏fragment、注册eventbus、recyclerview各种UI
     */
    private void initBaseView() {
        //注册eventbus
        EventBusUtil.register(this);
        //装载fragment
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        // The check avoids adding a second panel when the fragment manager has already restored
        // one into rl_fragment.
        if (getSupportFragmentManager().findFragmentById(R.id.rl_fragment) == null) fragmentTransaction.add(R.id.rl_fragment, mUnqualifiedRecordChoiceFragment);
        fragmentTransaction.commit();
        mRelativeLayout_fragment.setVisibility(View.GONE);

        //recyclerview布局
        loadingView = getLayoutInflater().inflate(R.layout.item_rv_loading, (ViewGroup) mRecyclerView.getParent(), false);
        notDataView = getLayoutInflater().inflate(R.layout.item_rv_nodata, (ViewGroup) mRecyclerView.getParent(), false);
        errorView = getLayoutInflater().inflate(R.layout.item_rv_error, (ViewGroup) mRecyclerView.getParent(), false);

        //错误重连
        errorView.setOnClickListener(view -> onRequest());
    }

    /**
     * description: 初始化adapter配置及加载更多监听
     */
    private void initAdapter() {
        //适配器配置
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        mRecyclerView.setLayoutManager(linearLayoutManager);
        mAdapter = new RvUnqualifiedRecordAdapter(R.layout.item_rv_unqualified, new ArrayList<>());
        //监听滚动事件
        mAdapter.getLoadMoreModule().setOnLoadMoreListener(this::onRequest);
        mRecyclerView.setAdapter(mAdapter);
    }

    /**
     * description: 从服务器端获取当前页数据并刷新
     */
    private void onRequest() {
        //置为正在加载
        mAdapter.setEmptyView(loadingView);
        // mDateBegin and mDateFinish are both null when the page was opened with a device_id, or
        // when the panel was confirmed without dates.
        pGetData.passUnqualifiedRecordForList(page, limit, mStatusList, null, queryName, null, mDeviceIdList, stationId, regionId, mDateBegin, mDateFinish);
    }

    @Override
    public void vDataForResult(String mResult, String flag) {
        //json转对象
        UnqualifiedRecordItemBean mResponeBean = new GsonBuilder().create().fromJson(mResult, UnqualifiedRecordItemBean.class);

        //填入各状态的数量
        String okNum = String.valueOf(mResponeBean.getParameter().getQualifiedNum());
        mTextView_ok.setText(okNum);
        String scrappedNum = String.valueOf(mResponeBean.getParameter().getScrapNum());
        mTextView_scrapped.setText(scrappedNum);
        String reworkNum = String.valueOf(mResponeBean.getParameter().getReworkNum());
        mTextView_rework.setText(reworkNum);
        String repairNum = String.valueOf(mResponeBean.getParameter().getRepairNum());
        mTextView_repair.setText(repairNum);
        String recoverNum = String.valueOf(mResponeBean.getParameter().getRecycleNum());
        mTextView_recover.setText(recoverNum);
        String unDisposedNum = String.valueOf(mResponeBean.getParameter().getUnDisposedNum());
        mTextView_unDisposal.setText(unDisposedNum);

        //recyclerview更新
        if ((mResponeBean.getTotalPage()) == 0){
            mAdapter.setEmptyView(notDataView);
            mAdapter.setNewInstance(null);
        }else {
            // The page advances for any non-zero total, even when this page came back empty.
            page++;//可加载下一页
            // An empty page ends loading more. For example, with two pages of data, pages 1 and 2
            // append rows and report complete, and a later request for page 3 that returns no rows
            // calls loadMoreEnd.
            if (mResponeBean.getList().isEmpty()) {
                //如果没有更多
                mAdapter.getLoadMoreModule().loadMoreEnd();
            } else {
                //如果有更多
                mAdapter.addData(mResponeBean.getList());
                mAdapter.getLoadMoreModule().loadMoreComplete();
            }

            //点击事件跳转
            mAdapter.setOnItemClickListener((adapter, view1, position) -> {
                Intent mIntent = new Intent();
                mIntent.putExtra("unqualifiedId", mAdapter.getData().get(position).getId());
                mIntent.setClass(UnqualifiedRecordActivity.this, UnqualifiedDataActivity.class);
                startActivity(mIntent);
            });
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_filter:
                //如果详情界面隐藏中
                if (mRelativeLayout_fragment.getVisibility() == View.GONE) {
                    //显示choice界面
                    mRelativeLayout_fragment.setVisibility(View.VISIBLE);
                    mRecyclerView.setVisibility(View.GONE);
                    mLinearLayout_bottom.setVisibility(View.GONE);
                } else {
                    //隐藏choice界面
                    mRelativeLayout_fragment.setVisibility(View.GONE);
                    mRecyclerView.setVisibility(View.VISIBLE);
                    mLinearLayout_bottom.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.tv_today:
                // These bounds were computed once in initTime, when the activity was created.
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

    /**
     * description: 获取数据源与对应的statuslist
     *
     * @param mEventBusBean
     */
    @Override
    public void onReceiveEvent(EventBusBean mEventBusBean) {
        super.onReceiveEvent(mEventBusBean);
        if (mEventBusBean.getCode() == 1016) {
            HashMap hashMap = (HashMap) mEventBusBean.getData();
            // The list is copied because the fragment keeps clearing and refilling its own list
            // object, on reset and on each new line selection. Without the copy, those changes
            // would alter this filter.
            mDeviceIdList = new ArrayList<>((ArrayList<Integer>) hashMap.get("mArrayList_did"));
            stationId = (Integer) hashMap.get("stationId");
            regionId = (Integer) hashMap.get("regionId");
            boolean isOverTime = (boolean) hashMap.get("isOverTime");
            mDateBegin = (Date) hashMap.get("timeBegin");
            mDateFinish = (Date) hashMap.get("timeFinish");

            // Status 5 from the initial list is not part of either choice here.
            mStatusList.clear();
            if(isOverTime){
                mStatusList.add(2);
            }else {
                mStatusList.add(0);
                mStatusList.add(2);
                mStatusList.add(3);
                mStatusList.add(4);
            }

            //改变筛选图标
            if (mDeviceIdList.size() == 0 && stationId == null && regionId == null && !isOverTime && mDateBegin == null && mDateFinish == null){
                mImageView_filter.setImageResource(R.mipmap.ic_filter);
            }else {
                mImageView_filter.setImageResource(R.mipmap.ic_filter_choice);
            }
        }

        //显示列表界面
        mRelativeLayout_fragment.setVisibility(View.GONE);
        mRecyclerView.setVisibility(View.VISIBLE);
        mLinearLayout_bottom.setVisibility(View.VISIBLE);

        page = 1;
        mAdapter.setNewInstance(null);
        onRequest();
    }

    @Override
    public void showErrorToast(String mToast, String flag) {
        Toast.makeText(UnqualifiedRecordActivity.this, mToast, Toast.LENGTH_SHORT).show();
        // Marking load-more as failed lets the adapter offer another attempt. The error view
        // covers the case where the list is empty.
        mAdapter.setEmptyView(errorView);
        mAdapter.getLoadMoreModule().loadMoreFail();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem mItem) {
        if (mItem.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(mItem);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if ((keyCode == KeyEvent.KEYCODE_BACK) && event.getAction() == KeyEvent.ACTION_DOWN) {
            // Back first closes an open filter panel. Only a second press leaves the page.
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

    /**
     * Both progress hooks are empty. Loading state is shown through the adapter's empty view
     * instead.
     */
    @Override
    public void showProgress(String mToast) {}

    @Override
    public void hideProgress() {}
}
