/*
 * Shows the records of one relevance type that are linked to one relevance id, both taken from the
 * launching intent. onCreate fills a state filter for that type, inflates the loading, error and
 * no-data views, attaches the one adapter that matches the type and then calls onRequest.
 * onRequest shows the loading view and asks GetDataPresenter for the list, passing the filter and
 * the relevance id. The answer comes back either to vDataForResult, which parses a JSON array into
 * beans for the adapter, or to showErrorToast, which shows a tappable error view that retries.
 * Every step switches on relevanceType, so the type read in onCreate fixes which adapter field is
 * live for the whole life of the screen, and tapping a row opens that type's detail page with the
 * row's id.
 */
package com.solteno.view.mainPage.workPage.relevancePage;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.solteno.R;
import com.solteno.adapter.RvCustomerAdapter;
import com.solteno.adapter.RvFaultAdapter;
import com.solteno.adapter.RvFiveSAdapter;
import com.solteno.adapter.RvFourMAdapter;
import com.solteno.adapter.RvInspectAdapter;
import com.solteno.adapter.RvPreventAdapter;
import com.solteno.adapter.RvQualityWallAdapter;
import com.solteno.adapter.RvSafetyAdapter;
import com.solteno.adapter.RvSuggestAdapter;
import com.solteno.adapter.RvToolMoldAdapter;
import com.solteno.adapter.RvTrainAdapter;
import com.solteno.adapter.RvUnqualifiedAdapter;
import com.solteno.adapter.RvWasteAdapter;
import com.solteno.base.BaseActivity;
import com.solteno.base.baseInterface.IBaseDataView;
import com.solteno.bean.CustomerBean;
import com.solteno.bean.FaultBean;
import com.solteno.bean.FiveSBean;
import com.solteno.bean.FourMBean;
import com.solteno.bean.InspectBean;
import com.solteno.bean.PreventBean;
import com.solteno.bean.QualityWallBean;
import com.solteno.bean.SafetyBean;
import com.solteno.bean.SuggestBean;
import com.solteno.bean.ToolMoldBean;
import com.solteno.bean.UnqualifiedBean;
import com.solteno.bean.WasteBean;
import com.solteno.presenter.GetDataPresenter;
import com.solteno.tool.key.RelevanceKey;
import com.solteno.view.mainPage.adminPage.preventPage.PreventDataActivity;
import com.solteno.view.mainPage.adminPage.qualityWallPage.QualityWallDataActivity;
import com.solteno.view.mainPage.workPage.customerPage.CustomerDataActivity;
import com.solteno.view.mainPage.workPage.faultPage.FaultDataActivity;
import com.solteno.view.mainPage.workPage.fiveSPage.FiveSDataActivity;
import com.solteno.view.mainPage.workPage.fourMPage.FourMDataActivity;
import com.solteno.view.mainPage.workPage.inspectPage.InspectDataActivity;
import com.solteno.view.mainPage.workPage.safetyPage.SafetyDataActivity;
import com.solteno.view.mainPage.workPage.suggestPage.SuggestDataActivity;
import com.solteno.view.mainPage.workPage.toolMoldPage.ToolMoldDataActivity;
import com.solteno.view.mainPage.workPage.unqualifiedPage.UnqualifiedDataActivity;
import com.solteno.view.mainPage.workPage.wastePage.WasteDataActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 按关联ID显示某一关联类型下的数据列表
 */
public class RelevanceOutActivity extends BaseActivity implements IBaseDataView {
    //存储视图控件
    private View loadingView;
    /**
     * Shown as the adapter's empty view after a failed request; initBaseView makes a tap on it
     * call onRequest again, which shows loadingView first.
     */
    private View errorView;
    /**
     * Shown when the server returns an empty array; vDataForResult sets it and then clears the
     * adapter data so that it can appear.
     */
    private View notDataView;
    private RecyclerView mRecyclerView;
    //适配器
    private RvPreventAdapter mPreventAdapter;
    /**
     * initAdapter creates only the adapter that matches relevanceType and leaves the others null.
     * Any code that touches one of these fields must sit inside the switch case for the same type.
     */
    private RvSuggestAdapter mSuggestAdapter;
    private RvUnqualifiedAdapter mUnqualifiedAdapter;
    private RvFourMAdapter mFourMAdapter;
    private RvInspectAdapter mInspectAdapter;
    private RvQualityWallAdapter mQualityWallAdapter;
    private RvFiveSAdapter mFiveSAdapter;
    private RvToolMoldAdapter mToolMoldAdapter;
    private RvFaultAdapter mFaultAdapter;
    private RvSafetyAdapter mSafetyAdapter;
    private RvWasteAdapter mWasteAdapter;
    private RvCustomerAdapter mCustomerAdapter;
    private RvTrainAdapter mTrainAdapter;
    //关联ID(字符)
    private String relevanceIdStr;
    //关联类型id
    private Integer relevanceType;

    /**
     * State codes sent to the presenter as a filter. onCreate fills the list once for the current
     * type, so every retry and every restart resends the same values. It stays empty for the
     * prevent type, which has no case in that switch.
     */
    private List<Integer> mStateList = new ArrayList<>();

    /**
     * Built with this activity as its view; the IBaseDataView methods below, vDataForResult and
     * showErrorToast, take the outcome of its requests.
     */
    private GetDataPresenter pGetData = new GetDataPresenter(this);

    /**
     * Reads the extras, titles the toolbar and fills the state filter, then builds the views and
     * the adapter before it starts the first request.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_relevance_out);
        Toolbar toolbar = this.findViewById(R.id.toolbar);
        mRecyclerView = this.findViewById(R.id.rv);
        //获取参数
        Intent intent = getIntent();
        // The relevance id stays a string here and is passed unchanged as the last argument of
        // every presenter call in onRequest.
        relevanceIdStr = intent.getStringExtra("relevanceIdStr");
        // The type value chooses the state filter, the adapter, the request and the response
        // parsing; when the extra is missing the default is -1.
        relevanceType = intent.getIntExtra("relevanceType", -1);
        // The title is read from the relevanceType string array at position relevanceType, so the
        // type must be a valid index into that array.
        toolbar.setTitle("关联的" + getResources().getStringArray(R.array.relevanceType)[relevanceType]);
        //替换ActionBar
        setSupportActionBar(toolbar);

        //按关联类型设置查询的状态列表
        switch (relevanceType) {
            //不合格品
            case RelevanceKey.RELEVANCE_UNQUALIFIED:
                // Unqualified records are filtered on states 0 and 2 only; onRequest also sends a
                // second list, 0 to 3, for this type.
                mStateList.add(0);
                mStateList.add(2);
                break;
            //巡检、5S、工卡模、故障、安全、浪费、客诉、培训
            case RelevanceKey.RELEVANCE_INSPECT:
            case RelevanceKey.RELEVANCE_FIVE_S:
            case RelevanceKey.RELEVANCE_TOOL_MOLD:
            case RelevanceKey.RELEVANCE_FAULT:
            case RelevanceKey.RELEVANCE_SAFETY:
            case RelevanceKey.RELEVANCE_WASTE:
            case RelevanceKey.RELEVANCE_CUSTOMER:
            case RelevanceKey.RELEVANCE_TRAIN:
                // These eight types share one filter, states 0 and 1.
                mStateList.add(0);
                mStateList.add(1);
                break;
            //意见提出
            case RelevanceKey.RELEVANCE_SUGGEST:
                // Suggestions take every state from 0 through 6, which is seven values.
                for (int i = 0; i < 7; i++) {
                    mStateList.add(i);
                }
                break;
            //质量墙
            case RelevanceKey.RELEVANCE_QUALITY_WALL:
                // Quality-wall records take states 0 through 8, which is nine values.
                for (int i = 0; i < 9; i++) {
                    mStateList.add(i);
                }
                break;
            //4M
            case RelevanceKey.RELEVANCE_FOUR_M:
                // The loop adds 0 through 5 and the next line adds 7, so 6 is skipped and the
                // filter is 0, 1, 2, 3, 4, 5, 7.
                for (int i = 0; i < 6; i++) {
                    mStateList.add(i);
                }
                mStateList.add(7);
                break;
        }

        // The order matters: onRequest calls setEmptyView(loadingView) on the type's adapter, so
        // both the inflated views and that adapter must exist before the first request. mStateList
        // is already filled above.
        initBaseView();
        initAdapter();//初始适配器
        onRequest();
    }

    private void initBaseView() {
        // Each view is inflated against the RecyclerView's parent so that it gets layout params
        // from that container. attachToRoot is false, so the view is not added there; the adapter
        // holds it as its empty view.
        loadingView = getLayoutInflater().inflate(R.layout.item_rv_loading, (ViewGroup) mRecyclerView.getParent(), false);
        notDataView = getLayoutInflater().inflate(R.layout.item_rv_nodata, (ViewGroup) mRecyclerView.getParent(), false);
        errorView = getLayoutInflater().inflate(R.layout.item_rv_error, (ViewGroup) mRecyclerView.getParent(), false);
        //重连监听
        errorView.setOnClickListener(v -> onRequest());
    }

    //初始化适配器
    private void initAdapter() {
        // One vertical linear layout serves every type. Each adapter starts with an empty list and
        // shows nothing until onRequest sets loadingView and vDataForResult supplies data.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager((this));
        mRecyclerView.setLayoutManager(linearLayoutManager);
        switch (relevanceType) {
            case RelevanceKey.RELEVANCE_PREVENT:
                mPreventAdapter = new RvPreventAdapter(R.layout.item_rv_prevnet, new ArrayList<PreventBean>());
                mRecyclerView.setAdapter(mPreventAdapter);
                break;
            case RelevanceKey.RELEVANCE_SUGGEST:
                mSuggestAdapter = new RvSuggestAdapter(R.layout.item_rv_suggest, new ArrayList<SuggestBean>());
                mRecyclerView.setAdapter(mSuggestAdapter);
                break;
            case RelevanceKey.RELEVANCE_UNQUALIFIED:
                mUnqualifiedAdapter = new RvUnqualifiedAdapter(R.layout.item_rv_unqualified, new ArrayList<UnqualifiedBean>());
                mRecyclerView.setAdapter(mUnqualifiedAdapter);
                break;
            case RelevanceKey.RELEVANCE_FOUR_M:
                mFourMAdapter = new RvFourMAdapter(R.layout.item_rv_four_m, new ArrayList<FourMBean>());
                mRecyclerView.setAdapter(mFourMAdapter);
                break;
            case RelevanceKey.RELEVANCE_INSPECT:
                mInspectAdapter = new RvInspectAdapter(R.layout.item_rv_inspect, new ArrayList<InspectBean>());
                mRecyclerView.setAdapter(mInspectAdapter);
                break;
            case RelevanceKey.RELEVANCE_QUALITY_WALL:
                mQualityWallAdapter = new RvQualityWallAdapter(R.layout.item_rv_quality_wall, new ArrayList<QualityWallBean>());
                mRecyclerView.setAdapter(mQualityWallAdapter);
                break;
            case RelevanceKey.RELEVANCE_FIVE_S:
                mFiveSAdapter = new RvFiveSAdapter(R.layout.item_rv_five_s, new ArrayList<FiveSBean>());
                mRecyclerView.setAdapter(mFiveSAdapter);
                break;
            case RelevanceKey.RELEVANCE_TOOL_MOLD:
                mToolMoldAdapter = new RvToolMoldAdapter(R.layout.item_rv_tool_mold, new ArrayList<ToolMoldBean>());
                mRecyclerView.setAdapter(mToolMoldAdapter);
                break;
            case RelevanceKey.RELEVANCE_FAULT:
                mFaultAdapter = new RvFaultAdapter(R.layout.item_rv_fault, new ArrayList<FaultBean>());
                mRecyclerView.setAdapter(mFaultAdapter);
                break;
            case RelevanceKey.RELEVANCE_SAFETY:
                mSafetyAdapter = new RvSafetyAdapter(R.layout.item_rv_safety, new ArrayList<SafetyBean>());
                mRecyclerView.setAdapter(mSafetyAdapter);
                break;
            case RelevanceKey.RELEVANCE_WASTE:
                mWasteAdapter = new RvWasteAdapter(R.layout.item_rv_waste, new ArrayList<WasteBean>());
                mRecyclerView.setAdapter(mWasteAdapter);
                break;
            case RelevanceKey.RELEVANCE_CUSTOMER:
                mCustomerAdapter = new RvCustomerAdapter(R.layout.item_rv_customer, new ArrayList<CustomerBean>());
                mRecyclerView.setAdapter(mCustomerAdapter);
                break;
            case RelevanceKey.RELEVANCE_TRAIN:
                mTrainAdapter = new RvTrainAdapter(R.layout.item_rv_train, new ArrayList<>());
                mRecyclerView.setAdapter(mTrainAdapter);
                break;
        }
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Runs the query again whenever the user comes back to this screen, for example from a
        // detail page opened by a row tap, so that the list shows the latest server data.
        onRequest();
    }

    //重发网络请求
    public void onRequest() {
        // Each case first makes loadingView the adapter's empty view and then starts the request.
        // The reply later replaces it with rows, notDataView or errorView.
        switch (relevanceType) {
            case RelevanceKey.RELEVANCE_PREVENT:
                mPreventAdapter.setEmptyView(loadingView);
                // The prevent query puts null in its six filter positions and a new empty list in
                // place of mStateList; only relevanceIdStr carries a value.
                pGetData.passPreventForList(null, null, null, null, null, null, new ArrayList<>(), relevanceIdStr);
                break;
            case RelevanceKey.RELEVANCE_SUGGEST:
                mSuggestAdapter.setEmptyView(loadingView);
                pGetData.passSuggestForList(mStateList, relevanceIdStr);
                break;
            case RelevanceKey.RELEVANCE_UNQUALIFIED:
                mUnqualifiedAdapter.setEmptyView(loadingView);
                // A fresh second filter is built on every call, holding the values 0, 1, 2 and 3.
                // It is sent next to mStateList, which holds 0 and 2 for this type.
                List<Integer> mUnqualifiedStatusList = new ArrayList<>();
                for (int i = 0; i < 4; i++) {
                    mUnqualifiedStatusList.add(i);
                }
                pGetData.passUnqualifiedForList(mStateList, mUnqualifiedStatusList, null, relevanceIdStr);
                break;
            case RelevanceKey.RELEVANCE_FOUR_M:
                mFourMAdapter.setEmptyView(loadingView);
                pGetData.passFourMForList(mStateList, relevanceIdStr);
                break;
            case RelevanceKey.RELEVANCE_INSPECT:
                mInspectAdapter.setEmptyView(loadingView);
                pGetData.passInspectForList(mStateList, relevanceIdStr);
                break;
            case RelevanceKey.RELEVANCE_QUALITY_WALL:
                mQualityWallAdapter.setEmptyView(loadingView);
                // Quality-wall queries take mStateList and then nulls and empty lists in their
                // other filter positions, with the relevance id last.
                pGetData.passQualityWallForList(mStateList, null,
                        new ArrayList<>(), new ArrayList<>(), null, null, relevanceIdStr);
                break;
            case RelevanceKey.RELEVANCE_FIVE_S:
                mFiveSAdapter.setEmptyView(loadingView);
                pGetData.passFiveSForList(mStateList, relevanceIdStr);
                break;
            case RelevanceKey.RELEVANCE_TOOL_MOLD:
                mToolMoldAdapter.setEmptyView(loadingView);
                pGetData.passToolMoldForList(mStateList, relevanceIdStr);
                break;
            case RelevanceKey.RELEVANCE_FAULT:
                mFaultAdapter.setEmptyView(loadingView);
                pGetData.passFaultForList(mStateList, relevanceIdStr);
                break;
            case RelevanceKey.RELEVANCE_SAFETY:
                mSafetyAdapter.setEmptyView(loadingView);
                pGetData.passSafetyForList(mStateList, relevanceIdStr);
                break;
            case RelevanceKey.RELEVANCE_WASTE:
                mWasteAdapter.setEmptyView(loadingView);
                pGetData.passWasteForList(mStateList, relevanceIdStr);
                break;
            case RelevanceKey.RELEVANCE_CUSTOMER:
                mCustomerAdapter.setEmptyView(loadingView);
                pGetData.passCustomerForList(mStateList, relevanceIdStr);
                break;
        }
    }

    @Override
    public void showProgress(String dialogStr) {}

    @Override
    public void hideProgress() {
    }

    @Override
    public void showErrorToast(String errorMsg, String connectTAG) {
        // The message is always toasted, and connectTAG is ignored. The switch below then sets
        // errorView on the same adapter that onRequest gave loadingView, so a tap retries the same
        // query.
        Toast.makeText(this, errorMsg, Toast.LENGTH_SHORT).show();
        switch (relevanceType) {
            case RelevanceKey.RELEVANCE_PREVENT:
                mPreventAdapter.setEmptyView(errorView);
                break;
            case RelevanceKey.RELEVANCE_SUGGEST:
                mSuggestAdapter.setEmptyView(errorView);
                break;
            case RelevanceKey.RELEVANCE_UNQUALIFIED:
                mUnqualifiedAdapter.setEmptyView(errorView);
                break;
            case RelevanceKey.RELEVANCE_FOUR_M:
                mFourMAdapter.setEmptyView(errorView);
                break;
            case RelevanceKey.RELEVANCE_INSPECT:
                mInspectAdapter.setEmptyView(errorView);
                break;
            case RelevanceKey.RELEVANCE_QUALITY_WALL:
                mQualityWallAdapter.setEmptyView(errorView);
                break;
            case RelevanceKey.RELEVANCE_FIVE_S:
                mFiveSAdapter.setEmptyView(errorView);
                break;
            case RelevanceKey.RELEVANCE_TOOL_MOLD:
                mToolMoldAdapter.setEmptyView(errorView);
                break;
            case RelevanceKey.RELEVANCE_FAULT:
                mFaultAdapter.setEmptyView(errorView);
                break;
            case RelevanceKey.RELEVANCE_SAFETY:
                mSafetyAdapter.setEmptyView(errorView);
                break;
            case RelevanceKey.RELEVANCE_WASTE:
                mWasteAdapter.setEmptyView(errorView);
                break;
            case RelevanceKey.RELEVANCE_CUSTOMER:
                mCustomerAdapter.setEmptyView(errorView);
                break;
        }
    }

    //属性菜单点击事件监听
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        // The home item of the toolbar, which onCreate set as the action bar, closes this screen;
        // every other item goes to the base class.
        if (id == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * connectTAG is not consulted, so the reply is routed only by relevanceType. A type without a
     * case in this switch leaves the list as it was.
     */
    @Override
    public void vDataForResult(String jsonStr, String connectTAG) {
        // A new Gson is built for every response. Each case expects jsonStr to hold a JSON array
        // of the bean type for that case.
        Gson gson = new GsonBuilder().create();
        switch (relevanceType) {
            case RelevanceKey.RELEVANCE_PREVENT:
                // The anonymous TypeToken keeps the generic List<PreventBean> type, so that Gson
                // builds PreventBean objects instead of generic maps.
                List<PreventBean> mrvBeans = gson.fromJson(jsonStr, new TypeToken<List<PreventBean>>() {
                }.getType());
                // For an empty array, notDataView is set and the data is reset with null. This
                // keeps rows from an earlier response, such as one loaded before onRestart, from
                // staying on screen.
                if (mrvBeans.isEmpty()) {
                    mPreventAdapter.setEmptyView(notDataView);
                    mPreventAdapter.setNewInstance(null);
                } else {
                    mPreventAdapter.setNewInstance(mrvBeans);
                }
                // The click listener is set again on every response and replaces the previous one.
                // It reads the bean from getData() at click time, so the tapped position maps to
                // the rows shown now.
                mPreventAdapter.setOnItemClickListener((adapter, view, position) -> {
                    Intent intent = new Intent();
                    // The detail page gets the bean's id under the key preventId; each case below
                    // uses its own key and detail activity, for example suggestId with
                    // SuggestDataActivity.
                    intent.putExtra("preventId", mPreventAdapter.getData().get(position).getId());
                    intent.setClass(this, PreventDataActivity.class);
                    startActivity(intent);
                });
                break;
            case RelevanceKey.RELEVANCE_SUGGEST:
                List<SuggestBean> mSuggestBeans = gson.fromJson(jsonStr, new TypeToken<List<SuggestBean>>() {
                }.getType());
                if (mSuggestBeans.isEmpty()) {
                    mSuggestAdapter.setEmptyView(notDataView);
                    mSuggestAdapter.setNewInstance(null);
                } else {
                    mSuggestAdapter.setNewInstance(mSuggestBeans);
                }
                mSuggestAdapter.setOnItemClickListener((adapter, view, position) -> {
                    Intent intent = new Intent();
                    intent.putExtra("suggestId", mSuggestAdapter.getData().get(position).getId());
                    intent.setClass(this, SuggestDataActivity.class);
                    startActivity(intent);
                });
                break;
            case RelevanceKey.RELEVANCE_UNQUALIFIED:
                // The unqualified case repeats the same steps as the prevent case: parse, check
                // for empty, set the data, then set a listener that opens UnqualifiedDataActivity
                // with unqualifiedId.
                List<UnqualifiedBean> mUnqualifiedBeans = gson.fromJson(jsonStr, new TypeToken<List<UnqualifiedBean>>() {
                }.getType());
                if (mUnqualifiedBeans.isEmpty()) {
                    mUnqualifiedAdapter.setEmptyView(notDataView);
                    mUnqualifiedAdapter.setNewInstance(null);
                } else {
                    mUnqualifiedAdapter.setNewInstance(mUnqualifiedBeans);
                }
                mUnqualifiedAdapter.setOnItemClickListener((adapter, view, position) -> {
                    Intent intent = new Intent();
                    intent.putExtra("unqualifiedId", mUnqualifiedAdapter.getData().get(position).getId());
                    intent.setClass(this, UnqualifiedDataActivity.class);
                    startActivity(intent);
                });
                break;
            case RelevanceKey.RELEVANCE_FOUR_M:
                List<FourMBean> mFourMBeans = gson.fromJson(jsonStr, new TypeToken<List<FourMBean>>() {
                }.getType());
                if (mFourMBeans.isEmpty()) {
                    mFourMAdapter.setEmptyView(notDataView);
                    mFourMAdapter.setNewInstance(null);
                } else {
                    mFourMAdapter.setNewInstance(mFourMBeans);
                }
                mFourMAdapter.setOnItemClickListener((adapter, view, position) -> {
                    Intent intent = new Intent();
                    intent.putExtra("fourMId", mFourMAdapter.getData().get(position).getId());
                    intent.setClass(this, FourMDataActivity.class);
                    startActivity(intent);
                });
                break;
            case RelevanceKey.RELEVANCE_INSPECT:
                List<InspectBean> mInspectBeans = gson.fromJson(jsonStr, new TypeToken<List<InspectBean>>() {
                }.getType());
                if (mInspectBeans.isEmpty()) {
                    mInspectAdapter.setEmptyView(notDataView);
                    mInspectAdapter.setNewInstance(null);
                } else {
                    mInspectAdapter.setNewInstance(mInspectBeans);
                }
                mInspectAdapter.setOnItemClickListener((adapter, view, position) -> {
                    Intent intent = new Intent();
                    intent.putExtra("inspectId", mInspectAdapter.getData().get(position).getId());
                    intent.setClass(this, InspectDataActivity.class);
                    startActivity(intent);
                });
                break;
            case RelevanceKey.RELEVANCE_QUALITY_WALL:
                List<QualityWallBean> mQualityWallBeans = gson.fromJson(jsonStr, new TypeToken<List<QualityWallBean>>() {
                }.getType());
                if (mQualityWallBeans.isEmpty()) {
                    mQualityWallAdapter.setEmptyView(notDataView);
                    mQualityWallAdapter.setNewInstance(null);
                } else {
                    mQualityWallAdapter.setNewInstance(mQualityWallBeans);
                }
                mQualityWallAdapter.setOnItemClickListener((adapter, view, position) -> {
                    Intent intent = new Intent();
                    intent.putExtra("qualityWallId", mQualityWallAdapter.getData().get(position).getId());
                    // The quality-wall detail page comes from the admin package, as the prevent
                    // page does; the intent differs from the other cases only in its key and
                    // target class.
                    intent.setClass(this, QualityWallDataActivity.class);
                    startActivity(intent);
                });
                break;
            case RelevanceKey.RELEVANCE_FIVE_S:
                List<FiveSBean> mFiveSBeans = gson.fromJson(jsonStr, new TypeToken<List<FiveSBean>>() {
                }.getType());
                if (mFiveSBeans.isEmpty()) {
                    mFiveSAdapter.setEmptyView(notDataView);
                    mFiveSAdapter.setNewInstance(null);
                } else {
                    mFiveSAdapter.setNewInstance(mFiveSBeans);
                }
                mFiveSAdapter.setOnItemClickListener((adapter, view, position) -> {
                    Intent intent = new Intent();
                    intent.putExtra("fiveSId", mFiveSAdapter.getData().get(position).getId());
                    intent.setClass(this, FiveSDataActivity.class);
                    startActivity(intent);
                });
                break;
            case RelevanceKey.RELEVANCE_TOOL_MOLD:
                List<ToolMoldBean> mToolMoldBeans = gson.fromJson(jsonStr, new TypeToken<List<ToolMoldBean>>() {
                }.getType());
                if (mToolMoldBeans.isEmpty()) {
                    mToolMoldAdapter.setEmptyView(notDataView);
                    mToolMoldAdapter.setNewInstance(null);
                } else {
                    mToolMoldAdapter.setNewInstance(mToolMoldBeans);
                }
                mToolMoldAdapter.setOnItemClickListener((adapter, view, position) -> {
                    Intent intent = new Intent();
                    intent.putExtra("toolMoldId", mToolMoldAdapter.getData().get(position).getId());
                    intent.setClass(this, ToolMoldDataActivity.class);
                    startActivity(intent);
                });
                break;
            case RelevanceKey.RELEVANCE_FAULT:
                List<FaultBean> mFaultBeans = gson.fromJson(jsonStr, new TypeToken<List<FaultBean>>() {
                }.getType());
                if (mFaultBeans.isEmpty()) {
                    mFaultAdapter.setEmptyView(notDataView);
                    mFaultAdapter.setNewInstance(null);
                } else {
                    mFaultAdapter.setNewInstance(mFaultBeans);
                }
                mFaultAdapter.setOnItemClickListener((adapter, view, position) -> {
                    Intent intent = new Intent();
                    intent.putExtra("faultId", mFaultAdapter.getData().get(position).getId());
                    intent.setClass(this, FaultDataActivity.class);
                    startActivity(intent);
                });
                break;
            case RelevanceKey.RELEVANCE_SAFETY:
                List<SafetyBean> mSafetyBeans = gson.fromJson(jsonStr, new TypeToken<List<SafetyBean>>() {
                }.getType());
                if (mSafetyBeans.isEmpty()) {
                    mSafetyAdapter.setEmptyView(notDataView);
                    mSafetyAdapter.setNewInstance(null);
                } else {
                    mSafetyAdapter.setNewInstance(mSafetyBeans);
                }
                mSafetyAdapter.setOnItemClickListener((adapter, view, position) -> {
                    Intent intent = new Intent();
                    intent.putExtra("safetyId", mSafetyAdapter.getData().get(position).getId());
                    intent.setClass(this, SafetyDataActivity.class);
                    startActivity(intent);
                });
                break;
            case RelevanceKey.RELEVANCE_WASTE:
                List<WasteBean> mWasteBeans = gson.fromJson(jsonStr, new TypeToken<List<WasteBean>>() {
                }.getType());
                if (mWasteBeans.isEmpty()) {
                    mWasteAdapter.setEmptyView(notDataView);
                    mWasteAdapter.setNewInstance(null);
                } else {
                    mWasteAdapter.setNewInstance(mWasteBeans);
                }
                mWasteAdapter.setOnItemClickListener((adapter, view, position) -> {
                    Intent intent = new Intent();
                    intent.putExtra("wasteId", mWasteAdapter.getData().get(position).getId());
                    intent.setClass(this, WasteDataActivity.class);
                    startActivity(intent);
                });
                break;
            case RelevanceKey.RELEVANCE_CUSTOMER:
                // The customer reply follows the same steps; an empty array shows notDataView and
                // resets the data with null.
                List<CustomerBean> mCustomerBeans = gson.fromJson(jsonStr, new TypeToken<List<CustomerBean>>() {
                }.getType());
                if (mCustomerBeans.isEmpty()) {
                    mCustomerAdapter.setEmptyView(notDataView);
                    mCustomerAdapter.setNewInstance(null);
                } else {
                    mCustomerAdapter.setNewInstance(mCustomerBeans);
                }
                mCustomerAdapter.setOnItemClickListener((adapter, view, position) -> {
                    Intent intent = new Intent();
                    // The row's getId() value is passed to CustomerDataActivity under customerId;
                    // the position comes from the tap, and the bean is read from the adapter's
                    // current data.
                    intent.putExtra("customerId", mCustomerAdapter.getData().get(position).getId());
                    intent.setClass(this, CustomerDataActivity.class);
                    startActivity(intent);
                });
                break;
        }
    }

}
