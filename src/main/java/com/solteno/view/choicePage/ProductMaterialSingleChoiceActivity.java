/*
 * Shows a paged, searchable product list and returns the tapped product's id, name and number with
 * the MATERIAL_RESULT code. The search box, the error view and onRestart all restart from page 1,
 * while the load-more listener moves page forward before calling onRequest. vDataForResult
 * replaces the list for page 1 and appends for later pages, and showErrorToast steps page back
 * after a failed later page so the same page is tried again.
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
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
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

public class ProductMaterialSingleChoiceActivity extends BaseActivity implements IBaseDataView {

    private EditText mEditText_search;
    private RecyclerView mRecyclerView;

    private View loadingView;
    private View notDataView;
    private View errorView;
    private RvProductAdapter mAdapter;
    private GetDataPresenter pGetData = new GetDataPresenter(this);
    /**
     * Current search keyword, trimmed; null until the user first types.
     */
    private String queryName;
    //分页查询使用
    private int page = 1; //当前页码
    private int limit = 20; //页面记录数


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_product_material_single_choice);

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        toolbar.setTitle("原材料清单");
        setSupportActionBar(toolbar);

        mEditText_search = findViewById(R.id.et_search);
        mRecyclerView = findViewById(R.id.rv);

        initBaseView();
        initAdapter();
        onRequest();
        initLoadMore();


    }

    private void initBaseView(){
        //搜索框监听
        mEditText_search.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) { }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) { }

            @Override
            public void afterTextChanged(Editable s) {
                //搜索
                queryName = s.toString().trim();
                // Resetting page is enough to restart, since the page-1 reply replaces the
                // adapter's list instead of appending.
                page = 1;
                onRequest();
            }
        });

        //页面反馈
        loadingView = getLayoutInflater().inflate(
                R.layout.item_rv_loading,
                (ViewGroup) mRecyclerView.getParent(),
                false
        );
        notDataView = getLayoutInflater().inflate(
                R.layout.item_rv_nodata,
                (ViewGroup) mRecyclerView.getParent(),
                false
        );
        errorView = getLayoutInflater().inflate(
                R.layout.item_rv_error,
                (ViewGroup) mRecyclerView.getParent(),
                false
        );
        errorView.setOnClickListener(view -> {
            // The retry always starts over from page 1.
            page = 1;
            onRequest();
        });

    }

    private void initAdapter(){
        //初始化产品列表适配器
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        mRecyclerView.setLayoutManager(layoutManager);
        mAdapter = new RvProductAdapter(R.layout.item_rv_product,new ArrayList<>());
        mRecyclerView.setAdapter(mAdapter);

        // Tapping a row returns it at once, reading from the adapter's current data so appended
        // pages are included.
        mAdapter.setOnItemClickListener((baseQuickAdapter, view, position) -> {
            Intent intent = new Intent();
            intent.putExtra("materialId",mAdapter.getData().get(position).getId());
            intent.putExtra("materialName",mAdapter.getData().get(position).getProductName());
            intent.putExtra("materialNo",mAdapter.getData().get(position).getProductNo());
            setResult(ResultCodeKey.MATERIAL_RESULT,intent);
            finish();
        });

    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // On return to this page the list is requested again from page 1 with the current keyword.
        page = 1;
        onRequest();
    }

    public void onRequest(){
        mAdapter.setEmptyView(loadingView);
        // Besides page, limit and the keyword, the presenter gets fixed arguments: nulls, an empty
        // list and 2.
        pGetData.passProductForList(page,limit,null,null, new ArrayList<>(),queryName,2,null);
    }

    @Override
    public void vDataForResult(String jsonStr, String requestApi) {
        //json转对象
        ProductPageBean mProductPageBean = new GsonBuilder().create().fromJson(jsonStr,
                new TypeToken<ProductPageBean>(){}.getType());
        //分页查询list
        List<ProductBean> productBeanList = mProductPageBean.getList();
        // Page 1 replaces the adapter's list, an empty page 1 shows the no-data view, and later
        // pages append.
        int size = productBeanList.size(); //当前list长度

        //分页添加数据
        if (page == 1){
            if (size == 0){
                //无数据时空页面
                mAdapter.setList(null);
                mAdapter.setEmptyView(notDataView);

            }else {
                mAdapter.setList(productBeanList);
            }
        }else {
            //添加后续数据
            mAdapter.addData(productBeanList);
        }
        // A short page means nothing is left. Example: with limit 20, a reply of 20 rows keeps
        // load-more open for page 2, while 7 rows ends it; an exact multiple of 20 needs one more,
        // empty, request to end.
        if (size < limit) {
            //没有更多数据
            mAdapter.getLoadMoreModule().loadMoreEnd();
        }else {
            //添加完成，等待回调
            mAdapter.getLoadMoreModule().loadMoreComplete();
        }

    }
    private void initLoadMore(){
        //添加分页加载更多监听
        mAdapter.getLoadMoreModule().setOnLoadMoreListener(() -> {
            // page is advanced before the request, so a failure has to undo it.
            page++;
            onRequest();
        });
    }

    @Override
    public void showProgress(String msg) {

    }

    @Override
    public void hideProgress() {

    }

    @Override
    public void showErrorToast(String msg, String requestApi) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
        // Only failures of the product query are handled here; other request names just show the
        // toast.
        switch (requestApi){
            case "selectProductByDidORCId":{ //产品查询
                // After a failed later page, page steps back to the page last loaded and load-more
                // is marked failed, so the next load-more asks for the same page again. Example:
                // loading page 3 fails, page goes back to 2, and the retry increments it to 3
                // again.
                if (page > 1) {
                    page--;
                    mAdapter.getLoadMoreModule().loadMoreFail();
                }
                mAdapter.setEmptyView(errorView);
                break;
            }
        }
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        int id = item.getItemId();
        if (id == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }


}
