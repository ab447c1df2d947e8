/*
 * Shows a list of daily disease records with four summary counts, loaded for the current day by
 * default. onCreateView sets up the views and the adapter, then sends the first request through
 * GetDataPresenter, which answers through vDataForResult or showErrorToast. A search event with
 * code 1016 on the EventBus replaces the filter fields and requests again, so those fields are the
 * current query shared by every request. Tapping a row opens DiseaseDailyDataActivity for that
 * record's creator and creation day.
 */
package com.solteno.view.mainPage.homePage.recordPage.diseaseRecordPage;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.solteno.R;
import com.solteno.adapter.RvDiseaseDailyRecordAdapter;
import com.solteno.base.BaseFragment;
import com.solteno.base.baseInterface.IBaseDataView;
import com.solteno.bean.DiseaseRecordBean;
import com.solteno.bean.EventBusBean;
import com.solteno.presenter.GetDataPresenter;
import com.solteno.tool.util.EventBusUtil;
import com.solteno.tool.util.SpUtil;
import com.solteno.view.mainPage.workPage.diseasePage.DiseaseDailyDataActivity;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Acts as the IBaseDataView of its own GetDataPresenter, so the presenter's results come back to
 * this fragment's callbacks.
 */
public class DiseaseRecordDailyFragment extends BaseFragment implements IBaseDataView {

    private TextView mTextView_all;
    private TextView mTextView_risk;
    private TextView mTextView_unRisk;
    private TextView mTextView_unReport;
    private RecyclerView mRecyclerView;
    private RvDiseaseDailyRecordAdapter mAdapter;

    private View loadingView;
    private View notDataView;
    private View errorView;

    /**
     * Record states sent with every request. Only state 0 is ever put in it here, and the field
     * lives as long as the fragment instance, not its view.
     */
    private List<Integer> mStateList = new ArrayList<>();

    /**
     * Filter values passed to the presenter as they are. They stay null until a search event fills
     * them.
     */
    private Integer loginId, personId, diseaseType, abnormalType, reportType;
    private String departmentValue;
    private boolean isSubordinate, isReport;
    /**
     * Query time window. It covers the whole current day until a search event supplies other
     * bounds.
     */
    private Date mDateBegin, mDateFinish;
    private Double temperatureBegin, temperatureFinish;

    private GetDataPresenter pGetData = new GetDataPresenter(this);

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View mView = inflater.inflate(R.layout.fragment_disease_record_daily, container, false);

        mTextView_all = mView.findViewById(R.id.tv_all);
        mTextView_risk = mView.findViewById(R.id.tv_risk);
        mTextView_unRisk = mView.findViewById(R.id.tv_unRisk);
        mTextView_unReport = mView.findViewById(R.id.tv_unReport);
        mRecyclerView = mView.findViewById(R.id.rv);

        //设置需要调取的状态数据
        if (mStateList.isEmpty()) {
            // The empty check stops a repeated onCreateView from adding a second 0, because the
            // list outlives the view.
            mStateList.add(0);//未处理
        }

        //时间搜索条件赋初始值
        Calendar calendar = Calendar.getInstance();
        // Keeps today's year, month and day and sets the time to 00:00:00. The month is read
        // through field index 2, the int value that Calendar.MONDAY shares with Calendar.MONTH.
        calendar.set(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONDAY), calendar.get(Calendar.DATE), 0, 0, 0);
        mDateBegin = calendar.getTime();
        Calendar calendar2 = Calendar.getInstance();
        // Same day ending at 23:59:59, so the default window spans one full calendar day.
        calendar2.set(calendar2.get(Calendar.YEAR), calendar2.get(Calendar.MONDAY), calendar2.get(Calendar.DATE), 23, 59, 59);
        mDateFinish = calendar2.getTime();

        // Order matters: initBaseView needs mRecyclerView's parent, and onRequest needs the
        // adapter and the loadingView built by these two calls.
        initBaseView();
        initAdapter();

        onRequest();

        return mView;
    }

    /**
     * Registers on the EventBus so onReceiveEvent gets search events, and builds the three views
     * the adapter shows in place of the list.
     */
    private void initBaseView() {
        //注册eventbus
        EventBusUtil.register(this);

        //加载空布局和异常布局
        loadingView = getLayoutInflater().inflate(R.layout.item_rv_loading, (ViewGroup) mRecyclerView.getParent(), false);
        // These views are inflated against the list's parent for layout parameters but are not
        // attached. The adapter shows whichever one is set as its empty view.
        notDataView = getLayoutInflater().inflate(R.layout.item_rv_nodata, (ViewGroup) mRecyclerView.getParent(), false);
        errorView = getLayoutInflater().inflate(R.layout.item_rv_error, (ViewGroup) mRecyclerView.getParent(), false);
        //错误布局点击重新请求
        errorView.setOnClickListener(v -> onRequest());
    }

    private void initAdapter() {
        final LinearLayoutManager mLayoutManager = new LinearLayoutManager(getContext());
        mRecyclerView.setLayoutManager(mLayoutManager);
        // Starts with an empty list. Rows arrive later through setNewInstance in vDataForResult.
        mAdapter = new RvDiseaseDailyRecordAdapter(R.layout.item_rv_disease_daily, new ArrayList<>());
        mRecyclerView.setAdapter(mAdapter);
    }

    @Override
    public void showProgress(String message) {

    }

    @Override
    public void hideProgress() {

    }

    /**
     * Shows the loading view, then sends the state list, filters and time window. The answer comes
     * back through vDataForResult on success or showErrorToast on failure.
     */
    public void onRequest(){
        mAdapter.setEmptyView(loadingView);
        pGetData.passDiseaseDailyRecordForList(mStateList, loginId, personId, departmentValue, diseaseType, abnormalType, reportType, temperatureBegin, temperatureFinish, mDateBegin, mDateFinish);
    }

    @Override
    public void vDataForResult(String jsonStr, String type) {
        // getList must return non-null, since isEmpty is called on it without a check.
        DiseaseRecordBean mDailyRecord = new GsonBuilder().create().fromJson(jsonStr, new TypeToken<DiseaseRecordBean>() {}.getType());
        List<DiseaseRecordBean.list> dailyRecordList = mDailyRecord.getList();
        //设置空布局或者显示数据
        if (dailyRecordList.isEmpty()) {
            // With no rows, the data is cleared and the no-data view replaces the loading view.
            mAdapter.setEmptyView(notDataView);
            mAdapter.setNewInstance(null);
        } else {
            mAdapter.setNewInstance(dailyRecordList);
        }
        //状态数据解析和显示
        Integer countNumber = mDailyRecord.getCountNumber();
        Integer riskNumber = mDailyRecord.getRiskNumber();
        Integer notRiskNumber = mDailyRecord.getNotRiskNumber();
        Integer notFillNumber = mDailyRecord.getNotFillNumber();
        // A null count leaves its label at the previous value instead of clearing it.
        if (countNumber != null) { mTextView_all.setText(String.valueOf(countNumber));}
        if (riskNumber != null) { mTextView_risk.setText(String.valueOf(riskNumber));}
        if (notRiskNumber != null) { mTextView_unRisk.setText(String.valueOf(notRiskNumber));}
        if (notFillNumber != null) { mTextView_unReport.setText(String.valueOf(notFillNumber));}

        //设置列表项的点击监听，给其赋予跳转功能
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            // The listener is set again on every result. It reads the row from the adapter's data
            // at tap time.
            String timeCreate = mAdapter.getData().get(position).getCreateTime();
            // Only the leading yyyy-MM-dd part of createTime has to match, because parse may stop
            // before the end of the text.
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
            try {
                Date dateCreate = simpleDateFormat.parse(timeCreate);
                Calendar calendar = Calendar.getInstance();
                calendar.setTime(dateCreate);
                int queryYear = calendar.get(Calendar.YEAR);
                // For example, a month written as 03 gives Calendar.MONTH 2, which is sent as
                // queryMonth 3.
                int queryMonth = calendar.get(Calendar.MONTH) + 1;//月份从0到11
                int queryDay = calendar.get(Calendar.DATE);

                Intent intent = new Intent();
                // The detail screen gets the creator's uid and the creation day as separate year,
                // month and day extras.
                intent.putExtra("createPersonId",mAdapter.getData().get(position).getCreateUid());
                intent.putExtra("queryYear",queryYear);
                intent.putExtra("queryMonth",queryMonth);
                intent.putExtra("queryDay",queryDay);

                intent.setClass(getActivity(), DiseaseDailyDataActivity.class);
                startActivity(intent);

            } catch (ParseException e) {
                // If createTime does not start with a valid date, the stack trace is printed and
                // no screen opens.
                e.printStackTrace();
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    @Override
    public void onReceiveEvent(EventBusBean mEventBusBean) {
        // Only code 1016 is handled. The map's Boolean values are unboxed, so isSubordinate and
        // isReport must be present or this throws a NullPointerException.
        if (mEventBusBean.getCode() == 1016) {
            HashMap<String, Object> searchMap = (HashMap<String, Object>) mEventBusBean.getData();
            //解析传输的数据
            loginId = (Integer) searchMap.get("subordinateId");
            personId = (Integer) searchMap.get("personId");
            departmentValue = (String) searchMap.get("departmentValue");
            diseaseType = (Integer) searchMap.get("diseaseType");
            abnormalType = (Integer) searchMap.get("abnormalType");
            isSubordinate = (Boolean) searchMap.get("isSubordinate");
            isReport = (Boolean) searchMap.get("isReport");
            temperatureBegin = (Double) searchMap.get("temperatureBegin");
            temperatureFinish = (Double) searchMap.get("temperatureFinish");
            mDateBegin = (Date) searchMap.get("timeBegin");
            mDateFinish = (Date) searchMap.get("timeFinish");

            //逻辑处理
            if (isReport) {
                // isReport maps to reportType 1, otherwise reportType is null.
                reportType = 1;
            } else {
                reportType = null;
            }
            if (isSubordinate) {
                // This always replaces the loginId read from subordinateId above: it becomes the
                // stored uid (0 is the default passed) when isSubordinate is true, and null
                // otherwise.
                loginId = SpUtil.getSP("uid", 0);
            } else {
                loginId = null;
            }
            // Each missing bound falls back on its own to the same whole-day default as
            // onCreateView.
            if (mDateBegin == null) {
                //时间搜索条件赋初始值
                Calendar calendar = Calendar.getInstance();
                calendar.set(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONDAY), calendar.get(Calendar.DATE), 0, 0, 0);
                mDateBegin = calendar.getTime();
            }
            if (mDateFinish == null) {
                Calendar calendar = Calendar.getInstance();
                calendar.set(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONDAY), calendar.get(Calendar.DATE), 23, 59, 59);
                mDateFinish = calendar.getTime();
            }


            // Queries again with the new filters. The state list stays as set in onCreateView.
            onRequest();

        }
    }

    @Override
    public void showErrorToast(String msg, String type) {
        // Swaps in errorView, which retries the same query when tapped.
        Toast.makeText(getContext(), msg, Toast.LENGTH_SHORT).show();
        mAdapter.setEmptyView(errorView);
    }
}
