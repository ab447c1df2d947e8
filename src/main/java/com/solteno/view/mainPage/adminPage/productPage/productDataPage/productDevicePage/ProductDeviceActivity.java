/*
 * Shows the devices linked to one product and keeps the RecyclerView's empty view in step with the
 * request state. onCreate reads productId from the intent, builds the placeholder views and the
 * adapter, then calls onRequest, which shows the loading view and asks GetDataPresenter for the
 * list. Results come back through vDataForResult, and failures come back through showErrorToast.
 * showProgress and hideProgress back a progress dialog the user cannot cancel. The list is
 * requested again whenever the screen restarts and whenever the error view is tapped.
 */
package com.solteno.view.mainPage.adminPage.productPage.productDataPage.productDevicePage;

import android.app.ProgressDialog;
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
import com.solteno.adapter.RvDeviceAdapter;
import com.solteno.base.BaseActivity;
import com.solteno.base.baseInterface.IBaseDataView;
import com.solteno.bean.DeviceBean;
import com.solteno.presenter.GetDataPresenter;
import com.solteno.tool.util.SpUtil;
import com.solteno.view.mainPage.adminPage.devicePage.DeviceActivity;

import java.util.ArrayList;
import java.util.List;

public class ProductDeviceActivity extends BaseActivity implements IBaseDataView {

    private RecyclerView mRecyclerView;
    private ProgressDialog mProgressDialog;


    private RvDeviceAdapter mAdapter;
    private ArrayList<DeviceBean> mDeviceItemList = new ArrayList<>();

    /**
     * Defaults to 0 when the intent carries no "productId" extra, and is sent to the presenter
     * unchanged.
     */
    private int productId;


    // presenter
    private GetDataPresenter pGetData = new GetDataPresenter(this);

    // RecyclerView 状态视图
    private View loadingView;
    /**
     * notDataView is the empty view for users whose is_manager value is not 1;
     * notDataView_relation is shown to managers instead and links to the device screen.
     */
    private View notDataView;
    private View notDataView_relation;
    private View errorView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_product_device);



        // toolbar设置
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        toolbar.setTitle("关联产线");
        setSupportActionBar(toolbar);


        mRecyclerView = (RecyclerView) findViewById(R.id.rv_device);



        mProgressDialog = new ProgressDialog(this);
        mProgressDialog.setCancelable(false);

        Intent intent = getIntent();
        productId = intent.getIntExtra("productId", 0);

        // Order matters: onRequest installs loadingView on mAdapter, so both the placeholder views
        // and the adapter must exist first.
        initBaseView();
        initAdapter();
        onRequest();

    }

    private void initBaseView() {
        // Each placeholder is inflated against the RecyclerView's parent only to resolve its
        // layout params (attachToRoot is false); the adapter places it as its empty view.
        loadingView = getLayoutInflater().inflate(R.layout.item_rv_loading, (ViewGroup) mRecyclerView.getParent(), false);
        notDataView = getLayoutInflater().inflate(R.layout.item_rv_nodata, (ViewGroup) mRecyclerView.getParent(), false);


        notDataView_relation = getLayoutInflater().inflate(R.layout.item_rv_nodata_relation, (ViewGroup) mRecyclerView.getParent(), false);
        notDataView_relation.setOnClickListener(v -> {
            Intent intent = new Intent();
            intent.setClass(this, DeviceActivity.class);
            startActivity(intent);
        });

        errorView = getLayoutInflater().inflate(R.layout.item_rv_error, (ViewGroup) mRecyclerView.getParent(), false);
        // Tapping the error view repeats the same request for the same productId.
        errorView.setOnClickListener(v -> {
            onRequest();
        });
    }



    /**
     * 初始化设备列表
     */
    private void initAdapter() {
        LinearLayoutManager mLinearLayoutManager = new LinearLayoutManager(this);

        // 设置recyclerView的布局管理器
        mRecyclerView.setLayoutManager(mLinearLayoutManager);

        // 设置设备RV 适配器
        mAdapter = new RvDeviceAdapter(R.layout.item_rv_device, new ArrayList<>());
        mRecyclerView.setAdapter(mAdapter);

    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Reloads when the user comes back, for example from DeviceActivity, where the linked
        // devices may have changed.
        onRequest();
    }

    /**
     *  获取產線
     */
    public void onRequest() {

        // The loading view stays until vDataForResult or showErrorToast swaps in another empty
        // view.
        mAdapter.setEmptyView(loadingView);
        pGetData.passDeviceChoiceForList(productId);

    }

    @Override
    public void vDataForResult(String result, String string) {
        Gson gson = new GsonBuilder().create();
        mDeviceItemList = gson.fromJson(result, new TypeToken<List<DeviceBean>>() {
        }.getType());
        // 无数据
        if (mDeviceItemList.size() == 0) {
            // is_manager defaults to 0, so any stored value other than exactly 1 gets the plain
            // no-data view.
            if(SpUtil.getSP("is_manager",0) != 1) {
                mAdapter.setEmptyView(notDataView);
            }else{
                mAdapter.setEmptyView(notDataView_relation);
            }
            // Clearing the adapter's data is what makes the chosen empty view visible.
            mAdapter.setNewInstance(null);
        } else {
            mAdapter.setNewInstance(mDeviceItemList);
        }
    }

    @Override
    public void showErrorToast(String message, String requestCode) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();

        // Only the "selectDeviceListByPID" request switches to the retryable error view; for other
        // codes the toast is all the user sees.
        switch (requestCode){
            case "selectDeviceListByPID":
                mAdapter.setEmptyView(errorView);
                break;
        }
    }

    @Override
    public void showProgress(String msg) {
        mProgressDialog.setMessage(msg);
        mProgressDialog.show();
    }

    @Override
    public void hideProgress() {
        mProgressDialog.dismiss();
    }


    /**
     * 标题栏返回按钮
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }
}
