/*
 * Lists the change control points of one code type, taken from the "codeType" intent extra, and
 * lets users with the 4M code authority add, rename and delete them. onCreate sets up the views
 * and calls onRequest; vDataForResult fills the list and registers the row listeners, and
 * vSubmitForResult reloads the list after each add, update or delete. Tapping a row opens
 * FourMPlanActivity and passes that row's id as "pointId", the extra that activity uses to load
 * the point's plans.
 */
package com.solteno.view.mainPage.adminPage.rulePage.fourMCodePage;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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
import com.solteno.adapter.RvFourMPointAdapter;
import com.solteno.base.BaseActivity;
import com.solteno.base.baseInterface.IBaseDataView;
import com.solteno.base.baseInterface.IBaseSubmitView;
import com.solteno.bean.FourMCodeBean;
import com.solteno.presenter.GetDataPresenter;
import com.solteno.presenter.SubmitPresenter;
import com.solteno.tool.key.AuthorityKey;
import com.solteno.tool.util.ClickUtil;
import com.solteno.view.mainPage.MainActivity;

import java.util.ArrayList;
import java.util.List;

public class FourMPointActivity extends BaseActivity implements View.OnClickListener,
        IBaseDataView, IBaseSubmitView {

    private GetDataPresenter pGetData = new GetDataPresenter(this);
    private SubmitPresenter pSubmit = new SubmitPresenter(this);
    private ProgressDialog mProgressDialog;

    private RecyclerView mRecyclerView;
    private RvFourMPointAdapter mAdapter;
    private FloatingActionButton mFloatingActionButton;

    private View loadingView, notDataView, errorView;//Rv的三个状态布局

    /**
     * toolName is used only to build the toolbar title; codeType chooses which points are listed
     * and which type new points get.
     */
    private String toolName;
    private Integer codeType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_four_mpoint);
        Toolbar toolbar = findViewById(R.id.toolbar);
        //初始化rv控件
        mRecyclerView = (RecyclerView) findViewById(R.id.rv);
        //漂浮按钮
        mFloatingActionButton = (FloatingActionButton) findViewById(R.id.fab);
        mFloatingActionButton.setOnClickListener(this);
        //初始化加载提示框
        mProgressDialog = new ProgressDialog(this);
        mProgressDialog.setCancelable(false);
        //设置漂浮按钮是否显示
        if(AuthorityKey.ADMIN == 1 || MainActivity.AUTHORITY_LIST.contains(AuthorityKey.AUTHORITY_FOUR_M_CODE))
            mFloatingActionButton.show();

        Intent intent = getIntent();
        // If the extra is missing, toolName is null and string concatenation makes the title start
        // with "null".
        toolName = intent.getStringExtra("toolName");
        // Falls back to 0 when the extra is missing, and that 0 is then used for the query and for
        // new points.
        codeType = intent.getIntExtra("codeType", 0);
        // The title is set before the toolbar becomes the action bar, once the intent extras have
        // been read.
        toolbar.setTitle(toolName + "变化控制点");
        setSupportActionBar(toolbar);

        // onRequest needs loadingView and mAdapter, so both are created first.
        initBaseView();
        initAdapter();
        onRequest();
    }

    //初始化基础页
    private void initBaseView(){
        loadingView = getLayoutInflater().inflate(R.layout.item_rv_loading,
                (ViewGroup) mRecyclerView.getParent(), false);
        notDataView = getLayoutInflater().inflate(R.layout.item_rv_nodata,
                (ViewGroup) mRecyclerView.getParent(), false);
        errorView = getLayoutInflater().inflate(R.layout.item_rv_error,
                (ViewGroup) mRecyclerView.getParent(), false);
        errorView.setOnClickListener(view -> onRequest());//加载失败布局添加点击重新进行数据请求
    }

    //初始化Adapter
    private void initAdapter(){
        //设置布局管理器
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        mRecyclerView.setLayoutManager(layoutManager);
        //设置适配器
        mAdapter = new RvFourMPointAdapter(R.layout.item_rv_four_mpoint, new ArrayList<>());
        mRecyclerView.setAdapter(mAdapter);
    }

    //请求数据
    public void onRequest(){
        mAdapter.setEmptyView(loadingView);//先显示加载中
        // Points are requested for the code type given by the intent.
        pGetData.passFourMPointForList(codeType);
    }

    @Override
    public void vDataForResult(String result, String type) {
        Gson gson = new GsonBuilder().create();
        List<FourMCodeBean> fourMCodeBeanList = gson.fromJson(result, new TypeToken<List<FourMCodeBean>>(){}.getType());
        //列表为空则显示空布局
        if(fourMCodeBeanList.isEmpty()){
            mAdapter.setEmptyView(notDataView);
            // An empty list leaves the adapter with no rows, so the no-data view set just above is
            // displayed.
            mAdapter.setNewInstance(null);
        }else {
            mAdapter.setNewInstance(fourMCodeBeanList);
        }
        //点击进入变化预案
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            // The row's id goes under the "pointId" key, which is the key FourMPlanActivity reads,
            // so both keys must stay the same.
            Intent intent = new Intent();
            intent.putExtra("pointId", mAdapter.getData().get(position).getId());
            intent.setClass(this, FourMPlanActivity.class);
            startActivity(intent);
        });
        //长按修改和删除
        mAdapter.setOnItemLongClickListener((adapter, view, position) -> {
            // Authority is checked on every long press, because the add button's visibility does
            // not control editing.
            if (AuthorityKey.ADMIN == 1 || MainActivity.AUTHORITY_LIST.contains(AuthorityKey.AUTHORITY_FOUR_M_CODE)) {
                View v = View.inflate(this, R.layout.layout_dialog_four_m_point, null);
                EditText editText = v.findViewById(R.id.et_point);
                // The id is taken from the list parsed in this call; the listener is registered
                // again with each response, so it always uses the latest list.
                Integer PointId = fourMCodeBeanList.get(position).getId();
                editText.setText(fourMCodeBeanList.get(position).getChangePoint());
                new AlertDialog.Builder(this)
                        .setView(v)
                        .setNegativeButton("删除", (dialog, which) -> {
                            //提示框确认再执行删除
                            AlertDialog alertDialog = new AlertDialog.Builder(this)
                                    .setTitle("注意")
                                    .setMessage("是否确认删除？")
                                    .setNegativeButton("取消", (dialog1, which1) -> {
                                        dialog1.dismiss();
                                    })
                                    .setPositiveButton("确定", (dialog1, which1) ->
                                        pSubmit.passFourMPointDeleteForSubmit(mAdapter.getData().get(position).getId()))
                                    .create();
                            // The point is deleted only after this second confirmation, and its id
                            // is read from the adapter when the user confirms.
                            alertDialog.show();
                        })
                        .setPositiveButton("修改", (dialog, which) -> {
                            // An empty or whitespace-only name shows a toast and sends nothing;
                            // the dialog still closes.
                            String point = editText.getText().toString().trim();
                            if (point.isEmpty()){
                                Toast.makeText(FourMPointActivity.this, "请填写变化点", Toast.LENGTH_SHORT).show();
                            }else {
                                pSubmit.passFourMPointUpdateForSubmit(PointId, point);
                            }
                        })
                        .show();
            } else {
                Toast.makeText(this, R.string.no_authority, Toast.LENGTH_SHORT).show();
            }
            // The long press is reported as consumed.
            return true;
        });
    }

    @Override
    public void vSubmitForResult(String result, String type) {
        // Only the three known types show a message; the reload below runs for every submit
        // result.
        switch (type){
            case "add":
                Toast.makeText(this, "新增成功", Toast.LENGTH_SHORT).show();
                break;
            case "update":
                Toast.makeText(this, "修改成功", Toast.LENGTH_SHORT).show();
                break;
            case "delete":
                Toast.makeText(this, "删除成功", Toast.LENGTH_SHORT).show();
                break;
        }
        onRequest();//刷新页面
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if(id == R.id.fab){
            //防止连续点击
            if(ClickUtil.isFastClick()) {
                // A fresh dialog view is inflated for each tap, so the text field always starts
                // empty.
                View v = View.inflate(this, R.layout.layout_dialog_four_m_point, null);
                EditText editText = v.findViewById(R.id.et_point);
                new AlertDialog.Builder(this)
                        .setView(v)
                        .setNegativeButton("取消", (dialog, which) -> {
                            dialog.dismiss();
                        })
                        .setPositiveButton("确定", (dialog, which) -> {
                            String point = editText.getText().toString().trim();
                            if (!point.isEmpty()){
                                // The new point is created under this screen's codeType.
                                pSubmit.passFourMPointAddForSubmit(codeType, point);
                            }else {
                                Toast.makeText(FourMPointActivity.this, "请填写变化点", Toast.LENGTH_SHORT).show();
                            }
                        })
                        .show();
            }
        }
    }

    @Override
    public void showErrorToast(String errorMessage, String type) {
        Toast.makeText(this, errorMessage, Toast.LENGTH_SHORT).show();
        // The error view replaces the empty-state view, and tapping it retries the request.
        mAdapter.setEmptyView(errorView);
    }

    @Override
    public void showProgress(String title) {
        mProgressDialog.setMessage(title);
        // Non-cancellable, so the dialog stays until hideProgress dismisses it.
        mProgressDialog.show();
    }

    @Override
    public void hideProgress() {
        mProgressDialog.dismiss();
    }

    //toolbar返回键实现
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's home button closes this screen and goes back to the previous one.
        if(item.getItemId() == android.R.id.home){
            //返回上级界面
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
