/*
 * Shows the list of pending inspections. onCreateView fixes the request filter to the single state
 * 0 and builds the list. Each onStart shows a loading placeholder and asks the presenter for
 * inspections in that state. The presenter is built with this fragment as its view: vDataForResult
 * turns the JSON reply into InspectBean rows or a no-data placeholder, and showErrorToast shows a
 * tappable error placeholder that sends the request again. Tapping a row opens InspectDataActivity
 * with that row's id.
 */
package com.solteno.view.mainPage.workPage.inspectPage.inspectConductPage;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.solteno.R;
import com.solteno.adapter.RvInspectAdapter;
import com.solteno.base.baseInterface.IBaseDataView;
import com.solteno.bean.InspectBean;
import com.solteno.presenter.GetDataPresenter;
import com.solteno.tool.util.SpUtil;
import com.solteno.view.mainPage.workPage.inspectPage.InspectDataActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 点检-待进行
 */
public class InspectConductFragment extends Fragment implements IBaseDataView {


    private RecyclerView mRecyclerView;
    private RvInspectAdapter mAdapter;//适配器
    private View loadingView, notDataView, errorView;//基本布局
    /**
     * The state filter sent with each request. The field outlives the view, so onCreateView
     * rebuilds it each time.
     */
    private List<Integer> mStateList = new ArrayList<>();//状态列表
    private GetDataPresenter pGetData = new GetDataPresenter(this);//联网请求


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_inspect_conduct, container, false);
        mRecyclerView = view.findViewById(R.id.rv);
        // Cleared first so that a recreated view sends [0] and not [0, 0].
        mStateList.clear();
        mStateList.add(0);

        initBaseView();
        initAdapter();

        return view;
    }


    private void initBaseView() {
        // These views are inflated with the list's parent for layout params but are not attached.
        // The adapter shows whichever one is set as its empty view.
        loadingView = getLayoutInflater().inflate(R.layout.item_rv_loading, (ViewGroup) mRecyclerView.getParent(), false);
        notDataView = getLayoutInflater().inflate(R.layout.item_rv_nodata, (ViewGroup) mRecyclerView.getParent(), false);
        errorView = getLayoutInflater().inflate(R.layout.item_rv_error, (ViewGroup) mRecyclerView.getParent(), false);
        // Tapping the error placeholder calls onRequest, which switches back to the loading view
        // before asking again.
        errorView.setOnClickListener(view -> InspectConductFragment.this.onRequest());

    }


    private void initAdapter() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        mRecyclerView.setLayoutManager(layoutManager);
        mAdapter = new RvInspectAdapter(R.layout.item_rv_inspect, new ArrayList<>());
        mRecyclerView.setAdapter(mAdapter);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Runs on every start, so coming back from the detail screen reloads the list.
        onRequest();
    }


    public void onRequest() {
        mAdapter.setEmptyView(loadingView);
        pGetData.passInspectUserForList(mStateList);
    }


    @Override
    public void vDataForResult(String content, String requestType) {

        Gson gson = new GsonBuilder().create();
        List<InspectBean> list = gson.fromJson(content, new TypeToken<List<InspectBean>>() {
        }.getType());

        // An empty reply sets the "tipInspect" preference to false, shows the no-data view and
        // clears the rows. A non-empty reply sets the preference to true and replaces the rows.
        if (list.isEmpty()) {
            SpUtil.putSP("tipInspect", false);
            mAdapter.setEmptyView(notDataView);
            mAdapter.setNewInstance(null);
        }else {
            SpUtil.putSP("tipInspect", true);
            mAdapter.setNewInstance(list);
        }



        // The listener is set again on each reply. It reads the adapter's data at click time, so
        // the position always indexes the rows now shown.
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            Intent intent = new Intent();
            intent.putExtra("inspectId", mAdapter.getData().get(position).getId());//点检id
            intent.setClass(getActivity(), InspectDataActivity.class);
            startActivity(intent);
        });


    }

    @Override
    public void showProgress(String requestType) {

    }


    @Override
    public void hideProgress() {

    }

    @Override
    public void showErrorToast(String error, String requestType) {
        Toast.makeText(getContext(), error, Toast.LENGTH_SHORT).show();
        // On failure the error view replaces the loading view. Rows already shown are left as they
        // are.
        mAdapter.setEmptyView(errorView);
    }
}
