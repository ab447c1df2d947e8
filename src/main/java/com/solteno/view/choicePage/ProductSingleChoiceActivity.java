/*
 * Shows a paged, searchable product list and returns the first product tapped to the caller. When
 * the deviceId extra is 0 the device toggle is hidden and dId stays null. Otherwise dId starts as
 * that device, and the toggle switches it between the device and null. onRequest sends the page,
 * search text, type and dId to the presenter, whose answer fills or extends the adapter in
 * vDataForResult. Search, type and toggle changes restart at page 1, and load-more advances the
 * page.
 */
package com.solteno.view.choicePage;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.solteno.R;
import com.solteno.adapter.RvProductAdapter;
import com.solteno.base.BaseActivity;
import com.solteno.base.baseInterface.IBaseDataView;
import com.solteno.bean.ProductBean;
import com.solteno.bean.ProductPageBean;
import com.solteno.presenter.GetDataPresenter;
import com.solteno.tool.key.ResultCodeKey;

import java.util.ArrayList;
import java.util.List;

/**
 * 产品分页查询接口 查询
 */
public class ProductSingleChoiceActivity extends BaseActivity implements View.OnClickListener, IBaseDataView {
    private EditText mEditText_search;
    private RecyclerView mRecyclerView;
    private RvProductAdapter mAdapter;
    private Integer productType;
    private String queryName;
    /**
     * dId is the device actually sent, while deviceId keeps the Intent value so the toggle can
     * restore it.
     */
    private Integer dId;
    private int deviceId;
    private TextView mTextView_filter;
    /**
     * 0 while dId holds the device and 1 after the toggle has cleared it.
     */
    private Integer filter = 0;
    private GetDataPresenter pGetData = new GetDataPresenter(this);
    private View loadingView, errorView, notDataView;
    private ImageView mImageView_filter;
    private int page = 1;
    private int limit = 20;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_product_single_choice);
        // 设置标题
        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle("产品清单");
        setSupportActionBar(toolbar);
        mEditText_search = findViewById(R.id.et_search);
        mRecyclerView = findViewById(R.id.rv);
        mTextView_filter = findViewById(R.id.tv_filter);
        mImageView_filter = findViewById(R.id.iv_filter);

        mImageView_filter.setOnClickListener(this);
        mTextView_filter.setOnClickListener(this);

        // A missing extra reads as 0, which also means no device filter is ever applied.
        deviceId = getIntent().getIntExtra("deviceId", 0);
        if (deviceId == 0) {
            mTextView_filter.setVisibility(View.GONE);
        } else {
            dId = deviceId;
            mTextView_filter.setVisibility(View.VISIBLE);
        }

        // The watcher, the empty-state views and the adapter must all exist before onRequest uses
        // setEmptyView.
        initChoice();
        initBaseView();
        initAdapter();
        onRequest();
        initLoadMore();
    }

    private void initChoice() {
        mEditText_search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                queryName = editable.toString().trim();
                page = 1;
                onRequest();
            }
        });
    }

    /**
     * Inflated without attaching so the adapter can use them as empty views; tapping the error
     * view reloads page 1.
     */
    private void initBaseView() {
        loadingView = getLayoutInflater().inflate(R.layout.item_rv_loading, (ViewGroup) mRecyclerView.getParent(), false);
        notDataView = getLayoutInflater().inflate(R.layout.item_rv_nodata, (ViewGroup) mRecyclerView.getParent(), false);
        errorView = getLayoutInflater().inflate(R.layout.item_rv_error, (ViewGroup) mRecyclerView.getParent(), false);
        errorView.setOnClickListener(view -> {
            page = 1;
            onRequest();
        });
    }

    private void initAdapter() {
        LinearLayoutManager manager = new LinearLayoutManager(this);
        mRecyclerView.setLayoutManager(manager);
        mAdapter = new RvProductAdapter(R.layout.item_rv_product, new ArrayList<>());
        mRecyclerView.setAdapter(mAdapter);

        // A single tap ends the screen, returning the row's id, name, number and check type under
        // PRODUCT_RESULT.
        mAdapter.setOnItemClickListener((adapter, view, i) -> {
            Intent intent = new Intent();
            intent.putExtra("productId", mAdapter.getData().get(i).getId());
            intent.putExtra("productName", mAdapter.getData().get(i).getProductName());
            intent.putExtra("productNo", mAdapter.getData().get(i).getProductNo());
            intent.putExtra("checkType", mAdapter.getData().get(i).getCheckType());
            setResult(ResultCodeKey.PRODUCT_RESULT, intent);
            finish();
        });
    }

    /**
     * Unlike the multi-choice screen, the worker count and project ids are always null and the
     * product ids an empty list; only the device, search text and type vary.
     */
    public void onRequest() {
        mAdapter.setEmptyView(loadingView);
        pGetData.passProductForList(page, limit, dId, null, new ArrayList<>(), queryName, productType, null);
    }

    @Override
    public void showProgress(String msg) {

    }

    @Override
    public void hideProgress() {

    }

    /**
     * Page 1 replaces the list, and an empty page 1 shows notDataView; later pages are appended. A
     * page shorter than limit ends load-more: 7 rows with limit 20 call loadMoreEnd, while exactly
     * 20 call loadMoreComplete.
     */
    @Override
    public void vDataForResult(String strRet, String type) {
                Gson gson = new GsonBuilder().create();
                ProductPageBean bean = gson.fromJson(strRet, ProductPageBean.class);
                List<ProductBean> list = bean.getList();
                int size = list.size();
                if (page == 1) {
                    if (size == 0) {
                        mAdapter.setList(null);
                        mAdapter.setEmptyView(notDataView);
                    } else {
                        mAdapter.setList(list);
                    }
                } else {
                    mAdapter.addData(list);
                }
                if (size < limit) {
                    mAdapter.getLoadMoreModule().loadMoreEnd();
                } else {
                    mAdapter.getLoadMoreModule().loadMoreComplete();
                }

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_filter:
                String[] productTypeItems = getResources().getStringArray(R.array.productType);
                AlertDialog.Builder builderTypeOfProduct = new AlertDialog.Builder(this);
                // Same mapping as the multi-choice screen: index 0 clears the type, 1 and 2 send 0
                // and 1, and 3 sends 3.
                builderTypeOfProduct.setTitle("选择产品类别").setItems(productTypeItems, (di, i) -> {
                    switch (i) {
                        case 0:
                            productType = null;
                            mImageView_filter.setImageResource(R.mipmap.ic_filter);
                            break;
                        case 1:
                        case 2:
                            productType = i - 1;
                            mImageView_filter.setImageResource(R.mipmap.ic_filter_choice);
                            break;
                        case 3:
                            productType = i;
                            mImageView_filter.setImageResource(R.mipmap.ic_filter_choice);
                            break;
                    }
                    page = 1;
                    onRequest();
                });
                builderTypeOfProduct.show();
                break;
            case R.id.tv_filter:
                // The else branch handles any non-zero state, so a second tap always restores dId
                // to the Intent's device.
                if (filter == 0) {
                    filter = 1;
                    mTextView_filter.setText("产线");
                    dId = null;
                } else {
                    filter = 0;
                    mTextView_filter.setText("全部");
                    dId = deviceId;
                }
                page = 1;
                onRequest();
                break;
            default:
                break;
        }

    }

    /**
     * Each load-more advances page before requesting; showErrorToast steps it back if that request
     * fails.
     */
    private void initLoadMore() {
        mAdapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                page++;
                onRequest();
            }
        });
    }
    @Override
    public void showErrorToast(String error, String type) {
        Toast.makeText(this, error, Toast.LENGTH_SHORT).show();
        // A failed later page steps the page back and marks the load-more footer as failed;
        // otherwise every error type swaps in the retry view here.
        if (page > 1) {
            page--;
            mAdapter.getLoadMoreModule().loadMoreFail();
        } else {
            mAdapter.setEmptyView(errorView);
        }
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        // The home button closes the screen without setting a result.
        if(item.getItemId()== android.R.id.home){
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
