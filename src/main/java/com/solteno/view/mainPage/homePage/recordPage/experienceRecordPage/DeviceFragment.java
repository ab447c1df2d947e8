/*
 * Shows a searchable, paged list of devices and opens a device's child screen on tap. page and
 * limit are shared state: a new search or an error retry resets page to 1, the load-more callback
 * advances it, and vDataForResult reads it to choose between replacing and appending rows.
 * Requests go through the presenter, which answers with a JSON page object or an error message.
 * Comparing the size of each page with limit tells the load-more module whether more pages exist.
 */
package com.solteno.view.mainPage.homePage.recordPage.experienceRecordPage;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.solteno.R;
import com.solteno.adapter.RvDeviceAdapter;
import com.solteno.base.baseInterface.IBaseDataView;
import com.solteno.bean.DeviceBean;
import com.solteno.bean.DevicePageBean;
import com.solteno.presenter.GetDataPresenter;
import com.solteno.view.mainPage.adminPage.devicePage.deviceDataPage.deviceChildPage.DeviceChildActivity;

import java.util.ArrayList;
import java.util.List;

public class DeviceFragment extends Fragment implements IBaseDataView {

    private EditText mEditText_search;
    private String queryName = "";//查询

    private RecyclerView mRecyclerView;
    private RvDeviceAdapter mAdapter;

    private GetDataPresenter pGetData = new GetDataPresenter(this);
    /**
     * 1-based page of the request in flight; the result and error handlers both read it, so it
     * must match the page just requested.
     */
    private int page=1;
    /**
     * Page size sent to the server and also the threshold for spotting the last page.
     */
    private int limit=20;

    private View loadingView;//加载等待
    private View notDataView;//没有数据
    private View errorView;//数据请求失败

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view=inflater.inflate(R.layout.fragment_device, container, false);

        mEditText_search =(EditText)view.findViewById(R.id.et_search);
        mRecyclerView = (RecyclerView)view.findViewById(R.id.rv);

        initChoice();//模糊查询
        initBaseView();
        initAdapter();
        onRequest();//接口请求
        // Attaches to the adapter built in initAdapter, so it must come after that call.
        initLoadMore();

        return view;
    }

    //模糊查询
    private void initChoice() {

        mEditText_search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                queryName = s.toString().trim();
                // A new query restarts at the first page so its result replaces the old list
                // instead of being appended to it.
                page=1;
                onRequest();
            }
        });
    }

    //加载loading页，没有数据页，数据错误页
    private void initBaseView(){
        loadingView = getLayoutInflater().inflate(R.layout.item_rv_loading,(ViewGroup) mRecyclerView.getParent(),false);
        notDataView = getLayoutInflater().inflate(R.layout.item_rv_nodata,(ViewGroup) mRecyclerView.getParent(),false);
        errorView = getLayoutInflater().inflate(R.layout.item_rv_error,(ViewGroup) mRecyclerView.getParent(),false);
        errorView.setOnClickListener(l->{
            // A retry from the error view also restarts at page 1 and so rebuilds the whole list.
            page=1;
            onRequest();
        });
    }

    //recyclerView适配器
    private void initAdapter() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        mRecyclerView.setLayoutManager(layoutManager);
        mAdapter = new RvDeviceAdapter(R.layout.item_rv_device,new ArrayList<>());
        mRecyclerView.setAdapter(mAdapter);

        //item监听单击事件
        mAdapter.setOnItemClickListener((adapter, view, position) ->{
            Intent intent=new Intent();
            // Sends the tapped device's did, read from the adapter's current data, as deviceId.
            intent.putExtra("deviceId",mAdapter.getData().get(position).getDid());
            intent.setClass(getActivity(), DeviceChildActivity.class);
            startActivity(intent);
        });
    }

    //接口请求

    public void onRequest() {
        // The loading view shows only while the list is empty, such as before the first page
        // arrives.
        mAdapter.setEmptyView(loadingView);
        pGetData.passDeviceQueryForList(page,limit,queryName,null, null);
    }

    @Override
    public void vDataForResult(String jsonStr, String type) {
        Gson gson = new GsonBuilder().create();
        // Only the list inside the page object is read here.
        List<DeviceBean> data = gson.fromJson(jsonStr, DevicePageBean.class).getList();
        int reqSum = data.size();
        // Page 1 replaces the whole list after a search or retry; later pages append to the rows
        // already shown.
        if(page==1){
            if(reqSum==0){
                // Emptying the list lets the no-data view appear, e.g. a search that matches no
                // device.
                mAdapter.setList(null);
                mAdapter.setEmptyView(notDataView);
            }else{
                mAdapter.setList(data);
            }
        }else{
            mAdapter.addData(data);
        }
        // Fewer rows than limit marks the last page: with limit 20, a page of 13 ends loading,
        // while exactly 20 allows another request even if that one returns 0.
        if(reqSum<limit){
            mAdapter.getLoadMoreModule().loadMoreEnd();
        }else{
            mAdapter.getLoadMoreModule().loadMoreComplete();
        }
    }

    //加载更多
    private void initLoadMore(){
        mAdapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Advances before requesting so vDataForResult sees page > 1 and appends.
                page++;
                onRequest();
            }
        });
    }

    //错误信息提示,弹toast，并赋值errorView
    @Override
    public void showErrorToast(String msg, String type) {
        Toast.makeText(getActivity(),msg,Toast.LENGTH_SHORT).show();
        mAdapter.setEmptyView(errorView);
        // A failed later page steps page back so the next load-more asks for it again: a failure
        // on page 3 leaves page at 2, and the retry increments it to 3.
        if(page>1){
            page--;
            mAdapter.getLoadMoreModule().loadMoreFail();
        }
    }

    @Override
    public void showProgress(String message) {

    }

    @Override
    public void hideProgress() {

    }
}
