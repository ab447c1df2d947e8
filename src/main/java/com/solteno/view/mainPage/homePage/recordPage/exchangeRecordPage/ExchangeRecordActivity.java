/*
 * Shows a paged list of handover records with status counts, narrowed by search text, a today or
 * yesterday shortcut, and a filter panel. Each change of conditions sets the page back to 1,
 * clears the adapter and calls onRequest, which sends all current conditions through
 * GetDataPresenter. Replies come back to vDataForResult or showErrorToast. The filter panel is an
 * ExchangeRecordChoiceFragment placed in rl_fragment, and it hands its choices back as an event
 * with code 1016 to onReceiveEvent rather than by a direct call. Two flags keep one request in
 * flight and resend once with the latest conditions if more were asked for meanwhile.
 */
package com.solteno.view.mainPage.homePage.recordPage.exchangeRecordPage;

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

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.GsonBuilder;
import com.solteno.R;
import com.solteno.adapter.RvExchangeRecordAdapter;
import com.solteno.base.BaseActivity;
import com.solteno.base.baseInterface.IBaseDataView;
import com.solteno.bean.EventBusBean;
import com.solteno.bean.ExchangeRecordBean;
import com.solteno.presenter.GetDataPresenter;
import com.solteno.tool.util.EventBusUtil;
import com.solteno.view.mainPage.workPage.exchangePage.ExchangeDataActivity;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

public class ExchangeRecordActivity extends BaseActivity implements View.OnClickListener ,IBaseDataView{

    //控件相关
    private EditText mEditText_search;   //搜索框
    private TextView mTextView_today,mTextView_yesterday;   //日期选择
    private TextView mTextView_all,mTextView_unSubmit,mTextView_unConfirm,mTextView_confirm;
    private ImageView mImageView_filter; //筛选
    private RelativeLayout mRelativeLayout_fragment;
    private LinearLayout mLinearLayout_bottom;
    private RvExchangeRecordAdapter mAdapter;
    private RecyclerView mRecyclerView;
    //参数相关
    private String queryName="";
    private Date mDateBegin,mDateFinish,mDateTodayBegin,mDateTodayFinish,mDateYesterdayBegin,mDateYesterdayFinish;
    /**
     * Null means no class or person condition; the filter panel's event replaces all three.
     */
    private Integer classId,createPersonId,receivePersonId;
    private ExchangeRecordChoiceFragment mExchangeRecordChoiceFragment = new ExchangeRecordChoiceFragment();
    /**
     * Class codes 0, 1 and 2 stand for the A, B and C check boxes in the filter panel; the list
     * starts empty.
     */
    private List<Integer> mClassTypeList = new ArrayList<>();
    /**
     * Status codes 0, 1 and 2 match the not-submitted, unconfirmed and confirmed check boxes;
     * onCreate fills all three, so the first load asks for every status.
     */
    private List<Integer> mStatusList = new ArrayList<>();
    /**
     * page is the next page to request: it is set back to 1 on every new condition and raised by
     * one after each successful reply, so load-more asks for the following page.
     */
    private int page=1,limit=40;
    // Only one list request is in flight at a time. A request asked for meanwhile is sent again
    // with the current conditions once the outstanding response arrives.
    private boolean mRequesting = false;
    private boolean mRequestStale = false;
    //view
    private View loadingView,notDataView,errorView;
    //对象
    private GetDataPresenter pGetData = new GetDataPresenter(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_exchange_record);
        //初始化toolbar
        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle("交接班记录");
        setSupportActionBar(toolbar);
        //初始化控件
        mImageView_filter = findViewById(R.id.iv_filter);
        mEditText_search = findViewById(R.id.et_search);
        mRelativeLayout_fragment = findViewById(R.id.rl_fragment);
        mLinearLayout_bottom = findViewById(R.id.ll_bottom);
        mTextView_today = findViewById(R.id.tv_today);
        mTextView_yesterday = findViewById(R.id.tv_yesterday);
        mTextView_all = findViewById(R.id.tv_all);
        mTextView_unSubmit = findViewById(R.id.tv_unSubmit);
        mTextView_unConfirm = findViewById(R.id.tv_unConfirm);
        mTextView_confirm = findViewById(R.id.tv_confirm);
        mRecyclerView = findViewById(R.id.rv);
        //设置点击事件
        mImageView_filter.setOnClickListener(this);
        mTextView_today.setOnClickListener(this);
        mTextView_yesterday.setOnClickListener(this);
        //初始化状态表
        mStatusList.add(0);
        mStatusList.add(1);
        mStatusList.add(2);
        //输入框监听
        mEditText_search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Each keystroke restarts the list from page 1 with the trimmed text; keystrokes
                // made while a request is out collapse into one resend.
                queryName = s.toString().trim();
                page = 1;
                mAdapter.setNewInstance(null);
                onRequest();
            }
        });
        // Order matters: the date fields must exist before the first request, and initBaseView and
        // initAdapter must create the empty views and mAdapter before onRequest uses them.
        initTime();
        initBaseView();
        initAdapter();
        onRequest();
    }

    private void initTime(){
        // Four fixed day bounds are computed once here from the moment the screen opens: today
        // runs from 00:00:00 to 23:59:59, and yesterday is the same pair moved back one day.
        Calendar mCalendar = Calendar.getInstance();
        int year = mCalendar.get(Calendar.YEAR);
        int month = mCalendar.get(Calendar.MONTH);
        int day = mCalendar.get(Calendar.DAY_OF_MONTH);
        mCalendar.set(year,month,day,23, 59 ,59);
        mDateTodayFinish = mCalendar.getTime();   //今日结束时间;
        mCalendar.add(Calendar.DAY_OF_MONTH, -1);
        mDateYesterdayFinish = mCalendar.getTime(); //昨日结束时间
        Calendar mCalendar2 = Calendar.getInstance();
        mCalendar2.set(year,month,day,0, 0 ,0);
        mDateTodayBegin = mCalendar2.getTime();  //今日开始时间;
        mCalendar2.add(Calendar.DAY_OF_MONTH, -1);
        mDateYesterdayBegin = mCalendar2.getTime();   //昨日开始时间
        // The default range ends at the end of today.
        mDateFinish = mDateTodayFinish;

        //默认展示近一月的时间
        Calendar mCalendar3 = Calendar.getInstance();
        mCalendar3.set(mCalendar3.get(Calendar.YEAR),
                mCalendar3.get(Calendar.MONTH),
                mCalendar3.get(Calendar.DAY_OF_MONTH),
                0, 0 ,0);
        // Begins at midnight 30 days back: opened on the 31st of a month, this gives midnight on
        // the 1st of that month.
        mCalendar3.add(Calendar.DAY_OF_MONTH, -30);
        mDateBegin = mCalendar3.getTime();   //默认开始时间
    }

    /**
     * 初始化基本的view
     */
    private void initBaseView(){
        //注册事件
        EventBusUtil.register(this);
        FragmentManager mFragmentManager = getSupportFragmentManager();
        FragmentTransaction mFragmentTransaction = mFragmentManager.beginTransaction();
        // The check stops a second filter fragment from being added when the container already
        // holds one, as after the activity is recreated.
        if (mFragmentManager.findFragmentById(R.id.rl_fragment) == null) mFragmentTransaction.add(R.id.rl_fragment,mExchangeRecordChoiceFragment);
        mFragmentTransaction.commit();
        // The panel starts hidden; the filter icon toggles it.
        mRelativeLayout_fragment.setVisibility(View.GONE);
        loadingView = getLayoutInflater().inflate( R.layout.item_rv_loading, (ViewGroup) mRecyclerView.getParent(), false);
        notDataView = getLayoutInflater().inflate( R.layout.item_rv_nodata, (ViewGroup) mRecyclerView.getParent(), false);
        errorView = getLayoutInflater().inflate( R.layout.item_rv_error, (ViewGroup) mRecyclerView.getParent(), false);
        // Tapping the error view retries with the same page and conditions.
        errorView.setOnClickListener(v -> onRequest());
    }

    /**
     * 初始化adapter
     */
    private void initAdapter(){
        //布局管理器
        LinearLayoutManager mLinearLayoutManager = new LinearLayoutManager(this);
        mRecyclerView.setLayoutManager(mLinearLayoutManager);
        mAdapter = new RvExchangeRecordAdapter(R.layout.item_rv_exchange,new ArrayList<>());
        // Reaching the end of the list calls onRequest again, which then asks for the page stored
        // in page.
        mAdapter.getLoadMoreModule().setOnLoadMoreListener(this::onRequest);
        mRecyclerView.setAdapter(mAdapter);
    }

    /**
     * 提交请求参数
     */
    private void onRequest(){
        // The loading view is set even when the call is only queued, so a cleared list shows
        // loading while the pending request waits.
        mAdapter.setEmptyView(loadingView);
        // Any number of calls made while one request is outstanding collapse into a single resend.
        if (mRequesting) {
            mRequestStale = true;
            return;
        }
        mRequesting = true;
        pGetData.passExchangeRecordForList(
                page,limit,
                mStatusList,queryName,
                classId,createPersonId,receivePersonId,
                mClassTypeList,
                mDateBegin,mDateFinish);
    }

    // Ends the outstanding request. When a newer one was asked for meanwhile, it is sent now and
    // this reply is dropped.
    private boolean dropStaleResponse() {
        // Cleared first so that the onRequest below is actually sent rather than queued again.
        mRequesting = false;
        if (mRequestStale) {
            mRequestStale = false;
            onRequest();
            return true;
        }
        return false;
    }

    @Override
    public void vDataForResult(String jStr,String tag) {
        // Example: the user types while page 1 of the old query is loading. The old reply is
        // dropped here, so it neither lands in the cleared list nor advances page, and page 1 of
        // the new query is sent instead.
        if (dropStaleResponse()) {
            return;
        }
        // The counts are written on every successful reply, including load-more pages and empty
        // results.
        ExchangeRecordBean resultBean = new GsonBuilder().create().fromJson(jStr, ExchangeRecordBean.class);
        //各状态数量
        String all = String.valueOf(resultBean.getParameter().getCountNumber());
        mTextView_all.setText(all);
        String unSubmit = String.valueOf(resultBean.getParameter().getNotFill());
        mTextView_unSubmit.setText(unSubmit);
        String unConfirm = String.valueOf(resultBean.getParameter().getUnconfirmed());
        mTextView_unConfirm.setText(unConfirm);
        String confirm = String.valueOf(resultBean.getParameter().getConfirmed());
        mTextView_confirm.setText(confirm);
        // A total page count of zero means nothing matches: the no-data view is set, the list is
        // emptied and page is not advanced.
        if (resultBean.getTotalPage() == 0){
            //无数据 显示无数据视图
            mAdapter.setEmptyView(notDataView);
            mAdapter.setNewInstance(null);
            return;
        }
        // page advances before the list check, so after the page-1 reply the next load-more asks
        // for page 2.
        page ++;
        // An empty page marks the end of the data for the load-more module, and nothing is added.
        if (resultBean.getList().isEmpty()) {
            mAdapter.getLoadMoreModule().loadMoreEnd();
        }else {
            mAdapter.addData(resultBean.getList());
            mAdapter.getLoadMoreModule().loadMoreComplete();
        }
        // The listener is set again on each reply; it reads the id from the adapter's current data
        // at the tapped position and opens ExchangeDataActivity with it as exchangeId.
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            Intent intent = new Intent();
            intent.putExtra("exchangeId", mAdapter.getData().get(position).getId());
            intent.setClass(ExchangeRecordActivity.this, ExchangeDataActivity.class);
            startActivity(intent);
        });
    }

    @Override
    public void showProgress(String tag) {

    }

    @Override
    public void hideProgress() {

    }

    //监听事件
    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.iv_filter:
                // The filter icon swaps the panel with the list and the bottom bar, so only one of
                // the two is shown.
                if (mRelativeLayout_fragment.getVisibility() == View.GONE){
                    mRelativeLayout_fragment.setVisibility(View.VISIBLE);
                    mRecyclerView.setVisibility(View.GONE);
                    mLinearLayout_bottom.setVisibility(View.GONE);
                }else {
                    mRelativeLayout_fragment.setVisibility(View.GONE);
                    mRecyclerView.setVisibility(View.VISIBLE);
                    mLinearLayout_bottom.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.tv_today:
                // Today and yesterday replace the date range with the bounds computed in initTime;
                // the class, person and status filters stay as they were.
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
    public void onReceiveEvent(EventBusBean eventBusBean) {
        super.onReceiveEvent(eventBusBean);
        // Code 1016 is what ExchangeRecordChoiceFragment sends on confirm. The map keys here must
        // match the ones it puts, and the six flags must be present, since casting a missing one
        // to boolean throws.
        if (eventBusBean.getCode() == 1016){
            HashMap<String,Object> mMap = (HashMap<String, Object>) eventBusBean.getData();
            classId = (Integer) mMap.get("classId");
            createPersonId = (Integer) mMap.get("createPersonId");
            receivePersonId = (Integer) mMap.get("receivePersonId");
            boolean isClassA = (boolean) mMap.get("isClassA");
            boolean isClassB = (boolean) mMap.get("isClassB");
            boolean isClassC = (boolean) mMap.get("isClassC");
            boolean isUnSubmit = (boolean) mMap.get("isUnSubmit");
            boolean isUnConfirm = (boolean) mMap.get("isUnConfirm");
            boolean isConfirm = (boolean) mMap.get("isConfirm");
            // The panel's dates replace the default 30-day range and are null when no time was
            // chosen there.
            mDateBegin = (Date) mMap.get("timeBegin");
            mDateFinish = (Date) mMap.get("timeFinish");
            // Both lists are rebuilt from the flags: with all three class boxes ticked the class
            // list becomes 0, 1, 2, and with none ticked it is empty.
            mStatusList.clear();
            mClassTypeList.clear();
            if (isClassA){
                mClassTypeList.add(0);
            }
            if (isClassB){
                mClassTypeList.add(1);
            }
            if (isClassC) {
                mClassTypeList.add(2);
            }
            if (isUnSubmit){
                mStatusList.add(0);
            }
            if (isUnConfirm){
                mStatusList.add(1);
            }
            if (isConfirm) {
                mStatusList.add(2);
            }
            // The filter icon shows the plain image only when the panel set no condition at all,
            // and the selected image otherwise.
            if (classId == null && createPersonId == null && receivePersonId == null
                    && !isClassA && !isClassB && !isClassC
                    && !isUnSubmit && !isUnConfirm && ! isConfirm
                    && mDateBegin == null && mDateFinish == null) {
                mImageView_filter.setImageResource(R.mipmap.ic_filter);
            } else {
                mImageView_filter.setImageResource(R.mipmap.ic_filter_choice);
            }
        }
        // The panel is closed and the list restarts from page 1 with the conditions now held.
        mRelativeLayout_fragment.setVisibility(View.GONE);
        mRecyclerView.setVisibility(View.VISIBLE);
        mLinearLayout_bottom.setVisibility(View.VISIBLE);
        page=1;
        mAdapter.setNewInstance(null);
        onRequest();
    }

    //请求失败，加载失败界面
    @Override
    public void showErrorToast(String error,String tag) {
        // A failed reply also goes through the stale check, so an error from superseded conditions
        // is dropped and the latest request is sent.
        if (dropStaleResponse()) {
            return;
        }
        Toast.makeText(this,error,Toast.LENGTH_SHORT).show();
        // The error view covers an empty list, and loadMoreFail marks a failed page for load-more.
        mAdapter.setEmptyView(errorView);
        mAdapter.getLoadMoreModule().loadMoreFail();
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        } else {
            return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back first closes an open filter panel and only leaves the screen when the list is
        // showing.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction()==KeyEvent.ACTION_DOWN){
            if (mRelativeLayout_fragment.getVisibility() == View.VISIBLE){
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
