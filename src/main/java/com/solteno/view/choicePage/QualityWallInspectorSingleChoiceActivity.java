/*
 * Lets the user pick one inspector for a quality wall and returns that person's uid and user name.
 * onCreate reads qualityWallId, onRequest asks GetDataPresenter for that wall's people with
 * personType fixed at 0, and vDataForResult fills the list and makes a row tap return the chosen
 * person under PERSON_RESULT. Failures show a toast and an error view whose tap repeats the
 * request.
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
import com.solteno.adapter.RvPersonChoiceListAdapter;
import com.solteno.base.BaseActivity;
import com.solteno.base.baseInterface.IBaseDataView;
import com.solteno.bean.PersonChoiceItemBean;
import com.solteno.presenter.GetDataPresenter;
import com.solteno.tool.key.ResultCodeKey;

import java.util.ArrayList;
import java.util.List;

public class QualityWallInspectorSingleChoiceActivity extends BaseActivity implements IBaseDataView {
    private RecyclerView mRecyclerView;
    private RvPersonChoiceListAdapter mAdapter;
    private GetDataPresenter pGetData = new GetDataPresenter(this);
    /**
     * Read from the caller; a missing extra gives 0, which is sent unchanged.
     */
    private Integer qualityWallId;
    /**
     * Set to 0 on every request just before use; no other value is assigned here.
     */
    private Integer personType;

    private View loadingView, notDataView, errorView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_quality_wall_inspector_single_choice);

        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle("选择质量门检验人员");
        setSupportActionBar(toolbar);

        mRecyclerView = findViewById(R.id.rv);

        Intent intent = getIntent();
        qualityWallId = intent.getIntExtra("qualityWallId", 0);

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

        // Rows use the single-choice person layout and start empty until the response arrives.
        mAdapter = new RvPersonChoiceListAdapter(R.layout.item_rv_person_single_choice, new ArrayList<>());
        mRecyclerView.setAdapter(mAdapter);
    }

    public void onRequest() {
        // The loading view stays until vDataForResult or showErrorToast replaces it.
        mAdapter.setEmptyView(loadingView);
        personType = 0;
        pGetData.passQualityWallPersonForList(qualityWallId, personType);
    }

    @Override
    public void vDataForResult(String jsonStr, String type) {
        // jsonStr is read as a JSON array of PersonChoiceItemBean; type is not consulted.
        List<PersonChoiceItemBean> data = new GsonBuilder().create().fromJson(jsonStr, new TypeToken<List<PersonChoiceItemBean>>() {
        }.getType());
        // An empty array shows the no-data view instead of a blank list.
        if (data.size() == 0) {
            mAdapter.setEmptyView(notDataView);
            mAdapter.setNewInstance(null);
        } else {
            mAdapter.setNewInstance(data);
        }

        // Reattached on every response; a tap reads the person at that position from the adapter's
        // current data.
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            Intent returnIntent = new Intent();
            returnIntent.putExtra("uid", mAdapter.getData().get(position).getUid());
            returnIntent.putExtra("userName", mAdapter.getData().get(position).getUserName());
            // The result is set before finish so the caller receives uid and userName.
            setResult(ResultCodeKey.PERSON_RESULT, returnIntent);
            finish();
        });
    }

    /**
     * Progress callbacks do nothing; the loading empty view stands in for them.
     */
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
