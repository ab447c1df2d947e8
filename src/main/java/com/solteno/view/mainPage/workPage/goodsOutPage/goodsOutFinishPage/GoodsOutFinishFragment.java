/*
 * Shows outbound goods records in finished states and opens a record's detail screen on tap. It
 * asks GetDataPresenter for records with state filter [1, 2] and record type filter [0, 3, 4], and
 * the presenter replies through the IBaseDataView callbacks with a JSON array to vDataForResult or
 * a message to showErrorToast. The flow matches GoodsOutConductFragment except for these filters
 * and the absence of any tipGoodsOut write. Each onStart reloads, and the list's empty view
 * switches between loading, no-data and error placeholders.
 */
package com.solteno.view.mainPage.workPage.goodsOutPage.goodsOutFinishPage;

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
import com.solteno.view.mainPage.workPage.goodsOutPage.GoodsOutDataActivity;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

/**
 * 出库日志--完成状态
 */

public class GoodsOutFinishFragment extends Fragment implements IBaseDataView {
    private View loadingView;
    private View errorView;

    private RecyclerView mRecyclerView;
    private RvGoodsOutAdapter mAdapter;
    private View notDataView;

    private GetDataPresenter pGetData;
    private List<Integer> mStateList =  new ArrayList<>();
    private List<Integer> mLogTypeList =  new ArrayList<>();

    /**
     * The presenter is built here with this fragment as its view, so it is ready before onStart
     * sends the first request.
     */
    public GoodsOutFinishFragment() {
        // Required empty public constructor
        pGetData = new GetDataPresenter(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_goods_out_finish, container, false);
        mRecyclerView = view.findViewById(R.id.rv);

        // 执行状态
        mStateList.clear();
        // Clearing first keeps the filters at [1, 2] and [0, 3, 4] even if onCreateView runs again
        // on the same instance; without it they would gain duplicates each time.
        mStateList.add(1);
        mStateList.add(2);

        // 单据类型
        mLogTypeList.clear();
        mLogTypeList.add(0);
        mLogTypeList.add(3);
        mLogTypeList.add(4);

        initBaseView();
        initAdapter();
        return view;
    }

    /**
     * Inflates the loading, no-data and error placeholders against the RecyclerView's parent
     * without attaching them; the error one retries the request when tapped.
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
        // Reloading on every start refreshes the list after the user comes back from
        // GoodsOutDataActivity.
        onRequest();
    }

    public void onRequest() {
        // The loading placeholder shows until the presenter answers through vDataForResult or
        // showErrorToast.
        mAdapter.setEmptyView(loadingView);
        pGetData.passGoodsOutUserForList(mStateList, mLogTypeList);
    }

    @Override
    public void showProgress(String message) {

    }

    @Override
    public void vDataForResult(String jsonStr, String type) {
        Gson gson = new GsonBuilder().create();
        // The TypeToken keeps the List<GoodsBean> element type for Gson, which a raw List class
        // would lose.
        Type listType = new TypeToken<List<GoodsBean>>() {
        }.getType();
        List<GoodsBean> list = gson.fromJson(jsonStr, listType);     //string 转化为List

        // An empty array shows the no-data placeholder; unlike the in-progress list, this result
        // writes no notification flag.
        if (list.isEmpty()) {
            //没有数据，显示空白页面
            mAdapter.setEmptyView(notDataView);
            mAdapter.setNewInstance(null);
        } else {
            mAdapter.setNewInstance(list);
        }
        // Set again on each result; a tap reads the row at that position from the adapter's
        // current data and opens its detail screen with the record id and spare part id.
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
        // Shows the message, then swaps in the error placeholder, whose tap calls onRequest to try
        // again.
        Toast.makeText(getContext(), s, Toast.LENGTH_SHORT).show();
        mAdapter.setEmptyView(errorView);
    }

    @Override
    public void hideProgress() {

    }
}
