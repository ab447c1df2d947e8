/*
 * Lists the quality-wall records whose status is 0, 1 or 2 and opens a record's detail screen when
 * it is tapped. The list is requested through GetDataPresenter every time the fragment starts. The
 * JSON reply is parsed with Gson into the adapter. While a request runs the adapter shows a
 * loading view; an empty reply gets a no-data view and a failure gets an error view, which reloads
 * when tapped.
 */
package com.solteno.view.mainPage.adminPage.qualityWallPage.qualityWallUnApprovePage;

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

public class QualityWallUnApproveFragment extends Fragment implements IBaseDataView {

    private RecyclerView mRecyclerView;

    private View loadingView;
    private View notDataView;
    private View errorView;

    private RvQualityWallAdapter mAdapter;

    /*用于请求传参，指明要返回的数据状态*/
    private List<Integer> mStatusList = new ArrayList<>();

    private GetDataPresenter pGetData = new GetDataPresenter(this);

    //获取布局
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_quality_wall_un_approve, container, false);
        //引用控件
        mRecyclerView = root.findViewById(R.id.rv);
        //待审批
        mStatusList.clear();
        mStatusList.add(0);
        mStatusList.add(1);
        mStatusList.add(2);
        //初始化
        initBaseView();
        initAdapter();
        return root;
    }

    /*初始化Adapter控件*/
    private void initBaseView() {
        // The placeholder views are inflated against the RecyclerView's parent for layout params
        // only (attach is false). The adapter takes ownership of them when one is set as its empty
        // view.
        loadingView = getLayoutInflater().inflate(R.layout.item_rv_loading, (ViewGroup) mRecyclerView.getParent(), false);
        notDataView = getLayoutInflater().inflate(R.layout.item_rv_nodata, (ViewGroup) mRecyclerView.getParent(), false);
        errorView = getLayoutInflater().inflate(R.layout.item_rv_error, (ViewGroup) mRecyclerView.getParent(), false);
        errorView.setOnClickListener(view -> onRequest());
    }

    /*初始化适配器*/
    private void initAdapter() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        mRecyclerView.setLayoutManager(layoutManager);
        // The adapter starts with an empty list, and vDataForResult swaps in the data later.
        mAdapter = new RvQualityWallAdapter(R.layout.item_rv_quality_wall, new ArrayList<>());
        mRecyclerView.setAdapter(mAdapter);
    }

    @Override
    public void onStart() {
        super.onStart();
        //请求刷新
        onRequest();
    }

    /*页面刷新*/
    private void onRequest() {
        // The loading view shows only while the adapter has no items; each reply replaces it with
        // data or the no-data view.
        mAdapter.setEmptyView(loadingView);
        pGetData.passQualityWallUserForList(mStatusList);
    }

    /*请求列表返回*/
    @Override
    public void vDataForResult(String jsonStr, String type) {
        String jsonData = jsonStr;
        Gson gson = new GsonBuilder().create();
        // The reply is expected to be a JSON array of QualityWallBean; the TypeToken keeps the
        // generic element type for Gson.
        List<QualityWallBean> list = gson.fromJson(jsonData, new TypeToken<List<QualityWallBean>>() {
        }.getType());
        if (list.size() == 0) {
            mAdapter.setEmptyView(notDataView);
            // Passing null clears any rows left from an earlier request, so the no-data view can
            // show.
            mAdapter.setNewInstance(null);
        } else {
            mAdapter.setNewInstance(list);
        }
        // The listener is set again on every reply; each call replaces the previous one.
        mAdapter.setOnItemClickListener((adapter, view, i) -> {
            Intent intent;
            // Stores a "tipAdminOperate" true flag in shared preferences before opening the detail
            // screen.
            SpUtil.putSP("tipAdminOperate", true);
            intent = new Intent();
            // The id is read from the adapter's current data at the clicked position, so it
            // matches the row as shown.
            intent.putExtra("qualityWallId", mAdapter.getData().get(i).getId());
            intent.setClass(getActivity(), QualityWallDataActivity.class);
            startActivity(intent);
        });
    }

    /*错误方法*/
    @Override
    public void showErrorToast(String error_msg, String errorType) {
        Toast.makeText(getActivity(), error_msg, Toast.LENGTH_SHORT).show();
        // The error view shows only while the list is empty. Tapping it calls onRequest, which
        // puts the loading view back.
        mAdapter.setEmptyView(errorView);
    }

    /*加载中*/
    @Override
    public void showProgress(String text) {
    }

    @Override
    public void hideProgress() {
    }

}
