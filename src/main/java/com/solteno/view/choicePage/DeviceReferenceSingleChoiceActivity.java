/*
 * Shows every device in a paged list with no search or filter, and returns the one the user
 * confirms as the reference. onRequest shows the loading view and asks the presenter for the
 * current page of 20 rows. vDataForResult replaces the list on page 1 and appends on later pages,
 * sets the load-more state and installs the row click listener. A click opens a confirm dialog,
 * and confirming returns the row's did under "deviceId" with ResultCodeKey.DEVICE_REFERENCE.
 * Load-more raises page, and showErrorToast lowers it again when a later page fails.
 */
package com.solteno.view.choicePage;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.solteno.R;
import com.solteno.adapter.RvDeviceAdapter;
import com.solteno.base.BaseActivity;
import com.solteno.base.baseInterface.IBaseDataView;
import com.solteno.bean.DeviceBean;
import com.solteno.bean.DevicePageBean;
import com.solteno.presenter.GetDataPresenter;
import com.solteno.tool.key.ResultCodeKey;

import java.util.ArrayList;
import java.util.List;

public class DeviceReferenceSingleChoiceActivity extends BaseActivity implements IBaseDataView {
    private GetDataPresenter pGetData;
    private RecyclerView mRecyclerView;
    private RvDeviceAdapter mAdapter;
    private View loadingView;
    private View notDataView;
    private View errorView;

    //当前请求
    private int page, limit;

    /**
     * page starts at 1 and limit is 20; limit is also compared with each response's size to detect
     * the last page.
     */
    public DeviceReferenceSingleChoiceActivity() {
        pGetData = new GetDataPresenter(this);
        page = 1;
        limit = 20;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_device_reference_single_choice);

        //设置Toolbar
        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle(getResources().getString(R.string.reference));
        setSupportActionBar(toolbar);

        mRecyclerView = findViewById(R.id.rv);

        //初始化界面
        initBaseView();

        //初始化列表及Adapter
        initAdapter();

        //首次初始化
        onRequest();

        //初始化上拉加载
        initLoadMore();
    }

    private void initBaseView() {
        loadingView = getLayoutInflater().inflate(R.layout.item_rv_loading, (ViewGroup) mRecyclerView.getParent(), false);
        notDataView = getLayoutInflater().inflate(R.layout.item_rv_nodata, (ViewGroup) mRecyclerView.getParent(), false);
        errorView = getLayoutInflater().inflate(R.layout.item_rv_error, (ViewGroup) mRecyclerView.getParent(), false);
        // The error view retries with the page value current at that time, not with page 1.
        errorView.setOnClickListener(v -> onRequest());
    }

    private void initAdapter() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        mRecyclerView.setLayoutManager(linearLayoutManager);

        //初始化Adapter
        mAdapter = new RvDeviceAdapter(R.layout.item_rv_device, new ArrayList<>());
        mRecyclerView.setAdapter(mAdapter);
    }

    public void onRequest() {
        mAdapter.setEmptyView(loadingView);
        // Null search text, area and branch ask for the full device list without any filter.
        pGetData.passDeviceQueryForList(page, limit, null, null, null);
    }

    @Override
    public void vDataForResult(String string, String url) {
        Gson mGson = new GsonBuilder().create();
        DevicePageBean bean = mGson.fromJson(string, DevicePageBean.class);
        List<DeviceBean> dataList = bean.getList();

        //获得返回值长度
        int dataSize = dataList.size();

        //第一次请求
        if (page == 1) {
            //判断返回值是否为空值
            if (dataSize == 0) {
                mAdapter.setList(null);
                mAdapter.setEmptyView(notDataView);
            } else {
                mAdapter.setList(dataList);
            }
        } else {
            mAdapter.addData(dataList);
        }

        // For example, with limit 20 a response of 5 rows ends load-more, while exactly 20 rows
        // lets the next scroll request the following page.
        if (dataSize < limit) {
            mAdapter.getLoadMoreModule().loadMoreEnd();
        } else {
            mAdapter.getLoadMoreModule().loadMoreComplete();
        }

        // The listener is installed again on each response and reads the tapped row when clicked.
        // The dialog only returns a result once the user confirms, and cancelling leaves the list
        // open.
        mAdapter.setOnItemClickListener((adapter, view1, position) -> {
            AlertDialog.Builder builder = new AlertDialog.Builder(DeviceReferenceSingleChoiceActivity.this);
            builder.setTitle("注意").setMessage("是否以 " + mAdapter.getData().get(position).getDeviceName() + " 为参考产线？").setPositiveButton("确定", (dialog, which) -> {
                // Only the device's did is returned, and the caller receives it under the
                // "deviceId" key.
                int did = mAdapter.getData().get(position).getDid();
                //发送结果及finish
                Intent intent = new Intent();
                intent.putExtra("deviceId", did);
                setResult(ResultCodeKey.DEVICE_REFERENCE, intent);
                finish();
            }).setNegativeButton("取消", (dialog, which) -> dialog.dismiss());
            builder.show();
        });
    }

    @Override
    public void showProgress(String url) {

    }

    @Override
    public void hideProgress() {

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                // The up button closes the screen without setting a result.
                finish();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    private void initLoadMore() {
        // page is raised before the request is sent, so a failed load has to lower it again.
        mAdapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                //页码自增
                page += 1;
                //发送请求加载
                onRequest();
            }
        });
    }

    @Override
    public void showErrorToast(String msg, String url) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
        // A first-page failure shows the error view; a later page marks load-more failed so the footer offers a retry.
        mAdapter.setEmptyView(errorView);
        // Lowering page makes the next load-more attempt ask for the same page again instead of
        // skipping it.
        if (page > 1) {
            page -= 1;
            mAdapter.getLoadMoreModule().loadMoreFail();
        }
    }

}
