/*
 * Lists the 4M items in the states held by mStateList and opens FourMDataActivity for the tapped
 * item. Each onStart sends a new request through GetDataPresenter and shows a loading view. The
 * JSON reply in vDataForResult either fills the list or shows a no-data view. A failure shows an
 * error view that retries on tap, and each successful reply also stores a "tipFourM" flag telling
 * whether any items came back.
 */
package com.solteno.view.mainPage.workPage.fourMPage.fourMConductPage;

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
import com.solteno.adapter.RvFourMAdapter;
import com.solteno.base.baseInterface.IBaseDataView;
import com.solteno.bean.FourMBean;
import com.solteno.presenter.GetDataPresenter;
import com.solteno.tool.util.SpUtil;
import com.solteno.view.mainPage.workPage.fourMPage.FourMDataActivity;

import java.util.ArrayList;
import java.util.List;

public class FourMConductFragment extends Fragment implements IBaseDataView {
    /**
     * State codes sent with every list request. They are filled in onCreateView, before the first
     * request in onStart.
     */
    private List<Integer> mStateList = new ArrayList<>();
    private View loadingView, notDataView, errorView;//加载数据，无数据、失败时的view

    private RecyclerView mRecyclerView;
    private RvFourMAdapter mAdapter;

    //Presenter层初始化
    private GetDataPresenter pGetData = new GetDataPresenter(this);

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_four_mconduct, container, false);
        mRecyclerView = root.findViewById(R.id.rv);

        // Cleared first so that a recreated view does not append the codes a second time; the list
        // sent is 0 to 5 and then 7.
        mStateList.clear();
        mStateList.add(0);
        mStateList.add(1);
        mStateList.add(2);
        mStateList.add(3);
        mStateList.add(4);
        mStateList.add(5);
        mStateList.add(7);
        initBaseView();
        initAdapter();

        return root;
    }

    private void initBaseView() {
        // Each view is inflated against the RecyclerView's parent without attaching it, so it can
        // be set as the adapter's empty view later.
        loadingView = getLayoutInflater().inflate(R.layout.item_rv_loading, (ViewGroup) mRecyclerView.getParent(), false);
        notDataView = getLayoutInflater().inflate(R.layout.item_rv_nodata, (ViewGroup) mRecyclerView.getParent(), false);
        errorView = getLayoutInflater().inflate(R.layout.item_rv_error, (ViewGroup) mRecyclerView.getParent(), false);
        errorView.setOnClickListener(view -> onRequest());
    }

    private void initAdapter(){
        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        mRecyclerView.setLayoutManager(manager);
        mAdapter=new RvFourMAdapter(R.layout.item_rv_four_m,new ArrayList<>());
        mRecyclerView.setAdapter(mAdapter);
    }

    @Override
    public void onStart() {
        super.onStart();
        // This runs on every onStart, so returning from the detail screen reloads the list.
        onRequest();
    }

    public void onRequest() {
        mAdapter.setEmptyView(loadingView);
        pGetData.passFourMUserForList(mStateList);
    }

    //数据加载
    @Override
    public void vDataForResult(String data, String type) {
        Gson gson = new GsonBuilder().create();
        List<FourMBean> datas = gson.fromJson(data, new TypeToken<List<FourMBean>>() {}.getType());
        // An empty array stores tipFourM as false and shows the no-data view; one or more items
        // store true and replace the list.
        if (datas.isEmpty()) {  // 没有数据
            SpUtil.putSP("tipFourM", false);
            mAdapter.setEmptyView(notDataView);
            mAdapter.setNewInstance(null);
        } else {
            SpUtil.putSP("tipFourM", true);
            mAdapter.setNewInstance(datas);
        }

        // The id is read from the adapter's current data at tap time, so it matches the row shown
        // even after later reloads.
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            Intent intent = new Intent();
            intent.putExtra("fourMId", mAdapter.getData().get(position).getId());
            intent.setClass(getActivity(), FourMDataActivity.class);
            startActivity(intent);
        });
    }

    @Override
    public void showErrorToast(String msg,String type) {
        Toast.makeText(getContext(), msg, Toast.LENGTH_SHORT).show();
        // errorView's click listener from initBaseView calls onRequest again, so tapping it
        // retries the load.
        mAdapter.setEmptyView(errorView);
    }

    @Override
    public void showProgress(String msg) {

    }

    @Override
    public void hideProgress() {

    }
}
