/*
 * Lists help-upgrade rules and opens UpgradeHelpDataActivity, either for a tapped rule or with no
 * id from the floating button. onCreate sets up the views and adapter, then calls onRequest.
 * onRequest puts a loading view in the adapter's empty slot and asks GetDataPresenter for data.
 * The presenter answers through the IBaseDataView callbacks. vDataForResult parses the JSON into
 * UpgradeBean rows, and showErrorToast swaps in a retry view. onRestart runs the same request
 * again, so the list reloads when the user comes back from the detail screen.
 */
package com.solteno.view.mainPage.adminPage.rulePage.upgradePage.upgradeHelpPage;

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
import com.google.gson.Gson;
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

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class UpgradeHelpActivity extends BaseActivity implements View.OnClickListener, IBaseDataView {
    private View loadingView;//加载进度条
    private View notDataView;//无数据时显示的View;
    private View errorView;//重新加载的View

    private RecyclerView mRecyclerView;
    private FloatingActionButton mFloatingActionButton;

    private RvUpgradeAdapter mAdapter;

    /**
     * The presenter is built at field initialisation with this activity as its view. Its results
     * come back through vDataForResult and showErrorToast.
     */
    private GetDataPresenter pGetData = new GetDataPresenter(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_upgrade_help);
        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle("停线求助升级规则");
        setSupportActionBar(toolbar);

        mRecyclerView = findViewById(R.id.rv);
        mFloatingActionButton = findViewById(R.id.fab);
        mFloatingActionButton.setOnClickListener(this);
        // The add button is shown when ADMIN equals 1, or when the AUTHORITY_LIST in MainActivity
        // holds the help-upgrade authority key. Otherwise show() is never called here, and the
        // button keeps whatever visibility the layout gives it.
        if (AuthorityKey.ADMIN == 1) {
            mFloatingActionButton.show();
        } else if (MainActivity.AUTHORITY_LIST.contains(AuthorityKey.AUTHORITY_UPGRADE_HELP)) {
                mFloatingActionButton.show();
        }

        // The order matters. The state views need mRecyclerView's parent, and onRequest calls
        // mAdapter.setEmptyView. If onRequest ran before initAdapter, mAdapter would still be
        // null.
        initBaseView();
        initAdapter();
        onRequest();
    }

    private void initBaseView() {
        // Inflating against the RecyclerView's parent with attachToRoot false gives these views
        // layout params that fit that parent. The views are not added to it; the adapter shows
        // them only in its empty slot.
        loadingView = getLayoutInflater().inflate(R.layout.item_rv_loading, (ViewGroup) mRecyclerView.getParent(), false);
        notDataView = getLayoutInflater().inflate(R.layout.item_rv_nodata, (ViewGroup) mRecyclerView.getParent(), false);
        errorView = getLayoutInflater().inflate(R.layout.item_rv_error, (ViewGroup) mRecyclerView.getParent(), false);
        // Tapping the error view runs onRequest again, which puts the loading view back and
        // repeats the request.
        errorView.setOnClickListener(view -> onRequest());
    }

    private void initAdapter() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(UpgradeHelpActivity.this);
        mRecyclerView.setLayoutManager(layoutManager);
        mAdapter = new RvUpgradeAdapter(R.layout.item_rv_upgrade, new ArrayList<>());
        mRecyclerView.setAdapter(mAdapter);
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // This refreshes the list after UpgradeHelpDataActivity, started from a row or the button,
        // is closed and the user returns here.
        onRequest();
    }

    public void onRequest() {
        mAdapter.setEmptyView(loadingView);
        pGetData.passUpgradeForList(0);
    }

    @Override
    public void vDataForResult(String jsonStr, String type) {
        Gson gson = new GsonBuilder().create();
        // The anonymous TypeToken subclass keeps the generic type List<UpgradeBean>. Because of
        // it, Gson builds UpgradeBean objects rather than untyped maps.
        Type type1 = new TypeToken<List<UpgradeBean>>(){}.getType();
        List<UpgradeBean> list = gson.fromJson(jsonStr, type1);
        if (list.size() == 0){
            // On an empty result, the no-data view replaces the loading view and the adapter's
            // data is cleared.
            mAdapter.setEmptyView(notDataView);
            mAdapter.setNewInstance(null);
        } else {
            mAdapter.setNewInstance(list);
        }
        // The listener is set again on every result. It reads mAdapter.getData() at tap time, so
        // position i always indexes the list currently shown.
        mAdapter.setOnItemClickListener((adapter, view, i) -> {
            Intent intent = new Intent();
            // A tapped row sends its upgradeId. The floating button below opens the same screen
            // without this extra.
            intent.putExtra("upgradeId", mAdapter.getData().get(i).getId());
            intent.setClass(UpgradeHelpActivity.this, UpgradeHelpDataActivity.class);
            startActivity(intent);
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.fab:
                Intent intent = new Intent();
                intent.setClass(this, UpgradeHelpDataActivity.class);
                startActivity(intent);
                break;
        }
    }

    @Override
    public void showErrorToast(String s, String type) {
        // The error message is toasted and the error view takes the empty slot. Tapping it calls
        // onRequest to retry.
        Toast.makeText(this, s, Toast.LENGTH_SHORT).show();
        mAdapter.setEmptyView(errorView);
    }

    /**
     * Progress is shown by the loadingView that onRequest sets, so these presenter callbacks have
     * nothing to do here.
     */
    @Override
    public void showProgress(String s) {

    }

    @Override
    public void hideProgress() {

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Home finishes the activity; any other item goes to the superclass.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
