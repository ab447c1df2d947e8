/*
 * Shows the detail rows of one goods item for outbound batches and marks the rows that belong to
 * the batches passed in. On start it fetches the batch list for the id string given in the intent
 * and collects each batch row's id. Only then does it ask for the paged detail list. Each detail
 * row whose id matches a collected id is flagged as chosen before it is added to the adapter. The
 * page counter is shared by the request method, the result handler and the error handler.
 */
package com.solteno.view.mainPage.workPage.goodsOutPage;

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
import com.solteno.adapter.RvGoodDetailMoreChoiceAdapter;
import com.solteno.base.BaseActivity;
import com.solteno.base.baseInterface.IBaseDataView;
import com.solteno.bean.GoodsDetailBean;
import com.solteno.presenter.GetDataPresenter;

import java.util.ArrayList;
import java.util.List;

/**
 * 出库批次详情页面
 */
public class GoodsOutDataListActivity extends BaseActivity implements IBaseDataView {
    private RecyclerView mRecyclerView;
    private RvGoodDetailMoreChoiceAdapter mAdapter;
    private View loadingView; //加载中
    private View notDataView; //无数据
    private View errorView; //错误信息
    /**
     * Status codes sent with every detail-list request; onCreate fills it once with 1, 3 and 4.
     */
    private List<Integer> mStateList = new ArrayList<>();
    /**
     * Ids collected from the batch-list response; it stays empty until that response arrives, and
     * the detail rows are matched against it.
     */
    private List<Integer> mBatchIdList = new ArrayList<>();

    /**
     * Next detail page to request, starting at 1; it rises only after a detail response with a
     * nonzero page total, so the error handler also uses it to tell whether anything has loaded
     * yet.
     */
    private Integer page = 1;
    /**
     * Detail rows asked for per request.
     */
    private Integer limit = 100;

    private GetDataPresenter pGetData = new GetDataPresenter(this);

    private Integer goodsId;
    private String batchIdStr;

    @Override
    public void showProgress(String tipString) {

    }

    @Override
    public void hideProgress() {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_goods_out_data_list);

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        toolbar.setTitle("出库批次详情");
        this.setSupportActionBar(toolbar);

        mRecyclerView = findViewById(R.id.rv);

        Intent intent = getIntent();
        // A missing extra gives 0.
        goodsId = intent.getIntExtra("goodsId", 0);
        batchIdStr = intent.getStringExtra("batchIdStr");
        mStateList.add(1);
        mStateList.add(3);
        mStateList.add(4);

        initBaseView();
        initAdapter();
        // Only the batch list is requested here; the detail request is made from its result, so
        // the batch ids are known before any row is flagged.
        onRequest("batchList");
    }

    /**
     * 初始化基础页面
     */
    private void initBaseView() {
        loadingView = getLayoutInflater().inflate(R.layout.item_rv_loading, (ViewGroup) mRecyclerView.getParent(), false);
        notDataView = getLayoutInflater().inflate(R.layout.item_rv_nodata, (ViewGroup) mRecyclerView.getParent(), false);
        errorView = getLayoutInflater().inflate(R.layout.item_rv_error, (ViewGroup) mRecyclerView.getParent(), false);
        // Retry fetches the batches again while no batch ids are gathered, else only the detail list.
        errorView.setOnClickListener(v -> onRequest(mBatchIdList.isEmpty() ? "batchList" : "list"));
    }

    /**
     * 实例化adapter
     */
    private void initAdapter() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        mRecyclerView.setLayoutManager(linearLayoutManager);
        mAdapter = new RvGoodDetailMoreChoiceAdapter(R.layout.item_rv_goods_detail_more_choice, new ArrayList<>());
        mRecyclerView.setAdapter(mAdapter);
        // Each load-more request asks for the current value of page.
        mAdapter.getLoadMoreModule().setOnLoadMoreListener(() -> onRequest("list"));
    }

    public void onRequest(String requestCode) {
        switch (requestCode) {
            case "batchList":
                mAdapter.setEmptyView(loadingView);
                // Page 1 with a limit of 999 fetches the batches in one request; no later batch
                // page is ever requested.
                pGetData.passGoodsOutBatchForList(1, 999, batchIdStr);
                break;
            case "list":
                mAdapter.setEmptyView(loadingView);
                pGetData.passGoodsDetailForList(page, limit, goodsId, mStateList);
                break;
        }
    }

    @Override
    public void vDataForResult(String dataJsonStr, String requestCode) {
        GsonBuilder gsonB = new GsonBuilder();
        Gson g = gsonB.create();
        switch (requestCode) {
            case "batchList":
                GoodsDetailBean batchData = g.fromJson(dataJsonStr, new TypeToken<GoodsDetailBean>() {
                }.getType());
                // The ids are collected before the detail request is made at the end of this case.
                for (int i = 0; i < batchData.getList().size(); i++) {
                    mBatchIdList.add(batchData.getList().get(i).getId());
                }
                onRequest("list");
                break;
            case "list":
                GoodsDetailBean detailData = g.fromJson(dataJsonStr, new TypeToken<GoodsDetailBean>() {
                }.getType());
                int totalPage = detailData.getTotalPage();
                for (int i = 0; i < detailData.getList().size(); i++) {
                    // The flag is reset first, so only a match with a collected batch id turns it
                    // on; further matches leave it set.
                    detailData.getList().get(i).setChoice(false);
                    for (int j = 0; j < mBatchIdList.size(); j++) {
                        if (detailData.getList().get(i).getId().equals(mBatchIdList.get(j))) {
                            detailData.getList().get(i).setChoice(true);
                        }
                    }
                }
                // A page total of 0 means there are no rows at all, so the no-data view replaces
                // the list content.
                if (totalPage == 0) {
                    mAdapter.setEmptyView(notDataView);
                    mAdapter.setNewInstance(null);
                } else {
                    // The page advances even when the returned page is empty; for example, after
                    // page 1 with a total of 3, the next load-more asks for page 2.
                    page++;
                    // An empty page stops further loading; a nonempty page is appended and loading
                    // may go on.
                    if (detailData.getList().isEmpty()) {
                        mAdapter.getLoadMoreModule().loadMoreEnd();
                    } else {
                        //添加数据
                        mAdapter.addData(detailData.getList());
                        //允许加载更多
                        mAdapter.getLoadMoreModule().loadMoreComplete();
                    }
                }
                break;
        }
    }

    @Override
    public void showErrorToast(String errorInfo, String requestCode) {
        Toast.makeText(this, errorInfo, Toast.LENGTH_SHORT).show();
        // While page is still 1 nothing has loaded, so the error view fills the list and a tap on
        // it retries; later failures show in the load-more footer instead.
        if (page == 1) {
            mAdapter.setEmptyView(errorView);
        } else {
            mAdapter.getLoadMoreModule().loadMoreFail();
        }
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // The toolbar's home button closes the screen.
        if (id == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
