/*
 * Shows outbound goods records that are still in progress and opens a record's detail screen on
 * tap. The fragment asks GetDataPresenter for records with state filter [0] and record type filter
 * [0], and the presenter answers through the IBaseDataView callbacks: vDataForResult with a JSON
 * array, or showErrorToast on failure. Each onStart reloads, so the list refreshes whenever the
 * fragment becomes visible again. The list's empty view switches between loading, no-data and
 * error placeholders to show how the request went.
 */
package com.solteno.view.mainPage.workPage.goodsOutPage.goodsOutConductPage;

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
import com.solteno.adapter.RvGoodsOutAdapter;
import com.solteno.base.baseInterface.IBaseDataView;
import com.solteno.bean.GoodsBean;
import com.solteno.presenter.GetDataPresenter;
import com.solteno.tool.util.SpUtil;
import com.solteno.view.mainPage.workPage.goodsOutPage.GoodsOutDataActivity;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

/**
 * 出库日志--执行中状态
 */

public class GoodsOutConductFragment extends Fragment implements IBaseDataView {
    private View loadingView;
    private View errorView;

    private RecyclerView mRecyclerView;
    private RvGoodsOutAdapter mAdapter;
    private View notDataView;

    private GetDataPresenter pGetData;
    private List<Integer> mStateList =  new ArrayList<>();
    private List<Integer> mLogTypeList =  new ArrayList<>();

    /**
     * The presenter is built here with this fragment as its view, so it exists before onStart
     * triggers the first request.
     */
    public GoodsOutConductFragment() {
        // Required empty public constructor
        pGetData = new GetDataPresenter(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_goods_out_conduct, container, false);
        mRecyclerView = view.findViewById(R.id.rv);

        // 执行状态
        mStateList.clear();
        // Both lists are cleared before filling because they are fields that outlive the view; if
        // onCreateView runs again on this instance the filter stays [0] instead of growing to [0,
        // 0].
        mStateList.add(0);

        // 单据类型
        mLogTypeList.clear();
        mLogTypeList.add(0);

        initBaseView();
        initAdapter();
        return view;
    }

    /**
     * Builds the three placeholders the adapter swaps in as its empty view. Each is inflated
     * against the RecyclerView's parent for layout params but not attached, and tapping the error
     * placeholder calls onRequest again as a retry.
     */
    private void initBaseView() {
        //加载时显示的View
        loadingView = getLayoutInflater().inflate(R.layout.item_rv_loading, (ViewGroup) mRecyclerView.getParent(), false);
        //没有数据时的View
        notDataView = getLayoutInflater().inflate(R.layout.item_rv_nodata, (ViewGroup) mRecyclerView.getParent(), false);
        //出错时显示的View
        errorView = getLayoutInflater().inflate(R.layout.item_rv_error, (ViewGroup) mRecyclerView.getParent(), false);
        errorView.setOnClickListener(view -> onRequest());
    }


    private void initAdapter() {
        LinearLayoutManager layout = new LinearLayoutManager(getContext());
        mRecyclerView.setLayoutManager(layout);
        mAdapter = new RvGoodsOutAdapter(R.layout.item_rv_goods_out, new ArrayList<>());
        mRecyclerView.setAdapter(mAdapter);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Reloading here rather than in onCreateView means returning from GoodsOutDataActivity
        // shows fresh data.
        onRequest();
    }

    public void onRequest() {
        // The loading placeholder stays until the presenter calls back, when vDataForResult or
        // showErrorToast replaces it.
        mAdapter.setEmptyView(loadingView);
        pGetData.passGoodsOutUserForList(mStateList, mLogTypeList);
    }

    @Override
    public void showProgress(String message) {

    }

    @Override
    public void vDataForResult(String jsonStr, String type) {
        Gson gson = new GsonBuilder().create();
        // The TypeToken keeps the generic element type that a plain List.class would lose, so Gson
        // builds GoodsBean objects.
        Type listType = new TypeToken<List<GoodsBean>>() {
        }.getType();
        List<GoodsBean> list = gson.fromJson(jsonStr, listType);     //string 转化为List

        // The tipGoodsOut preference records whether any in-progress record exists: false for an
        // empty result, true otherwise.
        if (list.isEmpty()) {
            // 存储通知中是否显示出库日志的消息的tag
            SpUtil.putSP("tipGoodsOut", false);

            //没有数据，显示空白页面
            mAdapter.setEmptyView(notDataView);
            mAdapter.setNewInstance(null);
        } else {
            // 存储通知中是否显示出库日志的消息的tag
            SpUtil.putSP("tipGoodsOut", true);

            mAdapter.setNewInstance(list);
        }
        // The listener is set again on every result; it reads the clicked row from the adapter's
        // current data and passes its id and spare part id to the detail screen.
        mAdapter.setOnItemClickListener((adapter, view, i) -> {
            Intent intent = new Intent();
            intent.putExtra("goodsOutId", mAdapter.getData().get(i).getId());
            intent.putExtra("goodsId", mAdapter.getData().get(i).getSparePartId());
            intent.setClass(getActivity(), GoodsOutDataActivity.class);
            startActivity(intent);
        });
    }

    @Override
    public void showErrorToast(String s, String type) {
        // After the toast, the error placeholder replaces the loading one; tapping it retries
        // through onRequest.
        Toast.makeText(getContext(), s, Toast.LENGTH_SHORT).show();
        mAdapter.setEmptyView(errorView);
    }

    @Override
    public void hideProgress() {

    }
}
