/*
 * Lets the user tick moulds from a paged, searchable list filtered by the moldType passed in,
 * starting from the caller's selection and returning the edited one. Search edits, error retries
 * and reset restart at page 1, while reaching the end of the list requests the next page of limit
 * rows. Every reply goes through vDataForResult, which marks rows found in mMouldChoiceList,
 * replaces the rows on page 1 or appends them otherwise, and tells the load-more module whether
 * more pages may follow. The selection persists across pages and searches, so ticks on rows no
 * longer shown are kept until reset.
 */
package com.solteno.view.choicePage;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.solteno.R;
import com.solteno.adapter.RvMouldMoreChoiceAdapter;
import com.solteno.base.BaseActivity;
import com.solteno.base.baseInterface.IBaseDataView;
import com.solteno.bean.MouldBean;
import com.solteno.bean.MouldPageBean;
import com.solteno.presenter.GetDataPresenter;
import com.solteno.tool.key.ResultCodeKey;

import java.util.ArrayList;
import java.util.List;

public class MouldMoreChoiceActivity extends BaseActivity implements View.OnClickListener, IBaseDataView {
    private GetDataPresenter pGetData = new GetDataPresenter(this);
    private RvMouldMoreChoiceAdapter mAdapter;
    private EditText mEditText_search;
    private RecyclerView mRecyclerView;
    private View loadingView, errorView, notDataView;
    /**
     * Selection kept across searches and pages; holds id and name copies and is the list returned
     * on confirm.
     */
    private ArrayList<MouldBean> mMouldChoiceList;
    private MouldBean mMouldBean;
    /**
     * page is 1-based and is the single cursor for every request; limit is both the page size sent
     * and the threshold for detecting the last page.
     */
    private int page = 1, limit = 20;
    private Button mButton_confirm, mButton_reset;
    /**
     * queryName stays null until text is typed; moldType is read once from the intent and sent
     * unchanged with every request.
     */
    private String queryName, moldType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mould_more_choice);
        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle("选择工装");
        setSupportActionBar(toolbar);

        mEditText_search = findViewById(R.id.et_search);
        mEditText_search = findViewById(R.id.et_search);
        mRecyclerView = findViewById(R.id.rv);
        mButton_reset = findViewById(R.id.btn_reset);
        mButton_confirm = findViewById(R.id.btn_confirm);

        mButton_reset.setOnClickListener(this);
        mButton_confirm.setOnClickListener(this);

        //获取Activity传来的参数和已被选中的工装集合
        Intent intent = this.getIntent();
        mMouldChoiceList = intent.getParcelableArrayListExtra("mould_choice_list");
        // getStringExtra yields null when the caller passes no type, and that null is forwarded as
        // the filter.
        moldType = intent.getStringExtra("moldType");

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
                // Every edit, including the setText in reset, starts a fresh search from page 1
                // using the trimmed text.
                queryName = s.toString().trim();
                page = 1;
                onRequest();
            }
        });
        loadingView = getLayoutInflater().inflate(R.layout.item_rv_loading, (ViewGroup) mRecyclerView.getParent(), false);
        notDataView = getLayoutInflater().inflate(R.layout.item_rv_nodata, (ViewGroup) mRecyclerView.getParent(), false);
        errorView = getLayoutInflater().inflate(R.layout.item_rv_error, (ViewGroup) mRecyclerView.getParent(), false);
        errorView.setOnClickListener(view -> {
            // Retry restarts at page 1, since the error placeholder is visible only while there
            // are no rows.
            page = 1;
            onRequest();
        });
    }

    private void initAdapter() {
        //设置线性布局管理器
        LinearLayoutManager manager = new LinearLayoutManager(this);
        mRecyclerView.setLayoutManager(manager);

        //实例化RvAdapter
        mAdapter = new RvMouldMoreChoiceAdapter(R.layout.item_rv_mould_more_choice, new ArrayList<MouldBean>());
        mRecyclerView.setAdapter(mAdapter);

        // Fires when the user reaches the end of the list; showErrorToast steps page back if this
        // request fails.
        mAdapter.getLoadMoreModule().setOnLoadMoreListener(() -> {
            page++;
            onRequest();
        });

        mAdapter.setOnItemClickListener((baseAdapter, view, position) -> {
            if (!mAdapter.getData().get(position).isChoice()) {
                mAdapter.getData().get(position).setChoice(true);
                mAdapter.notifyDataSetChanged();

                // Only id and name are copied, so the selection entry is independent of the row's
                // choice flag.
                mMouldBean = new MouldBean();
                mMouldBean.setId(mAdapter.getData().get(position).getId());
                mMouldBean.setMoldName(mAdapter.getData().get(position).getMoldName());
                mMouldChoiceList.add(mMouldBean);
            } else {
                mAdapter.getData().get(position).setChoice(false);
                mAdapter.notifyDataSetChanged();

                for (int i = 0; i < mMouldChoiceList.size(); i++) {
                    if (mAdapter.getData().get(position).getId().equals(mMouldChoiceList.get(i).getId())) {
                        mMouldChoiceList.remove(i);
                    }
                }

            }
        });
    }

    public void onRequest() {
        mAdapter.setEmptyView(loadingView);
        // The fourth argument is always null from this screen; paging, search text and type are
        // the live filters.
        pGetData.passMouldForList(page, limit, queryName, null, moldType);
    }

    @Override
    public void vDataForResult(final String jsonStr, final String type) {
        //解析数据
        Gson gson = new GsonBuilder().create();
        // The reply is a page wrapper and only its list is used.
        List<MouldBean> mould_list = gson.fromJson(jsonStr, MouldPageBean.class).getList();
        for (int i = 0; i < mould_list.size(); i++) {
            mould_list.get(i).setChoice(false);
            for (int j = 0; j < mMouldChoiceList.size(); j++) {
                if ((mould_list.get(i).getId().equals(mMouldChoiceList.get(j).getId()))) {
                    mould_list.get(i).setChoice(true);
                }
            }
        }
        int size = mould_list.size();
        // Page 1 replaces the rows (new search, retry or reset) and later pages append; with limit
        // 20, pages of 20 then 7 rows show 20, then 27.
        if (page == 1) {
            if (size == 0) {
                mAdapter.setList(null);

                //空视图
                mAdapter.setEmptyView(notDataView);
            } else {
                mAdapter.setList(mould_list);
            }
        } else {
            mAdapter.addData(mould_list);
        }

        // A short page means nothing follows, so load-more ends; a full page keeps it enabled, so
        // a total that is an exact multiple of limit costs one more request that returns 0 rows
        // and then ends it.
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
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_reset:     //重置
                //询问是否重置选择
                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                // Clears the selection and search; setText("") also fires the watcher, which
                // itself resets page and requests, before the explicit reload below.
                builder.setTitle("注意").setMessage("是否重置选择？").setPositiveButton("确定", (dialog, which) -> {
                    mMouldChoiceList.clear();
                    queryName = "";
                    mEditText_search.setText("");

                    page = 1;
                    onRequest();
                }).setNegativeButton("取消", (dialog, which) -> dialog.dismiss());
                builder.create();
                builder.show();
                break;
            case R.id.btn_confirm:   //确认
                //返回上一个Activity
                Intent intent = new Intent();
                // Returned under the key it was read from, with ResultCodeKey.MOULD.
                intent.putParcelableArrayListExtra("mould_choice_list", mMouldChoiceList);
                setResult(ResultCodeKey.MOULD, intent);
                finish();
                break;
        }
    }

    @Override
    public void showErrorToast(String msg, String type) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
        mAdapter.setEmptyView(errorView);
        // A failed later page rolls page back so the next load-more asks for the same page again,
        // and marks load-more failed so the user can retry; a page-1 failure leaves page at 1.
        if (page > 1) {
            page--;
            mAdapter.getLoadMoreModule().loadMoreFail();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // The home arrow closes without a result, so the caller's selection is left as it was.
            case android.R.id.home:
                finish();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
