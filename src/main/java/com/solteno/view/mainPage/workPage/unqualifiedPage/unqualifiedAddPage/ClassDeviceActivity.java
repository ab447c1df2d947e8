/*
 * Lets the user pick one production line linked to the class whose id arrives in the "classId"
 * extra. It returns the chosen device id and name to the caller with result code
 * ResultCodeKey.DEVICE_RESULT. onCreate builds the views and adapter, then asks GetDataPresenter
 * for the class data. The outcome comes back in vDataForResult as JSON, or in showErrorToast on
 * failure. The "more" button opens DeviceSingleChoiceActivity instead, and a DEVICE_RESULT from it
 * is repackaged with the same two extras and passed straight back. The loading, no-data and error
 * views are swapped in as the adapter's empty view to show the request state.
 */
package com.solteno.view.mainPage.workPage.unqualifiedPage.unqualifiedAddPage;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.GsonBuilder;
import com.solteno.R;
import com.solteno.adapter.RvDeviceSingleChoiceAdapter;
import com.solteno.base.BaseActivity;
import com.solteno.base.baseInterface.IBaseDataView;
import com.solteno.bean.ClassBean;
import com.solteno.bean.DeviceBean;
import com.solteno.presenter.GetDataPresenter;
import com.solteno.tool.key.ResultCodeKey;
import com.solteno.view.choicePage.DeviceSingleChoiceActivity;

import java.util.ArrayList;

public class ClassDeviceActivity extends BaseActivity implements View.OnClickListener , IBaseDataView {
    private RecyclerView mRecyclerView;
    private RvDeviceSingleChoiceAdapter mAdapter;
    private Button mButton_more;

    /**
     * The presenter is built with this activity as its view, so its results arrive through the
     * IBaseDataView methods below.
     */
    private GetDataPresenter pGetData = new GetDataPresenter(this);

    private View loadingView;
    private View errorView;
    private View notDataView;

    /**
     * Filled from the server response. Item clicks index into this list, so it must match the
     * adapter's data.
     */
    private ArrayList<DeviceBean> mDeviceItemList = new ArrayList<>();
    private Integer classId,deviceId;
    private String deviceName;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_class_device);
        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle("选择班组关联的产线");
        setSupportActionBar(toolbar);
        mRecyclerView = findViewById(R.id.rv);
        mButton_more = findViewById(R.id.btn_more);
        mButton_more.setOnClickListener(this);

        //获取传入的班组id
        classId = getIntent().getIntExtra("classId",0);

        // The order matters. onRequest sets loadingView on mAdapter, so the views and the adapter
        // must exist first.
        initBaseView();
        initAdapter();
        onRequest();
    }

    //初始化base View
    private void initBaseView(){
        loadingView = this.getLayoutInflater().inflate(R.layout.item_rv_loading, (ViewGroup) mRecyclerView.getParent(), false);
        notDataView = this.getLayoutInflater().inflate(R.layout.item_rv_nodata, (ViewGroup) mRecyclerView.getParent(), false);
        errorView = this.getLayoutInflater().inflate(R.layout.item_rv_error, (ViewGroup) mRecyclerView.getParent(), false);
        // Tapping the error view sends the request again.
        errorView.setOnClickListener(view -> onRequest());//单个EmptyView加点击响应
    }

    //初始化适配器
    private void initAdapter(){
        LinearLayoutManager manager = new LinearLayoutManager(this);
        mRecyclerView.setLayoutManager(manager);
        mAdapter = new RvDeviceSingleChoiceAdapter(R.layout.item_rv_device_single_choice, new ArrayList<>());
        mRecyclerView.setAdapter(mAdapter);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btn_more){
            Intent intent = new Intent();
            intent.setClass(this, DeviceSingleChoiceActivity.class);
            startActivityForResult(intent,0);
        }
    }

    //请求关联数据
    public void onRequest(){
        // The loading view stays until vDataForResult or showErrorToast replaces it.
        mAdapter.setEmptyView(loadingView);
        pGetData.passClassForData(classId);//传入班组id，获取该班组下所有的产线信息
    }

    @Override
    public void vDataForResult(String data, String type) {
        // The response is parsed as a ClassBean. The type argument is not used.
        ClassBean classBeans = new GsonBuilder().create().fromJson(data, ClassBean.class);
        if (!classBeans.getDeviceList().isEmpty()){
            // Each linked entry becomes a DeviceBean. Its relevanceId is stored as the device id
            // (did) and its name is copied over.
            for (int i=0;i<classBeans.getDeviceList().size();i++){
                DeviceBean mBean = new DeviceBean();
                mBean.setDid(classBeans.getDeviceList().get(i).getRelevanceId());
                mBean.setDeviceName(classBeans.getDeviceList().get(i).getDeviceName());
                mDeviceItemList.add(mBean);
            }
            mAdapter.setNewInstance(mDeviceItemList);
        }else{
            // With no linked lines, the no-data view is shown and the adapter data is cleared.
            mAdapter.setEmptyView(notDataView);
            mAdapter.setNewInstance(null);
        }
        //item点击响应
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            Intent intent = new Intent();
            intent.putExtra("deviceId",mDeviceItemList.get(position).getDid());//设备id
            intent.putExtra("deviceName",mDeviceItemList.get(position).getDeviceName());//设备名称
            // This uses the same result code and extra keys as the forwarded pick in
            // onActivityResult, so the caller handles both paths alike.
            setResult(ResultCodeKey.DEVICE_RESULT,intent);
            finish();
        });
    }

    /**
     * Left empty. Loading is shown through loadingView in onRequest instead.
     */
    @Override
    public void showProgress(String type) {

    }

    @Override
    public void hideProgress() {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the result code is checked; requestCode is ignored. A missing deviceId extra
        // becomes 0.
        if (resultCode == ResultCodeKey.DEVICE_RESULT){
            deviceId = data.getIntExtra("deviceId",0);
            deviceName = data.getStringExtra("deviceName");
            Intent intent = new Intent();
            intent.putExtra("deviceId",deviceId);//设备id
            intent.putExtra("deviceName",deviceName);//设备名称
            setResult(ResultCodeKey.DEVICE_RESULT,intent);
            finish();
        }
    }

    //数据获取失败回调
    @Override
    public void showErrorToast(String error_msg, String type) {
        Toast.makeText(this, error_msg, Toast.LENGTH_SHORT).show();
        // The error view replaces the loading view. Tapping it reruns onRequest.
        mAdapter.setEmptyView(errorView);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's home button closes the screen without setting a result.
        if (item.getItemId() == android.R.id.home){//toolbar返回
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
