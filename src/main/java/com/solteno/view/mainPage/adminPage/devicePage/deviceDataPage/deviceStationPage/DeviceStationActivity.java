/*
 * Lists the stations of one device and opens DeviceStationDataActivity, either to add a station or
 * to view and edit a tapped one. The list comes from GetDataPresenter using the device id passed
 * in the intent, and vDataForResult parses it as a JSON array of StationBean. The list is fetched
 * again in onRestart, so changes made on the detail screen show when the user returns. Only users
 * with the admin flag or device authority see the add button, and loading state is shown through
 * the adapter's empty view rather than a progress dialog.
 */
package com.solteno.view.mainPage.adminPage.devicePage.deviceDataPage.deviceStationPage;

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
import com.solteno.adapter.RvStationAdapter;
import com.solteno.base.BaseActivity;
import com.solteno.base.baseInterface.IBaseDataView;
import com.solteno.bean.StationBean;
import com.solteno.presenter.GetDataPresenter;
import com.solteno.tool.key.AuthorityKey;
import com.solteno.view.mainPage.MainActivity;

import java.util.ArrayList;
import java.util.List;

public class DeviceStationActivity extends BaseActivity implements View.OnClickListener, IBaseDataView {

    private RecyclerView mRecyclerView;
    private FloatingActionButton mFloatingActionButton;
    private RvStationAdapter mAdapter;
    private int deviceId;
    /**
     * Empty-view layouts set on the adapter: loading while a request runs, no-data for an empty
     * result, and error on failure, with tap-to-retry.
     */
    private View loadingView, notDataView, errorView;
    private GetDataPresenter pGetData = new GetDataPresenter(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_device_station);
        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle("工位划分");
        setSupportActionBar(toolbar);

        mRecyclerView = findViewById(R.id.rv);
        mFloatingActionButton = findViewById(R.id.fab);
        mFloatingActionButton.setOnClickListener(this);

        // 设置权限操作
        if (AuthorityKey.ADMIN == 1 || MainActivity.AUTHORITY_LIST.contains(AuthorityKey.AUTHORITY_DEVICE))
            mFloatingActionButton.setVisibility(View.VISIBLE);

        // Falls back to 0 when the extra is missing.
        deviceId = getIntent().getIntExtra("deviceId", 0);

        // The status views and the adapter must exist before onRequest, which sets loadingView on
        // the adapter.
        initBaseView();
        initAdapter();
        onRequest();
    }

    /**
     * 加载页面显示
     */
    private void initBaseView() {
        loadingView = getLayoutInflater().inflate(R.layout.item_rv_loading, (ViewGroup) mRecyclerView.getParent(), false);
        notDataView = getLayoutInflater().inflate(R.layout.item_rv_nodata, (ViewGroup) mRecyclerView.getParent(), false);
        errorView = getLayoutInflater().inflate(R.layout.item_rv_error, (ViewGroup) mRecyclerView.getParent(), false);

        errorView.setOnClickListener(view -> {
            // 重新加载
            onRequest();
        });
    }

    /**
     * 适配器
     */
    private void initAdapter() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        mRecyclerView.setLayoutManager(layoutManager);
        mAdapter = new RvStationAdapter(R.layout.item_rv_station, new ArrayList<>());
        mRecyclerView.setAdapter(mAdapter);
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // onRestart runs when this screen comes back into view, such as after the detail screen
        // finishes, so a station added, updated or deleted there appears without a manual refresh.
        onRequest();
    }

    public void onRequest() {
        mAdapter.setEmptyView(loadingView); // 加载页面
        pGetData.passDeviceStationForList(deviceId);
    }

    @Override
    public void vDataForResult(String data, String key) {
        List<StationBean> stationItemList = new GsonBuilder().create().fromJson(data,
                new TypeToken<List<StationBean>>() {
                }.getType());
        // An empty array clears the adapter and shows the no-data view.
        if (stationItemList.size() == 0) {
            mAdapter.setEmptyView(notDataView);
            mAdapter.setNewInstance(null);
        } else mAdapter.setNewInstance(stationItemList);

        // The tapped station's fields go to the detail screen with isAdd false, so it fills the
        // form and offers update and delete.
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            // 跳转至某个，具体信息界面
            Intent intent = new Intent();
            intent.putExtra("isAdd", false);
            intent.putExtra("deviceId", deviceId);
            intent.putExtra("id", mAdapter.getData().get(position).getId());
            intent.putExtra("stationNo", mAdapter.getData().get(position).getStationNo());
            intent.putExtra("stationName", mAdapter.getData().get(position).getStationName());
            intent.putExtra("isSr", mAdapter.getData().get(position).getIsSr());
            intent.putExtra("isCheck", mAdapter.getData().get(position).getIsCheck());
            intent.putExtra("isFinal", mAdapter.getData().get(position).getIsFinalCheck());
            intent.setClass(this, DeviceStationDataActivity.class);
            startActivity(intent);
        });
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.fab: // 新增
                // 跳转至，工位新增界面
                Intent intent = new Intent();
                // Add mode sends only the device id; the detail screen starts with an empty form.
                intent.putExtra("isAdd", true);
                intent.putExtra("deviceId", deviceId);
                intent.setClass(this, DeviceStationDataActivity.class);
                startActivity(intent);
                break;
        }
    }

    @Override
    public void showErrorToast(String error, String key) {
        Toast.makeText(this, error, Toast.LENGTH_SHORT).show();
        // Shown only while the list is empty; tapping it calls onRequest again.
        mAdapter.setEmptyView(errorView);
    }

    /**
     * Left empty, since loadingView already shows that a request is running.
     */
    @Override
    public void showProgress(String message) {

    }

    @Override
    public void hideProgress() {

    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int itemId = item.getItemId();
        switch (itemId) {
            case android.R.id.home:
                finish();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
