/*
 * Shows the stations of one device in a list and hands the tapped station back to the caller.
 * onCreate reads deviceId, builds the loading, no-data and error placeholders, sets up the adapter
 * and fires onRequest. The presenter answers through vDataForResult or showErrorToast, and each of
 * them swaps either the rows or the placeholder. A tap returns stationId and stationName under
 * ResultCodeKey.DEVICE_STATION and closes the screen.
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
import com.solteno.adapter.RvStationAdapter;
import com.solteno.base.BaseActivity;
import com.solteno.base.baseInterface.IBaseDataView;
import com.solteno.bean.StationBean;
import com.solteno.presenter.GetDataPresenter;
import com.solteno.tool.key.ResultCodeKey;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

//设备工位——单选
public class DeviceStationSingleChoiceActivity extends BaseActivity implements IBaseDataView {
    private GetDataPresenter pGetData = new GetDataPresenter(this);
    private RecyclerView mRecyclerView;
    private RvStationAdapter mAdapter;
    private View loadingView, notDataView, errorView;
    /**
     * Device whose stations are requested; it is 0 when the launching intent carries no deviceId
     * extra.
     */
    private int deviceId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_device_station_single_choice);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        toolbar.setTitle("选择工位");
        setSupportActionBar(toolbar);

        mRecyclerView = findViewById(R.id.rv);

        deviceId = getIntent().getIntExtra("deviceId", 0);

        initBaseView();
        initAdapter();
        onRequest();
    }

    private void initBaseView() {
        // Each placeholder is inflated against the list's parent only to get layout params
        // (attachToRoot is false), and the adapter shows whichever one is set as its empty view
        // while it has no rows.
        loadingView = getLayoutInflater().inflate(R.layout.item_rv_loading, (ViewGroup) mRecyclerView.getParent(), false);
        notDataView = getLayoutInflater().inflate(R.layout.item_rv_nodata, (ViewGroup) mRecyclerView.getParent(), false);
        errorView = getLayoutInflater().inflate(R.layout.item_rv_error, (ViewGroup) mRecyclerView.getParent(), false);
        // Tapping the error placeholder sends the same request again with the same deviceId.
        errorView.setOnClickListener(v -> onRequest());
    }

    private void initAdapter() {
        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(this);
        mRecyclerView.setLayoutManager(mLayoutManager);
        mAdapter = new RvStationAdapter(R.layout.item_rv_station, new ArrayList<>());
        mRecyclerView.setAdapter(mAdapter);
    }

    public void onRequest() {
        // The loading placeholder stays up until the presenter calls back with data or with an
        // error.
        mAdapter.setEmptyView(loadingView);
        pGetData.passDeviceStationForList(deviceId);
    }

    @Override
    public void showProgress(String s) {

    }

    @Override
    public void hideProgress() {

    }

    @Override
    public void vDataForResult(String result, String s) {
        // result is parsed as a JSON array, and the TypeToken keeps the element type so that Gson
        // builds StationBean objects.
        Type type = new TypeToken<List<StationBean>>() {
        }.getType();
        GsonBuilder gsonBuilder = new GsonBuilder();
        Gson gson = gsonBuilder.create();
        List<StationBean> mList = gson.fromJson(result, type);

        // For an empty array, the no-data placeholder is shown and the old rows are cleared, for
        // example when a retry now returns [].
        if (mList.size() == 0) {
            mAdapter.setEmptyView(notDataView);
            mAdapter.setNewInstance(null);
        } else {
            mAdapter.setNewInstance(mList);
        }

        // The listener is set again on every response and replaces the previous one; position
        // indexes the adapter's current data.
        mAdapter.setOnItemClickListener((adapter, view, position) -> {

            Intent intent = new Intent();
            intent.putExtra("stationId", mAdapter.getData().get(position).getId());
            intent.putExtra("stationName", mAdapter.getData().get(position).getStationName());
            // The result travels under ResultCodeKey.DEVICE_STATION rather than RESULT_OK.
            setResult(ResultCodeKey.DEVICE_STATION, intent);
            finish();
        });

    }

    @Override
    public void showErrorToast(String result, String s) {
        Toast.makeText(this, result, Toast.LENGTH_SHORT).show();
        // The message appears as a toast, and the error placeholder replaces the list so the user
        // can tap it to retry.
        mAdapter.setEmptyView(errorView);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // The toolbar up arrow closes the screen without setting a result.
        if (id == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
