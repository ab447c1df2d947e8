/*
 * Shows the child devices of the device whose id arrives in the launching Intent and returns the
 * one the user taps. onCreate sets up the toolbar, the three placeholder views and an empty
 * adapter, then calls onRequest. onRequest shows the loading view and asks the presenter for the
 * children, and the presenter answers through vDataForResult or showErrorToast. vDataForResult
 * parses a JSON array into DeviceChildBean rows and installs a click listener that returns the
 * row's id and name with ResultCodeKey.DEVICE_CHILD_RESULT.
 */
package com.solteno.view.choicePage;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.solteno.R;
import com.solteno.adapter.RvDeviceChildSingleChoiceAdapter;
import com.solteno.base.BaseActivity;
import com.solteno.base.baseInterface.IBaseDataView;
import com.solteno.bean.DeviceChildBean;
import com.solteno.presenter.GetDataPresenter;
import com.solteno.tool.key.ResultCodeKey;

import java.util.ArrayList;
import java.util.List;

/**
 * 子级设备单选List
 */
public class DeviceChildSingleChoiceActivity extends BaseActivity implements IBaseDataView {
    private GetDataPresenter pGetData;
    private int deviceId;
    private RecyclerView mRecyclerView;
    private RvDeviceChildSingleChoiceAdapter mAdapter;
    private View loadingView;
    private View notDataView;
    private View errorView;

    /**
     * The presenter is built in the constructor with this activity as its view, so it exists
     * before onCreate and reports back through the IBaseDataView methods.
     */
    public DeviceChildSingleChoiceActivity() {
        pGetData = new GetDataPresenter(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_device_child_single_choice);

        //设置Toolbar
        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle("选择子级设备");
        setSupportActionBar(toolbar);

        mRecyclerView = findViewById(R.id.rv);

        // If the extra is missing the default 0 is used, and the request is sent with device id 0.
        deviceId = getIntent().getIntExtra("deviceId", 0);

        //初始化界面
        initBaseView();

        //初始化列表及Adapter
        initAdapter();

        //列表初始化请求
        onRequest();
    }

    private void initBaseView() {
        // The placeholders are inflated against the list's parent with attachToRoot false, so they
        // get its layout params without being added to it; the adapter shows whichever one is set
        // as its empty view.
        loadingView = getLayoutInflater().inflate(R.layout.item_rv_loading, (ViewGroup) mRecyclerView.getParent(), false);
        notDataView = getLayoutInflater().inflate(R.layout.item_rv_nodata, (ViewGroup) mRecyclerView.getParent(), false);
        errorView = getLayoutInflater().inflate(R.layout.item_rv_error, (ViewGroup) mRecyclerView.getParent(), false);
        // Tapping the error view sends the same child-device request again.
        errorView.setOnClickListener(v -> onRequest());
    }

    private void initAdapter() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        mRecyclerView.setLayoutManager(linearLayoutManager);

        //初始化Adapter
        mAdapter = new RvDeviceChildSingleChoiceAdapter(R.layout.item_rv_device_child_single_choice, new ArrayList<>());
        mRecyclerView.setAdapter(mAdapter);
    }

    public void onRequest() {
        mAdapter.setEmptyView(loadingView);
        pGetData.passDeviceChildForList(deviceId);
    }

    @Override
    public void vDataForResult(String string, String url) {
        Gson mGson = new GsonBuilder().create();
        List<DeviceChildBean> bean = mGson.fromJson(string, new TypeToken<List<DeviceChildBean>>() {
        }.getType());
        // An empty array clears the list and swaps the loading view for the no-data view, while a
        // non-empty one replaces the adapter data.
        if (bean.size() == 0) {
            mAdapter.setEmptyView(notDataView);
            mAdapter.setNewInstance(null);
        } else {
            mAdapter.setNewInstance(bean);
        }

        // The listener is set again on every response and reads the row from mAdapter.getData() at
        // click time, so it always uses the list currently shown.
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            //发送结果及finish
            Intent intent = new Intent();
            intent.putExtra("deviceChildId", mAdapter.getData().get(position).getId());
            intent.putExtra("deviceChildName", mAdapter.getData().get(position).getFacilityName());
            setResult(ResultCodeKey.DEVICE_CHILD_RESULT, intent);
            finish();
        });
    }

    @Override
    public void showErrorToast(String msg, String url) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();

        // Only failures for "selectDeviceListByCompanyId" switch to the error view, and any other
        // url value just shows the toast.
        switch (url) {
            case "selectDeviceListByCompanyId":
                mAdapter.setEmptyView(errorView);
                break;
        }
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
            // The toolbar up button closes the screen without setting a result.
            case android.R.id.home:
                finish();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
