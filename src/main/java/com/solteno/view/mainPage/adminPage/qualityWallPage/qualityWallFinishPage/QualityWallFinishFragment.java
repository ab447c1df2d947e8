/*
 * Shows a list of quality-wall records filtered to status 8 and reloads it every time the fragment
 * starts. onRequest puts the loading placeholder in the adapter and asks GetDataPresenter for the
 * list. The presenter is built with this fragment as its IBaseDataView. vDataForResult turns the
 * JSON reply into QualityWallBean rows or the no-data placeholder, and showErrorToast swaps in an
 * error view that retries when tapped. Tapping a row stores a preference flag and opens
 * QualityWallDataActivity with that row's id.
 */
package com.solteno.view.mainPage.adminPage.qualityWallPage.qualityWallFinishPage;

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
import com.solteno.adapter.RvQualityWallAdapter;
import com.solteno.base.baseInterface.IBaseDataView;
import com.solteno.bean.QualityWallBean;
import com.solteno.presenter.GetDataPresenter;
import com.solteno.tool.util.SpUtil;
import com.solteno.view.mainPage.adminPage.qualityWallPage.QualityWallDataActivity;

import java.util.ArrayList;
import java.util.List;

public class QualityWallFinishFragment extends Fragment implements IBaseDataView {

    private RecyclerView mRecyclerView;

    private RvQualityWallAdapter mAdapter;

    //加载中布局
    private View loadingView;
    //加载错误布局
    private View errorView;
    //无数据布局
    private View notDataView;

    private GetDataPresenter pGetData = new GetDataPresenter(this);

    /**
     * Status filter sent with every request; filled in onCreateView.
     */
    private List<Integer> mStatusList = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_quality_wall_finish, container, false);

        mRecyclerView = (RecyclerView) view.findViewById(R.id.rv);

        //添加状态信息
        mStatusList.clear();
        // The list is cleared before this add because onCreateView runs again whenever the view is
        // recreated while this fragment object, and this list with it, survives; without the
        // clear, status 8 would be sent twice.
        mStatusList.add(8);

        initBaseView();

        initAdapter();

        return view;
    }

    private void initBaseView() {

        // The three placeholder views are inflated against the RecyclerView's parent for layout
        // params but not attached; the adapter shows whichever one is set as its empty view.
        loadingView = getLayoutInflater().inflate(R.layout.item_rv_loading, (ViewGroup) mRecyclerView.getParent(), false);

        notDataView = getLayoutInflater().inflate(R.layout.item_rv_nodata, (ViewGroup) mRecyclerView.getParent(), false);

        errorView = getLayoutInflater().inflate(R.layout.item_rv_error, (ViewGroup) mRecyclerView.getParent(), false);

        errorView.setOnClickListener((view) -> {
            onRequest();
        });
    }

    private void initAdapter() {

        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getActivity());

        mRecyclerView.setLayoutManager(mLayoutManager);

        mAdapter = new RvQualityWallAdapter(R.layout.item_rv_quality_wall, new ArrayList<>());

        mRecyclerView.setAdapter(mAdapter);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Requesting in onStart rather than onCreateView refreshes the list each time the fragment
        // is started again, for example when it comes back from the detail screen.
        onRequest();
    }

    private void onRequest() {
        // The loading view goes in first; vDataForResult or showErrorToast replaces it later.
        mAdapter.setEmptyView(loadingView);
        pGetData.passQualityWallUserForList(mStatusList);
    }

    @Override
    public void hideProgress() {
    }

    @Override
    public void showProgress(String msg) {
    }

    @Override
    public void vDataForResult(String data, String type) {
        // The reply is parsed as a JSON array of QualityWallBean; the type argument is not used
        // here.
        Gson mGson = new GsonBuilder().create();
        //解析gson(使用TypeToken获取列表对象内容）
        List<QualityWallBean> mList = mGson.fromJson(data, new TypeToken<List<QualityWallBean>>() {
        }.getType());

        //判断数据大小确定显示布局或刷新列表信息
        if (mList.size() == 0) {
            // With no rows, the no-data view is set before the list is emptied, so it takes the
            // loading view's place.
            mAdapter.setEmptyView(notDataView);
            mAdapter.setNewInstance(null);
        } else {
            mAdapter.setNewInstance(mList);
        }


        // The listener is set again after each load, replacing the previous one; position indexes
        // the adapter's current data, so the id matches the tapped row.
        mAdapter.setOnItemClickListener((adapter, view, position) -> {

            //判断管理员操作提示是否显示设置
            SpUtil.putSP("tipAdminOperate", true);

            // The flag has just been stored as true; QualityWallRecordActivity stores false under
            // the same key before opening the same screen.
            Intent intent = new Intent();
            intent.putExtra("qualityWallId", mAdapter.getData().get(position).getId());
            intent.setClass(getActivity(), QualityWallDataActivity.class);
            startActivity(intent);

        });
    }

    @Override
    public void showErrorToast(String msg, String type) {
        Toast.makeText(getActivity(), msg, Toast.LENGTH_SHORT).show();
        mAdapter.setEmptyView(errorView);
    }
}
