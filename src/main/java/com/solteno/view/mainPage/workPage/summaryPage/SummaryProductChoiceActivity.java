/*
 * Lets the user pick extra products from a paged, searchable server list and hands the edited
 * selection back to the calling screen. The caller passes a worker count and the current
 * selection; the worker count and the search text are sent with every page request. Each response
 * comes back through vDataForResult, which ticks rows whose id is already selected, then either
 * replaces or appends the list. Tapping a row adds or removes a matching ProductBean in the shared
 * selection list, and the confirm button returns that list with PRODUCT_RESULT.
 */
package com.solteno.view.mainPage.workPage.summaryPage;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.solteno.R;
import com.solteno.adapter.RvProductMoreCtChoiceAdapter;
import com.solteno.base.BaseActivity;
import com.solteno.base.baseInterface.IBaseDataView;
import com.solteno.bean.ProductBean;
import com.solteno.bean.ProductPageBean;
import com.solteno.presenter.GetDataPresenter;
import com.solteno.tool.key.ResultCodeKey;

import java.util.ArrayList;
import java.util.List;

public class SummaryProductChoiceActivity extends BaseActivity implements IBaseDataView, View.OnClickListener {
    private EditText mEditText_search;
    private RecyclerView mRecyclerView;
    private Button mButton_confirm;

    /**
     * Built with this activity as its view, so results and failures come back through
     * vDataForResult and showErrorToast.
     */
    private GetDataPresenter pGetData = new GetDataPresenter(this);

    private View loadingView, notDataView, errorView;
    private RvProductMoreCtChoiceAdapter mAdapter;
    /**
     * One-based page index; a new search, a retry or the first load resets it to 1, and load-more
     * increments it.
     */
    private int page = 1;
    /**
     * Page size sent to the server, and also the threshold vDataForResult uses to decide whether
     * more pages exist.
     */
    private int limit = 20;

    /**
     * Selection shared with the caller: it arrives in the intent, item taps change it, and confirm
     * sends it back; rows are matched to entries by product id.
     */
    private ArrayList<ProductBean> mProductChoiceItemList;
    private ProductBean mProductItemBean;

    private Float workerNum;
    /**
     * Stays null until the search text first changes.
     */
    private String queryName;

    private static final int RESPONSE_CODE = ResultCodeKey.PRODUCT_RESULT;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_summary_product_choice);

        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle("选择其他产品");
        setSupportActionBar(toolbar);

        mEditText_search = findViewById(R.id.et_search);
        mRecyclerView = findViewById(R.id.rv_choiceProduct);
        mButton_confirm = findViewById(R.id.btn_confirm);

        mButton_confirm.setOnClickListener(this);

        //获取传递的人员数量和产品列表
        Intent intent = getIntent();
        workerNum = intent.getFloatExtra("workerNum", 0);
        mProductChoiceItemList = intent.getParcelableArrayListExtra("product_choice_list");

        // The order matters: onRequest shows loadingView and calls into mAdapter, so both views
        // and the adapter must exist before the first request.
        initBaseView();
        initAdapter();
        onRequest();
        initLoadMore();


        mEditText_search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Any edit starts again from page 1, so the response replaces the list instead of
                // appending to it.
                queryName = s.toString().trim();
                page = 1;
                onRequest();
            }
        });
    }

    private void initBaseView() {
        // Inflated against the list's parent for layout params but not attached; the adapter shows
        // them as its empty view.
        loadingView = getLayoutInflater().inflate(R.layout.item_rv_loading, (ViewGroup) mRecyclerView.getParent(), false);
        notDataView = getLayoutInflater().inflate(R.layout.item_rv_nodata, (ViewGroup) mRecyclerView.getParent(), false);
        errorView = getLayoutInflater().inflate(R.layout.item_rv_error, (ViewGroup) mRecyclerView.getParent(), false);
        // Tapping the error view retries from the first page.
        errorView.setOnClickListener(view -> {
            page = 1;
            onRequest();
        });
    }

    /**
     * 设置rv相关配置
     */
    private void initAdapter() {
        //设置布局管理器
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        mRecyclerView.setLayoutManager(layoutManager);

        mAdapter = new RvProductMoreCtChoiceAdapter(R.layout.item_rv_product_more_ct_choice, new ArrayList<>());
        mRecyclerView.setAdapter(mAdapter);

        // Toggles the tapped row: the checkbox, the row's choice flag and the selection list are
        // all updated together.
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            CheckBox cb_product = view.findViewById(R.id.cb_product);
            boolean choice = mAdapter.getData().get(position).isChoice();
            if (!choice) {
                cb_product.setChecked(true);
                mAdapter.getData().get(position).setChoice(!choice);
                // The new entry copies identity and timing fields from the row and starts every
                // count and percentage at zero.
                mProductItemBean = new ProductBean();
                mProductItemBean.setClick(true);
                mProductItemBean.setAdd(true);
                mProductItemBean.setProductId(mAdapter.getData().get(position).getId());
                mProductItemBean.setProductName(mAdapter.getData().get(position).getProductName());
                mProductItemBean.setProductNo(mAdapter.getData().get(position).getProductNo());
                mProductItemBean.setProcessId(mAdapter.getData().get(position).getProcessId());
                mProductItemBean.setPartsProcessName(mAdapter.getData().get(position).getPartsProcessName());
                mProductItemBean.setProductPrickleName(mAdapter.getData().get(position).getProductPrickleName());
                mProductItemBean.setProductPrickleTime(mAdapter.getData().get(position).getProductPrickleTime());

                mProductItemBean.setProductCT(mAdapter.getData().get(position).getProductCT());
                mProductItemBean.setManHour(mAdapter.getData().get(position).getManHour());
                mProductItemBean.setQualifiedFirst(0);
                mProductItemBean.setQualifiedSecond(0);
                mProductItemBean.setUnqualified(0);
                mProductItemBean.setPercentPass(0f);
                mProductItemBean.setPercentGood(0f);
                mProductItemBean.setPercentFinish(0f);
                mProductItemBean.setTotal(0);

                mProductChoiceItemList.add(mProductItemBean);

            } else {
                cb_product.setChecked(false);
                mAdapter.getData().get(position).setChoice(!choice);

                // Walks backwards so removing an index does not shift entries not yet checked;
                // every entry with the row's id is removed, duplicates included.
                for (int i = mProductChoiceItemList.size() - 1; i >= 0; i--) {
                    if (mAdapter.getData().get(position).getId().equals(mProductChoiceItemList.get(i).getProductId())) {
                        mProductChoiceItemList.remove(i);
                    }
                }
            }
        });
    }

    @Override
    public void showProgress(String type) {

    }

    @Override
    public void hideProgress() {

    }

    public void onRequest() {
        // Set as the empty view, so it is only visible while the adapter holds no rows.
        mAdapter.setEmptyView(loadingView);
        pGetData.passProductForList(page,  limit,null, workerNum, null,queryName,null,null);
    }

    @Override
    public void vDataForResult(String jsonBeanStr, String type) {

        Gson gson = new GsonBuilder().create();
        ProductPageBean listResultList = gson.fromJson(jsonBeanStr, ProductPageBean.class);
        List<ProductBean> productList = listResultList.getList();

        // 已选中的产品保持勾选状态
        for (int i = 0; i < productList.size(); i++) {
            productList.get(i).setChoice(false);
            for(int j=0;j<mProductChoiceItemList.size();j++){
                if(productList.get(i).getId().equals(mProductChoiceItemList.get(j).getProductId())){
                    productList.get(i).setChoice(true);
                }
            }
        }

        int size = productList.size();
        // Page 1 replaces the list, and an empty first page shows notDataView; later pages are
        // appended.
        if (page == 1) {
            if (size == 0) {
                mAdapter.setList(null);
                mAdapter.setEmptyView(notDataView);
            } else {
                mAdapter.setList(productList);
            }
        } else {
            mAdapter.addData(productList);
        }

        // A short page ends loading: with limit 20, a page of 13 calls loadMoreEnd, while exactly
        // 20 allows another request even if that request turns out empty.
        if (size < limit) {
            mAdapter.getLoadMoreModule().loadMoreEnd();
        } else {
            mAdapter.getLoadMoreModule().loadMoreComplete();
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.btn_confirm:
                Intent intent = new Intent();
                intent.putParcelableArrayListExtra("product_choice_list",mProductChoiceItemList);
                // Sends the possibly edited list back under PRODUCT_RESULT.
                setResult(RESPONSE_CODE,intent);
                finish();
                break;
        }
    }

    @Override
    public void showErrorToast(String errorCode, String type) {
        Toast.makeText(this, errorCode, Toast.LENGTH_SHORT).show();
        // Only the "queryList" type swaps in the tappable error view; for other types the message
        // is only toasted.
        switch (type) {
            case "queryList":
                mAdapter.setEmptyView(errorView);
                break;
        }
    }

    private void initLoadMore() {
        mAdapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // The page is advanced before the request, so the response is appended to the rows
                // already shown.
                page++;
                onRequest();
            }
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        switch (menuItem.getItemId()) {
            // The toolbar back arrow closes the screen without setting a result.
            case android.R.id.home:
                finish();
                return true;
            default:
                return super.onOptionsItemSelected(menuItem);
        }
    }

}
