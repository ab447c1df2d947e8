/*
 * Lists the users under one monitor id. The id is read from the intent, and GetDataPresenter is
 * asked for that id's data once at start. The response is parsed as a single ClassBean, and its
 * user list fills the adapter. If the request fails, the error placeholder is shown, and tapping
 * it requests again with the same id.
 */
package com.solteno.view.mainPage.adminPage.classPage;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.solteno.R;
import com.solteno.adapter.RvPersonSubordinateAdapter;
import com.solteno.base.BaseActivity;
import com.solteno.base.baseInterface.IBaseDataView;
import com.solteno.bean.ClassBean;
import com.solteno.presenter.GetDataPresenter;

import java.util.ArrayList;

/**
 * 班组下属
 */

public class ClassSubordinateActivity extends BaseActivity implements IBaseDataView {

    private RecyclerView mRecyclerView;
    private RvPersonSubordinateAdapter mAdapter;
    private View loadingView;
    private View errorView;
    private View notDataView;
    //班长id
    private Integer monitorId;

    private GetDataPresenter pGetData = new GetDataPresenter(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_class_subordinate);

        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle("下属");
        setSupportActionBar(toolbar);

        mRecyclerView = findViewById(R.id.rv);
        Intent intent = getIntent();
        // Defaults to 0 when the launching intent has no monitorId extra.
        monitorId = intent.getIntExtra("monitorId",0);
        
        initBaseView();
        initAdapter();
        // With an id of 0, no request is sent. The screen keeps the no-data placeholder that
        // initAdapter set.
        if (monitorId != 0) {
            onRequest();
        }
    }

    /**
     * 初始化一些基础布局
     */
    private void initBaseView() {
        // Inflated against the RecyclerView's parent for layout params, but not attached. The
        // adapter shows one at a time as its empty view.
        loadingView = getLayoutInflater().inflate(R.layout.item_rv_loading, (ViewGroup) mRecyclerView.getParent(), false);
        notDataView = getLayoutInflater().inflate(R.layout.item_rv_nodata, (ViewGroup) mRecyclerView.getParent(), false);
        errorView = getLayoutInflater().inflate(R.layout.item_rv_error, (ViewGroup) mRecyclerView.getParent(), false);
        // Tapping the error placeholder repeats the request for the same monitor id.
        errorView.setOnClickListener(view -> onRequest());
    }

    /**
     * 初始化Adapter
     */
    private void initAdapter() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        mRecyclerView.setLayoutManager(layoutManager);
        mAdapter = new RvPersonSubordinateAdapter(R.layout.item_rv_approver, new ArrayList<>());
        // Set before any request, so a screen with no monitor id shows no data instead of a
        // loading state.
        mAdapter.setEmptyView(notDataView);
        mRecyclerView.setAdapter(mAdapter);
    }

    /**
     * 请求数据的方法
     */
    public void onRequest() {
        // Shows the loading placeholder until vDataForResult or showErrorToast replaces it.
        mAdapter.setEmptyView(loadingView);
        pGetData.passPersonClassForData(monitorId);
    }

    @Override
    public void vDataForResult(String jsonStr, String type) {
        Gson gson = new GsonBuilder().create();
        // The response is a single object, unlike the list response in ClassActivity, so it is
        // parsed straight into ClassBean without a TypeToken.
        ClassBean result = gson.fromJson(jsonStr, ClassBean.class);
        // An empty user list switches to the no-data placeholder and clears the rows by passing
        // null.
        if (result.getUserList().isEmpty()) {
            mAdapter.setEmptyView(notDataView);
            mAdapter.setNewInstance(null);
        } else {
            mAdapter.setNewInstance(result.getUserList());
        }
    }

    @Override
    public void showErrorToast(String msg, String type) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
        // Shows the error placeholder, whose click listener retries.
        mAdapter.setEmptyView(errorView);
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        // The toolbar's home button closes the screen.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void hideProgress() {

    }

    @Override
    public void showProgress(String s) {

    }
}
