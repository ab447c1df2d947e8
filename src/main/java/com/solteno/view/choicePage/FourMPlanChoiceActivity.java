/*
 * Lists the plans available for one change point and returns the chosen plan to the caller. The
 * point is identified by the pointId extra, which onRequest passes to
 * GetDataPresenter.passFourMPlanForList. The JSON reply is parsed as an array of FourMCodeBean and
 * shown in a vertical list, with the loading, no-data and error placeholders used as the adapter's
 * empty view. Tapping a plan returns its proof text, station type, risk level and node list under
 * result FOUR_M_PLAN.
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

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.solteno.R;
import com.solteno.adapter.RvFourMPlanAdapter;
import com.solteno.base.BaseActivity;
import com.solteno.base.baseInterface.IBaseDataView;
import com.solteno.bean.FourMCodeBean;
import com.solteno.presenter.GetDataPresenter;
import com.solteno.tool.key.ResultCodeKey;

import java.util.ArrayList;
import java.util.List;

public class FourMPlanChoiceActivity extends BaseActivity implements IBaseDataView {
    private RecyclerView mRecyclerView;
    private RvFourMPlanAdapter mAdapter;
    /**
     * Read once in onCreate and reused for every request, including retries from the error
     * placeholder.
     */
    private Integer pointId;

    //请求结果相关
    private View loadingView, notDataView, errorView;

    private GetDataPresenter pGetData = new GetDataPresenter(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_four_mplan_choice);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        toolbar.setTitle("请选择预案");
        setSupportActionBar(toolbar);
        mRecyclerView = (RecyclerView)findViewById(R.id.rv);
        // A missing extra yields 0, which is still sent as the point id.
        pointId = getIntent().getIntExtra("pointId", 0);

        initBaseView();
        initAdapter();
        onRequest();
    }

    private void initBaseView() {
        // Not attached to the parent; each view becomes the adapter's empty view at the matching
        // request stage.
        loadingView = getLayoutInflater().inflate(R.layout.item_rv_loading, (ViewGroup) mRecyclerView.getParent(), false);
        notDataView = getLayoutInflater().inflate(R.layout.item_rv_nodata, (ViewGroup) mRecyclerView.getParent(), false);
        errorView = getLayoutInflater().inflate(R.layout.item_rv_error, (ViewGroup) mRecyclerView.getParent(), false);
        errorView.setOnClickListener(view -> onRequest());
    }

    private void initAdapter() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        mRecyclerView.setLayoutManager(layoutManager);
        mAdapter = new RvFourMPlanAdapter(R.layout.item_rv_four_mplan, new ArrayList<>());
        mRecyclerView.setAdapter(mAdapter);

        // Registered once before any data exists; it reads the adapter's data at tap time, so it
        // always matches the latest load.
        mAdapter.setOnItemClickListener((adapter, view, i) -> {

            Intent intent=new Intent();
            // The returned keys differ from the bean's field names: planName carries the change
            // proof, stationId the station type, level the risk level.
            intent.putExtra("planName", mAdapter.getData().get(i).getChangeProof());
            intent.putExtra("stationId", mAdapter.getData().get(i).getStationType());
            intent.putExtra("level", mAdapter.getData().get(i).getRiskLevel());

            intent.putExtra("pointList", mAdapter.getData().get(i).getChangePointPlanNodesEntities());

            //返回结果码
            setResult(ResultCodeKey.FOUR_M_PLAN, intent);
            //销毁当前Activity
            finish();
        });
    }

    @Override
    public void showProgress(String message) {

    }

    @Override
    public void hideProgress() {

    }

    public void onRequest(){
        // The loading placeholder shows until vDataForResult or showErrorToast replaces it.
        mAdapter.setEmptyView(loadingView);
        pGetData.passFourMPlanForList(pointId);
    }

    @Override
    public void vDataForResult(String result, String taskType) {
        Gson g = new GsonBuilder().create();
        // The anonymous TypeToken subclass keeps the generic type, so Gson builds a List of
        // FourMCodeBean instead of generic maps.
        TypeToken<List<FourMCodeBean>> type = new TypeToken<List<FourMCodeBean>>(){};
        List<FourMCodeBean> planList = g.fromJson(result, type.getType());
        // No plans shows the no-data placeholder, and setNewInstance(null) empties the list.
        if (planList.isEmpty()){
            mAdapter.setEmptyView(notDataView);
            mAdapter.setNewInstance(null);
        } else {
            mAdapter.setNewInstance(planList);
        }
    }

    @Override
    public void showErrorToast(String errorMessage, String taskType) {
        Toast.makeText(this, errorMessage, Toast.LENGTH_SHORT).show();
        // Every failing task type shows the error placeholder, whose click retries.
        mAdapter.setEmptyView(errorView);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Closing from the home button sets no result, so the caller receives RESULT_CANCELED.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
