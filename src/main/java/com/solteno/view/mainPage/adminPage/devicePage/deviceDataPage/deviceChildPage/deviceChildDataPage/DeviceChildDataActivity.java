/*
 * Shows one child device's details together with four record lists for it (event history, faults,
 * safety records and maintenance tasks), each with its own summary figures. onCreate binds the
 * views, applies permission checks, prepares the adapters and fires every request through the
 * shared presenter. Each response comes back through vDataForResult, and the url tag picks the
 * parser and the list it fills. A date-range event on the event bus resets all four page counters,
 * clears the lists and repeats the requests. The four tab labels switch which list and which
 * summary strip is shown.
 */
package com.solteno.view.mainPage.adminPage.devicePage.deviceDataPage.deviceChildPage.deviceChildDataPage;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.solteno.R;
import com.solteno.adapter.RvFaultRecordAdapter;
import com.solteno.adapter.RvHelpTimeAdapter;
import com.solteno.adapter.RvMaintainAdapter;
import com.solteno.adapter.RvSafetyRecordAdapter;
import com.solteno.base.BaseActivity;
import com.solteno.base.baseInterface.IBaseDataView;
import com.solteno.bean.DeviceChildBean;
import com.solteno.bean.EventBusBean;
import com.solteno.bean.FaultRecordBean;
import com.solteno.bean.PreventRecordBean;
import com.solteno.bean.SafetyRecordBean;
import com.solteno.bean.WorkConductItemBean;
import com.solteno.presenter.GetDataPresenter;
import com.solteno.tool.key.AuthorityKey;
import com.solteno.tool.util.EventBusUtil;
import com.solteno.view.mainPage.MainActivity;
import com.solteno.view.mainPage.adminPage.experiencePage.ExperienceChoiceFragment;
import com.solteno.view.mainPage.workPage.faultPage.FaultDataActivity;
import com.solteno.view.mainPage.workPage.helpPage.HelpDataActivity;
import com.solteno.view.mainPage.workPage.safetyPage.SafetyDataActivity;
import com.solteno.view.mainPage.workPage.taskPage.TaskDataActivity;
import com.solteno.view.mainPage.workPage.timePage.TimeDataActivity;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;

/**
 * Acts as the presenter's view, so requests started in onRequest report back through
 * vDataForResult, showErrorToast, showProgress and hideProgress.
 */
public class DeviceChildDataActivity extends BaseActivity implements View.OnClickListener, IBaseDataView {
    /**
     * Both ids are read from the launching Intent and default to 0 when the extra is absent; the
     * child id drives the info, event and task requests, and the parent id drives the fault and
     * safety requests.
     */
    private Integer deviceId, deviceChildId;
    /**
     * Built during field initialisation with this activity as its view, so it exists before
     * onCreate and before any request.
     */
    private GetDataPresenter pGetData = new GetDataPresenter(this);

    private RvHelpTimeAdapter mEventAdapter;
    /**
     * Each list keeps its own next-page number, starting at 1, while all four share the page size
     * of 40; a response moves a counter forward only when its total page count is non-zero.
     */
    private int pageEvent = 1, limit = 40;
    private RvFaultRecordAdapter mFaultAdapter;
    private int pageFault = 1;
    private RvSafetyRecordAdapter mSafetyAdapter;
    private int pageSafety = 1;
    private RvMaintainAdapter mTaskAdapter;
    private int pageTask = 1;
    /**
     * Both bounds stay null until a bus event sets them, and every list request passes them
     * through unchanged.
     */
    private Date mDateBegin, mDateFinish;

    private ImageView mImageView_filter;
    private TextView mTextView_deviceChildName, mTextView_person, mTextView_departmentAdmin, mTextView_departmentUse, mTextView_factory, mTextView_makeTime, mTextView_model, mTextView_important;
    private TextView mTextView_event, mTextView_fault, mTextView_safety, mTextView_task;
    private TextView mTextView_allFrequency, mTextView_allTime, mTextView_allFault, mTextView_conductFault, mTextView_finishFault, mTextView_overTimeFault, mTextView_rateFault, mTextView_allSafety, mTextView_conductSafety, mTextView_finishSafety, mTextView_overTimeSafety, mTextView_rateSafety, mTextView_allTask, mTextView_conductTask, mTextView_finishTask, mTextView_overTimeTask, mTextView_rateTask, mTextView_resultTask;
    private RecyclerView mRecyclerView_event, mRecyclerView_fault, mRecyclerView_safety, mRecyclerView_task;
    private LinearLayout mLinearLayout_title, mLinearLayout_experience, mLinearLayout_bottom, mLinearLayout_bottomEvent, mLinearLayout_bottomFault, mLinearLayout_bottomSafety, mLinearLayout_bottomTask;
    private ProgressDialog mProgressDialog;

    private View notDataView_event, notDataView_fault, notDataView_safety, notDataView_task;
    /**
     * Created once with the activity and added to the fragment container in initBaseView, which
     * the filter icon shows or hides.
     */
    private ExperienceChoiceFragment mExperienceChoiceFragment = new ExperienceChoiceFragment();
    private RelativeLayout mRelativeLayout_fragment;
    private NestedScrollView mNestedScrollView;
    /**
     * Stays null until the info response has been parsed; the title tap forwards whatever value it
     * holds at that moment.
     */
    private DeviceChildBean mDeviceChildBean;

    // 基础设置
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The layout must be inflated before any findViewById call below, and every view field
        // must be bound before initBaseView, initAdapter and onRequest use them.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_device_child_data);

        Toolbar mToolbar = findViewById(R.id.toolbar);
        mToolbar.setTitle("子级设备详情");
        setSupportActionBar(mToolbar);

        mNestedScrollView = findViewById(R.id.sv);
        mRelativeLayout_fragment = findViewById(R.id.rl_fragment);
        mImageView_filter = findViewById(R.id.iv_filter);
        mTextView_deviceChildName = findViewById(R.id.tv_deviceChildName);
        mTextView_person = findViewById(R.id.tv_person);
        mTextView_departmentAdmin = findViewById(R.id.tv_departmentAdmin);
        mTextView_departmentUse = findViewById(R.id.tv_departmentUse);
        mTextView_factory = findViewById(R.id.tv_factory);
        mTextView_makeTime = findViewById(R.id.tv_makeTime);
        mTextView_model = findViewById(R.id.tv_model);
        mTextView_important = findViewById(R.id.tv_important);
        mTextView_event = findViewById(R.id.tv_event);
        mTextView_fault = findViewById(R.id.tv_fault);
        mTextView_safety = findViewById(R.id.tv_safety);
        mTextView_task = findViewById(R.id.tv_task);
        mTextView_allFrequency = findViewById(R.id.tv_allFrequency);
        mTextView_allTime = findViewById(R.id.tv_allTime);
        mTextView_allFault = findViewById(R.id.tv_allFault);
        mTextView_conductFault = findViewById(R.id.tv_conductFault);
        mTextView_finishFault = findViewById(R.id.tv_finishFault);
        mTextView_overTimeFault = findViewById(R.id.tv_overTimeFault);
        mTextView_rateFault = findViewById(R.id.tv_rateFault);
        mTextView_allSafety = findViewById(R.id.tv_allSafety);
        mTextView_conductSafety = findViewById(R.id.tv_conductSafety);
        mTextView_finishSafety = findViewById(R.id.tv_finishSafety);
        mTextView_overTimeSafety = findViewById(R.id.tv_overTimeSafety);
        mTextView_rateSafety = findViewById(R.id.tv_rateSafety);
        mTextView_allTask = findViewById(R.id.tv_allTask);
        mTextView_conductTask = findViewById(R.id.tv_conductTask);
        mTextView_finishTask = findViewById(R.id.tv_finishTask);
        mTextView_overTimeTask = findViewById(R.id.tv_overTimeTask);
        mTextView_rateTask = findViewById(R.id.tv_rateTask);
        mTextView_resultTask = findViewById(R.id.tv_resultTask);
        mRecyclerView_event = findViewById(R.id.rv_event);
        mRecyclerView_fault = findViewById(R.id.rv_fault);
        mRecyclerView_safety = findViewById(R.id.rv_safety);
        mRecyclerView_task = findViewById(R.id.rv_task);
        mLinearLayout_title = findViewById(R.id.ll_title);
        mLinearLayout_experience = findViewById(R.id.ll_experience);
        mLinearLayout_bottom = findViewById(R.id.ll_bottom);
        mLinearLayout_bottomEvent = findViewById(R.id.ll_bottomEvent);
        mLinearLayout_bottomFault = findViewById(R.id.ll_bottomFault);
        mLinearLayout_bottomSafety = findViewById(R.id.ll_bottomSafety);
        mLinearLayout_bottomTask = findViewById(R.id.ll_bottomTask);

        mImageView_filter.setOnClickListener(this);
        mTextView_event.setOnClickListener(this);
        mTextView_fault.setOnClickListener(this);
        mTextView_safety.setOnClickListener(this);
        mTextView_task.setOnClickListener(this);

        // Made non-cancelable, so the user can't dismiss it by tapping outside or pressing back;
        // only hideProgress closes it.
        mProgressDialog = new ProgressDialog(this);
        mProgressDialog.setCancelable(false);

        Intent mIntent = getIntent();
        // getIntExtra returns 0 for a missing key, so a launch without these extras sends requests
        // for id 0.
        deviceId = mIntent.getIntExtra("deviceId", 0);
        deviceChildId = mIntent.getIntExtra("deviceChildId", 0);

        // The title row opens the edit screen only for an admin or a user holding the device
        // permission; without either, no listener is set and a tap does nothing.
        if (AuthorityKey.ADMIN == 1 || MainActivity.AUTHORITY_LIST.contains(AuthorityKey.AUTHORITY_DEVICE)) {
            mLinearLayout_title.setOnClickListener(this);
        }

        // Only these two sections are made visible here, and only when the user is an admin or
        // holds the experience permission; otherwise they keep the visibility the layout gives
        // them.
        if (AuthorityKey.ADMIN == 1 || MainActivity.AUTHORITY_LIST.contains(AuthorityKey.AUTHORITY_EXPERIENCE)) {
            mLinearLayout_experience.setVisibility(View.VISIBLE);
            mLinearLayout_bottom.setVisibility(View.VISIBLE);
        }

        // Must run in this order: the empty views come from initBaseView, initAdapter creates the
        // adapters that the responses fill, and only then does onRequest fire the requests.
        initBaseView();
        initAdapter();
        onRequest();
    }

    // 基础设置
    private void initBaseView() {
        // Registers with the event bus so that onReceiveEvent receives the date-range result.
        EventBusUtil.register(this);

        FragmentTransaction mFragmentTransaction = getSupportFragmentManager().beginTransaction();
        // After recreation the fragment manager puts back the fragment it had, so adding only when
        // the container is empty keeps a second copy from being stacked on top.
        if (getSupportFragmentManager().findFragmentById(R.id.rl_fragment) == null) mFragmentTransaction.add(R.id.rl_fragment, mExperienceChoiceFragment);
        mFragmentTransaction.commit();

        // The parent is passed only for layout parameters; attachToRoot is false, so each empty
        // view stays detached until an adapter sets it as its empty view.
        notDataView_event = getLayoutInflater().inflate(R.layout.item_rv_nodata_process, (ViewGroup) mRecyclerView_event.getParent(), false);
        notDataView_fault = getLayoutInflater().inflate(R.layout.item_rv_nodata_process, (ViewGroup) mRecyclerView_fault.getParent(), false);
        notDataView_safety = getLayoutInflater().inflate(R.layout.item_rv_nodata_process, (ViewGroup) mRecyclerView_safety.getParent(), false);
        notDataView_task = getLayoutInflater().inflate(R.layout.item_rv_nodata_process, (ViewGroup) mRecyclerView_task.getParent(), false);
    }

    // 适配器设置
    private void initAdapter() {
        // Each list gets its own vertical layout manager and an adapter that starts empty;
        // responses later append to these same adapter instances.
        LinearLayoutManager mLinearLayoutManager_event = new LinearLayoutManager(this);
        mRecyclerView_event.setLayoutManager(mLinearLayoutManager_event);
        mEventAdapter = new RvHelpTimeAdapter(R.layout.item_rv_help_time, new ArrayList<>());
        mRecyclerView_event.setAdapter(mEventAdapter);

        LinearLayoutManager mLinearLayoutManager_fault = new LinearLayoutManager(this);
        mRecyclerView_fault.setLayoutManager(mLinearLayoutManager_fault);
        mFaultAdapter = new RvFaultRecordAdapter(R.layout.item_rv_fault, new ArrayList<>());
        mRecyclerView_fault.setAdapter(mFaultAdapter);

        LinearLayoutManager mLinearLayoutManager_safety = new LinearLayoutManager(this);
        mRecyclerView_safety.setLayoutManager(mLinearLayoutManager_safety);
        mSafetyAdapter = new RvSafetyRecordAdapter(R.layout.item_rv_safety, new ArrayList<>());
        mRecyclerView_safety.setAdapter(mSafetyAdapter);

        LinearLayoutManager mLinearLayoutManager_task = new LinearLayoutManager(this);
        mRecyclerView_task.setLayoutManager(mLinearLayoutManager_task);
        mTaskAdapter = new RvMaintainAdapter(R.layout.item_rv_task, new ArrayList<>());
        mRecyclerView_task.setAdapter(mTaskAdapter);

    }

    // 内容请求
    public void onRequest() {
        // Asks for the child device's own details, which come back under the "info" url tag.
        pGetData.passDeviceChildForData(deviceChildId);

        // The event list is limited to this fixed set of type codes, which are sent as they stand.
        ArrayList<Integer> mTypeList = new ArrayList<>();
        mTypeList.add(0);
        mTypeList.add(1);
        mTypeList.add(2);
        mTypeList.add(3);
        mTypeList.add(4);
        mTypeList.add(5);
        mTypeList.add(7);
        mTypeList.add(8);

        // A one-element list holding the child id, shared by the event and task requests.
        ArrayList<Integer> mChildIdNumList = new ArrayList<>();
        mChildIdNumList.add(deviceChildId);

        // The event request sends the current event page, the shared limit, the type codes, the
        // child id list and the date bounds; the empty lists and nulls fill the remaining filter
        // slots.
        pGetData.passHelpTimeForList(false, pageEvent, limit, mTypeList, new ArrayList<>(), mChildIdNumList, null, new ArrayList<>(), null, mDateBegin, mDateFinish, null);

        // The same two-state filter is shared by the fault, safety and task requests.
        ArrayList<Integer> mStateList = new ArrayList<>();
        mStateList.add(0);
        mStateList.add(1);

        // A one-element list holding the parent device id, used as the device filter for fault and
        // safety records.
        ArrayList<Integer> mIdList = new ArrayList<>();
        mIdList.add(deviceId);

        // Fault and safety requests take the same argument layout and differ only in their own
        // page counter; the 1 sits in the same position in both.
        pGetData.passFaultRecordForList(pageFault, limit, mStateList, null, null, 1, new ArrayList<>(), mIdList, new ArrayList<>(), new ArrayList<>(), new ArrayList<>(), new ArrayList<>(), mDateBegin, mDateFinish);

        pGetData.passSafetyRecordForList(pageSafety, limit, mStateList, null, null, 1, new ArrayList<>(), mIdList, new ArrayList<>(), new ArrayList<>(), new ArrayList<>(), new ArrayList<>(), mDateBegin, mDateFinish);

        // The task request filters by the child id list, not the parent id, and shares the state
        // list and date bounds.
        pGetData.passTaskRecordForList(pageTask, limit, mStateList, null, 1, mChildIdNumList, null, null, mDateBegin, mDateFinish);

    }

    // 内容加载
    @Override
    public void vDataForResult(String result, String url) {
        // Built on each call; a response carries exactly one url tag, so at most one of the
        // branches below runs.
        Gson mGson = new GsonBuilder().create();
        // 历程记录
        if ("eventRecordList".equals(url)) {
            // Event history: the summary count and used time are shown first, then the page is
            // merged into the list.
            WorkConductItemBean mData = mGson.fromJson(result, WorkConductItemBean.class);
            // String.valueOf turns whatever the getters return into display text, so a null boxed
            // value would appear as "null".
            String totalNumber = String.valueOf(mData.getParameter().getTotal());
            mTextView_allFrequency.setText(totalNumber);
            String usedTime = String.valueOf(mData.getParameter().getUseTime());
            mTextView_allTime.setText(usedTime);

            // A total page count of 0 means no records at all; the list is cleared and the
            // placeholder view appears in its place.
            if (mData.getTotalPage() == 0) {
                mEventAdapter.setEmptyView(notDataView_event);
                mEventAdapter.setNewInstance(null);
            } else {
                // The counter moves forward before the list is checked, so a non-empty total with
                // an empty page still advances it and marks the load-more as finished.
                pageEvent++;
                if (mData.getList().isEmpty()) {
                    mEventAdapter.getLoadMoreModule().loadMoreEnd();
                } else {
                    mEventAdapter.addData(mData.getList());
                    mEventAdapter.getLoadMoreModule().loadMoreComplete();
                }
            }

            // Replaces any earlier listener on every event response; positions index the adapter's
            // current data.
            mEventAdapter.setOnItemClickListener((adapter, view, position) -> {
                int eventType = mEventAdapter.getData().get(position).getEventType();
                // Types above 3, except 12 and 13, open the time detail screen, and the rest open
                // the help detail screen; for example type 5 goes to time, while types 2, 12 and
                // 13 go to help.
                if (eventType > 3 && eventType != 12 && eventType != 13) {
                    Intent mIntent = new Intent();
                    mIntent.putExtra("relevanceId", mEventAdapter.getData().get(position).getRelevanceId());
                    mIntent.putExtra("eventType", mEventAdapter.getData().get(position).getEventType());
                    mIntent.setClass(this, TimeDataActivity.class);
                    startActivity(mIntent);
                } else {
                    Intent mIntent = new Intent();
                    mIntent.putExtra("relevanceId", mEventAdapter.getData().get(position).getRelevanceId());
                    mIntent.putExtra("eventType", mEventAdapter.getData().get(position).getEventType());
                    mIntent.setClass(this, HelpDataActivity.class);
                    startActivity(mIntent);
                }

            });
        }

        // 设备信息
        if ("info".equals(url)) {
            // Device details: the parsed bean is kept in a field so the edit screen can receive it
            // later.
            mDeviceChildBean = mGson.fromJson(result, DeviceChildBean.class);
            String mName = mDeviceChildBean.getFacilityName();
            String mPerson = mDeviceChildBean.getUserName();
            String mDepartmentAdmin = mDeviceChildBean.getManageBranch();
            String mDepartmentUse = mDeviceChildBean.getUseBranch();
            String mFactory = mDeviceChildBean.getManufacturer();
            String mTime = mDeviceChildBean.getManufacturerTime();
            String mModel = mDeviceChildBean.getFacilityModel();
            Integer mImportant = mDeviceChildBean.getImportantLevel();
            // The importance labels come from a string array resource, indexed directly by the
            // level number.
            String[] mArrayImportant = getResources().getStringArray(R.array.importantType);

            mTextView_deviceChildName.setText(mName);
            // Each optional field is written only when present, so a null leaves whatever text the
            // layout already shows.
            if (mPerson != null) {
                mTextView_person.setText(mPerson);
            }
            if (mDepartmentAdmin != null) {
                mTextView_departmentAdmin.setText(mDepartmentAdmin);
            }
            if (mDepartmentUse != null) {
                mTextView_departmentUse.setText(mDepartmentUse);
            }
            if (mFactory != null) {
                mTextView_factory.setText(mFactory);
            }
            if (mTime != null) {
                // Keeps the first 10 characters of the time string; a string shorter than 10
                // characters would throw StringIndexOutOfBoundsException.
                mTextView_makeTime.setText(mTime.substring(0, 10));
            }
            if (mModel != null) {
                mTextView_model.setText(mModel);
            }
            if (mImportant != null) {
                // The level is used as an array index, so it must lie from 0 to the array length
                // minus 1, or the lookup throws.
                mTextView_important.setText(mArrayImportant[(mImportant)]);
            }
        }

        // 故障记录
        if ("faultRecordList".equals(url)) {
            FaultRecordBean mData = mGson.fromJson(result, FaultRecordBean.class);
            // Fault summary counts: total, executing, closed and exceeded are each shown as plain
            // numbers.
            String mAll = String.valueOf(mData.getParameter().getCountNumber());
            mTextView_allFault.setText(mAll);
            String mConduct = String.valueOf(mData.getParameter().getExecuting());
            mTextView_conductFault.setText(mConduct);
            String mFinish = String.valueOf(mData.getParameter().getClosed());
            mTextView_finishFault.setText(mFinish);
            String mOverTime = String.valueOf(mData.getParameter().getExceed());
            mTextView_overTimeFault.setText(mOverTime);
            // The fraction is scaled to a percentage with one decimal, so 0.873 becomes "87.3%";
            // String.format uses the default locale, which may print a comma as the decimal mark.
            String mRate = String.format("%.1f", mData.getParameter().getPunctuality() * 100) + "%";
            mTextView_rateFault.setText(mRate);

            // With no fault records the list is cleared, the placeholder is shown and the click
            // listener is never set.
            if (mData.getTotalPage() == 0) {
                mFaultAdapter.setEmptyView(notDataView_fault);
                mFaultAdapter.setNewInstance(null);
                // Returning here costs nothing, because a single response matches only one url
                // branch.
                return;
            } else {
                // Same paging rule as the event list: the counter advances, and then the page is
                // either appended or load-more is marked as ended.
                pageFault++;
                if (mData.getList().isEmpty()) {
                    mFaultAdapter.getLoadMoreModule().loadMoreEnd();
                } else {
                    mFaultAdapter.addData(mData.getList());
                    mFaultAdapter.getLoadMoreModule().loadMoreComplete();
                }
            }

            // A tap passes the record id under "faultId" to the fault detail screen.
            mFaultAdapter.setOnItemClickListener((adapter, view, position) -> {
                Intent mIntent = new Intent();
                mIntent.putExtra("faultId", mFaultAdapter.getData().get(position).getId());
                mIntent.setClass(this, FaultDataActivity.class);
                startActivity(mIntent);
            });
        }

        // 安全记录
        if ("safetyRecordList".equals(url)) {
            // Safety records follow the same steps as faults, with their own summary views,
            // adapter and page counter.
            SafetyRecordBean mData = mGson.fromJson(result, SafetyRecordBean.class);
            String mAll = String.valueOf(mData.getParameter().getCountNumber());
            mTextView_allSafety.setText(mAll);
            String mConduct = String.valueOf(mData.getParameter().getExecuting());
            mTextView_conductSafety.setText(mConduct);
            String mFinish = String.valueOf(mData.getParameter().getClosed());
            mTextView_finishSafety.setText(mFinish);
            String mOverTime = String.valueOf(mData.getParameter().getExceed());
            mTextView_overTimeSafety.setText(mOverTime);
            String mRate = String.format("%.1f", mData.getParameter().getPunctuality() * 100) + "%";
            mTextView_rateSafety.setText(mRate);

            // With no safety records the method returns before the click listener is attached.
            if (mData.getTotalPage() == 0) {
                mSafetyAdapter.setEmptyView(notDataView_safety);
                mSafetyAdapter.setNewInstance(null);
                return;
            } else {
                pageSafety++;
                if (mData.getList().isEmpty()) {
                    mSafetyAdapter.getLoadMoreModule().loadMoreEnd();
                } else {
                    mSafetyAdapter.addData(mData.getList());
                    mSafetyAdapter.getLoadMoreModule().loadMoreComplete();
                }
            }

            // A tap passes the record id under "safetyId" to the safety detail screen.
            mSafetyAdapter.setOnItemClickListener((adapter, view, position) -> {
                Intent mIntent = new Intent();
                mIntent.putExtra("safetyId", mSafetyAdapter.getData().get(position).getId());
                mIntent.setClass(this, SafetyDataActivity.class);
                startActivity(mIntent);
            });
        }

        // 维保任务
        if ("queryList".equals(url)) {
            // Maintenance tasks share the fault layout of summary figures and add a completion
            // rate.
            PreventRecordBean mData = mGson.fromJson(result, PreventRecordBean.class);
            String mAll = String.valueOf(mData.getParameter().getCountNumber());
            mTextView_allTask.setText(mAll);
            String mConduct = String.valueOf(mData.getParameter().getExecuting());
            mTextView_conductTask.setText(mConduct);
            String mFinish = String.valueOf(mData.getParameter().getClosed());
            mTextView_finishTask.setText(mFinish);
            String mOverTime = String.valueOf(mData.getParameter().getExceed());
            mTextView_overTimeTask.setText(mOverTime);
            String mRate = String.format("%.1f", mData.getParameter().getPunctuality() * 100) + "%";
            mTextView_rateTask.setText(mRate);
            // Completion uses the same scaling as punctuality, so a value of 0.5 shows as "50.0%".
            String mResult = String.format("%.1f", mData.getParameter().getComplete() * 100) + "%";
            mTextView_resultTask.setText(mResult);

            // With no tasks the list is cleared and the placeholder is shown; the method returns
            // before the listener is set.
            if (mData.getTotalPage() == 0) {
                mTaskAdapter.setEmptyView(notDataView_task);
                mTaskAdapter.setNewInstance(null);
                return;
            } else {
                pageTask++;
                if (mData.getList().isEmpty()) {
                    mTaskAdapter.getLoadMoreModule().loadMoreEnd();
                } else {
                    mTaskAdapter.addData(mData.getList());
                    mTaskAdapter.getLoadMoreModule().loadMoreComplete();
                }
            }

            // A tap passes the task id under "taskId" to the task detail screen.
            mTaskAdapter.setOnItemClickListener((adapter, view, position) -> {
                Intent mIntent = new Intent();
                mIntent.putExtra("taskId", mTaskAdapter.getData().get(position).getId());
                mIntent.setClass(this, TaskDataActivity.class);
                startActivity(mIntent);
            });
        }
    }

    // 点击事件
    @Override
    public void onClick(View view) {
        // Only the views given this listener in onCreate reach this method; the title row reaches
        // it only when the permission check passed.
        switch (view.getId()) {
            case R.id.iv_filter:
                // The filter icon swaps between the filter fragment and the scrolling content, so
                // exactly one of the two is visible after each tap.
                if (mRelativeLayout_fragment.getVisibility() == View.GONE) {
                    mRelativeLayout_fragment.setVisibility(View.VISIBLE);
                    mNestedScrollView.setVisibility(View.GONE);
                } else {
                    mRelativeLayout_fragment.setVisibility(View.GONE);
                    mNestedScrollView.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.ll_title:
                Intent mIntent = new Intent();
                mIntent.putExtra("deviceId", deviceId);
                // The bean is null if the title is tapped before the info response has been
                // handled.
                mIntent.putExtra("deviceChildData", mDeviceChildBean);
                mIntent.setClass(this, DeviceChildEditActivity.class);
                startActivity(mIntent);
                break;
            case R.id.tv_event:
                // Each tab branch highlights its own label and greys the other three, then shows
                // only its list and its bottom summary strip.
                mTextView_event.setTextColor(getResources().getColor(R.color.colorSecondary));
                mTextView_fault.setTextColor(getResources().getColor(R.color.text_secondary));
                mTextView_safety.setTextColor(getResources().getColor(R.color.text_secondary));
                mTextView_task.setTextColor(getResources().getColor(R.color.text_secondary));
                mRecyclerView_event.setVisibility(View.VISIBLE);
                mRecyclerView_fault.setVisibility(View.GONE);
                mRecyclerView_safety.setVisibility(View.GONE);
                mRecyclerView_task.setVisibility(View.GONE);
                mLinearLayout_bottomEvent.setVisibility(View.VISIBLE);
                mLinearLayout_bottomFault.setVisibility(View.GONE);
                mLinearLayout_bottomSafety.setVisibility(View.GONE);
                mLinearLayout_bottomTask.setVisibility(View.GONE);
                break;
            case R.id.tv_fault:
                mTextView_event.setTextColor(getResources().getColor(R.color.text_secondary));
                mTextView_fault.setTextColor(getResources().getColor(R.color.colorSecondary));
                mTextView_safety.setTextColor(getResources().getColor(R.color.text_secondary));
                mTextView_task.setTextColor(getResources().getColor(R.color.text_secondary));
                mRecyclerView_event.setVisibility(View.GONE);
                mRecyclerView_fault.setVisibility(View.VISIBLE);
                mRecyclerView_safety.setVisibility(View.GONE);
                mRecyclerView_task.setVisibility(View.GONE);
                mLinearLayout_bottomEvent.setVisibility(View.GONE);
                mLinearLayout_bottomFault.setVisibility(View.VISIBLE);
                mLinearLayout_bottomSafety.setVisibility(View.GONE);
                mLinearLayout_bottomTask.setVisibility(View.GONE);
                break;
            case R.id.tv_safety:
                mTextView_event.setTextColor(getResources().getColor(R.color.text_secondary));
                mTextView_fault.setTextColor(getResources().getColor(R.color.text_secondary));
                mTextView_safety.setTextColor(getResources().getColor(R.color.colorSecondary));
                mTextView_task.setTextColor(getResources().getColor(R.color.text_secondary));
                mRecyclerView_event.setVisibility(View.GONE);
                mRecyclerView_fault.setVisibility(View.GONE);
                mRecyclerView_safety.setVisibility(View.VISIBLE);
                mRecyclerView_task.setVisibility(View.GONE);
                mLinearLayout_bottomEvent.setVisibility(View.GONE);
                mLinearLayout_bottomFault.setVisibility(View.GONE);
                mLinearLayout_bottomSafety.setVisibility(View.VISIBLE);
                mLinearLayout_bottomTask.setVisibility(View.GONE);
                break;
            case R.id.tv_task:
                mTextView_event.setTextColor(getResources().getColor(R.color.text_secondary));
                mTextView_fault.setTextColor(getResources().getColor(R.color.text_secondary));
                mTextView_safety.setTextColor(getResources().getColor(R.color.text_secondary));
                mTextView_task.setTextColor(getResources().getColor(R.color.colorSecondary));
                mRecyclerView_event.setVisibility(View.GONE);
                mRecyclerView_fault.setVisibility(View.GONE);
                mRecyclerView_safety.setVisibility(View.GONE);
                mRecyclerView_task.setVisibility(View.VISIBLE);
                mLinearLayout_bottomEvent.setVisibility(View.GONE);
                mLinearLayout_bottomFault.setVisibility(View.GONE);
                mLinearLayout_bottomSafety.setVisibility(View.GONE);
                mLinearLayout_bottomTask.setVisibility(View.VISIBLE);
                break;
        }
    }

    // EventBus接收
    @Override
    public void onReceiveEvent(EventBusBean mEventBusBean) {
        // The superclass handler runs first; this method then acts only on events with code 1016.
        super.onReceiveEvent(mEventBusBean);
        // 时间筛选结果
        if (mEventBusBean.getCode() == 1016) {
            // Unchecked cast: the payload must be a map from the keys read below to Date values,
            // or the cast or the lookups fail.
            HashMap<String, Date> mMap = (HashMap<String, Date>) mEventBusBean.getData();
            mDateBegin = mMap.get("timeBegin");
            mDateFinish = mMap.get("timeFinish");
            // The plain icon returns only when both bounds are cleared; a single bound is enough
            // to show the active icon.
            if (mDateBegin == null && mDateFinish == null) {
                mImageView_filter.setImageResource(R.mipmap.ic_filter);
            } else {
                mImageView_filter.setImageResource(R.mipmap.ic_filter_choice);
            }
            // Closes the filter panel and brings the content back, matching the second branch of
            // the filter icon toggle.
            mRelativeLayout_fragment.setVisibility(View.GONE);
            mNestedScrollView.setVisibility(View.VISIBLE);

            // Every counter returns to 1 and every adapter is cleared first, so the new responses
            // replace the old rows instead of being appended after them.
            pageEvent = 1;
            mEventAdapter.setNewInstance(null);
            pageFault = 1;
            mFaultAdapter.setNewInstance(null);
            pageSafety = 1;
            mSafetyAdapter.setNewInstance(null);
            pageTask = 1;
            mTaskAdapter.setNewInstance(null);

            // Sends all five requests again with the new bounds, including the device info
            // request.
            onRequest();
        }
    }

    // 内容失败
    @Override
    public void showErrorToast(String errorMsg, String type) {
        // Shows only the message; the request type is ignored.
        Toast.makeText(this, errorMsg, Toast.LENGTH_SHORT).show();
    }

    // 请求中
    @Override
    public void showProgress(String msg) {
        // The same dialog instance is reused for each request, with its message replaced.
        mProgressDialog.setMessage(msg);
        mProgressDialog.show();
    }

    // 请求完成
    @Override
    public void hideProgress() {
        // Dismissing a dialog that isn't showing is harmless, so a stray call does no damage.
        mProgressDialog.dismiss();
    }

    // 点击回退
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's up button closes this screen; other items go to the default handling.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

}
