/*
 * Lets the user pick one region from the full region list and returns its id and name. onCreate
 * builds the state views and the adapter, then onRequest shows the loading view and asks the
 * presenter for regions. The presenter answers through vDataForResult, which fills the adapter or
 * shows the no-data view, or through showErrorToast, which shows a view that retries on tap.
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
import com.solteno.adapter.RvRegionAdapter;
import com.solteno.base.BaseActivity;
import com.solteno.base.baseInterface.IBaseDataView;
import com.solteno.bean.RegionBean;
import com.solteno.presenter.GetDataPresenter;
import com.solteno.tool.key.ResultCodeKey;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class RegionSingleChoiceActivity extends BaseActivity implements IBaseDataView {
    private RecyclerView mRecyclerView;
    private View loadingView;
    private View notDataView;
    private View errorView;
    private GetDataPresenter pGetData = new GetDataPresenter(this);
    private RvRegionAdapter mAdapter;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_region_single_choice);

        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle("选择区域");
        setSupportActionBar(toolbar);
        mRecyclerView = (RecyclerView) findViewById(R.id.rv);


        initBaseView();
        initAdapter();
        onRequest();

    }

    //设置询无数据\出错时的视图
    private void initBaseView() {
        // Inflated against the list's parent without being attached. The adapter shows one of them
        // as its empty view, depending on the request state.
        loadingView = getLayoutInflater().inflate(R.layout.item_rv_loading, (ViewGroup) mRecyclerView.getParent(), false);
        notDataView = getLayoutInflater().inflate(R.layout.item_rv_nodata, (ViewGroup) mRecyclerView.getParent(), false);
        errorView = getLayoutInflater().inflate(R.layout.item_rv_error, (ViewGroup) mRecyclerView.getParent(), false);
        errorView.setOnClickListener(view -> onRequest());
    }

    //加载Adapter视图
    private void initAdapter() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        mRecyclerView.setLayoutManager(layoutManager);
        mAdapter = new RvRegionAdapter(R.layout.item_rv_region, new ArrayList<>());
        mRecyclerView.setAdapter(mAdapter);
    }

    public void onRequest() {
        mAdapter.setEmptyView(loadingView);
        pGetData.passRegionForList();
    }


    /**
     * The response is a JSON array of regions parsed with Gson. An empty array shows the no-data
     * view instead of rows.
     */
    @Override
    public void vDataForResult(String jsonStr, String type) {
        Type listType = new TypeToken<List<RegionBean>>() {}.getType();
        Gson gson = new GsonBuilder().create();
        List<RegionBean> mList = gson.fromJson(jsonStr, listType);

        if (mList.size() == 0) {
            mAdapter.setEmptyView(notDataView);
            mAdapter.setNewInstance(null);
        } else {
            mAdapter.setNewInstance(mList);
        }

        // The click position indexes mList, the list this response handed to the adapter. The
        // row's id and area go back as regionId and regionName under REGION_RESULT, and then the
        // page closes.
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            Intent intent = new Intent();
            intent.putExtra("regionId", mList.get(position).getId());
            intent.putExtra("regionName", mList.get(position).getArea());
            setResult(ResultCodeKey.REGION_RESULT, intent);
            finish();
        });
    }

    /**
     * Every error type shows the message and the error view; tapping that view calls onRequest
     * again.
     */
    @Override
    public void showErrorToast(String errorMsg, String type) {
        Toast.makeText(this, errorMsg, Toast.LENGTH_SHORT).show();
        mAdapter.setEmptyView(errorView);
    }


    /**
     * Home closes the page without setting a result.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void showProgress(String msg) {

    }

    @Override
    public void hideProgress() {

    }
}
