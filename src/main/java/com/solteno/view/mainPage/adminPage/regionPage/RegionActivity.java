/*
 * Shows the list of regions and opens RegionDataActivity, passing "regionId" when a row is tapped
 * and no id when the floating button is pressed. The floating button is shown only for an admin or
 * a user whose authority list holds the region authority. The list comes from GetDataPresenter on
 * create and again on restart. The Gson-parsed reply fills the adapter, and loading, no-data and
 * error placeholder views mark the other states.
 */
package com.solteno.view.mainPage.adminPage.regionPage;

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

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.solteno.R;
import com.solteno.adapter.RvRegionAdapter;
import com.solteno.base.BaseActivity;
import com.solteno.base.baseInterface.IBaseDataView;
import com.solteno.bean.RegionBean;
import com.solteno.presenter.GetDataPresenter;
import com.solteno.tool.key.AuthorityKey;
import com.solteno.view.mainPage.MainActivity;

import java.util.ArrayList;
import java.util.List;

public class RegionActivity extends BaseActivity implements View.OnClickListener, IBaseDataView {

    /*声明*/
    private RecyclerView mRecyclerView;

    /**
     * Opens RegionDataActivity without a regionId, unlike a row tap, which passes one.
     */
    private FloatingActionButton mFloatingActionButton;

    /*view*/
    private View loadingView;
    private View notDataView;
    private View errorView;

    /*Rv*/
    private RvRegionAdapter mAdapter;

    /**
     * Created at field-init time with this activity as the view, so results come back through
     * vDataForResult and showErrorToast.
     */
    private GetDataPresenter pGetData = new GetDataPresenter(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_region);
        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle("区域划分");
        //添加标题
        setSupportActionBar(toolbar);
        //引用控件
        mRecyclerView = findViewById(R.id.rv);
        mFloatingActionButton = findViewById(R.id.fab);
        //设置点击事件监听
        mFloatingActionButton.setOnClickListener(this);
        // show() is called only when AuthorityKey.ADMIN equals 1 or MainActivity.AUTHORITY_LIST
        // holds AUTHORITY_REGION. Nothing here hides the button, so otherwise it keeps the
        // visibility it had before.
        if (AuthorityKey.ADMIN == 1 || MainActivity.AUTHORITY_LIST.contains(AuthorityKey.AUTHORITY_REGION)) {
            mFloatingActionButton.show();
        }
        // Order matters: the views must exist before initAdapter, and the adapter must exist
        // before onRequest sets its empty view.
        initBaseView();
        initAdapter();
        onRequest();
    }

    /*初始化Adapter控件*/
    private void initBaseView() {
        // The views are inflated with the RecyclerView's parent for layout params but not
        // attached; the adapter shows one of them as its empty view.
        loadingView = getLayoutInflater().inflate(R.layout.item_rv_loading, (ViewGroup) mRecyclerView.getParent(), false);
        notDataView = getLayoutInflater().inflate(R.layout.item_rv_nodata, (ViewGroup) mRecyclerView.getParent(), false);
        errorView = getLayoutInflater().inflate(R.layout.item_rv_error, (ViewGroup) mRecyclerView.getParent(), false);
        // Tapping the error placeholder retries the request, which first swaps in the loading
        // view.
        errorView.setOnClickListener(view -> onRequest());
    }

    /*初始化适配器*/
    private void initAdapter() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        mRecyclerView.setLayoutManager(layoutManager);
        mAdapter = new RvRegionAdapter(R.layout.item_rv_region, new ArrayList<>());
        mRecyclerView.setAdapter(mAdapter);
    }

    @Override
    protected void onRestart() {
        // onRestart runs when this activity comes back from a stopped state, for example after
        // RegionDataActivity closes, so edits made there show up. The first load is done in
        // onCreate instead.
        super.onRestart();
        //请求刷新
        onRequest();
    }

    /*页面刷新*/
    public void onRequest() {
        // The empty view only shows while the adapter holds no rows, so on a refresh the old rows
        // stay visible until the reply arrives.
        mAdapter.setEmptyView(loadingView);
        pGetData.passRegionForList();
    }

    @Override
    public void vDataForResult(String jsonStr, String type) {
        String jsonData = jsonStr;
        Gson gson = new GsonBuilder().create();
        // Gson needs the TypeToken to build a List of RegionBean rather than raw maps.
        List<RegionBean> list = gson.fromJson(jsonData, new TypeToken<List<RegionBean>>() {
        }.getType());
        if (list.isEmpty()) {
            mAdapter.setEmptyView(notDataView);
            // Null clears stale rows so the no-data view becomes visible.
            mAdapter.setNewInstance(null);
        } else {
            mAdapter.setNewInstance(list);
        }
        // Registered on every reply and replaces any previous listener. The clicked position
        // indexes the adapter's current data to get the region id.
        mAdapter.setOnItemClickListener((adapter, view, i) -> {
            Intent intent;
            intent = new Intent();
            intent.putExtra("regionId", mAdapter.getData().get(i).getId());
            intent.setClass(RegionActivity.this, RegionDataActivity.class);
            startActivity(intent);
        });
    }

    /*监听类*/
    @Override
    public void onClick(View v) {

        switch (v.getId()) {
            case R.id.fab:
                Intent intent;
                intent = new Intent();
                intent.setClass(RegionActivity.this, RegionDataActivity.class);
                startActivity(intent);
                break;
            default:
                break;
        }

    }


    /*错误方法*/
    @Override
    public void showErrorToast(String error_msg, String errorType) {
        Toast.makeText(this, error_msg, Toast.LENGTH_SHORT).show();
        // The error view is visible only while the adapter has no rows; otherwise the toast is the
        // only sign of failure.
        mAdapter.setEmptyView(errorView);
    }

    /*toolbar的点击事件*/
    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }


    @Override
    public void hideProgress() {

    }

    @Override
    public void showProgress(String text) {

    }
}
