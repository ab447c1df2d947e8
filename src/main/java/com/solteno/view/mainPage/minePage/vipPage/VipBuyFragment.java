/*
 * Lets the user pick extra functions from a three-column grid and shows their added price and a
 * running total over a base amount. onCreateView wires the views, builds the empty-state views and
 * the adapter, then asks the presenter for the function list. The presenter reports back through
 * vDataForResult, showErrorToast and the progress methods. Each item's choice flag and the shared
 * price field must stay in step: a tap toggles the flag and adds or subtracts that item's price.
 * The contact button opens the company profile screen.
 */
package com.solteno.view.mainPage.minePage.vipPage;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.solteno.R;
import com.solteno.adapter.RvFunctionAdapter;
import com.solteno.base.baseInterface.IBaseDataView;
import com.solteno.bean.FunctionItemBean;
import com.solteno.presenter.GetDataPresenter;
import com.solteno.view.mainPage.minePage.setPage.CompanyProfileActivity;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

/**
 * 购买VIP界面
 */
public class VipBuyFragment extends Fragment implements View.OnClickListener, IBaseDataView {

    private RecyclerView mRecyclerView;
    private RvFunctionAdapter mAdapter;
    private View loadingView, errorView, notDataView;
    private Button mButton_contact;
    private ProgressDialog mProgressDialog;
    private TextView mTextView_price, mTextView_priceAll;
    /**
     * price is the sum of the prices of the chosen items; priceAll is that sum plus the 6000 base,
     * and both are recomputed on each tap.
     */
    private double priceAll, price = 0;

    //定义参数
    private GetDataPresenter pGetData= new GetDataPresenter(this);


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_vip_buy, container, false);

        mTextView_price = view.findViewById(R.id.tv_price);
        mTextView_priceAll = view.findViewById(R.id.tv_priceAll);
        mButton_contact = view.findViewById(R.id.btn_contact);
        mRecyclerView = view.findViewById(R.id.rv_function);
        mButton_contact.setOnClickListener(this);

        //设置加载弹框
        mProgressDialog = new ProgressDialog(getActivity());
        // Not cancelable, so the user cannot dismiss it by pressing back or tapping outside while
        // a request runs.
        mProgressDialog.setCancelable(false);

        // Must run after mRecyclerView is found, because the empty views are inflated against its
        // parent; once built, errorView retries the request when tapped.
        initBaseView(); //init空布局
        initAdapter(); //init列表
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

    //初始化适配器和列表
    private void initAdapter() {
        //网格列表,每行3列
        GridLayoutManager mLayoutManager = new GridLayoutManager(getContext(), 3);
        mRecyclerView.setLayoutManager(mLayoutManager);
        // Starts with no rows; items appear only once vDataForResult supplies a list.
        mAdapter = new RvFunctionAdapter(R.layout.item_rv_function, new ArrayList<>());
        mRecyclerView.setAdapter(mAdapter);
    }

    //请求数据方法
    public void onRequest() {
        pGetData.passVipFunctionForList();
    }


    /**
     * 处理数据===============================================
     */
    @Override
    public void vDataForResult(String jsonData, String responseCode) {
        //处理返回的Json数据
        Gson gson = new GsonBuilder().create();
        Type type = new TypeToken<List<FunctionItemBean>>() {
        }.getType();
        List<FunctionItemBean> mList = gson.fromJson(jsonData, type);

        // An empty list switches the adapter to the no-data view and clears its rows.
        if (mList.size() == 0) {
            mAdapter.setEmptyView(notDataView);
            mAdapter.setNewInstance(null);
        } else {
            // Every item starts unchosen, so the selection begins from a clean state.
            for (int i = 0; i < mList.size(); i++){
                mList.get(i).setChoice(false);
            }
            mAdapter.setNewInstance(mList);
        }

        // The listener is attached on each successful result, not at setup. Example: choosing
        // items priced 300 and 500 gives price 800 and priceAll 6800; deselecting the 300 item
        // then gives 500 and 6500.
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            if (!mAdapter.getData().get(position).isChoice()){
                mAdapter.getData().get(position).setChoice(true);
                mAdapter.notifyDataSetChanged();
                price+=mAdapter.getData().get(position).getPrice();
                priceAll = 6000 + price;
                // The int cast drops any fractional part, so 12.9 is shown as 12元.
                mTextView_price.setText(String.format("%s元", (int)price));
                mTextView_priceAll.setText(String.format("%s元", (int)priceAll));
            } else {
                mAdapter.getData().get(position).setChoice(false);
                mAdapter.notifyDataSetChanged();
                price-=mAdapter.getData().get(position).getPrice();
                priceAll = 6000 + price;
                mTextView_price.setText(String.format("%s元", (int)price));
                mTextView_priceAll.setText(String.format("%s元", (int)priceAll));
            }
        });
    }


    //点击监听事件======================
    @SuppressLint("NonConstantResourceId")
    @Override
    public void onClick(View v) {
        // Only the contact button is registered with this listener.
        switch (v.getId()) {
            case R.id.btn_contact:
                Intent intent = new Intent();
                intent.setClass(getActivity(), CompanyProfileActivity.class);
                startActivity(intent);
                break;
        }
    }

    //通用错误处理
    @Override
    public void showErrorToast(String msg, String responseCode) {
        Toast.makeText(getContext(), msg, Toast.LENGTH_SHORT).show();
        // Swaps in the error view, which calls onRequest again when tapped.
        mAdapter.setEmptyView(errorView);
    }

    //加载进度动画显示隐藏
    @Override
    public void showProgress(String msg) {
        mProgressDialog.setMessage(msg);
        mProgressDialog.show();
    }

    @Override
    public void hideProgress() {
        mProgressDialog.dismiss();
    }
}
