/*
 * Lists DiseaseBean risk records: onStart calls onRequest, which shows the loading view and asks
 * GetDataPresenter for records with states 0 and 1. vDataForResult fills the adapter from the
 * returned JSON, or shows the no-data view when the array is empty. A failure shows a toast and
 * the error view, and tapping that view requests again. Tapping a row opens the risk detail screen
 * with that record's id and risk person id.
 */
package com.solteno.view.mainPage.workPage.diseasePage.diseaseRiskPage;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.solteno.R;
import com.solteno.adapter.RvDiseaseRiskAdapter;
import com.solteno.base.baseInterface.IBaseDataView;
import com.solteno.bean.DiseaseBean;
import com.solteno.presenter.GetDataPresenter;
import com.solteno.view.mainPage.workPage.diseasePage.DiseaseRiskDataActivity;

import java.util.ArrayList;
import java.util.List;

public class DiseaseRiskFragment extends Fragment implements IBaseDataView {

    private RecyclerView mRecyclerView;
    private RvDiseaseRiskAdapter mAdapter;

    private List<Integer> mStateList=new ArrayList<>();
    //空布局
    private View loadingView;//加载时的view
    private View errorView;//加载错误view
    private View notDataView;//无数据view

    private GetDataPresenter pGetData=new GetDataPresenter(this);

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view1 =inflater.inflate(R.layout.fragment_disease_risk, container, false);

        mRecyclerView=view1.findViewById(R.id.rv);


        // Cleared before adding, so a rebuilt view still sends exactly [0, 1].
        mStateList.clear();
        mStateList.add(0);
        mStateList.add(1);

        initBaseView();

        initAdapter();

        return view1;
    }

    /**
     * 初始化布局view
     */
    private void initBaseView(){
        //初始化布局
        loadingView=getLayoutInflater().inflate(R.layout.item_rv_loading,(ViewGroup) mRecyclerView.getParent(),false);
        // These inflated views are not attached; the adapter swaps them in as its empty view.
        notDataView=getLayoutInflater().inflate(R.layout.item_rv_nodata,(ViewGroup) mRecyclerView.getParent(),false);
        errorView=getLayoutInflater().inflate(R.layout.item_rv_error,(ViewGroup) mRecyclerView.getParent(),false);
        //Click点击事件，重新加载数据
        errorView.setOnClickListener((view)-> {
                onRequest();
        });
    }

    /**
     * 初始化Adapter
     */
    private void initAdapter(){
        LinearLayoutManager layoutManager=new LinearLayoutManager(getContext());
        mRecyclerView.setLayoutManager(layoutManager);
        mAdapter=new RvDiseaseRiskAdapter(R.layout.item_rv_disease_risk,new ArrayList<>());
        mRecyclerView.setAdapter(mAdapter);
    }

    @Override
    public void onStart() {
        // Each start, including a return from the detail screen, reloads the list.
        super.onStart();
        //请求数据
        onRequest();
    }

    public void onRequest(){
        mAdapter.setEmptyView(loadingView);
            // Sends the two-state list built in onCreateView.
            pGetData.passDiseaseRiskUserForList(mStateList);
    }

//   =========================回数=========================

    @Override
    public void vDataForResult(String json,String where) {
        GsonBuilder gsonBuilder=new GsonBuilder();
        Gson gson=gsonBuilder.create();

        List<DiseaseBean> diseaseBeans=gson.fromJson(json,new TypeToken<List<DiseaseBean>>(){}.getType());

        if (diseaseBeans.isEmpty()){
            mAdapter.setEmptyView(notDataView);
            // Null data clears earlier rows, so the no-data view shows.
            mAdapter.setNewInstance(null);
        }
        else {
            mAdapter.setNewInstance(diseaseBeans);
        }

        // Set on every reply; the position indexes the adapter's current data, so the extras come
        // from the tapped record.
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            Intent intent=new Intent();
            intent.putExtra("diseaseRiskId", mAdapter.getData().get(position).getId());
            intent.putExtra("riskPersonId", mAdapter.getData().get(position).getRiskUid());

            intent.setClass(getActivity(), DiseaseRiskDataActivity.class);
            startActivity(intent);
        });
    }

    @Override
    public void showErrorToast(String msg,String where) {
        Toast.makeText(getContext(),msg,Toast.LENGTH_SHORT).show();
        // The error view replaces the loading view; tapping it calls onRequest again.
        mAdapter.setEmptyView(errorView);
    }

    @Override
    public void showProgress(String msg) {

    }

    @Override
    public void hideProgress() {

    }
}
