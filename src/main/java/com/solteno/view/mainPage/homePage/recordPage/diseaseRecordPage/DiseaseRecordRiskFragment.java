/*
 * Shows a list of disease risk records with five summary counts, filtered by the states held in
 * mStateList. onCreateView only builds the views and the adapter. The request runs in onStart, so
 * every start reloads the list with the filter fields as they stand. A search event with code 1016
 * on the EventBus rewrites those fields and the state list and then requests again, and
 * GetDataPresenter answers through vDataForResult or showErrorToast. Tapping a row opens
 * DiseaseRiskDataActivity with that record's id and risk person.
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
import com.solteno.adapter.RvDiseaseRiskRecordAdapter;
import com.solteno.base.BaseFragment;
import com.solteno.base.baseInterface.IBaseDataView;
import com.solteno.bean.DiseaseRecordBean;
import com.solteno.bean.EventBusBean;
import com.solteno.presenter.GetDataPresenter;
import com.solteno.tool.util.EventBusUtil;
import com.solteno.tool.util.SpUtil;
import com.solteno.view.mainPage.workPage.diseasePage.DiseaseRiskDataActivity;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class DiseaseRecordRiskFragment extends BaseFragment implements IBaseDataView {


    private TextView mTextView_all, mTextView_isolation, mTextView_untreated, mTextView_return, mTextView_work;

    private RecyclerView mRecyclerView;
    private RvDiseaseRiskRecordAdapter mAdapter;

    private View loadingView;
    private View notDataView;
    private View errorView;


    /**
     * Filter values sent with each request. All start null, and the dates get no default here, so
     * requests before any search event send null bounds.
     */
    private Integer loginId, personId, diseaseType, abnormalType, reportType;
    private String departmentValue;
    /**
     * Set only by a search event. The four state flags decide which states go into mStateList.
     */
    private boolean isSubordinate, isReport, isUntreated, isIsolation, isReturn, isWork;
    private Date mDateBegin, mDateFinish;
    private Double temperatureBegin, temperatureFinish;

    /**
     * States 0 to 3 to request. It starts with all four and is rebuilt by each search event.
     */
    private List<Integer> mStateList = new ArrayList<>();

    private GetDataPresenter pGetData = new GetDataPresenter(this);

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View mView = inflater.inflate(R.layout.fragment_disease_record_risk, container, false);

        mTextView_all = mView.findViewById(R.id.tv_all);
        mTextView_isolation = mView.findViewById(R.id.tv_isolation);
        mTextView_untreated = mView.findViewById(R.id.tv_untreated);
        mTextView_return = mView.findViewById(R.id.tv_return);
        mTextView_work = mView.findViewById(R.id.tv_work);
        mRecyclerView = mView.findViewById(R.id.rv);

        //设置需要调取的状态数据
        if (mStateList.isEmpty()) {
            // The empty check stops a recreated view from appending the four states again, because
            // the list outlives the view.
            mStateList.add(0);//未处理
            mStateList.add(1);//隔离治疗
            mStateList.add(2);//诊断治疗
            mStateList.add(3);//康复上班
        }


        // initBaseView uses mRecyclerView's parent, so it must run after the findViewById calls.
        initBaseView();
        initAdapter();
        return mView;
    }

    /**
     * Registers on the EventBus for search events and builds the loading, no-data and error views
     * shown in place of the list.
     */
    private void initBaseView() {
        //注册eventbus
        EventBusUtil.register(this);

        //加载空布局和异常布局
        loadingView = getLayoutInflater().inflate(R.layout.item_rv_loading, (ViewGroup) mRecyclerView.getParent(), false);
        notDataView = getLayoutInflater().inflate(R.layout.item_rv_nodata, (ViewGroup) mRecyclerView.getParent(), false);
        // The error view reruns onRequest with the current filters when tapped.
        errorView = getLayoutInflater().inflate(R.layout.item_rv_error, (ViewGroup) mRecyclerView.getParent(), false);
        //错误布局点击重新请求
        errorView.setOnClickListener(v -> onRequest());
    }

    private void initAdapter() {
        final LinearLayoutManager mLayoutManager = new LinearLayoutManager(getContext());
        mRecyclerView.setLayoutManager(mLayoutManager);
        // Empty until vDataForResult supplies rows.
        mAdapter = new RvDiseaseRiskRecordAdapter(R.layout.item_rv_disease_risk, new ArrayList<>());
        mRecyclerView.setAdapter(mAdapter);
    }

    @Override
    public void showProgress(String message) {

    }

    @Override
    public void hideProgress() {

    }

    /**
     * Shows the loading view, then sends the states, filters and window. Results return through
     * vDataForResult or showErrorToast.
     */
    public void onRequest(){
        mAdapter.setEmptyView(loadingView);
        pGetData.passDiseaseRiskRecordForList(mStateList, loginId, personId, departmentValue, diseaseType, abnormalType, reportType, temperatureBegin, temperatureFinish, mDateBegin, mDateFinish);
    }

    @Override
    public void onStart() {
        // Requesting on every start means that coming back from the detail screen reloads the list
        // with the current filters.
        super.onStart();
        onRequest();
    }

    @Override
    public void vDataForResult(String jsonStr, String type) {
        // getList must return non-null, since isEmpty is called on it unchecked.
        DiseaseRecordBean mRiskRecord = new GsonBuilder().create().fromJson(jsonStr, new TypeToken<DiseaseRecordBean>() {}.getType());
        List<DiseaseRecordBean.list> riskRecordList = mRiskRecord.getList();
        //设置空布局或者显示数据
        if (riskRecordList.isEmpty()) {
            // With no rows, the data is cleared and the no-data view is shown.
            mAdapter.setEmptyView(notDataView);
            mAdapter.setNewInstance(null);
        } else {
            mAdapter.setNewInstance(riskRecordList);
        }
        //状态数据解析和显示
        Integer countNumber = mRiskRecord.getCountNumber();
        Integer quarantineNumber = mRiskRecord.getQuarantineNumber();
        Integer notDisposedNumber = mRiskRecord.getNotDisposedNumber();
        Integer returnWorkNumber = mRiskRecord.getReturnWorkNumber();
        Integer canWorkNumber = mRiskRecord.getCanWorkNumber();
        // A null count leaves its label at the earlier value.
        if (countNumber != null) { mTextView_all.setText(String.valueOf(countNumber));}
        if (quarantineNumber != null) { mTextView_isolation.setText(String.valueOf(quarantineNumber));}
        if (notDisposedNumber != null) { mTextView_untreated.setText(String.valueOf(notDisposedNumber));}
        if (returnWorkNumber != null) { mTextView_return.setText(String.valueOf(returnWorkNumber));}
        if (canWorkNumber != null) { mTextView_work.setText(String.valueOf(canWorkNumber));}

        //设置列表项的点击监听，给其赋予跳转功能
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            //点击跳转详情页面，传入疫病风险记录id和风险人id

            Intent intent = new Intent();
            // Each tap reads the row from the adapter's current data and passes its record id and
            // its risk uid.
            intent.putExtra("diseaseRiskId",mAdapter.getData().get(position).getId());
            intent.putExtra("riskPersonId",mAdapter.getData().get(position).getRiskUid());
            intent.setClass(getActivity(), DiseaseRiskDataActivity.class);
            startActivity(intent);

        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    @Override
    public void onReceiveEvent(EventBusBean mEventBusBean) {
        // Only code 1016 is handled. All six Boolean entries are unboxed, so a missing one throws
        // a NullPointerException.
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
            isUntreated = (Boolean) searchMap.get("isUntreated");
            isIsolation = (Boolean) searchMap.get("isIsolation");
            isReturn = (Boolean) searchMap.get("isReturn");
            isWork = (Boolean) searchMap.get("isWork");
            temperatureBegin = (Double) searchMap.get("temperatureBegin");
            temperatureFinish = (Double) searchMap.get("temperatureFinish");
            mDateBegin = (Date) searchMap.get("timeBegin");
            mDateFinish = (Date) searchMap.get("timeFinish");

            //逻辑处理

            if (isReport) {
                // isReport gives reportType 1, otherwise reportType is null.
                reportType = 1;
            } else {
                reportType = null;
            }
            if (isSubordinate) {
                // The subordinateId value read above is always overwritten: it becomes the stored
                // uid (default 0) when isSubordinate is true, and null otherwise.
                loginId = SpUtil.getSP("uid", 0);
            } else {
                loginId = null;
            }

            // The list is rebuilt from the flags in the order 0, 1, 2, 3. For example, isIsolation
            // and isWork alone give [1, 3].
            mStateList.clear();
            if (isUntreated) {
                mStateList.add(0);//未处理
            }
            if (isIsolation) {
                mStateList.add(1);//隔离治疗
            }
            if (isReturn) {
                mStateList.add(2);//诊断治疗
            }
            if (isWork) {
                mStateList.add(3);//康复上班
            }
            // With no flag set, all four states are requested rather than sending an empty list.
            if (!isUntreated && !isIsolation && !isWork && !isReturn) {
                //设置需要调取的状态数据
                mStateList.add(0);//未处理
                mStateList.add(1);//隔离治疗
                mStateList.add(2);//诊断治疗
                mStateList.add(3);//康复上班
            }

            // Time bounds from the event are used as given, including null.
            onRequest();
        }
    }

    @Override
    public void showErrorToast(String msg, String type) {
        // Swaps in errorView, which retries the query when tapped.
        Toast.makeText(getContext(), msg, Toast.LENGTH_SHORT).show();
        mAdapter.setEmptyView(errorView);
    }
}
