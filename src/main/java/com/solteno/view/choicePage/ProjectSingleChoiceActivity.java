/*
 * Lets the user pick one project for a given product and returns it at once. onCreate reads
 * productId, onRequest asks GetDataPresenter for that product's projects with no client filter,
 * and vDataForResult fills the list and makes a row tap send back the project's id, code and name
 * under PROJECT_RESULT before closing. On failure showErrorToast shows the message and an error
 * view whose tap repeats the request.
 */
package com.solteno.view.choicePage;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.solteno.R;
import com.solteno.adapter.RvProjectAdapter;
import com.solteno.base.BaseActivity;
import com.solteno.base.baseInterface.IBaseDataView;
import com.solteno.bean.ProjectBean;
import com.solteno.presenter.GetDataPresenter;
import com.solteno.tool.key.ResultCodeKey;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择页面
 * 项目单选
 */
public class ProjectSingleChoiceActivity extends BaseActivity implements IBaseDataView {
    private RecyclerView mRecyclerView;
    private RvProjectAdapter mAdapter;
    private GetDataPresenter pGetData = new GetDataPresenter(this);
    /**
     * Stays 0 when the caller sends no productId, and that 0 is passed to the request unchanged.
     */
    private int productId;

    private View loadingView, notDataView, errorView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_project_single_choice);

        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle("选择项目");
        setSupportActionBar(toolbar);

        mRecyclerView = findViewById(R.id.rv);

        Intent intent = getIntent();
        productId = intent.getIntExtra("productId", 0);

        // The placeholder views and the adapter must exist before onRequest sets the loading view
        // on the adapter.
        initBaseView();
        initAdapter();
        onRequest();
    }

    private void initBaseView() {
        loadingView = getLayoutInflater().inflate(R.layout.item_rv_loading, (ViewGroup) mRecyclerView.getParent(), false);
        notDataView = getLayoutInflater().inflate(R.layout.item_rv_nodata, (ViewGroup) mRecyclerView.getParent(), false);
        errorView = getLayoutInflater().inflate(R.layout.item_rv_error, (ViewGroup) mRecyclerView.getParent(), false);
        errorView.setOnClickListener(v -> onRequest());
    }

    private void initAdapter() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        mRecyclerView.setLayoutManager(layoutManager);

        mAdapter = new RvProjectAdapter(R.layout.item_rv_project, new ArrayList<>());
        mRecyclerView.setAdapter(mAdapter);
    }

    public void onRequest() {
        mAdapter.setEmptyView(loadingView);
        // The second argument is always null, so this page never narrows projects by client.
        pGetData.passProjectForList(productId, null);
    }

    @Override
    public void vDataForResult(String jsonStr, String type) {
        // jsonStr is read as a JSON array of ProjectBean.
        List<ProjectBean> data = new GsonBuilder().create().fromJson(jsonStr, new TypeToken<List<ProjectBean>>() {
        }.getType());
        // An empty array shows the no-data view instead of a blank list.
        if (data.size() == 0) {
            mAdapter.setEmptyView(notDataView);
            mAdapter.setNewInstance(null);
        } else {
            mAdapter.setNewInstance(data);
        }

        // Reattached on every response; a tap reads the bean at that position from the adapter's
        // current data.
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            Intent returnIntent = new Intent();
            returnIntent.putExtra("projectId", mAdapter.getData().get(position).getId());
            returnIntent.putExtra("projectCode", mAdapter.getData().get(position).getProjectCode());
            returnIntent.putExtra("projectName", mAdapter.getData().get(position).getProjectName());
            // The result is set before finish so the caller receives these three extras.
            setResult(ResultCodeKey.PROJECT_RESULT, returnIntent);
            finish();
        });
    }

    @Override
    public void showProgress(String type) {

    }

    @Override
    public void hideProgress() {

    }

    @Override
    public void showErrorToast(String jsonStr, String type) {
        // The message is shown, and the error view's listener from initBaseView reloads on tap.
        Toast.makeText(this, jsonStr, Toast.LENGTH_SHORT).show();
        mAdapter.setEmptyView(errorView);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The up arrow closes the page without setting a result.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
