/*
 * Lists the products linked to one mould, named by the "mouldId" extra, and lets the user toggle
 * each link's count flag or open an edit screen. onCreate wires the views, builds the adapter and
 * calls onRequest, which shows the loading view and asks GetDataPresenter for the list. The
 * presenter answers through vDataForResult or showErrorToast. A toggle goes to SubmitPresenter,
 * whose vSubmitForResult reloads the list; onRestart also reloads after returning from
 * MouldProductAddActivity.
 */
package com.solteno.view.mainPage.adminPage.mouldPage.mouldDataPage.mouldProductPage;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.solteno.R;
import com.solteno.adapter.RvMouldProductAdapter;
import com.solteno.base.BaseActivity;
import com.solteno.base.baseInterface.IBaseDataView;
import com.solteno.base.baseInterface.IBaseSubmitView;
import com.solteno.bean.ProductBean;
import com.solteno.presenter.GetDataPresenter;
import com.solteno.presenter.SubmitPresenter;
import com.solteno.tool.key.AuthorityKey;
import com.solteno.view.mainPage.MainActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 文件名: MouldProductActivity
 * 描    述：关联产品详情列表页面
 */
public class MouldProductActivity extends BaseActivity implements View.OnClickListener, IBaseDataView, IBaseSubmitView {

    private RecyclerView mRecyclerView;
    private View loadingView, notDataView, errorView;
    private FloatingActionButton mFloatingActionButton;

    private RvMouldProductAdapter mAdapter;
    private Integer mouldId;
    private ArrayList<ProductBean> mProductItemBean = new ArrayList<>();

    private GetDataPresenter pGetData = new GetDataPresenter(this);
    private SubmitPresenter pSubmit = new SubmitPresenter(this);
    /**
     * Last count flag sent, 1 for a checked switch and 0 otherwise; shared across rows and
     * overwritten on each toggle.
     */
    private Integer isCount = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mould_product);

        final Toolbar mToolBar = (Toolbar) findViewById(R.id.toolbar);
        mToolBar.setTitle("关联产品");
        setSupportActionBar(mToolBar);

        mRecyclerView = (RecyclerView) findViewById(R.id.rv);
        mFloatingActionButton = (FloatingActionButton) findViewById(R.id.fab);
        mFloatingActionButton.setOnClickListener(this);

        // A missing extra gives 0; the same value goes into every list, toggle and edit request.
        mouldId = this.getIntent().getIntExtra("mouldId", 0);

        // The add button is shown when the ADMIN key equals 1 or the user's authority list holds
        // the mould authority.
        if (AuthorityKey.ADMIN.intValue() == 1 ||
                MainActivity.AUTHORITY_LIST.contains(AuthorityKey.AUTHORITY_MOULD)) {
            mFloatingActionButton.show();
        }

        // Order matters: onRequest uses loadingView and mAdapter, so both init calls must run
        // first.
        initBaseView();
        initAdapter();
        onRequest();
    }

    /**
     * 初始化一些视图
     */
    private void initBaseView() {
        // Inflating against the RecyclerView's parent with attach=false gives proper layout params
        // without adding the views; the adapter shows them as its empty view.
        loadingView = this.getLayoutInflater()
                .inflate(R.layout.item_rv_loading, (ViewGroup) this.mRecyclerView.getParent(), false);
        notDataView = this.getLayoutInflater()
                .inflate(R.layout.item_rv_nodata, (ViewGroup) this.mRecyclerView.getParent(), false);
        errorView = this.getLayoutInflater()
                .inflate(R.layout.item_rv_error, (ViewGroup) this.mRecyclerView.getParent(), false);
        // Tapping the error view retries the same request.
        errorView.setOnClickListener(v -> onRequest());
    }

    private void initAdapter() {
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this);
        mRecyclerView.setLayoutManager(mLayoutManager);
        mAdapter = new RvMouldProductAdapter(R.layout.item_rv_mould_product, new ArrayList<>());
        mRecyclerView.setAdapter(mAdapter);
        // Registering the switch id is what makes the child-click listener fire for it.
        mAdapter.addChildClickViewIds(R.id.sc_isCount);
        mAdapter.setOnItemChildClickListener((adapter, view, i) -> {
            SwitchCompat sc_isCount = (SwitchCompat) view.findViewById(R.id.sc_isCount);
            // Example: a checked switch on row 2 sends that row's id, mouldId and 1.
            if (sc_isCount.isChecked()) {
                isCount = 1;
            } else {
                isCount = 0;
            }
            // The list is not changed locally; the reload in vSubmitForResult refreshes it from
            // the server.
            pSubmit.passMouldProductIsCountForSubmit(mAdapter.getData().get(i).getId(),
                    mouldId, isCount);
        });
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Reloads so that adds, edits or deletes made in MouldProductAddActivity show on return.
        onRequest();
    }


    /**
     * Data Presenter
     */
    public void onRequest() {
        mAdapter.setEmptyView(loadingView);
        pGetData.passMouldProductForList(mouldId, null);
    }

    @Override
    public void vDataForResult(String jsonStr, String type) {
        Gson gson = new GsonBuilder().create();
        // Parses a JSON array of products into the list that backs the adapter.
        mProductItemBean = gson.fromJson(jsonStr, new TypeToken<List<ProductBean>>() {
        }.getType());
        // An empty array shows the no-data view and clears the rows so that view is visible.
        if (mProductItemBean.size() == 0) {
            mAdapter.setEmptyView(notDataView);
            mAdapter.setNewInstance(null);
        } else {
            mAdapter.setNewInstance(mProductItemBean);
            // The listener reads mAdapter.getData() at click time, so the position always maps to
            // the list currently shown.
            mAdapter.setOnItemClickListener((adapter, view, i) -> {
                Intent intent = new Intent();
                intent.putExtra("id", mAdapter.getData().get(i).getId());
                intent.putExtra("mouldId", mouldId);
                intent.putExtra("productId", mAdapter.getData().get(i).getProductId());
                intent.putExtra("productName", mAdapter.getData().get(i).getProductName());
                // Sent as a String because MouldProductAddActivity reads "num" with
                // getStringExtra.
                intent.putExtra("num", String.valueOf(mAdapter.getData().get(i).getProductNum()));
                intent.setClass(this, MouldProductAddActivity.class);
                this.startActivity(intent);
            });
        }
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.fab) {
            Intent intent = new Intent();
            // Only mouldId is sent, so the add screen reads productId as 0 and opens in add mode.
            intent.putExtra("mouldId", mouldId);
            intent.setClass(this, MouldProductAddActivity.class);
            this.startActivity(intent);
        }
    }

    @Override
    public void vSubmitForResult(String jsonStr, String type) {
        onRequest();
    }

    @Override
    public void showErrorToast(String error, String type) {
        Toast.makeText(this, error, Toast.LENGTH_SHORT).show();
        // The error view appears only while the adapter holds no rows.
        mAdapter.setEmptyView(errorView);
    }

    @Override
    public void showProgress(String message) {
    }

    @Override
    public void hideProgress() {
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home){
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
