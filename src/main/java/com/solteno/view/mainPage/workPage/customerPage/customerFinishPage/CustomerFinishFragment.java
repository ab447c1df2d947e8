/*
 * Shows the list of customers in state 1. It fetches them through GetDataPresenter and renders
 * them with RvCustomerAdapter, using the adapter's empty view to show loading, no data or an
 * error. onStart and every EventBus event with code 1030 go through onRequest, which shows the
 * loading view and asks the presenter for the list using mStateList and isIdentity. The presenter
 * replies through vDataForResult or showErrorToast. The fragment listens on EventBus only while
 * its view exists, and a tap on a row opens the customer details screen with that customer's id.
 */
package com.solteno.view.mainPage.workPage.customerPage.customerFinishPage;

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
import com.solteno.adapter.RvCustomerAdapter;
import com.solteno.base.baseInterface.IBaseDataView;
import com.solteno.bean.CustomerBean;
import com.solteno.bean.EventBusBean;
import com.solteno.presenter.GetDataPresenter;
import com.solteno.tool.util.EventBusUtil;
import com.solteno.view.mainPage.workPage.customerPage.CustomerDataActivity;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * @description:客户已结束的状态
 */
public class CustomerFinishFragment extends Fragment implements IBaseDataView {

    /**
     * Holds the single state value this page requests; onCreateView resets it each time the view
     * is built.
     */
    private List<Integer> mStateList = new ArrayList<>();
    private RecyclerView mRecyclerView;
    private RvCustomerAdapter mAdapter;
    private GetDataPresenter pGetData;
    private View notDataView;//空页面
    private View loadingView;//加载中
    private View errorView;//错误
    /**
     * Updated only by the 1030 event; as a field it keeps the last chosen type across view
     * recreation.
     */
    private Integer isIdentity = 0;//客户类型 0：外部版 1：内部版

    {
        // Built in an instance initializer so it exists before onCreateView; the presenter calls
        // back into this fragment.
        pGetData = new GetDataPresenter(this);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_customer_finish, container, false);
        mRecyclerView = root.findViewById(R.id.rv);
        // Clearing before adding keeps the request at [1] however many times the view is
        // recreated, instead of growing to [1, 1].
        mStateList.clear();
        mStateList.add(1);

        // Order matters: mRecyclerView must be set before initBaseView inflates against its
        // parent, and both steps must finish before onStart triggers the first request.
        initBaseView();
        initAdapter();

        return root;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        EventBusUtil.register(this);  //注册EventBus
    }

    @Override
    public void onDestroyView() {
        EventBusUtil.unregister(this);
        super.onDestroyView();
    }

    /**
     * 初始化基础View
     */
    private void initBaseView() {
        loadingView = getLayoutInflater().inflate(R.layout.item_rv_loading, (ViewGroup) mRecyclerView.getParent(), false);
        notDataView = getLayoutInflater().inflate(R.layout.item_rv_nodata, (ViewGroup) mRecyclerView.getParent(), false);
        errorView = getLayoutInflater().inflate(R.layout.item_rv_error, (ViewGroup) mRecyclerView.getParent(), false);
        // A tap on the error view repeats the request with the current state list and type.
        errorView.setOnClickListener(view -> onRequest());
    }

    /**
     * 初始化适配器
     */
    private void initAdapter() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());//创建布局管理
        mRecyclerView.setLayoutManager(linearLayoutManager);//设置布局管理器
        //设置适配器
        mAdapter = new RvCustomerAdapter(R.layout.item_rv_customer, new ArrayList<>());
        mRecyclerView.setAdapter(mAdapter);
    }

    @Override
    public void onStart() {
        super.onStart();
        // 请求数据
        onRequest();
    }

    /**
     * 获取数据
     */
    public void onRequest() {
        // The loading view shows until the presenter answers through vDataForResult or
        // showErrorToast.
        mAdapter.setEmptyView(loadingView);
        pGetData.passCustomerUserForList(mStateList, isIdentity);
    }

    /**
     * 处理数据
     */
    @Override
    public void vDataForResult(String jsonObject, String identity) {
        //解析
        Gson gson = new GsonBuilder().create();
        Type type = new TypeToken<List<CustomerBean>>() {
        }.getType();
        List<CustomerBean> list = gson.fromJson(jsonObject, type);

        // An empty result clears the rows so the empty view shows; a non-empty one replaces the
        // list. Unlike the in-progress page, no tipCustomer flag is stored here.
        if (list.isEmpty()) {//当为空
            mAdapter.setEmptyView(notDataView);
            mAdapter.setNewInstance(null);
        } else {
            mAdapter.setNewInstance(list);
        }

        //设置子布局中控件的点击事件
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            Intent intent = new Intent();
            intent.putExtra("customerId", mAdapter.getData().get(position).getId());//传值id

            intent.setClass(getActivity(), CustomerDataActivity.class);
            startActivity(intent);
        });
    }

    /**
     * 当发生错误时
     */
    @Override
    public void showErrorToast(String msg, String identity) {
        Toast.makeText(getContext(), msg, Toast.LENGTH_SHORT).show();
        // Shows the error view in place of the loading view, so a tap can retry.
        mAdapter.setEmptyView(errorView);
    }

    /**
     * EventBus处理事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceiveEvent(EventBusBean mEventBusBean) {
        int code = mEventBusBean.getCode();
        switch (code) {
            // Stores the type posted by CustomerActivity and reloads straight away; the page stays
            // alive off-screen, so it updates even when not visible.
            case 1030://内外部交互
                // 0：外部版 1：内部版
                Integer data = (Integer) mEventBusBean.getData();
                this.isIdentity = data;
                this.onRequest(); //刷新数据
                break;
        }
    }

    @Override
    public void showProgress(String msg) {
    }

    @Override
    public void hideProgress() {
    }
}
