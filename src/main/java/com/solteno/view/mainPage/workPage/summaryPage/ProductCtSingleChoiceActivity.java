/*
 * Lets the user pick one cycle time for a product and returns it to the caller as the activity
 * result. onCreate reads the product id and the two unit strings from the launching intent, builds
 * the placeholders and adapter, then calls onRequest. The presenter's reply arrives in
 * vDataForResult, which stamps a combined unit label on every item before showing them. Tapping a
 * row returns that row's needed time under "ct" with result code ResultCodeKey.PRODUCT_CT and
 * closes the screen. Leaving by the home button closes it without a result.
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

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.solteno.R;
import com.solteno.adapter.RvProductCtSingleChoiceAdapter;
import com.solteno.base.BaseActivity;
import com.solteno.base.baseInterface.IBaseDataView;
import com.solteno.bean.ProductCtItemBean;
import com.solteno.presenter.GetDataPresenter;
import com.solteno.tool.key.ResultCodeKey;

import java.util.ArrayList;
import java.util.List;

public class ProductCtSingleChoiceActivity extends BaseActivity implements IBaseDataView{
    private RecyclerView mRecyclerView_ct;
    private RvProductCtSingleChoiceAdapter mAdapter;
    /**
     * The same list object is handed to the adapter, so a tapped position indexes the matching
     * item here.
     */
    private List<ProductCtItemBean> mProductCtItemBeanList;

    private GetDataPresenter pGetData = new GetDataPresenter(this);

    private View loadingView;
    private View notDataView;
    private View errorView;

    private int productId;
    private String timeUnit;
    private String unit;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_product_ct_single_choice);
        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle("选择节拍时间");
        setSupportActionBar(toolbar);
        mRecyclerView_ct = findViewById(R.id.rv_ct);
        Intent intent = getIntent();
        // Falls back to 0 when the caller sends no product id.
        productId = intent.getIntExtra("productId", 0);
        timeUnit = intent.getStringExtra("timeUnit");
        unit = intent.getStringExtra("unit");
        initBaseView();
        initAdapter();
        onRequest();
    }


    private void initBaseView() {
        // The RecyclerView's parent only lends layout params; the placeholders are not attached
        // here.
        loadingView = getLayoutInflater().inflate(R.layout.item_rv_loading, (ViewGroup) mRecyclerView_ct.getParent(), false);
        notDataView = getLayoutInflater().inflate(R.layout.item_rv_nodata, (ViewGroup) mRecyclerView_ct.getParent(), false);
        errorView = getLayoutInflater().inflate(R.layout.item_rv_error, (ViewGroup) mRecyclerView_ct.getParent(), false);
        // Tapping the error placeholder retries the request.
        errorView.setOnClickListener(v -> onRequest());
    }

    private void initAdapter() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        mRecyclerView_ct.setLayoutManager(layoutManager);
        mAdapter = new RvProductCtSingleChoiceAdapter(R.layout.item_rv_product_ct_single_choice, new ArrayList<>());
        mRecyclerView_ct.setAdapter(mAdapter);
    }

    public void onRequest() {
        mAdapter.setEmptyView(loadingView);
        // Called once from onCreate and again only from the error placeholder; returning to this
        // screen does not reload.
        pGetData.passProductCtForData(productId);
    }

    @Override
    public void vDataForResult(String jsonStr, String type) {
        Gson gson = new GsonBuilder().create();
        // Expects a JSON array of cycle-time items.
        mProductCtItemBeanList = gson.fromJson(jsonStr, new TypeToken<List<ProductCtItemBean>>(){}.getType());
        if (mProductCtItemBeanList.size() == 0) {
            mAdapter.setEmptyView(notDataView);
            // Null leaves the adapter empty so the no-data placeholder shows.
            mAdapter.setNewInstance(null);
        } else {
            for (int i = 0; i < mProductCtItemBeanList.size(); i++) {
                // Example: timeUnit "s" and unit "pcs" give the label "s/pcs"; a missing extra is
                // formatted as the text null.
                mProductCtItemBeanList.get(i).setUnit(String.format("%s/%s", timeUnit, unit));
            }
            mAdapter.setNewInstance(mProductCtItemBeanList);
        }
        mAdapter.setOnItemClickListener((adapter, view, i) -> {
            Intent intent = new Intent();
            intent.putExtra("ct", mProductCtItemBeanList.get(i).getProductNeededTime());
            // The caller tells this result apart by this result code, not by RESULT_OK.
            setResult(ResultCodeKey.PRODUCT_CT, intent);
            finish();
        });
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
        mAdapter.setEmptyView(errorView);
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // Finishing without setResult means the caller receives RESULT_CANCELED.
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
