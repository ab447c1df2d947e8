/*
 * Loads PreventBean records whose state code is 0 into a RecyclerView, filtered by criteria posted
 * over EventBus. onCreateView fixes the single state code and builds the adapter with loading,
 * no-data and error placeholders. Each request starts from onRequest, called from onStart, from
 * code-1016 events and from a tap on the error view. The presenter delivers parsed JSON to
 * vDataForResult or a message to showErrorToast.
 */
package com.solteno.view.mainPage.adminPage.preventPage.prevnetConductPage;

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

public class PreventConductFragment extends BaseFragment implements IBaseDataView {
    private View loadingView, notDataView, errorView;
    private RvPreventAdapter mAdapter;
    private RecyclerView mRecyclerView;
    private List<Integer> mStateList = new ArrayList<>();
    private ArrayList<Integer> mLevelIdList = new ArrayList<>();
    /**
     * Filter ids shared between onReceiveEvent, which writes them, and onRequest, which sends
     * them; null means the filter was not supplied.
     */
    private Integer createPersonId, receivePersonId, approvePersonId, deviceTypeId, deviceId;

    private boolean isCreateMy, isReceiveMy, isApproveMy;
    private GetDataPresenter pGetData = new GetDataPresenter(this);

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_prevent_conduct, container, false);
        mRecyclerView = view.findViewById(R.id.rv);
        // The state list is a field reused across view recreation, so it is cleared before adding
        // the single code 0.
        mStateList.clear();
        mStateList.add(0);
        initBaseView();
        initAdapter();
        return view;
    }

    private void initBaseView() {
        EventBusUtil.register(this);
        loadingView = getLayoutInflater().inflate(R.layout.item_rv_loading, (ViewGroup) mRecyclerView.getParent(), false);
        notDataView = getLayoutInflater().inflate(R.layout.item_rv_nodata, (ViewGroup) mRecyclerView.getParent(), false);
        errorView = getLayoutInflater().inflate(R.layout.item_rv_error, (ViewGroup) mRecyclerView.getParent(), false);
        // A tap on the error view repeats the request with the current filters.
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
        // Reloads on each start, so changes made in PreventDataActivity show up when the user
        // comes back.
        onRequest();
    }

    private void onRequest() {
        mAdapter.setEmptyView(loadingView);
        pGetData.passPreventForList(mStateList, createPersonId, receivePersonId, approvePersonId, deviceTypeId, deviceId, mLevelIdList,null);
    }

    @Override
    public void vDataForResult(String jsonStr, String type) {
        // TypeToken keeps the List<PreventBean> element type at runtime so Gson builds PreventBean
        // objects.
        List<PreventBean> mPreventList = new GsonBuilder().create().fromJson(jsonStr, new TypeToken<List<PreventBean>>() {
        }.getType());
        if (mPreventList.isEmpty()) {
            mAdapter.setEmptyView(notDataView);
            mAdapter.setNewInstance(null);
        } else mAdapter.setNewInstance(mPreventList);
        //点击事件
        mAdapter.setOnItemClickListener((adapter, view, i) -> {
            Intent it = new Intent();
            it.putExtra("preventId", mAdapter.getData().get(i).getId());
            it.setClass(getActivity(), PreventDataActivity.class);
            startActivity(it);
        });
    }


    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceiveEvent(EventBusBean mEventBusBean) {
        int code = mEventBusBean.getCode();
        // Any code other than 1016 is ignored; the map replaces all id filters at once, so a key
        // absent from it resets that filter to null.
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
            // The "my" switches override the map with the stored uid, 0 if absent. approvePersonId
            // is the stored uid when isApproveMy is true and null otherwise.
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
            // Re-queries at once with the new filters.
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
        // The error view appears only while the adapter has no items; tapping it calls onRequest.
        mAdapter.setEmptyView(errorView);
    }

}
