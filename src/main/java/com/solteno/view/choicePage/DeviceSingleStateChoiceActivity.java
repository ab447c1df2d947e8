/*
 * Lets the user pick one device from a single unpaged list, ordered by device status with idle
 * devices last. onRequest shows the loading view and asks the presenter for the list.
 * vDataForResult parses the reply, reorders it, renders it and installs the click handler. The
 * handler returns the chosen device's id and name, while idle devices only raise a hint.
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

import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.solteno.R;
import com.solteno.adapter.RvDeviceSingleChoiceStateAdapter;
import com.solteno.base.BaseActivity;
import com.solteno.base.baseInterface.IBaseDataView;
import com.solteno.bean.DeviceBean;
import com.solteno.presenter.GetDataPresenter;
import com.solteno.tool.key.ResultCodeKey;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class DeviceSingleStateChoiceActivity extends BaseActivity implements IBaseDataView {

    private RecyclerView mRecyclerView;
    private RvDeviceSingleChoiceStateAdapter mAdapter;

    private GetDataPresenter pGetData = new GetDataPresenter(this);

    private ArrayList<DeviceBean> mDeviceItemList;

    private View loadingView, notDataView, errorView;
    private String page;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_device_single_state_choice);

        Toolbar mToolbar = findViewById(R.id.toolbar);
        mToolbar.setTitle(R.string.name_deviceChoice);
        setSupportActionBar(mToolbar);

        mRecyclerView = findViewById(R.id.rv_deviceAllChoice);

        page = getIntent().getStringExtra("page");
        if (page == null)
            page = "";

        initBaseView();

        initAdapter();

        onRequest();
    }

    private void initBaseView() {
        loadingView = getLayoutInflater().inflate(R.layout.item_rv_loading, (ViewGroup) mRecyclerView.getParent(), false);
        notDataView = getLayoutInflater().inflate(R.layout.item_rv_nodata, (ViewGroup) mRecyclerView.getParent(), false);

        errorView = getLayoutInflater().inflate(R.layout.item_rv_error, (ViewGroup) mRecyclerView.getParent(), false);
        errorView.setOnClickListener(view -> onRequest());
    }

    private void initAdapter() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        mRecyclerView.setLayoutManager(layoutManager);
        mAdapter = new RvDeviceSingleChoiceStateAdapter(R.layout.item_rv_device_single_state_choice, new ArrayList<>());
        mRecyclerView.setAdapter(mAdapter);
    }

    public void onRequest() {
        mAdapter.setEmptyView(loadingView);
        pGetData.passDeviceForList();
    }

    @Override
    public void vDataForResult(String result, String msg) {
        mDeviceItemList = new GsonBuilder().create().fromJson(result, new TypeToken<List<DeviceBean>>() {
        }.getType());

        // Collections.sort is stable, so devices with equal status keep the order they arrived in.
        Collections.sort(mDeviceItemList, (o1, o2) -> Integer.compare(o1.getDeviceStatus(), o2.getDeviceStatus()));

        // Idle devices (status -2) are moved to the end of the list
        ArrayList<DeviceBean> mDeviceItemList2 = new ArrayList<>();
        // Each status -2 entry is moved to a second list that is appended afterwards, so idle
        // devices keep their sorted order among themselves. For example, statuses [1, -2, 0] sort
        // to [-2, 0, 1] and end as [0, 1, -2].
        for (int i = 0; i < mDeviceItemList.size(); i++) {
            if (mDeviceItemList.get(i).getDeviceStatus() == -2) {
                DeviceBean mItem = mDeviceItemList.get(i);
                mDeviceItemList.remove(i);
                mDeviceItemList2.add(mItem);
                // Stepping i back re-examines the slot that the next element shifted into after
                // remove. Without it, the second of two adjacent idle devices would be skipped and
                // left in place.
                i--;
            }
        }
        mDeviceItemList.addAll(mDeviceItemList2);

        // An empty reply clears the rows and shows the no-data view.
        if (mDeviceItemList.size() == 0) {
            mAdapter.setEmptyView(notDataView);
            mAdapter.setNewInstance(null);
        } else {
            mAdapter.setNewInstance(mDeviceItemList);
        }
        // The handler reads mDeviceItemList, the reordered list that was handed to the adapter, so
        // position maps directly to the row shown. The handler is installed again on each
        // response.
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            // A non-idle device is returned under DEVICE_RESULT as deviceId and deviceName, and
            // the screen closes.
            if (mDeviceItemList.get(position).getDeviceStatus() != -2) {
                Intent intent = new Intent();
                intent.putExtra("deviceId", mDeviceItemList.get(position).getDid());
                intent.putExtra("deviceName", mDeviceItemList.get(position).getDeviceName());
                setResult(ResultCodeKey.DEVICE_RESULT, intent);
                finish();
            } else if (mDeviceItemList.get(position).getDeviceStatus() == -2) {
                Toast.makeText(DeviceSingleStateChoiceActivity.this, R.string.hint_device_idle, Toast.LENGTH_SHORT).show();
            } else {
                Toast.makeText(DeviceSingleStateChoiceActivity.this, R.string.hint_device_unFinish, Toast.LENGTH_SHORT).show();
            }
        });
    }

    @Override

    public void showErrorToast(String message, String msg) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
        // Failures with any other tag only show a toast. The error view, which retries when
        // tapped, appears only for this tag.
        if (msg.equals("selectDeviceListByCompanyId"))
            mAdapter.setEmptyView(errorView);
    }

    @Override
    public void showProgress(String msg) {

    }

    @Override
    public void hideProgress() {

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        } else
            return super.onOptionsItemSelected(item);
    }

}
