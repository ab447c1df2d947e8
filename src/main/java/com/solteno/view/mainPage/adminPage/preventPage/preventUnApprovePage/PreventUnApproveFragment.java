/*
 * Loads PreventBean records whose state code is 4 or 5 into a RecyclerView and reloads them when
 * filters change. onCreateView sets the state codes and builds the adapter and placeholder views.
 * onStart and each code-1016 EventBus event trigger onRequest, which shows the loading view and
 * passes the state list and current filter fields to GetDataPresenter. Results return to
 * vDataForResult, which fills the adapter or shows the no-data view; failures return to
 * showErrorToast, which shows a retryable error view.
 */
package com.solteno.view.mainPage.adminPage.preventPage.preventUnApprovePage;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.solteno.R;
import com.solteno.adapter.RvPreventAdapter;
import com.solteno.base.BaseFragment;
import com.solteno.base.baseInterface.IBaseDataView;
import com.solteno.bean.EventBusBean;
import com.solteno.bean.PreventBean;
import com.solteno.presenter.GetDataPresenter;
import com.solteno.tool.util.EventBusUtil;
import com.solteno.tool.util.SpUtil;
import com.solteno.view.mainPage.adminPage.preventPage.PreventDataActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PreventUnApproveFragment extends BaseFragment implements IBaseDataView {
    private View loadingView, notDataView, errorView;
    private RvPreventAdapter mAdapter;
    private RecyclerView mRecyclerView;
    private List<Integer> mStateList = new ArrayList<>();
    private ArrayList<Integer> mLevelIdList = new ArrayList<>();
    private Integer createPersonId, receivePersonId, approvePersonId, deviceTypeId, deviceId;

    private boolean isCreateMy, isReceiveMy, isApproveMy;
    private GetDataPresenter pGetData = new GetDataPresenter(this);

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_prevent_un_approve, container, false);
        mRecyclerView = view.findViewById(R.id.rv);
        mStateList.clear();
        mStateList.add(4);
        mStateList.add(5);
        initBaseView();
        initAdapter();
        return view;
    }

    private void initBaseView() {
        EventBusUtil.register(this);
        // The placeholders borrow layout params from the RecyclerView's parent but stay
        // unattached; the adapter shows one of them as its empty view.
        loadingView = getLayoutInflater().inflate(R.layout.item_rv_loading, (ViewGroup) mRecyclerView.getParent(), false);
        notDataView = getLayoutInflater().inflate(R.layout.item_rv_nodata, (ViewGroup) mRecyclerView.getParent(), false);
        errorView = getLayoutInflater().inflate(R.layout.item_rv_error, (ViewGroup) mRecyclerView.getParent(), false);
        errorView.setOnClickListener(view -> onRequest());
    }


    private void initAdapter() {
        LinearLayoutManager mLinearLayoutManager = new LinearLayoutManager(getActivity());
        mRecyclerView.setLayoutManager(mLinearLayoutManager);
        mAdapter = new RvPreventAdapter(R.layout.item_rv_prevnet, new ArrayList<>());
        mRecyclerView.setAdapter(mAdapter);
    }

    @Override
    public void onStart() {
        super.onStart();
        onRequest();
    }

    private void onRequest() {
        // The loading view shows until the presenter answers, when data, the no-data view or the
        // error view replaces it.
        mAdapter.setEmptyView(loadingView);
        pGetData.passPreventForList(mStateList, createPersonId, receivePersonId, approvePersonId, deviceTypeId, deviceId, mLevelIdList,null);
    }

    @Override
    public void vDataForResult(String jsonStr, String type) {
        List<PreventBean> mPreventList = new GsonBuilder().create().fromJson(jsonStr, new TypeToken<List<PreventBean>>() {
        }.getType());
        if (mPreventList.isEmpty()) {
            // The no-data view is set before the data is cleared, so the emptied list shows it
            // instead of the loading view left by onRequest.
            mAdapter.setEmptyView(notDataView);
            mAdapter.setNewInstance(null);
        } else mAdapter.setNewInstance(mPreventList);
        //点击事件
        mAdapter.setOnItemClickListener((adapter, view, i) -> {
            Intent it = new Intent();
            // The id comes from the adapter's data at tap time, so it matches the rows currently
            // shown even after later refreshes.
            it.putExtra("preventId", mAdapter.getData().get(i).getId());
            it.setClass(getActivity(), PreventDataActivity.class);
            startActivity(it);
        });
    }


    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceiveEvent(EventBusBean mEventBusBean) {
        int code = mEventBusBean.getCode();
        // Filter events use code 1016; because all three prevent tabs handle this code, one filter
        // event re-queries every registered tab with the same criteria.
        if (code == 1016) {
            //获取反馈数据
            HashMap<String, Object> data = (HashMap<String, Object>) mEventBusBean.getData();
            createPersonId = (Integer) data.get("createPersonId");
            receivePersonId = (Integer) data.get("receivePersonId");
            deviceTypeId = (Integer) data.get("deviceTypeId");
            deviceId = (Integer) data.get("deviceId");
            mLevelIdList = (ArrayList<Integer>) data.get("mLevelIdList");
            isCreateMy = (boolean) data.get("isCreateMy");
            isReceiveMy = (boolean) data.get("isReceiveMy");
            isApproveMy = (boolean) data.get("isApproveMy");
            if (isCreateMy) {
                createPersonId = (int) SpUtil.getSP("uid", 0);
            }
            if (isReceiveMy) {
                receivePersonId = (int) SpUtil.getSP("uid", 0);
            }
            // approvePersonId is set only here: the stored uid when isApproveMy is true, for
            // example 7 if "uid" holds 7, and null otherwise, so the approver filter is dropped.
            if (isApproveMy) {
                approvePersonId = (int) SpUtil.getSP("uid", 0);
            } else {
                approvePersonId = null;
            }
            onRequest();
        }
    }

    @Override
    public void showProgress(String text) {
    }

    @Override
    public void hideProgress() {

    }

    @Override
    public void showErrorToast(String s, String type) {
        Toast.makeText(getActivity(), s, Toast.LENGTH_SHORT).show();
        // Shows the message and swaps in the error view, whose click handler set in initBaseView
        // repeats the request.
        mAdapter.setEmptyView(errorView);
    }

}
