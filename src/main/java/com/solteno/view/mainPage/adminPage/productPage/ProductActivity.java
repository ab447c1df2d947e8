/*
 * Shows a paged, searchable product list fetched through GetDataPresenter, whose replies come back
 * in vDataForResult and showErrorToast. The shared counter page drives the flow. A new search, the
 * retry view and returning to the screen reset it to 1, reaching the list end raises it, and a
 * failed later page lowers it again. Page 1 replaces the adapter list, later pages append to it,
 * and a short page stops further loading. Rows open the detail screen with the row's id, and the
 * add button opens the edit screen with no extras.
 */
package com.solteno.view.mainPage.adminPage.productPage;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.solteno.R;
import com.solteno.adapter.RvProductAdapter;
import com.solteno.base.BaseActivity;
import com.solteno.base.baseInterface.IBaseDataView;
import com.solteno.bean.ProductBean;
import com.solteno.bean.ProductPageBean;
import com.solteno.presenter.GetDataPresenter;
import com.solteno.tool.key.AuthorityKey;
import com.solteno.view.mainPage.MainActivity;
import com.solteno.view.mainPage.adminPage.productPage.productDataPage.ProductDataActivity;
import com.solteno.view.mainPage.adminPage.productPage.productDataPage.ProductEditActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * List screen for products: loads 20 rows per page, filters by the search box, opens a product's
 * detail screen from its row and the edit screen to add a product.
 */
public class ProductActivity extends BaseActivity implements View.OnClickListener, IBaseDataView {
    /*表示层*/
    private TextView mTextView_all;
    private EditText mEditText_search;
    private RecyclerView mRecyclerView;
    private RvProductAdapter mAdapter;
    private FloatingActionButton mFloatingActionButton;
    private View loadingView, notDataView, errorView;

    /*数据层*/
    private GetDataPresenter pGetData = new GetDataPresenter(this);
    /**
     * 1-based page number sent with each request. vDataForResult reads it to choose between
     * replacing and appending, so it must match the page of the pending reply.
     */
    private int page = 1;
    /**
     * Rows per page, and also the last-page threshold: a reply with fewer rows than this stops
     * further load-more calls.
     */
    private int limit = 20;
    /**
     * Trimmed search text. It is null until the search box first changes and is sent with every
     * request, load-more pages included.
     */
    private String queryName;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_product);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        toolbar.setTitle("产品清单");
        setSupportActionBar(toolbar);

        mEditText_search = (EditText) findViewById(R.id.et_search);
        mTextView_all = (TextView) findViewById(R.id.tv_all);
        mRecyclerView = (RecyclerView) findViewById(R.id.rv);
        mFloatingActionButton = (FloatingActionButton) findViewById(R.id.fab);
        mFloatingActionButton.setOnClickListener(this);

        // The add button is shown only when the admin flag is 1 or the authority list holds the
        // product authority.
        if (AuthorityKey.ADMIN == 1 || MainActivity.AUTHORITY_LIST.contains(AuthorityKey.AUTHORITY_PRODUCT))
            mFloatingActionButton.show();

        // Order matters. onRequest uses the loading view inflated by initBaseView and the mAdapter
        // created by initAdapter, so both must exist before the first request.
        initBaseView();
        initAdapter();
        onRequest();
        initLoadMore();
    }

    /*初始化基础布局*/
    private void initBaseView() {
        /*监听搜索框*/
        mEditText_search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Every edit of the box, each keystroke included, starts a fresh search from page
                // 1 with the new text.
                queryName = s.toString().trim();
                page = 1;
                onRequest();
            }
        });

        /*加载中*/
        loadingView = getLayoutInflater().inflate(R.layout.item_rv_loading, (ViewGroup) mRecyclerView.getParent(), false);
        /*没有数据*/
        notDataView = getLayoutInflater().inflate(R.layout.item_rv_nodata, (ViewGroup) mRecyclerView.getParent(), false);
        /*失败重试*/
        errorView = getLayoutInflater().inflate(R.layout.item_rv_error, (ViewGroup) mRecyclerView.getParent(), false);
        // Retrying always restarts from page 1 with the current search text.
        errorView.setOnClickListener(view -> {
            //点击重新请求
            page = 1;
            onRequest();
        });
    }

    /*初始化适配器*/
    private void initAdapter() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        mRecyclerView.setLayoutManager(linearLayoutManager);
        mAdapter = new RvProductAdapter(R.layout.item_rv_product, new ArrayList<>());
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener((adapter, view, i) -> {
            Intent intent = new Intent();
            // The clicked position indexes the adapter's current data, which holds all pages
            // loaded so far. The detail screen reads this extra with getIntExtra and a default of
            // 0.
            intent.putExtra("productId", mAdapter.getData().get(i).getId());
            intent.setClass(ProductActivity.this, ProductDataActivity.class);
            startActivity(intent);
        });
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Reloads from page 1 with the current query when returning, e.g. from the edit screen.
        page = 1;
        onRequest();
    }

    /*请求网络数据*/
    public void onRequest() {
        // The loading view is set as the empty view before each request. vDataForResult or
        // showErrorToast later swaps it for the no-data or error view.
        mAdapter.setEmptyView(loadingView);
        // Only page, limit and the search text vary between calls; the other arguments are fixed.
        pGetData.passProductForList(page, limit, null, null, new ArrayList<>(), queryName, null, null);
    }

    /**
     * Every successful reply is parsed as a ProductPageBean, whatever its type. With 45 products,
     * pages 1 and 2 each bring 20 rows and call loadMoreComplete, then page 3 brings 5, and 5 < 20
     * calls loadMoreEnd. With exactly 40, page 3 returns 0 rows, which append nothing and end
     * loading.
     */
    @Override
    public void vDataForResult(String jsonStr, String type) {
        Gson gson = new GsonBuilder().create();
        ProductPageBean bean = gson.fromJson(jsonStr, ProductPageBean.class);
        List<ProductBean> list = bean.getList();

        // The total comes from the reply, not from the rows loaded, so it holds while only some
        // pages are shown.
        mTextView_all.setText(bean.getTotalCount() + "条");

        int size = list.size();
        if (page == 1) { //第一页数据
            if (size == 0) {
                // An empty first page clears earlier rows, such as those of a previous search,
                // before the no-data view is set.
                mAdapter.setList(null);
                mAdapter.setEmptyView(notDataView);
            } else {
                mAdapter.setList(list);
            }
        } else {
            mAdapter.addData(list);
        }
        if (size < limit) { //加载完毕
            mAdapter.getLoadMoreModule().loadMoreEnd();
        } else {
            mAdapter.getLoadMoreModule().loadMoreComplete();
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.fab:
                Intent intent = new Intent();
                intent.setClass(this, ProductEditActivity.class);
                startActivity(intent);
                break;
        }
    }

    /*初始化加载更多*/
    private void initLoadMore() {
        mAdapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // The page is raised before the request so that its reply is appended.
                // showErrorToast lowers it again if the request fails.
                page++;
                onRequest();
            }
        });
    }

    @Override
    public void showErrorToast(String s, String type) {
        Toast.makeText(this, s, Toast.LENGTH_SHORT).show();
        // Only the list query type changes the screen; any other type just shows the toast.
        switch (type) {
            case "queryList":
                mAdapter.setEmptyView(errorView);
                // Undoing the increment from onLoadMore makes the next load-more ask for the same
                // page again, and loadMoreFail marks that attempt as failed.
                if (page > 1) {
                    page--;
                    mAdapter.getLoadMoreModule().loadMoreFail();
                }
                break;
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Progress callbacks do nothing here; the loading view set in onRequest covers waiting
     * instead.
     */
    @Override
    public void showProgress(String progress) {

    }

    @Override
    public void hideProgress() {

    }
}
