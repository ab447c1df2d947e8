/*
 * Lists the molds linked to one product and returns the chosen mold's details to the calling
 * screen. onCreate reads productId from the intent, hides the floating button and sets up the
 * placeholders. It also builds an adapter whose click handler produces the result, then requests
 * the list. onRestart and any submit reply request the list again. The presenter answers through
 * vDataForResult, which swaps in the parsed list, or through showErrorToast, which shows the retry
 * placeholder. A selection goes back with result code ResultCodeKey.MOULD and four extras taken
 * from the tapped row.
 */
package com.solteno.view.mainPage.workPage.summaryPage;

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

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.solteno.R;
import com.solteno.adapter.RvProductMouldAdapter;
import com.solteno.base.BaseActivity;
import com.solteno.base.baseInterface.IBaseDataView;
import com.solteno.base.baseInterface.IBaseSubmitView;
import com.solteno.bean.ProductBean;
import com.solteno.presenter.GetDataPresenter;
import com.solteno.tool.key.ResultCodeKey;

import java.util.ArrayList;
import java.util.List;

public class ProductMouldActivity extends BaseActivity implements IBaseDataView, IBaseSubmitView {

    private RecyclerView mRecyclerView;
    private RvProductMouldAdapter mAdapter;
    private FloatingActionButton mFloatingActionButton;

    private View loadingView;
    private View notDataView;
    private View errorView;

    private Integer productId;
    /**
     * Each parsed reply replaces this list wholesale, and the adapter is given that same list.
     */
    private ArrayList<ProductBean> mProductItemBean = new ArrayList<>();

    // 数据请求类
    private GetDataPresenter pGetData = new GetDataPresenter(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mould_product);
        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle("关联模具");
        setSupportActionBar(toolbar);
        mRecyclerView = findViewById(R.id.rv);
        mFloatingActionButton = findViewById(R.id.fab);
        // A missing extra gives 0, which is boxed into the Integer field passed with every
        // request.
        productId = getIntent().getIntExtra("productId", 0);
        // Hidden, so this screen only offers picking from the list.
        mFloatingActionButton.setVisibility(View.GONE);
        initBaseView();
        initAdapter();
        onRequest();

    }

    private void initBaseView() {
        // The parent is used only for layout params; attachToRoot false keeps the placeholders
        // detached until the adapter shows one.
        loadingView = getLayoutInflater().inflate(R.layout.item_rv_loading, (ViewGroup) mRecyclerView.getParent(), false);
        notDataView = getLayoutInflater().inflate(R.layout.item_rv_nodata, (ViewGroup) mRecyclerView.getParent(), false);
        errorView = getLayoutInflater().inflate(R.layout.item_rv_error, (ViewGroup) mRecyclerView.getParent(), false);
        // A tap on the error placeholder retries the request.
        errorView.setOnClickListener(v -> onRequest());
    }


    private void initAdapter() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        mRecyclerView.setLayoutManager(layoutManager);
        mAdapter = new RvProductMouldAdapter(R.layout.item_rv_product_mould, new ArrayList<>());
        mRecyclerView.setAdapter(mAdapter);
        // Set once here; reading mAdapter.getData() at click time keeps it pointing at the current
        // rows after every reload.
        mAdapter.setOnItemClickListener((adapter, view, i) -> {
            Intent intent = new Intent();
            intent.putExtra("MoldId", mAdapter.getData().get(i).getToolingMoldId());
            intent.putExtra("MoldIsCount", mAdapter.getData().get(i).getIsCount());
            intent.putExtra("MoldProductNum", mAdapter.getData().get(i).getProductNum());
            intent.putExtra("MoldProductName", mAdapter.getData().get(i).getToolingMoldName());
            // The caller recognises this result by ResultCodeKey.MOULD rather than RESULT_OK.
            setResult(ResultCodeKey.MOULD, intent);
            finish();
        });
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // onRestart runs only after the activity was stopped, so it never doubles the request from
        // onCreate; it refreshes the list when the user comes back from another screen.
        onRequest();
    }

    // 向服务器发送下载列表信息请求
    public void onRequest() {
        mAdapter.setEmptyView(loadingView);
        // The loading placeholder goes into the empty slot before the request, so it appears while
        // the list has no rows.
        pGetData.passMouldProductForList(null, productId);
    }

    @Override
    public void vDataForResult(String jsonStr, String type) {
        Gson gson = new GsonBuilder().create();
        // Expects jsonStr to be a JSON array of product mold items.
        mProductItemBean = gson.fromJson(jsonStr, new TypeToken<List<ProductBean>>() {}.getType());
        if (mProductItemBean.size() == 0) {
            mAdapter.setEmptyView(notDataView);
            // Null leaves no rows, so the no-data placeholder is shown.
            mAdapter.setNewInstance(null);
        } else {
            mAdapter.setNewInstance(mProductItemBean);
        }
    }

    @Override
    public void vSubmitForResult(String jsonStr, String type) {
        // Any submit reply triggers a reload so the list shows the change.
        onRequest();
    }

    @Override
    public void showProgress(String message) {

    }

    @Override
    public void hideProgress() {

    }

    @Override
    public void showErrorToast(String msg, String type) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
        // The error placeholder takes the empty slot and acts as the retry control.
        mAdapter.setEmptyView(errorView);
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // Closing without setResult makes the caller receive RESULT_CANCELED.
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
