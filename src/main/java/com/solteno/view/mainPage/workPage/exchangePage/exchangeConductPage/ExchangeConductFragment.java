/*
 * Shows the exchange records whose states are 0 or 1 in a list, and reloads them each time the
 * fragment starts. onCreateView fills the state list, builds the loading, no-data and error views
 * and attaches an empty adapter. onStart then calls onRequest, which shows the loading view and
 * hands the state list to the presenter. The reply comes back through the IBaseDataView callbacks:
 * vDataForResult parses the JSON and shows either the items or the no-data view, while
 * showErrorToast switches to the error view, whose click repeats the request.
 */
package com.solteno.view.mainPage.workPage.exchangePage.exchangeConductPage;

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
import com.solteno.adapter.RvExchangeAdapter;
import com.solteno.base.baseInterface.IBaseDataView;
import com.solteno.bean.ExchangeBean;
import com.solteno.presenter.GetDataPresenter;
import com.solteno.tool.util.SpUtil;
import com.solteno.view.mainPage.workPage.exchangePage.ExchangeDataActivity;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class ExchangeConductFragment extends Fragment implements IBaseDataView {
    //请求体，状态为0和1
    private List<Integer> mStateList = new ArrayList<>();
    //请求数据操作类
    private GetDataPresenter pGetData = new GetDataPresenter(this);
    //适配器
    private RvExchangeAdapter mAdapter;
    //基本视图
    private RecyclerView mRecyclerView;
    //异常、无数据、加载中的状态界面
    private View errorView, notDataView, loadingView;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_exchange_conduct, container, false);
        mRecyclerView = view.findViewById(R.id.rv);
        // The field lives as long as the fragment, but onCreateView can run again when the view is
        // recreated, so clearing first keeps the list at exactly [0, 1] instead of growing.
        mStateList.clear();
        mStateList.add(0);
        mStateList.add(1);
        // Must run after mRecyclerView is found, because the status views are inflated against its
        // parent.
        initBaseView();//初始化视图
        initAdapter();
        return view;
    }

    //初始化视图
    private void initBaseView() {
        // The parent supplies layout params but attachToRoot is false, so these views stay
        // detached until the adapter shows one as its empty view.
        loadingView = getLayoutInflater().inflate(R.layout.item_rv_loading, (ViewGroup) mRecyclerView.getParent(), false);
        notDataView = getLayoutInflater().inflate(R.layout.item_rv_nodata, (ViewGroup) mRecyclerView.getParent(), false);
        errorView = getLayoutInflater().inflate(R.layout.item_rv_error, (ViewGroup) mRecyclerView.getParent(), false);
        //异常后的点击重试
        errorView.setOnClickListener(view -> {
            onRequest();
        });
    }

    //初始化适配器
    private void initAdapter() {
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getContext());
        mRecyclerView.setLayoutManager(mLayoutManager);
        mAdapter = new RvExchangeAdapter(R.layout.item_rv_exchange, new ArrayList<>());
        mRecyclerView.setAdapter(mAdapter);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Runs on every start, so coming back from ExchangeDataActivity reloads the list.
        onRequest();//请求数据
    }

    //请求数据
    public void onRequest() {
        //设置显示的视图,请求需要的参数为状态数组
        mAdapter.setEmptyView(loadingView);
        pGetData.passExchangeUserForList(mStateList);
    }

    @Override
    public void vDataForResult(String data, String type) {
        final Type jsonType = new TypeToken<List<ExchangeBean>>() {
        }.getType();
        Gson gson = new GsonBuilder().create();
        // The anonymous TypeToken subclass keeps the generic element type, so Gson builds
        // ExchangeBean objects rather than generic maps.
        List<ExchangeBean> nData = gson.fromJson(data, jsonType);
        //对数据进行处理，如果不为空，为主界面添加小红点
        if (nData.isEmpty()) {
            // The flag is written on every result, so the latest load decides it: an empty result
            // clears it and any item sets it.
            SpUtil.putSP("tipExchange", false);
            mAdapter.setEmptyView(notDataView);
            // Clearing the rows lets the no-data view set just above appear in place of the list.
            mAdapter.setNewInstance(null);
        } else {
            SpUtil.putSP("tipExchange", true);
            mAdapter.setNewInstance(nData);
        }
        // The listener is set again on each result and reads the row at click time from
        // mAdapter.getData(), so it always follows the current list; tapping the second row sends
        // the id of getData().get(1).
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            Intent intent = new Intent();
            intent.putExtra("exchangeId", mAdapter.getData().get(position).getId());
            intent.setClass(getActivity(), ExchangeDataActivity.class);
            startActivity(intent);
        });
    }

    @Override
    public void showErrorToast(String msg, String type) {
        Toast.makeText(getContext(), msg, Toast.LENGTH_SHORT).show();
        // Makes the retry view the adapter's empty view, so a click on it calls onRequest again.
        mAdapter.setEmptyView(errorView);
    }

    /**
     * Left empty because loading feedback comes from loadingView, which onRequest sets.
     */
    @Override
    public void showProgress(String msg) {

    }

    @Override
    public void hideProgress() {

    }
}
