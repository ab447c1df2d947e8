/*
 * Lists the child devices of the device given by the "deviceId" extra and opens their detail and
 * add screens. onRequest shows a loading placeholder and asks GetDataPresenter for the list. The
 * presenter answers through vDataForResult with JSON, or through showErrorToast on failure. The
 * list reloads on every onRestart, so coming back from the detail or edit screen shows current
 * data.
 */
package com.solteno.view.mainPage.adminPage.devicePage.deviceDataPage.deviceChildPage;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.solteno.R;
import com.solteno.adapter.RvDeviceChildAdapter;
import com.solteno.base.BaseActivity;
import com.solteno.base.baseInterface.IBaseDataView;
import com.solteno.bean.DeviceChildBean;
import com.solteno.presenter.GetDataPresenter;
import com.solteno.tool.key.AuthorityKey;
import com.solteno.tool.util.SpUtil;
import com.solteno.view.mainPage.MainActivity;
import com.solteno.view.mainPage.adminPage.devicePage.deviceDataPage.deviceChildPage.deviceChildDataPage.DeviceChildDataActivity;
import com.solteno.view.mainPage.adminPage.devicePage.deviceDataPage.deviceChildPage.deviceChildDataPage.DeviceChildEditActivity;

import java.util.ArrayList;
import java.util.List;

public class DeviceChildActivity extends BaseActivity implements View.OnClickListener, IBaseDataView {

    private RvDeviceChildAdapter mAdapter;
    private RecyclerView mRecyclerView;
    private FloatingActionButton mFloatingActionButton;

    /**
     * Parent device id taken from the launching intent. It scopes every list request and is passed
     * on to the detail and edit screens.
     */
    private int deviceId;

    private View loadingView;
    private View notDataView;
    private View errorView;

    /**
     * Created with this activity as its view, so results come back through vDataForResult,
     * showErrorToast and the progress callbacks below.
     */
    private GetDataPresenter pGetData = new GetDataPresenter(this);

    private boolean operate;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_device_child);

        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle("子级设备");
        setSupportActionBar(toolbar);

        mRecyclerView = findViewById(R.id.rv_deviceChild);
        mFloatingActionButton = findViewById(R.id.fab);
        mFloatingActionButton.setOnClickListener(this);

        operate = SpUtil.getSP("tipWorkOperate", false);
        // The add button is shown only when this permission check passes; otherwise its visibility
        // stays as the layout set it.
        if (operate && AuthorityKey.ADMIN == 1 || MainActivity.AUTHORITY_LIST.contains(AuthorityKey.AUTHORITY_DEVICE)) {
            mFloatingActionButton.show();
        }

        Intent intent = getIntent();
        // Falls back to 0 when the extra is missing, and the request is then made for id 0.
        deviceId = intent.getIntExtra("deviceId", 0);

        initBaseView();
        initAdapter();

        onRequest();
    }

    private void initBaseView() {
        // The three placeholders are inflated once against the list's parent and swapped in as the
        // adapter's empty view as the request moves through loading, empty and error.
        loadingView = getLayoutInflater().inflate(R.layout.item_rv_loading, (ViewGroup) mRecyclerView.getParent(), false);
        notDataView = getLayoutInflater().inflate(R.layout.item_rv_nodata, (ViewGroup) mRecyclerView.getParent(), false);
        errorView = getLayoutInflater().inflate(R.layout.item_rv_error, (ViewGroup) mRecyclerView.getParent(), false);
        // Tapping the error placeholder retries the same request.
        errorView.setOnClickListener(view -> {
            onRequest();
        });
    }

    private void initAdapter() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        mRecyclerView.setLayoutManager(layoutManager);
        mAdapter = new RvDeviceChildAdapter(R.layout.item_rv_device_child, new ArrayList<>());
        mRecyclerView.setAdapter(mAdapter);
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Runs when the user returns to this screen, e.g. after adding a device in the edit
        // screen, so the list picks up changes.
        onRequest();
    }

    /**
     * 请求数据
     */
    public void onRequest() {
        // The loading view shows only while the adapter has no items; a filled list from an
        // earlier load stays visible during a refresh.
        mAdapter.setEmptyView(loadingView);
        pGetData.passDeviceChildForList(deviceId);
    }

    @Override
    public void vDataForResult(String json, String type) {
        // The JSON is expected to be an array of DeviceChildBean objects.
        List<DeviceChildBean> deviceChildBeanList = new GsonBuilder().create().fromJson(json, new TypeToken<List<DeviceChildBean>>() {
        }.getType());
        // An empty array clears the list and swaps in the no-data placeholder; otherwise the new
        // list replaces the old one.
        if (deviceChildBeanList.size() == 0) {
            mAdapter.setEmptyView(notDataView);
            mAdapter.setNewInstance(null);
        } else {
            mAdapter.setNewInstance(deviceChildBeanList);
        }
        // The listener is set again on each result; it reads the adapter's current data at tap
        // time, so the position always matches the shown list.
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            Intent intent = new Intent();
            intent.putExtra("deviceId", deviceId);
            intent.putExtra("deviceChildId", mAdapter.getData().get(position).getId());
            intent.setClass(DeviceChildActivity.this, DeviceChildDataActivity.class);
            startActivity(intent);
        });
    }

    @Override
    public void showProgress(String message) {

    }

    @Override
    public void hideProgress() {

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.fab:
                Intent intent = new Intent();
                intent.putExtra("deviceId", deviceId);
                // A bean with no id makes the edit screen open in add mode.
                intent.putExtra("deviceChildData", new DeviceChildBean());
                intent.setClass(DeviceChildActivity.this, DeviceChildEditActivity.class);
                startActivity(intent);
                break;
            default:
                break;
        }
    }


    @Override
    public void showErrorToast(String msg, String type) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
        switch (type) {
            // Only this request type swaps in the retryable error view; other failures show just
            // the toast.
            case "selectDeviceListByCompanyId":
                mAdapter.setEmptyView(errorView);
                break;
            default:
                break;
        }
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's up arrow closes this screen.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        } else {
            return super.onOptionsItemSelected(item);
        }
    }
}
