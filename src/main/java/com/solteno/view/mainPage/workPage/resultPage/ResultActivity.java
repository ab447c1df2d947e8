/*
 * Shows the results recorded for one item, identified by the "id" extra, and lets permitted users
 * add or delete them. onRequest shows a loading view and asks GetDataPresenter for the list. The
 * JSON arrives in vDataForResult, is parsed into ResultBean objects and handed to RvResultAdapter;
 * an empty list gets the no-data view and a failure gets the error view. The add button opens
 * ResultAddActivity, and onRestart requests the list again so new results appear on return. A
 * confirmed delete goes through SubmitPresenter, and its success callback reloads the list.
 */
package com.solteno.view.mainPage.workPage.resultPage;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.solteno.R;
import com.solteno.adapter.RvResultAdapter;
import com.solteno.base.BaseActivity;
import com.solteno.base.baseInterface.IBaseDataView;
import com.solteno.base.baseInterface.IBaseSubmitView;
import com.solteno.bean.ResultBean;
import com.solteno.presenter.GetDataPresenter;
import com.solteno.presenter.SubmitPresenter;
import com.solteno.tool.key.RelevanceKey;
import com.solteno.tool.util.SpUtil;

import java.util.ArrayList;
import java.util.List;

public class ResultActivity extends BaseActivity implements View.OnClickListener, IBaseSubmitView, IBaseDataView {

    /**
     * Both presenters report back through this activity's IBaseDataView and IBaseSubmitView
     * callbacks, which is why it implements both interfaces.
     */
    private GetDataPresenter pGetData = new GetDataPresenter(this);
    private SubmitPresenter pSubmit = new SubmitPresenter(this);

    private RvResultAdapter mAdapter;

    private RecyclerView mRecyclerView;
    private FloatingActionButton mFloatingActionButton;

    /**
     * Copied from the launch Intent in onCreate, and each defaults to 0 when its extra is absent;
     * relevanceType is read from the extra named "relevanceId".
     */
    private Integer id, state, relevanceType;

    private View loadingView, notDataView, errorView;

    /**
     * The add button needs both flags, while tapping delete on a row checks only operate.
     */
    private boolean isSolveReceivePerson, operate;

    /**
     * Set as non-cancelable in onCreate, so it stays up until hideProgress dismisses it.
     */
    private ProgressDialog mProgressDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_result);
        //设置toolbar
        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle("记录结果");
        setSupportActionBar(toolbar);
        //控件初始化
        mRecyclerView = findViewById(R.id.rv);
        mFloatingActionButton = findViewById(R.id.fab);
        mFloatingActionButton.setOnClickListener(this);
        mProgressDialog = new ProgressDialog(this);
        mProgressDialog.setCancelable(false);
        //获取数据
        Intent intent = getIntent();
        id = intent.getIntExtra("id", 0);
        state = intent.getIntExtra("state", 0);
        isSolveReceivePerson = intent.getBooleanExtra("isSolveReceivePerson", false);
        relevanceType = intent.getIntExtra("relevanceId", 0);
        //获取操作权限
        operate = (boolean) SpUtil.getSP("tipWorkOperate", false);
        //处理按钮显示及隐藏
        if (isSolveReceivePerson && operate) { //处理人并有操作权限
            // The button is shown for state 0, or for state 1 only when relevanceType equals
            // RELEVANCE_SUGGEST. For example, state 2, or state 1 with any other type, never
            // reaches show().
            if (state == 0) //进行中，可追加
                mFloatingActionButton.show();
            if (state == 1 && relevanceType == RelevanceKey.RELEVANCE_SUGGEST) //已完成，追加时有权限限制
                mFloatingActionButton.show();
        }
        //界面初始化、请求数据
        initBaseView();
        // The adapter must exist before onRequest, because onRequest calls setEmptyView on it.
        initAdapter();
        onRequest();
    }

    //初始化加载界面
    private void initBaseView() {
        // Each placeholder takes its layout params from the RecyclerView's parent but is not
        // attached. The adapter holds one of them at a time as its empty view.
        loadingView = getLayoutInflater().inflate(R.layout.item_rv_loading, (ViewGroup) mRecyclerView.getParent(), false);
        notDataView = getLayoutInflater().inflate(R.layout.item_rv_nodata, (ViewGroup) mRecyclerView.getParent(), false);
        errorView = getLayoutInflater().inflate(R.layout.item_rv_error, (ViewGroup) mRecyclerView.getParent(), false);
        errorView.setOnClickListener(v -> onRequest()); //设置错误界面点击重新请求
    }

    //初始化适配器
    private void initAdapter() {
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(this);
        mRecyclerView.setLayoutManager(layoutManager);
        mAdapter = new RvResultAdapter(R.layout.item_rv_result, new ArrayList<>());
        mRecyclerView.setAdapter(mAdapter);
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Reloads whenever the activity comes back to the foreground, for example after
        // ResultAddActivity finishes a successful add, so new results show up.
        onRequest();
    }

    //请求数据
    public void onRequest() {
        // The loading placeholder stays until vDataForResult or showErrorToast sets another empty
        // view.
        mAdapter.setEmptyView(loadingView);
        pGetData.passResultForList(id);
    }

    //处理返回数据
    @Override
    public void vDataForResult(String data, String action) {
        Gson gson = new GsonBuilder().create();
        // Parses the response as a JSON array of ResultBean; an empty array takes the no-data
        // branch.
        List<ResultBean> list = gson.fromJson(data, new TypeToken<List<ResultBean>>() {
        }.getType());
        //对list进行处理
        if (list.isEmpty()) {
            mAdapter.setEmptyView(notDataView);
            // Clearing the data as well as setting the empty view lets the no-data view replace
            // rows from an earlier load, for example after the last result is deleted.
            mAdapter.setNewInstance(null);
        } else {
            //初始化内部按钮权限
            for (int i = 0; i < list.size(); i++) list.get(i).setReceivePerson(isSolveReceivePerson);
            //设置数据
            mAdapter.setNewInstance(list);
            //设置子view操作
            mAdapter.addChildClickViewIds(R.id.iv_delete);
            // The listener is registered again on every load and captures that load's list, so
            // position indexes the data currently shown.
            mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
                if (operate) {
                    Integer resultID = list.get(position).getId();
                    if (view.getId() == R.id.iv_delete) { //删除
                        // State 0 always allows a confirmed delete, state 1 allows it only with
                        // RELEVANCE_SUGGEST, and state 2 refuses. Any other state value does
                        // nothing.
                        switch (state) {
                            case 0: //进行中，可以删除
                                new AlertDialog.Builder(this)
                                        .setTitle("注意")
                                        .setMessage("是否确认删除？")
                                        .setNegativeButton("取消", (dialog, which) -> dialog.dismiss())
                                        .setPositiveButton("确定", (dialog, which) -> pSubmit.passResultDeleteForSubmit(resultID))
                                        .show();
                                break;
                            case 1: //已完成，有权限时可删除结果
                                // Same rule as the add button: in state 1, only RELEVANCE_SUGGEST
                                // allows changes.
                                if (relevanceType == RelevanceKey.RELEVANCE_SUGGEST) { //有权限
                                    new AlertDialog.Builder(this)
                                            .setTitle("注意")
                                            .setMessage("是否确认删除？")
                                            .setNegativeButton("取消", (dialog, which) -> dialog.dismiss())
                                            .setPositiveButton("确定", (dialog, which) -> pSubmit.passResultDeleteForSubmit(resultID))
                                            .show();
                                } else { //无权限
                                    Toast.makeText(this, "事件已完成，不能删除", Toast.LENGTH_SHORT).show();
                                }
                                break;
                            case 2: //已完成
                                Toast.makeText(this, "事件已完成，不能删除", Toast.LENGTH_SHORT).show();
                                break;
                        }
                    }
                } else
                    Toast.makeText(this, "历史记录中仅供查看，不能操作", Toast.LENGTH_SHORT).show();
            });
        }
    }

    @Override
    public void vSubmitForResult(String data, String action) {
        Toast.makeText(this, "删除成功", Toast.LENGTH_SHORT).show();
        // This activity issues only delete submits, so any success reloads the list and the
        // removed row disappears.
        onRequest();
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.fab) { //添加
            Intent intent = new Intent();
            // ResultAddActivity reads this id and submits the new result against it.
            intent.putExtra("id", id);
            intent.setClass(this, ResultAddActivity.class);
            startActivity(intent);
        }
    }

    @Override
    public void showErrorToast(String msg, String action) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
        // The action is not checked, so both load failures and delete failures swap in the error
        // view.
        mAdapter.setEmptyView(errorView);
    }

    @Override
    public void showProgress(String msg) {
        mProgressDialog.setMessage(msg);
        mProgressDialog.show();
    }

    @Override
    public void hideProgress() {
        mProgressDialog.dismiss();
    }

    //设置返回键
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's home arrow closes the page.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
