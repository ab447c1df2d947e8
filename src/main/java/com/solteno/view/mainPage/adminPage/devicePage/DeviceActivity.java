/*
 * Lists production lines in pages of 20, filtered by name as the user types, and opens
 * DeviceDataActivity for a tapped line or DeviceEditActivity to add one. The fields page and
 * queryName are shared by the search watcher, the load-more listener, the error retry and
 * onRestart. Each of these sets page and then calls onRequest. vDataForResult replaces the list on
 * page 1 and appends on later pages. It ends paging when a page comes back short. showErrorToast
 * moves page back after a failed load-more, so the next attempt asks for the same page again.
 */
package com.solteno.view.mainPage.adminPage.devicePage;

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

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.solteno.R;
import com.solteno.adapter.RvDeviceAdapter;
import com.solteno.base.BaseActivity;
import com.solteno.base.baseInterface.IBaseDataView;
import com.solteno.bean.DeviceBean;
import com.solteno.bean.DevicePageBean;
import com.solteno.presenter.GetDataPresenter;
import com.solteno.tool.key.AuthorityKey;
import com.solteno.view.mainPage.MainActivity;
import com.solteno.view.mainPage.adminPage.devicePage.deviceDataPage.DeviceDataActivity;
import com.solteno.view.mainPage.adminPage.devicePage.deviceDataPage.DeviceEditActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * @desc 服务于zngc项目的 DeviceActivity
 */
public class DeviceActivity extends BaseActivity implements View.OnClickListener, IBaseDataView {

    private GetDataPresenter pGetData = new GetDataPresenter(this);
    private EditText mEditText_search;
    private TextView mTextView_all;
    private RecyclerView mRecyclerView;
    private RvDeviceAdapter mAdapter;
    private FloatingActionButton mFloatingActionButton;

    private View loadingView;
    private View errorView;
    private View buildNotDataView;
    private View notDataView;

    /**
     * page is 1-based and limit is the page size sent with each request. queryName stays null
     * until the search text first changes.
     */
    private int page = 1;
    private int limit = 20;
    private String queryName;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_device);

        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle("产线清单");
        setSupportActionBar(toolbar);

        mEditText_search = findViewById(R.id.et_search);
        mTextView_all = findViewById(R.id.tv_all);
        mRecyclerView = findViewById(R.id.rv);
        mFloatingActionButton = findViewById(R.id.fab);
        mFloatingActionButton.setOnClickListener(this);
        // AUTHORITY_LIST is null-checked before contains. The add button is shown only for admins
        // or users with the device authority key.
        if (AuthorityKey.ADMIN == 1 || (MainActivity.AUTHORITY_LIST != null && MainActivity.AUTHORITY_LIST.contains(AuthorityKey.AUTHORITY_DEVICE))) {
            mFloatingActionButton.show();
        }

        initBaseView();
        initAdapter();
        onRequest();
        initLoadMore();
    }

    //初始化缺省页面
    private void initBaseView(){
        mEditText_search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Every text change, including each keystroke, restarts at page 1 with the trimmed
                // text as the filter and sends a new request.
                queryName = s.toString().trim();
                page = 1;
                onRequest();
            }
        });

        //加载页面布局
        loadingView = getLayoutInflater().inflate(R.layout.item_rv_loading, (ViewGroup) mRecyclerView.getParent(),false);
        //暂无可用产线页面布局
        buildNotDataView = getLayoutInflater().inflate(R.layout.item_rv_nodata_build, (ViewGroup) mRecyclerView.getParent(),false);
        //暂无数据页面布局
        notDataView = getLayoutInflater().inflate(R.layout.item_rv_nodata, (ViewGroup) mRecyclerView.getParent(),false);
        //加载失败页面布局
        errorView = getLayoutInflater().inflate(R.layout.item_rv_error, (ViewGroup) mRecyclerView.getParent(),false);
        // A retry from the error view always reloads from the first page.
        errorView.setOnClickListener(v -> {
            page = 1;
            onRequest();
        });
    }

    private void initAdapter(){
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        mRecyclerView.setLayoutManager(layoutManager);

        mAdapter = new RvDeviceAdapter(R.layout.item_rv_device,new ArrayList<>());
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            Intent intent = new Intent();
            // Only the device's did is passed to DeviceDataActivity.
            intent.putExtra("deviceId", mAdapter.getData().get(position).getDid());
            intent.setClass(this,DeviceDataActivity.class);
            startActivity(intent);
        });
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // The current query is reused here; the list is reloaded from page 1.
        page = 1;
        onRequest();
    }

    public void onRequest() {
        // The loading placeholder shows only while the list is empty, so it does not cover items
        // that are already loaded during load-more.
        mAdapter.setEmptyView(loadingView);
        pGetData.passDeviceQueryForList(page,limit,queryName,null,null);
    }

    @Override
    public void vDataForResult(String jsonStr, String type) {
        Gson gson = new GsonBuilder().create();
        DevicePageBean devicePageBean = gson.fromJson(jsonStr, DevicePageBean.class);
        List<DeviceBean> data = devicePageBean.getList();
        // The total shown is the server's totalCount, not the number of items loaded so far.
        mTextView_all.setText("" + devicePageBean.getTotalCount() + "条");
        int dataSize = data.size();

        // Page 1 replaces the list, and an empty page 1 shows the no-data view. Later pages are
        // appended.
        if (page == 1) {
            if (dataSize == 0) {
                mAdapter.setList(null);
                mAdapter.setEmptyView(notDataView);
            } else {
                mAdapter.setList(data);
            }
        } else {
            mAdapter.addData(data);
        }
        // A short page ends paging. With limit 20 and 45 lines, pages 1 and 2 return 20 and
        // complete, and page 3 returns 5 and ends.
        if (dataSize < limit) {
            mAdapter.getLoadMoreModule().loadMoreEnd();
        } else {
            mAdapter.getLoadMoreModule().loadMoreComplete();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.fab:
                Intent intent = new Intent();
                intent.putExtra("isAdd",true);
                intent.setClass(this, DeviceEditActivity.class);
                startActivity(intent);
                break;
            default:
                break;
        }
    }

    private void initLoadMore() {
        mAdapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // page is moved forward before the request. A failure moves it back in
                // showErrorToast.
                page++;
                onRequest();
            }
        });
    }

    @Override
    public void showErrorToast(String msg, String type) {
        Toast.makeText(this,msg, Toast.LENGTH_SHORT).show();
        // Only failures of the list request type change page or placeholders. Other types only
        // show the toast.
        switch (type) {
            case "selectDeviceListByCompanyId":
                // A failed load-more puts page back, so after page 3 fails page is 2 and the next
                // load-more asks for page 3 again. The error view is seen only if the list is
                // empty.
                if (page > 1) {
                    page--;
                    mAdapter.getLoadMoreModule().loadMoreFail();
                }
                mAdapter.setEmptyView(errorView);
                break;
            default:
                break;
        }
    }

    @Override
    public void hideProgress() {

    }

    @Override
    public void showProgress(String title) {

    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        int id = item.getItemId();

        // The toolbar's home arrow closes the screen.
        if (id == android.R.id.home) {
            finish();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

}
