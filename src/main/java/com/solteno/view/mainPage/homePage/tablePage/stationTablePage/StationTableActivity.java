/*
 * Shows a station quality report list for either a single day or a whole month, with a filter
 * panel hosted in a fragment container. onCreate wires the views, sets today's day range and the
 * current month's range, and makes the first request through the presenter. The day and month
 * arrows shift their own range and request again. The filter fragment sends its choices as an
 * event, which onReceiveEvent copies into mArrayList_did, stationId and timeChoice before
 * requesting again, so every request reads these shared fields. The IBaseDataView methods
 * vDataForResult and showErrorToast fill the list or set its empty view.
 */
package com.solteno.view.mainPage.homePage.tablePage.stationTablePage;

import android.app.ProgressDialog;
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
import com.google.gson.reflect.TypeToken;
import com.solteno.R;
import com.solteno.adapter.RvStationTableAdapter;
import com.solteno.base.BaseActivity;
import com.solteno.base.baseInterface.IBaseDataView;
import com.solteno.bean.EventBusBean;
import com.solteno.bean.StationTableBean;
import com.solteno.presenter.GetDataPresenter;
import com.solteno.tool.util.EventBusUtil;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

public class StationTableActivity extends BaseActivity implements View.OnClickListener, IBaseDataView {
    private ProgressDialog mProgressDialog;
    private RelativeLayout mRelativeLayout_fragment;
    private LinearLayout mLinearLayout_all;
    private ImageView mImageView_filter;
    private SimpleDateFormat mSimpleDateFormat_day;
    private SimpleDateFormat mSimpleDateFormat_month;
    private Date mDayDateBegin;
    private Date mDayDateFinish;
    private Date mMonthDateBegin;
    private Date mMonthDateFinish;
    private Calendar mDayCalendarBegin;
    private Calendar mDayCalendarFinish;
    private Calendar mMonthCalendarBegin;
    private Calendar mMonthCalendarFinish;
    private TextView mTextView_month;
    private TextView mTextView_day;
    private TextView mTextView_title;
    private View errorView;
    private View loadingView;
    private View notDataView;
    private RecyclerView mRecyclerView;
    /**
     * Fixed status values 3 and 4, added in onCreate and sent unchanged with every request.
     */
    private List<Integer> statusList = new ArrayList<>();
    private RvStationTableAdapter mAdapter;
    /**
     * 0 selects the day view and 1 the month view; starts at 0 and is replaced only by the filter
     * event.
     */
    private Integer timeChoice=0;
    /**
     * Device ids from the filter fragment; empty until the first filter event, as stationId is
     * null until then.
     */
    private ArrayList<Integer> mArrayList_did=new ArrayList<>();
    /**
     * Created with the activity; it is added to the container only if the fragment manager holds
     * no fragment there.
     */
    private StationTableChoiceFragment mStationTableChoiceFragment = new StationTableChoiceFragment();
    private ImageView mImageView_lastDay,mImageView_nextDay,mImageView_lastMonth,mImageView_nextMonth;
    private Integer stationId;
    private RelativeLayout mRelativeLayout_titleMonth,mRelativeLayout_titleDay;
    
    
    /**
     * Built during field initialization with this activity as its view, so it already exists when
     * onCreate runs.
     */
    private GetDataPresenter pGetData = new GetDataPresenter(this);
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_station_table);
        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle("工位质量报表");
        setSupportActionBar(toolbar);
        mImageView_filter = findViewById(R.id.iv_filter);
        mLinearLayout_all = findViewById(R.id.ll_all);
        mRelativeLayout_fragment = findViewById(R.id.rl_fragment);
        mRelativeLayout_titleMonth = findViewById(R.id.rl_titleMonth);
        mRelativeLayout_titleDay = findViewById(R.id.rl_titleDay);
        mTextView_month = findViewById(R.id.tv_month);
        mTextView_day = findViewById(R.id.tv_day);
        mTextView_title = findViewById(R.id.tv_title);
        mImageView_lastMonth = findViewById(R.id.iv_lastMonth);
        mImageView_nextMonth = findViewById(R.id.iv_nextMonth);
        mImageView_lastDay = findViewById(R.id.iv_lastDay);
        mImageView_nextDay = findViewById(R.id.iv_nextDay);
        mRecyclerView = findViewById(R.id.rv);

        mImageView_filter.setOnClickListener(this);
        mImageView_lastMonth.setOnClickListener(this);
        mImageView_nextMonth.setOnClickListener(this);
        mImageView_lastDay.setOnClickListener(this);
        mImageView_nextDay.setOnClickListener(this);
        mProgressDialog = new ProgressDialog(this);
        mProgressDialog.setCancelable(false);
        
        // The status values and the date fields from initTime must be set before the onRequest
        // call below reads them.
        statusList.add(3);
        statusList.add(4);
        initTime();
        initBaseView();
        initAdapter();
        onRequest();
    }

    /**
     * Sets the day range to today 00:00:00 through 23:59:59, and the month range to day 1 of this
     * month at 00:00:00 through its last day at 23:59:59.
     */
    private void initTime() {
        mSimpleDateFormat_day = new SimpleDateFormat("yyyy年MM月dd日", Locale.CHINA);
        mDayCalendarBegin = Calendar.getInstance();
        mDayCalendarBegin.set(mDayCalendarBegin.get(Calendar.YEAR), mDayCalendarBegin.get(Calendar.MONTH), mDayCalendarBegin.get(Calendar.DAY_OF_MONTH), 0, 0, 0);
        mDayDateBegin = mDayCalendarBegin.getTime();

        mDayCalendarFinish = Calendar.getInstance();
        mDayCalendarFinish.set(mDayCalendarFinish.get(Calendar.YEAR), mDayCalendarFinish.get(Calendar.MONTH), mDayCalendarFinish.get(Calendar.DAY_OF_MONTH), 23, 59, 59);
        mDayDateFinish = mDayCalendarFinish.getTime();

        mTextView_day.setText(mSimpleDateFormat_day.format(mDayDateBegin));

        mSimpleDateFormat_month = new SimpleDateFormat("yyyy年MM月", Locale.CHINA);
        mMonthCalendarBegin = Calendar.getInstance();
        mMonthCalendarBegin.set(mMonthCalendarBegin.get(Calendar.YEAR), mMonthCalendarBegin.get(Calendar.MONTH), 1, 0, 0, 0);
        mMonthDateBegin = mMonthCalendarBegin.getTime();
        
        mMonthCalendarFinish = Calendar.getInstance();
        // For a 30-day month this finish calendar ends up on day 30 at 23:59:59 after the roll
        // below.
        mMonthCalendarFinish.set(mMonthCalendarFinish.get(Calendar.YEAR), mMonthCalendarFinish.get(Calendar.MONTH), 1, 23, 59, 59);
        // rolling day 1 back wraps to the last day of the same month
        mMonthCalendarFinish.roll(Calendar.DAY_OF_MONTH, -1);
        mMonthDateFinish = mMonthCalendarFinish.getTime();
        mTextView_month.setText(mSimpleDateFormat_month.format(mMonthDateBegin));
    }

    /**
     * Registers this activity for events so that the filter fragment's confirm reaches
     * onReceiveEvent.
     */
    private void initBaseView() {
        EventBusUtil.register(this);
        FragmentManager fmMenu = getSupportFragmentManager();
        FragmentTransaction transactionMenu = fmMenu.beginTransaction();
        // Checking the container first avoids stacking a second copy when the activity is
        // recreated with its fragment restored.
        if (fmMenu.findFragmentById(R.id.rl_fragment) == null) transactionMenu.add(R.id.rl_fragment, mStationTableChoiceFragment);
        transactionMenu.commit();
        // The filter panel starts hidden, and the filter icon in onClick toggles it.
        mRelativeLayout_fragment.setVisibility(View.GONE);

        // These views are inflated against the list's parent for layout params but are not
        // attached; one appears only when it is handed to the adapter as its empty view.
        loadingView = getLayoutInflater().inflate(R.layout.item_rv_loading, (ViewGroup) mRecyclerView.getParent(), false);
        notDataView = getLayoutInflater().inflate(R.layout.item_rv_nodata, (ViewGroup) mRecyclerView.getParent(), false);
        errorView = getLayoutInflater().inflate(R.layout.item_rv_error, (ViewGroup) mRecyclerView.getParent(), false);
        // Tapping the error view repeats the request with the current filters and date ranges.
        errorView.setOnClickListener(v -> {
            onRequest();
        });
    }

    private void initAdapter() {
        LinearLayoutManager mLinearLayoutManager = new LinearLayoutManager(this);
        mRecyclerView.setLayoutManager(mLinearLayoutManager);
        mAdapter = new RvStationTableAdapter(R.layout.item_rv_station_table, new ArrayList<>());
        mRecyclerView.setAdapter(mAdapter);
    }
    
    /**
     * Sends both the day range and the month range on every call, whatever timeChoice is, together
     * with the current filter fields.
     */
    public void onRequest(){
        pGetData.passStationTableForList(statusList,null, timeChoice,null,mArrayList_did,stationId,mDayDateBegin,mDayDateFinish,mMonthDateBegin,mMonthDateFinish);
    }

    @Override
    public void vDataForResult(String resData, String result) {
        // resData must be a JSON array of StationTableBean objects.
        Gson Gson = new GsonBuilder().create();
        List<StationTableBean> mList = Gson.fromJson(resData, new TypeToken<List<StationTableBean>>() {
        }.getType());
        // An empty array sets the no-data view and clears the rows so that view shows; otherwise
        // the rows are replaced with the parsed list.
        if(mList.size()==0){
            mAdapter.setEmptyView(notDataView);
            mAdapter.setNewInstance(null);
        }else {
            mAdapter.setNewInstance(mList);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_filter:
                // Showing the filter panel hides the list and the header block, and a second tap
                // reverses this; onKeyDown and onReceiveEvent close the panel the same way.
                if (mRelativeLayout_fragment.getVisibility() == View.GONE) {
                    mRelativeLayout_fragment.setVisibility(View.VISIBLE);
                    mRecyclerView.setVisibility(View.GONE);
                    mLinearLayout_all.setVisibility(View.GONE);
                } else {
                    mRelativeLayout_fragment.setVisibility(View.GONE);
                    mRecyclerView.setVisibility(View.VISIBLE);
                    mLinearLayout_all.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.iv_lastDay:
                // Begin and finish move together by one day, keeping the 00:00:00 to 23:59:59
                // span; add carries across months and years, so stepping back from day 1 lands on
                // the previous month's last day.
                mDayCalendarBegin.add(Calendar.DAY_OF_MONTH,-1);
                mDayDateBegin = mDayCalendarBegin.getTime();

                mDayCalendarFinish.add(Calendar.DAY_OF_MONTH,-1);
                mDayDateFinish = mDayCalendarFinish.getTime();
                mTextView_day.setText(mSimpleDateFormat_day.format(mDayDateBegin));
                onRequest();
                break;
            case R.id.iv_nextDay:
                mDayCalendarBegin.add(Calendar.DAY_OF_MONTH,+1);
                mDayDateBegin = mDayCalendarBegin.getTime();

                mDayCalendarFinish.add(Calendar.DAY_OF_MONTH,+1);
                mDayDateFinish = mDayCalendarFinish.getTime();
                mTextView_day.setText(mSimpleDateFormat_day.format(mDayDateBegin));
                onRequest();
                break;
            case R.id.iv_lastMonth:
                mMonthCalendarBegin.add(Calendar.MONTH,-1);
                mMonthDateBegin = mMonthCalendarBegin.getTime();

                // add clamps the day to the new month's length, so the finish is reset to that
                // month's actual maximum. Going forward from day 28 of a 28-day month gives day
                // 28, which the set call raises to 31 in a 31-day month. Going from day 31 into a
                // 30-day month clamps to 30. Begin always stays on day 1.
                mMonthCalendarFinish.add(Calendar.MONTH,-1);
                mMonthCalendarFinish.set(Calendar.DAY_OF_MONTH, mMonthCalendarFinish.getActualMaximum(Calendar.DAY_OF_MONTH));
                mMonthDateFinish = mMonthCalendarFinish.getTime();
                mTextView_month.setText(mSimpleDateFormat_month.format(mMonthDateBegin));
                onRequest();
                break;
            case R.id.iv_nextMonth:
                mMonthCalendarBegin.add(Calendar.MONTH,+1);
                mMonthDateBegin = mMonthCalendarBegin.getTime();

                // Same steps as the previous-month branch, one month forward.
                mMonthCalendarFinish.add(Calendar.MONTH,+1);
                mMonthCalendarFinish.set(Calendar.DAY_OF_MONTH, mMonthCalendarFinish.getActualMaximum(Calendar.DAY_OF_MONTH));
                mMonthDateFinish = mMonthCalendarFinish.getTime();
                mTextView_month.setText(mSimpleDateFormat_month.format(mMonthDateBegin));
                onRequest();
                break;
        }
    }

    @Override
    public void onReceiveEvent(EventBusBean mEventBusBean) {
        super.onReceiveEvent(mEventBusBean);
        if(mEventBusBean.getCode() == 1016){
            HashMap<String, Object> mHashMap = ((HashMap<String, Object>) mEventBusBean.getData());
            mArrayList_did = (ArrayList<Integer>) mHashMap.get("mArrayList_did");
            stationId = (Integer) mHashMap.get("stationId");
            timeChoice = (Integer) mHashMap.get("timeChoice");
        }
        mRelativeLayout_fragment.setVisibility(View.GONE);
        mRecyclerView.setVisibility(View.VISIBLE);
        mLinearLayout_all.setVisibility(View.VISIBLE);
        // 0 shows the day header and 1 the month header; any other value leaves both headers as
        // they were.
        switch (timeChoice){
            case 0:
                mRelativeLayout_titleDay.setVisibility(View.VISIBLE);
                mRelativeLayout_titleMonth.setVisibility(View.GONE);
                mTextView_title.setText("时间");
                break;
            case 1:
                mRelativeLayout_titleDay.setVisibility(View.GONE);
                mRelativeLayout_titleMonth.setVisibility(View.VISIBLE);
                mTextView_title.setText("类型");
                break;
        }
        // Clears the rows before the new request so that results for the old filter are not shown
        // under the new one.
        mAdapter.setNewInstance(null);
        onRequest();
    }

    @Override
    public void showErrorToast(String error, String result) {
        Toast.makeText(this, error, Toast.LENGTH_SHORT).show();
        mAdapter.setEmptyView(errorView);
    }

    @Override
    public void showProgress(String msg) {
        mProgressDialog.setMessage(msg);
        mProgressDialog.show();
    }

    @Override
    public void hideProgress() {
        mProgressDialog.dismiss();
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's up button closes the activity.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        } else {
            return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back first closes an open filter panel and finishes the activity only when the panel is
        // already hidden; both paths consume the key.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            if (mRelativeLayout_fragment.getVisibility() == View.VISIBLE) {
                mRelativeLayout_fragment.setVisibility(View.GONE);
                mRecyclerView.setVisibility(View.VISIBLE);
                mLinearLayout_all.setVisibility(View.VISIBLE);
            } else {
                finish();
            }
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }
}
