/*
 * Lists suppliers fetched through GetDataPresenter and returns either the one the user taps or a
 * name the user types to the activity that started it. onCreate finds the views, builds the
 * loading, no-data and error views, sets up the adapter and then calls onRequest, which shows the
 * loading view and asks the presenter for the list. The presenter holds this activity as its view:
 * vDataForResult receives the response as JSON text, and showErrorToast receives a failure
 * message. Both ways of choosing a supplier set result code ResultCodeKey.SUPPLIER before finish.
 */
package com.solteno.view.choicePage;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.solteno.R;
import com.solteno.adapter.RvSupplierAdapter;
import com.solteno.base.BaseActivity;
import com.solteno.base.baseInterface.IBaseDataView;
import com.solteno.bean.SupplierBean;
import com.solteno.presenter.GetDataPresenter;
import com.solteno.tool.key.ResultCodeKey;

import java.util.ArrayList;
import java.util.List;

public class SupplierSingleChoiceActivity extends BaseActivity implements View.OnClickListener, IBaseDataView {
    /**
     * This is built with this activity as its view, so it can be created at field time, before
     * onCreate. Its callbacks use mAdapter, which exists only after initAdapter.
     */
    private GetDataPresenter pGetData = new GetDataPresenter(this);

    private RecyclerView mRecyclerView;
    private RvSupplierAdapter mAdapter;
    private Button mButton_add;

    private View loadingView, notDataView, errorView;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_supplier_single_choice);

        Toolbar mToolbar = (Toolbar) findViewById(R.id.toolbar);
        mToolbar.setTitle("请选择供应商");
        setSupportActionBar(mToolbar);

        mButton_add = findViewById(R.id.btn_confirm);

        mRecyclerView = findViewById(R.id.rv);

        mButton_add.setOnClickListener(this);

        //初始化一下界面组件
        initBaseView();
        // This runs after initBaseView and before onRequest, because onRequest calls
        // mAdapter.setEmptyView. initBaseView in turn needs mRecyclerView to be found first, since
        // it reads the list's parent.
        initAdapter();
        //加载数据
        onRequest();
    }

    //初始化加载中、无数据和错误视图
    private void initBaseView() {
        // Each view is inflated against the list's parent so its layout params resolve, but
        // attachToRoot is false, so nothing is added to the layout here. A view appears only when
        // it is passed to setEmptyView.
        loadingView = getLayoutInflater().inflate(R.layout.item_rv_loading, (ViewGroup) mRecyclerView.getParent(), false);
        notDataView = getLayoutInflater().inflate(R.layout.item_rv_nodata, (ViewGroup) mRecyclerView.getParent(), false);
        errorView = getLayoutInflater().inflate(R.layout.item_rv_error, (ViewGroup) mRecyclerView.getParent(), false);
        // Tapping the error view retries: onRequest swaps in the loading view and sends the
        // request again.
        errorView.setOnClickListener(view -> {
            onRequest();
        });
    }

    //初始化适配器
    private void initAdapter() {
        LinearLayoutManager manager = new LinearLayoutManager(this);
        mRecyclerView.setLayoutManager(manager);
        // The adapter starts with an empty ArrayList. Rows arrive only through setNewInstance in
        // vDataForResult.
        mAdapter = new RvSupplierAdapter(R.layout.item_rv_supplier, new ArrayList<>());
        mRecyclerView.setAdapter(mAdapter);
    }

    /**
     * This is called from onCreate and from the error view. The loading view is set first so it is
     * what the user sees while the request is outstanding. The null argument goes to the presenter
     * unchanged.
     */
    public void onRequest() {
        mAdapter.setEmptyView(loadingView);
        pGetData.passSupplierForList(null);
    }


    @Override
    public void vDataForResult(String result, String APIType) {
        Gson gson = new GsonBuilder().create();
        // The TypeToken subclass keeps the List<SupplierBean> element type, so Gson builds
        // SupplierBean objects. A JSON null or [] both take the no-data branch below, where
        // notDataView replaces the loading view as the empty view.
        List<SupplierBean> list = gson.fromJson(result, new TypeToken<List<SupplierBean>>() {
        }.getType());
        if (list == null || list.isEmpty()) {
            //显示空的view
            mAdapter.setEmptyView(notDataView);
            mAdapter.setNewInstance(null);
        } else {
            mAdapter.setNewInstance(list);
        }

        // The listener is registered again on every result. It reads mAdapter.getData() at click
        // time, so position indexes the list last given to setNewInstance. A pick returns both
        // supplierId and supplierName.
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            Intent intent = new Intent();
            intent.putExtra("supplierId", mAdapter.getData().get(position).getId());
            intent.putExtra("supplierName", mAdapter.getData().get(position).getSupplierName());
            //返回所选供应商
            setResult(ResultCodeKey.SUPPLIER, intent);
            finish();
        });
    }

    @Override
    public void onClick(View v) {
        if (R.id.btn_confirm == v.getId()) {
            // The dialog lets the user enter a supplier that is not in the list.
            View dialogView = View.inflate(this, R.layout.layout_dialog_supplier, null);
            EditText editText = dialogView.findViewById(R.id.et_name);
            new AlertDialog.Builder(this)
                    .setView(dialogView)
                    .setNegativeButton("取消", (dialog, which) -> dialog.dismiss())
                    .setPositiveButton("确认", (dialog, which) -> {
                        // Because of trim, an all-space entry such as "  " becomes empty and is
                        // rejected.
                        String name = editText.getText().toString().trim();
                        if (name.isEmpty()) {
                            // The positive button still closes the dialog, so the user has to tap
                            // the add button again to retry.
                            Toast.makeText(SupplierSingleChoiceActivity.this, "请填写供应商名称", Toast.LENGTH_SHORT).show();
                        } else {
                            Intent intent = new Intent();
                            // Only supplierName is set here, so unlike a list pick this result
                            // carries no supplierId extra.
                            intent.putExtra("supplierName", name);
                            setResult(ResultCodeKey.SUPPLIER, intent);
                            finish();
                        }
                    })
                    .show();
        }

    }


    @Override
    public void showErrorToast(String errorMsg, String APIType) {
        // errorView takes over from the loading view as the empty view, and tapping it calls
        // onRequest.
        Toast.makeText(this, errorMsg, Toast.LENGTH_SHORT).show();
        //显示错误的view
        mAdapter.setEmptyView(errorView);
    }

    /**
     * This is left empty: loading feedback comes from loadingView, which is set in onRequest.
     */
    @Override
    public void showProgress(String info) {

    }

    @Override
    public void hideProgress() {

    }


    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        //返回上一个页面
        if (item.getItemId() == android.R.id.home) {
            // The page closes without setResult, so the caller gets Activity.RESULT_CANCELED and
            // no supplier.
            finish();
            return true;
        } else {
            return super.onOptionsItemSelected(item);
        }
    }
}
