/*
 * Shows the list of accident codes fetched through the data presenter and opens the add/edit page
 * for them. onCreate wires the add button and builds the three placeholder views and the adapter.
 * It then calls onRequest, which shows the loading view and asks the presenter for data. The
 * presenter answers through vDataForResult with a JSON array or through showErrorToast. Tapping a
 * row or the add button opens ExchangeCodeAddActivity, and onRestart reloads the list when the
 * user comes back.
 */
package com.solteno.view.mainPage.adminPage.rulePage.exchangeCodePage;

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
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.solteno.R;
import com.solteno.adapter.RvExchangeCodeAdapter;
import com.solteno.base.BaseActivity;
import com.solteno.base.baseInterface.IBaseDataView;
import com.solteno.bean.ExchangeCodeBean;
import com.solteno.presenter.GetDataPresenter;
import com.solteno.tool.key.AuthorityKey;
import com.solteno.view.mainPage.MainActivity;

import java.util.ArrayList;
import java.util.List;

public class ExchangeCodeActivity extends BaseActivity implements View.OnClickListener, IBaseDataView {

    private RecyclerView mRecyclerView;
    private RvExchangeCodeAdapter mAdapter;

    private FloatingActionButton mFloatingActionButton;

    private View loadingView;
    private View notDataView;
    private View errorView;

    private GetDataPresenter pGetData = new GetDataPresenter(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_exchange_code);

        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle("安全事故");
        setSupportActionBar(toolbar);

        mRecyclerView = findViewById(R.id.rv);
        mFloatingActionButton = findViewById(R.id.fab);

        mFloatingActionButton.setOnClickListener(this);

        // The add button is shown here only for an administrator or a user whose authority list
        // holds the accident-code right.
        if (AuthorityKey.ADMIN == 1 || MainActivity.AUTHORITY_LIST.contains(AuthorityKey.AUTHORITY_EXCHANGE_CODE)) {
            mFloatingActionButton.show();
        }

        initBaseView();

        initAdapter();

        onRequest();
    }

    /**
     * The placeholder views are inflated against the RecyclerView's parent without being attached,
     * so their layout parameters resolve while the adapter decides when they appear.
     */
    private void initBaseView() {
        //初始化加载视图
        loadingView = getLayoutInflater().inflate(R.layout.item_rv_loading, (ViewGroup) mRecyclerView.getParent(), false);
        //初始化空数据视图
        notDataView = getLayoutInflater().inflate(R.layout.item_rv_nodata, (ViewGroup) mRecyclerView.getParent(), false);
        //初始化请求失败视图
        errorView = getLayoutInflater().inflate(R.layout.item_rv_error, (ViewGroup) mRecyclerView.getParent(), false);
        // Tapping the error view repeats the request, which swaps it back to the loading view.
        errorView.setOnClickListener(view -> {
            //重新请求
            onRequest();
        });
    }

    private void initAdapter() {
        
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        mRecyclerView.setLayoutManager(linearLayoutManager);

        // Starts empty; rows arrive only through vDataForResult.
        mAdapter = new RvExchangeCodeAdapter(R.layout.item_rv_exchange_code, new ArrayList<ExchangeCodeBean>());
        mRecyclerView.setAdapter(mAdapter);
        
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        onRequest();
    }

    public void onRequest() {
        // The loading view stays until the presenter answers with data or an error.
        mAdapter.setEmptyView(loadingView);
        pGetData.passExchangeCodeForList();
    }

    @Override
    public void vDataForResult(String jsonStr, String type) {
        Gson gson = new GsonBuilder().create();
        // The response is parsed as a JSON array of ExchangeCodeBean, e.g. "[]" gives an empty
        // list and takes the no-data branch.
        List<ExchangeCodeBean> exchangeCodeBeanList = gson.fromJson(jsonStr, new TypeToken<List<ExchangeCodeBean>>() {
        }.getType());
        if (exchangeCodeBeanList.isEmpty()) {
            //数据为空
            mAdapter.setEmptyView(notDataView);
            // Passing null drops any rows from an earlier load so the no-data view is what shows.
            mAdapter.setNewInstance(null);
        } else {
            mAdapter.setNewInstance(exchangeCodeBeanList);
            // Extras are read from the adapter's current data at the moment of the tap, and their
            // keys match those ExchangeCodeAddActivity reads; "codeName" carries the incidents
            // level value.
            mAdapter.setOnItemClickListener((adapter, view, position) -> {
                //跳转添加页面
                Intent intent = new Intent();
                intent.putExtra("codeId", mAdapter.getData().get(position).getId());
                intent.putExtra("codeNo", mAdapter.getData().get(position).getIncidentsNo());
                intent.putExtra("codeName", mAdapter.getData().get(position).getIncidentsLevel());
                intent.setClass(ExchangeCodeActivity.this, ExchangeCodeAddActivity.class);
                startActivity(intent);
            });
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.fab:  //跳转添加页面
                Intent intent = new Intent();
                intent.setClass(this, ExchangeCodeAddActivity.class);
                startActivity(intent);
                break;
        }
    }

    /**
     * Does nothing; loading is shown by the list's loading view set in onRequest.
     */
    @Override
    public void showProgress(String message) {

    }

    @Override
    public void showErrorToast(String errorMessage, String type) {
        Toast.makeText(this, errorMessage, Toast.LENGTH_SHORT).show();
        // The error view replaces the loading view so the user can tap it to retry.
        mAdapter.setEmptyView(errorView);
    }

    @Override
    public void hideProgress() {

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
