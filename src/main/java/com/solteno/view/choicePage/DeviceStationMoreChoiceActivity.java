/*
 * Lets the user tick any number of stations of one device and returns the ticked ones to the
 * caller. The device id arrives as an intent extra and is sent with every list request. Each reply
 * is shown with all choice flags cleared, and row taps toggle a row's flag in place on the
 * adapter's data. Confirm gathers the flagged rows into a parcelable list for the result. Reset
 * asks first and then reloads, which clears every tick.
 */
package com.solteno.view.choicePage;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.solteno.R;
import com.solteno.adapter.RvDeviceStationMoreChoiceAdapter;
import com.solteno.base.BaseActivity;
import com.solteno.base.baseInterface.IBaseDataView;
import com.solteno.bean.StationBean;
import com.solteno.presenter.GetDataPresenter;
import com.solteno.tool.key.ResultCodeKey;

import java.util.ArrayList;
import java.util.List;

public class DeviceStationMoreChoiceActivity extends BaseActivity implements IBaseDataView, View.OnClickListener {

    private RecyclerView mRecyclerView;
    private RvDeviceStationMoreChoiceAdapter mAdapter;

    private GetDataPresenter pGetData = new GetDataPresenter(this);
    /**
     * Holds the ticked stations gathered on confirm; reset empties it.
     */
    private ArrayList<StationBean> mStationChoiceItemList = new ArrayList<>();

    private Button mButton_reset, mButton_confirm;
    private int deviceId;

    private View loadingView, notDataView, errorView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_device_station_more_choice);

        Toolbar mToolbar = findViewById(R.id.toolbar);
        mToolbar.setTitle("选择工位");
        setSupportActionBar(mToolbar);

        mRecyclerView = findViewById(R.id.rv);
        mButton_reset = findViewById(R.id.btn_reset);
        mButton_confirm = findViewById(R.id.btn_confirm);
        mButton_reset.setOnClickListener(this);
        mButton_confirm.setOnClickListener(this);

        // Falls back to 0 when the extra is missing; the value is sent as is.
        deviceId = getIntent().getIntExtra("deviceId", 0);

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

        mAdapter = new RvDeviceStationMoreChoiceAdapter(R.layout.item_rv_station_more, new ArrayList<>());
        mRecyclerView.setAdapter(mAdapter);

        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            // The flag lives on the StationBean in the adapter's data, so it survives scrolling
            // and is what confirm reads later.
            if (!mAdapter.getData().get(position).getChoice()) {
                mAdapter.getData().get(position).setChoice(true);
            } else {
                mAdapter.getData().get(position).setChoice(false);
            }
            // Redraws the rows so the tapped one shows its new state.
            mAdapter.notifyDataSetChanged();
        });
    }

    public void onRequest() {
        mAdapter.setEmptyView(loadingView);
        pGetData.passDeviceStationForList(deviceId);
    }

    @Override
    public void vDataForResult(String result, String msg) {
        List<StationBean> mStationItemList = new GsonBuilder().create().fromJson(result, new TypeToken<List<StationBean>>() {
        }.getType());

        // Every load starts with nothing ticked, whatever the reply holds. This is what makes a
        // reset clear earlier ticks.
        for (int i = 0; i < mStationItemList.size(); i++) {
            mStationItemList.get(i).setChoice(false);
        }

        if (mStationItemList.size() == 0) {
            mAdapter.setEmptyView(notDataView);
            mAdapter.setList(null);
        } else {
            mAdapter.setList(mStationItemList);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_confirm:
                // Rows are collected in list order. With nothing ticked, the caller still gets a
                // result, holding an empty list.
                for (int i = 0; i < mAdapter.getData().size(); i++) {
                    if (mAdapter.getData().get(i).getChoice()) {
                        StationBean mItem = mAdapter.getData().get(i);
                        mStationChoiceItemList.add(mItem);
                    }
                }

                Intent intent1 = new Intent();
                // StationBean must be Parcelable for this extra. The caller reads the list under
                // station_choice_list with result code DEVICE_STATION.
                intent1.putParcelableArrayListExtra("station_choice_list", mStationChoiceItemList);
                setResult(ResultCodeKey.DEVICE_STATION, intent1);
                finish();
                break;
            case R.id.btn_reset:
                AlertDialog.Builder dialog = new AlertDialog.Builder(this);
                dialog.setTitle("注意")
                        .setMessage("是否重置选择？")
                        .setPositiveButton("确定", (dialog12, which) -> {
                            // Only the positive button resets: it empties the gathered list and
                            // fetches the stations again. Cancel just closes the dialog.
                            mStationChoiceItemList.clear();
                            onRequest();
                        })
                        .setNegativeButton("取消", (dialog1, which) -> dialog1.dismiss());
                dialog.create();
                dialog.show();
                break;
        }
    }

    @Override
    public void showErrorToast(String message, String msg) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
        // Any failure shows the error view, and tapping it repeats the request.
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
