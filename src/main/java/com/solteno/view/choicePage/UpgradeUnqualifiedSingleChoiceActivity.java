/*
 * Shows upgrade rules of type 1 fetched through GetDataPresenter and sends the chosen rule's id
 * back to the activity that opened it. onCreate finds the list, builds the loading, no-data and
 * error views, creates the adapter and calls onRequest, which displays loading and requests the
 * rules. The JSON response arrives in vDataForResult, and errors arrive in showErrorToast. Tapping
 * a row sets result code ResultCodeKey.UPGRADE_UNQUALIFIED with an upgradeId extra and finishes.
 */
package com.solteno.view.choicePage;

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
import com.google.gson.reflect.TypeToken;
import com.solteno.R;
import com.solteno.adapter.RvUpgradeAdapter;
import com.solteno.base.BaseActivity;
import com.solteno.base.baseInterface.IBaseDataView;
import com.solteno.bean.UpgradeBean;
import com.solteno.presenter.GetDataPresenter;
import com.solteno.tool.key.ResultCodeKey;

import java.util.ArrayList;
import java.util.List;

public class UpgradeUnqualifiedSingleChoiceActivity extends BaseActivity implements IBaseDataView {
    /**
     * This is created at field time with this activity as its view. The callbacks it drives touch
     * mAdapter, which initAdapter creates.
     */
    private GetDataPresenter pGetData = new GetDataPresenter(this);

    private RecyclerView mRecyclerView;
    private RvUpgradeAdapter mAdapter;

    private View loadingView, notDataView, errorView;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_upgrade_unqualified_single_choice);

        Toolbar mToolbar = (Toolbar) findViewById(R.id.toolbar);
        mToolbar.setTitle("不合格品升级规则");
        setSupportActionBar(mToolbar);

        mRecyclerView = findViewById(R.id.rv);

        //初始化一下界面组件
        initBaseView();
        // The sequence is required: initBaseView reads mRecyclerView's parent, and onRequest calls
        // setEmptyView on mAdapter.
        initAdapter();
        //加载数据
        onRequest();
    }

    //初始化加载中、无数据和错误视图
    private void initBaseView() {
        // attachToRoot is false, so each view is only measured against the parent's layout params.
        // It appears once given to setEmptyView.
        loadingView = getLayoutInflater().inflate(R.layout.item_rv_loading, (ViewGroup) mRecyclerView.getParent(), false);
        notDataView = getLayoutInflater().inflate(R.layout.item_rv_nodata, (ViewGroup) mRecyclerView.getParent(), false);
        errorView = getLayoutInflater().inflate(R.layout.item_rv_error, (ViewGroup) mRecyclerView.getParent(), false);
        // The error view's tap handler retries by calling onRequest.
        errorView.setOnClickListener(view -> {
            onRequest();
        });
    }

    //初始化适配器
    private void initAdapter() {
        LinearLayoutManager manager = new LinearLayoutManager(this);
        mRecyclerView.setLayoutManager(manager);
        mAdapter = new RvUpgradeAdapter(R.layout.item_rv_upgrade, new ArrayList<>());
        mRecyclerView.setAdapter(mAdapter);
    }

    /**
     * This is called from onCreate and from the error view. loadingView goes in first so it covers
     * the wait for the presenter.
     */
    public void onRequest() {
        mAdapter.setEmptyView(loadingView);
        //1：不合格品升级规则
        pGetData.passUpgradeForList(1);
    }

    @Override
    public void vDataForResult(String result, String APIType) {
        Gson gson = new GsonBuilder().create();
        // Through the TypeToken subclass, Gson knows the element type is UpgradeBean and builds
        // those objects.
        List<UpgradeBean> list = gson.fromJson(result, new TypeToken<List<UpgradeBean>>() {
        }.getType());
        // For a response of [], notDataView replaces the loading view as the adapter's empty view.
        if (0 == list.size()) {
            //显示空的view
            mAdapter.setEmptyView(notDataView);
            mAdapter.setNewInstance(null);
        } else {
            mAdapter.setNewInstance(list);
        }

        // position is resolved against mAdapter.getData() at click time, so it follows the most
        // recent setNewInstance.
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            Intent intent = new Intent();
            intent.putExtra("upgradeId", mAdapter.getData().get(position).getId());
            //返回所选规则
            setResult(ResultCodeKey.UPGRADE_UNQUALIFIED, intent);
            finish();
        });
    }

    @Override
    public void showErrorToast(String errorMsg, String APIType) {
        // After the toast, errorView takes over as the empty view so the user can tap to retry.
        Toast.makeText(this, errorMsg, Toast.LENGTH_SHORT).show();
        //显示错误的view
        mAdapter.setEmptyView(errorView);
    }

    /**
     * This is unused for display: the loading state comes from loadingView set in onRequest.
     */
    @Override
    public void showProgress(String info) {

    }

    @Override
    public void hideProgress() {

    }


    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        //返回上一个页面
        if (item.getItemId() == android.R.id.home) {
            // The page ends without setResult, so the caller sees Activity.RESULT_CANCELED and no
            // upgradeId.
            finish();
            return true;
        } else {
            return super.onOptionsItemSelected(item);
        }
    }
}
