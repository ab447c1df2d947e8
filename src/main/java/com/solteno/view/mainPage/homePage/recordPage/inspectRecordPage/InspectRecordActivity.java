/*
 * Lists inspection records page by page, with total, in-progress, closed and overtime counts and a
 * punctuality rate, and lets the user filter them by state, time range, devices, people and
 * overtime. onCreate sets the default filters (both states and the last 30 days, or one device
 * taken from the intent) and calls onRequest. onRequest sends every filter field plus page and
 * limit to GetDataPresenter, whose results come back through vDataForResult or showErrorToast. The
 * filter fragment posts its choices over EventBus to onReceiveEvent, and the today and yesterday
 * tabs swap the date range; each of these resets page to 1, clears the adapter and requests again.
 * Scrolling to the end calls onRequest with the page that the last response advanced.
 */
package com.solteno.view.mainPage.homePage.recordPage.inspectRecordPage;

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

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.GsonBuilder;
import com.solteno.R;
import com.solteno.adapter.RvInspectRecordAdapter;
import com.solteno.base.BaseActivity;
import com.solteno.base.baseInterface.IBaseDataView;
import com.solteno.bean.EventBusBean;
import com.solteno.bean.InspectRecordBean;
import com.solteno.presenter.GetDataPresenter;
import com.solteno.tool.key.KpiKey;
import com.solteno.tool.util.EventBusUtil;
import com.solteno.view.mainPage.workPage.inspectPage.InspectDataActivity;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

public class InspectRecordActivity extends BaseActivity implements View.OnClickListener, IBaseDataView {

    private ImageView mImageView_filter;
    private TextView mTextView_today;
    private TextView mTextView_yesterday;
    private TextView mTextView_all;
    private TextView mTextView_conduct;
    private TextView mTextView_finish;
    private TextView mTextView_overTime;
    private TextView mTextView_rate;
    /**
     * Text colors of the rate view as first inflated, kept so the rate can go back to its normal
     * color after it has been shown in red.
     */
    private ColorStateList mRateDefaultColors;
    private LinearLayout mLinearLayout_bottom;
    private RelativeLayout mRelativeLayout_fragment;
    private RecyclerView mRecyclerView;
    private RvInspectRecordAdapter mAdapter;

    private String productName;
    private Integer typeId;
    private Integer deviceTypeId;
    /**
     * These filter fields are sent as they are on each request; onReceiveEvent replaces them all
     * at once, and a null value or an empty list means that filter was not chosen.
     */
    private ArrayList<Integer> mDeviceIdList = new ArrayList<>();//设备id
    private ArrayList<Integer> mCreatePersonIdList = new ArrayList<>();
    private ArrayList<Integer> mReceivePersonIdList = new ArrayList<>();
    /**
     * Set to 1 when the overtime filter is on and to null otherwise; isExpectTimeId is set to 0 or
     * null in the same way.
     */
    private Integer isOverTimeId;
    private Integer isExpectTimeId;
    /**
     * State codes to request: 0 for records in progress and 1 for finished ones, matching the
     * isConduct and isFinish flags in onReceiveEvent.
     */
    private List<Integer> mStateList = new ArrayList<>();
    private Date mDateBegin;
    private Date mDateFinish;
    private Date mDateTodayBegin;
    private Date mDateTodayFinish;
    private Date mDateYesterdayBegin;
    private Date mDateYesterdayFinish;

    private InspectRecordChoiceFragment mInspectRecordChoiceFragment = new InspectRecordChoiceFragment();

    /**
     * Next page to fetch. It starts at 1, vDataForResult raises it after each response that has
     * pages, and every change of filter or tab sets it back to 1.
     */
    private int page = 1;
    private int limit = 40;

    private GetDataPresenter pGetData = new GetDataPresenter(this);
    private View loadingView;
    private View notDataView;
    private View errorView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_inspect_record);
        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle("质量问题记录");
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
        mRateDefaultColors = mTextView_rate.getTextColors();
        mRecyclerView = findViewById(R.id.rv);

        mImageView_filter.setOnClickListener(this);
        mTextView_today.setOnClickListener(this);
        mTextView_yesterday.setOnClickListener(this);
        // Both states to start with, the same list onReceiveEvent builds when neither state is
        // chosen.
        mStateList.add(0);
        mStateList.add(1);
        // An intent extra of 0, or no extra at all, means no device was passed, so the default
        // 30-day range stays in place.
        int tempDeviceId = getIntent().getIntExtra("device_id", 0);//监测传来的值
        // With a device id, the list is limited to that device and has no time range. initTime
        // still runs, so the today and yesterday tabs send their own day's range.
        //初始化时间
        initTime();
        if (0 != tempDeviceId) {
            mDeviceIdList.add(tempDeviceId);
            deviceTypeId = 0;
            //不能设置时间
            mDateBegin = null;
            mDateFinish = null;
        }
        initBaseView();
        initAdapter();
        onRequest();
    }

    /**
     * Builds the fixed day ranges: today runs from 00:00:00 to 23:59:59, and yesterday is both
     * ends moved back one day. The default query range starts at midnight 30 days before today and
     * ends at the end of today.
     */
    private void initTime() {
        Calendar calendar = Calendar.getInstance();
        calendar.set(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DATE), 23, 59, 59);
        mDateTodayFinish = calendar.getTime();
        calendar.add(Calendar.DATE, -1);
        mDateYesterdayFinish = calendar.getTime();
        Calendar calendar2 = Calendar.getInstance();
        calendar2.set(calendar2.get(Calendar.YEAR), calendar2.get(Calendar.MONTH), calendar2.get(Calendar.DATE), 0, 0, 0);
        mDateTodayBegin = calendar2.getTime();
        calendar2.add(Calendar.DATE, -1);
        mDateYesterdayBegin = calendar2.getTime();
        mDateFinish = mDateTodayFinish;
        Calendar calendar3 = Calendar.getInstance();
        calendar3.set(calendar3.get(Calendar.YEAR), calendar3.get(Calendar.MONTH), calendar3.get(Calendar.DATE), 0, 0, 0);
        calendar3.add(Calendar.DATE, -30);
        mDateBegin = calendar3.getTime();
    }

    /**
     * 初始化加载布局
     */
    private void initBaseView() {
        //注册EventBus消息
        EventBusUtil.register(this);

        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        // The fragment is added only when the container is empty, so a recreated activity does not
        // get a second filter panel; the panel itself stays hidden until the filter icon is
        // tapped.
        if (getSupportFragmentManager().findFragmentById(R.id.rl_fragment) == null) fragmentTransaction.add(R.id.rl_fragment, mInspectRecordChoiceFragment);
        fragmentTransaction.commit();
        mRelativeLayout_fragment.setVisibility(View.GONE);
        loadingView = getLayoutInflater().inflate(R.layout.item_rv_loading, (ViewGroup) mRecyclerView.getParent(), false);
        notDataView = getLayoutInflater().inflate(R.layout.item_rv_nodata, (ViewGroup) mRecyclerView.getParent(), false);
        errorView = getLayoutInflater().inflate(R.layout.item_rv_error, (ViewGroup) mRecyclerView.getParent(), false);
        // Tapping the error view repeats the request with the current page and filters.
        errorView.setOnClickListener(v -> onRequest());
    }

    private void initAdapter() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        mRecyclerView.setLayoutManager(linearLayoutManager);
        mAdapter = new RvInspectRecordAdapter(R.layout.item_rv_inspect, new ArrayList<>());
        // Load-more calls onRequest with the page that the previous response already advanced.
        mAdapter.getLoadMoreModule().setOnLoadMoreListener(this::onRequest);
        mRecyclerView.setAdapter(mAdapter);
    }

    private void onRequest() {
        // The loading view appears only while the list is empty; a later response replaces it with
        // rows or with the no-data view.
        mAdapter.setEmptyView(loadingView);
        pGetData.passInspectRecordForList(page, limit, mStateList,
                isOverTimeId, isExpectTimeId,
                deviceTypeId, productName, mDeviceIdList, typeId, mCreatePersonIdList,
                mReceivePersonIdList, mDateBegin, mDateFinish);
    }

    /**
     * 接口返回结果
     *
     * @param jsonStr
     * @param type
     */
    @Override
    public void vDataForResult(String jsonStr, String type) {
        InspectRecordBean mInspectRecordBean = new GsonBuilder().create().fromJson(jsonStr, InspectRecordBean.class);
        // The counters and the rate come from the response's parameter block and are updated on
        // every page, not only the first.
        mTextView_all.setText(String.valueOf(mInspectRecordBean.getParameter().getCountNumber()));
        mTextView_conduct.setText(String.valueOf(mInspectRecordBean.getParameter().getExecuting()));
        mTextView_finish.setText(String.valueOf(mInspectRecordBean.getParameter().getClosed()));
        mTextView_overTime.setText(String.valueOf(mInspectRecordBean.getParameter().getExceed()));
        // The fraction is shown as a percent with one decimal, so 0.925 becomes "92.5%". It is
        // compared on the same 0-100 scale against KpiKey.INSPECT and shown in red below that
        // value.
        mTextView_rate.setText(String.format("%.1f", mInspectRecordBean.getParameter().getPunctuality() * 100) + "%");
        //满足条件更改颜色
        if (mInspectRecordBean.getParameter().getPunctuality() * 100 < KpiKey.INSPECT) {
            mTextView_rate.setTextColor(getResources().getColor(R.color.text_red));
        } else {
            mTextView_rate.setTextColor(mRateDefaultColors);
        }
        // A total page count of 0 means nothing matches the filters, so the list is cleared and
        // the no-data view is shown.
        if (mInspectRecordBean.getTotalPage() == 0) {
            mAdapter.setEmptyView(notDataView);
            mAdapter.setNewInstance(null);
        } else {
            page++;
            // A page with no rows means the earlier pages held everything, so loadMoreEnd stops
            // further load-more calls.
            if (!mInspectRecordBean.getList().isEmpty()) {
                mAdapter.addData(mInspectRecordBean.getList());
                mAdapter.getLoadMoreModule().loadMoreComplete();
            } else {
                mAdapter.getLoadMoreModule().loadMoreEnd();
            }
            mAdapter.setOnItemClickListener((adapter, view, position) -> {
                Intent intent = new Intent();
                // The item's id is passed as "inspectId" to InspectDataActivity, which opens the
                // record.
                intent.putExtra("inspectId", mAdapter.getData().get(position).getId());
                intent.setClass(InspectRecordActivity.this, InspectDataActivity.class);
                startActivity(intent);
            });
        }
    }

    /**
     * 按钮点击事件
     *
     * @param v
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_filter:
                //筛选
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
                // The today and yesterday tabs change only the date range and keep the other
                // filters; clearing the adapter and resetting page makes the new range load from
                // its first page.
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
     * 接收EventBus事件
     *
     * @param mEventBusBean
     */
    @Override
    public void onReceiveEvent(EventBusBean mEventBusBean) {
        super.onReceiveEvent(mEventBusBean);
        // Only events with code 1016 are handled. Their map must carry every key read below,
        // because a missing list would fail when it is copied and a missing flag would fail when
        // unboxed.
        if (mEventBusBean.getCode() == 1016) {
            HashMap hashMap = (HashMap) mEventBusBean.getData();
            deviceTypeId = (Integer) hashMap.get("deviceTypeId");
            productName = (String) hashMap.get("productName");
            // The lists are copied into new ArrayLists, so this activity does not share list
            // objects with the sender.
            mDeviceIdList = new ArrayList<>((ArrayList<Integer>) hashMap.get("mDeviceIdList"));
            typeId = (Integer) hashMap.get("typeId");
            mCreatePersonIdList = new ArrayList<>((ArrayList<Integer>) hashMap.get("mCreatePersonIdList"));
            mReceivePersonIdList = new ArrayList<>((ArrayList<Integer>) hashMap.get("mReceivePersonIdList"));
            boolean isOverTime = (boolean) hashMap.get("isOverTime");
            boolean isExpectTime = (boolean) hashMap.get("isExpectTime");
            boolean isConduct = (boolean) hashMap.get("isConduct");
            boolean isFinish = (boolean) hashMap.get("isFinish");
            mDateBegin = (Date) hashMap.get("timeBegin");
            mDateFinish = (Date) hashMap.get("timeFinish");
            // The plain icon is shown only when every filter is empty or false; any single choice
            // switches to the icon that marks filters as active.
            if (null == deviceTypeId && null == productName && mDeviceIdList.isEmpty() &&
                    null == typeId && mCreatePersonIdList.isEmpty() && mReceivePersonIdList.isEmpty() &&
                    !isOverTime && !isExpectTime && !isConduct && !isFinish && null == mDateBegin && null == mDateFinish) {
                mImageView_filter.setImageResource(R.mipmap.ic_filter);
            } else {
                mImageView_filter.setImageResource(R.mipmap.ic_filter_choice);
            }
            mRelativeLayout_fragment.setVisibility(View.GONE);
            mRecyclerView.setVisibility(View.VISIBLE);
            mLinearLayout_bottom.setVisibility(View.VISIBLE);
            mStateList.clear();
            // The state list is rebuilt from the two flags. Only isFinish gives [1], only
            // isConduct gives [0], and both or neither give [0, 1].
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
            // The list is reset so the new filters load from the first page instead of being added
            // to the old rows.
            page = 1;
            mAdapter.setNewInstance(null);
            onRequest();
        }
    }

    /**
     * 接口出错返回
     *
     * @param errorInfo
     * @param type
     */
    @Override
    public void showErrorToast(String errorInfo, String type) {
        Toast.makeText(this, errorInfo, Toast.LENGTH_SHORT).show();
        // The error view takes the place of the loading view, and loadMoreFail marks the load-more
        // footer as failed, so a failed page can be loaded again.
        mAdapter.setEmptyView(errorView);
        mAdapter.getLoadMoreModule().loadMoreFail();
    }

    /**
     * 加载进度条
     *
     * @param showTips
     */
    @Override
    public void showProgress(String showTips) {

    }

    /**
     * 隐藏进度条
     */
    @Override
    public void hideProgress() {

    }

    /**
     * toolbar监听回退键
     *
     * @param item
     * @return
     */
    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        // The toolbar's up arrow closes the activity.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * 监听回退按钮
     *
     * @param keyCode
     * @param event
     * @return
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            // Back first closes an open filter panel and shows the list again; it finishes the
            // activity only when the panel is already hidden.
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
