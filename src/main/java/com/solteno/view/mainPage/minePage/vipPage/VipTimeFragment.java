/*
 * Shows VIP expiry entries as a vertical list in the second tab of the VIP screen. onCreateView
 * locates the list, inflates the loading, no-data and error views, creates the adapter and then
 * fires the request. That sequence is required because onRequest touches both the adapter and
 * loadingView. The presenter holds this fragment as its view and answers through vDataForResult or
 * showErrorToast, which set the rows or the matching empty view.
 */
package com.solteno.view.mainPage.minePage.vipPage;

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
import com.solteno.adapter.RvVipTimeAdapter;
import com.solteno.base.baseInterface.IBaseDataView;
import com.solteno.bean.VipTimeItemBean;
import com.solteno.presenter.GetDataPresenter;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

/**
 * 到期时间界面
 */
public class VipTimeFragment extends Fragment implements IBaseDataView {

    private RecyclerView mRecyclerView;
    private RvVipTimeAdapter mAdapter;
    private View loadingView, errorView, notDataView;

    //定义参数
    private GetDataPresenter pGetData= new GetDataPresenter(this);

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_vip_time, container, false);
        mRecyclerView = view.findViewById(R.id.rv_time);

        initBaseView(); //init空布局
        initAdapter(); //init列表
        // Called only after initBaseView and initAdapter, since it sets loadingView on mAdapter.
        onRequest(); //请求数据
        return view;
    }

    /**
     * 初始化列表基础布局
     */
    private void initBaseView() {
        //加载布局
        loadingView = getLayoutInflater().inflate(R.layout.item_rv_loading, (ViewGroup) mRecyclerView.getParent(), false);
        //无数据布局
        notDataView = getLayoutInflater().inflate(R.layout.item_rv_nodata, (ViewGroup) mRecyclerView.getParent(), false);
        //错误页面布局
        errorView = getLayoutInflater().inflate(R.layout.item_rv_error, (ViewGroup) mRecyclerView.getParent(), false);
        //设置错误提示布局的点击监听事件
        errorView.setOnClickListener(v -> onRequest());
    }

    //请求数据方法
    public void onRequest() {
        // The loading view remains visible until a result or an error replaces it.
        mAdapter.setEmptyView(loadingView);
        pGetData.passVipTimeForList();
    }

    //初始化适配器和列表
    private void initAdapter() {
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getContext());
        mRecyclerView.setLayoutManager(mLayoutManager);
        mAdapter = new RvVipTimeAdapter(R.layout.item_rv_vip_time, new ArrayList<>());
        mRecyclerView.setAdapter(mAdapter);
    }


    /**
     * 处理数据===============================================
     */
    @Override
    public void vDataForResult(String jsonData, String responseCode) {
        //处理返回的Json数据
        Gson gson = new GsonBuilder().create();
        Type type = new TypeToken<List<VipTimeItemBean>>() {
        }.getType();
        List<VipTimeItemBean> mList = gson.fromJson(jsonData, type);

        // No entries shows the no-data view and drops any rows from a previous load.
        if (mList.size() == 0) {
            mAdapter.setEmptyView(notDataView);
            mAdapter.setNewInstance(null);
        } else {
            // A non-empty list becomes the adapter's data in one step, replacing the empty view.
            mAdapter.setNewInstance(mList);
        }
    }

    /**
     * Intentionally blank; progress is shown by loadingView in onRequest rather than by a dialog.
     */
    @Override
    public void showProgress(String msg) {

    }

    @Override
    public void hideProgress() {

    }

    //通用错误处理信息
    @Override
    public void showErrorToast(String msg, String responseCode) {
        Toast.makeText(getContext(), msg, Toast.LENGTH_SHORT).show();
        // The error view's click listener calls onRequest, so tapping it retries the load.
        mAdapter.setEmptyView(errorView);
    }
}
