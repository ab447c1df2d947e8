/*
 * Shows a paged list of improvement-suggestion records, with summary counts and two percentage
 * rates, filtered by date range, state, people, departments, overtime and result. onCreate sets up
 * the views and a default filter, then sends the first request. onRequest passes the current
 * filter fields and page to GetDataPresenter, which reports back through vDataForResult or
 * showErrorToast. Filters change in two ways: the week, last-week and month buttons in onClick, or
 * an event bus event with code 1016 in onReceiveEvent. Each change resets page to 1, clears the
 * list and requests again.
 */
package com.solteno.view.mainPage.homePage.recordPage.suggestRecordPage;

import android.app.ProgressDialog;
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
import com.solteno.adapter.RvSuggestRecordAdapter;
import com.solteno.base.BaseActivity;
import com.solteno.base.baseInterface.IBaseDataView;
import com.solteno.bean.EventBusBean;
import com.solteno.bean.SuggestRecordBean;
import com.solteno.presenter.GetDataPresenter;
import com.solteno.tool.key.KpiKey;
import com.solteno.tool.util.EventBusUtil;
import com.solteno.view.mainPage.workPage.suggestPage.SuggestDataActivity;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

public class SuggestRecordActivity extends BaseActivity implements View.OnClickListener, IBaseDataView {

    private ImageView mImageView_filter;
    private RelativeLayout mRelativeLayout_fragment;
    private LinearLayout mLinearLayout_bottom;
    private TextView mTextView_week;
    private TextView mTextView_lastWeek;
    private TextView mTextView_month;
    private TextView mTextView_all;
    private TextView mTextView_wait;
    private TextView mTextView_conduct;
    private TextView mTextView_finish;
    private TextView mTextView_overTime;
    private TextView mTextView_rate;
    private TextView mTextView_rateAdoption;
    private RecyclerView mRecyclerView;
    private View loadingView, notDataView, errorView;
    private RvSuggestRecordAdapter mAdapter;
    private ProgressDialog mProgressDialog;
    private ColorStateList mRateColors, mRateAdoptionColors;
    // fragment
    private SuggestRecordChoiceFragment mSuggestRecordChoiceFragment = new SuggestRecordChoiceFragment();
    /**
     * Active query range sent by onRequest. It starts as the last 30 days and is replaced by a
     * quick-range button or by the filter event, which may set it to null.
     */
    private Date mDateBegin, mDateFinish;
    /**
     * Fixed ranges computed once in initTime and copied into mDateBegin/mDateFinish by the
     * quick-range buttons.
     */
    private Date mDateWeekBegin, mDateWeekEnd, mDateLastWeekBegin, mDateLastWeekEnd, mDateMonthBegin, mDateMonthEnd;
    /**
     * Optional filters left null when unused. overTimeId is 1 or null, and resultId is 1, 2 or
     * null, as set in onReceiveEvent.
     */
    private Integer createPersonId, resultId, overTimeId;
    private String createDepartmentValue;
    private Integer receivePersonId;
    private String receiveDepartmentValue;
    /**
     * State codes sent to the server. It is never left empty: with no state ticked, all three
     * codes are used.
     */
    private List<Integer> mStateList = new ArrayList<>();
    /**
     * page is the next page to request. vDataForResult moves it forward after each non-empty
     * response, and every filter change resets it to 1.
     */
    private int page = 1, limit = 40;
    private GetDataPresenter pGetData = new GetDataPresenter(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_suggest_record);
        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle("改善提案记录");
        setSupportActionBar(toolbar);
        mImageView_filter = findViewById(R.id.iv_filter);
        mRelativeLayout_fragment = findViewById(R.id.rl_fragment);
        mLinearLayout_bottom = findViewById(R.id.ll_bottom);
        mTextView_week = findViewById(R.id.tv_week);
        mTextView_lastWeek = findViewById(R.id.tv_lastWeek);
        mTextView_month = findViewById(R.id.tv_month);
        mTextView_all = findViewById(R.id.tv_all);
        mTextView_wait = findViewById(R.id.tv_wait);
        mTextView_conduct = findViewById(R.id.tv_conduct);
        mTextView_finish = findViewById(R.id.tv_finish);
        mTextView_overTime = findViewById(R.id.tv_overTime);
        mTextView_rate = findViewById(R.id.tv_rate);
        mTextView_rateAdoption = findViewById(R.id.tv_rateAdoption);
        mRateColors = mTextView_rate.getTextColors();
        mRateAdoptionColors = mTextView_rateAdoption.getTextColors();
        mRecyclerView = findViewById(R.id.rv);
        mImageView_filter.setOnClickListener(this);
        mTextView_week.setOnClickListener(this);
        mTextView_lastWeek.setOnClickListener(this);
        mTextView_month.setOnClickListener(this);
        mProgressDialog = new ProgressDialog(SuggestRecordActivity.this);
        mProgressDialog.setCancelable(false);
        // states: 0 waiting, 1 in progress, 2 closed
        mStateList.add(0);
        mStateList.add(1);
        mStateList.add(2);
        // The date fields must be set before the first onRequest below, because they are passed
        // straight to the presenter.
        initTime();
        initBaseView();
        initAdapter();
        onRequest();
    }

    /**
     * 初始化时间
     */
    private void initTime() {
        Calendar calendar = Calendar.getInstance(Locale.CHINA);
        // The first day of the week must be Monday before DAY_OF_WEEK is set, so the week resolves
        // from Monday to Sunday. On a Wednesday this gives the Monday two days earlier and the
        // Sunday four days later.
        calendar.setFirstDayOfWeek(Calendar.MONDAY);
        calendar.set(Calendar.DAY_OF_WEEK, Calendar.MONDAY);
        // Reading the fields forces the calendar to apply the DAY_OF_WEEK change. The date is then
        // kept and the time is moved to midnight.
        calendar.set(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH), 0, 0, 0);
        mDateWeekBegin = calendar.getTime();
        calendar = Calendar.getInstance(Locale.CHINA);
        calendar.setFirstDayOfWeek(Calendar.MONDAY);
        calendar.set(Calendar.DAY_OF_WEEK, Calendar.SUNDAY);
        calendar.set(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH), 23, 59, 59);
        mDateWeekEnd = calendar.getTime();
        calendar = Calendar.getInstance(Locale.CHINA);
        calendar.setFirstDayOfWeek(Calendar.MONDAY);
        calendar.set(Calendar.DAY_OF_WEEK, Calendar.MONDAY);
        calendar.set(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH), 0, 0, 0);
        calendar.add(Calendar.DATE, -7);
        mDateLastWeekBegin = calendar.getTime();
        calendar = Calendar.getInstance(Locale.CHINA);
        calendar.setFirstDayOfWeek(Calendar.MONDAY);
        calendar.set(Calendar.DAY_OF_WEEK, Calendar.SUNDAY);
        calendar.set(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH), 23, 59, 59);
        calendar.add(Calendar.DATE, -7);
        mDateLastWeekEnd = calendar.getTime();
        calendar = Calendar.getInstance();
        calendar.add(Calendar.MONTH, 0);
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        calendar.set(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH), 0, 0, 0);
        mDateMonthBegin = calendar.getTime();
        calendar = Calendar.getInstance();
        // getActualMaximum gives 28 to 31 depending on the month, so the range ends at 23:59:59 on
        // the month's real last day.
        calendar.set(Calendar.DAY_OF_MONTH, calendar.getActualMaximum(Calendar.DAY_OF_MONTH));
        calendar.set(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DATE), 23, 59, 59);
        mDateMonthEnd = calendar.getTime();
        calendar = Calendar.getInstance();
        calendar.set(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DATE), 23, 59, 59);
        mDateFinish = calendar.getTime();
        calendar = Calendar.getInstance();
        calendar.set(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DATE), 0, 0, 0);
        // The default range runs from midnight 30 days ago to 23:59:59 today, covering 31 calendar
        // days.
        calendar.add(Calendar.DATE, -30);
        mDateBegin = calendar.getTime();
    }

    /**
     * 初始化基本视图
     */
    private void initBaseView() {
        // Registering is what routes the code-1016 filter events to onReceiveEvent.
        EventBusUtil.register(SuggestRecordActivity.this);
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // The fragment is added only when the container is empty, so the panel is not stacked
        // twice. The panel stays hidden until the filter icon is tapped.
        if (getSupportFragmentManager().findFragmentById(R.id.rl_fragment) == null) transaction.add(R.id.rl_fragment, mSuggestRecordChoiceFragment);
        transaction.commit();
        mRelativeLayout_fragment.setVisibility(View.GONE);
        // The three empty-state views are inflated with the list's parent for layout params but
        // not attached. The adapter shows whichever one is set while it has no rows.
        loadingView = getLayoutInflater().inflate(R.layout.item_rv_loading, (ViewGroup) mRecyclerView.getParent(), false);
        notDataView = getLayoutInflater().inflate(R.layout.item_rv_nodata, (ViewGroup) mRecyclerView.getParent(), false);
        errorView = getLayoutInflater().inflate(R.layout.item_rv_error, (ViewGroup) mRecyclerView.getParent(), false);
        // Tapping the error view repeats the request with the current page and filters.
        errorView.setOnClickListener(view -> onRequest());
    }

    /**
     * 初始化适配器
     */
    private void initAdapter() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(SuggestRecordActivity.this);
        mRecyclerView.setLayoutManager(layoutManager);
        mAdapter = new RvSuggestRecordAdapter(R.layout.item_rv_suggest, new ArrayList<>());
        // Load-more calls onRequest again. The page counter was already moved forward by the
        // previous response, so this fetches the next page.
        mAdapter.getLoadMoreModule().setOnLoadMoreListener(this::onRequest);
        mRecyclerView.setAdapter(mAdapter);
    }

    private void onRequest() {
        // Shows the loading view while the adapter has no rows, then sends every filter field,
        // nulls included, to the presenter.
        mAdapter.setEmptyView(loadingView);
        pGetData.passSuggestRecordForList(page, limit, mStateList, createPersonId, createDepartmentValue, receivePersonId,
                receiveDepartmentValue, overTimeId, resultId, mDateBegin, mDateFinish);
    }

    @Override
    public void vDataForResult(String msg, String Url) {
        Gson gson = new GsonBuilder().create();
        // The whole response is one JSON object. Its parameter block holds the totals and the page
        // data holds the rows.
        SuggestRecordBean mSuggestRecordBean = gson.fromJson(msg, SuggestRecordBean.class);
        mTextView_all.setText(String.valueOf(mSuggestRecordBean.getParameter().getCountNumber()));   // 所有
        mTextView_wait.setText(String.valueOf(mSuggestRecordBean.getParameter().getWaitReply()));   // 待受理
        mTextView_conduct.setText(String.valueOf(mSuggestRecordBean.getParameter().getExecuting()));   // 执行中
        mTextView_finish.setText(String.valueOf(mSuggestRecordBean.getParameter().getClosed()));   // 已关闭
        mTextView_overTime.setText(String.valueOf(mSuggestRecordBean.getParameter().getExceed()));   // 超时
        // Rates come back as fractions and are shown as percentages with one decimal, so 0.8567 is
        // shown as "85.7%".
        mTextView_rate.setText(String.format("%.1f", Float.valueOf(mSuggestRecordBean.getParameter().getPromptReply() * 100.0F)) + "%");   // 响应率
        mTextView_rateAdoption.setText(String.format("%.1f", Float.valueOf(mSuggestRecordBean.getParameter().getAdoptionRate() * 100.0F)) + "%");   // 采纳率
        // The percentage is compared with the KPI threshold and turned red when it falls below it.
        // Otherwise the original colour is restored.
        if (100 * mSuggestRecordBean.getParameter().getPromptReply() < KpiKey.SUGGEST) {
            mTextView_rate.setTextColor(getResources().getColor(R.color.text_red));
        } else {
            mTextView_rate.setTextColor(mRateColors);
        }
        if (100 * mSuggestRecordBean.getParameter().getAdoptionRate() < KpiKey.SUGGEST_ADOPTION) {
            mTextView_rateAdoption.setTextColor(getResources().getColor(R.color.text_red));
        } else {
            mTextView_rateAdoption.setTextColor(mRateAdoptionColors);
        }
        // A total page count of zero means no match at all. The no-data view is shown and the list
        // is cleared.
        if (mSuggestRecordBean.getTotalPage() == 0) {
            mAdapter.setEmptyView(notDataView);
            mAdapter.setNewInstance(null);
        } else {
            // The page moves forward even when this page is empty. An empty page ends loading, and
            // a non-empty page is appended to the rows already loaded.
            page = page + 1;
            if (mSuggestRecordBean.getList().isEmpty()) {
                mAdapter.getLoadMoreModule().loadMoreEnd();
            } else {
                mAdapter.addData(mSuggestRecordBean.getList());
                mAdapter.getLoadMoreModule().loadMoreComplete();
            }
            // The listener reads the adapter's current data at the tapped position, so it stays
            // right as pages are appended. It opens SuggestDataActivity with the record id as
            // "suggestId".
            mAdapter.setOnItemClickListener((baseQuickAdapter, view, position) -> {
                Intent intent = new Intent();
                intent.putExtra("suggestId", mAdapter.getData().get(position).getId());
                intent.setClass(SuggestRecordActivity.this, SuggestDataActivity.class);
                startActivity(intent);
            });
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_filter:
                // The filter icon toggles between the filter panel and the list with its bottom
                // summary bar. Only one of the two is visible at a time.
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
            case R.id.tv_week:
                // The quick ranges replace only the dates. State, person, department, overtime and
                // result filters keep their current values.
                mDateBegin = mDateWeekBegin;
                mDateFinish = mDateWeekEnd;
                page = 1;
                // The list is cleared before the request so that page 1 is not appended below rows
                // from the previous range.
                mAdapter.setNewInstance(null);
                onRequest();
                break;
            case R.id.tv_lastWeek:
                mDateBegin = mDateLastWeekBegin;
                mDateFinish = mDateLastWeekEnd;
                page = 1;
                mAdapter.setNewInstance(null);
                onRequest();
                break;
            case R.id.tv_month:
                mDateBegin = mDateMonthBegin;
                mDateFinish = mDateMonthEnd;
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
        // filter selection from SuggestRecordChoiceFragment
        if (mEventBusBean.getCode() == 1016) {
            HashMap<String, Object> map = (HashMap<String, Object>) mEventBusBean.getData();
            createPersonId = (Integer) map.get("createPersonId");
            createDepartmentValue = (String) map.get("createDepartmentValue");
            receivePersonId = (Integer) map.get("receivePersonId");
            receiveDepartmentValue = (String) map.get("receiveDepartmentValue");
            boolean isOk = (boolean) map.get("isOk");
            boolean isUnOk = (boolean) map.get("isUnOk");
            boolean isOverTime = (boolean) map.get("isOverTime");
            boolean isWait = (boolean) map.get("isWait");
            boolean isConduct = (boolean) map.get("isConduct");
            boolean isFinish = (boolean) map.get("isFinish");
            // These dates may be null. The null is passed on as no date limit, and with everything
            // else unset the icon returns to its plain form.
            mDateBegin = (Date) map.get("timeBegin");
            mDateFinish = (Date) map.get("timeFinish");
            if (createPersonId == null && createDepartmentValue == null && receivePersonId == null
                    && receiveDepartmentValue == null && !isOk && !isUnOk && !isOverTime && !isWait && !isConduct
                    && !isFinish && mDateBegin == null && mDateFinish == null) {
                mImageView_filter.setImageResource(R.mipmap.ic_filter);
            } else {
                mImageView_filter.setImageResource(R.mipmap.ic_filter_choice);
            }
            mRelativeLayout_fragment.setVisibility(View.GONE);
            mRecyclerView.setVisibility(View.VISIBLE);
            mLinearLayout_bottom.setVisibility(View.VISIBLE);
            // The ticked states map to codes 0, 1 and 2. When none is ticked, all three are
            // requested.
            mStateList.clear();
            if (isWait) {
                mStateList.add(0);
            }
            if (isConduct) {
                mStateList.add(1);
            }
            if (isFinish) {
                mStateList.add(2);
            }
            if (!isWait && !isConduct && !isFinish) {
                mStateList.add(0);
                mStateList.add(1);
                mStateList.add(2);
            }
            if (isOverTime) {
                overTimeId = 1;
            } else {
                overTimeId = null;
            }
            if (isOk) {
                resultId = 1;
            }
            if (isUnOk) {
                resultId = 2;
            }
            if (isOk && isUnOk) {
                resultId = null;
            }
            if (!isOk && !isUnOk) {
                resultId = null;
            }
            // Like the quick ranges, a new filter restarts from page 1 with an empty list.
            page = 1;
            mAdapter.setNewInstance(null);
            onRequest();
        }
    }

    @Override
    public void showErrorToast(String msg, String Url) {
        Toast.makeText(SuggestRecordActivity.this, msg, Toast.LENGTH_SHORT).show();
        // The error view appears only while the list is empty. Marking load-more as failed lets a
        // scroll at the end retry the same page.
        mAdapter.setEmptyView(errorView);
        mAdapter.getLoadMoreModule().loadMoreFail();
    }

    @Override
    public void showProgress(String msg) {
        // The dialog was made non-cancelable in onCreate, so it stays up until hideProgress
        // dismisses it.
        mProgressDialog.setMessage(msg);
        mProgressDialog.show();
    }

    @Override
    public void hideProgress() {
        mProgressDialog.dismiss();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // The toolbar's home button closes the screen.
            case android.R.id.home:
                finish();
                return true;
            default:
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back first closes an open filter panel and restores the list. It finishes only when the
        // panel is already hidden, and the key is consumed either way.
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
