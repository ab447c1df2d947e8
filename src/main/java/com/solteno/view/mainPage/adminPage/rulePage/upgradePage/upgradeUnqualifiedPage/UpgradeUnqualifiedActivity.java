/*
 * Lists the upgrade rules for unqualified items and opens the detail page to view, edit or add
 * one. onCreate wires the views, builds three placeholder views and the adapter, then calls
 * onRequest. The presenter answers through vDataForResult or showErrorToast, and each swaps the
 * adapter's rows or its placeholder. onRestart repeats the request, so changes made on the detail
 * page show on return. Item taps and the add button both start UpgradeUnqualifiedDataActivity, but
 * only item taps pass an upgradeId extra; the detail page reads a missing id as 0, meaning a new
 * rule.
 */
package com.solteno.view.mainPage.adminPage.rulePage.upgradePage.upgradeUnqualifiedPage;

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
import com.solteno.adapter.RvUpgradeAdapter;
import com.solteno.base.BaseActivity;
import com.solteno.base.baseInterface.IBaseDataView;
import com.solteno.bean.UpgradeBean;
import com.solteno.presenter.GetDataPresenter;
import com.solteno.tool.key.AuthorityKey;
import com.solteno.view.mainPage.MainActivity;

import java.util.ArrayList;
import java.util.List;

public class UpgradeUnqualifiedActivity extends BaseActivity implements View.OnClickListener, IBaseDataView {
    private FloatingActionButton mFloatingActionButton;
    private RecyclerView mRecyclerView;
    private RvUpgradeAdapter mAdapter;
    private View loadingView, notDataView, errorView;
    //presenter层
    private GetDataPresenter pGetData = new GetDataPresenter(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_upgrade_unqualified);
        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle("不合格品升级规则");
        setSupportActionBar(toolbar);
        mRecyclerView = findViewById(R.id.rv);
        mFloatingActionButton = findViewById(R.id.fab);
        mFloatingActionButton.setOnClickListener(this);
        // show() is called only for an admin (ADMIN == 1) or a user whose AUTHORITY_LIST holds the
        // unqualified-upgrade authority; the detail page applies the same test to its edit
        // controls.
        if (AuthorityKey.ADMIN == 1 || MainActivity.AUTHORITY_LIST.contains(AuthorityKey.AUTHORITY_UPGRADE_UNQUALIFIED)) {
            mFloatingActionButton.show();
        }
        // Order matters: onRequest uses both the adapter and loadingView, so both init calls must
        // run before it.
        initBaseView();
        initAdapter();
        onRequest();
    }

    /**
     * 构建baseView
     */
    private void initBaseView() {
        // Inflating against the RecyclerView's parent with attachToRoot false gives these views
        // layout params without adding them to the hierarchy; the adapter shows them as empty
        // views.
        loadingView = getLayoutInflater().inflate(R.layout.item_rv_loading, (ViewGroup) mRecyclerView.getParent(), false);
        notDataView = getLayoutInflater().inflate(R.layout.item_rv_nodata, (ViewGroup) mRecyclerView.getParent(), false);
        errorView = getLayoutInflater().inflate(R.layout.item_rv_error, (ViewGroup) mRecyclerView.getParent(), false);
        //监听重连
        errorView.setOnClickListener(view -> onRequest());
    }

    /**
     * 构建适配器
     */
    private void initAdapter() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        mRecyclerView.setLayoutManager(layoutManager);
        mAdapter = new RvUpgradeAdapter(R.layout.item_rv_upgrade, new ArrayList<>());
        mRecyclerView.setAdapter(mAdapter);
    }

    //返回本页面时刷新数据
    @Override
    protected void onRestart() {
        super.onRestart();
        onRequest();
    }

    /**
     * Shows the loading placeholder before the request, so it stays until vDataForResult or
     * showErrorToast replaces it; runs on create, on restart and on a tap of the error view.
     */
    public void onRequest() {
        //设置适配器的空数据图为加载说明
        mAdapter.setEmptyView(loadingView);
        //更新数据
        pGetData.passUpgradeForList(1);
    }

    @Override
    public void vDataForResult(String jsonStr, String type) {
        List<UpgradeBean> list = new GsonBuilder().create().fromJson(jsonStr, new TypeToken<List<UpgradeBean>>() {
        }.getType());
        // An empty list shows the no-data placeholder, and setNewInstance(null) clears rows left
        // from an earlier load.
        if (list.size() == 0) {
            mAdapter.setEmptyView(notDataView);
            mAdapter.setNewInstance(null);
        } else {
            mAdapter.setNewInstance(list);
        }
        // The listener is set again on each result; it reads the adapter's data at tap time, so
        // position i maps to the row shown now.
        mAdapter.setOnItemClickListener((adapter, view, i) -> {
            Intent intent = new Intent();
            intent.putExtra("upgradeId", mAdapter.getData().get(i).getId());
            intent.setClass(UpgradeUnqualifiedActivity.this, UpgradeUnqualifiedDataActivity.class);
            startActivity(intent);
        });
    }

    @Override
    public void showProgress(String info) {

    }

    @Override
    public void hideProgress() {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.fab:
                Intent intent = new Intent();
                intent.setClass(UpgradeUnqualifiedActivity.this, UpgradeUnqualifiedDataActivity.class);
                startActivity(intent);
                break;
            default:
                break;
        }
    }

    @Override
    public void showErrorToast(String message, String type) {
        Toast.makeText(UpgradeUnqualifiedActivity.this, message, Toast.LENGTH_SHORT).show();
        // errorView's click handler calls onRequest, so a tap on this placeholder retries the
        // load.
        mAdapter.setEmptyView(errorView);
    }

    //点击导航栏的返回箭头Finish本页面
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
