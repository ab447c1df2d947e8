/*
 * Shows the list of completed inspections. The flow matches the pending list: onCreateView fixes
 * the request filter to the single state 1, and each onStart shows a loading placeholder and asks
 * the presenter again. vDataForResult turns the JSON reply into InspectBean rows or shows a
 * no-data placeholder, and it never writes any preference. showErrorToast shows a tappable error
 * placeholder that repeats the request. Tapping a row opens InspectDataActivity with that row's id
 * under "inspectId".
 */
package com.solteno.view.mainPage.workPage.inspectPage.inspectFinishPage;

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
import com.solteno.view.mainPage.workPage.inspectPage.InspectDataActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 点检-已完成
 */
public class InspectFinishFragment extends Fragment implements IBaseDataView {

    private RecyclerView mRecyclerView;
    private RvInspectAdapter mAdapter;//适配器
    private View loadingView, notDataView, errorView;//基本布局
    /**
     * The state filter for this tab, holding only 1 after onCreateView. The field lives as long as
     * the fragment, so it is rebuilt with the view.
     */
    private List<Integer> mStateList = new ArrayList<>();//状态列表
    private GetDataPresenter pGetData = new GetDataPresenter(this);//联网请求


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_inspect_finish, container, false);
        mRecyclerView = view.findViewById(R.id.rv);
        // Cleared before adding so that a second onCreateView still sends [1].
        mStateList.clear();
        mStateList.add(1);

        initBaseView();
        initAdapter();

        return view;
    }


    private void initBaseView() {
        // These placeholders are inflated against the list's parent but not attached. setEmptyView
        // decides which one shows while the adapter has no rows.
        loadingView = getLayoutInflater().inflate(R.layout.item_rv_loading, (ViewGroup) mRecyclerView.getParent(), false);
        notDataView = getLayoutInflater().inflate(R.layout.item_rv_nodata, (ViewGroup) mRecyclerView.getParent(), false);
        errorView = getLayoutInflater().inflate(R.layout.item_rv_error, (ViewGroup) mRecyclerView.getParent(), false);
        // A tap on the error view goes through onRequest, so the loading view comes back while the
        // request repeats.
        errorView.setOnClickListener(view -> InspectFinishFragment.this.onRequest());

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
        // Because the request runs on every start, the list refreshes after returning from a
        // detail screen.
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

        // An empty reply shows the no-data view and clears the rows. Any other reply replaces the
        // rows with the parsed list.
        if (list.size() == 0) {
            mAdapter.setEmptyView(notDataView);
            mAdapter.setNewInstance(null);
        }else {
            mAdapter.setNewInstance(list);
        }



        // The listener is set again with each reply. It reads the adapter's current data when
        // tapped, so the position matches the rows on screen.
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            Intent intent = new Intent();
            intent.putExtra("inspectId", mAdapter.getData().get(position).getId());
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
        // After the toast, the error view takes the place of the loading view.
        mAdapter.setEmptyView(errorView);
    }
}
