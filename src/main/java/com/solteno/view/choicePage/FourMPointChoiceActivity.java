/*
 * Lists the change points that belong to one change element code and returns the chosen point to
 * the caller. The code name and type come from the launching intent: the name builds the toolbar
 * title and the type is passed to GetDataPresenter.passFourMPointForList. The JSON reply is parsed
 * as an array of FourMCodeBean and shown in a vertical list, with loading, no-data and error
 * placeholders as the empty view. Tapping a point returns its id and name under result
 * FOUR_M_POINT.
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
import com.solteno.adapter.RvFourMPointAdapter;
import com.solteno.base.BaseActivity;
import com.solteno.base.baseInterface.IBaseDataView;
import com.solteno.bean.FourMCodeBean;
import com.solteno.presenter.GetDataPresenter;
import com.solteno.tool.key.ResultCodeKey;

import java.util.ArrayList;
import java.util.List;

public class FourMPointChoiceActivity extends BaseActivity implements IBaseDataView {
    private RecyclerView mRecyclerView;
    private RvFourMPointAdapter mAdapter;

    private String codeName;
    private Integer codeType;

    //请求结果相关
    private View loadingView, notDataView, errorView;

    private GetDataPresenter pGetData = new GetDataPresenter(this);


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_four_mpoint_choice);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        mRecyclerView = (RecyclerView)findViewById(R.id.rv);
        Intent intent = getIntent();
        // Used only for the title; for codeName "A" the title is "A变化点", and a missing extra gives
        // "null变化点" by string concatenation.
        codeName = intent.getStringExtra("codeName");
        // A missing extra yields 0, which is still sent as the filter for the request.
        codeType = intent.getIntExtra("codeType", 0);
        toolbar.setTitle(codeName + "变化点");
        setSupportActionBar(toolbar);

        initBaseView();
        initAdapter();
        onRequest();
    }

    private void initBaseView() {
        loadingView = getLayoutInflater().inflate(R.layout.item_rv_loading, (ViewGroup) mRecyclerView.getParent(), false);
        notDataView = getLayoutInflater().inflate(R.layout.item_rv_nodata, (ViewGroup) mRecyclerView.getParent(), false);
        errorView = getLayoutInflater().inflate(R.layout.item_rv_error, (ViewGroup) mRecyclerView.getParent(), false);
        // Tapping the error placeholder repeats the request with the same codeType.
        errorView.setOnClickListener(view -> onRequest());
    }

    private void initAdapter() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        mRecyclerView.setLayoutManager(layoutManager);
        mAdapter = new RvFourMPointAdapter(R.layout.item_rv_four_mpoint, new ArrayList<>());
        mRecyclerView.setAdapter(mAdapter);
    }

    @Override
    public void showProgress(String message) {

    }

    @Override
    public void hideProgress() {

    }

    public void onRequest(){
        mAdapter.setEmptyView(loadingView);
        // codeType selects which code's points the presenter requests.
        pGetData.passFourMPointForList(codeType);
    }

    @Override
    public void vDataForResult(String result, String taskType) {
        Gson g = new GsonBuilder().create();
        // The anonymous TypeToken subclass keeps the generic type so Gson yields a List of
        // FourMCodeBean.
        TypeToken<List<FourMCodeBean>> type = new TypeToken<List<FourMCodeBean>>(){};
        List<FourMCodeBean> fourMCodeBeanList = g.fromJson(result, type.getType());
        // No points shows the no-data placeholder, and setNewInstance(null) clears earlier rows.
        if (fourMCodeBeanList.size() == 0){
            mAdapter.setEmptyView(notDataView);
            mAdapter.setNewInstance(null);
        } else {
            mAdapter.setNewInstance(fourMCodeBeanList);
        }
        // Registered on every result, including an empty one, and reads the adapter's data at tap
        // time.
        mAdapter.setOnItemClickListener((adapter, view, i) -> {
            Intent intent=new Intent();
            intent.putExtra("pointId", mAdapter.getData().get(i).getId());
            intent.putExtra("pointName", mAdapter.getData().get(i).getChangePoint());
            //返回结果码
            setResult(ResultCodeKey.FOUR_M_POINT, intent);
            //销毁当前Activity
            finish();
            });
    }

    @Override
    public void showErrorToast(String errorMessage, String taskType) {
        Toast.makeText(this, errorMessage, Toast.LENGTH_SHORT).show();
        // Every failing task type shows the error placeholder, whose click retries.
        mAdapter.setEmptyView(errorView);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The home button closes without a result, so the caller receives RESULT_CANCELED.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
