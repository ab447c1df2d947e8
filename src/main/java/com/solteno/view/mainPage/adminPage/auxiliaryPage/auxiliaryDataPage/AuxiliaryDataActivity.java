/*
 * Shows one non-production device's details together with its fault, safety and inspection record
 * lists, each with summary statistics and paged loading. onCreate binds views, gates the edit and
 * experience areas on authority, builds the three adapters and calls onRequest, which asks
 * GetDataPresenter for the device info and for the current page of each list. Results are handled
 * in vDataForResult, which dispatches on a type string. The three page counters and the optional
 * date range are shared state: responses advance the counters, while a time-filter event received
 * over EventBus resets them, clears the lists and requests again. Tab clicks only switch which
 * list and bottom bar are visible.
 */
package com.solteno.view.mainPage.adminPage.auxiliaryPage.auxiliaryDataPage;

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
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.solteno.R;
import com.solteno.adapter.RvFaultRecordAdapter;
import com.solteno.adapter.RvMaintainAdapter;
import com.solteno.adapter.RvSafetyRecordAdapter;
import com.solteno.base.BaseActivity;
import com.solteno.base.baseInterface.IBaseDataView;
import com.solteno.bean.AuxiliaryBean;
import com.solteno.bean.EventBusBean;
import com.solteno.bean.FaultRecordBean;
import com.solteno.bean.MaintainAssignBean;
import com.solteno.bean.PreventRecordBean;
import com.solteno.bean.SafetyRecordBean;
import com.solteno.presenter.GetDataPresenter;
import com.solteno.tool.key.AuthorityKey;
import com.solteno.tool.util.EventBusUtil;
import com.solteno.view.mainPage.MainActivity;
import com.solteno.view.mainPage.adminPage.experiencePage.ExperienceChoiceFragment;
import com.solteno.view.mainPage.workPage.faultPage.FaultDataActivity;
import com.solteno.view.mainPage.workPage.safetyPage.SafetyDataActivity;
import com.solteno.view.mainPage.workPage.taskPage.TaskDataActivity;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

// 非生产设备详情页
public class AuxiliaryDataActivity extends BaseActivity implements View.OnClickListener, IBaseDataView {

    /**
     * The presenter is constructed with this activity as its IBaseDataView, whose callbacks
     * vDataForResult, showErrorToast, showProgress and hideProgress this class implements.
     */
    private GetDataPresenter pGetData = new GetDataPresenter(this);

    /**
     * Read from the launching intent in onCreate, falling back to 0 when the extra is missing.
     * Every request reuses it unchanged.
     */
    private Integer auxiliaryId;
    /**
     * Holds the next page to request for each list. The counters are kept apart because each list
     * pages on its own. All start at 1, each is incremented by its own response, and the
     * time-filter event resets all of them to 1.
     */
    private int pageFault = 1;
    private int pageSafety = 1;
    private int page = 1;
    /**
     * Page size sent with all three list requests.
     */
    private int limit = 40;
    /**
     * Date bounds for the list requests. Both stay null until a time-filter event sets them, and
     * they are passed to the presenter as they are.
     */
    private Date mDateBegin;
    private Date mDateFinish;

    /**
     * Filled by the "info" response and handed to the edit screen when the title is clicked. It is
     * null before that response arrives.
     */
    private AuxiliaryBean mAuxiliaryItemBean;

    /**
     * One dialog serves every request, so showProgress and hideProgress share it.
     */
    private ProgressDialog mProgressDialog;
    private NestedScrollView mNestedScrollView;
    private RelativeLayout mRelativeLayout_fragment;
    /**
     * Created together with the activity, but added to the fragment container only when that
     * container holds no fragment yet.
     */
    private ExperienceChoiceFragment mExperienceChoiceFragment = new ExperienceChoiceFragment();

    private ImageView mImageView_filter;
    private TextView mTextView_auxiliaryName;
    private TextView mTextView_type,mTextView_person,mTextView_departmentAdmin,mTextView_departmentUse;
    private TextView mTextView_factory,mTextView_makeTime,mTextView_model,mTextView_important;

    private TextView mTextView_fault, mTextView_safety, mTextView_task;
    private TextView mTextView_allFault, mTextView_conductFault, mTextView_finishFault, mTextView_overTimeFault, mTextView_rateFault;
    private TextView mTextView_allSafety, mTextView_conductSafety, mTextView_finishSafety, mTextView_overTimeSafety, mTextView_rateSafety;
    private TextView mTextView_allTask, mTextView_conductTask, mTextView_finishTask, mTextView_overTimeTask, mTextView_rateTask;
    private TextView mTextView_resultTask;

    private RecyclerView mRecyclerView_fault;
    private RecyclerView mRecyclerView_safety;
    private RecyclerView mRecyclerView_task;
    private RvFaultRecordAdapter mFaultAdapter;
    private RvSafetyRecordAdapter mSafetyAdapter;
    private RvMaintainAdapter mTaskAdapter;

    /**
     * The title row becomes clickable, and the experience and bottom layouts become visible, only
     * when the authority checks in onCreate pass.
     */
    private LinearLayout mLinearLayout_title,mLinearLayout_experience;
    private LinearLayout mLinearLayout_bottom, mLinearLayout_bottomFault, mLinearLayout_bottomSafety, mLinearLayout_bottomTask;

    /**
     * Empty-state views, one per list, inflated once and shown when a list response reports zero
     * pages.
     */
    private View notDataView_fault,notDataView_safety,notDataView_task;

    /**
     * Binds views and listeners first, then checks authority, then sets up the fragment and
     * adapters, and only then calls onRequest. This order ensures the adapters exist before any
     * response reaches vDataForResult.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_auxiliary_data);
        // 系统UI
        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle("非生产设备详情");
        // Installed as the action bar, so its menu items are delivered to onOptionsItemSelected.
        setSupportActionBar(toolbar);
        // 初始化view对象
        mNestedScrollView = findViewById(R.id.sv);
        mRelativeLayout_fragment = findViewById(R.id.rl_fragment);
        mImageView_filter = findViewById(R.id.iv_filter);
        mTextView_auxiliaryName = findViewById(R.id.tv_auxiliaryName);
        mTextView_type = findViewById(R.id.tv_type);
        mTextView_person = findViewById(R.id.tv_person);
        mTextView_departmentAdmin = findViewById(R.id.tv_departmentAdmin);
        mTextView_departmentUse = findViewById(R.id.tv_departmentUse);
        mTextView_factory = findViewById(R.id.tv_factory);
        mTextView_makeTime = findViewById(R.id.tv_makeTime);
        mTextView_model = findViewById(R.id.tv_model);
        mTextView_important = findViewById(R.id.tv_important);
        mTextView_fault = findViewById(R.id.tv_fault);
        mTextView_safety = findViewById(R.id.tv_safety);
        mTextView_task = findViewById(R.id.tv_task);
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
        mRecyclerView_fault = findViewById(R.id.rv_fault);
        mRecyclerView_safety = findViewById(R.id.rv_safety);
        mRecyclerView_task = findViewById(R.id.rv_task);
        mLinearLayout_title = findViewById(R.id.ll_title);
        mLinearLayout_experience = findViewById(R.id.ll_experience);
        mLinearLayout_bottom = findViewById(R.id.ll_bottom);
        mLinearLayout_bottomFault = findViewById(R.id.ll_bottomFault);
        mLinearLayout_bottomSafety = findViewById(R.id.ll_bottomSafety);
        mLinearLayout_bottomTask = findViewById(R.id.ll_bottomTask);

        mImageView_filter.setOnClickListener(this);
        mTextView_fault.setOnClickListener(this);
        mTextView_safety.setOnClickListener(this);
        mTextView_task.setOnClickListener(this);

        mProgressDialog = new ProgressDialog(this);
        // Not cancelable, so the user cannot dismiss it while a request is running; only
        // hideProgress closes it.
        mProgressDialog.setCancelable(false);

        auxiliaryId = getIntent().getIntExtra("auxiliaryId",0);

        // 判断管理权限
        if (AuthorityKey.ADMIN == 1 || MainActivity.AUTHORITY_LIST.contains(AuthorityKey.AUTHORITY_AUXILIARY)) {
            // Editing is reachable only for an admin or a user holding the auxiliary authority.
            // Otherwise the title has no click listener.
            mLinearLayout_title.setOnClickListener(this);
        }
        // Same check, using the experience authority. Without it, both layouts keep the visibility
        // given in the layout file.
        if (AuthorityKey.ADMIN == 1 || MainActivity.AUTHORITY_LIST.contains(AuthorityKey.AUTHORITY_EXPERIENCE)) {
            mLinearLayout_experience.setVisibility(View.VISIBLE);
            mLinearLayout_bottom.setVisibility(View.VISIBLE);
        }

        // 初始化基础方法
        initBaseView();
        // 初始化适配器
        initAdapter();
        // 请求数据
        onRequest();
    }

    /**
     * Registers this activity for EventBus events, attaches the filter fragment and prepares the
     * three empty-state views.
     */
    private void initBaseView() {
        // EventBus event-事件
        EventBusUtil.register(this);
        // fragment
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction ft = fragmentManager.beginTransaction();
        // Checking the container first avoids adding a second copy of the fragment when the
        // activity is recreated and the fragment manager has already restored the previous one.
        if (fragmentManager.findFragmentById(R.id.rl_fragment) == null) ft.add(R.id.rl_fragment, mExperienceChoiceFragment);
        ft.commit();

        // The list's parent is passed only so the inflated view gets proper layout parameters.
        // Because attachToRoot is false, the view is not added here; it is shown later through
        // setEmptyView.
        notDataView_fault = getLayoutInflater().inflate(R.layout.item_rv_nodata_process, (ViewGroup) mRecyclerView_fault.getParent(), false);
        notDataView_safety = getLayoutInflater().inflate(R.layout.item_rv_nodata_process, (ViewGroup) mRecyclerView_safety.getParent(), false);
        notDataView_task = getLayoutInflater().inflate(R.layout.item_rv_nodata_process, (ViewGroup) mRecyclerView_task.getParent(), false);
    }

    /**
     * Gives each list a vertical LinearLayoutManager, an adapter that starts with an empty list,
     * and a load-more listener.
     */
    private void initAdapter() {
        // 初始化故障记录适配器
        RecyclerView.LayoutManager faultLayoutManager = new LinearLayoutManager(this);
        mRecyclerView_fault.setLayoutManager(faultLayoutManager);
        mFaultAdapter = new RvFaultRecordAdapter(R.layout.item_rv_fault, new ArrayList<>());
            // 加载更多
            mFaultAdapter.getLoadMoreModule().setOnLoadMoreListener(this::onRequest);
        mRecyclerView_fault.setAdapter(mFaultAdapter);

        // 初始化安全记录适配器
        RecyclerView.LayoutManager safetyLayoutManager = new LinearLayoutManager(this);
        mRecyclerView_safety.setLayoutManager(safetyLayoutManager);
        mSafetyAdapter = new RvSafetyRecordAdapter(R.layout.item_rv_safety, new ArrayList<>());
        // 加载更多
        mSafetyAdapter.getLoadMoreModule().setOnLoadMoreListener(this::onRequest);
        mRecyclerView_safety.setAdapter(mSafetyAdapter);

        // 初始化点检记录适配器
        RecyclerView.LayoutManager taskLayoutManager = new LinearLayoutManager(this);
        mRecyclerView_task.setLayoutManager(taskLayoutManager);
        mTaskAdapter = new RvMaintainAdapter(R.layout.item_rv_task, new ArrayList<>());
            // 加载更多
            mTaskAdapter.getLoadMoreModule().setOnLoadMoreListener(this::onRequest);

        mRecyclerView_task.setAdapter(mTaskAdapter);
    }

    /**
     * Builds the shared filter arguments and sends four requests. Each list request uses its own
     * page counter, so a list asks for the page after the last one whose response reported any
     * pages.
     */
    public void onRequest() {
        // 获取设备数据
        pGetData.passAuxiliaryForData(auxiliaryId);
        // 故障、安全
        ArrayList<Integer> finishList = new ArrayList<>();
        // Both values 0 and 1 are sent as the finish filter for all three lists.
        finishList.add(0);
        finishList.add(1);

        // The list requests take a list of device ids; here it holds only this screen's device.
        ArrayList<Integer> auxiliaryIdList = new ArrayList<>();
        auxiliaryIdList.add(auxiliaryId);

        // 故障数据
        pGetData.passFaultRecordForList(pageFault,limit, finishList,null, null, 2, new ArrayList<>(), auxiliaryIdList,
                new ArrayList<>(),new ArrayList<>(),new ArrayList<>(),new ArrayList<>(),mDateBegin,mDateFinish);
        // 安全数据
        pGetData.passSafetyRecordForList(pageSafety,limit,finishList,null, null, 2, new ArrayList<>(), auxiliaryIdList,
                new ArrayList<>(),new ArrayList<>(),new ArrayList<>(),new ArrayList<>(),mDateBegin,mDateFinish);
        // 点检数据
        pGetData.passTaskRecordForList(page,limit,finishList,null,2,auxiliaryIdList,null,null,mDateBegin,mDateFinish);
    }

    // -- IBaseDataView
    // 数据回调
    @Override
    public void vDataForResult(String jsonStr, String type) {
        // "info" fills the header. Each of the other three types refreshes one statistics row and
        // appends one page to one list. Any other type is ignored because the switch has no
        // default.
        String number,exceed;
        String percent;
        switch (type) {
            case "info":
                Gson gson = new GsonBuilder().create();
                mAuxiliaryItemBean = gson.fromJson(jsonStr, AuxiliaryBean.class);

                String facilityName = mAuxiliaryItemBean.getFacilityName();
                Integer facilityType = mAuxiliaryItemBean.getFacilityType();
                String userName = mAuxiliaryItemBean.getUserName();
                String manageBranch = mAuxiliaryItemBean.getManageBranch();
                String useBranch = mAuxiliaryItemBean.getUseBranch();
                String manufacturer = mAuxiliaryItemBean.getManufacturer();
                String manufacturerTime = mAuxiliaryItemBean.getManufacturerTime();
                String facilityModel = mAuxiliaryItemBean.getFacilityModel();
                Integer importantLevel = mAuxiliaryItemBean.getImportantLevel();

                // 数据字典
                String [] auxiliaryTypeList = getResources().getStringArray(R.array.auxiliaryType);
                String [] importantTypeList = getResources().getStringArray(R.array.importantType);

                // facilityType is unboxed and used directly as an index into the auxiliaryType
                // array, so it must be non-null and within that array's bounds.
                mTextView_type.setText(auxiliaryTypeList[facilityType]);
                mTextView_auxiliaryName.setText(facilityName);
                // Optional fields are set only when present, so a null leaves whatever text the
                // view already shows.
                if (userName != null) mTextView_person.setText(userName);
                if (manageBranch != null) mTextView_departmentAdmin.setText(manageBranch);
                if (useBranch != null) mTextView_departmentUse.setText(useBranch);
                if (manufacturer != null) mTextView_factory.setText(manufacturer);
                // Shows only the first ten characters of the time string, so the value must be at
                // least ten characters long.
                if (manufacturerTime != null) mTextView_makeTime.setText(manufacturerTime.substring(0,10));
                if (facilityModel != null) mTextView_model.setText(facilityModel);
                // importantLevel is likewise an index into the importantType array and must lie
                // within its bounds.
                if (importantLevel != null) mTextView_important.setText(importantTypeList[importantLevel]);
                break;
            case "faultRecordList":
                // The statistics are rewritten on every page response, so the counts always
                // reflect the latest response.
                FaultRecordBean mFault = new GsonBuilder().create().fromJson(jsonStr,FaultRecordBean.class);
                // 统计
                number = String.valueOf(mFault.getParameter().getCountNumber());
                mTextView_allFault.setText(number);
                number = String.valueOf(mFault.getParameter().getExecuting());
                mTextView_conductFault.setText(number);
                number = String.valueOf(mFault.getParameter().getClosed());
                mTextView_finishFault.setText(number);
                exceed = String.valueOf(mFault.getParameter().getExceed());
                mTextView_overTimeFault.setText(exceed);
                // Punctuality is a fraction scaled to a percentage with one decimal place. For
                // example, 0.875 becomes 87.5 and shows as "87.5%". The decimal separator follows
                // the default locale.
                percent = String.format("%.1f",mFault.getParameter().getPunctuality().floatValue() * 100) + "%";
                mTextView_rateFault.setText(percent);

                // 加载更多数据
                if (mFault.getTotalPage() == 0) {
                    mFaultAdapter.setEmptyView(notDataView_fault);
                    mFaultAdapter.setNewInstance(null);
                } else {
                    // The counter advances before the page contents are checked. For example, with
                    // a limit of 40 and 90 matching records, pages 1 to 3 add 40, 40 and 10 rows.
                    // If page 4 then comes back empty, the branch below ends loading.
                    pageFault++;

                    List<FaultRecordBean.list> list1 = mFault.getList();
                    // An empty page marks the end, which stops the load-more module from asking
                    // again. Otherwise the rows are appended and the module is told this load has
                    // finished.
                    if (list1.isEmpty()) {
                        mFaultAdapter.getLoadMoreModule().loadMoreEnd();
                    } else {
                        mFaultAdapter.addData(mFault.getList());
                        mFaultAdapter.getLoadMoreModule().loadMoreComplete();
                    }

                    // The listener is set again on each response with pages. It reads the id from
                    // the adapter's current data at the tapped position, so it stays correct as
                    // pages are appended.
                    mFaultAdapter.setOnItemClickListener((adapter, view, position) -> {
                        Intent intent = new Intent();
                        intent.putExtra("faultId",mFaultAdapter.getData().get(position).getId());
                        intent.setClass(this, FaultDataActivity.class);
                        startActivity(intent);
                    });
                }
                break;
            case "safetyRecordList":
                // Handled the same way as the fault list, but with the safety adapter, its empty
                // view and pageSafety.
                SafetyRecordBean mSafety = new GsonBuilder().create().fromJson(jsonStr,SafetyRecordBean.class);
                // 统计
                number = String.valueOf(mSafety.getParameter().getCountNumber());
                mTextView_allSafety.setText(number);
                number = String.valueOf(mSafety.getParameter().getExecuting());
                mTextView_conductSafety.setText(number);
                number = String.valueOf(mSafety.getParameter().getClosed());
                mTextView_finishSafety.setText(number);
                exceed = String.valueOf(mSafety.getParameter().getExceed());
                mTextView_overTimeSafety.setText(exceed);
                percent = String.format("%.1f",mSafety.getParameter().getPunctuality().floatValue() * 100) + "%";
                mTextView_rateSafety.setText(percent);

                // 加载更多数据
                if (mSafety.getTotalPage() == 0) {
                    mSafetyAdapter.setEmptyView(notDataView_safety);
                    mSafetyAdapter.setNewInstance(null);
                } else {
                    pageSafety++;

                    List<SafetyRecordBean.list> list1 = mSafety.getList();
                    if (list1.isEmpty()) {
                        mSafetyAdapter.getLoadMoreModule().loadMoreEnd();
                    } else {
                        mSafetyAdapter.addData(mSafety.getList());
                        mSafetyAdapter.getLoadMoreModule().loadMoreComplete();
                    }

                    mSafetyAdapter.setOnItemClickListener((adapter, view, position) -> {
                        Intent intent = new Intent();
                        intent.putExtra("safetyId",mSafetyAdapter.getData().get(position).getId());
                        intent.setClass(this, SafetyDataActivity.class);
                        startActivity(intent);
                    });
                }
                break;
            // "queryList" carries the inspection records and drives the task adapter, its empty
            // view and the page counter.
            case "queryList":
                PreventRecordBean mTask = new GsonBuilder().create().fromJson(jsonStr,PreventRecordBean.class);
                // 统计
                number = String.valueOf(mTask.getParameter().getCountNumber());
                mTextView_allTask.setText(number);
                number = String.valueOf(mTask.getParameter().getExecuting());
                mTextView_conductTask.setText(number);
                number = String.valueOf(mTask.getParameter().getClosed());
                mTextView_finishTask.setText(number);
                exceed = String.valueOf(mTask.getParameter().getExceed());
                mTextView_overTimeTask.setText(exceed);
                percent = String.format("%.1f",mTask.getParameter().getPunctuality().floatValue() * 100) + "%";
                mTextView_rateTask.setText(percent);
                // This list also reports a completion fraction, formatted like punctuality. For
                // example, 0.5 shows as "50.0%".
                percent = String.format("%.1f",mTask.getParameter().getComplete().floatValue() * 100) + "%";
                mTextView_resultTask.setText(percent);

                // 加载更多数据
                if (mTask.getTotalPage() == 0) {
                    mTaskAdapter.setEmptyView(notDataView_task);
                    mTaskAdapter.setNewInstance(null);
                } else {
                    page++;

                    List<MaintainAssignBean> list1 = mTask.getList();
                    if (list1.isEmpty()) {
                        mTaskAdapter.getLoadMoreModule().loadMoreEnd();
                    } else {
                        mTaskAdapter.addData(mTask.getList());
                        mTaskAdapter.getLoadMoreModule().loadMoreComplete();
                    }

                    // Opens the task detail screen with the tapped record's id.
                    mTaskAdapter.setOnItemClickListener((adapter, view, position) -> {
                        Intent intent = new Intent();
                        intent.putExtra("taskId",mTaskAdapter.getData().get(position).getId());
                        intent.setClass(this, TaskDataActivity.class);
                        startActivity(intent);
                    });
                }
                break;
        }
    }

    // 显示失败结果
    @Override
    public void showErrorToast(String str, String type) {
        // Shows the presenter's message for a failed request. The type argument is not used, so
        // every failure is shown the same way.
        Toast.makeText(this, str, Toast.LENGTH_SHORT).show();
    }

    // -- IBaseView
    @Override
    public void showProgress(String str) {
        // Each call replaces the message of the single shared dialog and shows it.
        mProgressDialog.setMessage(str);
        mProgressDialog.show();
    }
    /**
     * Dismisses the shared dialog. This is the only way it closes, since it is not cancelable.
     */
    @Override
    public void hideProgress() {
        mProgressDialog.dismiss();
    }

    // -- View.OnClickListener
    @Override
    public void onClick(View v) {
        // The filter icon toggles between the filter fragment and the detail scroll view, so only
        // one of them is visible. The title opens the edit screen, and the three tab labels choose
        // which record list is shown.
        switch (v.getId()) {
            case R.id.iv_filter:
                if (mRelativeLayout_fragment.getVisibility() == View.GONE) {
                    mRelativeLayout_fragment.setVisibility(View.VISIBLE);
                    mNestedScrollView.setVisibility(View.GONE);
                } else {
                    mRelativeLayout_fragment.setVisibility(View.GONE);
                    mNestedScrollView.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.ll_title:
                Intent intent = new Intent();
                // mAuxiliaryItemBean stays null until the "info" response arrives, so a click
                // before then passes null to the edit screen.
                intent.putExtra("mAuxiliaryBean", mAuxiliaryItemBean);
                intent.setClass(this, AuxiliaryEditActivity.class);
                startActivity(intent);
                break;
            case R.id.tv_fault:
                // Each tab case highlights its own label, shows its own list and bottom bar, and
                // hides the other two, so exactly one tab is active afterwards.
                mTextView_fault.setTextColor(getResources().getColor(R.color.colorSecondary));
                mTextView_safety.setTextColor(getResources().getColor(R.color.text_secondary));
                mTextView_task.setTextColor(getResources().getColor(R.color.text_secondary));

                mRecyclerView_fault.setVisibility(View.VISIBLE);
                mRecyclerView_safety.setVisibility(View.GONE);
                mRecyclerView_task.setVisibility(View.GONE);

                mLinearLayout_bottomFault.setVisibility(View.VISIBLE);
                mLinearLayout_bottomSafety.setVisibility(View.GONE);
                mLinearLayout_bottomTask.setVisibility(View.GONE);
                break;
            case R.id.tv_safety:
                mTextView_fault.setTextColor(getResources().getColor(R.color.text_secondary));
                mTextView_safety.setTextColor(getResources().getColor(R.color.colorSecondary));
                mTextView_task.setTextColor(getResources().getColor(R.color.text_secondary));

                mRecyclerView_fault.setVisibility(View.GONE);
                mRecyclerView_safety.setVisibility(View.VISIBLE);
                mRecyclerView_task.setVisibility(View.GONE);

                mLinearLayout_bottomFault.setVisibility(View.GONE);
                mLinearLayout_bottomSafety.setVisibility(View.VISIBLE);
                mLinearLayout_bottomTask.setVisibility(View.GONE);
                break;
            case R.id.tv_task:
                mTextView_fault.setTextColor(getResources().getColor(R.color.text_secondary));
                mTextView_safety.setTextColor(getResources().getColor(R.color.text_secondary));
                mTextView_task.setTextColor(getResources().getColor(R.color.colorSecondary));

                mRecyclerView_fault.setVisibility(View.GONE);
                mRecyclerView_safety.setVisibility(View.GONE);
                mRecyclerView_task.setVisibility(View.VISIBLE);

                mLinearLayout_bottomFault.setVisibility(View.GONE);
                mLinearLayout_bottomSafety.setVisibility(View.GONE);
                mLinearLayout_bottomTask.setVisibility(View.VISIBLE);
                break;
        }
    }

    // -- event
    @Override
    public void onReceiveEvent(EventBusBean mEventBusBean) {
        // Runs the base handling first, then reacts only to code 1016, the time filter.
        super.onReceiveEvent(mEventBusBean);
        switch (mEventBusBean.getCode()) {
            // 时间筛选
            case 1016:
                // The payload must be a HashMap holding Date values under "timeBegin" and
                // "timeFinish"; either value may be null.
                HashMap<String,Object> time = (HashMap<String, Object>) mEventBusBean.getData();
                mDateBegin = (Date) time.get("timeBegin");
                mDateFinish = (Date) time.get("timeFinish");
                // The plain filter icon is shown only when both bounds are null. A single set
                // bound is enough to switch to the selected icon.
                if (mDateBegin == null && mDateFinish == null) {
                    mImageView_filter.setImageResource(R.mipmap.ic_filter);
                } else {
                    mImageView_filter.setImageResource(R.mipmap.ic_filter_choice);
                }

                // 隐藏筛选布局
                mRelativeLayout_fragment.setVisibility(View.GONE);
                mNestedScrollView.setVisibility(View.VISIBLE);

                // 重置
                pageFault = 1;
                mFaultAdapter.setNewInstance(null);
                pageSafety = 1;
                mSafetyAdapter.setNewInstance(null);
                page = 1;
                mTaskAdapter.setNewInstance(null);

                onRequest();
                break;
        }
    }

    // menu按钮
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's home item closes this screen; any other item goes to the default handling.
        if (item.getItemId() == android.R.id.home) {
            this.finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

}
