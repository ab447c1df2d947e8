/*
 * Shows a paged list of device fault records with summary counters (total, in progress, closed,
 * overdue, on-time rate), filtered by state, overtime, expected time, device type, devices,
 * auxiliary devices, regions, reason codes, reporters, receivers and a date range. onCreate sets
 * default filters (both states, today minus 30 days through the end of today), or, when opened
 * with a device id, that device with no date bounds. onRequest then sends every filter with page
 * and limit to GetDataPresenter, and vDataForResult parses the JSON reply, fills the counters and
 * appends the page. Today/yesterday taps and event bus code 1016 replace filters, reset page to 1
 * and clear the list before requesting again.
 */
package com.solteno.view.mainPage.homePage.recordPage.faultRecordPage;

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
import com.solteno.adapter.RvFaultRecordAdapter;
import com.solteno.base.BaseActivity;
import com.solteno.base.baseInterface.IBaseDataView;
import com.solteno.bean.EventBusBean;
import com.solteno.bean.FaultRecordBean;
import com.solteno.presenter.GetDataPresenter;
import com.solteno.tool.key.KpiKey;
import com.solteno.tool.util.EventBusUtil;
import com.solteno.view.mainPage.workPage.faultPage.FaultDataActivity;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

/**
 * Implements IBaseDataView so the presenter can deliver replies to vDataForResult and failures to
 * showErrorToast.
 */
public class FaultRecordActivity extends BaseActivity implements View.OnClickListener, IBaseDataView {

    private View loadingView;
    private View notDataView;
    private View errorView;
    private ImageView mImageView_filter;
    private RelativeLayout mRelativeLayout_fragment;
    private LinearLayout mLinearLayout_bottom;
    private TextView mTextView_today;
    /**
     * The four day-bound dates are computed once by initTime from onCreate, so they stay fixed for
     * the life of this activity.
     */
    private Date mDateTodayBegin;
    private Date mDateTodayFinish;
    private TextView mTextView_yesterday;
    private Date mDateYesterdayBegin;
    private Date mDateYesterdayFinish;
    private TextView mTextView_all;
    private TextView mTextView_conduct;
    private TextView mTextView_finish;
    private TextView mTextView_overTime;
    private TextView mTextView_rate;
    /**
     * Saved before any red is applied, so a rate back above the target can return to the layout's
     * own colors.
     */
    private ColorStateList mRateDefaultColors;
    private RecyclerView mRecyclerView;
    /**
     * null counts as "no selection" in the filter-icon check; set to 0 when opened from a device.
     */
    private Integer deviceTypeId;
    private ArrayList<Integer> mDeviceIdList = new ArrayList<>();//设备id集合
    private ArrayList<Integer> mAuxiliaryIdList = new ArrayList<>();//辅助设备id集合
    private ArrayList<Integer> mRegionIdList = new ArrayList<>();//区域id集合
    private ArrayList<String> mReasonCodeValueList = new ArrayList<>();//故障原因代码集合
    private ArrayList<Integer> mCreatePersonIdList = new ArrayList<>();//上报人id集合
    private ArrayList<Integer> mReceivePersonIdList = new ArrayList<>();//接单人id集合
    //state ： 0=执行中，1=已完成
    private List<Integer> mStateList = new ArrayList<>();
    /**
     * Set to 1 when overtime is selected, otherwise null.
     */
    private Integer isOverTimeId;//是否超时
    /**
     * Set to 0 when expected time is selected, otherwise null.
     */
    private Integer isExpectTimeId;//是否期望完成
    private Date mDateBegin;
    private Date mDateFinish;
    /**
     * Created with the activity and added to rl_fragment only if that container holds no fragment
     * yet.
     */
    private FaultRecordChoiceFragment mFaultRecordChoiceFragment = new FaultRecordChoiceFragment();
    private GetDataPresenter pGetData = new GetDataPresenter(this);
    private RvFaultRecordAdapter mAdapter;
    /**
     * One-based page number; it advances after every reply whose totalPage is non-zero, and resets
     * to 1 whenever the filters change.
     */
    private int page = 1;
    private int limit = 40;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fault_record);

        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle("设备异常记录");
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
        // Captured before vDataForResult can turn the text red.
        mRateDefaultColors = mTextView_rate.getTextColors();
        mRecyclerView = findViewById(R.id.rv);

        mImageView_filter.setOnClickListener(this);
        mTextView_today.setOnClickListener(this);
        mTextView_yesterday.setOnClickListener(this);

        mStateList.add(0);
        mStateList.add(1);

        //如果是从设备详情跳转过来则赋默认值给request
        Intent intent = getIntent();
        // 0 is the fallback when the extra is absent, so a device id of 0 is treated as "not
        // opened from a device".
        int deviceId = intent.getIntExtra("device_id",0);
        // initTime must run before the device branch, because that branch overrides the default
        // 30-day range it sets.
        initTime(); //初始化时间
       // 如果是从设备详情跳转过来
        if (deviceId != 0){
            mDeviceIdList.add(deviceId);
            deviceTypeId = 0;
            // Clearing both bounds drops the date range, so every record for that device is
            // requested.
            mDateBegin = null;
            mDateFinish = null;
        }

        // initBaseView creates loadingView and initAdapter creates mAdapter; onRequest needs both,
        // so it has to run last.
        initBaseView();
        initAdapter();
        onRequest();
    }

    /**
     * 初始化时间
     */
    private void initTime() {
        //特定时间
        Calendar calendar = Calendar.getInstance();
        calendar.set(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH),
                23, 59, 59);
        mDateTodayFinish = calendar.getTime();   //当天的最后一秒
        // Moving today's 23:59:59 back one day gives yesterday's 23:59:59.
        calendar.add(Calendar.DAY_OF_MONTH, -1);
        mDateYesterdayFinish = calendar.getTime();  //昨天的最后一秒

        Calendar calendar2 = Calendar.getInstance();
        calendar2.set(calendar2.get(Calendar.YEAR), calendar2.get(Calendar.MONTH), calendar2.get(Calendar.DAY_OF_MONTH),
                0, 0, 0);
        mDateTodayBegin = calendar2.getTime();
        // Likewise, today's midnight minus one day gives yesterday's midnight.
        calendar2.add(Calendar.DAY_OF_MONTH, -1);
        mDateYesterdayBegin = calendar2.getTime();


        // Default range ends at the last second of today.
        mDateFinish = mDateTodayFinish;
        Calendar calendar3 = Calendar.getInstance();
        calendar3.set(calendar3.get(Calendar.YEAR), calendar3.get(Calendar.MONTH), calendar3.get(Calendar.DAY_OF_MONTH),
                0, 0, 0);  //当天0点0分0秒
        // Begin is today's midnight minus 30 days; for example, on the 31st of a 31-day month it
        // becomes the 1st at 00:00:00.
        calendar3.add(Calendar.DAY_OF_MONTH, -30);
        mDateBegin = calendar3.getTime();
    }


    private void initBaseView() {
        //子类如果使用事件总线进行传值，一定要加上注册
        EventBusUtil.register(this);

        FragmentManager supportFragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = supportFragmentManager.beginTransaction();
        // The null check keeps a recreated activity from adding a second copy on top of a fragment
        // the FragmentManager has restored.
        if (supportFragmentManager.findFragmentById(R.id.rl_fragment) == null) transaction.add(R.id.rl_fragment, mFaultRecordChoiceFragment);
        transaction.commit();
        // The filter panel stays hidden until the filter icon is tapped.
        mRelativeLayout_fragment.setVisibility(View.GONE);

        // These views are inflated against the list's parent for layout params but are not
        // attached; the adapter shows one of them as its empty view.
        loadingView = getLayoutInflater().inflate(R.layout.item_rv_loading, (ViewGroup) mRecyclerView.getParent(), false);
        notDataView = getLayoutInflater().inflate(R.layout.item_rv_nodata, (ViewGroup) mRecyclerView.getParent(), false);
        errorView = getLayoutInflater().inflate(R.layout.item_rv_error, (ViewGroup) mRecyclerView.getParent(), false);
        // Tapping the error view retries with the same page and filters.
        errorView.setOnClickListener(v -> onRequest());
    }

    private void initAdapter() {
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this);
        mRecyclerView.setLayoutManager(mLayoutManager);

        mAdapter = new RvFaultRecordAdapter(R.layout.item_rv_fault, new ArrayList<>());
        // Each load-more triggers onRequest with the page that vDataForResult has already
        // advanced.
        mAdapter.getLoadMoreModule().setOnLoadMoreListener(this::onRequest);
        mRecyclerView.setAdapter(mAdapter);
    }

    private void onRequest() {
        // The loading view is set as the empty view, so it appears while the list has no rows.
        mAdapter.setEmptyView(loadingView);
        pGetData.passFaultRecordForList(page, limit,mStateList,isOverTimeId,isExpectTimeId, deviceTypeId, mDeviceIdList,
                mAuxiliaryIdList, mRegionIdList, mReasonCodeValueList, mCreatePersonIdList,
                mReceivePersonIdList, mDateBegin, mDateFinish);
    }

    @Override
    public void vDataForResult(String t, String apiType) {
        // The reply is parsed without checking apiType, since this activity issues only this one
        // request.
        Gson gson = new GsonBuilder()
                .create();
        FaultRecordBean faultRecordBean = gson.fromJson(t, FaultRecordBean.class);

        //故障统计
        String countString = String.valueOf(faultRecordBean.getParameter().getCountNumber());
        mTextView_all.setText(countString);
        String executing = String.valueOf(faultRecordBean.getParameter().getExecuting());
        mTextView_conduct.setText(executing);
        String closed = String.valueOf(faultRecordBean.getParameter().getClosed());
        mTextView_finish.setText(closed);

        String exceed = String.valueOf(faultRecordBean.getParameter().getExceed());
        mTextView_overTime.setText(exceed);

        // Punctuality arrives as a fraction; for example, 0.853 becomes "85.3%", formatted with
        // the device's default locale.
        String punctuality = String.format("%.1f", faultRecordBean.getParameter().getPunctuality() * 100) + "%";
        mTextView_rate.setText(punctuality);
        //准时率低于指标时标红
        if ((faultRecordBean.getParameter().getPunctuality()) *100 < KpiKey.FAULT){
            mTextView_rate.setTextColor(getResources().getColor(R.color.text_red));
        } else {
            // Without this reset, the text would stay red after the rate recovers.
            mTextView_rate.setTextColor(mRateDefaultColors);
        }
        
        // totalPage 0 means nothing matches the filters: show the no-data view, empty the list and
        // leave page unchanged.
        if (faultRecordBean.getTotalPage() == 0) {
            mAdapter.setEmptyView(notDataView);
            mAdapter.setNewInstance(null);
        } else {
            // page advances before the empty check, so an empty later page still moves it on.
            page++;
            if (faultRecordBean.getList().isEmpty()) {
                // An empty page after earlier data means the end is reached; loadMoreEnd stops
                // further load-more calls.
                mAdapter.getLoadMoreModule().loadMoreEnd();
            } else {
                mAdapter.addData(faultRecordBean.getList());
                mAdapter.getLoadMoreModule().loadMoreComplete();
            }
            //recyclerview点击事件
            mAdapter.setOnItemClickListener((adapter, view, position) -> {
                Intent intent = new Intent();
                intent.putExtra("faultId",mAdapter.getData().get(position).getId());
                intent.setClass(this, FaultDataActivity.class);
                startActivity(intent);
            });
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_filter:
                // The filter icon toggles between the filter panel and the list plus bottom
                // summary bar.
                if (mRelativeLayout_fragment.getVisibility() == View.GONE) {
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
                // Only the date range changes; every other filter is kept, and the filter icon is
                // not updated.
                mDateBegin = mDateTodayBegin;
                mDateFinish = mDateTodayFinish;
                // Resetting page and clearing the list makes the reply replace the rows instead of
                // appending to them.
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

    @Override
    public void onReceiveEvent(EventBusBean mEventBusBean) {
        super.onReceiveEvent(mEventBusBean);
        switch (mEventBusBean.getCode()) {
            // Every key must be present: a missing boolean key makes its unboxing throw, and a
            // missing list makes the ArrayList copy throw.
            case 1016:
                HashMap<String, Object> map = (HashMap<String, Object>) mEventBusBean.getData();
                deviceTypeId = (Integer) map.get("deviceTypeId");
                // Copies are taken, so later changes to the event's lists do not alter this
                // activity's filters.
                mDeviceIdList = new ArrayList<>((ArrayList<Integer>) map.get("mDeviceIdList"));
                mAuxiliaryIdList = new ArrayList<>((ArrayList<Integer>) map.get("mAuxiliaryIdList"));
                mRegionIdList = new ArrayList<>((ArrayList<Integer>) map.get("mRegionIdList"));
                mReasonCodeValueList = new ArrayList<>((ArrayList<String>)map.get("mReasonCodeValueList"));
                mCreatePersonIdList = new ArrayList<>((ArrayList<Integer>) map.get("mCreatePersonIdList"));
                mReceivePersonIdList = new ArrayList<>((ArrayList<Integer>) map.get("mReceivePersonIdList"));

                //判断过滤器icon是否显示选中
                boolean isOverTime = (boolean) map.get("isOverTime");
                boolean isExpectTime = (boolean) map.get("isExpectTime");
                boolean isConduct = (boolean) map.get("isConduct");
                boolean isFinish = (boolean) map.get("isFinish");
                mDateBegin = (Date) map.get("timeBegin");
                mDateFinish = (Date) map.get("timeFinish");
                // The plain icon is shown only when every filter is unset, including both dates
                // being null.
                if (deviceTypeId == null && mDeviceIdList.isEmpty() && mAuxiliaryIdList.isEmpty() && mRegionIdList.isEmpty()
                        && mReasonCodeValueList.isEmpty() && mCreatePersonIdList.isEmpty() && mReceivePersonIdList.isEmpty()
                        && !isOverTime && !isExpectTime && !isConduct && !isFinish && mDateBegin == null && mDateFinish == null) {
                    mImageView_filter.setImageResource(R.mipmap.ic_filter);
                } else {
                    mImageView_filter.setImageResource(R.mipmap.ic_filter_choice);
                }
                mRelativeLayout_fragment.setVisibility(View.GONE);
                mRecyclerView.setVisibility(View.VISIBLE);
                mLinearLayout_bottom.setVisibility(View.VISIBLE);
                // The state list is rebuilt: one selection sends only that state, and none sends
                // both 0 and 1.
                mStateList.clear();
                //state ： 0=执行中，1=已完成
                if (isConduct)  mStateList.add(0);
                if (isFinish)   mStateList.add(1);
                if (!isConduct && !isFinish){
                    mStateList.add(0);
                    mStateList.add(1);
                }
                if (isOverTime) isOverTimeId = 1;
                else isOverTimeId = null;
                if (isExpectTime) isExpectTimeId = 0;
                else isExpectTimeId = null;
                // Changed filters restart paging from the first page with an empty list.
                page = 1;
                mAdapter.setNewInstance(null);
                onRequest();
                break;
        }
    }

    /**
     * Left empty: loading is shown through the adapter's empty view instead.
     */
    @Override
    public void showProgress(String msg) {

    }

    @Override
    public void hideProgress() {

    }

    @Override
    public void showErrorToast(String msg, String apiType) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
        // The error view becomes the empty view so a tap retries, and loadMoreFail marks the
        // pending load-more as failed.
        mAdapter.setEmptyView(errorView);
        mAdapter.getLoadMoreModule().loadMoreFail();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        //对应id为android.R.id.home,不是R.id.home
        if (item.getItemId() == android.R.id.home) {
            // The toolbar's up arrow closes the screen.
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK
                && event.getAction() == KeyEvent.ACTION_DOWN) {
            // Back closes an open filter panel first and restores the list; only otherwise does it
            // finish the activity.
            if (mRelativeLayout_fragment.getVisibility() == View.VISIBLE) {
                mRelativeLayout_fragment.setVisibility(View.GONE);
                mRecyclerView.setVisibility(View.VISIBLE);
                mLinearLayout_bottom.setVisibility(View.VISIBLE);
            } else {
                finish();
            }
            // Both branches consume the back press, so the default back handling never runs for
            // it.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
