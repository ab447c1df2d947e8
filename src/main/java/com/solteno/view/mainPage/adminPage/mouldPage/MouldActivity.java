/*
 * Shows a paged, searchable list of tooling mould records, split into tabs by mould type. All data
 * comes through GetDataPresenter, which calls back into vDataForResult with a JSON string and a
 * key that picks the branch. The fields page, queryName and moldType together form the current
 * query. Tab selection, search edits, error-view taps and load-more scrolls each set page and call
 * onRequest, and showErrorToast rolls page back when a later page fails. A scanned QR code is sent
 * as a lookup, and its "info" reply opens the record view.
 */
package com.solteno.view.mainPage.adminPage.mouldPage;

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

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.solteno.R;
import com.solteno.adapter.RvMouldAdapter;
import com.solteno.base.BaseActivity;
import com.solteno.base.baseInterface.IBaseDataView;
import com.solteno.bean.MouldBean;
import com.solteno.bean.MouldPageBean;
import com.solteno.bean.ReasonCodeBean;
import com.solteno.presenter.GetDataPresenter;
import com.solteno.tool.key.AuthorityKey;
import com.solteno.tool.key.ResultCodeKey;
import com.solteno.tool.util.SpUtil;
import com.solteno.view.choicePage.QRScanActivity;
import com.solteno.view.mainPage.MainActivity;
import com.solteno.view.mainPage.adminPage.mouldPage.mouldDataPage.MouldDataActivity;
import com.solteno.view.mainPage.adminPage.mouldPage.mouldDataPage.MouldEditActivity;
import com.solteno.view.mainPage.homePage.recordPage.mouldRecordPage.MouldRecordDataActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * @description: 工装模具界面
 */
public class MouldActivity extends BaseActivity implements View.OnClickListener, IBaseDataView {
    private GetDataPresenter pGetData = new GetDataPresenter(this);
    private RecyclerView mRecyclerView;
    private TextView mTextView_all;
    private EditText mEditText_search;
    private RvMouldAdapter mAdapter;
    private View loadingView;
    private View notDataView;
    private View errorView;
    private ImageView mImageViewScan;
    private FloatingActionButton mFloatingActionButton;
    /**
     * Read from shared preferences. It gates the add button and decides whether a tapped item
     * opens the editable detail page or the read-only record page.
     */
    private boolean operate;

    /**
     * Page numbers start at 1, and every new query resets page to 1. The limit also marks the end
     * of data, since a reply shorter than limit stops further loading.
     */
    private int page = 1;
    private int limit = 20;
    private String queryName;


    private List<ReasonCodeBean> mItemBeanList;
    private TabLayout tabLayout;
    /**
     * Replaced by the selected tab's dicValue and sent with every list request.
     */
    private String moldType = "0";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mould);

        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle("工装履历");
        setSupportActionBar(toolbar);

        mFloatingActionButton = findViewById(R.id.fab);
        mEditText_search = findViewById(R.id.et_search);
        mTextView_all = findViewById(R.id.tv_all);
        mRecyclerView = findViewById(R.id.rv);
        tabLayout = findViewById(R.id.tab);

        mFloatingActionButton.setOnClickListener(this);

        mImageViewScan = findViewById(R.id.iv_scan);
        mImageViewScan.setOnClickListener(this);

        //有操作权限且为管理员或拥有工装权限时显示新增按钮
        operate = SpUtil.getSP("tipWorkOperate", false);
        if (operate && (AuthorityKey.ADMIN == 1 || MainActivity.AUTHORITY_LIST.contains(AuthorityKey.AUTHORITY_MOULD))) {
            mFloatingActionButton.show();
        }

        // The dictionary reply arrives under the "queryList" key, and the tabs are built from it.
        pGetData.passFaultNoCodeForList(61, 0);

        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                int position = tab.getPosition();
                // Tabs are added in the same order as mItemBeanList, so the tab position indexes
                // it directly. Adding the first tab to the empty TabLayout selects it, which calls
                // this method and loads the first page.
                moldType = mItemBeanList.get(position).getDicValue();
                page = 1;
                onRequest();
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        // These must run before any onRequest, which needs mAdapter and loadingView.
        initBaseView();
        initAdapter();
        initLoadMore();
    }


    private void initBaseView() {
        mEditText_search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Each edit restarts from page 1 with the trimmed text, so clearing the box sends
                // an empty query.
                queryName = editable.toString().trim();
                page = 1;
                onRequest();
            }
        });

        // Inflated against the list's parent for layout params but not attached, since the adapter
        // shows them as its empty view.
        loadingView = getLayoutInflater().inflate(R.layout.item_rv_loading, (ViewGroup) mRecyclerView.getParent(), false);
        notDataView = getLayoutInflater().inflate(R.layout.item_rv_nodata, (ViewGroup) mRecyclerView.getParent(), false);
        errorView = getLayoutInflater().inflate(R.layout.item_rv_error, (ViewGroup) mRecyclerView.getParent(), false);
        // Retrying always reloads from the first page.
        errorView.setOnClickListener(v -> {
            page = 1;
            onRequest();
        });
    }

    private void initAdapter() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        mRecyclerView.setLayoutManager(layoutManager);
        mAdapter = new RvMouldAdapter(R.layout.item_rv_mould, new ArrayList<>());
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            Intent intent = new Intent();
            intent.putExtra("mouldId", mAdapter.getData().get(position).getId());
            if (operate) {
                intent.setClass(MouldActivity.this, MouldDataActivity.class);
            } else {
                intent.setClass(MouldActivity.this, MouldRecordDataActivity.class);
            }
            startActivity(intent);
        });
    }

    public void onRequest() {
        // The adapter shows its empty view only while its data is empty, so on later pages the
        // rows stay visible.
        mAdapter.setEmptyView(loadingView);
        pGetData.passMouldForList(page, limit, queryName, null, moldType);
    }

    @Override
    public void vDataForResult(String s, String key) {
        Gson gson = new GsonBuilder().create();
        switch (key) {
            case "list":
                MouldPageBean mouldPageBean = gson.fromJson(s, MouldPageBean.class);
                List<MouldBean> mouldBeans = mouldPageBean.getList();

                // Shows the server's total count, not the number of rows loaded so far.
                mTextView_all.setText(mouldPageBean.getTotalCount() + "条");
                int size = mouldBeans.size();

                // Page 1 replaces the list and later pages append. With limit 20, a page-1 reply
                // of 20 rows calls loadMoreComplete, so scrolling asks for page 2. A page-2 reply
                // of 7 rows is appended and loadMoreEnd stops loading.
                if (page == 1) {
                    if (size == 0) {
                        // Clears the old rows first so the no-data view can show.
                        mAdapter.setList(null);
                        mAdapter.setEmptyView(notDataView);
                    } else {
                        mAdapter.setList(mouldBeans);
                    }
                } else {
                    mAdapter.addData(mouldBeans);
                }

                if (size < limit) {
                    mAdapter.getLoadMoreModule().loadMoreEnd();
                } else {
                    mAdapter.getLoadMoreModule().loadMoreComplete();
                }

                break;
            case "queryList":
                // A TypeToken is needed because Gson cannot infer the element type of a generic
                // List.
                mItemBeanList = gson.fromJson(s, new TypeToken<List<ReasonCodeBean>>() {
                }.getType());
                for (int i = 0; i < mItemBeanList.size(); i++) {
                    TabLayout.Tab tab = tabLayout.newTab();
                    tabLayout.addTab(tab.setText(mItemBeanList.get(i).getDicName()));
                }
                break;
            case "info":
                MouldBean mouldBean = gson.fromJson(s, MouldBean.class);

                // A scanned lookup always opens the record page, whatever operate is.
                Integer mouldId_data = mouldBean.getId();
                Intent intent = new Intent();
                intent.putExtra("mouldId", mouldId_data);
                intent.setClass(this, MouldRecordDataActivity.class);
                startActivity(intent);
                break;
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_scan:
                Intent intent = new Intent();
                intent.setClass(MouldActivity.this, QRScanActivity.class);
                // The reply is checked by result code in onActivityResult, not by this request
                // code.
                startActivityForResult(intent, 0);
                break;
            case R.id.fab:
                intent = new Intent();
                // An empty bean is passed so the edit page starts a new record.
                intent.putExtra("mMouldBean", new MouldBean());
                intent.setClass(MouldActivity.this, MouldEditActivity.class);
                startActivity(intent);
                break;

        }
    }

    /**
     * 初始化该列表的上拉加载动画与监听
     */
    private void initLoadMore() {
        mAdapter.getLoadMoreModule()
                .setOnLoadMoreListener(new OnLoadMoreListener() {
                    @Override
                    public void onLoadMore() {
                        // Page is advanced before the request. If it fails, showErrorToast steps
                        // it back so the next load-more asks for the same page again.
                        page++;
                        onRequest();
                    }
                });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Scanned text with no "{" is treated as a mould name. Text that contains one is rejected
        // with a toast.
        if (resultCode == ResultCodeKey.SCAN_RESULT) {
            String result = data.getStringExtra("result");
            if (!result.contains("{")) {
                //此处的name值为二维码扫描得到的字符串
                pGetData.passMouldForData(null, result);
            } else {
                Toast.makeText(MouldActivity.this, "请扫描正确的二维码", Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    public void showProgress(String text) {

    }

    @Override
    public void hideProgress() {

    }

    @Override
    public void showErrorToast(String s, String key) {
        // Only list failures touch paging state. Every other key just shows the toast.
        if (key.equals("list")) {
            if (page > 1) {
                page--;
                mAdapter.getLoadMoreModule().loadMoreFail();
            } else {
                // A failure on the first page shows errorView, and tapping it retries page 1.
                mAdapter.setEmptyView(errorView);
            }
        }
        Toast.makeText(this, s, Toast.LENGTH_SHORT).show();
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
