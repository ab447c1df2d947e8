/*
 * Loads PreventBean records whose state code is 1 or 2 into a RecyclerView and re-queries whenever
 * filter criteria arrive over EventBus. onCreateView fixes the state codes and builds the list
 * with loading, no-data and error placeholders. onStart and each filter event call onRequest,
 * which asks GetDataPresenter for data. The presenter answers through vDataForResult on success or
 * showErrorToast on failure. The filter fields are shared state: onReceiveEvent writes them and
 * onRequest reads them, so a chosen filter also applies to later refreshes from onStart.
 */
package com.solteno.view.mainPage.adminPage.preventPage.preventFinishPage;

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

/**
 * 类描述：获取删选条件，参与删选，刷新数据
 */
public class PreventFinishFragment extends BaseFragment implements IBaseDataView {


    private View loadingView;
    private View notDataView;
    private View errorView;
    private RvPreventAdapter mAdapter;
    private RecyclerView mRecyclerView;
    private List<Integer> mStateList = new ArrayList<>();
    private ArrayList<Integer> mLevelIdList = new ArrayList<>();
    /**
     * Filter ids sent with every request; they are null until the first filter event, and
     * afterwards they hold whatever that event supplied, null included.
     */
    private Integer createPersonId, receivePersonId, approvePersonId, deviceTypeId, deviceId;

    private boolean isCreateMy, isReceiveMy, isApproveMy;
    private GetDataPresenter pGetData = new GetDataPresenter(this);

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_prevent_finish, container, false);
        mRecyclerView = view.findViewById(R.id.rv);
        // mStateList is a field that outlives the view, so clearing it first keeps a recreated
        // view from sending duplicate codes such as 1, 2, 1, 2.
        mStateList.clear();
        mStateList.add(1);
        mStateList.add(2);
        initBaseView();
        initAdapter();
        return view;
    }

    private void initBaseView() {
        EventBusUtil.register(this);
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
        // Requests on every start, not only on first display, so the list is reloaded when the
        // user returns from PreventDataActivity.
        onRequest();
    }

    /**
     * 调用接口请求数据
     */
    private void onRequest() {
        mAdapter.setEmptyView(loadingView);
        pGetData.passPreventForList(mStateList, createPersonId, receivePersonId, approvePersonId, deviceTypeId, deviceId, mLevelIdList, null);
    }


    /**
     * 接收数据请求成功时的回调
     */
    @Override
    public void vDataForResult(String jsonStr, String type) {
        // The anonymous TypeToken subclass keeps the generic type List<PreventBean> at runtime,
        // which Gson needs to build PreventBean elements instead of generic maps.
        List<PreventBean> mPreventList = new GsonBuilder().create().fromJson(jsonStr, new TypeToken<List<PreventBean>>() {
        }.getType());
        if (mPreventList.isEmpty()) {
            mAdapter.setEmptyView(notDataView);
            mAdapter.setNewInstance(null);
        } else mAdapter.setNewInstance(mPreventList);
        //点击事件
        mAdapter.setOnItemClickListener((adapter, view, i) -> {
            // The listener is set again on each result, replacing the previous one; it reads the
            // id from the adapter's current data at the tapped position and passes it as
            // "preventId".
            Intent it = new Intent();
            it.putExtra("preventId", mAdapter.getData().get(i).getId());
            it.setClass(getActivity(), PreventDataActivity.class);
            startActivity(it);
        });
    }


    /**
     * 筛选条件事件
     *
     * @param mEventBusBean msg
     */
    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceiveEvent(EventBusBean mEventBusBean) {
        int code = mEventBusBean.getCode();
        // Only code 1016 carries filter values and other codes are ignored; the map replaces every
        // id filter at once, so a missing key resets that filter to null.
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
            // Each "my" switch overrides the map's value with the uid stored under "uid", 0 if
            // none is stored. approvePersonId never comes from the map: with isApproveMy true and
            // a stored uid of 7 it becomes 7, otherwise null.
            if (isCreateMy) {
                createPersonId = (int) SpUtil.getSP("uid", 0);
            }
            if (isReceiveMy) {
                receivePersonId = (int) SpUtil.getSP("uid", 0);
            }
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
        // The error placeholder shows only while the adapter is empty, and tapping it calls
        // onRequest again with the current filters.
        mAdapter.setEmptyView(errorView);
    }

}
