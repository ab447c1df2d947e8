/*
 * Lists the change plans of one control point, whose id arrives as the "pointId" intent extra, and
 * lets users with the 4M code authority add, edit and delete them. onCreate builds the views and
 * then calls onRequest, which shows the loading view and asks GetDataPresenter for the list; the
 * IBaseDataView callbacks vDataForResult and showErrorToast receive the outcome. Add, update and
 * delete requests go through SubmitPresenter, and vSubmitForResult reloads the list after each
 * one. The add dialog and the edit dialog both write the shared stationId and levelId fields, and
 * each dialog overwrites them when it opens.
 */
package com.solteno.view.mainPage.adminPage.rulePage.fourMCodePage;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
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
import com.solteno.adapter.RvFourMPlanAdapter;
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

public class FourMPlanActivity extends BaseActivity implements View.OnClickListener,
        IBaseDataView, IBaseSubmitView {

    /**
     * Both presenters get this activity as their view, so their results come back through the
     * IBaseDataView and IBaseSubmitView methods below.
     */
    private GetDataPresenter pGetData = new GetDataPresenter(this);
    private SubmitPresenter pSubmit = new SubmitPresenter(this);
    private ProgressDialog mProgressDialog;

    private RecyclerView mRecyclerView;
    private RvFourMPlanAdapter mAdapter;
    private FloatingActionButton mFloatingActionButton;

    private View loadingView, notDataView, errorView;//Rv的三个状态布局

    /**
     * Labels read from resources; stationId and levelId are used as indexes into these arrays, so
     * a value outside an array's range would fail when the label is set.
     */
    private String[] fourMStation, fourMLevel;
    /**
     * stationId and levelId hold the current dialog's selection; null means nothing has been
     * chosen yet, which the submit checks reject.
     */
    private Integer pointId, stationId, levelId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_four_mplan);
        Toolbar toolbar = findViewById(R.id.toolbar);
        // The title is set before the toolbar becomes the action bar.
        toolbar.setTitle("变化预案");
        setSupportActionBar(toolbar);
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
        // Falls back to 0 when the extra is missing, and that 0 is then used for the list query
        // and for new plans.
        pointId = intent.getIntExtra("pointId", 0);
        fourMStation = getResources().getStringArray(R.array.fourMStation);
        fourMLevel = getResources().getStringArray(R.array.fourMLevel);

        // This order is needed: onRequest uses both loadingView and mAdapter, so both must exist
        // before the first request.
        initBaseView();
        initAdapter();
        onRequest();
    }

    //初始化基础页
    private void initBaseView(){
        // The RecyclerView's parent is passed only to get layout params; false keeps the views
        // detached so the adapter can show them as its empty view.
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
        mAdapter = new RvFourMPlanAdapter(R.layout.item_rv_four_mplan, new ArrayList<>());
        mRecyclerView.setAdapter(mAdapter);
    }

    //请求数据
    public void onRequest(){
        mAdapter.setEmptyView(loadingView);//先显示加载中
        // The list is filtered by the point id taken from the intent.
        pGetData.passFourMPlanForList(pointId);
    }

    /**
     * The type argument is not used here, since this screen makes only one kind of data request.
     */
    @Override
    public void vDataForResult(String result, String type) {
        Gson gson = new GsonBuilder().create();
        // The response is expected to be a JSON array of FourMCodeBean objects.
        List<FourMCodeBean> fourMCodeBeanList = gson.fromJson(result, new TypeToken<List<FourMCodeBean>>(){}.getType());
        //列表为空则显示空布局
        if(fourMCodeBeanList.isEmpty()){
            mAdapter.setEmptyView(notDataView);
            // An empty list leaves the adapter with no rows, so the no-data view set just above is
            // the one shown.
            mAdapter.setNewInstance(null);
        }else {
            mAdapter.setNewInstance(fourMCodeBeanList);
        }
        //长按编辑
        mAdapter.setOnItemLongClickListener((adapter, view, position) -> {
            // Authority is checked again on every long press, because hiding the add button does
            // not block editing.
            if (AuthorityKey.ADMIN == 1 || MainActivity.AUTHORITY_LIST.contains(AuthorityKey.AUTHORITY_FOUR_M_CODE)) {
                View v = View.inflate(this, R.layout.layout_dialog_four_m_plan, null);
                EditText editText = v.findViewById(R.id.et_plan);
                TextView tv_station = v.findViewById(R.id.tv_station);
                TextView tv_level = v.findViewById(R.id.tv_level);
                // The plan id is taken from the list parsed in this call, since the listener is
                // registered again with each new response.
                Integer planId = fourMCodeBeanList.get(position).getId();
                String changeProof = fourMCodeBeanList.get(position).getChangeProof();
                // Loading the row's station and risk level here replaces any values left over from
                // the add dialog, so saving without changes sends the stored values back.
                stationId = fourMCodeBeanList.get(position).getStationType();
                levelId = fourMCodeBeanList.get(position).getRiskLevel();
                editText.setText(changeProof);
                tv_station.setText(fourMStation[stationId]);
                tv_level.setText(fourMLevel[levelId]);
                // The station label's colour follows the risk level: 0 gives colorSecondary, 1
                // orange, 2 text_red; any other value leaves the colour from the layout.
                switch (levelId){
                    case 0:
                        tv_station.setTextColor(getResources().getColor(R.color.colorSecondary));
                        break;
                    case 1:
                        tv_station.setTextColor(getResources().getColor(R.color.orange));
                        break;
                    case 2:
                        tv_station.setTextColor(getResources().getColor(R.color.text_red));
                        break;
                }
                tv_station.setOnClickListener(view1 -> {
                    AlertDialog.Builder builder = new AlertDialog.Builder(FourMPlanActivity.this);
                    builder.setItems(fourMStation, (dialog, which) -> {
                        // Picking a station updates the shared field and the label text but keeps
                        // the current colour.
                        stationId = which;
                        tv_station.setText(fourMStation[which]);
                    });
                    builder.show();
                });
                tv_level.setOnClickListener(view2 -> {
                    AlertDialog.Builder builder2 = new AlertDialog.Builder(FourMPlanActivity.this);
                    builder2.setItems(fourMLevel, (dialog, which) -> {
                        // Picking a level updates the shared field and recolours the station label
                        // with the same 0/1/2 mapping used when the dialog opens.
                        levelId = which;
                        switch (levelId){
                            case 0:
                                tv_station.setTextColor(getResources().getColor(R.color.colorSecondary));
                                break;
                            case 1:
                                tv_station.setTextColor(getResources().getColor(R.color.orange));
                                break;
                            case 2:
                                tv_station.setTextColor(getResources().getColor(R.color.text_red));
                                break;
                        }
                        tv_level.setText(fourMLevel[which]);
                    });
                    builder2.show();
                });
                // In this dialog the negative button deletes and the positive button saves the
                // edit; both close the dialog when tapped.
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
                                            pSubmit.passFourMPlanDeleteForSubmit(mAdapter.getData().get(position).getId()))
                                    .create();
                            // A second dialog asks for confirmation; the id to delete is read from
                            // the adapter only when the user confirms.
                            alertDialog.show();
                        })
                        .setPositiveButton("修改", (dialog, which) -> {
                            // The checks run in order and the first missing value shows a toast;
                            // nothing is sent and the dialog still closes, so the user must
                            // long-press again.
                            String plan = editText.getText().toString().trim();
                            if (plan.isEmpty()){
                                Toast.makeText(FourMPlanActivity.this, "请填写预案", Toast.LENGTH_SHORT).show();
                            }else if(stationId == null){
                                Toast.makeText(FourMPlanActivity.this, "请选择工位", Toast.LENGTH_SHORT).show();
                            }else if(levelId == null){
                                Toast.makeText(FourMPlanActivity.this, "请选择风险", Toast.LENGTH_SHORT).show();
                            }else {
                                // The update sends this screen's pointId, so the plan stays under
                                // the same point.
                                pSubmit.passFourMPlanUpdateForSubmit(planId, pointId, plan, stationId, levelId);
                            }
                        })
                        .show();
            } else {
                Toast.makeText(this, R.string.no_authority, Toast.LENGTH_SHORT).show();
            }
            // Returns false, so the long press is reported as not consumed.
            return false;
        });
    }

    @Override
    public void vSubmitForResult(String result, String type) {
        // Only "add", "update" and "delete" show a message; any other type shows none, but the
        // list is still reloaded.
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
                // Clearing the shared selection means a new plan cannot be saved until both a
                // station and a level are picked in this dialog.
                stationId = null;
                levelId = null;
                View v = View.inflate(this, R.layout.layout_dialog_four_m_plan, null);
                EditText editText = v.findViewById(R.id.et_plan);
                TextView tv_station = v.findViewById(R.id.tv_station);
                TextView tv_level = v.findViewById(R.id.tv_level);
                String[] station = getResources().getStringArray(R.array.fourMStation);
                String[] level = getResources().getStringArray(R.array.fourMLevel);
                tv_station.setOnClickListener(view1 -> {
                    AlertDialog.Builder builder = new AlertDialog.Builder(FourMPlanActivity.this);
                    builder.setItems(station, (dialog, which) -> {
                        stationId = which;
                        tv_station.setText(station[which]);
                        // Choosing a station resets its colour to colorSecondary, replacing a
                        // colour set by an earlier level choice.
                        tv_station.setTextColor(getResources().getColor(R.color.colorSecondary));
                    });
                    builder.show();
                });
                tv_level.setOnClickListener(view2 -> {
                    AlertDialog.Builder builder2 = new AlertDialog.Builder(FourMPlanActivity.this);
                    builder2.setItems(level, (dialog, which) -> {
                        levelId = which;
                        // Example: choosing the second level (which = 1) stores 1 and turns the
                        // station label orange.
                        switch (levelId){
                            case 0:
                                tv_station.setTextColor(getResources().getColor(R.color.colorSecondary));
                                break;
                            case 1:
                                tv_station.setTextColor(getResources().getColor(R.color.orange));
                                break;
                            case 2:
                                tv_station.setTextColor(getResources().getColor(R.color.text_red));
                                break;
                        }
                        tv_level.setText(level[which]);
                    });
                    builder2.show();
                });
                new AlertDialog.Builder(this)
                        .setView(v)
                        .setNegativeButton("取消", (dialog, which) -> {
                            dialog.dismiss();
                        })
                        .setPositiveButton("确定", (dialog, which) -> {
                            String plan = editText.getText().toString().trim();
                            if (plan.isEmpty()){
                                Toast.makeText(FourMPlanActivity.this, "请填写预案", Toast.LENGTH_SHORT).show();
                            }else if(stationId == null){
                                Toast.makeText(FourMPlanActivity.this, "请选择工位", Toast.LENGTH_SHORT).show();
                            }else if(levelId == null){
                                Toast.makeText(FourMPlanActivity.this, "请选择风险", Toast.LENGTH_SHORT).show();
                            }else {
                                // The new plan is added under this screen's pointId.
                                pSubmit.passFourMPlanAddForSubmit(pointId, plan, stationId, levelId);
                            }
                        })
                        .show();
            }
        }
    }

    @Override
    public void showErrorToast(String errorMessage, String type) {
        Toast.makeText(this, errorMessage, Toast.LENGTH_SHORT).show();
        // The empty-state view becomes the error view, and tapping it calls onRequest again.
        mAdapter.setEmptyView(errorView);
    }

    @Override
    public void showProgress(String title) {
        mProgressDialog.setMessage(title);
        // The dialog was made non-cancellable in onCreate, so it stays until hideProgress
        // dismisses it.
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
