/*
 * Shows the list of upgrade rules that GetDataPresenter returns for rule type 2, and swaps a
 * loading, no-data or error view in as the adapter's empty view to show the request state. Each
 * request goes out through onRequest, and the presenter answers through vDataForResult or
 * showErrorToast. Tapping a row opens UpgradeQualityWallDataActivity with that rule's id. The
 * floating button opens the same page with no id, which puts it in add mode. The list is requested
 * again on every onRestart, so changes made on the detail page appear when the user comes back.
 */
package com.solteno.view.mainPage.adminPage.rulePage.upgradePage.upgradeQualityWallPage;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.solteno.R;
import com.solteno.adapter.RvUpgradeAdapter;
import com.solteno.base.BaseActivity;
import com.solteno.base.baseInterface.IBaseDataView;
import com.solteno.bean.UpgradeBean;
import com.solteno.presenter.GetDataPresenter;
import com.solteno.tool.key.AuthorityKey;
import com.solteno.view.mainPage.MainActivity;

import java.util.ArrayList;
import java.util.List;

public class UpgradeQualityWallActivity extends BaseActivity implements View.OnClickListener, IBaseDataView {

    /**
     * These views are never added to the layout directly; each is handed to the adapter as its
     * empty view to match the request state.
     */
    private View loadingView, notDataView, errorView;

    private RecyclerView mRecyclerView;
    private RvUpgradeAdapter mAdapter;
    private FloatingActionButton mFloatingActionButton;

    /**
     * The presenter reports back through this activity's IBaseDataView callbacks.
     */
    private GetDataPresenter pGetData = new GetDataPresenter(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_upgrade_quality_wall);
        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle("\u8d28\u91cf\u95e8\u5347\u7ea7\u89c4\u5219");
        setSupportActionBar(toolbar);

        mRecyclerView = findViewById(R.id.rv);
        mFloatingActionButton = findViewById(R.id.fab);

        mFloatingActionButton.setOnClickListener(this);

        //获取权限
        if (AuthorityKey.ADMIN == 1 || MainActivity.AUTHORITY_LIST.contains(AuthorityKey.AUTHORITY_UPGRADE_QUALITY_WALL))
            mFloatingActionButton.show();

        // initBaseView needs mRecyclerView, and onRequest needs mAdapter, so this order must hold.
        initBaseView();
        initAdapter();

        onRequest();
    }

    private void initBaseView() {
        // Inflating against the RecyclerView's parent with attachToRoot false gives correct layout
        // params without adding the view to the screen.
        loadingView = getLayoutInflater().inflate(R.layout.item_rv_loading, (ViewGroup) mRecyclerView.getParent(), false);
        notDataView = getLayoutInflater().inflate(R.layout.item_rv_nodata, (ViewGroup) mRecyclerView.getParent(), false);
        errorView = getLayoutInflater().inflate(R.layout.item_rv_error, (ViewGroup) mRecyclerView.getParent(), false);
        // Tapping the error view simply retries the same request.
        errorView.setOnClickListener(v -> onRequest());
    }

    private void initAdapter() {
        LinearLayoutManager manager = new LinearLayoutManager(this);
        mRecyclerView.setLayoutManager(manager);

        mAdapter = new RvUpgradeAdapter(R.layout.item_rv_upgrade, new ArrayList<UpgradeBean>());
        mRecyclerView.setAdapter(mAdapter);
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Reloads after returning from the detail page, where a rule may have been added, updated
        // or deleted.
        onRequest();
    }

    public void onRequest() {
        mAdapter.setEmptyView(loadingView);
        // The loading view stays until a callback replaces it; 2 is the same type code the detail
        // page sends with its requests.
        pGetData.passUpgradeForList(2);
    }

    @Override
    public void vDataForResult(String jsonStr, String result) {
        List<UpgradeBean> mUpgradeBeanList = new GsonBuilder().create().fromJson(jsonStr, new TypeToken<List<UpgradeBean>>() {
        }.getType());
        // An empty array shows the no-data view and clears the rows, so the empty view can show.
        if (mUpgradeBeanList.size() == 0) {
            mAdapter.setEmptyView(notDataView);
            mAdapter.setNewInstance(null);
        } else {
            mAdapter.setNewInstance(mUpgradeBeanList);
        }

        // The listener reads the id from the adapter's current data at the tapped position, so it
        // follows whatever list was loaded last.
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            Intent intent = new Intent();
            intent.putExtra("upgradeId", mAdapter.getData().get(position).getId());
            intent.setClass(this, UpgradeQualityWallDataActivity.class);
            startActivity(intent);
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.fab:
                Intent intent = new Intent();
                // No upgradeId extra is put, so the detail page reads the default 0 and opens in
                // add mode.
                intent.setClass(this, UpgradeQualityWallDataActivity.class);
                startActivity(intent);
                break;
        }
    }

    @Override
    public void showProgress(String message) {

    }

    @Override
    public void hideProgress() {

    }

    /**
     * The error view makes the list tappable to retry.
     */
    @Override
    public void showErrorToast(String s, String result) {
        Toast.makeText(this, s, Toast.LENGTH_SHORT).show();
        mAdapter.setEmptyView(errorView);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        //通过select id来判断是哪个button被点击
        switch (item.getItemId()) {
            case android.R.id.home:
                this.finish();
                return true;

            default:
                return super.onOptionsItemSelected(item);
        }
    }
}
