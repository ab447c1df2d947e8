/*
 * Shows the list of customers in state 0. It fetches them through GetDataPresenter and renders
 * them with RvCustomerAdapter, swapping loading, empty and error views in as the adapter's empty
 * view. Every onStart and every EventBus event with code 1030 calls onRequest, which shows the
 * loading view and asks the presenter for the list using mStateList and the current isIdentity.
 * The presenter answers through vDataForResult or showErrorToast. The EventBus subscription lasts
 * from onViewCreated to onDestroyView, and a tap on a row opens the customer details screen with
 * that row's id.
 */
package com.solteno.view.mainPage.workPage.customerPage.customerConductPage;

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
import com.solteno.tool.util.SpUtil;
import com.solteno.view.mainPage.workPage.customerPage.CustomerDataActivity;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * @description:客户进行中的状态
 */
public class CustomerConductFragment extends Fragment implements IBaseDataView {

    /**
     * Holds the one state value sent with every request for this page; it is rebuilt in
     * onCreateView.
     */
    private List<Integer> mStateList = new ArrayList<>();
    private RecyclerView mRecyclerView;
    private RvCustomerAdapter mAdapter;
    private GetDataPresenter pGetData;
    private View notDataView;//空页面
    private View loadingView;//加载中
    private View errorView;//错误

    /**
     * As a fragment field it outlives view recreation, so a type chosen earlier is still used
     * after the view is rebuilt.
     */
    private Integer isIdentity = 0;//客户类型 0：外部版 1：内部版

    {
        // Runs in an instance initializer, so the presenter exists before any lifecycle callback;
        // it reports results back to this fragment.
        pGetData = new GetDataPresenter(this);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_customer_conduct, container, false);
        mRecyclerView = root.findViewById(R.id.rv);
        // Clearing first keeps the list at exactly [0] when the view is created again; without it
        // a second onCreateView would send [0, 0].
        mStateList.clear();
        mStateList.add(0);

        // Must run after mRecyclerView is found, because the state views inflate against its
        // parent, and before onStart's first onRequest uses them.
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
        EventBusUtil.unregister(this);  //注销EventBus
        super.onDestroyView();
    }

    /**
     * 初始化基础View
     */
    private void initBaseView() {
        loadingView = getLayoutInflater().inflate(R.layout.item_rv_loading, (ViewGroup) mRecyclerView.getParent(), false);
        notDataView = getLayoutInflater().inflate(R.layout.item_rv_nodata, (ViewGroup) mRecyclerView.getParent(), false);
        errorView = getLayoutInflater().inflate(R.layout.item_rv_error, (ViewGroup) mRecyclerView.getParent(), false);
        // Tapping the error view retries the same request with the current state list and type.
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
        // The loading view stays until the presenter calls vDataForResult or showErrorToast.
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

        // An empty result stores false under tipCustomer, clears the rows and shows the empty
        // view; a result with rows stores true and replaces the list. The finished page does not
        // write this flag.
        if (list.isEmpty()) {//当为空
            SpUtil.putSP("tipCustomer", false);
            mAdapter.setEmptyView(notDataView);
            mAdapter.setNewInstance(null);
        }else {
            SpUtil.putSP("tipCustomer", true);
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
        // Replaces the loading view with the error view, whose tap calls onRequest again.
        mAdapter.setEmptyView(errorView);
    }

    /**
     * EventBus处理事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceiveEvent(EventBusBean mEventBusBean) {
        int code = mEventBusBean.getCode();
        switch (code) {
            // Takes the type sent by CustomerActivity and refetches at once, so the list changes
            // without waiting for the next onStart.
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
