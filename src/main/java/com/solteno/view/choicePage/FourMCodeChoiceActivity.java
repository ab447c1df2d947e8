/*
 * Shows the change element codes returned by the server in a three-column grid and returns the
 * tapped code to the caller as an activity result. onCreate inflates the loading, no-data and
 * error placeholders, creates an empty adapter, then calls onRequest, which asks GetDataPresenter
 * for the list. The outcome arrives through the IBaseDataView callbacks vDataForResult or
 * showErrorToast. Each returned code is an integer index into two string-array resources, which
 * supply the shown name and title. Tapping an item sets result FOUR_M_CODE with codeName and
 * codeType and closes the screen.
 */
package com.solteno.view.choicePage;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.solteno.R;
import com.solteno.adapter.RvFourMCodeConfigAdapter;
import com.solteno.base.BaseActivity;
import com.solteno.base.baseInterface.IBaseDataView;
import com.solteno.bean.FourMCodeBean;
import com.solteno.bean.FourMCodeConfigBean;
import com.solteno.presenter.GetDataPresenter;
import com.solteno.tool.key.ResultCodeKey;

import java.util.ArrayList;

public class FourMCodeChoiceActivity extends BaseActivity implements IBaseDataView {
    private RecyclerView mRecyclerView;
    private FourMCodeBean mFourMCodeBean;
    private RvFourMCodeConfigAdapter mAdapter;
    /**
     * Rebuilt on every successful load; cleared first so a reload does not append to the previous
     * rows.
     */
    private ArrayList<FourMCodeConfigBean> mFourMCodeConfigBeanList = new ArrayList<>();
    //请求结果相关
    private View loadingView, notDataView, errorView;

    /**
     * Parallel arrays indexed by the code value; loaded in initAdapter before onRequest because
     * vDataForResult reads them.
     */
    private String [] fourMCodeList;
    private String [] fourMCodeEgList;

    /**
     * The presenter is given this activity so it can call back vDataForResult or showErrorToast.
     */
    private GetDataPresenter pGetData = new GetDataPresenter(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_four_mcode_choice);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        toolbar.setTitle("选择变化点代码");
        setSupportActionBar(toolbar);
        mRecyclerView = (RecyclerView)findViewById(R.id.rv);
        initBaseView();
        initAdapter();
        onRequest();
    }

    private void initBaseView() {
        // Inflated against the RecyclerView's parent to get its layout params, but not attached
        // (false); the adapter shows one of these three as its empty view.
        loadingView = getLayoutInflater().inflate(R.layout.item_rv_loading, (ViewGroup) mRecyclerView.getParent(), false);
        notDataView = getLayoutInflater().inflate(R.layout.item_rv_nodata, (ViewGroup) mRecyclerView.getParent(), false);
        errorView = getLayoutInflater().inflate(R.layout.item_rv_error, (ViewGroup) mRecyclerView.getParent(), false);
        // Tapping the error placeholder simply repeats the request.
        errorView.setOnClickListener(view -> onRequest());
    }

    private void initAdapter() {
        fourMCodeList = getResources().getStringArray(R.array.fourMCode);
        fourMCodeEgList = getResources().getStringArray(R.array.fourMCodeEg);
        GridLayoutManager layoutManager = new GridLayoutManager(this, 3);
        mRecyclerView.setLayoutManager(layoutManager);
        mAdapter = new RvFourMCodeConfigAdapter(R.layout.item_rv_four_mcode, new ArrayList<>());
        mRecyclerView.setAdapter(mAdapter);
    }

    @Override
    public void showProgress(String message) {

    }

    @Override
    public void hideProgress() {

    }

    public void onRequest(){
        // The loading placeholder stays until a result or error replaces it.
        mAdapter.setEmptyView(loadingView);
        pGetData.passFourMCodeForList();
    }

    @Override
    public void vDataForResult(String result, String taskType) {
            Gson g = new GsonBuilder().create();
            mFourMCodeBean = g.fromJson(result, FourMCodeBean.class);
            // An empty list shows the no-data placeholder, and setNewInstance(null) clears any
            // rows from an earlier load.
            if (mFourMCodeBean.getChangeElementList().size() == 0){
                mAdapter.setEmptyView(notDataView);
                mAdapter.setNewInstance(null);
            } else {
                mFourMCodeConfigBeanList.clear();
                for (int i = 0; i < mFourMCodeBean.getChangeElementList().size(); i++){
                    FourMCodeConfigBean mFourMCodeConfigBean = new FourMCodeConfigBean();
                    // Each code must be a valid index into both arrays; for code 2 the title is
                    // fourMCodeEgList[2] and the name fourMCodeList[2].
                    mFourMCodeConfigBean.setCodeType(mFourMCodeBean.getChangeElementList().get(i));
                    mFourMCodeConfigBean.setCodeTitle(fourMCodeEgList[mFourMCodeBean.getChangeElementList().get(i)]);
                    mFourMCodeConfigBean.setCodeName(fourMCodeList[mFourMCodeBean.getChangeElementList().get(i)]);
                    mFourMCodeConfigBeanList.add(mFourMCodeConfigBean);
                }
                mAdapter.setNewInstance(mFourMCodeConfigBeanList);
                // The click handler is registered only after data has arrived and reads the
                // adapter's current data at the tapped position.
                mAdapter.setOnItemClickListener((adapter, view, position) -> {
                    Intent intent=new Intent();
                    intent.putExtra("codeName", mAdapter.getData().get(position).getCodeName());
                    intent.putExtra("codeType", mAdapter.getData().get(position).getCodeType());
                    //返回结果码
                    setResult(ResultCodeKey.FOUR_M_CODE, intent);
                    //销毁当前Activity
                    finish();
                });
            }
    }

    @Override
    public void showErrorToast(String errorMessage, String taskType) {
        Toast.makeText(this, errorMessage, Toast.LENGTH_SHORT).show();
        // Only the "queryConfig" task type switches to the error placeholder; any other task type
        // only shows the toast.
        switch (taskType){
            case "queryConfig":
                mAdapter.setEmptyView(errorView);
                break;
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar home button closes without calling setResult, so the caller receives
        // RESULT_CANCELED.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
