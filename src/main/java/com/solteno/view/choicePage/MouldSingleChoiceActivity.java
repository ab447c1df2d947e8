/*
 * Shows a paged, searchable list of moulds filtered by an optional moldType from the intent, and
 * closes as soon as one row is tapped, returning that mould's id and name with
 * ResultCodeKey.MOULD. Search edits and error retries reload from page 1, reaching the end of the
 * list requests the next page, and vDataForResult replaces the rows on page 1 or appends them
 * otherwise. No selection state is kept and rows are not marked.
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

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.solteno.R;
import com.solteno.adapter.RvMouldSingleChoiceAdapter;
import com.solteno.base.BaseActivity;
import com.solteno.base.baseInterface.IBaseDataView;
import com.solteno.bean.MouldBean;
import com.solteno.bean.MouldPageBean;
import com.solteno.presenter.GetDataPresenter;
import com.solteno.tool.key.ResultCodeKey;

import java.util.ArrayList;
import java.util.List;

public class MouldSingleChoiceActivity extends BaseActivity implements IBaseDataView {
    private RvMouldSingleChoiceAdapter mAdapter;
    private EditText mEditText_search;
    private RecyclerView mRecyclerView;
    private View loadingView, errorView, notDataView;
    /**
     * page is 1-based and shared by every request; limit is both the page size sent and the
     * last-page threshold.
     */
    private int page = 1, limit = 20;
    /**
     * queryName stays null until text is typed; moldType is overwritten from the intent in
     * onCreate and may stay null.
     */
    private String queryName, moldType = null;

    private GetDataPresenter pGetData = new GetDataPresenter(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mould_single_choice);
        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle("选择工装");
        setSupportActionBar(toolbar);

        mEditText_search = findViewById(R.id.et_search);
        mRecyclerView = findViewById(R.id.rv);

        Intent intent = this.getIntent();
        moldType = intent.getStringExtra("moldType");

        // Placeholders and adapter must exist before onRequest, which uses both immediately.
        initBaseView();

        initAdapter();

        onRequest();
    }

    private void initBaseView() {
        //搜索栏输入监听
        mEditText_search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Each edit restarts the search at page 1 with the trimmed text.
                queryName = s.toString().trim();
                page = 1;
                onRequest();
            }
        });
        loadingView = getLayoutInflater().inflate(R.layout.item_rv_loading, (ViewGroup) mRecyclerView.getParent(), false);
        notDataView = getLayoutInflater().inflate(R.layout.item_rv_nodata, (ViewGroup) mRecyclerView.getParent(), false);
        errorView = getLayoutInflater().inflate(R.layout.item_rv_error, (ViewGroup) mRecyclerView.getParent(), false);
        errorView.setOnClickListener(view -> {
            page = 1;
            onRequest();
        });
    }

    private void initAdapter() {
        //设置线性布局管理器
        LinearLayoutManager manager = new LinearLayoutManager(this);
        mRecyclerView.setLayoutManager(manager);

        //实例化RvAdapter
        mAdapter = new RvMouldSingleChoiceAdapter(R.layout.item_rv_mould, new ArrayList<MouldBean>());
        mRecyclerView.setAdapter(mAdapter);

        // Advances the page when the end of the list is reached; a failure is rolled back in
        // showErrorToast.
        mAdapter.getLoadMoreModule().setOnLoadMoreListener(() -> {
            page++;
            onRequest();
        });

        // The tapped mould goes back as two separate extras, "mouldId" and "mouldName", and the
        // screen finishes at once.
        mAdapter.setOnItemClickListener((baseQuickAdapter, view, position) -> {
            Intent intent = new Intent();
            intent.putExtra("mouldId", mAdapter.getData().get(position).getId());
            intent.putExtra("mouldName", mAdapter.getData().get(position).getMoldName());
            setResult(ResultCodeKey.MOULD, intent);
            finish();
        });
    }

    public void onRequest() {
        mAdapter.setEmptyView(loadingView);
        // The fourth argument is always null here; paging, search text and type are the live
        // filters.
        pGetData.passMouldForList(page, limit, queryName, null, moldType);
    }

    @Override
    public void vDataForResult(final String jsonStr, final String type) {
        //解析数据
        Gson gson = new GsonBuilder().create();

        // The reply is a page wrapper and only its list is used.
        List<MouldBean> list = gson.fromJson(jsonStr, MouldPageBean.class).getList();
        int size = list.size();
        // Page 1 replaces the rows and later pages append; with limit 20, replies of 20 then 5
        // rows show 20, then 25.
        if (page == 1) {
            if (size == 0) {
                mAdapter.setList(null);

                //空视图
                mAdapter.setEmptyView(notDataView);
            } else {
                mAdapter.setList(list);
            }
        } else {
            mAdapter.addData(list);
        }

        // Fewer than limit rows marks the end; a full page leaves load-more enabled for one more
        // request.
        if (size < limit) {
            //全部加载完毕
            mAdapter.getLoadMoreModule().loadMoreEnd();
        } else {
            mAdapter.getLoadMoreModule().loadMoreComplete();
        }
    }

    @Override
    public void showProgress(String msg) {

    }

    @Override
    public void hideProgress() {

    }

    @Override
    public void showErrorToast(String msg, String type) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
        mAdapter.setEmptyView(errorView);
        // A failed later page steps page back and flags load-more as failed so the same page is
        // retried.
        if (page > 1) {
            page--;
            mAdapter.getLoadMoreModule().loadMoreFail();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // The home arrow finishes without a result, so the caller receives no id or name.
            case android.R.id.home:
                finish();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
